/*
 * Holds a search reply: a code and a nullable data wrapping a response with a nullable list of
 * SearchRe results and a Meta total count. Only data is var, so a caller may replace it.
 */
package com.selmevio.insurance.GymKotlin

data class FiternitySearchResModel(
    val code: Int,
    var data: SearchData?
) {
    data class SearchData(val response: SearchResponse?)
    data class SearchResponse(val searchRes: List<SearchRe>?, val meta: Meta?)
    data class Meta(val totalCount: Int)
    data class SearchRe(
        val name: String,
        val slug: String,
        val vendor_id: Int,
        val coverimage: String?,
        val location: String,
        val offerings: String?,
        val rating: Double,
        val totalRatingCount: Int
    )
}
