/*
 * Emits a loading Resource, then the Resource from postNotificationsNewEarlier, into the given
 * LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.models.NotificationsRequestModel
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.emitNotificationData(scope: LiveDataScope<Resource<NotificationResponseModel>>, notificationRequestModel: NotificationsRequestModel?) {
    scope.emit(Resource.loading(null))
    // A null request throws NullPointerException here, after the loading emission.
    apiRepository.postNotificationsNewEarlier(notificationRequestModel!!).also {
        scope.emit(it)
    }
}
