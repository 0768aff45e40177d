/*
 * Pairs two Location values named as northeast and southwest corners.
 */
package com.selmevio.insurance.models

data class Bounds(
    val northeast: Location,
    val southwest: Location
)
