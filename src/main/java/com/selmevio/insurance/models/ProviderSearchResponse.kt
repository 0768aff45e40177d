/*
 * Carries a provider search reply: status code, result list, message, error and status text.
 */
package com.selmevio.insurance.models

data class ProviderSearchResponse(
    val code: Int,
    val data: ArrayList<ProviderSearchData>,
    val msg: String,
    val error: String,
    val StatusCode: String
)
