/*
 * Response carrying ProductBenefit items, a numeric code and an optional message.
 */
package com.selmevio.insurance.new_dashboard

data class ProductBenefitResponse(val code: Int, val data: ArrayList<ProductBenefit>, val msg: String?)
