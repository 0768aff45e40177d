/*
 * Holds a timestamp split into whole seconds and a microsecond part.
 */
package com.selmevio.insurance.GymKotlin

data class Inoperational_dates(
		val sec: Int,
		val usec: Int
)
