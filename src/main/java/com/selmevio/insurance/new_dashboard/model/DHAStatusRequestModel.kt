/*
 * Bundles a mutable list of member codes with three strings: ApplicationNumber, TestType and
 * DisplayType.
 */
package com.selmevio.insurance.new_dashboard.model

data class DHAStatusRequestModel(
    val MemberCodes: ArrayList<String>,
    val ApplicationNumber: String,
    val TestType: String,
    val DisplayType: String
)
