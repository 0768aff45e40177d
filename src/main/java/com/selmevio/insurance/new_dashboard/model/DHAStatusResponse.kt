package com.selmevio.insurance.new_dashboard.model

/**
 * Field names start with a capital letter, unlike the lowercase code and data in the other
 * responses.
 */
data class DHAStatusResponse(
    val Code: Int,
    val Error: String,
    val Data: DataObj
)
