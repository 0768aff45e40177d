/*
 * Wraps each claims network call in a suspend function that returns a Resource instead of
 * throwing. The response of a completed call goes to responseHandler.handleSuccess, and any
 * Exception thrown is caught and passed to responseHandler.handleException. The repository keeps
 * no state beyond the two injected collaborators, and each method makes exactly one API call.
 * Ongoing claims can be fetched two ways: with a membership id read from stored preferences, or
 * with one the caller supplies.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.ClaimsApi
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsRequest
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsResponse
import com.selmevio.insurance.new_claims.modals.ClaimDocumentResponse
import com.selmevio.insurance.new_claims.modals.ClaimInfoResponse
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimRequest
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimResponse
import com.selmevio.insurance.new_claims.modals.StoreLabelRequest
import com.selmevio.insurance.new_claims.modals.StoreLabelsResponse
import com.selmevio.insurance.new_claims.modals.UpdateClaimDetailRequest
import com.selmevio.insurance.utils.PrefHelper

/**
 * Both collaborators are constructor parameters held in read-only vals, so substitutes can be
 * passed in when building the repository.
 */
class ClaimsRepository(private val claimsApi: ClaimsApi, private val responseHandler: ResponseHandler) {

    suspend fun getOnGoingClaims(): Resource<OnGoingClaimsReponse> {
        return try {
            // The membership id is read through the application singleton at call time, so the
            // result depends on whatever id is stored when the method runs.
            val reponse = claimsApi.getOnGoingClaims(PrefHelper(ActivHealthApplication.getInstance()).getMembershipId())
            responseHandler.handleSuccess(reponse)

        } catch (e: Exception) {
            // Failures from creating PrefHelper or reading the id land here too, not only failures
            // of the network call.
            responseHandler.handleException(e)
        }
    }

    /**
     * The claim number is forwarded unchanged. This method and the next two share the same shape
     * and differ only in endpoint and response type.
     */
    suspend fun postClaimsTrackerInfo(claimNumber: String): Resource<ClaimsTrackerResponse> {
        return try {
            val response = claimsApi.postClaimsTrackerInfo(claimNumber)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun postClaimsDetailsInfo(claimNumber: String): Resource<ClaimInfoResponse> {
        return try {
            val response = claimsApi.postClaimDetailInfo(claimNumber)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun postClaimsDocument(claimNumber: String): Resource<ClaimDocumentResponse> {
        return try {
            val response = claimsApi.postClaimDocument(claimNumber)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * allData is forwarded as-is, and its effect on which claims come back is left to the API.
     */
    suspend fun getOlderClaimsInfo(memberid: String, allData: Boolean): Resource<OlderClaimsResponse> {
        return try {
            val response = claimsApi.getOlderClaimsInfo(memberid, allData)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


    suspend fun postRaisePrePostClaim(requestModel: RaisePrePostClaimRequest): Resource<RaisePrePostClaimResponse> {
        return try {
            val response = claimsApi.postRaisePrePostClaim(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Returns the same response type as postRaisePrePostClaim, so callers can handle raise and
     * update outcomes with one code path.
     */
    suspend fun postUpdateClaimDetail(requestModel: UpdateClaimDetailRequest): Resource<RaisePrePostClaimResponse> {
        return try {
            val response = claimsApi.postUpdateClaimDetail(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Calls the same endpoint as getOnGoingClaims but skips preferences, so it can query a member
     * other than the stored one.
     */
    suspend fun getOnGoingClaimsNew(memberId: String): Resource<OnGoingClaimsReponse> {
        return try {
            val reponse = claimsApi.getOnGoingClaims(memberId)
            responseHandler.handleSuccess(reponse)

        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The request object is sent without any checks here.
     */
    suspend fun checkReimbursementClaim(checkReimbursementClaimsRequest: CheckReimbursementClaimsRequest):Resource<CheckReimbursementClaimsResponse> {
        return try {
            val response = claimsApi.checkReimbursementClaim(checkReimbursementClaimsRequest)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Like every method in this class, it never throws to its caller, and errors arrive only
     * inside the returned Resource.
     */
    suspend fun storeLabels(storeLabelRequest: StoreLabelRequest): Resource<StoreLabelsResponse> {
        return try {
            val response = claimsApi.storeLabels(storeLabelRequest)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
}
