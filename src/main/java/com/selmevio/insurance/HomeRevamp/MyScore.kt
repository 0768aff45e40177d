/*
 * Holds one score card's texts, icon, update time, color code and redirection key.
 */
package com.selmevio.insurance.HomeRevamp

data class MyScore(
    val Title: String,
    val Subtitle: String,
    val Icon: String,
    val UpdatedAt: String,
    val Message: String,
    val info: String,
    val ColorCode: String,
    val RedirectionKey: String
)
