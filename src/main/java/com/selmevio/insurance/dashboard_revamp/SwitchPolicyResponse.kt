/*
 * Response envelope pairing a status code and messages with a DataObj payload.
 */
package com.selmevio.insurance.dashboard_revamp

data class SwitchPolicyResponse(
    val code: Int,
    val data: DataObj,
    val msg: String,
    val msg_1: String
)
