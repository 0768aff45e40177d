/*
 * Holds a user's policy details, questionnaire answers and score result; being Serializable, it
 * can be put into an Intent or Bundle.
 */
package com.selmevio.insurance.DiabetesRisk

import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
    @SerializedName("ObtainScore") val obtainScore: Int,
    @SerializedName("TotalScore") val totalScore: Int,
    @SerializedName("Title") val title: String,
    val Status: String,
    @SerializedName("Message") val message: String,
    @SerializedName("CreatedDate") val createdDate: String
):Serializable
