/*
 * Immutable record of face-scan display and score values; every field is a required non-null
 * String except the Int status.
 */
package com.selmevio.insurance.CorporateUser

data class FaceScanData(
    val title: String,
    val description: String,
    val desc_color: String,
    val start_date: String,
    val end_date: String,
    val redirection_url: String,
    val score: String,
    val status: Int,
    val boardercolor: String,
    val img1: String,
    val img2: String,
    val risk_score: String
)
