/*
 * Declares the Retrofit calls for the user profile, social profile, profile completion percentage,
 * Facebook data, professional and academic ranges, and health intent. Each path is relative, so it
 * is resolved against the base URL of the Retrofit instance that creates the interface. GET calls
 * take no arguments, and POST calls send their single @Body object through that instance's
 * converter.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.EditSocialRequestBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookReqBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetHealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetProfessionalAcademicResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentRequest
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ResponseProfileCompletion
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProcessGetService {

    /**
     * Being a suspend function with a plain body type, a non-2xx reply is thrown as an
     * HttpException instead of being returned.
     */
    @GET("getuserProfile")
    suspend fun getCustomerDetails(): ResponseProfileCompletion<CustomerDetailsResponse>



    @GET("getSocialProfile")
    suspend fun getSocialProfile(): SocialProfileResponse



    @GET("getProfileCompletionPercentage")
    suspend fun getProfileCompletionPercent(): ProfileCompletionPercentageResp



    /**
     * Returns the same response type as getProfileCompletionPercent.
     */
    @POST("updateSocialProfile")
    suspend fun updateSocialProfile(
        @Body editSocialProfileReqModal: EditSocialRequestBody
    ): ProfileCompletionPercentageResp


    /**
     * The response type here is FacebookResponse, not the completion-percentage type.
     */
    @POST("addfacebookdata")
    suspend fun updateFacebookData(
        @Body facebookReqBody: FacebookReqBody
    ): FacebookResponse

    @GET("getRanges")
    suspend fun getProfessionalAcademicRange(): GetProfessionalAcademicResp


    @GET("gethealthIntent")
    suspend fun getHealthIntent(): GetHealthIntentResponse


    @POST("updatehealthIntent")
    suspend fun updateHealthIntent(
        @Body editSocialProfileReqModal: HealthIntentRequest
    ): HealthIntentResponse
}
