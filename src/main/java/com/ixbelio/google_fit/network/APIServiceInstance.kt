/*
 * Creates an ApiService implementation from the Retrofit instance that RetrofitBuilder returns for
 * the given URL, context, token and timeout flag.
 */
package com.ixbelio.google_fit.network

import android.content.Context

object APIServiceInstance {
    fun getApiService(
        baseUrl: String,
        applicationContext: Context,
        authToken: String,
        isTimeOutEnable: Boolean = true
    ): ApiService {
        return RetrofitBuilder.getRetrofit(baseUrl, applicationContext, authToken, isTimeOutEnable).create(ApiService::class.java)
    }
}
