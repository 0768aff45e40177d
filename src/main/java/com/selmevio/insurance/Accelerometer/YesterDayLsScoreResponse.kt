package com.selmevio.insurance.Accelerometer

/**
 * data and error may be null, but TodaysScore must always be present.
 */
data class YesterDayLsScoreResponse(
    val code: Int,
    val msg: String,
    val data: DataItem?,
    val TodaysScore: TodayScoreData,

    val error: String?
)
