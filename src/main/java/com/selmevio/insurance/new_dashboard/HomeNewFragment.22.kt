package com.selmevio.insurance.new_dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dashboard home screen. It implements the callbacks of its dialogs, adapters and health-data
 * connection, so most of its methods run in response to clicks.
 */
class HomeNewFragment : Fragment(),
    HomeNavigation,
    DialogUtility.YesNoDialogListener,
    FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    private lateinit var binding: FragmentHomeNewBinding


    private var isAppFirstTimeLoaded = false
    private var isRefreshing = false
    private var isTypeReconnectWithEmail = false
    private var isGetActivityDataFailed = false
    private var isRegistered = false
    /**
     * Stays null until a receiver is registered. While it is null, unregisterReceiver does nothing
     * and leaves isRegistered unchanged.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Lateinit: it must be assigned before any access-partner click or wellbeing card action, or
     * reading it throws.
     */
    private lateinit var mListener: HomeFragmentListener

    // Google Analytics
    private val mGAUtils = GAUtils()
    lateinit var prefHelper: PrefHelper


    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private val policyListObserver = Observer<Resource<PolicyList>> {
    }

    /**
     * LOADING opens the shared progress dialog and only SUCCESS or ERROR close it, so every
     * LOADING must be followed by one of them.
     */
    private val quotientObserver = Observer<Resource<EmotionalWellnessAssessmentResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setQuotientData(it.data as EmotionalWellnessAssessmentResponse)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "quotient")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    activity,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }


    /**
     * Acts only when at least one device is connected. With no device connected, no view is
     * changed here.
     */
    private fun enableActiveDayzView() {
        if (prefHelper.getNumberofdeviceconnected() > 0) {
            val mappedFeatures = prefHelper.getMappedFeatures()
            if (mappedFeatures != null) {
                // isAdded guards the binding writes below, so they only happen while the fragment
                // is attached.
                if (mappedFeatures.z != null && mappedFeatures.z.isISACTIVE && isAdded) {
                    if (prefHelper.getNumberofdeviceconnected() > 0) {
                        binding.containerActiveDayz.visibility = View.VISIBLE
                        binding.containerActiveDayzFailure.visibility = View.GONE
                        binding.containerActiveDayzNotConnected.visibility = View.GONE
                        binding.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()
                        // A count of zero shows "0" with the standing figure and logs a widget
                        // event. Any other count shows the running figure.
                        if (prefHelper.getActiveDayzCount() != null && prefHelper.getActiveDayzCount()!!.equals(
                                0
                            )
                        ) {
                            binding.txtActiveDayz.text = "0"
                            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                            ActivHealthApplication.getInstance()
                                .getAnalyticsClass().setFirebaseLogEvent(
                                    "screen_homescreen",
                                    "widget_active_dayz",
                                    "widget_active_dayz", null
                                )

                        } else {
                            binding.txtActiveDayz.text = prefHelper.getActiveDayzCount().toString()
                            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                        }
                        // When the activity fetch failed and no count is cached, the failure view
                        // replaces the values just set.
                        if (isGetActivityDataFailed && !prefHelper.getActiveDayzCountCached()) {
                            disableActiveDayzView()
                        }
                    } else {
                        disableActiveDayzView()
                    }
                    // During a refresh or a reconnect-with-email flow, the loading state is left
                    // as it is.
                    if (!isRefreshing && !isTypeReconnectWithEmail) {
                        showActiveDayzLoading(false)
                    }
                }
            } else {
                // No mapped features means the feature cannot be checked, so the disabled view is
                // shown.
                disableActiveDayzView()
            }
        }
    }


    /**
     * Safe to call repeatedly: onStop and onDestroyView both call it, and the reset flag turns the
     * second call into a no-op.
     */
    private fun unregisterReceiver() {
        if (localBroadcastManager != null) {
            if (isRegistered && localBroadcastManager != null) {
                localBroadcastManager!!.unregisterReceiver(listener)
            }
            isRegistered = false
        }
    }

    override fun onStop() {
        unregisterReceiver()
        super.onStop()
    }

    override fun onDestroyView() {
        unregisterReceiver()
        super.onDestroyView()
    }

    interface HomeFragmentListener {
        fun onWellbeingScoreCardClick()
        fun onBlogReadAllClick(type: String)
    }

    override fun callWellbeingScoreAPIListener() {
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else {
            showNoInternetSnackBar()
        }
    }

    override fun callDeviceListAPI() {
        // The cache is used only when offline and a cached list exists. Online, or offline with no
        // cache, always fetches.
        if (!Utilities.isOnline(activity!!) && CacheManager.getDeviceListData() != null) {
            isAppFirstTimeLoaded = true
            // Offline: show the cached device list
            ActivDayzUtil().newFlowSetDeviceListData(activity, CacheManager.getDeviceListData(), this)
            // The snackbar still appears so the user knows the list is from cache.
            showNoInternetSnackBar()
        } else {
            getDeviceListData()
        }
    }

    override fun callBookHAAPI(position: Int) {
        // The "new" booking flag is cleared on the first tap, even if the device is offline.
        if (prefHelper.getIsHabookingNew()) {
            prefHelper.setIsHabookingNew(false)
        }
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this, policyListObserver)
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)
        }
    }

    /**
     * Removes the skipped step. Example: with 2 steps, skipping one leaves 1, giving 50% and "1/2
     * Complete". When none are left, the card is hidden and the score section is set up.
     */
    override fun skipItNow(position: Int) {
        listSetupDashboard.removeAt(position)
        binding.recyclerSetupDash.adapter?.notifyDataSetChanged()
        if (listSetupDashboard.size == 1) {
            binding.progressBarSetupDashboard.progress = 50
            binding.txtCompleteStage.text = "1/2 Complete"
        } else {
            binding.containerSetupDashboard.visibility = View.GONE
            setupYourScore()
            prefHelper.setOnboardingJourneySkip(false)
        }
    }

    override fun navigateToActiveDayz() {
        if (isVisible) {
            // HH is used together with the a marker, so stored values must follow this exact
            // pattern or parsing throws.
            val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
            try {
                val firstDate = sdf.parse(prefHelper.getCreatedAt())
                // Formatting and reparsing "now" drops the milliseconds, so both dates are
                // compared at the same precision.
                val secondDate = sdf.parse(sdf.format(Date()))
                // A creation time later than the device clock blocks navigation and shows the
                // future date instead.
                if (firstDate.after(secondDate)) {
                    DialogUtility.showSingleButtonAlertDialog(
                        activity,
                        "Active Health",
                        activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.getCreatedAt()),
                        "Ok"
                    )
                } else {
                    if (Utilities.isInternetAvailable(context)) {
                        homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)

                        HomeFragmentDialogs.getInstance()
                            .showNoDeviceConnectedDialog(context, object :
                                HomeFragmentDialogs.IDialogCallback {
                                // The tutorial opens only the first time. The flag is then
                                // cleared, so later taps open the ActivDayz screen directly.
                                override fun onNegativeCLick() {

                                    if (Utilities.isOnline(activity!!.applicationContext)) {
                                        ActivHealthApplication.getInstance()
                                            .getAnalyticsClass().setFirebaseLogEvent(
                                                "dashboard",
                                                "click-item",
                                                "dashboard_ActivDays_seeDetails", null
                                            )
                                        if (prefHelper.getIsActDayzTutFirstTime()) {
                                            val intent = Intent(
                                                activity,
                                                ActivDayzTutorials::class.java
                                            )
                                            intent.putExtra("isFromTut", true)
                                            startActivity(intent)
                                            prefHelper.setIsActDayzTutFirstTime(false)
                                        } else {
                                            val activity = this@HomeNewFragment.activity
                                            if (null != activity) {
                                                val intent =
                                                    Intent(activity, ActivDayzActivityNew::class.java)
                                                val navigateActiveDayzNegativeLambda:
                                                        (Intent) -> Unit = {intent}
                                                navigateActiveDayzNegativeLambda(intent)
                                                // A negative request code means no result is
                                                // delivered back, so this behaves like a plain
                                                // start.
                                                if (Build.VERSION.SDK_INT >= 16) {
                                                    activity.startActivityForResult(intent, -1, null)
                                                } else {
                                                    activity.startActivityForResult(intent, -1)
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onIgnoreClick() {
                                }

                                // The receiver is registered before the connect screen opens. It
                                // is removed again when this fragment stops.
                                override fun onPositiveClick() {
                                    registerReceiverForFitSync()
                                    val intent = Intent(
                                        (activity) as Context,
                                        SmartWatchConnectActivity::class.java
                                    )
                                    intent.putExtra("from_where", true)
                                    startActivity(intent)
                                }
                            })

                    } else {
                        showNoInternetSnackBar()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showNoInternetSnackBar() {
        val snackBar = Snackbar.make(
            binding.container as View,
            getString(R.string.no_internet_text),
            Snackbar.LENGTH_LONG
        )
        snackBar.action("Ok", R.color.orangeIndicator) { snackBar.dismiss() }
        snackBar.show()
    }

    override fun callHappinessQuotientAPI() {
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.happinesQuotientResponse.postValue(null)
            dashboardViewModel.happinessQuotientAssesment.observe(this, quotientObserver)
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)
        }
    }

    /**
     * These keys tell the host which section to open. The host must recognise each string exactly
     * as written.
     */
    override fun navigateHealthFacilitiesAccessPartner() {
        mListener.onBlogReadAllClick("health_facilities")
    }

    override fun navigateCommunityAccessPartner() {
        mListener.onBlogReadAllClick("community")
    }

    override fun navigateHealthToolsAccessPartner() {
        mListener.onBlogReadAllClick("health_tools")
    }

    override fun navigateFitnessVideoAccessPartner() {
        mListener.onBlogReadAllClick("fitness")
    }

}
