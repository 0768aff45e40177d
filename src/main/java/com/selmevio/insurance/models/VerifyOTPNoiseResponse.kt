/*
 * Outer envelope wrapping one VerifyOTPNoiseData with an integer Code and a Message.
 */
package com.selmevio.insurance.models

data class VerifyOTPNoiseResponse(val Code: Int,
                                  val Data: VerifyOTPNoiseData,
                                  val Message: String)
