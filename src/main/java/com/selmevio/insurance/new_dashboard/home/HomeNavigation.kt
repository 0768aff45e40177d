/*
 * Navigation callbacks invoked from home dashboard rows. Both blog view holders call
 * navigateBlogDetail with a post's url, title and slug, and the implementing class decides what
 * each call opens.
 */
package com.selmevio.insurance.new_dashboard.home

interface HomeNavigation {
    fun navigateLeaderboard()

    fun navigateMyPolicy()

    fun navigateBlogDetail(url: String, title: String, slug: String)

    fun navigateNetwork()

    fun navigateCovidInfo()

    fun navigateClaimsFAQ()

    fun navigateFAQs()

    fun naviagateToApplicationTracker()
    fun navigateRenewPolicy()

    fun navigateProfileLanding()

    fun navigateHealthReturns()

    fun navigateHealthyHeart()

    fun navigateRaiseRequest()

    fun navigateActiveAge()

    fun navigateActiveDayz()

    fun navigateBookHA(memberid: String)

    fun navigateHHS()

    fun navigateMyPolicyTab(isEcard: Boolean)
}
