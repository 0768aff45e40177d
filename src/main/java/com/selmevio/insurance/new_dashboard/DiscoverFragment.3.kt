package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreFAQAdapter
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreFAQDataProvider
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreLatestRecommendationAdapter
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.new_dashboard.my_health.YourHealthRecordsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own click and navigation target for the mental health, fitness, wellbeing
 * score and policy list adapters. Each LiveData result type has its own observer field below.
 */
class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {

    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val mGAUtils = GAUtils()
    private var scoreResponseModel: WellbeingScoreResponseModel? = null
    private var post = ArrayList<BlogPost>()
    private var healthPost = ArrayList<BlogPost>()
    private var fitnessData = ArrayList<MentalHealthEntity>()
    private var lifestyleCache = ArrayList<MentalHealthEntity>()
    private var fitnessCache = ArrayList<MentalHealthEntity>()
    private var nutritionCache = ArrayList<MentalHealthEntity>()
    private var page = 1
    private var category = "health-and-fitness"
    private var module = "health-and-fitness"
    private var from_notifications = ""
    private var wellnessURLPageTitle: String = ""
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100
    private var selectedDayQuery: String = "Today"
    private var selectedAktivoSection: String = "sb"
    private var isViewReports: Boolean = false

    /**
     * LOADING shows the onboarding view, SUCCESS hides it along with the no-permission view, and
     * ERROR swaps in the no-permission view.
     */
    private val aktivoObserver: Observer<Resource<AktivoUserResponseModel>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                binding.vwOnboardingUser.visibility = View.GONE
                binding.vwLifeStyleNoPermission.visibility = View.GONE

