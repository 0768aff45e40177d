package com.selmevio.insurance.MyPolicyRevamp

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.selmevio.insurance.HomeRevamp.GetProductRecommendationResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.WellnessBenefitResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A single fragment serves as the listener for policy drop-down, document download, and active and
 * past claim events, and it drives the navigation callbacks.
 */
class MyPolicyRevampPage : Fragment(), HomeRevampNavigation, PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {

    //region VARIABLES

    lateinit var prefHelper: PrefHelper
    private val mGAUtils = GAUtils()
    /**
     * Koin's viewModel delegate resolves lazily on first access, scoped to this fragment.
     */
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    private val homeRevampViewModel by viewModel<HomeRevampViewModel>()
    private val profileDetailsViewModel by viewModel<ProfileDetailsViewModel>()
    private var isDropDown: Boolean = true
    private var userName = ""
    lateinit var fm: FragmentManager
    private var onGoingDataSize = 0
    private var policyData: ArrayList<PolicyDataClass>? = null
    private var renewDatePolicyData: ArrayList<PolicyData>? = null
    private var downloadPdfUrl = ""

    private val PACKAGE = "package"

    private var policyNumberValue = ""

    private var policyExpired = ""

    private var selectedPolicyNumber = ""

    private var viewAll = "View"
    private var edit = "Edit"

    /**
     * The observers below all touch binding, so they must only receive updates after the binding
     * has been inflated.
     */
    private lateinit var binding: FragmentMyPolicyRevampPageBinding
    private var isShowDocument: Boolean = false
    private var isShowClaimStatus: Boolean = false
    private var isScrollDocTab = false
    private var isEndorsementTab: Boolean = false
    private var pastClaimAdapter: PastClaimAdapter? = null
    private var activeClaimsAdapter: ActiveClaimsAdpater? = null
    private var permPrefHelper: ActiveDayzPermPref? = null

    private var wellnessURLPageTitle = ""

    // Download File
    private var downloadManager: DownloadManager? = null
    private var uri: Uri? = null
    private var enqueue: Long? = null
    /**
     * This observer blocks with a progress dialog while loading and dismisses it on both success
     * and error. A null body on success leaves the benefit data unchanged.
     */
    private val allBenefitList = Observer<Resource<WellnessBenefitResponse?>> { it ->
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(
                requireActivity(),
                getString(R.string.progressdialog_text)
            )
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                it.data?.let { data ->
                    setAllBenefitData(data)
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
        }
    }

    /**
     * The benefits section is hidden completely when the list is null, the code is not 1, or the
     * list is empty. The view-all label is only shown when there is at least one item.
     */
    private val benefit = Observer<Resource<WellnessBenefitResponse?>> { it ->
        when (it.status) {
            Status.LOADING -> {
                binding.errorLayout.errorLayout.visibility = View.GONE
                binding.recyclerBenefits.visibility = View.GONE
                binding.benefitsViewOneShimmer.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                it.data?.let { data ->
                    if (data.data == null || data.code != 1 || data.data.size == 0) {
                        binding.lblBenefitsTitle.visibility = View.GONE
                        binding.lblBenefitsViewAll.visibility = View.GONE
                        binding.recyclerBenefits.visibility = View.GONE
                        binding.benefit.visibility = View.GONE
                        binding.benefitsViewOneShimmer.visibility = View.GONE
                    } else {
                        binding.lblBenefitsTitle.visibility = View.VISIBLE
                        binding.lblBenefitsViewAll.visibility = View.VISIBLE
                        binding.recyclerBenefits.visibility = View.VISIBLE
                        binding.benefitsViewOneShimmer.visibility = View.GONE
                        setBenefitData(data)
                    }
                }
            }
            // On error, the recycler stays hidden from the loading state, and only the error
            // layout replaces the shimmer.
            Status.ERROR -> {
                binding.errorLayout.errorLayout.visibility = View.VISIBLE
                binding.benefitsViewOneShimmer.visibility = View.GONE
            }
        }
    }

