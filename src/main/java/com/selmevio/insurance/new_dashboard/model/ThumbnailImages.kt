/*
 * Wraps a single Thumbnail, adding one level of nesting between a Post and its image.
 */
package com.selmevio.insurance.new_dashboard.model

data class ThumbnailImages (

    val thumbnail : Thumbnail
)