                it.data?.let { response ->
                    response.data
                }
            }
            Status.ERROR -> {
                binding.vwOnboardingUser.visibility = View.GONE
                binding.vwLifeStyleNoPermission.visibility = View.VISIBLE
            }
            // LOADING leaves the no-permission view as it was, so a view shown after an earlier
            // error stays visible until the next result arrives.
            Status.LOADING -> {
                binding.vwOnboardingUser.visibility = View.VISIBLE
            }
        }
    }

    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 with a non-null body counts as success and opens the redirect URL in
                // the in-app web view. Otherwise the server message is shown, and if there is none
                // a generic failure text is used.
                if (it.data != null && it.data!!.code == 1) {
                    activity?.let { ac ->
                        ac.startActivity(Intent(ac, WebViewActivity::class.java)
                            .apply {
                                putExtra("url", it.data!!.data.redirectUrl)
                                putExtra("title", "Health Coach")
                            })
                    }
                } else if (it.data?.msg != null) {
                    val snackbar = Snackbar.make(binding.container, it.data!!.msg!!, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                } else {
                    val snackbar = Snackbar.make(
                        binding.container,
                        binding.container.resources.getString(R.string.failed_msg_profilepic),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // Every ERROR branch in this class expects the Resource to carry a message. A null
                // message throws at the !! before any error is shown.
                showError(it.message!!, "hcm")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val observer : Observer<Resource<BlogResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                setWellnessData(it.data, isHealthService = false)
            }
            Status.ERROR -> showError(it.message!!, "discover")
            Status.LOADING -> showLoading()
        }
    }

    private val healthToolsObserver : Observer<Resource<BlogResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                setHealthToolData(it.data)
            }
            Status.ERROR -> {
                binding.lblErrorState.let { error ->
                    binding.lblErrorState.visibility = View.VISIBLE
                    // This requires the fragment to be attached, since activity!! throws
                    // otherwise. The online check picks between the load-failure text and the
                    // no-internet text.
                    if (Utilities.isOnline(activity!!.applicationContext)) {
                        binding.lblErrorState.text = getString(R.string.fail_load_health_tool)
                    } else {
                        binding.lblErrorState.text = getString(R.string.fail_load_no_internet)
                    }
                    // The error label is hidden after 2.5 s, but only if the fragment is still
                    // visible then. Otherwise the callback leaves the label as it was.
                    Handler().postDelayed({
                        if (isVisible) {
                            binding.lblErrorState.visibility = View.GONE
                        }
                    }, 2500)
                }
            }
            Status.LOADING -> showLoading()
        }
    }

    private val quotientObserver: Observer<Resource<EmotionalWellnessAssessmentResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setQuotientData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "quotient")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setHcmLoginData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "hcm")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val wellnessURLObserver : Observer<Resource<ForgotUsernameOTPModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setWellnessURLData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "Mfine")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val mfineObserver : Observer<Resource<MFineURLResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setMFineData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "Mfine")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val trackerObserver : Observer<Resource<ForgotUsernameOTPModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                setTrackerData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }
    /**
     * This is a second DashboardViewModel property obtained through the same Koin viewModel()
     * delegate as dashboardViewModel.
     */
    private val wellnessViewModel: DashboardViewModel by viewModel()
    private var policyNo: ArrayList<String> = ArrayList()
    private var memberIdList: ArrayList<String> = ArrayList()
    private var healthRecordData: ArrayList<HealthRecordResponseNew.SubCard> = ArrayList()
    private var healthRecordHalfData: ArrayList<HealthRecordResponseNew.SubCard> = ArrayList()
    private val policyListObserver: Observer<Resource<PolicyList>> = Observer {
        when(it.status){
            Status.SUCCESS -> setPolicyListData(it.data)
            Status.ERROR -> {
                // The view-reports flag is cleared on failure, so a later policy list load does
                // not continue a report request from before the error.
                isViewReports = false
                showError(it.message!!, "policy_list")
            }
            Status.LOADING -> showLoadingMyHealth("policy_list")
        }
    }

    private val haDataObserver: Observer<Resource<HABookingResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> setHaBookingData(it.data)
            Status.ERROR -> showError(it.message!!, "haBooking")
            Status.LOADING -> showLoadingMyHealth("haBooking")
        }
    }


    private val myHealthObserver: Observer<Resource<MyHealthResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                setMyHealthData(it.data!!)
            }
            Status.ERROR -> showError(it.message!!, "my_health")
            Status.LOADING -> showLoadingMyHealth("my_health")
        }
    }

    /**
     * The latest non-null response is stored even when its code is not 1, so scoreResponseModel
     * can hold a failed response. A null body or any code other than 1 goes to the score error
     * state; only code 1 fills the card.
     */
    private val wellbeingScoreObserver: Observer<Resource<WellbeingScoreResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                it.data?.let { it1 ->
                    scoreResponseModel = it1
                }

                if (it.data == null || it.data!!.code != 1) {
                   showErrroScore()
                } else {
                    binding.containerScore.containerScoreLoader.visibility = View.GONE
                    // While the my-health error view is showing, the lifestyle header is pinned to
                    // the bottom of the score card so it follows the score section. When that
                    // error view is hidden, the existing constraints are left as they are.
                    if (binding.errorMyHealth.visibility == View.VISIBLE) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.dataContainer)
                        constraintSet.connect(
                            R.id.lblMyLifeStyle,
                            ConstraintSet.TOP,
                            R.id.containerScore,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.applyTo(binding.dataContainer)
                    }

                    val myScore = it.data!!.data.score.fullPotential
                    val peerScore = it.data!!.data.score.yourScore
                    val clientScore = it.data!!.data.score.peerScore
                    Log.e("webview link", "before" + Utilities.getReplaceString(it.data!!.data.webviewLink))

                    // All three score fields at exactly 0.0 mean no score yet. The error card
                    // replaces the score card, and INVISIBLE rather than GONE keeps the card's
                    // space so the layout does not jump. Tapping the error card still opens the
                    // score detail screen.
                    if (myScore == 0.0 && peerScore == 0.0 && clientScore == 0.0) {
                        TransitionManager.beginDelayedTransition(binding.container)
                        binding.containerScore.containerScoreError.visibility = View.VISIBLE
                        binding.containerScore.container.visibility = View.INVISIBLE

                        setScoreError()
                        binding.containerScore.containerScoreError.setOnClickListener {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    WellBeingScoreDetailNewAcitivity::class.java
                                )
                            )
                        }
                    } else {
                        binding.containerScore.containerScoreError.visibility = View.GONE
                        binding.containerScore.container.visibility = View.VISIBLE
                        TransitionManager.beginDelayedTransition(binding.container)

                        // Both freemium product names (compared case-insensitively) and corporate
                        // users get the inactive message with the action button hidden. INVISIBLE
                        // keeps its space. Every other user sees the button and the standard score
                        // error text.
                        if (!prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)
                            && !prefHelper.productName.equals(
                                "freemiumwithoutwellnessid",
                                ignoreCase = true
                            ) && !prefHelper.corporateUser
                        ) {
                            binding.containerScore.btnErrorAction.visibility = View.VISIBLE
                            binding.containerScore.lblErrorDescScore.text =
                                requireActivity().getString(R.string.error_wellbeing_score_desc)
                        } else {
                            binding.containerScore.btnErrorAction.visibility = View.INVISIBLE
                            binding.containerScore.lblErrorDescScore.text =
                                requireActivity().getString(R.string.hhs_inactive_msg_2)
                        }


                        binding.containerScore.container.setOnClickListener {
                            activity?.let { ac ->
                                ac.startActivity(Intent(ac, WellBeingScoreDetailNewAcitivity::class.java))
                            }
                        }

                        // The network check comes first, so offline taps log no analytics event
                        // and open nothing; they only show the no-internet snackbar.
                        binding.containerScore.cardFullPotential.setOnClickListener {
                            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    mGAUtils.Category().HOME,
                                    mGAUtils.Action().WELLNESS,
                                    mGAUtils.Label().FULL_POTENTIAL,
                                    null
                                )

                                activity?.let { ac ->
                                    ac.startActivity(Intent(ac, YourHealthRecordsActivity::class.java))
                                }
                            } else {
                                showNoInternetSnack()
                            }
                        }

                        // Each score is drawn against a fixed maximum of 100, so the values are
                        // percentages. The labels use Math.round, which rounds halves up: 72.5
                        // shows as "73%" and 72.4 as "72%".
                        binding.containerScore.prgFullPotential.maxProgress = 100.0
                        binding.containerScore.prgMyScore.maxProgress = 100.0
                        binding.containerScore.prgPeerScore.maxProgress = 100.0

                        binding.containerScore.lblScore.text =
                            Math.round(it.data!!.data.score.yourScore).toString() + "%"
                        binding.containerScore.lblPotentialScore.text =
                            Math.round(it.data!!.data.score.fullPotential).toString() + "%"
                        binding.containerScore.lblPeerScore.text =
                            Math.round(it.data!!.data.score.peerScore).toString() + "%"
                        binding.containerScore.prgFullPotential.setCurrentProgress(it.data!!.data.score.fullPotential)
                        binding.containerScore.prgMyScore.setCurrentProgress(it.data!!.data.score.yourScore)
                        binding.containerScore.prgPeerScore.setCurrentProgress(it.data!!.data.score.peerScore)

                    }

                    // An empty recommendation list leaves the list view's visibility and adapter
                    // unchanged. isRecListSingle is true only when exactly one recommendation is
                    // present.
                    if (it.data!!.data.recommendations.size > 0) {
                        binding.containerScore.rvRecommendationData.visibility = View.VISIBLE
                        var isRecListSingle = false
                        isRecListSingle = it.data!!.data.recommendations.size == 1
                        // The adapter is null when the fragment has no activity at this point, so
                        // the list shows nothing.
                        binding.containerScore.rvRecommendationData.adapter = activity?.let { activity ->
                            WellbeingScoreLatestRecommendationAdapter(
                                activity,
                                it.data!!.data.recommendations.toList(),
                                this,
                                isRecListSingle
                            )
                        }
                        binding.containerScore.rvRecommendationData.addItemDecoration(
                            LinePagerIndicatorDecoration()
                        )
                        // A PagerSnapHelper throws IllegalStateException when attached to a
                        // RecyclerView that already has a fling listener, and the helper attached
                        // on an earlier successful load left one. Clearing it first lets this
                        // block run again on every refresh.
                        binding.containerScore.rvRecommendationData.onFlingListener = null
                        val snapHelper: SnapHelper = PagerSnapHelper()
                        snapHelper.attachToRecyclerView(binding.containerScore.rvRecommendationData)
                    }

                    if (binding.containerScore.rvRecommendationData.visibility == View.VISIBLE) {
                        Log.e(
                            "RECYCLER",
                            "VISIBLEsize" + binding.containerScore.rvRecommendationData.adapter?.itemCount.toString()
                        )

                    } else {
                        Log.e(
                            "RECYCLER",
                            "GONEsize" + binding.containerScore.rvRecommendationData.adapter?.itemCount.toString()
                        )
                    }
                    dashboardViewModel.wellbeingScoreFAQResponseModel.postValue(null)
                }
            }
            Status.ERROR -> showError(it.message!!, "wellbeing_score")
            Status.LOADING -> showLoadingMyHealth("wellbeing_score")
        }
    }

    private val wellbeingFAQObserver: Observer<Resource<FAQListHTML>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                if (it.data != null && it.data!!.code == 1) {
                    if (it.data!!.data != null) {
                        // The full FAQ list is kept in the shared provider before the inline list
                        // is cut down, so other screens reading it see every entry and not just
                        // the first three.
                        WellbeingScoreFAQDataProvider.getInstance().setFAQ(it.data?.data)

                        TransitionManager.beginDelayedTransition(binding.container)
                        binding.containerScore.containerFAQ.visibility = View.VISIBLE

                        // The header toggles the inline FAQ list and the "more" link together. The
                        // trailing drawable changes between the two states so the arrow matches
                        // whether the list is open or closed.
                        binding.containerScore.lblFAQSection.setOnClickListener { view ->
                            if (binding.containerScore.rvFAQ.visibility == View.VISIBLE) {
                                binding.containerScore.lblFAQSection.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_wellbeing_faq,
                                    0,
                                    R.drawable.path_3_copy,
                                    0
                                )
                                TransitionManager.beginDelayedTransition(binding.container)
                                binding.containerScore.rvFAQ.visibility = View.GONE
                                binding.containerScore.lblFAQSectionMore.visibility = View.GONE
                            } else {
                                binding.containerScore.lblFAQSection.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_wellbeing_faq,
                                    0,
                                    R.drawable.path_3,
                                    0
                                )
                                TransitionManager.beginDelayedTransition(binding.container)
                                binding.containerScore.rvFAQ.visibility = View.VISIBLE
                                binding.containerScore.lblFAQSectionMore.visibility = View.VISIBLE
                            }
                        }

                        binding.containerScore.lblFAQSectionMore.setOnClickListener {
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                mGAUtils.Category().HOME,
                                mGAUtils.Action().WELLNESS,
                                mGAUtils.Label().SCORE_FAQ,
                                null
                            )
                            val bundle = Bundle()
                            bundle.putString(
                                "link_category",
                                "wellness"
                            )
                            bundle.putString(
                                "link_action",
                                "click"
                            )
                            bundle.putString(
                                "link_label",
                                "have question"
                            )
                            bundle.putString(
                                "screen_name",
                                javaClass.name
                            )
                            // The mobile number goes through Encryption.doEncrypt before it is
                            // logged. The key is spelled "userd_id" as it stands, and renaming it
                            // changes the event's parameter name.
                            bundle.putString(
                                "userd_id",
                                Encryption.doEncrypt(prefHelper.mobileNumber)
                            )
                            bundle.putString(
                                "member_id",
                                prefHelper.membershipId
                            )
                            bundle.putString(
                                "policy_number",
                                prefHelper.policyNumber
                            )
                            bundle.putString(
                                "product",
                                prefHelper.productName
                            )
                            // claim_id is always sent empty, because this event is not tied to a
                            // claim.
                            bundle.putString(
                                "claim_id",
                                ""
                            )
                            ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(
                                "my_health",
                                bundle
                            )
                            activity?.let { a ->
                                a.startActivity(
                                    Intent(a, FAQActivity::class.java)
                                        .apply {
                                            // The FAQ screen receives an empty activDayz_landing
                                            // value and a wellbeing_score marker for this entry
                                            // point.
                                            putExtra("activDayz_landing", "")
                                            putExtra("wellbeing_score", "wellbeing_score")
                                        })
                            }
                        }

                        // With fewer than three FAQs the whole list is shown and the "more" link
                        // is hidden. With three or more, only indices 0 to 2 are shown, so a list
                        // of 7 shows 3. The link stays as set by the header toggle and opens the
                        // full list.
                        if (it.data!!.data.size < 3) {
                            binding.containerScore.rvFAQ.adapter = activity?.let { act ->
                                WellbeingScoreFAQAdapter(
                                    act,
                                    it.data!!.data,
                                    this
                                )
                            }
                            binding.containerScore.lblFAQSectionMore.visibility = View.GONE
                        } else {

                            // Only the first three FAQs are shown inline
                            val modifiedFAQData: MutableList<FAQListHTML.FAQData?> = ArrayList();
                            for (i in 0 until it.data!!.data.size) {
                                if (i < 3) {
                                    modifiedFAQData.add(it.data!!.data[i])
                                }
                            }
                            binding.containerScore.rvFAQ.adapter = activity?.let { act ->
                                WellbeingScoreFAQAdapter(
                                    act,
                                    modifiedFAQData,
                                    this
                                )
                            }
                        }
                    }
                } else {
                    // A response that is not code 1 shows its message as a toast only when one is
                    // present; with no message nothing is shown.
                    if (it.data?.msg != null) {
                        Toast.makeText(
                            activity,
                            it.data?.msg.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // FAQ errors and loading are silent, so the FAQ section simply stays hidden when the
            // request fails.
            Status.ERROR -> {}
            Status.LOADING -> {}
        }
    }

    private val wellbeingReadObserver : Observer<Resource<WellbeingVideoListingResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
            }
            Status.ERROR -> {}
            Status.LOADING -> {}
        }
    }

    private val dassObserver: Observer<Resource<DASSQuesAndResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> setDASSData(it.data)
            Status.ERROR -> showError(it.message!!, "dass")
            Status.LOADING -> {
                // This requires an attached activity; a LOADING event that arrives after detaching
                // throws at activity!!.
                DialogUtility.showProgressDialog(activity!!, "Loading....")
            }
        }
    }

    private val clickToCallUserInfoDataObserver : Observer<Resource<ClickToCallUserInfoResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> setClickToCallUserData(it.data)
            Status.ERROR -> showError(it.message!!, "clickToCallUserInfo")
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity!!, "Loading....")
            }
        }
    }


    private val activeAgeWLObserver : Observer<Resource<DentalConsultationResponseBody>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // The web view opens only for code 1 with a non-empty URL. Any other success just
                // closes the progress dialog without feedback.
                if (it.data != null && it.data!!.code == 1) {
                    if (!TextUtils.isEmpty(it.data!!.data)) {
                        activity?.let { c ->
                            c.startActivity(Intent(c, WebViewActivity::class.java)
                                    .apply {
                                        putExtra("url", it.data!!.data)
                                        putExtra("title", "Active Age™")
                                    })
                        }
                    }
                }
            }
            Status.ERROR -> showError(it.message!!, "fitpass")
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val healthScreeningObserver : Observer<Resource<ForgotUsernameOTPModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                healthScreeningData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val dentalScreenObser : Observer<Resource<DentalConsultationResponseBody>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data!!.code == 1) {
                    // The same rule as the Active Age flow applies: the URL must be non-null and
                    // non-empty before the dental booking page opens.
                    if (it.data!!.data != null && !TextUtils.isEmpty(it.data!!.data)) {
                        requireActivity().startActivity(Intent(requireActivity(), WebViewActivity::class.java)
                                .apply {
                                    putExtra("url", it.data!!.data)
                                    putExtra("title", "Book Dental Consultation")
                                })
                    }
                }
            }
            Status.ERROR -> showError(it.message!!, "fitpass")
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    requireActivity(),
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    private val DHAStatusObserver : Observer<Resource<DHAStatusResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Any result that is not a usable status (wrong code, null data or an ERROR) falls
                // back to the plain report download call.
                if (it.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    setDigitalHABookingData(it.data!!)
                } else {
                    setDownloadReportApiCall()
                }
            }
            Status.ERROR -> {
                setDownloadReportApiCall()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, "Loading....")
            }
        }
    }

    private val downloadDocObserver : Observer<Resource<DownloadDocResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    // The report URL is handed to whichever app handles ACTION_VIEW for it.
                    // startActivity throws ActivityNotFoundException if no installed app can open
                    // it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.data!!.data)))
                } else {
                    setDownloadReportApiCall()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                setDownloadReportApiCall()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, "Loading....")
            }
        }
    }


}