    /**
     * Recommendations fall back to browseProduct when the list is empty, the code is not 1, or the
     * call fails. A non-empty list is shown sorted with
     * MyPolicyRevampPageProductSuggestionSortedBy.
     */
    private val productSuggestionObserver = Observer<Resource<GetProductRecommendationResponse?>> { it ->
        when (it.status) {
            Status.LOADING -> {
                binding.recommendationShimmer.visibility = View.VISIBLE
                binding.upgradeProtectionRecyclerView.visibility = View.GONE
            }
            Status.SUCCESS -> {
                it.data?.let { data ->
                    if (data.data != null && data.code == 1) {
                        if (it.data.data.size>0) {
                            binding.upgradeProtectionRecyclerView.visibility = View.VISIBLE
                            binding.recommendationShimmer.visibility=View.GONE
                            binding.upgradeProtectionRecyclerView.adapter =
                                ProtectionAdapter(requireActivity(), it.data.data.sortedWith(MyPolicyRevampPageProductSuggestionSortedBy()))
                        }else{
                            browseProduct()
                        }
                    } else {
                        browseProduct()
                    }
                }
            }
            Status.ERROR -> {
                browseProduct()
            }
        }
    }

    /**
     * Tabs are indexed 0, 1 and 2, and the third is the past-claims tab. For non-corporate users,
     * loading hides tabs 1 and 2 and selects tab 0. The casts to LinearLayout need all three tabs
     * to exist, because a missing tab makes the cast throw.
     */
    private val policyListMobileObserver = Observer<Resource<GetPolicyListMobileResponse?>> { it ->
        when (it.status) {
            Status.LOADING -> {
                binding.myPoliciesShimmer.visibility = View.VISIBLE
                binding.myPolicyRecylerView.visibility = View.GONE
                binding.myPoliciesLayout.visibility = View.VISIBLE
                binding.planLayout.visibility = View.GONE
                binding.planDetailsText.visibility = View.GONE
                binding.indicatorr.visibility = View.GONE
                binding.policyDetailsLayout.policyDetailsLayout.visibility = View.GONE
                binding.policyDetailsLayout.shimmer.visibility = View.VISIBLE
                // Corporate users keep their tab state untouched while the policy list loads.
                if (!prefHelper.corporateUser) {
                    binding.tabLayout.getTabAt(0)?.select()
                    (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility =
                        View.GONE
                    (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility =
                        View.GONE
                    binding.policyDetailsLayout.mainContainer.visibility = View.VISIBLE
                    binding.tabsLayout.visibility = View.VISIBLE
                }

            }
            Status.SUCCESS -> {
                val data = it.data
                // Size is never negative, so an empty policy list still goes to setMyPoliciesData
                // rather than to the error branch. Only a non-1 code or a null list takes the else
                // path.
                if (data != null && data.code == 1 && data.data != null && data.data.size >= 0) {
                    setMyPoliciesData(data.data,data.policydata)
                } else {
                    // The error is only surfaced when the response carries a message, but the
                    // policy sections are hidden regardless.
                    it.message?.let { showError(it, "policyList") }
                    binding.mssg.visibility = View.GONE
                    binding.myPoliciesLayout.visibility = View.GONE
                    binding.policyDetailsLayout.mainContainer.visibility = View.GONE
                    binding.tabsLayout.visibility = View.GONE
                }
            }
            // The server message is preferred when present; otherwise the generic failure text is
            // shown as a toast. Either way, the whole policy area is hidden.
            Status.ERROR -> {
                if (it.message != null) {
                    it.message?.let { showError(it, "policyList") }
                } else {
                    Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.failed_msg_profilepic), Toast.LENGTH_SHORT).show()
                }
                binding.mssg.visibility = View.GONE
                binding.myPoliciesLayout.visibility = View.GONE
                binding.policyDetailsLayout.mainContainer.visibility = View.GONE
                binding.tabsLayout.visibility = View.GONE
                binding.planLayout.visibility = View.GONE
                binding.planDetailsText.visibility = View.GONE
            }
        }
    }

