package com.selmevio.insurance.activdayz.models

/**
 * Date, month and year are strings; only BonusActiveDays is numeric.
 */
data class BonusData (
        val ActiveDate : String ,
        val Month : String ,
        val  year : String,
        val  BonusActiveDays : Int
)
