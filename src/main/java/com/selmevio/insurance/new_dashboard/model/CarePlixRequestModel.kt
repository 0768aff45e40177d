/*
 * Carries ten non-null string fields of member and policy details, all of which the constructor
 * requires.
 */
package com.selmevio.insurance.new_dashboard.model

data class CarePlixRequestModel(
    val fName: String,
    val mName: String,
    val email: String,
    val lName: String,
    val gender: String,
    val mobileNo: String,
    val dob: String,
    val policyNo: String,
    val medicalTestNo:String,
    val memberId: String
)
