/*
 * Carries login request fields; only MobileNumber and LoginFrom must be non-null.
 */
package com.selmevio.insurance.models

data class LoginInfoRequestModel(
    val MemberId: String?,
    val WellnessId: String?,
    val MobileNumber: String,
    val PolicyNumber: String?,
    val LoginFrom: String
)
