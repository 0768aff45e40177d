package com.selmevio.insurance.new_dashboard.model

/**
 * MedicalTestNumber is a String, so it is not parsed or range-checked here.
 */
data class TestDetailsList(
    val MedicalTestNumber: String,
    val TestCategory: String
)
