/*
 * Gson maps the "MedicalTestNumber" and "TestCategory" JSON keys onto camel-case properties, both
 * declared as non-null strings.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

data class TestDetailsList(
    @SerializedName("MedicalTestNumber") val medicalTestNumber: String,
    @SerializedName("TestCategory") val testCategory: String
)
