/*
 * Response wrapper that needs a non-null FaceScanData together with code and both messages.
 */
package com.selmevio.insurance.CorporateUser

data class GetFaceScanDetailsResponse(
    val code: Int,
    val data: FaceScanData,
    val msg: String,
    val msg_1: String
)
