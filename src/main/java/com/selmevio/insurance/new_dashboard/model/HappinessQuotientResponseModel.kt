/*
 * Wraps an EmotionalAssessData payload with a status code and optional message and error texts.
 */
package com.selmevio.insurance.new_dashboard.model

data class HappinessQuotientResponseModel(
    val code: Int,
    val data: EmotionalAssessData,
    val msg: String?,
    val error: String?
)
