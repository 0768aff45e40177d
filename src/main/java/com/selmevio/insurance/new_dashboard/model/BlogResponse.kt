/*
 * Wraps blog data with a code and an optional message; homeScreenContent defaults to null when
 * omitted.
 */
package com.selmevio.insurance.new_dashboard.model

import com.selmevio.insurance.new_dashboard.MentalHealthEntity

data class BlogResponse(
    val code: Int,
    val data: BlogData,
    val msg: String?,
    val homeScreenContent: ArrayList<MentalHealthEntity>? = null

)
