/*
 * Holds a show flag, tap titles with a Hindi copy, and info entries.
 */
package com.selmevio.insurance.new_dashboard.model

data class ActiveDayzEducationResponseModel(
    val is_info_show: Boolean,
    val tap_title: String,
    val tap_title_hindi: String,
    val data: ArrayList<info>,
)
