/*
 * Emits loading, then the API repository's reply to posting a community comment report; the
 * scope's element type is a nullable Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.ReportCommentRequestModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<AddCommentsResponseModel?>?>.reportCommentsData(
    dashboardViewModel: DashboardViewModel,
    reportCommentRequestModel: ReportCommentRequestModel?
) {
    emit(Resource.loading(null))
    // A null reportCommentRequestModel throws NullPointerException before the post is made.
    emit(
        dashboardViewModel.apiRepository.postReportCommunityComments(
            reportCommentRequestModel!!
        )
    )
}
