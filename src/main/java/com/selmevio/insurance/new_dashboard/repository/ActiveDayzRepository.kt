/*
 * Wraps the activity, calorie, device-status and OTP calls of ActiveDayzApi so callers get a
 * handled result instead of an exception. Each network method makes one API call inside an
 * expression try, passing the response to ResponseHandler.handleSuccess or any caught Exception to
 * handleException. The two share no state beyond the injected api and handler, so the methods can
 * be called in any order. getActiveDayzList is the one exception: it reads the local database on
 * the IO dispatcher and lets its errors reach the caller.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.models.CalorieDetailRequestModel
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel
import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.models.OTPVerifyNoiseRequestModel
import com.selmevio.insurance.models.RefreshRequestModel
import com.selmevio.insurance.networking.ActiveDayzApi
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.OldChangeDeviceRequestModelval
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.postlogin.util.ChangeDevicesStatusReqBody
import com.selmevio.insurance.utils.CaloriemeterReq
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class is open, but its methods are not, so a subclass cannot override any of them.
 */
open class ActiveDayzRepository(private val activeDayzApi: ActiveDayzApi , private val responseHandler: ResponseHandler) {

    /**
     * The whole try/catch is the function body, so the return type is inferred as the common
     * supertype of what handleSuccess and handleException return for this response.
     */
    suspend fun getDeviceList(requestModel: DeviceListRequestModel) = try {
        val response  = activeDayzApi.getDeviceListNew(requestModel)
        responseHandler.handleSuccess(response)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    /**
     * Forwards the calorie-meter session unchanged. Failures come back through handleException
     * rather than being thrown.
     */
    suspend fun pushcalorieSession(requestModel: CaloriemeterReq) = try {
        val resp  = activeDayzApi.pushCalorieSession(requestModel)
        responseHandler.handleSuccess(resp)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }


    /**
     * This and the next three methods each send a status change to a separate endpoint with its
     * own request type. The caller picks one by the request body it holds.
     */
    suspend fun changeDeviceStatus(requestModel: ChangeDevicesStatusReqBody) = try {
        val body  = activeDayzApi.changeDeviceStatus(requestModel)
        responseHandler.handleSuccess(body)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun changeDeviceStatusGFit(requestModel: ChangeDeviceRequestModel) = try {
        val body  = activeDayzApi.changeDeviceStatusGFit(requestModel)
        responseHandler.handleSuccess(body)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun changeDeviceStatusSH(requestModel: ChangeDeviceStatusRequestModel) = try {
        val body  = activeDayzApi.changeDeviceStatusSH(requestModel)
        responseHandler.handleSuccess(body)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun oldChangeDeviceStatus(requestModel: OldChangeDeviceRequestModelval) = try {
        val grn  = activeDayzApi.oldChangeDeviceStatus(requestModel)
        responseHandler.handleSuccess(grn)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    /**
     * wellnessId goes straight to the API call with no check, so an empty id still makes the
     * request.
     */
    suspend fun getLastSync(wellnessId : String) = try {
        val model  = activeDayzApi.getLastSync(wellnessId)
        responseHandler.handleSuccess(model)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun getCalorieDateData(requestModel: CalorieDetailRequestModel) = try {
        val model  = activeDayzApi.postGetDetailedCalorieData(requestModel)
        responseHandler.handleSuccess(model)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }


    /**
     * This and the next three methods pass the date string unchanged. Its format is whatever the
     * endpoint expects, and nothing here parses or checks it.
     */
    suspend fun getActivityData(date: String) = try {
        val response  = activeDayzApi.getActivityData(date)
        responseHandler.handleSuccess(response)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun getActivityDayData(date: String) = try {
        val resp  = activeDayzApi.getActivityDayData(date)
        responseHandler.handleSuccess(resp)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun getActivityDayDataSteps(date: String) = try {
        val resp  = activeDayzApi.getActivityDayDataSteps(date)
        responseHandler.handleSuccess(resp)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun getActivityWeekData(date: String) = try {
        val resp  = activeDayzApi.getActivityWeekData(date)
        responseHandler.handleSuccess(resp)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    /**
     * Same pattern for the yearly range. Only the endpoint differs from the day and week calls.
     */
    suspend fun getActivityDataYear(date: String) = try {
        val resp  = activeDayzApi.getActivityDataYear(date)
        responseHandler.handleSuccess(resp)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    /**
     * Uploads the PushDataRequestBody through the GFit push endpoint. The response is returned
     * through handleSuccess.
     */
    suspend fun pushDataFromGFitService(requestModel: PushDataRequestBody) = try {
        val model  = activeDayzApi.pushActivityDataGFit(requestModel)
        responseHandler.handleSuccess(model)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun refreshApi(requestModel: RefreshRequestModel) = try {
        // The cast sits inside the try, so a response of another type throws ClassCastException,
        // which goes to handleException like a network failure, not as a crash.
        val grn  = activeDayzApi.pushActivityData(requestModel) as GenericResponseNew
        responseHandler.handleSuccess(grn)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    /**
     * Unlike the other methods, this has no try, so a date string that does not match the pattern,
     * or a database error, reaches the caller as an exception.
     */
    suspend fun getActiveDayzList(fromdate : String , toDate : String): List<ActiveDayzList> {
        // Both bounds must be in "yyyy-MM-dd HH:mm:ss" form, with a space between date and time.
        val startDate: Date = ActivDayzDateUtil.convertStringToDate(
            fromdate, "yyyy-MM-dd HH:mm:ss")

        val endDate: Date = ActivDayzDateUtil.convertStringToDate(toDate, "yyyy-MM-dd HH:mm:ss")
        // The DAO query runs on Dispatchers.IO, and its list is returned to the caller's context
        // once the query completes.
        return withContext(Dispatchers.IO){
            // The database comes from the application singleton, not the constructor, so this
            // method depends on that instance being set.
            ActivHealthApplication.getInstance().dbMyDatabase.activeDayzListDao().getweekData(startDate,endDate)
        }
    }

    /**
     * Sends only the mobile string. The code returned is later checked through verifyNoiseOTP with
     * its own request model.
     */
    suspend fun sendNoiseOTP(mobile: String) = try {
        val response  = activeDayzApi.sendNoiseOTP(mobile)
        responseHandler.handleSuccess(response)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }

    suspend fun verifyNoiseOTP(requestModel: OTPVerifyNoiseRequestModel) = try {
        val response  = activeDayzApi.verifyNoiseOTP(requestModel)
        responseHandler.handleSuccess(response)
    }catch (e : Exception){
        responseHandler.handleException(e)
    }
}
