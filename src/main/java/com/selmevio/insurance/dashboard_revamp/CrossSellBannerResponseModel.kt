/*
 * Response shape for a cross-sell product banner; every field is declared non-null.
 */
package com.selmevio.insurance.dashboard_revamp

data class CrossSellBannerResponseModel(
    val product_type: String, val product_name: String,
    val product_color: String, val product_description: List<ProductDescription>,
    val sum_insured: String, val product_url: String,
    val button_caption: String
)
