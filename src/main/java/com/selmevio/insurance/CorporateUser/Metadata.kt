/*
 * Holds one mutable, nullable trace string with no other state or behavior.
 */
package com.selmevio.insurance.CorporateUser

class Metadata(
    var trace: String?
)
