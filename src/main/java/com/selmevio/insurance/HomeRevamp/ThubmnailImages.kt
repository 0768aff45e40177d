package com.selmevio.insurance.HomeRevamp

import com.selmevio.insurance.new_dashboard.model.Thumbnail

/**
 * Holds exactly one Thumbnail, and that Thumbnail cannot be null.
 */
data class ThubmnailImages(
    val thumbnail: Thumbnail
)
