/*
 * Requests consultation history by a member ID that may be null and a required plan ID.
 */
package com.selmevio.insurance.models

data class MedicalConsulationViewHistoryRequestModel(
    val memberID: String?,
    val planId: String
)
