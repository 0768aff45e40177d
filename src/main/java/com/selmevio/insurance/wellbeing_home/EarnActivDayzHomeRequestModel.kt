/*
 * Pairs a target URL with the EarnActivDay payload to post.
 */
package com.selmevio.insurance.wellbeing_home

data class EarnActivDayzHomeRequestModel(
    val URL: String,
    val postData: EarnActivDay
)
