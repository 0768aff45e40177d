/*
 * Adds an NDJSON content type and an ApiKey authorization header to each outgoing request.
 */
package com.dravatro.aktivoelk.network.interceptors

import android.content.Context
import com.dravatro.aktivoelk.data.repositories.LocalRepository
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(context: Context) : Interceptor {

    private val localRepository = LocalRepository(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/x-ndjson")
            .addHeader("Authorization", "ApiKey " + localRepository.elkApiKey)
            .build()
        return chain.proceed(request)
    }
}
