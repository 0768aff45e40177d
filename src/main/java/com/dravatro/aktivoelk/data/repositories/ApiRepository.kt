/*
 * Hands a prepared bulk body to the shared client; the returned Completable sends nothing until it
 * is subscribed.
 */
package com.dravatro.aktivoelk.data.repositories

import android.content.Context
import com.dravatro.aktivoelk.network.ElkApiClient
import io.reactivex.Completable
import okhttp3.RequestBody

class ApiRepository(private val context: Context) {

    fun bulkUpload(requestBody: RequestBody): Completable =
        ElkApiClient.getInstance(context).getApiSourceClient().bulkUpload(requestBody)
}
