/*
 * Navigation callbacks for the more-options and policy screens. MyPolicyAdapter hands one instance
 * to every MyPolicyViewHolder it creates.
 */
package com.selmevio.insurance.new_dashboard

interface MoreOptionNavigation {
    fun navigateToProfile()
    fun navigateToMyDocs()
    fun navigateToFAQ()
    fun navigateToHealthCoach()
    fun navigateToNetwork()
    fun navigateToSupport()
    fun navigateToReferFriend()
    fun navigateToSettings()
    fun navigateToClaims()
    fun navigateToEHR()
    fun navigateToMyPolicy()
}
