/*
 * Loads pages of community groups for a member and passes each page to a GroupListingView. Both
 * methods send the same request and run the same checks. getGroupListingAPI hands a good page to
 * setGroupListingView, while getNextPage hands it to setNextPage; otherwise they are identical.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import android.content.Context;
import android.widget.Toast;

import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CommunityAllGroupRequestModel;
import com.selmevio.insurance.models.CommunityAllGroupResponseModel;
import com.selmevio.insurance.utils.GenericCallBack;

import retrofit2.Retrofit;

public class GroupListingPresenter {

    private Context mContext;
    private GroupListingView listingView;

    public GroupListingPresenter(Context mContext,GroupListingView listingView) {
        this.mContext = mContext;
        this.listingView = listingView;
    }

    public void getGroupListingAPI(String userid, int page, int pageSize){
        // page and pageSize are sent as given, with no checks here.
        CommunityAllGroupRequestModel allGroupRequestModel = new CommunityAllGroupRequestModel();
        allGroupRequestModel.setMemberid(userid);
        allGroupRequestModel.setPage(page);
        allGroupRequestModel.setPageSize(pageSize);
        GenericCallBack.OriginalResponse<CommunityAllGroupResponseModel> extCallback = (isSuccess, response) -> {
            if (isSuccess) {
                // A reply with code 1 but an empty group list counts as an error, so an empty page
                // reaches showError, not setGroupListingView.
                if (response.getCode() == 1 && response.getData() != null && response.getData().getGroups().size() != 0){
                    listingView.setGroupListingView(response.getData().getGroups(), response.getData().getEventCounts());
                } else {
                    listingView.showError(response.getMessage(), response.getCode());
                }

            } else {
                // Transport failures only show a toast; the view itself is not told.
                Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.community_groups_failed_msg), Toast.LENGTH_SHORT).show();
            }

        };
        Retrofit retrofit = RetrofitService.createService();
        retrofit.create(API.class)
                .getCommunityAllGroups(allGroupRequestModel)
                .enqueue(new GenericCallBack<CommunityAllGroupResponseModel>(mContext,false,extCallback, true));
    }

    public void getNextPage(String userid, int page, int pageSize) {
        CommunityAllGroupRequestModel allGroupRequestModel = new CommunityAllGroupRequestModel();
        allGroupRequestModel.setMemberid(userid);
        allGroupRequestModel.setPage(page);
        allGroupRequestModel.setPageSize(pageSize);

        GenericCallBack.OriginalResponse<CommunityAllGroupResponseModel> extCallback = (isSuccess, response) -> {
            if (isSuccess) {
                // Same checks as in getGroupListingAPI, so an empty next page also reaches
                // showError with the server's message and code.
                if (response.getCode() == 1 && response.getData() != null && response.getData().getGroups().size() != 0) {
                    // Event counts come from the same reply and are passed along with the groups.
                    listingView.setNextPage(response.getData().getGroups(), response.getData().getEventCounts());
                } else {
                    listingView.showError(response.getMessage(), response.getCode());
                }

            } else {
                // As with the first page, a transport failure leaves the view untouched and only
                // shows a toast.
                Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.community_groups_failed_msg), Toast.LENGTH_SHORT).show();
            }

        };
        Retrofit retrofit = RetrofitService.createService();
        retrofit.create(API.class)
                .getCommunityAllGroups(allGroupRequestModel)
                .enqueue(new GenericCallBack<CommunityAllGroupResponseModel>(mContext,false,extCallback, true));
    }
}
