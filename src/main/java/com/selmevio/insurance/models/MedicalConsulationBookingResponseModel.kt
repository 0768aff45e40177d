/*
 * Holds a booking reply: an integer code plus data, message and status strings that may each be
 * null.
 */
package com.selmevio.insurance.models

data class MedicalConsulationBookingResponseModel(
    val code: Int,
    val data: String?,
    val msg: String?,
    val status: String?
)
