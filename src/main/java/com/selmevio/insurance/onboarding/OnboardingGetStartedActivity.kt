/*
 * Shows the pre-login onboarding screen, from which the user goes on to registration or login,
 * watches an intro video, switches between English and Hindi, or opens a product-browsing or
 * application-tracking web page from a bottom sheet. onCreate inflates the binding, loads remote
 * config and records screen analytics, and initView then builds the language spinner and wires the
 * clicks; setLocale rebuilds the content view and calls initView again. The two web-page flows
 * post a trigger to the dashboard view model and return through observers that show a progress
 * dialog while loading, a snackbar on error, and a web view when the response code is 1. Remote
 * config stores an update version and a mandatory flag in preferences, and onResume reads them to
 * decide when to start the Play immediate in-app update flow.
 */
package com.selmevio.insurance.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.OnboardingGetstartedFragmentBinding
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.android.play.core.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import com.google.gson.JsonSyntaxException

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements DisplayUnitListener so CleverTap can hand display units to this screen, and
 * OnItemSelectedListener for the language spinner, which initView attaches only after a delay.
 */
class OnboardingGetStartedActivity : AppCompatActivity(), DisplayUnitListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Looked up again on each initView call, because setLocale replaces the whole content view.
     */
    private lateinit var spnLocal: Spinner
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Spinner items in position order: position 0 maps to "en" and position 1 to "hi" in both
     * onItemSelected and initView, so the list order must stay in step with those mappings.
     */
    private lateinit var listLanguages: MutableList<String>
    private lateinit var prefHelper: PrefHelper
    private lateinit var binding: OnboardingGetstartedFragmentBinding
    /**
     * Set on the first onResume that does not take the mandatory path. A non-mandatory update
     * check therefore runs once per activity instance, while a mandatory one runs on every resume.
     */
    private var isAppPopUpdDisplay = false
    //AppUpdate
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Task from the most recent checkUpdate call; onDestroy clears it.
     */
    var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    /**
     * Registered just before an immediate update flow starts. It is unregistered at the start of
     * the next checkUpdate, before the manager is replaced, and again in onDestroy.
     */
    var installStateUpdatedListener: InstallStateUpdatedListener? = null

    private var classViewdAction: HashMap<String, Any>? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    val remoteConfig = Firebase.remoteConfig
    /**
     * A minimum fetch interval of zero makes every fetchAndActivate call go to the server instead
     * of reusing an earlier fetch.
     */
    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to recognise the update
     * flow's result.
     */
    private var appUpdateRequestCode = 1999


    /**
     * Registers analytics and observers, then calls initView before setting its own click
     * listeners. The listeners set here are the ones in effect on first creation; after a language
     * switch only initView's listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingGetstartedFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)
        remoteConfigData()

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        classViewdAction = HashMap()
        // The screen name goes in the event's properties map, and the same name is sent to the
        // app's analytics helper on the next line.
        classViewdAction!!["Screen_name"] = "pre login screen 2"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,"pre login screen 2",null)



        // Filled before initView, which builds the spinner adapter from this list.
        listLanguages = ArrayList()
        listLanguages.add("English")
        listLanguages.add("हिन्दी")
        initView()

        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "OnboardingGetStarted Activity", null)

        // Each observer shows a progress dialog on LOADING, a snackbar on ERROR, and opens the web
        // view on SUCCESS.
        dashboardViewModel.browseProductData.observe(this,browseProdctObserver)
        dashboardViewModel.applicationTrackerData.observe(this,trackerObserver)

        val mCleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val cleverTapAPI = CleverTapAPI.getDefaultInstance(this)
        cleverTapAPI?.pushEvent("Onboarding Event")

        // Registers this activity to receive CleverTap display units in onDisplayUnitsLoaded.
        mCleverTapDefaultInstance?.setDisplayUnitListener(this)

        // setOnClickListener replaces any earlier listener, so these replace the ones initView put
        // on the same views. This version also pushes the CleverTap "continue" event with the
        // device id; initView's version does not.
        binding.txtCreateAcc.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "welcome to active health screen", "existing app user login",null)
            val clevertapvalue: MutableMap<String, Any> = hashMapOf()
            clevertapvalue["device_id"] = SendDeviceBasedParams(this).getDeviceID()
            clevertapvalue["page_name"] = "pre_login_continue"
            mCleverTapDefaultInstance?.pushEvent("continue", clevertapvalue)
            PrefHelper(this).setFeatureTutorialSeen(true)
            var intent: Intent = Intent(this, LoginRegisterActivity::class.java)
            startActivity(intent)
            this.finish()
        }

        // Like the link above, this marks the tutorial as seen and finishes this screen, so Back
        // does not return here.
        binding.btnGetStarted.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "welcome to active health screen", "create an account",null)
            PrefHelper(this).setFeatureTutorialSeen(true)
            var intent: Intent = Intent(this, LoginActivity::class.java)
            // Tells LoginActivity that it was opened from the Get Started button.
            intent.putExtra("get_started", true)
            startActivity(intent)
            this.finish()
        }

        binding.youtubeContainer.setOnClickListener {
            playVideo()
        }

        binding.llDontHavePolicy.setOnClickListener {
            showNoPolicyDialog()
        }

        binding.lblWelcome.setOnClickListener {

        }

    }
    /**
     * Receives the browse-product result that is triggered from the bottom sheet's Explore
     * Policies card.
     */
    private val browseProdctObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                parseBrowseData(it.data);
            }
            Status.ERROR -> {
                showError(it.message!!,"browse_product")
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    /**
     * Dismisses the progress dialog first, so it closes even when nothing is opened.
     */
    private fun parseBrowseData(d: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        // True only when the model is non-null and getCode() is exactly 1. A null model, a null
        // code or any other code such as 0 leads nowhere.
        var code = d?.getCode() != null && d.getCode() == 1;
        if (code){
            var d=d?.data
            // A null or empty URL also leads nowhere, even when the code is 1.
            if (!TextUtils.isEmpty(d)){
                var intent=Intent(this,WebViewActivity::class.java).apply {
                    putExtra("url",d)
                    putExtra("title","Browse Product")
                    putExtra("onboardingStarted",true)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Posted to the UI thread so the dialog and the snackbar are handled there. Both known parts
     * show the same generic API-failure snackbar; any other part, such as "data", only dismisses
     * the dialog.
     */
    private fun showError(message: String, part: String) {
        runOnUiThread(Runnable {
            DialogUtility.dismissProgressDialog()
            if (part == "browse_product"){
                val snackbar: Snackbar = Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.show()
            }else if (part == "application_tracker"){
                val snackbar: Snackbar =
                    Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.show()
            }
        })
    }

    /**
     * Paired with DialogUtility.dismissProgressDialog, which the success and error paths call.
     */
    private fun showLoading() {
        DialogUtility.showProgressDialog(this, "Please wait....")
    }
    /**
     * Receives the application-tracker result that is triggered from the bottom sheet's Track
     * Application card.
     */
    private val trackerObserver = Observer<Resource<ForgotUsernameOTPModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setTrackerData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!,"application_tracker")
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    private fun setTrackerData(d: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        var code = d?.getCode() != null && d.getCode() == 1;
        if (code){
            // Unlike parseBrowseData, this does not check the URL for emptiness; when the code is
            // 1 the value is passed on as it is.
            var trackUrl=d?.data
            var intent=Intent(this,WebViewActivity::class.java)
            intent.putExtra("url",trackUrl)
            intent.putExtra("title","Application Tracker")
            intent.putExtra("onboardingStarted",true)
            startActivity(intent)
        }


    }

    private val checkPolicyHolderObserver = Observer<Resource<CheckPolicyHolderResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                setPolicyData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!,"data")
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    private fun setPolicyData(d: CheckPolicyHolderResponse?) {
        DialogUtility.dismissProgressDialog()

    }


    /**
     * Checks connectivity on each call. When offline, the Retry action calls this method again, so
     * connectivity is checked again and the snackbar returns while still offline.
     */
    private fun playVideo() {
        if (Utilities.isOnline(this)) {
            val intent = Intent(this, YoutubePlayerActivity::class.java)
            // The video id depends on the stored language: "hi" picks one id, and any other value,
            // including unset, picks the other.
            if (prefHelper.getAppLang() == "hi")
                intent.putExtra("url", "QSz7DwjJxTI")
            else
                intent.putExtra("url", "Knp8bIfhyhg")

            startActivity(intent)
        } else {
            val snackbar = Snackbar.make(findViewById(R.id.container), getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.show()
            snackbar.setAction("Retry")
            {
                snackbar.dismiss()
                playVideo()
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call, with two cards that trigger the browse and tracker
     * requests.
     */
    private fun showNoPolicyDialog() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_prelogin_no_policy, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        // view.parent is the sheet's container only after setContentView, so this lookup must
        // follow that call.
        val behavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(view.parent as View)
        // Expands the sheet fully as soon as it opens; the 500-pixel peek height is where it
        // settles if the user drags it partway down.
        behavior.setPeekHeight(500)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<CardView>(R.id.cardExplorePolicies)!!.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "welcome to active health screen", "browse product",null)
            if(Utilities.isOnline(this)) {
                // Posting null is only a trigger. The response reaches browseProdctObserver, which
                // dismisses the dialog and opens the web view.
                dashboardViewModel.browseProduct.postValue(null)

            }
            else{
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator)
                {
                    snackbar.dismiss()
                }
                snackbar.show()
            }

        }
        dialog.findViewById<CardView>(R.id.cardTrackApplication)!!.setOnClickListener {
            var bundle = Bundle()
            // The membership id is sent with the analytics event as a bundle value.
            bundle.putString("member_id", prefHelper.getMembershipId())
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("","","application_tracker",bundle)
            if(Utilities.isOnline(this)) {
                // The tracker mode is posted before the request trigger; the response comes back
                // through trackerObserver.
                dashboardViewModel.trackerFunctionality.postValue("ApplicationTracker");
                dashboardViewModel.applicationTracker.postValue(null)
            }
            else{
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator)
                {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
        dialog.show()
    }

    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>) {
        val size = units.size
        for (i in 0 until size) {
            val unit = units[i]
        }
    }

    /**
     * i is the selected position: 0 stores and applies "en", 1 stores and applies "hi", and any
     * other position does nothing. setLocale then rebuilds the screen in the new language.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        Log.e("SPN", "CALLED")
        when (i) {
            0 -> {
                //English
                prefHelper.setAppLang("en")
                setLocale("en")
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("PreLogin","language","english",null)


            }
            1 -> {
                prefHelper.setAppLang("hi")
                setLocale("hi")
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("PreLogin","language","hindi",null)
            }
        }

    }


    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    /**
     * Changes the locale in this activity's resource configuration in place. Strings inflated
     * afterwards resolve against lang, so "hi" picks up the Hindi resources when the views are
     * rebuilt below.
     */
    fun setLocale(lang: String) {
        Log.e("SPN", "CALLED")
        myLocale = Locale(lang)
        val res: android.content.res.Resources? = resources
        val dm: android.util.DisplayMetrics? = res?.displayMetrics
        val conf = res?.configuration
        if (conf != null) {
            conf.locale = myLocale
        }
        res?.updateConfiguration(conf, dm)
        // The content view is replaced with a fresh binding, so later uses of binding (such as the
        // snackbars' container) reach the visible views; initView looks the views up again by id
        // and reattaches everything.
        binding = OnboardingGetstartedFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

    }

    /**
     * Holds the locale last applied by setLocale.
     */
    private var myLocale: Locale? = null

    /**
     * Called from onCreate and again after every locale change, so everything here must be safe to
     * run repeatedly on freshly inflated views.
     */
    private fun initView() {

        spnLocal = findViewById(R.id.spnr_eng_hindi)
        val dataAdapter = ArrayAdapter(
            this,
            R.layout.spinner_item, listLanguages
        )
        spnLocal.adapter = dataAdapter
        // The stored language picks the position: "hi" selects 1, and anything else, including an
        // unset value, selects 0. Passing false selects without animation.
        if (prefHelper.getAppLang().equals("hi"))
            spnLocal.setSelection(1,false)
        else
            spnLocal.setSelection(0,false)

        // Attach the listener late so the initial selection does not trigger a locale change
        spnLocal.postDelayed( {
            // After 1000 ms the activity becomes the listener, so only later user choices reach
            // onItemSelected.
            spnLocal.onItemSelectedListener = this

        }, 1000)
        // LiveData ignores a second observe call with the same observer and the same owner, so
        // these repeat calls do not add another delivery.
        dashboardViewModel.browseProductData.observe(this, browseProdctObserver)
        dashboardViewModel.applicationTrackerData.observe(this, trackerObserver)

        /**
         * Existing New User Click Event
         * **/

        findViewById<View>(R.id.txt_create_acc).setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "welcome to active health screen", "existing app user login",null)
            PrefHelper(this).setFeatureTutorialSeen(true)
            var intent: Intent = Intent(this, LoginRegisterActivity::class.java)
            startActivity(intent)
            this.finish()
        }
        findViewById<View>(R.id.btn_getStarted).setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "welcome to active health screen", "create an account",null)
            PrefHelper(this).setFeatureTutorialSeen(true)
            var intent: Intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("get_started", true)
            startActivity(intent)
            this.finish()
        }

        findViewById<View>(R.id.youtubeContainer).setOnClickListener {
            playVideo()
        }

        findViewById<View>(R.id.llDontHavePolicy).setOnClickListener {
            showNoPolicyDialog()
        }
    }


    /**
     * Applies the fetch settings and the XML defaults, then fetches and activates. The update info
     * is stored only when the task succeeds and the value is not empty.
     */
    fun remoteConfigData() {
        try{
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val remoteData = remoteConfig.getString("android_app_update")
                        val gson = GsonBuilder().create()
                        if (remoteData.isNotEmpty()) {
                            // Parses the JSON into AppUpdateResponse, whose isMandatory and
                            // androidAppVer fields are written to preferences.
                            val response = gson.fromJson<AppUpdateResponse>(remoteData, object : TypeToken<AppUpdateResponse>() {}.type)
                            // These preferences are read in onResume, through
                            // getAppUpdateMandatory and through checkAppVersion.
                            prefHelper.setIsAppUpdateMandatory(response.isMandatory)
                            prefHelper.setAppUpdateVersionName(response.androidAppVer)
                        }
                    }
                }
                .addOnFailureListener {
            }


        }
        catch (ct: IllegalStateException) {
        }
        catch (ct: JsonSyntaxException) {
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a fresh update manager on each call, after unregistering the previous listener from
     * the previous manager.
     */
    private fun checkUpdate() {
        try {
            installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            Log.d("AppUPDATE", "Checking for updates")
            // Only DOWNLOADED causes an action: it offers the restart snackbar.
            installStateUpdatedListener = InstallStateUpdatedListener {
                when {
                    it.installStatus() == InstallStatus.DOWNLOADING -> {
                        // nothing to do while the update is downloading
                    }
                    it.installStatus() == InstallStatus.DOWNLOADED -> {
                        Log.d("AppUPDATE", "Updated App Downloaded")
                        popupSnackbarForCompleteUpdate()
                    }
                }
            }

            // The flow starts only when an update is available and the IMMEDIATE type is allowed.
            // The listener is registered first so that the DOWNLOADED state reaches it.
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                when {
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            ->  {
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            try {
                                appUpdateManager?.registerListener(installStateUpdatedListener!!)
                                appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, appUpdateRequestCode)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is only logged: any code other than RESULT_OK is written to the log, and
        // nothing else happens.
        if (requestCode == appUpdateRequestCode){
            if (resultCode != Activity.RESULT_OK) {
                Log.d("AppUpdateCancelled", "user cancelled the udpate $resultCode")
            }

        }
    }
    /**
     * Compares the hard-coded "11.0", read as a float, with the stored update version. A stored
     * 12.0 gives true, while 11.0 or lower gives false.
     */
    private fun checkAppVersion(): Boolean {
        var inAppUpdate = false
        val currentVersion = "11.0"
        val updateVersion = prefHelper.AppUpdateVersionName()
        if (currentVersion.toFloat() < updateVersion)
            inAppUpdate = true
        return inAppUpdate
    }

    override fun onResume() {
        super.onResume()
        // Mandatory and newer: check on every resume. Otherwise the check runs only on the first
        // such resume of this instance.
        if (checkAppVersion() && prefHelper.getAppUpdateMandatory() == true) {
            checkUpdate()
        } else if (!isAppPopUpdDisplay) {
            isAppPopUpdDisplay = true
            checkUpdate()
        }

        // appUpdateManager is set by checkUpdate, so this has something to query once a check has
        // run. A developer-triggered immediate update that is still in progress is resumed, and an
        // already downloaded update triggers the restart snackbar.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this, appUpdateRequestCode
                )
            }
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
    }



    /**
     * Removes the install listener from the manager and drops the task and CleverTap references
     * held by this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (installStateUpdatedListener != null) {
            appUpdateManager?.unregisterListener(installStateUpdatedListener!!)
        }
        appUpdateInfoTask = null
        cleverTapDefaultInstance=null
    }


    /**
     * The snackbar has indefinite length, so it stays until the user taps RESTART, which calls
     * completeUpdate to install the downloaded update.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(binding.container, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.orangeIndicator))
        snackbar.show()
    }

}
