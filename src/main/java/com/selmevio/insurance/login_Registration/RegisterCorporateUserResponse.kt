/*
 * Holds a registration response: code, two optional messages, optional Data.
 */
package com.selmevio.insurance.login_Registration

data class RegisterCorporateUserResponse(
    var code: Int,
    var msg: String?,
    var msg_1: String?,
    var data: Data?

)
