/*
 * Result of a registration call: numeric code, optional data, message, error text and status code.
 */
package com.selmevio.insurance.new_dashboard

data class RegistrationServiceMDPResponse(
    val code: Int,
    val data: String?,
    val msg: String,
    val error: String,
    val StatusCode: String
)
