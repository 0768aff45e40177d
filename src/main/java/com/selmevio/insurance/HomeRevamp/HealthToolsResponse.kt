/*
 * Pairs one HealthToolsData with an integer code and two message strings, in the same shape as
 * HealthDataResponse.
 */
package com.selmevio.insurance.HomeRevamp

data class HealthToolsResponse(
    val code: Int,
    val data: HealthToolsData,
    val msg: String,
    val msg_1: String
)
