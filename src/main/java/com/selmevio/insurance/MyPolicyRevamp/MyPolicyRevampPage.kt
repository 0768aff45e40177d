/*
 * Drives a policy screen inside a Fragment: it loads the user's policies into a snapping
 * horizontal list and, for the policy in view, fills a header, a three-tab area (details,
 * documents, past claims), active claims, wellness benefits and product suggestions. Data arrives
 * through LiveData observers on three Koin view models: callAPI starts the chain, the policy-list
 * observer calls setMyPoliciesData, and for non-corporate users that method requests claims and
 * benefits and then runs getSelectedPositionData for position 0. Switching policy, by swiping the
 * list or picking from the drop-down, runs getSelectedPositionData again. That call resets shared
 * fields such as policyNumberValue, policyExpired and the claim and document flags, requests the
 * policy's details and re-filters both claim adapters. The show/hide helpers read those shared
 * fields, so the fields must be set before the helpers run.
 */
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import java.util.ArrayList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.selmevio.insurance.ActivHealthApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.new_dashboard.WellnessBenefitsAdapter
import com.selmevio.insurance.new_dashboard.PolicyListApiCall
import com.selmevio.insurance.utils.Encryption
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.selmevio.insurance.new_dashboard.repository.MyPolicyClaimsAdapter
import android.content.Context
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_claims.ClaimsViewAllActivity
import com.selmevio.insurance.new_dashboard.HostingActivity
import android.annotation.SuppressLint
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.selmevio.insurance.HomeRevamp.ProductData
import com.selmevio.insurance.new_claims.ClaimOnGoing
import com.selmevio.insurance.new_claims.OlderClaimsData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordaza.TordaZa
import androidx.lifecycle.LifecycleOwner
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.networking.Status.ERROR
import com.selmevio.insurance.networking.Status.LOADING
import com.selmevio.insurance.networking.Status.SUCCESS
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import android.os.AsyncTask
import com.selmevio.insurance.utils.Encryption.doDecrypt
import com.selmevio.insurance.utils.Encryption.doEncrypt
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.text.ParsePosition
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Implements several callback interfaces, and the adapters and drawers created here receive this
 * fragment as their listener. The override methods below are those callbacks, such as
 * selectedPolicy from the drop-down, downloadPdf and navigateMedicalReports from document rows,
 * and filterResult and pastClaimFilterResult from the claim adapters' filters.
 */
class MyPolicyRevampPage : Fragment(), HomeRevampNavigation, PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {

    //region VARIABLES

    lateinit var prefHelper: PrefHelper
    /**
     * Supplies the category, action and label constants that policyEvent logs.
     */
    private val mGAUtils = GAUtils()
    /**
     * Koin's viewModel delegate resolves each view model lazily on first access and scopes it to
     * this fragment, so their LiveData outlive configuration changes but are not shared with the
     * host activity.
     */
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    private val homeRevampViewModel by viewModel<HomeRevampViewModel>()
    private val profileDetailsViewModel by viewModel<ProfileDetailsViewModel>()
    /**
     * True while the policy drop-down is closed. The close button and selectedPolicy set it back
     * to true, and a tap on the sticky header flips it to false when it opens the list.
     */
    private var isDropDown: Boolean = true
    private var userName = ""
    lateinit var fm: FragmentManager
    /**
     * Number of ongoing claims left after the active-claims adapter filters by the selected
     * policy, as reported through filterResult. getSelectedPositionData reuses this last count
     * when switching policies, until the adapter reports a new one.
     */
    private var onGoingDataSize = 0
    /**
     * Policy list from the latest policy-list response; selectedPolicy indexes into it with the
     * position the drop-down reports.
     */
    private var policyData: ArrayList<PolicyDataClass>? = null
    /**
     * Renewal-notice rules from the same response, and setDocuments reads each entry's TimePeriod.
     * While this is null, getSelectedPositionData does not rebuild the documents list.
     */
    private var renewDatePolicyData: ArrayList<PolicyData>? = null
    /**
     * Holds the document link between downloadPdf asking for storage permission and
     * onRequestPermissionsResult starting the download, because the permission result arrives in a
     * separate callback.
     */
    private var downloadPdfUrl = ""

    private val PACKAGE = "package"

    /**
     * Number of the policy in view. Both claim adapters filter on it, and the chip adapters and
     * the details and nominee screens receive it. callAPI clears it to empty before a reload.
     */
    private var policyNumberValue = ""

    /**
     * Expiry flag of the policy in view, compared case-insensitively with "yes" and "no". It is
     * empty after callAPI until a policy is selected, and an empty value matches neither word, so
     * branches testing for "no" take their other path.
     */
    private var policyExpired = ""

    /**
     * Policy number that a document row passes to navigateMedicalReports. The medical-report
     * requests use it, and sendGAEvents sends it as policy_number.
     */
    private var selectedPolicyNumber = ""

    /**
     * Labels for the who's-covered link. setPolicyDetails shows Edit when the signed-in user is
     * found among the insured of a non-expired policy, and View otherwise.
     */
    private var viewAll = "View"
    private var edit = "Edit"

    private lateinit var binding: FragmentMyPolicyRevampPageBinding
    /**
     * Per-policy flags that getSelectedPositionData copies from the selected entry. They decide
     * whether the Documents and Past Claims tabs show, and which tab hidePolicyDetailsTab falls
     * back to.
     */
    private var isShowDocument: Boolean = false
    private var isShowClaimStatus: Boolean = false
    /**
     * One-shot navigation hints read from the fragment arguments. When either is set,
     * getSelectedPositionData scrolls halfway down, and isScrollDocTab also opens the Documents
     * tab. A swipe of the policy list clears both, so later selections stay at the top.
     */
    private var isScrollDocTab = false
    private var isEndorsementTab: Boolean = false
    private var pastClaimAdapter: PastClaimAdapter? = null
    private var activeClaimsAdapter: ActiveClaimsAdpater? = null
    /**
     * Kept so setMyPoliciesData can remove the previous scroll listener before adding a new one.
     * Without this, each reload would stack another listener and every one would react to the same
     * snap.
     */
    private var policyScrollListener: RecyclerView.OnScrollListener? = null
    private var permPrefHelper: ActiveDayzPermPref? = null

    /**
     * Title for the web page opened by wellnessURLObserver, set in navigateToPharmacies and
     * navigateToWelcomeCure next to the request each of them triggers.
     */
    private var wellnessURLPageTitle = ""

    /**
     * Drives the View All benefits drawer. LOADING shows a blocking progress dialog, and SUCCESS
     * dismisses it and hands the body to setAllBenefitData. ERROR only dismisses the dialog and
     * shows no message.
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
     * Feeds the horizontal benefits strip, with LOADING swapping in the shimmer. SUCCESS hides the
     * whole section (title, View All, list and container) when the body has a null list, an empty
     * list or a code other than 1, and fills it otherwise. ERROR shows the retry layout, whose
     * refresh button re-observes with this same observer.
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
            Status.ERROR -> {
                binding.errorLayout.errorLayout.visibility = View.VISIBLE
                binding.benefitsViewOneShimmer.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the upgrade-protection list with recommended products, sorted by
     * ProductSequenceComparator. An error, a code other than 1, a null list or an empty list all
     * fall back to browseProduct, which shows a fixed card instead.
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
                                ProtectionAdapter(requireActivity(), it.data.data.sortedWith(ProductSequenceComparator()))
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
     * Reacts to the policy-list request, and LOADING shows shimmers. SUCCESS with code 1 and a
     * list passes both the policy list and the renewal rules to setMyPoliciesData. Any other body,
     * or ERROR, hides the policy area and tabs and reports the message through showError; an ERROR
     * without a message shows a toast instead.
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
                // The tab reset happens only for non-corporate users: the first tab is selected,
                // and Documents and Past Claims stay hidden until the selected policy's flags are
                // known. Corporate users see a plan card built in setMyPoliciesData.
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
                if (data != null && data.code == 1 && data.data != null && data.data.size >= 0) {
                    setMyPoliciesData(data.data,data.policydata)
                } else {
                    it.message?.let { showError(it, "policyList") }
                    binding.mssg.visibility = View.GONE
                    binding.myPoliciesLayout.visibility = View.GONE
                    binding.policyDetailsLayout.mainContainer.visibility = View.GONE
                    binding.tabsLayout.visibility = View.GONE
                }
            }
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
     * Loads past claims. With code 1 the list is shown and setOlderClaimsData filters it by
     * policy. After a failed or non-1 response, the result depends on the policy in view: an
     * active policy ("no") shows the empty state with a raise-claim link, while any other value
     * hides the Past Claims tab and jumps back to the first tab.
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
     * Ongoing claims. LOADING shows the shimmer with its header and View All link, and SUCCESS
     * leaves all layout choices to setOnGoingClaimsData. ERROR hides the section and shows a
     * toast. For an active policy it also shows the raise-claim card, then calls
     * setBranchLocatorVisibilty, which has to run after claimRequestLayout changes because it
     * reads that visibility.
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
                if (policyExpired.lowercase() == "no") {
                    binding.claimRequestLayout.visibility = View.VISIBLE
                    binding.requestLayout.visibility = View.GONE
                    setBranchLocatorVisibilty()
                }

            }
        }
    }

    /**
     * Opens the web page for the fitpass path. SUCCESS goes to healthScreeningData and ERROR goes
     * to showError with "fitpass", and both of those dismiss the progress dialog that LOADING
     * shows.
     */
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
    /**
     * Handles the redirect response for the Mfine path. A progress dialog covers the request, then
     * setMFineData either opens the page or shows a generic failure toast.
     */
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

    /**
     * Opens the URL returned for whichever partner navigateToPharmacies or navigateToWelcomeCure
     * last chose, titled by wellnessURLPageTitle. Errors go to showError under the "Mfine" path,
     * so the server's own message is shown.
     */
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

