/*
 * Holds a challenges response: status code, message, challenge payload, optional error fields.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class ChallengeResponse(
    val code: Int,
    val msg: String,
    val data: ChallengeData,

    val error:String?,
    val DetailMessage:String?,
    val StatusCode:String?
)
