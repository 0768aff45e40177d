/*
 * Response shape with a status code, a string payload and two message fields.
 */
package com.selmevio.insurance.dashboard_revamp.models

data class AddupdateParsonaResponse(
    val code: Int,
    val `data`: String,
    val msg: String,
    val msg_1: String
)
