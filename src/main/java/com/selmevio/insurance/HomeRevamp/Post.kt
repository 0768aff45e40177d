/*
 * Holds one post's fields; custom_like_count is var so it can change in place, while the other
 * fields are fixed.
 */
package com.selmevio.insurance.HomeRevamp

data class Post(
    val id: String,
    val url: String,
    val title: String,
    val thumbnail: String,
    val slug: String,
    val categories: ArrayList<Categories>,
    val custom_fields: CustomFields,
    val thumbnail_images: ThubmnailImages,
    var custom_like_count: String,
    val custom_comment_count: String

)
