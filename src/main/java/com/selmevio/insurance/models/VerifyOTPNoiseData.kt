/*
 * Immutable payload pairing a dataObj and authData with string-typed success, message and errors
 * fields.
 */
package com.selmevio.insurance.models

data class VerifyOTPNoiseData(val success: String,
                              val data: dataObj,
                              val message: String,
                              val auth: authData,
                              val errors: String
)
