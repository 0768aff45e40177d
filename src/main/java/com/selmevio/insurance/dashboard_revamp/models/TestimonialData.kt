package com.selmevio.insurance.dashboard_revamp.models

/**
 * All seven fields are non-null Strings, so each must be supplied.
 */
data class TestimonialData(
    val Description:String,
    val EmpDesignation:String,
    val EmpName:String,
    val EmpIcon:String,
    val ButtonText:String,
    val RedirectURL:String,
    val Title:String,
)
