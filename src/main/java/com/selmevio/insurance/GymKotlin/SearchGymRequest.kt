/*
 * Holds a gym search request: a keyword, geo coordinates and a paging offset, with coordinates and
 * paging both as strings.
 */
package com.selmevio.insurance.GymKotlin

data class SearchGymRequest(
    val keyword: String,
    val location: FiternityLocation,
    val offset: FiternityOffset
) {
    data class FiternityLocation(val geo: FiternityGeo)
    data class FiternityGeo(var lat: String, var lon: String)
    data class FiternityOffset(var from: String, var number_of_records: String)
}
