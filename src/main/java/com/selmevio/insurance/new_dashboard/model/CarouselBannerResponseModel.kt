/*
 * Immutable holder of five strings for one carousel banner; none may be null.
 */
package com.selmevio.insurance.new_dashboard.model

data class CarouselBannerResponseModel(
    val title: String,
    val subtitle: String,
    val nav_to: String,
    val bg_image_url: String,
    val link_url: String
)
