/*
 * Connects the refer screen to the network. Each method builds a Retrofit call, queues it through
 * GenericCallBack, and routes the outcome back through ReferFriendView. The city fetch ends in
 * either setReferCityView or showReferCityError. The referral post wraps its request in
 * showHideProgress calls and passes the reply's data to setReferFriendView.
 */
package com.selmevio.insurance.refer_friend;

import android.content.Context;
import android.widget.Toast;

import com.selmevio.insurance.HealthServices.model.LocationCityResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.MedicalReportDownloadResponse;
import com.selmevio.insurance.models.ReferAFriendRequestModel;
import com.selmevio.insurance.utils.GenericCallBack;

import retrofit2.Call;

public class ReferFriendPresenter {
    private Context mContext;
    private ReferFriendView referFriendView;

    public ReferFriendPresenter(Context mContext, ReferFriendView referFriendView) {
        this.mContext = mContext;
        this.referFriendView = referFriendView;
    }

    /**
     * A transport failure reports a generic string to showReferCityError. Code 1 hands the list to
     * the view, and any exception thrown there becomes a toast. Any other code shows a toast and
     * then calls showReferCityError with the server message.
     */
    public void getReferFriendCity(){
        GenericCallBack.OriginalResponse<LocationCityResponseModel> response = (isSuccess, model1) -> {

            if (!isSuccess){
                referFriendView.showReferCityError(mContext.getResources().getString(R.string.respnse_fail));
                return;
            }

            if (model1.getCode() == 1){
                try {
                    referFriendView.setReferCityView(model1.getData());
                }catch (Exception e){
                    Toast.makeText(mContext, ""+mContext.getResources().getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(mContext, ""+mContext.getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
                referFriendView.showReferCityError(model1.getMessage());
            }
        };

        Call<LocationCityResponseModel> call = RetrofitService.createService().create(API.class).getReferFriendCities();
        call.enqueue(new GenericCallBack<>(mContext, true, response, false));
    }

    /**
     * Progress is shown before the request and hidden first in the callback, whatever the outcome.
     * A transport failure does nothing further. Code 1 passes the reply data as the share text.
     */
    public void postReferAFriend(String refName, String mobileNo, String city){
        referFriendView.showHideProgress(true);
        ReferAFriendRequestModel model = new ReferAFriendRequestModel();
        model.setRefereeName(refName);
        model.setRefereeMobileNumber(mobileNo);
        model.setCity(city);
        GenericCallBack.OriginalResponse<MedicalReportDownloadResponse> response = (isSuccess, model1) -> {
            referFriendView.showHideProgress(false);
            if (!isSuccess)
                return;

            if (model1.getCode() == 1){
                try {
                    referFriendView.setReferFriendView(model1.getData());
                }catch (Exception e){
                    Toast.makeText(mContext, ""+mContext.getResources().getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(mContext, ""+mContext.getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
                referFriendView.showReferFriendError(model1.getMessage());
            }
        };

        Call<MedicalReportDownloadResponse> call = RetrofitService.createService().create(API.class).postReferAFriend(model);
        call.enqueue(new GenericCallBack<>(mContext, true, response, false));
    }

}
