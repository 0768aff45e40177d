/*
 * Navigation callbacks the mental health data row calls, one per option title it recognizes.
 */
package com.selmevio.insurance.new_dashboard

interface MentalHealthNavigation {
    fun navigateToMeditationAudio()
    fun navigateToHappinessQuotient()
    fun navigateToHappinessBuddy()
    fun navigateToFindTherapist()
}
