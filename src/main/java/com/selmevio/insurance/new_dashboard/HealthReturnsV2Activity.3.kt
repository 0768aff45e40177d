package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.HowIsActiveDayzCalculatedActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.postlogin.util.ViewTooltip
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson
import java.util.ArrayList

/**
 * This screen shows HealthReturns from cache or the network and estimates returns from the chosen
 * Active Dayz and heart score. When opened from a notification, it reports the view and routes
 * users who are logged out or on a different membership elsewhere.
 */
class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener,
    HealthReturnsAdaptor.BookHAListener,
    PolicytListAdapter.PolicyDropDownEventListener,
    BannerAdapter.BannerListener {
    private var listActivDayz: MutableList<String>? = null
    private var listHHS: MutableList<String>? = null
    private var listPolicies: MutableList<String>? = null
    private var isToggleView = false
    private var binding: ActivityHealthReturnsv2LandingBinding? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var prefHelper: PrefHelper? = null
    private var member_id = ""
    private var fromNotifications = ""
    private var fromNotificationsTray = ""
    private var noti_id = 0
    private var isCachedHRAvailable = false
    private val hrObserver: Observer<Resource<HealthReturnsNewResponse>>

    private var activDayz = ""
    private var hhs = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityHealthReturnsv2LandingBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)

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
        // The additional HealthReturns container shows only for V2 users and is hidden for
        // everyone else.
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
                // Tooltip errors are printed and swallowed, so a tap on the info icon cannot crash
                // the screen.
                try {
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
            // Notification handling runs only when "fromNotifications" is present and non-empty.
            // Opens from elsewhere skip it entirely.
            if (!TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
                fromNotifications = intent.getStringExtra("fromNotifications")!!
                // Missing optional extras leave the fields as empty strings, never null.
                if (intent.getStringExtra("fromNotificationsTray") != null) {
                    fromNotificationsTray =
                        intent.getStringExtra("fromNotificationsTray")!!
                }
                // 0 is treated as no id, so noti_id keeps its default when the extra is missing or
                // zero.
                if (intent.getIntExtra("noti_id", 0) != 0) {
                    noti_id = intent.getIntExtra("noti_id", 0)
                }
                if (intent.getStringExtra("member_id") != null) {
                    member_id = intent.getStringExtra("member_id")!!
                }
                // This removes the tray entry whose id came in "template_id_delete". When that
                // extra is absent, id 0 is cancelled.
                NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    .cancel(intent.getIntExtra("template_id_delete", 0))
                // Every open from a notification lowers the stored count by one, whether or not
                // that notification was counted.
                prefHelper!!.notificationCount = prefHelper!!.notificationCount - 1

                // no notifications left: cancel notification 4
                if (prefHelper!!.notificationCount == 0) {
                    NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
                }
                val model = NotificationActionRequestModel()
                model.setURL("NotificationActions")
                val requestData = NotificationActionRequestModel.NotificationActionRequestData()
                val postData = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
                // requestData is added before its fields are set. The list holds the same object,
                // so the later setters still reach the posted model.
                postData.add(requestData)
                model.setPostData(postData)
                // This reads the extra directly, so a missing noti_id is sent as "0" even though
                // the noti_id field was left unchanged.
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
                            // The stored offline list is read, appended to and written back whole.
                            // The full model is stored, with the notification id copied onto it.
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
                            val successCode = response1 != null && response1.getCode() == 1
                            if (!successCode) {
                                // A response with a code other than 1 is queued offline only when
                                // its data has a non-null first element. Otherwise the view report
                                // is dropped.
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
                RetrofitService.createService().create(
                    API::class.java
                ).postNotificationsActionAPI(model)
                    .enqueue(GenericCallBack(this, true, response, false))
                if (!TextUtils.isEmpty(prefHelper!!.membershipId)) {
                    // member_id stays empty when the notification carried none, so any logged-in
                    // user then differs and is sent to the dashboard. The match ignores case.
                    if (!prefHelper!!.membershipId.equals(member_id, ignoreCase = true)) {
                        val intentDashboard = Intent(
                            this@HealthReturnsV2Activity,
                            DashboardActivity::class.java
                        )
                        startActivity(intentDashboard)
                        finish()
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
            // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task instead of
            // stacking a new one.
            dashboardActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(dashboardActivityIntent)
            finish()
            return
        }
        listActivDayz = ArrayList()
        listHHS = ArrayList()
        listPolicies = ArrayList()
        // The first entry is a prompt, not a policy number.
        listPolicies!!.add("Please select a policy no.")
        listHHS!!.add("Green")
        listHHS!!.add("Amber")
        listHHS!!.add("Red")
        // V2 users get "325" and "275" above the ranges. Adding them first keeps them at the top
        // of the spinner.
        if (prefHelper!!.isActivHealthV2User) {
            (listActivDayz as ArrayList<String>).add("325")
            (listActivDayz as ArrayList<String>).add("275")
        }
        (listActivDayz as ArrayList<String>).add("13+")
        (listActivDayz as ArrayList<String>).add("10-12")
        (listActivDayz as ArrayList<String>).add("7-9")
        (listActivDayz as ArrayList<String>).add("4-6")
        (listActivDayz as ArrayList<String>).add("1-3")
        // This adapter backs the heart score spinner with the Green, Amber and Red list.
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
        binding?.spnrHhs?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Each listener updates only its own value. The text uses the other spinner's last
            // value, which is empty until that spinner reports a selection.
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
        binding?.txtCheckGrid?.setText(span, TextView.BufferType.SPANNABLE)
        binding?.txtCheckGrid?.setMovementMethod(LinkMovementMethod.getInstance())
        // A cached result is drawn at once. The flag then suppresses the progress dialog and the
        // offline screen.
        val hrUpdated = CacheManager.getHRUpdated()
        if (hrUpdated != null && hrUpdated.getData() != null) {
                    setPostResponseViewForHR(hrUpdated)
                    isCachedHRAvailable = true
        }
        if (Utilities.isOnline(this)) {
            // The progress dialog is shown only when nothing cached is already on screen.
            if (!isCachedHRAvailable) DialogUtility.showProgressDialog(
                this,
                "Loading..."
            )
            getDashboardViewModel().hrPartnerData.observe(
                this,
                hrObserver
            )
            getDashboardViewModel().healthReturnsPartnerResponse.postValue(null)

        } else {
            // Without a cache the ledger button is hidden and the offline view shown. With a cache
            // the user only gets a toast.
            if (!isCachedHRAvailable) {
                binding?.btnSeeLedger?.visibility = View.GONE
                showOfflineView(true)
            } else Utilities.showToastMessage(
                getString(R.string.no_internet_desc),
                this
            )
        }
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
        // The HHS call is made only when the EW policy flag is exactly "Y".
        if (prefHelper!!.getEWPolicy() == "Y") {
            setHHSApiCall()
        }
        setFirebaseRemoteConfig()
    }

}
