/*
 * Logs the rows read back from the local database, stops the fetching service, and then picks the
 * next step. If syncedSHealth is set, it either clears the one-shot syncGfit flag and starts the
 * server sync, or broadcasts GOOGLE_FIT_ACTION with CONTINUE_SHEALTH. If syncedSHealth is not set,
 * it starts the server sync directly.
 */
package com.selmevio.insurance.activdayz.background

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData
import com.tordaza.TordaZa

class CheckForAllResponseTask(private val data: List<GoogleFitSyncData?>?, private val service: FetchingGFitDataServiceI) {

    fun run() {
        if (data != null) {
            for (datum in data) {
                Utilities.showLog("Data From DB", "Data From DB." + datum)
            }
        }
        try {
            // data!! throws when data is null, and the catch turns that into a printed stack
            // trace, so the service still stops below.
            TordaZa.logMessage("database data size ServiceI" + data!!.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        service.stopThisService()

        if (service.prefHelper.syncedSHealth) {
            if (service.prefHelper.syncGfit) {
                // The flag is cleared before the sync starts, so a later pass with the same
                // preferences takes the broadcast branch instead.
                service.prefHelper.syncGfit = false
                service.startSyncServer()
            } else {
                val intent = Intent("GOOGLE_FIT_ACTION")
                intent.putExtra("CONTINUE_SHEALTH", "SH")
                intent.putExtra("MESSAGE", "")
                // The cast requires the service implementation to be a Context, or it throws
                // ClassCastException.
                LocalBroadcastManager.getInstance(service as Context).sendBroadcast(intent)
            }
        } else {
            service.startSyncServer()
        }
    }
}
