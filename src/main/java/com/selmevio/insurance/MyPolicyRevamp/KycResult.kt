/*
 * The inner KYC layer, whose statusCode is a String rather than the Int used in KycResponse.
 */
package com.selmevio.insurance.MyPolicyRevamp

data class KycResult(
    val status: String,
    val statusCode: String,
    val metadata: Metadata,
    val result: KycUrlResult
)
