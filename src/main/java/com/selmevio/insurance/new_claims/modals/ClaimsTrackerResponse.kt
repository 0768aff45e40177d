package com.selmevio.insurance.new_claims.modals

/**
 * UnderDeficiencyDocument is a mutable ArrayList. Instances made by copy() share the same list.
 */
data class ClaimsTrackerResponse(
    val code: Int,
    val data: List<ClaimsTrackerResponseData>,
    val msg: String,
    val UnderDeficiencyDocument: ArrayList<UnderDeficiencyDocumentData>
)
