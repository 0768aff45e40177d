/*
 * Callbacks the home screen's implementer receives to open each destination; apiCallForWebUrl
 * carries a url together with its title.
 */
package com.selmevio.insurance.HomeRevamp

interface HomeRevampNavigation {
    fun navigatetEndorsement()

    fun navigateOurPolicies()

    fun navigateToDoctorSpecialist()

    fun navigateToPharmacies()

    fun navigateToWelcomeCure()

    fun navigateToHealthCoach()

    fun apiCallForWebUrl(url: String, title: String)

    fun navigateConnectDevice()
}
