/*
 * Gym filter reply; the activity treats code 1 with non-null data as success.
 */
package com.selmevio.insurance.GymKotlin

data class GymFilterResponse(
    val code: Int,
    val msg: String,
    val data: FilterData?,
    val error: String,
    val message: String,
    val statusCode: String
)
