/*
 * Fetches VAS categories, FAQs, a promo code and a promo redemption from the server, and reports
 * each outcome to the VASLandingView given at construction. Each method builds a callback, creates
 * a Retrofit API service and enqueues the call through GenericCallBack with the stored context. A
 * response counts as success only when the call succeeds and its code is 1. Otherwise setError
 * receives either the generic failure string with an empty tag or, for the promo calls, the server
 * message with a tag naming the call.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.content.Context;
import android.widget.Toast;

import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAQResponseModel;
import com.selmevio.insurance.models.GetPromoCodeResponseModel;
import com.selmevio.insurance.models.PromoRedeemedResponseModel;
import com.selmevio.insurance.models.VASResponseModelNew;
import com.selmevio.insurance.utils.GenericCallBack;

import retrofit2.Call;

public class VASPresenter {
    private VASLandingView landingView;
    private Context mContext;

    /**
     * The context serves toasts, resource strings and GenericCallBack; the view receives every
     * result.
     */
    public VASPresenter(Context context, VASLandingView landingView) {
        mContext = context;
        this.landingView = landingView;
    }

    public void getFAQAPI() {
        GenericCallBack.OriginalResponse<FAQResponseModel> callback = (isSuccess, responseModel) -> {
            if (isSuccess) {
                if (responseModel.getCode() == 1) {
                    // An exception thrown while reading the data or inside the view method becomes
                    // the generic error rather than propagating.
                    try {
                        landingView.setFAQData(responseModel.getData().getFaq());
                    } catch (Exception e) {
                        landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
                    }
                } else {
                    landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
                }
            } else {
                landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
            }
        };
        // FAQ and category calls use the service built with encrypted headers; the two promo calls
        // use plain createService.
        API apiService = RetrofitService.createServiceEncryptedHeaders().create(API.class);
        Call<FAQResponseModel> call = apiService.getFAQ();
        call.enqueue(new GenericCallBack<>(mContext, true, callback, false));
    }

    public void getVASAPI() {
        GenericCallBack.OriginalResponse<VASResponseModelNew> callback = (isSuccess, responseModel) -> {
            // A failed call reaches the same generic error as a code other than 1.
            if (isSuccess) {
                if (responseModel.getCode() == 1) {
                    try {
                        landingView.setVASData(responseModel.getData());
                    } catch (Exception e) {
                        landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
                    }
                } else {
                    landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
                }
            } else {
                landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
            }
        };
        API apiService = RetrofitService.createServiceEncryptedHeaders().create(API.class);
        Call<VASResponseModelNew> call = apiService.getVasDetails();
        call.enqueue(new GenericCallBack<>(mContext, true, callback, false));
    }

    /**
     * get the promo code API
     */
    public void getPromoCode(String categoryPartnerMappingId) {
        GenericCallBack.OriginalResponse<GetPromoCodeResponseModel> callback = (isSuccess, responseModel) -> {
            if (isSuccess) {
                if (responseModel.getCode() == 1) {
                    try {
                        landingView.getPromoCode(responseModel);
                    } catch (Exception e) {
                        landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
                    }
                } else {
                     // A server rejection shows its message as a toast and also passes it to the
                     // view tagged PromoCodeApi, while other failures carry an empty tag.
                     Toast.makeText(mContext, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    landingView.setError(responseModel.getMsg(), "PromoCodeApi");
                }
            } else {
                landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
            }
        };
        API apiService = RetrofitService.createService().create(API.class);
        Call<GetPromoCodeResponseModel> call = apiService.getPromoCode(categoryPartnerMappingId);
        call.enqueue(new GenericCallBack<>(mContext, true, callback, false));
    }

    /**
     * promo code redeem API
     */
    public void promoRedeemed(String promoRedeemedId) {
        GenericCallBack.OriginalResponse<PromoRedeemedResponseModel> callback = (isSuccess, responseModel) -> {
            if (isSuccess) {
                if (responseModel.getCode() == 1) {
                    try {
                        // The view receives the model's toString() text, not the model itself.
                        landingView.promoRedeem(responseModel.toString());
                    } catch (Exception e) {
                        landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
                    }
                } else {
                    Toast.makeText(mContext, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    // Same toast-plus-error path as the promo-code call, tagged PromoRedeem.
                    landingView.setError(responseModel.getMsg(), "PromoRedeem");
                }
            } else {
                landingView.setError(mContext.getResources().getString(R.string.respnse_fail), "");
            }
        };
        API apiService = RetrofitService.createService().create(API.class);
        Call<PromoRedeemedResponseModel> call = apiService.promoRedeemed(promoRedeemedId);
        call.enqueue(new GenericCallBack<>(mContext, true, callback, false));
    }
}
