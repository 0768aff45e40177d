/*
 * Describes one banner: title, subtitle, navigation target, background image and link, with width
 * and height kept as strings.
 */
package com.selmevio.insurance.HomeRevamp

data class HomeBannerData(
        val title: String,
        val subtitle: String,
        val nav_to: String,
        val width: String,
        val height: String,
        val bg_image_url: String,
        val link_url: String
)
