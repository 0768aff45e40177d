/*
 * Holds one offering's display name together with its slug.
 */
package com.selmevio.insurance.GymKotlin

data class Offerings(
		val name: String,
		val slug: String
)
