/*
 * Carries a status code, a message and a string payload as one record.
 */
package com.selmevio.insurance.GymKotlin

data class QRScanData(
    val status: Int,
    val message: String,
    val data: String
)
