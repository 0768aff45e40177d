/*
 * Stores the given base URL and API key on construction, then only forwards bulk logs to the
 * controller.
 */
package com.dravatro.aktivoelk.managers

import android.content.Context
import com.dravatro.aktivoelk.controllers.ElkController
import com.dravatro.aktivoelk.data.models.ElkLog
import com.dravatro.aktivoelk.data.repositories.LocalRepository
import com.dravatro.aktivoelk.network.ElkApiClient
import io.reactivex.Completable

class ElkManager(context: Context, baseUrl: String, apiKey: String) {

    private val elkController = ElkController(context)

    init {
        val localRepository = LocalRepository(context)
        localRepository.elkBaseUrl = baseUrl
        localRepository.elkApiKey = apiKey
        // Runs after both writes. elkController was already built by then, because property
        // initializers run in declaration order.
        ElkApiClient.getInstance(context).resetBaseUrl()
    }

    fun logBulkData(elkLogList: List<ElkLog>): Completable = elkController.logBulkData(elkLogList)
}
