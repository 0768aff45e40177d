/*
 * Suspend LiveData block that emits loading, then the last-sync result from activeDayzRepository
 * for the request string given at construction.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.LastSyncResponseModel
import com.selmevio.insurance.networking.Resource

internal class LastSyncDateBlock(private val viewModel: DashboardViewModel, private val lastSyncRequest: String?) : suspend (LiveDataScope<Resource<LastSyncResponseModel>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<LastSyncResponseModel>>) {
        scope.emit(Resource.loading(data = null))
        // A null request makes !! throw NullPointerException once loading has been emitted.
        scope.emit(viewModel.activeDayzRepository.getLastSync(lastSyncRequest!!))
    }
}
