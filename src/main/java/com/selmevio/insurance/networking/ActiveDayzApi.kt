/*
 * Declares Retrofit suspend calls for activity data, device linking, OTP checks and uploads of
 * activity or calorie data, all on paths relative to the base URL the Retrofit instance is built
 * with. Each call runs in a coroutine and returns the decoded body directly, so a non-2xx response
 * is thrown as an HttpException rather than returned as a value. Several methods share one
 * endpoint and differ only in the body type they send or the response type the reply is decoded
 * into, so callers pick the model that fits their screen.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.activdayz.models.GetActivityDataResponse
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.GetActivityMonthResp
import com.selmevio.insurance.activdayz.models.GetActivityWeekResp
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.models.CalorieDetailRequestModel
import com.selmevio.insurance.models.CalorieDetailResponseModel
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.models.LastSyncResponseModel
import com.selmevio.insurance.models.OTPVerifyNoiseRequestModel
import com.selmevio.insurance.models.SendOTPNoiseResponse
import com.selmevio.insurance.models.VerifyOTPNoiseResponse
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.OldChangeDeviceRequestModelval
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.postlogin.util.ChangeDevicesStatusReqBody
import com.selmevio.insurance.utils.BaseModel
import com.selmevio.insurance.utils.CaloriemeterReq
import com.selmevio.insurance.utils.CaloriemeterResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ActiveDayzApi {

    /**
     * The fixed Key stays in the path and Retrofit appends QueryParam, so getActivityData("W1")
     * requests User/GetActivityData?Key=searchByScoreCode&QueryParam=W1. The day, year and week
     * variants below send this same request and differ only in the model the reply is decoded
     * into.
     */
    @GET("User/GetActivityData?Key=searchByScoreCode")
    suspend fun getActivityData(@Query("QueryParam") wellnessId: String): GetActivityDataResponse

    /**
     * Only this day-steps call reads the v1 endpoint.
     */
    @GET("User/GetActivityDatav1?Key=searchByScoreCode")
    suspend fun getActivityDayDataSteps(@Query("QueryParam") wellnessId: String): GetActivityDayResp
    @GET("User/GetActivityData?Key=searchByScoreCode")
    suspend fun getActivityDayData(@Query("QueryParam") wellnessId: String): GetActivityDayResp

    @GET("User/GetActivityData?Key=searchByScoreCode")
    suspend fun getActivityDataYear(@Query("QueryParam") wellnessId: String): GetActivityMonthResp

    @GET("User/GetActivityData?Key=searchByScoreCode")
    suspend fun getActivityWeekData(@Query("QueryParam") wellnessId: String): GetActivityWeekResp

    /**
     * The device code GF is fixed in the path; only the wellness id varies.
     */
    @GET("User/GetLastSyncTime?deviceCode=GF")
    suspend fun getLastSync(@Query("wellnessId") wellnessId: String): LastSyncResponseModel

    /**
     * The four ChangeDeviceStatus calls post to one endpoint with different request models, and
     * the old variant decodes the reply as GenericResponseNew instead.
     */
    @POST("Gen/ChangeDeviceStatus")
    suspend fun changeDeviceStatus(@Body model: ChangeDevicesStatusReqBody): ChangeDeviceStatusResponseBody

    @POST("Gen/ChangeDeviceStatus")
    suspend fun changeDeviceStatusSH(@Body model: ChangeDeviceStatusRequestModel): ChangeDeviceStatusResponseBody

    @POST("Gen/ChangeDeviceStatus")
    suspend fun changeDeviceStatusGFit(@Body model: ChangeDeviceRequestModel): ChangeDeviceStatusResponseBody

    @POST("Gen/ChangeDeviceStatus")
    suspend fun oldChangeDeviceStatus(@Body model: OldChangeDeviceRequestModelval): GenericResponseNew

    @POST("Gen/GetDeviceList_V2")
    suspend fun getDeviceListNew(@Body model: DeviceListRequestModel): DeviceListResponse

    @POST("Gen/GetDetailedData")
    suspend fun postGetDetailedCalorieData(@Body model: CalorieDetailRequestModel): CalorieDetailResponseModel

    @GET("Noise/SendOTP")
    suspend fun sendNoiseOTP(@Query("mobile") mobileNo: String): SendOTPNoiseResponse

    @POST("Noise/VerifyOTP")
    suspend fun verifyNoiseOTP(
        @Body model: OTPVerifyNoiseRequestModel
    ): VerifyOTPNoiseResponse

    /**
     * The body is typed Any, so the JSON sent is whatever the converter produces for the object
     * the caller passes.
     */
    @POST("User/PushActivityData")
    suspend fun pushActivityData(
        @Body model: Any
    ): BaseModel

    @POST("User/PushActivityData")
    suspend fun pushActivityDataGFit(
        @Body model: PushDataRequestBody
    ): PushDataRespModel

    @POST("Caloriemeter/PushSessionDetails")
    suspend fun pushCalorieSession(
        @Body model: CaloriemeterReq
    ): CaloriemeterResp

}
