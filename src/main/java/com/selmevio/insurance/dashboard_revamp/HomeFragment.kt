/*
 * Builds the home tab from an ordered list of sections supplied by the server. loadHome first lays
 * out a cached or default sequence at once; sequenceObserver then relays it when the served
 * sequence differs. setSections inflates each section's layout into sectionContainer and posts a
 * trigger to a view model, whose LiveData comes back through an observer registered in
 * onViewCreated. Each section's binding field stays null until its section is laid out, and its
 * observer returns early while that binding is null. The sectionsLaid flag is shared by loadHome,
 * sequenceObserver and setSections, and decides whether a fallback layout is still needed. Card
 * taps arrive through the navigation interface methods, which start activities, open web pages or
 * hand off to the host through HomeFragmentListener.
 */
package com.selmevio.insurance.dashboard_revamp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.selmevio.insurance.Accelerometer.AccelerometerDao
import com.selmevio.insurance.Accelerometer.AccelerometerDatabase
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.AccessPartnerResponse
import com.selmevio.insurance.HomeRevamp.HealthDataResponse
import com.selmevio.insurance.HomeRevamp.HomeBannerResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.HomeRevamp.ConnectDeviceListAdapter
import com.selmevio.insurance.HomeRevamp.TopActionData
import com.selmevio.insurance.HomeRevamp.TopActionResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import androidx.recyclerview.widget.ConcatAdapter
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.CorporateUser.CorporateUserViewModel
import com.selmevio.insurance.CorporateUser.GetBajajServiceRequestModel
import com.selmevio.insurance.CorporateUser.GetBajajServiceResponse
import com.selmevio.insurance.CorporateUser.GetVisitConfirmRequestModel
import com.selmevio.insurance.CorporateUser.GetVisitConfirmResponse
import com.selmevio.insurance.DiabetesRisk.DiabetesRiskQuestion
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.DiabetesRisk.MyChronicManagementProgramActivity
import com.selmevio.insurance.databinding.LayoutHomeEcosystemDiabetesBinding
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.dashboard_revamp.models.SequenceCTResponse
import com.selmevio.insurance.dashboard_revamp.models.SequenceResponse
import com.selmevio.insurance.leaderboard.LeaderboardStepsCalorieActivity
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.new_dashboard.DEFAULT_PERSONA_SEQUENCE_STRING
import com.selmevio.insurance.new_dashboard.HOME_BANNERS_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_BLOG_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_ECOSYSTEMDIABETES_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_GREETINGS_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_GET_VISIT_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_HEALTHTRACKER_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_PARTNERACCESS_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_POLICY_BENEFITS_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_QUICKACTION_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_TESTIMONIALS_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_TODAYS_ACTIVITY_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_WELLNESS_BENEFITS_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HOME_YOUR_LIFESTYLE_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity
import com.selmevio.insurance.new_dashboard.HomeFragmentDialogs
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.TestimonialDashboardAdaptor
import com.selmevio.insurance.new_dashboard.AccessPartnerDashboardAdapter
import com.selmevio.insurance.new_dashboard.TopActionDashboardAdapter
import com.selmevio.insurance.new_dashboard.WelcomeCureActivity
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.Challenges
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.google.gson.Gson
import android.net.Uri
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.DailyBriefingLayoutBinding
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.databinding.GetVisitLayoutBinding
import com.selmevio.insurance.databinding.HomeBannerLayoutBinding
import com.selmevio.insurance.databinding.HomeRevampShimmerLayoutBinding
import com.selmevio.insurance.databinding.LayoutHomeAccessToPartnersBinding
import com.selmevio.insurance.databinding.LayoutHomeBenefitsBinding
import com.selmevio.insurance.databinding.LayoutHomeGreetingBinding
import com.selmevio.insurance.databinding.LayoutHomeHealthTrackerBinding
import com.selmevio.insurance.databinding.LayoutHomeLifestyleScoreBinding
import com.selmevio.insurance.databinding.LayoutHomeTestimonialsBinding
import com.selmevio.insurance.databinding.LayoutHomeTodaysActivityBinding
import com.selmevio.insurance.databinding.LayoutHomeToolWellbeingBinding
import com.selmevio.insurance.databinding.LayoutHomeActivDayzBinding
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.new_dashboard.HOME_ACTIVE_DAYZ_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.databinding.LayoutHomeTopActionsBinding
import com.selmevio.insurance.HomeRevamp.HealthToolsResponse
import com.selmevio.insurance.new_dashboard.HEALTH_TOOL
import com.selmevio.insurance.new_dashboard.HEALTH_METER
import com.selmevio.insurance.new_dashboard.HOME_WELLNESS_SAVER_CARD_SEQUENCE_MAPPED_KEY
import com.selmevio.insurance.new_dashboard.WellnessSaverCardAdapter
import com.selmevio.insurance.Dashboard.VAS.VASDataProvider
import com.selmevio.insurance.Dashboard.VAS.VASLandingView
import com.selmevio.insurance.Dashboard.VAS.VASModel
import com.selmevio.insurance.Dashboard.VAS.VASPresenter
import com.selmevio.insurance.databinding.LayoutWellnessSaverCardBinding
import com.selmevio.insurance.models.GetPromoCodeResponseModel
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModel
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.OrderData
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.TrackOrderReponse
import com.selmevio.insurance.HomeRevamp.NoiseOrderTracking
import com.selmevio.insurance.databinding.DialogHlthMeterStreeGuideBinding
import com.selmevio.insurance.databinding.DialogStressMeterBinding
import com.selmevio.insurance.databinding.NoiseOrderLayoutBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmevio.insurance.new_dashboard.WellBeingTools
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.FileUtils
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The revamped home tab of DashboardActivity: its sections laid out in the member's sequence
 * (greeting, banners, lifestyle score, today's activity, quick actions, diabetes programme, Activ
 * Dayz, tracker, daily briefing, wellness benefits, tools, testimonials, policy benefits,
 * partners, a corporate member's benefits), each filled from its own load, with the sleep upload
 * and Aktivo start that feed the score.
 */
class HomeFragment : Fragment(), DailyBriefingAdapter.DailyBriefingListener, HomeRevampNavigation, HomeNavigation,
    BannerAdapter.BannerListener, BenefitAdapter.WellnessBenefitsListener, WellBeingTools.WellBeingToolsListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener, VisitServicesAdaptor.VisitServicesAdaptorListener,
    ConnectDeviceListAdapter.ConnectDeviceListListener {

    /**
     * Callbacks the host implements for the cards on the home tab.
     */
    interface HomeFragmentListener {
        /**
         * type is the section key to open: categoryName from the blog view-all link, or a fixed
         * key such as "community", "health_tools", "health_facilities" or "fitness" from the
         * partner tiles.
         */
        fun onBlogReadAllClick(type: String)
        fun onWellbeingScoreCardClick()
        /**
         * Called with false from navigateMyPolicy and with true from navigateMyPolicyTab when the
         * e-card is wanted.
         */
        fun onMyPolicyPage(reload: Boolean)
        fun navigateEndorsement(reload: Boolean)
        fun navigateToPolicy()
    }

    /**
     * Set in onCreateView; any use before that throws, since it is lateinit.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Inflated once per view with attachToParent false, so setSections can add the same root again
     * after each removeAllViews; the click listener set on it in onViewCreated lasts across
     * relayouts.
     */
    lateinit var lifestyleScoreBinding: LayoutHomeLifestyleScoreBinding
    /**
     * Kept like lifestyleScoreBinding: one instance per view, re-added whenever the blog section
     * is laid out, with its recycler and view-all listener set up once.
     */
    lateinit var dailyBriefingLayoutBinding: DailyBriefingLayoutBinding
    /**
     * Null until setSections lays out the banner section; homeBannerObserver and setBanners do
     * nothing while it is null.
     */
    private var bannerBinding: HomeBannerLayoutBinding? = null
    private var todaysActivityBinding: LayoutHomeTodaysActivityBinding? = null
    private var topActionsBinding: LayoutHomeTopActionsBinding? = null
    private var healthTrackerBinding: LayoutHomeHealthTrackerBinding? = null
    private var testimonialsBinding: LayoutHomeTestimonialsBinding? = null
    private var benefitsBinding: LayoutHomeBenefitsBinding? = null
    /**
     * Same layout class as benefitsBinding; the field alone tells quickActionsObserver whether to
     * fill it with wellness or policy benefits.
     */
    private var wellnessBenefitsBinding: LayoutHomeBenefitsBinding? = null
    /**
     * Kept between loads so that topActionObserver and quickActionsObserver can each rebuild the
     * combined adapter with the other's latest list; empty until its own response arrives.
     */
    private var topActions: List<TopActionData> = emptyList()
    private var quickActions: List<QuickActionsData> = emptyList()
    private var accessToPartnersBinding: LayoutHomeAccessToPartnersBinding? = null
    private var activDayzBinding: LayoutHomeActivDayzBinding? = null
    private var toolWellbeingBinding: LayoutHomeToolWellbeingBinding? = null
    private var ecosystemDiabetesBinding: LayoutHomeEcosystemDiabetesBinding? = null
    private var healthMeterBinding: NoiseOrderLayoutBinding? = null
    private var wellnessSaverBinding: LayoutWellnessSaverCardBinding? = null
    private var getVisitBinding: GetVisitLayoutBinding? = null
    /**
     * Last successful diabetes details, or null after a failed load; openDiabetesLanding reads it.
     */
    private var diabetesEcoSysDetails: GetDiabetesEcoSysDetailsResponseModel? = null
    /**
     * Set while a request to open the diabetes landing waits for details; diabetesEcoSysObserver
     * opens the landing once they arrive.
     */
    private var openDiabetesLanding = false
    /**
     * True once any sequence has been laid out since the last loadHome; it stops the default
     * sequence from replacing a cached or served one.
     */
    private var sectionsLaid = false
    /**
     * Rebuilt from scratch on every blog response by setDailyBriefingData.
     */
    var dailyBriefingData: ArrayList<CarouselModel> = ArrayList()
    /**
     * Empty until the first blog post arrives; passed to the host by the view-all link.
     */
    var categoryName: String = ""
    var prefHelper: PrefHelper? = null
    /**
     * Null when the host activity does not implement HomeFragmentListener; every mListener?. call
     * then does nothing.
     */
    private var mListener: HomeFragmentListener? = null
    /**
     * Koin's viewModel() delegate, scoped to this fragment.
     */
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()
    private val corporateUserViewModel: CorporateUserViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without the interface leaves mListener null instead of throwing.
        mListener = context as? HomeFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Not attached here; setSections adds its root to sectionContainer only when the sequence
        // includes the lifestyle section.
        lifestyleScoreBinding = LayoutHomeLifestyleScoreBinding.inflate(inflater, binding.sectionContainer, false)
        dailyBriefingLayoutBinding = DailyBriefingLayoutBinding.inflate(inflater, binding.sectionContainer, false)
        // A placeholder shimmer attached straight into sectionContainer; the first setSections
        // call removes it through removeAllViews.
        HomeRevampShimmerLayoutBinding.inflate(inflater, binding.sectionContainer, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, not at declaration, because it needs the activity.
        prefHelper = PrefHelper(requireActivity())
        dailyBriefingLayoutBinding.blogsRecyclerview.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The scroll listener is built on this fragment as well, as the blog row's adapter is.
        dailyBriefingLayoutBinding.blogsRecyclerview.addOnScrollListener(DailyBriefingScrollListener(this))
        dailyBriefingLayoutBinding.lblViewAll.setOnClickListener { mListener?.onBlogReadAllClick(categoryName) }
        lifestyleScoreBinding.cardLifestyleScore.setOnClickListener { mListener?.onWellbeingScoreCardClick() }
        // The spinner is stopped at once; the sections refill as their observers receive the new
        // responses.
        binding.swipeContainer.setOnRefreshListener {
            loadHome()
            // Content refills through the observers, so the spinner does not wait for them.
            binding.swipeContainer.isRefreshing = false
        }
        // The listener wraps this fragment; display units delivered by CleverTap can then reach
        // setNativeDisplayBanner.
        CleverTapAPI.getDefaultInstance(requireActivity())?.setDisplayUnitListener(HomeFragmentBannerListener(this))
        // Every observer is registered before loadHome, so responses to the loads that loadHome
        // and setSections trigger are not missed. Using viewLifecycleOwner detaches them when the
        // view is destroyed.
        homeRevampViewModel.blog.observe(viewLifecycleOwner, blogObserver)
        homeRevampViewModel.sequenceData.observe(viewLifecycleOwner, sequenceObserver)
        homeRevampViewModel.homeBanner.observe(viewLifecycleOwner, homeBannerObserver)
        homeRevampViewModel.topActionResponseData.observe(viewLifecycleOwner, topActionObserver)
        homeRevampViewModel.healthDetail.observe(viewLifecycleOwner, healthDetailObserver)
        homeRevampViewModel.quickActionsData.observe(viewLifecycleOwner, quickActionsObserver)
        homeRevampViewModel.accessPartner.observe(viewLifecycleOwner, accessPartnerObserver)
        dashboardViewModel.datasteps.observe(viewLifecycleOwner, stepsObserver)
        dashboardViewModel.diabetesEcoSysDetails.observe(viewLifecycleOwner, diabetesEcoSysObserver)
        homeRevampViewModel.healthToolsData.observe(viewLifecycleOwner, healthToolsObserver)
        dashboardViewModel.getActivityDataWeekly.observe(viewLifecycleOwner, activDayzWeekObserver)
        jumpForHealthViewModel.trackOrder.observe(viewLifecycleOwner, healthMeterObserver)
        corporateUserViewModel.visitConfirm.observe(viewLifecycleOwner, visitConfirmObserver)
        // Runs before openRoute, so a routed action such as diabetes_landing can queue its own
        // load beside the home loads.
        loadHome()
        // Fragment arguments outlive the view; openRoute removes its key, so a recreated view does
        // not open the same route again.
        arguments?.let { openRoute(it) }
    }

    /** Back from a diabetes risk test (DiabetesRiskQuestion sets the flag), the card loads the new score. */
    override fun onResume() {
        // The flag is cleared before the reload, so later resumes do not reload the card again.
        super.onResume()
        if (prefHelper?.isDiabetesBmiRefresh == true) {
            prefHelper?.isDiabetesBmiRefresh = false
            // Posting null to this request LiveData is how the fragment asks for a fresh diabetes
            // load, as setSections also does.
            dashboardViewModel.diabetesEcoSysDetailsResponse.postValue(null)
        }
    }

    private fun loadHome() {
        // Reset so that a refresh, like the first load, may fall back to the default sequence when
        // no cache is laid out.
        sectionsLaid = false
        // A cached sequence is laid out at once; the served one may replace it later in
        // sequenceObserver.
        CacheManager.getSequenceCTResponse()?.let { setSections(it) }
        if (Utilities.isOnline(requireActivity())) {
            // Triggers the served sequence; sequenceObserver handles the answer.
            homeRevampViewModel.sequenceResponse.postValue(null)
            // The sleep upload runs alongside; its outcome decides the lifestyle score title
            // (startAktivoFlow or SleepDataFallback).
            syncStepsAndCalories()
        } else {
            // Offline with no cache, the built-in default sequence is parsed with its Gson type
            // token.
            if (!sectionsLaid) setSections(Gson().fromJson(DEFAULT_PERSONA_SEQUENCE_STRING, DefaultSequenceResponseType().type))
            // Offline, no sleep upload can run, so the lifestyle title shows its fallback text
            // straight away.
            SleepDataFallback()
        }
    }

    /**
     * The cached sequence stays laid out unless the served one differs; the default one stands in
     * when neither is had.
     */
    private val sequenceObserver = Observer<Resource<SequenceResponse>> {
        // Loading states are ignored, so the cached layout stays on screen while the request runs.
        if (it.status == Status.LOADING) return@Observer
        if (it.status == Status.SUCCESS && it.data?.code == 1 && it.data.data.isNotEmpty()) {
            // A JSON round trip converts the served SequenceResponse into the SequenceCTResponse
            // shape that the cache and setSections use.
            val served: SequenceCTResponse = Gson().fromJson(Gson().toJson(it.data), SequenceCTResponseTypeToken().type)
            // When CacheManager.addSequenceCTResponse returns true the sections are relaid. When
            // it returns false the cached layout stays, unless nothing has been laid out since
            // loadHome.
            if (CacheManager.addSequenceCTResponse(served) || !sectionsLaid) setSections(served)
        } else if (!sectionsLaid) {
            // A failed or empty answer with a layout already on screen leaves that layout; only a
            // blank screen gets the default sequence.
            setSections(Gson().fromJson(DEFAULT_PERSONA_SEQUENCE_STRING, DefaultSequenceResponseType().type))
        }
    }

    /**
     * Lays the sections out in sequence order, those of the member's customer type only (a served
     * sequence names none: the server picked it for the member), and starts each one's load.
     */
    private fun setSections(sequence: SequenceCTResponse) {
        val container = binding.sectionContainer
        val inflater = layoutInflater
        val customerType = Utilities.getCustomerType()
        // Every earlier section view is dropped first, including the shared lifestyle and blog
        // roots, so they can be added again without already having a parent.
        container.removeAllViews()
        sectionsLaid = true
        // These three are cleared because quickActionsObserver fills whichever of them is non-null
        // from one response, and the new sequence may lack them.
        benefitsBinding = null
        wellnessBenefitsBinding = null
        testimonialsBinding = null
        // Hides the fragment layout's own shimmer once sections exist.
        binding.shimmerLayout.root.visibility = View.GONE
        // A null customerType keeps the section. Otherwise it is a comma list, matched trimmed and
        // case-insensitive. For example, "A, b" keeps the section for member type "B", and "A"
        // alone drops it.
        val sections = sequence.data.filter { s -> (s.customerType as String?)?.split(",")?.any { it.trim().equals(customerType, true) } ?: true }
        for (section in sections.sortedWith(SequenceComparator<Any>())) {
            // A mappedKey that matches no branch is skipped without a view.
            when (section.mappedKey) {
                HOME_GREETINGS_SEQUENCE_MAPPED_KEY -> setGreeting(LayoutHomeGreetingBinding.inflate(inflater, container, true))
                HOME_BANNERS_SEQUENCE_MAPPED_KEY -> {
                    bannerBinding = HomeBannerLayoutBinding.inflate(inflater, container, true)
                    // Triggers the server banners; CleverTap display units may later replace the
                    // adapter through setNativeDisplayBanner.
                    homeRevampViewModel.homeBannerResponse.postValue(null)
                }
                HOME_YOUR_LIFESTYLE_SEQUENCE_MAPPED_KEY -> container.addView(lifestyleScoreBinding.root)
                HOME_TODAYS_ACTIVITY_SEQUENCE_MAPPED_KEY -> {
                    todaysActivityBinding = LayoutHomeTodaysActivityBinding.inflate(inflater, container, true).apply { title.text = section.title }
                    // The title comes from the sequence entry; getSteps then triggers the step
                    // count that stepsObserver shows.
                    getSteps()
                }
                HOME_QUICKACTION_SEQUENCE_MAPPED_KEY -> {
                    topActionsBinding = LayoutHomeTopActionsBinding.inflate(inflater, container, true).apply { lblTopActionForYou.text = section.title }
                    // Two loads feed this one section; topActionObserver and quickActionsObserver
                    // each rebuild its combined adapter.
                    homeRevampViewModel.topActionResponse.postValue(null)
                    homeRevampViewModel.quickActionsResponse.postValue(null)
                }
                HOME_ECOSYSTEMDIABETES_SEQUENCE_MAPPED_KEY -> {
                    ecosystemDiabetesBinding = LayoutHomeEcosystemDiabetesBinding.inflate(inflater, container, true)
                    // The tap goes through openDiabetesLanding, which waits for the details when
                    // they are not loaded yet.
                    ecosystemDiabetesBinding!!.cardButton.setOnClickListener { openDiabetesLanding() }
                    dashboardViewModel.diabetesEcoSysDetailsResponse.postValue(null)
                }
                HOME_ACTIVE_DAYZ_SEQUENCE_MAPPED_KEY -> {
                    activDayzBinding = LayoutHomeActivDayzBinding.inflate(inflater, container, true).apply { txtADTitle.text = section.title }
                    activDayzBinding!!.layoutCardActivDayz.setOnClickListener { navigateActiveDayz() }
                    // The week's Activ Dayz request is posted only when online;
                    // activDayzWeekObserver fills the card.
                    getActivDayzWeek()
                }
                HOME_HEALTHTRACKER_SEQUENCE_MAPPED_KEY -> {
                    healthTrackerBinding = LayoutHomeHealthTrackerBinding.inflate(inflater, container, true)
                    healthTrackerBinding!!.layoutConnectTracker.setOnClickListener { navigateConnectDevice() }
                    homeRevampViewModel.healthDetailResponse.postValue(null)
                }
                HOME_BLOG_SEQUENCE_MAPPED_KEY -> {
                    // The persistent blog root is re-added, and only its title changes per
                    // sequence.
                    container.addView(dailyBriefingLayoutBinding.root)
                    dailyBriefingLayoutBinding.lblBlogs.text = section.title
                    homeRevampViewModel.blogsResponse.postValue(null)
                }
                HOME_TESTIMONIALS_SEQUENCE_MAPPED_KEY -> {
                    testimonialsBinding = LayoutHomeTestimonialsBinding.inflate(inflater, container, true).apply { title.text = section.title }
                    // Testimonials, policy benefits, wellness benefits and quick actions share
                    // this one load; quickActionsObserver splits its items by sectionType.
                    homeRevampViewModel.quickActionsResponse.postValue(null)
                }
                HOME_POLICY_BENEFITS_SEQUENCE_MAPPED_KEY -> {
                    benefitsBinding = LayoutHomeBenefitsBinding.inflate(inflater, container, true).apply { lblBenefitsTitle.text = section.title }
                    homeRevampViewModel.quickActionsResponse.postValue(null)
                }
                HOME_WELLNESS_BENEFITS_SEQUENCE_MAPPED_KEY -> {
                    wellnessBenefitsBinding = LayoutHomeBenefitsBinding.inflate(inflater, container, true).apply { lblBenefitsTitle.text = section.title }
                    homeRevampViewModel.quickActionsResponse.postValue(null)
                }
                HEALTH_TOOL -> {
                    toolWellbeingBinding = LayoutHomeToolWellbeingBinding.inflate(inflater, container, true).apply { lblTool.text = section.title }
                    homeRevampViewModel.healthToolsResponse.postValue(null)
                }
                HOME_PARTNERACCESS_SEQUENCE_MAPPED_KEY -> {
                    accessToPartnersBinding = LayoutHomeAccessToPartnersBinding.inflate(inflater, container, true).apply { lblAccessToPartners.text = section.title }
                    homeRevampViewModel.accessPartnerResponse.postValue(null)
                }
                HOME_WELLNESS_SAVER_CARD_SEQUENCE_MAPPED_KEY -> {
                    wellnessSaverBinding = LayoutWellnessSaverCardBinding.inflate(inflater, container, true).apply { wellnessSa.text = section.title }
                    // The presenter reports back to wellnessSaverView, which fills this card or
                    // shows its error.
                    VASPresenter(requireActivity(), wellnessSaverView).getVASAPI()
                }
                HOME_GET_VISIT_SEQUENCE_MAPPED_KEY -> {
                    getVisitBinding = GetVisitLayoutBinding.inflate(inflater, container, true).apply { txtTitleBenefit.text = section.title }
                    // The request is built from the member's stored profile fields; with no
                    // PrefHelper the posted value is null.
                    corporateUserViewModel.getVisitConfirmRequestModel.postValue(prefHelper?.run {
                        GetVisitConfirmRequestModel(dob, email, gender, membershipId, name, mobileNumber, planId, availService, policyNumber) })
                }
                HEALTH_METER -> {
                    healthMeterBinding = NoiseOrderLayoutBinding.inflate(inflater, container, true)
                    // Set synchronously with value, unlike the postValue trigger that follows, so
                    // the policy number is in place before the tracking load runs.
                    jumpForHealthViewModel.policyNumber.value = prefHelper?.policyNumber ?: ""
                    jumpForHealthViewModel.trackOrderReponse.postValue(null)
                }
            }
        }
    }

    /**
     * The Wellness Saver Card's categories, loaded as the VAS screen loads them and kept in
     * VASDataProvider, whence a category's card opens its offers.
     */
    private val wellnessSaverView = object : VASLandingView {
        override fun setVASData(data: List<VASModel.DataBean>) {
            // The presenter may answer after a relayout has dropped the card; the early return
            // then skips the update.
            val section = wellnessSaverBinding ?: return
            // The list is stored in the VASDataProvider singleton so that the screens a category
            // card opens can read the same data.
            VASDataProvider.getInstance().setDataBeanList(data)
            section.shimmer.visibility = View.GONE
            section.recyclerWellnessSaver.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            section.recyclerWellnessSaver.adapter = WellnessSaverCardAdapter(requireActivity(), data)
        }

        override fun setError(message: String, from: String) {
            // Same guard as setVASData: nothing is shown when the card is not laid out.
            val section = wellnessSaverBinding ?: return
            section.shimmer.visibility = View.GONE
            section.errorLayout.root.visibility = View.VISIBLE
        }

        // The card shows neither FAQs nor promo codes, so these callbacks do nothing.
        override fun setFAQData(faq: List<VASModel.FaqBean>) {}
        override fun getPromoCode(response: GetPromoCodeResponseModel) {}
        override fun promoRedeem(s: String) {}
    }

    /**
     * The HLTH meter card of the policy: its watch's order (tracked on its own screen) or, once
     * worn, the stress score against its bands and how to wear it; and the health assessment.
     */
    private val healthMeterObserver = Observer<Resource<TrackOrderReponse>> {
        val section = healthMeterBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        // order is null when the call failed or its code is not 1; both cases show the error
        // layout.
        val order = it.data?.takeIf { d -> it.status == Status.SUCCESS && d.code == 1 }?.data
        if (order == null) {
            section.noiseOrderLayout.visibility = View.GONE
            section.errorLayout?.root?.visibility = View.VISIBLE
            return@Observer
        }
        // The icon loads only when its URL is non-empty; otherwise the layout's own image stays.
        if (order.Icon.isNotEmpty()) Glide.with(requireActivity()).load(order.Icon).into(section.icon)
        section.orderStatus.text = order.Title
        section.orderDescription.text = order.Description
        section.trackOrder.text = order.RedirectionButtonText
        // Inside the listener, it still names the outer Resource, because the click parameter is
        // _. With no shipment activities the guide dialog opens; otherwise the tracking screen
        // gets the whole response.
        section.layoutTrackOrder.setOnClickListener { _ ->
            if (order.shipment_Track_Activities.isNullOrEmpty()) showStressMeterGuide(order)
            else startActivity(Intent(requireActivity(), NoiseOrderTracking::class.java).putExtra("trackOrderResponse", it.data))
        }
        // The stress score row shows only when IsStressCard is set, though its text is filled
        // either way.
        section.layoutStressScore.visibility = if (order.IsStressCard) View.VISIBLE else View.GONE
        section.txtStressScoreVale.text = order.StressValue
        section.txtStressScore.text = order.StressProbability
        section.layoutStressScore.setOnClickListener { showStressMeter(order) }
        // Only the first health assessment entry is used; with none, that block is hidden.
        val dha = order.DHAContent?.firstOrNull()
        section.layoutDHA.visibility = if (dha == null) View.GONE else View.VISIBLE
        section.txtTitle.text = dha?.Title
        section.txtDescription.text = dha?.Description
        section.txtGetAssessed.text = dha?.ButtonText
        // The assessment button starts the same deep link flow as the dha_journey route.
        section.txtGetAssessed.setOnClickListener { navigateDHA() }
    }

    /**
     * The corporate benefits of the member's group policy; a tap goes on as the member's
     * availService says (VisitServicesViewHolder).
     */
    private val visitConfirmObserver = Observer<Resource<GetVisitConfirmResponse>> {
        val section = getVisitBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        // The shimmer is hidden on success and on failure alike.
        section.shimmer.visibility = View.GONE
        // visits is null unless the status is SUCCESS and the code is 1.
        val visits = it.data?.takeIf { d -> it.status == Status.SUCCESS && d.code == 1 }?.data
        if (visits == null) section.errorLayout.root.visibility = View.VISIBLE
        else {
            section.rvVisitServices.layoutManager = LinearLayoutManager(requireActivity())
            // This fragment is the adapter's listener, so a tap returns through intiateSDK or
            // setBajajServiceAPICall.
            section.rvVisitServices.adapter = VisitServicesAdaptor(requireActivity(), visits, this)
        }
    }

    /** The benefit partner's page, the member signed in through its link. */
    override fun intiateSDK(ssoLink: String?) {
        // A null link does nothing. The page title is the card's title, or empty when the card is
        // not laid out.
        ssoLink?.let { apiCallForWebUrl(it, getVisitBinding?.txtTitleBenefit?.text?.toString() ?: "") }
    }

    /**
     * Signs the member up with the partner of the benefits for moduleName's benefit (the partner's
     * own module is not in the app); the answer's message tells how it went.
     */
    override fun setBajajServiceAPICall(moduleName: String, titleName: String) {
        // Offline, a toast shows and nothing is posted.
        if (!Utilities.isOnline(requireActivity())) return Utilities.showToastMessage(getString(R.string.no_internet_text), requireActivity())
        // LiveData ignores re-adding the same observer with the same owner, so repeated taps do
        // not stack observers.
        corporateUserViewModel.bajajService.observe(viewLifecycleOwner, bajajServiceObserver)
        corporateUserViewModel.getBajajServiceRequestModel.postValue(GetBajajServiceRequestModel(prefHelper?.firstName, prefHelper?.lastName, prefHelper?.mobileNumber))
    }

    private val bajajServiceObserver = Observer<Resource<GetBajajServiceResponse>> {
        if (it.status == Status.LOADING) return@Observer
        // Any non-loading answer shows a toast: the server's message, or a generic failure text
        // when there is none.
        Utilities.showToastMessage(it.data?.msg ?: getString(R.string.failed_msg_profilepic), requireActivity())
    }

    /** The stress bands, the member's score marked in its own. */
    private fun showStressMeter(order: OrderData) {
        val dialog = BottomSheetDialog(requireActivity())
        val meter = DialogStressMeterBinding.inflate(layoutInflater)
        meter.txtTitle.text = order.StressProbability
        meter.txtDesc.text = order.Information
        meter.rvIndicatorInfo.layoutManager = LinearLayoutManager(requireActivity())
        // A null EnableStress list gives an empty adapter, not a crash; the member's StressValue
        // is passed so the adapter can mark its band.
        meter.rvIndicatorInfo.adapter = EnableStressAdapter(order.EnableStress ?: ArrayList(), order.StressValue, requireActivity())
        dialog.setContentView(meter.root)
        dialog.show()
    }

    /** How to wear the meter for a stress reading, step by step. */
    private fun showStressMeterGuide(order: OrderData) {
        val dialog = BottomSheetDialog(requireActivity())
        val guide = DialogHlthMeterStreeGuideBinding.inflate(layoutInflater)
        guide.txtDesc.text = order.PopupDescription
        guide.rvGuideImages.layoutManager = LinearLayoutManager(requireActivity())
        // A null ShowMeHow list likewise gives an empty guide.
        guide.rvGuideImages.adapter = HLTHStressMeterGuideImagesAdapter(order.ShowMeHow ?: ArrayList(), requireActivity())
        dialog.setContentView(guide.root)
        dialog.show()
    }

    private fun setGreeting(greeting: LayoutHomeGreetingBinding) {
        // Hour of day on the device clock: below 12 gives morning, 12 to 16 gives afternoon, 17
        // and later gives evening; for example 16 maps to afternoon and 17 to evening.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        greeting.txtGreeting.text = if (hour < 12) "Good morning" else if (hour < 17) "Good afternoon" else "Good evening"
        greeting.txtName.text = prefHelper?.firstName ?: ""
        // The update-preferences link opens the persona screen.
        greeting.layoutUpdatepreferences.setOnClickListener { startActivity(Intent(requireActivity(), PersonaActivity::class.java)) }
    }

    private val homeBannerObserver = Observer<Resource<HomeBannerResponse>> {
        val section = bannerBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        section.shimmer.visibility = View.GONE
        if (it.status == Status.SUCCESS && it.data?.code == 1) {
            // Each server banner becomes a BannerResponseModel with a position counted from 1 (the
            // third banner gets 3) and the member's own customer type.
            val banners = it.data.data.mapIndexed { i, b -> BannerResponseModel(b.title, b.subtitle, "", i + 1, b.bg_image_url, b.link_url, Utilities.getCustomerType(), b.nav_to, "", "") }
            setBanners(banners)
        } else section.errorLayout.root.visibility = View.VISIBLE
    }

    private fun setBanners(banners: List<BannerResponseModel>) {
        // Server banners and CleverTap banners both come here, so whichever arrives last replaces
        // the adapter.
        val section = bannerBinding ?: return
        section.bannerRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The comparator orders the banners before display, whatever their source.
        section.bannerRecycler.adapter = BannerAdapter(banners.sortedWith(NativeDisplayBannerComparator<Any>()), requireActivity(), this, "")
    }

    private val topActionObserver = Observer<Resource<TopActionResponse>> {
        val section = topActionsBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        section.shimmer.visibility = View.GONE
        if (it.status == Status.SUCCESS && it.data?.code == 1) {
            // Sorted by Priority ascending, so lower numbers show first.
            topActions = it.data.data.sortedBy { a -> a.Priority }
            setQuickActionSection()
        } else section.errorLayout.root.visibility = View.VISIBLE
    }

    /**
     * The quick actions section: the member's top actions, then the quick actions by priority.
     */
    private fun setQuickActionSection() {
        val section = topActionsBinding ?: return
        section.recyclerTopAction.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The ConcatAdapter is rebuilt whole each time, with top actions first. A list whose
        // response has not arrived is still empty (or holds its previous load); quickActions is
        // copied into a new ArrayList for the adapter.
        section.recyclerTopAction.adapter = ConcatAdapter(TopActionDashboardAdapter(requireActivity(), topActions, this, this),
            QuickActionsDashboardAdapter(requireActivity(), ArrayList(quickActions), this, this))
    }

    /**
     * The tracker card: the server's message, and the trackers the member may connect in their
     * priority order.
     */
    private val healthDetailObserver = Observer<Resource<HealthDataResponse>> {
        val section = healthTrackerBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        if (it.status == Status.SUCCESS && it.data?.code == 1) {
            section.txtCTTitle.text = it.data.data.Message
            section.txtCTDesc.text = it.data.data.Message_2
            // The comparator orders the trackers before they are shown.
            val trackers = it.data.data.trackers.sortedWith(SetActivDayzConnectTrackerComparator<Any>())
            section.rvTrackerList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            section.rvTrackerList.adapter = ConnectDeviceListAdapter(requireActivity(), ArrayList(trackers), this)
            // The connect-device prompt is checked only after a successful tracker load.
            showGFitDeviceConnectPopUp()
        } else section.errorLayout.root.visibility = View.VISIBLE
    }

    /**
     * One load feeds the quick actions, the policy and wellness benefits (each by priority, the
     * wellness ones mindfulness first, then physical wellness) and the testimonials.
     */
    private val quickActionsObserver = Observer<Resource<QuickActionsResponse>> {
        if (it.status == Status.LOADING) return@Observer
        // response is null unless the status is SUCCESS and the code is 1.
        val response = it.data?.takeIf { d -> it.status == Status.SUCCESS && d.code == 1 }
        if (response != null) {
            // On failure quickActions keeps its previous list; only the other three sections show
            // an error.
            quickActions = response.data.filter { a -> a.sectionType == HOME_QUICKACTION_SEQUENCE_MAPPED_KEY }.sortedWith(QuickActionsComparator<Any>())
            setQuickActionSection()
        }
        // Each of the three sections below is filled only when setSections laid it out in the
        // current sequence.
        wellnessBenefitsBinding?.let { section ->
            section.benefitsViewOneShimmer.visibility = View.GONE
            if (response == null) section.errorLayout.root.visibility = View.VISIBLE
            else {
                val mindfulness = response.data.filter { a -> a.sectionType == "mindfulness" }.sortedWith(MindfulnessQuickActionsComparator<Any>())
                val physicalWellness = response.data.filter { a -> a.sectionType == "physical_wellness" }.sortedWith(PhysicalWellnessQuickActionsComparator<Any>())
                section.recyclerBenefits.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                // Two BenefitAdapters are joined, mindfulness first; each gets its own heading
                // label.
                section.recyclerBenefits.adapter = ConcatAdapter(BenefitAdapter(requireActivity(), mindfulness, this, this, this, "Mindfulness"),
                    BenefitAdapter(requireActivity(), physicalWellness, this, this, this, "Physical Wellness"))
            }
        }
        benefitsBinding?.let { section ->
            section.benefitsViewOneShimmer.visibility = View.GONE
            if (response == null) section.errorLayout.root.visibility = View.VISIBLE
            else {
                // Only items whose sectionType is the policy benefits key are shown, ordered by
                // their comparator.
                val benefits = response.data.filter { a -> a.sectionType == HOME_POLICY_BENEFITS_SEQUENCE_MAPPED_KEY }.sortedWith(PolicyBenefitsComparator<Any>())
                section.recyclerBenefits.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                section.recyclerBenefits.adapter = PolicyBenefitAdapter(requireActivity(), benefits.toMutableList(), this)
            }
        }
        testimonialsBinding?.let { section ->
            section.shimmer.visibility = View.GONE
            if (response == null) section.errorLayout.root.visibility = View.VISIBLE
            else {
                section.recyclerTestimonial.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                // Testimonials come from the response's separate testimonialData, not from its
                // data list.
                section.recyclerTestimonial.adapter = TestimonialDashboardAdaptor(requireActivity(), response.testimonialData)
            }
        }
    }

    /**
     * The diabetes programme card: the risk from the member's last answers, or the invitation to
     * take the test.
     */
    private val diabetesEcoSysObserver = Observer<Resource<GetDiabetesEcoSysDetailsResponseModel>> {
        if (it.status == Status.LOADING) return@Observer
        val details = it.data?.takeIf { d -> it.status == Status.SUCCESS && d.code == 1 }
        // Stored before the section check, so a landing requested by a route opens even when the
        // home sequence has no diabetes card.
        diabetesEcoSysDetails = details
        // A pending request opens the landing here. The flag is cleared inside
        // openDiabetesLanding, so it opens once.
        if (details != null && openDiabetesLanding) openDiabetesLanding()
        val section = ecosystemDiabetesBinding ?: return@Observer
        if (details == null) {
            section.errorLayout.root.visibility = View.VISIBLE
            return@Observer
        }
        section.txtTitle.text = details.data.heading
        section.txtDesc.text = details.data.subheading
        section.txtButton.text = details.data.ButtonText
        val score = details.data.userData.firstOrNull()
        // With a score, the score block shows and the icon hides; without one, the reverse.
        section.scoreContainer.visibility = if (score == null) View.GONE else View.VISIBLE
        section.imgIcon.visibility = if (score == null) View.VISIBLE else View.GONE
        if (score != null) {
            section.txtScore.text = score.title
            section.txtDate.text = details.data.nextTest
            // The gauge shows the score as a percentage of the total: obtainScore 6 of totalScore
            // 20 gives 30.
            section.speedViewOnboardingHss.speedTo(100f * score.obtainScore / score.totalScore, 100)
        }
    }

    /**
     * The diabetes programme, once its details are loaded.
     */
    private fun openDiabetesLanding() {
        val details = diabetesEcoSysDetails
        // The flag records whether opening must wait. With details missing it becomes true and a
        // load is posted; diabetesEcoSysObserver then calls back here, finds the details and
        // clears it. A failed load leaves the flag set, so whichever later load succeeds opens the
        // landing.
        openDiabetesLanding = details == null
        if (details == null) dashboardViewModel.diabetesEcoSysDetailsResponse.postValue(null)
        else startActivity(Intent(requireActivity(), MyChronicManagementProgramActivity::class.java).putExtra("GetDiabetesEcoSysDetailsResponseModel", details))
    }

    /**
     * The wellbeing tools, all of them searchable in the drawer that view-all opens.
     */
    private val healthToolsObserver = Observer<Resource<HealthToolsResponse>> {
        val section = toolWellbeingBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        section.shimmer.visibility = View.GONE
        if (it.status == Status.SUCCESS && it.data?.code == 1) {
            val tools = it.data
            section.recyclerToolWellbeing.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets the posts list and a separate copy of it.
            section.recyclerToolWellbeing.adapter = WellBeingTools(requireActivity(), tools.data.posts, ArrayList(tools.data.posts), this)
            // The drawer gets the whole response, so it can offer every tool.
            section.lblViewAllTool.setOnClickListener { DialogUtility().showAllToolsDrawer(requireActivity(), tools, this) }
        } else section.errorLayout.root.visibility = View.VISIBLE
    }

    private val accessPartnerObserver = Observer<Resource<AccessPartnerResponse>> {
        val section = accessToPartnersBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        section.shimmer.visibility = View.GONE
        if (it.status == Status.SUCCESS && it.data?.code == 1) {
            // Priority is a string. A value that does not parse sorts as 0, so "3", "x", "1" come
            // out as "x", "1", "3".
            val partners = it.data.data.sortedBy { p -> p.Priority.toIntOrNull() ?: 0 }
            section.accessPartnerRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            section.accessPartnerRecyclerView.adapter = AccessPartnerDashboardAdapter(requireActivity(), partners, partners, this)
        } else section.errorLayout.root.visibility = View.VISIBLE
    }

    /**
     * The days of this month and of this week (Monday first), from the earlier of their first days
     * to today.
     */
    private fun getActivDayzWeek() {
        // Offline nothing is posted, so the card keeps its shimmer.
        if (!Utilities.isOnline(requireActivity())) return
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves to the
        // Monday of the current week; on a Sunday that is six days back.
        val monday = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // The range starts at whichever is earlier. On a Wednesday that is the 3rd of the month,
        // the 1st is also the Monday, so the range starts there; on a Thursday the 20th, the 1st
        // is earlier than that week's Monday (the 17th) and is used. One request then covers both
        // the month count and the week strip.
        val from = format.format((if (monday.before(first)) monday else first).time)
        // The request is a query string with a yyyy-MM-dd range ending today.
        dashboardViewModel.activDayzDataWeeklyReqModal.postValue(GetActivityRequestData(
            "source=mobile&customerId=${prefHelper?.wellnessId}&fromDate=$from&toDate=${format.format(Date())}&scoreDefCd=ACTDAYZ&unit=d"))
    }

    /**
     * The month's Activ Dayz count, and the week's days, each flamed when it was an Activ Day.
     */
    private val activDayzWeekObserver = Observer<Resource<GetActivityDayResp>> {
        val section = activDayzBinding ?: return@Observer
        if (it.status == Status.LOADING) return@Observer
        section.shimmer.visibility = View.GONE
        // scores is null unless the status is SUCCESS and the code is 1 and the data carries
        // scores.
        val scores = it.data?.takeIf { d -> it.status == Status.SUCCESS && d.code == 1 }?.data?.scores
        if (scores == null) {
            section.errorLayout.root.visibility = View.VISIBLE
            return@Observer
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val today = Calendar.getInstance()
        // A day counts as active when isScore is above 0; its date is cut to its first ten
        // characters, the yyyy-MM-dd part, so any time suffix is dropped.
        val active = scores.filter { d -> d.isScore > 0 }.map { d -> d.avtivityDate.take(10) }
        section.txtMonthName.text = SimpleDateFormat("MMMM", Locale.ENGLISH).format(today.time)
        // Only active days whose first seven characters, year and month, equal today's are
        // counted, so days of the previous month fetched for the week are left out.
        section.txtActivDayzCount.text = "${active.count { d -> d.startsWith(format.format(today.time).take(7)) }}"
        // Shown as the month's length, such as /30 or /31, or /28 or /29 in February.
        section.txtTotalDaysInMonth.text = "/${today.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        // The same Monday computation as getActivDayzWeek; the strip always runs Monday to Sunday.
        val day = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        // Seven entries, each with its weekday abbreviation, day of month, whether it was active
        // and whether it is today. The calendar moves on a day after each entry, and days after
        // today are never active, since the query ends today.
        val week = (0 until 7).map {
            val date = format.format(day.time)
            WeeklyActivityDashboardData(SimpleDateFormat("EEE", Locale.ENGLISH).format(day.time), "${day.get(Calendar.DAY_OF_MONTH)}",
                date in active, date == format.format(today.time)).also { day.add(Calendar.DATE, 1) }
        }
        section.rvWeeks.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        section.rvWeeks.adapter = WeeklyActivityDashboardAdapter(requireActivity(), week)
    }

    /**
     * When offline, nothing is posted, so the steps keep their last value.
     */
    private fun getSteps() {
        // Uses the nullable activity, so a call after detaching does not throw here.
        if (Utilities.isInternetAvailable(activity)) dashboardViewModel.dashboardSteps.postValue(null)
    }

    private val stepsObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        if (it.status == Status.LOADING) return@Observer
        val data = it.data?.takeIf { d -> it.status == Status.SUCCESS && d.code == 1 }
        // A successful step count is also saved to preferences.
        if (data != null) prefHelper?.stepsValue = data.data
        todaysActivityBinding?.apply {
            shimmerActivDaysLayout.visibility = View.GONE
            // On failure the error layout shows and the old step text stays underneath.
            if (data == null) errorLayout.root.visibility = View.VISIBLE else txtStepsValue.text = data.data
        }
    }

    /**
     * Opens what a push or deep link asked for when DashboardActivity handed the tab its route;
     * the route is dropped once opened.
     */
    private fun openRoute(args: Bundle) {
        // With no route in the arguments nothing happens.
        val route = args.getString("fromNotifications") ?: return
        args.remove("fromNotifications")
        val activity = requireActivity()
        // Each key, or each of several aliases, maps to one action; unknown keys are ignored.
        // corporate_benefit needs a moduleName extra, and FreemiumFaceScan needs a faceScanUrl
        // extra.
        when (route) {
            "add_policy" -> navigateOurPolicies()
            "dha_journey" -> navigateDHA()
            "policy_renewal" -> navigateRenewPolicy()
            "AktivoChallenges" -> navigateAktivoChallenges()
            "wellness_homeopathy" -> navigateToWelcomeCure()
            "diabetesRiskTest", "diabetes_risk_test" -> startActivity(Intent(activity, DiabetesRiskQuestion::class.java))
            "diabetes_landing" -> openDiabetesLanding()
            "learningCenter", "physiologicalMarker", "nutritionAndFibre" -> navigateAktivoPWAFromWellBeingTools(route)
            "corporate_benefit" -> args.getString("moduleName")?.let { setBajajServiceAPICall(it, "") }
            "FreemiumFaceScan" -> args.getString("faceScanUrl")?.let { apiCallForWebUrl(it, args.getString("title") ?: "") }
            "branch_locator" -> apiCallForWebUrl("https://www.insurer.example/healthinsurance/our-branches?fromApp=1", getString(R.string.branch_locator))
        }
    }

    private val blogObserver = Observer<Resource<BlogsResponse>> {
        if (it.status == Status.LOADING) return@Observer
        dailyBriefingLayoutBinding.shimmer.visibility = View.GONE
        val blogs = it.data?.takeIf { d -> it.status == Status.SUCCESS && d.code == 1 }
        // The error layout is hidden again on success, so an earlier failure does not linger after
        // a refresh.
        dailyBriefingLayoutBinding.errorLayout.root.visibility = if (blogs == null) View.VISIBLE else View.GONE
        if (blogs != null) setDailyBriefingData(blogs)
    }

    /**
     * One card per post, each under its blog's category; the first category names the view-all
     * link until the list is scrolled.
     */
    private fun setDailyBriefingData(blogsResponse: BlogsResponse) {
        dailyBriefingData = ArrayList()
        for (blog in blogsResponse.data) {
            for (post in blog.posts) {
                // Missing or empty like and comment counts show as "0".
                val like = post.custom_like_count?.takeIf { it.isNotEmpty() } ?: "0"
                val comment = post.custom_comment_count?.takeIf { it.isNotEmpty() } ?: "0"
                // Each category title becomes a tag, with missing titles as empty strings.
                val tags = ArrayList(post.categories.map { it.title ?: "" })
                // The description is that of the last category with a non-empty one: categories
                // with descriptions "" and "x" give "x".
                val description = post.categories.lastOrNull { !it.description.isNullOrEmpty() }?.description ?: ""
                // Cards are flattened in blog order and then post order, each carrying its blog's
                // category name.
                dailyBriefingData.add(CarouselModel(post.thumbnail ?: "", description, post.title ?: "", post.url ?: "", like, comment, false, tags, blog.category ?: "", post.slug ?: ""))
            }
        }
        if (dailyBriefingData.isNotEmpty()) categoryName = dailyBriefingData[0].categoryName
        dailyBriefingLayoutBinding.blogsRecyclerview.adapter = DailyBriefingAdapter(dailyBriefingData, requireActivity(), this)
    }

    override fun navigateBlogDetail(url: String, title: String, slug: String) {
        // The analytics event is sent before the online check, so it is recorded even when the
        // page cannot open.
        CleverTapAPI.getDefaultInstance(requireActivity())?.pushEvent("Blog Post", mapOf<String, Any>("Blog category" to slug, "Author" to title))
        if (Utilities.isOnline(requireActivity())) {
            // A URL with no query gets ?fromApp=1; one that already has a query gets &fromApp=1.
            val blogUrl = if (url.contains("?")) "$url&fromApp=1" else "$url?fromApp=1"
            startActivity(Intent(requireActivity(), WebViewActivity::class.java).putExtra("url", blogUrl)
                .putExtra("title", "Activ Living Blog"))
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_text), requireActivity())
        }
    }

    /**
     * Shows the CleverTap display unit's banners (its "data" extra) of the member's customer type,
     * and reports the unit as viewed.
     */
    fun setNativeDisplayBanner(unit: CleverTapDisplayUnit) {
        // A unit with no custom extras or no "data" key is ignored.
        val data = unit.customExtras?.get("data") ?: return
        val customerType = Utilities.getCustomerType()
        // "data" is a JSON array of banners, filtered by the same comma-list, case-insensitive
        // customer type match that setSections uses.
        setBanners(Gson().fromJson(data, Array<BannerResponseModel>::class.java).filter { b -> b.customer_type.split(",").any { it.trim().equals(customerType, true) } })
        // The viewed event is sent after the banners are set.
        CleverTapAPI.getDefaultInstance(activity)?.pushDisplayUnitViewedEventForID(unit.unitID)
    }

    /**
     * Re-sends the stored sleep data; its answer then starts the Aktivo flow or the fallback.
     */
    fun syncStepsAndCalories() {
        // Returns quietly when the fragment is detached.
        val context = activity ?: return
        // The Ref wrappers match the parameter types of sendSleepDataToServerBody.
        val dao = Ref.ObjectRef<AccelerometerDao>().apply { element = AccelerometerDatabase.getDatabase(context).accelerometerDao() }
        val pref = Ref.ObjectRef<PrefHelper>().apply { element = PrefHelper(context) }
        // Runs on the IO dispatcher in the view's lifecycle scope, so the work is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                sendSleepDataToServerBody(dao, Ref.LongRef(), pref)
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback touches views, so it is switched back to the main thread.
                withContext(Dispatchers.Main) { SleepDataFallback() }
            }
        }
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        // Returns true only when ACTIVITY_RECOGNITION has been granted.
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True from the day after the policy end date; missing or unreadable dates count as active.
     */
    fun PolicyExpired(): Boolean {
        try {
            val end = prefHelper?.policyEndDate
            // Both the start and the end date must be stored; otherwise the policy counts as
            // active.
            if (prefHelper?.policyStartDate.isNullOrEmpty() || end.isNullOrEmpty()) return false
            val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(end) ?: return false
            val dayAfterEnd = Calendar.getInstance().apply { time = endDate; add(Calendar.DAY_OF_MONTH, 1) }
            // With end date D, the policy is active through all of D and expired from midnight of
            // D+1 onward.
            return !Date().before(dayAfterEnd.time)
        } catch (e: Exception) {
            e.printStackTrace()
            // Parse and preference errors end up here and return false, not expired.
            return false
        }
    }

    /**
     * Asks for the member's Aktivo user when none is stored yet, so the lifestyle score can load.
     */
    fun startAktivoFlow() {
        // The upload may answer after the fragment has left, so the call is dropped then.
        if (!isAdded) return
        lifestyleScoreBinding.txtLSTitle.text = "Lifestyle Score"
        if (prefHelper?.aktivoUserId.isNullOrEmpty() && Utilities.isOnline(requireActivity())) {
            // An empty observer is attached only so that aktivoUserData is active; the result is
            // not read here.
            dashboardViewModel.aktivoUserData.observe(viewLifecycleOwner) {}
            // Requested only when no user id is stored and the device is online.
            dashboardViewModel.aktivoUserResponseModel.postValue(null)
        }
    }

    fun SleepDataFallback() {
        // Also guarded by isAdded, since it can run from the sync's failure path.
        if (isAdded) lifestyleScoreBinding.txtLSTitle.text = "Explore Lifestyle Score"
    }

    /**
     * Offered to a member with no device connected and nothing synced: the Google Fit prompt when
     * Google Fit is on the phone, else the devices prompt.
     */
    private fun showGFitDeviceConnectPopUp() {
        val pref = prefHelper ?: return
        // All three must hold: the dialog flag set, no connected devices and no sync yet.
        if (pref.isGFitDialogToBeShown && pref.numberofdeviceconnected == 0 && !pref.synced) checkIf7DayzPopUpIsToBeShown()
    }

    /**
     * Shown the first time, then only on the day the last answer set, seven days on.
     */
    fun checkIf7DayzPopUpIsToBeShown() {
        val today = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // A missing or unreadable stored date becomes null, which never equals today.
        val dateToShow = try { dateFormat.parse(prefHelper?.sevenDayzDatePlus ?: "") } catch (e: Exception) { null }
        // Today is formatted and parsed back to get its midnight Date, so equality with the stored
        // day ignores the time. Either the prompt has never been shown, or today is exactly the
        // stored day.
        if (prefHelper?.sevenDayzDateShow != true || dateToShow == dateFormat.parse(dateFormat.format(today.time))) {
            // The Google Fit variant is chosen when the Fit app's package is installed; both
            // callbacks get today's calendar and the same date format.
            val callback = if (GoogleFitTutorial.isAppInstalled(requireActivity(), "com.google.android.apps.fitness"))
                SevenDayDeviceConnectGFitCallback(today, this, dateFormat) else SevenDayDeviceConnectCallback(today, this, dateFormat)
            // Shown only while the fragment is visible.
            if (isVisible) HomeFragmentDialogs.getInstance().showDeviceConnectPopUp(activity, callback)
        }
    }

    fun navigateSmartWatchConnect() {
        val intent = Intent(activity, SmartWatchConnectActivity::class.java)
        // Tells the connect screen that it was opened from here.
        intent.putExtra("from_where", true)
        startActivity(intent)
    }

    fun connectToGFit() {
        ActivDayzUtil().startGfit(requireActivity())
    }

    /**
     * Reports the Google Fit connection to the server once the member has signed in to it.
     */
    fun oldFlowSendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
            ChangeDeviceRequestModel(
                DeviceCode = "GF",
                Connected = syncStatus.toString(),
                PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper?.createdAt),
                DeviceName = Utilities.getDeviceID(),
                googlefitProfile = ActivDayzUtil().getGFitAdditionalScope(ActivHealthApplication.getInstance().applicationContext)
            )
        )
        // Old observers for this owner are removed first, so repeated calls leave one observer.
        dashboardViewModel.changeDeviceStatusDataGFit.removeObservers(this)
        dashboardViewModel.changeDeviceStatusDataGFit.observe(this) {
            // A successful status update starts the sleep and step sync again.
            if (it.status == Status.SUCCESS) syncStepsAndCalories()
        }
    }

    override fun navigatetEndorsement() {
        mListener?.navigateEndorsement(true)
    }

    override fun navigateOurPolicies() {
        mListener?.navigateToPolicy()
    }

    override fun navigateToDoctorSpecialist() {
        // DrivenFrom tells the specialist screen where it was opened from.
        startActivity(Intent(requireActivity(), AskASpecialistActivity::class.java).putExtra("DrivenFrom", "Home Screen"))
    }

    /**
     * The pharmacies near the member, as the discover tab opens them.
     */
    override fun navigateToPharmacies() {
        prefHelper?.isLocationDestroyed = false
        startActivity(Intent(requireActivity(), HealthProvidersActivity::class.java).putExtra("type", "pharmacies"))
    }

    override fun navigateToWelcomeCure() {
        startActivity(Intent(requireActivity(), WelcomeCureActivity::class.java))
    }

    /**
     * The health coach's page once the member is registered with it, else the answer's message.
     */
    override fun navigateToHealthCoach() {
        // Offline, a toast shows and nothing is posted.
        if (!Utilities.isOnline(requireActivity())) return Utilities.showToastMessage(getString(R.string.no_internet_text), requireActivity())
        dashboardViewModel.zylaRegister.observe(viewLifecycleOwner, healthCoachObserver)
        dashboardViewModel.zylaRegisterResponse.postValue(null)
    }

    private val healthCoachObserver = Observer<Resource<ZylaRegisterResponseModel>> {
        if (it.status == Status.LOADING) return@Observer
        // Any answer with code 1 opens its redirect URL; otherwise the server message, or a
        // generic failure text, shows.
        if (it.data?.code == 1) apiCallForWebUrl(it.data.data.redirectUrl, "Health Coach")
        else Utilities.showToastMessage(it.data?.msg ?: getString(R.string.failed_msg_profilepic), requireActivity())
    }

    override fun apiCallForWebUrl(url: String, title: String) {
        // Every web page opened from this tab passes through here and its online check.
        if (Utilities.isOnline(requireActivity())) startActivity(Intent(requireActivity(), WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        else Utilities.showToastMessage(getString(R.string.no_internet_text), requireActivity())
    }

    override fun navigateConnectDevice() = navigateSmartWatchConnect()

    /**
     * deviceName is not used, so every tracker opens the same connect screen.
     */
    override fun connectDevice(deviceName: String) = navigateConnectDevice()

    override fun navigateLeaderboard() {
        startActivity(Intent(requireActivity(), LeaderboardStepsCalorieActivity::class.java))
    }

    override fun navigateMyPolicy() {
        mListener?.onMyPolicyPage(false)
    }

    override fun navigateNetwork() {
        startActivity(Intent(requireActivity(), HostingActivity::class.java).putExtra("host", "hospitals1"))
    }

    /**
     * No action is bound to this card.
     */
    override fun navigateCovidInfo() {}

    /**
     * Claims open when the member's mapped features have raising a claim and pre-authorisation
     * active; otherwise the not-supported dialog shows.
     */
    override fun navigateClaimsFAQ() {
        val features = prefHelper?.mappedFeatures
        // Both claim features must exist and be active; a member without mapped features gets the
        // dialog.
        if (features != null && features.getRAISE_CLAIM().isISACTIVE() && features.getRAISE_PRE_AUTH().isISACTIVE())
            startActivity(Intent(requireActivity(), HostingActivity::class.java).putExtra("host", "claims"))
        else DialogUtility.showNotSupportDialog(requireActivity())
    }

    override fun navigateFAQs() {
        startActivity(Intent(requireActivity(), HostingActivity::class.java).putExtra("host", "faqs"))
    }

    /**
     * No action is bound to this card.
     */
    override fun naviagateToApplicationTracker() {}

    override fun navigateRenewPolicy() {
        mListener?.navigateToPolicy()
    }

    override fun navigateProfileLanding() {
        startActivity(Intent(requireActivity(), ProfileLanding::class.java))
    }

    override fun navigateHealthReturns() {
        startActivity(Intent(requireActivity(), HealthReturnsV2Activity::class.java))
    }

    override fun navigateHealthyHeart() {
        startActivity(Intent(requireActivity(), HealthyHeartScoreActivity::class.java))
    }

    override fun navigateRaiseRequest() {
        startActivity(Intent(requireActivity(), SupportRaiseNewRequestActivity::class.java).putExtra("host", "raise_service_request"))
    }

    override fun navigateActiveAge() {
        startActivity(Intent(requireActivity(), ActiveAgeActivity::class.java))
    }

    override fun navigateActiveDayz() {
        startActivity(Intent(requireActivity(), ActivDayzActivityNew::class.java))
    }

    /**
     * Once the policy list is saved, the profile takes the member's details for the health
     * assessment booking, in place of the dashboard.
     */
    override fun navigateBookHA(memberid: String) {
        // The new-booking flag is cleared before the online check, so it is cleared even offline.
        if (prefHelper?.isHabookingNew == true) prefHelper?.setIsHabookingNew(false)
        if (!Utilities.isOnline(requireActivity())) return
        // Earlier observers are removed, so repeated taps do not open the profile more than once.
        dashboardViewModel.policyListData.removeObservers(viewLifecycleOwner)
        dashboardViewModel.policyListData.observe(viewLifecycleOwner) {
            // Only success goes on; loading and failure leave the member on the dashboard.
            if (it.status != Status.SUCCESS) return@observe
            prefHelper?.setIsPolicyListFetched(true)
            FileUtils.savePolicyListAsFile(requireActivity(), it.data)
            // CLEAR_TOP plus finishing the host makes the profile screen replace the dashboard.
            startActivity(Intent(requireActivity(), ProfileLanding::class.java).putExtra("fromCaptureHeartDetails", true).putExtra("memid", memberid)
                .putExtra("packageName", requireActivity().packageName).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            requireActivity().finish()
        }
        // Posting here triggers the policy list load that the observer above waits for.
        dashboardViewModel.policyResponse.postValue(null)
    }

    override fun navigateHHS() = navigateHealthyHeart()

    /**
     * The e-card among the policy tab's documents, else the policy tab afresh.
     */
    override fun navigateMyPolicyTab(isEcard: Boolean) {
        if (isEcard) mListener?.onMyPolicyPage(true) else mListener?.navigateToPolicy()
    }

    /**
     * Banner touches need no handling here.
     */
    override fun onBannerTouch() {}

    override fun navigateAktivoChallenges() {
        startActivity(Intent(requireActivity(), Challenges::class.java))
    }

    override fun navigateActiveAgeWL() = navigateActiveAge()

    override fun navigateCommunityBanner() {
        mListener?.onBlogReadAllClick("community")
    }

    /** A partner's tile opens the host's tab or list of its key, as the community banner does. */
    override fun navigateCommunityAccessPartner() = navigateCommunityBanner()
    /**
     * Each partner tile sends the host its own fixed section key.
     */
    override fun navigateHealthToolsAccessPartner() { mListener?.onBlogReadAllClick("health_tools") }
    override fun navigateHealthFacilitiesAccessPartner() { mListener?.onBlogReadAllClick("health_facilities") }
    override fun navigateFitnessVideoAccessPartner() { mListener?.onBlogReadAllClick("fitness") }
    /**
     * Nothing to do for this callback here.
     */
    override fun showAndHidePartner(value: String) {}

    /**
     * The health assessment booking of the member's policy in force, started as its deep link
     * starts it (a policy to pick among several goes to the host's picker).
     */
    override fun navigateDHA() {
        val host = requireActivity()
        // The host activity must implement PolicytListAdapter.PolicyDropDownEventListener;
        // otherwise the cast throws ClassCastException.
        Deeplink().navigateToDeepLink(host, Uri.parse("https://www.insurer.example/healthinsurance/?deepLinkTo=dha_journey"), viewLifecycleOwner, host,
            host as PolicytListAdapter.PolicyDropDownEventListener, false)
    }

    override fun callHappinessQuotientAPI() {
        // Offline, a toast shows and nothing is posted.
        if (!Utilities.isOnline(requireActivity())) return Utilities.showToastMessage(getString(R.string.no_internet_desc), requireActivity())
        dashboardViewModel.happinessQuotientAssesment.observe(viewLifecycleOwner, quotientObserver)
        dashboardViewModel.happinesQuotientResponse.postValue(null)
    }

    /**
     * The results of the member's last assessment, else the assessments to take.
     */
    private val quotientObserver = Observer<Resource<EmotionalWellnessAssessmentResponse>> {
        if (it.status == Status.LOADING) return@Observer
        // Taken means a code 1 answer with at least one user activity; the status beyond loading
        // is not checked.
        val taken = it.data?.takeIf { d -> d.code == 1 }?.data?.userActivity?.firstOrNull() != null
        // Otherwise the assessments list opens in the web view, keyed by the membership id.
        if (taken) startActivity(Intent(requireActivity(), InnerHourResultsActivity::class.java))
        else apiCallForWebUrl("https://wellbeing.example/assessments-list/${prefHelper?.membershipId}", "Happiness Quotient")
    }

    override fun navigateToDHA() = navigateDHA()

    /**
     * The happiness buddy (Activ Mind) page of the wellness layer, as the discover tab opens it.
     */
    override fun navigateToHappinessBuddy() {
        if (!Utilities.isOnline(requireActivity())) return Utilities.showToastMessage(getString(R.string.no_internet_text), requireActivity())
        dashboardViewModel.wellnessURLData.observe(viewLifecycleOwner, happinessBuddyObserver)
        // The path is posted before the trigger so the load asks for the right page.
        dashboardViewModel.path.postValue("Mpower")
        dashboardViewModel.wellnessURLResponse.postValue(null)
    }

    private val happinessBuddyObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        if (it.status == Status.LOADING) return@Observer
        val data = it.data
        // Opens the returned URL only for code 1 with non-null data; anything else shows the
        // server's message.
        if (data?.code == 1 && data.data != null) apiCallForWebUrl(data.data, "Activ Mind") else Utilities.showToastMessage(data?.msg, requireActivity())
    }

    /**
     * The Aktivo pages (learning centre, physiological markers, nutrition) open with its challenges,
     * as the inbox opens them.
     */
    override fun navigateAktivoPWAFromWellBeingTools(pwaKey: String) = navigateAktivoChallenges()

    override fun navigateDeepLinkCT(deepLink: String) {
        // Restricting the intent to this app's own package keeps other apps from handling the deep
        // link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(requireActivity().packageName))
    }
}
