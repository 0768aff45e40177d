/*
 * Wraps an array of VideoData under the single field _video.
 */
package com.selmevio.insurance.wellbeing_home

data class Data(
    val _video: Array<VideoData>
)
