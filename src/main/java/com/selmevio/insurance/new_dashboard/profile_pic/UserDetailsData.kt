package com.selmevio.insurance.new_dashboard.profile_pic

/**
 * All five fields are non-null Strings and can be reassigned after construction.
 */
data class UserDetailsData(
    var Name: String,
    var AbhaCardPath: String,
    var HealthId: String,
    var HealthIdNumber: String,
    var WebUrl: String
)
