/*
 * Holds a blog listing: nullable status and count, and a non-null list of posts.
 */
package com.selmevio.insurance.new_dashboard.model

data class BlogData(
    val status: String?,
    val count: Int?,
    val posts: ArrayList<BlogPost>
)
