/*
 * Holds a claim tracker reply: a numeric code, a message, the tracker entries in list order, and
 * the documents under deficiency.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class ClaimsTrackerResponse(
    val code: Int,
    val data: List<ClaimsTrackerResponseData>,
    val msg: String,
    @SerializedName("UnderDeficiencyDocument") val underDeficiencyDocument: ArrayList<UnderDeficiencyDocumentData>
)
