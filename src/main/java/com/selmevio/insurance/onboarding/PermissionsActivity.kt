/*
 * Runs a one-pass onboarding sequence that asks, in a fixed order, for physical activity
 * recognition, fine location and (on Android 13 and later) notification permissions, then offers
 * the battery optimization exemption, and finally sends the user to the dashboard or persona
 * screen. Each step is a check method that either fires a system request or calls the next step.
 * The result callbacks record a denial in a per-permission enum field and re-run the same check,
 * which then moves on instead of asking again. After the last step, the persona category from
 * HomeRevampViewModel decides the destination. Alongside this, onCreate fetches remote config to
 * store app update settings and reports the screen view to analytics.
 */
package com.selmevio.insurance.onboarding

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityPermissionsBinding
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.google.common.reflect.TypeToken
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionsActivity : AppCompatActivity() {

    /**
     * Read from the launching intent in onCreate. It is forwarded only to the dashboard and
     * persona screens, and only when true.
     */
    private var isFromRegistration: Boolean = false
    private lateinit var binding: ActivityPermissionsBinding
    private lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Event properties for the CleverTap "Screen viewed" event. onCreate replaces the map before
     * filling it, so it only ever holds the screen name.
     */
    private var classViewdAction = hashMapOf<String, Any>()

    /**
     * Request codes used to route callbacks: 101, 102 and 201 come back through
     * onRequestPermissionsResult, and 202 comes back through onActivityResult. Each value must
     * stay distinct, or one result would be handled as another.
     */
    private val NOTIFICATION_RECOGNITION_REQUEST_CODE = 201
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101
    val LOCATION_PERMISSION_REQUEST_CODE = 102
    val BATTERY_OPTIMZATION_PERMISSION = 202

    /**
     * Per-permission progress through the flow. Each starts at FIRST_TIME and changes only in
     * onRequestPermissionsResult after a denial. Because the state is held only in these fields, a
     * new instance of the activity starts again from FIRST_TIME.
     */
    private var permissionNotificationEnum = PermissionNotifiactionEnum.NOTIFICATION_FIRST_TIME
    private var permissionActivtyEnum = PermissionActivityEnum.ACTIVITY_RECOGNITION_FIRST_TIME
    private var permissionLocationEnum = PermissionLocationEnum.LOCATION_RECOGNITION_FIRST_TIME

    /**
     * A minimum fetch interval of 0 means each fetchAndActivate call in remoteConfigData can go to
     * the server instead of reusing a cached result.
     */
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }
    /**
     * Resolved lazily through Koin on first access, which happens when navigateToDashboardActivity
     * runs.
     */
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        prefHelper = PrefHelper(this)
        // Records that this screen has been shown before anything else can fail or navigate away.
        prefHelper.setPermissionsScreenSeen(true)
        // Must come after prefHelper is assigned, because the completion callback writes the
        // update settings through prefHelper.
        remoteConfigData()


        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        classViewdAction = HashMap()
        classViewdAction["Screen_name"] = "pre login screen 2"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,
            "pre login screen 2",null)
        // The flow starts only when the user taps the button; nothing is requested automatically
        // when the screen opens.
        isFromRegistration = intent.getBooleanExtra("isFromRegistration", false)
        binding.txtGetStarted.setOnClickListener {
            checkActivityRecognitionPermission()

        }

        // The battery optimization section stays visible only when the device is in power saving
        // mode and batterOptimization returns false. This matches the case where
        // checkBatteryOptimization will later open the system prompt.
        val accelerometerUtils  = AccelerometerUtils()
        if (!accelerometerUtils.isPowerSavingMode(this)) {
            binding.batteryOptimizationLayout.visibility = View.GONE
        } else {
            if (accelerometerUtils.isPowerSavingMode(this)) {
                if (accelerometerUtils.batterOptimization(this)) {
                    binding.batteryOptimizationLayout.visibility = View.GONE
                }
            }
        }
    }

    fun remoteConfigData() {
        // Settings and defaults are applied before fetching, so getString falls back to the XML
        // defaults if the server has no value.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The listener is bound to this activity, so it is not called once the activity has
        // stopped. On success, the JSON string under "android_app_update" is parsed into
        // AppUpdateResponse, and its two fields are saved to preferences. A failed fetch leaves
        // the stored values unchanged.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updatedSettings = remoteConfig.getString("android_app_update")

                val gson = GsonBuilder().create()

                val updateAvailableResponse: AppUpdateResponse =
                    gson.fromJson(updatedSettings,
                        object : TypeToken<AppUpdateResponse>() {}.type)

                prefHelper.setIsAppUpdateMandatory(updateAvailableResponse.isMandatory)
                prefHelper.setAppUpdateVersionName(updateAvailableResponse.androidAppVer)
            }
        }.addOnFailureListener {
        }
    }

    /**
     * The last permission step. Below Android 13 there is no runtime notification permission, so
     * it goes straight to checkBatteryOptimization. Otherwise it asks only while the state is
     * FIRST_TIME; a grant or any recorded denial also leads to checkBatteryOptimization.
     */
    private fun checkNotificationRecognitionPermission() {
        Log.i("zzz", "notification  checkActivityRecognitionPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.i("zzz", "notification  version above TIRAMISU")
            if (!isNotificationRecognitionPermissionGranted()) {
                Log.i("zzz", "notification   not isActivityRecognitionPermissionGranted")

                when (permissionNotificationEnum) {
                    PermissionNotifiactionEnum.NOTIFICATION_FIRST_TIME -> {
                        Log.i("zzz", "notification NOTIFICATION_FIRST_TIME")
                        requestNotificationRecognitionPermission()
                    }

                    PermissionNotifiactionEnum.NOTIFICATION_RECOGNITION_PERMANENTLY_DENIED -> {
                        Log.i(
                            "zzz",
                            "notification NOTIFICATION_RECOGNITION_PERMANENTLY_DENIED"
                        )
                        checkBatteryOptimization()
                    }

                    PermissionNotifiactionEnum.NOTIFICATION_RECOGNITION_DENIED -> {
                        Log.i("zzz", "notification NOTIFICATION_RECOGNITION_DENIED")

                        checkBatteryOptimization()
                    }
                }
            } else {
                checkBatteryOptimization()

            }
        } else {
            checkBatteryOptimization()
        }
    }

    /**
     * Opens the system dialog for ignoring battery optimizations only when all three hold: power
     * saving mode is on, the API level is at least M, and batterOptimization returns false. Every
     * other path, including a device with no activity to handle the intent, calls
     * proceedToNextPage directly. When the dialog does open, the flow resumes in onActivityResult.
     */
    private fun checkBatteryOptimization() {
        var accelerometerUtils = AccelerometerUtils()
        if (accelerometerUtils.isPowerSavingMode(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!accelerometerUtils.batterOptimization(this)) {
                    val settingsIntent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    // The request intent must name this app with a "package:" URI, or the system
                    // cannot tell which app the exemption is for.
                    settingsIntent.data = Uri.parse("package:$packageName")
                    if (settingsIntent.resolveActivity(packageManager) != null) {
                        startActivityForResult(settingsIntent, BATTERY_OPTIMZATION_PERMISSION)
                    } else {
                        Log.d("BatteryOptimization", "Unable to resolve intent to battery optimization settings.")
                        proceedToNextPage()
                    }
                } else {
                    proceedToNextPage()
                }
            } else {
                proceedToNextPage()
            }
        } else {
            proceedToNextPage()
        }
    }

    private fun proceedToNextPage() {
        navigateToDashboardActivity()
    }

    /**
     * Marks the feature tutorial as seen and logs a registration event before replacing this
     * screen with LoginRegisterActivity.
     */
    private fun navigateToLogin() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","welcome to active health screen","existing app user login",null)

        var prefHelper = PrefHelper(this)
        prefHelper.setFeatureTutorialSeen(true)
        val intent = Intent(this, LoginRegisterActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun launchPersonaActivity() {
        val intent = Intent(this, PersonaActivity::class.java)
        // Clears the task so that pressing back from the next screen cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        if (isFromRegistration)
            intent.putExtra("isFromRegistration", true)
        startActivity(intent)
        finish()
    }

    /**
     * The first step, started by the Get Started button. Below Android 10 activity recognition is
     * not a runtime permission, so it moves straight to the location step. Otherwise it requests
     * the permission only in the FIRST_TIME state, and after either kind of denial it moves on
     * without asking again.
     */
    private fun checkActivityRecognitionPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isActivityRecognitionPermissionGranted()) {
                checkLocationRecognitionPermission()
            } else {
                // Dismisses any progress dialog left showing before the system permission prompt
                // appears.
                DialogUtility.dismissProgressDialog()
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                when (permissionActivtyEnum) {
                    PermissionActivityEnum.ACTIVITY_RECOGNITION_FIRST_TIME -> {
                        requestActivityRecognitionPermission()
                    }

                    PermissionActivityEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> {
                        checkLocationRecognitionPermission()
                    }

                    PermissionActivityEnum.ACTIVITY_RECOGNITION_DENIED -> {
                        checkLocationRecognitionPermission()
                    }
                }
            }
        } else {
            checkLocationRecognitionPermission()

        }
    }

    /**
     * Shows a dialog whose OK button leads to the app's system settings page, where the user can
     * turn the permission on by hand.
     */
    private fun showPhysicalActivityPermissionAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Activ Health")
        builder.setMessage("Physical Activity Permission Denied!\n" + "\n" +
                "Please enable physical activity permissions from settings.")
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
            openAppSettings()
        }
        builder.show()
    }

    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // Request code 111 has no branch in onActivityResult, so returning from settings does not
        // resume the flow.
        startActivityForResult(intent, 111)
    }

    /**
     * The second step. When the permission is granted, or after a recorded denial, it continues to
     * the notification step. In the FIRST_TIME state it prompts for fine location and waits for
     * onRequestPermissionsResult.
     */
    private fun checkLocationRecognitionPermission() {
        if (isLocationRecognitionPermissionGranted()) {
            checkNotificationRecognitionPermission()
        } else {
            when (permissionLocationEnum) {
                PermissionLocationEnum.LOCATION_RECOGNITION_FIRST_TIME -> {
                    requestAccessFineLocationPermission()
                }

                PermissionLocationEnum.LOCATION_RECOGNITION_PERMANENTLY_DENIED -> {
                    checkNotificationRecognitionPermission()
                }

                PermissionLocationEnum.LOCATION_RECOGNITION_DENIED -> {
                    checkNotificationRecognitionPermission()
                }
            }
        }
    }

    private fun requestAccessFineLocationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE)
    }

    fun isLocationRecognitionPermissionGranted(): Boolean {

        // check permission; only counts as granted when both fine and coarse location are granted
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) return false
        else if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) return true
        else if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) return false
        else {
            ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            return false
        }
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        // This is the check that decides whether checkActivityRecognitionPermission prompts or
        // moves on.
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i("zzz", "aktivo  onRequestPermissionsResult Home")
        // Each branch follows the same pattern: a grant leaves the state untouched, and a denial
        // sets DENIED when the platform still allows a rationale or PERMANENTLY_DENIED when it no
        // longer does. Then the same check runs again. For example, if the user denies activity
        // recognition, the state becomes DENIED and the re-run check falls through to the location
        // step instead of prompting again.
        if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
            Log.i("zzz", "aktivo  onRequestPermissionsResult Result check")
            // An empty result array is treated as a denial; this happens when the request is
            // interrupted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz", "aktivo  onRequestPermissionsResult granted")
            } else {
                Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                permissionActivtyEnum = if (shouldShowRequestPermissionRationale()) {
                    PermissionActivityEnum.ACTIVITY_RECOGNITION_DENIED
                } else {
                    PermissionActivityEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }

            }
            checkActivityRecognitionPermission()

        } else if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is read, because only ACCESS_FINE_LOCATION is requested.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                permissionLocationEnum = if (shouldShowAccessFineLocationRequestPermissionRationale()) {
                    PermissionLocationEnum.LOCATION_RECOGNITION_DENIED
                } else {
                    PermissionLocationEnum.LOCATION_RECOGNITION_PERMANENTLY_DENIED
                }

            }
            checkLocationRecognitionPermission()
        } else if (requestCode == NOTIFICATION_RECOGNITION_REQUEST_CODE) {
            Log.i("zzz", "notification  onRequestPermissionsResult Result check")
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz", "notification  onRequestPermissionsResult granted")
            } else {
                Log.i("zzz", "notification  onRequestPermissionsResult not granted")
                permissionNotificationEnum = if (shouldShowNotificationRequestPermissionRationale()) {
                    PermissionNotifiactionEnum.NOTIFICATION_RECOGNITION_DENIED
                } else {
                    PermissionNotifiactionEnum.NOTIFICATION_RECOGNITION_PERMANENTLY_DENIED
                }

            }
            checkNotificationRecognitionPermission()
        }

        Log.i("zzz", "aktivo  onRequestPermissionsResult Result")


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
             // The user's choice in the battery dialog does not change the outcome: both branches
             // continue to the next page.
             if (requestCode == BATTERY_OPTIMZATION_PERMISSION) {
            val accelerometerUtils =AccelerometerUtils()
            if (accelerometerUtils.batterOptimization(this)) {
                proceedToNextPage()

            } else {
                proceedToNextPage()

            }
        }
    }

    /**
     * On a result, control returns through the NOTIFICATION_RECOGNITION_REQUEST_CODE branch of
     * onRequestPermissionsResult.
     */
    private fun requestNotificationRecognitionPermission() {
        Log.i(
            "zzz",
            "notification  requestActivityRecognitionPermission PermissionsActivity"
        )

        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
            NOTIFICATION_RECOGNITION_REQUEST_CODE
        )
    }

    private fun requestActivityRecognitionPermission() {
        Log.i(
            "zzz",
            "Activity  requestActivityRecognitionPermission PermissionsActivity"
        )

        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    /**
     * Used right after a denial. A false value there is taken to mean the user can no longer be
     * prompted.
     */
    private fun shouldShowAccessFineLocationRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun shouldShowNotificationRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, android.Manifest.permission.POST_NOTIFICATIONS
        )
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, android.Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    fun isNotificationRecognitionPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Define an enum to represent permission statuses
    enum class PermissionActivityEnum {
        /**
         * FIRST_TIME is the only state in which the matching check shows a system prompt. The two
         * denial states differ only in how the denial was recorded; both make the flow skip ahead.
         */
        ACTIVITY_RECOGNITION_FIRST_TIME,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }

    /**
     * Same three-state scheme, applied to the fine location request.
     */
    enum class PermissionLocationEnum {
        LOCATION_RECOGNITION_FIRST_TIME,
        LOCATION_RECOGNITION_PERMANENTLY_DENIED,
        LOCATION_RECOGNITION_DENIED
    }

    /**
     * Same three-state scheme, applied to the notification request on Android 13 and later.
     */
    enum class PermissionNotifiactionEnum {
        NOTIFICATION_FIRST_TIME,
        NOTIFICATION_RECOGNITION_PERMANENTLY_DENIED,
        NOTIFICATION_RECOGNITION_DENIED
    }

    /**
     * Attaches personaCategoryObserver first and then posts null to getPersonaCategoryResponse.
     * The screen moves on only when getPersonaCategory emits a SUCCESS or ERROR value to the
     * observer.
     */
    private fun navigateToDashboardActivity() {
        homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
        homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
    }

    /**
     * LOADING shows a progress dialog. ERROR, missing data, or a code other than 1 all lead to the
     * dashboard. A valid response with no personaSelected opens the persona screen. Otherwise the
     * first persona is saved before going to the dashboard. For example, "x,y" splits into two
     * items and "x" is stored, while "x" alone is stored unchanged.
     */
    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.data == null || it.data!!.code != 1) {
                    launchDashboardActivity()

                } else {
                    if (it.data?.personaSelected.isNullOrEmpty()) {
                        launchPersonaActivity()
                    } else {
                        val personaCategorySelectedList =
                            it.data?.personaSelected?.split(',')
                        prefHelper.setPersona(if (personaCategorySelectedList!!.size > 1) personaCategorySelectedList[0] else it.data?.personaSelected)
                        launchDashboardActivity()
                    }
                }
            }

            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                launchDashboardActivity()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,
                    getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Uses the same task-clearing flags and extra handling as launchPersonaActivity, so either
     * destination becomes the root of a new task.
     */
    private fun launchDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        if (isFromRegistration)
            intent.putExtra("isFromRegistration", true)
        startActivity(intent)
        finish()
    }

    /**
     * Each lifecycle and input override reports the event to the AppDynamics runtime before
     * handing it to the framework, so the agent sees the event even if the superclass call throws.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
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
