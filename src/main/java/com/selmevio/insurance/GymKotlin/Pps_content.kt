/*
 * Groups three header strings and an image string in one data class.
 */
package com.selmevio.insurance.GymKotlin

data class Pps_content (
        val header1 :String,
        val header2 : String,
        val header3 : String,
        val image : String
)
