/*
 * Carries one feedback submission: member, video, rating, chosen suggestion ids, message and
 * module.
 */
package com.selmevio.insurance.wellbeing_home

data class AddFeedbackRequest (
    val MemberId: String,
    val VideoId: Int,
    val Rating: Int,
    val SuggestionId: List<String>,
    val Message: String,
    val Module: String
)
