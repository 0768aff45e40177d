/*
 * Request body: platformV and commentId are Int, comment and commentid required strings, memberid,
 * feedid, isedit nullable.
 */
package com.selmevio.insurance.models

data class AddCommentsRequestModel(
    val platformV: Int,
    val memberid: String?,
    val comment: String,
    val feedid: String?,
    val isedit: String?,
    val commentId: Int,
    val commentid: String
)
