package com.selmevio.insurance.new_dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel
import com.selmevio.insurance.login_Registration.RegisterSelectMemberActivity
import com.selmevio.insurance.login_Registration.RegisteredMemberFromMobileResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.my_health.AktivoYourLifestyleTrends
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ActionItemDto
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.dravatro.aktivocore.data.models.User
import com.dravatro.aktivocore.managers.AktivoManager
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import java.util.ArrayList
import java.util.HashMap
import androidx.constraintlayout.widget.ConstraintSet
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.utils.AppConstants
import java.util.Locale
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.utils.GAUtils
import java.text.SimpleDateFormat
import java.util.Date
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.new_dashboard.model.CarouselBannerResponseModel
import com.selmevio.insurance.utils.GenericCallBack
import com.google.android.gms.tasks.Task
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import java.util.Calendar
import retrofit2.Call
import android.os.Handler
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.tordaza.TordaZa
import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.utils.LogUtil
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.WebserviceConstants
import okhttp3.ResponseBody
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreFAQDataProvider
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import kotlin.math.roundToInt
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.drawable.DrawableCompat
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.new_dashboard.home.BlogV2Adapter
import com.selmevio.insurance.new_dashboard.model.DashboardInfo
import com.selmevio.insurance.models.HABookingResponse
import com.google.gson.Gson
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.TopActionData
import android.widget.Toast
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import java.text.ParseException
import java.util.Collections
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.google.android.gms.auth.api.signin.GoogleSignIn
import android.content.IntentFilter
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.shealth.SHealthSyncDataService
import android.content.BroadcastReceiver
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.text.HtmlCompat
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.core.app.ActivityCompat
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.dravatro.aktivocore.data.models.queries.BaseQuery
import com.dravatro.aktivocore.data.models.queries.Query
import com.dravatro.aktivocore.data.models.queries.HeartRateQuery
import com.dravatro.aktivocore.data.models.queries.ScoreQuery
import com.dravatro.aktivocore.data.models.queries.SleepQuery
import com.dravatro.aktivocore.data.models.queries.StepsQuery
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.core.widget.NestedScrollView
import com.dravatro.aktivocore.data.models.score.ScoreStats
import com.dravatro.aktivocore.data.models.sleep.SleepStats
import org.threeten.bp.LocalDate
import kotlin.jvm.internal.Ref
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.transition.TransitionManager
import android.widget.EditText
import android.widget.ImageView
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.quadavan.QuadaVan
import com.quadavan.callback.BKUserInfoCallback

