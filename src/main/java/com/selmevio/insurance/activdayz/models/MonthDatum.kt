/*
 * Gson maps the JSON keys Month and ActiveDays onto one month's active-day count.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class MonthDatum (
    @SerializedName("Month") val month : String,
    @SerializedName("ActiveDays") val activeDays : Int
)
