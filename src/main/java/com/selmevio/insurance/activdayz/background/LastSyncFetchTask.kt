/*
 * Requests the last-sync record for the stored wellness id through the repository, then switches
 * to the main dispatcher to pass the resulting resource to LastSyncResultTask.
 */
package com.selmevio.insurance.activdayz.background

import com.selmevio.insurance.networking.ActiveDayzApi
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.repository.ActiveDayzRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LastSyncFetchTask(private val api: ActiveDayzApi?, private val service: FetchingGFitDataServiceI) {

    suspend fun run() {
        val responseHandler = ResponseHandler()
        // A null api throws here, before any request is made.
        val activeDayzRepository = ActiveDayzRepository(api!!, responseHandler)

        val wellnessId = service.prefHelper.wellnessId
        val lastSyncResource = activeDayzRepository.getLastSync(wellnessId)

        withContext(Dispatchers.Main) {
            LastSyncResultTask(lastSyncResource, service).run()
        }
    }
}
