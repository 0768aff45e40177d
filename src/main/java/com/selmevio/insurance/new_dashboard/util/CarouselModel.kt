package com.selmevio.insurance.new_dashboard.util

/**
 * One daily-briefing blog card: its image, texts, counts, tags and category.
 */
data class CarouselModel(
    val img: String,
    val description: String,
    val title: String,
    val url: String,
    val likeCount: String,
    val commentCount: String,
    val isLiked: Boolean,
    val tagName: ArrayList<String>,
    val categoryName: String,
    val slug: String
)