class HomeNewFragment : Fragment(), YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener,
        HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, HomeRevampNavigation {
    lateinit var binding: FragmentHomeNewBinding
    private lateinit var mListener: HomeFragmentListener
    var fromPopupConnect: Boolean = false

    internal var localBroadcastManager: LocalBroadcastManager? = null
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0

    internal var isAppFirstTimeLoaded: Boolean = false
    var dialog: BottomSheetDialog? = null
    /**
     * This animator has no target property, so its 0 to 360 values are only seen through update
     * listeners.
     */
    var objectAnimator: ValueAnimator? = ObjectAnimator.ofFloat(0.0f, 360.0f)
    internal lateinit var prefHelper: PrefHelper

    /*S Health*/
    internal var sHealthUtilities: SHealthUtilities? = null
    var mAktivoData: AktivoData? = null
    internal var checkGoogleRemovedPermission: Boolean = false
    internal var isRegistered: Boolean = false
    lateinit var listTopActionError: ArrayList<ActionItemDto>
    var policyNo: ArrayList<String> = ArrayList()
    lateinit var topActionPageData: ArrayList<TopActionPageData>

    lateinit var actionItemDuplicate: ArrayList<ActionItemDto>
    lateinit var actionItemDuplicateLast: ArrayList<ActionItemDto>
    lateinit var actionItemDuplicateForTwelve: ArrayList<ActionItemDto>
    lateinit var actionItemDuplicateAboveTwelve: ArrayList<ActionItemDto>

    lateinit var listYourScore: ArrayList<YourScoreEntity>
    lateinit var listSetupDashboard: ArrayList<YourScoreEntity>

    /**
     * Created on first use and scoped to this fragment, not shared with the activity.
     */
    private val dashboardViewModel by lazy {
        ViewModelProvider(this).get(DashboardViewModel::class.java)

    }

    private val loginRegistrationViewModel by lazy {
        ViewModelProvider(this).get(LoginRegistrationViewModel::class.java)

    }
    private var counterUserInfoAPI = 0

    private fun getSteps() {

        if (!Utilities.isOnline(requireActivity())) {
            return
        }
    }

    /**
     * Two guards: the static flag covers this process and the saved preference covers later
     * launches. Both are set before connecting, so a second call returns at once instead of
     * opening another S Health connection.
     */
    private fun connectShealth() {
        if (ActiveDayzActivity_Demo.sHealthAlreadyRunning) {
            return
        }
        if (prefHelper.isSHRunning) {
            return
        }
        prefHelper.setIsSHRunning(true)
        ActiveDayzActivity_Demo.sHealthAlreadyRunning = true
        sHealthUtilities = SHealthUtilities(requireActivity(), this)
        sHealthUtilities!!.connectToShealth()
    }

    private fun memberListObserver() = Observer<Resource<RegisteredMemberFromMobileResponse>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                // A match needs code 1 and a non-null list. An empty list changes nothing on
                // screen.
                if (resource.data?.code == 1 && resource.data.data != null) {
                    // Members found for this mobile number: let the user pick one
                    if (resource.data.data.size > 0) {
                        binding.cardLookingPolicies.visibility = View.GONE
                        val hostActivity = requireActivity()
                        val intent = Intent(hostActivity, RegisterSelectMemberActivity::class.java)
                        // The overload taking an options Bundle exists only from API 16.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A negative request code means no result comes back to the host, and
                            // the host is finished right after, so the member picker takes its
                            // place.
                            hostActivity.startActivityForResult(intent, -1, null)
                        } else {
                            hostActivity.startActivityForResult(intent, -1)
                        }
                        requireActivity().finish()
                    }
                } else if (++counterUserInfoAPI == 3) {
                    // Give up after three attempts and offer to add a policy
                    counterUserInfoAPI = 0
                    binding.cardLookingPolicies.visibility = View.GONE
                    binding.containerAddPolicy.visibility = View.VISIBLE
                } else if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                        && Utilities.isOnline(requireContext())) {
                    loginRegistrationViewModel.mobileNo.postValue(prefHelper.mobileNumber)
                    loginRegistrationViewModel.userInfoResponse.postValue(null)
                }
            }
            Status.ERROR -> {
                // Errors count toward the same three-try limit as failed successes.
                if (++counterUserInfoAPI == 3) {
                    counterUserInfoAPI = 0
                    binding.cardLookingPolicies.visibility = View.GONE
                    binding.containerAddPolicy.visibility = View.VISIBLE
                } else if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                        && Utilities.isOnline(requireContext())) {
                    loginRegistrationViewModel.mobileNo.postValue(prefHelper.mobileNumber)
                    loginRegistrationViewModel.userInfoResponse.postValue(null)
                }
            }
            Status.LOADING -> {
                // The lookup card stays visible until a later result hides it.
                binding.cardLookingPolicies.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    var mContext: Context? = null
    /*
    Interface used to handle click events of Blog and wellbeing score cards in Dashboard
     */

    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String)
        fun onWellbeingScoreCardClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            // The host activity must implement HomeFragmentListener. Otherwise attaching fails
            // with a ClassCastException.
            mListener = context as HomeFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString()
                    + "must implement onGroupDataListenerFromAdapter")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false)
        binding.homeNavigation = this

        return binding.root
    }

    /**
     * This is the home dashboard. Cards are first built from PrefHelper flags and cached data, then
     * refreshed through dashboardViewModel. The fragment implements the adapter and utility listener
     * interfaces so those components can call back into it.
     */
    /**
     * This records which coaching action requested hcmLoginResponse. It is set just before each
     * post, to one of ask_specialist, call_doctor, chat_doctor, quit_smoking, ask_dietician or
     * call_counsellor.
     */
    private var hcmType: String? = null
    private lateinit var mCompositeDisposable: CompositeDisposable
    private lateinit var mAktivoManager: AktivoManager
    /**
     * This stays false until authenticateUser completes. While false, the view-more and connect
     * buttons start registration instead of opening the dashboard.
     */
    var isAktivoUserAuthenticated = false
    private lateinit var listProductBenefits: ArrayList<ProductBenefit>
    private lateinit var rvLookingSpecific: RecyclerView
    private lateinit var rvBlog: RecyclerView
    /**
     * This holds "wellness" or "product" to match the selected benefits tab.
     */
    private var tabSelectedBenefit: String = "wellness"
    private var wellnessURLPageTitle: String? = null
    lateinit var careYourSelfData: ArrayList<MentalHealthEntity>
    lateinit var careYourSelfData1: ArrayList<MentalHealthEntity>
    lateinit var careYourSelfData2: ArrayList<MentalHealthEntity>
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = PrefHelper(activity)
        ActivHealthApplication.getInstance().analyticsClass
            .setCurrentScreenAnalytics(requireActivity(), "Home New Fragment", null)
        cleverTapDefaultInstance =
            CleverTapAPI.getDefaultInstance(activity)
        cleverTapDefaultInstance?.pushEvent("Screen viewed", mapOf("Screen_name" to javaClass.name))

        // Observers are attached with the fragment as owner, not its view lifecycle. They stay
        // registered until the fragment itself is destroyed.
        dashboardViewModel.data.observe(this, observer)
        dashboardViewModel.datasteps.observe(this, stepsObserver)
        dashboardViewModel.pushData.observe(this, pushDataResponse)
        dashboardViewModel.activDayzCountDataResp.observe(this, activeDayzObserver)
        dashboardViewModel.getActivityDayData.observe(this, getActivityData)
        dashboardViewModel.aktivoUserData.observe(this, aktivoObserver)
        loginRegistrationViewModel.userInfoNewData.observe(this, memberListObserver())

        // The renewal request carries the member id and the last date the popup was shown, both
        // from preferences.
        val requestModel = RenewalDashboardRequestModel()
        requestModel.memberId = prefHelper.membershipId
        requestModel.lastPopUpShownDate = prefHelper.renewalLastPopupShownDate
        // postValue delivers on the main thread after this method returns, so the renewalDashData
        // observer attached on the next line is already in place when the request model lands.
        dashboardViewModel.renewalDashRequestModel.postValue(requestModel)
        dashboardViewModel.renewalDashData.observe(this, renewalObserver)

        binding.txtWellbeingGetStarted.setOnClickListener { onWellbeingGetStartedClick(this, it) }
        rvLookingSpecific = view.findViewById(R.id.recycler_looking_specific)
        rvBlog = view.findViewById(R.id.rvBlog)
        // The lists are recreated empty on every view creation, so cards built below are not
        // appended a second time when the fragment's view is rebuilt.
        listTopActionError = arrayListOf()
        listYourScore = arrayListOf()
        listSetupDashboard = arrayListOf()
        listProductBenefits = arrayListOf()
        // The four appends build "Calculated from Healthy Heart Score™ and Active Dayz™",
        // alternating a light grey font with a bold black font. Their order is the reading order.
        binding.lblHRDesc.append(
            "Calculated from ",
            color = R.color.wellbeing_faq_row_title,
            type = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_light)!!,
            ctx = activity!!
        )
        binding.lblHRDesc.append(
            "Healthy Heart Score™",
            color = R.color.black,
            type = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_bold)!!,
            ctx = activity!!
        )
        binding.lblHRDesc.append(
            " and ",
            color = R.color.wellbeing_faq_row_title,
            type = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_light)!!,
            ctx = activity!!
        )
        binding.lblHRDesc.append(
            "Active Dayz™",
            color = R.color.black,
            type = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_bold)!!,
            ctx = activity!!
        )
        // The wellbeing setup card is added before the Active Dayz card, so it is always the first
        // page of the setup pager when both exist.
        if (prefHelper.isWellbeingScoreAvailable) {
            listSetupDashboard.add(
                YourScoreEntity(
                    title = "Wellbeing Score™",
                    displayState = R.drawable.ic_wellbeing_score_dashboard_default,
                    count = 0,
                    topHeader = "Wellbeing Score™",
                    subTitle = getString(R.string.generate_wellbeing_score),
                    desc = getString(R.string.wellbeing_dashboard_your_score_desc_1),
                    btnText = getString(R.string.book_now)
                )
            )
        } else {
            // Without a wellbeing score the whole wellbeing section is hidden, and no setup card
            // is added for it.
            binding.containerMainWellbeing.visibility = View.GONE
        }
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            // An active `z` adds the Active Dayz setup card unless onboarding already connected a
            // device. In that case the flag is cleared instead, so it is used up once and the card
            // comes back the next time the view is created. An inactive or null `z` hides the
            // Active Dayz container.
            if (mappedFeatures.z != null && mappedFeatures.z.isISACTIVE) {
                if (!prefHelper.onboardingJourneyDeviceConnected) {
                    listSetupDashboard.add(
                        YourScoreEntity(
                            title = "Active Dayz™",
                            displayState = R.drawable.ic_activ_dayz_dashboard_new,
                            count = 0,
                            topHeader = "Active Dayz™",
                            subTitle = getString(R.string.start_earning_active_dayz),
                            desc = getString(R.string.perform_activities_and_track_your_progress),
                            btnText = getString(R.string.connect_fitness_tracker)
                        )
                    )
                } else {
                    prefHelper.onboardingJourneyDeviceConnected = false
                }
            } else {
                binding.containerMainActiveDayz.visibility = View.GONE
            }
            // This needs `z` to be present and inactive. When `z` is null the combined container
            // stays visible even with no wellbeing score, although the Active Dayz part is hidden.
            if (mappedFeatures.z != null && !mappedFeatures.z.isISACTIVE) {
                if (!prefHelper.isWellbeingScoreAvailable) {
                    binding.containerWellbeingActiveDayz.visibility = View.GONE
                }
            }
        }

        // The same GIF is loaded into both the running view and the connect view. Glide.with(this)
        // ties both loads to the fragment's lifecycle.
        Glide.with(this).asGif()
            .load(R.raw.ic_aktivo)
            .into(binding.imgAktivoRunning)
        Glide.with(this).asGif()
            .load(R.raw.ic_aktivo)
            .into(binding.imgAktivoRunningConnect)

        // The singleton is created from the application context so that it does not hold on to
        // this fragment or its activity.
        mAktivoManager = AktivoManager.getInstance(ActivHealthApplication.getInstance())
        mCompositeDisposable = CompositeDisposable()
        mAktivoManager.setSleepNotificationTitle("Activ Health is running in the background")
        mAktivoManager.setSleepNotificationIcon(R.drawable.icon)

        // Authenticate the stored Aktivo user and show the lifestyle score card for the result
        if (prefHelper.aktivoUserId != null) {
            Log.e("HERE", "id not null")

            Log.e("HERE", "not authenticated")
            Log.i("zzz", "viewCreated aktivoUserId not null ")
            // The authenticateUser callbacks may run off the main thread and after the view is
            // gone. Each UI change is therefore wrapped in runOnUiThread and skipped when the
            // fragment is not visible. The result is still stored in the flag and in preferences
            // either way.
            mAktivoManager.authenticateUser(
                User(prefHelper.aktivoUserId),
                requireActivity()
            )
                .let {
                    Log.e("AKTIVO", " USER COMPLETE" + prefHelper.aktivoUserId)
                    it.subscribe(object : DisposableCompletableObserver() {
                        override fun onComplete() {
                            Log.e("AKTIVO", " USER COMPLETE" + prefHelper.aktivoUserId)
                            Log.i("zzz", "viewCreated authenticateUser complete ")
                            isAktivoUserAuthenticated = true
                            // The result is stored through an application-context PrefHelper so it
                            // persists after this fragment is destroyed. The field copy controls
                            // the view-more and connect buttons.
                            PrefHelper(ActivHealthApplication.getInstance()).setAktivoUserAuthenticate(
                                true
                            )
                            Log.e("HERE", " authenticated successful")
                            // Once authenticated, the score list is shown only if the permission
                            // check passes. Otherwise the card shows the connect prompt instead.
                            if (checkGoogleAndActivityPermission()) {
                                if (isVisible)
                                    activity?.runOnUiThread {
                                        binding.cardAktivoScore.visibility = View.VISIBLE
                                        binding.vwLifestyleScore.visibility = View.VISIBLE
                                        binding.vwLifestyleScoreConnect.visibility = View.GONE
                                    }
                            } else {
                                if (isVisible)
                                    activity?.runOnUiThread {
                                        binding.cardAktivoScore.visibility = View.VISIBLE
                                        binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                                        binding.vwLifestyleScore.visibility = View.GONE
                                    }
                            }
                        }

                        // When authentication fails, the card stays visible with the connect
                        // prompt and the loading view hidden. isAktivoUserAuthenticated stays
                        // false, so both buttons go to registration.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            PrefHelper(ActivHealthApplication.getInstance())
                                .setAktivoUserAuthenticate(false)
                            Log.e("HERE", "authen fail")
                            isAktivoUserAuthenticated = false
                            if (isVisible)
                                activity?.runOnUiThread {
                                    binding.cardAktivoScore.visibility = View.VISIBLE
                                    binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                                    binding.vwLifestyleScoreLoading.visibility = View.GONE
                                }
                            Log.e("AKTIVO", " USER ERROR" + e.localizedMessage)
                        }

                    })
                }
        }

        // The header and the arrow toggle the score list in the same way, with the arrow turned
        // 180 degrees while the list is open. Without permission, both open the permission screen
        // instead.
        binding.vwLifestyleScoreHeader.setOnClickListener {
            if (checkGoogleAndActivityPermission()) {
                if (binding.rvLifestyleScore.visibility == View.VISIBLE) {
                    binding.rvLifestyleScore.visibility = View.GONE
                    binding.imgToggleScore.rotation = 0F
                } else {
                    binding.rvLifestyleScore.visibility = View.VISIBLE
                    binding.imgToggleScore.rotation = 180F
                }
            } else
                openActivityRecognitionPermissionActivity()
        }

        binding.imgToggleScore.setOnClickListener {
            if (checkGoogleAndActivityPermission()) {
                if (binding.rvLifestyleScore.visibility == View.VISIBLE) {
                    binding.rvLifestyleScore.visibility = View.GONE
                    binding.imgToggleScore.rotation = 0F
                } else {
                    binding.rvLifestyleScore.visibility = View.VISIBLE
                    binding.imgToggleScore.rotation = 180F
                }
            } else
                openActivityRecognitionPermissionActivity()
        }

        // btnViewMore and btnAktivoConnect behave the same way: registration before
        // authentication, the dashboard afterwards.
        binding.btnViewMore.setOnClickListener {
            if (!isAktivoUserAuthenticated) {
                requestAktivoRegistration()
            } else {
                startActivity(
                    Intent(activity, AktivoYourLifestyleTrends::class.java)
                        .putExtra("fromConnect", true)
                )
            }
        }

        // The connect prompt opens the dashboard directly, without checking authentication.
        binding.vwLifestyleScoreConnect.setOnClickListener {
            startActivity(
                Intent(activity, AktivoYourLifestyleTrends::class.java)
                    .putExtra("fromConnect", true)
            )
        }

        binding.btnAktivoConnect.setOnClickListener {
            if (!isAktivoUserAuthenticated) {
                requestAktivoRegistration()
            } else {
                startActivity(
                    Intent(activity, AktivoYourLifestyleTrends::class.java)
                        .putExtra("fromConnect", true)
                )
            }
        }

        // The counter assumes at most two setup cards. For example, a wellbeing score plus an
        // active `z` with no connected device gives 2 cards and "0/2 Complete". One card, and also
        // zero cards, shows "0/1 Complete".
        if (listSetupDashboard.size > 1)
            binding.txtCompleteStage.text = "0/2 Complete"
        else
            binding.txtCompleteStage.text = "0/1 Complete"
        binding.recyclerSetupDash.adapter = SetupDashboardAdapter(
            activity!!,
            listSetupDashboard,
            this
        )
        binding.recyclerSetupDash.addItemDecoration(LinePagerIndicatorDecoration())
        // With no setup cards to show, the onboarding skip flag is cleared.
        if (listSetupDashboard.size == 0) {
            prefHelper.setOnboardingJourneySkip(false)
        }

        binding.containerTopActionScore.visibility = View.VISIBLE
        // Mapped features are fetched only for a non-empty product name. setMappedViews runs
        // regardless, using whatever is already stored.
        if (!TextUtils.isEmpty(prefHelper.productName))
            getMappedFeatures(prefHelper.productName)
        setMappedViews()

        dashboardViewModel.deviceListData.observe(this) { deviceListObserver(this, it) }
        // The stored device count sets the Active Dayz view and the DeviceConnected user property
        // ("Yes" or "No") right away. The device list request below may change it later.
        if (prefHelper.numberofdeviceconnected > 0) {
            enableActiveDayzView()
            val params = HashMap<String, String>()
            params["DeviceConnected"] = "Yes"
            sendUserInfoUpshot(params)

        } else {

            val params = HashMap<String, String>()
            params["DeviceConnected"] = "No"
            sendUserInfoUpshot(params)
            disableActiveDayzView()
        }
        // When offline with a cached device list, the cache is used and isAppFirstTimeLoaded is
        // set. This is the only place here that sets it. In every other case, online or offline
        // without a cache, getDeviceListData is called.
        if (!Utilities.isOnline(activity!!)) {
            if (CacheManager.getDeviceListData() != null) {
                isAppFirstTimeLoaded = true
                ActivDayzUtil().newFlowSetDeviceListData(
                    activity,
                    CacheManager.getDeviceListData(),
                    this
                )
            } else {
                getDeviceListData()
            }
        } else {
            getDeviceListData()
        }
        // The denominator is the length of the current month, for example "/31" in a 31-day month.
        binding.lblThirty.text = "/" + getNumberofDaysInThisMonth()
        binding.lblThirtyFailure.text = "/" + getNumberofDaysInThisMonth()
        // With a stored count and a connected device, the count card is shown. A count of zero
        // shows the standing figure and logs the widget event. Any other count shows the running
        // figure.
        if (prefHelper.activeDayzCount != null) {
            if (prefHelper.numberofdeviceconnected > 0) {
                binding.containerActiveDayz.visibility = View.VISIBLE
                binding.containerActiveDayzFailure.visibility = View.GONE
                binding.containerActiveDayzNotConnected.visibility = View.GONE
                if (prefHelper.activeDayzCount != null && prefHelper.activeDayzCount!!.toInt() == 0) {
                    binding.txtActiveDayz.text = "0"
                    binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "screen_homescreen",
                        "widget_active_dayz",
                        "widget_active_dayz",
                        null
                    )

                } else {
                    binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
                    binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                }
            } else {
                disableActiveDayzView()
            }
        }

        // This block runs whether or not a device is connected, so after disableActiveDayzView the
        // count text and figure are still set from the stored value, and the zero-count event can
        // be logged.
        if (prefHelper.activeDayzCount != null) {
            if (prefHelper.activeDayzCount != null && prefHelper.activeDayzCount!!.toInt() == 0) {
                binding.txtActiveDayz.text = "0"
                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen",
                    "widget_active_dayz",
                    "widget_active_dayz",
                    null
                )

            } else {
                binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
            }
        }
        // The span covers the last 10 characters, so every translation of this string must end
        // with the phrase to highlight and be at least 10 characters long. A shorter string gives
        // a negative start index and setSpan throws.
        val wellbeingString = getString(R.string.holistic_health_score_status_of_your_health)
        val wellbeingSpannableString = SpannableString(wellbeingString)
        val wellbeingColor = ContextCompat.getColor(activity!!, R.color.colorPrimary)
        // Highlight the last 10 characters in the primary colour
        wellbeingSpannableString.setSpan(
            ForegroundColorSpan(wellbeingColor),
            wellbeingSpannableString.length - 10,
            wellbeingSpannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtWellbeingBottomText.setText(
            wellbeingSpannableString,
            TextView.BufferType.SPANNABLE
        )
        binding.txtWellbeingBottomText.setOnClickListener { onLearnMoreClick(this, it) }

        binding.cardWellnessSaver.setOnClickListener { onWellnessCardClick(this, it) }
        saveDeviceDetailsWebCall()

        // When online, cached dashboard data is shown first and a fresh response is then
        // requested. Offline with a cache, the cached data is shown together with the error state.
        // Offline without a cache, the retry and HR error views are shown and the blog section is
        // hidden.
        if (Utilities.isOnline(activity!!.applicationContext)) {
            binding.includeBlack.cardErrorState.visibility = View.GONE
            if (CacheManager.getDashboardData() != null) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
                val dashboardData = CacheManager.getDashboardData()
                setDashboardData(dashboardData)
            } else {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
            }
            if (Utilities.isOnline(activity!!)) {
                dashboardViewModel.dashboardResponse.postValue(null)
            }
        } else {
            if (CacheManager.getDashboardData() != null) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
                val dashboardData = CacheManager.getDashboardData()
                setDashboardData(dashboardData)
                showErrorState()
            } else {
                binding.includeBlack.cardErrorState.visibility = View.VISIBLE
                binding.includeNoInternet.txtRetry.visibility = View.VISIBLE
                binding.dataContainer.visibility = View.VISIBLE
                binding.progressBarHr.visibility = View.GONE
                binding.lblBlog.visibility = View.GONE
                binding.lblBlogReadAll.visibility = View.GONE
                binding.tabBlog.visibility = View.GONE
                binding.containerBlog.visibility = View.GONE
                setDashboardHRError()
            }
        }
        setAccessPartnersData()

        dashboardViewModel.topActionDashboardData.observe(this) { topActionObserver(it) }
        dashboardViewModel.wellbeingScoreData.observe(this) { wellbeingScoreObserver(it) }
        dashboardViewModel.productBenefitData.observe(this) { productBenefitObserver(it) }
        // The freemium-without-wellness-id product never requests top actions and hides their
        // heading and progress bar. Other products request them when online and show the error
        // view when offline.
        if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
            binding.progressBarTopAction.visibility = View.GONE
            binding.lblTopActionForYou.visibility = View.GONE
        } else {
            binding.lblTopActionForYou.visibility = View.VISIBLE
            if (Utilities.isOnline(requireActivity())) {
                dashboardViewModel.topActionDashboardResponse.postValue(null)
            } else {
                binding.progressBarTopAction.visibility = View.GONE
                setTopActionError()
            }
        }
        // This fallback also runs when online if no score is available, and then the failure
        // container is shown. A stored score is shown with a percent sign, for example 72 becomes
        // "72%".
        if (Utilities.isOnline(activity!!) && prefHelper.isWellbeingScoreAvailable) {
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else {
            if (prefHelper.isWellbeingScoreAvailable && prefHelper.wellbeingScore != null) {
                binding.containerYourScore.visibility = View.VISIBLE
                binding.containerWellbeingFailure.visibility = View.GONE
                binding.containerWellbeingNotGenerated.visibility = View.GONE
                val wellbeingScore = prefHelper.wellbeingScore
                binding.txtWellbeingScore.text = "$wellbeingScore%"
            } else {
                binding.containerYourScore.visibility = View.GONE
                binding.containerWellbeingFailure.visibility = View.VISIBLE
                binding.containerWellbeingNotGenerated.visibility = View.GONE
            }
        }
        binding.containerYourScore.setOnClickListener { onWellbeingScoreClick(this, it) }
        binding.containerWellbeingNotGenerated.setOnClickListener { onWellbeingLearnMoreClick(this, it) }
        binding.txtBookNowWellbeing.setOnClickListener { onBookNowClick(this, it) }
        binding.txtTryAgainWellbeingFailure.setOnClickListener { onWellbeingFailureTryAgain() }
        binding.containerActiveDayzFailure.setOnClickListener { onActiveDayzFailureTryAgain() }
        binding.containerActiveDayz.setOnClickListener { navigateToActiveDayz() }
        binding.containerActiveDayzNotConnected.setOnClickListener { navigateToBookDentalConsultation() }
        binding.txtConnectTracker.setOnClickListener { navigateToActiveDayz() }
        binding.txtTryAgainActiveDayz1.setOnClickListener { onActiveDayzTryAgain1() }

        careYourSelfData = arrayListOf()

        // The order of these adds sets the order of cards in the wellness benefits list.
        if (PrefHelper(ActivHealthApplication.getInstance()).isChronicCustomer)
            careYourSelfData.add(
                MentalHealthEntity(
                    image = R.drawable.ic_health_coach_dashboard,
                    title = getString(R.string.health_coach),
                    desc = getString(R.string.health_coach_desc)
                )
            )
        if (PrefHelper(ActivHealthApplication.getInstance()).isRetailsRider)
            careYourSelfData.add(
                MentalHealthEntity(
                    image = R.drawable.ic_mfine_phone,
                    title = getString(R.string.medical_consultation_br),
                    desc = getString(R.string.medical_consultation_desc)
                )
            )
        if (PrefHelper(ActivHealthApplication.getInstance()).isMfine)
            careYourSelfData.add(
                MentalHealthEntity(
                    image = R.drawable.ic_mfine_phone,
                    title = getString(R.string.health_a_click_away),
                    desc = getString(R.string.book_telemedicine_order_online)
                )
            )

        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            // healthScreen controls both the dental consultation card and the health screening
            // card, with dental added first.
            if (mappedFeatures?.healthScreen != null && mappedFeatures?.healthScreen?.isISACTIVE!!) {
                careYourSelfData.add(
                    MentalHealthEntity(
                        image = R.drawable.dental_img,
                        title = getString(R.string.book_dental_consoultation),
                        desc = getString(R.string.dental_consultation_description),
                    )
                )
            }
        }
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures?.healthScreen != null && mappedFeatures?.healthScreen?.isISACTIVE!!) {
                careYourSelfData.add(
                    MentalHealthEntity(
                        image = R.drawable.ic_health_screening,
                        title = getString(R.string.health_screening),
                        desc = getString(R.string.health_screening_desc),
                    )
                )
            }
        }
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures?.wc != null && mappedFeatures.wc.isISACTIVE) {
                careYourSelfData.add(
                    MentalHealthEntity(
                        image = R.drawable.ic_welcom_cure_dashboard,
                        title = getString(R.string.homeopathy_consultation_br),
                        desc = getString(R.string.homeopathy_consultation_desc),
                    )
                )
            }
            // An active `aa` adds two cards together: second opinion followed by travel medical
            // emergency.
            if (mappedFeatures?.aa != null && mappedFeatures.aa.isISACTIVE) {
                careYourSelfData.add(
                    MentalHealthEntity(
                        image = R.drawable.second_e_opinion,
                        title = getString(R.string.second_opinion),
                        desc = getString(R.string.second_opinion_dashboard_desc),
                    )
                )
                careYourSelfData.add(
                    MentalHealthEntity(
                        image = R.drawable.ic_travel_medical_emergency,
                        title = getString(R.string.travel_medical_emergency),
                        desc = getString(R.string.travel_medical_emergency_dashboard_desc),
                    )
                )
            }
            // For policy type "a", the five coaching cards appear only when isWellnessCoach is
            // "y". For other policy types they depend on HS_WELLNESS_COACHING. The dietician card
            // is added at most once, when either fitpass or HS_WELLNESS_COACHING is active.
            if (prefHelper.policyType.equals("a", true)) {
                if (prefHelper.isWellnessCoach.equals("y", true)) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_call_a_doctor_dashboard,
                            title = getString(R.string.call_doctor),
                            desc = getString(R.string.call_doctor_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_chat_with_doctor_dashboard,
                            title = getString(R.string.chat_doctor),
                            desc = getString(R.string.chat_doctor_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_call_a_counsellor_dashboard,
                            title = getString(R.string.call_counsellor),
                            desc = getString(R.string.call_counsellor_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_ask_a_specialist_dashboard,
                            title = getString(R.string.ask_specialist),
                            desc = getString(R.string.ask_specialist_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_quit_smoking_program_dashboard,
                            title = getString(R.string.quit_smoking_program),
                            desc = getString(R.string.quit_smoking_desc),
                        )
                    )
                    if (mappedFeatures?.fitpass != null) {
                        if (mappedFeatures.fitpass.isISACTIVE) {
                            careYourSelfData.add(
                                MentalHealthEntity(
                                    image = R.drawable.ic_ask_a_dietician_dashboard,
                                    title = getString(R.string.ask_dietician),
                                    desc = getString(R.string.ask_dietician_desc),
                                )
                            )
                        } else if (mappedFeatures.hS_WELLNESS_COACHING.isISACTIVE) {
                            careYourSelfData.add(
                                MentalHealthEntity(
                                    image = R.drawable.ic_ask_a_dietician_dashboard,
                                    title = getString(R.string.ask_dietician),
                                    desc = getString(R.string.ask_dietician_desc),
                                )
                            )
                        }
                    } else if (mappedFeatures!!.hS_WELLNESS_COACHING.isISACTIVE) {
                        careYourSelfData.add(
                            MentalHealthEntity(
                                image = R.drawable.ic_ask_a_dietician_dashboard,
                                title = getString(R.string.ask_dietician),
                                desc = getString(R.string.ask_dietician_desc),
                            )
                        )
                    }
                }
            } else {
                if (mappedFeatures!!.hS_WELLNESS_COACHING.isISACTIVE) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_call_a_doctor_dashboard,
                            title = getString(R.string.call_doctor),
                            desc = getString(R.string.call_doctor_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_chat_with_doctor_dashboard,
                            title = getString(R.string.chat_doctor),
                            desc = getString(R.string.chat_doctor_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_call_a_counsellor_dashboard,
                            title = getString(R.string.call_counsellor),
                            desc = getString(R.string.call_counsellor_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_ask_a_specialist_dashboard,
                            title = getString(R.string.ask_specialist),
                            desc = getString(R.string.ask_specialist_desc),
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_quit_smoking_program_dashboard,
                            title = getString(R.string.quit_smoking_program),
                            desc = getString(R.string.quit_smoking_desc),
                        )
                    )
                }
                // Outside policy type "a", this check sits outside the coaching block, so an
                // active fitpass alone adds the dietician card without the other coaching cards.
                if (mappedFeatures?.fitpass != null) {
                    if (mappedFeatures.fitpass.isISACTIVE) {
                        careYourSelfData.add(
                            MentalHealthEntity(
                                image = R.drawable.ic_ask_a_dietician_dashboard,
                                title = getString(R.string.ask_dietician),
                                desc = getString(R.string.ask_dietician_desc),
                            )
                        )
                    } else if (mappedFeatures.hS_WELLNESS_COACHING.isISACTIVE) {
                        careYourSelfData.add(
                            MentalHealthEntity(
                                image = R.drawable.ic_ask_a_dietician_dashboard,
                                title = getString(R.string.ask_dietician),
                                desc = getString(R.string.ask_dietician_desc),
                            )
                        )
                    }
                } else if (mappedFeatures!!.hS_WELLNESS_COACHING.isISACTIVE) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            image = R.drawable.ic_ask_a_dietician_dashboard,
                            title = getString(R.string.ask_dietician),
                            desc = getString(R.string.ask_dietician_desc),
                        )
                    )
                }
            }
        }

        // With no wellness cards, the benefits views keep their layout defaults and
        // setWellnessData is not called. With cards, the view pager and tabs are shown and the
        // vertical list stays hidden.
        if (careYourSelfData.size > 0) {
            binding.containerBenefits.visibility = View.VISIBLE
            binding.lblWellnessBenefit.visibility = View.VISIBLE
            binding.recylerBenefits.visibility = View.GONE
            binding.viewPagerBenefit.visibility = View.VISIBLE
            binding.tabLayoutBenefit.visibility = View.VISIBLE
            binding.recylerBenefits.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recylerBenefits.adapter =
                WellnessBenefitsAdapter(
                    context!!,
                    careYourSelfData,
                    this
                )
            // The tab state is reset to wellness each time the list is rebuilt here.
            tabSelectedBenefit = "wellness"
            setWellnessData()
        }
        dashboardViewModel.applicationTrackerData.observe(this, trackerObserver)
        // Benefit tabs: position 0 shows wellness or product benefits by its title, position 1 product benefits
        binding.tabBenefits.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,
            FitnessNavigation, HomeRevampNavigation {
            override fun apiCallForWebUrl(url: String, title: String) {}
            override fun navigatetEndorsement() {}
            override fun navigateOurPolicies() {}
            override fun navigateConnectDevice() {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab labels are matched against these exact literals, so renaming a tab in the
                // layout or strings stops its branch from running. A tab at position 0 must have
                // text, or `tab.text!!` throws. Position 1 always shows product benefits, whatever
                // its label.
                if (tab?.position == 0 && tab.text!! == "Wellness Benefits") {
                    tabSelectedBenefit = "wellness"
                    binding.recylerBenefits.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    binding.recylerBenefits.adapter =
                        WellnessBenefitsAdapter(
                            context!!,
                            careYourSelfData,
                            this
                        )
                    setWellnessData()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "home screen clicks",
                        "home",
                        "wellness benefit tab",
                        null
                    )
                } else if (tab?.position == 0 && tab.text!! == "Product Benefits") {
                    tabSelectedBenefit = "product"
                    binding.recylerBenefits.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    binding.recylerBenefits.adapter =
                        ProductBenefitsAdapter(context!!, listProductBenefits)
                    setProductBenefitData()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "home screen clicks",
                        "home",
                        "product benefit tab",
                        null
                    )
                } else if (tab?.position == 1) {
                    tabSelectedBenefit = "product"
                    binding.recylerBenefits.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    binding.recylerBenefits.adapter =
                        ProductBenefitsAdapter(context!!, listProductBenefits)
                    setProductBenefitData()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "home screen clicks",
                        "home",
                        "product benefit tab",
                        null
                    )
                }
            }

            // Reselecting a tab does not rebuild the list.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun navigateToMfine() {
            }

            override fun navigateToHealthCoach() {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    dashboardViewModel.zylaRegisterResponse.postValue(null)
                } else {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(
                        "Ok",
                        R.color.orangeIndicator
                    ) { snackbar.dismiss() }
                    snackbar.show()
                }
            }

            override fun navigateToExercise(pos: Int) {
            }

            override fun navigateToWelcomeCure() {
                // The observer is attached with the activity as owner, so it outlives this
                // fragment's view. The page title is set after the posts, but postValue delivers
                // later on the main thread, so the title is in place before any result can be
                // observed.
                dashboardViewModel.wellnessURLData.observe(
                    requireActivity(),
                    wellnessURLObserver
                )
                if (Utilities.isOnline(activity!!)) {
                    dashboardViewModel.path.postValue("WellcomeCure")
                    dashboardViewModel.wellnessURLResponse.postValue(null)
                    wellnessURLPageTitle = "Welcome Cure"
                } else {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { snackbar.dismiss() }
                    snackbar.show()
                }
            }

            override fun navigateToLightActivity(pos: Int) {
            }

            override fun navigateToSleep(pos: Int) {
            }

            override fun navigateToSedentary(pos: Int) {
            }

            override fun navigateToHealthScreening(redirectionKey: String?) {
                // A request is posted only when healthScreen is present and active. Online taps
                // without it do nothing.
                dashboardViewModel.healthScreeningData.observe(
                    requireActivity(),
                    healthScreeningObserver
                )
                if (Utilities.isOnline(activity!!.applicationContext)) {
                    // Online taps do nothing unless mapped features include an active
                    // healthScreen.
                    if (prefHelper.mappedFeatures != null) {
                        val mappedFeatures = prefHelper.mappedFeatures
                        if (mappedFeatures.healthScreen != null && mappedFeatures.healthScreen.isISACTIVE) {
                            dashboardViewModel.path.postValue("Mfine")
                            dashboardViewModel.redirectionKey.postValue("healthscreening")
                            dashboardViewModel.healthScreeningResponse.postValue(null)
                        }
                    }
                } else {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { snackbar.dismiss() }
                    snackbar.show()
                }
            }

            override fun navigateToDentalPlan() {
                activity?.startActivity(
                    Intent(
                        activity,
                        MyDentalPlanActivity::class.java
                    )
                )
            }

            override fun navigateToDiagnosticCenter() {
            }

            override fun navigateToBookDentalConsultation() {
                TODO("Not yet implemented")
            }

            override fun navigateToAskSpecialist() {
                // isWellnessCoachingAvailable is a string with three cases: "false" shows the
                // unavailable snackbar, "true" opens the screen directly, and any other value sets
                // hcmType and requests hcmLoginResponse, but only when online.
                // navigateToCallDoctor, navigateToChatDoctor, navigateToQuitSmoking,
                // navigateToDietician and navigateToCallCounsellor follow the same three cases.
                if (Utilities.isWellnessCoachingAvailable == "false") {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
                    activity?.startActivity(
                        Intent(
                            activity,
                            AskASpecialistActivity::class.java
                        )
                    )
                } else {
                    if (Utilities.isOnline(requireActivity())) {
                        hcmType = "ask_specialist"
                        dashboardViewModel.hCMLoginResponse.postValue(null)
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            }

            override fun getBlogPost(pos: Int) {
            }

            override fun getAudioPost(pos: Int) {
            }

            override fun loadMore(isVisible: Boolean) {
            }

            override fun getVideoPost(pos: Int) {
            }

            override fun navigateToWellnessCard() {
                if (Utilities.isInternetAvailable(activity!!.applicationContext)) {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "dashboard",
                        "click-icon",
                        "dashboard_vas",
                        null
                    )
                    startActivity(Intent(activity, VASLandingActivity::class.java))
                } else {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { snackbar.dismiss() }
                    snackbar.show()
                }
            }

            override fun navigateToCallDoctor() {
                if (Utilities.isWellnessCoachingAvailable == "false") {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
                    activity?.startActivity(
                        Intent(
                            activity,
                            DoctorOnCallActivity::class.java
                        )
                    )
                } else {
                    if (Utilities.isOnline(activity!!.applicationContext)) {
                        hcmType = "call_doctor"
                        dashboardViewModel.hCMLoginResponse.postValue(null)
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            }

            override fun navigateToChatDoctor() {
                if (Utilities.isWellnessCoachingAvailable == "false") {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
                    activity?.startActivity(
                        Intent(
                            activity,
                            AskADoctorActivity::class.java
                        )
                    )
                } else {
                    if (Utilities.isOnline(requireActivity())) {
                        hcmType = "chat_doctor"
                        dashboardViewModel.hCMLoginResponse.postValue(null)
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            }

            override fun navigateToQuitSmoking() {
                if (Utilities.isWellnessCoachingAvailable == "false") {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
                    activity?.startActivity(
                        Intent(
                            activity,
                            SmokeCessationProgramActivity::class.java
                        )
                    )
                } else {
                    if (Utilities.isOnline(requireActivity())) {
                        hcmType = "quit_smoking"
                        dashboardViewModel.hCMLoginResponse.postValue(null)
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            }

            override fun navigateToDietician() {
                if (Utilities.isWellnessCoachingAvailable == "false") {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
                    activity?.startActivity(
                        Intent(
                            activity,
                            AskADieticianActivity::class.java
                        )
                    )
                } else {
                    // The dietician action needs a network connection. An active fitpass feature
                    // goes through the application tracker. In every other case, including missing
                    // mapped features or a missing fitpass entry, it goes through the hcm login
                    // with hcmType "ask_dietician".
                    if (Utilities.isOnline(requireActivity())) {
                        if (prefHelper.mappedFeatures != null) {
                            if (prefHelper.mappedFeatures!!.fitpass != null) {
                                if (prefHelper.mappedFeatures!!.fitpass.isISACTIVE) {
                                    homeGAEvent("ask dietician-fitpass")
                                    dashboardViewModel.trackerFunctionality.postValue("Fitpass")
                                    dashboardViewModel.applicationTracker.postValue(null)
                                } else {
                                    homeGAEvent("ask dietician-hcm")
                                    hcmType = "ask_dietician"
                                    dashboardViewModel.hCMLoginResponse.postValue(null)
                                }
                            } else {
                                homeGAEvent("ask dietician-hcm")
                                hcmType = "ask_dietician"
                                dashboardViewModel.hCMLoginResponse.postValue(null)
                            }
                        } else {
                            homeGAEvent("ask dietician-hcm")
                            hcmType = "ask_dietician"
                            dashboardViewModel.hCMLoginResponse.postValue(null)
                        }
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            }

            override fun navigateToDoctorSpecialist() {
                showAddPolicyMemberDialog(requireActivity())
            }

            override fun navigateToPharmacies() {
                dashboardViewModel.wellnessURLData.observe(
                    requireActivity(),
                    wellnessURLObserver
                )
                if (Utilities.isOnline(activity!!)) {
                    dashboardViewModel.path.postValue("Mfine")
                    dashboardViewModel.wellnessURLResponse.postValue(null)
                    wellnessURLPageTitle = "Mfine"
                } else {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { snackbar.dismiss() }
                    snackbar.show()
                }
            }

            override fun onHealthToolsClick(url: String, title: String) {
            }

            override fun navigateToCallCounsellor() {
                if (Utilities.isWellnessCoachingAvailable == "false") {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
                    activity?.startActivity(
                        Intent(
                            activity,
                            CounsellorOnCallActivity::class.java
                        )
                    )
                } else {
                    if (Utilities.isOnline(requireActivity())) {
                        hcmType = "call_counsellor"
                        dashboardViewModel.hCMLoginResponse.postValue(null)
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            }

            override fun onBlogPostClick(url: String, title: String, position: Int) {
            }

            override fun onVideoPostClick(url: String, title: String, position: Int) {
            }

            override fun navigateToCareyourselfHistory(type: String) {
            }
        })
        binding.includeNoInternet.txtRetry.setOnClickListener { }
        binding.txtHowToEarnHR.setOnClickListener { navigateToHowToEarn() }
        setMultiplyCard()
        // For the freemium-without-wellness-id product, user info is requested by mobile number
        // when online. The result reaches memberListObserver, which was registered at the start of
        // this method.
        if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
            if (Utilities.isOnline(requireContext())) {
                loginRegistrationViewModel.mobileNo.postValue(prefHelper.mobileNumber)
                loginRegistrationViewModel.userInfoResponse.postValue(null)
            }
        }
        binding.btnLinknow.setOnClickListener { onLinkNowClick() }
        // Remote config is fetched and activated with default settings and the XML defaults.
        // Nothing in this method reads it, so activated values only affect later reads. The empty
        // listener is tied to the activity's lifecycle.
        val firebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings { }
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity!!) { }

        binding.refreshWellbeing.setOnClickListener {
            // The refresh runs only when online and a wellbeing score is already available. The
            // no-internet snackbar also covers being online without a score. activity!! throws if
            // the fragment is detached.
            if (Utilities.isOnline(activity!!) && prefHelper.isWellbeingScoreAvailable) {
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()

            }
        }

        binding.seeRecentActivDayzId.setOnClickListener {
            // If the fragment is detached, activity is null and the launch is skipped.
            activity?.run {
                val intent = Intent(
                    this,
                    ActivDayzActivityNew::class.java
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    // A negative request code means no result is delivered back, so this behaves
                    // like a plain activity launch. The three-argument overload passes a null
                    // options bundle.
                    startActivityForResult(intent, -1, null)
                else
                    startActivityForResult(intent, -1)
            }

        }

        binding.tvSeeDetailsEconnectedDevice.setOnClickListener {
            // Clicks that arrive while the fragment is not visible are ignored.
            if (isVisible) {
                // An empty createdAt skips the future-date check and goes straight to the
                // connectivity and device checks.
                if (prefHelper.createdAt != "") {
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy HH:mm:ss a",
                        Locale.ENGLISH
                    )
                    val strDate: Date
                    try {
                        // If createdAt does not match the pattern, parse throws. The catch below
                        // then only prints the stack trace, so the click shows nothing.
                        strDate = sdf.parse(prefHelper.createdAt)!!
                        // Now is formatted and parsed back through the same pattern, so both sides
                        // have the same precision before comparing; for example, 10:15:30.750
                        // becomes 10:15:30.000.
                        val currentDate = sdf.parse(sdf.format(Date()))
                        // Only a createdAt strictly later than now shows the future-date alert and
                        // stops here. An equal timestamp counts as not in the future and continues
                        // to the device flow.
                        if (strDate.after(currentDate)) {
                            DialogUtility.showSingleButtonAlertDialog(
                                activity,
                                "Active Health",
                                this.activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(
                                    prefHelper.createdAt
                                ), "Ok"
                            )
                        } else {

                            if (Utilities.isOnline(requireActivity())) {
                                // With no connected device, the connect dialog is shown. Otherwise
                                // the ActivDayz details screen opens.
                                if (prefHelper.numberofdeviceconnected == 0) {
                                    // The Google Fit connect event is logged before the dialog
                                    // opens, so it records the dialog being offered rather than a
                                    // connection.
                                    homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                                    HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                        context,
                                        object : HomeFragmentDialogs.IDialogCallback {

                                            override fun onPositiveClick() = btnClicked(1)
                                            override fun onNegativeCLick() {}
                                            override fun onIgnoreClick() {}
                                            fun btnClicked(value: Int) {
                                                when (value) {
                                                    // Only button value 1 is handled. Any other value
                                                    // closes the dialog without action.
                                                    1 -> {
                                                        // Button 1 does nothing unless the stored device
                                                        // name is exactly "GoogleFit".
                                                        if (prefHelper.primaryDeviceConnected == "GoogleFit")
                                                            // Google Fit is only started when Play Services are
                                                            // available. context!! throws if the fragment has
                                                            // been detached by the time the button is pressed.
                                                            if (SystemUtility.checkGooglePlayServicesAvailable(
                                                                    context!!
                                                                )
                                                            )
                                                                SystemUtility.haveGoogleFit(
                                                                    getContext()
                                                                )
                                                    }

                                                }
                                            }

                                        })
                                } else {
                                    // This event is logged only when at least one device is
                                    // connected, not on the connect-dialog path.
                                    ActivHealthApplication.getInstance()
                                        .analyticsClass.setFirebaseLogEvent(
                                            "dashboard", "click-item",
                                            "dashboard_ActivDays_seeDetails", null
                                        )
                                    activity?.run {
                                        val intent = Intent(
                                            this,
                                            ActivDayzActivityNew::class.java
                                        )
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                            startActivityForResult(intent, -1, null)
                                        else
                                            startActivityForResult(intent, -1)
                                    }
                                }

                            } else {
                                // When offline, neither the connect dialog nor the details screen
                                // is opened.
                                showNoInternetSnackBar()
                            }

                        }
                    } catch (e: Exception) {
                        // Any failure inside the try, including the date parse, ends the click
                        // silently here.
                        e.printStackTrace()
                    }

                } else {
                    if (Utilities.isOnline(requireActivity())) {
                        if (prefHelper.numberofdeviceconnected == 0) {
                            homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                            HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                context,
                                object : HomeFragmentDialogs.IDialogCallback {

                                    override fun onPositiveClick() = btnClicked(1)
                                    override fun onNegativeCLick() {}
                                    override fun onIgnoreClick() {}
                                    fun btnClicked(value: Int) {
                                        when (value) {
                                            1 -> {
                                                if (prefHelper.primaryDeviceConnected == "GoogleFit")
                                                    if (SystemUtility.checkGooglePlayServicesAvailable(
                                                            context!!
                                                        )
                                                    )
                                                        SystemUtility.haveGoogleFit(getContext())
                                            }

                                        }
                                    }

                                })
                        } else {
                            ActivHealthApplication.getInstance()
                                .analyticsClass.setFirebaseLogEvent(
                                    "dashboard", "click-item",
                                    "dashboard_ActivDays_seeDetails", null
                                )
                            activity?.run {
                                val intent = Intent(
                                    this,
                                    ActivDayzActivityNew::class.java
                                )

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    startActivityForResult(intent, -1, null)
                                else
                                    startActivityForResult(intent, -1)
                            }
                        }

                    } else {
                        showNoInternetSnackBar()
                    }
                }
            }
        }

        binding.seeDeviceDetails.setOnClickListener {
            if (isVisible) {
                if (prefHelper.createdAt != "") {
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy HH:mm:ss a",
                        Locale.ENGLISH
                    )
                    val strDate: Date
                    try {
                        strDate = sdf.parse(prefHelper.createdAt)!!
                        val currentDate = sdf.parse(sdf.format(Date()))
                        if (strDate.after(currentDate)) {
                            DialogUtility.showSingleButtonAlertDialog(
                                activity,
                                "Active Health",
                                requireActivity().getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(
                                    prefHelper.createdAt
                                ), "Ok"
                            )
                        } else {

                            // Unlike the ActivDayz handler, this path does not check the
                            // connected-device count. The connect dialog is shown whenever the
                            // internet is available.
                            if (Utilities.isInternetAvailable(context)) {
                                homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                                HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                    requireActivity(),
                                    object : HomeFragmentDialogs.IDialogCallback {

                                        override fun onPositiveClick() = btnClicked(1)
                                        override fun onNegativeCLick() {}
                                        override fun onIgnoreClick() {}
                                        fun btnClicked(value: Int) {
                                            when (value) {
                                                1 -> {
                                                    //GoogleFit
                                                    if (prefHelper.primaryDeviceConnected == "GoogleFit")
                                                        if (SystemUtility.checkGooglePlayServicesAvailable(
                                                                context!!
                                                            )
                                                        )
                                                            SystemUtility.haveGoogleFit(context)

                                                }

                                            }

                                        }

                                    })
                            } else {
                                showNoInternetSnackBar()
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {

                    // With an empty createdAt, the dialog is shown without any connectivity check.
                    HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                        requireActivity(),
                        object : HomeFragmentDialogs.IDialogCallback {

                            override fun onPositiveClick() = btnClicked(1)
                            override fun onNegativeCLick() {}
                            override fun onIgnoreClick() {}
                            fun btnClicked(value: Int) {
                                when (value) {
                                    1 -> {
                                        //GoogleFit
                                        if (prefHelper.primaryDeviceConnected == "GoogleFit")
                                            if (SystemUtility.checkGooglePlayServicesAvailable(
                                                    context!!
                                                )
                                            )
                                                SystemUtility.haveGoogleFit(context)

                                    }

                                }

                            }

                        })
                }
            }

        }

        //For connect now click on devices get Data Widget
        binding.connectNow.setOnClickListener {
            // This is logged before the isVisible check, so it is recorded even when the click is
            // otherwise ignored.
            ActivHealthApplication.getInstance()
                .analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen",
                    "widget_connect_to_fitness_tracker",
                    "button_connect_now",
                    null
                )
            if (isVisible) {
                if (prefHelper.createdAt != "") {
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy HH:mm:ss a",
                        Locale.ENGLISH
                    )
                    val strDate: Date
                    try {
                        strDate = sdf.parse(prefHelper.createdAt)!!
                        val currentDate = sdf.parse(sdf.format(Date()))
                        if (strDate.after(currentDate)) {
                            DialogUtility.showSingleButtonAlertDialog(
                                activity,
                                "Active Health",
                                requireActivity().getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(
                                    prefHelper.createdAt
                                ), "Ok"
                            )
                        } else {

                            if (Utilities.isInternetAvailable(context)) {
                                HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                    requireActivity(),
                                    object : HomeFragmentDialogs.IDialogCallback {

                                        override fun onPositiveClick() = btnClicked(1)
                                        override fun onNegativeCLick() {}
                                        override fun onIgnoreClick() {}
                                        fun btnClicked(value: Int) {
                                            when (value) {
                                                // In this handler, button 1 does not check the
                                                // stored device name. Only Play Services
                                                // availability is checked.
                                                1 -> {
                                                    //GoogleFit
                                                    if (SystemUtility.checkGooglePlayServicesAvailable(
                                                            context!!
                                                        )
                                                    )
                                                        SystemUtility.haveGoogleFit(context)
                                                }

                                            }
                                        }

                                    })
                            } else {
                                showNoInternetSnackBar()
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                        requireActivity(),
                        object : HomeFragmentDialogs.IDialogCallback {

                            override fun onPositiveClick() = btnClicked(1)
                            override fun onNegativeCLick() {}
                            override fun onIgnoreClick() {}
                            fun btnClicked(value: Int) {
                                when (value) {
                                    1 -> {
                                        // In the empty-createdAt branch, Google Fit is started
                                        // with no Play Services check and no device-name check.
                                        SystemUtility.haveGoogleFit(context)
                                    }

                                }
                            }

                        })
                }
            }

        }

        binding.refreshConnectedDevices.setOnClickListener {
            // Offline with cached device data: show the cached data instead of fetching
            if (!Utilities.isOnline(activity!!) && CacheManager.getDeviceListData() != null) {
                // This is the only place this flag is set to true.
                isAppFirstTimeLoaded = true
                ActivDayzUtil().newFlowSetDeviceListData(
                    activity,
                    CacheManager.getDeviceListData(),
                    this
                )
            } else {
                getDeviceListData()
            }

        }

        binding.refreshDashboard.setOnClickListener {
            // Refresh resets the top-action and dashboard responses to null, then posts a new
            // device-list request built from the membership id and the formatted createdAt.
            if (Utilities.isOnline(activity!!)) {
                dashboardViewModel.topActionDashboardResponse.postValue(null)
                dashboardViewModel.dashboardResponse.postValue(null)
                dashboardViewModel.deviceListRequestModel.postValue(
                    DeviceListRequestModel(
                        MemberID = prefHelper.membershipId,
                        PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                        OS = "android"
                    )
                )
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()

            }

        }

        binding.ivHealthReturns.setOnClickListener {

            // requireActivity() throws if the fragment is detached, whereas the handlers using
            // activity?.run skip the launch in that case.
            requireActivity().run {
                val intent =
                    Intent(this, HealthReturnsTutorial::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    startActivityForResult(intent, -1, null)
                else startActivityForResult(intent, -1)
            }

        }

        binding.addPolicy.setOnClickListener {
            ActivHealthApplication.getInstance()
                .analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen_new_user_dashboard",
                    "widget_top section",
                    "button_link a policy",
                    null
                )

            // requireActivity() throws if the click arrives after the fragment has been detached.
            showAddPolicyMemberDialog(requireActivity())
        }

    }

    // Click handlers for the wellbeing score and Aktivo widgets on the home dashboard.
    companion object {
        /**
         * These handlers are static, so the target fragment is passed in explicitly and its
         * private state is reached through it.
         */
        private fun onBookNowClick(fragment: HomeNewFragment, view: View){
            // The new-booking flag is cleared on every tap, before the connectivity check, so it
            // is reset even when offline.
            if (fragment.prefHelper.isHabookingNew) {
                fragment.prefHelper.isHabookingNew = false
            }
            // activity!! throws if the fragment is detached when the click arrives.
            if (Utilities.isOnline(fragment.activity!!)) {
                val analytics = HashMap<String, Any>()
                analytics["Language"] = Locale.getDefault().language
                // membershipId!! throws if no membership id is stored.
                analytics["CustomerID"] = fragment.prefHelper.membershipId!!
                analytics["DrivenFrom"] = "Home Fragment"
                ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("BookHealthAssesment_Initiate", analytics)

                // policyResponse is cleared before the policy list is observed. policyListObserver
                // skips null values through its it?.let guard.
                fragment.dashboardViewModel.policyResponse.postValue(null)
                // The observer is tied to this fragment's lifecycle, so policy updates stop
                // reaching it once the fragment is destroyed.
                fragment.dashboardViewModel.policyListData.observe(
                    fragment,
                    fragment.policyListObserver
                )
            } else {

                Utilities.showToastMessage(
                    fragment.getString(R.string.no_internet_desc),
                    fragment.activity!!
                )
            }
            // This event is logged whether or not the device was online.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "wellbeing score - book now", null)

        }

        private fun onWellbeingLearnMoreClick(fragment: HomeNewFragment, view: View){
            fragment.activity?.let {
                val intent = Intent(it, WellBeingScoreDetailNewAcitivity::class.java)
                intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, false)
                // From API 16 the overload with an options bundle is used, passing null for the
                // options. Older devices use the two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // A negative request code makes this behave like startActivity, so no result
                    // ever comes back to the activity.
                    it.startActivityForResult(intent,-1,null)

                } else {
                    it.startActivityForResult(intent,-1)
                }
            }
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "wellbeing score -  learn more", null)

        }

        private fun onWellbeingScoreClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "widget_your_wellbeing_score", null)
            fragment.activity?.let {
                val intent = Intent(it, WellBeingScoreDetailNewAcitivity::class.java)
                intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivityForResult(intent,-1,null)
                } else {
                    it.startActivityForResult(intent,-1)
                }
            }
        }

        private fun onLearnMoreClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "text_learn_more", null)
            val intent = Intent(fragment.activity!!, WellBeingScoreDetailNewAcitivity::class.java)
            intent.putExtra(AppConstants.DASHBOARD_ACTION, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.activity!!.startActivityForResult(intent,-1,null)
            } else {
                fragment.activity!!.startActivityForResult(intent,-1)
            }
        }

        private fun onAktivoConnectButtonClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "button_connect_now", null)
            // With a stored Aktivo id, an authenticated user goes to configureConnectClick and
            // anyone else gets initAktivo. With no id, being online posts null to
            // aktivoUserResponseModel. Being offline shows a snack only while the fragment is
            // visible, and otherwise nothing happens.
            if (fragment.prefHelper.aktivoUserId != null) {
                Log.e("AKTIVO", "btn click")
                Log.i("zzz", " btnAktivoConnect click 2")
                if (fragment.isAktivoUserAuthenticated) {
                    fragment.configureConnectClick()
                } else {
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                }
            } else {
                // The application context is used for the connectivity check, so it works even
                // when the fragment has no activity.
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    fragment.dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else if (fragment.isVisible) {
                    fragment.showNoInternetSnack()
                }
            }
        }

        private fun onAktivoConnectLayoutClick(fragment: HomeNewFragment, view: View){
            if (fragment.prefHelper.aktivoUserId != null) {
                Log.e("AKTIVO", "connect click")
                Log.i("zzz", " vwLifestyleScoreConnect click 2")
                if (fragment.isAktivoUserAuthenticated) {
                    fragment.configureConnectClick()
                } else {
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                }
            } else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    fragment.dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else if (fragment.isVisible) {
                    fragment.showNoInternetSnack()
                }
            }
        }

        private fun onViewMoreClick(fragment: HomeNewFragment, view: View){
            val analytics = HashMap<String, Any>()
            // A fresh PrefHelper on the application context is read here, not the fragment's
            // prefHelper.
            analytics["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Todays Activity home View more", analytics)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "button_view_more", null)

            // Nothing is launched if the fragment has no activity, but the analytics above are
            // still sent.
            if (fragment.activity != null) {
                val intent = Intent(fragment.activity, WellBeingScoreDetailNewAcitivity::class.java)
                intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment.activity!!.startActivityForResult(intent,-1,null)
                }else{
                    fragment.activity!!.startActivityForResult(intent,-1)
                }
            }
        }

        private fun onToggleScoreClick(fragment: HomeNewFragment, view: View){
            val analytics = HashMap<String, Any>()
            analytics["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Todays Activity Home Screen", analytics)
            Log.i("zzz", "Toggle score click")
            val constraintSet = ConstraintSet()
            // Cloning the current constraints means applyTo at the end changes only the stats
            // panel's visibility and leaves the rest of the layout as it is.
            constraintSet.clone(fragment.binding.vwLifestyleScore)

            // A GONE stats panel means the widget is collapsed, so this branch expands it. With no
            // cached mAktivoData, Aktivo is initialised and the score view is swapped for the
            // loading view. The stats constraint is still set to VISIBLE.
            if(fragment.binding.vwLifestyleScoreStats.visibility == View.GONE){
               if (fragment.mAktivoData == null) {
                    Log.e("HERE", "DATA NULL")
                    // aktivoUserId!! throws if no Aktivo user id has been stored.
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                    fragment.binding.vwLifestyleScore.visibility = View.GONE
                    fragment.binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                } else {
                    Log.e("HERE", "SET DATA")
                    fragment.setAktivoData()
                }
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down_up)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.VISIBLE)
            } else {
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.GONE)
            }
            constraintSet.applyTo(fragment.binding.vwLifestyleScore)
        }

        /**
         * This has the same expand and collapse logic as onToggleScoreClick and differs only in
         * the analytics it sends.
         */
        private fun onLifestyleScoreHeaderClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "widget_how_you_spent_your_day_today?", null)
            Log.i("zzz", "header score click")
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragment.binding.vwLifestyleScore)

            if(fragment.binding.vwLifestyleScoreStats.visibility == View.GONE){
                if(fragment.mAktivoData == null) {
                    Log.i("zzz", " header DATA NULL")
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                    fragment.binding.vwLifestyleScore.visibility = View.GONE
                    fragment.binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                } else {
                    Log.e("HERE", "header SET DATA")
                    fragment.setAktivoData()
                }
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down_up)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.VISIBLE)
            } else {
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.GONE)
            }
            constraintSet.applyTo(fragment.binding.vwLifestyleScore)
        }

        private fun onWellnessCardClick(fragment: HomeNewFragment, view: View){
            fragment.navigateToWellnessCard()

        }

        private fun onWellbeingGetStartedClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Home Screen", "Wellbeing Score", "WB Get Started", null)
            val intent = Intent(fragment.activity!!, WellBeingScoreDetailNewAcitivity::class.java)
            intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, true)
            intent.putExtra(AppConstants.WELLNESS_CALL, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.activity!!.startActivityForResult(intent,-1,null)

            }else{
                fragment.activity!!.startActivityForResult(intent,-1)
            }
        }
    }

    /**
     * Null resources are ignored. LOADING shows the loader. ERROR hides it, and shows the
     * could-not-reach dialog only while online. SUCCESS hides the loader and hands the list to
     * setPolicyListData, which makes the booking request.
     */
    private val policyListObserver = Observer<Resource<PolicyList>> {

        it?.let {
            when (it.status) {
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
                }
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    // When offline, an error just hides the loader without showing a dialog.
                    if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                        DialogUtility.showSingleButtonAlertDialog(
                            requireContext(), "",
                            getString(R.string.server_error), getString(R.string.ok)
                        )
                    }
                }
                Status.SUCCESS -> {

                    DialogUtility.dismissProgressDialog()
                    setPolicyListData(it.data)
                }
                else -> {
                }
            }
        }
    }

    private val mGAUtils = GAUtils()

    private val TAG = ""

    // Reads the home banner list from remote config once the fetch has completed.
    private fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
        // On a failed fetch no banner is set, and the banner views stay as the layout defines
        // them.
        if (task.isSuccessful) {
            val updated = task.result
            Log.d(TAG, "Config params updated: $updated")
            val carouselBannerJson = remoteConfig.getString("HomeBannerData")
            val gson = GsonBuilder().create()
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // CarouselBannerResponseModel items. Gson returns null for an empty string, which
            // setCarouselBanner treats as no banner.
            val carouselBannerList: ArrayList<CarouselBannerResponseModel> = gson.fromJson(
                carouselBannerJson,
                object : TypeToken<ArrayList<CarouselBannerResponseModel>>() {}.type
            )
            setCarouselBanner(carouselBannerList)
        }
    }

    private fun setCarouselBanner(list : ArrayList<CarouselBannerResponseModel>?) {
        // Add banner if data is not null
        if(activity != null && isVisible && list != null) {
            binding.containerBannerRecyclerview.visibility = View.VISIBLE
            binding.homeBannerRecycler.visibility       = View.VISIBLE
            binding.layoutCircleIndicator.visibility    = View.VISIBLE
            binding.bannerIndicatorr.visibility         = View.VISIBLE

            binding.homeBannerRecycler.adapter = CarouselBannerDashboardAdapter(
                activity!!, list, this)
            // PagerSnapHelper moves at most one banner per fling.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.homeBannerRecycler)
            // The indicator gets the same snap helper, so it follows the page the pager has
            // snapped to.
            binding.bannerIndicatorr.attachToRecyclerView(binding.homeBannerRecycler, snapHelper)
        }
    }

    private val dentalScreenObser = Observer<Resource<DentalConsultationResponseBody>>{
        when (it) {
            is Resource.Loading -> {}

            is Resource.Success -> {
                // Only the first CMS response entry is opened. A null model, null response or
                // empty list shows the server error dialog instead.
                it.value.cMSDataModel?.response?.firstOrNull()?.let {
                    Utilities.openDenatlCustomTabs(requireActivity(), it)
                } ?: Utilities.showInfoGeneralServerErrorDialog(requireContext())
            }

            is Resource.Failure -> {
                Utilities.showInfoGeneralServerErrorDialog(requireContext())
            }
        }
    }

    override fun navigateCommunityBanner() {
        mListener.onBlogReadAllClick("community")
    }

    override fun onBannerTouch() {}
    override fun navigateAktivoChallenges() {}
    override fun navigateActiveAgeWL() {}
    override fun navigateDHA() {}
    override fun navigateDeepLinkCT(deepLink: String) {}

    override fun navigateToBookDentalConsultation() {
        // The observer is bound to the activity's lifecycle, not to this fragment's view.
        dashboardViewModel.dentalConsultationData
            .observe(requireActivity(), dentalScreenObser)
        dashboardViewModel.path.postValue("MDP")
        dashboardViewModel.dentalCounsultationResponse.postValue(null)
    }

    private fun setupYourScore(){
        binding.containerTopActionScore.visibility = View.VISIBLE

        if(prefHelper.isWellbeingScoreAvailable && Utilities.isOnline(activity!!) && prefHelper.isWellbeingScoreAvailable){
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else if (prefHelper.isWellbeingScoreAvailable) {
        }

        // Check if active dayz feature is active.
        if(prefHelper.mappedFeatures != null
            && prefHelper.mappedFeatures.z != null
            && prefHelper.mappedFeatures.z.isISACTIVE) {

            // Active Dayz is enabled only when at least one device is connected; zero disables it.
            if(prefHelper.numberofdeviceconnected > 0) {
                enableActiveDayzView()
            } else {
                disableActiveDayzView()
            }

            // Offline with cached device data: skip the device list call.
            if(!Utilities.isOnline(activity!!) && CacheManager.getDeviceListData() != null ) {
                // Marks the first load as done on the offline path, where the device list call is
                // skipped.
                isAppFirstTimeLoaded = true
                prefHelper.numberofdeviceconnected
            } else {
                getDeviceListData()
            }
        }
    }

    private fun setupDashboardTopView(){
        val onboardingJourneySkip = prefHelper.onboardingJourneySkip
        // When onboarding was skipped, the setup container and progress bar are shown and
        // setupYourScore is not called.
        if ( onboardingJourneySkip ) {
            binding.containerSetupDashboard.visibility = View.VISIBLE
            binding.containerTopActionScore.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerSetupDashboard.visibility = View.GONE
            binding.containerTopActionScore.visibility = View.VISIBLE
            setupYourScore()
        }
    }

    fun callHss() {
        var baseUrl = RetrofitService.BASE_URL_HHS
        val wellnessId = prefHelper.wellnessId
        // The wellness id goes into the query string as it is, and the full URL is handed to
        // getHHS below.
        val str = "HealthyHeartScore/GetFScoreAndActivityDetails?api=gethhs&extentions=customerId=$wellnessId"
        baseUrl += str

        val callBack = GenericCallBack.OriginalResponse<GetHhsDetailsResponse> { success, response ->

            if(binding.progressBar != null)
                binding.progressBar.visibility = View.GONE

            // The loading placeholder is swapped for the score text only while the fragment is
            // visible.
            if (isVisible) {
                binding.containerWellbeingLoading.visibility = View.GONE
                binding.txtWellbeingScore.visibility = View.VISIBLE
            }

            if(success) {
                try {
                    // Only a non-null body with code 1 is read as a score result; any other code
                    // falls through to the "not available" branch.
                    if (response != null && response.code == 1) {
                        val calanederCurrentDate = Calendar.getInstance()
                        val userRegisterDate: String = response.data.responseMap.resultsList.expiryDate
                        // A null result from getFormattedDate throws here, and the catch below
                        // swallows it, so the score views keep whatever state they had before.
                        val wellnessExpireDate = getFormattedDate(userRegisterDate)!!

                        // An expiry date earlier than now counts as expired, and the "not
                        // generated" state is shown only when a score was flagged as available.
                        if (wellnessExpireDate.before(calanederCurrentDate.time)) {
                            Log.e("Wellbeing", "Expire")
                            if(prefHelper.isWellbeingScoreAvailable){
                                binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                                binding.containerYourScore.visibility = View.GONE
                                binding.containerWellbeingFailure.visibility = View.GONE
                                binding.txtWellbeingBottomText.visibility = View.GONE
                            }
                        } else {
                            // Tier names are compared ignoring case, so "Green", "RED" and "amber"
                            // all select the failure container; any other tier name shows "not
                            // generated".
                            if(response.data.responseMap.resultsList.tierLevelName.equals("green", true) ||
                                response.data.responseMap.resultsList.tierLevelName.equals("red", true) ||
                                response.data.responseMap.resultsList.tierLevelName.equals("amber", true)){

                                binding.containerWellbeingNotGenerated.visibility = View.GONE
                                binding.containerYourScore.visibility = View.GONE
                                binding.containerWellbeingFailure.visibility = View.VISIBLE
                            } else {
                                // score not available
                                binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                                binding.containerYourScore.visibility = View.GONE
                                binding.containerWellbeingFailure.visibility = View.GONE
                                binding.txtWellbeingBottomText.visibility = View.GONE
                            }
                        }
                    } else {
                        // score not available
                        if(prefHelper.isWellbeingScoreAvailable){
                            binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                            binding.containerYourScore.visibility = View.GONE
                            binding.containerWellbeingFailure.visibility = View.GONE
                            binding.txtWellbeingBottomText.visibility = View.GONE

                            val setConstrainView = ConstraintSet()
                            setConstrainView.clone(binding.dataContainer)
                            // containerTop's start is pinned to dataContainer's start with zero
                            // margin. Cloning first keeps every other constraint as it is when
                            // applyTo runs.
                            setConstrainView.connect(R.id.containerTop, ConstraintSet.START, R.id.dataContainer, ConstraintSet.START, 0)
                            setConstrainView.applyTo(binding.dataContainer)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        val service = RetrofitService.createService().create(
            API::class.java
        )
        val getUserProfile : Call<GetHhsDetailsResponse> = service.getHHS(baseUrl, prefHelper.token)
        // activity!! throws if the fragment is no longer attached when the call is made.
        getUserProfile.enqueue(GenericCallBack(activity!!, false, callBack))
    }

    private var isDeviceListCalled = false

    fun getFormattedDate(date_str: String): Date? {
        var formatted_date: Date? = null
        try {
            var sdf_server =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en"))
            var sdf =
                SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale("en"))
            // Drops the fixed "+05:30" suffix, parses the rest as "yyyy-MM-dd'T'HH:mm:ss" in the
            // device zone, then formats and re-parses through an English pattern. Any parse
            // failure is logged and the method returns null.
            formatted_date =
                sdf.parse(sdf.format(sdf_server.parse(date_str.replace("+05:30", ""))))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatted_date
    }

    override fun onResume() {
        super.onResume()
        if (isAktivoUserAuthenticated) {
            if (checkGoogleAndActivityPermission()) {
                Log.i("zzz", "home onResume checkGoogleAndActivityPermission true ")
                // Updates only while the fragment is visible. When the permission check passes,
                // the score view is shown and the connect prompt is hidden.
                if (isVisible) {
                    activity?.runOnUiThread {
                        binding.cardAktivoScore.visibility = View.VISIBLE
                        binding.vwLifestyleScoreConnect.visibility = View.GONE
                        binding.vwLifestyleScoreLoading.visibility = View.GONE
                        binding.vwLifestyleScore.visibility = View.VISIBLE
                        binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
                        binding.vwLifestyleScoreStats.visibility = View.GONE
                        binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                    }
                }
            } else {
                Log.i("zzz", "home onResume checkGoogleAndActivityPermission false ")
                if (isVisible) {
                    activity?.runOnUiThread {
                        binding.cardAktivoScore.visibility = View.VISIBLE
                        binding.vwLifestyleScore.visibility = View.GONE
                        binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                    }
                }
            }
        }
        try {
            // A failure in screen tracking must not stop the rest of onResume.
            TordaZa.startScreen(HomeFragment::class.java.simpleName)
        }catch (e:Exception){
            e.printStackTrace()
        }

        binding.txtActiveDayz.setText(prefHelper.activeDayzCount.toString())
        // A zero count shows the standing figure and logs the widget event. Any other count shows
        // the running figure.
        if (prefHelper.activeDayzCount == 0){
            binding.txtActiveDayz.setText("0")
            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "screen_homescreen", "widget_active_dayz",
                "widget_active_dayz",
                null
            )
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("Active Dayz", 0)
            })
        } else {
            binding.txtActiveDayz.setText(prefHelper.activeDayzCount.toString())
            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("Active Dayz", prefHelper.activeDayzCount!!)
            })
        }

        if((!TextUtils.isEmpty(prefHelper.lastSyncActivDayz))){
            binding.txtLastSyncTime.text = "Last sync ${prefHelper.lastSyncActivDayz}"
        }
        try {
            if (prefHelper.lastSyncActivDayz != null) {
                if(prefHelper.lastSyncActivDayz != null) {
                    // Expects the stored text as "<dd MMMM yyyy> at <hh:mm a>". A value without
                    // "at" makes p[1] throw, which the catch below swallows, so the stored millis
                    // keep their old value.
                    val p = prefHelper.lastSyncActivDayz.toString().split("at")
                    println("${p[0]}-${p[1]}")
                    val date = p[0]
                    val time = p[1]
                    val dtStart = "${date} ${time}"
                    val format = SimpleDateFormat("dd MMMM yyyy hh:mm a")
                    // Adds a 3-minute window (3 * 60 * 1000 = 180000 ms) after the last sync. The
                    // check in the online branch only refetches once the clock is past this point.
                    val mills = format.parse(dtStart).time + 3 * 60 * 1000
                    prefHelper.lastSyncActivDayzinmillis = mills.toString()
                }else{
                    prefHelper.lastSyncActivDayzinmillis = Date().time.toString()
                }
            } else {
                prefHelper.lastSyncActivDayzinmillis = Date().time.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isAppFirstTimeLoaded = true
        prefHelper.setHasOpenedAppBefore(true)

        if (Utilities.isOnline(requireActivity())) {
            // Acts as a one-shot trigger after a device status change. The flag is cleared so
            // later resumes follow the time-window rule below.
            if(prefHelper.changeDeviceStatusCalled) {
                getDeviceListData()
                getActivityDataValue()
                prefHelper.changeDeviceStatusCalled=false
            }
        }
        // Fetches when online, or when nothing is cached even if offline. Otherwise it falls back
        // to the cached device list.
        if (Utilities.isInternetAvailable(context) ||
            CacheManager.getDeviceListData() == null
        ) {
            try {
                if (prefHelper.callDashboardActiveDayAPI) {
                    // An empty value skips the refresh. A non-numeric value makes toLong() throw,
                    // and the empty catch below swallows it, so no refresh happens.
                    if (prefHelper.lastSyncActivDayzinmillis != "") {
                        val presentTime = Date().time
                        if (presentTime > prefHelper.lastSyncActivDayzinmillis!!.toLong()) {
                            getDeviceListData()
                            getActivityDataValue()
                        }
                    }
                } else if (!prefHelper.callDashboardActiveDayAPI) {
                    getDeviceListData()
                    getActivityDataValue()
                }
            } catch (e: Exception) {
            }
        } else {
            isAppFirstTimeLoaded = true
            // Offline: fall back to the cached device list
            ActivDayzUtil().newFlowSetDeviceListData(
                activity,
                CacheManager.getDeviceListData(),
                this
            )
        }

        CacheManager.getDashboardData()
        // Toggles the Active Dayz view only after a device list request has been made at least
        // once.
        if (isDeviceListCalled) {
            if (prefHelper!!.numberofdeviceconnected>0) {
                enableActiveDayzView()
            } else {
                disableActiveDayzView()
            }
        }
        if (prefHelper!!.numberofdeviceconnected>0 && !FetchingGFitDataServiceI.getIsServiceRunning()) {
            PushFetchedDataServiceII.getIsServiceRunning()
        }

        // Reports the connected-device state as "Yes" or "No" on every resume.
        if (prefHelper!!.numberofdeviceconnected>0) {
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("DeviceConnected", "Yes")
            })
        } else {
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("DeviceConnected", "No")
            })
        }
    }

    fun getDeviceListData() {
        if (Utilities.isOnline(requireActivity())) {
            if (prefHelper.mappedFeatures != null) {
                // The not-connected container is shown only when feature z exists and is active.
                // When mappedFeatures is null the container is left untouched.
                if (prefHelper.mappedFeatures!!.z != null && prefHelper.mappedFeatures!!.z!!.isISACTIVE) {
                    binding.containerActiveDayzNotConnected.visibility = View.VISIBLE
                    // Posting defers the request to a later pass of this thread's looper instead
                    // of running it inside onResume.
                    Handler().post {
                        dashboardViewModel.deviceListRequestModel.postValue(
                            DeviceListRequestModel(
                                MemberID = prefHelper.membershipId,
                                PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                                OS = "android"
                            )
                        )
                    }
                }else{
                    binding.containerActiveDayzNotConnected.visibility = View.GONE
                }
            }
        }
    }

    // Only set by setAccessPartnersData; reading it earlier throws.
    private lateinit var listAccessPartners: ArrayList<AccessPartnerEntity>

    override fun getActivityDataCall() = getActivityDataValue()

    fun getActivityDataValue() {
        // Throws if the fragment is detached. When offline nothing is posted and the previous
        // request stays in place.
        if (Utilities.isOnline(activity!!)) {
            val c = Calendar.getInstance()
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so the query dates
            // stay parseable.
            val dateformat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val toDate = dateformat.format(c.time)
            // From the first day of the current month up to today
            val c1 = Calendar.getInstance()
            // Only the day is reset; the time of day stays but the format drops it. On the 1st of
            // a month fromDate equals toDate, giving a one-day range.
            c1.set(Calendar.DAY_OF_MONTH, 1)
            val fromDate = dateformat.format(c1.time)
            val query = "source=mobile&customerId=" + prefHelper.wellnessId + "&fromDate=" + fromDate +
                    "&toDate=" + toDate + "&scoreDefCd=ACTDAYZ&unit=d"
            dashboardViewModel.activDayzDataReqModal.postValue(GetActivityRequestData(query))
        }
    }

    private fun setAccessPartnersData() {

        // A fresh list on each call, so calling again does not duplicate tiles.
        listAccessPartners = ArrayList()

        // With no mapped features only the three fixed tiles below are shown.
        if (prefHelper.mappedFeatures != null) {
            val dataBean: MappedFeatures.DataBean = prefHelper.mappedFeatures
            // Comparing with true makes a null flag count as inactive.
            if (dataBean.vas != null && dataBean.vas.isISACTIVE == true) {
                listAccessPartners.add(
                    AccessPartnerEntity(
                        "" + getString(R.string.wellness_saver_card),
                        R.drawable.health_wellness_dashboard
                    )
                )
            }
            if (dataBean.community != null && dataBean.community.isISACTIVE == true) {
                listAccessPartners.add(
                    AccessPartnerEntity(
                        "" + getString(R.string.community_dashboard_lbl),
                        R.drawable.ic_community_dashboard
                    )
                )
            }

            if (dataBean.healthTools != null && dataBean.healthTools.isISACTIVE == true) {
                listAccessPartners.add(
                    AccessPartnerEntity(
                        "" + getString(R.string.health_services_landingpage_section5_header),
                        R.drawable.ic_health_tools_dashboard
                    )
                )
            }
        }
        // Fixed tiles always follow the feature tiles, and the adapter gets them in this order.
        listAccessPartners.add(
            AccessPartnerEntity(
                "" + getString(R.string.search_for_health_facilities),
                R.drawable.ic_search_network_hospitals
            )

        )

        listAccessPartners.add(
            AccessPartnerEntity(
                "" + getString(R.string.meditation_audios_podcast),
                R.drawable.meditation_audio_new
            )

        )

        listAccessPartners.add(
            AccessPartnerEntity(
                "" + getString(R.string.fitness_video),
                R.drawable.fitness_videos
            )

        )

        // Three columns: up to six tiles fill two rows, the three fixed tiles alone fill one.
        binding.recyclerPartners.layoutManager = GridLayoutManager(activity!!, 3, RecyclerView.VERTICAL, false)
        binding.recyclerPartners.adapter = AccessPartnerDashboardAdapter(activity!!, listAccessPartners, this)
    }

    private fun saveDeviceDetailsWebCall() {

        // Built before the online check, so the device details are collected even when nothing is
        // sent.
        val sendParams = SendDeviceBasedParams(activity as Activity?)

        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.deviceDetailsRequestModel.postValue(
                UserDeviceDetailsRequestNew(
                    sendParams.memberId,
                    sendParams.deviceType,
                    sendParams.appVersionCode,
                    sendParams.appVersionName,
                    sendParams.osSystemVersion,
                    sendParams.deviceID,
                    sendParams.apiLevel,
                    sendParams.deviceName,
                    sendParams.model,
                    sendParams.product,
                    sendParams.manufacturer,
                    sendParams.board,
                    sendParams.display,
                    sendParams.serial,
                    sendParams.fingerprint,
                    sendParams.deviceNoOfProcessors,
                    sendParams.totalMemory,
                    sendParams.freeMemory,
                    "",
                    sendParams.orientation,
                    sendParams.identifierForVendor,
                    sendParams.batteryLevel,
                    sendParams.batteryState,
                    sendParams.fcmToken,
                    sendParams.maid
                )
            )
        }

        // Runs on every call, even offline. LiveData ignores a repeat of the same observer
        // instance with the same owner, so repeated calls do not stack observers, and a value
        // already posted is delivered once the owner is active.
        dashboardViewModel.deviceDetailData.observe(this, deviceDetailObserver)
    }

    private val deviceDetailObserver = Observer<Resource<ResponseBody>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {

                LogUtil.showLog("DeviceDetailsFragment", "saveDeviceDetails success ")

            }

            Status.ERROR -> {
                // An ERROR resource must carry a message; a null one throws here.
                val message: String = resource.message!!
                showError(message, WebserviceConstants.MedicalPartnerList)
            }
            Status.LOADING -> showLoading(WebserviceConstants.MedicalPartnerList)
        }
    }

    private val getActivityData = Observer<Resource<GetActivityDayResp>> { onActivityDataResponse(it) }

    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        if (it.status == Status.SUCCESS && it.data?.code == 1) initAktivo(it.data.data)
    }

    private fun requestAktivoRegistration() {
        if (prefHelper.aktivoUserId != null) initAktivo(prefHelper.aktivoUserId!!)
        else if (Utilities.isOnline(ActivHealthApplication.getInstance())) dashboardViewModel.aktivoUserResponseModel.postValue(null)
        else if (isVisible) showNoInternetSnack()
    }

    private fun openActivityRecognitionPermissionActivity() = configureConnectClick()

    private fun onWellbeingFailureTryAgain() = callWellbeingScoreAPIListener()

    private fun onActiveDayzFailureTryAgain() {
        callDeviceListAPI()
        getActivityDataValue()
    }

    private fun onActiveDayzTryAgain1() = onActiveDayzFailureTryAgain()

    private fun navigateToHowToEarn() = startActivity(Intent(activity, HealthReturnsTutorial::class.java))

    private fun onLinkNowClick() = showAddPolicyMemberDialog(requireActivity())

    private val activeDayzObserver = Observer<Resource<ActiveDayzResponseModel>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                // This fragment is the callback for the result, and activity!! requires it to
                // still be attached.
                ActivDayzUtil().evaluateActiveDayzResponse(
                    resource.data,
                    this,
                    activity!!
                )
            }
            Status.ERROR -> {
                val message: String = resource.message!!
                showError(message, "active_days")
            }
            Status.LOADING -> showLoading("active_days")
            else -> {}
        }
    }

    /**
     * Set when the device-list request fails. A successful activity response then shows the
     * no-device row with a connect action.
     */
    private var isDeviceListAPIFailed: Boolean = false
    /**
     * Cleared by a valid activity response and set by an invalid payload or an error while
     * visible.
     */
    private var isGetActivityDataFailed: Boolean = false

    // Updates the active-dayz widget for the success, error and loading states of the activity data request.
    private fun onActivityDataResponse(resource: Resource<GetActivityDayResp>) {

            when (resource.status) {
                Status.SUCCESS -> {

                    binding.progressBarAD.visibility = View.GONE
                    binding.txtSyncYourSteps.visibility = View.GONE

                    // A response counts as valid only when its inner data is present and its code
                    // is 1. Anything else takes the cached-count fallback in the else branch
                    // below.
                    if (resource.data?.data != null && resource.data.code == 1) {

                        prefHelper.callDashboardActiveDayAPI = true

                        Log.d("setGraphData",resource.data.toString())

                        isGetActivityDataFailed = false

                        // The cache and preferences are written before the isVisible check, so a
                        // response that arrives while the fragment is hidden still refreshes the
                        // stored count for the next display.
                        CacheManager.addGetActivityData(resource.data)

                        prefHelper.activeDayzCount = resource.data.data.totalActiveDays
                        prefHelper.activeDayzCountCached = true
                        Log.i("zzz", "getActdata cahed true")

                        // The widget is drawn only while the fragment is visible. Otherwise the
                        // stored count waits for a later update.
                        if (prefHelper.activeDayzCount != null && isVisible) {

                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE

                            binding.containerActiveDayzNotConnected.visibility = View.GONE

                            // A count of zero shows the standing figure and logs the widget
                            // analytics event. Any other count shows the running figure.
                            if (prefHelper.activeDayzCount != 0) {
                                binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                            } else {
                                binding.txtActiveDayz.text = "0"
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                            }
                        }
                         // This check runs after the widget was made visible above. With no
                         // connected devices (count 0 or below), disableActiveDayzView() is the
                         // last change, whether or not the fragment is visible.
                         if(prefHelper.numberofdeviceconnected > 0){
                           Log.e("TAG","Greater then zero")
                        } else {
                            disableActiveDayzView()
                        }

                        // When the device-list request has failed, this block runs after the
                        // device check above. It shows the no-device row alongside the count, so
                        // it can bring back a container that disableActiveDayzView() just changed.
                        if (isDeviceListAPIFailed) {
                            binding.progressBarAD.visibility = View.GONE
                            binding.txtSyncYourSteps.visibility = View.GONE
                            binding.llNoDeviceConnected.visibility = View.VISIBLE
                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE

                            binding.containerActiveDayzNotConnected.visibility = View.GONE

                            if (prefHelper.activeDayzCount != 0) {
                                binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                            } else {
                                binding.txtActiveDayz.text = "0"
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                            }
                            binding.imgConnectIcon1.setImageResource(R.drawable.ic_dashboard_device_connect)
                            // setOnClickListener replaces any earlier listener, so repeated
                            // responses leave a single retry action that reconnects to SHealth.
                            binding.txtTryAgainActiveDayz1.setOnClickListener {
                                connectShealth()
                            }
                        } else {
                            binding.llNoDeviceConnected.visibility = View.GONE
                        }

                    } else {
                        // After an invalid payload, a previously cached count stays on screen. If
                        // nothing was ever cached, the widget is disabled. The failure flag is set
                        // only while visible.
                        if (isVisible) {
                            if (prefHelper.activeDayzCountCached) {
                                if (prefHelper.activeDayzCount != null) {
                                    if (prefHelper.activeDayzCount != 0) {
                                        binding.txtActiveDayz.text =
                                            prefHelper.activeDayzCount.toString()
                                        binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                                    } else {
                                        binding.txtActiveDayz.text = "0"
                                        binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                                    }
                                }
                            } else {
                                disableActiveDayzView()
                            }
                            isGetActivityDataFailed = true
                        }
                    }

                }
                Status.ERROR -> {
                    if (isVisible) {

                        // The failure flag is set only while the fragment is visible. An error
                        // that arrives while it is hidden leaves the flag unchanged.
                        isGetActivityDataFailed = true
                        binding.progressBarAD.visibility = View.GONE
                        binding.txtSyncYourSteps.visibility = View.GONE

                        // When a count is cached, the error only hides the progress views and
                        // keeps showing that count. A cached null count leaves the text as it was.
                        if (prefHelper.activeDayzCountCached) {

                            Log.i("zzz","getActData error cached ")

                            if (prefHelper.activeDayzCount != null) {

                                Log.i("zzz","getActData count not null ")

                                if (prefHelper.activeDayzCount != 0) {
                                    binding.txtActiveDayz.text =
                                        prefHelper.activeDayzCount.toString()
                                    binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                                    Log.i("zzz","getActData count not zero")

                                } else {
                                    binding.txtActiveDayz.text = "0"
                                    binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                                    Log.i("zzz","getActData count zero ")

                                }

                            }else{
                                Log.i("zzz","getActData count null ")
                            }

                        }else {

                            // With no cached count there is nothing to show, so the no-device row
                            // switches to the API-failure text and icon. Tapping it repeats the
                            // activity data request.
                            Log.i("zzz","getActData error not cached ")

                            binding.progressBarAD.visibility = View.GONE
                            binding.txtSyncYourSteps.visibility = View.GONE
                            binding.llNoDeviceConnected.visibility = View.VISIBLE
                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE
                            binding.containerActiveDayzNotConnected.visibility = View.GONE
                            binding.txtFailureText1.text = getString(R.string.error_api_fail)
                            binding.imgConnectIcon1.setImageResource(R.drawable.ic_wellbeing_fail_info)
                            binding.txtTryAgainActiveDayz1.setOnClickListener {
                                getActivityDataValue()
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    if (isVisible) {

                        // The spinner and fetching text appear only when no count has been cached,
                        // so a cached value stays visible during a refresh.
                        if (!prefHelper.activeDayzCountCached) {
                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE
                            binding.containerActiveDayzNotConnected.visibility = View.GONE
                            binding.llNoDeviceConnected.visibility = View.GONE
                            binding.progressBarAD.visibility = View.VISIBLE
                            binding.txtSyncYourSteps.text = getString(R.string.fetching)
                            binding.txtSyncYourSteps.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                }
            }
    }
    private var isRefreshing = false

    /**
     * Offline with a cached device list, the widget is rebuilt from the cache and no request is
     * made. Online, or offline with nothing cached, fresh device list and activity data are
     * requested. The !! throws if the fragment is detached.
     */
    private fun onActivityDataClickFirst(view: HomeNewFragment, it2: View){
        if (!Utilities.isOnline(view.activity!!)) {
            if (CacheManager.getDeviceListData()!=null){
                view.isAppFirstTimeLoaded = true
                ActivDayzUtil().newFlowSetDeviceListData(
                    view.activity,
                    CacheManager.getDeviceListData(),
                    view
                )
            } else{
                // Offline with no cache, the requests are still issued, so the error path can show
                // its fallback.
                view.getDeviceListData()
                view.getActivityDataValue()
            }
        } else {
            view.getDeviceListData()
            view.getActivityDataValue()
        }
    }

    /**
     * Same flow as onActivityDataClickFirst. Offline with a cache, it renders from the cache,
     * otherwise it refetches both device list and activity data.
     */
    private fun onActivityDataClickSecond(view: HomeNewFragment, it2: View){
        if (!Utilities.isOnline(view.activity!!)) {
            if (CacheManager.getDeviceListData()!=null){
                view.isAppFirstTimeLoaded = true
                ActivDayzUtil().newFlowSetDeviceListData(
                    view.activity,
                    CacheManager.getDeviceListData(),
                    view
                )
            } else{
                view.getDeviceListData()
                view.getActivityDataValue()
            }
        } else {
            view.getDeviceListData()
            view.getActivityDataValue()
        }
    }

    // Updates the active dayz widget for each state of the device list request.
    private fun deviceListObserver(view: HomeNewFragment, it: Resource<Any>){
        when (it.status) {
            Status.SUCCESS -> {
                // Only the views depend on visibility. The failure flag and the device list
                // handling below run even when the fragment is hidden.
                if(view.isVisible) {
                    view.binding.progressBar.visibility = View.GONE
                    view.binding.progressBarAD.visibility = View.GONE
                    view.binding.txtSyncYourSteps.visibility = View.GONE
                    view.binding.containerActiveDayz.visibility = View.VISIBLE
                    view.binding.containerActiveDayzFailure.visibility = View.GONE
                    view.binding.containerActiveDayzNotConnected.visibility = View.GONE
                }

                (if ((it.data as? DeviceListResponse)?.code == 1)false else true).let { it2 ->
                    view.isDeviceListAPIFailed = it2
                }

                // isDeviceListAPIFailed, set just above, stays true unless the response code is
                // exactly 1, so null data counts as a failure. The cast here throws if data is
                // non-null but not a DeviceListResponse.
                ActivDayzUtil().newFlowSetDeviceListData(
                    view.activity,
                    it.data as DeviceListResponse?,
                    view
                )
                // Set after every successful response, even one whose code marks it as failed.
                view.isDeviceListCalled = true

            }
            // Loading leaves the progress bars untouched and only hides the failure and
            // not-connected states.
            Status.LOADING -> {
                if(view.isVisible) {
                    view.binding.containerActiveDayz.visibility = View.VISIBLE
                    view.binding.containerActiveDayzFailure.visibility = View.GONE
                    view.binding.containerActiveDayzNotConnected.visibility = View.GONE
                    view.binding.llNoDeviceConnected.visibility = View.GONE
                }
            }

            Status.ERROR -> {
                if(view.isVisible) {
                    // Unlike the success path, the failure flag is set only while the fragment is
                    // visible.
                    view.isDeviceListAPIFailed = true

                    // With a cached count, the widget shows the last known value. A zero count
                    // shows "0" here, while the uncached branch shows "--".
                    if (view.prefHelper.getActiveDayzCountCached()){
                        Log.i("zzz", "devicelist error cached")
                        view.binding.progressBarAD.visibility = View.GONE
                        view.binding.txtSyncYourSteps.visibility = View.GONE
                        view.binding.llNoDeviceConnected.visibility = View.VISIBLE

                        view.binding.containerActiveDayz.visibility = View.VISIBLE
                        view.binding.containerActiveDayzFailure.visibility = View.GONE
                        view.binding.containerActiveDayzNotConnected.visibility = View.GONE

                        if (view.prefHelper.getActiveDayzCount() == 0) {
                            Log.i("zzz", "devicelist error cached count equal to 0")
                            view.binding.txtActiveDayz.text = "0"
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                            // The analytics event fires only when there are no active dayz to
                            // show.
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                        } else{
                            view.binding.txtActiveDayz.text = view.prefHelper.getActiveDayzCount().toString()
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                            Log.i("zzz", "devicelist error cached count not equal to 0")
                        }
                        view.binding.txtFailureText1.text = "0 device connected!"
                        view.binding.imgConnectIcon1.setImageResource(R.drawable.ic_dashboard_device_connect)
                        // Retry uses the same offline-cache-or-refetch logic as
                        // onActivityDataClickFirst. It is re-registered on each error, replacing
                        // any earlier listener.
                        view.binding.txtTryAgainActiveDayz1.setOnClickListener {
                            if (!Utilities.isOnline(view.activity!!)) {
                                if (CacheManager.getDeviceListData()!=null){
                                    view.isAppFirstTimeLoaded = true
                                    ActivDayzUtil().newFlowSetDeviceListData(
                                        view.activity,
                                        CacheManager.getDeviceListData(),
                                        view
                                    )
                                } else{
                                    view.getDeviceListData()
                                    view.getActivityDataValue()
                                }
                            } else {
                                view.getDeviceListData()
                                view.getActivityDataValue()
                            }
                        }

                    } else{
                        Log.i("zzz", "devicelist error not cached")

                        // Without a cached count, both the normal and failure text views get a
                        // value, so either container shows something consistent.
                        view.binding.progressBar.visibility = View.GONE
                        view.binding.progressBarAD.visibility = View.GONE
                        view.binding.txtSyncYourSteps.visibility = View.GONE
                        view.binding.containerActiveDayz.visibility = View.VISIBLE
                        view.binding.containerActiveDayzFailure.visibility = View.GONE
                        view.binding.containerActiveDayzNotConnected.visibility = View.GONE
                        view.binding.llNoDeviceConnected.visibility = View.VISIBLE
                        view.binding.txtFailureText.text = "0 device connected!"
                        view.binding.txtFailureText1.text = "0 device connected!"
                        view.binding.imgConnectIcon.setImageResource(R.drawable.ic_dashboard_device_connect)

                        // The !! throws if no count is stored. Zero and negative counts both fall
                        // to the "--" display.
                        if (view.prefHelper.getActiveDayzCount()!! > 0) {
                            Log.i("zzz", "devicelist error cached count more tham 0")
                            view.binding.txtActiveDayzFailure.text = view.prefHelper.getActiveDayzCount().toString()
                            view.binding.txtActiveDayz.text = view.prefHelper.getActiveDayzCount().toString()
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                        } else{
                            Log.i("zzz", "devicelist error cached count less than 0")
                            view.binding.txtActiveDayzFailure.text = "--"
                            view.binding.txtActiveDayz.text = "--"
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                            // Same event as in the cached branch, sent only when no positive count
                            // exists.
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                        }

                        // Same retry logic as the cached branch, bound to the same
                        // txtTryAgainActiveDayz1 view.
                        view.binding.txtTryAgainActiveDayz1.setOnClickListener {
                            if (!Utilities.isOnline(view.activity!!)) {
                                if (CacheManager.getDeviceListData()!=null){
                                    view.isAppFirstTimeLoaded = true
                                    ActivDayzUtil().newFlowSetDeviceListData(
                                        view.activity,
                                        CacheManager.getDeviceListData(),
                                        view
                                    )
                                } else{
                                    view.getDeviceListData()
                                    view.getActivityDataValue()
                                }
                            } else {
                                view.getDeviceListData()
                                view.getActivityDataValue()
                            }
                        }

                    }
                }

                // These run whether or not the fragment is visible. The !! on the message throws
                // if an error arrives without one.
                view.isRefreshing = false
                view.showError(it.message!!,"device_list")
                view.showActiveDayzLoading(false)
            }
            else -> {}
        }
    }

    private fun topActionObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setTopActionData(resource.data as TopActionDashboardResponse?)
            }
            Status.LOADING -> {
                binding.progressBarTopAction.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                // An ERROR resource must carry a non-null message, or this line throws.
                showError(resource.message!!, "top_action")
            }
        }
    }

    private fun setTopActionData(data: TopActionDashboardResponse?) {
        // The progress bar is hidden before any check, so it also clears when the response is null
        // or the code is not 1.
        binding.progressBarTopAction.visibility = View.GONE
        if (data != null) {
            if (data.code == 1) {
                if (data.data != null) {
                    // A null or empty action list neither shows the container nor calls
                    // setTopActionError, so the section keeps its previous state.
                    if (data.data.ActionItemDto != null && data.data.ActionItemDto.size > 0) {
                        // cache the response
                        if (CacheManager.addTopActionDasboard(data)) {
                            activity!!.isFinishing
                        }
                        binding.containerTopAction.visibility = View.VISIBLE
                        WellbeingScoreFAQDataProvider.getInstance().setTopAction(data.data.ActionItemDto)
                        Log.e("SIZE", "outside"+ WellbeingScoreFAQDataProvider.getInstance().topAction.size.toString())
                        // These shared lists are replaced with empty ones and the error list is
                        // cleared before the new adapter is attached, so entries from an earlier
                        // response are not kept.
                        actionItemDuplicate = arrayListOf<ActionItemDto>()
                        actionItemDuplicateLast = ArrayList()
                        actionItemDuplicateForTwelve = ArrayList()
                        actionItemDuplicateAboveTwelve = ArrayList()
                        topActionPageData = ArrayList<TopActionPageData>()
                        listTopActionError.clear()
                        val manager: RecyclerView.LayoutManager =
                            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        binding.recyclerTopAction.layoutManager = manager
                        binding.recyclerTopAction.adapter = TopActionDashboardAdapter(activity!!,
                            Gson().fromJson(Gson().toJson(data.data.ActionItemDto), Array<TopActionData>::class.java).toList(),this@HomeNewFragment, this@HomeNewFragment
                        )
                    }
                }
                else {
                    setTopActionError()
                }
            }
            else {
                setTopActionError()
            }
        }
        else {
            setTopActionError()
        }
    }

    private fun clickToCallUserInfoDataObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setClickToCallUserData(resource.data as ClickToCallUserInfoResponse?)
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity!!, "Loading....")
            }
            Status.ERROR -> {
                showError(resource.message!!, "clickToCallUserInfo")
            }
        }
    }

    private fun setClickToCallUserData(data: ClickToCallUserInfoResponse?) {
        // The dialog shown during LOADING is dismissed first, on every success path, including a
        // null response.
        DialogUtility.dismissProgressDialog()
        if (data != null) {
            if (data.code == 1 ) {
                if (data.data != null) {
                    // If the fragment has no activity at this point, nothing is launched.
                    activity?.let { currentActivity ->
                        val intent = Intent(
                            currentActivity,
                            BookAppointmentMDPWelcomCureActivity::class.java
                        ).apply(ClickToCallExtras(
                            data
                        ))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            currentActivity.startActivityForResult(intent, -1, null)
                        } else {
                            currentActivity.startActivityForResult(intent, -1)
                        }
                    }
                }

            }
        }
    }

    private fun setProductBenefitData(data: ProductBenefitResponse?) {
        if (data != null) {
            if (data.code == 1 ) {
                if (data.data.size >0) {
                    binding.containerBenefits.visibility = View.VISIBLE
                    binding.recylerBenefits.visibility = View.GONE
                    binding.viewPagerBenefit.visibility = View.VISIBLE
                    binding.tabLayoutBenefit.visibility = View.VISIBLE
                    for (i in 0 until data.data.size){
                        // Items are appended to listProductBenefits rather than replacing it, so
                        // each successful response adds to what the list already holds.
                        listProductBenefits.add(data.data[i])
                    }
                    binding.recylerBenefits.adapter?.notifyDataSetChanged()
                    // The product tab is only redrawn when it is the one selected. The default tab
                    // is "wellness".
                    if (tabSelectedBenefit == "product") {
                        setProductBenefitData()
                    }
                }

            }
        }
    }

    private fun productBenefitObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setProductBenefitData(resource.data as ProductBenefitResponse?)
            }
            Status.LOADING -> {
                showLoading("product_benefit")
            }
            Status.ERROR -> {
                showError(resource.message!!, "product_benefit")
            }
        }
    }

    private fun wellbeingScoreObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A success with code other than 1, or with null data, is shown as the "not
                // generated" state rather than as a failure.
                if (resource.data != null && (resource.data as WellbeingScoreResponseModel).code == 1 && (resource.data as WellbeingScoreResponseModel).data != null) {
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                    if (CacheManager.addWellbeingScore(resource.data as WellbeingScoreResponseModel)) {
                        activity!!.isFinishing
                    }
                    val wellbeingScore = (resource.data as WellbeingScoreResponseModel).data.score
                    val fullPotentialScore = wellbeingScore.fullPotential
                    val yourScore = wellbeingScore.yourScore
                    val peerScore = wellbeingScore.peerScore
                    Log.e("webview link", "before" + Utilities.getReplaceString((resource.data as WellbeingScoreResponseModel).data.webviewLink))

                    val hashMapOthers = HashMap<String, Any>()
                    // The raw, unrounded score is sent here. For example, 72.6 is sent as 72.6,
                    // while the screen shows 73%.
                    hashMapOthers["WellbeingScore"] = yourScore

                    sendUserInfoUpshot(hashMapOthers)
                    // All three scores at exactly zero are treated as "not computed yet": callHss
                    // runs and no 0% is shown.
                    if (fullPotentialScore == 0.0 && yourScore == 0.0 && peerScore == 0.0) {
                        callHss()
                    } else {
                        binding.containerWellbeingLoading.visibility = View.GONE
                        binding.txtWellbeingScore.visibility = View.VISIBLE
                        // The rounded score is stored so later LOADING and ERROR states can show
                        // it. roundToInt rounds ties upward, so 72.5 becomes "73" and 72.4 becomes
                        // "72".
                        prefHelper.wellbeingScore = yourScore.roundToInt().toString()
                        binding.txtWellbeingScore.text = "${yourScore.roundToInt().toString()}%"
                    }
                } else {
                    binding.containerWellbeingLoading.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                    binding.containerYourScore.visibility = View.GONE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.txtWellbeingBottomText.visibility = View.GONE
                }
            }
            Status.LOADING -> {
                // A null stored score means nothing has been shown before, so the spinner appears.
                // Otherwise the last stored value stays on screen while the new request loads.
                if (prefHelper.wellbeingScore == null) {
                    binding.containerWellbeingLoading.visibility = View.VISIBLE
                    binding.txtWellbeingScore.visibility = View.GONE
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                } else {
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                    binding.txtWellbeingScore.text = "${prefHelper.wellbeingScore.toString()}%"
                }
            }
            Status.ERROR -> {
                binding.containerWellbeingLoading.visibility = View.GONE
                // The failure panel appears only when no score was ever stored. Otherwise the
                // error is hidden behind the last known score.
                if (prefHelper.wellbeingScore == null) {
                    binding.containerWellbeingFailure.visibility = View.VISIBLE
                    binding.containerYourScore.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                } else {
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                    binding.txtWellbeingScore.text = "${prefHelper.wellbeingScore.toString()}%"
                }
            }
        }
    }

    private fun setTopActionError() {
        // Cleared first so repeated calls rebuild the list instead of appending duplicates.
        listTopActionError.clear()
        listTopActionError.add(ActionItemDto(getString(R.string.complete_profile), "my_profile",111,
                "${com.selmevio.insurance.R.drawable.vector_complete_profile}"))

        listTopActionError.add(ActionItemDto(getString(R.string.my_policy), "renew_policy",111,
                "${com.selmevio.insurance.R.drawable.vector_renewal}"))

        // The claim action is only offered when the support feature is active
        prefHelper.mappedFeatures?.let { mappedFeatures ->
            if (mappedFeatures.getSUPPORT() != null && mappedFeatures.getSUPPORT().isISACTIVE == true)
                listTopActionError.add(ActionItemDto(getString(R.string.raise_claim), "raise_claim", 111,
                        "${com.selmevio.insurance.R.drawable.vector_raise_claim_home}"))
        }

        binding.recyclerTopAction.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // activity!! throws if the fragment is not attached when this runs.
        binding.recyclerTopAction.adapter = TopActionDashboardAdapter(activity!!, Gson().fromJson(Gson().toJson(listTopActionError), Array<TopActionData>::class.java).toList(), this, this)
    }

    private fun setMultiplyCard(){
        Log.i("zzz home","setMultiplyCard")
        if(binding.containerMultiply!=null) {
            Log.i("zzz home", "containerMultiply not null")
            // The multiply card is shown only for a non-empty stored deeplink. Otherwise it is
            // hidden.
            if(prefHelper.mutiplyDeeplink!=null && !prefHelper.mutiplyDeeplink.isNullOrEmpty()){
                Log.i("zzz home deeplink", " "+prefHelper.mutiplyDeeplink)
                binding.containerMultiply.visibility = View.VISIBLE
                binding.multiplyLink.text = prefHelper.mutiplyDeeplink
            }else{
                binding.containerMultiply.visibility = View.GONE
            }
        }else
            Log.i("zzz home","containerMultiply null")
    }

    /**
     * Handles the result of linking a member id from the dashboard. On success it saves the
     * returned profile and restarts the dashboard.
     */
    private val addPolicyDashboardObserver = Observer<Resource<RegisterOTPVerifyNewModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if ((it.data != null) && (it.data as RegisterOTPVerifyNewModel).code == 1) {
                    if((it.data as RegisterOTPVerifyNewModel).data!=null) {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","success_link_now",null);
                        // Each field overwrites the stored value only when the response carries
                        // it. A null field keeps whatever was saved before.
                        if ((it.data as RegisterOTPVerifyNewModel).data.userToken != null)
                            prefHelper.token = (it.data as RegisterOTPVerifyNewModel).data.userToken
                        if ((it.data as RegisterOTPVerifyNewModel).data.memberId != null) {
                            prefHelper.membershipId =
                                    (it.data as RegisterOTPVerifyNewModel).data.memberId
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.wellnessPartyId != null) {
                            prefHelper.wellnessId =
                                    (it.data as RegisterOTPVerifyNewModel).data.wellnessPartyId
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.partyId != null) {
                            prefHelper.partyId = (it.data as RegisterOTPVerifyNewModel).data.partyId
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.fullName != null) {
                            prefHelper.name = (it.data as RegisterOTPVerifyNewModel).data.fullName
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.product != null) {
                            prefHelper.productName = (it.data as RegisterOTPVerifyNewModel).data.product
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.policyNumber != null) {
                            prefHelper.policyNumber =
                                    (it.data as RegisterOTPVerifyNewModel).data.policyNumber
                        }
                        if ((it.data as RegisterOTPVerifyNewModel).data.profilePicture != null) {
                            prefHelper.profilePicture =
                                    (it.data as RegisterOTPVerifyNewModel).data.profilePicture
                        }

                        (it.data as RegisterOTPVerifyNewModel).data.flagTHB
                        // Unlike the fields above, this flag is written without a null check.
                        prefHelper.isWellbeingScoreAvailable =
                                (it.data as RegisterOTPVerifyNewModel).data.flagTHB

                        // Preferences are written before this launch so the new DashboardActivity
                        // starts with the linked member's token and ids. The clear-task flags
                        // leave it as the only activity, so Back cannot return here.
                        startActivity(Intent(requireContext(), DashboardActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                    }else
                    {
                        // The same event label is logged whether the payload is missing or the
                        // code is not 1.
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","fail_link_now_code 0",null);
                    }
                }else
                {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","fail_link_now_code 0",null);
                }
            }
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy","widget_link_your_member_id","fail_link_now",null);
                showError(it.message!!, "add_policy_dashboard")
                // The progress dialog is dismissed after the error is shown.
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> DialogUtility.showProgressDialog(requireActivity(), "Loading..Please Wait!")
            else -> {}
        }
    }

    private val renewalObserver = Observer<Resource<LoginResponseModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                // Only a non-empty deeplink replaces the stored one. A missing or empty value
                // keeps the previously saved link.
                if (it.data?.data != null&&it.data?.data?.multiplyDeeplink!=null) {
                    if((it.data!!.data!!.multiplyDeeplink).isNotEmpty())
                        prefHelper.setMultiplyDeeplink(it.data!!.data!!.multiplyDeeplink)
                }
                // This runs on both success and error, so the card always reflects the stored
                // deeplink once renewal finishes.
                setMultiplyCard()
            }
            Status.ERROR -> setMultiplyCard()
            else -> {}
        }
    }

    /**
     * Drives the main dashboard content from the dashboard response.
     */
    private val observer = Observer<Resource<DashboardResponse?>> {
        when (it.status) {
            Status.SUCCESS -> setDashboardData(it.data)
            Status.ERROR -> showError(it.message!!, "dashboard")
            Status.LOADING -> showLoading("dashboard")
            else -> {}
        }
    }

    private val stepsObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        when (it.status) {
            Status.SUCCESS -> setStepsData(it.data)
            Status.ERROR -> showError(it.message!!, "dashboard")
            Status.LOADING -> showLoading("DASHBOARD")
            else -> {}
        }
    }

    private val pushDataResponse = Observer<Resource<PushDataRespModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                Log.e("PUSH","OUT SIDE IF")
                // A code of 1 marks a successful push. Any other code, or no payload, goes to the
                // push_data error path.
                if (it.data != null && it.data!!.code == 1) {
                    Log.e("PUSH","PUSH CALLED")
                    isRefreshing = false
                    // The ActiveDayz view is re-enabled only when at least one device is
                    // connected. The activity data is fetched again either way.
                    if(prefHelper.numberofdeviceconnected>0) {
                        Log.e("PUSH","PUSH CALLED INSIDE IF")
                        showActiveDayzLoading(false)
                        enableActiveDayzView()
                    }
                    Log.e("PUSH","PUSH CALLED OUTSIDE IF")
                    getActivityDataValue()
                }else
                    showError("", "push_data")
            }
            Status.ERROR -> showError(it.message!!, "push_data")
            Status.LOADING -> showLoading("push_data")
            else -> {}
        }
    }

    private fun setStepsData(data: ForgotUsernameOTPModel?) {
        // Only a code of 1 updates the steps. Any other response leaves the binding and cache
        // unchanged.
        if (data != null && data?.code == 1) {
            binding.steps = data
            // Stored as the raw string, before any integer conversion.
            prefHelper.stepsValue = data.data
            showActiveDayzLoading(false)

            // The cached dashboard is only patched when it has already been loaded. Otherwise the
            // new step count lives only in the binding and preferences.
            if (CacheManager.getDashboardData() != null) {
                // Steps may arrive as a decimal string
                try {
                    // toInt() rejects a decimal string such as "1234.7", so the fallback parses it
                    // as a float and truncates to 1234. A value that is not numeric at all still
                    // throws from the fallback.
                    CacheManager.getDashboardData().data.steps = data.data.toInt()
                } catch (e : Exception){
                    CacheManager.getDashboardData().data.steps = data.data.toFloat().toInt()
                }
            }
        }
    }

    /**
     * Home screen of the dashboard.
     */

    /**
     * Only a SUCCESS carrying non-null data starts a call. LOADING and ERROR are ignored, so a
     * failed lookup gives the user no feedback from here.
     */
    private val clickToCallUserInfoDataObserver = Observer<Resource<ClickToCallUserInfoResponse>> { clickToCallUserInfoDataObserver(it) }

    /**
     * Holds the text of the last blog tab that was logged to analytics, so reselecting the same
     * category does not log it again.
     */
    private var isBlogTabSelected: String? = null
    private var tabPosition: Int? = null
    private var policyNum: String? = null

    /**
     * Renders a dashboard response. Content is shown only when code is 1 and data.data is
     * non-null. A null response, any other code, or missing data shows the error state instead.
     */
    private fun setDashboardData(data: DashboardResponse?) {
        if (CacheManager.addDashboardData(data)) {
            if (!activity!!.isFinishing) {

            }
        }
        binding.apply {
            progressBarBlog.visibility = View.GONE
            progressBarHr.visibility = View.GONE
           includeBlack.cardErrorState.visibility = View.GONE

            progressBarHr.visibility = View.GONE
            containerHRValues.visibility = View.VISIBLE
            if (data != null && data.code == 1 && data.data != null) {

                container.visibility = View.VISIBLE
                dataContainer.visibility = View.VISIBLE
                llHRTryAgain.visibility = View.GONE
                lblBlog.visibility = View.VISIBLE
                lblBlogReadAll.visibility = View.VISIBLE
                tabBlog.visibility = View.VISIBLE
                containerBlog.visibility = View.VISIBLE

                txtHrBottomDesc.visibility = View.VISIBLE
                imgHrJar.visibility=View.VISIBLE
                lblRupee.visibility = View.VISIBLE
                txtCumulativeHealthReturn.visibility = View.VISIBLE

                    // An absent policy number is stored as an empty string, so the preference is
                    // never left holding an older policy's number.
                    policyNum = if (data.data.policyNumber != null) {
                        data.data.policyNumber
                    } else {
                        ""
                    }
                    prefHelper.policyNumber = policyNum
                    var hashMapOthers = HashMap<String, Any>()
                    hashMapOthers.put("ActiveAge", data.data.activAge as Any)
                    sendUserInfoUpshot(hashMapOthers)

                try {
                    // Tabs are cleared before rebuilding, so repeated responses do not stack
                    // duplicate categories.
                    binding.tabBlog.removeAllTabs()
                    if(data.data.recentpostnew != null){
                        for (i in 0 until data.data.recentpostnew.data.size){
                            Log.e("tab position and name", "$i------"+data.data.recentpostnew.data[i].category )
                            binding.tabBlog.addTab(binding.tabBlog.newTab().setText(data.data.recentpostnew.data[i].category))
                        }
                        // Adding the first tab to an empty TabLayout selects it, so this is 0 and
                        // the first category's posts are shown. With an empty category list it is
                        // -1, the lookup below throws, and the outer catch skips the rest of the
                        // blog setup.
                        tabPosition = binding.tabBlog.selectedTabPosition
                        rvBlog.adapter = activity?.let { BlogV2Adapter(it, data.data.recentpostnew.data[binding.tabBlog.selectedTabPosition].posts.toList(), this@HomeNewFragment) }

                    }else{
                        lblBlog.visibility = View.GONE
                        lblBlogReadAll.visibility =View.GONE
                        tabBlog.visibility = View.GONE
                        containerBlog.visibility = View.GONE
                    }
                    // The listener captures this response's data, so later tab switches read posts
                    // from the response that registered it.
                    binding.tabBlog.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,
                        HomeNavigation {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // The event name is built from the tab text: "Mental Health" becomes
                            // "text_mental_health".
                            if(isBlogTabSelected != tab?.text!!.toString()){
                                if(tab?.text != null){
                                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "module_activ_living_blog", "text_"+tab.text.toString().replace(" ", "_").lowercase(Locale.getDefault()),null)
                                }
                                isBlogTabSelected = tab?.text.toString()
                            }
                            try {
                                tabPosition = tab?.position
                                // Here `this` is the anonymous listener, not the fragment. Blog
                                // item clicks therefore reach the navigateBlogDetail and
                                // navigateHHS below.
                                rvBlog.adapter = activity?.let { it1 -> BlogV2Adapter(it1, data.data.recentpostnew!!.data[tab!!.position].posts.toList(), this) }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabReselected(p0: TabLayout.Tab?) {
                        }

                        // Only navigateHHS and navigateBlogDetail do any work for blog items.
                        // Every other navigation callback is a no-op here.
                        override fun navigateMyPolicyTab(isEcard: Boolean) {}

                        override fun navigateMyPolicy() {}

                        override fun naviagateToApplicationTracker() {}

                        override fun navigateRenewPolicy() {}

                        override fun navigateClaimsFAQ() {

                        }

                        override fun navigateHealthReturns() {

                        }

                        override fun navigateLeaderboard() {

                        }

                        override fun navigateBookHA(memberid: String) {
                        }

                        override fun navigateCovidInfo() {
                        }

                        override fun navigateFAQs() {
                        }

                        override fun navigateProfileLanding() {
                        }

                        override fun navigateHealthyHeart() {
                        }

                        override fun navigateNetwork() {
                        }

                        override fun navigateHHS() {
                            // Observed with the fragment as lifecycle owner, the same owner as the
                            // fragment's own navigateHHS uses for this observer.
                            dashboardViewModel.clickToCallUserInfoData.observe(this@HomeNewFragment,clickToCallUserInfoDataObserver)

                            if (Utilities.isOnline(activity!!.applicationContext)) {
                                dashboardViewModel.clickToCallUserInfoResponse.postValue(null)
                            } else {
                                val mSnackBar = Snackbar.make(
                                    binding.container,
                                    getString(R.string.no_internet_text),
                                    Snackbar.LENGTH_LONG
                                )
                                mSnackBar.action(
                                    getString(R.string.ok),
                                    R.color.orangeIndicator
                                ) { mSnackBar.dismiss() }
                                mSnackBar.show()
                            }
                        }

                        override fun navigateRaiseRequest() {
                        }

                        override fun navigateActiveDayz() {
                        }
                        override fun navigateActiveAge() {
                        }
                        override fun navigateBlogDetail(url: String, title: String, slug: String) {
                            if (Utilities.isOnline(activity!!.applicationContext)) {
                                // The fromApp flag goes after '?' or '&' depending on whether a
                                // query already exists. ".../post" becomes ".../post?fromApp=1",
                                // and ".../post?a=b" becomes ".../post?a=b&fromApp=1".
                                var blogUrl = url+"?fromApp=1"
                                if (url.contains("?")){
                                    blogUrl = url+"&fromApp=1"
                                }
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "screen_homescreen",
                                    "module_activ_living_blog",
                                    "article_"+title.lowercase(Locale.getDefault()),
                                    null
                                )

                                startActivity(Intent(activity, WebViewActivity::class.java)
                                    .putExtra("url",blogUrl)
                                    .putExtra("title","Activ Living Blog"))
                            } else {
                                val mSnackBar = Snackbar.make(
                                    binding.container,
                                    getString(R.string.no_internet_text),
                                    Snackbar.LENGTH_LONG
                                )
                                mSnackBar.action(
                                    getString(R.string.ok),
                                    R.color.orangeIndicator
                                ) { mSnackBar.dismiss() }
                                mSnackBar.show()
                            }
                        }
                    })
                    if (binding.lblBlogReadAll != null){
                        binding.lblBlogReadAll.setOnClickListener { }
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }

                // A null or empty alert hides the banner. An alert without a colour code keeps
                // whatever tint the background already had.
                if (!TextUtils.isEmpty(data.data.customerAlert)) {
                    binding.lblInAppAlertMsg.visibility = View.VISIBLE
                    binding.lblInAppAlertMsg.text = data.data.customerAlert
                    if (!TextUtils.isEmpty(data.data.customerAlertcolor)) {
                        // Code "1" tints pink. "2" and any unrecognised value both tint yellow.
                        when (data.data.customerAlertcolor) {
                            "1" -> {
                                val background = binding.lblInAppAlertMsg.background
                                DrawableCompat.setTint(
                                    background,
                                    ContextCompat.getColor(activity!!, R.color.baby_pink)
                                )
                            }
                            "2" -> {
                                val background = binding.lblInAppAlertMsg.background
                                DrawableCompat.setTint(
                                    background,
                                    ContextCompat.getColor(activity!!, R.color.yellow_divider)
                                )
                            }
                            else -> {
                                val background = binding.lblInAppAlertMsg.background
                                DrawableCompat.setTint(
                                    background,
                                    ContextCompat.getColor(activity!!, R.color.yellow_divider)
                                )
                            }
                        }
                    }
                }
                else {
                    binding.lblInAppAlertMsg.visibility = View.GONE
                }

                addHeaderData(data.data.info)

                binding.containerHRValues.visibility = View.VISIBLE
                binding.lblHRDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                // The cast requires bg_hhs_state to inflate as a shape drawable, and it sits
                // outside the try block.
                val drawable: Drawable = binding.lblHRDesc.background
                val shape = drawable as GradientDrawable
                // When objHealthreturn is null, the jar, amount and links keep their previous
                // state.
                if (data.data.objHealthreturn != null) {
                    // The amount is rounded before the zero check. 0.4 rounds to 0 and shows the
                    // empty jar with "how to earn". 0.5 rounds to 1 and shows the filled jar with
                    // "view". A null cumulative throws here.
                    if (data.data.objHealthreturn.cumulative!!.roundToInt() == 0) {
                        shape.setColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.main_bg_color
                            )
                        )
                        binding.lblHRDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                        binding.txtCumulativeHealthReturn.text = "0"
                        binding.imgHrJar.setImageResource(R.drawable.ic_hr_dashboard_jar_empty)
                        binding.txtHowToEarnHR.visibility = View.VISIBLE
                        binding.txtViewHR.visibility = View.GONE
                    } else {
                        shape.setColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.login_need_help_bg
                            )
                        )
                        binding.lblHRDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                        binding.txtCumulativeHealthReturn.text = data.data.objHealthreturn.cumulative!!.roundToInt().toString()
                        binding.imgHrJar.setImageResource(R.drawable.ic_hr_dashboard_jar_filled)
                        binding.txtHowToEarnHR.visibility = View.GONE
                        binding.txtViewHR.visibility = View.VISIBLE

                    }
                }

                (activity as DashboardActivity).refreshDashboard()
            } else {
                // Reached for a null response, a code other than 1, or missing data. The blog
                // section is hidden along with the health-returns error.
                binding.containerHRValues.visibility = View.VISIBLE
                setDashboardHRError()
                binding.lblBlog.visibility = View.GONE
                binding.lblBlogReadAll.visibility =View.GONE
                binding.tabBlog.visibility = View.GONE
                binding.containerBlog.visibility = View.GONE
            }
            // Runs whenever data.data exists, even when code is not 1. A null age is stored as the
            // text "null".
            if(data?.data!=null) {
                prefHelper.setActiveAgeMultiplyValue(data.data.activAge.toString())
                prefHelper.setActiveAgeValue(data.data.actualAge.toString())
            }
        }
    }

    /**
     * Dashboard home tab. Builds the quick-access row and the error state of the cumulative health
     * return card from the flags in prefHelper.mappedFeatures.
     */
    private lateinit var listQuickAccess: ArrayList<HomeQuickAccessEntity>

    private fun onBlogReadAllClicked(view: View?) {
        val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            "screen_homescreen",
            "module_activ_living_blog",
            "text_read_all",
            null
        )

        // The label of the selected blog tab is passed as the blog type. tabPosition starts at 0,
        // so the first tab is used until it changes.
        mListener.onBlogReadAllClick(binding.tabBlog.getTabAt(tabPosition!!)?.text.toString())
    }

    /**
     * This only acts when hr is active. With no mapped features, or hr inactive, the card is left
     * unchanged.
     */
    private fun setDashboardHRError() {

        if (prefHelper.mappedFeatures != null) {
            var info = prefHelper.mappedFeatures
            if (info.hr != null && info.hr.isISACTIVE) {
                binding.lblRupee.visibility = View.GONE
                binding.txtCumulativeHealthReturn.text =
                    "\u20B9 --"
                binding.imgHrJar.visibility = View.GONE
                binding.llHRTryAgain.visibility = View.VISIBLE
                binding.txtHrBottomDesc.visibility = View.VISIBLE
                binding.txtTryAgainHRFailure.setOnClickListener {
                    // checking network connection first
                    if (Utilities.isOnline(activity!!)) {
                        // Posting null re-notifies the dashboardResponse observers. This retry
                        // runs only when the device is online; offline, the snackbar is shown
                        // instead.
                        dashboardViewModel.dashboardResponse.postValue(null)
                    } else {
                        val snackBar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_desc),
                            Snackbar.LENGTH_LONG
                        ) // Don't forget to show!
                        snackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackBar.dismiss()
                        }
                        snackBar.show()
                    }
                }
            }
        }
    }

    /**
     * Entry order depends on the order of the adds. With every flag on, a non-freemium product and
     * a non-null mDashboardInfo, the 8 entries are: book assessment, quick renew, policy doc,
     * e-card, cashless hospitals, raise claim, raise request, covid info.
     */
    private fun addHeaderData(mDashboardInfo: DashboardInfo?) {
        listQuickAccess = ArrayList()
        listQuickAccess.clear()

        binding.lblLookingSpecific.visibility = View.VISIBLE

        if (prefHelper.showRenewButton)
            listQuickAccess.add(
                HomeQuickAccessEntity(
                    R.drawable.ic_quick_renew_dashboard,
                    getString(R.string.quick_renew)
                )
            )

        // With no mapped features, the row holds at most the renew entry.
        if (prefHelper.mappedFeatures != null) {
            var info = prefHelper.mappedFeatures
            if (info.ha != null && info.ha.isISACTIVE) {
                // Inserted at index 0 so book assessment comes before the renew entry added above.
                listQuickAccess.add(
                    0,
                    HomeQuickAccessEntity(
                        R.drawable.ic_book_ha_dashboard,
                        getString(R.string.book_assessment)
                    )
                )
            }

            if (info.zx != null && info.zx.isISACTIVE) {
                listQuickAccess.add(
                    HomeQuickAccessEntity(
                        R.drawable.ic_policy_doc_dashboard,
                        getString(R.string.my_policy_doc)
                    )
                )
                listQuickAccess.add(
                    HomeQuickAccessEntity(
                        R.drawable.ic_ecard_dashboard,
                        getString(R.string.ecard)
                    )
                )
            }
            // Either network flag adds one cashless hospitals entry, and both together still add
            // only one.
            if ((info.hS_NETWORK_DOCTORS != null && info.hS_NETWORK_DOCTORS.isISACTIVE) ||
                (info.hS_NETWORK_HOSP != null && info.hS_NETWORK_HOSP.isISACTIVE)
            )
                listQuickAccess.add(
                    HomeQuickAccessEntity(
                        R.drawable.ic_cashless_hospital_dashboard,
                        getString(R.string.cashless_hospitals)
                    )
                )

            if (info.support != null && info.support.isISACTIVE) {
                if (mDashboardInfo != null) {
                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_raise_new_claim_dashboard,
                            getString(R.string.raise_claim)
                        )
                    )
                    // Product names are compared ignoring case. Both freemium products never get
                    // the raise request entry.
                    if (!prefHelper.productName.equals("freemiumwithwellnessid", true) &&
                        !prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                    )
                        listQuickAccess.add(
                            HomeQuickAccessEntity(
                                R.drawable.ic_raise_new_claim_dashboard,
                                getString(R.string.raise_req)
                            )
                        )

                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_covid_info_dashboard,
                            getString(R.string.covid19_info)
                        )
                    )
                } else {
                    // Without dashboard info, raise request is the only support entry. Raise claim
                    // and covid info need mDashboardInfo.
                    if (!prefHelper.productName.equals("freemiumwithwellnessid", true) &&
                        !prefHelper.productName.equals("freemiumwithoutwellnessid", true)
                    )
                        listQuickAccess.add(
                            HomeQuickAccessEntity(
                                R.drawable.ic_raise_new_claim_dashboard,
                                getString(R.string.raise_req)
                            )
                        )
                }
            } else {
                // When support is inactive, raise request is never added, whatever the product.
                if (mDashboardInfo != null) {
                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_raise_new_claim_dashboard,
                            getString(R.string.raise_claim)
                        )
                    )

                    listQuickAccess.add(
                        HomeQuickAccessEntity(
                            R.drawable.ic_covid_info_dashboard,
                            getString(R.string.covid19_info)
                        )
                    )
                }
            }
        }

        rvLookingSpecific.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        // While the fragment has no activity, no adapter is set and the row stays empty.
        rvLookingSpecific.adapter = activity?.let { HomeQuickAccessAdapter(it, listQuickAccess, this) }
    }

    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()

        // An "Unauthorised" message takes priority over every type and shows only the
        // session-expired dialog. The progress dialog has already been dismissed above.
        if (message == "Unauthorised") {

            Utilities.showSessionExpiredDialog(activity)
            return
        }
        // Types with no branch here, such as "mapped_features" and "policy_list", get no message
        // beyond the dismissed progress dialog.
        when (type) {
            "dashboard" -> {
                // The layout changes only when nothing is cached. When cached dashboard data
                // exists, the screen keeps showing it instead of the HR error state.
                if (CacheManager.getDashboardData() == null) {
                    binding.dataContainer.visibility = View.VISIBLE

                    binding.progressBarHr.visibility = View.GONE
                    binding.lblBlog.visibility = View.GONE
                    binding.lblBlogReadAll.visibility = View.GONE
                    binding.tabBlog.visibility = View.GONE
                    binding.containerBlog.visibility = View.GONE
                    binding.progressBarHr.visibility = View.GONE
                    binding.containerHRValues.visibility = View.VISIBLE

                    setDashboardHRError()

                }

            }

            "MFine" -> Utilities.showToastMessage(
                activity!!.getString(R.string.api_failed_error_msg),
                activity!!
            )
            "HCM" -> {
                Snackbar.make(
                    binding.container, getString(R.string.error_api_fail),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            "haBooking" -> {
                val snackbar = Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
            "top_action" -> {
                binding.progressBarTopAction.visibility = View.GONE
                setTopActionError()

            }

        }
    }

    private fun setDashboardError() {
        val mDashboardData = CacheManager.getDashboardData()
        // With no cache, the no-internet layout is reused with the generic error title and
        // description. Otherwise the cached data is rendered again.
        if (mDashboardData == null) {
            binding.includeBlack.cardErrorState.setVisibility(View.GONE)
            binding.progressBarBlog.visibility = View.GONE
            binding.progressBarHr.visibility = View.GONE
            binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.containerHRValues.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        } else {
            binding.dataContainer.visibility = View.VISIBLE
            setDashboardData(CacheManager.getDashboardData())
        }
    }

    private fun showLoading(type: String) {
        // Only a "dashboard" request with an empty cache shows inline loading. Every other type
        // passed here changes nothing on screen.
        if (type == "dashboard" && CacheManager.getDashboardData() == null) {
            binding.progressBarHr.visibility = View.VISIBLE
            binding.containerHRValues.visibility = View.GONE
            binding.llHRTryAgain.visibility = View.GONE
            binding.txtHrBottomDesc.visibility = View.GONE
        }
    }

    private val mappedFeatureObserver = Observer<Resource<MappedFeatures?>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> setMappedFeatures(resource.data)
            Status.ERROR -> showError(
                message = resource.message!!,
                type = "mapped_features"
            )
            Status.LOADING -> showLoading("mapped_features")
        }
    }

    private fun getMappedFeatures(productName: String){
        if (Utilities.isOnline(activity!!)) {
            // Resets mappedFeatures to null before the fresh request's LiveData is observed.
            dashboardViewModel.mappedFeatures.postValue(null)
            dashboardViewModel.mappedFeaturesData.observe(this, mappedFeatureObserver)
        }
    }

    private fun setMappedFeatures(data: MappedFeatures?) {
        val isSuccess = data != null && data.code == 1
        // Returns only when the code is not 1 and data.data is null as well. Past this check, data
        // is never null, so the later data!! cannot fail on data itself.
        if (!isSuccess && data?.data == null) {
            return
        }
        try {
            val gson = Gson()
            val json = gson.toJson(data?.data)
            // Views are rebuilt only when no features are stored yet, or when the stored value is
            // not equal to the new JSON.
            if (prefHelper.getMappedFeatures() != null) {
                if (!json.equals(prefHelper.getMappedFeatures())) {
                    prefHelper.setMappedFeatures(data!!.data)
                    setMappedViews()
                }
            } else {
                prefHelper.setMappedFeatures(data!!.data)
                setMappedViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMappedViews() {
        try {
            if (prefHelper.getMappedFeatures() != null) {
                val mappedFeatures = prefHelper.getMappedFeatures()
                // A null HR entry counts as active. Only an explicit inactive HR swaps the HR
                // container for the wellness saver card.
                if (mappedFeatures.getHR() != null && !mappedFeatures.getHR().isISACTIVE()) {
                    binding.containerHR.setVisibility(View.GONE)
                    binding.cardWellnessSaver.setVisibility(View.VISIBLE)
                    binding.cardWellnessSaver.setOnClickListener(View.OnClickListener {
                        val activity: Activity? = activity
                        if (activity != null) {
                            val activity1: Activity = activity
                            // The extra is the string "true", not a boolean.
                            val intentConfig: Intent.() -> Unit = { putExtra("fromdashboard", "true") }
                            val intent2 = Intent(activity1, VASLandingActivity::class.java)
                            intentConfig(intent2)
                            // On API 16 and above, the overload with an options Bundle is used. A
                            // request code of -1 means no result is delivered to onActivityResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                activity1.startActivityForResult(intent2, -1, null)
                                return@OnClickListener
                            }
                            activity1.startActivityForResult(intent2, -1)
                        }
                    })
                } else {
                    binding.cardWellnessSaver.setVisibility(View.GONE)
                    binding.containerHR.setVisibility(View.VISIBLE)
                }
                if (mappedFeatures.getHEALTH_BLOG() != null && !mappedFeatures.getHEALTH_BLOG().isISACTIVE()) {
                    binding.lblBlog.setVisibility(View.GONE)
                    rvBlog.setVisibility(View.GONE)
                }
                if (!mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    if (prefHelper.getIsChronicCustomer()) {
                    }
                }
                if (mappedFeatures.getFitpass() != null && !mappedFeatures.getFitpass().isISACTIVE()) {

                }
                if (mappedFeatures.getMdp() != null && !mappedFeatures.getMdp().isISACTIVE()) {

                }
                if (mappedFeatures.getWc() != null && !mappedFeatures.getWc().isISACTIVE()) {

                }
            } else if (prefHelper.getIsChronicCustomer()) {

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val haDataObserver = Observer<Resource<HABookingResponse>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A SUCCESS whose code is not 1, or whose data is null, is reported as a
                // "haBooking" error using the server's msg text.
                if (resource.data?.code == 1 && resource.data?.data != null) {
                    setHaBookingData(resource.data)
                } else {
                    showError(resource.data?.msg!!, "haBooking")
                }
            }
            Status.ERROR -> showError(resource.message!!, "haBooking")
            Status.LOADING -> showLoading("haBooking")
        }
    }

    private fun setHaBookingData(data: HABookingResponse?) {
        // An empty list opens nothing. Only the first entry's accessUrl is used, with "&fromApp"
        // appended as-is.
        if (data!!.data!!.size > 0) {
            startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(
                        "url",
                        (data.data[0] as HABookingResponse.Data).data.accessUrl + "&fromApp"
                    )
                    .putExtra("title", "Book Health Assessment")
            )
        }
    }

    private fun setPolicyListData(model: PolicyList?) {
        // Only a response with code 1 and a non-null policy list is processed; anything else
        // returns without touching the dialog or showing a message.
        if (model != null && model.code == 1 && model.data.response != null) {
            val mEffStDate = ArrayList<String>()
            val mActiveDates = ArrayList<Long>()
            val mEndDate = ArrayList<String?>()
            // policyNo is rebuilt on every call, so entries from an earlier response never carry
            // over.
            policyNo = ArrayList()
            val mPolicyNo = ArrayList<String>()
            var selectedIndex = 0

            for (i in model.data.response.indices) {
                val res = model.data.response[i]
                val mArrayList = java.util.ArrayList<PolicyListResponseData>()
                mArrayList.add(res)
                val readDate =
                    SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var converetedstartDate: Date? = null
                try {
                    // If the start date fails to parse, converetedstartDate stays null, and the
                    // startDate!! check below throws for a policy whose proposal status is "if".
                    converetedstartDate = readDate.parse(res.policyStartDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val aCalendar = Calendar.getInstance()
                // If the end date fails to parse, the calendar keeps the current time, so the
                // window below ends 30 days from now.
                try {
                    val d1 = readDate.parse(res.policyEndDate)
                    aCalendar.time = d1!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // add 30 days to the calendar
                aCalendar.add(Calendar.DATE, 30)
                val currentTime: Date = Calendar.getInstance().time
                val startDate = converetedstartDate // start date
                val endDate: Date = aCalendar.time // end date
                // A policy counts as active only when the proposal status is "if", today falls
                // after the start date and before end date + 30 days, and policy_expired is "no"
                // (both compared case-insensitively).
                if (res.getProposalStatus().equals("if", ignoreCase = true)) {
                    if (startDate!!.before(currentTime) && endDate.after(currentTime)) {
                        if (res.getPolicy_expired().equals("no", ignoreCase = true)) {
                            mEffStDate.add("Active")
                            mPolicyNo.add(res.getPolicyNumber())
                            val ft = SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.ENGLISH
                            )
                            var d: Date? = null
                            try {
                                d = ft.parse(res.getPolicyEndDate())
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            // mActiveDates and mPolicyNo are appended together, so the same index
                            // refers to the same policy in both lists.
                            val dateOnlyInLong: Long = d!!.getTime()
                            Utilities.showLog("DateCovertedToLong", "" + dateOnlyInLong)
                            mActiveDates.add(dateOnlyInLong)
                            mEndDate.add(res.getPolicyEndDate())
                            // index of the active policy with the latest end date
                            selectedIndex =
                                mActiveDates.indexOf(Collections.max(mActiveDates))
                            policyNo.add(mPolicyNo[selectedIndex])
                        }
                    }
                }
            }

            // With no active policy, the progress dialog is dismissed and a toast is shown instead
            // of making the booking request.
            if (!mEffStDate.contains("Active")) {

                DialogUtility.dismissProgressDialog()

                Toast.makeText(activity, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT)
                    .show()
            } else {

                HABookingWebCall(selectedIndex)
            }
        }
    }

    private fun HABookingWebCall(selectedIndex: Int) {
        // Posting the request model comes first; the booking result then reaches haDataObserver
        // through the observe call below, which is bound to this fragment's lifecycle.
        dashboardViewModel.haRequestParamModel.postValue(HABookingRequestModel("HABooking", PostDATA(1,"ANDROID APP","ABHI_ANDROID","YOUR_API_KEY",listOf(policyNo[selectedIndex]))))
        dashboardViewModel.haBookingData.observe(this, haDataObserver)
    }

    override fun navigateBlogDetail(url: String, title: String, slug: String) {

        val mMap: MutableMap<String, Any?> = HashMap()
        mMap["Blog category"] = slug
        mMap["Author"] = title
        cleverTapDefaultInstance?.pushEvent( "Blog Post",mMap)

        val isOnline: Boolean = Utilities.isOnline(requireActivity().applicationContext)
        if (isOnline) {
            // The flag is appended with "&" when the URL already has a query, e.g. ".../post?id=5"
            // becomes ".../post?id=5&fromApp=1".
            var mUrl = "$url?fromApp=1"
            if (url.contains("?")) {
                mUrl = "$url&fromApp=1"
            }

            // The event label uses the title lowercased in the device's default locale.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
                "module_activ_living_blog", "article_${
                    title.lowercase(
                        Locale.getDefault()
                    )
                }", null)
            val intent = Intent(activity, WebViewActivity::class.java)
                .putExtra("url", mUrl)
                .putExtra("title", "Activ Living Blog")

            startActivity(intent)
        } else {
            val snackBar: Snackbar = Snackbar.make(binding.container, getResources().getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackBar.action(getResources().getString(R.string.ok),
                R.color.orangeIndicator) { snackBar.dismiss() }
            snackBar.show()
        }
    }

    override fun navigateFAQs() {
        val intent = Intent(activity, HostingActivity::class.java).putExtra("host", "faqs")
        startActivity(intent)
    }

    override fun navigateRaiseRequest() {
        val intent = Intent(
            activity,
            SupportRaiseNewRequestActivity::class.java
        ).putExtra("host", "raise_service_request")
        startActivity(intent)
    }

    override fun navigateProfileLanding() {
        val intent = Intent(activity, ProfileLanding::class.java)
        startActivity(intent)
        // The first-time flags are one-shot: once the screen has been opened, they stay false.
        if (prefHelper.isQuickRenewFirstTime) {
            prefHelper.isQuickRenewFirstTime = false
        }
    }

    override fun navigateMyPolicyTab(isEcard: Boolean) {
        if (isEcard) {
            if (prefHelper.isPolicyEcardFirstTime) {
                prefHelper.isPolicyEcardFirstTime = false
            }
            val intent =
                Intent(activity, ProfileLanding::class.java)
            intent.putExtra("fromSupportDashboardEcard", true)
            intent.putExtra("fromSupportDashboard", true)
            startActivity(intent)
        } else {
            if (prefHelper.isPolicySummaryFirstTime) {
                prefHelper.isPolicySummaryFirstTime = false
            }
            val i = Intent(
                activity,
                ProfileLanding::class.java
            )
            i.putExtra("fromSupportDashboardSummary", true)
            i.putExtra("fromSupportDashboard", true)
            startActivity(i)
        }
    }

    override fun navigateNetwork() {

        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, HostingActivity::class.java)
            // The three-argument startActivityForResult with an options Bundle exists only from
            // API 16. A negative request code means no result is delivered back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.startActivityForResult(intent, -1, null)
            } else {

                activity.startActivityForResult(intent, -1)
            }
        }

    }

    override fun navigateBookHA(memberid: String) {
        // The "new" badge flag is cleared even when the device is offline.
        if (prefHelper.isHabookingNew) {
            prefHelper.isHabookingNew = false
        }
        val isOnline = Utilities.isOnline(requireActivity())
        // When offline, nothing further happens and no message is shown.
        if (isOnline) {
            dashboardViewModel!!.policyResponse.postValue(null)
            // Results arrive at policyListObserver, which hands non-null SUCCESS data to
            // setPolicyListData.
            dashboardViewModel!!.policyListData.observe(this, policyListObserver)

        }
    }

    override fun navigateHHS() {
        // The observer is attached before the connectivity check, so it is registered even when
        // offline.
        dashboardViewModel!!.clickToCallUserInfoData.observe(
            this,
            clickToCallUserInfoDataObserver
        )
        val isOnline: Boolean = Utilities.isOnline(requireActivity().applicationContext)
        if (isOnline) {
            dashboardViewModel!!.clickToCallUserInfoResponse.postValue(null)
        } else {
            val snackBar: Snackbar = Snackbar.make(binding.container, getResources().getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackBar.action(getResources().getString(R.string.ok),
                R.color.orangeIndicator) { snackBar.dismiss() }
            snackBar.show()
        }
    }

    override fun navigateHealthReturns() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
            "widget_cumulative_healthreturns", "text_view_my_health_returns", null)

        // The current time is formatted and re-parsed with the same pattern, so both dates are
        // compared at whole-second precision.
        val mFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val futureCheckStr = mFormat.parse(prefHelper.createdAt)
            val date = mFormat.parse(mFormat.format(Date()))
            // A createdAt later than now shows the future-date dialog instead of opening Health
            // Returns.
            val boolean: Boolean = futureCheckStr!!.after(date)
            if (boolean) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health",
                    requireActivity().getString(R.string.future_date_txt)
                        .toString() + Utilities.getFormatedFutureDate(prefHelper.createdAt),
                    "Ok")
            } else {

                // The tutorial opens only on the first visit, and the flag is cleared right after
                // launching it. Later visits go straight to HealthReturnsV2Activity.
                if (prefHelper.isHRFirstTime) {
                    val intent = Intent(activity, HealthReturnsTutorial::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        requireActivity().startActivityForResult(intent, -1, null)
                    } else {
                        requireActivity().startActivityForResult(intent, -1)
                    }
                    prefHelper.isHRFirstTime = false
                } else {
                    val intent = Intent(activity, HealthReturnsV2Activity::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        requireActivity().startActivityForResult(intent, -1, null)
                    } else {
                        requireActivity().startActivityForResult(intent, -1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var covidInfoURL: String? = null
    private var covidInfoTitle: String? = null

  private val hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>> =
    Observer { t ->
      if (context != null) {
        when (t.status) {
          Status.SUCCESS -> setHcmLoginData(t.data)
          Status.LOADING -> {
          }
          Status.ERROR -> showError(t.message!!, "HCM")
        }
      }
    }
    private val mfineObserver: Observer<Resource<MFineURLResponse>> = Observer { onMfineResource(it) }

  /*VIEWMODEL OBSERVER*/
  private val wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel?>> =
    Observer { t ->
      if (context != null) {
        // Registered with the activity as owner, so it can still fire after this fragment has
        // detached. The context check drops those late results.
        onWellnessUrlResource(t)
      }
    }

    override fun navigateClaimsFAQ() {

        // Claims need mapped features plus at least one of raise claim, pre-authorisation or track
        // claim active. Otherwise the not-supported dialog is shown.
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.raisE_CLAIM.isISACTIVE ||
                mappedFeatures.raisE_PRE_AUTH.isISACTIVE ||
                mappedFeatures.tracK_CLAIM.isISACTIVE) {
                activity?.let {
                    val intent = Intent(it, HostingActivity::class.java).apply {
                        putExtra("host", "claims")
                        putExtra("title", covidInfoTitle)
                    }
                    // startActivityForResult with a Bundle argument exists only from API 16, so
                    // older devices use the two-argument form. A negative request code means no
                    // result is delivered back, so this acts like startActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        it.startActivityForResult(intent, -1, null)
                    } else {
                        it.startActivityForResult(intent, -1)
                    }
                }
            } else {
                // activity!! throws if the fragment is no longer attached.
                DialogUtility.showNotSupportDialog(activity!!)
            }

        } else {
            DialogUtility.showNotSupportDialog(activity!!)
        }
    }

    override fun navigateCovidInfo() {
        // With no connection, only a snackbar is shown and nothing is launched.
        if(Utilities.isOnline(activity!!)) {

            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java).apply {
                    putExtra("title", covidInfoTitle)
                    putExtra("url", covidInfoURL)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
        } else {
            val snackbar = Snackbar.make(binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    override fun navigateToCallDoctor() {
        // Availability is a three-way string: "false" shows the unavailable message, "true" opens
        // the screen directly, and any other value, including null, falls through to requesting
        // the HCM login.
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            getActivity()?.let { it1 ->
                val intent = Intent(it1, DoctorOnCallActivity::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it1.startActivityForResult(intent, -1, null)
                } else {
                    it1.startActivityForResult(intent, -1)
                }
            }
        } else {
            // Availability not known yet: request the HCM login first
            if(Utilities.isOnline(activity!!.applicationContext)) {
                // Records which screen asked for the login, so the same observer can serve the
                // call-doctor, chat-doctor and call-counsellor entry points. It is set before
                // observing so the value is in place when a result arrives.
                hcmType = "call_doctor"
                // Clears the held login response before this request starts.
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    override fun navigateToChatDoctor() {
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            getActivity()?.let { it1 ->
                val intent = Intent(it1, AskADoctorActivity::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it1.startActivityForResult(intent, -1, null)
                } else {
                    it1.startActivityForResult(intent, -1)
                }
            }
        } else {
            // Availability not known yet: request the HCM login first
            if(Utilities.isOnline(requireActivity())) {
                hcmType = "chat_doctor"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    override fun navigateToWellnessCard() {
        // The analytics event is logged only when online, just before the screen opens.
        if(Utilities.isInternetAvailable(activity!!.applicationContext)) {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("dashboard", "click-icon", "dashboard_vas", null)
            startActivity(Intent(activity, VASLandingActivity::class.java))
        } else {
            val snackbar = Snackbar.make(binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }

    }

    override fun navigateToDoctorSpecialist() {
        // This opens no screen here; the member dialog decides what follows.
        showAddPolicyMemberDialog(requireActivity())
    }

    override fun navigateToPharmacies() {
        // Both observers are attached before the connectivity check, so they stay registered even
        // when offline. The wellness observer is tied to the activity's lifecycle, not the
        // fragment's, so it can outlive this fragment.
        dashboardViewModel.mfineURLData.observe(this, mfineObserver)
        dashboardViewModel.wellnessURLData.observe(requireActivity(), wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.path.postValue("Mfine")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            // postValue delivers on the main thread later, so this title is already set when the
            // observers run. This is the only place the lateinit title is assigned.
            wellnessURLPageTitle = "Mfine"
        } else {
            val snackbar = Snackbar.make(binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    override fun navigateToCallCounsellor() {
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            getActivity()?.let { it1 ->
                val intent = Intent(it1, CounsellorOnCallActivity::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it1.startActivityForResult(intent, -1, null)
                } else {
                    it1.startActivityForResult(intent, -1)
                }
            }
        } else {
            // Availability not known yet: request the HCM login first
            if(Utilities.isOnline(activity!!.applicationContext)) {
                hcmType = "call_counsellor"
                dashboardViewModel.hCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

  private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> =
    Observer { zylaRegisterObserver(it) }

  private val trackerObserver: Observer<Resource<ForgotUsernameOTPModel>> =
    Observer { trackerObserver(it) }
  override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
    // The instance must be assigned before any profile update arrives, or this throws.
    cleverTapDefaultInstance!!.pushProfile(profileUpdate)
  }

  // Coaching availability: "false" blocks, "true" opens the screen directly,
  // anything else logs in to HCM first.
  override fun navigateToAskSpecialist() {
    // LiveData ignores a repeat observe() with the same observer and owner, so repeated taps add
    // no extra observers. The same observer with a different owner would throw.
    dashboardViewModel.wellnessURLCoachingData.observe(requireActivity(), wellnessURLObserver)
    if (Utilities.isWellnessCoachingAvailable == "false") {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.hcm_unavailable),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
      if(activity!=null){
        val i = Intent(activity, AskASpecialistActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          // A negative request code means no result comes back, so this acts like a plain
          // startActivity. The SDK 16+ overload only adds a null options bundle.
          activity!!.startActivityForResult(i, -1, null)
        } else {
          activity!!.startActivityForResult(i, -1)
        }
      }
    } else {
      if (Utilities.isOnline(activity!!.applicationContext)) {
        hcmType = "ask_specialist"
        // Posting null is the trigger for a fresh login. The observer on the next line receives
        // the outcome on this fragment's lifecycle.
        dashboardViewModel.hCMLoginResponse.postValue(null)
        dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
      } else {
        val snackbar = Snackbar.make(binding.container,
          getString(R.string.no_internet_text),
          Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
      }
    }
  }

  override fun navigateToQuitSmoking() {
    if (Utilities.isWellnessCoachingAvailable == "false") {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.hcm_unavailable),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
      if(activity!=null){
        val i = Intent(activity, SmokeCessationProgramActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          activity!!.startActivityForResult(i, -1, null)
        } else {
          activity!!.startActivityForResult(i, -1)
        }
      }
    } else {
      if (Utilities.isOnline(activity!!.applicationContext)) {
        hcmType = "quit_smoking"
        dashboardViewModel.hCMLoginResponse.postValue(null)
        dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
      } else {
        val snackbar = Snackbar.make(binding.container,
          getString(R.string.no_internet_text),
          Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
      }
    }
  }

  override fun navigateToDietician() {
    if (Utilities.isWellnessCoachingAvailable == "false") {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.hcm_unavailable),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
      if(activity!=null){
        val i = Intent(activity, AskADieticianActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          activity!!.startActivityForResult(i, -1, null)
        } else {
          activity!!.startActivityForResult(i, -1)
        }
      }
    } else {
      if (Utilities.isOnline(activity!!.applicationContext)) {
        // No mapped features, no fitpass entry, or an inactive one all fall back to the same HCM
        // login and analytics event.
        if (prefHelper.mappedFeatures != null) {
          val mappedFeatures: MappedFeatures.DataBean = prefHelper.mappedFeatures
          if (mappedFeatures.fitpass != null) {
            // An active Fitpass membership routes the dietician through the tracker instead of HCM
            if (mappedFeatures.fitpass.isISACTIVE) {
              homeGAEvent("ask dietician-fitpass")
              // The observer is attached before the function name and trigger are posted, so the
              // reply is handled here.
              dashboardViewModel.applicationTrackerData.observe(this, trackerObserver)
              // The function name is posted before the trigger so the request uses "Fitpass".
              dashboardViewModel.trackerFunctionality.postValue("Fitpass")
              dashboardViewModel.applicationTracker.postValue(null)
            } else {
              homeGAEvent("ask dietician-hcm")
              hcmType = "ask_dietician"
              dashboardViewModel.hCMLoginResponse.postValue(null)
              dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            }
          } else {
            homeGAEvent("ask dietician-hcm")
            hcmType = "ask_dietician"
            dashboardViewModel.hCMLoginResponse.postValue(null)
            dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
          }
        } else {
          homeGAEvent("ask dietician-hcm")
          hcmType = "ask_dietician"
          dashboardViewModel.hCMLoginResponse.postValue(null)
          dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
        }
      } else {
        val snackbar = Snackbar.make(binding.container,
          getString(R.string.no_internet_text),
          Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
      }
    }
  }

  override fun navigateToHealthCoach() {
    // The registration result is observed but ignored, so nothing on this screen changes when it
    // arrives.
    dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
    // This uses the application context, so the check does not depend on the fragment still being
    // attached.
    val isOnline = Utilities.isOnline(ActivHealthApplication.getInstance())
    if (isOnline) {
      dashboardViewModel.zylaRegisterResponse.postValue(null)
    } else {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.no_internet_text),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    }
  }

  override fun navigateToDentalPlan() {
    if(activity!=null){
      val i = Intent(activity, MyDentalPlanActivity::class.java)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        activity!!.startActivityForResult(i, -1, null)
      } else {
        activity!!.startActivityForResult(i, -1)
      }
    }
  }

  override fun navigateToWelcomeCure() {
    dashboardViewModel.wellnessURLData.observe(requireActivity(), wellnessURLObserver)
    val isOnline = Utilities.isOnline(requireActivity())
    if (isOnline) {
      // The path must be posted before the trigger so the request targets "WellcomeCure". The
      // title is stored for the page opened once the response arrives.
      dashboardViewModel.path.postValue("WellcomeCure")
      dashboardViewModel.wellnessURLResponse.postValue(null)
      wellnessURLPageTitle = "Welcome Cure"
    } else {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.no_internet_text),
        Snackbar.LENGTH_LONG)
      snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    }
  }

  override fun navigateToSleep(pos: Int) {
    TODO("Not yet implemented")
  }

  override fun navigateToLightActivity(pos: Int) {
    TODO("Not yet implemented")
  }

  override fun navigateToExercise(pos: Int) {
    TODO("Not yet implemented")
  }

  override fun navigateToSedentary(pos: Int) {
    TODO("Not yet implemented")
  }
    private var isTypeReconnectWithEmail: Boolean = false
    /*-----------------------Health Screening----------------------------------*/
    override fun navigateToHealthScreening(redirectionKey: String?) {
        // Registered before the values below are posted so the result is not missed. The owner is
        // the activity, and LiveData rejects the same observer under a different owner.
        dashboardViewModel.healthScreeningData.observe(requireActivity(), healthScreeningObserver)
        val isOnline: Boolean = Utilities.isOnline(requireActivity().applicationContext)
        if (isOnline) {
            if (prefHelper.mappedFeatures != null) {
                val dataBean: MappedFeatures.DataBean = prefHelper.mappedFeatures
                if (dataBean.healthScreen != null && dataBean.healthScreen.isISACTIVE) {
                    // postValue delivers on the main thread later, so these three values arrive
                    // after this method returns.
                    dashboardViewModel.path.postValue("Mfine")
                    dashboardViewModel.redirectionKey.postValue("healthscreening")
                    dashboardViewModel.healthScreeningResponse.postValue(null)
                }
            }
        } else {
            val snackbar: Snackbar = Snackbar.make(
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

    /*----------------------------------------Active Dayz-----------------------*/
    private val changeDeviceStatusObserverGFit: Observer<Resource<ChangeDeviceStatusResponseBody>> =
        Observer { resource -> handleChangeDeviceStatusGFit(resource) }

    override fun startLocalSyncService(isFromDashboard: Boolean) {
        if (!prefHelper.isDeviceListCalled && !isTypeReconnectWithEmail && isAppFirstTimeLoaded) {
            if (prefHelper.numberofdeviceconnected > 0) {
                if (Utilities.isInternetAvailable(activity)) {
                    registerReceiverForFitSync()
                    // Skips starting if the fetch or the push service is still running, so the two
                    // never overlap and the spinner is not shown twice.
                    if (!FetchingGFitDataServiceI.getIsServiceRunning() && !PushFetchedDataServiceII.getIsServiceRunning()) {
                        binding.progressBarAD.visibility = View.VISIBLE
                        binding.txtSyncYourSteps.text = getString(R.string.activdayz_syncing)
                        binding.txtSyncYourSteps.visibility = View.VISIBLE
                        // ContextCompat starts a foreground service on API 26 and above and a
                        // plain service below that.
                        ContextCompat.startForegroundService(
                            ActivHealthApplication.getInstance(),
                            Intent(
                                activity,
                                FetchingGFitDataServiceI::class.java
                            )
                        )
                        isAppFirstTimeLoaded = false
                    }
                } else {
                    // Offline with a cached device list, the ActivDayz view is enabled from the
                    // cache and no sync is started.
                    if (CacheManager.getDeviceListData() != null) {
                        enableActiveDayzView()
                    }
                }
            }
        }

    }

    override fun updateView() {
        checkAndUpdateActivDaysView()
        if (prefHelper.numberofdeviceconnected > 0) {
            // Offline while on screen, the ActivDayz containers are swapped for the "0 device
            // connected" layout with a retry button.
            if (!Utilities.isOnline(requireActivity()) && isVisible) {
                binding.containerActiveDayz.visibility = View.GONE
                binding.containerActiveDayzFailure.visibility = View.GONE
                binding.imgConnectIcon.setImageResource(R.drawable.ic_dashboard_device_connect)
                binding.llNoDeviceConnected.visibility = View.VISIBLE
                binding.txtFailureText1.text =
                    "0 device connected!"
                binding.txtFailureText.text = "0 device connected!"
                binding.txtTryAgainActiveDayz1.setOnClickListener {
                    // Still offline with a cached list, retry rebuilds from the cache and sets
                    // isAppFirstTimeLoaded so startLocalSyncService can run again. Otherwise the
                    // list is requested afresh.
                    if (!Utilities.isOnline(requireActivity()) && CacheManager.getDeviceListData() != null) {
                        isAppFirstTimeLoaded = true
                        ActivDayzUtil().newFlowSetDeviceListData(
                            activity, CacheManager.getDeviceListData(), this
                        )
                    } else {
                        getDeviceListData()
                    }
                }
            }
        } else {
            disableActiveDayzView()
        }

    }

    private fun checkAndUpdateActivDaysView() {
        // With no device connected and nothing synced, the connect popup is shown and the
        // permission check below is skipped.
        if (prefHelper.numberofdeviceconnected == 0 && prefHelper.synced == false) {
            disableActiveDayzView()
            showGFitDeviceConnectPopUp()
            return
        }
        // Runs only after updateCheckGoogleRemovedPermission(true). If the Fit permissions were
        // revoked outside the app, the view is disabled, synced is cleared and the device count
        // drops by one.
        if (checkGoogleRemovedPermission) {
            if (!GoogleSignIn.hasPermissions(
                    GoogleSignIn.getLastSignedInAccount(
                        requireActivity()
                    ), Utilities.getFitnessOptions()
                )
            ) {
                disableActiveDayzView()
                prefHelper.setSynced(false, false)
                prefHelper.numberofdeviceconnected = prefHelper.numberofdeviceconnected - 1
            } else {
                // When the permission is first seen as granted, only the synced flag is set. The
                // view is enabled on the next call.
                if (!prefHelper.synced) {
                    prefHelper.setSynced(true, false)
                } else {
                    enableActiveDayzView()
                }
            }
        } else {
            enableActiveDayzView()
        }
    }
    override fun updateCheckGoogleRemovedPermission(permission: Boolean) {
        checkGoogleRemovedPermission = permission
    }

    override fun disableNsignOutFit() {
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(requireActivity()))) {
            activity?.let {
                ActivDayzUtil().disableGFitDevice(
                    it
                )
            }
        }
    }

    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {
        // Synced is recorded even when the fragment is not visible and no dialog is shown.
        prefHelper.setSynced(true, false)
        if (isVisible) {
            HomeFragmentDialogs().showDialog_DeviceConnected(activity, deviceName, deviceIconUrl,
                object : HomeFragmentDialogs.IButtonCallback {
                    override fun btnOkClicked() {
                        getDeviceListData()
                    }
                }
            )
        }
    }

    override fun oldFlowSendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        // Closes the connect bottom sheet before the request so it cannot be tapped twice.
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        fromPopupConnect = isFromPopUpConnect
        newFlowsendConnectionStatus(isFromPopUpConnect, syncStatus)
    }

    // New Flow
    fun newFlowsendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        fromPopupConnect = isFromPopUpConnect
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
            ChangeDeviceRequestModel(
                DeviceCode = "GF",
                Connected = syncStatus.toString(),
                PolicyStartDate = DateUtil.getFormatedCreatAtDate(
                    prefHelper.createdAt
                ),
                DeviceName = Utilities.getDeviceID(),
                googlefitProfile = ActivDayzUtil().getGFitAdditionalScope(
                    ActivHealthApplication.getInstance().applicationContext
                )
            )
        )
        // Observed with the fragment as owner, so results stop once the fragment is destroyed.
        // Repeat calls reuse the same observer and owner, which LiveData accepts.
        dashboardViewModel.changeDeviceStatusDataGFit
            .observe(this, changeDeviceStatusObserverGFit)
    }

    private fun handleChangeDeviceStatusGFit(resource: Resource<ChangeDeviceStatusResponseBody>) {
        when (resource.status) {
            Status.SUCCESS -> {
                changeDeviceResponse(resource.data)
            }
            Status.ERROR -> {
                isRefreshing = false
                // Assumes every ERROR resource carries a message; a null message throws here.
                showError(resource.message!!, "change_device_status")
            }
            Status.LOADING -> {
                showLoading("change_device_status")
            }
        }
    }

    private fun changeDeviceResponse(changeDeviceStatusResponseBody: ChangeDeviceStatusResponseBody?) {
        // A null body or any code other than 1 counts as failure here.
        if (changeDeviceStatusResponseBody == null || changeDeviceStatusResponseBody.code == 0 || changeDeviceStatusResponseBody.code != 1) {
            if (fromPopupConnect) {
                disableNsignOutFit()
            } else {
                startLocalSyncService(true)
            }
            return
        }
        if (fromPopupConnect) {
            showDialog_DeviceConnected(
                "Google Fit",
                "google-fit"
            )
            startLocalSyncService(false)
        } else {
            startLocalSyncService(true)
        }
    }

    private fun handleHealthScreeningResult(healthScreeningResult: Resource<ForgotUsernameOTPModel>) {
        Log.d("healthScreening", healthScreeningResult.status.toString())
        when (healthScreeningResult.status) {
            Status.SUCCESS -> healthScreeningData(healthScreeningResult.data)
            Status.ERROR -> showError(healthScreeningResult.message!!, "fitpass")
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                getString(R.string.progressdialog_text)
            )
        }
    }

    private val healthScreeningObserver: Observer<Resource<ForgotUsernameOTPModel>> = Observer {
        handleHealthScreeningResult(it)
    }

    private fun dentalScreenObser(resource: Resource<DentalConsultationResponseBody>) {
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // The web view opens only for code 1 with a non-empty URL. Any other success
                // response just closes the progress dialog.
                if (resource.data?.code == 1 && !TextUtils.isEmpty(resource.data?.data)) {
                    activity?.let {
                        val intent = Intent(it, WebViewActivity::class.java).apply {
                            putExtra("url", resource.data?.data)
                            putExtra("title", "Book Dental Consultation")
                        }
                        // A negative request code means no result comes back to onActivityResult,
                        // so this behaves like a plain launch. API 16+ uses the overload that
                        // takes an options Bundle.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            it.startActivityForResult(intent, -1, null)
                        } else {
                            it.startActivityForResult(intent, -1)
                        }
                    }
                }
            }
            Status.ERROR -> {
                // The error message is force-unwrapped, so an ERROR resource must always carry a
                // message.
                showError(resource.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    activity,
                    getString(R.string.progressdialog_text)
                )
            }
            else -> {

            }
        }
    }

    private fun healthScreeningData(data: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        if ((data != null && data.code == 1) && !TextUtils.isEmpty(data.data))
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java).apply {
                    putExtra("url", data.data)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
    }

    private fun trackerObserver(resource: Resource<ForgotUsernameOTPModel>) {
        when (resource.status) {
            // setTrackerData dismisses the progress dialog itself, so SUCCESS needs no separate
            // dismiss here.
            Status.SUCCESS -> setTrackerData(resource.data)
            Status.ERROR -> showError(resource.message!!, "fitpass")
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                getString(R.string.progressdialog_text)
            )
            else -> {

            }
        }
    }

    private fun setTrackerData(data: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        if ((data != null && data.code == 1) && !TextUtils.isEmpty(data.data))
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java).apply {
                    putExtra("url", data.data)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
    }

    private fun zylaRegisterObserver(resource: Resource<ZylaRegisterResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if ((resource.data != null && resource.data?.code == 1)) {
                    activity?.let {
                        val intent = Intent(it, WebViewActivity::class.java).apply {
                            putExtra("url", resource.data?.data?.redirectUrl)
                            putExtra("title", "Health Coach")
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            it.startActivityForResult(intent, -1, null)
                        } else {
                            it.startActivityForResult(intent, -1)
                        }
                    }
                    // The same Features_SubmitRequest event is sent in every outcome, with Success
                    // set to "Yes" only on code 1.
                    val params = HashMap<String, Any>()
                    params["Language"] = Locale.getDefault().language
                    params["CustomerID"] =
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    params["Success"] = "Yes"
                    params["Category"] = "Health Coach"
                    params["DrivenFrom"] = "Home Screen"
                    ActivHealthApplication.getInstance().analyticsClass
                        .setUpshotPushEvent("Features_SubmitRequest", params)
                } else {
                    val params = HashMap<String, Any>()
                    params["Language"] = Locale.getDefault().language
                    params["CustomerID"] =
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    params["Success"] = "No"
                    params["Category"] = "Health Coach"
                    params["DrivenFrom"] = "Home Screen"
                    ActivHealthApplication.getInstance().analyticsClass
                        .setUpshotPushEvent("Features_SubmitRequest", params)
                    // The server's own message is shown when present. Otherwise the run block
                    // below falls back to the generic failure string.
                    resource.data?.msg?.let {
                        val snackbar =
                            Snackbar.make(binding.container, it, Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    } ?: kotlin.run {
                        val snackbar =
                            Snackbar.make(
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
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // The progress dialog is dismissed before the error is shown so the two do not
                // overlap.
                showError(resource.message!!, "HCM")
                val params = HashMap<String, Any>()
                params["Language"] = Locale.getDefault().language
                params["CustomerID"] =
                    PrefHelper(ActivHealthApplication.getInstance()).membershipId
                params["Success"] = "No"
                params["Category"] = "Health Coach"
                params["DrivenFrom"] = "Home Screen"
                ActivHealthApplication.getInstance().analyticsClass
                    .setUpshotPushEvent("Features_SubmitRequest", params)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                getString(R.string.progressdialog_text)
            )
            else -> {

            }
        }
    }

    /**
     * All three conditions must hold: the dialog flag is on, no device is connected, and no sync
     * has happened.
     */
    override fun showGFitDeviceConnectPopUp() {
        if (prefHelper.isGFitDialogToBeShown) {
            if (prefHelper.numberofdeviceconnected == 0) {
                if (!prefHelper.synced) {
                    checkIf7DayzPopUpIsToBeShown()
                }
            }
        }
    }

    private fun checkIf7DayzPopUpIsToBeShown() {
        val c = Calendar.getInstance()
        // The format is fixed to Locale.ENGLISH so the "MMM" month abbreviation is written and
        // parsed the same way whatever the device language is.
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val formattedDateDev = dateformat.format(c.time)
        Utilities.showLog("DashboardCurrentDate", "" + formattedDateDev)
        var todaysDate: Date? = null
        var date1: Date? = null
        try {
            // Formatting today and parsing it back drops the time of day, so the equality check
            // below compares whole calendar days only.
            todaysDate = dateformat.parse(formattedDateDev)
            // If the stored postponement date is missing or unparseable, date1 stays null and the
            // "postponed" branch below never matches a parsed today.
            date1 = dateformat.parse(prefHelper.sevenDayzDatePlus)
        } catch (e: ParseException) {
            e.printStackTrace()
            date1 = null
        }

        // Show the pop-up if it was never postponed, or once the postponed date has come
        if (!prefHelper.sevenDayzDateShow) show7DeviceConnectPopUp(c, dateformat)
        else if (date1 == todaysDate) show7DeviceConnectPopUp(c, dateformat)
    }

    /**
     * c and dateformat are the same instances used to compute today. On dismiss, c is advanced in
     * place, and the result is stored in the exact format that checkIf7DayzPopUpIsToBeShown parses
     * back.
     */
    fun show7DeviceConnectPopUp(c: Calendar, dateformat: SimpleDateFormat) {
        // Nothing is shown while the fragment is hidden or detached, and no postponement is
        // recorded either.
        if (isVisible) {
            if (prefHelper.isGFitDialogToBeShown) {
                HomeFragmentDialogs.getInstance()
                    .showDeviceConnectPopUp(
                        activity,
                        object : HomeFragmentDialogs.IDialogCallback {
                            override fun onPositiveClick() = onDismiss()
                            override fun onNegativeCLick() = onDismiss()
                            override fun onIgnoreClick() = onDismiss()
                            fun onDismiss() {
                                // Ask again seven days from now
                                c.add(Calendar.DATE, 7)
                                prefHelper.sevenDayzDatePlus = dateformat.format(c.time)
                                // From now on the pop-up appears only when today equals the stored
                                // date, not on every visit.
                                prefHelper.sevenDayzDateShow = true
                            }
                        }
                    )
            }
        }
    }
    private var activDayz: String? = null

    override fun disableActiveDayzView() {
        // Runs only when the skip flag is exactly false and the fragment is visible; otherwise no
        // view changes and no retry listener is attached.
        if ((prefHelper.onboardingJourneySkip == false) && isVisible) {
            binding.containerActiveDayz.visibility = View.GONE
            binding.containerActiveDayzFailure.visibility = View.GONE
            // With no mapped features, the not-connected container keeps whatever visibility it
            // already had.
            if (prefHelper.mappedFeatures != null) {
                if (prefHelper.mappedFeatures.z != null && prefHelper.mappedFeatures.z.isISACTIVE) {
                    binding.containerActiveDayzNotConnected.visibility = View.VISIBLE
                }
                else {
                    binding.containerActiveDayzNotConnected.visibility = View.GONE
                }
            }
            binding.llNoDeviceConnected.visibility = View.GONE
            binding.txtFailureText1.text = resources.getString(R.string.activdayz_dialog_title_oops) + resources.getString(R.string.something_went_wrong)
            binding.imgConnectIcon.setImageResource(R.drawable.ic_dashboard_active_days_fail_info)
            binding.txtActiveDayzFailure.text = "--"
            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)

            binding.txtTryAgainActiveDayz1.setOnClickListener {
                // Offline with a cached device list, the cached list is replayed instead of a
                // network call; in every other case, including offline without a cache, both
                // device list and activity data are fetched again.
                if (!Utilities.isOnline(requireActivity()) && CacheManager.getDeviceListData() != null) {
                    isAppFirstTimeLoaded = true
                    val deviceListDataModel = CacheManager.getDeviceListData()
                    ActivDayzUtil().newFlowSetDeviceListData(activity, deviceListDataModel, this)
                } else {
                    getDeviceListData()
                    getActivityDataValue()
                }
            }
        }
    }

    override fun updateActiveDayz(monthValue: String) {
        // Truncates toward zero through Float, so "3.0" and "3.9" both give 3; a non-numeric
        // string throws NumberFormatException.
        var value:Int =monthValue.toFloat().toInt()
        activDayz = value.toString()
        // activDayz was assigned on the line above, so the !! cannot fail here.
        val value1 = activDayz!!.toInt()
        prefHelper.activeDayzCount = value1
        prefHelper.setActiveDayzCountCached(true)
        // The count is cached before this check, so it is kept even when no device is connected
        // and the failure view is shown instead.
        if (prefHelper.numberofdeviceconnected > 0) {
            binding.containerActiveDayz.visibility = View.VISIBLE
            binding.containerActiveDayzFailure.visibility = View.GONE
            binding.containerActiveDayzNotConnected.visibility = View.GONE
            binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
            // Zero active days shows the standing figure and logs the widget event; any other
            // count shows the running figure.
            if (prefHelper.activeDayzCount != null && prefHelper.activeDayzCount == 0) {
                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
            } else {
                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
            }
        } else {
            disableActiveDayzView()
        }
    }

    override fun updateSyncUI(value: Boolean) {
        if (value){
            binding.progressBarAD.visibility = View.VISIBLE
            // The syncing label is visible only while a sync is in progress; both views are hidden
            // again when it ends.
            binding.txtSyncYourSteps.text = resources.getString(R.string.activdayz_syncing)
            binding.txtSyncYourSteps.visibility = View.VISIBLE
        }
        else{
            binding.progressBarAD.visibility = View.GONE
            binding.txtSyncYourSteps.visibility = View.GONE
        }
    }

    override fun registerReceiverForFitSync() {
        // The manager is created on first use and reused afterwards.
        if(localBroadcastManager == null){
            localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        }
        // Registration is skipped while isRegistered is true.
        if (!isRegistered){
            localBroadcastManager?.registerReceiver(listener, IntentFilter("GOOGLE_FIT_ACTION"))
            isRegistered = true
        }
    }

    override fun callPushApiWithNoData() {
        val pushDataRequestBody = PushDataRequestBody("ES-DIGITAL", prefHelper.wellnessId,null,true)
        Log.e("PUSH","PUSH CALLED")
        dashboardViewModel.pushDataRequestModel.postValue(pushDataRequestBody)
    }

    private val listener = FitSyncReceiver()

    private inner class FitSyncReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isVisible) {
                return
            }
            val type = intent.getStringExtra("CONTINUE_SHEALTH")
            val isSHRunning = intent.getBooleanExtra("IsSHealthSynched", false)
            if (type != null && !isSHRunning) {
                if ("SH".equals(type, ignoreCase = true)) {
                    connectShealth()
                    return
                }
            } else if (isSHRunning) {
                prefHelper.setIsSHRunning(false)
                ActiveDayzActivity_Demo.sHealthAlreadyRunning = false
            }
            prefHelper.setDeviceListAPICalled(true)
            isRefreshing = false
            updateSyncUI(false)
            val result = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false)
            showActiveDayzLoading(result)
            if (result) {
                enableActiveDayzView()
                getSteps()
                prefHelper.setIsSHRunning(false)
            }
            unregisterReceiver()
        }
    }

    override fun updateLastSyncTime() {
        // With an empty stored time, the label keeps its previous text.
        if (!TextUtils.isEmpty(prefHelper.lastSyncActivDayz)){
            binding.txtLastSyncTime.setText("Last sync "+prefHelper.lastSyncActivDayz)
        }
    }

    override fun setTypeReconnect(value: Boolean) {
        isTypeReconnectWithEmail = value
    }

    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    fun startSHealthService() {
        val mServiceIntent = Intent(mContext, SHealthSyncDataService::class.java)
        // From API 26 a service started this way must call startForeground soon after starting, or
        // the system stops the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.startForegroundService(mServiceIntent) //API Level 26 - Oreo
        }
        else{
            activity?.startService(mServiceIntent)
        }
    }

    private fun onWellnessUrlResource(resource: Resource<*>?) {
         // A null resource throws here.
         when (resource!!.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Cast to a nullable type, so missing data reaches setWellnessURLData and ends in
                // the toast branch.
                setWellnessURLData(resource.data as ForgotUsernameOTPModel?)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()

                // An error resource without a message throws here.
                showError(resource.message!!, "Mfine")
                val map = HashMap<String, Any?>()
                map["Language"] = Locale.getDefault().language
                map["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
                map["Success"] = "No"
                map["Category"] =requireActivity().getString(R.string.health_a_click_away)
                map["DrivenFrom"] = "Home Screen"
                ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", map)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            else -> {}
        }
    }

    private fun setWellnessURLData(data: ForgotUsernameOTPModel?) {
        var isSuccess = false
        if (data != null) {
            val code = data.code
            // Only code 1 counts as success; any other code, or a null code, shows the server
            // message instead.
            if (code != null && code == 1) {
                isSuccess = true
            }
        }
        // Success also needs a non-null URL in data.data; otherwise the toast is shown.
        if (isSuccess && data?.data != null) {
            val hostActivity: Activity = requireActivity()
            val intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("title", wellnessURLPageTitle)
            intent.putExtra("url", data.data)
            // A negative request code means no result is returned to the host activity, so this
            // behaves like a plain start.
            hostActivity.startActivityForResult(intent, -1, null)
        } else {
            Utilities.showToastMessage(data?.msg, requireActivity())
        }
    }

    private fun onMfineResource(resource: Resource<*>?) {
        when (resource!!.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Cast to a non-null type, so a success without data throws ClassCastException
                // here.
                setMFineData(resource.data as MFineURLResponse)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()

                showError(resource.message!!, "Mfine")
                val map = HashMap<String, Any?>()
                map["Language"] = Locale.getDefault().language
                map["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
                map["Success"] = "No"
                map["Category"] =requireActivity().getString(R.string.health_a_click_away)
                map["DrivenFrom"] = "Home Screen"
                ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", map)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            else -> {}
        }
    }

    private fun setMFineData(data: MFineURLResponse?) {
        // Only code 1 with a non-null payload opens the web view. Everything else, including a
        // null response, takes the failure path.
        if (data != null && data.code == 1 && data.data != null) {
            // The non-null assertion throws if the fragment is no longer attached when the
            // response arrives.
            val hostActivity: Activity = activity!!
            val intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("url", data.data.redirect_url)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                hostActivity.startActivityForResult(intent, -1, null)
            } else {
                hostActivity.startActivityForResult(intent, -1)
            }
            // Both branches send the same payload under "Features_SubmitRequest". Only "Success"
            // differs ("Yes" here, "No" below), so keep the keys in step.
            val events = java.util.HashMap<String, Any>()
            events["Language"] = Locale.getDefault().language
            // A fresh PrefHelper is built on the application instance, so this does not rely on
            // the fragment's prefHelper field.
            events["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            events["Success"] = "Yes"
            events["Category"] = activity!!.getString(R.string.health_a_click_away)
            events["DrivenFrom"] = "Home Screen"
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", events)
        } else {
            // The failure toast and event also use activity!!, so a detached fragment throws here
            // as well.
            Utilities.showToastMessage(activity!!.getString(R.string.api_failed_error_msg), activity!!)
            val events = java.util.HashMap<String, Any>()
            events["Language"] = Locale.getDefault().language
            events["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            events["Success"] = "No"
            events["Category"] = activity!!.getString(R.string.health_a_click_away)
            events["DrivenFrom"] = "Home Screen"
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", events)
        }
    }

    private fun setHcmLoginData(data: WellnessCoachingLoginResponseModel?) {

        if (data != null && data.code == 1) {
            val hcm = data.data
            // A missing response or blank status counts as unavailable, but the snackbar shows
            // only while the flag is still empty. Once it is set to "false", later results of this
            // kind stay silent.
            if (hcm?.hcmresponse == null || TextUtils.isEmpty(data.data?.hcmresponse?.status)) {
                if (TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                    Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        action("Ok", R.color.orangeIndicator
                        ) { dismiss() }
                    }
                        .show()
                    // Utilities.isWellnessCoachingAvailable is kept as a string with three states:
                    // empty (not yet known), "false" and "true".
                    Utilities.isWellnessCoachingAvailable = "false"
                }
            } else {
                // An explicit "fail" status, in any letter case, shows the snackbar on every call.
                // This differs from the blank-status branch above, which shows it only once.
                if (hcm!!.hcmresponse.status.equals("fail", ignoreCase = true)) {
                    Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        action("Ok", R.color.orangeIndicator
                        ) { dismiss() }
                    }
                        .show()
                    Utilities.isWellnessCoachingAvailable = "false"
                } else {
                    // Any status other than "fail" marks coaching as available. A null hcmType or
                    // an unmatched value sets the flag but opens nothing.
                    Utilities.isWellnessCoachingAvailable = "true"
                    if (this.hcmType != null) {
                        when (this.hcmType) {
                            "quit_smoking" -> {
                                // Only the quit-smoking, counsellor and dietician routes log an
                                // analytics event before launching. The doctor and specialist
                                // routes launch without one.
                                ActivHealthApplication.getInstance()
                                    .analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "click-icon",
                                    "hServices_wellnessCoaching-QuitSmokingProgram",
                                    null
                                )
                                // If the fragment is detached, this returns from setHcmLoginData
                                // entirely, so no screen opens. The flag has already been set to
                                // "true" by then.
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    SmokeCessationProgramActivity::class.java
                                )
                                // A negative request code makes this behave like startActivity, so
                                // no result is delivered back. API 16 and above use the overload
                                // with a null options bundle.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                            "chat_doctor" -> {
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    AskADoctorActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }

                            "call_doctor" -> {
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    DoctorOnCallActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }

                            "call_counsellor" -> {
                                ActivHealthApplication.getInstance()
                                    .analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "click-icon",
                                    "hServices_wellnessCoaching-CallACounsellorActivity",
                                    null
                                )

                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    CounsellorOnCallActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                            "ask_dietician" -> {
                                ActivHealthApplication.getInstance()
                                    .analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "click-icon",
                                    "hServices_wellnessCoaching-AskDietician",
                                    null
                                )

                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    AskADieticianActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                            "ask_specialist" -> {
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    AskASpecialistActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A missing body or a code other than 1 shows the snackbar every time and marks
            // coaching unavailable.
            Snackbar.make(
                binding.container,
                getString(R.string.hcm_unavailable),
                Snackbar.LENGTH_LONG
            ).apply {
                action("Ok", R.color.orangeIndicator
                ) { dismiss() }
            }
                .show()
            Utilities.isWellnessCoachingAvailable = "false"
        }
    }

    /**
     * The label is lowercased with the device's default locale before logging, so mixed-case
     * labels arrive in one form.
     */
    private fun homeGAEvent(label: String) {
        ActivHealthApplication.getInstance()
            .analyticsClass.setFirebaseLogEvent(
                mGAUtils.Category().HOME,
                mGAUtils.Action().HOME,
                label.lowercase(Locale.getDefault()),
                null
            )
    }

    /**
     * Nothing happens unless loading is true and a refresh is not in progress.
     */
    private fun showActiveDayzLoading(isLoading: Boolean) {
        if (isLoading && !isRefreshing) {
            if (prefHelper.mappedFeatures != null) {
                val mappedFeatures = prefHelper.mappedFeatures
                if (mappedFeatures.z != null) {
                    if (mappedFeatures.z.isISACTIVE) {
                    }
                }
            }
        }
    }

    /**
     * LOADING opens the shared progress dialog and only SUCCESS or ERROR close it, so every
     * LOADING must be followed by one of them.
     */
    private val quotientObserver = Observer<Resource<EmotionalWellnessAssessmentResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setQuotientData(it.data as EmotionalWellnessAssessmentResponse)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "quotient")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    activity,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * Acts only when at least one device is connected. With no device connected, no view is
     * changed here.
     */
    private fun enableActiveDayzView() {
        if (prefHelper.getNumberofdeviceconnected() > 0) {
            val mappedFeatures = prefHelper.getMappedFeatures()
            if (mappedFeatures != null) {
                // isAdded guards the binding writes below, so they only happen while the fragment
                // is attached.
                if (mappedFeatures.z != null && mappedFeatures.z.isISACTIVE && isAdded) {
                    if (prefHelper.getNumberofdeviceconnected() > 0) {
                        binding.containerActiveDayz.visibility = View.VISIBLE
                        binding.containerActiveDayzFailure.visibility = View.GONE
                        binding.containerActiveDayzNotConnected.visibility = View.GONE
                        binding.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()
                        // A count of zero shows "0" with the standing figure and logs a widget
                        // event. Any other count shows the running figure.
                        if (prefHelper.getActiveDayzCount() != null && prefHelper.getActiveDayzCount()!!.equals(
                                0
                            )
                        ) {
                            binding.txtActiveDayz.text = "0"
                            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                            ActivHealthApplication.getInstance()
                                .getAnalyticsClass().setFirebaseLogEvent(
                                    "screen_homescreen",
                                    "widget_active_dayz",
                                    "widget_active_dayz", null
                                )

                        } else {
                            binding.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()
                            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                        }
                        // When the activity fetch failed and no count is cached, the failure view
                        // replaces the values just set.
                        if (isGetActivityDataFailed && !prefHelper.getActiveDayzCountCached()) {
                            disableActiveDayzView()
                        }
                    } else {
                        disableActiveDayzView()
                    }
                    // During a refresh or a reconnect-with-email flow, the loading state is left
                    // as it is.
                    if (!isRefreshing && !isTypeReconnectWithEmail) {
                        showActiveDayzLoading(false)
                    }
                }
            } else {
                // No mapped features means the feature cannot be checked, so the disabled view is
                // shown.
                disableActiveDayzView()
            }
        }
    }

    /**
     * Safe to call repeatedly: onStop and onDestroyView both call it, and the reset flag turns the
     * second call into a no-op.
     */
    private fun unregisterReceiver() {
        if (localBroadcastManager != null) {
            if (isRegistered && localBroadcastManager != null) {
                localBroadcastManager!!.unregisterReceiver(listener)
            }
            isRegistered = false
        }
    }

    override fun onStop() {
        unregisterReceiver()
        super.onStop()
    }

    override fun onDestroyView() {
        unregisterReceiver()
        super.onDestroyView()
    }

    override fun callWellbeingScoreAPIListener() {
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else {
            showNoInternetSnackBar()
        }
    }

    override fun callDeviceListAPI() {
        // The cache is used only when offline and a cached list exists. Online, or offline with no
        // cache, always fetches.
        if (!Utilities.isOnline(activity!!) && CacheManager.getDeviceListData() != null) {
            isAppFirstTimeLoaded = true
            // Offline: show the cached device list
            ActivDayzUtil().newFlowSetDeviceListData(activity, CacheManager.getDeviceListData(), this)
            // The snackbar still appears so the user knows the list is from cache.
            showNoInternetSnackBar()
        } else {
            getDeviceListData()
        }
    }

    override fun callBookHAAPI(position: Int) {
        // The "new" booking flag is cleared on the first tap, even if the device is offline.
        if (prefHelper.getIsHabookingNew()) {
            prefHelper.setIsHabookingNew(false)
        }
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this, policyListObserver)
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)
        }
    }

    /**
     * Removes the skipped step. Example: with 2 steps, skipping one leaves 1, giving 50% and "1/2
     * Complete". When none are left, the card is hidden and the score section is set up.
     */
    override fun skipItNow(position: Int) {
        listSetupDashboard.removeAt(position)
        binding.recyclerSetupDash.adapter?.notifyDataSetChanged()
        if (listSetupDashboard.size == 1) {
            binding.progressBarSetupDashboard.progress = 50
            binding.txtCompleteStage.text = "1/2 Complete"
        } else {
            binding.containerSetupDashboard.visibility = View.GONE
            setupYourScore()
            prefHelper.setOnboardingJourneySkip(false)
        }
    }

    override fun navigateToActiveDayz() {
        if (isVisible) {
            // HH is used together with the a marker, so stored values must follow this exact
            // pattern or parsing throws.
            val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
            try {
                val firstDate = sdf.parse(prefHelper.getCreatedAt())
                // Formatting and reparsing "now" drops the milliseconds, so both dates are
                // compared at the same precision.
                val secondDate = sdf.parse(sdf.format(Date()))
                // A creation time later than the device clock blocks navigation and shows the
                // future date instead.
                if (firstDate.after(secondDate)) {
                    DialogUtility.showSingleButtonAlertDialog(
                        activity,
                        "Active Health",
                        activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.getCreatedAt()),
                        "Ok"
                    )
                } else {
                    if (Utilities.isInternetAvailable(context)) {
                        homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)

                        HomeFragmentDialogs.getInstance()
                            .showNoDeviceConnectedDialog(context, object :
                                HomeFragmentDialogs.IDialogCallback {
                                // The tutorial opens only the first time. The flag is then
                                // cleared, so later taps open the ActivDayz screen directly.
                                override fun onNegativeCLick() {

                                    if (Utilities.isOnline(activity!!.applicationContext)) {
                                        ActivHealthApplication.getInstance()
                                            .getAnalyticsClass().setFirebaseLogEvent(
                                                "dashboard",
                                                "click-item",
                                                "dashboard_ActivDays_seeDetails", null
                                            )
                                        if (prefHelper.getIsActDayzTutFirstTime()) {
                                            val intent = Intent(
                                                activity,
                                                ActivDayzTutorials::class.java
                                            )
                                            intent.putExtra("isFromTut", true)
                                            startActivity(intent)
                                            prefHelper.setIsActDayzTutFirstTime(false)
                                        } else {
                                            val activity = this@HomeNewFragment.activity
                                            if (null != activity) {
                                                val intent =
                                                    Intent(activity, ActivDayzActivityNew::class.java)
                                                val navigateActiveDayzNegativeLambda:
                                                        (Intent) -> Unit = {intent}
                                                navigateActiveDayzNegativeLambda(intent)
                                                // A negative request code means no result is
                                                // delivered back, so this behaves like a plain
                                                // start.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                    activity.startActivityForResult(intent, -1, null)
                                                } else {
                                                    activity.startActivityForResult(intent, -1)
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onIgnoreClick() {
                                }

                                // The receiver is registered before the connect screen opens. It
                                // is removed again when this fragment stops.
                                override fun onPositiveClick() {
                                    registerReceiverForFitSync()
                                    val intent = Intent(
                                        (activity) as Context,
                                        SmartWatchConnectActivity::class.java
                                    )
                                    intent.putExtra("from_where", true)
                                    startActivity(intent)
                                }
                            })

                    } else {
                        showNoInternetSnackBar()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showNoInternetSnackBar() {
        val snackBar = Snackbar.make(
            binding.container as View,
            getString(R.string.no_internet_text),
            Snackbar.LENGTH_LONG
        )
        snackBar.action("Ok", R.color.orangeIndicator) { snackBar.dismiss() }
        snackBar.show()
    }

    override fun callHappinessQuotientAPI() {
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.happinesQuotientResponse.postValue(null)
            dashboardViewModel.happinessQuotientAssesment.observe(this, quotientObserver)
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)
        }
    }

    /**
     * These keys tell the host which section to open. The host must recognise each string exactly
     * as written.
     */
    override fun navigateHealthFacilitiesAccessPartner() {
        mListener.onBlogReadAllClick("health_facilities")
    }

    override fun navigateCommunityAccessPartner() {
        mListener.onBlogReadAllClick("community")
    }

    override fun navigateHealthToolsAccessPartner() {
        mListener.onBlogReadAllClick("health_tools")
    }

    override fun navigateFitnessVideoAccessPartner() {
        mListener.onBlogReadAllClick("fitness")
    }

    override fun showAndHidePartner(value: String) {}

    lateinit var careYourSelfDat3: ArrayList<MentalHealthEntity>
    lateinit var wellnessPageData: ArrayList<WellnessBenefitData>

    private fun setQuotientData(res: EmotionalWellnessAssessmentResponse?) {
        // Only code 1 with a first user activity entry opens the results screen. Any other
        // response, including null, opens the assessment list instead.
        if (res?.code != null && res.code == 1) {
            // userActivity must be non-empty and its first entry non-null before the results
            // screen is opened.
            if (res.data != null && res.data.userActivity != null && res.data.userActivity.isNotEmpty() && res.data.userActivity[0] != null)
                activity?.let {
                    val intent = Intent(it, InnerHourResultsActivity::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // A negative request code means no result is delivered back, so this acts
                        // as a plain start. The Bundle overload needs API 16.
                        it.startActivityForResult(intent, -1, null)
                    } else {
                        it.startActivityForResult(intent, -1)
                    }
                }
            else {

                // activity!! throws if the fragment is no longer attached.
                activity!!.let {
                    if (Utilities.isInternetAvailable(it.applicationContext)) {
                        activity?.let { host ->
                            val intent = Intent(host, WebViewActivity::class.java)
                            // The membership id from preferences is appended to the path so the
                            // list page is for this member.
                            intent.putExtra("url", "https://wellbeing.example/assessments-list/${PrefHelper(this@HomeNewFragment.activity).membershipId}")
                            intent.putExtra("title", "Happiness Quotient")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                host.startActivityForResult(intent, -1, null)
                            } else {
                                host.startActivityForResult(intent, -1)
                            }
                        }
                    } else {
                        // Without a connection the web page is not opened; only a toast is shown.
                        Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)

                    }
                }
            }

        } else {
            activity!!.let {
                if (Utilities.isInternetAvailable(it.applicationContext)) {
                    activity?.let { host ->
                        val intent = Intent(host, WebViewActivity::class.java)
                        intent.putExtra("url", "https://wellbeing.example/assessments-list/${PrefHelper(this@HomeNewFragment.activity).membershipId}")
                        intent.putExtra("title", "Happiness Quotient")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            host.startActivityForResult(intent, -1, null)
                        } else {
                            host.startActivityForResult(intent, -1)
                        }
                    }
                } else {
                    Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)

                }
            }
        }

    }

    /**
     * Shows the error card for eight seconds with retry hidden.
     */
    private fun showErrorState() {
        binding.includeBlack.cardErrorState.visibility = View.VISIBLE
        binding.includeNoInternet.txtRetry.visibility = View.GONE
        Handler().postDelayed({
            // The card is hidden after 8000 ms only if the fragment is still visible then;
            // otherwise it stays shown.
            if (isVisible) {
                binding.includeBlack.cardErrorState.visibility = View.GONE
            }
        }, 8000)

    }

    // Splits the care-yourself items into pages of up to three for the benefit pager.
    fun setWellnessData() {
        // All page lists are recreated on each call, so a repeated call does not append to the
        // previous pages.
        wellnessPageData = arrayListOf()
        careYourSelfData1 = arrayListOf()
        careYourSelfData2 = arrayListOf()
        careYourSelfDat3 = arrayListOf()
        // With no items no page is built, the pager gets an empty list and the tab strip is hidden
        // below.
        if (careYourSelfData.size > 0) {
            // One to three items fit a single page; with three, take(3) is the whole list.
            if (careYourSelfData.size <= 3) {
                if (careYourSelfData.size <= 2) {
                    for (x in careYourSelfData.indices)
                        careYourSelfData1.add(careYourSelfData[x])
                    wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                } else {
                    wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                }

            } else if (careYourSelfData.size == 4) {
                // Four items: indices 0-2, then index 3 alone.
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                for (i in careYourSelfData.indices) {
                    if (i in 3..3) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
            } else if (careYourSelfData.size == 5) {
                // Five items: indices 0-2, then the last two (3 and 4).
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(2) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size <= 6) {
                // Only exactly six reaches here, since smaller sizes are handled above;
                // takeLast(3) is indices 3-5.
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(3) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size == 7) {
                // Seven items: 0-2, 3-5, then index 6 alone.
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))

                for (i in careYourSelfData.indices) {
                    if (i in 6..6) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
            } else if (careYourSelfData.size == 8) {
                // Eight items: 0-2, 3-5, then the last two (6 and 7).
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))

                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(2) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size == 9) {
                // Nine items make three full pages; takeLast(3) is indices 6-8.
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(3) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size == 10) {
                // Ten items: 0-2, 3-5, 6-8, then index 9 alone.
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 6..8) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 9..9) {
                        careYourSelfDat3.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
                wellnessPageData.add(WellnessBenefitData(careYourSelfDat3))
            } else if (careYourSelfData.size == 11) {
                // Eleven items: 0-2, 3-5, 6-8, then the last two (9 and 10).
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 6..8) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(2) as ArrayList<MentalHealthEntity>))
            } else {
                // Twelve or more items give four pages: indices 0-2, 3-5, 6-8, then the final
                // three items. With exactly 12 the last page is indices 9-11.
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 6..8) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(3) as ArrayList<MentalHealthEntity>))
            }
        }
        // Throws if the fragment is detached, because of activity!!.
        binding.viewPagerBenefit.adapter = WellnessBenefitViewPagerAdapter(activity!!, wellnessPageData, this, this)

        // The tab strip only appears when there is more than one page to switch between.
        if (wellnessPageData.size > 1) {
            binding.tabLayoutBenefit.visibility = View.VISIBLE
            // The tab callback changes nothing, so tabs carry no text and only mark the pages.
            TabLayoutMediator(binding.tabLayoutBenefit, binding.viewPagerBenefit) { _, position ->
                when (position) {
                    else -> {
                    }
                }
            }.attach()

        } else {
            binding.tabLayoutBenefit.visibility = View.GONE
        }

    }

    private lateinit var listProductBenefits1: ArrayList<ProductBenefit>
    private lateinit var listProductBenefits2: ArrayList<ProductBenefit>
    private lateinit var listProductBenefits3: ArrayList<ProductBenefit>
    lateinit var productPageData: ArrayList<ProductBenefitData>

    // Splits the product benefit list into pages of up to three items for the benefit view pager
    // and attaches the tab layout to it.
    fun setProductBenefitData() {
        // The page lists are recreated on every call, so calling this again rebuilds the pages
        // from scratch instead of appending to the previous ones.
        productPageData = arrayListOf()
        listProductBenefits1 = arrayListOf()
        listProductBenefits2 = arrayListOf()
        listProductBenefits3 = arrayListOf()

        // An empty or missing-content list leaves productPageData empty, so the pager gets no
        // pages and the mediator creates no tabs.
        if (listProductBenefits.size > 0) {
            if (listProductBenefits.size <= 3) {
                // One or two items become a single page holding all of them, and three items
                // become one full page.
                if (listProductBenefits.size <= 2) {
                    for ((i, item) in listProductBenefits.withIndex()) {
                        listProductBenefits1.add(listProductBenefits[i])
                    }
                    productPageData.add(ProductBenefitData(listProductBenefits1))
                } else productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
            } else {
                // Four items give pages [0..2] and [3].
                if (listProductBenefits.size == 4) {
                    productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))

                    for ((i, item) in listProductBenefits.withIndex()) {
                        if (i in 3..3) {
                            listProductBenefits1.add(listProductBenefits[i])
                        }
                    }

                    productPageData.add(ProductBenefitData(listProductBenefits1))
                } else {
                    // Five items give pages [0..2] and [3, 4], since takeLast(2) picks indices 3
                    // and 4.
                    if (listProductBenefits.size == 5) {
                        productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                        productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(2))))
                    } else {
                        // Sizes up to five are handled above, so this branch is reached only for
                        // exactly six items, giving pages [0..2] and [3..5].
                        if (listProductBenefits.size <= 6) {
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(3))))
                        } else if (listProductBenefits.size == 7) {
                            // Seven items give pages [0..2], [3..5] and [6].
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))

                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(listProductBenefits1))

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 6..6) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                        } else if (listProductBenefits.size == 8) {
                            // Eight items give pages [0..2], [3..5] and [6, 7].
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(2))))
                        } else if (listProductBenefits.size == 9) {
                            // The middle page is filled before the first page is added, but pages
                            // are added in index order, so the pager still shows [0..2], [3..5]
                            // and [6..8].
                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(3))))
                        } else if (listProductBenefits.size == 10) {
                            // Ten items give four pages: [0..2], [3..5], [6..8] and [9].
                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            for (i in 0 until listProductBenefits.size) {
                                if (i in 6..8) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 9..9) {
                                    listProductBenefits3.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                            productPageData.add(ProductBenefitData(listProductBenefits3))
                        } else if (listProductBenefits.size == 11) {
                            // Eleven items give four pages, with the last page [9, 10] taken by
                            // takeLast(2).
                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 6..8) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(2))))
                        } else {
                            // Twelve or more items always give four pages: indices 0–8 plus
                            // takeLast(3). For 12 items that last page is [9..11]. For 14 items it
                            // is [11..13], so indices 9 and 10 appear on no page.
                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 6..8) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(3))))
                        }
                    }
                }
            }
        }

        // activity!! throws if the fragment is not attached to an activity when this runs.
        binding.viewPagerBenefit.adapter = ProductBenefitViewPagerAdapter(
            activity!!, productPageData, this, this
        )

        // The mediator creates one tab per page in productPageData, so the dot count always
        // matches the page count, and up to four dots can appear.
        TabLayoutMediator(
            binding.tabLayoutBenefit,
            binding.viewPagerBenefit
        ) { tab, position ->
            // Each tab is shown as a white dot
            val dotMarginTop = "<font color='#ffffff'><h3>" + "•" + "</h3></font>"
            tab.text = HtmlCompat.fromHtml(dotMarginTop, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }.attach()
    }

    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 0
    private var permissionEnum: PermissionEnum? = null
    private val PACKAGE = "package"

    enum class PermissionEnum {
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED
    }
    /**
     * The earned count is drawn at 1.4 times the normal size and "/total" at normal size. For
     * example, "12" and "30" show as "12/30" with the 12 enlarged.
     */
    fun setSpan(earnDayz: String?, totalDays: String) {

        try {

            val builder = SpannableStringBuilder()

            val remainderRupee = SpannableString(earnDayz)

            remainderRupee.setSpan(
                RelativeSizeSpan(1.4f),
                0,
                remainderRupee.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(remainderRupee)

            builder.append("/" + totalDays)

            binding!!.txtActiveDayz.setText(builder)
        } catch (e: Exception) {
            binding!!.txtActiveDayz.setText(earnDayz + "/" + totalDays)
            e.printStackTrace()
        }
    }
    /**
     * This depends on the current month: 28 to 31, for example 29 in a leap-year February.
     */
    fun getNumberofDaysInThisMonth(): Int {
        val mCalendar = Calendar.getInstance()
        return mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * The UI is updated only while the fragment is visible. A success with no model or no id does
     * nothing. Views are changed through runOnUiThread, so the update runs on the main thread
     * whatever thread emits the resource.
     */
    private fun observeAktivoResource(owner: HomeNewFragment, it: Resource<Any?>){
        when (it.status) {
            Status.SUCCESS -> {
                if (owner.isVisible) {
                    val aktivoModel = it.data as AktivoUserResponseModel?
                    aktivoModel?.data?.let {
                        owner.initAktivo(it)
                    }
                }

            }

            Status.ERROR -> {
                if (owner.isVisible) {
                    owner.activity?.runOnUiThread {
                        owner.binding.vwLifestyleScoreLoading.visibility = View.GONE
                        owner.binding.vwLifestyleScore.visibility = View.GONE
                        owner.binding.vwLifestyleScoreConnect.visibility = View.VISIBLE

                        Snackbar.make(
                            owner.binding.container,
                            owner.getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }

            Status.LOADING -> {
                if (owner.isVisible) {
                    owner.activity?.runOnUiThread {
                        owner.binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                        owner.binding.vwLifestyleScoreConnect.visibility = View.GONE
                        owner.binding.vwLifestyleScore.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("AKTIVO", "FRAGMENT" + requestCode + resultCode)

        // Google Fit access granted: the connect view is shown, the activity recognition check
        // runs, and the enabled flag is saved in preferences.
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "DATA PERMISSION SUCCESS")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "screen_homescreen",
                "widget_your_wellbeing_score",
                "success_connect_now",
                null
            )
            if (isVisible) {
                activity?.runOnUiThread {
                    binding!!.vwLifestyleScoreLoading.visibility = View.GONE
                    binding!!.vwLifestyleScoreConnect.visibility = View.VISIBLE
                }
            }
            checkActivityRecognitionPermission()
            PrefHelper(
                ActivHealthApplication.getInstance()
            ).setAktivoPermissionEnabled(true)
        }

        // A cancelled Google Fit request hides both the loading and score views and leaves only
        // the connect view.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "PERMISSION CANCEL")
            if (isVisible) {
                activity?.runOnUiThread {
                    binding!!.vwLifestyleScoreLoading.visibility = View.GONE
                    binding!!.vwLifestyleScoreConnect.visibility = View.VISIBLE
                    binding!!.vwLifestyleScore.visibility = View.GONE
                }
            }
        }

        // back from the app settings screen opened by openAppSettings()
        if (requestCode == 111) {
            checkActivityRecognitionPermission()
            if (isVisible) {
                activity?.runOnUiThread {
                    binding!!.vwLifestyleScoreConnect.visibility = View.GONE
                }
            }
            Log.i("zzz", "aktivo  from settings")
        }
    }
    /**
     * The id is saved to preferences before authentication, so it is kept even if authentication
     * later fails. InitAktivoObserver handles the outcome.
     */
    private fun initAktivo(aktivoId: String) {
        val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
        prefHelper.aktivoUserId = aktivoId
        if (isVisible) {
            activity?.runOnUiThread {
                binding!!.vwLifestyleScoreConnect.visibility = View.GONE
            }
        }
        val completable =
            mAktivoManager!!.authenticateUser(User(aktivoId), requireActivity())
        Log.e("AKTIVO", " USER authenticate start$aktivoId")
        completable.subscribe(AktivoObserver(aktivoId, this))
    }
    fun isActivityRecognitionPermissionGranted(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACTIVITY_RECOGNITION
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission")
        requestPermissions(
            arrayOf<String>(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    /**
     * The bottom sheet can be dismissed by back or an outside touch. Continue opens the app
     * settings, while deny only closes the sheet and leaves the permission unchanged.
     */
    private fun showPhysicalActivityPermission() {
        val view1: View =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.dialog_physical_activity_permission, null)
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)

        bottomSheetDialog.setContentView(view1)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        val continueBtn = bottomSheetDialog.findViewById<TextView>(R.id.continue_btn)
        val denyBtn = bottomSheetDialog.findViewById<TextView>(R.id.deny_btn)
        continueBtn!!.setOnClickListener {
            bottomSheetDialog.dismiss()
            openAppSettings()
        }

        denyBtn!!.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    private fun checkActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q). Older versions go
        // straight to the sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("zzz", "aktivo  version above Q")
            if (isActivityRecognitionPermissionGranted()) {
                Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                syncFitnessData()
            } else {
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                // permissionEnum stays null until the first denied permission result, so on that
                // first pass nothing is requested or shown here.
                when (permissionEnum) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> requestActivityRecognitionPermission()
                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> if (isVisible) {
                        activity?.runOnUiThread {
                            binding!!.vwLifestyleScoreConnect.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
        } else {
            syncFitnessData()
        }
    }

    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts(PACKAGE, activity!!.packageName, null)
        intent.data = uri
        // The request code 111 must match the check in onActivityResult, which re-runs the
        // permission check on return.
        startActivityForResult(intent, 111)
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity!!,
            Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i("zzz", "aktivo  onRequestPermissionsResult")
        if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
            // An empty result array, as after an interrupted request, counts as a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz", "aktivo  onRequestPermissionsResult granted")
            } else {
                Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                // After a denial, a true rationale flag means the dialog may still be shown again,
                // while false means the user chose not to be asked again. That case is recorded as
                // permanently denied.
                permissionEnum = if (shouldShowRequestPermissionRationale()) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED
                } else {
                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }
            }
            // Re-runs the check so that a grant leads to a sync, a plain denial asks again, and a
            // permanent denial shows the connect view.
            checkActivityRecognitionPermission()
        }
    }

    /**
     * Google Fit access is requested first. Only once it is held does Android 10+ go through the
     * physical activity sheet; older versions sync directly.
     */
    private fun configureConnectClick() {
        if (!checkGooglePermission()) {
            Log.i("zzz", "aktivo  configureConnectClick if")

            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(activity!!),
                Utilities.getAktivoFitnessOption()
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPhysicalActivityPermission()
            } else {
                syncFitnessData()
            }
        }
    }
    private fun isAktivoUserAuthenticatedMEthod(): Boolean {
        var isUserAuthenticated: Boolean = false
        val aktivoUserId = prefHelper.aktivoUserId
        val completable =
            mAktivoManager!!.authenticateUser(User(aktivoUserId), requireActivity())
        completable.subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                isAktivoUserAuthenticated = true
                isUserAuthenticated = true
            }

            override fun onError(e: Throwable) {
                isUserAuthenticated = false
                isAktivoUserAuthenticated = false
            }
        })

        return isUserAuthenticated
    }

    private fun checkGooglePermission(): Boolean {
        var isPermissionGranted = false
        val googleFitPermission = mAktivoManager.isGoogleFitPermissionGranted()

        // Subscribed on the calling thread, so the Single emits before the result is returned.
        googleFitPermission
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {

                    Log.i("zzz", "checkGooglePermission " + t)
                    if (t) {
                        isPermissionGranted = true
                        Log.e("HERE", "All google fit permissions granted")
                    } else {
                        isPermissionGranted = false
                        Log.e("HERE", "All google fit permissions not granted")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {

                }
            })

        return isPermissionGranted
    }

    private fun checkGoogleAndActivityPermission(): Boolean {
        // A one-element array gives the observer callback a mutable slot to write the result into.
        val isPermissionGranted =  booleanArrayOf(false)
        val googleFitPermission = mAktivoManager.isGoogleFitPermissionGranted()

        // Subscribed on the calling thread, so the Single emits before the result is returned.
        googleFitPermission
            .subscribe(object : SingleObserver<Boolean> {
                override fun onError(e: Throwable) {

                }

                override fun onSuccess(t: Boolean) {
                    if (t) {
                        Log.e("HERE", "All google fit permissions granted")
                        Log.i("zzz", "checkGooglePermission  true" )

                        // From Android Q, activity recognition is a separate runtime permission,
                        // so a Google Fit grant alone is not enough there. Below Q the Google Fit
                        // grant is taken as sufficient.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Read here, not in the posted block, as a caller off the main thread
                            // returns before that block runs.
                            isPermissionGranted[0] = activity != null && isActivityRecognitionPermissionGranted()
                            activity?.runOnUiThread {
                                binding.cardAktivoScore.visibility = View.VISIBLE
                                binding.vwLifestyleScore.visibility = View.VISIBLE
                               binding.vwLifestyleScoreConnect.visibility = View.GONE
                            }
                        } else {
                            isPermissionGranted[0] = true
                        }
                    } else {
                        Log.e("HERE", "All google fit permissions not granted")
                        Log.i("zzz", "checkGooglePermission  false" )
                        isPermissionGranted[0] = false
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

            })

        return isPermissionGranted[0]
    }

     fun checkPermission() {
         Log.i("zzz", " aktivo checkPermission" )
        val googleFitPermission = mAktivoManager.isGoogleFitPermissionGranted()

         // UI updates are skipped when the fragment is not visible. The permission query still
         // runs.
         if(isVisible) {
             activity?.runOnUiThread {
                 binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                 binding.vwLifestyleScoreConnect.visibility = View.GONE
             }
         }
        googleFitPermission
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {

                    if(t) {
                        Log.e("HERE", "All google fit permissions granted")

                        if(isVisible) {
                            activity?.runOnUiThread {
                                binding.vwLifestyleScoreLoading.visibility = View.GONE
                            }
                        }
                        Log.e("AKTIVO", " PERMISSION GRANTED" )
                        // The stored flag always reflects the latest answer: true here, false when
                        // permission is refused or the check fails.
                        PrefHelper(ActivHealthApplication.getInstance() as Context).setAktivoPermissionEnabled(true)

                        // The activity recognition check runs only after Google Fit permission is
                        // confirmed.
                        checkActivityRecognitionPermission()
                        Log.i("zzz", " aktivo PERMISSION GRANTED")

                    } else {
                        Log.e("HERE", "All google fit permissions not granted")
                        Log.e("AKTIVO", " PERMISSION NOT GRANTED" )
                        Log.i("zzz", " aktivo PERMISSION NOT GRANTED")
                        PrefHelper(ActivHealthApplication.getInstance() as Context).setAktivoPermissionEnabled(false)

                        // The grant result comes back to this fragment's onActivityResult under
                        // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE. activity!! throws if the fragment
                        // is no longer attached.
                        GoogleSignIn.requestPermissions(
                            this@HomeNewFragment,
                            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                            GoogleSignIn.getLastSignedInAccount(activity!!),
                            Utilities.getAktivoFitnessOption()
                        )
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                // A failed check is treated like a refusal: the flag is cleared and the connect
                // prompt is shown instead of the score.
                override fun onError(e: Throwable) {
                    PrefHelper(ActivHealthApplication.getInstance() as Context).setAktivoPermissionEnabled(false)

                    if(isVisible) {
                        activity?.runOnUiThread {
                            binding.vwLifestyleScoreLoading.visibility = View.GONE
                            binding.vwLifestyleScore.visibility = View.GONE
                            binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                        }
                    }
                    Log.e("AKTIVO", " AKTIVO ERROR")
                }
            })
    }

    private fun syncFitnessData() {
        Log.i("zzz", "syncFitnessData")
        if(isVisible) {
            activity?.runOnUiThread {
                binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                binding.vwLifestyleScoreConnect.visibility = View.GONE
                binding.vwLifestyleScore.visibility = View.GONE
            }
        }
        // Adding the subscription to mCompositeDisposable lets it be disposed together with the
        // fragment's other subscriptions.
        val disposable = mAktivoManager.syncFitnessData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    activity?.runOnUiThread {
                        binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                    }

                    Log.i("zzz", "Data synced")
                    Log.e("HERE", "INIT SYNCED")

                    // Today's data is queried whether the sync completes or fails, so previously
                    // synced values can still be shown.
                    queryAktivoTodayData()
                }

                override fun onError(e: Throwable) {
                    activity?.runOnUiThread {
                        // On a sync error the score card stays visible but collapsed: the header
                        // is shown, the stats are hidden, and the toggle shows the drop-down icon.
                        binding.vwLifestyleScoreLoading.visibility = View.GONE
                        binding.vwLifestyleScore.visibility = View.VISIBLE
                        binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
                        binding.vwLifestyleScoreStats.visibility = View.GONE
                        binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                    }
                    queryAktivoTodayData()
                    e.printStackTrace()
                    Log.e("HERE", "INIT ERROR")
                    Log.i("zzz", "Data sync error" + e.message)
                }
            })
        mCompositeDisposable.add(disposable)
    }

    private val todayDate: String get() = LocalDate.now().toString()

    private fun queryAktivoTodayData() {

        Log.i("zzz", "queryAktivoTodayData")
        val list: MutableList<Query> = ArrayList()
        Log.e("AKTIVO", "QUERY TODAY CALLED " + todayDate)
        // Every query uses todayDate as both start and end, so each covers today only.
        list.add(ScoreQuery(todayDate, todayDate))
        list.add(StepsQuery(todayDate, todayDate))
        list.add(SleepQuery(todayDate, todayDate))
        list.add(HeartRateQuery(todayDate, todayDate))
        val query = mAktivoManager.query(list)
        var score: Any? = null
        var todaySteps: Any? = null
        var goalSteps: Any? = null
        // This local shadows the fragment's own activity property, so inside this method activity
        // means this null placeholder, not the host activity.
        var activity: Any? = null
        var goalActivity: Any? = null
        var sleep: Any? = null
        var goalSleep: Any? = null
        var heartRate: Any? = null
        var goalHeart: Any? = null

        // The query list is passed along with the results in the order it was built: score, steps,
        // sleep, heart rate. The goal and value variables are still null when they are handed
        // over.
        query.subscribe({ results ->
            onAktivoTodayDataReceived(list as ArrayList<*>, Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(),
                Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), results)
        }, { e ->
            onAktivoTodayDataFailed(e)
        })
    }

    // Each result map belongs to the query at the same index; score and sleep values are collected and shown.
    private fun onAktivoTodayDataReceived(
        queryList: ArrayList<*>,
        aktivoScore: Ref.ObjectRef<Int?>,
        sbTime: Ref.ObjectRef<Int?>,
        sbImpact: Ref.ObjectRef<String?>,
        exTime: Ref.ObjectRef<Int?>,
        exImpact: Ref.ObjectRef<String?>,
        lighActivityTime: Ref.ObjectRef<Int?>,
        lightActivityImpact: Ref.ObjectRef<String?>,
        sleepTime: Ref.ObjectRef<Int?>,
        sleepImpact: Ref.ObjectRef<String?>,
        pair: List<Map<LocalDate, Any?>>
    ) {
        Log.e("HERE", "pair")
        // Results are matched to queries by position, so pair must not be longer than queryList.
        // The Ref holders keep values across iterations, and the caller sees the final values.
        pair.forEachIndexed { index, map ->
            val dates = map.keys
            if (queryList[index] is ScoreQuery) {
                // With several dates in one map, the date iterated last overwrites the earlier
                // ones.
                for (date in dates) {
                    // Each value must be a non-null ScoreStats; anything else makes the cast
                    // throw.
                    val score = (map[date] as ScoreStats).score
                    val impact = (map[date] as ScoreStats).scoreLipa.impact
                    val sbValue = convertSecondToMinutes((map[date] as ScoreStats).scoreSb.value)
                    Log.e("AKTIVO", "Date: $date value: ${score}sb impact${impact}sb value$sbValue")
                    aktivoScore.element = (map[date] as ScoreStats).score
                    // The raw scoreSb value is stored; the minute conversion above is used only in
                    // the log.
                    sbTime.element = (map[date] as ScoreStats).scoreSb.value
                    sbImpact.element = (map[date] as ScoreStats).scoreSb.impact
                    exTime.element = (map[date] as ScoreStats).scoreMvpa.value
                    exImpact.element = (map[date] as ScoreStats).scoreMvpa.impact
                    lighActivityTime.element = (map[date] as ScoreStats).scoreLipa.value
                    lightActivityImpact.element = (map[date] as ScoreStats).scoreLipa.impact
                }
            }
            // A query that is neither ScoreQuery nor SleepQuery adds nothing, but still triggers a
            // rebuild.
            if (queryList[index] is SleepQuery) {
                for (date in dates) {
                    val impact = (map[date] as SleepStats).impact
                    Log.e("AKTIVO", "Sleep: $date value: $impact")
                    sleepTime.element = (map[date] as SleepStats).value
                    sleepImpact.element = (map[date] as SleepStats).impact
                }
            }
            // AktivoData is rebuilt and shown after every result map, so the first update can
            // carry only score values or only sleep values, plus whatever the holders already had.
            mAktivoData = AktivoData(
                aktivoScore.element,
                sbTime.element,
                sbImpact.element,
                exTime.element,
                exImpact.element,
                lighActivityTime.element,
                lightActivityImpact.element,
                sleepTime.element,
                sleepImpact.element
            )
            Log.i("zzz", "mAktivoData  " + Gson().toJson(mAktivoData))
            setAktivoData()
        }
    }

    private fun onAktivoTodayDataFailed(e: Throwable) {
        Log.e("HERE", "mAktivoData  throwable")
        // The header is changed only when the fragment is visible, but the snackbar is shown
        // either way.
        if (isVisible) {
            activity?.runOnUiThread {
                showLifestyleScoreHeaderOnly()
            }
        }
        val container: NestedScrollView = binding.container
        Snackbar.make(container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
        Log.e("AKTIVO", "DATA Throwable" + e.localizedMessage)
    }

    // Leaves only the lifestyle score header visible, with the stats collapsed.
    private fun showLifestyleScoreHeaderOnly() {
        binding.vwLifestyleScore.visibility = View.VISIBLE
        binding.vwLifestyleScoreConnect.visibility = View.GONE
        binding.vwLifestyleScoreLoading.visibility = View.GONE
        binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
        binding.vwLifestyleScoreStats.visibility = View.GONE
        binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
    }

    fun setAktivoData() {
        Log.i("zzz", "setAktivoData")
        // This posts to the UI thread, so it can be called from a background callback. When there
        // is no activity, mAktivoData is kept but nothing is drawn.
        activity?.runOnUiThread {
            updateAktivoViews(this)
        }
    }

    // Refreshes the Aktivo activity tiles (exercise, light activity, sedentary time and sleep)
    // from the loaded data.
    private fun updateAktivoViews(fragment: HomeNewFragment) {
        // Only the header and container visibility is gated on isVisible. The exercise, sedentary
        // and sleep tiles below are written whether or not the fragment is visible, and the
        // light-activity tile only when it is.
        if (fragment.isVisible) {
            fragment.binding.vwLifestyleScore.visibility = View.VISIBLE
            fragment.binding.vwLifestyleScoreStats.visibility = View.VISIBLE
            fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down_up)
            fragment.binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
            fragment.binding.vwLifestyleScoreConnect.visibility = View.GONE
            fragment.binding.vwLifestyleScoreLoading.visibility = View.GONE
        }

        // A null exerciseTime shows "0m", while zero or a negative value shows "-". The other
        // tiles map these cases differently.
        if (fragment.mAktivoData?.exerciseTime != null) {

            if (fragment.mAktivoData!!.exerciseTime!! > 0) {

                fragment.binding.lblExerciseValue.text = "${fragment.onlyMins(fragment.mAktivoData!!.exerciseTime!!)}m"
                if (fragment.onlyMins(fragment.mAktivoData!!.exerciseTime!!) <30) {
                    // Progress is scaled against 30 on the onlyMins value. For example, 15 gives
                    // (15 / 30) * 100 = 50. At 30 or above the bar is pinned at 100 and switches
                    // colour.
                    fragment.binding.prgExercise.progress = ((fragment.onlyMins(fragment.mAktivoData!!.exerciseTime!!).toDouble() / 30) * 100).roundToInt()
                    // activity!! throws if the fragment is detached. The same holds for every
                    // later ContextCompat.getColor call in this method.
                    fragment.binding.prgExercise.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                    fragment.binding.imgExercise.setSvgColor(R.color.aktivo_selected_section)
                }  else {
                    fragment.binding.prgExercise.progress = 100
                    fragment.binding.prgExercise.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                    fragment.binding.imgExercise.setSvgColor(R.color.lifestylescore_80_100)
                }
            } else {
                // The empty-state branches reset the label, progress and icon colour but leave
                // indicatorColor unchanged.
                fragment.binding.lblExerciseValue.text = "-"
                fragment.binding.prgExercise.progress = 0
                fragment.binding.imgExercise.setSvgColor(R.color.aktivo_not_selected)
            }
        } else {
            fragment.binding.lblExerciseValue.text = "0m"
            fragment.binding.prgExercise.progress = 0
            fragment.binding.imgExercise.setSvgColor(R.color.aktivo_not_selected)
        }

        if (fragment.mAktivoData?.lightActivityTime != null) {
            if (fragment.isVisible) {
                if (fragment.mAktivoData!!.lightActivityTime!! > 0) {
                    fragment.binding.lblLightActivtyValue.text = fragment.formatHoursMins(fragment.mAktivoData!!.lightActivityTime!!)
                    if (fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!)<=60) {
                        // Both bands up to 120 use the same 120 scale and differ only in colour.
                        // For example, 45 gives 37.5, which rounds to 38, and 90 gives 75.
                        fragment.binding.prgLightActivity.progress = ((fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!).toDouble() / 120) * 100).roundToInt()
                        fragment.binding.prgLightActivity.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                        fragment.binding.imgLightActivity.setSvgColor(R.color.aktivo_selected_section)
                    } else if (fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!)<=120) {
                        fragment.binding.prgLightActivity.progress = ((fragment.onlyMins(fragment.mAktivoData!!.lightActivityTime!!).toDouble() / 120) * 100).roundToInt()
                        fragment.binding.prgLightActivity.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_70_80))
                        fragment.binding.imgLightActivity.setSvgColor(R.color.lifestylescore_70_80)
                    } else {
                        fragment.binding.prgLightActivity.progress = 100
                        fragment.binding.prgLightActivity.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                        fragment.binding.imgLightActivity.setSvgColor(R.color.lifestylescore_80_100)
                    }
                } else {
                    // Light activity shows "0m" when the value is zero or negative and "-" when it
                    // is null.
                    fragment.binding.lblLightActivtyValue.text = "0m"
                    fragment.binding.prgLightActivity.progress = 0
                    fragment.binding.imgLightActivity.setSvgColor(R.color.aktivo_not_selected)
                }
            }
        }else {
            if (fragment.isVisible) {
                fragment.binding.lblLightActivtyValue.text = "-"
                fragment.binding.prgLightActivity.progress = 0
                fragment.binding.imgLightActivity.setSvgColor(R.color.aktivo_not_selected)
            }
        }

        if (fragment.mAktivoData?.sedentaryTime != null) {
            if (fragment.mAktivoData!!.sedentaryTime!! > 0) {
                fragment.binding.lblSedentaryValue.text = fragment.formatHoursMins(fragment.mAktivoData!!.sedentaryTime!!)
                // Any positive sedentary time fills the bar to 100. Only the colour depends on
                // whether the value reaches 480.
                if (fragment.onlyMins(fragment.mAktivoData!!.sedentaryTime!!)>=480) {
                    fragment.binding.prgSedentary.progress = 100
                    fragment.binding.prgSedentary.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                    fragment.binding.imgSedentary.setSvgColor(R.color.aktivo_selected_section)
                } else {
                    fragment.binding.prgSedentary.progress = 100
                    fragment.binding.prgSedentary.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                    fragment.binding.imgSedentary.setSvgColor(R.color.lifestylescore_80_100)
                }
            } else {
                fragment.binding.lblSedentaryValue.text = "-"
                fragment.binding.prgSedentary.progress = 0
                fragment.binding.imgSedentary.setSvgColor(R.color.aktivo_not_selected)
            }
        } else {
            fragment.binding.lblSedentaryValue.text = "-"
            fragment.binding.prgSedentary.progress = 0
            fragment.binding.imgSedentary.setSvgColor(R.color.aktivo_not_selected)
        }

        if (fragment.mAktivoData?.sleepTime != null) {
            if (fragment.mAktivoData!!.sleepTime!! > 0) {
                fragment.binding.lblSleepValue.text = fragment.formatHoursMins(fragment.mAktivoData!!.sleepTime!!)
                // The 80–100 colour applies only within the inclusive band of 420 to 540. Values
                // both below and above that band get the selected-section colour.
                if (fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!)>=420 && fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!)<=540) {
                    fragment.binding.prgSleep.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.lifestylescore_80_100))
                    fragment.binding.imgSleep.setSvgColor(R.color.lifestylescore_80_100)
                } else {
                    fragment.binding.prgSleep.setIndicatorColor(ContextCompat.getColor(fragment.activity!!, R.color.aktivo_selected_section))
                    fragment.binding.imgSleep.setSvgColor(R.color.aktivo_selected_section)
                }

                if (fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!)>540) {
                    fragment.binding.prgSleep.progress = 100
                } else {
                    // Sleep is scaled against 540. For example, 420 gives 77.8, which rounds to
                    // 78. Above 540 the bar is capped at 100.
                    fragment.binding.prgSleep.progress = ((fragment.onlyMins(fragment.mAktivoData!!.sleepTime!!).toDouble() / 540) * 100).roundToInt()
                }
            } else {
                // Zero or negative sleep shows "0m", and null shows "-". Neither branch resets
                // indicatorColor, so the bar keeps whatever colour it last had.
                fragment.binding.lblSleepValue.text = "0m"
                fragment.binding.prgSleep.progress = 0
                fragment.binding.imgSleep.setSvgColor(R.color.aktivo_not_selected)
            }
        } else {
            fragment.binding.lblSleepValue.text = "-"
            fragment.binding.prgSleep.progress = 0
            fragment.binding.imgSleep.setSvgColor(R.color.aktivo_not_selected)
        }
    }
    override fun getAudioPost(pos: Int) {
    }

    fun getTodayDate(): String {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )

        // getInstance is used to get
        // a calendar.
        val c = Calendar.getInstance()

        // using format() method to
        // format the date.
        val todayDate = sdf.format(c.time)
        return todayDate
    }

    /**
     * DateUtils.formatElapsedTime gives "MM:SS" under an hour and "H:MM:SS" from an hour up, e.g.
     * 75 -> "01:15" and 3725 -> "1:02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }

    /**
     * Rounds to the nearest minute, with halves going up: 89 s -> 1.48 -> 1 and 90 s -> 1.5 -> 2.
     * Each call writes two error-level log lines.
     */
    fun onlyMins(seconds: Int): Int {
        Log.e("HERE", "SEC$seconds")
        val m = seconds / 60.0
        Log.e("HERE", "MIN" + m.roundToInt())
        val minute: Int = m.roundToInt()

        return minute
    }

    /**
     * Leftover seconds are dropped and minutes are not padded, e.g. 3725 -> "1h, 2m". Negative
     * input truncates toward zero, so -3725 -> "-1h, -2m".
     */
    fun formatHoursMins(timeInSeconds: Int): String {
        val hours: Int
        val mins: Int
        var hms = ""

        hours = timeInSeconds / 3600
        mins = (timeInSeconds - hours * 3600) / 60

        hms += hours
        hms += "h, "

        if (mins < 10)
            hms += ""
        hms += mins
        hms += "m"
        return hms
    }

    /**
     * The part after the dot is whole minutes, not a decimal fraction of an hour. For example 3725
     * -> "1.2" and 4200 -> "1.10", so the result must not be parsed as a number of hours.
     */
    fun onlyHoursMins(timeInSeconds: Int): String {
        val hours: Int
        val mins: Int
        var hms = ""

        hours = timeInSeconds / 3600
        mins = (timeInSeconds - hours * 3600) / 60

        hms += hours

        if (mins < 10)
            hms += ""
        hms += "."
        hms += mins
        return hms
    }

    override fun onDestroy() {
        super.onDestroy()
        // mCompositeDisposable is lateinit. If it was never assigned, reading it throws
        // UninitializedPropertyAccessException, which is caught here so onDestroy still completes.
        try {
            mCompositeDisposable.dispose()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showAddPolicyMemberDialog(context: Context) {
        val sheetDialogView: View = LayoutInflater.from(context).inflate(R.layout.dailog_add_policy_member, null)
        val myBottomSheetDialog = BottomSheetDialog(requireContext())
        myBottomSheetDialog.setContentView(sheetDialogView)

        // The dialog ignores back-press and outside taps, so within this method img_login_back is
        // its only way to close.
        myBottomSheetDialog.setCancelable(false)
        myBottomSheetDialog.setCanceledOnTouchOutside(false)

        val edtMemberId = sheetDialogView.findViewById<EditText>(R.id.edtMemberId)
        val txtLinkNow = sheetDialogView.findViewById<TextView>(R.id.txtLinkNow)
        val img_login_back = sheetDialogView.findViewById<ImageView>(R.id.img_login_back)

        img_login_back.setOnClickListener {
                myBottomSheetDialog.dismiss()
        }

        edtMemberId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        txtLinkNow.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy",
                "widget_link_your_member_id","button_link_now",null)

            // An empty check on the trimmed text comes first. The length check after it uses the
            // untrimmed text, so surrounding spaces count toward the 7 characters.
            if (TextUtils.isEmpty(edtMemberId.text.trim().toString())) {
                Utilities.showToastMessage("Please enter memberid", requireActivity())
            } else if (edtMemberId.text.length < 7) {
                Utilities.showToastMessage("Please enter valid memberid", requireActivity())
            } else {
                // addPolicyDashboardObserver is lateinit and must be assigned before this click,
                // or it throws. The observer is registered even when the device is offline, but
                // then nothing is posted and no message is shown.
                dashboardViewModel.addPolicyDashboardData.observe(requireActivity(),addPolicyDashboardObserver)
                if (Utilities.isOnline(requireContext())) {
                    // The member id is posted to path before the response trigger is posted.
                    dashboardViewModel.path.postValue(edtMemberId.text.trim().toString())
                    dashboardViewModel.addPolicyDashboardResponse.postValue(null)
                }
            }
        }

        // The dialog is built every time but shown only while the fragment is visible.
        if (isVisible)
            myBottomSheetDialog.show()
    }

    /**
     * Lifestyle Score
     */
    override fun showLifeStyleScore() {
        Log.i("zzz","showLifeStyleScore");

        // This must run before the visibility changes below so they are animated.
        TransitionManager.beginDelayedTransition(binding.mainContainer)

        if(isVisible) {
            activity?.runOnUiThread {
                binding.cardAktivoScore.visibility = View.VISIBLE
            }
        }

        // The score view appears only with an Aktivo user id, an authenticated user and granted
        // permissions. Every other combination shows the connect view. With no user id,
        // cardAktivoScore is left as set above.
        if(prefHelper.getAktivoUserId() !=null){
            if (isAktivoUserAuthenticated) {
                if(checkGoogleAndActivityPermission()) {
                    if(isVisible) {
                        activity?.runOnUiThread {
                            binding.cardAktivoScore.visibility = View.VISIBLE;
                            binding.vwLifestyleScoreConnect.visibility = View.GONE
                            binding.vwLifestyleScore.visibility = View.VISIBLE
                        }
                    }
                }
                else{
                    if(isVisible) {
                        activity?.runOnUiThread {
                            binding.cardAktivoScore.visibility = View.VISIBLE
                            binding.vwLifestyleScore.visibility = View.GONE
                            binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                if(isVisible) {
                    activity?.runOnUiThread {
                        binding.cardAktivoScore.visibility = View.VISIBLE
                        binding.vwLifestyleScore.visibility = View.GONE
                        binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                    }
                }
            }
        }
        else{
            if(isVisible) {
                activity?.runOnUiThread {
                    binding.vwLifestyleScore.visibility = View.GONE
                    binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                }
            }
        }

        // setOnClickListener replaces any earlier listener, so calling this method again does not
        // stack handlers.
        binding.vwLifestyleScoreConnect.setOnClickListener {
            Log.i("zzz"," vwLifestyleScoreConnect click 1");
            // The order of cases is: authenticated -> configure the connection; id but not
            // authenticated -> initAktivo; no id and online -> post to aktivoUserResponseModel; no
            // id and offline -> snackbar, only if visible.
            if(prefHelper.getAktivoUserId() !=null){
                if (isAktivoUserAuthenticated) {
                    configureConnectClick()
                }
                else{
                    initAktivo(prefHelper.getAktivoUserId())
                }
            }
            else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else {
                    if(isVisible) {
                        showNoInternetSnack()
                    }
                }
            }

        }

        // This follows the same branches as vwLifestyleScoreConnect, and also logs an analytics
        // event first.
        binding.btnAktivoConnect.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
                "widget_your_wellbeing_score","button_connect_now",null)

            if(prefHelper.getAktivoUserId() !=null){
                Log.i("zzz"," btnAktivoConnect click 1");
                if (isAktivoUserAuthenticated) {
                    configureConnectClick()
                }
                else{
                    initAktivo(prefHelper.getAktivoUserId())
                }
            }
            else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else {
                    if(isVisible){
                        showNoInternetSnack()
                    }

                }
            }
        }

    }

    private fun showNoInternetSnack() {
        val snack = Snackbar
            .make(
                binding.mainContainer,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
        // The action only dismisses the snackbar.
        snack.action(
            getString(R.string.ok),
            R.color.orangeIndicator
        ) {
            snack.dismiss()
        }
        snack.show()
    }
    /**
     * The map is sent under the key "others". The upload result is ignored.
     */
    private fun sendUserInfoUpshot(hashMapOthers: HashMap<String, out Any?>) {
        val bundle = Bundle()
        bundle.putSerializable("others", hashMapOthers)
        QuadaVan.getBKInstance().setUserInfoBundle(bundle,
            object : BKUserInfoCallback {
                override fun onUserInfoUploaded(uploadStatus: Boolean) {}
            })
    }

    override fun showWellnessMember99Dialog(msg: String) {
    }
    override fun navigateToDiagnosticCenter() {
    }
    override fun navigateToMfine() {
    }

    override fun unRegisterReceiverForFitSync() {
    }

    override fun navigateMyPolicy() {}
    override fun naviagateToApplicationTracker() {}
    override fun navigateRenewPolicy() {}
    override fun navigatetEndorsement() {}
    override fun navigateOurPolicies() {}
    override fun navigateConnectDevice() {}
    override fun apiCallForWebUrl(url: String, title: String) {}
    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {}
    override fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean) {}

    override fun navigateHealthyHeart() {
    }

    override fun navigateActiveAge() {
    }

    override fun navigateLeaderboard() {
    }

    override fun navigateActiveDayz() {
    }

    override fun onBlogPostClick(url: String, title: String, position: Int) {
    }

    override fun onHealthToolsClick(url: String, title: String) {

    }

    override fun onVideoPostClick(url: String, title: String, position: Int) {

    }

    override fun onDisconnectedShealth() {
    }

    override fun onPermissionSuccess() {
    }

    override fun updateTimerText(value: TIMERTYPE) {

    }

    override fun getBlogPost(pos: Int) {
    }

    override fun loadMore(isVisible: Boolean) {
    }

    override fun navigateToCareyourselfHistory(type: String) {
    }

    override fun cancelCountDown() {
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
    }

    override fun getVideoPost(pos: Int) {
    }
    override fun showFailureText() {
    }

    override fun showReconnectPopup(type: String, emal: String) {
    }

    override fun showTwoEmailDialog(serverEmailID: String, localEmailID: String) {
    }

    override fun showToast(msg: String) {
    }

    override fun onNegBtnClick() {
    }

    override fun onPosBtnClick() {
    }
}
