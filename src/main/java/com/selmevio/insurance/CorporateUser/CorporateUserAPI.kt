/*
 * Declares Retrofit endpoints for corporate users. They cover generating and verifying email OTPs,
 * registration, face-scan details, home banners, health data, and two visit calls that post
 * request models. Every method is a suspend function, so callers must run it inside a coroutine.
 */
package com.selmevio.insurance.CorporateUser

import com.selmevio.insurance.HomeRevamp.HealthDataResponse
import com.selmevio.insurance.HomeRevamp.HomeBannerResponse
import com.selmevio.insurance.login_Registration.RegisterCorporateUserResponse
import com.selmevio.insurance.models.RegisterEmailOTPResponse
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.VerifyOTP
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CorporateUserAPI {

    /**
     * The resend flag is sent as a string query value, not a boolean.
     */
    @GET("CorporateToken/GenerateEmailOTP")
    suspend fun generateEmailOTP(
        @Query("email") email: String?, @Query("resend") resend: String?
    ): RegisterMemberIDNewResponse

    /**
     * The Kotlin parameter no goes out under the query key UserMobileToken. Retrofit leaves out
     * any query parameter whose value is null.
     */
    @GET("CorporateToken/VerifyCorpEmailOTP")
    suspend fun verifyCorpEmailOTP(
        @Query("otp") otp: String?,
        @Query("UserMobileToken") no: String?,
        @Query("fcmToken") fcmToken: String?,
        @Query("mobilenumber") mobilenumber: String?
    ): RegisterEmailOTPResponse


    @POST("CorporateUser/RegisterCorporateUser")
    suspend fun registerCorporateUser(
        @Body
        verifyOtp: VerifyOTP?
    ): RegisterCorporateUserResponse

    @GET("CorporateUser/GetFaceScanDetails")
    suspend fun getFaceScanDetails(): GetFaceScanDetailsResponse

    @GET("CorporateUser/GetCorporateHomepageBanners")
    suspend fun getHomeBanner(): HomeBannerResponse

    @GET("CorporateUser/GetCorporateHealthData")
    suspend fun getHealthData(
        @Query("wellnessId") wellnessId: String?
    ): HealthDataResponse

    /**
     * Posts the request model as the body and returns the typed service response.
     */
    @POST("GetVisit/BajajService")
    suspend fun getBajajService(@Body requestModel: GetBajajServiceRequestModel?): GetBajajServiceResponse

    /**
     * Posts the confirmation model to its own endpoint and returns a separate response type.
     */
    @POST("GetVisit/GetVisitConfirm")
    suspend fun getVisitConfirm(@Body requestModel: GetVisitConfirmRequestModel?): GetVisitConfirmResponse

}
