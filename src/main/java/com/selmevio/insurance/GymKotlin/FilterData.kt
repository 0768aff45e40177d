/*
 * Wraps a status code and message around an optional, possibly null, FilterResponse.
 */
package com.selmevio.insurance.GymKotlin

data class FilterData(
	val status: Int,
	val response: FilterResponse?,
	val message: String
)
