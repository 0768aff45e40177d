/*
 * Holds the seven text parts of a postal address as read-only strings.
 */
package com.selmevio.insurance.MyPolicyRevamp

class AddressData(
    val AddressLine1: String,
    val AddressLine2: String,
    val AddressLine3: String,
    val Pin: String,
    val City: String,
    val State: String,
    val Country: String
)
