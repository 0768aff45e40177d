/*
 * Pairs a status code and two message strings with one ProfileData payload.
 */
package com.selmevio.insurance.MyPolicyRevamp

class GetProfileListResponse(
    val code: Int,
    val data: ProfileData,
    val msg: String,
    val msg_1: String
)
