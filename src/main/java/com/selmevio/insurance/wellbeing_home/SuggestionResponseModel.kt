/*
 * Wraps a coded list of wellbeing suggestions; the message may be null.
 */
package com.selmevio.insurance.wellbeing_home

data class SuggestionResponseModel(
    val code: Int,
    val data: List<WellbeingSuggestionModel>,
    val msg: String?
)
