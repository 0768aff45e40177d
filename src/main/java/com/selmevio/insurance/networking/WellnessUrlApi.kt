/*
 * Declares two calls to the same GetRedirectionURL endpoint, and both decode the reply as
 * ForgotUsernameOTPModel.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.models.ForgotUsernameOTPModel

import retrofit2.http.GET
import retrofit2.http.Query

interface WellnessUrlApi {
    @GET("WellnessLayer/GetRedirectionURL")
    suspend fun getWellnessURLAPI(
        @Query("key") key: String,
    ): ForgotUsernameOTPModel

    /**
     * Uses the same endpoint as the call above and adds a RedirectionKey query parameter next to
     * key.
     */
    @GET("WellnessLayer/GetRedirectionURL")
    suspend fun getWellnessURLCoachingAPI(
        @Query("key") key: String,
        @Query("RedirectionKey") redirectionKey: String,

        ): ForgotUsernameOTPModel
}
