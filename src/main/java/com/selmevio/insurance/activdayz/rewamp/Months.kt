/*
 * Names one month and year with its Active Dayz count text.
 */
package com.selmevio.insurance.activdayz.rewamp

data class Months(
    var monthName: String,
    var monthNumber: Int,
    var year: Int,
    var activDayzCount: String
)
