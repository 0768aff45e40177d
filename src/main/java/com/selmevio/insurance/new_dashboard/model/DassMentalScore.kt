/*
 * Holds stress, anxiety, depression and overall mental health scores as strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class DassMentalScore(
    val stress: String,
    val anxiety: String,
    val depression: String,
    val overallmentalHealth: String
)
