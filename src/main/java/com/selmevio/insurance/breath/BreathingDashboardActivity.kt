/*
 * Runs a breathing-exercise dashboard screen. On creation it records a screen view, fetches the
 * current Monday-to-Sunday breathing log into a seven-column chart, lists meditation audio, and
 * shows a rotating banner built from CleverTap display units or a built-in JSON list. Most data
 * flows the same way: a request value is posted into the Koin-provided DashboardViewModel, and an
 * observer on the matching LiveData of Resource handles it, using LOADING, SUCCESS and ERROR to
 * drive a shared progress dialog. A second chain books health assessments. It filters a policy
 * list to active policies and picks one policy, either automatically or through a bottom sheet. It
 * then checks that policy's HA status and opens a digital or a physical booking web page. That
 * chain stores the selected policy and member in activity fields that later steps read, so its
 * steps must run in order.
 */
package com.selmevio.insurance.breath

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.MyPolicyRevamp.PolicyDetailsActivityNew
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.dashboard_revamp.QuickActionsDashboardAdapter
import com.selmevio.insurance.dashboard_revamp.VerticalStackTransformer
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.databinding.ActivityBreathingDashboardBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.MeditationAudioDashboardAdaptor
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Acts as the listener handed to the banner, policy-list and quick-action adapters. It is also
 * passed as the navigation target to the deep-link helper, so adapter clicks and deep links call
 * back into the override methods below.
 */
class BreathingDashboardActivity : AppCompatActivity(), BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener, HomeNavigation, HomeRevampNavigation {

