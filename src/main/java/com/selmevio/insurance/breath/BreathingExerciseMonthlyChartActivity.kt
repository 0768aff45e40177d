/*
 * Shows a monthly breathing-exercise calendar with a rotating promotional banner, and sends banner
 * actions into health-assessment, policy-detail and web-view flows. The month on screen lives in
 * currentCalendar. Each month change posts a date-range request to DashboardViewModel, and
 * breathingDataGetObserver turns the response into a 42-cell grid merged with the per-day API
 * entries. Banners come from the first CleverTap display unit's "data" JSON or from a built-in
 * list, and a self-restarting CountDownTimer pages them back and forth until the user touches the
 * pager or the activity is destroyed. Health-assessment booking is a chain of LiveData observers:
 * policy list, then an optional policy picker, then HA status, then either a physical booking URL
 * or a digital booking URL opened in a web view.
 */
package com.selmevio.insurance.breath

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.MyPolicyRevamp.PolicyDetailsActivityNew
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.dashboard_revamp.VerticalStackTransformer
import com.selmevio.insurance.databinding.ActivityBreathingExerciseMonthlyChartBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.InsuredDetail
import com.selmevio.insurance.models.PolicyDetail
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Implements BannerAdapter.BannerListener so banner taps and touches call back here, and
 * PolicytListAdapter.PolicyDropDownEventListener so a pick in the policy bottom sheet reaches
 * selectedPolicy. Most flow state is kept in mutable fields that several observers share. The
 * order in which those observers fire therefore decides which values a later request reads.
 */
