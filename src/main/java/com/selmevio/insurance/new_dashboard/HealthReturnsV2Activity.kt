/*
 * Shows a member's Health Returns screen: a monthly ledger with running balances drawn from cache
 * or the network, a calculator that turns an active-days bucket and a heart-score colour into a
 * percentage, promotional banners, and the entry points for booking a health assessment. Data
 * comes through observers on a shared view model: the activity posts a request value to one field
 * and observes another, and each observer's SUCCESS branch passes the payload to a setter that
 * redraws views. The ledger path runs from setHRData into setPostResponseViewForHR, which fills
 * listHREntities and splitArrayList before setRecyclerMontlyLedger binds them. Booking starts at
 * checkHAStatus and goes either down the digital path (status, policy details, scan link) or the
 * physical path (policy list, active-policy filter, booking link in a web view). onCreate must run
 * the notification and login checks first, because either one can finish the activity before any
 * data is requested.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.hr.HREntityModel
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.new_dashboard.hr.ListMonths
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.utils.CacheManager
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.Wellness.HowIsActiveDayzCalculatedActivity
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.postlogin.util.ViewTooltip
import com.selmevio.insurance.utils.GenericCallBack
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.gson.Gson
import java.util.ArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.Wellness.MonthlyLedgerActivity
import com.selmevio.insurance.new_dashboard.hr.HR275And325Entity
import com.selmevio.insurance.new_dashboard.hr.HRAdditionalAdapter
import java.io.Serializable
import java.text.DecimalFormat
import kotlin.math.roundToInt
import android.os.Handler
import android.util.Log
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import android.content.res.Configuration
import android.net.Uri
import android.view.MotionEvent
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.JsonSyntaxException

/**
 * Besides being the click listener, the activity takes the booking callback from the ledger
 * adapter, the banner callbacks and the policy drop-down callback. Apart from navigateDeepLinkCT,
 * the banner callbacks have empty bodies here.
 */
