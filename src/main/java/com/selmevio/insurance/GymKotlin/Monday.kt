/*
 * Holds one day's opening and closing hour as strings.
 */
package com.selmevio.insurance.GymKotlin

data class Monday(
		val opening_hour: String,
		val closing_hour: String
)
