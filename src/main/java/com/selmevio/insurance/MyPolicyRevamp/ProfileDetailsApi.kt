/*
 * Declares Retrofit suspend endpoints for the profile list, relationship and product-suggestion
 * lists, endorsement updates, OTP verification and KYC details. Three calls send a value in the p5
 * header, which their parameters name otp. verifyOtp instead sends the OTP as a query parameter
 * together with a user mobile token. Each call must run inside a coroutine and returns the parsed
 * response.
 */
package com.selmevio.insurance.MyPolicyRevamp

import com.selmevio.insurance.models.NewServiceRequestRequest
import com.selmevio.insurance.models.NewServiceRequestResponseKt

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileDetailsApi {
    @GET("api/Profile/GetProfileList")
    suspend fun getProfileList(@Query("PolicyNumber") policyNumber: String): GetProfileListResponse

    @GET("api/Profile/GetRelationToProposerList")
    suspend fun getRelationToProposerList(@Header("p5") otp: String): RelationShipResponse

    @GET("api/Profile/GetProductSuggestions")
    suspend fun getProductSuggestions(@Header("p5") otp: String): GetProductSuggestionsResponse

    @POST("api/Endorsement/UpdateDetails")
    suspend fun updateDetails(@Body requestModel: NewServiceRequestRequest, @Header("p5") otp: String): NewServiceRequestResponseKt

    @GET("api/Endorsement/VerifyOtp")
    suspend fun verifyOtp(
        @Query("otp") otp: String,
        @Query("UserMobileToken") UserMobileToken: String
    ): VerifyOtpResponse

    @GET("api/Endorsement/GetKycDetails")
    suspend fun getKycDetails(): KycResponse

}
