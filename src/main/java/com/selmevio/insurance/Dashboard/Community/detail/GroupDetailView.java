/*
 * Callbacks GroupDetailPresenter uses to hand loading state, errors and server results to the
 * group detail screen.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import java.util.List;

public interface GroupDetailView {

    void showShimmer(boolean b);
    void addHeaders();
    /**
     * code is the server's response code, or 3 for join and leave failures.
     */
    void showErrorMsg(String message, Integer code);
    void joinLeaveGroupSuccess(String message, boolean isjoin);
    void setGroupFeedsView(List<GroupFeedsResponse.Feed> feeds, String message);
    void setGroupDetailViews(GroupDetailResponse.GroupDetailData groupDetailData);
    void setLikesView(GroupDetailResponse response);
    void setDeletePostView();
    void setGroupMembersListView(List<GroupMembersResponse.GroupMember> groupMembers);
}
