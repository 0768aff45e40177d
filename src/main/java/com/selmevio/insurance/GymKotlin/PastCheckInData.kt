/*
 * Pairs a nullable, reassignable list of strings with a non-null list of Bookings.
 */
package com.selmevio.insurance.GymKotlin

data class PastCheckInData(
    var bookings: List<String>?,
    val checkins: List<Bookings>
)
