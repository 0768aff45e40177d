/*
 * Wraps each BlogApi endpoint in a suspend function that returns a Resource instead of throwing.
 * Every method follows one path: await a single blogApi call, pass its result to
 * responseHandler.handleSuccess, and if either step throws an Exception, return what
 * responseHandler.handleException builds from it. The class keeps no state beyond its two injected
 * collaborators, so its calls do not depend on each other and can run in any order. Callers need a
 * coroutine, because each method suspends on its API call.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.BlogApi
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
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

/**
 * Every method goes through these two collaborators, so replacing either one changes the success
 * and error results of all methods at once.
 */
class BlogRepository(
    private val blogApi: BlogApi,
    private val responseHandler: ResponseHandler
) {

    suspend fun getBlogPost(requestParamModel: BlogRequestParamModel): Resource<BlogResponse> {
        // handleSuccess is inside the try, so an exception thrown while wrapping the response is
        // converted just like a failed call; throwables that are not Exception subclasses still
        // propagate.
        return try {
            val response=blogApi.getBlogData(requestParamModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The payload type is ForgotUsernameOTPModel, the same as getApplicationTracker, so both
     * responses are parsed into that model.
     */
    suspend fun getBrowseProduct(): Resource<ForgotUsernameOTPModel> {
        return try {
            val response=blogApi.getBrowseProduct()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * functionality is passed on unchanged with no validation here, so an empty string reaches the
     * API as is.
     */
    suspend fun getApplicationTracker(functionality:String): Resource<ForgotUsernameOTPModel> {
        return try {
            val response=blogApi.getApplicationTracker(functionality)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMeditationList(): Resource<MeditationAudioResponse> {
        return try {
            val response=blogApi.getMeditationList()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getWellbeingVideoListing():Resource<WellbeingVideoListingResponseModel>{
        return try {
            val response=blogApi.getWellbeingHomeVideoListing()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Has the same return type as getWellbeingVideoListing and differs only in the endpoint method
     * it calls.
     */
    suspend fun getWellbeingCategoryVideoListing():Resource<WellbeingVideoListingResponseModel>{
        return try {
            val response=blogApi.getWellbeingHomeCategoryVideoListing()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getWellbeingRecommendation():Resource<WellbeingRecommendationResponseModel>{
        return try {
            val response=blogApi.getWellbeingRecommendation()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getWellbeingScore():Resource<WellbeingScoreResponseModel>{
        return try {
            val response=blogApi.getWellbeingScore()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The request model is sent as is, and the reply is parsed as
     * WellbeingVideoListingResponseModel, the same type postAddFeedback returns.
     */
    suspend fun readRecommendation(requestParamModel: WellbeingRecommendationRequestModel): Resource<WellbeingVideoListingResponseModel> {
        return try {
            val response=blogApi.readRecommendation(requestParamModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Delegates to blogApi.saveVoiceData, so the repository method and the API method have
     * different names for the same call.
     */
    suspend fun saveSpeechData(requestModel: SpeechRequestModel):Resource<SpeechResponseModel>{
        return try {
            val response=blogApi.saveVoiceData(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes no parameters and always passes the same fixed string literal to
     * blogApi.getSuggestions, so callers cannot choose another value.
     */
    suspend fun getSuggestions():Resource<SuggestionResponseModel>{
        return try {
            val response=blogApi.getSuggestions("ActivDayz")
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun postAddFeedback(requestModel:AddFeedbackRequest):Resource<WellbeingVideoListingResponseModel>{
        return try {
            val response=blogApi.postAddFeedback(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * test is passed straight through to getProductBenefitAPI, and any failure comes back as a
     * Resource from handleException.
     */
    suspend fun getProductBenefitAPI(test:String):Resource<ProductBenefitResponse>{
        return try {
            val response=blogApi.getProductBenefitAPI(test)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


}
