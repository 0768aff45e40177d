/*
 * Holds challenge details split into three lists: ongoing, new and previous challenges.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class ChallengeData(
    val OngoingDataDetails: List<ChallengeDetail>,
    val NewChallengeDetails: List<ChallengeDetail>,
    val PreviousChallengeDetails: List<ChallengeDetail>
)
