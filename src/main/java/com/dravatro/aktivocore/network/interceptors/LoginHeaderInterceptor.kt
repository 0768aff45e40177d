/*
 * Adds fixed content type, accept and app version headers, plus the stored client id, to every
 * outgoing OkHttp request before passing it down the chain.
 */
package com.dravatro.aktivocore.network.interceptors

import android.content.Context

import com.dravatro.aktivocore.data.repositories.LocalRepository

import okhttp3.Interceptor
import okhttp3.Response

@Suppress("unused")
open class LoginHeaderInterceptor(context: Context) : Interceptor {
    /**
     * Protected and var, so a subclass can read or swap the repository the client id comes from.
     */
    protected var localRepository: LocalRepository = LocalRepository(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Accept", "application/vnd.dravatro.v10.1.0+json")
                .addHeader("Aktivo-App-Version", "com.dravatro.aktivocore/1.2.8")
        val clientID = localRepository.clientID
        val request = builder.addHeader("aktivo-client-id", clientID)
                .build()
        return chain.proceed(request)
    }
}
