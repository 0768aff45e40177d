/*
 * Describes one image by URL, alt text, caption, an integer order and two string lists.
 */
package com.selmevio.insurance.GymKotlin

data class Photos(
        val url : String,
        val alt : String,
        val caption : String,
        val order : Int,
        val tags : List<String>,
        val servicetags : List<String>
)
