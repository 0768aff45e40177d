/*
 * Holds a single requestId string, carried inside KycResult.
 */
package com.selmevio.insurance.MyPolicyRevamp

data class Metadata(
    val requestId: String
)
