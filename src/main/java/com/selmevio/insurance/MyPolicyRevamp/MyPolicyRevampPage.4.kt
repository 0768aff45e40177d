package com.selmevio.insurance.MyPolicyRevamp

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.GetProductRecommendationResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.WellnessBenefitResponse
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.WellnessBenefitsAdapter
import com.selmevio.insurance.new_dashboard.policyListApiCall
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.Utilities

class MyPolicyRevampPage : Fragment, HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener,
    DownloadDocument, ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {
    private val policyListMobileObserver: Observer<Resource<GetPolicyListMobileResponse>>
    constructor() : super()
    private val productSuggestionObserver: Observer<Resource<GetProductRecommendationResponse>>
    private lateinit var binding: FragmentMyPolicyRevampPageBinding
    private var policyNumberValue: String? = null
    private var policyExpired: String? = null
    private var isShowDocument = false
    private var isShowClaimStatus = false
    private var selectedPolicyNumber: String? = null
    private fun setBranchLocatorVisibilty() {
        Utilities.showLog("zzz_mypolicy", "setBranchLocatorVisibilty")
        // Claim-request layout wins when both it and the request layout are visible; only when it
        // is hidden does the request layout pick the single-card branch-locator row.
        if (binding.claimRequestLayout.visibility == View.VISIBLE) {
            Utilities.showLog(
                "zzz_mypolicy",
                "setBranchLocatorVisibilty binding.claimRequestLayout.visibility == View.VISIBLE"
            )
            binding.cardBranchLocatorLayout.visibility = View.VISIBLE
            binding.claimRequestNBranchLocatorLayout.visibility = View.VISIBLE
            binding.requestNBranchLocatorLayout.visibility = View.GONE
        } else if (binding.requestLayout.visibility == View.VISIBLE) {
            Utilities.showLog(
                "zzz_mypolicy",
                "setBranchLocatorVisibilty binding.claimRequestLayout.visibility == View.GONE"
            )
            binding.requestNBranchLocatorLayout.visibility = View.VISIBLE
            binding.claimRequestNBranchLocatorLayout.visibility = View.GONE
            binding.cardBranchLocator1Layout.visibility = View.VISIBLE
        } else {
            // With neither layout visible, this falls back to the same combined row as the
            // claim-request case.
            binding.cardBranchLocatorLayout.visibility = View.VISIBLE
            binding.claimRequestNBranchLocatorLayout.visibility = View.VISIBLE
            binding.requestNBranchLocatorLayout.visibility = View.GONE
        }
    }

    /**
     * Every event carries the screen name and the current user and policy, so events can be tied
     * to a policy without extra parameters.
     */
    private fun sendGAEvents(eventName: String, category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("link_category", category)
        bundle.putString("link_action", action)
        bundle.putString("link_label", label)
        bundle.putString("screen_name", "MyPolicyRevampPage")
        // The mobile number is encrypted before it goes into analytics; the membership id is sent
        // as is.
        bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
        bundle.putString("member_id", prefHelper.membershipId)
        bundle.putString("policy_number", selectedPolicyNumber)
        // Product and claim id are always sent as empty strings from this screen.
        bundle.putString("product", "")
        bundle.putString("claim_id", "")
        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, bundle)
    }

    /**
     * Resets the page to the first tab with the documents and claim-status tabs hidden, clearing
     * policy flags, so a reload never shows state left from the previously selected policy.
     */
    fun callAPI() {
        if (requireActivity() != null) {
            binding.tabLayout.getTabAt(0)?.select()
            isShowDocument = false
            isShowClaimStatus = false
            policyExpired = ""
            policyNumberValue = ""
            binding.activeClaimsLayout.visibility = View.GONE
            (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility = View.GONE
            (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
            binding.policyDetailsLayout.mainContainer.visibility = View.VISIBLE
            if (Utilities.isOnline(requireActivity())) {
                // Both endpoints feed the same observer, so the response is handled the same
                // whichever source policyListApiCall picks.
                if (policyListApiCall) {
                    dashboardViewModel.isCorporate.postValue(prefHelper.corporateUser)
                    // The previous list is cleared before observing, so results are not carried
                    // over from an earlier load.
                    dashboardViewModel.policyListMobile.postValue(null)
                    dashboardViewModel.getPolicyListMobile.observe(
                        viewLifecycleOwner,
                        policyListMobileObserver
                    )
                } else {
                    dashboardViewModel.isCorporateEsb.postValue(prefHelper.corporateUser)
                    dashboardViewModel.policyListMobileEsb.postValue(null)
                    dashboardViewModel.getPolicyListMobileEsb.observe(
                        viewLifecycleOwner,
                        policyListMobileObserver
                    )
                }
                binding.noInternetLayout.visibility = View.GONE
                binding.empty.visibility = View.GONE
                binding.myPolicyContainer.visibility = View.VISIBLE
                // Product recommendations, tabs and the protection section are requested or shown
                // only for non-corporate users.
                if (!prefHelper.corporateUser) {
                    binding.tabsLayout.visibility = View.VISIBLE
                    binding.protectionLayout.visibility = View.VISIBLE
                    homeRevampViewModel.getProductRecommendationResponse.postValue(null)
                    homeRevampViewModel.screenName.postValue("MyPolicy")
                    homeRevampViewModel.productRecommendation.observe(
                        viewLifecycleOwner, productSuggestionObserver
                    )
                }
            } else {
                // Offline, the policy container is hidden and the empty and no-internet views are
                // shown instead; no request is made.
                binding.myPolicyContainer.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
                binding.noInternetLayout.visibility = View.VISIBLE
            }
        }
    }

    fun setAllBenefitData(wellnessBenefitResponse: WellnessBenefitResponse) {
        // The all-benefits drawer opens only for code 1; any other code is ignored without
        // feedback.
        if (wellnessBenefitResponse.code == 1) {
            val dialogUtility = DialogUtility()
            dialogUtility.showAllBenefitsDrawer(
                requireActivity(),
                wellnessBenefitResponse,
                this
            )
        }
    }

    fun setBenefitData(wellnessBenefitResponse: WellnessBenefitResponse) {
        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerBenefits.setLayoutManager(layoutManager)
        binding.recyclerBenefits.setAdapter(
            WellnessBenefitsAdapter(
                requireActivity(),
                wellnessBenefitResponse.data,
                this
            )
        )
        binding.recyclerBenefits.setVisibility(View.VISIBLE)
        // The shimmer and the error view are hidden only once the benefit list has an adapter.
        binding.benefitsViewOneShimmer.setVisibility(View.GONE)
        binding.errorLayout.errorLayout.setVisibility(View.GONE)
    }
}
