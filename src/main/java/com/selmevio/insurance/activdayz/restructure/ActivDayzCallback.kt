/*
 * Declares three callbacks: getDates returns ActiveDayzList rows for a from/to date string pair,
 * getWeekData takes a Date range and returns nothing, and setFooterData receives footer counts and
 * texts already formatted as strings.
 */
package com.selmevio.insurance.activdayz.restructure

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList
import java.util.Date

interface ActivDayzCallback {

    fun getDates(fromdate: String, toDate: String): MutableList<ActiveDayzList>
    fun getWeekData(startDate: Date, endDate: Date)
    fun setFooterData(
        activedayzCount: String,
        stepsCount: String,
        gymCount: String,
        caloriesCount: String,
        weekText: String,
        weekDescriptionText: String,
        isSingleDaySelected: Boolean,
        type: String
    )


}
