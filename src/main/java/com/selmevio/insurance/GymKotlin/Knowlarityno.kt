/*
 * Holds one phone number entry with description, extension and popup flag.
 */
package com.selmevio.insurance.GymKotlin

data class Knowlarityno(
		val decription: String,
		val phone_number: String,
		val extension: String,
		val popup: Boolean
)
