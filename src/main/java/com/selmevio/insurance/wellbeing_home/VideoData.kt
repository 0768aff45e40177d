/*
 * Describes one video: title, ID, description and thumbnail image reference.
 */
package com.selmevio.insurance.wellbeing_home

data class VideoData(
    val title: String,
    val id: String,
    val description: String,
    val thumbnailImage: String
)
