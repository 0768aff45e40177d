package com.selmevio.insurance.HomeRevamp

/**
 * Holds exactly one Thumb, and that Thumb cannot be null.
 */
data class ThubmnailImages(
    val thumbnail: Thumb
)
