/*
 * Parsed home banner payload: a status code, the banner list and two message strings.
 */
package com.selmevio.insurance.HomeRevamp

data class HomeBannerResponse(
    val code: Int,
    val data: ArrayList<HomeBannerData>,
    val msg: String,
    val msg_1: String
)
