/*
 * Carries a code and a message, a required list of DataItem entries, and nullable error fields.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class GetJumpCountResponse (
    val code : Int,
     val msg : String,
     val  data : List<DataItem>,
    val error: String?,
     val DetailMessage: String?,
     val StatusCode : String?
)
