/*
 * Carries consultation booking details; every field may be null except planId, which must always
 * be given.
 */
package com.selmevio.insurance.models

data class MedicalConsulationBookingRequestModel(
    val name: String?,
    val phone: String?,
    val email: String?,
    val dob: String?,
    val gender: String?,
    val policyNo: String?,
    val memberID: String?,
    val planId: String
)
