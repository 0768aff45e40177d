/*
 * Wraps a list of UserDetailsData records with a numeric code and message, error and status
 * strings.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

data class AbhaUserDetailsResponse(
    var code: Int,
    var data: List<UserDetailsData>,
    var msg: String,
    var error: String,
    var StatusCode: String
)
