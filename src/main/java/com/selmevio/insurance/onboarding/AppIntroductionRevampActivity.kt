/*
 * Shows a three-slide pre-login tutorial as a horizontal, page-snapping list, and leaves for login
 * after the last slide. On creation it posts a tracking request to the view model, sends
 * screen-view analytics, and starts a Remote Config fetch that stores an update version and a
 * mandatory flag in PrefHelper. Each resume reads those stored values to decide whether to run the
 * Play in-app update check. The check starts an immediate update when one is available, and a
 * finished download is offered through a snackbar whose action completes the install.
 */
package com.selmevio.insurance.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityAppIntroductionRevampBinding
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddDataTrackingDetailResponse
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddDataTrackingRequest
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModel
import com.selmevio.insurance.new_dashboard.model.TutorialData
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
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
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppIntroductionRevampActivity : AppCompatActivity() {

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Event properties for the CleverTap screen-view event, filled once in onCreate.
     */
    private lateinit var classViewdAction: HashMap<String, Any>
    /**
     * Koin supplies this view model; onCreate writes its request and response LiveData before
     * observing addDataTracking.
     */
    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()


    private lateinit var prefHelper: PrefHelper

    /**
     * No branch changes the screen, so the tutorial neither waits on nor reacts to the tracking
     * result.
     */
    private val dataTrackerDetails = Observer<Resource<AddDataTrackingDetailResponse>> {
        it?.let { it ->
            when (it.status) {

                Status.SUCCESS -> {

                    val respCode = it.data?.code

                }
                Status.LOADING -> {

                }
                Status.ERROR -> {

                }
            }
        }
    }

    /**
     * Assigned in onCreate; popupSnackbarForCompleteUpdate anchors on binding.mainContainer, so it
     * relies on this being set.
     */
    private lateinit var binding: ActivityAppIntroductionRevampBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppIntroductionRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Must be set here because onResume, which always follows onCreate, reads it at once.
        prefHelper = PrefHelper(this@AppIntroductionRevampActivity)
        // Builds a comma-joined record; a device ID "abc" gives "abc,OnBoardingScreen,ANDROID, ,
        // ,false".
        val data = SendDeviceBasedParams(this).getDeviceID() + ",OnBoardingScreen," + "ANDROID" + ", " + ", " + "," + false
        val AddDataTrackingRequest = AddDataTrackingRequest(data)

        // The request is posted and the old response cleared before the observer is attached.
        jumpForHealthViewModel.addDataTrackingRequest.postValue(AddDataTrackingRequest)
        jumpForHealthViewModel.addDataTrackingDetailResponse.postValue(null)
        jumpForHealthViewModel.addDataTracking.observe(this, dataTrackerDetails)
        // The fetch is asynchronous, so the first onResume may still see the values stored by an
        // earlier launch.
        remoteConfigData()

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this@AppIntroductionRevampActivity)
        classViewdAction = HashMap()
        classViewdAction.put("Screen_name", "pre login screen 1")
        // Reports the same screen name to CleverTap here and to the app's analytics class on the
        // next line.
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this@AppIntroductionRevampActivity, "pre login screen 1", null)

        // Kept in a local because the Next button asks it which page is fully visible.
        val linearLayoutManager = LinearLayoutManager(this@AppIntroductionRevampActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvIntro.layoutManager = linearLayoutManager
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "splash screen", "complete health & wellness ecosystem -next", null)
        // Only the first slide has a second description; the other two pass an empty string.
        val tutorialData = listOf(
                TutorialData(getString(R.string.tutorial_title_one), getString(R.string.tutorial_desc_one), getString(R.string.tutorial_desc2_one), R.drawable.app_intro_img_1),
                TutorialData(getString(R.string.tutorial_title_two), getString(R.string.tutorial_desc_two), "", R.drawable.app_intro_img_2),
                TutorialData(getString(R.string.tutorial_title_three), getString(R.string.tutorial_desc_three), "", R.drawable.app_intro_img_3)
        )
        val tutorialAdapter = TutorialAdapter(this@AppIntroductionRevampActivity, tutorialData)
        binding.rvIntro.adapter = tutorialAdapter
        binding.imgIndicatorr.visibility = View.VISIBLE
        // Each swipe settles on exactly one slide, and the indicator shares this helper to follow
        // the current page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvIntro)
        binding.imgIndicatorr.attachToRecyclerView(binding.rvIntro, snapHelper)

        binding.btnNext.setOnClickListener {
            // With three pages, the button scrolls from 0 to 1 to 2 and then leaves.
            // findLastCompletelyVisibleItemPosition returns -1 when no page is fully shown, so a
            // tap then is ignored.
            val current = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            if (current < tutorialAdapter.itemCount - 1)
                linearLayoutManager.scrollToPosition(current + 1)
            else {
                // The seen flag is saved through a fresh PrefHelper before the login screen is
                // opened.
                PrefHelper(this@AppIntroductionRevampActivity).setFeatureTutorialSeen(true)
                val intent = Intent(this@AppIntroductionRevampActivity, LoginRegisterActivity::class.java)
                // Clearing the task removes this activity, so Back from login does not return to
                // the tutorial.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }

    // In-App Update
    var appUpdateManager: AppUpdateManager? = null
    var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    /**
     * onActivityResult compares against this value to recognise the update flow's result.
     */
    var appUpdateRequestCode: Int = 1999
    /**
     * Limits the optional update check to the first resume of this activity instance.
     */
    var isAppPopUpdDisplay: Boolean = false
    var installStateUpdatedListener: InstallStateUpdatedListener? = null

    // Configuration Files By Using Firebase Remote Config
    val remoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        // A zero interval makes each fetch ask the server instead of reusing cached values.
        minimumFetchIntervalInSeconds = 0 // 0 For Instant
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume", "AppIntroActivity")

        // Example: a stored version "12.0" with the mandatory flag set runs the check on every
        // resume, while "10.5" runs it only on the first resume. checkAppVersion is evaluated
        // first, so it runs on every resume.
        if (checkAppVersion() && prefHelper.getAppUpdateMandatory() == true) {
            checkUpdate()
        } else {
            if (!isAppPopUpdDisplay) {
                isAppPopUpdDisplay = true
                checkUpdate()
            }
        }

        // Uses the manager from the latest checkUpdate call. It resumes an immediate update
        // already started by the app, and shows the restart snackbar again if a download finished
        // while the screen was away.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            //For Immediate Update when user already using app.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, appUpdateRequestCode)
            // for flexible update
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                popupSnackbarForCompleteUpdate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-OK result is logged; nothing else reacts to the user leaving the update flow.
        if (requestCode == appUpdateRequestCode)
            if (resultCode != RESULT_OK)
                Log.d("AppUpdateCancelled", "user cancelled the udpate $resultCode")
    }

    /**
     * Rebuilds the update manager on each call and starts an immediate update only if Play reports
     * one available and allows that type. Errors are printed rather than thrown.
     */
    private fun checkUpdate() {
        try {
            //Initialize AppUpdateManager
            installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
            // The old listener is removed first so it is not left on a manager that is about to be
            // replaced.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            Log.d("AppUPDATE", "Checking for updates")


            // install state update listener to update the snackbar
            installStateUpdatedListener = InstallStateUpdatedListener { state ->
                when {
                    // Downloading needs no action; only a finished download brings up the
                    // snackbar.
                    state.installStatus() == InstallStatus.DOWNLOADING -> {
                    }
                    state.installStatus() == InstallStatus.DOWNLOADED -> {
                        popupSnackbarForCompleteUpdate()
                    }
                }
            }

            // The result arrives asynchronously. Any availability other than UPDATE_AVAILABLE, or
            // an update that disallows IMMEDIATE, starts nothing.
            appUpdateInfoTask?.addOnSuccessListener { result ->
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Check If Update Type Is Immediate.
                    if (result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            // Start Immediate Update
                            appUpdateManager?.registerListener(installStateUpdatedListener!!)
                            appUpdateManager?.startUpdateFlowForResult(
                                    result,
                                    AppUpdateType.IMMEDIATE,
                                    this@AppIntroductionRevampActivity,
                                    appUpdateRequestCode
                            )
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
     * Returns true only when the stored version name, read as a float, is above 11.0. For example,
     * "11.5" gives true and "11.0" gives false.
     */
    private fun checkAppVersion(): Boolean {
        val changedVersion = "11.0"
        var prefVersion = prefHelper.AppUpdateVersionName().toFloat()
        return (changedVersion.toFloat() < prefVersion)
    }

    /**
     * Applies the settings and the XML defaults, then fetches and activates. On success it parses
     * the "android_app_update" JSON and stores its mandatory flag and version name. On failure the
     * stored values stay as they were.
     */
    fun remoteConfigData() {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val appUpdateResponse = remoteConfig.getString("android_app_update")
                        // The type token gives Gson the AppUpdateResponse type to build from the
                        // JSON string.
                        val removeType = GsonBuilder().create().fromJson(appUpdateResponse, AndroidAppUpdateResponseType().type) as AppUpdateResponse
                        prefHelper.setIsAppUpdateMandatory(removeType.isMandatory)
                        prefHelper.setAppUpdateVersionName(removeType.androidAppVer)
                    }
                }
                .addOnFailureListener {
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener from the current manager so it is not called after the activity is
        // gone.
        installStateUpdatedListener?.let { listener ->
            appUpdateManager?.unregisterListener(listener)
        }
    }

    fun popupSnackbarForCompleteUpdate() {
        // The indefinite length keeps the message on screen until it is dismissed or its action is
        // tapped.
        Snackbar.make(
            binding.mainContainer,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            // completeUpdate installs the update that has already been downloaded.
            setAction("RESTART") { appUpdateManager?.completeUpdate() }
            setActionTextColor(resources.getColor(R.color.orangeIndicator))
            show()
        }
    }
}
