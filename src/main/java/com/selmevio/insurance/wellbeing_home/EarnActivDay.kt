/*
 * Carries a wellness ID, an event date string and a transaction reference.
 */
package com.selmevio.insurance.wellbeing_home

data class EarnActivDay(
    val wellnesID: String,
    val EventDate: String,
    val txnRefNumber: String
)
