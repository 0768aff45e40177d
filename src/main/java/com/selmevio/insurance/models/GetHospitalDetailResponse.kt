/*
 * Response envelope wrapping HospitalDetailData with code, msg, error and a separate StatusCode
 * string.
 */
package com.selmevio.insurance.models

class GetHospitalDetailResponse(
    val code: Int,
    val data: HospitalDetailData,
    val msg: String,
    val error: String,
    val StatusCode: String
)
