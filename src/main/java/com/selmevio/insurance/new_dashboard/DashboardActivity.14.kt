package com.selmevio.insurance.new_dashboard

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.BuildConfig
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.play.core.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class DashboardActivity : AppCompatActivity(),View.OnClickListener, DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener,
    HomeFragment.HomeFragmentListener, CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var binding: ActivityDashboardBinding
    var cleverTapDefaultInstance : CleverTapAPI? = null
    lateinit var prefHelper: PrefHelper
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    private var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    private var appUpdateRequestCode = 0
    private var backgroundTime : Long = 0

    /**
     * Details of the policy and member last picked in the policy drop-down, set by
     * selectedPolicy().
     */
    var selectedPolicyNumber : String? = null
    var selectedMemberID : String? = null
    var selectedMemberEmail : String? = null
    var selectedMemberFullName : String? = null
    var selectedMemberGender : String? = null
    var selectedMemberMobilePhone : String? = null
    var selectedMemberLName : String? = null
    var selectedMemberMName : String? = null
    var selectedMemberDateOfBirth : String? = null

    override fun inboxDidInitialize() {
        val unreadCount = cleverTapDefaultInstance?.getInboxMessageUnreadCount();
        Log.d("unreadCount",""+ unreadCount.toString())
        if (unreadCount != null) {
            // View changes are posted to the UI thread, so this is correct whichever thread
            // invokes the callback. The badge only shows on the home tab with at least one unread
            // message.
            runOnUiThread {
                val tMain = selectedTab.equals(this.getString(R.string.home))
                if(tMain){
                    if (unreadCount!! > 0) {
                        binding.llnotificationBadge.visibility = View.VISIBLE
                        val startAnimation = AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.notification_shake
                        )
                        binding.llRightButtons.startAnimation(startAnimation)

                    } else {
                        binding.llnotificationBadge.visibility = View.GONE
                    }
                }else{
                    binding.llnotificationBadge.visibility = View.GONE

                }
            }
        }
    }

    override fun inboxMessagesDidUpdate() {
    }

    private fun checkUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateInfoTask = appUpdateManager?.appUpdateInfo

            Log.d("AppUPDATE", "Checking for updates")
            installStateUpdatedListener =
                InstallStateUpdatedListener { installState ->
                    when (installState.installStatus()) {
                        InstallStatus.DOWNLOADING -> {
                        }
                        InstallStatus.DOWNLOADED -> {
                            Log.d("AppUPDATE", "Updated App Downloaded")
                            popupSnackbarForCompleteUpdate()
                        }
                        else -> {

                        }
                    }
                }
            // Only an IMMEDIATE update is requested; when only flexible updates are allowed,
            // nothing happens.
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // If an update is available and the immediate update is allowed, request the immediate update.
                    if (appUpdateInfo!!.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            if (appUpdateManager != null) {
                                // The listener is registered before the flow starts so that a
                                // DOWNLOADED status reaches popupSnackbarForCompleteUpdate().
                                appUpdateManager?.registerListener(installStateUpdatedListener!!)
                            }
                            appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                appUpdateRequestCode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the stored update version is above the build's version name, e.g. build
     * "4.1" and stored "4.2" give true. Both strings are parsed as floats.
     */
    private fun checkAppVersion(): Boolean {
        val versionName = BuildConfig.VERSION_NAME
        val VERSION_NAME = versionName.toFloat()
        val AppUpdateVer = prefHelper!!.AppUpdateVersionName().toFloat()
        if (VERSION_NAME < AppUpdateVer) {
            return true
        }
        return false

    }

    fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user taps RESTART, which calls
        // completeUpdate().
        val snackbar = Snackbar.make(binding.mainContainer,"An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "RESTART"
        ) { view -> appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.orangeIndicator))
        snackbar.show()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    private fun getPolicyListMobileESBAPICall(){
        // Freemium products, an empty product name and corporate users skip the policy list call;
        // isFreemiumUser() covers the same product names.
        if(!prefHelper.getProductName().equals("freemiumwithwellnessid", ignoreCase = true)){
            if(!prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true)){
                if(!prefHelper.getProductName().equals("")){
                    if(!prefHelper.getCorporateUser()){
                        try {
                            // The request runs at most once per calendar day: the stored date
                            // string is compared with getTodayDate(), so any other day, or no
                            // stored date, lets it through.
                            if(!prefHelper.getPolicyListMobileEsbApiDate().equals(getTodayDate())) {
                                if (Utilities.isInternetAvailable(this)) {
                                    // Always posts false here, because this branch is only reached
                                    // for non-corporate users.
                                    dashboardViewModel!!.isCorporateEsb.postValue(prefHelper.getCorporateUser())
                                    // The previous response is cleared before observing so the
                                    // observer is not handed stale data from an earlier call.
                                    dashboardViewModel!!.policyListMobileDashboardESB.postValue(null)
                                    dashboardViewModel!!.getPolicyListMobileDashboardESB.observe(this as LifecycleOwner,policyListMobileDashboardESBObserver)
                                }
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    @Suppress("SimpleDateFormat")
    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        // The zero-padded year-month-day pattern makes equal strings mean the same day in the
        // device's time zone.
        val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    fun scheduleServiceAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android 12 exact alarms need the user's permission. Without it the user is sent to
        // the system setting and nothing is scheduled on this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Check for Android 12+
            if (alarmManager.canScheduleExactAlarms()) {
                // Schedule the alarm
             AccelerometerUtils().setAlarmTime(context, alarmManager)
            } else {
                // Handle the case where the permission is not granted
                Toast.makeText(context, "Cannot schedule exact alarms. Please enable exact alarms in settings.", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                context.startActivity(intent) // Open settings to allow user to grant permission
            }
        } else {
            AccelerometerUtils().setAlarmTime(context, alarmManager)

        }

    }

    fun sendGA4Events(eventName: String, category: String, action: String, label: String) {
        val params = Bundle()
        val analytics = ActivHealthApplication.getInstance().getAnalyticsClass()

        params.putString("link_category", category)
        params.putString("link_action", action)
        params.putString("link_label", label)
        params.putString("screen_name", "Home Screen")
        // The mobile number is encrypted before it is sent; claim_id is always empty from this
        // screen.
        params.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()))
        params.putString("member_id", prefHelper.getMembershipId())
        params.putString("policy_number", prefHelper.getPolicyNumber())
        params.putString("product", prefHelper.getProductName())
        params.putString("claim_id", "")

        analytics.setGA4LogEvents(eventName, params)
    }

    fun sendGA4Events1(eventName: String) {
        val params = Bundle()
        val analytics = ActivHealthApplication.getInstance().getAnalyticsClass()
        params.putString("screen_name", "Home Screen")
        params.putString("member_id", prefHelper.getMembershipId())
        params.putString("source", "hamburger")

        analytics.setGA4LogEvents(eventName, params)
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
        // Records when the activity left the foreground, taken after super.onPause().
        backgroundTime = System.currentTimeMillis()
    }

    private lateinit var policyListMobileDashboardESBObserver: Observer<Resource<GetPolicyListMobileResponse>>
    fun isFreemiumUser(): Boolean {
        val productName = prefHelper.getProductName()

        // An empty product name counts as freemium.
        return productName.equals("freemiumwithoutwellnessid", ignoreCase = true) || productName.equals("freemiumwithwellnessid", ignoreCase = true) || productName.equals("", ignoreCase = true)
    }

    override fun selectedPolicy(
        policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String,
        policyExpired: String, email: String, fullName: String, gender: String,
        mobilePhone: String, lName: String, mName: String, dateOfBirth: String
    ) {
       // The selected member fields are stored before checkHAStatus, so they remain set even if
       // that call throws; the error is only logged.
       try{
           selectedPolicyNumber = policyNumber
           selectedMemberID = memberId

           selectedMemberEmail = email
           selectedMemberFullName = fullName
           selectedMemberGender = gender
           selectedMemberMobilePhone = mobilePhone
           selectedMemberLName = lName
           selectedMemberMName = mName
           selectedMemberDateOfBirth = dateOfBirth

           Deeplink().checkHAStatus(
               memberId,
               policyNumber,
               this,
               this,
               this
           )
       } catch (e : Exception){
           Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: " + e.message)
       }

    }

    private lateinit var remainingDatesObserver: Observer<Resource<RemainingDataResponse>>

    fun getRemainingLssDate(){
        // Remaining dates are only requested when the fitness permission check passes.
        if (AccelerometerUtils().checkGoogleFitPermissionAktivo(this)) {
            val liveData = dashboardViewModel.remainingDates
            liveData.observe(this, remainingDatesObserver)
            dashboardViewModel.remainingDataResponse.postValue(null)
        }
    }

     fun setRemainingData(data: RemainingDataResponse){
        data.data?.let {
            if( !it.isNullOrEmpty()) {
                // Only the first entry is used, and an empty date list launches nothing.
                val data = it.firstOrNull()
                data?.remainingDates?.let { remainingDates ->
                    val nonEmptyDates = if (remainingDates.isEmpty()) null else remainingDates
                    nonEmptyDates?.let { validDates ->
                        lifecycleScope.launch {
                            setRemainingDataCoroutine(validDates, this@DashboardActivity)
                        }
                    }

                }
            }
        }
    }

    private fun showLoading() {
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    fun loadFragment() {
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onNegBtnClick() {
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    fun sendTheDataToUpshot() {
    }


}
