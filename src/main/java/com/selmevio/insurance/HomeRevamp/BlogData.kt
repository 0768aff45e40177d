/*
 * One blog category name paired with its posts, from BlogsResponse.data.
 */
package com.selmevio.insurance.HomeRevamp

data class BlogData(
    val category: String,
    val posts: ArrayList<Post>
)
