/*
 * Pairs one HealthData with an integer code and two message strings.
 */
package com.selmevio.insurance.HomeRevamp

data class HealthDataResponse(
        val code: Int,
        val data: HealthData,
        val msg: String,
        val msg_1: String
)
