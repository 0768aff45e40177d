package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import java.util.Locale

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {


    private var mContext: Context? = null
    private var activDayz: String? = null
    private var isAppFirstTimeLoaded = false

    override fun disableActiveDayzView() {
        // Runs only when the skip flag is exactly false and the fragment is visible; otherwise no
        // view changes and no retry listener is attached.
        if ((prefHelper.onboardingJourneySkip == false) && isVisible) {
            binding.containerActiveDayz.visibility = View.GONE
            binding.containerActiveDayzFailure.visibility = View.GONE
            // With no mapped features, the not-connected container keeps whatever visibility it
            // already had.
            if (prefHelper.mappedFeatures != null) {
                if (prefHelper.mappedFeatures.z != null && prefHelper.mappedFeatures.z.isISACTIVE) {
                    binding.containerActiveDayzNotConnected.visibility = View.VISIBLE
                }
                else {
                    binding.containerActiveDayzNotConnected.visibility = View.GONE
                }
            }
            binding.llNoDeviceConnected.visibility = View.GONE
            binding.txtFailureText1.text = resources.getString(R.string.activdayz_dialog_title_oops) + resources.getString(R.string.something_went_wrong)
            binding.imgConnectIcon.setImageResource(R.drawable.ic_dashboard_active_days_fail_info)
            binding.txtActiveDayzFailure.text = "--"
            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)

            binding.txtTryAgainActiveDayz1.setOnClickListener {
                // Offline with a cached device list, the cached list is replayed instead of a
                // network call; in every other case, including offline without a cache, both
                // device list and activity data are fetched again.
                if (!Utilities.isOnline(requireActivity()) && CacheManager.getDeviceListData() != null) {
                    isAppFirstTimeLoaded = true
                    val deviceListDataModel = CacheManager.getDeviceListData()
                    ActivDayzUtil().newFlowSetDeviceListData(activity, deviceListDataModel, this)
                } else {
                    getDeviceListData()
                    getActivityDataValue()
                }
            }
        }
    }


    override fun updateActiveDayz(monthValue: String) {
        // Truncates toward zero through Float, so "3.0" and "3.9" both give 3; a non-numeric
        // string throws NumberFormatException.
        var value:Int =monthValue.toFloat().toInt()
        activDayz = value.toString()
        // activDayz was assigned on the line above, so the !! cannot fail here.
        val value1 = activDayz!!.toInt()
        prefHelper.activeDayzCount = value1
        prefHelper.setActiveDayzCountCached(true)
        // The count is cached before this check, so it is kept even when no device is connected
        // and the failure view is shown instead.
        if (prefHelper.numberofdeviceconnected > 0) {
            binding.containerActiveDayz.visibility = View.VISIBLE
            binding.containerActiveDayzFailure.visibility = View.GONE
            binding.containerActiveDayzNotConnected.visibility = View.GONE
            binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
            // Zero active days shows the standing figure and logs the widget event; any other
            // count shows the running figure.
            if (prefHelper.activeDayzCount != null && prefHelper.activeDayzCount == 0) {
                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
            } else {
                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
            }
        } else {
            disableActiveDayzView()
        }
    }




    override fun updateSyncUI(value: Boolean) {
        if (value){
            binding.progressBarAD.visibility = View.VISIBLE
            // The syncing label is visible only while a sync is in progress; both views are hidden
            // again when it ends.
            binding.txtSyncYourSteps.text = resources.getString(R.string.activdayz_syncing)
            binding.txtSyncYourSteps.visibility = View.VISIBLE
        }
        else{
            binding.progressBarAD.visibility = View.GONE
            binding.txtSyncYourSteps.visibility = View.GONE
        }
    }

    override fun registerReceiverForFitSync() {
        // The manager is created on first use and reused afterwards.
        if(localBroadcastManager == null){
            localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        }
        // Registration is skipped while isRegistered is true.
        if (!isRegistered){
            localBroadcastManager?.registerReceiver(listener, IntentFilter("GOOGLE_FIT_ACTION"))
        }
    }

    override fun callPushApiWithNoData() {
        val pushDataRequestBody = PushDataRequestBody("ES-DIGITAL", prefHelper.wellnessId,null,true)
        Log.e("PUSH","PUSH CALLED")
        dashboardViewModel.pushDataRequestModel.postValue(pushDataRequestBody)
    }


    private val listener = FitSyncReceiver()
    private var isRegistered = false
    private var localBroadcastManager: LocalBroadcastManager? = null

    override fun updateLastSyncTime() {
        // With an empty stored time, the label keeps its previous text.
        if (!TextUtils.isEmpty(prefHelper.lastSyncActivDayz)){
            binding.txtLastSyncTime.setText("Last sync "+prefHelper.lastSyncActivDayz)
        }
    }
    internal lateinit var binding: FragmentHomeNewBinding
    private var wellnessURLPageTitle: String? = null
    internal lateinit var prefHelper: PrefHelper

    private var isTypeReconnectWithEmail = false

    override fun setTypeReconnect(value: Boolean) {
        isTypeReconnectWithEmail = value
    }

    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    fun startSHealthService() {
        val mServiceIntent = Intent(mContext, SHealthSyncDataService::class.java)
        // From API 26 a service started this way must call startForeground soon after starting, or
        // the system stops the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.startForegroundService(mServiceIntent) //API Level 26 - Oreo
        }
        else{
            activity?.startService(mServiceIntent)
        }
    }

    private fun onWellnessUrlResource(resource: Resource<*>?) {
         // A null resource throws here.
         when (resource!!.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Cast to a nullable type, so missing data reaches setWellnessURLData and ends in
                // the toast branch.
                setWellnessURLData(resource.data as ForgotUsernameOTPModel?)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()

                // An error resource without a message throws here.
                showError(resource.message!!, "Mfine")
                val map = HashMap<String, Any?>()
                map["Language"] = Locale.getDefault().language
                map["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
                map["Success"] = "No"
                map["Category"] =requireActivity().getString(R.string.health_a_click_away)
                map["DrivenFrom"] = "Home Screen"
                ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", map)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            else -> {}
        }
    }

    private fun setWellnessURLData(data: ForgotUsernameOTPModel?) {
        var isSuccess = false
        if (data != null) {
            val code = data.code
            // Only code 1 counts as success; any other code, or a null code, shows the server
            // message instead.
            if (code != null && code == 1) {
                isSuccess = true
            }
        }
        // Success also needs a non-null URL in data.data; otherwise the toast is shown.
        if (isSuccess && data?.data != null) {
            val hostActivity: Activity = requireActivity()
            val intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("title", wellnessURLPageTitle)
            intent.putExtra("url", data.data)
            // A negative request code means no result is returned to the host activity, so this
            // behaves like a plain start.
            hostActivity.startActivityForResult(intent, -1, null)
        } else {
            Utilities.showToastMessage(data?.msg, requireActivity())
        }
    }


    private fun onMfineResource(resource: Resource<*>?) {
        when (resource!!.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Cast to a non-null type, so a success without data throws ClassCastException
                // here.
                setMFineData(resource.data as MFineURLResponse)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()

                showError(resource.message!!, "Mfine")
                val map = HashMap<String, Any?>()
                map["Language"] = Locale.getDefault().language
                map["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
                map["Success"] = "No"
                map["Category"] =requireActivity().getString(R.string.health_a_click_away)
                map["DrivenFrom"] = "Home Screen"
                ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", map)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))
            else -> {}
        }
    }



}
