/*
 * Groups an array of posts under one category name; data-class equality compares arrays by
 * reference.
 */
package com.selmevio.insurance.new_dashboard.model

data class PostNewData(
    val category: String,
    val posts: Array<Post>
)
