/*
 * Describes one member: identity, contact details, both adhar and masked_adhar, PAN, an IsProposer
 * flag and an AddressData.
 */
package com.selmevio.insurance.MyPolicyRevamp

class Members(
    val memberid: String,
    val name: String,
    val mobileno: String,
    val alt_MobileNo: String,
    val gender: String,
    val dob: String,
    val relation: String,
    val email: String,
    val adhar: String,
    val masked_adhar: String,
    val PAN: String,
    val IsProposer: Boolean,
    val address: AddressData
)
