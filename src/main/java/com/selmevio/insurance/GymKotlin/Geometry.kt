/*
 * Holds a geometry type string with its list of coordinate doubles.
 */
package com.selmevio.insurance.GymKotlin

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
