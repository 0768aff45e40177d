/*
 * Pairs a list of challenge details with an optional banner image string.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class ChallengesDetails (
        val Details: List<ChallengeDetail>,
        val BannerImageForChallenge:String?
)
