/*
 * Callback contract that a group-listing screen implements to receive shimmer toggling, errors
 * carrying an action type, and group pages with a total count.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import com.selmevio.insurance.models.CommunityAllGroupResponseModel;

import java.util.List;

public interface GroupListingView {
    void showShimmer(boolean showHideShimmer);

    void showError(String error, int actionType);

    void setGroupListingView(List<CommunityAllGroupResponseModel.CommumityGroups> acceptedList, Integer totalCount);

    void setNextPage(List<CommunityAllGroupResponseModel.CommumityGroups> response, Integer totalCount);
}
