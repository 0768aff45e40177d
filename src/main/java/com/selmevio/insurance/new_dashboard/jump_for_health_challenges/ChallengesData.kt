package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

/**
 * Carries the same Details list as ChallengesDetails, without the banner image.
 */
data class ChallengesData(
    val Details:List<ChallengeDetail>
)
