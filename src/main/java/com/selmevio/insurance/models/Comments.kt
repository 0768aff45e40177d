/*
 * Holds one comment with its author, timestamp and like total.
 */
package com.selmevio.insurance.models

/**
 * Time is kept both as text and as milliseconds; userReaction can change, and replies sit in
 * nestedComments.
 */
data class Comments(
    val id: Int,
    val userId: String,
    val comment: String,
    val firstName: String,
    val lastName: String,
    val imgUrl: String,
    val time : String,
    val timeTimemillis: Long,
    val memberid : String,
    val totalLikes: Int,
    var userReaction: Int,
    val nestedComments: List<NestedComments>
)
