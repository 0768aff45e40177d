/*
 * Immutable user record with string contact and name fields, an integer customer_id and a
 * vendorData.
 */
package com.selmevio.insurance.models

data class dataObj(val id: String,
                   val email: String,
                   val mobile: String,
                   val customer_id: Int,
                   val first_name: String,
                   val last_name: String,
                   val vendor: vendorData
)
