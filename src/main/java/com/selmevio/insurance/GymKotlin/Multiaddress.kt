/*
 * Holds one address: geometry, pincode, landmark, three lines and location strings.
 */
package com.selmevio.insurance.GymKotlin

data class Multiaddress(
		val geometry: Geometry,
		val pincode: Int,
		val landmark: String,
		val line3: String,
		val line2: String,
		val line1: String,
		val location: List<String>
)