    /**
     * With code 1, opens the returned redirect URL in WebViewActivity under the title Health
     * Coach. Otherwise it shows the body's msg, or a generic text when msg is null, in a snackbar
     * with an OK action. Snackbar.make throws when it finds no suitable parent view, which is why
     * this is wrapped in a catch.
     */
    private val zylaRegisterObserver = Observer<Resource<ZylaRegisterResponseModel?>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1){
                    activity?.let { hostActivity ->
                        val intent = Intent(hostActivity, WebViewActivity::class.java)
                        intent.putExtra("url", it.data?.data?.redirectUrl)
                        intent.putExtra("title", "Health Coach")
                        // A negative request code makes startActivityForResult behave like
                        // startActivity, so no result comes back to the host activity.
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

    /**
     * Shows the selected policy's details. SUCCESS needs code 1, a policy detail and a non-empty
     * policy number. Any other body, or an error, goes to hidePolicyDetailsTab, which disables the
     * first tab and moves to another tab.
     */
    private val policyDetails = Observer<Resource<PolicyDetailResponse?>> {
        when (it.status) {
            Status.LOADING -> {
                binding.policyDetailsLayout.policyDetailsLayout.visibility = View.GONE
                binding.policyDetailsLayout.shimmer.visibility = View.VISIBLE
                binding.tabsLayout.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                if (it.data?.code == 1 && it.data.data?.response?.policyDetail != null && !it.data.data.response.policyDetail.policyNumber.isNullOrEmpty()) {
                    // Re-enables the first tab's view, which hidePolicyDetailsTab disables after a
                    // failed load for an earlier policy. The cast relies on the tab strip being
                    // the TabLayout's first child.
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
     * Result of the health-assessment status check started by navigateMedicalReports. Only a
     * code-1 body with data goes on to setDigitalHABookingData; an error or any other body opens
     * the medical reports screen instead.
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
                DialogUtility.dismissProgressDialog()
                setDownloadReportApiCall()
            }
        }
    }
    /**
     * Opens the returned document link in whatever app handles ACTION_VIEW for it. An error, a
     * non-1 code or a null link falls back to the medical reports screen.
     */
    private val downloadDocObserver = Observer<Resource<DownloadDocResponse?>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(activity, "Loading....")
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                setDownloadReportApiCall()
            }
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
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

    /**
     * Plain accessors over the private state fields. They neither validate nor refresh anything,
     * so a value set here changes nothing on screen until some method that reads it runs.
     */
    fun isDropDown():Boolean=isDropDown
    fun setDropDown(isDropDown:Boolean)
    {
        this.isDropDown=isDropDown
    }
    fun getUserName():String=userName
    fun setUserName(userName:String)
    {
        this.userName=userName
    }

    fun getDownloadPdfUrl():String=downloadPdfUrl
    fun setDownloadPdfUrl(downloadPdfUrl:String)
    {
        this.downloadPdfUrl=downloadPdfUrl
    }

    fun getPolicyNumberValue():String=policyNumberValue
    fun setPolicyNumberValue(policyNumberValue:String)
    {
        this.policyNumberValue=policyNumberValue
    }

    fun getPolicyExpired():String=policyExpired
    fun setPolicyExpired(policyExpired:String)
    {
        this.policyExpired=policyExpired
    }

    fun isShowClaimStatus():Boolean=isShowClaimStatus
    fun setShowClaimStatus(isShowClaimStatus:Boolean)
    {
        this.isShowClaimStatus=isShowClaimStatus
    }

    fun isShowDocument():Boolean=isShowDocument
    fun setShowDocument(isShowDocument:Boolean)
    {
        this.isShowDocument=isShowDocument
    }

    fun isScrollDocTab():Boolean=isScrollDocTab
    fun setScrollDocTab(isScrollDocTab:Boolean)
    {
        this.isScrollDocTab=isScrollDocTab
    }

    fun isEndorsementTab():Boolean=isEndorsementTab
    fun setEndorsementTab(isEndorsementTab:Boolean)
    {
        this.isEndorsementTab=isEndorsementTab
    }
    fun getSelectedPolicyNumber():String=selectedPolicyNumber
    fun setSelectedPolicyNumber(selectedPolicyNumber:String)
    {
        this.selectedPolicyNumber=selectedPolicyNumber
    }
    fun getPolicyData( ):ArrayList<PolicyDataClass>?=policyData
    fun setPolicyData(policyData:ArrayList<PolicyDataClass>?)
    {
        this.policyData=policyData
    }
    fun getRenewDatePolicyData( ):ArrayList<PolicyData>?=renewDatePolicyData
    fun setRenewDatePolicyData(renewDatePolicyData:ArrayList<PolicyData>?)
    {
        this.renewDatePolicyData=renewDatePolicyData
    }



    /**
     * Inflates the layout, wires the static click handlers, builds the three tabs, fills the
     * profile header and then calls callAPI. The argument flags are read last. This works because
     * observers registered in callAPI receive values only once the view lifecycle is STARTED,
     * which comes after onCreateView returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentMyPolicyRevampPageBinding.inflate(inflater, container, false)

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(requireActivity(), "MyPolicyRevampPage", null)

        // The benefits container stays hidden until getSelectedPositionData finds a policy whose
        // expiry flag is not "yes".
        binding.benefit.visibility = View.GONE

        if (requireActivity() != null && isAdded){
            // An empty click listener makes the dimmed overlay clickable. Taps made while the
            // drop-down is open are then consumed instead of reaching the views underneath.
            binding.viewOpacity.setOnClickListener {  }
            // Closes the drop-down: resets isDropDown, slides the panel up and puts the sticky
            // header back in place of the list.
            binding.closeDropDown.setOnClickListener {
                isDropDown = true
                val animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
                binding.dropDownLayout.startAnimation(animation)
                binding.policyDetailsDropDownRecyclerView.visibility = View.GONE
                binding.dropDownLayout.visibility = View.GONE
                binding.viewOpacity.visibility = View.GONE
                binding.closeDropDown.visibility = View.GONE
                binding.policyDetailsDropDownView.visibility = View.VISIBLE
            }
            // Created here, before the click listeners that dereference it with !!, because those
            // listeners can only fire after this assignment.
            permPrefHelper = ActiveDayzPermPref(requireActivity())
            // Each raise-claim button sets the claimsNew preference to true if it is not already
            // set, logs the event and opens the new-claim screen. The handlers differ only in the
            // order of logging and navigation and in extra events.
            binding.raiseNewClaimLayout.setOnClickListener {
                if (!permPrefHelper!!.claimsNew){
                    permPrefHelper!!.claimsNew = true

                }
                sendGAEvents("policy_raise_claim","my policy","top section","raise a claim")
                navigateToClaims()
            }
            binding.raiseClaimLayout.setOnClickListener {
                if (!permPrefHelper!!.claimsNew){
                    permPrefHelper!!.claimsNew = true

                }
                navigateToClaims()
                sendGAEvents("policy_raise_claim","my policy","top section","raise a claim")

            }
            // Both branch-locator cards log the membership id and open the same branch page in
            // WebViewActivity. setBranchLocatorVisibilty decides which of the two cards is
            // visible.
            binding.cardBranchLocator.setOnClickListener {
                val prefHelper = PrefHelper(context)
                val params = Bundle()
                params.putString("member_id", prefHelper.membershipId)
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("", "", "branch_locator", params)

                val hostActivity = requireActivity()
                val intent = Intent(hostActivity, WebViewActivity::class.java)
                intent.putExtra("title", getString(R.string.branch_locator))
                intent.putExtra("url","https://www.insurer.example/healthinsurance/our-branches?fromApp=1")
                hostActivity.startActivityForResult(intent, -1, null)

            }
            binding.cardBranchLocator1.setOnClickListener {
                val prefHelper = PrefHelper(context)
                val params = Bundle()
                params.putString("member_id", prefHelper.membershipId)
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("", "", "branch_locator", params)

                val hostActivity = requireActivity()
                val intent = Intent(hostActivity, WebViewActivity::class.java)
                intent.putExtra("title", getString(R.string.branch_locator))
                intent.putExtra("url","https://www.insurer.example/healthinsurance/our-branches?fromApp=1")
                hostActivity.startActivityForResult(intent, -1, null)
            }
            // The raise link inside the Past Claims empty state logs one more Firebase event, then
            // updates claimsNew and navigates in the same way as the top buttons.
            binding.pastClaimsLayout.raiseNewClaimLayout.setOnClickListener {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_endorsment","screen_Past Claims","subheader_Policy Details",null)
                sendGAEvents("policy_raise_claim","my policy","past claims","raise a claim")
                if (!permPrefHelper!!.claimsNew){
                    permPrefHelper!!.claimsNew = true
                }
                navigateToClaims()
            }
            binding.raiseRequestsLayout.setOnClickListener {
                navigateToSupport()
                sendGAEvents("policy_raise_request","my policy","top section","raise a request")
            }
            binding.raiseRequestLayout.setOnClickListener {
                navigateToSupport()
                sendGAEvents("policy_raise_request","my policy","top section","raise a request")
            }
            binding.needHelpLayout.setOnClickListener {
                navigateToFAQ()
            }
            binding.policyDetailsDropDownRecyclerView.animate().translationY(binding.policyDetailsDropDownRecyclerView.height.toFloat()).alpha(1f).setListener(null)
            // Tabs are added in a fixed order: Policy Details at 0, Documents at 1 and Past Claims
            // at 2. Every getTabAt call in this class depends on these indices, and the two later
            // tabs start hidden until a policy's flags allow them.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Policy Details"), true)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Documents"))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Past Claims"))
            (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility = View.GONE
            (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
            // Selecting a tab bolds its label and switches the visible container through
            // setCurrentTabView, and unselecting it restores the normal weight. Reselecting does
            // nothing.
            binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {

                        // Reaches the label through the tab strip's children, relying on the tab
                        // view's second child being its TextView. A different tab view layout
                        // would make these casts throw.
                        val linLayout = binding.tabLayout.getChildAt(0) as ViewGroup
                        val frameLayout = linLayout.getChildAt(tab.position) as LinearLayout
                        val tabTextView = frameLayout.getChildAt(1) as TextView
                        tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)

                        setCurrentTabView(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                        val linLayout = binding.tabLayout.getChildAt(0) as ViewGroup
                        val frameLayout = linLayout.getChildAt(tab.position) as LinearLayout
                        val tabTextView = frameLayout.getChildAt(1) as TextView
                        tabTextView.setTypeface(null, Typeface.NORMAL)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })

            // Assigned before callAPI and before any click handler can run, since most methods
            // read prefHelper without a null check.
            prefHelper = PrefHelper(activity)
            binding.txtProfileName.text = prefHelper.name

            // View All needs a connection. Online, it posts to the all-benefits request and
            // observes with allBenefitList, which opens the drawer; offline, it shows a
            // no-internet snackbar.
            binding.lblBenefitsViewAll.setOnClickListener {
                sendGAEvents("view_all_benefit","my policy","benefits for you","view all")

                val internetStatus: Boolean
                internetStatus = Utilities.isOnline(requireActivity())
                if (internetStatus) {
                    homeRevampViewModel.wellnessAllBenefitResponse.postValue(null)
                    homeRevampViewModel.wellnessBenefitAll.observe(viewLifecycleOwner, allBenefitList)

                } else {
                    try {
                        val snackbar = Snackbar.make(binding.mainContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }

            // Initials shown when no profile picture can be displayed: first and last letter of the name's word initials
            var str = ""

            // Takes the first letter of each word longer than one character, then keeps only the
            // first and last of those letters. For "Alpha Beta Gamma", userName becomes "ABG" and
            // str becomes "AG". With a single qualifying word the result is one letter, because
            // index 0 takes the first branch. Empty pieces from repeated spaces fail the length
            // check.
            if (prefHelper.name != null && prefHelper.name.isNotEmpty()) {

                val words =
                    prefHelper.name.split(" ")
                for (word in words) {
                    if (word.trim().length > 1) {
                        userName += word.substring(0, 1).toUpperCase()
                    }
                }
                for ((i, ch) in userName.toCharArray().withIndex()) {
                    if (i == 0) {
                        str += "" + ch

                    } else if (i == userName.toCharArray().size - 1) {
                        str += "" + ch
                    }
                }

            }
            // With a stored picture and a connection, the image loaders fill the icon, and the
            // initials appear only if loading fails. Offline or without a picture, the initials
            // show when a name exists, and otherwise a tinted default icon shows.
            if (!TextUtils.isEmpty(prefHelper.profilePicture)) {
                if (Utilities.isOnline(requireActivity())) {

                    val profileImageView: ImageView = binding.imgProfileIcon
                    val imageLoader = Coil.imageLoader(profileImageView.context)
                    val request = ImageRequest.Builder(profileImageView.context)
                        .data(prefHelper.profilePicture)
                        .target(profileImageView)
                        .build()
                    imageLoader.enqueue(request)
                    Glide.with(requireActivity())
                        .load(prefHelper.profilePicture).thumbnail(0.5f)
                        .listener(object : RequestListener<Drawable> {
                            // Returning false from both listener methods lets the loader continue
                            // with its default handling of the target, such as setting the loaded
                            // image.
                            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                binding.imgProfileText.text = str
                                binding.imgProfileText.visibility = View.VISIBLE
                                binding.imgProfileIcon.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                                return false
                            }
                        })
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate().dontTransform().fitCenter())
                        .into(binding.imgProfileIcon)
                } else {
                    if (prefHelper.name != null && prefHelper.name.isNotEmpty()) {
                        binding.imgProfileText.text = str
                        binding.imgProfileText.visibility = View.VISIBLE
                        binding.imgProfileIcon.visibility = View.GONE
                    } else {
                        binding.imgProfileText.visibility = View.GONE
                        binding.imgProfileIcon.visibility = View.VISIBLE
                        binding.imgProfileIcon.setColorFilter(requireActivity().resources.getColor(R.color.colorPrimary))
                        binding.imgProfileIcon.setImageResource(com.selmevio.insurance.R.drawable.ic_profile_picture_default)
                    }
                }

            } else {
                if (prefHelper.name != null && prefHelper.name.isNotEmpty()) {
                    binding.imgProfileText.visibility = View.VISIBLE
                    binding.imgProfileIcon.visibility = View.GONE
                    binding.imgProfileText.text = str

                } else {
                    binding.imgProfileText.visibility = View.GONE
                    binding.imgProfileIcon.visibility = View.VISIBLE
                    binding.imgProfileIcon.setColorFilter(requireActivity().resources.getColor(R.color.colorPrimary))
                    binding.imgProfileIcon.setImageResource(com.selmevio.insurance.R.drawable.ic_profile_picture_default)
                }
            }

            // Retry on the no-internet layout reruns the whole load through callAPI.
            binding.txtRetry.setOnClickListener { callAPI() }
            // Retry for the benefits strip only: hides the error layout and requests benefits
            // again through the same benefit observer.
            binding.errorLayout.refresh.setOnClickListener {
                binding.errorLayout.errorLayout.visibility = View.GONE
                homeRevampViewModel.wellnessBenefitResponse.postValue(null)
                homeRevampViewModel.wellnessBenefit.observe(viewLifecycleOwner, benefit)
            }

            // Sets the branch-locator cards for the current claim and request layout state. Later
            // claim results call it again after they change those layouts.
            setBranchLocatorVisibilty()
            callAPI()

        }
        // Pull-to-refresh clears the argument-driven scroll hints so the page reloads at the top.
        // It reloads everything and stops the spinner straight away instead of waiting for the
        // responses.
        binding.swipeContainer.setOnRefreshListener{          //swipe-to-refresh code
            isScrollDocTab = false
            isEndorsementTab = false
            callAPI()
            binding.swipeContainer.isRefreshing = false
        }
        // Both hints default to false and are taken from the arguments only when their keys are
        // present, so the !! never meets a missing key.
        isScrollDocTab = false
        isEndorsementTab = false
        if (arguments != null && requireArguments().containsKey("showDocument")){
            isScrollDocTab = arguments?.getBoolean("showDocument")!!
        }
        if (arguments != null && requireArguments().containsKey("endorsement")){
            isEndorsementTab = arguments?.getBoolean("endorsement")!!
        }

        return binding.root
    }

    /**
     * Chooses the branch-locator card from the claim and request layouts set just before the call.
     * When the raise-claim card is visible, or neither layout is, the first card and its combined
     * row show. When only the request layout is visible, the row with the second card is used
     * instead.
     */
    private fun setBranchLocatorVisibilty() {
        Utilities.showLog("zzz_mypolicy", "setBranchLocatorVisibilty")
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
            binding.cardBranchLocatorLayout.visibility = View.VISIBLE
            binding.claimRequestNBranchLocatorLayout.visibility = View.VISIBLE
            binding.requestNBranchLocatorLayout.visibility = View.GONE
        }
    }

    /**
     * Logs a GA4 event with fixed link_* keys and the user's identifiers. The mobile number goes
     * through Encryption.doEncrypt before it is put in the bundle, and product and claim_id are
     * sent empty.
     */
    private fun sendGAEvents(eventName: String, category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("link_category", category)
        bundle.putString("link_action", action)
        bundle.putString("link_label", label)
        bundle.putString("screen_name", "MyPolicyRevampPage")
        bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
        bundle.putString("member_id", prefHelper.membershipId)
        bundle.putString("policy_number", selectedPolicyNumber)
        bundle.putString("product", "")
        bundle.putString("claim_id", "")
        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, bundle)
    }

    /**
     * Resets per-policy state and the tab area. Online, it requests the policy list and, for
     * non-corporate users, product recommendations; offline, it swaps the page for the no-internet
     * layout. Claims and benefits are requested only after the policy list arrives.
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
                // PolicyListApiCall chooses between the two policy-list requests.
                // setMyPoliciesData sets it to true after a successful list, so later reloads in
                // the same process use getPolicyListMobile.
                if (PolicyListApiCall) {
                    dashboardViewModel.isCorporate.postValue(prefHelper.corporateUser)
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
                binding.myPolicyContainer.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
                binding.noInternetLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the all-benefits drawer with this fragment as its listener, but only for a code-1
     * body; other codes are dropped without a message.
     */
    fun setAllBenefitData(wellnessBenefitResponse: WellnessBenefitResponse) {
        if (wellnessBenefitResponse.code == 1) {
            val dialogUtility = DialogUtility()
            dialogUtility.showAllBenefitsDrawer(
                requireActivity(),
                wellnessBenefitResponse,
                this
            )
        }
    }

    /**
     * Lays the benefits out horizontally with a new adapter on each call, replacing any earlier
     * list, and clears the shimmer and the error layout.
     */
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
        binding.benefitsViewOneShimmer.setVisibility(View.GONE)
        binding.errorLayout.errorLayout.setVisibility(View.GONE)
    }


    /**
     * Stores both lists, marks the policy-list call as done and builds the policy carousel, plus
     * the drop-down and sticky header when there are several policies. Non-corporate users then
     * get claims and benefits requested, position 0 selected and a snap listener that reselects
     * after a swipe. Corporate users instead see the first policy's plan card.
     */
    private fun setMyPoliciesData(
        data: ArrayList<PolicyDataClass>?,
        policyDataArray: ArrayList<PolicyData>?
    ) {
        policyData = data
        PolicyListApiCall = true
        renewDatePolicyData = policyDataArray
        // Claims and benefits depend on the policy list, so they are requested only from here, and
        // only for non-corporate users who are online.
        if (Utilities.isOnline(requireActivity()) && !prefHelper.getCorporateUser()) callApiAfterPolicyListResponse()
        binding.myPolicyRecylerView.adapter = activity?.let {
            if (data != null && policyDataArray != null) MyPolicyClaimsAdapter(
                it,
                data,
                this,
                policyDataArray
            ) else
                null
        }
        // Cleared before a new PagerSnapHelper is attached. attachToRecyclerView throws when the
        // RecyclerView already has an OnFlingListener, which would be the case after the previous
        // load's helper.
        binding.myPolicyRecylerView.onFlingListener = null
        binding.myPoliciesShimmer.visibility = View.GONE
        binding.myPolicyRecylerView.visibility = View.VISIBLE
        // Corporate users get a plan summary from the first policy. getOrNull(0) keeps an empty
        // list from throwing and leaves the fields blank.
        if (prefHelper.getCorporateUser() == true) {
            binding.planName.text = data?.getOrNull(0)?.Product ?: ""
            binding.termValue.text = data?.getOrNull(0)?.PolicyTenure ?: ""
            binding.sumInsuredValue.text = data?.getOrNull(0)?.SumInsured ?: ""
            binding.planLayout.visibility = View.VISIBLE
            binding.planDetailsText.visibility = View.VISIBLE
        }
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.myPolicyRecylerView)

        // data must be non-null here, which the policy-list observer ensures before calling. With
        // a single policy there is nothing to switch to, so no indicator, sticky header or
        // drop-down is set up.
        if (data!!.size > 1) {
            binding.indicatorr.attachToRecyclerView(binding.myPolicyRecylerView, snapHelper)
            binding.indicatorr.visibility = View.VISIBLE

            // Once the page scrolls past 1000 pixels, the sticky policy header appears unless the
            // drop-down is open. Scrolling back above that point hides the header and marks the
            // drop-down as closed.
            binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                if (scrollY > 1000) {
                    if (isDropDown) {
                        binding.policyDetailsDropDownView.visibility = View.VISIBLE
                    }
                } else {
                    isDropDown = true
                    binding.policyDetailsDropDownView.visibility = View.GONE
                }
            }

            // The sticky header toggles the drop-down and flips isDropDown to match the new state.
            binding.policyDetailsDropDownView.setOnClickListener {
                if (isDropDown) {
                    isDropDown = false
                    showAndHideDropDownView(true)
                } else {
                    isDropDown = true
                    showAndHideDropDownView(false)
                }
            }
            // The header starts on the first policy, matching the position 0 that
            // getSelectedPositionData selects below for non-corporate users.
            binding.policNumber.text = data[0].PolicyNumber
            binding.policyName.text = data[0].Product
            binding.policyDetailsDropDownRecyclerView.adapter = activity?.let {
                PolicyDetailsDropDownAdapter(
                    requireActivity(),
                    data,
                    this
                )
            }
        } else {
            binding.indicatorr.visibility = View.GONE
        }

        // Selecting position 0 sets the per-policy fields that the claims observers read when
        // their responses arrive.
        if (prefHelper.getCorporateUser() != true) {
            getSelectedPositionData(0, data)
            policyScrollListener?.let { binding.myPolicyRecylerView.removeOnScrollListener(it) }
            binding.myPolicyRecylerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // Captured once when the listener is created, so it refers to the layout manager
                // in place at that time.
                val llm: LinearLayoutManager = binding.myPolicyRecylerView.layoutManager as LinearLayoutManager
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only once a fling or drag has settled, and the snapped child's position
                    // becomes the new selection. A swipe clears both scroll hints so the page is
                    // not pushed down to the documents again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            val centerView = snapHelper.findSnapView(llm)
                            val pos = centerView?.let { llm.getPosition(it) }
                            setScrollDocTab(false)
                            setEndorsementTab(false)
                            Log.i("zzz", "Snapped Item Position: isScrollDocTab = ${isScrollDocTab()}")
                            Log.e("Snapped Item Position:", "" + pos)
                            // Reselects only when the snapped policy differs from the one already
                            // shown, so a swipe that settles back on the same card makes no new
                            // requests. The bounds check keeps the position within the list this
                            // listener captured.
                            if (pos != null && pos <= data.size - 1) {
                                if (!getPolicyNumberValue().equals(data?.get(pos)?.PolicyNumber)) {
                                    getSelectedPositionData(pos, data)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            }.also { policyScrollListener = it })
        }
    }

    /**
     * Builds the past-claims adapter with the full list for both of its list arguments and filters
     * it at once by the policy in view. The filter result comes back through
     * pastClaimFilterResult, which picks between the list and the empty state. A null or empty
     * list leaves the current adapter as it is.
     */
    private fun setOlderClaimsData(data: OlderClaimsResponse?) {
        if (data != null && data.code == 1 && data.data != null && data.data.isNotEmpty()) {
            pastClaimAdapter =
                PastClaimAdapter(requireActivity(), data.data, data.data, this@MyPolicyRevampPage)
            pastClaimAdapter!!.filter?.filter(policyNumberValue)
            binding.pastClaimsLayout.ClaimRecyclerView.adapter = pastClaimAdapter
        }
    }

    /**
     * Shows the ongoing-claims carousel when the body has code 1 and a non-empty list, with a View
     * All link and a page indicator when there is more than one claim, then filters by the
     * selected policy. A bad body or an empty list hides the section and lets
     * claimStatusRaiseClaimHideShow(0) choose the raise-claim layout. Exceptions from this layout
     * work are printed, not rethrown.
     */
    private fun setOnGoingClaimsData(claimsData: OnGoingClaimsReponse?) {
        try {
            val isValidResponse = claimsData != null && claimsData!!.code == 1
            if (isValidResponse && claimsData != null) {
                if (claimsData!!.data.claimOnGoing!= null && claimsData!!.data.claimOnGoing.size != 0) {
                    binding.activeClaimsShimmer.visibility = View.GONE
                    binding.activeClaims.visibility = View.VISIBLE
                    binding.viewAllClaims.visibility = View.VISIBLE
                    binding.activeClaimRecyclerView.visibility = View.VISIBLE

                    activeClaimsAdapter = ActiveClaimsAdpater(
                        requireActivity() as Context,
                        claimsData!!.data.claimOnGoing,
                        claimsData!!.data.claimOnGoing,
                        this@MyPolicyRevampPage
                    )

                    binding.viewAllClaims.setOnClickListener {
                        ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent(
                                "claims",
                                "claims – your claim",
                                "all claims –view all",
                                null
                            )
                        requireActivity().apply {
                            val intent = Intent(
                                this,
                                ClaimsViewAllActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }

                    binding.activeClaimRecyclerView.adapter = activeClaimsAdapter

                    if (claimsData!!.data.claimOnGoing.size > 1) {
                        val snapHelper: SnapHelper = PagerSnapHelper()
                        binding.activeClaimsindicatorr.attachToRecyclerView(
                            binding.activeClaimRecyclerView,
                            snapHelper
                        )
                        binding.activeClaimsindicatorr.visibility = View.VISIBLE
                    } else {
                        binding.activeClaimsindicatorr.visibility = View.GONE
                    }
                    // Narrows the carousel to policyNumberValue; the filter reports the remaining
                    // count back through filterResult.
                    activeClaimsAdapter?.getFilter()?.filter(policyNumberValue)
                    claimStatusRaiseClaimHideShow(claimsData!!.data.claimOnGoing.size)
                } else {
                    claimStatusRaiseClaimHideShow(0)
                    binding.activeClaimsShimmer.visibility = View.GONE
                    binding.activeClaimsLayout.visibility = View.GONE
                    binding.activeClaims.visibility = View.GONE
                    binding.viewAllClaims.visibility = View.GONE
                }
            } else {
                claimStatusRaiseClaimHideShow(0)
                binding.activeClaimsShimmer.visibility = View.GONE
                binding.activeClaimsLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses any progress dialog first. The exact text "Unauthorised" opens the session-expired
     * dialog. The "Mfine" and "fitpass" paths show the server's own text, and every other path,
     * including "policyList" and "Zyla", shows a generic failure string.
     */
    private fun showError(error: String, path: String) {
        DialogUtility.dismissProgressDialog()
        if (error == "Unauthorised") {
            Utilities.showSessionExpiredDialog(activity)
        } else {
            if (path == "Mfine") {
                try {
                    val snackbar = Snackbar.make(
                        binding.container,
                        error, Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (path == "fitpass") {
                try {
                    val snackbar = Snackbar.make(
                        binding.container,
                        error, Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                try {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.error_api_fail), Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Logs a Firebase event under the home category and my-policy action, with the label chosen by
     * the caller.
     */
    private fun policyEvent(label: String) {
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setFirebaseLogEvent(
                mGAUtils.Category().HOME, mGAUtils.Action().MY_POLICY,
                label, null
            )
    }

    /**
     * Opens the service-request screen with host set to raise_service_request, after logging the
     * support label.
     */
    fun navigateToSupport() {
        policyEvent(mGAUtils.Label().SUPPORT)
        startActivity(
            Intent(requireActivity() as Context, SupportRaiseNewRequestActivity::class.java)
                .putExtra("host", "raise_service_request")
        )
    }

    /**
     * Starts HostingActivity with host set to faqs and a module_endorsment extra, after logging
     * the FAQ label.
     */
    fun navigateToFAQ() {
        policyEvent(mGAUtils.Label().FAQS)
        requireActivity()?.apply {
            val intent = Intent(
                this,
                HostingActivity::class.java
            )
                .putExtra(
                    "host",
                    "faqs"
                )
                .putExtra(
                    "module_endorsment",
                    "module_endorsment"
                )
            startActivity(intent)
        }
    }

    /**
     * Opens the new-claim screen with no extras.
     */
    fun navigateToClaims(){
        requireActivity()?.apply {
            val intent = Intent(
                this,
                ClaimsRaiseNewActivity::class.java
            )
            startActivity(intent)
        }
    }

    /**
     * Registers both result observers, then, when online, posts the Mfine path and triggers the
     * URL request. wellnessURLPageTitle is set in the same main-thread call, before any value
     * posted here can be delivered, so a page opened from the result gets this title. Offline, it
     * shows a no-internet snackbar.
     */
    override fun navigateToPharmacies() {
        dashboardViewModel.mfineURLData.observe(this, mfineObserver)
        dashboardViewModel.wellnessURLData.observe(viewLifecycleOwner, wellnessURLObserver)
        val isOn = Utilities.isOnline(requireActivity() as Context)
        if (isOn) {
            dashboardViewModel.path.postValue("Mfine")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Mfine"
        } else {
            try {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
                snackbar.action(
                    getString(R.string.ok),
                    Integer.valueOf(R.color.orangeIndicator)
                ) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers zylaRegisterObserver and, when online, posts to the registration request. The
     * connectivity check uses the application context rather than the host activity.
     */
    override fun navigateToHealthCoach() {
        policyEvent(mGAUtils.Label().HEALTH_COACH)
        dashboardViewModel.zylaRegister.observe(viewLifecycleOwner, zylaRegisterObserver)
        val isOn = Utilities.isOnline(ActivHealthApplication.getInstance() as Context)
        if (isOn) {
            dashboardViewModel.zylaRegisterResponse.postValue(null)
        } else {
            try {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
                snackbar.action("Ok", Integer.valueOf(R.color.orangeIndicator)) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as navigateToPharmacies for the WellcomeCure path, but it observes only the
     * wellness URL result.
     */
    override fun navigateToWelcomeCure() {
        dashboardViewModel.wellnessURLData.observe(viewLifecycleOwner, wellnessURLObserver)
        val isOn = Utilities.isOnline(requireActivity() as Context)
        if (isOn) {
            dashboardViewModel.path.postValue("WellcomeCure")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Welcome Cure"
        } else {
            try {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
                snackbar.action(
                    getString(R.string.ok),
                    Integer.valueOf(R.color.orangeIndicator)
                ) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun apiCallForWebUrl(url: String, title: String) {
        // The dialog is shown before the task starts so it covers the whole request.
        // The task's onPostExecute dismisses it.
        DialogUtility.showProgressDialog(
            activity,
            getString(R.string.progressdialog_text)
        )
        // execute runs doInBackground on a background thread and onPostExecute back on the main
        // thread, where the dialog is closed.
        WebUrlTask(url, title).execute()
    }

    /**
     * Opens the returned URL in WebViewActivity only for code 1 with non-empty data. Otherwise the
     * progress dialog just closes.
     */
    private fun healthScreeningData(response: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        val isValidResponse = response != null && response.code?.toInt() == 1
        if (isValidResponse && !TextUtils.isEmpty(response?.data)) {
            activity?.apply {
                val intent = Intent(
                    this,
                    WebViewActivity::class.java
                )
                    .putExtra(
                        "url",
                        response?.data
                    )
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the who's-covered section from the details response. Insured people become proposer
     * chips (relation self) or member chips, the nominee gets a chip or an add link, and the plan
     * row is filled. It also works out whether the user may edit, recording isProposer, isMember
     * and MemberId, which the click listeners set here capture.
     */
    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {

        val mChipListProposer = ArrayList<ChipModelClass>()
        val mChipListMembers = ArrayList<ChipModelClass>()

        var isMember = false
        var isProposer = false
        var MemberId: String? = "";

        if (policyDetailsResponse.data.response.insuredDetail != null && policyDetailsResponse.data.response.insuredDetail.size != 0) {
            for (obj in policyDetailsResponse.data.response.insuredDetail) {
                val chipModelClass = ChipModelClass(
                    obj.fullName ?: "",
                    false,
                    "",
                    obj.memberId ?: ""
                )
                // Relation is compared case-insensitively with "self". Every other relation goes
                // to members.
                if (obj.vchRelation.lowercase() == "self") {
                    mChipListProposer.add(chipModelClass)
                } else {
                    mChipListMembers.add(chipModelClass)
                }
            }
            // Expired policies are view-only, so no match against the user is tried, and
            // isProposer and isMember stay false.
            if (policyExpired.lowercase() == "yes") {
                binding.policyDetailsLayout.viewAll.text = viewAll
            } else {
                // The logged-in user is matched to an insured person by mobile number and date of birth
                val mMobileNumber = prefHelper.mobileNumber ?: ""
                val mDOB = prefHelper.dob ?: ""
                // Despite the names, both are lists: the insured people whose phone and date of
                // birth equal the stored ones, split by whether their relation is self. The
                // strings must match exactly, so a different date format prevents a match.
                val mobileNumberMatchingCount =
                    policyDetailsResponse.data.response.insuredDetail.filter {
                        (it.mobilePhone == mMobileNumber) && (it.dateOfBirth == mDOB) && (it.vchRelation.toString()
                            .lowercase() == "self")
                    }
                val mobileNumberNotMatchingCount =
                    policyDetailsResponse.data.response.insuredDetail.filter {
                        (it.mobilePhone == mMobileNumber) && (it.dateOfBirth == mDOB) && (it.vchRelation.toString()
                            .lowercase() != "self")
                    }
                // A self match takes priority over a member match. If the user appears as self,
                // Edit is shown as proposer. If the user appears only under another relation, Edit
                // is shown as member with that entry's memberId. If the user appears nowhere, View
                // is shown.
                if (mobileNumberMatchingCount.size > 0) {
                    isProposer = true;
                    binding.policyDetailsLayout.viewAll.text = edit
                } else if (mobileNumberNotMatchingCount.size > 0) {
                    isMember = true;
                    // Only the first matching member's id is kept.
                    MemberId = mobileNumberNotMatchingCount.get(0).memberId;
                    binding.policyDetailsLayout.viewAll.text = edit
                } else {
                    binding.policyDetailsLayout.viewAll.text = viewAll;
                }
            }
        }
        if (mChipListProposer.size > 0) {
            binding.policyDetailsLayout.proposerRecyclerView.visibility = View.VISIBLE
            binding.policyDetailsLayout.proposerRecyclerView.adapter = ChipAdapter(
                requireActivity(), mChipListProposer,
                policyNumberValue, "Proposer"
            )
        } else
            binding.policyDetailsLayout.proposerRecyclerView.visibility = View.GONE
        if (mChipListMembers.size != 0) {
            binding.policyDetailsLayout.membersRecyclerview.visibility = View.VISIBLE
            binding.policyDetailsLayout.members.visibility = View.VISIBLE
            binding.policyDetailsLayout.membersRecyclerview.adapter = ChipAdapter(
                requireActivity(), mChipListMembers,
                policyNumberValue, "Member"
            )
        } else {
            binding.policyDetailsLayout.membersRecyclerview.visibility = View.GONE
            binding.policyDetailsLayout.members.visibility = View.GONE
        }
        binding.policyDetailsLayout.shimmer.visibility = View.GONE
        binding.policyDetailsLayout.policyDetailsLayout.visibility = View.VISIBLE
        // A non-empty nominee name becomes a single chip carrying its relationship, and the add
        // link is hidden.
        if (policyDetailsResponse.data.response.policyDetail.vchNominee != null && policyDetailsResponse.data.response.policyDetail.vchNominee.length > 0) {
            val mChipListNominee = ArrayList<ChipModelClass>()
            mChipListNominee.add(
                ChipModelClass(policyDetailsResponse.data.response.policyDetail.vchNominee
                    ?: "",
                    false,
                    policyDetailsResponse.data.response.policyDetail.relationship ?: "",
                    ""
                )
            )
            binding.policyDetailsLayout.nomineeRecyclerview.visibility = View.VISIBLE
            binding.policyDetailsLayout.nominee.visibility = View.VISIBLE
            binding.policyDetailsLayout.nomineeRecyclerview.adapter = ChipAdapter(
                requireActivity(), mChipListNominee,
                policyNumberValue, "Nominee"
            )
            binding.policyDetailsLayout.addNomineeLayout.visibility = View.GONE
        } else {
            binding.policyDetailsLayout.nomineeRecyclerview.visibility = View.GONE
            // The add-nominee link is offered only to the proposer of a policy whose expiry flag
            // is "no". In every case without a nominee, no nominee chip is shown.
            if (policyExpired.lowercase() == "no" && isProposer) {
                binding.policyDetailsLayout.nominee.visibility = View.VISIBLE
                binding.policyDetailsLayout.addNomineeLayout.visibility = View.VISIBLE

                binding.policyDetailsLayout.addNomineeLayout.setOnClickListener {
                    var intent = Intent(this@MyPolicyRevampPage.activity, PolicyDetailsActivityNew::class.java)
                    intent.putExtra("policyNumber", policyNumberValue)
                    intent.putExtra("type", "Nominee")
                    intent.putExtra("memberId", MemberId)
                    intent.putExtra("isExpired", policyExpired)
                    intent.putExtra("isProposer", isProposer)
                    activity?.startActivity(intent)
                }
            }
        }
        // The plan adapter gets exactly one row. A missing plan, sum insured, premium or tenure
        // becomes an empty string.
        val mPlanList = ArrayList<PlanDetailsModel>()
        mPlanList.add(PlanDetailsModel(policyDetailsResponse.data.response.policyDetail.plan ?: "",
            policyDetailsResponse.data.response.policyDetail.sumInsured
                ?: "",
            policyDetailsResponse.data.response.policyDetail.annualPremium
                ?: "",
            policyDetailsResponse.data.response.policyDetail.tenure ?: ""))
        binding.policyDetailsLayout.planDetailsRecyclerview.adapter = activity?.let {
            PlanDetailsAdapter(
                it, mPlanList
            )
        }

        // The listener is replaced on every load, so the captured isMember, isProposer and
        // MemberId belong to the latest details. policyNumberValue and policyExpired are read when
        // the link is tapped.
        binding.policyDetailsLayout.viewAll.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_endorsment",
                "screen_my_policy_who's_covered",
                "text_link_view_all",
                null,
            )
            val intent = Intent(requireActivity(), PolicyDetailsActivityNew::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("memberId", MemberId)
            intent.putExtra("policyNumber", policyNumberValue)
            intent.putExtra("isExpired", policyExpired)
            intent.putExtra("isProposer", isProposer)
            startActivity(intent)
        }
    }

    /**
     * Called by the drop-down adapter when a policy is picked. It closes the list, marks the
     * drop-down closed, shows the picked name and number in the sticky header and loads that
     * position. The touch listener returns false, so touches are not consumed and the scroll view
     * handles them as usual.
     */
    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        policyName: String,
        position: Int,
        planName: String?
    ) {
        isDropDown = true
        policyNumberValue = policyNumber
        binding.policyDetailsDropDownRecyclerView.visibility = View.GONE
        binding.viewOpacity.visibility = View.GONE
        binding.closeDropDown.visibility = View.GONE
        binding.dropDown.setImageDrawable(
            requireActivity().getDrawable(R.drawable.ic_aktivo_drop_down)
        )
        binding.policyDetailsDropDownView.visibility = View.VISIBLE
        binding.policyName.text = policyName
        binding.policNumber.text = policyNumber
        binding.scrollView.isEnabled = true
        getSelectedPositionData(position, policyData)
        binding.scrollView.setOnTouchListener { v, event ->
            false
        }
    }


    /**
     * true slides the list down over a dimmed overlay and hides the sticky header; false slides it
     * up and removes the overlay and the close button. Neither branch changes isDropDown, so
     * callers set it themselves.
     */
    fun showAndHideDropDownView(showHide: Boolean) {
        if (showHide) {
            binding.viewOpacity.visibility = View.VISIBLE
            binding.policyDetailsDropDownView.visibility = View.GONE
            var animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down);
            binding.dropDownLayout?.startAnimation(animation)
            binding.policyDetailsDropDownRecyclerView.visibility = View.VISIBLE
            binding.dropDownLayout.visibility = View.VISIBLE
            binding.closeDropDown.visibility = View.VISIBLE
        } else {
            var animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up);
            binding.dropDownLayout?.startAnimation(animation)
            binding.policyDetailsDropDownRecyclerView?.visibility = View.GONE
            binding.dropDownLayout?.visibility = View.GONE
            binding.viewOpacity.visibility = View.GONE
            binding.closeDropDown.visibility = View.GONE

        }
    }

    /**
     * Stores the link and asks for storage access with request code 1. From API 33 on,
     * READ_MEDIA_IMAGES is requested in place of the external-storage read and write permissions.
     */
    override fun downloadPdf(url: String) {
        downloadPdfUrl = url
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33
            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                1
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        }
    }

    /**
     * Only request code 1 from downloadPdf is handled, and only the first result decides. A grant
     * starts the download of the stored link. Anything else, including the empty result of an
     * interrupted request, shows the settings prompt.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DialogUtility.dismissProgressDialog()
                download(requireActivity(), downloadPdfUrl)
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * Reuses the physical-activity permission sheet, hides its icon and swaps in storage wording.
     * Continue closes the sheet and opens the app's settings page, and Deny only closes it. The !!
     * lookups expect the layout to contain all five views.
     */
    private fun showPermissionDialog() {
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_physical_activity_permission, null)
        val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val continueBtn = dialog.findViewById<TextView>(R.id.continue_btn)!!
        val denyBtn = dialog.findViewById<TextView>(R.id.deny_btn)!!
        val titleView = dialog.findViewById<TextView>(R.id.title)!!
        val descView = dialog.findViewById<TextView>(R.id.desc)!!
        val footPrintIc = dialog.findViewById<ImageView>(R.id.footprint_ic)!!
        footPrintIc.visibility = View.GONE
        titleView.text =
            "Activ Health requires access to your media and files. This let's you store policy documents on your device from our App."
        descView.text =
            "On hitting ‘Continue’ we will take you to the ‘App Settings’. Please tap on ‘Permissions’ and enable the ‘Files and media’ permission."

        continueBtn.setOnClickListener {
            dialog.dismiss()
            openAppSettings()
        }

        denyBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * ACTION_APPLICATION_DETAILS_SETTINGS needs a package URI naming the app, built here from the
     * PACKAGE scheme and the host's package name.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts(
            PACKAGE, requireActivity().packageName, null
        )
        intent.data = uri
        startActivityForResult(intent, 111)
    }

    /**
     * Reports this screen by its simple class name on every resume. An exception from that call is
     * printed, so resuming carries on.
     */
    override fun onResume() {
        super.onResume()
        Log.d("onResume", "Called")
        try {
            TordaZa.startScreen(MyPolicyRevampPage::class.simpleName)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown when recommendations fail or come back empty: a single hard-coded product card with
     * its texts, icons, link and colours.
     */
    fun browseProduct() {
        binding.upgradeProtectionRecyclerView.visibility = View.GONE
        val protectionList = ArrayList<ProductData>()
        protectionList.add(
            ProductData(
                "Activ One NXT",
                "The Power of one. For All",
                "https://assets.example/healthinsurance/assets/images/ICON/Activ_NXT_icon1.png",
                "Earn up to 100% premium back",
                "https://assets.example/healthinsurance/assets/images/ICON/ActivOne_ico2.png",
                "No Capping on hospitalization",
                "https://assets.example/healthinsurance/assets/images/ICON/Activ_NXT_icon_3.png",
                "Get 100% Claim protect",
                "https://www.insurer.example/healthinsurance/buy-insurance-online/v2/activ-one-nxt/activ-one-nxt-pre-quote?utm_source=app&utm_campaign=crossell&utm_medium=crossell_model",
                "Sahi sehat ki shuruaat #ABHIkaro",
                "",
                "#BB432A",
                "#F16548",
                1,
                "#66FEE0DD"
            )
        )

        binding.upgradeProtectionRecyclerView.visibility = View.VISIBLE
        binding.recommendationShimmer.visibility = View.GONE
        binding.upgradeProtectionRecyclerView.adapter = ProtectionAdapter(requireActivity(), protectionList)
    }

    /**
     * Callback from the ongoing-claims filter with the claims left for the selected policy. The
     * count is applied at once and kept for later policy switches.
     */
    override fun filterResult(arrayList: MutableList<ClaimOnGoing>) {
        onGoingDataSize = arrayList.size
        claimStatusRaiseClaimHideShow(arrayList.size)
    }

    /**
     * Callback from the past-claims filter. An empty result shows the no-claims state with a
     * raise-claim link, and any other result shows the list.
     */
    override fun pastClaimFilterResult(arrayList: List<OlderClaimsData>) {
        val pastClaimSize = arrayList.size
        if (pastClaimSize == 0) {
            binding.pastClaimsLayout?.shimmer?.visibility = View.GONE
            binding.pastClaimsLayout?.ClaimRecyclerView?.visibility = View.GONE
            binding.pastClaimsLayout?.raiseNewClaimLayout?.visibility = View.VISIBLE
            binding.pastClaimsLayout?.noClaimData?.visibility = View.VISIBLE
        } else {
            binding.pastClaimsLayout?.shimmer?.visibility = View.GONE
            binding.pastClaimsLayout?.ClaimRecyclerView?.visibility = View.VISIBLE
            binding.pastClaimsLayout?.raiseNewClaimLayout?.visibility = View.GONE
            binding.pastClaimsLayout?.noClaimData?.visibility = View.GONE
        }
    }

    /**
     * Chooses the claim and request layouts from the claim count, the policy's expiry and
     * isShowClaimStatus, then updates the branch locator. With no claims, an active policy gets
     * the raise-claim card and any other policy gets neither layout. With claims, the
     * active-claims section shows only when status is allowed. An active policy then gets the
     * request layout when status is allowed, or the raise-claim card when it is not. For example,
     * count 2, expiry "no" and status false give the raise-claim card.
     */
    fun claimStatusRaiseClaimHideShow(size: Int) {
        if (size == 0) {
            binding.activeClaimsLayout.visibility = View.GONE
            binding.activeClaims.visibility = View.GONE
            binding.viewAllClaims.visibility = View.GONE
            if (policyExpired.lowercase() == "no") {
                binding.claimRequestLayout.visibility = View.VISIBLE
                binding.requestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            } else {
                binding.claimRequestLayout.visibility = View.GONE
                binding.requestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            }
        } else {
            if (isShowClaimStatus) {
                binding.activeClaimsLayout.visibility = View.VISIBLE
                binding.activeClaims.visibility = View.VISIBLE
                binding.viewAllClaims.visibility = View.VISIBLE
            }
            if (policyExpired.lowercase() == "no" && isShowClaimStatus)  {
                binding.requestLayout.visibility = View.VISIBLE
                binding.claimRequestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            } else if (policyExpired.lowercase() == "no" && !isShowClaimStatus) {
                binding.requestLayout.visibility = View.GONE
                binding.claimRequestLayout.visibility = View.VISIBLE
                setBranchLocatorVisibilty()
            } else {
                binding.claimRequestLayout.visibility = View.GONE
                binding.requestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            }
        }
    }


    /**
     * Requests benefits, ongoing claims and past claims once the policy list is in. A null
     * membership id is sent as an empty string, so both claim requests still run, and allData is
     * posted as false with the older-claims request.
     */
    fun callApiAfterPolicyListResponse() {
        homeRevampViewModel.wellnessBenefitResponse.postValue(null)
        homeRevampViewModel.wellnessBenefit.observe(viewLifecycleOwner, benefit)

        if (prefHelper?.membershipId != null) {
            dashboardViewModel.memberId.postValue(prefHelper?.membershipId)
            dashboardViewModel.onGoingClaimsResponse.postValue(null)
            dashboardViewModel.onGoingClaimsData.observe(viewLifecycleOwner, onGoingObserver)

            dashboardViewModel.allData.postValue(false)
            dashboardViewModel.member.postValue(prefHelper?.membershipId)
            dashboardViewModel.olderClaimResponse.postValue(null)
            dashboardViewModel.olderClaimsDataNew.observe(
                viewLifecycleOwner,
                olderClaimObserver
            )
        } else {
            dashboardViewModel.memberId.postValue("")
            dashboardViewModel.onGoingClaimsResponse.postValue(null)
            dashboardViewModel.onGoingClaimsData.observe(viewLifecycleOwner, onGoingObserver)
            dashboardViewModel.allData.postValue(false)
            dashboardViewModel.member.postValue("")
            dashboardViewModel.olderClaimResponse.postValue(null)
            dashboardViewModel.olderClaimsDataNew.observe(
                viewLifecycleOwner,
                olderClaimObserver
            )
        }
    }

    /**
     * Makes the policy at visiblePosition the current one. It rebuilds the policy's documents,
     * copies its number, expiry and flags into the shared fields, adjusts the tabs and claim
     * layouts, then requests the details and re-filters both claim adapters. A null position or
     * list, or a negative index, does nothing, and an index past the end is caught as
     * IndexOutOfBoundsException.
     */
    fun getSelectedPositionData(visiblePosition: Int?, data: ArrayList<PolicyDataClass>?) {
        try {
            if (visiblePosition != null && data != null && visiblePosition > -1) {

                // policyNumber holds the start date, policyNumberEnd the end date and
                // policyNumberStart the number, which is the parameter order setDocuments expects.
                renewDatePolicyData?.let { policyData ->

                    val policyNumber = data[visiblePosition]?.PolicyStartDate ?: ""
                    val policyNumberEnd = data[visiblePosition]?.PolicyEndDate ?: ""
                    val policyNumberStart = data[visiblePosition]?.PolicyNumber ?: ""
                    val productValue = data[visiblePosition]?.Product ?: ""
                    val planValue = data[visiblePosition]?.Plan ?: ""
                    val cisDocumentVal = data[visiblePosition]?.CISFlag ?: ""
                    setDocuments(
                        policyNumber,
                        policyNumberEnd,
                        policyNumberStart,
                        productValue,
                        planValue,
                        cisDocumentVal,
                        policyData
                    )
                }

                binding.activeClaimsLayout.visibility = View.GONE

                binding.tabLayout.getTabAt(0)?.select()

                // These fields are set before claimStatusRaiseClaimHideShow and the observers
                // triggered below read them.
                policyNumberValue = data[visiblePosition]?.PolicyNumber ?: ""
                policyExpired = data[visiblePosition]?.Policy_Expired ?: ""

                isShowClaimStatus = data[visiblePosition]?.ShowClaimStatus ?: false
                isShowDocument = data[visiblePosition]?.ShowDownloadDocument ?: false

                // Posted so the jump to the top happens after the current layout pass.
                binding.scrollView.post {
                    binding.scrollView.scrollTo(0, 0)
                }

                // Keeps the carousel aligned with a selection made from the drop-down.
                binding.myPolicyRecylerView.scrollToPosition(visiblePosition)

                // Benefits show for every expiry value except "yes", including an empty one.
                when (policyExpired.toLowerCase()) {
                    "yes" -> {
                        binding.benefit.visibility = View.GONE
                    }
                    else -> {
                        binding.benefit.visibility = View.VISIBLE
                    }
                }

                // Past Claims follows ShowClaimStatus and Documents follows ShowDownloadDocument.
                // The claim layouts are recalculated with the last known ongoing-claim count, and
                // the re-filter below updates that count.
                if (isShowClaimStatus) {
                    binding.activeClaimsLayout.visibility = View.VISIBLE
                    (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.VISIBLE
                    claimStatusRaiseClaimHideShow(onGoingDataSize)

                } else {
                    binding.activeClaimsLayout.visibility = View.GONE
                    (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
                    claimStatusRaiseClaimHideShow(onGoingDataSize)
                }
                if (isShowDocument) {

                    (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility = View.VISIBLE
                } else {
                    (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility = View.GONE
                }

                // Half the height of the scroll view's only child is used as the documents
                // position; for content 800 pixels tall, y is 400.
                if (isScrollDocTab) {
                    Log.i("zzz", "my policy getSelectedPositionData: isScrollDocTab = " + isScrollDocTab)
                    binding.tabLayout.getTabAt(1)?.select()
                    val y = (binding.scrollView.getChildAt(0).height) / 2

                    binding.scrollView.smoothScrollTo(0, y)
                    Log.i("zzz", "my policy getSelectedPositionData after scroll: isScrollDocTab = " + isScrollDocTab)
                } else if (isEndorsementTab) {
                    val y = (binding.scrollView.getChildAt(0).height) / 2
                    binding.scrollView.smoothScrollTo(0, y)
                }

                // The details request takes the policy number followed by "/NULL".
                dashboardViewModel.policyNumber.postValue(policyNumberValue + "/" + "NULL")
                dashboardViewModel.policyResponseNew.postValue(null)
                dashboardViewModel.myPolicies.observe(viewLifecycleOwner, policyDetails)

                // Both claim lists are narrowed to the new policy, and their filter callbacks then
                // update onGoingDataSize and the past-claims empty state.
                activeClaimsAdapter?.filter?.filter(policyNumberValue)
                pastClaimAdapter?.filter?.filter(policyNumberValue)

            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens medical reports for the given policy. When online with the dhaShow preference set, it
     * first asks for the health-assessment status of the signed-in member with type "HA". Without
     * that preference it goes straight to the reports screen, and offline it shows a snackbar.
     */
    override fun navigateMedicalReports(policyNumber: String) {
        selectedPolicyNumber = policyNumber
        if (Utilities.isOnline(requireActivity() as Context)) {
            if (prefHelper.dhaShow) {

                val memberList = ArrayList<String>()
                memberList.add(prefHelper.membershipId)
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        memberList,
                        selectedPolicyNumber,
                        "HA",
                        "S"
                    )
                )
                // Tied to the view lifecycle, so this observer is removed when the view is
                // destroyed.
                dashboardViewModel.dhaStatus.observe(
                    viewLifecycleOwner,
                    DHAStatusObserver
                )
            } else {
                setDownloadReportApiCall()
            }
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        // An empty or null status list falls back to the reports screen.
        if (response?.data?.listResponse.isNullOrEmpty()) {
            setDownloadReportApiCall()

        } else {
            // Only a known DHA status on the first entry fetches the report here; no status does nothing
            if (response?.data?.listResponse?.get(0)?.status != null) {

                // The four recognised statuses, compared ignoring case, request a document link
                // for the policy and member and open it through downloadDocObserver. Any other
                // status opens the reports screen.
                if (response?.data?.listResponse?.get(0)?.status.equals("DHA-Red", true) || response?.data?.listResponse?.get(0)?.status.equals("DHA-Green", true)
                    || response?.data?.listResponse?.get(0)?.status.equals("DHA-Amber", true) || response?.data?.listResponse?.get(0)?.status.equals("PHA Link Active", true)) {

                    if (Utilities.isOnline(requireActivity() as Context)) {
                        dashboardViewModel.policyNumber.postValue(selectedPolicyNumber)
                        dashboardViewModel.memberId.postValue(prefHelper.membershipId)
                        dashboardViewModel.downloadDocument.postValue(null)
                        dashboardViewModel.downloadDoc.observe(
                            viewLifecycleOwner,
                            downloadDocObserver
                        )

                    } else {
                        showNoInternetSnackBar()
                    }

                } else {
                    setDownloadReportApiCall()
                }
            }

        }
    }

    /**
     * Opens the reports list for selectedPolicyNumber. The status and document requests fall back
     * to this when their response is not usable.
     */
    private fun setDownloadReportApiCall() {
        val intent = Intent(context, MedicalReportsActivity::class.java)
        intent.putExtra("policyNumber", selectedPolicyNumber)
        startActivity(intent)

    }

    private fun showNoInternetSnackBar() {
        try {

            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Used when the selected policy's details cannot be shown. It disables the first tab's view so
     * it cannot be tapped, then moves to Documents if allowed, else to Past Claims, else hides the
     * tab area. policyDetails enables the tab again on the next successful load.
     */
    fun hidePolicyDetailsTab() {
        binding.policyDetailsLayout.shimmer.visibility = View.GONE
        binding.policyDetailsLayout.policyDetailsLayout.visibility = View.GONE

        val vg: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val vgTab: ViewGroup = vg.getChildAt(0) as ViewGroup
        vgTab.isEnabled = false

        if (isShowDocument) {
            binding.tabLayout.getTabAt(1)?.select()
        } else if (isShowClaimStatus) {
            binding.tabLayout.getTabAt(2)?.select()
        } else {
            binding.tabsLayout.visibility = View.GONE
        }
    }

    /**
     * Builds the Documents tab for one policy: an optional CIS entry when cisDocumentVal is "yes",
     * five fixed entries, and a Renewal Notice when the first matching TimePeriod rule puts today
     * inside its window around the end date. policyData supplies those rules in the order they are
     * tested.
     */
    fun setDocuments(
        policyStartDate: String,
        policyEndDate: String,
        policyNumber: String,
        product: String,
        plan: String,
        cisDocumentVal: String,
        policyData: ArrayList<PolicyData>
    ) {
        binding.documentsLayout.documentsRecyclerview.visibility = View.VISIBLE

        Log.d("CISFLAG", "PolicyNumber" + policyNumber + " CISDocument" + cisDocumentVal)

        val documentsModelClass = ArrayList<DocumentsModelClass>()
        // CIS Document is added first, so it heads the list when present.
        if (cisDocumentVal.toLowerCase().equals("yes")) {
            documentsModelClass.add(
                DocumentsModelClass(
                    requireActivity().resources.getDrawable(R.drawable.policy_wording_icon),
                    "CIS Document",
                    policyNumber, product, plan
                )
            )
        }

        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.e_card_icon),
                "E-Card",
                policyNumber, product, plan
            )
        )

        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.policy_wording_icon),
                "Policy Wording",
                policyNumber, product, plan
            )
        )
        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.certificate_80_d),
                "Premium Certificate (80D)",
                policyNumber, product, plan
            )
        )
        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.policy_summary_icon),
                "Policy Schedule",
                policyNumber, product, plan
            )
        )
        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.medical_report),
                "Medical Reports",
                policyNumber, product, plan
            )
        )

        // Dates are expected as dd/MM/yyyy. A parsed date is midnight in the default time zone,
        // while todayDate below carries the current time, so the day differences include part of a
        // day.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        sdf.parse(policyStartDate, ParsePosition(0))
        // Null if the end date is not in dd/MM/yyyy form, and then no renewal rule is tried. The
        // renewal rules below all measure from this date.
        val policyendDate: Date? = sdf.parse(policyEndDate, ParsePosition(0))
        if (policyendDate != null) calendar.time = policyendDate

        calendar.add(Calendar.DATE, 30)

        // One instant serves every rule, so all comparisons refer to the same now.
        val todayDate = Date()

        // The first matching time-period window around policy expiry adds the Renewal Notice
        for (data in policyData) {
            if (policyendDate == null) break
            // A fresh calendar for each rule, starting at the end date, so one rule's offset does
            // not carry into the next.
            val calendar = Calendar.getInstance()
            calendar.time = policyendDate

            val hyphenSubString: String
            val addTime: Int

            // Branches are tested in this order, so a TimePeriod containing both "-" and "+" is
            // treated as a "-" rule.
            when {
                // "-N" gives a window of N days before expiry. It matches while today is after end
                // minus N days but still before the end date. The value after the sign must parse
                // as an Int, or the rule is skipped.
                data.TimePeriod.contains("-") -> {
                    hyphenSubString =
                        data.TimePeriod.substringAfter('-').trim()
                    addTime = hyphenSubString.toIntOrNull() ?: continue
                    calendar.add(Calendar.DATE, -addTime)
                    Log.d("hyphenSubStringMinus", addTime.toString())
                    Log.d("newDateMinus", calendar.time.time.toString())

                    // Example with "-15", now at 10:00 and the end date ten days ahead: the window
                    // opened five days ago, so today is inside it. dateDifference gives 9 whole
                    // days plus 1, which is 10, at most 15, so the notice is added. With the end
                    // date 20 days ahead, the window opens in five days and the rule is passed
                    // over.
                    if (todayDate < policyendDate && calendar.time < todayDate && policyendDate > todayDate) {
                        val diff: Long = dateDifference(todayDate, policyendDate)
                        Log.d("daysBetweenMinus", diff.toString())

                        if (diff <= addTime && diff.toInt() != 0) {
                            documentsModelClass.add(
                                DocumentsModelClass(
                                    requireActivity().resources.getDrawable(R.drawable.renewal_notice_icon),
                                    "Renewal Notice",
                                    policyNumber, product, plan
                                )
                            )
                            break
                        }
                    }
                }
                // "+N" gives a window of N days after expiry. It matches once today is past the
                // end date and the end plus N days is later than now or falls on the same calendar
                // day.
                data.TimePeriod.contains("+") -> {
                    hyphenSubString = data.TimePeriod.substringAfter('+').trim()
                    addTime = hyphenSubString.toIntOrNull() ?: continue
                    calendar.add(Calendar.DATE, addTime)
                    Log.d("hyphenSubStringAdd", addTime.toString())
                    Log.d("todayDateAdd", todayDate.time.toString())
                    Log.d("newDateAdd", calendar.time.time.toString())

                    // Example with "+7", the end date three days ago and now at 10:00: end plus 7
                    // is midnight four days ahead, a gap of 3 days 14 hours. dateDifference
                    // returns 4, which is at most 7, so the notice is added.
                    if (todayDate > policyendDate &&
                        (calendar.time > todayDate
                                || twoDateIsEqual(calendar.time, todayDate))
                    ) {
                        val diff: Long = dateDifference(todayDate, calendar.time)
                        Log.d("daysBetweenAdd", diff.toString())

                        if (diff <= addTime && diff.toInt() != 0) {
                            documentsModelClass.add(
                                DocumentsModelClass(
                                    requireActivity().resources.getDrawable(R.drawable.renewal_notice_icon),
                                    "Renewal Notice",
                                    policyNumber, product, plan
                                )
                            )
                            break
                        }
                    }
                }
                // ">N" adds no notice itself. When today is later than the end plus N days the
                // loop stops, so rules listed after it are not tried; otherwise checking moves on
                // to the next rule.
                data.TimePeriod.contains(">") -> {
                    hyphenSubString = data.TimePeriod.substringAfter('>').trim()
                    addTime = hyphenSubString.toIntOrNull() ?: continue
                    calendar.add(Calendar.DATE, addTime)
                    Log.d("hyphenSubStringGreater", addTime.toString())
                    Log.d("todayDateGreater", todayDate.time.toString())
                    Log.d("newDateGreater", calendar.time.time.toString())
                    if (todayDate > calendar.time) {
                        break
                    }
                }
                // "d", in any letter case, matches only when today's calendar date equals the end
                // date.
                data.TimePeriod.toLowerCase().equals("d") -> {
                    if (twoDateIsEqual(
                            policyendDate,
                            todayDate
                        )
                    ) {
                        documentsModelClass.add(
                            DocumentsModelClass(
                                requireActivity().resources.getDrawable(R.drawable.renewal_notice_icon),
                                "Renewal Notice",
                                policyNumber, product, plan
                            )
                        )
                        break
                    }
                }
            }

        }

        // The documents adapter receives this fragment as its listener. No adapter is set once the
        // fragment has no activity.
        binding.documentsLayout.documentsRecyclerview.adapter =
            if (activity != null) DocumentsAdapter(
                requireActivity(),
                documentsModelClass,
                this
            ) else null
    }

    /**
     * Whole days from startDate to endDate, plus one. The division truncates toward zero, so 36
     * hours gives 1 + 1 = 2, zero gives 1, and minus 12 hours also gives 1.
     */
    fun dateDifference(startDate: Date, endDate: Date): Long {
        //milliseconds
        val different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        return elapsedDays + 1L
    }

    /**
     * True when both dates fall on the same year, month and day in the default time zone, ignoring
     * the time of day.
     */
    fun twoDateIsEqual(policyEndDate: Date, currentDate: Date): Boolean {

        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = policyEndDate
        cal2.time = currentDate

        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
            cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
        ) {
            return true
        }
        return false
    }

    /**
     * These navigation callbacks do nothing on this screen.
     */
    override fun navigateConnectDevice() {

    }

    override fun navigateToDoctorSpecialist() {

    }

    override fun navigateOurPolicies() {

    }

    override fun navigatetEndorsement() {

    }

    /**
     * A nested, not inner, class, so it keeps no reference to the fragment; it reads preferences
     * through the application instance and launches from there.
     */
    class WebUrlTask(var url: String, var title: String) : AsyncTask<String, String, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * A non-empty result is the URL to open. It is started from the application context, so
         * FLAG_ACTIVITY_NEW_TASK is added, as Android requires for launches from outside an
         * activity.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (result != null && result.length > 0) {
                ActivHealthApplication.getInstance()?.let {
                    val activity = it
                    val i = Intent(activity, WebViewActivity::class.java)
                    i.putExtra("url", result)
                    i.putExtra("title", title)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(i, null)
                }
            }
            // The progress dialog is dismissed whether or not a screen opens.
            DialogUtility.dismissProgressDialog()
        }

        /**
         * Fetches the URL with encrypted identity headers and returns the data field of the
         * decrypted body when its code is 1. Any failure or other code returns an empty string,
         * which onPostExecute ignores.
         */
        override fun doInBackground(vararg params: String?): String {
            var json = ""
            var data = ""
            var url1: URL? = null
            try {
                url1 = URL(url)
                // The connection is wrapped by Firebase Performance and also reported to
                // InstrumentationCallbacks before sending, on error and after the response.
                val connection = FirebasePerfUrlConnection.instrument(url1.openConnection()) as HttpURLConnection

                connection.setRequestProperty("x-client-token", "YOUR_CLIENT_TOKEN")
                connection.setRequestProperty("x-abhi-api-key", "YOUR_API_KEY")
                connection.setRequestProperty("x-abhi-token", "YOUR_CLIENT_TOKEN")

                // Member id, token and mobile number are read fresh from preferences and encrypted
                // with doEncrypt, as are the fixed platform, version and module values.
                connection.setRequestProperty(
                    "p1",
                    doEncrypt(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    )
                )
                connection.setRequestProperty("p2", doEncrypt("android"))
                connection.setRequestProperty("p3", doEncrypt("11.0"))
                connection.setRequestProperty("p4", doEncrypt("health"))
                connection.setRequestProperty(
                    "userToken",
                    doEncrypt(
                        PrefHelper(ActivHealthApplication.getInstance()).token
                    )
                )
                connection.setRequestProperty(
                    "p5",
                    doEncrypt(
                        PrefHelper(ActivHealthApplication.getInstance()).mobileNumber
                    )
                )

                connection.requestMethod = "GET"
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.readTimeout = 60 * 1000
                connection.connectTimeout = 60 * 1000
                connection.setRequestProperty("Accept-Charset", "UTF-8")
                InstrumentationCallbacks.requestAboutToBeSent(connection);

                // An IO error while reading the status is reported to InstrumentationCallbacks and
                // rethrown, ending up in the outer catch.
                val responseCode: Int = try {
                    connection.responseCode
                } catch (e: IOException) {
                    InstrumentationCallbacks.networkError(connection, e);
                    throw e;
                }
                InstrumentationCallbacks.requestHarvestable(connection);

                // Only HTTP 200 is read. The body is taken as its first line, a JSON object whose
                // _resp field holds the encrypted payload.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(
                        InputStreamReader(
                            InstrumentationCallbacks.getInputStream(
                                connection
                            ), "UTF-8"
                        )
                    )
                    data = reader.readLine()
                    Log.d("responseOfHealth", data)
                    val origRespon =
                        JSONObject(data)
                    val _resp = origRespon.getString("_resp").toString()
                    // Turns the escaped text form of the plus sign back into "+" before
                    // decryption. The decrypted text is itself JSON with code and data.
                    val payloadToDecrypt14 = _resp.replace("\\u002B", "+")
                    val decrypt14 = doDecrypt(payloadToDecrypt14)
                    Log.d("decryptionVal", decrypt14)
                    val jsonObject = JSONObject(decrypt14)
                    val code = jsonObject.getInt("code")
                    if (code == 1) {
                        json = jsonObject.getString("data")
                    }

                    reader.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return json
        }
    }

    /**
     * Each lifecycle override notifies InstrumentationCallbacks before calling super.
     */
    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause()
    }
    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop()
    }

    /**
     * For code 1 with data, opens the partner page titled by wellnessURLPageTitle; otherwise shows
     * the body's msg as a toast.
     */
    private fun setWellnessURLData(wellnessURLModel: ForgotUsernameOTPModel?) {
        if (wellnessURLModel?.code == 1 && wellnessURLModel.data != null) {
            requireActivity().startActivity(Intent(requireActivity(), WebViewActivity::class.java).apply {
                putExtra("title", wellnessURLPageTitle)
                putExtra("url", wellnessURLModel.data)
            })
        } else {
            Utilities.showToastMessage(wellnessURLModel?.msg, requireActivity())
        }
    }

    /**
     * Needs a code-1 body with a redirect_url; otherwise a generic API failure toast is shown.
     */
    private fun setMFineData(mfineModel: MFineURLResponse?) {
        if (mfineModel != null && mfineModel.code == 1 && mfineModel.data?.redirect_url != null) {
            requireActivity().startActivity(
                Intent(requireActivity(), WebViewActivity::class.java).apply {
                    putExtra("title", "MFine")
                    putExtra("url", mfineModel.data.redirect_url)
                }
            )
        } else {
            Utilities.showToastMessage(
                requireActivity().getString(R.string.api_failed_error_msg),
                requireActivity()
            )
        }
    }

    /**
     * Shows one of the three containers for the tab index and logs a GA4 event for it. Indices
     * outside 0 to 2 change nothing.
     */
    private fun setCurrentTabView(position: Int) {
        when (position) {
            0 -> {
                sendGAEvents(
                    "policy_details",
                    "my policy",
                    "tab section",
                    "policy details"
                )
                binding.policyDetailsLayout.mainContainer.visibility = View.VISIBLE
                binding.pastClaimsLayout.mainContainer.visibility = View.GONE
                binding.documentsLayout.mainContainer.visibility = View.GONE
            }
            1 -> {
                sendGAEvents(
                    "policy_documents",
                    "my policy",
                    "tab section",
                    "documents"
                )
                binding.policyDetailsLayout.mainContainer.visibility = View.GONE
                binding.pastClaimsLayout.mainContainer.visibility = View.GONE
                binding.documentsLayout.mainContainer.visibility = View.VISIBLE
            }
            2 -> {
                val bundle = Bundle()
                sendGAEvents(
                    "policy_past_claims",
                    "my policy",
                    "tab section",
                    "past claims"
                )
                binding.policyDetailsLayout.mainContainer.visibility = View.GONE
                binding.pastClaimsLayout.mainContainer.visibility = View.VISIBLE
                binding.documentsLayout.mainContainer.visibility = View.GONE
            }
        }
    }


    companion object {
        /** Downloads a document's link to the shared Downloads (the profile's policy cards download the same way). */
        @JvmStatic
        fun download(context: Context, url: String) {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setVisibleInDownloadsUi(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is named after the URL's last path segment and saved to the public
            // Downloads folder. Its notification shows while the download runs and stays after it
            // completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri?.lastPathSegment)
            downloadManager?.enqueue(request)
            // The toast appears as soon as the request is queued, and the system DownloadManager
            // carries out the transfer afterwards.
            Toast.makeText(context, "Download Successfully", Toast.LENGTH_LONG).show()
        }
    }
}
