/*
 * Emits a loading Resource, then the repository's postNotificationsAction result, into a scope
 * whose payload type is nullable.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitNotificationActionData(scope: LiveDataScope<Resource<NotificationActionResponseModel?>>, notificationActionRequestModel: NotificationActionRequestModel?) {
    scope.emit(Resource.loading(null))
    // The `!!` throws on a null request, so observers are left holding the loading state.
    apiRepository.postNotificationsAction(notificationActionRequestModel!!).also {
        scope.emit(it)
    }
}
