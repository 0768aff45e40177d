package com.selmevio.insurance.new_dashboard

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

/**
 * Home dashboard screen. It wires the card click handlers and reacts to sync, feature mapping,
 * coaching login and coach registration results.
 */
class HomeFragment : Fragment(),
        FitnessNavigation, IActiveDayzCallback,
        HomeNavigation,
        SHealthUtilities.SHealthConnectionListener,
        DialogUtility.YesNoDialogListener{

    /**
     * Holds which coaching flow started the login check; the login observer reads it.
     */
    private var hcmType: String? = null
    private var isRefreshing = false
    private lateinit var binding: FragmentHomeBinding
    private lateinit var mListener: HomeFragmentListener
    lateinit var prefHelper : PrefHelper

    /**
     * Callbacks the host implements for blog and wellbeing score card taps.
     */
    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String)

        fun onWellbeingScoreCardClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnTryAgain.setOnClickListener { _: View? ->
            binding.includeBlack.cardErrorState.visibility = View.GONE
            // On retry, connectivity decides between reloading and showing the no-internet layout
            // with the data hidden.
            if (Utilities.isOnline(activity!!.applicationContext)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                // Clears the previous dashboard response before the device list is fetched again.
                getDashboardViewModel().dashboardResponse.postValue(null)
                getDeviceListData()
            } else {
                binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                binding.dataContainer.visibility = View.GONE
            }
        }

        binding.lblSyncStep.setOnClickListener { onViewCreatedLambda9(this, it) }
        binding.hraActivdayz.setOnClickListener(onViewCreatedLambda10(this))

        binding.startWalkingActivDayzImage.setOnClickListener(onViewCreatedLambda1(this))

        binding.backgroundActivdayz.setOnClickListener(onViewCreatedLambda2(this))

        binding.wellBeingScoreTooltipIcon.setCloseButtonClickListener { onViewCreatedLambda3(this, it) }

        binding.fitnessActivdayzImage.setOnClickListener(onViewCreatedLambda4(this))

        binding.quitSmokingProgram.setOnClickListener(onViewCreatedLambda5(this))

        binding.txtTooltipTitle.setOnClickListener(onViewCreatedLambda6(this))
    }
        // A failed sync label retries the sync; otherwise the label opens the Activ Dayz screen.
        private fun onViewCreatedLambda9(`$this`: HomeFragment, it: View) {
            try {
                // A tap while `isRefreshing` is true falls through to opening Activ Dayz rather
                // than retrying.
                if (`$this`.binding.lblSyncStep.text.equals(`$this`.getString(R.string.sync_step_fail)) && !`$this`.isRefreshing) {
                    if (Utilities.isInternetAvailable(`$this`.context)) {
                        // Restores the normal label, icon and colour before the sync spinner and
                        // animation start again.
                        `$this`.binding.lblSyncStep.text = `$this`.resources?.getText(R.string.sync_step)
                        `$this`.binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        `$this`.context?.let { context ->
                            `$this`.binding.lblSyncStep.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.sync_step
                                )
                            )
                        }
                        `$this`.binding.gfitSync.visibility = View.VISIBLE
                        `$this`.startAnimation()
                    } else `$this`.showNoInternetSnackBar()
                } else {
                    `$this`.activity!!.launchActivity<ActivDayzActivityNew> { }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onViewCreatedLambda10(`$this`: HomeFragment) = View.OnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks",
                    "home",
                "earn activ dayz at home",
                    null)
            activity?.launchActivity<WellbeingHomeActivity> {  }
        }

        private fun onViewCreatedLambda1(`$this`: HomeFragment) = View.OnClickListener {
            activity?.launchActivity<ActivDayzActivityNew> {  }
        }

        private fun onViewCreatedLambda2(`$this`: HomeFragment) = View.OnClickListener {
            activity?.launchActivity<ActivDayzActivityNew> {  }
        }

        private fun onViewCreatedLambda3(`$this`: HomeFragment, it: View) {
            `$this`.onPosBtnClick()
        }

        private fun onViewCreatedLambda4(`$this`: HomeFragment) = View.OnClickListener {
            `$this`.startAnimation()
        }

        private fun onViewCreatedLambda5(`$this`: HomeFragment) = View.OnClickListener {
            `$this`.navigateToWellnessCard()
        }

        private fun onViewCreatedLambda6(`$this`: HomeFragment) = View.OnClickListener {
            with(`$this`.prefHelper){
                // The wellbeing score is marked as seen before the host is notified.
                setFeatureWellbeingScoreSeen(true)
            }
            `$this`.mListener.onWellbeingScoreCardClick()
        }

    override fun navigateToQuitSmoking() {
        homeGAEvent(getString(R.string.quit_smoking_program).toLowerCase())
        // The availability flag is a string with three states: "false" shows a message, "true"
        // opens the programme directly, and any other value checks eligibility through the login
        // call.
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "healthServices",
                "click-icon",
                "hServices_wellnessCoaching-QuitSmokingProgram",
                null)
            activity?.launchActivity<SmokeCessationProgramActivity>()
        } else {
            if (Utilities.isOnline(activity!!.applicationContext)) {
                // Set before observing, so the login observer knows which programme the tap was
                // for.
                hcmType = "quit_smoking"
                getDashboardViewModel().hCMLoginResponse.postValue(null)
                // LiveData ignores a second observe call with the same owner and observer, so
                // repeated taps keep a single registration.
                getDashboardViewModel().hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS->{
                DialogUtility.dismissProgressDialog()
                // Only code 1 opens the web view, using the returned redirect URL and a fixed
                // title.
                if (it.data != null && it.data.code == 1) {
                    activity?.launchActivity<WebViewActivity>{
                        putExtra("url",it.data.data.redirectUrl)
                        putExtra("title","Health Coach")
                    }
                } else
                    showError(it.message!!,"HCM")
            }
            Status.ERROR->{
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"HCM")
            }
            Status.LOADING->{
                DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            }
        }
    }

    private val pushDataResponse: Observer<Resource<PushDataRespModel>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                // Only code 1 counts as success; any other code shows an error with an empty
                // message.
                if (it.data != null && it.data.code == 1) {
                    isRefreshing = false;
                    // The sync label is reset only when at least one device is connected. Activ
                    // Dayz values and steps are reloaded either way.
                    if (prefHelper.numberofdeviceconnected > 0) {
                        binding.lblSyncStep.text = resources.getText(R.string.sync_step)
                        binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        binding.lblSyncStep.setTextColor(ContextCompat.getColor(activity!!, R.color.sync_step))
                        binding.gfitSync.visibility = View.VISIBLE
                        showActiveDayzLoading(false)
                        enableActiveDayzView()
                    }
                    getActiveDataValue()
                    getSteps()
                } else showError("", "push_data")
            }
            Status.ERROR -> {
                showError(it.message!!, "push_data")
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    private val mappedFeatureObserver: Observer<Resource<MappedFeatures>> = Observer {
        when(it.status){
            Status.SUCCESS->{
                setMappedFeatures(it.data)
            }
            Status.ERROR->{
                showError(it.message!!,"mapped_features")
            }
            Status.LOADING->{
                showLoading()
            }
        }
    }

    private val hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                // A success with a null body or a code other than 1 shows nothing.
                if (it.data != null && it.data.code == 1) {
                    // Users with an incomplete profile get the unavailable message rather than a
                    // programme.
                    if (!it.data.data!!.isProfileComplete) {
                        val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                        snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    } else {
                        // Launching happens only when this flag is false; a true flag shows the
                        // unavailable message instead. An `hcmType` other than the two handled
                        // values does nothing.
                        if (!it.data.data.isIsHcMusageEnabled) {
                            if (hcmType == "quit_smoking") {
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "hServices_wellnessCoaching-QuitSmokingProgram",
                                    "quit smoking coach button",
                                    null
                                )
                                activity?.launchActivity<SmokeCessationProgramActivity>()
                            } else if (hcmType == "health_coach") {
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "hService_wellnessCoaching-HealthCoaching",
                                    "coach button",
                                    null
                                )
                                getDashboardViewModel().zylaRegisterResponse.postValue(null)
                                getDashboardViewModel().zylaRegister.observe(this, zylaRegisterObserver)
                            }
                        } else {
                            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                            snackbar.show()
                        }
                    }
                }
            }
            Status.ERROR -> {
                val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
            else -> {}
        }
    }

    private fun getMappedFeatures(productName: String) {
        // When offline, nothing is requested and no message is shown.
        if (Utilities.isOnline(activity!!)) {
            getDashboardViewModel().mappedFeatures.postValue(null)
            getDashboardViewModel().mappedFeaturesData.observe(this,
                                    mappedFeatureObserver)
        }
    }

    // Stores the mapped features and refreshes the views only when they changed.
    private fun setMappedFeatures(data: MappedFeatures?) {
        // Returns early only when the code is not 1 and the payload is also null; a null `data`
        // meets both tests. A code-1 response with a null payload still continues.
        if (data?.code != 1 && data?.data == null) return
        try {
           val prefData = Gson().toJson(data!!.data)
            // The payload is compared as Gson JSON text with the stored value. Views are rebuilt
            // only when that text differs, so an identical response leaves the screen untouched.
            if (prefHelper.mappedFeatures != null) {
                if (prefData != prefHelper.mappedFeatures) {
                    prefHelper.setMappedFeatures(data.data)
                    setMappedViews()
                }
            } else {
                prefHelper.setMappedFeatures(data.data)
                setMappedViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
