/*
 * Drives a tabbed wellness screen. Its tabs come from the feature flags stored in prefHelper, and
 * its body is either a RecyclerView of cards and posts or a separate My Health container, swapped
 * by toggleView. Nearly every action follows one pattern: register a stored Observer on a
 * DashboardViewModel LiveData, post a value (often null) to a paired input LiveData, then handle
 * SUCCESS, ERROR and LOADING in the observer. Blog and video lists page through the shared page
 * counter, the post list and the isLoading flag, and fall back to CacheManager when offline or
 * when the first page fails. Coaching entries consult the process-wide
 * Utilities.isWellnessCoachingAvailable flag and, while it is unknown, log in first and then route
 * by hcmType.
 */
package com.selmevio.insurance.new_dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.databinding.FragmentWellnessBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessAdapter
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
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoSectionAdapter
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreFAQAdapter
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreFAQDataProvider
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreLatestRecommendationAdapter
import com.selmevio.insurance.new_dashboard.my_health.YourHealthRecordsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.new_dashboard.model.BlogRequestParamModel
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.selmevio.insurance.utils.CacheManager
import android.app.Activity
import androidx.core.app.ActivityOptionsCompat
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationDetailActivity
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.selmevio.insurance.models.MyHealthRequestModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.models.EHRObj
import com.selmevio.insurance.models.HHSObj
import com.selmevio.insurance.new_dashboard.my_health.HealthRecordAdapter
import java.util.Calendar
import com.selmevio.insurance.Wellness.FitnessAssessmentHistoryActivity
import com.selmevio.insurance.models.FAObj
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PostDATA
import java.io.Serializable
import java.text.ParseException
import java.util.Collections
import android.util.TypedValue
import com.tordaza.TordaZa
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import android.content.Context
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import org.koin.dsl.module

/**
 * Receives callbacks from every adapter and dialog it creates, each of which is handed this:
 * header tabs, mental health, fitness and doctor facility cards, wellbeing recommendations and
 * FAQs, the policy picker and the activity sections. The navigate methods below are the entry
 * points for those callbacks, and onRefresh is registered with the swipe layout in onViewCreated.
 */
