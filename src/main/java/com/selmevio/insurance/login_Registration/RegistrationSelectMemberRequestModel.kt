/*
 * two mutable strings, compared by value as a data class.
 */
package com.selmevio.insurance.login_Registration

data class RegistrationSelectMemberRequestModel(
    var mobNo: String,
    var flow: String
)
