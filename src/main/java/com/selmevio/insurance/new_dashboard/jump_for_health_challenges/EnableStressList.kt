package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

/**
 * Serializable, with only Int and String fields; no MinValue ≤ MaxValue check.
 */
data class EnableStressList(
    val MinValue: Int?,
    val MaxValue: Int?,
    val Color: String?,
    val Probability: String?,
    val Description: String?
    ):Serializable
