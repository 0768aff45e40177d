/*
 * Declares Retrofit suspend calls for partner eligibility checks and registration, patient history
 * links and health returns, each returning the decoded body.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.new_dashboard.CheckEligibilityRequestModel
import com.selmevio.insurance.new_dashboard.CheckEligibilityResponse
import com.selmevio.insurance.new_dashboard.RegistrationServiceMDPRequestModel
import com.selmevio.insurance.new_dashboard.RegistrationServiceMDPResponse
import com.selmevio.insurance.new_dashboard.WelcomeCureHistoryResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PartnerIntegrationApi {
    /**
     * Eligibility and registration both post JSON to the MDPWC controller.
     */
    @POST("MDPWC/checkEligibility")
    suspend fun postCheckEligibilityApi(@Body requestModel: CheckEligibilityRequestModel): CheckEligibilityResponse

    @GET("PatientHistory/GetHistoryURL")
    suspend fun getWelcomeCureHistory(): WelcomeCureHistoryResponse

    @POST("MDPWC/commonRegistrationService")
    suspend fun postRegistrationServiceMDP(@Body requestModel: RegistrationServiceMDPRequestModel): RegistrationServiceMDPResponse

    /**
     * Only this call takes a query value, the member id, which is sent as Memberid.
     */
    @GET("ESB/HealthReturn?")
    suspend fun getHealthReturnsUpdated(@Query("Memberid") memberID: String): HealthReturnsNewResponse
}
