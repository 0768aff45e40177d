/*
 * Wraps a string status and an integer statusCode around a nested KycResult.
 */
package com.selmevio.insurance.MyPolicyRevamp

data class KycResponse(
    val status: String,
    val statusCode: Int,
    val result: KycResult
)
