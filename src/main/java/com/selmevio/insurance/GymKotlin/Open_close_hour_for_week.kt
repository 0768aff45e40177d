/*
 * Bundles seven per-day values, Monday through Sunday, into one data class with read-only
 * properties.
 */
package com.selmevio.insurance.GymKotlin

data class Open_close_hour_for_week(
        val monday : Monday,
        val tuesday : Tuesday,
        val wednesday : Wednesday,
        val thursday : Thursday,
        val friday : Friday,
        val saturday : Saturday,
        val sunday : Sunday
)
