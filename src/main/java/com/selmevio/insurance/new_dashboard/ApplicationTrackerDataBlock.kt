/*
 * Emits a loading state, then the blog repository's application tracker result for the value held
 * in trackerFunctionality.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.applicationTrackerDataBlock(
    scope: LiveDataScope<Resource<ForgotUsernameOTPModel>>
)
{

    scope.emit(Resource.loading(data = null))

    // A null trackerFunctionality value throws here.
    scope.emit(blogRepository.getApplicationTracker(trackerFunctionality.value!!))

}
