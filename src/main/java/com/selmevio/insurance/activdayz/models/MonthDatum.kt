package com.selmevio.insurance.activdayz.models

/**
 * Both fields are non-null, and equals and hashCode compare Month and ActiveDays together.
 */
data class MonthDatum (
    val Month : String,
    val ActiveDays : Int
)
