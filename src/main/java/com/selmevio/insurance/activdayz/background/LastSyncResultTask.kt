/*
 * Turns the last-sync API result into the fetch window on the service. On success with code 1 and
 * a body, the server time becomes the end and nextSyncFrom becomes the start, falling back to the
 * locally saved time when it is empty. The fetch then begins, and the cache date and the cached
 * response are updated. Any other successful code, or an ERROR status, falls back to the locally
 * saved start time and stops the service.
 */
package com.selmevio.insurance.activdayz.background

import android.text.TextUtils
import android.util.Log

import com.selmevio.insurance.models.LastSyncResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.tordaza.TordaZa

class LastSyncResultTask(private val response: Resource<LastSyncResponseModel>, private val service: FetchingGFitDataServiceI) {

    fun run() {
        val data = response.data
        if (response.status === Status.SUCCESS) {

            Log.i("Result", "Success")
            if (data != null && data.code == 1) {

                try {
                    TordaZa.logMessage("Service I : GetLastSync Success ")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A code-1 response without a data body sets nothing, starts no fetch and does not
                // stop the service.
                if (data.data != null) {
                    var nextSyncFrom = data.data.nextSyncFrom
                    val serverTime = data.data.serverTime
                    // serverTime!! throws if the server omits it, before any start time is set.
                    service.setSyncEndTime(serverTime!!)

                    // TextUtils.isEmpty covers both null and "", so either one falls back to the
                    // saved time.
                    if (TextUtils.isEmpty(nextSyncFrom)) {
                        nextSyncFrom = service.getLocallySavedSyncTime()
                    }
                    service.setStartTime(nextSyncFrom!!)
                    Utilities.showLog("googlefit 090", "syncStartDate $nextSyncFrom")
                    // Both ends of the window are set above, before the fetch begins.
                    service.initiateGFitFetch()

                    val prefHelper: PrefHelper = service.prefHelper
                    // Stores today's date as the date the last-sync response was cached.
                    prefHelper!!.setLastSyncApiCacheDate(service.getTodayDate())
                    Utilities.showLog("zzz", "setOneDayPlusDate = " + service.getTodayDate())
                    CacheManager.addGetLastSyncTime(data)
                }
            } else {
                Log.i("Result", "Failure")
                // Failure keeps the local start time but starts no fetch, so the run ends here.
                val startTime = service.getLocallySavedSyncTime()
                service.setStartTime(startTime)
                service.stopThisService()
                try {
                    TordaZa.logMessage("Service I : GetLastSync Failure ")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (response.status === Status.ERROR) {
            try {
                TordaZa.logMessage("Service I : GetLastSync Error ")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.i("Result", "Failure")
            val startTime = service.getLocallySavedSyncTime()
            service.setStartTime(startTime)
            service.stopThisService()
        }
    }
}
