/*
 * Pairs an integer image value with a title string for the disclaimer.
 */
package com.selmevio.insurance.models

data class DHADisclaimerResponse(val image: Int, val title: String)