class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener, HealthReturnsAdaptor.BookHAListener,
    BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {    private var listHRMonths: ArrayList<ListMonths>? = null

    /**
     * Year groups built by setPostResponseViewForHR. Each entry holds that year's month rows, and
     * the whole list goes to the ledger screen as a Serializable extra, so its elements must stay
     * serializable.
     */
    private var listHREntities: ArrayList<HREntityModel>? = null
    private var yearsMap: HashMap<String, List<String>> = java.util.HashMap()

    /**
     * Accordion state. It is true while the earned and used totals are expanded, and only the
     * accordion icon's click handler flips it.
     */
    private var isToggleView: Boolean = false
    /**
     * When true, the ledger adapter is built in its zero state and setHRData no longer re-shows
     * the ledger buttons. setZeroHealthReturn is the only place that sets it.
     */
    private var isZeroState: Boolean = false

    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var binding: ActivityHealthReturnsv2LandingBinding

    /**
     * The selected active-days bucket, written by its spinner listener. calculateHRPercent reads
     * it together with hhs, so both must be set before the texts make sense; while it is still
     * empty the calculator falls into its default branch.
     */
    var activDayz = ""
    /**
     * Numbers of the in-force policies picked by setPostResponseViews. It is rebuilt on each pass
     * and sent as the policy list of the booking request.
     */
    private var policyNumber: ArrayList<String>? = null
    /**
     * Option lists for the two spinners. V2 users get the 325 and 275 buckets ahead of the monthly
     * ranges, so what position 0 means depends on the user type.
     */
    var listActivDayz: ArrayList<String>? = null
    var listHHS: ArrayList<String>? = null
    /**
     * Holds only the "Please select a policy no." prompt added in onCreate.
     */
    private var listPolicies: ArrayList<String>? = null

    private var prefHelper: PrefHelper? = null
    /**
     * The selected heart-score colour (Green, Amber or Red), written by the heart-score spinner
     * listener and read with activDayz.
     */
    var hhs = ""

    /**
     * Set once a cached Health Returns response has been drawn in onCreate. While it is true,
     * network errors, empty results and server messages leave the cached view in place instead of
     * replacing it with error states.
     */
    private var isCachedHRAvailable: Boolean = false

    /**
     * Copied from a notification tap. fromNotifications and fromNotificationsTray decide where
     * back navigation goes, and noti_id and member_id are forwarded to the login screen when the
     * user is logged out.
     */
    var fromNotifications = ""
    var noti_id = 0
    var member_id = ""
    private var fromNotificationsTray = ""

    //Analytics
    var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Running balances carried from month to month while the ledger is built. tempCloseBalance
     * also carries across year boundaries, so the first month of a later year opens with the
     * previous year's last close.
     */
    var tempCloseBalance = ""
    var tempOpenBalance = ""

    /**
     * Status string and test number from the first entry of the DHA status response.
     * medicalTestNumber is later sent in the scan request built by setPolicyDetails.
     */
    var haStatus: String = ""
    var medicalTestNumber: String = ""

    private var policyNo: List<String>? = null

    /**
     * Ledger rows shown on this screen: the last three months, newest first, or every month in
     * original order when there are fewer than three.
     */
    var splitArrayList = ArrayList<ListMonths>()

    var REFRESH_DHA_REQUEST_CODE = 6001

    /**
     * Ledger result. Success redraws through setHRData and error falls back to cache or an offline
     * view. Loading does nothing because onCreate and the retry handler already show the progress
     * dialog when no cache is drawn.
     */
    private val hrObserver = Observer<Resource<HealthReturnsNewResponse>> {

        when (it.status) {
            Status.SUCCESS -> {
                setHRData(it.data)
            }
            Status.ERROR -> {
                // The resource's message is passed on with !!, so an error resource on this path
                // must carry a message.
                showError(it.message!!, "renewal")
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * DHA status result. A payload with code 1 and data goes on to setDigitalHABookingData; any
     * other success payload, or an error, shows the generic error snackbar.
     */
    private val DHAStatusObserver = Observer<Resource<DHAStatusResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // All three conditions are required: a missing body, a code other than 1 or a null
                // data field all count as failure.
                if (it!!.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    setDigitalHABookingData(it.data!!)
                } else {
                    showHAError()
                }
            }

            Status.ERROR -> {
                showHAError()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")

            }
        }
    }

    /**
     * Policy list result for physical booking. The loading state shows the progress dialog, which
     * setPolicyListData dismisses when the list arrives.
     */
    private val policyListObserver = Observer<Resource<PolicyList>> {
        when (it.status) {
            Status.SUCCESS -> {
                setPolicyListData(it.data)
            }

            Status.ERROR -> {
                showError(it.message!!, "policy_list")
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Booking link result. A code other than 1 or missing data is handled like an error and goes
     * through showError, which may swap in the offline view when no cached ledger is shown.
     */
    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it!!.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    setHaBookingData(it.data!!)
                } else {
                    showError(it.message!!, "haBooking")
                }
            }

            Status.ERROR -> {
                showError(it.message!!, "haBooking")
            }

            Status.LOADING -> {

            }
        }
    }

    /**
     * Policy detail result on the digital path. The progress dialog is dismissed here only when
     * policyDetail is present; on every other outcome showHAError dismisses it.
     */
    private val policyInsured = Observer<Resource<PolicyDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1 && it.data?.data?.response?.policyDetail != null) {
                    DialogUtility.dismissProgressDialog()
                    setPolicyDetails(it.data!!)
                } else {
                    showHAError()
                }
            }

            Status.ERROR -> {
                showHAError()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")

            }
        }
    }

    /**
     * Scan link result. Members who have not yet seen the onboarding screen open it with the link
     * as the url extra. Returning members go straight to the camera permission check with the
     * link, and only while online.
     */
    private val carePlixObserver = Observer<Resource<CarePlixResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    if (!prefHelper!!.dhaOnboardingSeenSEEN) {
                        val intent =
                            Intent(this, OnboardingBookDigitalHAActivity::class.java)
                        intent.putExtra("url", it.data!!.data)
                        // A negative request code means no result is delivered back, so this call
                        // behaves like a plain startActivity. The same holds for the other -1
                        // calls in this class.
                        startActivityForResult(intent, -1, null)
                    } else {
                        if (Utilities.isOnline(this)) {
                            Utilities.checkCameraPermission(this, it.data!!.data)
                        }
                    }
                } else {
                    showHAError()
                }
            }

            Status.ERROR -> {
                showHAError()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    /**
     * Heart score result. The health assessment card is made visible only when the result's expiry
     * date is already in the past. Errors and other payloads leave the card as it was.
     */
    private val hhsObserver = Observer<Resource<GetHhsDetailsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.data != null && it.data?.code == 1 && it.data?.data?.responseMap != null && it.data?.data?.responseMap?.resultsList != null) {
                    // getFormattedDate returns null for a string it cannot read, and the == true
                    // test then treats that as not expired.
                    val formattedDate = getFormattedDate(it.data!!.data!!.responseMap!!.resultsList!!.expiryDate)
                    val currentDate = Calendar.getInstance()
                    if (formattedDate?.before(currentDate.time) == true) {
                        binding.cardHealthAssessment.visibility = View.VISIBLE
                    }
                }
            }

            Status.ERROR -> {}

            Status.LOADING -> {
            }
        }
    }

    /**
     * Handles a fresh ledger response in three cases: months present, code 1 with no months, or
     * anything else. The last two change the screen only when no cached ledger is already shown.
     * In every case it first dismisses the progress dialog and hides the offline layout.
     */
    private fun setHRData(data: HealthReturnsNewResponse?) {
        DialogUtility.dismissProgressDialog()
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // The know-more link is wired only when the response carries a web URL; otherwise the view
        // keeps any listener it already had.
        if (!TextUtils.isEmpty(data?.data?.webURL)) {
            binding.txtKnowMore.setOnClickListener {
                startActivityForResult(Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", "Health Returns")
                    putExtra("url", data?.data?.webURL)
                }, -1, null)
            }
        }

        // The ledger buttons come back only outside the zero state, so a screen switched by
        // setZeroHealthReturn keeps them hidden.
        if (data?.code == 1 && data.data.hrData != null && data.data.hrData.size != 0) {
            if (!isZeroState) {
                binding.btnSeeLedger.visibility = View.VISIBLE
                binding.txtSeeFullStatement.visibility = View.VISIBLE
            }
            binding.lblMonthlyStatement.visibility = View.VISIBLE
            binding.containerNoData.visibility = View.GONE

            // Redraws only when the cache call returns true, and not while the activity is
            // finishing. A response the cache does not accept leaves the ledger drawn from cache
            // untouched.
            if (CacheManager.addNewHR(data)) {
                if (!isFinishing) {
                    setPostResponseViewForHR(data)
                }
            }

        } else if (data?.code != null && data.code == 1 && (data.data.hrData == null || data.data.hrData.size == 0)) {

            if (!isCachedHRAvailable) {
                binding.btnSeeLedger.visibility = View.GONE
                binding.txtSeeFullStatement.visibility = View.GONE
                binding.lblMonthlyStatement.visibility = View.GONE
                binding.containerNoData.visibility = View.VISIBLE
                // Re-anchors the additional-returns block under the empty-state container, so it
                // sits below the no-data message instead of the hidden ledger label.
                val set = ConstraintSet()
                set.clone(binding.dataContainer)
                set.connect(
                    R.id.containerAdditionalHR, ConstraintSet.TOP,
                    R.id.container_no_data, ConstraintSet.BOTTOM
                )
                set.applyTo(binding.dataContainer)
            }

        } else {
            if (!isCachedHRAvailable) {
                binding.btnSeeLedger.visibility = View.GONE
                // Any other response shows the server message in a dialog whose Ok button closes
                // the screen.
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Health Returns")
                builder.setMessage(data?.msg)
                builder.setPositiveButton("Ok") { dialogInterface, i -> finish() }
                builder.create()
                builder.show()
            }
        }
    }

    /**
     * The list is drawn only when the code is 1, the response list is present and the cache call
     * returns true. A list the cache does not accept leaves the earlier evaluation in place.
     */
    private fun setPolicyListData(data: PolicyList?) {

        DialogUtility.dismissProgressDialog()
        if (data?.code != null && data.code == 1) {
            if (data.data.response != null && CacheManager.addPolicyList(data)) {
                setPostResponseViews(data)
            }
        }
    }

    /**
     * Picks the policies that can be booked: proposal status "if", start date before today, end
     * date plus 30 days after today, and policy_expired "no", all compared ignoring case. Their
     * numbers go into policyNumber. With no match, a toast says the policy is expired or lapsed;
     * otherwise the booking call is made.
     */
    private fun setPostResponseViews(data: PolicyList?) {
        if (data?.code == 1 && data.data.response != null) {
            val polListEntity = ArrayList<Any>()
            val polStatusList = ArrayList<String>()
            val finaLongDate = java.util.ArrayList<Long>()
            val strDate = ArrayList<String>()
            var duration = 0
            policyNumber = ArrayList()
            val tempPolicyNumber = ArrayList<String>()

            for (i in 0 until data.data.response.size) {
                polListEntity.add(data.data.response[i])
                // Dates are read as dd/MM/yyyy. A parse failure is printed and leaves startDate
                // null, which the !! below turns into a crash for an "if" policy.
                val dateFormatData = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var startDate: Date? = null
                try {
                    startDate = dateFormatData.parse(data.data.response[i].policyStartDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val date: Date
                val addOneMonth = Calendar.getInstance()
                try {
                    date = dateFormatData.parse(data.data.response[i].policyEndDate)!!
                    addOneMonth.time = date
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // The 30-day grace period: a policy that ended 10 days ago still counts as active,
                // while one that ended 40 days ago does not.
                addOneMonth.add(Calendar.DATE, 30)
                val today = Date()
                // Only proposals with status "if", in any case, are considered at all.
                if (data.data.response[i].proposalStatus.equals("if", ignoreCase = true)) {
                    if (startDate!!.before(today)
                        && addOneMonth.time.after(today) && data.data.response[i].policy_expired.equals("no", ignoreCase = true)
                    ) {
                        polStatusList.add("Active")
                        tempPolicyNumber.add(data.data.response[i].policyNumber)
                        val dateFormatData1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        var startDate1: Date? = null
                        try {
                            startDate1 = dateFormatData1.parse(data.data.response[i].policyEndDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        // The end date is parsed again, this time to compare end dates across
                        // active policies as millisecond values.
                        val dateCovertedToLong = startDate1!!.time
                        Utilities.showLog("DateCovertedToLong", "" + dateCovertedToLong)
                        val longVersion = java.lang.Long.valueOf(dateCovertedToLong)
                        finaLongDate.add(longVersion) // here pass finaLongDate to max function

                        strDate.add(data.data.response[i].policyEndDate)
                        // duration is the position of the latest end date among the active
                        // policies found so far, not among all policies. For example, three active
                        // policies whose second has the latest end date give 1.
                        duration = finaLongDate.indexOf(Collections.max(finaLongDate))

                        policyNumber!!.add(data.data.response[i].policyNumber)
                    }
                }
            }

            if (!polStatusList.contains("Active")) {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT)
                    .show()
            } else {
                HABookingWebCall(duration)
            }

        }
    }

    /**
     * Opens the first booking entry's access URL in a web view, with "&fromApp" appended to the
     * query. An empty list does nothing.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        if (data!!.data!!.size > 0) {
            startActivityForResult(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", data.data[0].data.accessUrl + "&fromApp")
                putExtra("title", "Book Health Assessment")
            }, -1, null)
        }
    }

    /**
     * Online, this posts a booking request that carries the active policy numbers; if policyNumber
     * is still null, the posted value is null. Offline, it shows the snackbar instead.
     */
    private fun HABookingWebCall(index: Int) {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.haRequestParamModel.postValue(
                policyNumber?.let {
                    HABookingRequestModel(
                        "HABooking",
                        PostDATA(1, "ANDROID APP", "INSURER_ANDROID", "YOUR_APP_KEY", it)
                    )
                }
            )
            // Observing again with the same observer object and the same owner adds nothing under
            // LiveData's rules, so repeated booking attempts do not stack callbacks. The same
            // applies to the other observe calls in this class.
            dashboardViewModel.haBookingData.observe(this,  haDataObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * Dismisses the progress dialog. When no cached ledger is shown, it hides the ledger button
     * and shows the general-error variant of the offline view, which itself first tries the cache.
     */
    private fun showError(message: String?, renewal: String?) {
        DialogUtility.dismissProgressDialog()
        if (!isCachedHRAvailable) {
            binding.btnSeeLedger.visibility = View.GONE
            showOfflineView(false)
        }
    }

    /**
     * Shared failure feedback for the booking flows: a long snackbar on the data container with an
     * Ok action that closes it.
     */
    private fun showHAError() {
        DialogUtility.dismissProgressDialog()
        val snackbar = Snackbar
            .make(
                binding.dataContainer, getString(R.string.error_login_api_fail),
                Snackbar.LENGTH_LONG
            )
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
    }
    /**
     * Sets up analytics, the toolbar and the tooltip. It then handles notification extras, which
     * can redirect to the dashboard, and sends logged-out users to login. Only after those checks
     * does it build the calculator, draw any cached ledger and request fresh data, so this order
     * must be kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityHealthReturnsv2LandingBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)

        // Records a "Screen viewed" event with the screen name. The default CleverTap instance may
        // be null, hence the safe call.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val eventAttributes: MutableMap<String, Any> = HashMap()
        eventAttributes["Screen_name"] = "Health Returns™"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", eventAttributes)

        prefHelper = PrefHelper(this)
//        Setting Toolbar Title
        binding!!.include.toolbarTitle.text = "HealthReturns™"
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setCurrentScreenAnalytics(this@HealthReturnsV2Activity, "Health Returns", null)
        val bundle = Bundle()
        // hr_viewed is logged with the membership id stored in preferences, which may still be
        // empty at this point for a logged-out user.
        bundle.putString("member_id", prefHelper!!.membershipId)
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setFirebaseLogEvent("", "", "hr_viewed", bundle)
//        Setting up Click listeners
        binding!!.include.imgToolbarBack.visibility = View.VISIBLE
        InstrumentationCallbacks.setOnClickListenerCalled(binding!!.include.imgToolbarBack,
            View.OnClickListener { view: View? ->
                onBackPressed()
            })
        binding!!.include.healthReturnTutorial.visibility = View.VISIBLE
        binding!!.includeNoInternet.noInternetLayout.visibility = View.GONE
        // The additional-returns block is shown only to V2 users. This matches the 275 and 325
        // rows, which setPostResponseViewForHR builds only for them.
        if (prefHelper!!.isActivHealthV2User) {
            binding!!.containerAdditionalHR.visibility = View.VISIBLE
        } else {
            binding!!.containerAdditionalHR.visibility = View.GONE
        }
//Setting up Tooltip
        InstrumentationCallbacks.setOnClickListenerCalled(binding!!.imgInfo,
            View.OnClickListener { v ->
                val customTypeface = ResourcesCompat.getFont(
                    this@HealthReturnsV2Activity,
                    R.font.pf_handbook_pro_regular
                )
                try {
                    // Any exception while building or showing the tooltip is printed instead of
                    // crashing the click.
                    ViewTooltip.on(binding!!.imgInfo)
                        .corner(30)
                        .duration(3000)
                        .margin(70, 0, 70, 0)
                        .textTypeFace(customTypeface)
                        .textColor(Color.WHITE)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("How to redeem your Health Returns. <br><br>1. Pay your next year premium. <br><br>2. Pay your medical bills. <br><br>3. Pay for your diagnostic tests.")
                        .clickToHide(true)
                        .textSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        .show()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            })
//        Setting up Intents
        val intent = intent
        if (intent != null) {
            // Everything in this branch runs only when the launching intent has a non-empty
            // fromNotifications extra.
            if (!TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
                fromNotifications = intent.getStringExtra("fromNotifications")!!
                if (intent.getStringExtra("fromNotificationsTray") != null) {
                    fromNotificationsTray =
                        intent.getStringExtra("fromNotificationsTray")!!
                }
                // noti_id is copied only when non-zero, so a missing extra leaves the field at its
                // default of 0.
                if (intent.getIntExtra("noti_id", 0) != 0) {
                    noti_id = intent.getIntExtra("noti_id", 0)
                }
                if (intent.getStringExtra("member_id") != null) {
                    member_id = intent.getStringExtra("member_id")!!
                }
                // Clears the tray entry whose id comes from template_id_delete (0 when absent) and
                // lowers the stored notification count by one.
                NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    .cancel(intent.getIntExtra("template_id_delete", 0))
                prefHelper!!.notificationCount = prefHelper!!.notificationCount - 1

                // no notifications left: cancel notification 4
                if (prefHelper!!.notificationCount == 0) {
                    NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
                }
                // Builds a NotificationActions request with a single entry carrying the
                // notification id and a view action of "1".
                val model = NotificationActionRequestModel()
                model.setURL("NotificationActions")
                val requestData = NotificationActionRequestModel.NotificationActionRequestData()
                val postData = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
                postData.add(requestData)
                model.setPostData(postData)
                requestData.setNotificationId(
                    intent.getIntExtra(
                        "noti_id",
                        0
                    ).toString()
                )
                val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
                actionsBean.setView("1")
                requestData.setActions(actionsBean)

                // Report the view; keep it offline when the call fails or is not accepted
                val response =
                    GenericCallBack.OriginalResponse<NotificationActionResponseModel> { success: Boolean, response1: NotificationActionResponseModel? ->
                        if (!success) {
                            // On a transport failure, the request is appended to the offline
                            // notification list in preferences, tagged with the notification id,
                            // and the stored list is logged as JSON.
                            val notificationViewModels =
                                prefHelper!!.getOfflineNotificationData()
                            model.setNotificationId(requestData.getNotificationId())
                            notificationViewModels.add(model)
                            prefHelper!!.setNotificationOfflineData(
                                notificationViewModels
                            )
                            val gson = Gson()
                            Utilities.showLog(
                                "Notification_View",
                                "" + gson.toJson(prefHelper!!.getOfflineNotificationData())
                            )
                        } else {
                            // A reply whose code is not 1 is stored offline only when its data has
                            // a non-null first element; a null reply or null data drops it.
                            val successCode = response1 != null && response1.getCode() == 1
                            if (!successCode) {
                                if (response1 != null && response1.getData() != null && response1.getData()!![0] != null) {
                                    val notificationViewModels =
                                        prefHelper!!.getOfflineNotificationData()
                                    model.setNotificationId(requestData.getNotificationId())
                                    notificationViewModels.add(model)
                                    prefHelper!!.setNotificationOfflineData(
                                        notificationViewModels
                                    )
                                }
                            }
                        }
                    }
                // Sent asynchronously through GenericCallBack, so onCreate goes on without waiting
                // and the offline bookkeeping happens later in the callback.
                RetrofitService.createService().create(
                    API::class.java
                ).postNotificationsActionAPI(model)
                    .enqueue(GenericCallBack(this, true, response, false))
                // A notification meant for a different member opens the dashboard and returns, so
                // no Health Returns data is loaded for the wrong member. An empty stored
                // membership id skips this check and falls to the login redirect below.
                if (!TextUtils.isEmpty(prefHelper!!.membershipId)) {
                    if (!prefHelper!!.membershipId.equals(member_id, ignoreCase = true)) {
                        val intentDashboard = Intent(
                            this@HealthReturnsV2Activity,
                            DashboardActivity::class.java
                        )
                        startActivity(intentDashboard)
                        finish()
                        return
                    }
                }
            }
        }
//                Send users who are not logged in to the login screen
        if (TextUtils.isEmpty(prefHelper!!.membershipId)) {
            val dashboardActivityIntent =
                Intent(this@HealthReturnsV2Activity, LoginActivity::class.java)
            dashboardActivityIntent.putExtra(
                "fromNotifications",
                fromNotifications
            )
            dashboardActivityIntent.putExtra("noti_id", noti_id)
            dashboardActivityIntent.putExtra("member_id", member_id)
            dashboardActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(dashboardActivityIntent)
            finish()
            return
        }
        // The order of these lists matters. The heart-score positions 0, 1 and 2 (Green, Amber,
        // Red) are the indices that setPostResponseViewForHR selects.
        listActivDayz = ArrayList()
        listHHS = ArrayList()
        listPolicies = ArrayList()
        listPolicies!!.add("Please select a policy no.")
        listHHS!!.add("Green")
        listHHS!!.add("Amber")
        listHHS!!.add("Red")
        if (prefHelper!!.isActivHealthV2User) {
            (listActivDayz as ArrayList<String>).add("325")
            (listActivDayz as ArrayList<String>).add("275")
        }
        (listActivDayz as ArrayList<String>).add("13+")
        (listActivDayz as ArrayList<String>).add("10-12")
        (listActivDayz as ArrayList<String>).add("7-9")
        (listActivDayz as ArrayList<String>).add("4-6")
        (listActivDayz as ArrayList<String>).add("1-3")
        // The heart-score list goes through HRCustomDropDownAdapter, while the active-days list
        // uses a plain ArrayAdapter with the spinner item layout.
        val policyAdapter = HRCustomDropDownAdapter(this, (listHHS as ArrayList<String>))
        val activDayzAdapter = ArrayAdapter(
            this,
            R.layout.hr_v2_activedayz_spinner_item,
            listActivDayz as MutableList<String>
        )
        binding?.spnrActivdayz?.setAdapter(
            activDayzAdapter
        )
        binding?.spnrHhs?.setAdapter(policyAdapter)
        // Each spinner stores its own choice and then recomputes both texts from the pair. For
        // example, 13+ with Green for a product outside the listed plans shows 30% and "13+ Active
        // Days + Green Heart Score."
        binding?.spnrHhs?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                hhs = adapterView.getItemAtPosition(i).toString()
                binding?.txtHrBottom?.text = calculateHRPercent(activDayz, hhs)
                binding?.txtHrPercentMsg?.text =
                    ("You will earn upto " + calculateHRPercent(activDayz, hhs
                            ).toString() + " Health Returns by having")
                binding?.txtHrPercentMsg1?.text = (activDayz + " Active Days + " + hhs
                        ).toString() + " Heart Score."
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
        // Mirrors the heart-score listener. Either listener can fire first, so the other value may
        // still be empty and the texts show the default or blank result until both are set.
        binding?.spnrActivdayz?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                activDayz = parent.getItemAtPosition(position).toString()
                binding?.txtHrBottom?.text = calculateHRPercent(activDayz, hhs)
                binding?.txtHrPercentMsg?.text =
                    ("You will earn upto " + calculateHRPercent(activDayz, hhs
                            ).toString() + " Health Returns by having")
                binding?.txtHrPercentMsg1?.text = (activDayz + " Active Days + " + hhs
                        ).toString() + " Heart Score."
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        val span: Spannable = SpannableString(
            getString(R.string.calculate_your_HR_desc)
        )
        // The last 15 characters link to the active days grid
        span.setSpan(object : ClickableSpan() {
            // Logs the grid click before opening the screen that explains how active days are
            // counted.
            override fun onClick(textView: View) {
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent(
                        "health return",
                        "health return screen",
                        "check the grid",
                        null
                    )
                val intent = Intent(
                    this@HealthReturnsV2Activity,
                    HowIsActiveDayzCalculatedActivity::class.java
                )
                startActivity(intent)
            }
        }, span.length - 15, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The SPANNABLE buffer type together with LinkMovementMethod is what makes the span react
        // to taps.
        binding?.txtCheckGrid?.setText(span, TextView.BufferType.SPANNABLE)
        binding?.txtCheckGrid?.setMovementMethod(LinkMovementMethod.getInstance())
        // A cached ledger is drawn at once and sets isCachedHRAvailable. The progress dialog and
        // the error screens below are then skipped for this visit.
        val hrUpdated = CacheManager.getHRUpdated()
        if (hrUpdated != null && hrUpdated.getData() != null) {
                    setPostResponseViewForHR(hrUpdated)
                    isCachedHRAvailable = true
        }
        // Online: show progress only when nothing is drawn yet, observe the ledger and post the
        // request. Offline: with no cache, show the no-internet view; with a cache, show only a
        // toast.
        if (Utilities.isOnline(this)) {
            if (!isCachedHRAvailable) DialogUtility.showProgressDialog(
                this,
                "Loading..."
            )
            dashboardViewModel.hrPartnerData.observe(
                this,
                hrObserver
            )
            // The posted null is the request value; the result arrives through hrObserver
            // registered just above it.
            dashboardViewModel.healthReturnsPartnerResponse.postValue(null)

        } else {
            if (!isCachedHRAvailable) {
                binding?.btnSeeLedger?.visibility = View.GONE
                showOfflineView(true)
            } else Utilities.showToastMessage(
                getString(R.string.no_internet_desc),
                this
            )
        }
        // Each tap flips isToggleView and expands or collapses the totals to match, so the first
        // tap expands them.
        InstrumentationCallbacks.setOnClickListenerCalled(binding?.imgAccordian,
            View.OnClickListener { view: View? ->
                if (!isToggleView) {
                    isToggleView = true
                    toggleViews(true)
                } else {
                    isToggleView = false
                    toggleViews(false)
                }
            })
        InstrumentationCallbacks.setOnClickListenerCalled(binding?.txtKnowHow,
            View.OnClickListener { view: View? ->
                val i = Intent(this@HealthReturnsV2Activity, HealthReturnsTutorial::class.java)
                i.putExtra("fromHR", true)
                startActivity(i)
            })
        InstrumentationCallbacks.setOnClickListenerCalled(binding?.include?.healthReturnTutorial,
            View.OnClickListener { view: View? ->
                val i = Intent(this@HealthReturnsV2Activity, HealthReturnsTutorial::class.java)
                i.putExtra("fromHR", true)
                startActivity(i)
            })
        // Tapping the health assessment card logs the entry point and starts the booking flow
        // through checkHAStatus.
        InstrumentationCallbacks.setOnClickListenerCalled(binding?.cardHealthAssessment,
            View.OnClickListener { view: View? ->
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent(
                        "dha",
                        "entry_point_Health Returns™",
                        "entry_point_book health assessment now",
                        null
                    )
                checkHAStatus()
            })
        // The heart score request is made only when the stored EW flag is exactly "Y"; only that
        // response can reveal the assessment card.
        if (prefHelper!!.getEWPolicy() == "Y") {
            setHHSApiCall()
        }
        // Remote config decides whether the banner row is set up at all.
        setFirebaseRemoteConfig()
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * If a cached ledger exists, it is drawn and the method returns. Otherwise the scroll view is
     * swapped for the offline layout, titled for either no internet or a general error, and Retry
     * is wired to the same request-or-offline logic as onCreate.
     */
    private fun showOfflineView(noInternet: Boolean) {
        val offlineData: HealthReturnsNewResponse? = CacheManager.getHRUpdated()
        if (offlineData != null && offlineData.data != null) {
            setPostResponseViewForHR(offlineData)
            return
        }
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        if (noInternet) {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }
        binding.scrollView.visibility = View.GONE
        binding.includeNoInternet.txtRetry.setOnClickListener(View.OnClickListener {
            if (Utilities.isOnline(this)) {
                if (!isCachedHRAvailable) {
                    DialogUtility.showProgressDialog(this, "Loading...")
                }
                dashboardViewModel.hrPartnerData.observe(this@HealthReturnsV2Activity, hrObserver)
                dashboardViewModel.healthReturnsPartnerResponse.postValue(null)
            } else {
                if (!isCachedHRAvailable) {
                    binding.btnSeeLedger.visibility = View.GONE
                    // A retry while still offline calls this method again, which only refreshes
                    // the texts and the Retry listener.
                    showOfflineView(true)
                } else {
                    Utilities.showToastMessage(
                        getString(R.string.no_internet_desc),
                        this
                    )
                }
            }
        })
    }

    /**
     * Only the tutorial icon's id is handled. It logs an event and opens the tutorial with fromHR
     * set.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.health_return_tutorial -> {
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent("healtReturn", "click-icon", "healthReturn-earnHR", null)
                val intent = Intent(this, HealthReturnsTutorial::class.java)
                intent.putExtra("fromHR", true)
                startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * Rebuilds the whole ledger from a response. In order, it builds the 275/325 rows for V2
     * users, sets the calculator's default selection for the current month, builds each year's
     * month rows with running balances, the earned/used/net totals, the three-row preview and the
     * two ledger buttons. Every call starts from fresh lists, so redrawing from cache and then
     * from network does not duplicate rows.
     */
    private fun setPostResponseViewForHR(response: HealthReturnsNewResponse?) {
        yearsMap = HashMap()
        val monthArrayList = ArrayList<String>()
        val monthEarnedList = ArrayList<String>()
        val monthBurntList = ArrayList<String>()
        val yearsList = ArrayList<String>()
        var myName = ""
        val dataList: ArrayList<HR275And325Entity> = ArrayList<HR275And325Entity>()
        if (response?.data?.name != null) {
            myName = response.data?.name!!
        }
        // A new list is created on every call, so a redraw replaces the year groups rather than
        // adding to them.
        listHREntities = ArrayList<HREntityModel>()

        //    ---------------  HR ADDITIONAL INFO ------------------

        val myCal = Calendar.getInstance()
        var myYear = myCal[Calendar.YEAR]
        if (prefHelper!!.isActivHealthV2User) {
            // Active Dayz - 275/325 points
            if (response?.data?.activeDaysHR != null) {
                if (response.data.activeDaysHR.size > 0) {
                    val activeDayzSize = response.data.activeDaysHR.size
                    for (k in 0 until activeDayzSize) {
                        // Only entries for the policy number stored in preferences contribute
                        // rows, and each empty earned value is skipped. A policy can therefore add
                        // zero, one or two rows.
                        if (prefHelper!!.policyNumber.equals(response.data.activeDaysHR[k].policyNumber)) {
                            if (!TextUtils.isEmpty(response.data.activeDaysHR[k].hrEarned275)) {
                                dataList.add(
                                    HR275And325Entity(
                                        "on completion of 275 Active Dayz",
                                        response.data.activeDaysHR[k].hrEarned275
                                    )
                                )
                            }
                            if (!TextUtils.isEmpty(response.data.activeDaysHR[k].hrEarned325)) {
                                dataList.add(
                                    HR275And325Entity(
                                        "on completion of 325 Active Dayz",
                                        response.data.activeDaysHR[k].hrEarned325
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        val additionalAdapter = HRAdditionalAdapter(this, dataList)
        // Scrolling, focus and nested scrolling are turned off, so the page's scroll view handles
        // all movement and the list does not take focus when it is filled.
        binding.recyclerAdditionalHr.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.recyclerAdditionalHr.adapter = additionalAdapter
        binding.recyclerAdditionalHr.isFocusable = false
        binding.recyclerAdditionalHr.isFocusableInTouchMode = false
        binding.recyclerAdditionalHr.isNestedScrollingEnabled = false

//    ---------------  HR SUMMARY ------------------
        val currentYear: String
        val currentMonth: String
        var myCal1 : Calendar = Calendar.getInstance()
        val year = myCal1.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so in March currentMonth is "2". It is compared as a
        // string with each month entry of the current year's data.
        val month = myCal1.get(Calendar.MONTH).toString()
        currentYear = year
        currentMonth = month
        var oneExtraHR = "0"
        // The response must carry hrData at this point; a null list throws here before any view is
        // touched.
        val hrDataSize = response?.data?.hrData!!.size
        run {
            var i = 0
            while (i < hrDataSize) {
                // listHRMonths is replaced for each year, so each HREntityModel gets its own month
                // list, and the j - 1 lookup below reads only within that year.
                listHRMonths = java.util.ArrayList<com.selmevio.insurance.new_dashboard.hr.ListMonths>()
                yearsList.add(response.data.hrData[i].year)
                Utilities.showLog("yearunique", "" + response.data.hrData[i].year)

                // Only the year equal to the current calendar year can set the calculator's
                // default selection.
                if(response.data.hrData[i].year.equals(currentYear)){
                    if (response.data.hrData[i].yearWiseData.size != 0) {  //Get the bottom Response of HH and Activ Dayz
                        var j = 0
                        while (j < response.data.hrData[i].yearWiseData.size) {
                            if (response.data.hrData[i].yearWiseData[j].month.equals(currentMonth)) {

                                // Maps the current month's heart score to a spinner position: A to
                                // Amber (1), R to Red (2), and G, any other value or null to Green
                                // (0). The active-days spinner always goes to position 0, which is
                                // 325 for V2 users and 13+ otherwise. The spinner listeners then
                                // refresh the calculator texts.
                                var hhs = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore

                                if (hhs != null) {
                                    when (hhs) {
                                        "G" -> {
                                            calculateHRPercent("13+","green")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(0)
                                        }
                                        "A" -> {
                                            calculateHRPercent("13+","amber")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(1)
                                        }
                                        "R" -> {
                                            calculateHRPercent("13+","red")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(2)
                                        }
                                        else -> {
                                            calculateHRPercent("13+","green")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(0)
                                        }
                                    }
                                } else {
                                    calculateHRPercent("13+","green")
                                    binding.spnrActivdayz.setSelection(0)
                                    binding.spnrHhs.setSelection(0)
                                }
                            }
                            j++;
                        }
                    }
                }
                // A year with no months skips all the row building below and adds no year group.
                if (response.data.hrData[i].yearWiseData.size != 0) {

                    var j = 0
                    while (j < response.data.hrData[i].yearWiseData.size) {
                        // HR Values Array
                        monthArrayList.add(
                            response.data.hrData[i].yearWiseData[j].monthWiseData
                                .totalHealthReturnsTM
                        )
                        monthEarnedList.add(
                            response.data.hrData[i].yearWiseData[j].monthWiseData
                                .totalHealthReturnsTMEarned
                        )
                        monthBurntList.add(
                            response.data.hrData[i].yearWiseData[j].monthWiseData
                                .totalHealthReturnsTMBurnt
                        )

                        // oneExtraHR keeps the last non-empty value seen. A month without one
                        // reuses the previous month's figure, even across years, and it starts at
                        // "0".
                        if (!TextUtils.isEmpty(response.data.hrData[i].yearWiseData[j].monthWiseData.onePercentExtraHR)) {
                            oneExtraHR =
                                response.data.hrData[i].yearWiseData[j].monthWiseData.onePercentExtraHR
                        }

                        val additionalHR275 =
                            response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughCarriedforwardOPDexpensesandBonus
                        // In the first year, the first month opens at 0 and each later month opens
                        // at the previous row's closing balance, read from listHRMonths.
                        if (i == 0) {

                            if (j == 0) {
                                // First month opens with a balance of 0
                                tempOpenBalance = "0"

                                // For example, opening 0 with 120 earned and 20 burnt gives a
                                // closing balance of 100.0, which becomes tempCloseBalance for the
                                // next month.
                                tempCloseBalance = calculateClosingBalance(
                                    "0",
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.totalHealthReturnsTMEarned,
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.totalHealthReturnsTMBurnt,
                                    oneExtraHR,
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                    additionalHR275,
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.healthReturnsforrespectivemonth
                                ).toString()

                                // Adding data to Model Class
                                listHRMonths!!.add(
                                    ListMonths(
                                        openingBalance = tempOpenBalance.toDouble(),
                                        closingBalance = tempCloseBalance.toDouble(),
                                        earnedValue = response.data.hrData[i].yearWiseData[j].monthWiseData
                                            .totalHealthReturnsTMEarned.toDouble(),
                                        burnValue = response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt.toDouble(),
                                        monthHR = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth.toDouble(),
                                        title = convertMonth(response.data.hrData[i].yearWiseData[j].monthWiseData.month) + " " + response.data.hrData[i].year,
                                        hospitalRoom = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                        additionalHR = oneExtraHR,
                                        hSSType = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore,
                                        activDayz = response.data.hrData[i].yearWiseData[j].monthWiseData.activeDays,
                                        fALevel = response.data.hrData[i].yearWiseData[j].monthWiseData.fitnessAssessment,
                                        hRPercentage = response.data.hrData[i].yearWiseData[j].monthWiseData.hrPercentage
                                    )
                                )

                            } else {

                                // Later months open with the previous month's closing balance
                                var tempArray3 = listHRMonths!![j - 1].closingBalance

                                tempOpenBalance = tempArray3.toString()
                                // Ending Balance

                                tempCloseBalance = calculateClosingBalance(
                                    tempOpenBalance,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                    oneExtraHR,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                    additionalHR275,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                                ).toString()

                                // Adding data to Model Class
                                listHRMonths!!.add(
                                    ListMonths(
                                        openingBalance = tempOpenBalance.toDouble(),
                                        closingBalance = tempCloseBalance.toDouble(),
                                        earnedValue = response.data.hrData[i].yearWiseData[j].monthWiseData
                                            .totalHealthReturnsTMEarned.toDouble(),
                                        burnValue = response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt.toDouble(),
                                        monthHR = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth.toDouble(),
                                        title = convertMonth(response.data.hrData[i].yearWiseData[j].monthWiseData.month) + " " + response.data.hrData[i].year,
                                        hospitalRoom = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                        additionalHR = oneExtraHR,
                                        hSSType = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore,
                                        activDayz = response.data.hrData[i].yearWiseData[j].monthWiseData.activeDays,
                                        fALevel = response.data.hrData[i].yearWiseData[j].monthWiseData.fitnessAssessment,
                                        hRPercentage = response.data.hrData[i].yearWiseData[j].monthWiseData.hrPercentage
                                    )
                                )

                            }
                        } else {

                            // Later years continue from tempCloseBalance, the last closing balance
                            // computed. It becomes "0" only if no earlier month set it.
                            if (TextUtils.isEmpty(tempCloseBalance)) {
                                tempCloseBalance = "0"
                            }
                            // finalOpenBalance and finalClosingBal feed only the log line below.
                            val finalOpenBalance = tempCloseBalance
                            val finalClosingBal = calculateClosingBalance(
                                finalOpenBalance,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                oneExtraHR,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                additionalHR275,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                            )!!
                            Utilities.showLog("year else",
                                "Year And Mont--> " + i + "---" + j + " balance open & close " + finalOpenBalance + "---" + finalClosingBal)

                            // The row's closing balance is recomputed from the same inputs as
                            // finalClosingBal, so the two agree. For example, a carried balance of
                            // 100 with 30 earned and 10 burnt gives an opening of 100 and a
                            // closing of 120.
                            listHRMonths!!.add(
                                ListMonths(
                                    openingBalance = tempCloseBalance.toDouble(),
                                    closingBalance = calculateClosingBalance(
                                        tempCloseBalance,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                        oneExtraHR,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                        additionalHR275,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                                    )!!,
                                    earnedValue = response.data.hrData[i].yearWiseData[j].monthWiseData
                                        .totalHealthReturnsTMEarned.toDouble(),
                                    burnValue = response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt.toDouble(),
                                    monthHR = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth.toDouble(),
                                    title = convertMonth(response.data.hrData[i].yearWiseData[j].monthWiseData.month) + " " + response.data.hrData[i].year,
                                    hospitalRoom = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                    additionalHR = oneExtraHR,
                                    hSSType = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore,
                                    activDayz = response.data.hrData[i].yearWiseData[j].monthWiseData.activeDays,
                                    fALevel = response.data.hrData[i].yearWiseData[j].monthWiseData.fitnessAssessment,
                                    hRPercentage = response.data.hrData[i].yearWiseData[j].monthWiseData.hrPercentage
                                )
                            )

                            // tempCloseBalance then moves on to this month's close, ready for the
                            // next month or year. This step must come after the row is built,
                            // because the row reads the old value as its opening balance.
                            tempCloseBalance = calculateClosingBalance(
                                tempCloseBalance,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                oneExtraHR,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                additionalHR275,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                            ).toString()
                            Utilities.showLog("year else",
                                "Year And Mont--> " + i + "---" + j + " below close balance" + tempCloseBalance)

                        }

                        j++
                    }
                    // The year group is added only after all its months, so its list is complete
                    // when the ledger screen reads it.
                    listHREntities!!.add(
                        HREntityModel(
                            response.data.hrData[i].year,
                            listHRMonths!!
                        )
                    )

                    // The totals are rewritten after each year from lists that keep growing across
                    // years, so the final text covers every year. DecimalFormat("##.##") keeps up
                    // to two decimals; for example, 1234.567 shows as 1234.57.
                    binding.txtEarnValue.setText(
                        "+ ₹ " + DecimalFormat("##.##").format(
                            grandTotal(
                                monthEarnedList
                            )
                        )
                    )
                    binding.txtUsedValue.setText(
                        "- ₹ " + DecimalFormat("##.##").format(
                            grandTotal(
                                monthBurntList
                            )
                        )
                    )
                    // The net figure is the sum of each month's totalHealthReturnsTM, rounded to a
                    // whole number; for example, 1234.6 shows as ₹1235.
                    binding.txtNetHr.setText(
                        "₹" + grandTotal(
                            monthArrayList
                        )
                            .roundToInt()
                    )

                    Utilities.showLog(
                        "Health Returns",
                        "HR Entity List" + listHREntities
                    )

                } else {
                    // A year with no months adds no HREntityModel and shows a toast instead.
                    Utilities.showToastMessage("No YearWise To Show", this)
                }
                i++
            }
        }

        // Ledger Data And Redirect

        var tempList = ArrayList<ListMonths>()

        // Flattens the months of every year in the order the response lists them.
        for (h in 0 until listHREntities!!.size) {
            for (k in 0 until listHREntities!![h].list.size) {
                tempList.add(listHREntities!![h].list[k])
            }
        }

        if (tempList.size >= 3) {
            // Last three months, newest first
            splitArrayList = ArrayList()
            // Walks backwards from the last index down to the third-last one; for example, five
            // months give indices 4, 3 and 2.
            var i: Int = tempList.size - 1
            var j: Int = tempList.size - 3
            if (j <= i) {
                while (i >= j) {
                    splitArrayList.add(tempList[i])
                    if (i == j)
                        break
                    i--
                }
            }
        } else {
            // With fewer than three months, splitArrayList is the flattened list itself, in
            // original order.
            splitArrayList = tempList

        }
        setRecyclerMontlyLedger()

        // The two ledger entry points differ only in that the button also sends yearsList; each
        // logs its own event name.
        binding.txtSeeFullStatement.setOnClickListener {

            // Firebase Event
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("health return", "health return screen", "view full statement", null)

            val intent = Intent(this, MonthlyLedgerActivity::class.java)
            intent.putExtra("name", myName)
            intent.putExtra("HREntity", listHREntities as Serializable)
            startActivityForResult(intent, -1, null)
        }

        binding.btnSeeLedger.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("health return", "health return screen", "see full statement", null)

            val intent = Intent(this, MonthlyLedgerActivity::class.java)
            intent.putExtra("yearsList", yearsList as Serializable)
            intent.putExtra("name", myName)
            intent.putExtra("HREntity", listHREntities as Serializable)
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * Adds the strings up as doubles; for example, "10.5", "4" and "0" give 14.5. An empty list
     * gives 0.0, and a non-numeric or empty string throws NumberFormatException.
     */
    private fun grandTotal(strings: List<String>): Double {
        val output: Double
        var sum: Double
        sum = 0.0
        for (i in strings.indices) {
            sum += strings[i].toDouble()
        }
        output = sum
        return output
    }

    // Works out the health returns percentage for an active-days bucket and a health status,
    // using the product name held in the preferences helper.
    private fun calculateHRPercent(activeDay: String, hhstatus: String): String {
        // The result is a display string: "0%" for 1-3 with any known colour, fixed tables for 275
        // and 325, product-dependent values for the other monthly ranges, "" for an unknown colour
        // and "13%" for an unknown bucket. Colours are compared ignoring case, so "Green" and
        // "green" match.
        var healthReturnPercent = ""

        when (activeDay) {
            "1-3" -> {
                healthReturnPercent =
                    if (hhstatus.equals("green", true) || hhstatus.equals(
                            "amber",
                            true
                        ) || hhstatus.equals("red", true)
                    ) {
                        "0%"
                    } else {
                        ""
                    }
            }
            "4-6" -> {
                // For the monthly ranges, a product name containing any of the listed plan names
                // gets the lower figure, and every other product gets the higher one. For example,
                // 4-6 with green is 4% for a listed plan and 6% otherwise.
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan")
                    ) {
                        "4%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "4%"
                    } else {
                        "6%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan")
                    ) {
                        "2%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "2%"
                    } else {
                        "2.4%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains(
                            "Activ CareStandard Plan"
                        )
                    ) {
                        "1%"
                    } else {
                        "1.2%"
                    }
                } else {
                    ""
                }
            }
            "7-9" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan")
                    ) {
                        "8%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "8%"
                    } else {
                        "12%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    // The checks run in order and the first plan-name match wins; every listed
                    // name leads to the same value here, so the order does not change the result.
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "4%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "4%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "4%"
                    } else {
                        "4.8%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "2%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "2%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "2%"
                    } else {
                        "2.4%"
                    }
                } else {
                    ""
                }
            }
            "10-12" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "12%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "12%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "12%"
                    } else {
                        "18%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "6%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "6%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "6%"
                    } else {
                        "7.2%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "3%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "3%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "3%"
                    } else {
                        "3.6%"
                    }
                } else {
                    ""
                }
            }
            "13+" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "20%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "20%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "20%"
                    } else {
                        "30%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "10%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "10%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "10%"
                    } else {
                        "12%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "5%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "5%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "5%"
                    } else {
                        "6%"
                    }
                } else {
                    ""
                }
            }

            "275" -> {
                // The 275 and 325 buckets ignore the product: green gives 50% and 100%, amber 20%
                // and 40%, red 10% and 20%.
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    "50%"
                } else if (hhstatus.equals("amber", true)) {
                    "20%"
                } else if (hhstatus.equals("red", true)) {
                    "10%"
                } else {
                    ""
                }
            }
            "325" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    "100%"
                } else if (hhstatus.equals("amber", true)) {
                    "40%"
                } else if (hhstatus.equals("red", true)) {
                    "20%"
                } else {
                    ""
                }
            }
            else -> {
                // Any bucket not listed, including the initial empty activDayz, yields 13%.
                healthReturnPercent = "13%"
            }
        }
        return healthReturnPercent

    }

    /**
     * Shows or hides the five summary views together and switches the accordion icon to the open
     * or closed drawable to match.
     */
    private fun toggleViews(
            isVisible: Boolean
    ) {
        if (isVisible) {
            binding.viewHR.visibility = View.VISIBLE
            binding.lblTotalEarned.visibility = View.VISIBLE
            binding.lblTotalUsed.visibility = View.VISIBLE
            binding.txtEarnValue.visibility = View.VISIBLE
            binding.txtUsedValue.visibility = View.VISIBLE
            binding.imgAccordian.setImageResource(R.drawable.ic_hrv2_accordian_open)
        } else {
            binding.viewHR.visibility = View.GONE
            binding.lblTotalEarned.visibility = View.GONE
            binding.lblTotalUsed.visibility = View.GONE
            binding.txtEarnValue.visibility = View.GONE
            binding.txtUsedValue.visibility = View.GONE
            binding.imgAccordian.setImageResource(R.drawable.ic_hrv2_accordian_close)
        }
    }

    /**
     * A notification opened from the tray simply closes. Other notification or deep-link entries
     * start a fresh dashboard task (CLEAR_TASK with NEW_TASK), so back does not leave the app. A
     * normal entry uses the default back behaviour.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish()
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            val intent = Intent(this@HealthReturnsV2Activity, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
            val intent = Intent(this@HealthReturnsV2Activity, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Booking requested from the ledger adapter. A cached policy list is evaluated at once, then a
     * fresh list is requested when online. The fresh list triggers another evaluation only if the
     * cache call accepts it.
     */
    override fun bookHA() {
        CacheManager.getPolicyList()?.let {
            if (it.data != null) {
                setPostResponseViews(it)
            }
        }

        if (Utilities.isOnline(this)){
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this@HealthReturnsV2Activity, policyListObserver)
        } else {
            val snackbar = Snackbar.make(binding.dataContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Turns a month number into a short name, for example "03" into "Mar" in an English locale.
     * Both formats use the device's default locale, and a ParseException is printed and yields
     * null.
     */
    fun convertMonth(convertDate: String?): String? {

        val inputFormat = SimpleDateFormat("MM")
        val outputFormat = SimpleDateFormat("MMM")

        var date: String? = null
        try {
            date = inputFormat.parse(convertDate)?.let { outputFormat.format(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * The closing balance is opening plus earned minus used; for example, 250 + 40 - 90 gives
     * 200.0. Any of these three strings that is not numeric throws NumberFormatException.
     */
    fun calculateClosingBalance(
            openBal: String,
            earned: String,
            used: String,
            onePercentXtra: String,
            hospitalRoomChoice: String,
            opdExpense: String,
            hrRespectivMonth: String
    ): Double? {
        return openBal.toDouble() + earned.toDouble() - used.toDouble()
    }

    // Opens the digital assessment only when the first entry has an active DHA link with a
    // medical test number; other statuses fall back to the physical booking or a dialog.
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        // Both an empty response list and a blank status in its first entry fall through to
        // physical booking.
        if (!response?.data?.listResponse.isNullOrEmpty()) {
            if (!response?.data?.listResponse?.get(0)?.status.isNullOrEmpty()) {
                haStatus = response?.data?.listResponse?.get(0)?.status!!
                if (haStatus == "DHA Link Active") {
                    if (!response?.data?.listResponse?.get(0)?.testDetails.isNullOrEmpty()) {
                        if (!response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.isNullOrEmpty()) {
                            medicalTestNumber = response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.toString()
                            navigateDigitalBookHA()
                        }  else {
                            navigatePhysicalBookHA()
                        }
                    } else {
                        navigatePhysicalBookHA()
                    }
                } else if (haStatus == "PHA Link Active") {
                    navigatePhysicalBookHA()
                } else {
                    // Any other status, such as the DHA colour results, goes to a dialog instead
                    // of a booking.
                    showDHAAlertDialog(haStatus!!)
                }
            } else {
                navigatePhysicalBookHA()
            }

        } else {
            navigatePhysicalBookHA()
        }
    }

    /**
     * Maps a status to a message and a button label. Only DHA-Red's button continues to physical
     * booking; every other button just closes the dialog, and an unknown status is shown as its
     * own message.
     */
    private fun showDHAAlertDialog(status: String) {
        val message: String?
        val status_next: String?
        when (status) {
            "DHA-Amber" -> {
                message = "DHA Completed"
                status_next = getString(R.string.ok)
            }
            "DHA-Green" -> {
                message = "DHA Completed"
                status_next = getString(R.string.ok)
            }
            "DHA-Red" -> {
                message = "DHA Completed, You are eligible for Physical Health Assessment"
                status_next = getString(R.string.Next)
            }
            "DHA-E.H.R Received" -> {
                message = "DHA in Progress"
                status_next = getString(R.string.ok)
            }
            else -> {
                message = status
                status_next = getString(R.string.ok)
            }
        }

        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        builder.setPositiveButton(status_next) { dialog, which ->
            if (status == "DHA-Red") {
                navigatePhysicalBookHA()
            }
        }
        builder.show()
    }

    /**
     * Requests policy details for the policy number stored in preferences. The result reaches
     * setPolicyDetails through the policyInsured observer.
     */
    private fun navigateDigitalBookHA() {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.policyNumber.postValue(prefHelper!!.policyNumber)
            dashboardViewModel.policyInsured.postValue(null)
            dashboardViewModel.policyInsured_2.observe(this, policyInsured)
        } else {
            showNoInternetSnackBar()
        }
    }

    /**
     * Finds the insured member whose memberId equals the logged-in membership id. It sends their
     * name, email, gender, phone and birth date, the stored policy number and medicalTestNumber to
     * request a scan link. Each matching member triggers a request, no match sends nothing, and an
     * empty or null list shows the error.
     */
    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {
        if (policyDetailsResponse.data.response.insuredDetail != null
            && policyDetailsResponse.data.response.insuredDetail.isNotEmpty()) {
            for (i in policyDetailsResponse.data.response.insuredDetail.indices)
            {
                if (policyDetailsResponse.data.response.insuredDetail.get(i).memberId==prefHelper!!.getMembershipId()
                )
                {
                    if (Utilities.isOnline(this))
                    {
                        dashboardViewModel.carePlixRequestModel.postValue(
                            CarePlixRequestModel(
                                policyDetailsResponse.data.response.insuredDetail.get(i).fullName,
                                "",
                                policyDetailsResponse.data.response.insuredDetail.get(i).email,
                                "",
                                policyDetailsResponse.data.response.insuredDetail.get(i).gender,
                                policyDetailsResponse.data.response.insuredDetail.get(i).mobilePhone,
                                policyDetailsResponse.data.response.insuredDetail.get(i).dateOfBirth,
                                prefHelper!!.getPolicyNumber(),
                                medicalTestNumber,
                                policyDetailsResponse.data.response.insuredDetail.get(i).memberId,
                            )
                        )
                        // The scan link arrives through carePlixObserver, which decides between
                        // onboarding and the camera check.
                        dashboardViewModel.carePlix
                            .observe(
                                this@HealthReturnsV2Activity,
                                carePlixObserver
                            )
                    }
                    else
                    {
                        showNoInternetSnackBar()
                    }

                }
            }

        }
        else
        {
            showHAError()
        }

    }
    /**
     * Clears the new-booking flag if it is set, then requests the policy list that drives
     * setPostResponseViews and the booking link.
     */
    private fun navigatePhysicalBookHA() {
        if (prefHelper!!.getIsHabookingNew()) {
            prefHelper!!.setIsHabookingNew(false)
        }
        if (Utilities.isOnline(this@HealthReturnsV2Activity)) {
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(
                this@HealthReturnsV2Activity,
                policyListObserver
            )
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun setRecyclerMontlyLedger() {
        val healthReturnsAdaptor = HealthReturnsAdaptor(
            this,
            prefHelper!!.getProductName(),
            splitArrayList,
            isZeroState,
            this
        )
        // The ledger sits inside the page's scroll view, so the list itself does not scroll
        binding.recyclerMontlyLedger.layoutManager =
            object : LinearLayoutManager(this@HealthReturnsV2Activity) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.recyclerMontlyLedger.adapter = healthReturnsAdaptor
        binding.recyclerMontlyLedger.isFocusable = false
        binding.recyclerMontlyLedger.isFocusableInTouchMode = false
        binding.recyclerMontlyLedger.isNestedScrollingEnabled = false
    }

    /**
     * Switches the screen to its zero state: the ledger adapter is rebuilt with isZeroState, the
     * ledger buttons, percent block and calculator are hidden, and the assessment card is shown.
     */
    private fun setZeroHealthReturn() {
        isZeroState = true
        setRecyclerMontlyLedger()
        binding.btnSeeLedger.visibility = View.GONE
        binding.llHrPercent.visibility = View.GONE
        binding.containerCalculateHR.visibility = View.GONE
        binding.txtSeeFullStatement.visibility = View.GONE
        binding.cardHealthAssessment.visibility = View.VISIBLE
    }

    /**
     * A duration of 0 is Snackbar's LENGTH_LONG constant.
     */
    private fun showNoInternetSnackBar() {
        val snackbar = Snackbar.make(
            binding.dataContainer,
            this@HealthReturnsV2Activity.getString(R.string.no_internet_text),
            0
        )
        snackbar.action(
            this@HealthReturnsV2Activity.getString(R.string.ok),
            R.color.orangeIndicator
        ) { snackbar.dismiss() }
        snackbar.show()
    }

    /**
     * Posts the request value and observes the heart score data; the observer may then reveal the
     * assessment card.
     */
    private fun setHHSApiCall() {
        dashboardViewModel.hhsResponse.postValue(null)
        dashboardViewModel.hhsData.observe(this, hhsObserver)
    }

    // Drops the +05:30 offset and re-reads the date through the "EEE MMM dd ..." format; null if parsing fails
    fun getFormattedDate(date_str: String): Date? {
        var startingDate: Date? = null
        try {
            // Once the offset is removed, the input must match yyyy-MM-dd'T'HH:mm:ss. With no zone
            // set on the format, it is read in the device's time zone.
            startingDate = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH
            ).parse(
                date_str.replace(
                    "+05:30", ""
                )
            )
            val currentDateFormat = SimpleDateFormat(
                "EEE MMM dd HH:mm:ss z yyyy",
                Locale.ENGLISH
            )
            val dateStr = currentDateFormat.format(startingDate!!)
            startingDate = currentDateFormat.parse(dateStr)
        } catch (ex: Exception) {
            ex.printStackTrace()
            startingDate = null
        }
        return startingDate
    }

    /**
     * When DHA is enabled in preferences, this asks for the status of the logged-in member on the
     * stored policy, with "HA" and "S", and lets DHAStatusObserver decide. Otherwise it goes
     * straight to physical booking, and offline it shows a snackbar.
     */
    private fun checkHAStatus() {
        if (Utilities.isOnline(this@HealthReturnsV2Activity)) {
            if (prefHelper!!.getDhaShow()) {
                val memberIds = ArrayList<String>()
                memberIds.add(prefHelper!!.getMembershipId())
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        memberIds,
                        prefHelper!!.getPolicyNumber(), "HA", "S"
                    )
                )
                dashboardViewModel.dhaStatus.observe(
                    this@HealthReturnsV2Activity,
                    DHAStatusObserver
                )

            } else {
                navigatePhysicalBookHA()
            }

        } else {
            val snackbar = Snackbar.make(
                binding.dataContainer,
                this@HealthReturnsV2Activity.getString(R.string.no_internet_text),
                0
            )
            snackbar.action(
                this@HealthReturnsV2Activity.getString(R.string.ok),
                R.color.orangeIndicator
            ) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Waits 2000 ms and then works on the UI thread. A non-empty cached list of display units
     * shows its first unit; otherwise a listener shows the first unit of the next non-empty batch.
     */
    private fun setBanner() {

        Log.e("Native Display", "inside HR callNavtiveDisplayAPI")
        val handler = Handler()
        handler.postDelayed({

            runOnUiThread {
                if (CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.isEmpty() != null && CleverTapAPI.getDefaultInstance(
                        this
                    )?.allDisplayUnits?.size!! > 0){
                    Log.e("Native Display", "inside allDisplayUnits")
                    setNativeDisplayBanner(CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.get(0)!!)
                }else{
                    Log.e("Native Display", "inside defaultMethod")
                    // No display units cached yet: show the first one once CleverTap delivers them
                    CleverTapAPI.getDefaultInstance(this)?.setDisplayUnitListener(object : DisplayUnitListener {
                        override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
                            if (!units.isNullOrEmpty()) {
                                setNativeDisplayBanner(units[0])
                            }
                        }
                    })

                }
            }
        }, 2000)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    /**
     * Uses the unit's "data" extra as banner JSON and "InviteText" as the invite text, then
     * records the unit as viewed. Missing extras, missing data or a JSON error fall back to
     * setDefaultBanners.
     */
    fun setNativeDisplayBanner(unit: CleverTapDisplayUnit) {
        unit.customExtras?.let { customExtras ->
            try {
                val dataValue = customExtras["data"] as String?
                val dataInviteText = customExtras["InviteText"] as String?

                if (dataValue != null) {
                    Log.d("nativeDisplayBannerData", dataValue.toString())

                    Log.e("Native Display", "set banner from clever tap")
                    setNativeDisplayBannerData(dataValue, dataInviteText ?: "")
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(unit.unitID)
                } else {
                    Log.e("Native Display", "inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: ${e.message}")
                Log.e("Native Display", "inside else condition default 2 banner")
                setDefaultBanners()
            }
        } ?: run {
            Log.e("Native Display", "inside else condition default 3 banner")
            setDefaultBanners()
        }
    }

    /**
     * A built-in list of six banners in the same JSON shape the display unit sends. Each has a
     * sequence and a comma-separated customer_type list that the filter reads, and there is no
     * invite text.
     */
    fun setDefaultBanners() {
        Log.e("Native Display", "inside setDefaultBanners data")
        val jsonBody =
            "[ { \"title\": \"Join the Movevember Challenge\", \"subtitle\": \"Join the challenge and get rewarded\", \"button_text\": \"Join Challenge\", \"sequence\": 1, \"bg_image_url\": \"https://assets.insurer.example/healthinsurance/assets/Images/Home-screen/walkchallenges.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=Challenges&fromCleverTap=true\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"list_challenge\", \"tag_value\": \"Rewards\", \"tag_color\": \"#1f874c\", \"is_only_image\": false }, { \"title\": \"How to Earn Active Dayz\", \"subtitle\": \"Find out 3 exciting ways to earn Active Dayz\", \"button_text\": \"Learn More\", \"sequence\": 2, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=earnADTutorial&fromCleverTap=true\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"earn_active_days_data\", \"tag_value\": \"Earn AD\", \"tag_color\": \"#1f874c\", \"is_only_image\": false }, { \"title\": \"Take the Facescan\", \"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", \"button_text\": \"Start Now\", \"sequence\": 3, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=dha_journey&fromCleverTap=true\", \"customer_type\": \"EW\", \"map_key\": \"dha_journey\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, { \"title\": \"Take the Facescan\", \"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", \"button_text\": \"Start Now\", \"sequence\": 4, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=face_scan&fromCleverTap=true\", \"customer_type\": \"NonEW,Freemium,Corporate\", \"map_key\": \"face_scan\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, { \"title\": \"Refer a Friend\", \"subtitle\": \"Invite your family to earn Active Dayz and Health Returns\", \"button_text\": \"Invite\", \"sequence\": 5, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"invite\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, { \"title\": \"Buy Medicines at 21% discount\", \"subtitle\": \"Avail exclusive discounts with Pharmeasy\", \"button_text\": \"Order Now\", \"sequence\": 6, \"bg_image_url\": \"https://assets.insurer.example/healthinsurance/assets/Images/Home-screen/pharmeasykalogo.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?deepLinkTo=pharmEasy&fromCleverTap=true&pharmEasyUrl=https://pharmeasy.in/online-medicine-order?utm_source%3Dalz-abhi&utm_medium=re-direction&utm_campaign=abhi_campaign&pharmEasyWebTitle=Buy+Medicines+Online\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"pharmeasy\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false } ]"

        setNativeDisplayBannerData(jsonBody,"")
    }

    /**
     * Parses an array of BannerResponseModel, sorts it by sequence and keeps the banners whose
     * customer_type list contains the user's type, ignoring case and spaces; for example, "EW,
     * NonEW" matches "nonew". If nothing matches, all sorted banners are shown instead.
     */
    private fun setNativeDisplayBannerData(jsonDat: String, inviteTextt: String) {
        try {
            val data = Gson().fromJson(jsonDat, Array<BannerResponseModel>::class.java)
            val sortedBanners =
                data.sortedBy { it.sequence }
            // Keep only banners meant for the current customer type
            val filterData = sortedBanners.filter { banner ->
                val customerTypes = banner.customer_type
                    .split(",")
                    .map { it.trim() }
                customerTypes.any { it.equals(Utilities.getCustomerType(), ignoreCase = true) }
            }

            if (filterData.isNullOrEmpty()) {
                Log.d("filterData", "Not filtered")
                val bannerAdapter = BannerAdapter(sortedBanners, this, this, inviteTextt)
                binding.recyclerHrBanner.adapter = bannerAdapter
            } else {
                Log.d("filterData", "filtered")
                val bannerAdapter = BannerAdapter(filterData, this, this, inviteTextt)
                binding.recyclerHrBanner.adapter = bannerAdapter
            }

            // A page indicator is added only when more than one filtered banner exists; otherwise
            // the list gets a right padding of 25 pixels. The row becomes visible only after a
            // successful parse.
            if (filterData?.size ?: 0 > 1) {
                binding.recyclerHrBanner.addItemDecoration(LinePagerIndicatorDecoration())

            } else {
                binding.recyclerHrBanner.setPadding(0, 0, 25, 0);
            }
            binding.recyclerHrBanner.visibility = View.VISIBLE
        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: ${e.message}")
        }
    }

    /**
     * A banner tap passes its link to Deeplink, with this activity filling every context and
     * listener argument.
     */
    override fun navigateDeepLinkCT(deepLink: String) {
        val uri = Uri.parse(deepLink)
        val deeplink = Deeplink()
        deeplink.navigateToDeepLink(
            this,
            uri,
            this,
            this,
            this@HealthReturnsV2Activity,
            false
        )
    }

    /**
     * The remaining banner callbacks take no action on this screen.
     */
    override fun onBannerTouch() {
    }

    override fun navigateAktivoChallenges() {

    }

    override fun navigateDHA() {

    }

    override fun navigateActiveAgeWL() {
    }

    override fun navigateCommunityBanner() {

    }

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
        // Passes memberId and policyNumber to Deeplink's assessment status check. Any exception is
        // logged and the selection is otherwise ignored.
        try {
            Deeplink().checkHAStatus(memberId,policyNumber,this,this,this)
        }catch (e : Exception){
            Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: ${e.message}")
        }

    }

    /**
     * A minimum fetch interval of 0 makes every screen open fetch fresh values, with defaults from
     * remote_config_defaults. The banner is set up only after a successful fetch with
     * showNativeDisplayBanner true, and setup exceptions are caught so the screen keeps loading.
     */
    private fun setFirebaseRemoteConfig() {
        try {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 0L
            })
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d("zzz", "Config params updated: ${task.result}")
                    // Banner is only shown when enabled in remote config
                    if (remoteConfig.getBoolean("showNativeDisplayBanner")) {
                        setBanner()
                    }
                }
            }
        } catch (e: IllegalStateException) {
        } catch (e: JsonSyntaxException) {
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
