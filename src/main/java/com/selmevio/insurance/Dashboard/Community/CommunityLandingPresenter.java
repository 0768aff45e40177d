/*
 * Each public method first checks the network through Utilities.isInternetAvailable, builds a
 * fresh API service and enqueues one call wrapped in GenericCallBack. A lambda then turns the
 * response into a CommunityLandingView call. Success paths call the matching view method. Failures
 * mostly go to showErrorMsg with the call's name and either the server's message and code or, when
 * the call itself failed, the failed-call message and code 3. No state is kept between calls apart
 * from the context and view given to the constructor, so calls can run side by side and finish in
 * any order.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CommunityViewPostRequestModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The community feed's calls: the member's groups, feed pages, likes, deletes, posts and the
 * profile picture. Each starts its own Retrofit call and reports to CommunityLandingView.
 */
public class CommunityLandingPresenter {

    private final Context mContext;
    private final CommunityLandingView landingView;

    public CommunityLandingPresenter(Context mContext, CommunityLandingView landingView) {
        this.mContext = mContext;
        this.landingView = landingView;
    }

    /**
     * A new service is created for every call; nothing is cached in this class.
     */
    private API api() {
        return RetrofitService.createService().create(API.class);
    }

    /**
     * Wraps a value as a text/plain part, passing null through instead of building an empty body.
     */
    private static RequestBody text(String value) {
        return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public void getMyGroups(String memberid, View parentLayout) {
        // Offline, this returns without calling the view.
        if (!Utilities.isInternetAvailable(mContext, parentLayout)) return;
        GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {
            if (isSuccess && response.getCode() == 1 && response.getData() != null) {
                List<MyGroupEntity> groups = response.getData().getGroups();
                // The groups are copied into a new list, and a null list becomes an empty one.
                // When the call itself fails, the view is not called at all.
                landingView.myGroups(groups == null ? new ArrayList<>() : new ArrayList<>(groups));
            } else if (isSuccess) {
                // A reply with a code other than 1, or without data, still gives the view an empty
                // list.
                landingView.myGroups(new ArrayList<>());
            }
        };
        api().getMyGroupsList(memberid).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
    }

    public void getFeeds(String api, String memberid, String groupId, String timeStamp, View parentLayout) {
        if (!Utilities.isInternetAvailable(mContext, parentLayout)) {
            // Unlike the other methods, this one reports being offline to the view, with code 3
            // and the caller's api name.
            landingView.showErrorMsg(mContext.getString(R.string.api_failed_error_msg), 3, api);
            return;
        }
        List<String> requiredGroupFeeds = new ArrayList<>();
        // A null groupId sends an empty group list rather than a list holding null.
        if (groupId != null) requiredGroupFeeds.add(groupId);
        CommunityViewPostRequestModel viewPostRequestModel = new CommunityViewPostRequestModel();
        viewPostRequestModel.setMemberID(memberid);
        viewPostRequestModel.setPlatformv(1);
        viewPostRequestModel.setRequiredGroupFeeds(requiredGroupFeeds);
        // A null or empty timeStamp leaves the field unset on the request.
        if (timeStamp != null && !timeStamp.isEmpty()) viewPostRequestModel.setTimeStamp(timeStamp);
        GenericCallBack.OriginalResponse<GroupFeedsResponse> extCallback = (isSuccess, response) -> {
            // The shimmer is hidden whatever the outcome, before any other view call.
            landingView.showShimmer(false);
            if (!isSuccess) {
                Toast.makeText(mContext, mContext.getString(R.string.api_failed_error_msg), Toast.LENGTH_SHORT).show();
                landingView.showErrorMsg(mContext.getString(R.string.api_failed_error_msg), 3, api);
            } else if (response.getCode() == 1 && response.getData() != null && response.getData().getFeeds() != null) {
                landingView.setFeedsView(response.getData().getFeeds(), response.getMessage());
            } else {
                landingView.showErrorMsg(response.getMessage(), response.getCode(), api);
            }
        };
        // The same api string is passed to postViewPost and used as the call's name in error
        // reports.
        api().postViewPost(api, viewPostRequestModel).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
    }

    public void getLikes(String memberid, String feedid, View parentLayout) {
        if (!Utilities.isInternetAvailable(mContext, parentLayout)) return;
        GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {
            // A failed call is dropped without any message.
            if (!isSuccess) return;
            if (response.getCode() == 1) {
                landingView.setLikesView(response);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
                landingView.showErrorMsg(response.getMessage(), response.getCode(), "LikeFeedCommunity");
            }
        };
        api().getLikeFeed(memberid, feedid).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
    }

    public void postDeleteUserFeeds(String memberid, String feedid, View parentLayout) {
        if (!Utilities.isInternetAvailable(mContext, parentLayout)) return;
        DeletePostRequestModel deletePostRequestModel = new DeletePostRequestModel();
        deletePostRequestModel.setMemberid(memberid);
        deletePostRequestModel.setFeedid(feedid);
        GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {
            if (!isSuccess) {
                // A failed call only shows a toast; the view is not told.
                Toast.makeText(mContext, mContext.getString(R.string.post_delete_failed_msg), Toast.LENGTH_SHORT).show();
            } else if (response.getCode() == 1) {
                landingView.setDeletePostView();
            } else {
                landingView.showErrorMsg(response.getMessage(), response.getCode(), "DeleteSocialFeeds");
            }
        };
        api().postDeletUserFeeds(deletePostRequestModel).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
    }

    public void postAndEditFeeds(String memberid, String text, String isEdit, String groupId, String feedId,
                                 MultipartBody.Part picture, View parentLayout, String removeImg) {
        if (!Utilities.isInternetAvailable(mContext, parentLayout)) return;
        GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {
            if (isSuccess && response.getCode() == 1) {
                landingView.postEditFeedsView();
            } else {
                // A failed call reports the generic failure text with code 3; a non-1 reply
                // reports the server's own message and code.
                landingView.showErrorMsg(isSuccess ? response.getMessage() : mContext.getString(R.string.api_failed_error_msg),
                        isSuccess ? response.getCode() : 3, "PostEditCommunityFeeds");
            }
        };
        // The third part is always null and the fourth is always "1"; any null argument stays a
        // null part.
        api().postNewAndEditFeed(text(memberid), text(text), null, text("1"), text(groupId), text(isEdit), text(feedId), picture, text(removeImg))
                .enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
    }

    public void postUploadProfilePicture(String memberid, MultipartBody.Part picture, View parentLayout) {
        if (!Utilities.isInternetAvailable(mContext, parentLayout)) return;
        GenericCallBack.OriginalResponse<GroupDetailResponse> extCallback = (isSuccess, response) -> {
            if (isSuccess && response.getCode() == 1 && response.getData() != null) {
                // Only the image path from the reply's data is passed on.
                landingView.setUserProfilePicture(response.getData().getImagepath());
            } else {
                landingView.showErrorMsg(isSuccess ? response.getMessage() : mContext.getString(R.string.api_failed_error_msg),
                        isSuccess ? response.getCode() : 3, "UploadProfilePicCommunity");
            }
        };
        api().postUserProfilePicture(text(memberid), picture).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
    }

    public void getFeedNoOfLikes(FeedNoOfLikesRequest feedNoOfLikesRequest, View parentLayout) {
        if (!Utilities.isInternetAvailable(mContext, parentLayout)) return;
        GenericCallBack.OriginalResponse<FeedNoOfLikesResponse> extCallback = (isSuccess, response) -> {
            // As with feeds, the shimmer is hidden before the result is handled.
            landingView.showShimmer(false);
            if (isSuccess && response.getCode() == 1 && response.getData() != null) {
                landingView.setNoOfLikesViews(response.getData().getLikers());
            } else {
                landingView.showErrorMsg(isSuccess ? response.getMessage() : mContext.getString(R.string.api_failed_error_msg),
                        isSuccess ? response.getCode() : 3, "GroupMemeberFeedLikeCommunity");
            }
        };
        api().postNoOfLikes(feedNoOfLikesRequest).enqueue(new GenericCallBack<>(mContext, false, extCallback, true));
    }
}
