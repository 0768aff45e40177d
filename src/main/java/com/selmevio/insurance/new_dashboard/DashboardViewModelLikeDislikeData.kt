/*
 * Posts a like or dislike on a community comment through the view model's API repository, emitting
 * loading first and then the call's Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.Dashboard.Community.LikeDislikeRequestModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<AddCommentsResponseModel?>>.`likeDislikeData`(
    viewModel: DashboardViewModel,
    likeDislikeRequestModel: LikeDislikeRequestModel?,
) {
    emit(Resource.loading(null))
    // A null request throws at !! once loading is already emitted.
    emit(
        viewModel.apiRepository.postLikeDislikeCommentCommunity(likeDislikeRequestModel!!)
    )
}
