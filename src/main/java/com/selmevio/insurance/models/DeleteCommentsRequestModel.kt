/*
 * Carries the member, comment and optional feed identifiers, plus platformV, for deleting a
 * comment.
 */
package com.selmevio.insurance.models

data class DeleteCommentsRequestModel(
    val platformV: Int,
    val memberid: String,
    val feedid: String?,
    val commentid: String
)
