/*
 * Plain vendor record of numeric id, name and code, compared by value.
 */
package com.selmevio.insurance.models

data class vendorData(
    val vendor_id: Int,
    val name: String,
    val code: String
)
