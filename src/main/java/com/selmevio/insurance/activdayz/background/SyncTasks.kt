package com.selmevio.insurance.activdayz.background

import com.selmevio.insurance.networking.ActiveDayzApi
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData

/**
 * Steps of the Google Fit fetch that the service runs off its own thread: the last sync request,
 * storing fetched rows, and going on once every read has answered.
 */
suspend fun getLastSyncTimeCoroutine(api: ActiveDayzApi?, service: FetchingGFitDataServiceI) =
    LastSyncFetchTask(api, service).run()

fun addAllGoogleFitDataOnMain(data: List<GoogleFitSyncData?>?, service: FetchingGFitDataServiceI) =
    CheckForAllResponseTask(data, service).run()

fun addDataInLocalDbCoroutine(data: ArrayList<GoogleFitSyncData>) = AddDataInLocalDbTask(data).run()
