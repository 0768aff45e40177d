/*
 * Holds one product benefit's title, benefit text, type and image URL.
 */
package com.selmevio.insurance.new_dashboard

data class ProductBenefit(
    val title: String,
    val benefits: String,
    val type: String,
    val imageurl: String
)
