/*
 * Pairs a vendor id and QR code string with latitude/longitude coordinates.
 */
package com.selmevio.insurance.GymKotlin

data class LocationRequestModel(val vendor_id:String,val qr_code_string:String,val geo:LocationGeo){
    data class LocationGeo(var lat:Double,var lon:Double)
}
