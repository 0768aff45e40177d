/*
 * Holds a name, message and policy number alongside year-grouped HRData lists.
 */
package com.selmevio.insurance.models

data class HRPolicyNumber(
    val Name: String,
    val hhsMessage: String,
    val policyNumber: String,
    val hrData: List<HRData>
)