    /**
     * Resolved lazily by Koin on first access. Each feature uses a pair of its LiveData: one
     * receives a request value or null, and the other is observed for the result.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Holds the banner auto-scroll timer. setNativeDisplayBannerData cancels and replaces it,
     * onBannerTouch and onDestroy cancel it, and its own onFinish restarts it through this field.
     */
    var timer: CountDownTimer? = null
    /**
     * Set to true just before PolicyDetailsActivityNew is started from the policyDetails observer.
     */
    var isEndorsementNudgeDialogClick = false
    /**
     * One-shot switch read in selectedPolicy: while true, the next policy selection opens policy
     * details instead of the HA status check, and the flag is cleared.
     */
    var isShowEndorsementNudge = false
    private lateinit var binding: ActivityBreathingDashboardBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Reset to false when an HA booking response carries at least one entry.
     */
    var isHABookingFail = false
    /**
     * Filled in onCreate. Calls through it are null-safe, so event pushes are skipped when
     * CleverTap returns no default instance.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var breathingWeeklyChartAdapter: BreathingWeeklyChartAdapter

    /**
     * Only the "blogs" type changes any view: it shows the main container and the shimmer. The
     * other type strings passed in from this screen ("quick_action", "meditation_audio",
     * "home_banner") fall through the when with no effect.
     */
    fun showLoading(type: String) {
        when (type) {
            "blogs" -> {
                binding.mainContainer.visibility = View.VISIBLE
                binding.shimmer.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initView, because every set-up
        // step below reads views through it.
        binding = ActivityBreathingDashboardBinding.inflate(layoutInflater)// Initialize the binding object
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // The same property map goes into the CleverTap "Screen viewed" event below. The analytics
        // helper call in between reports the screen under its own fixed name.
        val eventProperties: MutableMap<String, Any> = HashMap()
        eventProperties["Screen_name"] = "BreathingScreen"
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            this@BreathingDashboardActivity,
            "Home Screen",
            ""
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", eventProperties)
        // Runs last because it needs both binding and prefHelper from the lines above.
        initView()

    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()

        // The flag is cleared before refetching, so each time something sets it, the chart reloads
        // exactly once on the next resume. The first load happens in initView, not here.
        if (prefHelper.isBreathingPushDetailApiCall) {
            prefHelper.isBreathingPushDetailApiCall = false
            setBreathingDataGetAPICall()
        }
    }

    private fun initView() {
        // setObservers runs after the first breathing request is posted, so the chart observer is
        // attached last of the set-up steps.
        setGreetingCard()
        setBreathingDataGetAPICall()
        setBanner()
        setMeditation()
        setOnClicks()
        setObservers()
    }


    private fun setGreetingCard() {
        // Builds "Good <pref time-of-day text>, <first name>". The name comes from getFirstName,
        // so it may be empty.
        binding?.txtName?.text = "Good " + prefHelper.currentTimeAsString + ", " + getFirstName()
    }

    /**
     * Checks prefHelper.firstName first, then the first space-separated word of prefHelper.name,
     * else returns "". The chosen word is lowercased and then its first letter is title-cased. For
     * example, a name of "xY zW" gives "xy", which becomes "Xy".
     */
    private fun getFirstName(): String {
        var Name: String = ""

        Name = if (prefHelper.firstName == null || prefHelper.firstName.isEmpty()) {
            if (prefHelper.name == null || prefHelper.name.isEmpty()) {
                ""
            } else {
                if (prefHelper.name.contains(" ")) {
                    prefHelper.name?.split(" ")!![0].lowercase(Locale.getDefault())
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                } else {
                    prefHelper.name.lowercase(Locale.getDefault())
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
            }
        } else {
            prefHelper.firstName.lowercase(Locale.getDefault()).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

        return Name

    }


    private fun setQuickActions() {
        // getTitle() is the Activity title, which navigateActiveAgeWL may have changed through
        // setTitle.
        binding.title?.text = getTitle() ?: ""
        binding.errorLayout.txtTitle.text = getTitle() ?: ""
        setQuickActionsAPICall()
    }

    private fun setQuickActionsAPICall() {
        showLoading("quick_action")
        // The callback's boolean selects the success path. Data is accepted only when the response
        // has code 1 and a non-empty data list; every other case ends in showError.
        val quickActionsServiceResponse =
            GenericCallBack.OriginalResponse<QuickActionsResponse?> { body, response ->
                if (body) {
                    if (response?.data != null && response.code == 1 && response.data!!.isNotEmpty()) {
                        setQuickActionsData(response)
                    } else {
                        showError("", "quick_action")
                    }
                } else {
                    Log.e("zzz","setQuickActionsAPICall response error")
                    showError("", "quick_action")
                }
            }
        // The request is sent asynchronously with enqueue, and its result comes back through the
        // callback above.
        RetrofitService.createServiceHomeUrl().create(API::class.java)
            .quickActions
            .enqueue(GenericCallBack(this, false, quickActionsServiceResponse))
    }

    private fun setQuickActionsData(data: QuickActionsResponse) {

        // Groups items by sectionType. Only the "QuickAction" group is shown. For example, items
        // with sectionTypes QuickAction, Banner and QuickAction yield a two-item list.
        val groupedData = data.data.groupBy { it.sectionType }

        try {
            // If there is no "QuickAction" group, the cast of null fails. Like any other exception
            // here, it is caught below and the quick-action container is hidden.
            val quickActions = groupedData["QuickAction"] as ArrayList<QuickActionsData>
            Log.e("zzz","QuickAction list: $quickActions")

            if (quickActions.size > 1) {
                // Sorts the grouped list in place by priority, so lower priority values come first
                // in the row.
                quickActions.sortBy { it.priority }
            }

            setQuickActionsAdaptorData(quickActions)
        } catch (e: Exception) {
            e.printStackTrace()
            binding.mainContainerQuickActions.visibility = View.GONE
        }
    }

    private fun setQuickActionsAdaptorData(quickActionsList: ArrayList<QuickActionsData>) {
        // Wrapped in runOnUiThread so the view changes run on the main thread whatever thread the
        // callback used.
        runOnUiThread {
            binding.mainContainerQuickActions.visibility = View.VISIBLE
            binding.shimmer.visibility = View.GONE
            // With an empty list the container is still made visible, but no layout manager or
            // adapter is set.
            if (quickActionsList.size > 0) {
                val flexboxLayoutManager = FlexboxLayoutManager(this@BreathingDashboardActivity)
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

                val layoutManager =
                    LinearLayoutManager(this@BreathingDashboardActivity, RecyclerView.HORIZONTAL, false)
                // The recycler gets a horizontal LinearLayoutManager, so the actions scroll in one
                // row. The activity is passed to the adapter twice, once for each listener role it
                // plays.
                binding.rvQuickActions.layoutManager = layoutManager
                binding.rvQuickActions.adapter = QuickActionsDashboardAdapter(
                    this@BreathingDashboardActivity,
                    quickActionsList,
                    this@BreathingDashboardActivity,
                    this@BreathingDashboardActivity
                )
            }
        }
    }

    private val meditationResult =
        Observer<Resource<MeditationAudioResponse?>> {
            when (it.status) {
                Status.SUCCESS -> setMeditationData(it.data)
                Status.ERROR -> {
                    binding.cardMeditationAudio.visibility = View.GONE
                    showError("", "meditation_audio")
                }
                Status.LOADING -> showLoading("meditation_audio")
            }
        }


    private fun setMeditation() {
        binding.title?.text = getTitle() ?: ""
        binding.errorLayout.txtTitle.text = getTitle() ?: ""
        binding.cardMeditationAudio.visibility = View.VISIBLE

        // EW-policy holders and corporate users see the shorter description text. Everyone else
        // sees the longer one.
        if (prefHelper.ewPolicy == "Y" || prefHelper.corporateUser) {
            binding.txtDesc.text =
                "Relax your mind with calming meditation audios and podcasts"
        } else {
            binding.txtDesc.text =
                "Discover the secrets to inner peace through a curated selection of meditation guides and podcasts on mental health"
        }
        // Posts null as the trigger value, then observes the result LiveData, whose SUCCESS and
        // ERROR states meditationResult handles.
        dashboardViewModel.meditationAudioResponse.postValue(null)
        dashboardViewModel.meditationAudio.observe(this, meditationResult)
        binding.txtViewAllMAudio.setOnClickListener {
            val intent = Intent(this@BreathingDashboardActivity, MeditationAudioActivity::class.java)
            // A negative request code means no result is delivered back to this activity, so this
            // works like startActivity.
            startActivityForResult(intent, -1, null)
        }
    }

    private fun setMeditationData(response: MeditationAudioResponse?) {
        try {
            runOnUiThread {
                // The card stays visible only when the response has code 1 and non-null data. Both
                // other cases hide the card instead of showing an empty list.
                if (response != null && response.code == 1) {
                    if (response.data != null) {
                        binding.shimmer.visibility = View.GONE
                        binding.recyclerAudio.visibility = View.VISIBLE
                        val horizontalLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                        binding.recyclerAudio.layoutManager = horizontalLayoutManager
                        binding.recyclerAudio.adapter = response?.data?.let {
                            MeditationAudioDashboardAdaptor(
                                this,
                                it
                            )
                        }
                    } else {
                        binding.cardMeditationAudio.visibility = View.GONE
                    }
                } else {
                    binding.cardMeditationAudio.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Utilities.showLog(
                "zzz_breathingDashboardActivity",
                "setMeditationData Exception: ${e.message}"
            )
        }
    }

    private fun setBanner() {
        try {
            showLoading("home_banner")
            Log.e("Native Display", "inside callNavtiveDisplayAPI")
            // The Handler is created on the thread that runs onCreate. The 2000 ms delay gives
            // CleverTap time to have display units cached before they are read.
            val handler = Handler()
            handler.postDelayed({
                runOnUiThread {
                    // When cached display units exist, only the first unit is used, and it is used
                    // right away.
                    if (CleverTapAPI.getDefaultInstance(this@BreathingDashboardActivity)?.allDisplayUnits != null && CleverTapAPI.getDefaultInstance(
                            this@BreathingDashboardActivity
                        )?.allDisplayUnits?.size!! > 0
                    ) {
                        val cleverTapDisplayUnit = CleverTapAPI.getDefaultInstance(this@BreathingDashboardActivity)?.allDisplayUnits?.get(0)
                        Log.e("Native Display", "inside allDisplayUnits")
                        setNativeDisplayBanner(cleverTapDisplayUnit!!)
                    } else {
                        Log.e("Native Display", "inside defaultMethod")
                        val cleverTapAPI = CleverTapAPI.getDefaultInstance(this@BreathingDashboardActivity)
                        // Otherwise a listener waits for CleverTap to deliver units. The first
                        // unit becomes the banner, and an empty or null list falls back to the
                        // built-in banners.
                        cleverTapAPI?.setDisplayUnitListener(
                            object : DisplayUnitListener {
                                override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
                                    if (!units.isNullOrEmpty()) {
                                        setNativeDisplayBanner(units[0])
                                    } else {
                                        setDefaultBanners()
                                    }
                                }
                            }
                        )
                    }
                }

            }, 2000)
        } catch (e: Exception) {
            Utilities.showLog(
                "zzz_breathingDashboardActivity",
                "setDiabetesEcoSysDetails Exception: ${e.message}"
            )
        }
    }

    /**
     * Expects the unit's custom extras to hold a JSON string under the key "data". A missing
     * extras map, a missing key, or invalid JSON each ends in setDefaultBanners.
     */
    fun setNativeDisplayBanner(cleverTapDisplayUnit: CleverTapDisplayUnit) {
        if (cleverTapDisplayUnit.customExtras != null) {
            try {
                val dataVal = cleverTapDisplayUnit.customExtras["data"] as String?
                if (dataVal != null) {
                    Log.e("Native Display", "set banner from clever tap")
                    setNativeDisplayBannerData(dataVal)
                    // The viewed event is pushed only after setNativeDisplayBannerData returns, so
                    // the fallback paths above never report the unit as viewed.
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(cleverTapDisplayUnit.unitID)
                } else {
                    Log.e("Native Display", "inside else condition default 1 banner")
                    this.setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: ${e.message}")
                Log.e("Native Display", "inside else condition default 2 banner")
                this.setDefaultBanners()
            }

        } else {
            Log.e("Native Display", "inside else condition default 3 banner")
            this.setDefaultBanners()
        }
    }

    fun setDefaultBanners() {
        Log.e("Native Display", "inside setDefaultBanners data")
        // A built-in JSON array of three banners with sequence values 1 to 3. Each entry lists all
        // four customer types, so the customer-type filter keeps every entry.
        val dataVal =
            "[{\"title\":\"Do you know what is your health score?\",\"subtitle\":\"Check your Wellbeing Score to gain insights into your overall wellness.\",\"sequence\":1,\"button_text\":\"Get started\",\"bg_image_url\":\"https://assets.example/healthinsurance/assets/Images/Home-screen/wellbeingscreeeringgg.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?deepLinkTo=wellbeing_score&fromCleverTap=true&Weburl&PageTitle=Activ+Health\",\"map_key\":\"wellbeing_score\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Unlock the power of Meditation\",\"subtitle\":\"Start your journey towards peacefullness with our guided meditations.\",\"button_text\":\"Get started\",\"sequence\":2,\"bg_image_url\":\"https://assets.example/healthinsurance/assets/Images/Home-screen/meditationlotus.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?memberID=100000000&deepLinkTo=meditation_audio&fromCleverTap=true\",\"map_key\":\"meditation\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Eating the right food can help you stay young at heart!\",\"subtitle\":\"Take the Activ Age and understand how better eating habits can help you stay fit.\",\"sequence\":3,\"button_text\":\"Get started\",\"bg_image_url\":\"https://assets.example/healthinsurance/assets/images/Parsona/yursactiveage.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?memberID=100000000&deepLinkTo=active_age&fromCleverTap=true\",\"map_key\":\"active_age\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"}]"
        this.setNativeDisplayBannerData(dataVal);
    }

    private fun setNativeDisplayBannerData(dataVal: String) {
        try {
            val gson = Gson()
            // Gson throws JsonSyntaxException on malformed input. The catch at the end of this
            // method turns that into a hidden banner container.
            val bannerList = gson.fromJson(dataVal, Array<BannerResponseModel>::class.java)
            val bannerListData = bannerList.toList()
            // Sorts banners by their sequence field, so a remote list sent as 3, 1, 2 is shown as
            // 1, 2, 3.
            val bannerListfiltered = bannerListData.sortedBy { it.sequence }
            var userType = ""
            userType = if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) {
                "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) {
                "Freemium"
            } else if (prefHelper.productName.equals("", ignoreCase = true)) {
                "Freemium"
            } else if (prefHelper.corporateUser) {
                "Corporate"
            } else if (prefHelper.ewPolicy.isNullOrEmpty()) {
                ""
            } else {
                if (prefHelper.ewPolicy == "Y") "EW" else "NonEW"
            }
            Log.e("RemoteConfig Clevertap", " userType ---> " + userType)
            // Keeps banners whose comma-separated customer_type list contains
            // Utilities.getCustomerType(), with spaces trimmed and case ignored. For example, "EW,
            // NonEW" matches a customer type of "nonew".
            val filterData = bannerListfiltered.filter { item ->
                item.customer_type.split(",").map { it.trim() }.any {
                    it.equals(Utilities.getCustomerType(), ignoreCase = true)
                }
            }
            var bannerAdapterFilterData: BannerAdapter? = null
            // If no banner matches the customer type, all sorted banners are shown rather than an
            // empty pager.
            if (filterData.isEmpty()) {
                Log.d("filterData", "Not filtered")
                bannerAdapterFilterData = BannerAdapter(bannerListfiltered, this, this, "")
            } else {
                Log.d("filterData", "filtered")
                bannerAdapterFilterData = BannerAdapter(filterData, this, this, "")
            }

            binding.viewPager.setAdapter(bannerAdapterFilterData)

            // Keeps four pages alive on each side, matching the depth of 4 given to
            // VerticalStackTransformer for the stacked-card effect.
            binding.viewPager.setOffscreenPageLimit(4)
            binding.viewPager.setPageTransformer(VerticalStackTransformer(4))
            binding.mainContainerBanner.visibility = View.VISIBLE
            binding.shimmerBanner.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE
            var direction = false
            // Must equal the size of the list given to the adapter, because the tick logic uses it
            // to find the last page.
            val bannerCount = if (filterData.isEmpty()) bannerListfiltered.size else filterData.size
            // Cancels any earlier timer before replacing it, so two timers never move the pager at
            // once.
            timer?.cancel()
            // Fires onTick about every 3000 ms over a 6000 ms span. onFinish then restarts
            // whatever timer the field holds, so the cycle keeps going until the timer is
            // cancelled.
            val timerNew: CountDownTimer = object : CountDownTimer(6000, 3000) {
                public override fun onTick(millisUntilFinished: Long) {
                    try {
                        Utils.runOnUiThread {
                            val pos = binding.viewPager.currentItem
                            // Skip the tick when the current page lies outside 0..size-1 of the
                            // shown list.
                            if (pos > bannerCount - 1 || pos <= -1) {
                                return@runOnUiThread
                            }
                            // Scrolls back and forth between the ends. With 3 banners the pages go
                            // 0, 1, 2; reaching page 2 flips the direction, giving 1, 0; reaching
                            // page 0 flips it again, giving 1, 2, and so on.
                            if (binding.viewPager.currentItem == bannerCount - 1) {
                                direction = true
                            } else if (binding.viewPager.currentItem == 0) {
                                direction = false
                            }
                            if (direction) {
                                binding.viewPager.setCurrentItem(pos - 1, true)
                            } else {
                                binding.viewPager.setCurrentItem(pos + 1, true)
                            }
                        }
                    } catch (e: OutOfMemoryError) {
                        // Errors during a tick are only logged, so one failed page change does not
                        // stop the loop.
                        Log.e("zzz", "OutOfMemoryError: ${e.message}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                public override fun onFinish() {
                    // Reads the field instead of this object. If the field has been swapped for a
                    // newer timer, the newer one is started.
                    timer?.start()
                }
            }
            timer = timerNew
            timer!!.start()
        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: ${e.message}")
            // Invalid banner JSON hides the banner container. The old timer has already been
            // cancelled by this point only if parsing succeeded.
            binding.mainContainerBanner.visibility = View.GONE
        }
    }

    override fun navigateCommunityBanner() {
        navigateToDashboardActivity("community")
    }

    /**
     * Opens the main dashboard with the key in the "fromNotifications" extra, and requests no
     * result.
     */
    private fun navigateToDashboardActivity(redirectionKey: String) {
        val intent = Intent(this@BreathingDashboardActivity, DashboardActivity::class.java)
        intent.putExtra("fromNotifications", redirectionKey)
        startActivityForResult(intent, -1, null)
    }

    override fun onBannerTouch() {
        // Stops auto-scrolling once the user touches a banner. In this class, only a new call to
        // setNativeDisplayBannerData starts a timer again.
        timer?.cancel()
    }

    override fun navigateActiveAgeWL() {
        // The title set here is read back by activeAgeObserver as the WebView title, so it must be
        // set before the result arrives.
        setTitle("Active Age\u2122")
        // Attaches the observer, then posts the path "ActiveAge" and a null trigger into the view
        // model, which prompt the request whose result activeAgeObserver receives.
        dashboardViewModel.dentalConsultationData.observe(this, activeAgeObserver)
        dashboardViewModel.path.postValue("ActiveAge")
        dashboardViewModel.dentalCounsultationResponse.postValue(null)
    }

    private val activeAgeObserver =
        Observer<Resource<DentalConsultationResponseBody?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    // The web view opens only when the response has code 1 and a non-empty URL in
                    // data. A successful response that fails this check just closes the progress
                    // dialog.
                    if (it.data?.code == 1 && !TextUtils.isEmpty(it.data.data)) {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", it.data.data)
                        intent.putExtra("title", this?.title)
                        startActivityForResult(intent, REFRESH_AG_REQUEST_CODE)
                    }
                }
                Status.ERROR -> showError(it.message!!, "fitpass")
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
        }

    /**
     * Request code used when the Active Age web view is started for a result.
     */
    private var REFRESH_AG_REQUEST_CODE = 5001

    private fun showError(
        message: String,
        type: String
    ) {
        // Every observer error path goes through here, so the progress dialog is always closed
        // first. The message "Unauthorised" exits early by showing the session-expired dialog.
        DialogUtility.dismissProgressDialog()
        if (message == "Unauthorised") {
            Utilities.showSessionExpiredDialog(this)
            return
        }
        runOnUiThread {
        }
    }

    override fun navigateDHA() {
        // Clears the isHabookingNew preference whenever the DHA flow starts.
        if (prefHelper.isHabookingNew) {
            prefHelper.isHabookingNew = false
        }
        if (Utilities.isOnline(this@BreathingDashboardActivity)) {
            // The view model is triggered only when the device is online; offline, only the
            // snackbar is shown.
            dashboardViewModel.DHA.postValue(null)
            dashboardViewModel.dha.observe(this@BreathingDashboardActivity, dhaObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    private val dhaObserver =
        Observer<Resource<PolicyList?>> {
            when (it.status) {
                // A SUCCESS result goes to setPolicyListData, which either auto-selects a policy
                // or asks the user to choose one.
                Status.SUCCESS -> setPolicyListData(it.data)
                Status.ERROR -> {
                    showError(getString(R.string.error_login_api_fail), "dhaBooking")
                }
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this@BreathingDashboardActivity,
                    "Loading...."
                )
            }
        }

    private fun setPolicyListData(model: PolicyList?) {
        // Needs code 1 and a non-null response list. Every failure branch, including an exception
        // while parsing dates, closes the progress dialog and shows the generic login-failure
        // message.
        if (model != null && model.code == 1) {
            if (model.data.response != null) {
                try {
                    val _policyList: MutableList<PolicyListResponseData> =
                        ArrayList<PolicyListResponseData>()
                    val policyStatus: MutableList<String> = ArrayList<String>()
                    val policyNEDate: MutableList<Long> = ArrayList<Long>()
                    val policyNEdate1: MutableList<String> = ArrayList<String>()
                    // policyNo, memberIdList and the other member lists are recreated on each
                    // call.
                    policyNo = ArrayList<String>()
                    memberIdList = ArrayList<String>()
                    membersEmailList = ArrayList<String>()
                    membersFullNameList = ArrayList<String>()
                    membersGenderList = ArrayList<String>()
                    membersMobilePhoneList = ArrayList<String>()
                    membersLNameList = ArrayList<String>()
                    membersMNameList = ArrayList<String>()
                    membersDateOfBirthList = ArrayList<String>()
                    val policyNoList =
                        ArrayList<String>()
                    // Keeps an entry only when its proposalStatus equals "if" (case ignored), it
                    // has started, it is not past its end date plus 30 days, and policy_expired is
                    // "no".
                    for (index in 0 until model.data.response.size) {
                        val policyList = model.data.response[index]
                        _policyList.add(policyList)
                        // Dates arrive as dd/MM/yyyy. An unparsable date throws, which the catch
                        // below turns into the generic error.
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        val StartDate = sdf.parse(model.data.response[index].policyStartDate)
                        val cView = Calendar.getInstance()
                        val EndDate1 = sdf.parse(model.data.response[index].policyEndDate)
                        cView.time = EndDate1
                        // Adds 30 days to the end date. A policy that ended 20 days ago therefore
                        // still counts as active, because end plus 30 days is still 10 days ahead.
                        cView.add(Calendar.DATE, 30)
                        val currentDate = Date()
                        if ((model.data.response[index].proposalStatus)
                                .equals("if", ignoreCase = true)
                        ) {
                            if (StartDate.before(currentDate) && cView.time
                                    .after(currentDate) && model.data.response[index].policy_expired.equals(
                                    "no",
                                    ignoreCase = true
                                )
                            ) {
                                policyStatus.add("Active")
                                policyNoList.add(model.data.response[index].policyNumber)

                                val policyNumberEndDate =
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.ENGLISH
                                    ).parse(model.data.response[index].policyEndDate)
                                val EndDateTime = policyNumberEndDate!!.time
                                Utilities.showLog("DateCovertedToLong", "" + EndDateTime)
                                policyNEDate.add(EndDateTime)
                                policyNEdate1.add(model.data.response[index].policyEndDate)
                                val i = policyNEDate.indexOf(Collections.max(policyNEDate))

                                // Each member list is appended at the same position for the same
                                // entry, so index k of every list describes the same policy and
                                // member.
                                policyNo.add(model.data.response.get(index).policyNumber)
                                memberIdList.add(model.data.response.get(index).memberId)
                                membersEmailList.add(model.data.response.get(index).email)
                                membersFullNameList.add(model.data.response.get(index).fullName)
                                membersGenderList.add(model.data.response.get(index).gender)
                                membersMobilePhoneList.add(model.data.response.get(index).mobilePhone)
                                membersLNameList.add(model.data.response.get(index).lName)
                                membersMNameList.add(model.data.response.get(index).mName)
                                membersDateOfBirthList.add(model.data.response.get(index).dateOfBirth)
                            }
                        }
                    }
                    if (policyStatus.contains("Active")) {
                        // Exactly one active entry is booked straight away using index 0 of each
                        // list. Two or more open the chooser dialog instead.
                        if (policyNo.size == 1) {
                            selectedPolicyNumber = policyNo[0]
                            selectedMemberID = memberIdList[0]
                            selectedMemberEmail = membersEmailList[0]
                            selectedMemberFullName = membersFullNameList[0]
                            selectedMemberGender = membersGenderList[0]
                            selectedMemberMobilePhone = membersMobilePhoneList[0]
                            selectedMemberLName = membersLNameList[0]
                            selectedMemberMName = membersMNameList[0]
                            selectedMemberDateOfBirth = membersDateOfBirthList[0]
                            checkHAStatus(memberIdList[0], policyNo[0])
                        } else {
                            DialogUtility.dismissProgressDialog()
                            // The chooser is built from the full response list in model, not just
                            // the active entries collected above.
                            showSelectPolicyMemberDialog(model)
                        }
                    } else {
                        DialogUtility.dismissProgressDialog()
                        // Reached when the loop found no entry that passed the active check,
                        // including an empty response list.
                        Toast.makeText(
                            this,
                            "Your policy is either expired or lapsed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    DialogUtility.dismissProgressDialog()
                    showError(getString(R.string.error_login_api_fail), "dhaBooking")
                    e.printStackTrace()
                }
            } else {
                DialogUtility.dismissProgressDialog()
                showError(getString(R.string.error_login_api_fail), "dhaBooking")
            }
        } else {
            DialogUtility.dismissProgressDialog()
            showError(getString(R.string.error_login_api_fail), "dhaBooking")
        }

    }

    /**
     * Parallel lists of the active policies, rebuilt by setPolicyListData. They are read only when
     * exactly one policy is active.
     */
    private var policyNo = ArrayList<String>()
    private var memberIdList = ArrayList<String>()
    private var membersEmailList = ArrayList<String>()
    private var membersFullNameList = ArrayList<String>()
    private var membersGenderList = ArrayList<String>()
    private var membersMobilePhoneList = ArrayList<String>()
    private var membersLNameList = ArrayList<String>()
    private var membersMNameList = ArrayList<String>()
    private var membersDateOfBirthList = ArrayList<String>()
    /**
     * Created by showSelectPolicyMemberDialog. selectedPolicy checks isInitialized before
     * dismissing it, because it may never have been shown.
     */
    private lateinit var dialog: Dialog
    private lateinit var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding
    /**
     * The current selection, written by the single-policy branch of setPolicyListData or by
     * selectedPolicy. setCarePlixAPICall and the booking calls read it later.
     */
    private var selectedMemberEmail: String = ""
    private var selectedMemberFullName: String = ""
    private var selectedMemberGender: String = ""
    private var selectedMemberMobilePhone: String = ""
    private var selectedMemberLName: String = ""
    private var selectedMemberMName: String = ""
    private var selectedMemberDateOfBirth: String = ""
    private var selectedPolicyNumber: String = ""
    private var selectedMemberID: String = ""
    /**
     * Copied from the selection in the endorsement branch of selectedPolicy, then passed to
     * PolicyDetailsActivityNew as "isExpired".
     */
    var isPolicyExpired: String = ""

    fun showSelectPolicyMemberDialog(model: PolicyList?) {
        // Inflates a new binding and a new bottom sheet on every call, so the dialog field always
        // points to the most recent sheet.
        selectpolicydialogviewbinding =
            PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(this))
        dialog = BottomSheetDialog(this)
        selectpolicydialogviewbinding.root?.let { dialog?.setContentView(it) }
        // The adapter gets this activity as its listener, so a tap on a row comes back through
        // selectedPolicy.
        selectpolicydialogviewbinding.recyclerView?.adapter =
            model?.data?.response?.let { it ->
                this@BreathingDashboardActivity.let { activity ->
                    PolicytListAdapter(
                        activity, it,
                        true, this
                    )
                }
            }
        dialog.show()
    }

    private val DHAStatusObserver =
        Observer<Resource<DHAStatusResponse?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    // Needs a non-null body, code 1 and non-null data before routing. Anything
                    // else shows the generic error.
                    if (it?.data != null && it.data?.code == 1 && it.data?.data != null) {
                        setDigitalHABookingData(it.data)
                    } else {
                        showError(getString(R.string.error_login_api_fail), "dhaBooking")
                    }
                }
                Status.ERROR -> showError(getString(R.string.error_login_api_fail), "dhaBooking")
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this@BreathingDashboardActivity,
                    "Loading...."
                )
            }
        }

    fun checkHAStatus(memberId: String, policyNum: String) {
        if (Utilities.isOnline(this)) {
            // The dhaShow preference chooses the path. When it is on, the HA status is fetched for
            // this single member; when it is off, physical booking starts directly.
            if (prefHelper.dhaShow) {
                val memberIds = ArrayList<String>()
                memberIds.add(memberId)
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(memberIds, policyNum, "HA", "S")
                )
                dashboardViewModel.dhaStatus.observe(this, DHAStatusObserver)
            } else {
                navigatePhysicalBookHA(policyNum)
            }
        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * Both fields are set by setDigitalHABookingData. medicalTestNumber must be set before
     * setCarePlixAPICall reads it.
     */
    private var medicalTestNumber = ""
    private var haStatus = ""
    private var REFRESH_DHA_REQUEST_CODE = 6001

    private val carePlixObserver =
        Observer<Resource<CarePlixResponse?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    if (it?.data != null && it.data?.code == 1 && it.data?.data != null) {
                        // While the DHA onboarding has not been seen, the returned URL opens the
                        // onboarding screen instead, and the observer returns without opening the
                        // web view.
                        if (!prefHelper.getDhaOnboardingSeenSEEN()) {
                            val intent =
                                Intent(this@BreathingDashboardActivity, OnboardingBookDigitalHAActivity::class.java)
                            intent.putExtra("url", it.data?.data)
                            startActivityForResult(
                                intent,
                                -1,
                                null
                            )
                            return@Observer
                        }
                        // The online check comes after the onboarding branch, so onboarding opens
                        // whatever the connection state is.
                        if (Utilities.isOnline(this@BreathingDashboardActivity)) {
                            val intent = Intent(this@BreathingDashboardActivity, WebViewActivity::class.java)
                            intent.putExtra("url", it.data?.data)
                            intent.putExtra(
                                "title",
                                getString(R.string.digital_health_assessment)
                            )
                            startActivityForResult(
                                intent,
                                REFRESH_DHA_REQUEST_CODE
                            )
                        } else {
                            showNoInternetSnackBar()
                        }
                    } else {
                        showError(getString(R.string.error_login_api_fail), "dhaBooking")
                    }
                }
                Status.ERROR -> showError(getString(R.string.error_login_api_fail), "dhaBooking")
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this@BreathingDashboardActivity,
                    "Loading...."
                )
            }
        }

    /**
     * Reads only the first listResponse entry and its first test. Missing status, test details or
     * test number fall back to physical booking, and any exception is only logged.
     */
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        try {
            // A null listResponse is treated like an empty list and goes to physical booking.
            if (!response?.data?.listResponse.isNullOrEmpty()) {
                if (!response?.data?.listResponse?.get(0)?.status.isNullOrEmpty()) {
                    haStatus = response?.data?.listResponse?.get(0)?.status.toString()
                    // Only "DHA Link Active" with a test number goes to digital booking, and only
                    // after that number is stored. "PHA Link Active" goes to physical booking, and
                    // any other status opens the alert dialog.
                    if (haStatus == "DHA Link Active") {
                        if (!response?.data?.listResponse?.get(0)?.testDetails.isNullOrEmpty()) {
                            if (!response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.isNullOrEmpty()) {
                                medicalTestNumber =
                                    response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.toString()
                                navigateDigitalBookHA(selectedPolicyNumber)
                            } else {
                                navigatePhysicalBookHA(selectedPolicyNumber)
                            }
                        } else {
                            navigatePhysicalBookHA(selectedPolicyNumber)
                        }
                    } else if (haStatus == "PHA Link Active") {
                        navigatePhysicalBookHA(selectedPolicyNumber)

                    } else {
                        showDHAAlertDialog(haStatus)
                    }
                } else {
                    navigatePhysicalBookHA(selectedPolicyNumber)
                }
            } else {
                navigatePhysicalBookHA(selectedPolicyNumber)
            }

        } catch (e: java.lang.Exception) {
            Utilities.showLog("zzz", "Exception setDigitalHABookingData: " + e.message)
        }
    }

    private fun showDHAAlertDialog(status: String) {
        var text = getString(R.string.ok)
        var message = "DHA Completed"

        // Maps the status to a button label and message. For example, "DHA-Red" gives a Next
        // button with the eligibility message, while an unknown status is shown as it is with an
        // OK button.
        when (status) {
            "DHA-Amber" -> text = getString(R.string.ok)
            "DHA-Green" -> text = getString(R.string.ok)
            "DHA-Red" -> {
                text = getString(R.string.Next)
                message = "DHA Completed, You are eligible for Physical Health Assessment"
            }

            "DHA-E.H.R Received" -> {
                text = getString(R.string.ok)
                message = "DHA in Progress"
            }

            else -> {
                text = getString(R.string.ok)
                message = status
            }

        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        builder.setPositiveButton(
            text
        ) { dialog, which ->
            when (status) {
                "DHA-Red" -> {
                    //should navigate to physical ha booking
                    navigatePhysicalBookHA(selectedPolicyNumber)
                }

                else -> {
                    // Every status except "DHA-Red" posts null to hhsResponse when confirmed,
                    // instead of starting a booking.
                    dashboardViewModel.hhsResponse.postValue(null)
                }

            }

        }
        builder.show()
    }

    //should navigate to physical ha booking
    private fun navigatePhysicalBookHA(policyNum: String) {
        // Wraps the single policy number in a list inside an "HABooking" request. The observer
        // then opens the booking page from the response.
        if (Utilities.isOnline(this)) {
            val policies = ArrayList<String>()
            policies.add(policyNum)
            // Apart from the policy list, every argument here is a fixed value.
            val data = PostDATA(1, "ANDROID APP", "ABHI_ANDROID", "YOUR_APP_ID", policies)
            val params = HABookingRequestModel("HABooking", data)
            dashboardViewModel.haRequestParamModel.postValue(params)
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    private val haDataObserver =
        Observer<Resource<HABookingResponse?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    if (it?.data != null && it.data?.code == 1 && it.data?.data != null) {
                        // Needs a non-null body, code 1 and non-null data. Otherwise the server's
                        // msg, or "", goes to showError.
                        setHaBookingData(it.data!!)
                    } else {
                        showError(it.data?.msg ?: "", "haBooking")
                    }
                }
                Status.ERROR -> showError(it.message!!, "haBooking")
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this@BreathingDashboardActivity,
                    "Loading...."
                )
            }
        }

    private fun setHaBookingData(data: HABookingResponse) {
        // Uses only the first entry's access URL and appends "&fromApp" to it. An empty list opens
        // nothing.
        if (data.getData()!!.size > 0) {
            isHABookingFail = false
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra(
                "url",
                (data.getData()!![0] as HABookingResponse.Data).getData().accessUrl + "&fromApp"
            )
            intent.putExtra("title", "Book Health Assessment")
            startActivityForResult(
                intent,
                REFRESH_DHA_REQUEST_CODE
            )
        }
    }

    private fun navigateDigitalBookHA(policyNum: String) {
        // Starts the CarePlix request built from the selected-member fields and medicalTestNumber.
        setCarePlixAPICall()
    }

    private fun setCarePlixAPICall() {
        if (Utilities.isOnline(this)) {
            // Every field comes from state stored earlier in the flow, so this must run after a
            // policy is selected and setDigitalHABookingData has stored the test number.
            dashboardViewModel.carePlixRequestModel.postValue(
                CarePlixRequestModel(
                    selectedMemberFullName,
                    selectedMemberMName,
                    selectedMemberEmail,
                    selectedMemberLName,
                    selectedMemberGender,
                    selectedMemberMobilePhone,
                    selectedMemberDateOfBirth,
                    selectedPolicyNumber,
                    medicalTestNumber,
                    selectedMemberID
                )
            )
            dashboardViewModel.carePlix.observe(this@BreathingDashboardActivity, carePlixObserver)
        } else {
            showNoInternetSnackBar()
        }

    }

    private fun showNoInternetSnackBar() {
        val view = binding.container
        val snackbar =
            Snackbar.make(view, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
        // Uses the imported action helper to add an "Ok" button in the given color that just
        // dismisses the snackbar.
        snackbar.action(
            "Ok",
            R.color.orangeIndicator
        ) { snackbar.dismiss() }
        snackbar.show()
    }

    private val policyDetails =
        Observer<Resource<PolicyDetailResponse?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    var memberId = ""
                    // Needs code 1 and a policyDetail object. Otherwise it shows the server msg
                    // when there is one, or the generic failure text.
                    if (it.data?.code == 1 && it.data?.data?.response?.policyDetail != null) {
                        val insuredDetails = it.data?.data?.response?.insuredDetail
                        if (insuredDetails != null && insuredDetails.size != 0) {
                            var isMember = false
                            var isProposer = false
                            // Compares each insured member with the stored membership ID. A
                            // non-self match marks the user as a member and takes that member ID,
                            // and a "self" match marks them as proposer. Later matches overwrite
                            // earlier ones.
                            for (detail in insuredDetails) {
                                if (detail.vchRelation.lowercase(Locale.getDefault()) != "self" && detail.memberId == prefHelper.membershipId) {
                                    memberId = detail.memberId
                                    isMember = true
                                } else if (detail.vchRelation.lowercase(Locale.getDefault()) == "self" && detail.memberId == prefHelper.membershipId) {
                                    isProposer = true
                                }
                            }
                            isEndorsementNudgeDialogClick = true
                            val intent = Intent(this, PolicyDetailsActivityNew::class.java)
                            intent.putExtra("isMember", isMember)
                            intent.putExtra("memberId", memberId)
                            intent.putExtra("policyNumber", prefHelper.policyNumber)
                            intent.putExtra("isExpired", isPolicyExpired)
                            intent.putExtra("isProposer", isProposer)
                            startActivity(intent)
                        }
                    } else if (!it.data?.msg.isNullOrEmpty()) {
                        Toast.makeText(this, it.data?.msg ?: memberId, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.failed_msg_profilepic),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(
                        this,
                        getString(R.string.failed_msg_profilepic),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
        }

    /**
     * Stores every field of the chosen row as the current selection before branching, so both
     * paths see the same member.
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
        try {
            selectedPolicyNumber = policyNumber
            selectedMemberID = memberId
            selectedMemberEmail = email
            selectedMemberFullName = fullName
            selectedMemberGender = gender
            selectedMemberMobilePhone = mobilePhone
            selectedMemberLName = lName
            selectedMemberMName = mName
            selectedMemberDateOfBirth = dateOfBirth
            // The endorsement branch clears its own flag, posts "<policy>/NULL" as the policy key,
            // and observes the policy details result.
            if (isShowEndorsementNudge) {
                isShowEndorsementNudge = false
                isPolicyExpired = policyExpired
                dashboardViewModel.policyNumber.postValue("$policyNumber/NULL")
                dashboardViewModel.policyResponseNew.postValue(null)
                dashboardViewModel.myPolicies.observe(this, policyDetails)
            } else {
                // The HA status check starts before the chooser closes. The isInitialized guard is
                // needed because this callback can fire without the dialog field having been set.
                checkHAStatus(memberId, policyNumber)
                if (::dialog.isInitialized) {
                    dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: " + e.message)
        }
    }

    /**
     * From here to navigateConnectDevice, every navigation callback has an empty body except
     * navigateDeepLinkCT, so those requests do nothing on this screen.
     */
    override fun naviagateToApplicationTracker() {

    }

    override fun navigateMyPolicyTab(isEcard: Boolean) {
    }

    override fun navigateMyPolicy() {
    }

    override fun navigateNetwork() {
    }

    override fun navigateDeepLinkCT(deepLink: String) {
        // Hands the parsed URI to Deeplink, with this activity passed as the context and as each
        // navigation listener. The deepLinkTo parameter is read here only for the log.
        val uri = Uri.parse(deepLink)
        val extractDeeplink = uri.getQueryParameter("deepLinkTo")
        Log.i("zzz splash", "navigateDeepLink " + uri.getQueryParameter("deepLinkTo"))
        val deeplink = Deeplink()
        deeplink.navigateToDeepLink(
            this,
            uri,
            this,
            this,
            this,
            false
        )
    }

    override fun navigateProfileLanding() {
    }

    override fun navigateRenewPolicy() {
    }

    override fun navigateHHS() {
    }

    override fun navigateFAQs() {
    }

    override fun navigateRaiseRequest() {
    }

    override fun navigateClaimsFAQ() {
    }

    override fun navigateHealthReturns() {
    }

    override fun navigateBlogDetail(url: String, title: String, slug: String) {
    }

    override fun apiCallForWebUrl(url: String, title: String) {
    }

    override fun navigateLeaderboard() {
    }

    override fun navigateCovidInfo() {
    }

    override fun navigateHealthyHeart() {
    }

    override fun navigateAktivoChallenges() {
    }

    override fun navigateActiveDayz() {
    }

    override fun navigateActiveAge() {
    }

    override fun navigatetEndorsement() {
    }

    override fun navigateToWelcomeCure() {
    }

    override fun navigateBookHA(memberid: String) {
    }

    override fun navigateOurPolicies() {
    }


    override fun navigateToHealthCoach() {
    }

    override fun navigateToPharmacies() {
    }

    override fun navigateToDoctorSpecialist() {
    }

    override fun navigateConnectDevice() {
    }

    private fun setBreathingDataGetAPICall() {
        // Requests the member's breathing entries from this week's Monday to its Sunday, formatted
        // by getCurrentWeekDates.
        val (monday, sunday) = getCurrentWeekDates()
        val breathingDataGetRequestModel = BreathingDataGetRequestModel(
            prefHelper.membershipId,
            monday,
            sunday
        )
        dashboardViewModel.breathingDataGetRequestModel.postValue(breathingDataGetRequestModel)
    }

    // get current week date
    fun getCurrentWeekDates(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // Both bounds keep the current clock time. Only the day changes, and the time is not reset
        // to midnight.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // Set to the first day of the week (Monday)
        calendar.firstDayOfWeek = Calendar.MONDAY
        // With Monday as the first day of the week, setting DAY_OF_WEEK moves within the current
        // week. On a Wednesday, Monday is two days back and Sunday is four days ahead.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val monday = dateFormat.format(calendar.time)

        // Set to the last day of the week (Sunday)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val sunday = dateFormat.format(calendar.time)

        return Pair(monday, sunday)
    }

    private fun setObservers() {
        // breathing chart data get
        dashboardViewModel.breathingDataGet.observe(this, breathingDataGetObserver)
    }

    private val breathingDataGetObserver =
        Observer<Resource<BreathingDataGetResponseModel?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful result with null data only closes the progress dialog, leaving
                    // the chart as it was.
                    DialogUtility.dismissProgressDialog()
                    it.data?.let { data -> setBreathingDataGetData(data) }
                }

                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                }

                Status.LOADING -> DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
        }

    private fun setBreathingDataGetData(data: BreathingDataGetResponseModel) {
        try {
            // Requires code 1 and non-null data. Any exception while sorting or binding is only
            // logged.
            if (data.code == 1 && data.data != null) {
                // add the data in recycler view from the data sort by the date in current week
                val list = sortByBreathDate(data.data!!)
                // Seven columns put one week of day entries in each row of the grid.
                binding.rvBreathing.layoutManager = GridLayoutManager(
                    this,
                    7,
                    RecyclerView.VERTICAL,
                    false
                )
                breathingWeeklyChartAdapter = BreathingWeeklyChartAdapter(this, list)
                binding.rvBreathing.adapter = breathingWeeklyChartAdapter
            }

        } catch (e: Exception) {
            Utilities.showLog(
                "zzz_breathingDashboardActivity",
                "setDiabetesEcoSysDetails Exception: ${e.message}"
            )
        }
    }

    fun sortByBreathDate(list: ArrayList<BreathingExerciseDataList>): ArrayList<BreathingExerciseDataList> {

        // Parses breathDate as yyyy-MM-dd and sorts the list in place, earliest first. For
        // example, entries for the 5th, 3rd and 4th come back as 3rd, 4th, 5th. A bad date throws
        // out to the caller.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        if (list.size > 1)
            list.sortBy { sdf.parse(it.breathDate) }

        return list
    }

    private fun setOnClicks() {
        // The greeting card and the log-exercise card open the tracking screen. The other two
        // cards and the chart open the monthly chart. Each uses request code -1, so no result
        // comes back.
        binding.cardGreeting.setOnClickListener {
            val intent = Intent(this@BreathingDashboardActivity, BreathTrackingActivity::class.java)
            startActivityForResult(intent, -1, null)
        }
        binding.imgBackArrow.setOnClickListener {
            onBackPressed()
        }

        // breathing exercise log tracker
        binding.cardLogExercise.setOnClickListener {
            val intent =
                Intent(this@BreathingDashboardActivity, BreathTrackingActivity::class.java)
            startActivityForResult(intent, -1, null)
        }

        binding.cardLogExercise1.setOnClickListener {
            val intent = Intent(this@BreathingDashboardActivity, BreathingExerciseMonthlyChartActivity::class.java)
            startActivityForResult(intent, -1, null)
        }

        binding.cardBreathingExerciseTracker.setOnClickListener {
            val intent =
                Intent(this@BreathingDashboardActivity, BreathingExerciseMonthlyChartActivity::class.java)
            startActivityForResult(intent, -1, null)
        }
        binding.rvBreathing.setOnClickListener {
            val intent = Intent(this@BreathingDashboardActivity, BreathingExerciseMonthlyChartActivity::class.java)
            startActivityForResult(intent, -1, null)
        }

    }

    /**
     * Each lifecycle override reports to the AppDynamics agent before calling super. Apart from
     * onDestroy cancelling the banner timer, they have no other logic.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        // Cancelling here ends the onFinish restart loop, so no more page changes are scheduled
        // after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }
}
