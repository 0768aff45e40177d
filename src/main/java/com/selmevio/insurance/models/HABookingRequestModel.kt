/*
 * Pairs a target URL string with its PostDATA payload as one value.
 */
package com.selmevio.insurance.models

data class HABookingRequestModel(val URL: String, val postData: PostDATA)
