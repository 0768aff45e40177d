/*
 * Pairs the image URLs the adapter loads for selected and unselected categories.
 */
package com.selmevio.insurance.GymKotlin

data class FilterImages (
	val selected: String,
	val unselected: String
)
