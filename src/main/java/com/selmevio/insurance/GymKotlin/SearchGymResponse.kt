/*
 * Holds a search reply whose results each pair a keyword with an object carrying a slug; every
 * type here is non-null.
 */
package com.selmevio.insurance.GymKotlin

data class SearchGymResponse(
    val code: Int,
    val data: SearchData
) {
    data class SearchData(val response: SearchResponse)
    data class SearchResponse(val results: List<Result>)
    data class Result(val keyword: String, val `object`: ResultObject)
    data class ResultObject(val slug: String)
}
