/*
 * Blogs response: status code, two messages, and posts grouped by category.
 */
package com.selmevio.insurance.HomeRevamp

data class BlogsResponse(
    val code: Int,
    val data: ArrayList<BlogData>,
    val msg: String,
    val msg_1: String
)
