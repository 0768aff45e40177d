/*
 * Holds the two display strings shown in one additional row.
 */
package com.selmevio.insurance.new_dashboard.hr

data class HR275And325Entity (
    val HRAdditionalActiveDays: String,
    val HRAdditionalReturns:String
)
