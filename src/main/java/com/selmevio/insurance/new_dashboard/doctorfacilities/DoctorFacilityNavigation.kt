/*
 * Declares the callbacks a host screen implements to open doctor-facility destinations, from
 * specialist search and pharmacies to the coaching services and a dietician.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

interface DoctorFacilityNavigation {

    fun navigateToDoctorSpecialist()
    fun navigateToWellnessCard()
    fun navigateToDiagnosticCenter()
    fun navigateToPharmacies()
    fun navigateToCareyourselfHistory()

    fun navigateToCallDoctor()
    fun navigateToChatDoctor()
    fun navigateToCallCounsellor()
    fun navigateToAskSpecialist()
    fun navigateToQuitSmoking()
    fun navigateToDietician()

}
