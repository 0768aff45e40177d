package com.selmevio.insurance.GymKotlin

/**
 * Opening and closing hours for one day, both held as strings.
 */
data class Sunday(
    val opening_hour: String,
    val closing_hour: String
)
