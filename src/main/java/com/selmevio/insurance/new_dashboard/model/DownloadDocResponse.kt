/*
 * Document download reply with a numeric code, status, data and message.
 */
package com.selmevio.insurance.new_dashboard.model

data class DownloadDocResponse(
    val code: Int,
    val status: String,
    val data: String,
    val msg: String
)
