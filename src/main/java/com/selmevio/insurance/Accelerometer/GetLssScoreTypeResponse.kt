package com.selmevio.insurance.Accelerometer

class GetLssScoreTypeResponse(val code: Int, val data: ArrayList<GetLssScoreData>?)
