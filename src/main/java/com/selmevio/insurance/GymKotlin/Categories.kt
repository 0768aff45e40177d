/*
 * Describes one filter category: its name, slug, count and selected/unselected image pair.
 */
package com.selmevio.insurance.GymKotlin

data class Categories(
	val name: String,
	val slug: String,
	val count: Int,
	val images: FilterImages
)
