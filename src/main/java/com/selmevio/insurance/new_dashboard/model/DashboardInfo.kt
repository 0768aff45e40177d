/*
 * Holds the six text fields of a dashboard info card.
 */
package com.selmevio.insurance.new_dashboard.model

data class DashboardInfo(
    val Title: String,
    val description: String,
    val IconUrl: String,
    val redirectionUrl: String,
    val SecondTitle: String,
    val Seconddescription: String
)
