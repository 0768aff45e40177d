/*
 * Fetches a count for the stored wellness ID from SummaryApi and returns the outcome as a
 * Resource, built by ResponseHandler from either the reply or any thrown exception.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.networking.SummaryApi
import com.selmevio.insurance.utils.PrefHelper

open class SummaryApiRepository(private val api: SummaryApi, private val responseHandler: ResponseHandler) {

    suspend fun getActivDayzCount() : Resource<ActiveDayzResponseModel> {

        try {
            // The preferences are read inside the try, so an error while reading the ID is also
            // caught and returned as a Resource.
            val wellnessID = PrefHelper(ActivHealthApplication.getInstance()).wellnessId
            val response: ActiveDayzResponseModel = api.getADCount(wellnessID)

            return responseHandler.handleSuccess(response)

        } catch (ex: Exception) {
            return responseHandler.handleException(ex)
        }
    }
}
