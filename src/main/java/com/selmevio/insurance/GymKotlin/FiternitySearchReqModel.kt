/*
 * Builds a search request from a category, subcategories, nested geo location, paging offset and
 * sort field with order, all kept as strings.
 */
package com.selmevio.insurance.GymKotlin

data class FiternitySearchReqModel(
    var category: String,
var location: FitnernityLocation,
    var offset: FiternityOffset,
    var sort: FiternitySort,
    val subcategories: List<String>
) {
    data class FitnernityLocation (
        val geo: FiternityGeo
    )
    data class FiternityGeo(
        var lat: String,
        var lon: String
    )

    /**
     * from and number_of_records are strings here, not numeric types.
     */
    data class FiternityOffset(
        var from: String,
        var number_of_records: String
    )

    data class FiternitySort(
        var sortfield: String,
        var order: String
    )
}
