/*
 * Immutable reply carrying a numeric code plus message and error strings.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class FacebookResponse (
    val code : Int,
    val msg : String,
    val error : String
)
