/*
 * Holds a facility's name, slug and icon string as immutable values.
 */
package com.selmevio.insurance.GymKotlin

data class Facilities(
	val name: String,
	val slug: String,
	val icon: String
)
