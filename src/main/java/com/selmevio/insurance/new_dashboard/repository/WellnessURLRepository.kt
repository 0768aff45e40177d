/*
 * Wraps two WellnessUrlApi calls that fetch a wellness URL model, one by key and one by key plus
 * redirection key, and turns each reply or thrown exception into a Resource through
 * ResponseHandler.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.networking.WellnessUrlApi

class WellnessURLRepository(private val wellnessApi: WellnessUrlApi, private val responseHandler: ResponseHandler) {

    suspend fun getWellnessURLAPI(key: String) : Resource<ForgotUsernameOTPModel?> {

        try {

            // A null reply still goes to handleSuccess; only a thrown exception leads to
            // handleException.
            val response: ForgotUsernameOTPModel? = wellnessApi.getWellnessURLAPI(key)

            return responseHandler.handleSuccess(response)

        } catch (ex: Exception) {
            return responseHandler.handleException(ex)
        }
    }

    suspend fun getWellnessURLCoachingAPI(key: String, redirectionKey: String) : Resource<ForgotUsernameOTPModel?> {

        try {

            val response: ForgotUsernameOTPModel? = wellnessApi.getWellnessURLCoachingAPI(key, redirectionKey)

            return responseHandler.handleSuccess(response)

        } catch (ex: Exception) {
            return responseHandler.handleException(ex)
        }
    }
}
