package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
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
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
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
import com.selmevio.insurance.R
import java.util.ArrayList
import java.util.HashMap

/**
 * This is the home dashboard. Cards are first built from PrefHelper flags and cached data, then
 * refreshed through dashboardViewModel. The fragment implements the adapter and utility listener
 * interfaces so those components can call back into it.
 */
class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {
    lateinit var binding: FragmentHomeNewBinding
    /**
     * This is set only when the device list comes from the offline cache.
     */
    private var isAppFirstTimeLoaded = false
    /**
     * This records which coaching action requested hcmLoginResponse. It is set just before each
     * post, to one of ask_specialist, call_doctor, chat_doctor, quit_smoking, ask_dietician or
     * call_counsellor.
     */
    private var hcmType: String? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    private lateinit var mAktivoManager: AktivoManager
    /**
     * This stays false until authenticateUser completes. While false, the view-more and connect
     * buttons start registration instead of opening the dashboard.
     */
    var isAktivoUserAuthenticated = false
    lateinit var prefHelper: PrefHelper
    lateinit var listSetupDashboard: ArrayList<YourScoreEntity>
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
        loginRegistrationViewModel.userInfoNewData.observe(this, memberListObserver)

        // The renewal request carries the member id and the last date the popup was shown, both
        // from preferences.
        val requestModel = RenewalDashboardRequestModel()
        requestModel.memberId = prefHelper.membershipId
        requestModel.lastPopUpShownDate = prefHelper.renewalLastPopupShownDate
        // postValue delivers on the main thread after this method returns, so the renewalDashData
        // observer attached on the next line is already in place when the request model lands.
        dashboardViewModel.renewalDashRequestModel.postValue(requestModel)
        dashboardViewModel.renewalDashData.observe(this, renewalObserver)

        binding.txtWellbeingGetStarted.setOnClickListener { navigateToGetStarted() }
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
            colorResId = R.color.wellbeing_faq_row_title,
            typeFace = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_light)!!,
            context = activity!!
        )
        binding.lblHRDesc.append(
            "Healthy Heart Score™",
            colorResId = R.color.black,
            typeFace = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_bold)!!,
            context = activity!!
        )
        binding.lblHRDesc.append(
            " and ",
            colorResId = R.color.wellbeing_faq_row_title,
            typeFace = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_light)!!,
            context = activity!!
        )
        binding.lblHRDesc.append(
            "Active Dayz™",
            colorResId = R.color.black,
            typeFace = ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_bold)!!,
            context = activity!!
        )
        // The wellbeing setup card is added before the Active Dayz card, so it is always the first
        // page of the setup pager when both exist.
        if (prefHelper.isWellbeingScoreAvailable) {
            listSetupDashboard.add(
                YourScoreEntity(
                    title = "Wellbeing Score™",
                    icon = R.drawable.ic_wellbeing_score_dashboard_default,
                    isAvailable = 0,
                    wellbeing = "Wellbeing Score™",
                    descHeader = getString(R.string.generate_wellbeing_score),
                    descValue = getString(R.string.wellbeing_dashboard_your_score_desc_1),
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
                            icon = R.drawable.ic_activ_dayz_dashboard_new,
                            isAvailable = 0,
                            wellbeing = "Active Dayz™",
                            descHeader = getString(R.string.start_earning_active_dayz),
                            descValue = getString(R.string.perform_activities_and_track_your_progress),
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
                    Intent(activity, AktivoDashboardActivity::class.java)
                        .putExtra("fromConnect", true)
                )
            }
        }

        // The connect prompt opens the dashboard directly, without checking authentication.
        binding.vwLifestyleScoreConnect.setOnClickListener {
            startActivity(
                Intent(activity, AktivoDashboardActivity::class.java)
                    .putExtra("fromConnect", true)
            )
        }

        binding.btnAktivoConnect.setOnClickListener {
            if (!isAktivoUserAuthenticated) {
                requestAktivoRegistration()
            } else {
                startActivity(
                    Intent(activity, AktivoDashboardActivity::class.java)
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

        dashboardViewModel.deviceListData.observe(this, deviceListObserver)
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
        binding.txtWellbeingBottomText.setOnClickListener { navigateToWellbeingSection() }

        binding.cardWellnessSaver.setOnClickListener { navigateToWellnessSavings() }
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


        dashboardViewModel.topActionDashboardData.observe(this, topActionObserver)
        dashboardViewModel.wellbeingScoreData.observe(this, wellbeingScoreObserver)
        dashboardViewModel.productBenefitData.observe(this, productBenefitObserver)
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
        binding.containerYourScore.setOnClickListener { navigateToWellbeingScore() }
        binding.containerWellbeingNotGenerated.setOnClickListener { navigateToWellbeingScore("Start now") }
        binding.txtBookNowWellbeing.setOnClickListener { navigateToGetStarted() }
        binding.txtTryAgainWellbeingFailure.setOnClickListener { onWellbeingFailureTryAgain() }
        binding.containerActiveDayzFailure.setOnClickListener { onActiveDayzFailureTryAgain() }
        binding.containerActiveDayz.setOnClickListener { navigateToActiveDayz() }
        binding.containerActiveDayzNotConnected.setOnClickListener { navigateToBookDentalConsultation() }
        binding.txtConnectTracker.setOnClickListener { navigateToActiveDayz("Connect Now") }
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
                        } else if (mappedFeatures.HS_WELLNESS_COACHING.isISACTIVE) {
                            careYourSelfData.add(
                                MentalHealthEntity(
                                    image = R.drawable.ic_ask_a_dietician_dashboard,
                                    title = getString(R.string.ask_dietician),
                                    desc = getString(R.string.ask_dietician_desc),
                                )
                            )
                        }
                    } else if (mappedFeatures!!.HS_WELLNESS_COACHING.isISACTIVE) {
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
                if (mappedFeatures!!.HS_WELLNESS_COACHING.isISACTIVE) {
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
                    } else if (mappedFeatures.HS_WELLNESS_COACHING.isISACTIVE) {
                        careYourSelfData.add(
                            MentalHealthEntity(
                                image = R.drawable.ic_ask_a_dietician_dashboard,
                                title = getString(R.string.ask_dietician),
                                desc = getString(R.string.ask_dietician_desc),
                            )
                        )
                    }
                } else if (mappedFeatures!!.HS_WELLNESS_COACHING.isISACTIVE) {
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
            FitnessNavigation {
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

            override fun navigateToHealthScreening() {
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
                        dashboardViewModel.hcmLoginResponse.postValue(null)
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
                        dashboardViewModel.hcmLoginResponse.postValue(null)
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
                        dashboardViewModel.hcmLoginResponse.postValue(null)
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
                        dashboardViewModel.hcmLoginResponse.postValue(null)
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
                                    dashboardViewModel.hcmLoginResponse.postValue(null)
                                }
                            } else {
                                homeGAEvent("ask dietician-hcm")
                                hcmType = "ask_dietician"
                                dashboardViewModel.hcmLoginResponse.postValue(null)
                            }
                        } else {
                            homeGAEvent("ask dietician-hcm")
                            hcmType = "ask_dietician"
                            dashboardViewModel.hcmLoginResponse.postValue(null)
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
                        dashboardViewModel.hcmLoginResponse.postValue(null)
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

            override fun onBlogPostClick(url: String, title: String) {
            }

            override fun onVideoPostClick(url: String) {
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
    }

}
