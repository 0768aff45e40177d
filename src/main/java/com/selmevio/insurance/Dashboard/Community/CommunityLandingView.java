/*
 * The screen side of the community feed has one method per kind of result, plus showShimmer for
 * the loading state and showErrorMsg for reported failures.
 */
package com.selmevio.insurance.Dashboard.Community;

import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * CommunityLandingPresenter reports each call's result to these from its network callbacks.
 */
public interface CommunityLandingView {

    void myGroups(ArrayList<MyGroupEntity> myGroupEntities);

    void setFeedsView(List<GroupFeedsResponse.Feed> feedsList, String message);

    void setLikesView(GroupDetailResponse response);

    void setDeletePostView();

    void postEditFeedsView();

    void setNoOfLikesViews(List<FeedNoOfLikesResponse.Liker> response);

    void setUserProfilePicture(String img);

    void showShimmer(boolean showHideShimmer);

    /**
     * apiTypeName names the failed call, such as "DeleteSocialFeeds", or is the api string given
     * to getFeeds. errorCode is 3 when the call itself failed or getFeeds ran offline.
     */
    void showErrorMsg(String message, Integer errorCode, String apiTypeName);
}
