/*
 * Declares Retrofit suspend calls for reading a member's claims and claim details and for raising,
 * updating and checking claims. Reads are GET requests keyed by member id or claim number, while
 * writes post a JSON request model. Each call returns the decoded body and throws on HTTP errors.
 */
package com.selmevio.insurance.networking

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClaimsApi {

    /**
     * AllData is sent after the member id as the text true or false.
     */
    @GET("ClaimOlderinfo/GetClaimsList?")
    suspend fun getOlderClaimsInfo(@Query("Memberid") memberid: String, @Query("AllData") allData: Boolean): OlderClaimsResponse

    /**
     * This lookup and the next two are GET requests that send their memberid argument as the
     * ClaimNumber query value.
     */
    @GET("ClaimDoc/GetClaimDocuments")
    suspend fun postClaimDocument(@Query("ClaimNumber") memberid: String): ClaimDocumentResponse

    @GET("ClaimTracker/GetTrackerLst")
    suspend fun postClaimsTrackerInfo(@Query("ClaimNumber") memberid: String): ClaimsTrackerResponse

    @GET("ClaimDetailsfor_App/GetClaimDataForAPP")
    suspend fun postClaimDetailInfo(@Query("ClaimNumber") memberid: String): ClaimInfoResponse

    @GET("ClaimOnGoing/GetOngoingClaimData")
    suspend fun getOnGoingClaims(@Query("Memberid") memberid: String): OnGoingClaimsReponse

    /**
     * Raising a claim and updating a claim both decode into RaisePrePostClaimResponse.
     */
    @POST("Claim/RaisePrePostClaim")
    suspend fun postRaisePrePostClaim(@Body requestModel: RaisePrePostClaimRequest): RaisePrePostClaimResponse

    @POST("Claim/UpdateClaimDetail")
    suspend fun postUpdateClaimDetail(@Body requestModel: UpdateClaimDetailRequest): RaisePrePostClaimResponse

    /**
     * Label storage and the reimbursement check live under RaiseClaim rather than Claim.
     */
    @POST("RaiseClaim/StoreLabels")
    suspend fun storeLabels(@Body storeLabelRequest: StoreLabelRequest): StoreLabelsResponse

    @POST("RaiseClaim/Check_Reimbursement_Claim")
    suspend fun checkReimbursementClaim(@Body checkReimbursementClaimsRequest: CheckReimbursementClaimsRequest): CheckReimbursementClaimsResponse

}
