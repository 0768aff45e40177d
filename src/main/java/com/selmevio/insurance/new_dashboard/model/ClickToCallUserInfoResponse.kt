/*
 * Wraps one ClickToCallData with an Int code and the non-null msg, error and Message strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class ClickToCallUserInfoResponse(
    val code: Int,
    val msg: String,
    val data: ClickToCallData,
    val error: String,
    val Message: String
)
