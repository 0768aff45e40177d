package com.selmevio.insurance.DiabetesRisk

import java.io.Serializable

/**
 * Serializable, so it fits Bundle or Intent extras; Age is a String, unlike Height.
 */
data class UserData(
    val PolicyNumber: String,
    val MemberId:String,
    val Height: Int,
    val Weight: Int,
    val Gender: String,
    val Age: String,
    val FamilyDiabetes: String,
    val BloodPressure: String,
    val Exercise: String,
    val ObtainScore: Int,
    val TotalScore: Int,
    val Title: String,
    val Status: String,
    val Message: String,
    val CreatedDate: String
):Serializable
