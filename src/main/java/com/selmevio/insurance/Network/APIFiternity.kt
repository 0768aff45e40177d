/*
 * Declares the Retrofit endpoints for the gym feature: vendor details by slug, category filters by
 * city, autocomplete search, full gym search, past bookings, and attendance marking either by
 * location or by QR scan. Each method only builds a Call, so nothing is sent until the caller runs
 * execute or enqueue on it. Both attendance endpoints return the same QRScanResponseModel, so one
 * response handler can serve both check-in paths.
 */
package com.selmevio.insurance.Network

import com.selmevio.insurance.GymKotlin.FiternityGymDetailResponse
import com.selmevio.insurance.GymKotlin.FiternityPastCheckInResponse
import com.selmevio.insurance.GymKotlin.FiternitySearchReqModel
import com.selmevio.insurance.GymKotlin.FiternitySearchResModel
import com.selmevio.insurance.GymKotlin.GymFilterResponse
import com.selmevio.insurance.GymKotlin.LocationRequestModel
import com.selmevio.insurance.GymKotlin.QRScanRequestModel
import com.selmevio.insurance.GymKotlin.QRScanResponseModel
import com.selmevio.insurance.GymKotlin.SearchGymRequest
import com.selmevio.insurance.GymKotlin.SearchGymResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIFiternity {

    /**
     * Retrofit appends the slug argument to this path as a query parameter.
     */
    @GET("fitternity/api/FitternityDetails/vendordetail?")
    fun getGymDetailsAPI(@Query("slug") slug: String): Call<FiternityGymDetailResponse>

    @POST("fitternity/api/FitternityDetails/markattendance_Loc")
    fun postGymCheckInViaLocation(@Body requestModel: LocationRequestModel): Call<QRScanResponseModel>

    @GET("fitternity/api/FitternityDetails/getCategories?")
    fun getGymFiltersList(@Query("city") city: String): Call<GymFilterResponse>

    @POST("fitternity/api/FitternityDetails/AutoCompleteSearch")
    fun postSearchGymsAutoComplete(@Body requestModel: SearchGymRequest) : Call<SearchGymResponse>

    @POST("fitternity/api/FitternityDetails/markattendance")
    fun postGymCheckInViaQRScan(@Body requestModel: QRScanRequestModel): Call<QRScanResponseModel>

    /**
     * Takes no arguments, so the server must tell whose bookings to return from something other
     * than this request's parameters.
     */
    @GET("fitternity/api/FitternityDetails/fetchBookings")
    fun getGymPastCheckInAPI(): Call<FiternityPastCheckInResponse>

    @POST("fitternity/api/FitternityDetails/search")
    fun postGymListAPI(@Body requestModel: FiternitySearchReqModel): Call<FiternitySearchResModel>
}
