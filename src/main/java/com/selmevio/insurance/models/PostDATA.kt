/*
 * Carries four fixed values plus a string list that stays reassignable.
 */
package com.selmevio.insurance.models

data class PostDATA(
    val t: Int,
    val u: String,
    val ci: String,
    val ck: String,
    var v: List<String>,
)
