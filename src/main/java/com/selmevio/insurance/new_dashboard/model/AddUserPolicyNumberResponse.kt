/*
 * Wraps a result code, two message strings and the returned MembersData.
 */
package com.selmevio.insurance.new_dashboard.model

class AddUserPolicyNumberResponse(
    val code: Int,
    val msg: String,
    val msg_1: String,
    val data: MembersData
)
