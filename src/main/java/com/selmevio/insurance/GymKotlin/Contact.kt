/*
 * Carries an address and a website string together as one immutable value.
 */
package com.selmevio.insurance.GymKotlin

data class Contact(
	val address: String,
	val website: String
)
