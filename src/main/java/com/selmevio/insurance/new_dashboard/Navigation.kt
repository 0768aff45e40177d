/*
 * Declares callbacks that open the health sections. Each takes a position and an optional name,
 * and the implementer decides what they mean.
 */
package com.selmevio.insurance.new_dashboard

interface Navigation {
    fun navigateToMyHealth(pos: Int, name: String?)
    fun navigateHealthFitness(pos: Int, name: String?)
    fun navigateNutrition(pos: Int, name: String?)
    fun navigateMentalHealth(pos: Int, name: String?)
    fun navigateDoctorFacilities(pos: Int, name: String?)
    fun navigateLifeStyleDisease(pos: Int, name: String?)
}
