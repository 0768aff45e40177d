/*
 * Groups a non-null downloadLink, UserBasic and DassMentalScore with the nullable dassimgflg and
 * webredirecturl.
 */
package com.selmevio.insurance.new_dashboard.model

data class DASSData(
    val downloadLink: String,
    val dassimgflg: Int?,
    val webredirecturl: String?,
    val userbasic: UserBasic,
    val dassMentalscore: DassMentalScore
)
