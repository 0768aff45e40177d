/*
 * Holds one wellness header category as a numeric id paired with its name.
 */
package com.selmevio.insurance.new_dashboard

data class WellnessHeaderCategoriesEntity(
    val id: Int,
    val name: String
)
