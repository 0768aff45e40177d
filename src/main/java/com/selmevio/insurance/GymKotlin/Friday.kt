/*
 * Holds one day's opening and closing hours as unparsed strings.
 */
package com.selmevio.insurance.GymKotlin

data class Friday(
    val opening_hour: String,
    val closing_hour: String
)
