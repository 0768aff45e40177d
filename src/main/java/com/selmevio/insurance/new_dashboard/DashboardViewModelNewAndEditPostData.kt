/*
 * Emits a loading Resource into the given LiveData scope, then sends the post request's fields to
 * the repository and emits the Resource it returns, so observers always see loading before the
 * result.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.entity.CommunityNewAndEditPostEntity
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitNewAndEditPostData(scope: LiveDataScope<Resource<GroupDetailResponse>>, newAndEditPostRequest: CommunityNewAndEditPostEntity) {
    scope.emit(Resource.loading(null))
    // Arguments are positional, so this order must match the parameter order of
    // postNewAndEditFeed; a swap of same-typed fields would still compile.
    apiRepository.postNewAndEditFeed(
        newAndEditPostRequest.memberid,
        newAndEditPostRequest.text,
        newAndEditPostRequest.scope,
        newAndEditPostRequest.platformV,
        newAndEditPostRequest.groupId,
        newAndEditPostRequest.isedit,
        newAndEditPostRequest.feedid,
        newAndEditPostRequest.image,
        newAndEditPostRequest.removeImg
    ).also {
        scope.emit(it)
    }
}
