/*
 * Pairs a year's month entries with its total active-day count, held as text.
 */
package com.selmevio.insurance.activdayz.rewamp

data class YearlyChartData(
    var list:ArrayList<Months>,
    var totalActivDayzCount:String
)
