/*
 * Holds the challenge ID and the Type for a refer-friend request.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

class ReferFriendRequestModel(
    val challengeID : String,
    val Type : String
)
