/*
 * Inserts the given list of fit sync rows into the application's local database in one insertAll
 * call on its googleFitSyncData accessor.
 */
package com.selmevio.insurance.activdayz.background

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData

class AddDataInLocalDbTask(private val data: ArrayList<GoogleFitSyncData>?) {

    fun run() {
        ActivHealthApplication.getInstance().dbMyDatabase.googleFitSyncData.insertAll(data)
    }
}
