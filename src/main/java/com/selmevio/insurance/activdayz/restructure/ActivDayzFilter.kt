/*
 * Enumerates activity types, calendar and graph views, and weekly and monthly periods, each paired
 * with a lowercase string value.
 */
package com.selmevio.insurance.activdayz.restructure

enum class ActivDayzFilter(val value: String) {
    FILTER_STEPS("steps"),
    FILTER_GYM("gym"),
    FILTER_CALORIES("calories"),
    FILTER_CALENDAR("calendar"),
    FILTER_GRAPH("graph"),
    FILTER_NULL("null"),
    FILTER_WEEKLY("weekly"),
    FILTER_MONTHLY("monthly")

}
