/*
 * Wraps one DASSData with an Int code and the non-null msg, error and Message strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class DASSQuesAndResponseModel(
    val code: Int,
    val msg: String,
    val data: DASSData,
    val error: String,
    val Message: String
)
