/*
 * Turns each ProcessGetService call into a Resource. The call's result is passed to
 * responseHandler.handleSuccess, and any Exception thrown while calling or wrapping goes to
 * responseHandler.handleException instead. Every method repeats this try/catch shape over one api
 * call, so the only state they share is the two collaborators set at construction, and no call
 * order is needed among them. All methods suspend, so they must be called from a coroutine.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.networking.ProcessGetService
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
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

open class ProcessGetServiceRepository(
    private val api: ProcessGetService,
    private val responseHandler: ResponseHandler
) {


    /**
     * The customer details come wrapped in ResponseProfileCompletion and are returned without
     * unwrapping.
     */
    suspend fun getUserProfile(): Resource<ResponseProfileCompletion<CustomerDetailsResponse>> {
        // try is an expression here, so whichever branch ran supplies the returned Resource.
        return try {
            responseHandler.handleSuccess(api.getCustomerDetails())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


    /**
     * Reads the social profile and returns it wrapped in a Resource.
     */
    suspend fun getSocialDetails(): Resource<SocialProfileResponse> {
        return try {
            var socialDetailsResponse = api.getSocialProfile()
            responseHandler.handleSuccess(socialDetailsResponse)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Fetches the stored health intent, the counterpart of updateHealthIntent below.
     */
    suspend fun getHealthIntentData(): Resource<GetHealthIntentResponse> {
        return try {
            var healthIntentResponse = api.getHealthIntent()
            responseHandler.handleSuccess(healthIntentResponse)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getProfileCompletionPercent(): Resource<ProfileCompletionPercentageResp> {
        return try {
            responseHandler.handleSuccess(api.getProfileCompletionPercent())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


   /**
    * The update's reply is typed as ProfileCompletionPercentageResp, the same type
    * getProfileCompletionPercent returns, so callers can read the new percentage from it.
    */
   suspend fun updateSocialProfile(editSocialProfileReqModal: EditSocialRequestBody): Resource<ProfileCompletionPercentageResp> {
        return try {
            responseHandler.handleSuccess(api.updateSocialProfile(editSocialProfileReqModal))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Sends facebookReqBody unchanged as the request and wraps the FacebookResponse.
     */
    suspend fun updateFacebookData(facebookReqBody: FacebookReqBody): Resource<FacebookResponse> {
        return try {
            var editFacebookResp = api.updateFacebookData(facebookReqBody)
            responseHandler.handleSuccess(editFacebookResp)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The HealthIntentRequest goes to api.updateHealthIntent as is; a failure becomes the
     * handleException Resource rather than propagating.
     */
    suspend fun updateHealthIntent(editSocialProfileReqModal: HealthIntentRequest):Resource<HealthIntentResponse>{
        return try {
            var editFacebookResp=api.updateHealthIntent(editSocialProfileReqModal)
            responseHandler.handleSuccess(editFacebookResp)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Backed by api.getProfessionalAcademicRange, whose name differs from this method's.
     */
    suspend fun getProfessionalAcademic(): Resource<GetProfessionalAcademicResp> {
        return try {
            responseHandler.handleSuccess(api.getProfessionalAcademicRange())
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
