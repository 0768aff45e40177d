/*
 * Holds a reply with a nullable code and a nullable QRScanData payload.
 */
package com.selmevio.insurance.GymKotlin

data class QRScanResponseModel(
    val code: Int?,
    val data: QRScanData?
)
