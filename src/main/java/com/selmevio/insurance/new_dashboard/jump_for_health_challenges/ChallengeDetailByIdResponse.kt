/*
 * Response envelope that pairs code and msg with a ChallengesData payload; the three trailing
 * fields may be null.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class ChallengeDetailByIdResponse(
    val code: Int,
    val msg: String,
    val data: ChallengesData,
    val error: String?,
    val DetailMessage: String?,
    val StatusCode: String?
)
