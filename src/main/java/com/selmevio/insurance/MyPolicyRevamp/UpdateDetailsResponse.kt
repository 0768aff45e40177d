/*
 * Data-class response wrapping a code, two messages and an updateDetailsData payload.
 */
package com.selmevio.insurance.MyPolicyRevamp

data class UpdateDetailsResponse(
    val code: Int,
    val msg: String,
    val msg_1:String,
    val data: updateDetailsData)
