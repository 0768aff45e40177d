/*
 * Holds one blog post with nested categories and custom fields. Data-class equality compares the
 * categories array by identity, not by its contents.
 */
package com.selmevio.insurance.new_dashboard.model

data class BlogPost(
    val id: Int,
    val url: String,
    val title: String,
    val thumbnail: String,
    val content: String,
    val thumbnail_image: String,
    val categories: Array<Categories>,
    val custom_fields: CustomFields
)
