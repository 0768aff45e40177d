/*
 * Same envelope shape as the by-ID response but carrying ChallengesDetails; only error,
 * DetailMessage and StatusCode are nullable.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class ChallengeDetailResponse(
    val code        : Int,
    val msg         : String,
    val data        : ChallengesDetails,
    val error       : String?,
    val DetailMessage: String?,
    val StatusCode  : String?
)
