package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

/**
 * Times are plain strings, so their format is up to the caller.
 */
data class AddJumpDetailRequestModel(
    val challengeID: String,
    val memberID: String,
    var TotalJumpCount:Int,
    var jumpStartTime: String,
    var jumpEndTime: String,
    var UniqueId:String,
    var Type:String)
