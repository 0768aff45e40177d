/*
 * Holds one post's id, link, title, slug and thumbnail, with image details nested in
 * ThumbnailImages.
 */
package com.selmevio.insurance.new_dashboard.model

data class Post(

    val id : Int,
    val url : String,
    val title : String,
    val thumbnail : String,
    val slug : String,
    val thumbnail_images : ThumbnailImages
)
