package com.selmevio.insurance.Accelerometer

class GetLssScoreTypeResponse(
    val code: Int,
    val msg: String?,
    val data: ArrayList<GetLssScoreData>?,
    val error: String?
)
