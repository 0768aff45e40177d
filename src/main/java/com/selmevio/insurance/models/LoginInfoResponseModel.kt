/*
 * Wraps a login reply: an integer code, an optional message and a LoginInfoData payload that
 * cannot be null.
 */
package com.selmevio.insurance.models

data class LoginInfoResponseModel(
    var code: Int,
    var msg: String?,
    var data: LoginInfoData
)
