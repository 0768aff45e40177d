/*
 * Shows a pre-login intro screen and checks Google Play for an app update. On API 23 and above it
 * loops a bundled video and reveals the title, description and next button with delayed
 * animations; older devices get a static image with everything visible at once. The next button
 * logs an event, marks the tutorial as seen and opens the login/register screen in a cleared task.
 * onCreate starts an asynchronous Remote Config fetch that stores an update-mandatory flag and a
 * version name in PrefHelper. onResume reads those stored values to decide how often checkUpdate
 * runs, and checkUpdate starts an immediate in-app update whose install listener onDestroy
 * unregisters.
 */
package com.selmevio.insurance.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityAppIntroductionNewBinding
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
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
import com.google.common.reflect.TypeToken
import com.google.gson.GsonBuilder

class AppIntroductionNewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAppIntroductionNewBinding
    /**
     * Set the first time onResume runs checkUpdate outside the mandatory path, so later resumes
     * skip the check. It is a plain field and is not saved, so a recreated activity checks again.
     */
    var isAppPopUpdDisplay: Boolean = false

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var classViewdAction: HashMap<String, Any>? = null
    private lateinit var prefHelper: PrefHelper

    // Google Update
    var installStateUpdatedListener: InstallStateUpdatedListener? = null
    var appUpdateManager: AppUpdateManager? = null
    var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    val remoteConfig = Firebase.remoteConfig
    /**
     * A zero fetch interval means every fetchAndActivate asks the server instead of reusing cached
     * values.
     */
    val configSettings =
        remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
    /**
     * Passed to both update-flow calls and matched in onActivityResult to recognise the update
     * screen's result.
     */
    var appUpdateRequestCode: Int = 1999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAppIntroductionNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)

        // The fetch completes later, so the first onResume can still read the values stored by an
        // earlier launch, or none at all.
        remoteConfigData()

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        classViewdAction = HashMap<String, Any>().apply { put("Screen_name", "pre login screen 1") }
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            this,
            "pre login screen 1",
            null
        )

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "registration",
            "splash screen",
            "complete health & wellness ecosystem -next",
            null
        )

        // Chooses between the looping video (API 23+) and the static image fallback.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // A Handler created without a Looper binds to the current thread's looper, which here
            // is the main thread, so the delayed blocks may touch views.
            val h = Handler()
            binding.imgSlider.visibility = View.GONE
            binding.vdSlider.visibility = View.VISIBLE
            val uri: Uri = Uri.parse("android.resource://$packageName/${R.raw.intro}")
            binding.vdSlider.setVideoURI(uri)
            binding.vdSlider.start()
            binding.vdSlider.seekTo(100)
            binding.vdSlider.setZOrderOnTop(true)
            // Loop the intro video
            binding.vdSlider.setOnCompletionListener {
                binding.vdSlider.start()
            }
            // Text appears after 2.5 s and the button after 3.5 s, both sliding in with the same
            // bottom_top animation.
            h.postDelayed({
                binding.txtSliderTitle.visibility = View.VISIBLE
                binding.txtSliderDesc.visibility = View.VISIBLE
                val btnAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_top)
                binding.txtSliderTitle.startAnimation(btnAnimation)
                binding.txtSliderDesc.startAnimation(btnAnimation)
            }, 2500)
            h.postDelayed({
                binding.btnHssNext.visibility = View.VISIBLE
                val button_animation = AnimationUtils.loadAnimation(this, R.anim.bottom_top)
                binding.btnHssNext.startAnimation(button_animation)
            }, 3500)

        } else {
            binding.btnHssNext.visibility = View.VISIBLE
            binding.vdSlider.visibility = View.GONE
            binding.imgSlider.visibility = View.VISIBLE
            binding.txtSliderTitle.visibility = View.VISIBLE
            binding.txtSliderDesc.visibility = View.VISIBLE

        }

        // Records the tutorial as seen before leaving. CLEAR_TASK together with NEW_TASK removes
        // this activity from the task, so Back does not return to the intro.
        binding.btnHssNext.setOnClickListener {
            var map = mapOf<String, Any>(
                "device_id" to SendDeviceBasedParams(this).deviceID,
                "page_name" to "pre_login_lets_get_fit"
            )
            cleverTapDefaultInstance?.pushEvent("get_fit", map)
            PrefHelper(this).also { it.setFeatureTutorialSeen(true) }
            val intent = Intent(this, LoginRegisterActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.vdSlider != null) {
            binding.vdSlider.start()
        }
        Log.d("onResume","AppIntroActivity")
        // Decision table: if the stored version name is above 11.0 and the update is mandatory,
        // checkUpdate runs on every resume. Otherwise it runs only once per instance. For example,
        // stored "12.5" with mandatory true re-checks after each return, while "10.0" checks once.
        if (checkAppVersion()){
            if(prefHelper.appUpdateMandatory ==true){
                checkUpdate()
            }else{
                if (!isAppPopUpdDisplay) {
                    isAppPopUpdDisplay = true
                    checkUpdate()
                }
            }
        }
        else{
            if (!isAppPopUpdDisplay) {
                isAppPopUpdDisplay = true
                checkUpdate()
            }
        }
        // appUpdateManager is null until checkUpdate has run at least once. When it exists, this
        // query resumes an immediate update already in progress and offers a restart if a download
        // has finished.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            // Resume an update that was already started
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    appUpdateRequestCode
                )
            }
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed update is only logged. In the mandatory case, the next onResume
        // calls checkUpdate again and shows the prompt once more.
        if (requestCode == appUpdateRequestCode) {
            if (resultCode != RESULT_OK) {
                Log.d("AppUpdateCancelled", "user cancelled the udpate " + resultCode)
            }
        }
    }

    private fun checkUpdate() {
        try {
            // Creates instance of the manager.
            installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
            // Each call builds a new manager and update-info task, so the update state is queried
            // fresh on every check.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            Log.d("AppUPDATE", "Checking for updates")

             // Creates a listener that is called when an Update state changes.
            installStateUpdatedListener = InstallStateUpdatedListener { installState ->
                    // Check if the Update has been downloaded.
                    if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                        // Nothing to do while downloading.
                    } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate()
                    }
                }
           // Only an available update that allows the IMMEDIATE type starts the flow, and the
           // install listener is registered only in that case.
           appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    try {
                        appUpdateManager?.registerListener(installStateUpdatedListener!!)
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            appUpdateRequestCode
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Parses the stored version name as a float and compares it with 11.0. For example, "11.5"
     * gives 11.5 > 11.0, which is true, and "11.0" gives false.
     */
    private fun checkAppVersion(): Boolean {
        var isNewVersAvail: Boolean = false
        val version: Float = "11.0".toFloat()
        val appUpdVersName: Float = prefHelper.AppUpdateVersionName().toFloat()
        if (appUpdVersName > version) isNewVersAvail = true
        return isNewVersAvail
    }

    fun remoteConfigData() {
        // Settings and in-app defaults from remote_config_defaults are applied before the fetch,
        // so getString falls back to the default if the server has no value.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // The android_app_update key holds a JSON string that Gson maps to
                    // AppUpdateResponse. Its mandatory flag and version name are then stored for
                    // checkAppVersion and onResume.
                    val result = remoteConfig.getString("android_app_update")
                    val gson = GsonBuilder()
                        .create()
                    val appUpdateResponse: AppUpdateResponse =
                        gson.fromJson<AppUpdateResponse>(result, object : TypeToken<AppUpdateResponse>() {}.type)
                    prefHelper.setIsAppUpdateMandatory(appUpdateResponse.isMandatory)
                    prefHelper.setAppUpdateVersionName(appUpdateResponse.androidAppVer)
                }
            }
            .addOnFailureListener { e ->

            }
    }

    /**
     * Unregisters the install listener so install-state callbacks stop once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (installStateUpdatedListener != null) {
            appUpdateManager?.unregisterListener(installStateUpdatedListener!!)
        }
    }

    // Displays the snackbar notification and call to action.
    fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the bar visible until it is dismissed or its action is tapped.
        // RESTART calls completeUpdate, which installs the downloaded update and restarts the app.
        val snackbar: Snackbar = Snackbar.make(
            binding.mainContainer,
            "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.orangeIndicator))
        snackbar.show()
    }

}
