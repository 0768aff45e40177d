/*
 * Retrofit endpoint: a POST to _bulk relative to the base URL, with the body sent unchanged.
 */
package com.dravatro.aktivoelk.network.sources

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiSource {

    @POST("_bulk")
    fun bulkUpload(@Body requestBody: RequestBody): Completable
}
