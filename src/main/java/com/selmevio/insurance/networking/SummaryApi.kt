/*
 * Declares one GET to Wellness/summaryAPI that sends wellnessId as a query parameter and decodes
 * the reply as ActiveDayzResponseModel.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.models.ActiveDayzResponseModel

import retrofit2.http.GET
import retrofit2.http.Query

interface SummaryApi {
    @GET("Wellness/summaryAPI")
    suspend fun getADCount(
        @Query("wellnessId") wellnessId: String,
    ): ActiveDayzResponseModel
}
