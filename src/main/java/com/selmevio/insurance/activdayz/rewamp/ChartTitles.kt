package com.selmevio.insurance.activdayz.rewamp

import java.util.Date

/**
 * One page of the week, month or year charts: its title and its first and last day, as
 * "yyyy-MM-dd" text and as dates.
 */
data class ChartTitles(
    var title: String,
    var startDate: String,
    var endDate: String,
    var startDateObj: Date,
    var endDateObj: Date
)
