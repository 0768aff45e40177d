package com.selmevio.insurance.GymKotlin

/**
 * Wraps the nullable category list that FilterRecylerAdapter displays.
 */
data class FilterResponse(
	val categories: List<Categories>?
)