class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Set in onCreateView and read through the non-null binding getter declared lower in the
     * class, so any binding access before onCreateView throws NullPointerException.
     */
    private var _binding: FragmentWellnessBinding? = null

    /**
     * Binding and bottom sheet for the policy picker; showAddPolicyMemberDialog creates both, and
     * selectedPolicy dismisses the sheet when the user picks a policy.
     */
    private var dialogviewbinding: PolicyListDialogLayoutBinding? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * Source of the analytics category, action and label constants passed to setFirebaseLogEvent
     * throughout the class.
     */
    private val mGAUtils =
        GAUtils()
    /**
     * Created by initAktivo and disposed in onDestroy; it stays null unless initAktivo ran, which
     * is why onDestroy uses a null-checked call.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Hosts whichever adapter the current tab installs: MentalHealthAdapter,
     * DoctorFacilitiesAdapter or one of the FitnessAdapter instances. Each tab switch replaces the
     * adapter instead of updating the old one.
     */
    private lateinit var rvData: RecyclerView
    private lateinit var rvHeader: RecyclerView
    /**
     * Gate for paging. setWellnessData sets it true after a page with posts arrives, and loadMore
     * clears it before requesting the next page, so at most one further request is made per page
     * received.
     */
    private var isLoading = false
    /**
     * Tab index handed to each FitnessAdapter: 0 for the article view, and 1 for the video view
     * when the screen is opened from a fitness video notification.
     */
    private var showSelectedTab = 0
    /**
     * Which list kind is showing: 'blog' or 'video' once getBlogPost or getVideoPost has run.
     * setWellnessData, cacheBlogData and setCacheData branch on it, and the initial value matches
     * neither.
     */
    private var showData = "all".lowercase()
    private lateinit var fitnessAdapter: FitnessAdapter
    private lateinit var wellnessHeaderData: ArrayList<WellnessHeaderCategoriesEntity>
    lateinit var listMentalHealthEntity: ArrayList<MentalHealthEntity>
    lateinit var nutritionData: ArrayList<MentalHealthEntity>
    private lateinit var wellnessHeaderCategoriesAdapter: WellnessHeaderCategoriesAdapter
    /**
     * Display text of the selected header tab, taken from string resources. Category, module,
     * analytics events and cache slots are all chosen by comparing it with those same resources,
     * so it must be set from them and not from another source.
     */
    private var selectedHeader: String? = ""

    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Posts currently shown by the blog or video list. The same ArrayList object is passed to
     * every FitnessAdapter built here, so this class changes it in place and then notifies or
     * rebuilds the adapter.
     */
    private var post: ArrayList<BlogPost> = ArrayList()
    /**
     * Health tool posts, replaced in place by setHealthToolData and shared by reference with each
     * FitnessAdapter, like post.
     */
    private var healthPost: ArrayList<BlogPost> = ArrayList()
    /**
     * Row list for the fitness tab, filled once by setFitnessData while it is empty and reused on
     * later visits.
     */
    private var fitnessData = ArrayList<MentalHealthEntity>()
    /**
     * Row lists rebuilt by the three cache setters each time cached posts are shown; each setter
     * clears its list first, so rows never accumulate.
     */
    private var lifestyleCache = ArrayList<MentalHealthEntity>()
    private var fitnessCache = ArrayList<MentalHealthEntity>()
    private var nutritionCache = ArrayList<MentalHealthEntity>()
    /**
     * Number of the next page to request. Each fresh load sets it to 1, posts that page and
     * increments it, so page == 2 in setWellnessData and showError marks the reply to the first
     * page. Example: getBlogPost posts page 1 and leaves 2; loadMore later posts page 2 and leaves
     * 3, and that reply is appended.
     */
    private var page:Int = 0

    /**
     * Drives the activity onboarding and permission panels: LOADING shows the onboarding view,
     * SUCCESS hides both panels, and ERROR hides onboarding and shows the no-permission view.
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
            Status.LOADING -> {
                binding.vwOnboardingUser.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Result of the health coach registration started by navigateToHealthCoach. A code of 1 opens
     * the returned redirectUrl in WebViewActivity. Otherwise the server's msg is shown in a
     * snackbar with an OK action, or a generic failure text when msg is null.
     */
    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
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
                // showError with type 'hcm' shows a generic snackbar. The shared part of showError
                // also runs, including its page == 2 cache fallback.
                showError(it.message!!, "hcm")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Blog and video pages requested through blogRequestParamModel arrive here. SUCCESS hands them
     * to setWellnessData, whose page checks decide whether a page replaces the list or extends it.
     */
    private val observer : Observer<Resource<BlogResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                setWellnessData(it.data, clearData = false)
            }
            Status.ERROR -> showError(it.message!!, "discover")
            Status.LOADING -> showLoading()
        }
    }

    /**
     * Health tool posts for the lifestyle tab. On ERROR a label explains the failure, using a
     * no-internet text when offline, and is hidden again after 2500 ms.
     */
    private val healthToolsObserver : Observer<Resource<BlogResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                setHealthToolData(it.data)
            }
            Status.ERROR -> {
                binding.lblErrorState.let { error ->
                    binding.lblErrorState.visibility = View.VISIBLE
                    if (Utilities.isOnline(activity!!.applicationContext)) {
                        binding.lblErrorState.text = getString(R.string.fail_load_health_tool)
                    } else {
                        binding.lblErrorState.text = getString(R.string.fail_load_no_internet)
                    }
                    // Handler() binds to the current thread's looper, the main thread here. The
                    // isVisible check skips the hide when the fragment is no longer visible once
                    // the delay ends.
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

    /**
     * Happiness quotient result, registered in navigateToHappinessQuotient. The progress dialog
     * shown on LOADING is dismissed on both outcomes before setQuotientData decides which screen
     * to open.
     */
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

    private val wellnessViewModel: DashboardViewModel by viewModel()

    /**
     * Shared by navigateToHappinessBuddy, navigateToWelcomeCure, navigateToMfine and, through
     * wellnessURLCoachingData, navigateToFindTherapist. These callers differ only in the path they
     * post and the title they store in wellnessURLPageTitle before the reply arrives.
     */
    private val wellnessURLObserver : Observer<Resource<ForgotUsernameOTPModel?>> = Observer {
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

    /**
     * Reply for the mfineURLData request made by navigateToMfine; on success, setMFineData opens
     * the returned redirect_url.
     */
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
    /**
     * Policy list reply used both by the view-reports button and by the health assessment booking
     * buttons; isViewReports tells setPolicyListData which flow asked. On ERROR the flag is reset,
     * so the next request made without the button goes to booking.
     */
    private val policyListObserver: Observer<Resource<PolicyList>> = Observer {
        when(it.status){
            Status.SUCCESS -> setPolicyListData(it.data)
            Status.ERROR -> {
                isViewReports = false
                showError(it.message!!, "policy_list")
            }
            Status.LOADING -> showLoadingMyHealth("policy_list")
        }
    }

    /**
     * Booking link reply requested by HABookingWebCall; setHaBookingData opens the link or reports
     * an error.
     */
    private val haDataObserver: Observer<Resource<HABookingResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> setHaBookingData(it.data)
            Status.ERROR -> showError(it.message!!, "haBooking")
            Status.LOADING -> showLoadingMyHealth("haBooking")
        }
    }

    /**
     * The my-health summary reply. SUCCESS expects non-null data and hands it to setMyHealthData,
     * which drops it when the fragment is not visible.
     */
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
     * Tracker reply from navigateToDietician. SUCCESS leaves the progress dialog to
     * setTrackerData, which dismisses it first.
     */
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
     * Title for the WebViewActivity opened by setWellnessURLData. Callers assign it in the same
     * main-thread call that posts the request. postValue delivers on a later pass of the main
     * thread, so the title is in place before the observer runs.
     */
    private var wellnessURLPageTitle = ""
    /**
     * Assigned in onViewCreated before addHeaderData reads feature flags from it; any method that
     * uses it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: PrefHelper

    /**
     * Wellbeing score reply. The response is kept in scoreResponseModel even when its code is not
     * 1, so initMyHealth does not fetch the score again on later visits to the My Health tab.
     */
    private val wellbeingScoreObserver: Observer<Resource<WellbeingScoreResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                it.data?.let { response ->
                    scoreResponseModel = response
                }

                // A missing or failed reply shows the error view. All rendering below assumes code
                // 1 and non-null data.
                if (it.data == null || it.data!!.code != 1) {
                   showErrroScore()
                } else {
                    binding.containerScore.containerScoreLoader.visibility = View.GONE
                    // When the my-health error card is up, lblMyLifeStyle is re-anchored below the
                    // score container: clone copies the current constraints, connect moves the
                    // label's top, and applyTo commits the change.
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

                    // These three locals are read only by the all-zero test below; the text and
                    // progress values further down read the score fields directly.
                    val myScore = it.data!!.data.score.fullPotential
                    val peerScore = it.data!!.data.score.yourScore
                    val clientScore = it.data!!.data.score.peerScore
                    Log.e("webview link", "before" + Utilities.getReplaceString(it.data!!.data.webviewLink))

                    // All three scores at 0.0 are treated as no score yet. The score card is
                    // hidden (INVISIBLE keeps its space), setScoreError fills the error card, and
                    // a click on that card opens the score detail screen.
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

                        // Users whose productName is neither freemium variant, and who are not
                        // corporate, get the error action button. The others get the inactive text
                        // and an INVISIBLE button.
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

                        // Listeners are set again on every reply and replace the previous ones, so
                        // repeated replies do not stack clicks.
                        binding.containerScore.container.setOnClickListener {
                            activity?.let { ac ->
                                ac.startActivity(Intent(ac, WellBeingScoreDetailNewAcitivity::class.java))
                            }
                        }

                        // Opens the health records screen only when online, logging the full
                        // potential click first.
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

                        // The scores are percentages, so each bar's maximum is 100.0.
                        binding.containerScore.prgFullPotential.maxProgress = 100.0
                        binding.containerScore.prgMyScore.maxProgress = 100.0
                        binding.containerScore.prgPeerScore.maxProgress = 100.0

                        // Math.round on the Double score gives a Long, so 72.6 shows as '73%' and
                        // 72.4 as '72%'. The bars below receive the unrounded values.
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

                    // The recommendation list is shown only when there is at least one entry; with
                    // none, it keeps whatever visibility it had before.
                    if (it.data!!.data.recommendations.size > 0) {
                        binding.containerScore.rvRecommendationData.visibility = View.VISIBLE
                        var isRecListSingle = false
                        // Tells the adapter when exactly one recommendation exists: a list of size
                        // 1 gives true and size 2 gives false.
                        isRecListSingle = it.data!!.data.recommendations.size == 1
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
                        // SnapHelper.attachToRecyclerView throws IllegalStateException if the
                        // RecyclerView already has an OnFlingListener, for example one set by a
                        // snap helper attached on an earlier reply, so the listener is cleared
                        // first.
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
                    // Posting null to wellbeingScoreFAQResponseModel follows the request pattern
                    // used across this class. It runs only after a code 1 score reply, so the FAQ
                    // section loads after the score, and wellbeingFAQObserver fills it.
                    dashboardViewModel.wellbeingScoreFAQResponseModel.postValue(null)
                }
            }
            // ERROR shows the score error view through showError's 'wellbeing_score' branch;
            // LOADING shows the score loader.
            Status.ERROR -> showError(it.message!!, "wellbeing_score")
            Status.LOADING -> showLoadingMyHealth("wellbeing_score")
        }
    }

    /**
     * FAQ list for the wellbeing score section. A code 1 reply with data is stored in the
     * WellbeingScoreFAQDataProvider singleton and shown inline. Any other reply only toasts the
     * server's msg, if there is one, and ERROR and LOADING are ignored.
     */
    private val wellbeingFAQObserver: Observer<Resource<FAQListHTML>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                if (it.data != null && it.data!!.code == 1) {
                    if (it.data!!.data != null) {
                        WellbeingScoreFAQDataProvider.getInstance().setFAQ(it.data?.data)

                        TransitionManager.beginDelayedTransition(binding.container)
                        binding.containerScore.containerFAQ.visibility = View.VISIBLE

                        // Shows or hides the inline FAQ list and its 'more' link together; the end
                        // drawable switches between the two arrow images to reflect the state.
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

                        // Sends a Firebase event and a GA4 bundle with the same field layout
                        // sendGA4Events builds, then opens the full FAQ screen with the
                        // wellbeing_score extra.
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
                            // Spelled 'userd_id' as in sendGA4Events; the value is the encrypted
                            // mobile number.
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
                                            putExtra("activDayz_landing", "")
                                            putExtra("wellbeing_score", "wellbeing_score")
                                        })
                            }
                        }

                        // With fewer than three FAQs the whole list is shown and the 'more' link
                        // is hidden; for example, 2 FAQs show 2.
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
                            val modifiedFAQData: MutableList<FAQListHTML.FAQData> = ArrayList();
                            // Copies indices 0 to 2, so 5 FAQs show the first 3 inline and the
                            // rest are reached through the 'more' link.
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
                    if (it.data?.msg != null) {
                        Toast.makeText(
                            activity,
                            it.data?.msg.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            Status.ERROR -> {}
            Status.LOADING -> {}
        }
    }

    private val wellbeingReadObserver : Observer<Resource<WellbeingVideoListingResponseModel?>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
            }
            Status.ERROR -> {}
            Status.LOADING -> {}
        }
    }

    /**
     * DASS reply, registered in onViewCreated. The progress dialog from LOADING is dismissed by
     * setDASSData or by showError's 'dass' branch.
     */
    private val dassObserver: Observer<Resource<DASSQuesAndResponseModel?>> = Observer {
        when(it.status){
            Status.SUCCESS -> setDASSData(it.data)
            Status.ERROR -> showError(it.message!!, "dass")
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity!!, "Loading....")
            }
        }
    }

    /**
     * Reply for callApi's click-to-call request, registered once in onViewCreated; success opens
     * the appointment screen through setClickToCallUserData.
     */
    private val clickToCallUserInfoDataObserver : Observer<Resource<ClickToCallUserInfoResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> setClickToCallUserData(it.data)
            Status.ERROR -> showError(it.message!!, "clickToCallUserInfo")
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity!!, "Loading....")
            }
        }
    }

    /**
     * Read from the 'fromNotifications' argument in onViewCreated. addHeaderData and the fitness
     * navigation compare it with fixed keys and string resources to pick the first tab.
     */
    private var from_notifications: String = ""
    /**
     * Destination chosen by a coaching entry point before it logs in; setHcmLoginData reads it to
     * open the matching screen once the login succeeds.
     */
    private var hcmType: String? = null

    private var mAktivoSectionAdapter: AktivoSectionAdapter? = null

    /**
     * Active age link reply. It reuses dentalConsultationData with path 'ActiveAge'. Code 1 with a
     * non-empty link opens the link in WebViewActivity; any other reply only closes the dialog.
     */
    private val activeAgeWLObserver : Observer<Resource<DentalConsultationResponseBody>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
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
     * Health screening reply. SUCCESS goes to healthScreeningData, which closes the dialog and
     * opens the built link.
     */
    private val healthScreeningObserver : Observer<Resource<ForgotUsernameOTPModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                healthScreeningData(it.data)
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
     * Dental link reply for navigateToDentalPlan, registered with the fragment as owner.
     * activeAgeWLObserver listens to the same dentalConsultationData.
     */
    private val dentalScreenObser : Observer<Resource<DentalConsultationResponseBody>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data!!.code == 1) {
                    if (it.data!!.data != null && !TextUtils.isEmpty(it.data!!.data)) {
                        requireActivity().startActivity(Intent(requireActivity(), WebViewActivity::class.java)
                                .apply {
                                    putExtra("url", it.data!!.data)
                                    putExtra("title", "Book Dental Consultation")
                                })
                    }
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    requireActivity(),
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * Health assessment status reply from checkHAStatus. Any outcome other than code 1 with data,
     * including ERROR, falls back to the medical reports screen.
     */
    private val DHAStatusObserver : Observer<Resource<DHAStatusResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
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

    /**
     * Document link reply from setDigitalHABookingData. A code 1 link is opened with ACTION_VIEW
     * by whichever app handles it; anything else falls back to the medical reports screen.
     */
    private val downloadDocObserver : Observer<Resource<DownloadDocResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data!!.code == 1 && it.data!!.data != null) {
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

    /**
     * Coaching login reply shared by all coaching entry points. It is registered with the fragment
     * as owner, so repeated observe calls from those entry points add nothing after the first.
     */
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

    companion object {
        /**
         * Factory that attaches a bundle, for example one carrying 'fromNotifications', which
         * onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle) = DiscoverFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Today's activity figures; setAktivoData reads this when selectedDayQuery is today, and
     * mAktivoYesterdayData when it is yesterday.
     */
    var mAktivoData: AktivoData? = null

    var mAktivoYesterdayData: AktivoData? = null

    /**
     * Set by the view-reports button before it requests the policy list. setPolicyListData checks
     * and clears it to choose the reports flow over booking, and retry() uses it to choose what to
     * retry.
     */
    var isViewReports = false

    var cleverTapDefaultInstance: CleverTapAPI? = null

    /**
     * Request parameters for blog pages, set by getBlogPost and getVideoPost and reused by
     * loadMore and onRefresh, so paging continues in the last chosen category.
     */
    var category: String = ""

    var module: String = ""

    /**
     * The today or yesterday string resource selected in the activity panel; setAktivoData
     * compares it with those resources.
     */
    var selectedDayQuery: String = ""

    var selectedAktivoSection: String = ""

    /**
     * Opens a health tool in WebViewActivity through the host activity. A request code of -1 is
     * negative, so no result comes back to onActivityResult.
     */
    override fun onHealthToolsClick(url: String, title: String) {
        if (Utilities.isOnline(requireActivity())) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().HOME, "discover lifestyle", title.lowercase(), null)
            sendGA4Events("lifestyle","health and tools","lifestyle",title)
            activity?.startActivityForResult(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            }, -1)
        } else {
            showNoInternetSnack()
        }
    }

    /**
     * Shared no-internet snackbar with an OK action that dismisses it.
     */
    private fun showNoInternetSnack() {
        val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    /**
     * Records a screen-viewed event with this class's name through the default CleverTap instance;
     * the push is skipped when getDefaultInstance returns null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)
        val map: MutableMap<String, Any> = HashMap()
        map["Screen_name"] = javaClass.name
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)
    }

    /**
     * Called by the scroll listener when the list bottom is reached; the isVisible parameter
     * shadows Fragment.isVisible. Example: after page 1 arrived with posts, isLoading is true and
     * page is 2. This call posts page 2, shows the footer spinner, clears isLoading and leaves
     * page at 3.
     */
    override fun loadMore(isVisible: Boolean) {
        if (isVisible) {
            if (isLoading) {
                isLoading = false
                binding.pbData.visibility = View.VISIBLE
                dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
                page++
            }
        }
    }

    /**
     * Public accessors for the paging gate; the fragment itself reads and writes the field
     * directly.
     */
    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Opens the returned link in WebViewActivity under the title stored by the caller; a failed
     * reply shows the server msg as a toast.
     */
    private fun setWellnessURLData(data: ForgotUsernameOTPModel?) {
        if (data != null && data.code == 1 && data.data != null) {
            activity!!.startActivityForResult(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("title", wellnessURLPageTitle)
                putExtra("url", data.data)
            }, -1)
        } else {
            Utilities.showToastMessage(data?.msg, requireActivity())
        }
    }

    /**
     * Opens data.redirect_url with the title 'MFine'. A failure shows the generic API failure
     * toast rather than the server's text.
     */
    private fun setMFineData(data: MFineURLResponse?) {
        if (data != null && data.code == 1 && data.data != null) {
            val fragmentActivity = requireActivity()
            fragmentActivity.startActivityForResult(Intent(fragmentActivity, WebViewActivity::class.java).apply {
                putExtra("title", "MFine")
                putExtra("url", data.data.redirect_url)
            }, -1)
        } else {
            Utilities.showToastMessage(activity!!.getString(R.string.api_failed_error_msg), requireActivity())
        }
    }

    /**
     * Opens an article in WebViewActivity only when online, then sends a GA4 event labelled
     * 'article|position|title' under the tab's event name. For example, position 3 titled 'Sleep
     * tips' on the lifestyle tab gives 'article|3|Sleep tips'.
     */
    override fun onBlogPostClick(url: String, title: String, pos: Int) {
        if (Utilities.isOnline(requireActivity())) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().HOME, "discover", title.lowercase(), null)
            // Appends the fromApp flag, joining with & when the URL already has a query
            var newUrl = "$url?fromApp=1"
            if (url.contains("?")) {
                newUrl = "$url&fromApp=1"
            }
            startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", newUrl).putExtra("title", "Activ Living Blog"))
            if (selectedHeader.equals(getString(R.string.lifestyle))) {
                sendGA4Events("lifestyle","lifestyle tips","lifestyle","article|$pos|$title")
            } else if (selectedHeader.equals(getString(R.string.nutrition))) {
                sendGA4Events("nutrition","nutrition tips","nutrition","article|$pos|$title")
            } else if (selectedHeader.equals(getString(R.string.health_fitness))) {
                sendGA4Events("fitness","fitness tips","fitness","article|$pos|$title")
            }
        } else {
            showNoInternetSnack()
        }
    }

    /**
     * Plays a video in YoutubePlayerActivity using the id that extractYTId returns. Unlike
     * onBlogPostClick, this method sends the GA4 event below whether or not the device is online.
     */
    override fun onVideoPostClick(url: String, title: String, position: Int) {
        if (Utilities.isOnline(requireActivity())) {
            startActivity(Intent(activity, YoutubePlayerActivity::class.java).putExtra("url", extractYTId(url)))
        } else {
            showNoInternetSnack()
        }
        if (selectedHeader.equals(getString(R.string.lifestyle))) {
            sendGA4Events("lifestyle","lifestyle tips","lifestyle","article|$position|$title")
        } else if (selectedHeader.equals(getString(R.string.nutrition))) {
            sendGA4Events("nutrition","nutrition tips","nutrition","article|$position|$title")
        } else if (selectedHeader.equals(getString(R.string.health_fitness))) {
            sendGA4Events("fitness","fitness tips","fitness","article|$position|$title")
        }
    }

    /**
     * Starts the first page of articles for the selected tab. The header decides category and
     * module: fitness, nutrition and lifestyle map to their slugs, and any other header keeps the
     * previous values. Online it posts page 1 and leaves page at 2; offline it shows the cached
     * first page for the tab instead.
     */
    override fun getBlogPost(pos: Int) {
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        page = 1
        if (selectedHeader == getString(R.string.health_fitness)) {
            category = "health-and-fitness"
            module = "health-and-fitness"
            setFitnessEvent(mGAUtils.Label().FITNESS_BLOG_ARCTICLE)
        } else if (selectedHeader == getString(R.string.nutrition)) {
            category = "diet-and-nutrition"
            module = "diet-and-nutrition"
            setNutritionEvent(mGAUtils.Label().FITNESS_BLOG_ARCTICLE)
        } else if (selectedHeader == getString(R.string.lifestyle)) {
            category = "lifestyle-conditions"
            module = "lifestyle-conditions"
            setLifeStyleGAEvent(mGAUtils.Label().FITNESS_BLOG_ARCTICLE)
        }
        showSelectedTab = pos
        showData = "blog"
        // Offline loads skip the request and leave page at 1, so showError's page == 2 fallback
        // does not apply to them.
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
            page++
            binding.progressBar.visibility = View.VISIBLE
            Log.e("BLOG", "get blog online")
        } else {
            Log.e("BLOG", "get blog cache")
            setCacheData(showData, selectedHeader)
        }
    }

    /**
     * Pull to refresh restarts paging at page 1 for the current module and category. Offline, it
     * stops the spinner and shows the transient error label.
     */
    override fun onRefresh() {
        if (Utilities.isOnline(activity!!.applicationContext)) {
            binding.cardEmpty.visibility = View.GONE
            binding.cardError.visibility = View.GONE
            page = 1
            dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
            page++
            if (module.equals("lifestyle-conditions")) {
                if (healthPost.size == 0) {
                    dashboardViewModel.blogResponse.postValue(null)
                }

            }
        } else {
            stopRefreshing()
            showErrorState()
        }

    }

    /**
     * Works like getBlogPost but for videos. The defaults set first mean an unmatched header
     * requests fitness videos, and the fitness_video header, used when a notification opens the
     * video tab, maps to fitness videos too.
     */
    override fun getVideoPost(pos: Int) {
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        page = 1
        category = "fitness-videos"
        module = "health-and-fitness"
        if (selectedHeader == getString(R.string.health_fitness)) {
            category = "fitness-videos"
            module = "health-and-fitness"
            setFitnessEvent(mGAUtils.Label().FITNESS_BLOG_VIDEOS)
        } else if (selectedHeader == getString(R.string.nutrition)) {
            category = "nutrition-videos"
            module = "diet-and-nutrition"
            setNutritionEvent(mGAUtils.Label().FITNESS_BLOG_VIDEOS)
        } else if (selectedHeader == getString(R.string.lifestyle)) {
            category = "lifestyle-conditions-videos"
            module = "lifestyle-conditions"
            setLifeStyleGAEvent(mGAUtils.Label().FITNESS_BLOG_VIDEOS)
        } else if (selectedHeader == getString(R.string.fitness_video)) {
            category = "fitness-videos"
            module = "health-and-fitness"
            setFitnessEvent(mGAUtils.Label().FITNESS_BLOG_VIDEOS)
        }
        showSelectedTab = pos
        showData = "video"
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.blogRequestParamModel.postValue(BlogRequestParamModel(module, category, page))
            page++
            binding.progressBar.visibility = View.VISIBLE
        } else {
            setCacheData(showData, selectedHeader)
        }
    }

    /**
     * Audio posts are not offered; a 'Coming soon' snackbar is all that appears.
     */
    override fun getAudioPost(pos: Int) {
        val snackbar = Snackbar.make(binding.container, "Coming soon", Snackbar.LENGTH_LONG)
        snackbar.action("Ok", R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    override fun navigateToMeditationAudio() {
        setMentalHealthEvent(mGAUtils.Label().VIEW_ALL_MEDITATION)
        activity?.startActivityForResult(Intent(activity, MeditationAudioActivity::class.java), -1)
    }

    /**
     * Posts the trigger and then observes. If happinessQuotientAssesment already holds an earlier
     * reply, LiveData delivers it to the newly attached observer at once. Repeat calls with the
     * same owner add no second observer.
     */
    override fun navigateToHappinessQuotient() {
        setMentalHealthEvent(mGAUtils.Label().BEGIN_NOW_HAPPINESS)
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.happinesQuotientResponse.postValue(null)
            dashboardViewModel.happinessQuotientAssesment.observe(this, quotientObserver)
        } else {
            showNoInternetSnack()
        }
    }

    /**
     * Request code that onActivityResult checks for the fitness permission result.
     */
    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0

    override fun navigateToHappinessBuddy() {
        // The owner is the fragment's view, so this observer is removed when the view is destroyed.
        // wellnessURLData must be observed with that same owner everywhere, or registration
        // throws.
        dashboardViewModel.wellnessURLData.observe(viewLifecycleOwner, wellnessURLObserver)
        // Online only: the path and the null trigger are posted, the title is stored, and
        // wellnessURLObserver, registered above, handles the reply.
        if (Utilities.isOnline(requireActivity())) {
            dashboardViewModel.path.postValue("Mpower")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Activ Mind"
        }else{
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action(getString(R.string.ok), R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }

    /**
     * Marks the therapist flow as visited, then requests the coaching link with the path and
     * redirection key set first. This method observes wellnessURLCoachingData with the activity as
     * owner, so the observer lives until the activity is destroyed rather than the view.
     */
    override fun navigateToFindTherapist() {
        setMentalHealthEvent(mGAUtils.Label().VIEW_ALL_THERAPIST)
        PrefHelper(ActivHealthApplication.getInstance()).isTherapistFirstTime = false

        dashboardViewModel.wellnessURLCoachingData.observe(requireActivity(), wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.path.postValue("InnerHour")
            dashboardViewModel.redirectionKey.postValue("therapist")
            dashboardViewModel.wellnessURLCoachingResponse.postValue(null)
            wellnessURLPageTitle = "Find A Therapist"
        }else{
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action(getString(R.string.ok), R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }

    // HEALTH COACH
    override fun navigateToHealthCoach() {
        // Logs the click, then starts the health coach registration when online;
        // zylaRegisterObserver opens the result.
        setWellnessEvent(mGAUtils.Label().HEALTH_COACH)
        // Observer first, then the trigger. The same observer with the same owner is registered
        // only once, however often this runs.
        dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
        if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            dashboardViewModel.zylaRegisterResponse.postValue(null)
        } else {
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action("Ok", R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }
    // DENTAL PLAN
    override fun navigateToDentalPlan() {
        // Logs the click and starts the dental link request without checking connectivity; the
        // reply reaches dentalScreenObser.
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover health facilities", "visit a dentist", null)
        dashboardViewModel.dentalConsultationData.observe(this, dentalScreenObser)
        dashboardViewModel.path.postValue("MDP")
        dashboardViewModel.dentalCounsultationResponse.postValue(null)
    }

    // Homeopathy consultation
    override fun navigateToWelcomeCure() {
        // Same flow as navigateToHappinessBuddy, with path 'WellcomeCure' and the title 'Welcome
        // Cure'.
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover health facilities", "homeopathy consultation", null)
        dashboardViewModel.wellnessURLData.observe(viewLifecycleOwner, wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.path.postValue("WellcomeCure")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Welcome Cure"
        }else{
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action(getString(R.string.ok), R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }

    override fun navigateToCallDoctor() {
        // Three-state availability flag. 'false' blocks with a snackbar and 'true' opens the
        // screen at once. Any other value means unknown: the method logs in first, with hcmType
        // set so that setHcmLoginData can open the screen afterwards.
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> { // Check whether Wellness Coaching is available.
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action("Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                setWellnessEvent(mGAUtils.Label().CALL_FOR_DOCTOR)
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity, DoctorOnCallActivity::class.java), -1, null)
                }
            }
            // Availability not known yet: log in to the coaching service first
            Utilities.isOnline(requireActivity()) -> {
                // hcmType is set before the login reply can arrive, since setHcmLoginData reads it
                // to choose DoctorOnCallActivity.
                hcmType = "call_doctor"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }

    /**
     * Same three-way check as navigateToCallDoctor, opening AskADoctorActivity. The analytics
     * event here is logged before the check, so it is sent even when coaching is unavailable.
     */
    override fun navigateToChatDoctor() {
        setWellnessEvent(mGAUtils.Label().CHAT_WITH_DOCTOR)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action("Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity,AskADoctorActivity::class.java).apply { putExtra("DrivenFrom","Wellbeing Screen") },-1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "chat_doctor"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }

    /**
     * Counsellor variant. The direct path passes no DrivenFrom extra, while the post-login path in
     * setHcmLoginData adds 'Wellbeing Screen'.
     */
    override fun navigateToCallCounsellor() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-CallACounsellorActivity",null)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action("Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity, CounsellorOnCallActivity::class.java), -1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "call_counsellor"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }

    /**
     * Specialist variant; both the direct path and the post-login path pass DrivenFrom 'Wellbeing
     * Screen'.
     */
    override fun navigateToAskSpecialist() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-AskSpecialist",null)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action("Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity,AskASpecialistActivity::class.java).apply { putExtra("DrivenFrom","Wellbeing Screen") },-1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "ask_specialist"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }

    /**
     * Quit smoking variant of the same availability check, logging its event before the check.
     */
    override fun navigateToQuitSmoking() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-QuitSmokingProgram",null)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action("Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity,SmokeCessationProgramActivity::class.java).apply { putExtra("DrivenFrom","Wellbeing Screen") }, -1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "quit_smoking"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }
    /**
     * Builds the tracker link from the returned base, then the membership id, then p1 to p4 each
     * passed through Encryption.doEncrypt, then the raw user token. A failed or empty reply opens
     * nothing and only closes the dialog.
     */
    private fun setTrackerData(data: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        // A null reply counts as failure; only code 1 succeeds.
        val isSuccess = if (data != null) {
            data.code == 1
        } else false

        if (isSuccess && !TextUtils.isEmpty(data?.data)) {
            activity?.let { hostActivity ->
                hostActivity.startActivityForResult(Intent(hostActivity,WebViewActivity::class.java).apply {
                    putExtra("url", "${data?.data}${prefHelper.membershipId}&p1=${Encryption.doEncrypt(prefHelper.membershipId)}&p2=${Encryption.doEncrypt("android")}&p3=${Encryption.doEncrypt("11.0")}&p4=${Encryption.doEncrypt("health")}&userToken=${prefHelper.token}")
                    putExtra("title", "Chat with a dietician")
                    putExtra("onboardingStarted", true)
                }, -1, null)
            }
        }
    }

    /**
     * Discover tab of the dashboard: switches between the wellness categories and opens the
     * wellness coaching, value added services and health provider screens.
     */

    /*
        Opens Ask a Dietician, or logs in to wellness coaching first when its availability is not yet known
     */
    override fun navigateToDietician() {
        val memberShipId = prefHelper.membershipId
        val customerId = prefHelper.membershipId
        val token = prefHelper.token
        if(Utilities.isWellnessCoachingAvailable == "false"){
            val snackbar = Snackbar
                .make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator){
                snackbar.dismiss()
            }
            snackbar.show()
        }else if(Utilities.isWellnessCoachingAvailable.equals("true")){
            setNutritionEvent(mGAUtils.Label().ASK_A_DIETICIAN)
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDietician", null)
            activity?.startActivity(Intent(activity, AskADieticianActivity::class.java).putExtra("DrivenFrom","Wellbeing Screen"))
        }else{
            if(Utilities.isOnline(activity!!.applicationContext)){
                // With the availability flag still unknown, this entry first checks the tracker
                // feature. An active mappedFeatures.fitpass requests the tracker link instead of
                // logging in to coaching, and a missing or inactive one logs in with hcmType
                // 'ask_dietician'.
                if (prefHelper.mappedFeatures != null && prefHelper.mappedFeatures.fitpass != null) {
                    if (prefHelper.mappedFeatures.fitpass.isISACTIVE) {
                        // Observed with the fragment as owner before the request is posted; the
                        // reply goes to setTrackerData, which opens the dietician chat link.
                        dashboardViewModel.applicationTrackerData.observe(this,trackerObserver)
                        dashboardViewModel.trackerFunctionality.postValue("Fitpass")
                        dashboardViewModel.applicationTracker.postValue(null)
                    }else{
                        hcmType = "ask_dietician"
                        dashboardViewModel.hCMLoginResponse.postValue(null)
                        dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
                    }
                }else{
                    hcmType = "ask_dietician"
                    dashboardViewModel.hCMLoginResponse.postValue(null)
                    dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
                }

            }else{
                val snackbar = Snackbar
                    .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

    }

    /**
     * A type of 'fitness' or 'doctor' (exact case) only picks the analytics event. The navigation
     * that follows is the same three-way availability check, opening ConversationReportsActivity.
     */
    override fun navigateToCareyourselfHistory(type:String) {
        if(type.equals("fitness",false)){
            setNutritionEvent(mGAUtils.Label().VIEW_VISIT_HISTORY)
        }else if(type.equals("doctor",false)){
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().HOME, mGAUtils.Action().DOCTORS_FACILITIES, mGAUtils.Label().VIEW_VISIT_HISTORY,null)
        }
        if(Utilities.isWellnessCoachingAvailable == "false"){
            val snackbar = Snackbar
                .make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator){
                snackbar.dismiss()
            }
            snackbar.show()
        }else if(Utilities.isWellnessCoachingAvailable.equals("true")){

            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("healthServices", "click-icon", "wCoaching_chatReports", null)
            activity?.startActivity(
                Intent(activity, ConversationReportsActivity::class.java)
            )
        }else{

            if(Utilities.isOnline(requireActivity())){
                hcmType = "careyourself_history"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            }else{
                showNoInternetSnack()
            }
        }
    }
    /*
    navigate to Vas Screen
     */
    override fun navigateToWellnessCard() {
        // Opens the value added services landing screen only when online.
        if(Utilities.isOnline(activity!!)){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-icon", "dashboard_vas", null)
            startActivity( Intent(activity, VASLandingActivity::class.java))
        }else{
            showNoInternetSnack()
        }
    }

    override fun navigateToDoctorSpecialist() {
        setWellnessEvent(mGAUtils.Label().VIEW_ALL_DOC_SPEC)

        // Clears isLocationDestroyed in preferences before opening the providers list. The 'type'
        // extra selects doctors, pharmacies or diagnostic_centers in this method and the two
        // below.
        val mPrefHelper = PrefHelper(activity)
        mPrefHelper.isLocationDestroyed=false
        startActivity(
            Intent(activity, HealthProvidersActivity::class.java).putExtra("type","doctors"))

    }

    override fun navigateToPharmacies() {
        setWellnessEvent(mGAUtils.Label().VIEW_ALL_PHARMATICS)

        val mPrefHelper = PrefHelper(activity)
        mPrefHelper.isLocationDestroyed=false
        startActivity(
            Intent(activity, HealthProvidersActivity::class.java).putExtra("type","pharmacies"))
    }

    override fun navigateToDiagnosticCenter() {
        setWellnessEvent(mGAUtils.Label().VIEW_ALL_DIAGNOSTIC)

        val mPrefHelper = PrefHelper(activity)
        mPrefHelper.isLocationDestroyed=false
        startActivity(
            Intent(activity, HealthProvidersActivity::class.java).putExtra("type","diagnostic_centers"))
    }

    /**
     * Tab switch to mindfulness. It stops refresh, hides the error and empty cards, disables pull
     * to refresh, shows the list body and scrolls to the top. It then marks the header and builds
     * the cards with flag 9, which setMentalHealthData treats like 0.
     */
    override fun navigateMentalHealth(pos: Int, name: String?) {
        stopRefreshing()
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        toggleView(false)
        binding.nestedScroll.smoothScrollTo(0, 0)
        isLoading = false
        binding.progressBar.visibility = View.GONE
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.selectedItem = pos
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        setMentalHealthData(9, "", "yes", "")
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.dass != null) {
                mappedFeatures.dass.isISACTIVE
            }
        }

    }

    /**
     * Same reset as navigateMentalHealth, after which setDoctorFacilitiesData fills the list.
     */
    override fun navigateDoctorFacilities(pos: Int, name: String?) {
        stopRefreshing()
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        toggleView(false)
        binding.nestedScroll.smoothScrollTo(0, 0)
        isLoading = false
        binding.progressBar.visibility = View.GONE
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.selectedItem = pos
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        setDoctorFacilitiesData()
    }

    /**
     * Fitness tab: pull to refresh stays enabled, and the posts on screen are cleared before the
     * list is rebuilt. Only an online device loads anything; offline, the previous adapter stays
     * with the now empty post list.
     */
    override fun navigateHealthFitness(pos: Int, name: String?) {
        stopRefreshing()
        binding.swipeRefresh.isEnabled = true
        toggleView(false)
        isLoading = false
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.selectedItem = pos
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        if(post.size>0){
            post.clear()
            fitnessAdapter.notifyDataSetChanged()
        }

        if(Utilities.isOnline(activity!!.applicationContext)){

            // When opened from a fitness video notification, the video tab (index 1) and video
            // posts load instead of articles.
            if(from_notifications.equals(getString(R.string.fitness_video),false)){
                setFitnessData(1)
                getVideoPost(1)
            }else{
                setFitnessData(0)
                getBlogPost(0)
            }
        }
    }

    /**
     * Nutrition tab. The row layout is built only when online, but getBlogPost runs either way, so
     * an offline device shows the cached nutrition articles or the error card.
     */
    override fun navigateNutrition(pos: Int, name: String?) {
        stopRefreshing()
        binding.swipeRefresh.isEnabled = true
        toggleView(false)
        isLoading = false
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.selectedItem = pos
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        if(post.size>0){
            post.clear()
            fitnessAdapter.notifyDataSetChanged()
        }

        if(Utilities.isOnline(activity!!.applicationContext)){
            Log.e("BLOG","nutrition online")

            setNutritionData()

        }
        getBlogPost(0)
    }

    /**
     * Lifestyle tab: works like navigateNutrition, and setLifeStyleData also requests health tools
     * when online.
     */
    override fun navigateLifeStyleDisease(pos: Int, name: String?) {
        stopRefreshing()
        binding.swipeRefresh.isEnabled = true
        toggleView(false)
        isLoading = false
        selectedHeader = name
        wellnessHeaderCategoriesAdapter.selectedItem = pos
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        if(post.size>0){
            post.clear()
            fitnessAdapter.notifyDataSetChanged()
        }

        if(Utilities.isOnline(activity!!.applicationContext)){
            setLifeStyleData()
        }
        getBlogPost(0)
    }
    var isLastPage = false

    /**
     * Switches the body to the My Health container with toggleView(true), then loads or reuses its
     * data through initMyHealth.
     */
    override fun navigateToMyHealth(pos: Int, name: String?) {
        stopRefreshing()
        binding.cardEmpty.visibility = View.GONE
        binding.cardError.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        toggleView(true)
        isLoading = false
        binding.progressBar.visibility = View.GONE

        selectedHeader = name
        wellnessHeaderCategoriesAdapter.selectedItem = pos
        wellnessHeaderCategoriesAdapter.notifyDataSetChanged()
        binding.containerMyHealth.smoothScrollTo(0,0)
        initMyHealth()
    }

    /**
     * Shows the error card with the given text, defaulting to failed_error_msg; the two-argument
     * showError further down is a separate overload.
     */
    private fun showError(errMsg: String? = getString(R.string.failed_error_msg)) {
        binding.cardError.visible()
        binding.progressBar.gone()
        binding.lblErrorTitle.text = errMsg
    }

    private fun showEmpty(errMsg: String? = getString(R.string.empty_desc)) {
        binding.lblEmpty.visible()
        binding.progressBar.gone()
        binding.lblEmpty.text = errMsg
    }

    private fun resetSteps() {
        binding.progressBar.visible()
        binding.cardError.gone()
        binding.cardEmpty.gone()
    }

    /**
     * true shows the My Health container and hides the list; false does the reverse.
     * beginDelayedTransition animates only the changes made after it, so the view hidden before it
     * disappears at once and the view shown after it is animated in.
     */
    fun toggleView(showFrag:Boolean) {

        if(showFrag){
            binding.swipeRefresh.visibility = View.GONE
            TransitionManager.beginDelayedTransition(binding.container)
            binding.containerMyHealth.visibility = View.VISIBLE
        }
        else {
            binding.containerMyHealth.visibility = View.GONE
            TransitionManager.beginDelayedTransition(binding.container)
            binding.swipeRefresh.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentWellnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            from_notifications = it.getString("fromNotifications") ?: ""

        }

        // Cached replies are cleared with each new view, so initMyHealth fetches again instead of
        // drawing stale results into fresh views.
        scoreResponseModel = null
        myHealthResponseModel = null
        // Must be assigned before addHeaderData, which reads feature flags from it.
        prefHelper = PrefHelper(activity)

        rvHeader = view.findViewById(R.id.rvHeader)
        rvData = view.findViewById(R.id.rvData)

        binding.swipeRefresh.setColorSchemeColors(
            requireActivity().resources.getColor(R.color.colorPrimary),
            requireActivity().resources.getColor(R.color.burn_color)
        )
        binding.swipeRefresh.setOnRefreshListener(this)

        addHeaderData()

        // Registered with the fragment, not its view, as owner. When the view is created again,
        // the same observer and owner make these calls no-ops, so callbacks are not doubled.
        dashboardViewModel.blogData.observe(this,observer)
        dashboardViewModel.healthToolsData.observe(this,healthToolsObserver)
        dashboardViewModel.dassQuesAnsData.observe(this,dassObserver)

        dashboardViewModel.clickToCallUserInfoData.observe(this, clickToCallUserInfoDataObserver)

        // Sets isViewReports before posting the policy request, so setPolicyListData runs the
        // reports flow. The GA4 bundle below is sent whether or not the request was made.
        binding.viewReports.setOnClickListener {

            if (Utilities.isOnline(requireActivity())) {

                isViewReports = true

                // The policyList input is posted, while the reply is read from policyList_2 with
                // the view as owner.
                dashboardViewModel.policyList.postValue(null)

                dashboardViewModel.policyList_2.observe(viewLifecycleOwner, policyListObserver)
            } else {

                showNoInternetSnack()

            }

            val bundle = Bundle()
            bundle.putString("link_category", "wellness")
            bundle.putString("link_action", "click")
            bundle.putString("link_label", "view medical reports")
            bundle.putString("screen_name", this@DiscoverFragment.javaClass.name)
            bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("policy_number", prefHelper.policyNumber)
            bundle.putString("product", prefHelper.productName)
            bundle.putString("claim_id", "")

            ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(
                "my_health",
                bundle
            )
        }

        // Loads the next page when the scroll view sits exactly at its end, that is, when the last
        // child's bottom minus (height + scrollY) is 0. Example: bottom 2400, height 800 and
        // scrollY 1600 give 0. A missing child raises an exception that is logged rather than
        // breaking the listener.
        binding.nestedScroll.viewTreeObserver?.addOnScrollChangedListener {
            try {
                if (binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY) == 0) {

                    loadMore(true)
                }
            } catch (e: Exception) {
                Log.e("Exception", e.localizedMessage)
            }
        }

        // The error card doubles as a retry button; retry() picks the action from isViewReports.
        binding.cardError.setOnClickListener {
            retry()
        }

        binding.lblConnectAktivo.setOnClickListener {
        }
    }

    private fun retryAktivo() {

        // Only when no Aktivo user id is stored yet
        if(PrefHelper(ActivHealthApplication.getInstance()).getAktivoUserId() == null)
        {
            if(Utilities.isOnline(ActivHealthApplication.getInstance())) {

                dashboardViewModel.aktivoUserResponseModel.postValue(null)

            }
            else {

                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    /**
     * With isViewReports false it restarts the coaching login, which ends in setHcmLoginData
     * opening the screen named by hcmType. Otherwise it calls initData with null, which empties
     * listMentalHealthEntity.
     */
    fun retry() {

        if(!isViewReports)
            dashboardViewModel.hCMLoginResponse.postValue(null)
        else
            initData(null)

    }

    private fun initData(response: BlogResponse?) {

            //If API fails, return empty list
            listMentalHealthEntity =
                response?.homeScreenContent ?: arrayListOf<MentalHealthEntity>()
            binding.rvData.adapter?.notifyDataSetChanged()

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    fun onClickToCallApi() {
    }


    // Builds the wellness header tabs and categories, wires tab selection to navigation,
    // and opens the tab that matches the incoming notification.
    private fun addHeaderData() {
        // Two parallel structures are filled in step: slidingTabs holds the visible tabs and
        // wellnessHeaderData the rows for rvHeader. Each optional section adds one entry to both,
        // and the three fixed sections add three to both, so their sizes match; the index
        // arithmetic below relies on that.
        wellnessHeaderData = ArrayList()

        var is_my_health_present = false
        var is_health_facility_present = false

        // My Health needs all three flag objects present and at least one of them active.
        if (prefHelper.getMappedFeatures() != null && prefHelper.getMappedFeatures()
                .getY() != null && prefHelper.getMappedFeatures().getEHR() != null && prefHelper.getMappedFeatures().getFa() != null) {

            if (prefHelper.getMappedFeatures().getY().isISACTIVE || prefHelper.getMappedFeatures().getEHR().isISACTIVE || prefHelper.getMappedFeatures().getFa().isISACTIVE) {
                wellnessHeaderData.add(
                    WellnessHeaderCategoriesEntity(
                        R.drawable.ic_my_health_wellness_header,
                        getString(R.string.my_health)
                    )
                )
                binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(getString(R.string.my_health)))
                is_my_health_present = true
            }
        }
        // Health facilities needs all four flag objects present and any of them active. The tab
        // text is health_facilities, while the header row and the tab listener use
        // doctor_facilities for navigation.
        if (prefHelper.getMappedFeatures() != null && prefHelper.getMappedFeatures()
                .getHS_DIAG_CENTRES() != null && prefHelper.getMappedFeatures()
                .getHS_PRACTO_DOCTORS() != null && prefHelper.getMappedFeatures()
                .getHS_PHARMACIES() != null && prefHelper.getMappedFeatures().getVas() != null) {
            if (prefHelper.getMappedFeatures().getHS_DIAG_CENTRES().isISACTIVE ||
                prefHelper.getMappedFeatures().getHS_PRACTO_DOCTORS().isISACTIVE ||
                prefHelper.getMappedFeatures().getHS_PHARMACIES().isISACTIVE ||
                prefHelper.getMappedFeatures().getVas().isISACTIVE
            ) {

                binding.slidingTabs.addTab(
                    binding.slidingTabs.newTab().setText(getString(R.string.health_facilities))
                )

                wellnessHeaderData.add(
                    WellnessHeaderCategoriesEntity(
                        R.drawable.ic_doctor_facilities_wellness_header,
                        getString(R.string.doctor_facilities)
                    )
                )
                is_health_facility_present = true
            }
        }
        // Mindfulness needs its three flag objects present and any of them active.
        if (prefHelper.getMappedFeatures() != null && prefHelper.getMappedFeatures()
                .getDass() != null && prefHelper.getMappedFeatures()
                .getMentalHelpline() != null && prefHelper.getMappedFeatures()
                .getInnerhour() != null) {

            if (prefHelper.getMappedFeatures().getDass().isISACTIVE ||
                prefHelper.getMappedFeatures().getInnerhour().isISACTIVE ||
                prefHelper.getMappedFeatures().getMentalHelpline().isISACTIVE) {
                binding.slidingTabs.addTab(
                    binding.slidingTabs.newTab().setText(getString(R.string.mindfulness))
                )

                wellnessHeaderData.add(
                    WellnessHeaderCategoriesEntity(
                        R.drawable.ic_mental_health_wellness_header,
                        getString(R.string.mindfulness)
                    )
                )
            }
        }

        // The fitness, nutrition and lifestyle tabs are added for every user, in this order and
        // after the optional ones.
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab().setText(getString(R.string.health_fitness))
        )
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab().setText(getString(R.string.nutrition))
        )
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab().setText(getString(R.string.lifestyle))
        )

        // Registered after the tabs are added. TabLayout selects the first tab added to an empty
        // layout, and that selection happens before this listener exists. The first tab's content
        // is therefore loaded by the explicit navigate calls at the end of this method, not here.
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their text, so the texts used in addTab and here must come
                // from the same resources.
                if (tab?.text == activity?.getString(R.string.my_health)) {
                    activity?.getString(R.string.my_health)?.let { navigateToMyHealth(0, it) }
                    sendGA4Events("my_health", "wellness", "tab section", getString(R.string.my_health))
                } else if (tab?.text == activity?.getString(R.string.health_facilities)) {
                    activity?.getString(R.string.doctor_facilities)?.let { navigateDoctorFacilities(0, it) }
                    sendGA4Events("health_facilities", "wellness", "tab section", getString(R.string.health_facilities)
                    )
                } else if (tab?.text == activity?.getString(R.string.mindfulness)) {
                    activity?.getString(R.string.mindfulness)?.let { navigateMentalHealth(0, it) }
                    sendGA4Events("mindfulness", "wellness", "tab section", getString(R.string.mindfulness))
                } else if (tab?.text == activity?.getString(R.string.health_fitness)) {
                    // The fitness tab opens its video view (index 1) when the screen came from a
                    // fitness video notification.
                    if (from_notifications.equals(getString(R.string.fitness_video))) {
                        Utilities.showLog("zzz", "from_notifications.equals(getString(R.string.fitness_video))")
                        navigateHealthFitness(1, getString(R.string.fitness_video))
                    }
                    else {
                        Utilities.showLog("zzz", "from_notifications.notEquals(getString(R.string.fitness_video))")
                        activity?.getString(R.string.health_fitness)?.let { navigateHealthFitness(0, it) }
                    }
                    sendGA4Events("fitness", "wellness", "tab section", getString(R.string.health_fitness))
                } else if (tab?.text == activity?.getString(R.string.nutrition)) {
                    activity?.getString(R.string.nutrition)?.let { navigateNutrition(0, it) }
                    sendGA4Events("nutrition", "wellness", "tab section", getString(R.string.nutrition))
                } else if (tab?.text == activity?.getString(R.string.lifestyle)) {
                    activity?.getString(R.string.lifestyle)?.let { navigateLifeStyleDisease(0, it) }
                    sendGA4Events("lifestyle", "wellness", "tab section", getString(R.string.lifestyle))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Fixed header rows, appended after the optional ones in the same order as the fixed tabs.
        wellnessHeaderData.add(
            WellnessHeaderCategoriesEntity(
                R.drawable.ic_health_fit_wellness_header,
                getString(R.string.health_fitness)
            )
        )

        wellnessHeaderData.add(
            WellnessHeaderCategoriesEntity(
                R.drawable.ic_wellness_nutrition,
                getString(R.string.nutrition)
            )
        )

        wellnessHeaderData.add(
            WellnessHeaderCategoriesEntity(
                R.drawable.ic_lifestyle_disease_wellness_header,
                getString(R.string.lifestyle)
            )
        )

        val lmanager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvHeader.setLayoutManager(lmanager)

        // The !! throws if the fragment is detached from its activity when addHeaderData runs.
        wellnessHeaderCategoriesAdapter =
            activity?.let { WellnessHeaderCategoriesAdapter(it, wellnessHeaderData, this) }!!
        rvHeader.setAdapter(wellnessHeaderCategoriesAdapter)

        val snapHelper = LinearSnapHelper()

        // Notification routing. Most branches select the matching tab after 100 ms and also call
        // the navigate method directly. The delayed select then runs onTabSelected, which calls
        // the same navigate method again unless that tab is already selected.
        if (from_notifications.equals("health_facilities", true)) {
            var healthFacilityTab: TabLayout.Tab? = null
            // The health facilities tab follows My Health when that tab exists, so it is index 1,
            // otherwise 0.
            if (is_my_health_present) {
                healthFacilityTab = binding.slidingTabs.getTabAt(1)
            } else {
                healthFacilityTab = binding.slidingTabs.getTabAt(0)
            }
            Handler().postDelayed({
                healthFacilityTab?.select()
            }, 100)
            navigateDoctorFacilities(0, getString(R.string.doctor_facilities))
        } else if (from_notifications.equals("health_tools", true)) {
            // size - 1 is the last tab, lifestyle. Example: with all three optional sections there
            // are 6 tabs and 6 header rows, so index 5 is lifestyle, 4 is nutrition and 3 is
            // fitness.
            val fitnessTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 1)
            Handler().postDelayed({
                fitnessTab?.select()
            }, 100)
            navigateLifeStyleDisease(0, getString(R.string.lifestyle))
        } else if (from_notifications.equals("ehr", true) ||
            from_notifications.equals("fitness_assessment", true)) {
            // For these two keys the body switches to My Health directly, and no tab is selected
            // here.
            navigateToMyHealth(0, getString(R.string.my_health))
        } else if (from_notifications.equals("mindfulness", true)) {
            // Mindfulness is taken to be index 2 when any My Health flag is active, otherwise
            // index 1. This select runs at once rather than after a delay.
            if (prefHelper.getMappedFeatures() != null) {
                if (prefHelper.getMappedFeatures().getY().isISACTIVE || prefHelper.getMappedFeatures().getEHR().isISACTIVE || prefHelper.getMappedFeatures().getFa().isISACTIVE) {
                    val fitnessTab = binding.slidingTabs.getTabAt(2)
                    fitnessTab?.select()
                }
                else {
                    val fitnessTab = binding.slidingTabs.getTabAt(1)
                    fitnessTab?.select()
                }
            }
            else {
                val fitnessTab = binding.slidingTabs.getTabAt(1)
                fitnessTab?.select()
            }
            navigateMentalHealth(0, getString(R.string.mindfulness))
        } else if (from_notifications.equals(getString(R.string.nutrition), false)) {
            // Nutrition is the second-to-last tab.
            val nutritionTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 2)
            Handler().postDelayed({
                nutritionTab?.select()
            }, 100)
            navigateNutrition(0, activity!!.getString(R.string.nutrition))
        } else if (from_notifications.equals(getString(R.string.lifestyle_conditions), false)) {
            val lifeStyleTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 1)
            Handler().postDelayed({
                lifeStyleTab?.select()
            }, 100)
            navigateLifeStyleDisease(0, activity!!.getString(R.string.lifestyle))
        } else if (from_notifications.equals(getString(R.string.health_fitness), false)) {
            // Fitness is third from last; the name passed is fitness_video, which becomes
            // selectedHeader.
            val fitnessTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 3)
            Handler().postDelayed({
                fitnessTab?.select()
            }, 100)
            navigateHealthFitness(0, activity!!.getString(R.string.fitness_video))
        } else if (from_notifications.equals(getString(R.string.fitness_video), false)) {
            // Only selects the fitness tab; the listener's fitness branch sees this notification
            // key and opens the video view.
            val fitnessTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 3)
            Handler().postDelayed({
                fitnessTab?.select()
            }, 100)
        } else {
            // No matching key. The body starts on My Health if any My Health flag is active, else
            // on health facilities when the My Health or facilities tab was added, else on
            // mindfulness. With no feature flags stored, it defaults to health facilities.
            if (prefHelper.getMappedFeatures() != null) {
                if (prefHelper.getMappedFeatures().getY().isISACTIVE || prefHelper.getMappedFeatures().getEHR().isISACTIVE || prefHelper.getMappedFeatures().getFa().isISACTIVE) {
                    navigateToMyHealth(0, getString(R.string.my_health))
                }
                else {
                    if (is_my_health_present || is_health_facility_present) {
                        navigateDoctorFacilities(0, getString(R.string.doctor_facilities))
                    }
                    else {
                        activity?.getString(R.string.mindfulness)?.let { navigateMentalHealth(0, it) }
                    }
                }
            }
            else {
                navigateDoctorFacilities(0, getString(R.string.doctor_facilities))
            }

            // When none of the optional tabs exists, fitness is the first tab and was selected
            // automatically without the listener, so its content is loaded here.
            if (isTabPresent(binding.slidingTabs, getString(R.string.my_health)) ||
                isTabPresent(binding.slidingTabs, getString(R.string.health_facilities)) ||
                isTabPresent(binding.slidingTabs, getString(R.string.mindfulness))
            ) {
                Utilities.showLog("zzz", "Fitness is not on top")
            }
            else {
                Utilities.showLog("zzz", "Fitness is on top")
                if (from_notifications.equals(getString(R.string.fitness_video), false)) {
                    Utilities.showLog("zzz", "from_notifications.equals(getString(R.string.fitness_video))")
                    navigateHealthFitness(1, getString(R.string.fitness_video))
                }
                else {
                    Utilities.showLog("zzz", "from_notifications.notEquals(getString(R.string.fitness_video))")
                    if (activity?.getString(R.string.health_fitness) != null) {
                        activity?.getString(R.string.health_fitness)?.let { navigateHealthFitness(0, it) }
                    }
                }
            }
        }
    }


    /**
     * Linear scan comparing each tab's text with tabText; a tab with null text never matches.
     */
    fun isTabPresent(tabLayout: TabLayout, tabText: String): Boolean {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab?.text?.equals(tabText) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the mindfulness cards for MentalHealthAdapter, starting with the type 0 header.
     * dassimgflg picks the dass card: 0 and 9 give the get-started card, 1 gives the view-score
     * card, and 3 gives it with other text for V2 users with the extra feature; other values add
     * none. An inactive dass feature adds a blank type 2 row.
     */
    fun setMentalHealthData(dassimgflg: Int, url: String, isActive: String, msg: String) {
        val mentalHealthList = ArrayList<MentalHealthEntity>()
        mentalHealthList.add(
            MentalHealthEntity(
                0, getString(
                    R.string.mental_health_header),null, null, null
            )
        )
        if (prefHelper.mappedFeatures != null){
            val mappedFeature = prefHelper.mappedFeatures
            run {
                // Runs only when the dass flag object exists; when it is missing, neither the card
                // nor the blank row is added.
                if (mappedFeature.dass != null) {
                    if (mappedFeature.dass.isISACTIVE) {
                        if (dassimgflg == 0) {
                            val mentalActiveMind = MentalHealthEntity(
                                2,
                                getString(R.string.activ_mind),
                                getString(R.string.mental_wellness_desc_0),
                                getString(R.string.cashless_claims_get_started),
                                R.drawable.ic_activ_mind_bg
                            )
                            mentalHealthList.add(mentalActiveMind)
                        } else if (dassimgflg == 1) {
                            mentalHealthList.add(
                                MentalHealthEntity(
                                    2,
                                    getString(R.string.activ_mind),
                                    getString(R.string.mental_wellness_desc_1),
                                    getString(R.string.view_my_score),
                                    R.drawable.ic_activ_mind_bg
                                )
                            )
                        } else if (dassimgflg == 3 && prefHelper.getIsV2ExtraFeature() && prefHelper.isActivHealthV2User) {
                            mentalHealthList.add(
                                MentalHealthEntity(
                                    2,
                                    getString(R.string.activ_mind),
                                    getString(R.string.mental_wellness_desc_3),
                                    getString(R.string.view_my_score),
                                    R.drawable.ic_activ_mind_bg
                                )
                            )
                        } else if (dassimgflg == 9) {
                            val mentalActiveMind = MentalHealthEntity(
                                2,
                                getString(R.string.activ_mind),
                                getString(R.string.mental_wellness_desc_0),
                                getString(R.string.cashless_claims_get_started),
                                R.drawable.ic_activ_mind_bg
                            )
                            mentalHealthList.add(mentalActiveMind)

                        }
                    } else {
                        // Blank type 2 entry, used when dass is inactive.
                        mentalHealthList.add(
                            MentalHealthEntity(
                                2,
                                "",
                                "",
                                "",
                                0
                            )
                        )
                    }
                }

                if (mappedFeature.mentalHelpline != null) {
                    if (mappedFeature.mentalHelpline.isISACTIVE) {
                        mentalHealthList.add(
                            MentalHealthEntity(
                                2,
                                getString(R.string.twentyfour_seven_counsellor_helpline),
                                getString(R.string.connect_to_our_expert),
                                getString(R.string.connect_to_helpline),
                                R.drawable.group_3547
                            )
                        )
                    }
                }

                if (mappedFeature.innerhour.isISACTIVE) {
                    mentalHealthList.add(
                        MentalHealthEntity(
                            1,
                            getString(R.string.meditation_audio),
                            getString(R.string.meditation_audio_desc),
                            getString(R.string.view_all),
                            R.drawable.meditation_audio
                        )
                    )

                    mentalHealthList.add(
                        MentalHealthEntity(
                            1,
                            getString(R.string.happiness_quo),
                            getString(R.string.happiness_quo_desc),
                            getString(R.string.begin_now),
                            R.drawable.mental_health_happy_quo
                        )
                    )
                }

                // url, isActive and msg pass through unchanged from the caller: empty values from
                // navigateMentalHealth, server values from setDASSData.
                rvData.adapter = activity?.let {
                    MentalHealthAdapter(
                    it,
                    mentalHealthList,
                    this,
                    dassimgflg,
                    url,
                    isActive,
                    msg,
                        this)
                }
            }
        }
        LinearSnapHelper()
    }

    /**
     * Fitness list rows: the tips header (type 2) and the post list (type 3) are created only
     * once. The adapter is rebuilt on every call so that it picks up the current showSelectedTab.
     * A null argument throws at the !!.
     */
    fun setFitnessData(tabSelectPosition: Int?) {
        this.showSelectedTab = tabSelectPosition!!
        if (fitnessData.isEmpty()) {
            fitnessData.add(
                MentalHealthEntity(
                    2,
                    getString(R.string.fitness_tips),
                    null,
                    null,
                    null
                )
            )
            fitnessData.add(
                MentalHealthEntity(
                    3,
                    null,null,null,null
                )
            )

        }
        this.fitnessAdapter = FitnessAdapter(
            activity!!,
            fitnessData,
            showSelectedTab,
            healthPost,
            post,
            this
        )
        rvData.adapter = fitnessAdapter
    }

    /**
     * Builds the health facilities rows for DoctorFacilitiesAdapter, whose view types 0 to 4 are
     * header, care yourself, wellness saver, medical support and history. Example: a policy type
     * other than 'a', mdp and wc present, coaching active, VAS and pharmacies active gives [0
     * care_yourself, 1, 4, 2, 0 doctor facility header, 3].
     */
    fun setDoctorFacilitiesData() {
        listMentalHealthEntity = ArrayList<MentalHealthEntity>();

        if (prefHelper.mappedFeatures != null){
            var mappedFeature = prefHelper.mappedFeatures
            // Policy type 'a' ignores the feature flags and shows the care yourself section only
            // when getIsWellnessCoach is 'y', ignoring case.
            if(prefHelper.getPolicyType().equals("a", true)){
                if(prefHelper.getIsWellnessCoach().equals("y", true)){
                    listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                    listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
                    listMentalHealthEntity.add(MentalHealthEntity(4,null, null, null, null))
                }

            }
            else{
                // With mdp and wc present, any of coaching, chronic customer, mdp or wc shows care
                // yourself; the history row needs coaching itself.
                if (mappedFeature.mdp != null && mappedFeature.wc != null) {

                    if(mappedFeature.hS_WELLNESS_COACHING.isISACTIVE || prefHelper.isChronicCustomer || mappedFeature.mdp.isISACTIVE || mappedFeature.wc.isISACTIVE ) {
                        listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                        listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
                        if(mappedFeature.hS_WELLNESS_COACHING.isISACTIVE)
                            listMentalHealthEntity.add(MentalHealthEntity(4,null, null, null, null))
                    }
                } else {
                    // Without mdp or wc, only coaching or a chronic customer shows the section.
                    if (mappedFeature.hS_WELLNESS_COACHING != null) {
                        if(mappedFeature.hS_WELLNESS_COACHING.isISACTIVE || prefHelper.isChronicCustomer) {
                            listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                            listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
                            if(mappedFeature.hS_WELLNESS_COACHING.isISACTIVE)
                                listMentalHealthEntity.add(MentalHealthEntity(4,null, null, null, null))
                        }
                    }
                }
            }

        }
        else{
            // With no feature flags at all, chronic customers still get care yourself, without the
            // history row.
            if(prefHelper.isChronicCustomer){
                listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
            }
        }

        // Reads flags through a new PrefHelper on the application instance rather than prefHelper.
        // The VAS card is followed by the facilities header, and the providers row (type 3) is
        // added when any of the three provider flags is active.
        if (PrefHelper(ActivHealthApplication.instance).mappedFeatures != null){
            var mappedFeature = PrefHelper(ActivHealthApplication.instance).mappedFeatures
            if (mappedFeature.vas.isISACTIVE) {
                listMentalHealthEntity.add(MentalHealthEntity(2,null, null, null, null))
                listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.doctor_facility_wellness_header), null, null, null))
            }
            if (mappedFeature.hS_DIAG_CENTRES.isISACTIVE || mappedFeature.hS_PRACTO_DOCTORS.isISACTIVE || mappedFeature.hS_PHARMACIES.isISACTIVE) {
                listMentalHealthEntity.add(MentalHealthEntity(3,null, null, null, null))
            }
        }

        rvData.adapter = activity?.let {
            DoctorFacilitiesAdapter(
                it,
                listMentalHealthEntity,
                this
            )
        }
    }

    /**
     * Nutrition rows: the care yourself section (a header plus types 7 and 8) when coaching or the
     * tracker flag is active, then the tips header and the post list. Unlike setFitnessData, it
     * rebuilds the list on every call and resets showSelectedTab to 0.
     */
    fun setNutritionData() {
        nutritionData = ArrayList()
        this.showSelectedTab = 0
        if (prefHelper.mappedFeatures != null){
            var mappedFeature = prefHelper.mappedFeatures
            if (mappedFeature.hS_WELLNESS_COACHING != null && mappedFeature.fitpass != null) {
                mappedFeature.hS_WELLNESS_COACHING.isISACTIVE
                mappedFeature.fitpass.isISACTIVE

                if((mappedFeature.hS_WELLNESS_COACHING.isISACTIVE || mappedFeature.fitpass.isISACTIVE )) {
                    nutritionData.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                    nutritionData.add(MentalHealthEntity(7,null, null, null, null))
                    nutritionData.add(MentalHealthEntity(8,null, null, null, null))
                }
            }
        }

        nutritionData.add(
            MentalHealthEntity(
                2,
                getString(R.string.nutrition_tips),
                null,
                null,
                null
            )
        )
        nutritionData.add(
            MentalHealthEntity(
                3,
                null,null,null,null
            )
        )
        this.fitnessAdapter = FitnessAdapter(
            activity!!,
            nutritionData,
            showSelectedTab,
            healthPost,
            post,
            this
        )
        rvData.adapter = fitnessAdapter
    }

    /**
     * Lifestyle rows: a section header, a type 1 row, the tips header and the post list, the same
     * layout setWellnessData rebuilds for the lifestyle first page. Online, it also posts null to
     * blogResponse, the input onRefresh posts again when healthPost is empty.
     */
    fun setLifeStyleData() {
        val isOnline =
            Utilities.isOnline(activity!!.applicationContext)
        if (isOnline) {
            dashboardViewModel.blogResponse.postValue(null)
        }
        this.showSelectedTab = 0

         this.fitnessAdapter = FitnessAdapter(
            activity!!,
             listOf(MentalHealthEntity(
                 0,
                 getString(R.string.health_services_landingpage_section5_header),
                 null,
                 null,
                 null
             ),
                 MentalHealthEntity(
                     1,
                     null,null,null,null
                 ),
                 MentalHealthEntity(
                     2,
                     getString(R.string.lifestyle_tips),
                     null,
                     null,
                     null
                 ),
                 MentalHealthEntity(
                     3,
                     null,null,null,null
                 )),
            showSelectedTab,
            healthPost,
            post,
            this
        )
        rvData.adapter = fitnessAdapter
    }

    /**
     * Sets the process-wide Utilities.isWellnessCoachingAvailable from the login reply and, on
     * success, opens the screen named by hcmType. Example: code 1 with hcmresponse.status 'ok'
     * stores 'true'. A status of 'fail' in any case, or a code other than 1, stores 'false' and
     * shows the unavailable snackbar.
     */
    private fun setHcmLoginData(data: WellnessCoachingLoginResponseModel?) {
        // A null reply or a null code counts as 0, which is a failure.
        val status = (data?.code ?: 0) == 1
        if (!status) {
            val snackbar =
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            Utilities.isWellnessCoachingAvailable = "false"
            return
        }

        // Once 'false' is stored, the coaching entry points show the unavailable snackbar without
        // logging in again.
        if (data?.data?.hcmresponse != null && !TextUtils.isEmpty(data.data!!.hcmresponse!!.status)) {
            if (data.data!!.hcmresponse!!.status.equals("fail", ignoreCase = true)) {
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
                Utilities.isWellnessCoachingAvailable = "false"
                return
            } else {
                Utilities.isWellnessCoachingAvailable = "true"
            }
        } else {
            // Without a status, report unavailability only if availability was never known
            if (TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
                Utilities.isWellnessCoachingAvailable = "false"
            }
            return
        }

        // hcmType is not cleared after use, so a later successful login, for example one started
        // by retry(), opens the screen chosen last. Each branch logs its own event label and
        // passes DrivenFrom 'Wellbeing Screen'.
        hcmType?.let { hcm ->
            when (hcm) {
                "chat_doctor" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-AskDoctor",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, AskADoctorActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "ask_dietician" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-AskDietician",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, AskADieticianActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "ask_specialist" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-AskSpecialist",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, AskASpecialistActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "call_counsellor" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-CallACounsellorActivity",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, CounsellorOnCallActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "call_doctor" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-CallADoctorActivity",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, DoctorOnCallActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "quit_smoking" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-QuitSmokingProgram",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, SmokeCessationProgramActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "careyourself_history" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "wCoaching_chatReports",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, ConversationReportsActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }
            }
        }
    }

    /**
     * Happiness quotient. Without code 1 or a first userActivity entry, online users get the
     * assessments list page in WebViewActivity, with the membership id appended to its path.
     * Otherwise the first entry's assessment, result and date open InnerHourResultsActivity.
     */
    private fun setQuotientData(mData: EmotionalWellnessAssessmentResponse?) {
        val status: Boolean = mData?.code == 1
        if (!status || mData?.data?.userActivity?.getOrNull(0) == null) {
            if (Utilities.isOnline(requireActivity())) {
                activity?.let {
                    val intent = Intent(it, WebViewActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://abhi.theinnerhour.com/assessments-list/${PrefHelper(activity).membershipId}"
                    )
                    intent.putExtra("title", "Happiness Quotient")
                    it.startActivityForResult(intent, -1, null)
                }
            } else {
                val mSnackBar =
                    Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                mSnackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    mSnackBar.dismiss()
                }
                mSnackBar.show()
            }
        } else {
            val goals: String? = mData.data!!.userActivity!!.get(0).assessment
            val result: String? = mData.data!!.userActivity!!.get(0).result
            val date: String? = mData.data!!.userActivity!!.get(0).acitvityDate

            activity?.let {
                val intent = Intent(it, InnerHourResultsActivity::class.java)
                intent.putExtra("assessment", goals)
                intent.putExtra("result", result)
                intent.putExtra("activityDate", date)
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * Replaces healthPost's contents in place, keeping the same list object the FitnessAdapter
     * instances hold. The adapter is notified only on the lifestyle module; elsewhere the new
     * posts appear when an adapter is next built or notified. A reply without code 1 leaves the
     * list as it was.
     */
    private fun setHealthToolData(data: BlogResponse?) {
        val status = (data?.code ?: 0) == 1

        if (!status)
            return

        try {
            if (healthPost!!.isNotEmpty())
                healthPost!!.clear()

            if (data!!.data.posts.isNotEmpty())
                for (post in data.data.posts) {
                    healthPost!!.add(post)
                }

            if (module == "lifestyle-conditions" && ::fitnessAdapter.isInitialized)
                fitnessAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a blog or video page; only the fitness, nutrition, lifestyle and fitness video
     * headers are handled. page == 2 means the reply to the first page, which replaces the list,
     * is cached and rebuilds the row layout. Any other page is appended through
     * updateEmployeeListItems on the current adapter.
     */
    private fun setWellnessData(data: BlogResponse?, clearData: Boolean) {
        try {
            stopRefreshing()
            binding.progressBar.visibility = View.GONE
            binding.pbData.visibility = View.GONE
            if (data?.code == 1) {
                if (selectedHeader.equals(getString(R.string.health_fitness)) ||
                    selectedHeader.equals(getString(R.string.nutrition)) ||
                    selectedHeader.equals(getString(R.string.lifestyle)) ||
                    selectedHeader.equals(getString(R.string.fitness_video))
                ) {
                    // For a first-page reply, posts from the previous tab or category are dropped
                    // before the new ones are added.
                    if (page == 2 && post.size > 0)
                        post.clear()
                    // An empty page clears isLoading, which stops further paging, and shows the
                    // empty card only when even the first page is empty.
                    if (data?.data?.posts!!.size > 0) {
                        binding.cardEmpty.visibility = View.GONE
                        if (page == 2) {
                            post.addAll(data?.data?.posts!!)
                            cacheBlogData(showData, selectedHeader, data)
                        } else {
                            if (::fitnessAdapter.isInitialized) {
                                fitnessAdapter.updateEmployeeListItems(data?.data?.posts!!)
                            }
                        }
                        // A page with posts opens the paging gate again for loadMore.
                        isLoading = true
                    } else {
                        isLoading = false
                        if (page == 2) {
                            binding.cardEmpty.visibility = View.VISIBLE
                        }
                    }
                    // The tips header title follows module; an unknown module keeps the fitness
                    // title.
                    var tipTitle = getString(R.string.fitness_tips)
                    when (module) {
                        "health-and-fitness" -> {
                            tipTitle = getString(R.string.fitness_tips)
                        }
                        "diet-and-nutrition" -> {
                            tipTitle = getString(R.string.nutrition_tips)
                        }
                        "lifestyle-conditions" -> {
                            tipTitle = getString(R.string.lifestyle_tips)
                        }
                    }
                    // Only first pages rebuild the adapter. Articles use the type 3 post row and
                    // videos the type 4 row. Nutrition includes the care yourself section when
                    // coaching or the tracker flag is active, and lifestyle keeps its section
                    // header and type 1 row.
                    if (showData == "blog") {
                        if (page == 2) {
                            when (module) {
                                "health-and-fitness" -> {
                                    // Each rebuild creates a new adapter around the shared post
                                    // list, so it shows what the first page's addAll above put
                                    // there.
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(2, tipTitle, null, null, null),
                                                    MentalHealthEntity(
                                                        3, null, null, null, null
                                                    )
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "diet-and-nutrition" -> {
                                    nutritionData = ArrayList()
                                    prefHelper.mappedFeatures?.let {
                                        if (it.hS_WELLNESS_COACHING?.isISACTIVE == true || it.fitpass?.isISACTIVE == true) {
                                            nutritionData.add(MentalHealthEntity(0, getString(R.string.care_yourself), null, null, null))
                                            nutritionData.add(MentalHealthEntity(7, null, null, null, null))
                                            nutritionData.add(MentalHealthEntity(8, null, null, null, null))
                                        }
                                    }
                                    nutritionData.add(MentalHealthEntity(2, getString(R.string.nutrition_tips), null, null, null))
                                    nutritionData.add(MentalHealthEntity(3, null, null, null, null))

                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                nutritionData, showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "lifestyle-conditions" -> {
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(
                                                        0,
                                                        getString(R.string.health_services_landingpage_section5_header),
                                                        null,
                                                        null,
                                                        null
                                                    ),
                                                    MentalHealthEntity(1, null, null, null, null),
                                                    MentalHealthEntity(2, tipTitle, null, null, null),
                                                    MentalHealthEntity(3, null, null, null, null)
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                            }
                        }

                    } else if (showData == "video") {
                        if (page == 2) {
                            when (module) {
                                "health-and-fitness" -> {
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(
                                                        2, tipTitle, null, null,
                                                        null
                                                    ),
                                                    MentalHealthEntity(
                                                        4, null, null, null,
                                                        null
                                                    )
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "diet-and-nutrition" -> {
                                    nutritionData = ArrayList()
                                    prefHelper.mappedFeatures?.let {
                                        if (it.hS_WELLNESS_COACHING?.isISACTIVE == true || it.fitpass?.isISACTIVE == true) {
                                            nutritionData.add(MentalHealthEntity(0, getString(R.string.care_yourself), null, null, null))
                                            nutritionData.add(MentalHealthEntity(7, null, null, null, null))
                                            nutritionData.add(MentalHealthEntity(8, null, null, null, null))
                                        }
                                    }
                                    nutritionData.add(
                                        MentalHealthEntity(
                                            2, getString(R.string.nutrition_tips), null,
                                            null, null
                                        )
                                    )
                                    nutritionData.add(
                                        MentalHealthEntity(
                                            4, null, null,
                                            null, null
                                        )
                                    )

                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                nutritionData, showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "lifestyle-conditions" -> {
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(
                                                        0,
                                                        getString(R.string.health_services_landingpage_section5_header),
                                                        null,
                                                        null,
                                                        null
                                                    ),
                                                    MentalHealthEntity(1, null, null, null, null),
                                                    MentalHealthEntity(2, tipTitle, null, null, null),
                                                    MentalHealthEntity(4, null, null, null, null)
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                            }
                        }
                    }
                }
            } else {
                // A reply without code 1 goes to showError with type 'discover', which has no
                // branch of its own, so only the shared reset and the page == 2 cache fallback
                // run.
                showError(getString(R.string.respnse_fail), "discover")
            }
        } catch (e: Exception) {
            // Any exception, such as a !! on a missing posts list, is logged, and the list is left
            // as it was.
            Utilities.showLog("zzz", "Error setWellnessData: ${e.message}")
        }
    }

    /**
     * Stores a first-page reply per tab and list kind. Only the health_fitness, nutrition and
     * lifestyle headers have slots; a reply under the fitness_video header is not stored.
     */
    private fun cacheBlogData(showData: String?, selectedHeader: String?, post: BlogResponse?) {
        if (showData == "blog") {
            if (selectedHeader == getString(R.string.health_fitness)) {
                CacheManager.addFitnessBlog(post)
            } else if (selectedHeader == getString(R.string.nutrition)) {
                CacheManager.addNutritionBlog(post)
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                CacheManager.addLifestyleBlog(post)
            }
        } else if (showData == "video") {
            if (selectedHeader == getString(R.string.health_fitness)) {
                CacheManager.addFitnessVideo(post)
            } else if (selectedHeader == getString(R.string.nutrition)) {
                CacheManager.addNutritionVideo(post)
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                CacheManager.addLifestyleVideo(post)
            }
        }
    }

    /**
     * Used offline or when a first page fails. It shows the cached reply for the current tab and
     * list kind when one exists, otherwise an empty list with the error card. Headers outside the
     * three tabs, or a showData other than blog or video, change nothing beyond stopping refresh.
     */
    private fun setCacheData(showData: String?, selectedHeader: String?) {
        stopRefreshing()
        if (showData == "blog") {
            if (selectedHeader == getString(R.string.health_fitness)) {
                if (CacheManager.getFitnessBlog() != null) {
                    Log.e("BLOG", "cache not null")
                    setFitnessCacheData(showData, CacheManager.getFitnessBlog(), true)
                } else {
                    Log.e("BLOG", "cache null")
                    setFitnessCacheData(showData, CacheManager.getFitnessBlog(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.nutrition)) {
                if (CacheManager.getNutritionBlog() != null) {
                    Log.e("BLOG", "cache not null")
                    setNutritionCacheData(showData, CacheManager.getNutritionBlog(), true)
                } else {
                    Log.e("BLOG", "cache null")
                    setNutritionCacheData(showData, CacheManager.getNutritionBlog(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                if (CacheManager.getLifestyleBlog() != null) {
                    Log.e("BLOG", "cache not null")
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleBlog(), true)
                } else {
                    Log.e("BLOG", "cache null")
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleBlog(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            }
        } else if (showData == "video") {
            if (selectedHeader == getString(R.string.health_fitness)) {
                if (CacheManager.getFitnessVideo() != null) {
                    setFitnessCacheData(showData, CacheManager.getFitnessVideo(), true)
                } else {
                    setFitnessCacheData(showData, CacheManager.getFitnessVideo(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.nutrition)) {
                if (CacheManager.getNutritionVideo() != null) {
                    setNutritionCacheData(showData, CacheManager.getNutritionVideo(), true)
                } else {
                    setNutritionCacheData(showData, CacheManager.getNutritionVideo(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                if (CacheManager.getLifestyleVideo() != null) {
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleVideo(), true)
                } else {
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleVideo(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            }
        }
    }

    /**
     * Non-null view of _binding; throws NullPointerException when read before onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * All health record cards flattened from the EHR reply, plus the first four of them for the
     * collapsed view; setMyHealthEHR refills both in place.
     */
    var healthRecordData: ArrayList<HealthRecordResponseNew.SubCard> = arrayListOf()
    var healthRecordHalfData: ArrayList<HealthRecordResponseNew.SubCard> = arrayListOf()
    /**
     * Policy numbers and member ids of the policies setPolicyListData found active, at matching
     * indices; HABookingWebCall sends policyNo.
     */
    var policyNo: ArrayList<String> = arrayListOf()
    var memberIdList: ArrayList<String> = arrayListOf()

    /**
     * Last wellbeing score and my-health replies. initMyHealth fetches only what is null here, and
     * onViewCreated clears both.
     */
    var scoreResponseModel: WellbeingScoreResponseModel? = null
    var myHealthResponseModel: MyHealthResponseModel? = null
    /**
     * When true, onResume redraws the recommendation list once and clears the flag.
     */
    var mRefreshRecommendation = false

    /**
     * Shared error handler for the observers. The exact message 'Unauthorised' shows the session
     * expired dialog and nothing else. Every other error stops refresh, closes the paging gate and
     * hides spinners, and when page is 2 it falls back to cached posts, whatever type called it.
     * The type then picks any extra feedback; types without a branch get only this common part.
     */
    private fun showError(message: String, type: String) {

        if (message == "Unauthorised") {
            Utilities.showSessionExpiredDialog(activity)
            return
        }

        stopRefreshing()
        isLoading = false
        binding.progressBar.visibility = View.GONE
        binding.pbData.visibility = View.GONE
        if (page == 2) {
            Log.e("BLOG", "blog error get cached data")
            setCacheData(showData, selectedHeader)
        }
        // 'dhaBooking' shows the given message text itself; the other snackbar branches use the
        // generic API failure string.
        when (type) {
            "policy_list", "haBooking" -> {
                DialogUtility.dismissProgressDialog()
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
            "ehrRecords" -> {
                binding.pbHealthRecords.visibility = View.GONE
            }
            "wellbeing_score" -> {
                showErrroScore()
            }
            "my_health" -> {
                showErrorMyHealth()
                binding.noDataLifeStyle.visibility = View.GONE
            }
            "faScore" -> {
                binding.shimmerFA.hhsMainContainer.visibility = View.GONE
            }
            "quotient", "hcm" -> {
                Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            }
            "fitpass","Mfine" -> {
                Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            }
            "dhaBooking" -> {
                val snackbar =
                    Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
            "clickToCallUserInfo", "dass" -> {
                DialogUtility.dismissProgressDialog()
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    /**
     * Stops the pull-to-refresh spinner only when it is running.
     */
    private fun stopRefreshing() {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Rebuilds the fitness list from a cached reply. With b true, the cached posts replace post
     * and the transient label reports that the live load failed; with b false, post is emptied and
     * the label hidden. The last row is type 4 for videos and type 3 for articles.
     */
    private fun setFitnessCacheData(showData: String?, data: BlogResponse?, b: Boolean) {
        fitnessCache.clear()
        if (b) {
            if (post.size > 0) {
                post.clear()
            }
            // data must be non-null when b is true; setCacheData passes true only after a non-null
            // check.
            for (blog in data!!.data.posts) {
                post.add(blog)
            }
            showErrorState()
        } else {
            post.clear()
            binding.run {
                if (lblErrorState != null) {
                    lblErrorState.visibility = View.GONE
                }
            }
        }
        fitnessCache.add(
            MentalHealthEntity(
                2,
                getString(R.string.fitness_tips),
                null,
                null,
                null
            )
        )
        if (showData.equals("video")) {
            fitnessCache.add(MentalHealthEntity(4, null, null, null, null))
        } else fitnessCache.add(MentalHealthEntity(3, null, null, null, null))
        fitnessAdapter = FitnessAdapter(activity!!, fitnessCache, showSelectedTab, healthPost, post, this)
        rvData.adapter = fitnessAdapter
    }

    /**
     * Nutrition variant. Like setNutritionData, it also adds the care yourself section (a header
     * plus types 7 and 8) when coaching or the tracker flag is active.
     */
    private fun setNutritionCacheData(showData: String?, data: BlogResponse?, b: Boolean) {
        nutritionCache.clear()
        if (b) {
            if (post.size > 0) {
                post.clear()
            }

            for (blog in data!!.data.posts) {
                post.add(blog)
            }
            showErrorState()
        } else {
            post.clear()
            binding.run {
                if (lblErrorState != null) {
                    lblErrorState.visibility = View.GONE
                }
            }
        }
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.hS_WELLNESS_COACHING?.isISACTIVE == true
                || mappedFeatures.fitpass?.isISACTIVE == true
            ) {
                nutritionCache.add(MentalHealthEntity(0, getString(R.string.care_yourself), null, null, null))
                nutritionCache.add(MentalHealthEntity(7, null, null, null, null))
                nutritionCache.add(MentalHealthEntity(8, null, null, null, null))
            }
        }
        nutritionCache.add(
            MentalHealthEntity(
                2,
                getString(R.string.nutrition_tips),
                null,
                null,
                null
            )
        )
        if (showData.equals("video")) {
            nutritionCache.add(MentalHealthEntity(4, null, null, null, null))
        } else nutritionCache.add(MentalHealthEntity(3, null, null, null, null))
        fitnessAdapter = FitnessAdapter(activity!!, nutritionCache, showSelectedTab, healthPost, post, this)
        rvData.adapter = fitnessAdapter
    }

    /**
     * Lifestyle variant. Unlike setLifeStyleData it has no section header or type 1 row, only the
     * tips header and the post or video row.
     */
    private fun setLifeStyleCacheData(showData: String?, data: BlogResponse?, b: Boolean) {
        lifestyleCache.clear()
        if (b) {
            if (post.size > 0) {
                post.clear()
            }

            for (blog in data!!.data.posts) {
                post.add(blog)
            }
            showErrorState()
        } else {
            post.clear()
            binding.run {
                if (lblErrorState != null) {
                    lblErrorState.visibility = View.GONE
                }
            }
        }
        lifestyleCache.add(
            MentalHealthEntity(
                2,
                getString(R.string.lifestyle_tips),
                null,
                null,
                null
            )
        )
        if (showData.equals("video")) {
            lifestyleCache.add(MentalHealthEntity(4, null, null, null, null))
        } else lifestyleCache.add(MentalHealthEntity(3, null, null, null, null))
        fitnessAdapter = FitnessAdapter(activity!!, lifestyleCache, showSelectedTab, healthPost, post, this)
        rvData.adapter = fitnessAdapter
    }

    /**
     * Fills the error card's title and description, using the no-internet pair when offline.
     */
    private fun showErrorDesc() {
        Log.e("BLOG", "In Error desc")
        binding.cardError.visibility = View.VISIBLE
        if (Utilities.isOnline(activity!!.applicationContext)) {
            binding.lblErrorTitle.text = getString(R.string.error_title)
            binding.lblErrorDesc.text = getString(R.string.error_desc)
        } else {
            binding.lblErrorTitle.text = getString(R.string.no_internet_title)
            binding.lblErrorDesc.text = getString(R.string.no_internet_desc)
        }
    }

    /**
     * Shows a transient label under the list for 8000 ms, with a no-internet text when offline;
     * the delayed hide is skipped when the fragment is no longer visible.
     */
    private fun showErrorState() {
        binding.run {
            if (lblErrorState != null) {
                lblErrorState.visibility = View.VISIBLE
                if (Utilities.isOnline(activity!!.applicationContext)) {
                    lblErrorState.text = getString(R.string.fail_to_load)
                } else {
                    lblErrorState.text = getString(R.string.fail_load_no_internet)
                }

                // hide the error label again after a few seconds
                Handler().postDelayed({
                    if (isVisible) {
                        binding.lblErrorState.visibility = View.GONE
                    }
                }, 8000)
            }
        }
    }

    /**
     * Opens a recommendation's detail screen with a shared-element transition on the clicked view
     * under the name 'desc'. The extras carry the message, thumbnail, read flag and both ids, and
     * the -1 request code means no result comes back.
     */
    override fun onRecommendationClick(
        msg: String,
        thumbnail: String,
        view: View,
        unqid: String,
        queryId: String,
        isRead: Boolean
    ) {
        if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            val compat = activity?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(it, view, "desc")
            }
            activity?.let {
                val intent = Intent(it, WellbeingRecommendationDetailActivity::class.java)
                intent.putExtra("wellbeingRecommendatioMessage", msg)
                intent.putExtra("wellbeingRecommendationThumbnail", thumbnail)
                intent.putExtra("isRead", isRead)
                intent.putExtra("unqid", unqid)
                intent.putExtra("queryId", queryId)
                it.startActivityForResult(intent, -1, compat?.toBundle())
            }
        } else {
            val snackbar =
                Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }


    /**
     * Redraws every inline FAQ row when the FAQ adapter reports a click.
     */
    override fun onFAQClick() {
        binding.containerScore.rvFAQ.adapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds the mindfulness cards from the DASS reply; dassimgflg and webredirecturl are
     * required, and '&fromApp' is appended to the url. The message is userbasic.activeMsg when a
     * mental score exists and the message is non-empty, otherwise the policy expired text. A
     * failed reply only shows a snackbar.
     */
    private fun setDASSData(data: DASSQuesAndResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 && data.data.dassimgflg != null) {

            if (data.data.dassMentalscore !=null && !TextUtils.isEmpty(data.data.userbasic.activeMsg))  {
                setMentalHealthData(
                    data.data.dassimgflg!!,
                    data.data.webredirecturl!! + "&fromApp",
                    data.data.userbasic.isActive,
                    data.data.userbasic.activeMsg
                )
            }
            else
            {
                setMentalHealthData(
                    data.data.dassimgflg!!,
                    data.data.webredirecturl!! + "&fromApp",
                    data.data.userbasic.isActive,
                    activity!!.getString(R.string.dass_policy_expire_msg)
                )
            }
        } else {

            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.error_api_fail), Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Opens the booking screen with the user's mobile number and name when the click-to-call reply
     * has code 1 and data. Any other reply only closes the dialog.
     */
    private fun setClickToCallUserData(data: ClickToCallUserInfoResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null) {
            if (data.code == 1 && data.data != null) {
                activity?.let {
                    val intent = Intent(it, BookAppointmentMDPWelcomCureActivity::class.java)
                    intent.putExtra("fromWhere", "activ mind")
                    intent.putExtra("mobileNo", data.data?.MobileNumber)
                    intent.putExtra("memberName", data.data?.Fullname)
                    it.startActivityForResult(intent, -1, null)
                }
            }
        }
    }

    /**
     * Shows the loader for one My Health section. For my_health and wellbeing_score it also
     * re-anchors lblMyLifeStyle below whichever score view is on screen, using clone, connect and
     * applyTo on dataContainer. policy_list shows a progress dialog instead.
     */
    private fun showLoadingMyHealth(type: String) {

        when (type) {
            "my_health" ->
            {
                binding.containerMyHealthLoader.visibility = View.VISIBLE
                if (binding.errorScore.visibility == View.VISIBLE) {
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.errorScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }
                else if ( binding.containerScore.containerScoreLoader.visibility == View.VISIBLE){
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }
            }
            "ehrRecords" ->
            {
                binding.pbHealthRecords.visibility = View.VISIBLE
            }
            "faScore" ->
            {
                binding.shimmerFA.hhsMainContainer.visibility = View.VISIBLE

            }
            "wellbeing_score" ->
            {
                binding.containerScore.containerScoreLoader.visibility = View.VISIBLE

                if (binding.errorMyHealth.visibility == View.VISIBLE) {
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }

                else if ( binding.containerAgeFA.visibility == View.VISIBLE){
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }
            }
            "policy_list" ->
            {
                DialogUtility.showProgressDialog(activity!!, "Loading...")
            }
        }
    }

    /**
     * Registers the My Health observers, which are no-ops on repeat with the same owner, and
     * fetches only what is missing. Both replies null fetches everything through getMyHealthData;
     * only my-health null fetches that; only the score null fetches it when scores are available.
     * With both cached nothing is requested and the views keep their state.
     */
    private fun initMyHealth() {
        dashboardViewModel.myHealthData.observe(this, myHealthObserver)
        dashboardViewModel.aktivoUserData.observe(this, aktivoObserver)
        dashboardViewModel.wellbeingScoreData.observe(this, wellbeingScoreObserver)
        dashboardViewModel.wellbeingScoreFAQData.observe(this, wellbeingFAQObserver)
        dashboardViewModel.readRecommendationData.observe(this, wellbeingReadObserver)
        if(binding.containerScore.rvRecommendationData.visibility == View.VISIBLE) {
            Log.e("RECYCLER","VISIBLEsize"+ binding.containerScore.rvRecommendationData.adapter?.itemCount)
        }else{
            Log.e("RECYCLER","GONEsize"+ binding.containerScore.rvRecommendationData.adapter?.itemCount)

        }
        if (myHealthResponseModel == null && scoreResponseModel == null)
            getMyHealthData()
        else if (myHealthResponseModel == null) {

            val data = MyHealthRequestModel(
                prefHelper.partyId, prefHelper.wellnessId, prefHelper.policyStartDate
            )
            if (prefHelper.isWellbeingScoreAvailable) {
                binding.lblWellbeingScore.visibility = View.VISIBLE
                binding.lblWellbeingScoreDesc.visibility = View.VISIBLE
            }
            binding.lblMyLifeStyle.visibility = View.VISIBLE
            // The my-health request needs partyId and wellnessId; without them the section label
            // is hidden and no request is made.
            if (prefHelper.partyId != null && prefHelper.wellnessId != null) {
                dashboardViewModel.myHealthRequestModel.postValue(data)
                binding.lblMyLifeStyle.visibility = View.VISIBLE
            } else
                binding.lblMyLifeStyle.visibility = View.GONE

        } else if (scoreResponseModel == null && prefHelper.isWellbeingScoreAvailable) {
            binding.lblWellbeingScore.visibility = View.VISIBLE
            binding.lblWellbeingScoreDesc.visibility = View.VISIBLE
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        }

        // Booking from the inactive heart score text. The policy request runs with isViewReports
        // left false, so setPolicyListData goes on to booking.
        binding.txtHHSStateInactive.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("wellness", "click-text", "hhs_haBooking", null)

            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(
                viewLifecycleOwner,
                policyListObserver
            )
        }
    }

    /**
     * Draws the my-health reply. It returns at once when the fragment is not visible, leaving
     * myHealthResponseModel null so the next initMyHealth fetches again. Otherwise it stores the
     * reply, starts the activity user request when no user id is stored and the device is online,
     * and fills the age, records, fitness and heart sections for code 1, or hides them all.
     */
    private fun setMyHealthData(data: MyHealthResponseModel) {
        if(!isVisible)
            return
        if (data != null) {
            this.myHealthResponseModel = data
        }
        binding.cardLifeStyleScore.visibility = View.GONE
        // With no stored activity user id, an online device posts the request whose state
        // aktivoObserver shows, and an offline one shows the no-permission view.
        if (PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId == null) {
            if (Utilities.isOnline(ActivHealthApplication.getInstance()))
                dashboardViewModel.aktivoUserResponseModel.postValue(null)
            else
                binding.vwLifeStyleNoPermission.visibility = View.VISIBLE

        } else
            binding.vwLifeStyleNoPermission.visibility = View.GONE
        binding.containerMyHealthLoader.visibility = View.GONE
        binding.pbHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        TransitionManager.beginDelayedTransition(binding.container)

        binding.cardHHS.visibility = View.VISIBLE
        binding.lblMyHeart.visibility = View.VISIBLE
        binding.cardHHS.visibility = View.VISIBLE
        binding.noDataLifeStyle.visibility = View.GONE
        binding.container.visibility = View.VISIBLE

        if (data.code == 1) {

            binding.containerAgeFA.visibility = View.VISIBLE

            // While the score error is showing, lblMyLifeStyle is anchored below it.
            if (binding.errorScore.visibility == View.VISIBLE) {
                val set = ConstraintSet()
                set.clone(binding.dataContainer)
                set.connect(
                    R.id.lblMyLifeStyle,
                    ConstraintSet.TOP,
                    R.id.errorScore, ConstraintSet.BOTTOM
                )
                set.applyTo(binding.dataContainer)
            }

            // Missing age fields become empty strings, which setActiveAgeData turns into the
            // placeholder view.
            if (data.data.activeAgeObj != null)
                setActiveAgeData(
                    data.data.activeAgeObj.actualage ?: "",
                    data.data.activeAgeObj.activeage ?: ""
                )
            else {

                // With no active age object, the card shows '-' and the questionnaire prompt in
                // the default colour, and tapping it requests the active age link.
                val drawable: GradientDrawable = binding.lblActivAgeScore.background as GradientDrawable
                val drawableActive: GradientDrawable = binding.lblActivAgeDesc.background as GradientDrawable
                binding.lblActivAgeScore.text = "-"
                drawable.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state);
                binding.lblActivAgeScore.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.black
                    )
                )
                drawableActive.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state);
                binding.lblActivAgeDesc.text = getString(R.string.take_questionnaire)
                binding.lblActivAgeDesc.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.black
                    )
                )

                binding.cardActivAge.setOnClickListener {
                    dashboardViewModel.dentalConsultationData.observe(
                        this@DiscoverFragment,
                        activeAgeWLObserver
                    )
                    dashboardViewModel.path.postValue("ActiveAge")
                    dashboardViewModel.dentalCounsultationResponse.postValue(null)

                }
            }
            binding.cardHHS.visibility = View.VISIBLE
            binding.lblMyHeart.visibility = View.VISIBLE

            if (data.data.ehrObj != null) {
                setMyHealthEHR(data.data.ehrObj)
            } else {
                setNoDataViewEHR()
            }
            /*Set Fitness data*/
            if (data.data.faObj != null) {
                binding.cardFA.visibility = View.VISIBLE

                setMyHealthFA(data.data.faObj)
            } else {
                binding.cardFA.visibility = View.GONE
            }/*Set HHS Data*/
            // A heart score object switches to the active text view and lets setMyHealthHHS decide
            // from its expiry date; without one, the inactive state is shown.
            if (data.data.hhsObj != null) {
                binding.txtHHSStateInactive.visibility = View.GONE
                binding.txtHHSState.visibility = View.VISIBLE
                setMyHealthHHS(data.data.hhsObj)

            } else {
                setHSSInActive()
            }

        } else { //Error response received
            // Any code other than 1 hides every My Health section and its labels.
            binding.noDataLifeStyle.visibility = View.GONE
            binding.lblMyLifeStyle.visibility = View.GONE
            binding.lblHealthRecords.visibility = View.GONE
            binding.shimmerFA.hhsMainContainer.visibility = View.GONE
            binding.includeNoData.cardvwNoData.visibility = View.GONE
            binding.rvHealthRecords.visibility = View.GONE
            binding.cardFA.visibility = View.GONE
            binding.lblMyHeart.visibility = View.GONE
            binding.cardHHS.visibility = View.GONE
            binding.noEhrPresent.visibility = View.GONE
        }
    }

    /**
     * Parses a 'yyyy-MM-dd'T'HH:mm:ss' string as device local time after removing one fixed offset
     * suffix. The second format-and-parse round trips the Date through text at second precision,
     * so the value is unchanged. Returns null when parsing fails.
     */
    fun getFormattedDate(date_str: String): Date? {
        var d: Date? = null
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val dataTemp = date_str.replace("+05:30","")
            val expectedOutputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            d = expectedOutputFormat.parse(expectedOutputFormat.format(sdf.parse(dataTemp)!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return d
    }

        /**
         * Logs a home wellness event with the given label.
         */
        private fun myHealthEvent(label:String) {
            ActivHealthApplication.getInstance()
                .getAnalyticsClass().setFirebaseLogEvent(
                    mGAUtils.Category().HOME,
                    mGAUtils.Action().WELLNESS,
                    label, null)

        }

    /**
     * Sets the heart score card's click target, then styles the card by expiry. Without an expiry
     * date nothing beyond the click listener changes, and an expiry date must be in
     * getFormattedDate's format, since a null result throws at the !!.
     */
    private fun setMyHealthHHS(obj: HHSObj) {
        binding.cardHHS.setOnClickListener {
            myHealthEvent(mGAUtils.Label().HEALHY_HEART_SCORE)
            activity?.let {
                val intent = Intent(it, HealthyHeartScoreActivity::class.java)
                it.startActivityForResult(intent, -1)
            }
        }

        if(obj.responseMap!=null && obj.responseMap.resultsList!=null && obj.responseMap.resultsList.expiryDate!=null) {
            val cal=Calendar.getInstance()
            val expiryDate=getFormattedDate(obj.responseMap.resultsList.expiryDate)!!
            // Expiring today still counts as active; only past dates are inactive
            when {
                expiryDate.date==cal.time.date && expiryDate.month==cal.time.month && expiryDate.year==cal.time.year  -> {
                    setHSSActiveLayouts(obj)
                }
                expiryDate.before(cal.time) -> { setHSSInActive()
                }
                else -> setHSSActiveLayouts(obj)
            }
        }

    }

    /**
     * Inactive heart score: a white badge behind the inactive text, the inactive icon, and the
     * card kept visible.
     */
    private fun setHSSInActive() {
        binding.txtHHSStateInactive.setBackgroundResource(R.drawable.bg_hhs_state)
        var bgShape: GradientDrawable? = binding.txtHHSStateInactive.getBackground() as GradientDrawable
        bgShape!!.setColor(
            ContextCompat.getColor(
                activity!!,
                R.color.white
            )
        )
       binding.txtHHSStateInactive.visibility=View.VISIBLE
       binding.txtHHSState.visibility=View.GONE

        binding.cardHHS.visibility = View.VISIBLE
        binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_inactive))
    }

    /**
     * Colours the badge, icon and text by tierLevelName, ignoring case: green, red or amber, with
     * tierLevelMsg as the text. Any other value leaves the views as they were.
     */
    private fun setHSSActiveLayouts(obj: HHSObj) {
        binding.txtHHSState.setBackgroundResource(R.drawable.bg_hhs_state)
        var bgShape: GradientDrawable? = binding.txtHHSState.getBackground() as GradientDrawable
        if (obj.responseMap.resultsList?.tierLevelName.equals("green",true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_green))
            bgShape!!.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_green_bg
                )
            )
            binding.txtHHSState.setTextColor(ContextCompat.getColor(
                activity!!,R.color.hhs_green_txt
            ))
            binding.txtHHSState.setText(obj.responseMap.resultsList?.tierLevelMsg)
        } else if (obj.responseMap.resultsList.tierLevelName.equals("red",true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_red))
            bgShape!!.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_red_bg
                )
            )
            binding.txtHHSState.setTextColor(ContextCompat.getColor(
                activity!!,R.color.hhs_red_txt
            ))
            binding.txtHHSState.setText(obj.responseMap.resultsList?.tierLevelMsg)
        } else if (obj.responseMap.resultsList?.tierLevelName.equals("amber",true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_amber))
            bgShape!!.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_amber_bg
                )
            )
            binding.txtHHSState.setTextColor(ContextCompat.getColor(
                activity!!,R.color.hhs_amber_txt
            ))
            binding.txtHHSState.setText(obj.responseMap.resultsList?.tierLevelMsg)
        }
            }

    /**
     * Shows the health record cards. A code 1 reply flattens every data entry's subCard list into
     * healthRecordData, displayed as a two-column grid. Code 0 hides the records section; other
     * codes change nothing.
     */
    private fun setMyHealthEHR(obj: EHRObj?) {
        if (obj == null) {
            showEHRNullView()
        } else {
            if (obj?.code == 1) {
                showEHR()

                if (healthRecordData.size > 0)
                    healthRecordData.clear()

                for (mdata in obj.data) {
                    for (mCard in mdata.subCard) {
                        healthRecordData.add(mCard)
                    }

                }

                binding.rvHealthRecords.layoutManager =
                    GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
                // More than four records: show the first four with a view more/less toggle
                if (healthRecordData.size > 4) {
                    if (healthRecordHalfData.size > 0)
                        healthRecordHalfData.clear()
                    binding.lblViewMoreless.visibility = View.VISIBLE

                    // Example: 6 records put records 0 to 3 into healthRecordHalfData; view more
                    // swaps in an adapter over all 6, and view less swaps back to the 4.
                    for (mCount in 0 until healthRecordData.size) {
                        if (mCount < 4) {
                            healthRecordHalfData.add(healthRecordData.get(mCount))
                        }
                    }

                    binding.lblViewMoreless.setOnClickListener {
                        // The label's current text holds the state: view_more means the list is
                        // collapsed.
                        if (binding.lblViewMoreless.text.equals(getString(R.string.view_more))) {
                            binding.lblViewMoreless.text = getString(R.string.view_less)
                            binding.rvHealthRecords.adapter =
                                activity?.let { HealthRecordAdapter(it, healthRecordData) }
                        } else {
                            binding.lblViewMoreless.text = getString(R.string.view_more)
                            binding.rvHealthRecords.adapter =
                                activity?.let { HealthRecordAdapter(it, healthRecordHalfData) }
                        }

                    }

                    binding.rvHealthRecords.adapter =
                        activity?.let { HealthRecordAdapter(it, healthRecordHalfData) }
                } else {
                    binding.lblViewMoreless.visibility = View.GONE

                    binding.rvHealthRecords.adapter =
                        activity?.let { HealthRecordAdapter(it, healthRecordData) }
                }
            } else if (obj?.code == 0) {
                binding.includeNoData.cardvwNoData.visibility = View.GONE
                binding.rvHealthRecords.visibility = View.GONE
                binding.lblHealthRecords.visibility = View.GONE
                binding.ehrCardvwCode0.visibility = View.GONE

            }

        }
    }

    /**
     * With no EHR object, the records label and the no-records card are shown.
     */
    private fun showEHRNullView() {
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.noEhrPresent.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    private fun showEHR() {
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.VISIBLE
        binding.noEhrPresent.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    private fun showNoEHRView() {
        binding.rvHealthRecords.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.VISIBLE
    }

    /**
     * With no ehrObj in a code 1 reply, the no-data card replaces the records label and list.
     */
    private fun setNoDataViewEHR() {
        binding.includeNoData.cardvwNoData.visibility = View.VISIBLE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    /**
     * Policy and member chosen for the reports flow: either the single active policy or the one
     * picked in the dialog. setDigitalHABookingData and setDownloadReportApiCall read them.
     */
    var selectedMemberID: String = ""
    var selectedPolicyNumber: String = ""

    /**
     * Styles the fitness badge from the first entry, so faObj must be non-empty. falevel 1 and 2
     * are red, 3 amber, and 4 and 5 green, each with its own icon; any other or null level is
     * shown as expired, with a retake link to the history screen. A second check then marks the
     * badge expired when the expiry date is before today, overriding the level colours.
     */
    private fun setMyHealthFA(faObj: List<FAObj>) {
        binding.txtFAState.setBackgroundResource(R.drawable.bg_hhs_state)
        val gradientDrawable = binding.txtFAState.background as GradientDrawable
        binding.txtFAState.text = faObj.get(0).subtitle
        if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 1) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_red_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_red_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_1)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 2) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_red_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_red_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_2)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 3) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_amber_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_amber_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_3)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 4) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_green_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_green_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_4)
        } else if (faObj[0].falevel != null && faObj[0].falevel!!.toInt() == 5) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.hhs_green_bg))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_green_txt))
            binding.imgFAState.setImageResource(R.drawable.ic_fa_score_5)
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.fa_inactive_state))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
            binding.txtFAState.text =
                activity?.getString(R.string.expired_on) + " " + getFormattedDateFA(faObj[0].expireson)
            binding.imgFAState.setImageResource(R.drawable.ic_fa_expired)
            binding.txtFARetake.visibility = View.VISIBLE
            binding.txtFARetake.setOnClickListener {
                activity?.startActivityForResult(
                    Intent(activity, FitnessAssessmentHistoryActivity::class.java).apply {
                        putExtra("responseModel", faObj as Serializable)
                    }, -1
                )
            }
        }
        // Compares dates at day granularity by formatting both as 'dd MMM yyyy' and parsing them
        // back, so an expiry later today does not count as before today. An expiry ten days ago
        // shows as expired.
        val currentDateTime = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = format.format(currentDateTime.time)

        val inputFormat = SimpleDateFormat("dd MMM yyyy")
        val compareStringDate = inputFormat.parse(getFormattedDateFA(faObj[0].expireson.replace("+05.30", "")))
        val currentStringDate = inputFormat.parse(getFormattedDateCompare(currentDate))

        if (compareStringDate.before(currentStringDate)) {
            gradientDrawable.setColor(ContextCompat.getColor(activity!!, R.color.fa_inactive_state))
            binding.txtFAState.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
            binding.txtFAState.text =
                activity?.getString(R.string.expired_on) + " " + getFormattedDateFA(faObj[0].expireson)
            binding.imgFAState.setImageResource(R.drawable.ic_fa_expired)
            binding.txtFARetake.visibility = View.VISIBLE
            binding.txtFARetake.setOnClickListener {
                activity?.startActivityForResult(
                    Intent(activity, FitnessAssessmentHistoryActivity::class.java).apply {
                        putExtra("responseModel", faObj as Serializable)
                    }, -1
                )
            }
        }
    }

    /**
     * Opens the booking link from the first entry's accessUrl with '&fromApp' appended. A link
     * missing at any level shows the 'haBooking' error snackbar.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        DialogUtility.dismissProgressDialog()

        val url = data?.data?.getOrNull(0)?.data?.accessUrl
        if (url == null) {
            showError(getString(R.string.error_api_fail), "haBooking")
            return
        }

        activity?.startActivityForResult(Intent(activity, WebViewActivity::class.java).apply {
            // The suffix is appended as a further query parameter.
            putExtra("url", "$url&fromApp")
            putExtra("title", "Book Health Assessment")
        }, -1)
    }

    /**
     * Filters the policy list down to active policies and routes the result. An entry counts as
     * active when its proposalStatus is 'if', it started before now, its end date plus 30 days is
     * after now, and policy_expired is 'no'. The reports flow takes a single active policy
     * directly and shows the picker otherwise; the booking flow needs at least one active policy.
     */
    private fun setPolicyListData(responseModel: PolicyList?) {
        DialogUtility.dismissProgressDialog()
        if (responseModel != null && responseModel.code != null && responseModel.code == 1 && responseModel.data.response != null) {
            val policyList: ArrayList<Any?> = ArrayList()
            val policyStatusList: ArrayList<String> = ArrayList()
            val longList: ArrayList<Long> = ArrayList()
            val stringList: ArrayList<String> = ArrayList()
            // policyNo and memberIdList are rebuilt on every response, so they hold only policies
            // found active in this call.
            policyNo = ArrayList()
            memberIdList = ArrayList()
            val activePolicyNumbers: ArrayList<String> = ArrayList()
            var posotionToShowHealthAssesment = 0

            for (i in responseModel.data.response.indices) {

                policyList.add(responseModel.data.response[i])
                // Dates are 'dd/MM/yyyy' in an English locale; a start date that fails to parse
                // becomes null.
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var startDate: Date? =
                    try {
                        dateFormat.parse(responseModel.data.response[i].policyStartDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }

                // If the end date fails to parse, the calendar keeps the current time, so the
                // grace check becomes now plus 30 days.
                val calendar = Calendar.getInstance()
                try {
                    calendar.time = dateFormat.parse(responseModel.data.response[i].policyEndDate)!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                calendar.add(Calendar.DATE, 30) // 30 days past the policy end date
                val today_d = Date()
                if(responseModel.data.response[i].proposalStatus.equals("if", ignoreCase = true)) {
                    // Example: a policy that ended 20 days ago is still active, because its end
                    // date plus 30 days is after today; one that ended 40 days ago is not.
                    if (startDate!!.before(today_d) && calendar.time.after(today_d) && responseModel.data.response[i].policy_expired.equals("no", ignoreCase = true)) {
                        policyStatusList.add("Active")
                        activePolicyNumbers.add(responseModel.data.response[i].policyNumber)

                        val dateFormat1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        val endDate1 = try {
                            dateFormat1.parse(responseModel.data.response[i].policyEndDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            null
                        }
                        val DateCovertedToLong = endDate1!!.time
                        Utilities.showLog("DateCovertedToLong", "" + DateCovertedToLong)
                        longList.add(DateCovertedToLong)
                        stringList.add(responseModel.data.response[i].policyEndDate)
                        // Index, among the active policies found so far, of the latest end date;
                        // for example, end millis of 100, 500 and 300 give index 1.
                        posotionToShowHealthAssesment = longList.indexOf(Collections.max(longList))
                        policyNo.add(responseModel.data.response[i].policyNumber)
                        memberIdList.add(responseModel.data.response[i].memberId)
                    }
                }

            }
            if (isViewReports) {
                isViewReports = false
                // Exactly one active policy skips the picker. Zero or several open
                // showAddPolicyMemberDialog, which lists every policy in the reply, not only the
                // active ones.
                if (policyNo != null && policyNo.size == 1) {
                    selectedPolicyNumber = policyNo[0]
                    selectedMemberID = memberIdList[0]
                    checkHAStatus(memberIdList[0], policyNo[0])
                } else {
                    showAddPolicyMemberDialog(responseModel)
                }
            } else {
                // In the booking flow, any active policy starts HABookingWebCall with all active
                // policy numbers; with none, a toast is shown.
                if (policyStatusList.contains("Active")) {
                    HABookingWebCall(posotionToShowHealthAssesment)
                } else {
                    Toast.makeText(context, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            DialogUtility.dismissProgressDialog()
            // Invalid replies use type 'dhaBooking', whose branch shows the given message text.
            showError(getString(R.string.error_login_api_fail), "dhaBooking")
        }
    }

    /**
     * Posts the booking request carrying the active policy numbers in policyNo, then registers
     * haDataObserver with the fragment as owner; repeat calls do not add the observer twice.
     */
    private fun HABookingWebCall(index: Int) {
        if (Utilities.isInternetAvailable(context)) {
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(1, "ANDROID APP", "ABHI_ANDROID", "<HA_BOOKING_CLIENT_KEY>", policyNo)
                )
            )
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Offline My Health: everything except the lifestyle label is hidden, and the no-internet
     * panel's retry runs getMyHealthData again.
     */
    private fun showOfflineView() {
        binding.lblMyLifeStyle.visibility = View.VISIBLE
        binding.lblWellbeingScore.visibility = View.GONE
        binding.lblWellbeingScoreDesc.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.lblMyHeart.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
        binding.noEhrPresent.visibility = View.GONE
        binding.includeNoInternet.txtRetry.setOnClickListener {
            binding.includeNoInternet.noInternetLayout.visibility = View.GONE
            getMyHealthData()
        }
    }

    private fun showNoDataView() {
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.includeNoData.cardvwNoData.visibility = View.VISIBLE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
    }

    /**
     * Requests my-health data and, when scores are available, the wellbeing score. The request
     * model reads ids from a new PrefHelper, while the null check reads prefHelper. Offline, it
     * shows showOfflineView instead.
     */
    private fun getMyHealthData() {
        if (Utilities.isOnline(requireActivity())) {
            val model = MyHealthRequestModel(
                PrefHelper(ActivHealthApplication.getInstance()).partyId,
                PrefHelper(ActivHealthApplication.getInstance()).wellnessId,
                PrefHelper(ActivHealthApplication.getInstance()).policyStartDate
            )
            binding.lblMyLifeStyle.visibility = View.VISIBLE
            if (prefHelper.partyId != null && prefHelper.wellnessId != null) {
                dashboardViewModel.myHealthRequestModel.postValue(model)
                binding.lblMyLifeStyle.visibility = View.VISIBLE
            } else {
                binding.lblMyLifeStyle.visibility = View.GONE
            }
            if (prefHelper.getIsWellbeingScoreAvailable()) {
                binding.lblWellbeingScore.visibility = View.VISIBLE
                binding.lblWellbeingScoreDesc.visibility = View.VISIBLE
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
            }
        } else {
            showOfflineView()
        }
    }

    /**
     * Converts 'yyyy-MM-dd'T'HH:mm:ss' to 'dd MMM yyyy'. For example, the 5th day of month 3
     * becomes '05 Mar' followed by the year in an English locale. Unparseable or null input gives
     * an empty string.
     */
    fun getFormattedDateFA(date_str: String?): String {
        //input date pattern
        val input_pattern = "yyyy-MM-dd'T'HH:mm:ss";
        //output date pattern
        val output_pattern = "dd MMM yyyy"
        val formatDate: SimpleDateFormat
        var str: String = "";
        try {
            formatDate = SimpleDateFormat(input_pattern)
            val formatDateOut = SimpleDateFormat(output_pattern)
            val date = formatDate.parse(date_str);
            str = formatDateOut.format(date);
        } catch (e: Exception) {
            e.printStackTrace()
            str = ""
        }
        return str
    }

    // Reformats a yyyy-MM-dd date as dd MMM yyyy; returns an empty string if parsing fails
    fun getFormattedDateCompare(date_str: String): String {
        var parsed: Date?
        var outputDate = ""
        var df_input =
            SimpleDateFormat("yyyy-MM-dd")

        var df_output =
            SimpleDateFormat("dd MMM yyyy")

        try {
            parsed = df_input.parse(date_str)
            outputDate = df_output.format(parsed)

        } catch(e: Exception){
            e.printStackTrace()
        }

        return outputDate

    }

    // Shows the wellbeing score error view and retries loading the score on click
    fun showErrroScore() {
        binding.containerScore.containerScoreLoader.visibility = View.GONE
        binding.errorScore.visibility = View.VISIBLE

        // Re-anchors lblMyLifeStyle below the score error view when another My Health card is on
        // screen.
        if(binding.errorMyHealth.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.containerAgeFA.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        }
        // Retry hides the error view and requests the score again when online.
        binding.errorScore.setOnClickListener {
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
                binding.errorScore.visibility = View.GONE
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    /**
     * Shows the my-health error card and re-anchors lblMyLifeStyle below whichever score view is
     * visible, or to the top of the parent with a 15 dp margin when none is. The retry request
     * body is read from preferences now, when the error is shown.
     */
    fun showErrorMyHealth(){
        val body = MyHealthRequestModel(prefHelper.partyId,prefHelper.wellnessId,prefHelper.policyStartDate)
        binding.containerMyHealthLoader.visibility = View.GONE
        binding.errorMyHealth.visibility = View.VISIBLE

        if(binding.containerScore.container.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.errorScore.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.containerScore.containerScoreLoader.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.containerScore.containerScoreError.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else {
            Log.e("Error","Called")
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.parent,
                ConstraintSet.TOP
            )
            // 15 dp converted to pixels for the current density; at density 2.0 this is 30 px.
            constraintSet.setMargin(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    resources.displayMetrics
                ).toInt()
            )
            constraintSet.applyTo(binding.dataContainer)
        }

        binding.lblHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.lblMyHeart.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
        binding.noEhrPresent.visibility = View.GONE

        // When online, retry posts the captured request again only if both ids exist, and hides
        // the error card either way.
        binding.errorMyHealth.setOnClickListener {
            binding.rvHealthRecords.visibility = View.VISIBLE
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                if (prefHelper.partyId != null && prefHelper.wellnessId != null) {
                    dashboardViewModel.myHealthRequestModel.postValue(body)
                }
                binding.errorMyHealth.visibility = View.GONE
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    // Colours the active age badge and description by comparing active age with actual age
    fun setActiveAgeData(actualage: String?, activeage: String?) {
        PrefHelper(ActivHealthApplication.getInstance())

        val drawableScore: GradientDrawable = binding.lblActivAgeScore.background as GradientDrawable

        val drawableReport: GradientDrawable = binding.lblActivAgeDesc.background as GradientDrawable

        // Either age being the empty string shows '-' and the questionnaire prompt.
        if (actualage.equals("", ignoreCase = false) || activeage.equals("", ignoreCase = false)) {
            binding.lblActivAgeScore.setText("-")

            drawableScore.setColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.ehr_default_state
                )
            )
            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
            binding.lblActivAgeScore.setTextColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.black
                )
            )
            drawableReport.setColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.ehr_default_state
                )
            )
            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
            binding.lblActivAgeDesc.setText(getString(R.string.take_questionnaire))
            binding.lblActivAgeDesc.setTextColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.black
                )
            )
        } else {
            // Both ages must be numeric strings from here on. If either is empty, the placeholder
            // branch above is taken instead.
            val actualagenew = Integer.parseInt(actualage!!)
            val activeagenew = Integer.parseInt(activeage!!)

            binding.lblActivAgeScore.setText(activeage.toString())

            // An active age of 0 is treated as no result and shows the same placeholder as empty
            // input.
            if (activeagenew == 0) {
                binding.lblActivAgeScore.setText("-")

                drawableScore.setColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeScore.setTextColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.black
                    )
                )
                drawableReport.setColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeDesc.setText(getString(R.string.take_questionnaire))
                binding.lblActivAgeDesc.setTextColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.black
                    )
                )
            } else {
                // An active age below the actual age is green with the super-active text; for
                // example, actual 40 and active 35.
                if (activeagenew < actualagenew) {
                    drawableScore.setColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_bg
                        )
                    )
                    binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                    binding.lblActivAgeScore.setTextColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_txt
                        )
                    )
                    drawableReport.setColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_bg
                        )
                    )
                    binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                    binding.lblActivAgeDesc.setText(getString(R.string.you_are_super_active))
                    binding.lblActivAgeDesc.setTextColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_txt
                        )
                    )
                } else {
                    // A difference of 0 to 3 years is green ('active for your age'); 4 or more is
                    // red. Example: actual 40 and active 42 give 2 and green, while active 45
                    // gives 5 and red.
                    val healthAge: Int = activeagenew - actualagenew
                    when (healthAge) {
                        0, 1, 2, 3 -> {
                            drawableScore.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_bg
                                )
                            )
                            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeScore.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_txt
                                )
                            )
                            drawableReport.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_bg
                                )
                            )
                            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeDesc.setText(getString(R.string.you_are_active_for_your_age))
                            binding.lblActivAgeDesc.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_txt
                                )
                            )
                        }
                        else -> if (healthAge >= 4) {

                            drawableScore.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_bg
                                )
                            )
                            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeScore.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_txt
                                )
                            )
                            drawableReport.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_bg
                                )
                            )
                            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeDesc.setText(getString(R.string.you_need_to_be_active))
                            binding.lblActivAgeDesc.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_txt
                                )
                            )
                        }
                    }
                }
            }
        }

        // Tapping the card requests the active age link through dentalConsultationData with path
        // 'ActiveAge'.
        binding.cardActivAge.setOnClickListener {
            dashboardViewModel.dentalConsultationData.observe(
                this,
                activeAgeWLObserver
            )
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.dentalCounsultationResponse.postValue(null)
        }
    }

    /**
     * Reports the screen name to TordaZa, printing and ignoring any exception. It then redraws the
     * recommendation list once if mRefreshRecommendation was set.
     */
    override fun onResume() {
        super.onResume()
        try {
            TordaZa.startScreen(DiscoverFragment::class.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (mRefreshRecommendation) {
            mRefreshRecommendation = false
            if (binding.containerScore.rvRecommendationData.adapter != null) {
                binding.containerScore.rvRecommendationData.adapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Chooses the score error card's text and button from the stored heart score end date: an end
     * date of today or in the future offers raising a request, and a past end date offers booking
     * an assessment. With no end date, freemium products get the new description and an invisible
     * button, and all others get the booking offer.
     */
    fun setScoreError() {
        val todayCal = Calendar.getInstance()

        if (PrefHelper(ActivHealthApplication.getInstance()).wellbeingScoreHhsEndDate != null) {
            val hhsDate = getFormattedDate(PrefHelper(ActivHealthApplication.getInstance()).wellbeingScoreHhsEndDate)
            // An end date on the same calendar day as today counts as today.
            if (hhsDate != null && hhsDate.date == todayCal.time.date && hhsDate.month == todayCal.time.month && hhsDate.year == todayCal.time.year) {
                //RAISE REQ
                binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_raise_req)
                binding.containerScore.lblErrorTitleScore.visibility = View.GONE
                binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc_raise_request)

            } else if (hhsDate!!.before(todayCal.time)) {
                //HA AVAILABLE
                binding.containerScore.lblErrorTitleScore.visibility = View.VISIBLE
                binding.containerScore.lblErrorTitleScore.text = getString(R.string.error_wellbeing_score_title)
                binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc)
                binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_book_ha)

            } else {
                //RAISE REQ
                binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_raise_req)
                binding.containerScore.lblErrorTitleScore.visibility = View.GONE
                binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc_raise_request)
            }
        } else if (prefHelper.productName.equals("freemiumwithwellnessid", true) || prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
            // Freemium User with and without WellnessId
            binding.containerScore.btnErrorAction.visibility = View.INVISIBLE
            binding.containerScore.lblErrorDescScore.text = requireActivity().getString(R.string.error_wellbeing_score_desc_new)
        } else {
            binding.containerScore.btnErrorAction.visibility = View.VISIBLE
            binding.containerScore.lblErrorTitleScore.visibility = View.VISIBLE
            binding.containerScore.lblErrorTitleScore.text = getString(R.string.error_wellbeing_score_title)
            binding.containerScore.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc)
            binding.containerScore.btnErrorAction.text = getString(R.string.error_wellbeing_score_book_ha)
        }

        // The button's action depends on its current text: the book_ha text requests the policy
        // list for booking, and any other text opens the support request screen.
        binding.containerScore.btnErrorAction.setOnClickListener {
            if (binding.containerScore.btnErrorAction.text == getString(R.string.error_wellbeing_score_book_ha)) {
                Bundle().also {
                    it.putString("member_id", prefHelper.membershipId ?: "")
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "my_health_ha", it)}
                dashboardViewModel.policyListData.observe(viewLifecycleOwner, policyListObserver)
                dashboardViewModel.policyResponse.postValue(null)

            } else {
                // Call Raise Request
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks", "discover my health", "wellbeing score -  raise a request", null)
                activity?.let { hostActivity ->
                    Intent(hostActivity, SupportRaiseNewRequestActivity::class.java).also {
                        hostActivity.startActivityForResult(it, -1, null)
                    }
                }
            }
        }

    }

    /**
     * Handles the fitness permission result for request code 0. OK hides the no-permission view
     * and stores the permission flag; cancel shows the view again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("AKTIVO","FRAGMENT"+requestCode+resultCode)
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "DATA PERMISSION SUCCESS")
            binding.vwLifeStyleNoPermission.visibility = View.GONE
            PrefHelper(ActivHealthApplication.getInstance()).setAktivoPermissionEnabled(true)
        }

        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "PERMISSION CANCEL")
            binding.vwLifeStyleNoPermission.visibility = View.VISIBLE

        }
    }

    /**
     * Stores the activity user id, builds the four-section adapter (sedentary, exercise, sleep,
     * light activity) with the first section selected, and starts on today. The day labels switch
     * only when a different day is tapped.
     */
    private fun initAktivo(aktivoId: String) {
        mCompositeDisposable = CompositeDisposable()
        PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId = aktivoId
        mAktivoSectionAdapter = activity?.let {
            var AKTIVO_SCORE: List<WellnessHeaderCategoriesEntity> = listOf(
                    WellnessHeaderCategoriesEntity(R.drawable.ic_sedentary, getString(R.string.sedentary)),
                    WellnessHeaderCategoriesEntity(R.drawable.ic_exercise, getString(R.string.exercise)),
                    WellnessHeaderCategoriesEntity(R.drawable.ic_sleep, getString(R.string.sleep)),
                    WellnessHeaderCategoriesEntity(R.drawable.ic_light_activity, getString(R.string.light_activity))
            )

            AktivoSectionAdapter(it, AKTIVO_SCORE, this, 0)
        }!!
        binding.rvAktivoSection.adapter = mAktivoSectionAdapter
        selectedDayQuery = getString(R.string.today)
        setSelectedTab(getString(R.string.today))
        binding.lblToday.setOnClickListener {
            Log.e("AKTIVO", "TODAY CLICKED")
            if (selectedDayQuery != getString(R.string.today)) {
                setSelectedTab(getString(R.string.today))
                selectedDayQuery = getString(R.string.today)
            }
        }

        binding.lblYesterday.setOnClickListener {
            Log.e("AKTIVO", "YESTERDAY CLICKED")
            if (selectedDayQuery != getString(R.string.yesterday)) {
                setSelectedTab(getString(R.string.yesterday))
                selectedDayQuery = getString(R.string.yesterday)
            }
        }
    }

    /**
     * Picks the score description by band, posting it to the view's queue: 80 and up, 75 to 79, 70
     * to 74, 61 to 69, and 60 or below. For example, 65 gives score_greater_sixty and 60 gives
     * score_below_equal_sixty. Both the bar and the number then animate from 0 to the score.
     */
    fun updateAktivoScore(aktivoScore: Int) {

        if (aktivoScore >= 80) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_equal_eighty) }
        } else if (aktivoScore >= 75) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_equal_seventy_five) }
        } else if (aktivoScore >= 70) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_equal_seventy) }
        } else if (aktivoScore > 60) {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_greater_sixty) }
        } else {
            binding.lblAktivoScoreDesc.post { binding.lblAktivoScoreDesc.text = getString(R.string.score_below_equal_sixty) }
        }
        //animating the progress bar
        binding.pbAktivoScore.post { binding.pbAktivoScore.animateProgress(0, aktivoScore) }
        //animating the text view
        binding.lblAktivoScore.post { binding.lblAktivoScore.animateTextView(0, aktivoScore) }
    }

    /**
     * The date one day before now, formatted 'yyyy-MM-dd' in the device locale.
     */
    fun getYesterdayDate(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, -1)
        val yesterdayDate = sdf.format(instance.time)
        return yesterdayDate
    }

    /**
     * Today's date, formatted 'yyyy-MM-dd' in the device locale.
     */
    fun getTodayDate(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todaysDate = sdf.format(Calendar.getInstance().time)
        return todaysDate
    }

    /**
     * Returns the date one day before now, the same value as getYesterdayDate.
     */
    fun todayAktivoScore(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, -1)

        return sdf.format(instance.time)
    }

    /**
     * Returns the date two days before now, formatted 'yyyy-MM-dd'.
     */
    fun yesterdayAktivoScore(): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, -2)

        return sdf.format(instance.time)
    }

    /**
     * DateUtils.formatElapsedTime gives 'MM:SS' under an hour and 'H:MM:SS' from an hour up; for
     * example, 125 gives '02:05'.
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }

    /**
     * Whole hours and the remaining whole minutes, with seconds dropped. For example, 3725 gives 1
     * hour and 125 seconds left, which is 2 minutes, so '1hrs 2mins'; 59 gives '0hrs 0mins'.
     */
    fun formatSeconds(timeInSeconds: Int): String {
        val hours: Int = timeInSeconds / 3600
        val secondsLeft: Int = timeInSeconds - hours * 3600
        val minutes: Int = secondsLeft / 60
        var formattedTime = ""
        formattedTime += "${hours}hrs"
        formattedTime += if (minutes < 10) "" else ""
        formattedTime += " $minutes" + "mins"
        return formattedTime
    }

    /**
     * Sets the impact label. 'positive' or 'negative', ignoring case, shows that text in green or
     * red; anything else, including null, shows 'NA' in black.
     */
    private fun setAktivoSection(state: String?) {
        binding.lblAktivoSectionImpact.setBackgroundResource(R.drawable.bg_hhs_state)
        var drawable: Drawable = binding.txtHHSState.background
        drawable = drawable as GradientDrawable
        if (state.equals("positive", ignoreCase = true)) {
            drawable.setColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_green_bg) }!!)
            binding.lblAktivoSectionImpact.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_green_txt) }!!)
            binding.lblAktivoSectionImpact.text = state
        } else if (state.equals("negative", ignoreCase = true)) {
            drawable.setColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_red_bg) }!!)
            binding.lblAktivoSectionImpact.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.hhs_red_txt) }!!)
            binding.lblAktivoSectionImpact.text = state
        } else {
            drawable.setColor(activity?.let { ContextCompat.getColor(it, R.color.ehr_default_state) }!!)
            binding.lblAktivoSectionImpact.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.black) }!!)
            binding.lblAktivoSectionImpact.text ="NA"
        }
    }

    /**
     * Fills the activity section labels for one type ('sleep', 'sb', 'exercise', 'lightActivity')
     * from today's or yesterday's data, according to selectedDayQuery. Times go through
     * formatSeconds, a null time shows no_data_aktivo, and the impact text is copied as is.
     * Unknown types change nothing.
     */
    fun setAktivoData(type: String) {
        Log.e("AKTIVO", "set data")
        when (type) {
            "sleep" -> {
                Log.e("AKTIVO", "sleep")

                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.sleep_time) + " " + getString(R.string.today)
                    if (mAktivoData?.sleepTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.sleepTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.sleepImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.sleep_time) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.sleepTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.sleepTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.sleepImpact
                }
            }
            "sb" -> {
                Log.e("AKTIVO", "sedentary")
                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.sedentary_time_today) + " " + getString(R.string.today)
                    if (mAktivoData?.sedentaryTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.sedentaryTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.sedentaryImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.sedentary_time_today) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.sedentaryTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.sedentaryTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.sedentaryImpact
                }
            }
            "exercise" -> {
                Log.e("AKTIVO", "exercise")
                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.exercise_time) + " " + getString(R.string.today)
                    if (mAktivoData?.exerciseTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.exerciseTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.exerciseImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.exercise_time) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.exerciseTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.exerciseTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.exerciseImpact
                }
            }
            "lightActivity" -> {
                Log.e("AKTIVO", "light activity")
                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.light_ativity_time) + " " + getString(R.string.today)
                    if (mAktivoData?.lightActivityTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.lightActivityTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.lightActivityImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.light_ativity_time) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.lightActivityTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.lightActivityTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.lightActivityImpact
                }
            }
        }
    }

    /**
     * Highlights today or yesterday; any other string leaves both labels unchanged.
     */
    fun setSelectedTab(type: String) {
        if (type == getString(R.string.today)) {
            binding.lblToday.setBackgroundResource(R.drawable.bg_aktivo_today_selected)
            binding.lblYesterday.setBackgroundResource(R.drawable.bg_aktivo_today_unselected)

            binding.lblToday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.white))
            binding.lblYesterday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.yellow_disabled))
        } else if (type == getString(R.string.yesterday)) {
            binding.lblToday.setBackgroundResource(R.drawable.bg_aktivo_today_unselected)
            binding.lblYesterday.setBackgroundResource(R.drawable.bg_aktivo_today_selected)

            binding.lblToday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.yellow_disabled))
            binding.lblYesterday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.white))
        }
    }

    /**
     * Replaces the section adapter with a new one over the same four sections, selected at 0
     * (sedentary's own position), and shows the sedentary figures.
     */
    override fun navigateToSedentary(pos: Int) {
        selectedAktivoSection = "sb"
        mAktivoSectionAdapter?.selectedItems = pos
        binding.rvAktivoSection.adapter = activity?.let {
            AktivoSectionAdapter(it, listOf(
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sedentary,
                    getString(R.string.sedentary)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_exercise,
                    getString(R.string.exercise)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sleep,
                    getString(R.string.sleep)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_light_activity,
                    getString(R.string.light_activity)
                )
            ).toList(), this, 0)
        }!!
        setAktivoData("sb")
    }

    /**
     * Same as navigateToSedentary, but selects pos and shows the exercise figures.
     */
    override fun navigateToExercise(pos: Int) {
        selectedAktivoSection = "exercise"
        Log.e("POS", "selec$pos")
        mAktivoSectionAdapter?.selectedItems = pos
        binding.rvAktivoSection.adapter = activity?.let {
            AktivoSectionAdapter(it, listOf(
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sedentary,
                    getString(R.string.sedentary)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_exercise,
                    getString(R.string.exercise)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sleep,
                    getString(R.string.sleep)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_light_activity,
                    getString(R.string.light_activity)
                )
            ).toList(), this, pos)
        }!!
        setAktivoData("exercise")
    }

    /**
     * Same as navigateToSedentary, but selects pos and shows the sleep figures.
     */
    override fun navigateToSleep(pos: Int) {
        selectedAktivoSection = "sleep"
        Log.e("POS", "selec$pos")
        mAktivoSectionAdapter?.selectedItems = pos
        binding.rvAktivoSection.adapter = activity?.let {
            AktivoSectionAdapter(it, listOf(
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sedentary,
                    getString(R.string.sedentary)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_exercise,
                    getString(R.string.exercise)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sleep,
                    getString(R.string.sleep)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_light_activity,
                    getString(R.string.light_activity)
                )
            ).toList(), this, pos)
        }!!
        setAktivoData("sleep")
    }

    override fun navigateToBookDentalConsultation() {

    }

    private fun getScoreStats() {
    }

    private fun showLoading() {
    }

    override fun apiCallForWebUrl(url: String, title: String) {
    }

    override fun onBookHA() {
    }

    override fun onTakeActivAge() {
    }

    /**
     * Same as navigateToSedentary, but selects pos and shows the light activity figures.
     */
    override fun navigateToLightActivity(pos: Int) {
        selectedAktivoSection = "lightActivity"
        Log.e("POS","selec${pos}")
        mAktivoSectionAdapter?.selectedItems = pos
            binding.rvAktivoSection.adapter = activity?.let {
                AktivoSectionAdapter(
                    it,
                    listOf(
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_sedentary, getString(
                                R.string.sedentary
                            )
                        ),
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_exercise, getString(
                                R.string.exercise
                            )
                        ),
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_sleep, getString(
                                R.string.sleep
                            )
                        ),
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_light_activity, getString(
                                R.string.light_activity
                            )
                        ),
                    ),
                    this,
                    pos
                )
            }!!

        setAktivoData("lightActivity")
    }

    override fun navigateToMfine() {
        setWellnessEvent(mGAUtils.Label().MFINE)
        // The Mfine observer is tied to the activity's lifecycle and the wellness URL observer to
        // the fragment's view. LiveData ignores a
        // repeat observe with the same observer and owner, so calling this more than once does not
        // add duplicate callbacks.
        dashboardViewModel.mfineURLData.observe(activity!!, mfineObserver)
        dashboardViewModel.wellnessURLData.observe(viewLifecycleOwner, wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.path.postValue("Mfine")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Mfine"
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Disposes any subscriptions collected since initAktivo; exceptions are printed and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mCompositeDisposable?.dispose()

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Logs the helpline click and, when online, starts the click-to-call user info request, whose
     * reply goes to clickToCallUserInfoDataObserver, registered in onViewCreated.
     */
    override fun callApi() {
        ActivHealthApplication.getInstance()
            .getAnalyticsClass()
            .setFirebaseLogEvent("home screen clicks","discover mindfulness","connect 24*7 helpline",null);
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.clickToCallUserInfoResponse.postValue(null)
        } else {
            showNoInternetSnack()
        }
    }

    /**
     * Registers the health screening observer with the activity as owner, even when offline. It
     * then requests the link only when the healthScreen feature is active.
     */
    override fun navigateToHealthScreening(redirectionKey: String?) {

            dashboardViewModel.healthScreeningData.observe(
                requireActivity(),
                healthScreeningObserver
            )
        if (Utilities.isOnline(activity!!.applicationContext)) {
                if(prefHelper.mappedFeatures!=null && prefHelper.mappedFeatures!!.healthScreen!=null && prefHelper.mappedFeatures!!.healthScreen.isISACTIVE()) {
                    dashboardViewModel.path.postValue("Mfine")
                    dashboardViewModel.redirectionKey.postValue("healthscreening")
                    dashboardViewModel.healthScreeningResponse.postValue(null)
                }
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Opens the screening link, built like setTrackerData's: the base, the membership id, p1 to p4
     * encrypted, then the raw token.
     */
    fun healthScreeningData(data:ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
            if (data?.code != null && data.code == 1) {
            if (!TextUtils.isEmpty(data.data)) {
                activity?.let {
                    val intent = Intent(it, WebViewActivity::class.java)
                    intent.putExtra("url", data.data + prefHelper.membershipId +
                            "&p1=" + Encryption.doEncrypt(prefHelper.membershipId) +
                            "&p2=" + Encryption.doEncrypt("android") +
                            "&p3=" + Encryption.doEncrypt("11.0")  +
                            "&p4=" + Encryption.doEncrypt("health") +
                            "&userToken=" + prefHelper.getToken())
                    intent.putExtra("title", "Health Screening")
                    intent.putExtra("onboardingStarted", true)
                    it.startActivityForResult(intent, -1, null)
                }
            }
        }
    }

    /**
     * Policy picker callback: closes the sheet, stores the chosen policy and member, and checks
     * the assessment status for them.
     */
    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        memberId: String,
        policyName: String,
        policyExpired: String,
        email: String,
        fullName: String,
        gender: String,
        mobilePhone: String,
        lName: String,
        mName: String,
        dateOfBirth: String
    ) {
         if(dialog!=null)
             dialog!!.dismiss()
        selectedPolicyNumber = policyNumber
        selectedMemberID = memberId

        checkHAStatus(memberId, policyNumber)

    }

     /**
      * Builds a new binding and bottom sheet on each call and lists every policy from the reply.
      */
     fun showAddPolicyMemberDialog(model: PolicyList?) {
        dialogviewbinding = PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(requireActivity()))

        dialog = BottomSheetDialog(requireActivity())
        if (dialogviewbinding?.root != null)
            dialog?.setContentView(dialogviewbinding?.root!!)
        dialogviewbinding?.recyclerView?.adapter =
            activity?.let { context ->
                model?.data?.response?.let {
                    PolicytListAdapter(
                        context, it, true, this
                    )
                }
            }

        dialog?.show()

    }

    /**
     * With the dhaShow preference on, asks for the assessment status of this single member and
     * policy and observes with the activity as owner. With it off, or after a failed status check,
     * the medical reports screen opens directly.
     */
    private fun checkHAStatus(memberID: String, policyNum: String) {
        if (Utilities.isOnline(requireActivity())) {
            if(prefHelper.dhaShow) {
                val memberList = ArrayList<String>()
                memberList.add(memberID)
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        memberList,
                        policyNum,
                        "HA",
                        "S"
                    )
                )
                dashboardViewModel.dhaStatus.observe(requireActivity(), DHAStatusObserver)
            }else{
                setDownloadReportApiCall()
            }
        } else {
            showNoInternetSnack()
        }
    }

    /* When the first member's status is a DHA or PHA status, the document is requested through
       the download doc API; otherwise the medical reports screen is opened.
     */
    private fun setDigitalHABookingData(data: DHAStatusResponse?) {
        val listResponse = data?.data?.listResponse
        // An empty or null list goes straight to the medical reports screen.
        val flag = listResponse.isNullOrEmpty()
        if (!flag) {
                var removePhaMasking =  listResponse!![0].status
                if (removePhaMasking != null) {
                    if (!(removePhaMasking.equals("DHA-Red", true) ||
                                removePhaMasking.equals("DHA-Green", true) ||
                                removePhaMasking.equals("DHA-Amber", true) ||
                                removePhaMasking.equals("PHA Link Active", true))){

                        setDownloadReportApiCall()
                    } else {
                        // Posts the policy number and member id before the trigger, then observes
                        // downloadDoc with the activity as owner; the reply opens the document or
                        // falls back to the reports screen.
                        if (Utilities.isOnline(requireActivity())) {
                            dashboardViewModel.policyNumber.postValue(selectedPolicyNumber)
                            dashboardViewModel.memberId.postValue(selectedMemberID)
                            dashboardViewModel.downloadDocument.postValue(null)
                            dashboardViewModel.downloadDoc.observe(
                                requireActivity(),
                                downloadDocObserver
                            )
                        } else {
                            showNoInternetSnack()
                        }
                    }
                } else {
                    setDownloadReportApiCall()
                }
        } else {
            setDownloadReportApiCall()
        }
    }

    /**
     * Opens MedicalReportsActivity for selectedPolicyNumber through the host activity; it makes no
     * request itself.
     */
    private fun setDownloadReportApiCall() {
        val intent = Intent(requireActivity(), MedicalReportsActivity::class.java)
        intent.putExtra("policyNumber", selectedPolicyNumber)
        requireActivity().startActivity(intent)
    }

    /**
     * Sends a GA4 event whose bundle carries the category, action and label plus this screen's
     * name, the encrypted mobile number under 'userd_id', the membership id, the policy number,
     * the product and an empty claim id.
     */
    fun sendGA4Events(eventName: String, category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("link_category", category)
        bundle.putString("link_action", action)
        bundle.putString("link_label", label)
        bundle.putString("screen_name", this@DiscoverFragment.javaClass.name)
        bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
        bundle.putString("member_id", prefHelper.membershipId)
        bundle.putString("policy_number", prefHelper.policyNumber)
        bundle.putString("product", prefHelper.productName)
        bundle.putString("claim_id", "")
        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, bundle)
    }

    private fun setMentalHealthEvent(label: String) {
    }

    private fun setLifeStyleGAEvent(label: String) {
    }

    private fun setFitnessEvent(label: String) {
    }

    private fun setNutritionEvent(label: String) {
    }

    private fun setWellnessEvent(label: String) {
    }
}

/**
 * Koin module whose factory creates a new DiscoverFragment every time it is resolved.
 */
val wellnessModule = module {
    factory {
        DiscoverFragment()
    }
}
