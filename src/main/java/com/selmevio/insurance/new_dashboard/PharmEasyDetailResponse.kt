/*
 * Holds the coupon code, title and terms text for the PharmEasy card.
 */
package com.selmevio.insurance.new_dashboard

data class PharmEasyDetailResponse(val couponCode: String, val cardTitle: String, val cardTAndC: String)
