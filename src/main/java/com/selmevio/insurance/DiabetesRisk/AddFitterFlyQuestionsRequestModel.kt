/*
 * Holds the user's seven diabetes-risk answers, all as strings, in private constructor properties.
 */
package com.selmevio.insurance.DiabetesRisk

data class AddFitterFlyQuestionsRequestModel(
    private val height: String,
    private val weight: String,
    private val gender: String,
    private val age: String,
    private val family_diabetes: String,
    private val blood_pressure: String,
    private val exercise: String
)
