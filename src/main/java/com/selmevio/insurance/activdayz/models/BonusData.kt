/*
 * Per-date bonus record; @SerializedName maps the capitalized JSON keys ActiveDate, Month and
 * BonusActiveDays onto camel-case fields.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

data class BonusData (
        @SerializedName("ActiveDate") val activeDate : String ,
        @SerializedName("Month") val month : String ,
        val  year : String,
        @SerializedName("BonusActiveDays") val  bonusActiveDays : Int
)
