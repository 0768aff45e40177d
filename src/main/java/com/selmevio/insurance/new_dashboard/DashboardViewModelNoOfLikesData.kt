/*
 * Emits a loading Resource, then the Resource returned by the repository's postNoOfLikes call,
 * into the supplied LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesRequest
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitNoOfLikesData(scope: LiveDataScope<Resource<FeedNoOfLikesResponse>>, noOfLikesRequest: FeedNoOfLikesRequest?) {
    scope.emit(Resource.loading(null))
    // A null request throws NullPointerException here, after loading was already emitted.
    apiRepository.postNoOfLikes(noOfLikesRequest!!).also {
        scope.emit(it)
    }
}
