/*
 * Carries a status string, a count and an array of posts as separate values.
 */
package com.selmevio.insurance.new_dashboard.model

data class RecentPosts(
    val status: String,
    val count: Int,
    val posts: Array<Post>
)
