/*
 * Carries one chart entry's display texts and counts, its ActivDayzFilter type, year and scored
 * flag.
 */
package com.selmevio.insurance.activdayz.rewamp

import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter

data class MonthDataObject(
    var graphTitle: String,
    var date: String,
    var rvTitle: String,
    var step: String,
    var gymCount: String,
    var caloriesCount: String,
    var activDayType: ActivDayzFilter,
    var year: Int,
    var isScored: Boolean)
