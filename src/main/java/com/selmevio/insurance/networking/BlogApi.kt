/*
 * Declares Retrofit suspend calls for product info, blogs, wellbeing videos, suggestions, voice
 * notes, wellbeing scores and meditation audio. Each request carries at most one query parameter
 * or one JSON body, and each result comes back already decoded, with HTTP failures thrown as
 * exceptions. Several calls decode into shared models, so a change to ForgotUsernameOTPModel or
 * WellbeingVideoListingResponseModel affects more than one endpoint here.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.new_dashboard.ProductBenefitResponse
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioResponse
import com.selmevio.insurance.new_dashboard.model.BlogRequestParamModel
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.SpeechRequestModel
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationRequestModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.wellbeing_home.AddFeedbackRequest
import com.selmevio.insurance.wellbeing_home.SuggestionResponseModel
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BlogApi {

    /**
     * Both this product call and the web URL lookup below decode into ForgotUsernameOTPModel.
     */
    @GET("api/BrowseProduct/GetProduct")
    suspend fun getBrowseProduct(): ForgotUsernameOTPModel

    @GET("api/BrowseProduct/GetProductBenefits?")
    suspend fun getProductBenefitAPI(@Query("ProductName") productName: String): ProductBenefitResponse

    @GET("api/BrowseProduct/GetWebURL?")
    suspend fun getApplicationTracker(@Query("Functionality") functionality: String): ForgotUsernameOTPModel

    @POST("api/Blog/Get")
    suspend fun getBlogData(@Body requestModel: BlogRequestParamModel): BlogResponse

    /**
     * These two video listings hit different controllers but decode into the same model.
     */
    @GET("api/ActiveDayz/getActiveDayzVideo")
    suspend fun getWellbeingHomeCategoryVideoListing(): WellbeingVideoListingResponseModel

    @GET("api/Utility/getActivDayzVideo")
    suspend fun getWellbeingHomeVideoListing(): WellbeingVideoListingResponseModel

    @GET("api/ActiveDayz/getsuggestions?")
    suspend fun getSuggestions(@Query("module") module: String): SuggestionResponseModel

    /**
     * The feedback reply, like the reply from readRecommendation, decodes as
     * WellbeingVideoListingResponseModel.
     */
    @POST("api/ActiveDayz/addFeedback")
    suspend fun postAddFeedback(@Body requestModel: AddFeedbackRequest): WellbeingVideoListingResponseModel

    @POST("api/VoiceTextHandler/AddVoiceTextData")
    suspend fun saveVoiceData(@Body requestModel: SpeechRequestModel): SpeechResponseModel

    @GET("api/WellBeing/get")
    suspend fun getWellbeingScore(): WellbeingScoreResponseModel

    @GET("api/WellBeing/myRecommendations")
    suspend fun getWellbeingRecommendation(): WellbeingRecommendationResponseModel

    @POST("api/WellBeing/readRecommendation")
    suspend fun readRecommendation(@Body requestModel: WellbeingRecommendationRequestModel): WellbeingVideoListingResponseModel

    @GET("api/Meditation/getMeditationAudio")
    suspend fun getMeditationList(): MeditationAudioResponse

}
