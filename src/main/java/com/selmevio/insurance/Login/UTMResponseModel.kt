/*
 * Holds a numeric code and a message string, with data-class equality and copy.
 */
package com.selmevio.insurance.Login

data class UTMResponseModel(
    val code: Int,
    val msg: String
)