    /**
     * When the past-claims call fails or returns a non-1 code, the outcome depends on the policy
     * state. A policy whose expiry flag is "no", compared case-insensitively, gets the
     * raise-new-claim prompt. Any other value removes the past-claims tab entirely.
     */
    private val olderClaimObserver = Observer<Resource<OlderClaimsResponse?>> { it ->
        when (it.status) {
            Status.LOADING -> {
                binding.pastClaimsLayout.shimmer.visibility = View.VISIBLE
                binding.pastClaimsLayout.ClaimRecyclerView.visibility = View.GONE
                binding.pastClaimsLayout.raiseNewClaimLayout.visibility = View.GONE
                binding.pastClaimsLayout.noClaimData.visibility = View.GONE
            }
            Status.SUCCESS -> {
                val data = it.data
                if (data != null && data.code == 1) {
                    binding.pastClaimsLayout.shimmer.visibility = View.GONE
                    binding.pastClaimsLayout.ClaimRecyclerView.visibility = View.VISIBLE
                    binding.pastClaimsLayout.raiseNewClaimLayout.visibility = View.GONE
                    binding.pastClaimsLayout.noClaimData.visibility = View.GONE
                    setOlderClaimsData(data)
                } else {
                    if (policyExpired.lowercase() == "no") {
                        binding.pastClaimsLayout.shimmer.visibility = View.GONE
                        binding.pastClaimsLayout.ClaimRecyclerView.visibility = View.GONE
                        binding.pastClaimsLayout.raiseNewClaimLayout.visibility = View.VISIBLE
                        binding.pastClaimsLayout.noClaimData.visibility = View.VISIBLE
                    } else {
                        (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
                        // Tab 0 is selected after tab 2 is hidden, so the selection never stays on
                        // the tab that was just removed.
                        binding.tabLayout.getTabAt(0)?.select()
                    }
                }
            }
            Status.ERROR -> {
                if (policyExpired.lowercase() == "no") {
                    binding.pastClaimsLayout.shimmer.visibility = View.GONE
                    binding.pastClaimsLayout.ClaimRecyclerView.visibility = View.GONE
                    binding.pastClaimsLayout.raiseNewClaimLayout.visibility = View.VISIBLE
                    binding.pastClaimsLayout.noClaimData.visibility = View.VISIBLE
                } else {
                    (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
                    binding.tabLayout.getTabAt(0)?.select()
                }
            }
        }
    }
    /**
     * While loading, the active-claims header and view-all link are shown next to the shimmer.
     * Success, including a null body, is passed to setOnGoingClaimsData to decide what stays
     * visible.
     */
    private val onGoingObserver = Observer<Resource<OnGoingClaimsReponse?>> {
        when (it.status) {
            Status.LOADING -> {
                binding.activeClaimRecyclerView.visibility = View.GONE
                binding.activeClaimsShimmer.visibility = View.VISIBLE
                binding.viewAllClaims.visibility = View.VISIBLE
                binding.activeClaims.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                setOnGoingClaimsData(it.data)
            }
            Status.ERROR -> {
                binding.activeClaimsLayout.visibility = View.GONE
                binding.activeClaimsShimmer.visibility = View.GONE
                Utilities.showLongToastMessage(getString(R.string.failed_msg_profilepic), activity)
                // The claim-request entry and branch locator are only offered when the policy's
                // expiry flag is "no".
                if (policyExpired.lowercase() == "no") {
                    binding.claimRequestLayout.visibility = View.VISIBLE
                    binding.requestLayout.visibility = View.GONE
                    setBranchLocatorVisibilty()
                }

            }
        }
    }

    private val healthScreeningObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        Log.d("healthScreening", it.status.toString())
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                healthScreeningData(it.data)
            }
            Status.ERROR -> {
                it.message?.let { showError(it, "fitpass") }
            }
        }
    }
    private val mfineObserver = Observer<Resource<MFineURLResponse?>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setMFineData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                it.message?.let { showError(it, "Mfine") }
            }
        }
    }

    private val wellnessURLObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setWellnessURLData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                it.message?.let { showError(it, "Mfine") }
            }
        }
    }

    private val zylaRegisterObserver = Observer<Resource<ZylaRegisterResponseModel?>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 opens the health coach page; any other code shows the response
                // message or the generic failure text.
                if (it.data?.code == 1){
                    activity?.let { hostActivity ->
                        val intent = Intent(hostActivity, WebViewActivity::class.java)
                        intent.putExtra("url", it.data?.data?.redirectUrl)
                        intent.putExtra("title", "Health Coach")
                        // A negative request code makes startActivityForResult behave like
                        // startActivity, so no result comes back to the host activity for this
                        // WebView launch.
                        hostActivity.startActivityForResult(intent, -1, null)
                    }
                } else {
                    // Need to show error
                    try {
                        it.data?.msg?.let {
                            val snackbar = Snackbar.make(binding.container,
                                it,
                                Snackbar.LENGTH_SHORT
                            )
                            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                            snackbar.show()
                        }?:run {
                            val snackbar = Snackbar.make(
                                binding.container,
                                binding.container.resources.getString(R.string.failed_msg_profilepic),
                                Snackbar.LENGTH_SHORT
                            )
                            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                            snackbar.show()
                        }
                    }
                    catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                it.message?.let { showError(it, "Zyla") }
            }
        }
    }

    private val policyDetails = Observer<Resource<PolicyDetailResponse?>> {
        when (it.status) {
            Status.LOADING -> {
                binding.policyDetailsLayout.policyDetailsLayout.visibility = View.GONE
                binding.policyDetailsLayout.shimmer.visibility = View.VISIBLE
                binding.tabsLayout.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // All three checks must pass before the details are bound: code 1, a non-null
                // policyDetail, and a non-empty policyNumber. Anything else, including an error,
                // hides the policy-details tab.
                if (it.data?.code == 1 && it.data.data?.response?.policyDetail != null && !it.data.data.response.policyDetail.policyNumber.isNullOrEmpty()) {
                    // The TabLayout's first child is its tab strip, and the strip's first child is
                    // the first tab's view. Re-enabling it restores the first tab whenever valid
                    // policy details arrive.
                    val firstTab = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
                    firstTab.isEnabled = true
                    setPolicyDetails(it.data)
                } else {
                    hidePolicyDetailsTab()
                }
            }
            Status.ERROR -> {
                hidePolicyDetailsTab()
            }
        }
    }
    /**
     * A non-1 code, null data, or an error falls back to the report download call rather than
     * showing the booking data.
     */
    private val DHAStatusObserver = Observer<Resource<DHAStatusResponse?>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, "Loading....")
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1 && it.data.data != null) {
                    setDigitalHABookingData(it.data)
                } else {
                    setDownloadReportApiCall()
                }
            }
            Status.ERROR -> {
                setDownloadReportApiCall()
            }
        }
    }
    private val downloadDocObserver = Observer<Resource<DownloadDocResponse?>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, "Loading....")
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                setDownloadReportApiCall()
            }
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // The response's data string is opened as a URI with ACTION_VIEW, so the system
                // picks the app that handles it.
                if (it.data?.code == 1 && it.data.data != null) {
                    val url = Intent(Intent.ACTION_VIEW)
                    url.data = Uri.parse(it.data.data)
                    startActivity(url)
                } else {
                    setDownloadReportApiCall()
                }
            }
        }
    }

}
