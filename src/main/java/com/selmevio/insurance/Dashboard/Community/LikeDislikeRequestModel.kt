/*
 * Immutable data class holding the comment id, status and feed id as strings.
 */
package com.selmevio.insurance.Dashboard.Community

data class LikeDislikeRequestModel(
    val commentid: String,
    val status: String,
    val feedid: String
)
