/*
 * Holds a code, status and message, with data kept as a plain string rather than a nested object.
 */
package com.selmevio.insurance.new_dashboard.model

data class CarePlixResponse(
    val code: Int,
    val status: String,
    val data: String,
    val msg: String

)
