/*
 * Holds an image URL with its width and height, kept as strings rather than numbers.
 */
package com.selmevio.insurance.new_dashboard.model

data class Thumbnail (

    val url : String,
    val width : String,
    val height : String
)
