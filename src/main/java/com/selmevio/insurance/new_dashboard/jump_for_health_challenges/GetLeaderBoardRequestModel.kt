/*
 * Holds the challenge id, Type and member id, all required non-null strings.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class GetLeaderBoardRequestModel(
        val challengeID : String,
        val Type : String,
        val memberID: String

)
