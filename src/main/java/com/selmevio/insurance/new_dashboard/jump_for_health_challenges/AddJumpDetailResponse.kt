/*
 * Jump-detail reply whose fields are all declared non-null, unlike AddDataTrackingDetailResponse.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class AddJumpDetailResponse(
    val code: Int,
    val msg: String,
    var data: String,
    var error: String,
    var DetailMessage:String,
    var StatusCode:String)
