package com.selmevio.insurance.Accelerometer

/**
 * The seconds of one lifestyle score type per day between the requested dates; code 1 is success.
 */
data class GetLssScoreTypeResponse(
    val code: Int,
    val msg: String?,
    val data: ArrayList<GetLssScoreData>?,
    val error: String?
)
