/*
 * Runs the group detail screen's network calls and turns each reply into calls on a
 * GroupDetailView. Each method builds a request, creates a Retrofit API service and enqueues the
 * call with a GenericCallBack. The callback's result lambda checks transport success first, then
 * the server code, where 1 is treated as success. getGroupDetailsAPI records the group id that
 * getGroupFeeds later sends, so the feed call must come after the detail call. The likes, members
 * and delete calls first check for a connection and do nothing when there is none.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel;
import com.selmevio.insurance.models.CommunityViewPostRequestModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class GroupDetailPresenter {

    private Context mContext;
    private GroupDetailView detailView;
    /**
     * Group id from the last getGroupDetailsAPI call; it stays empty until that method runs, and
     * getGroupFeeds sends whatever it holds.
     */
    private String tempGroupid = "";

    public GroupDetailPresenter(Context mContext, GroupDetailView detailView) {
        this.mContext = mContext;
        this.detailView = detailView;
    }

    public void getGroupDetailsAPI(String memberid, String groupid){
        // The shimmer is turned on before the request and turned off first thing in the callback,
        // whether the call succeeded or not.
        detailView.showShimmer(true);
        tempGroupid = groupid;
        GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {
            detailView.showShimmer(false);
            if (!isSuccess) {
                Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.group_detail_failed_api), Toast.LENGTH_SHORT).show();
                return;
            }
            // Success needs both code 1 and non-null data; otherwise the server message is shown
            // as a toast.
            if (response.getCode() == 1 && null != response.getData()) {
                detailView.setGroupDetailViews(response.getData());
            } else {
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        Retrofit retrofit = RetrofitService.createService();
        retrofit.create(API.class)
                .getCommunityGroupDetail(memberid, groupid)
                .enqueue(new GenericCallBack<GroupDetailResponse>(mContext, false, extCallback, true));

    }

    public void getGroupFeeds(String api, String memberid, String timeStamp){

        // The request names a single group, the one saved by getGroupDetailsAPI, not one passed
        // in.
        List<String> requiredGroupFeeds = new ArrayList<>();
        requiredGroupFeeds.add(tempGroupid);
        CommunityViewPostRequestModel viewPostRequestModel = new CommunityViewPostRequestModel();
        viewPostRequestModel.setMemberID(memberid);
        viewPostRequestModel.setPlatformv(1);
        viewPostRequestModel.setRequiredGroupFeeds(requiredGroupFeeds);
        // A null timeStamp leaves the model's timestamp field at whatever it starts with.
        if(null!=timeStamp) viewPostRequestModel.setTimeStamp(timeStamp);
        viewPostRequestModel.setGroupDetailPage(true);

        GenericCallBack.OriginalResponse<GroupFeedsResponse> extCallback = (isSuccess, response) -> {

            if (isSuccess) {

                if(response.getCode() == 1) {
                    // Any exception while handing over the feeds, such as from null data, is
                    // caught here; the view then gets its headers added and the server message
                    // shown.
                    try {
                        detailView.setGroupFeedsView(response.getData().getFeeds(), response.getMessage());
                    }catch (Exception e){
                        detailView.addHeaders();
                        detailView.showErrorMsg(response.getMessage(), response.getCode());
                    }

                } else {
                    detailView.showErrorMsg(response.getMessage(), response.getCode());
                }

            }else{
                // Transport failures are reported with a toast only when the api name is
                // CommunitySocialFeeds, ignoring case; for any other name they pass silently.
                if(api.equalsIgnoreCase("CommunitySocialFeeds")){
                    Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.api_failed_error_msg), Toast.LENGTH_SHORT).show();
                }
            }

        };
        Retrofit retrofit = RetrofitService.createService();
        retrofit.create(API.class)
                .postViewPost(api, viewPostRequestModel)
                .enqueue(new GenericCallBack<GroupFeedsResponse>(mContext, false, extCallback, true));

    }

    public void getJoinGroupAPI(String memberid, String groupid, boolean isjoin){
        JoinGroupRequestModel joinGroupRequestModel = new JoinGroupRequestModel();
        joinGroupRequestModel.setMemberid(memberid);
        joinGroupRequestModel.setGroupid(groupid);
        joinGroupRequestModel.setIsjoin(isjoin);
        // Every error path here reports code 3 to the view rather than the server's code.
        GenericCallBack.OriginalResponse<GroupFeedsResponse> extCallback = (isSuccess, response) -> {
            if (!isSuccess) {
                detailView.showErrorMsg(mContext.getResources().getString(R.string.api_failed_error_msg), 3);
                return;
            }
            if(response.getCode() == 1) {
                try {
                    // isjoin is handed back so the view knows whether a join or a leave succeeded.
                    detailView.joinLeaveGroupSuccess(response.getMessage(), isjoin);
                }catch (Exception e){
                    detailView.showErrorMsg(mContext.getResources().getString(R.string.api_failed_error_msg), 3);
                }
            }else{
                detailView.showErrorMsg(response.getMessage(), 3);
            }
        };
        Retrofit retrofit = RetrofitService.createService();
        retrofit.create(API.class)
                .getJoinGroup(joinGroupRequestModel)
                .enqueue(new GenericCallBack<GroupFeedsResponse>(mContext, false, extCallback, true));

    }

    public void getLikes(String memberid, String feedid, View parentLayout){
        // With no connection nothing is sent and the view gets no callback from this method.
        if (Utilities.isInternetAvailable(mContext, parentLayout)) {
            GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {
                // A failed call returns silently; only a server reply with a code other than 1, or
                // an exception in setLikesView, shows a toast and an error.
                if (!isSuccess) {
                    return;
                }
                if (response.getCode() == 1) {
                    try {
                        detailView.setLikesView(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
                        detailView.showErrorMsg(response.getMessage(), response.getCode());
                    }
                } else {
                    Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
                    detailView.showErrorMsg(response.getMessage(), response.getCode());
                }

            };
            Retrofit retrofit = RetrofitService.createService();
            retrofit.create(API.class)
                    .getLikeFeed(memberid, feedid)
                    .enqueue(new GenericCallBack<GroupDetailResponse>(mContext, false, extCallback, true));

        }
    }

    public void postGroupMembersListing(String memberid, String groupid, int page, int pagesize, View parentLayout) {
        if (Utilities.isInternetAvailable(mContext, parentLayout)) {
            CommunityGroupMemberRequestModel groupMemberRequestModel = new CommunityGroupMemberRequestModel();
            groupMemberRequestModel.setMemberID(memberid);
            groupMemberRequestModel.setGroupID(groupid);
            groupMemberRequestModel.setPage(page);
            groupMemberRequestModel.setPageSize(pagesize);
            // The search query is always empty here; only the page and page size vary between
            // calls.
            groupMemberRequestModel.setSearchQuery("");

            // The shimmer starts only once the connection check has passed, so it is never left on
            // when nothing is sent.
            detailView.showShimmer(true);
            GenericCallBack.OriginalResponse<GroupMembersResponse> extCallback = (isSuccess, response) -> {

                detailView.showShimmer(false);

                if (isSuccess == false) {
                    Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.fetch_member_failed_api), Toast.LENGTH_SHORT).show();
                    return; // STOP HERE if call failed
                }
                if (response.getCode() == 1) {
                    try {
                        // An exception here, such as from null data, is printed and turned into an
                        // error message on the view.
                        detailView.setGroupMembersListView(response.getData().getGroupMembers());
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailView.showErrorMsg(response.getMessage(), response.getCode());
                    }
                } else {
                    detailView.showErrorMsg(response.getMessage(), response.getCode());
                }
            };
            Retrofit retrofit = RetrofitService.createService();
            retrofit.create(API.class).postFetchGroupMembers(groupMemberRequestModel).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
        }
    }

    public void postDeleteUserFeeds(String memberid, String feedid, View parentLayout) {
        if (Utilities.isInternetAvailable(mContext, parentLayout)) {
            DeletePostRequestModel deletePostRequestModel = new DeletePostRequestModel();
            deletePostRequestModel.setMemberid(memberid);
            deletePostRequestModel.setFeedid(feedid);
            GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {

                // A failed call shows a delete-failed toast; a reply with a code other than 1 goes
                // to showErrorMsg with the server's code.
                if (!isSuccess) {
                    Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.post_delete_failed_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.getCode() == 1) {
                    try {
                        // On success the view is told only that the delete happened; the feed id
                        // is not passed back.
                        detailView.setDeletePostView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailView.showErrorMsg(response.getMessage(), response.getCode());
                    }

                } else {
                    detailView.showErrorMsg(response.getMessage(), response.getCode());
                }
            };
            Retrofit retrofit = RetrofitService.createService();
            retrofit.create(API.class).postDeletUserFeeds(deletePostRequestModel).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
        }
    }
}
