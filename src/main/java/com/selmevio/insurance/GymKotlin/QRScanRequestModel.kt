/*
 * Holds a scanned QR string and a geo pair of double coordinates.
 */
package com.selmevio.insurance.GymKotlin

data class QRScanRequestModel(val qr_code_string: String, val geo: QRScanGeo) {
    data class QRScanGeo(var lat: Double, var lon: Double)
}
