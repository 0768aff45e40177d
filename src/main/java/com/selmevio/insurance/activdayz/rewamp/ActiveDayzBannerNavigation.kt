package com.selmevio.insurance.activdayz.rewamp

/**
 * Where the ActivDayz banner cards lead: the challenges, earning ActivDayz, and how they are
 * earned.
 */
interface ActiveDayzBannerNavigation {
    fun navigateAktivoChallenges()
    fun navigateToActivDayzHome()
    fun navigateHowToEarnActivDayz()
}
