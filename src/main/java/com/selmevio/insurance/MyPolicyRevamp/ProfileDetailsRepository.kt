/*
 * Wraps profile-related API calls so callers get a Resource instead of a thrown exception. Each of
 * the six methods follows the same path: it calls the matching ProfileDetailsApi suspend function,
 * passes the result to ResponseHandler.handleSuccess, and sends any Exception to handleException.
 * The class holds only its two injected collaborators and no state between calls. All methods are
 * suspend functions, so they must be called from a coroutine.
 */
package com.selmevio.insurance.MyPolicyRevamp

import com.selmevio.insurance.models.NewServiceRequestRequest
import com.selmevio.insurance.models.NewServiceRequestResponseKt
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler

/**
 * Koin supplies both dependencies through profileModule.
 */
class ProfileDetailsRepository(private val profileApi: ProfileDetailsApi,
                               private val  responseHandler: ResponseHandler) {

    suspend fun getProfileList(policyNumber:String): Resource<GetProfileListResponse>
    {
        // The try block covers only the network call and the success handling, so a failure in
        // either one becomes the same handled Resource.
        return try {
            val response=    profileApi.getProfileList(policyNumber)
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception)
        {
            responseHandler.handleException(e)
        }

    }

    suspend fun verifyOtp(otp:String,reference:String):Resource<VerifyOtpResponse>
    {
        return  try {
            val response= profileApi.verifyOtp(otp,reference)
            responseHandler.handleSuccess(response)

        }
        catch (e:Exception)
        {
            responseHandler.handleException(e)
        }
    }
    /**
     * The request body and the policy number are passed together to the API call, in that order.
     */
    suspend fun updateDetails(
        requestModel: NewServiceRequestRequest,
        policyNumber: String
    ): Resource<NewServiceRequestResponseKt> {
        return try {
            val response =
                profileApi.updateDetails(requestModel, policyNumber)
            responseHandler.handleSuccess(response)

        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
    /**
     * This delegates to getProductSuggestions even though the method has a different name.
     */
    suspend fun productSuggestion(policyNumber:String):Resource<GetProductSuggestionsResponse>
    {
        return try {
            val response =      profileApi.getProductSuggestions(policyNumber)
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception)
        {
            responseHandler.handleException(e)
        }
    }
    suspend fun relationShipToProposer(policyNumber:String): Resource<RelationShipResponse>
    {
        return  try {
            val response = profileApi.getRelationToProposerList(policyNumber)
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception)
        {
            responseHandler.handleException(e)
        }
    }
    /**
     * This is the only call that takes no argument.
     */
    suspend fun getKycDetails():Resource<KycResponse>{
        return  try {
            val responsse=   profileApi.getKycDetails()
            responseHandler.handleSuccess(responsse)

        }
        catch (e:Exception)
        {
            responseHandler.handleException(e)
        }
    }

}
