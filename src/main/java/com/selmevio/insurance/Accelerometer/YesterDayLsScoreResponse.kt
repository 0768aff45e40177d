/*
 * Gson response model with status code, message, optional data and error, plus the "TodaysScore"
 * field.
 */
package com.selmevio.insurance.Accelerometer

import com.google.gson.annotations.SerializedName

data class YesterDayLsScoreResponse(
    val code: Int,
    val msg: String,
    val data: DataItem?,
    @SerializedName("TodaysScore") val todaysScore: TodayScoreData,

    val error: String?
)
