/*
 * Holds three nullable string values; as a data class, equality compares all three.
 */
package com.selmevio.insurance.models

data class MyHealthRequestModel(
    val partyid: String?,
    val wellnessId: String?,
    val policyStartDate: String?) {
}
