/*
 * Holds an integer code and a required message, with nullable data, error, detail and status
 * strings.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class EnrollDetailsResponse(
        val code : Int,
        val msg : String,
        val data : String?,
        val error : String?,
        val DetailMessage : String?,
        val StatusCode : String?
)