class BreathingExerciseMonthlyChartActivity : AppCompatActivity(), BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var binding: ActivityBreathingExerciseMonthlyChartBinding
    /**
     * The month being shown. It starts at the current moment, so its time of day is carried into
     * every range built from it. The arrow buttons move it one month at a time.
     */
    private var currentCalendar: Calendar = Calendar.getInstance()
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Auto-scroll timer for the banner pager. Only one runs at a time: setNativeDisplayBannerData
     * cancels the previous timer before creating another, and onBannerTouch and onDestroy also
     * cancel it.
     */
    var timer: CountDownTimer? = null
    private lateinit var prefHelper: PrefHelper
    /**
     * Request code used when activeAgeObserver opens the Active Age web view.
     */
    private var REFRESH_AG_REQUEST_CODE = 5001
    /**
     * policyNo, memberIdList and the members* lists below are parallel. Index i of each describes
     * the same active policy entry found by setPolicyListData, which rebuilds all of them on every
     * response.
     */
    private var policyNo = ArrayList<String>()
    private var memberIdList = ArrayList<String>()
    private lateinit var dialog: Dialog
    private lateinit var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding
    private var membersEmailList: ArrayList<String> = java.util.ArrayList()
    private var membersFullNameList: ArrayList<String> = java.util.ArrayList()
    private var membersGenderList: ArrayList<String> = java.util.ArrayList()
    private var membersMobilePhoneList: ArrayList<String> = java.util.ArrayList()
    private var membersLNameList: ArrayList<String> = java.util.ArrayList()
    private var membersMNameList: ArrayList<String> = java.util.ArrayList()
    private var membersDateOfBirthList: ArrayList<String> = java.util.ArrayList()
    /**
     * The selected* fields hold the member and policy chosen either automatically, when there is
     * one active policy, or from the bottom sheet. setCarePlixAPICall reads them to build its
     * request.
     */
    private var selectedMemberEmail = ""
    private var selectedMemberFullName = ""
    private var selectedMemberGender = ""
    private var selectedMemberMobilePhone = ""
    private var selectedMemberLName = ""
    private var selectedMemberMName = ""
    private var selectedMemberDateOfBirth = ""
    private var selectedPolicyNumber: String = ""
    private var selectedMemberID: String = ""
    /**
     * haStatus and medicalTestNumber are set in setDigitalHABookingData from the first status
     * entry. medicalTestNumber is read later by setCarePlixAPICall.
     */
    private var haStatus = ""
    private var medicalTestNumber = ""
    var isHABookingFail = false
    /**
     * Request code for both the physical and the digital health-assessment web views.
     */
    private var REFRESH_DHA_REQUEST_CODE = 6001
    /**
     * Copied from the bottom-sheet pick in selectedPolicy and passed as the isExpired extra to
     * PolicyDetailsActivityNew.
     */
    var isPolicyExpired: String = ""

    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    /**
     * Koin's viewModel() delegate is lazy: the instance is created on first access and scoped to
     * this activity.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    var dailyBriefingData: ArrayList<CarouselModel> = ArrayList()

    /**
     * Drives the progress dialog for the month request and passes a non-null body to
     * setBreathingDataGetData. An error only dismisses the dialog, so the grid already on screen
     * stays as it was.
     */
    private val breathingDataGetObserver =
        Observer<Resource<BreathingDataGetResponseModel>> {
            when (it.status) {

                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()

                    if (it.data != null) {
                        setBreathingDataGetData(it.data)
                    }
                }

                Status.ERROR -> {

                    DialogUtility.dismissProgressDialog()
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(
                        this,
                        getString(R.string.progressdialog_text)
                    )
                }
            }
        }

    /**
     * Opens the Active Age page only when the response has code 1 and a non-empty URL string in
     * data. The title extra uses the activity title, which navigateActiveAgeWL sets just before it
     * registers this observer. Any other successful result only closes the progress dialog.
     */
    private val activeAgeObserver =
        Observer<Resource<DentalConsultationResponseBody>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    if (it.data != null) {
                        val data = it.data
                        if (data != null && data.code == 1 && !TextUtils.isEmpty(data.data)) {
                            val intent = Intent(
                                this@BreathingExerciseMonthlyChartActivity,
                                WebViewActivity::class.java
                            )
                            intent.putExtra("url", data.data)
                            intent.putExtra("title", title)
                            startActivityForResult(intent, REFRESH_AG_REQUEST_CODE)
                        }
                    }
                }

                Status.ERROR -> {
                    showError(it.message!!, "fitpass")
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(
                        this,
                        getString(R.string.progressdialog_text)
                    )

                }
            }
        }

    /**
     * Every lifecycle override in this class calls its InstrumentationCallbacks hook before the
     * super call. The binding must be inflated and set as content before setupToolbar and iniView,
     * because both touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityBreathingExerciseMonthlyChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        // Dark status bar icons on the white status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val screenName = "BreathingScreen"
        val evtDetail = mapOf("Screen_name" to screenName)
        ActivHealthApplication.getInstance().analyticsClass
            .setCurrentScreenAnalytics(this, "Home Screen","")
        // getDefaultInstance can return null, so the screen-view event is pushed only when a
        // CleverTap instance exists.
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance!!.pushEvent("Screen viewed", evtDetail)
        }
        setupToolbar()
        iniView()
    }

    /**
     * setupCalendar posts its month requests before setObservers attaches
     * breathingDataGetObserver. That observer receives breathingDataGet values once the activity
     * reaches the started state.
     */
    private fun iniView() {
        setupCalendar()
        setBanner()
        setObservers()
        setOnClicks()
    }

    /**
     * Reads CleverTap display units 2000 ms later on the main looper. If units are already
     * present, the first one is shown. Otherwise a DisplayUnitListener is registered: its next
     * delivery shows the first unit, or the built-in banners when the delivery is empty. The
     * surrounding try only covers scheduling, because the delayed block runs after the method
     * returns.
     */
    private fun setBanner() {
        val handler = Handler(Looper.getMainLooper())
        try {
            showLoading("home_banner")
            Log.e("Native Display", "inside callNavtiveDisplayAPI")

            handler.postDelayed({
                runOnUiThread {
                    // True only when the instance and its unit list are both non-null and the list
                    // holds at least one unit.
                    if (CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.isEmpty() != null
                        && CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.size!! > 0) {
                        val allDisplayUnits =
                            CleverTapAPI.getDefaultInstance(this)
                                ?.allDisplayUnits?.get(0)
                        Log.e("Native Display", "inside allDisplayUnits")
                        setNativeDisplayBanner(allDisplayUnits!!)
                    } else {
                        Log.e("Native Display", "inside defaultMethod")
                        CleverTapAPI.getDefaultInstance(this)?.setDisplayUnitListener(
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
            Utilities.showLog("zzz_breathingExerciseMonthlyChartActivity",
                "setBanner Exception: " + e.message)
        }
    }

    /**
     * Treats the unit's custom extra "data" as a JSON banner array and reports the unit as viewed
     * to CleverTap. A missing extras map, a missing "data" key or a JsonSyntaxException falls back
     * to setDefaultBanners.
     */
    fun setNativeDisplayBanner(allDisplayUnits: CleverTapDisplayUnit)
    {
        if(allDisplayUnits.customExtras != null) {
            try {
                val response: Any? = allDisplayUnits.customExtras["data"]

                if (null != response) {
                    Log.e("Native Display", "set banner from clever tap")
                    setNativeDisplayBannerData(response as String)
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(allDisplayUnits.unitID)
                }
                else{
                    Log.e("Native Display", "inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (ex: JsonSyntaxException) {
                println("JsonSyntaxException: ${ex.message}")
                Log.e("Native Display", "inside else condition default 2 banner")
                setDefaultBanners()
            }
        }
        else{
            Log.e("Native Display", "inside else condition default 3 banner")
            setDefaultBanners()
        }
    }

    /**
     * Parses a JSON array of BannerResponseModel, sorts it by sequence and keeps the banners whose
     * customer_type lists the current customer type. It then installs the adapter, shows the
     * pager, hides the shimmer and starts the auto-scroll timer. Malformed JSON hides the whole
     * banner block rather than falling back to the built-in banners.
     */
    private fun setNativeDisplayBannerData(dataVal: String) {
        try {
            val gsonData = Gson().fromJson(dataVal, Array<BannerResponseModel>::class.java)

            val allDisplayUnits: List<BannerResponseModel> = gsonData.toList()
            // Sort the list by the 'sequence' field
            val dataList = allDisplayUnits.sortedBy { it.sequence }
            // Derives a user type for the log line below. Both freemium product names and a blank
            // product name give Freemium. Otherwise a corporate user gives Corporate, and for
            // other users ewPolicy gives "" when null or empty, EW when it is "Y", and NonEW for
            // any other value.
            var userType = ""
            if (prefHelper.productName
                    .equals("freemiumwithoutwellnessid", ignoreCase = true)
            ) {
                userType = "Freemium"
            } else if (prefHelper.productName
                    .equals("freemiumwithwellnessid", ignoreCase = true)
            ) {
                userType = "Freemium"
            } else if (!prefHelper.productName
                    .equals("", ignoreCase = true)
            ) {
                userType = if (prefHelper.corporateUser) "Corporate" else if (prefHelper.ewPolicy.isNullOrEmpty()) "" else if (prefHelper.ewPolicy == "Y") {
                    "EW"
                } else {
                    "NonEW"
                }
            }
            else {
               userType = "Freemium"
            }
            Log.e("RemoteConfig Clevertap", " userType ---> $userType")

            // customer_type is a comma list, trimmed and compared without case. For example, "EW,
            // Freemium" becomes ["EW", "Freemium"] and matches a customer type of "freemium".
            val filterData = dataList.filter { data ->
                val customerTypes = data.customer_type.split(",").map { it.trim() }
                customerTypes.any { it.equals(Utilities.getCustomerType() , ignoreCase = true) }
            }

            // When no banner matches the customer type, every parsed banner is shown instead of an
            // empty carousel.
            val adapter = if(filterData.isEmpty())
            {
                Log.d("filterData","Not filtered")
                BannerAdapter(dataList, this, this, "")
            }
            else
            {
                Log.d("filterData","filtered")
                BannerAdapter(filterData, this, this, "")
            }

            binding.viewPager.adapter = adapter
            // Keeps four pages on each side of the current page attached, the same depth given to
            // VerticalStackTransformer.
            binding.viewPager.offscreenPageLimit = 4

            val transformer = VerticalStackTransformer(4)
            binding.viewPager.setPageTransformer(transformer)

            binding.mainContainerBanner.visibility = View.VISIBLE
            binding.shimmer.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE

            // direction is captured by the timer object and survives its restarts. false means
            // step forward and true means step back.
            var direction = false
            // The page count used for bounds must equal the adapter's list size, so it makes the
            // same empty-filter choice as the adapter above.
            val bannerCount = if (filterData.isEmpty()) dataList.size else filterData.size
            // The old timer is cancelled before it is replaced; two live timers would each move
            // the pager on every tick.
            if (timer != null) {
                timer!!.cancel()
            }
            // The timer ticks immediately and then about every 3 seconds. onFinish restarts it, so
            // the carousel keeps auto-scrolling until cancel() is called, either from
            // onBannerTouch, onDestroy or when this method replaces the timer.
            timer = object : CountDownTimer(6000, 3000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // Page changes are posted to the UI thread through CleverTap's Utils
                        // helper.
                        Utils.runOnUiThread {
                            val current: Int = binding.viewPager.currentItem
                            // The bounds check keeps the move inside 0..bannerCount - 1.
                            // Reaching the last page flips direction to backward, and reaching
                            // page 0 flips it forward. With 3 banners the sequence is 0, 1, 2, 1,
                            // 0, 1 and so on.
                            if (current <= bannerCount - 1 && current > -1) {
                                if (binding.viewPager.currentItem === bannerCount - 1) {
                                    direction = true
                                } else if (binding.viewPager.currentItem === 0) direction =
                                    false
                                if (direction) binding.viewPager.setCurrentItem(
                                    binding.viewPager.currentItem - 1,
                                    true
                                ) else binding.viewPager.setCurrentItem(
                                    binding.viewPager.currentItem + 1,
                                    true
                                )
                            }
                        }
                    } catch (e: OutOfMemoryError) {
                        Log.e("zzz", "OutOfMemoryError: " + e.message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    timer?.start()
                }
            }
            timer!!.start()
        } catch (ex: JsonSyntaxException) {
            println("JsonSyntaxException: ${ex.message}")
            binding.mainContainerBanner.visibility = View.GONE
        }
    }

    /**
     * Feeds a built-in JSON array of three banners, with sequences 1 to 3, through the same parse,
     * filter and carousel path as CleverTap data. Each banner lists all four customer types EW,
     * NonEW, Freemium and Corporate. If the current customer type is none of those, the filter
     * comes out empty and all three banners are still shown.
     */
    fun setDefaultBanners() {
        Log.e("Native Display", "inside setDefaultBanners data")
        val data = "[{\"title\":\"Do you know what is your health score?\",\"subtitle\":\"Check your Wellbeing Score to gain insights into your overall wellness.\",\"sequence\":1,\"button_text\":\"Get started\",\"bg_image_url\":\"https://assets.example/healthinsurance/assets/Images/Home-screen/wellbeingscreeeringgg.png\",\"link_url\":\"https://www.portal.example/healthinsurance/?deepLinkTo=wellbeing_score&fromCleverTap=true&Weburl&PageTitle=Activ+Health\",\"map_key\":\"wellbeing_score\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Unlock the power of Meditation\",\"subtitle\":\"Start your journey towards peacefullness with our guided meditations.\",\"button_text\":\"Get started\",\"sequence\":2,\"bg_image_url\":\"https://assets.example/healthinsurance/assets/Images/Home-screen/meditationlotus.png\",\"link_url\":\"https://www.portal.example/healthinsurance/?memberID=100000001&deepLinkTo=meditation_audio&fromCleverTap=true\",\"map_key\":\"meditation\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Eating the right food can help you stay young at heart!\",\"subtitle\":\"Take the Activ Age and understand how better eating habits can help you stay fit.\",\"sequence\":3,\"button_text\":\"Get started\",\"bg_image_url\":\"https://assets.example/healthinsurance/assets/images/Parsona/yursactiveage.png\",\"link_url\":\"https://www.portal.example/healthinsurance/?memberID=100000001&deepLinkTo=active_age&fromCleverTap=true\",\"map_key\":\"active_age\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"}]"
        setNativeDisplayBannerData(data)
    }

    /**
     * Only the month-data observer is attached up front. The booking and Active Age observers are
     * attached when their flows start.
     */
    private fun setObservers() {
        dashboardViewModel.breathingDataGet.observe(this, breathingDataGetObserver)

    }

    /**
     * Calendar months are 0-based. Viewing month 4 while today is in month 4 of the same year
     * hides the next arrow; viewing month 3 shows it. A different year always shows the arrow,
     * which can only be a past year because forward moves stop at the current month. The back
     * arrow is never restricted.
     */
    private fun updateNavigationButtons() {
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentYear = currentCalendar.get(Calendar.YEAR)

        // Get the current month and year
        val thisMonth = Calendar.getInstance().get(Calendar.MONTH)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)

        // Disable the next button when the selected month is not before the current one
        if (currentYear == thisYear && currentMonth >= thisMonth) {
            binding.imgNextArrow.isEnabled = false
            binding.imgNextArrow.visibility = View.INVISIBLE
        } else {
            binding.imgNextArrow.isEnabled = true
            binding.imgNextArrow.visibility = View.VISIBLE
        }
    }


    /**
     * Responses whose code is not 1, or whose data list is null, leave the current grid unchanged.
     * Exceptions are only logged.
     */
    private fun setBreathingDataGetData(breathingDataGetResponseModel: BreathingDataGetResponseModel) {
        try {
            if (breathingDataGetResponseModel.code == 1 && breathingDataGetResponseModel.data != null
            ) {
                setCalenderView(breathingDataGetResponseModel.data)
            }
        } catch (e: Exception) {
            Utilities.showLog("zzz_breathingExerciseMonthlyChartActivity",
                "setBreathingDataGetData Exception: " + e.message)
        }
    }

    /**
     * Sends the logged-in membership id with the two range strings. breathingDataGetObserver
     * handles the results that arrive on breathingDataGet.
     */
    private fun setBreathingDataGetAPICall(fromDate: String, toDate: String) {
        val breathingDataGetRequestModel = BreathingDataGetRequestModel(prefHelper.membershipId,
            fromDate,
            toDate)
        dashboardViewModel.breathingDataGetRequestModel
            .postValue(breathingDataGetRequestModel)
    }

    /**
     * Returns day 1 and the last day of currentCalendar's month, both carrying currentCalendar's
     * time of day. For a 30-day month the end is day 30, and for February in a leap year it is day
     * 29. Clones are used so currentCalendar itself never changes day.
     */
    private fun getCurrentMonthDates(): Pair<String, String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // Calculate the start date of the current month
        val startCalendar = currentCalendar.clone() as Calendar
        startCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = dateFormat.format(startCalendar.time)

        // Calculate the end date of the current month
        val endCalendar = currentCalendar.clone() as Calendar
        val lastDay = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        endCalendar.set(Calendar.DAY_OF_MONTH, lastDay)
        val endDate = dateFormat.format(endCalendar.time)

        return Pair(startDate, endDate)
    }

    /**
     * Shows the month title and requests the displayed month's data. It then wires the arrows so
     * each press moves currentCalendar by a month, requests that month and refreshes the
     * next-arrow state. Any exception during setup is only logged.
     */
    private fun setupCalendar() {
        try {
            val dateBooleanMap = generateDateBooleanMap()
            updateCalendar(dateBooleanMap)

            // Fetch and display dates for the current month
            val (startDate, endDate) = getCurrentMonthDates()
            setBreathingDataGetAPICall(startDate, endDate)

            val currentMonthDates = getCurrentMonthDates()
            val startDateValue = currentMonthDates.first
            val endDateValue = currentMonthDates.second
            setBreathingDataGetAPICall(startDateValue, endDateValue)

            // Month navigation click listeners
            InstrumentationCallbacks.setOnClickListenerCalled(binding.imgBackArrow)
            {
                navigateToPreviousMonth(dateBooleanMap)
                updateNavigationButtons()
            }

            InstrumentationCallbacks.setOnClickListenerCalled(binding.imgNextArrow)
            {
                navigateToNextMonth(dateBooleanMap)
                updateNavigationButtons()
            }

            // Sets the arrow state once at start-up, so the next arrow is hidden while the current
            // month is shown.
            updateNavigationButtons() // Initial button states
        } catch (e: Exception) {
            Utilities.showLog("zzz_breathingExerciseMonthlyChartActivity", "setupCalendar Exception: " + e.message)
        }
    }

    /**
     * Fills the week bar chart with five fixed bars at x 0 to 4. The y axis is pinned to the range
     * 0 to 5, so the bar with value 5 reaches the top.
     */
    private fun setGraph() {
        // Sample data
        val entries = java.util.ArrayList<BarEntry>()
        entries.add(BarEntry(0f, 1f))  // Mon
        entries.add(BarEntry(1f, 3f))  // Tue
        entries.add(BarEntry(2f, 2f))  // Wed
        entries.add(BarEntry(3f, 4f))  // Thu
        entries.add(BarEntry(4f, 5f))  // Fri

        val dataSet = com.github.mikephil.charting.data.BarDataSet(entries, "Weekdays")

        dataSet.color =
            ContextCompat.getColor(this, R.color.already_register_color)

        val data = com.github.mikephil.charting.data.BarData(dataSet)
        binding.weekBarChart.data = data
        // Set custom X-axis labels
        val xLabels =
            arrayOf("Mon", "Tue", "Wed", "Thu", "Fri")

        // Customize the X-axis
        val xAxis = binding.weekBarChart.xAxis
        // IndexAxisValueFormatter maps each x index to the label at that position, so the bar at x
        // 2 reads Wed.
        xAxis.valueFormatter = IndexAxisValueFormatter(xLabels)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)  // Disable grid lines
        xAxis.granularity = 1f  // Ensure each bar gets its own label


        // Customize the Y-axis
        val yAxis = binding.weekBarChart.axisLeft
        yAxis.axisMinimum = 0f  // Start from 0
        yAxis.axisMaximum = 5f

        // Remove the right Y-axis
        binding.weekBarChart.axisRight.isEnabled = false

        // isFitBars pads the x range so the first and last bars are not cut in half at the edges.
        binding.weekBarChart.isFitBars = true

        // Refresh the chart
        binding.weekBarChart.invalidate()

    }


    /**
     * Scales by screen density. For example, 16 dp at density 2.0 gives 32 px.
     */
    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    /**
     * The toolbar back icon simply finishes the activity, and the title is fixed text.
     */
    private fun setupToolbar() {
        InstrumentationCallbacks.setOnClickListenerCalled(binding.imgToolbarBack) { finish() }
        binding.toolbarTitle.text = "Insights and Trends"
    }

    /**
     * The header shows the full month name and year in the default locale. The request posted
     * afterwards is what later refreshes the grid, through breathingDataGetObserver.
     */
    private fun updateCalendar(dateBooleanMap: Map<Date, Boolean>) {
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        binding.txtMonthYear.text = dateFormat.format(currentCalendar.time)

        // Fetch and display dates for the current month
        val (startDate, endDate) = getCurrentMonthDates()
        setBreathingDataGetAPICall(startDate, endDate)
    }

    /**
     * Builds the 42-cell grid for the displayed month, fills in matching days from the API list,
     * sorts the cells and installs a new adapter on every response. Sorting the breathDate strings
     * gives date order because yyyy-MM-dd sorts the same way as the dates.
     */
    private fun setCalenderView(dataList: java.util.ArrayList<BreathingExerciseDataList>) {
        try {
            showLogs("setCalenderView list " + dataList)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = dateFormat.format(Calendar.getInstance().time)

            val calendarList = getPreviousAndNextMonthDates()
            // Merge the API data into the calendarList
            updateCalendarListWithApiData(calendarList, dataList)

            // Sort the list by date
            if (calendarList.size > 1) {
                calendarList.sortBy { it.breathDate }
            }

            showLogs("setCalenderView updated calendarList " + calendarList)
            showLogs("setCalenderView updated calendarList size " + calendarList.size)
            val adapter = BreathingCustomCalendarAdapter(this, calendarList)
            binding.calendarGridView.adapter = adapter
        } catch (e: Exception) {
            Utilities.showLog("zzz_breathingExerciseMonthlyChartActivity", "setCalenderView Exception: " + e.message)
        }
    }

    /**
     * Matching uses exact string equality on breathDate, so API dates must have the same
     * yyyy-MM-dd form as the grid cells. associateBy keeps the last API entry when a date repeats.
     * API dates outside the 42 cells are ignored, and cells with no match keep the values they
     * were built with.
     */
    fun updateCalendarListWithApiData(calendarList: ArrayList<BreathingExerciseDataForCalenderList>, apiList: ArrayList<BreathingExerciseDataList>) {
        // Create a map from the breathDate of API list for quick lookup
        val apiListMap = apiList.associateBy { it.breathDate }

        // Iterate over calendarList and update it based on the API list data
        for (calendarItem in calendarList) {
            val apiItem = apiListMap[calendarItem.breathDate]

            if (apiItem != null) {
                // Update the calendarItem with data from apiItem
                calendarItem.memberid = apiItem.memberid
                calendarItem.breathEligible = apiItem.breathEligible
                calendarItem.breathCount = apiItem.breathCount
            }
        }
    }


    /**
     * Builds 42 consecutive days starting on the Sunday on or before day 1 of the displayed month.
     * DAY_OF_WEEK counts Sunday as 1 in every locale, so a month starting on Wednesday (4) steps
     * back 3 days, and one starting on Sunday does not move. For example, a 30-day month starting
     * on Wednesday yields 3 leading days, 30 in-month days and 9 trailing days. Even a 31-day
     * month starting on Saturday needs only 6 + 31 = 37 cells.
     */
    fun getPreviousAndNextMonthDates(): ArrayList<BreathingExerciseDataForCalenderList> {
        // Get current month dates
        val currentMonthDates = getCurrentMonthDates()
        val startDate = currentMonthDates.first
        val endDate = currentMonthDates.second

        // Parse startDate into a Calendar object
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // startDate also carries a time part, but SimpleDateFormat.parse(String) stops after the
        // yyyy-MM-dd pattern and ignores the rest, so the walk starts at midnight of day 1.
        calendar.time = dateFormat.parse(startDate)

        // Prepare the list of BreathingExerciseDataForCalenderList objects
        val currentMonthCalendarList = ArrayList<BreathingExerciseDataForCalenderList>()

        // Set calendar to the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Get the day of the week for the first day of the month
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]

        // Subtract the day of the week to navigate to the beginning of the calendar view
        calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1))

        // 6 weeks (42 days) in the grid
        for (i in 0..41) {
            val currentDate = dateFormat.format(calendar.time)
            // Each cell starts with the logged-in membership id and zeros.
            // updateCalendarListWithApiData later overwrites memberid, breathEligible and
            // breathCount for days the API returned.
            val breathEligible = prefHelper.membershipId

            // Cells borrowed from the neighbouring months get false, which marks them as outside
            // the displayed month.
            val isCurrentMonth = highlightDatesInRange(currentDate, startDate, endDate)

            val breathingExerciseData =
                BreathingExerciseDataForCalenderList(breathEligible,
                    0, currentDate, 0, isCurrentMonth)

            currentMonthCalendarList.add(breathingExerciseData)

            // Move to the next day
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return currentMonthCalendarList
    }


    /**
     * Both bounds are inclusive. Each string is parsed only up to its yyyy-MM-dd prefix, so the
     * time parts in the bounds are dropped and the comparison is by calendar day. A string that
     * does not begin with a date makes parse throw ParseException.
     */
    fun highlightDatesInRange(dateString: String, startDateValue: String, endDateValue: String): Boolean {
        // Define the SimpleDateFormat
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Parse the input strings into Date objects
        val date = dateFormat.parse(dateString)
        val startDate = dateFormat.parse(startDateValue)
        val endDate = dateFormat.parse(endDateValue)

        // Check if the date is within the start and end dates
        return !date.before(startDate) && !date.after(endDate)
    }


    private fun showLogs(logs: String) {
        Utilities.showLog("zzz_BreathingExerciseMonthlyChartActivity", logs)
    }


    /**
     * Calendar.add clamps the day to the length of the target month, so day 31 moved back into a
     * 30-day month becomes day 30. The range code later sets the day itself, so only the month and
     * year matter here.
     */
    private fun navigateToPreviousMonth(dateBooleanMap: Map<Date, Boolean>) {
        currentCalendar.add(Calendar.MONTH, -1)
        updateCalendar(dateBooleanMap)

    }

    /**
     * The next arrow is hidden once the current month is reached, so this never moves past today's
     * month.
     */
    private fun navigateToNextMonth(dateBooleanMap: Map<Date, Boolean>) {
        currentCalendar.add(Calendar.MONTH, 1)
        updateCalendar(dateBooleanMap)

    }

    /**
     * Returns the same 42 days as the grid, as Date values starting on the Sunday on or before day
     * 1. getTime returns a new Date on each call, so the entries are distinct and keep
     * currentCalendar's time of day.
     */
    private fun generateCalendarDays(): List<Date> {
        val days = java.util.ArrayList<Date>()
        val tempCalendar = currentCalendar.clone() as Calendar
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1)

        // Adjust to get the first day of the week
        val dayOfWeek = tempCalendar[Calendar.DAY_OF_WEEK]
        tempCalendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1))

        for (i in 0..41) {
            days.add(tempCalendar.time)
            tempCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    // Maps today to true and yesterday to false
    private fun generateDateBooleanMap(): Map<Date, Boolean> {
        // LinkedHashMap keeps today ahead of yesterday. Both keys keep the current time of day
        // rather than midnight.
        val map: MutableMap<Date, Boolean> = LinkedHashMap()
        val today = Calendar.getInstance()
        map[today.time] = true
        today.add(Calendar.DAY_OF_MONTH, -1)
        map[today.time] = false
        return map
    }

    // Function to get the start and end dates of the current week
    fun getCurrentWeekDates(): Pair<String, String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // With Monday as the first day of the week, setting DAY_OF_WEEK picks days inside a
        // Monday-to-Sunday week. Sunday therefore falls six days after the Monday rather than
        // before it, and both ends keep the current time of day.
        val calendar = Calendar.getInstance()

        // Set the first day of the week to Monday
        calendar.firstDayOfWeek = Calendar.MONDAY

        // Get the start date of the current week (Monday)
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        val startDate = calendar.time

        // Get the end date of the current week (Sunday)
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val endDate = calendar.time

        // Format the dates in the desired format
        val formattedStartDate = dateFormat.format(startDate)
        val formattedEndDate = dateFormat.format(endDate)

        return Pair(formattedStartDate, formattedEndDate)
    }

    /**
     * Community banners open the dashboard with "community" as the fromNotifications extra.
     */
    override fun navigateCommunityBanner() {
        navigateToDashboardActivity("community")
    }

    private fun navigateToDashboardActivity(value: String) {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            putExtra("fromNotifications", value)
        }
        // A negative request code, here Activity.RESULT_OK (-1), starts the activity without
        // delivering a result back to this one.
        startActivityForResult(intent, Activity.RESULT_OK, null)
    }

    /**
     * Cancelling also stops the restart in onFinish, so auto-scroll stays off until
     * setNativeDisplayBannerData runs again.
     */
    override fun onBannerTouch() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * The title is set first because activeAgeObserver copies the activity title into the web
     * view's title extra. The observer is attached before path and the reset of
     * dentalCounsultationResponse are posted.
     */
    override fun navigateActiveAgeWL() {
        setTitle("Active Age™")
        dashboardViewModel.dentalConsultationData.observe(this, activeAgeObserver)
        dashboardViewModel.path.postValue("ActiveAge")
        dashboardViewModel.dentalCounsultationResponse.postValue(null)
    }

    var isEndorsementNudgeDialogClick = false
    /**
     * Starts the health-assessment booking chain. The flow continues in dhaObserver,
     * setPolicyListData, checkHAStatus and the booking observers, or shows the no-internet
     * snackbar when offline.
     */
    override fun navigateDHA() {
        // The new-booking flag is cleared every time this flow starts.
        if (prefHelper.isHabookingNew)
            prefHelper.isHabookingNew = false
        if (Utilities.isOnline(this)) {
            // A null is posted to DHA and then dha is observed. Passing the same observer instance
            // on every call leaves LiveData with one registration for this activity.
            dashboardViewModel.DHA.postValue(null)
            dashboardViewModel.dha.observe(this, dhaObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * A successful result goes straight to setPolicyListData, which also handles a null model.
     * Loading shows the progress dialog, and an error goes to showError.
     */
    private val dhaObserver = Observer<Resource<PolicyList>> {
        when (it.status) {
            Status.SUCCESS -> {
                val model = it.data
                setPolicyListData(model)
            }

            Status.ERROR -> showError(getString(R.string.error_login_api_fail), "dhaBooking")
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Keeps only policies that are in force ("if" in any case), have already started, are not
     * flagged as expired, and whose end date plus 30 days is still in the future. A policy that
     * ended 20 days ago therefore qualifies, while one that ended 31 days ago does not. One active
     * policy is selected automatically and checked, several open the picker, and none shows a
     * toast. A null model, a code other than 1 or an exception while reading the list ends in
     * showError.
     */
    private fun setPolicyListData(model: PolicyList?) {
        if (model != null && model.code == 1 && model.data.response != null) {
            try {
                val responseData = model.data.response
                val eligibleList = ArrayList<PolicyListResponseData>()
                val policyStatus: ArrayList<String> = java.util.ArrayList<String>()
                val millliseconds: ArrayList<Long> = java.util.ArrayList<Long>()
                val policyEndDate: ArrayList<String> = java.util.ArrayList<String>()
                val activePolicyNumber = java.util.ArrayList<String>()
                // policyNo and memberIdList get new lists while the member lists are cleared in
                // place. Either way, all the parallel lists start empty for this response.
                policyNo = java.util.ArrayList<String>()
                memberIdList = java.util.ArrayList<String>()
                membersEmailList.clear()
                membersFullNameList.clear()
                membersGenderList.clear()
                membersMobilePhoneList.clear()
                membersLNameList.clear()
                membersMNameList.clear()
                membersDateOfBirthList.clear()
                for (i in responseData!!.indices) {
                    eligibleList.add(responseData[i])
                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val policyStartDate: Date? = sdf.parse(responseData[i].policyStartDate)
                    val cal = Calendar.getInstance()
                    val policyEndDates: Date? = sdf.parse(responseData[i].policyEndDate)
                    cal.time = policyEndDates
                    // cal now holds the end date moved 30 days later, the cut-off for counting a
                    // policy as active.
                    cal.add(Calendar.DATE, 30)
                    val currentDate = Date()
                    if (responseData[i].proposalStatus
                            .equals("if", ignoreCase = true)
                    ) {
                        // In force, already started, within 30 days after the end date and not expired
                        if (policyStartDate!!.before(currentDate) && cal.time.after(currentDate)
                            && responseData[i].policy_expired
                                .equals("no", ignoreCase = true)
                        ) {
                            policyStatus.add("Active")
                            activePolicyNumber.add(responseData[i].policyNumber)
                            val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val d2: Date = sdf2.parse(responseData[i].policyEndDate)!!
                            val dateInMilli: Long = d2.time
                            Utilities.showLog("DateCovertedToLong", "" + dateInMilli)
                            millliseconds.add(dateInMilli)
                            policyEndDate.add(responseData[i].policyEndDate)
                            val max: Long = Collections.max(millliseconds)
                            val index: Int = millliseconds.indexOf(max)
                            policyNo.add(responseData[i].policyNumber)
                            memberIdList.add(responseData[i].memberId)

                            membersEmailList.add(responseData[i].email)
                            membersFullNameList.add(responseData[i].fullName)
                            membersGenderList.add(responseData[i].gender)
                            membersMobilePhoneList.add(responseData[i].mobilePhone)
                            membersLNameList.add(responseData[i].lName)
                            membersMNameList.add(responseData[i].mName)
                            membersDateOfBirthList.add(responseData[i].dateOfBirth)
                        }
                    }
                }
                // policyStatus only ever receives "Active", so this branch means no entry passed
                // the checks, which includes an empty response list.
                if (!policyStatus.contains("Active")) {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(
                        this,
                        "Your policy is either expired or lapsed",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Index 0 is valid here because every parallel list gained exactly one element
                    // with each Active entry.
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
                        // The picker is built from the whole response model. selectedPolicy, this
                        // activity's listener callback, receives the user's choice.
                        DialogUtility.dismissProgressDialog()
                        showSelectPolicyMemberDialog(model)
                    }


                }
            } catch (e: Exception) {
                DialogUtility.dismissProgressDialog()
                val errorMsg = this.getString(R.string.error_login_api_fail)
                showError(errorMsg, "dhaBooking")
                e.printStackTrace()
            }
        } else {
            DialogUtility.dismissProgressDialog()
            val errorMsg = getString(R.string.error_login_api_fail)
            showError(errorMsg, "dhaBooking")
        }
    }

    /**
     * Creates a fresh binding and BottomSheetDialog on each call and stores the dialog in the
     * lateinit field so selectedPolicy can dismiss it. The adapter gets the full response list,
     * this activity as both context and listener, and true for its flag. A null response leaves
     * the list without an adapter.
     */
    fun showSelectPolicyMemberDialog(policy: PolicyList?) {
        selectpolicydialogviewbinding =
            PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(this))

        dialog = BottomSheetDialog(this)
        selectpolicydialogviewbinding.root?.let { dialog?.setContentView(it) }

        selectpolicydialogviewbinding.recyclerView?.also {
            it.adapter = policy?.data?.response?.let { response ->
                PolicytListAdapter(this, response, true, this)
            }
        }
        dialog.show()
    }


    /**
     * Stores every field of the pick. When isShowEndorsementNudge is set, the pick loads policy
     * details for PolicyDetailsActivityNew; otherwise it runs the HA status check and closes the
     * picker. Exceptions are only logged.
     */
    override fun selectedPolicy(
        policyNumber: String, isShowRenew: Boolean, memberId: String,
        policyName: String, policyExpired: String,
        email:String,
        fullName:String,
        gender:String,
        mobilePhone:String,
        lName:String,
        mName:String,
        dateOfBirth:String,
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

            if (isShowEndorsementNudge) {
                isShowEndorsementNudge = false
                isPolicyExpired = policyExpired
                // The policy number is sent with a "/NULL" suffix; for example, P1 becomes
                // P1/NULL.
                dashboardViewModel.policyNumber.postValue("$policyNumber/NULL")
                // Reset the ViewModel state
                dashboardViewModel.policyResponseNew.postValue(null)

                // policyResponseNew is set to null before myPolicies is observed, and
                // policyDetails then handles each state myPolicies emits.
                dashboardViewModel.myPolicies.observe(this, policyDetails)

            } else {
                checkHAStatus(memberId, policyNumber)
                // dialog is a lateinit field set only by showSelectPolicyMemberDialog, so the
                // check avoids reading it before it exists.
                if (::dialog.isInitialized) {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
            Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: " + e.message)
        }
    }

    /**
     * On code 1 with a policy detail, works out the logged-in user's role in the policy from the
     * insured list and opens PolicyDetailsActivityNew. Otherwise it shows the server message, or a
     * fixed failure string when that message is empty.
     */
    private val policyDetails = Observer<Resource<PolicyDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val response = it.data
                if (response != null && response.code == 1 && response.data?.response?.policyDetail != null) {
                    val policyModel: PolicyDetail? = response.data?.response?.policyDetail
                    if (policyModel != null) {
                        val memberDetails: List<InsuredDetail>? =
                            response.data?.response?.insuredDetail
                        var isMember = false
                        var isProposer = false
                        var memberId = ""
                        if (!memberDetails.isNullOrEmpty()) {
                            // isMember marks the logged-in membership id listed under a relation
                            // other than self, compared in lower case; memberId keeps the last
                            // such match. isProposer marks the same id listed under self.
                            memberDetails.forEach { memberDetails ->
                                if (memberDetails.vchRelation.lowercase() != "self" && memberDetails.memberId == prefHelper.membershipId) {
                                    isMember = true
                                    memberId = memberDetails.memberId
                                }

                                if (memberDetails.vchRelation.lowercase() == "self" && memberDetails.memberId == prefHelper.membershipId) {
                                    isProposer = true
                                }
                            }
                            // The details screen opens only when the insured list is non-empty. A
                            // policy detail with no insured members leads to no screen and no
                            // toast.
                            isEndorsementNudgeDialogClick = true
                            val intent =
                                Intent(
                                    this,
                                    PolicyDetailsActivityNew::class.java
                                )
                            intent.putExtra("isMember", isMember)
                            intent.putExtra("memberId", memberId)
                            intent.putExtra("policyNumber", selectedPolicyNumber)
                            intent.putExtra("isExpired", isPolicyExpired)
                            intent.putExtra("isProposer", isProposer)
                            startActivity(intent)
                        }
                    }
                } else {
                    if (!response?.msg.isNullOrEmpty()) {
                        Toast.makeText(
                            this,
                            response?.msg ?: "",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.failed_msg_profilepic),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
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

            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * When true, the next bottom-sheet pick opens policy details instead of the health-assessment
     * check. selectedPolicy resets it to false, so it applies to a single pick.
     */
    var isShowEndorsementNudge = false

    /**
     * Parses the CleverTap deep link and hands the whole URI to Deeplink, passing this activity in
     * three argument positions together with false. deepLinkTo is read here only for the log line.
     */
    override fun navigateDeepLinkCT(deepLink: String) {
        val uri = Uri.parse(deepLink)

        // Accessing the 'deepLinkTo' query parameter
        val deepLinkValue = uri.getQueryParameter("deepLinkTo")
        Log.i("zzz splash", "navigateDeepLink " + deepLinkValue)
        val objDeeplink = Deeplink()
        objDeeplink.navigateToDeepLink(this,
            uri,
            this, this, this, false)
    }


    /**
     * When dhaShow is enabled, requests the HA status for this one member and policy, with "HA"
     * and "S" as fixed request values. Otherwise it goes straight to physical booking. Offline, it
     * shows the snackbar and requests nothing.
     */
    fun checkHAStatus(memberId: String, policyNumber: String) {
        if (Utilities.isOnline(this)) {
            if (prefHelper.dhaShow) {
                val list: ArrayList<String> = ArrayList()
                list.add(memberId)
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(list, policyNumber, "HA", "S")
                )
                dashboardViewModel.dhaStatus.observe(this, DHAStatusObserver)

            } else {
                navigatePhysicalBookHA(policyNumber)
            }
        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * A successful result with code 1 and non-null data goes to setDigitalHABookingData; anything
     * else, including an error, goes to showError with the generic API-failure text.
     */
    private val DHAStatusObserver = Observer<Resource<DHAStatusResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val response = it.data
                if (response != null && response.code == 1 && response.data != null) {
                    setDigitalHABookingData(response)
                } else {
                    val errorMsg = getString(R.string.error_login_api_fail)
                    showError(errorMsg, "dhaBooking")
                }
            }

            Status.ERROR -> {
                val errorMsg = getString(R.string.error_login_api_fail)
                showError(errorMsg, "dhaBooking")
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Only the first listResponse entry and its first testDetails entry are read. "DHA Link
     * Active" with a medical test number goes to digital booking. A blank status, a missing test
     * number, "PHA Link Active" or an empty list go to physical booking. Any other status opens an
     * alert. A null list counts as empty.
     */
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        try {
            if (!response?.data?.listResponse.isNullOrEmpty()) {
                if (response?.data?.listResponse?.get(0)?.status
                        .isNullOrEmpty()
                ) {
                    navigatePhysicalBookHA(selectedPolicyNumber)
                } else {
                    //Check if status is "DHA Link Active"
                    haStatus = response?.data?.listResponse?.get(0)?.status.toString()
                    if (haStatus == "DHA Link Active") {
                        if (response?.data?.listResponse?.get(0)?.testDetails.isNullOrEmpty()
                        ) {
                            navigatePhysicalBookHA(selectedPolicyNumber)

                        } else {
                            if (response?.data?.listResponse?.get(0)
                                    ?.testDetails?.get(0)?.medicalTestNumber.isNullOrEmpty()
                            ) {
                                navigatePhysicalBookHA(selectedPolicyNumber)

                            } else {
                                // Stored in the field before navigateDigitalBookHA is called,
                                // because setCarePlixAPICall builds its request from fields rather
                                // than from arguments.
                                medicalTestNumber = response?.data?.listResponse?.get(0)
                                    ?.testDetails?.get(0)?.medicalTestNumber.toString()
                                navigateDigitalBookHA(selectedPolicyNumber)


                            }
                        }

                    } else if (haStatus == "PHA Link Active") {
                        navigatePhysicalBookHA(selectedPolicyNumber)

                    } else {
                        showDHAAlertDialog(haStatus)
                    }


                }
            } else {
                navigatePhysicalBookHA(selectedPolicyNumber)

            }
        } catch (e:Exception){
            Utilities.showLog("zzz", "Exception setDigitalHABookingData: " + e.message)
        }

    }

    /**
     * Maps known DHA statuses to a message and a button label. DHA-Amber and DHA-Green read as
     * completed, DHA-Red as completed and eligible for a physical assessment, and DHA-E.H.R
     * Received as in progress. Any other status is shown as its raw text.
     */
    private fun showDHAAlertDialog(haStatus: String) {
        var msg: String
        var positiveBtnText: String
        when (haStatus) {
            "DHA-Amber" -> {
                msg = "DHA Completed"
                positiveBtnText = getString(R.string.ok)
            }

            "DHA-Red" -> {
                msg = "DHA Completed, You are eligible for Physical Health Assessment"
                positiveBtnText = getString(R.string.Next)
            }

            "DHA-Green" -> {
                msg = "DHA Completed"
                positiveBtnText = getString(R.string.ok)
            }

            "DHA-E.H.R Received" -> {
                msg = "DHA in Progress"
                positiveBtnText = getString(R.string.ok)
            }

            else -> {
                msg = haStatus
                positiveBtnText = getString(R.string.ok)
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(msg)
        // Only DHA-Red continues to physical booking. For every other status, pressing the button
        // posts null to hhsResponse.
        builder.setPositiveButton(positiveBtnText) { dialog, which ->
            if (haStatus == "DHA-Red") {
                navigatePhysicalBookHA(selectedPolicyNumber)

            } else {
                dashboardViewModel.hhsResponse.postValue(null)
            }
        }
        builder.show()
    }

    /**
     * Posts a HABooking request that always carries a one-element policy list with the given
     * number, then observes haBookingData. Offline, it shows the snackbar and nothing is posted.
     */
    private fun navigatePhysicalBookHA(policyNumber: String) {
        if (Utilities.isOnline(this)) {

            val policyList: MutableList<String> = java.util.ArrayList()
            policyList.add(policyNumber)
            dashboardViewModel.haRequestParamModel.postValue(HABookingRequestModel
                ("HABooking",
                PostDATA(1,
                    "ANDROID APP", "YOUR_SOURCE_ID",
                    "YOUR_HA_BOOKING_API_KEY", policyList)))
            dashboardViewModel.haBookingData.observe(this, haDataObserver)

        } else {
            showNoInternetSnackBar()
        }
    }


    /**
     * A successful result needs a non-null response, code 1 and non-null data before
     * setHaBookingData runs. Any other successful result is reported through showError.
     */
    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val response = it.data
                if (response != null && response.code == 1 && response.data != null) {
                    setHaBookingData(response)
                } else {
                    // A null msg becomes an empty string, which showError handles like any message
                    // other than Unauthorised.
                    val errorMsg = response?.msg
                    showError(errorMsg ?: "", "haBooking")
                }
            }

            // The error message is asserted non-null before it reaches showError.
            Status.ERROR -> showError(it.message!!, "haBooking")
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    private fun setHaBookingData(data: HABookingResponse?) {
        // The !! assertions hold because haDataObserver calls this method only after checking that
        // response and data are non-null.
        val responseData = data!!.data!!
        // An empty booking list opens nothing. Otherwise only the first entry's accessUrl is used,
        // with &fromApp appended.
        if (responseData.isNotEmpty()) {
            isHABookingFail = false
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url",
                responseData[0].data.accessUrl + "&fromApp")
            intent.putExtra("title", "Book Health Assessment")
            startActivityForResult(intent, REFRESH_DHA_REQUEST_CODE)
        }
    }

    /**
     * The CarePlix request is built from the selected* fields and medicalTestNumber, which earlier
     * steps of the flow have set.
     */
    private fun navigateDigitalBookHA(policyNumber: String) {
        setCarePlixAPICall()

    }


    /**
     * On code 1 with data, first-time users (dhaOnboardingSeenSEEN false) see the onboarding
     * screen with the URL. Others get the URL opened directly in the web view, if still online.
     * Anything else goes to showError.
     */
    private val carePlixObserver = Observer<Resource<CarePlixResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val response = it.data
                if (response != null && response.code == 1 && response.data != null) {
                    if (!prefHelper.dhaOnboardingSeenSEEN) {
                        val intent = Intent(
                            this,
                            OnboardingBookDigitalHAActivity::class.java
                        )
                        intent.putExtra("url", response.data)
                        // A negative request code, here RESULT_OK (-1), starts the activity
                        // without delivering a result back to this one.
                        startActivityForResult(intent, RESULT_OK, null)
                    } else {
                        if (Utilities.isOnline(this)) {
                            val intent = Intent(this, WebViewActivity::class.java)
                            intent.putExtra("url", response.data)
                            intent.putExtra("title",
                                getString(R.string.digital_health_assessment))
                            startActivityForResult(intent, REFRESH_DHA_REQUEST_CODE)
                        } else {
                            showNoInternetSnackBar()
                        }

                    }

                } else {
                    val errorMsg = getString(R.string.error_login_api_fail)
                    showError(errorMsg, "dhaBooking")
                }
            }

            Status.ERROR -> {
                val errorMsg = getString(R.string.error_login_api_fail)
                showError(errorMsg, "dhaBooking")
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * The request order is full name, middle name, email, last name, gender, phone, date of birth,
     * policy, medical test number and member id. Offline, it shows the snackbar and nothing is
     * posted.
     */
    private fun setCarePlixAPICall() {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.carePlixRequestModel.postValue(
                CarePlixRequestModel(
                    selectedMemberFullName, selectedMemberMName, selectedMemberEmail, selectedMemberLName,
                    selectedMemberGender, selectedMemberMobilePhone, selectedMemberDateOfBirth, selectedPolicyNumber,
                    medicalTestNumber, selectedMemberID
                )
            )

            dashboardViewModel.carePlix.observe(this, carePlixObserver)
        } else {
            showNoInternetSnackBar()
        }

    }

    /**
     * A long snackbar on the container with an Ok action, coloured orangeIndicator, that dismisses
     * it.
     */
    private fun showNoInternetSnackBar() {

        val transientBottomBar = Snackbar.make(
            binding.container, getString(R.string.no_internet_text),
            Snackbar.LENGTH_LONG
        )
        transientBottomBar.action("Ok",
            R.color.orangeIndicator) {
            transientBottomBar.dismiss()
        }
        transientBottomBar.show()
    }

    /**
     * Closes any progress dialog first. Only the exact text "Unauthorised" leads on to the
     * session-expired dialog.
     */
    private fun showError(errorMessage: String, view: String) {
        DialogUtility.dismissProgressDialog()
        if (errorMessage == "Unauthorised") {
           Utilities.showSessionExpiredDialog(this)
        } else {
            runOnUiThread {
            }
        }
    }

    /**
     * Only the "blogs" key changes anything: it shows the main container and the shimmer and hides
     * the error layout. Other keys leave the views as they are.
     */
    fun showLoading(key: String) {
        if (key == "blogs") {
            binding.mainContainer.visibility = View.VISIBLE
            binding.shimmer.visibility = View.VISIBLE
            binding.errorLayout.errorLayout.visibility = View.GONE
        }
    }

    private fun setOnClicks() {
    }

    /**
     * Forwards every touch to the monitoring agent before normal dispatch, and returns the
     * framework's result unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun navigateAktivoChallenges() {
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        // Cancelling stops the onFinish restart loop, so the timer does not go on paging the pager
        // of a destroyed activity.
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

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
