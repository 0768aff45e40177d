/*
 * Pairs a status code and two message strings with one Data payload.
 */
package com.selmevio.insurance.MyPolicyRevamp

class GetProductSuggestionsResponse(
    val code: Int,
    val data: Data,
    val msg: String,
    val msg_1: String,
)
