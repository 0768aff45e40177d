package com.selmevio.insurance.new_dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class HomeFragment : Fragment(),
    HomeNavigation,
    DialogUtility.YesNoDialogListener,
    FitnessNavigation,
    IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener {

    lateinit var prefHelper: PrefHelper

    private var isAppFirstTimeLoaded = false
    private var checkGoogleRemovedPermission = false
    private var isRegistered = false
    private var isTypeReconnectWithEmail = false

    private var tabPosition: Int? = null

    private val mGAUtils = GAUtils()
    private lateinit var mListener: HomeFragmentListener
    private lateinit var binding: FragmentHomeBinding

    private var dialog: BottomSheetDialog? = null
    private var fromPopupConnect = false
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var localBroadcastManager: LocalBroadcastManager? = null

    interface HomeFragmentListener {
        fun onWellbeingScoreCardClick()
        fun onBlogReadAllClick(type: String?)
    }

    /**
     * Clears the cached device list so the next fetch goes to the network, and drops the
     * in-progress flag. When hidden, it only sets isAppFirstTimeLoaded, so the next
     * startLocalSyncService call can start a sync.
     */
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            CacheManager.deviceList = null
            prefHelper.deviceListCached = false
            prefHelper.isDataSyncInProgress = false
            if (isVisible) {
                this@HomeFragment.getDeviceListData()
                val dashboardData = CacheManager.getDashBoardData()
                if (dashboardData != null) {
                    setDashboardData(dashboardData, false)
                }
            } else isAppFirstTimeLoaded = true

        }
    }

    /**
     * Throws if tabPosition has not been set yet.
     */
    private fun onBlogReadAllTabClick(fragment: HomeFragment, view: View) {
        fragment.mListener.onBlogReadAllClick(fragment.binding.tabBlog.getTabAt(fragment.tabPosition!!)?.text.toString())
    }

    // opens the profile for your policy
    private fun onYourPolicyClick(fragment: HomeFragment, view: View) {
        fragment.homeGAEvent(fragment.mGAUtils.Label().YOUR_POLICY)
        fragment.activity?.let {
            // A negative request code starts the activity without any result coming back to
            // onActivityResult.
            it.startActivityForResult(Intent(it, ProfileLanding::class.java), -1)
        }
    }

    /**
     * Both viewHhs and txtHHSBookHA end up GONE, because the later GONE overrides the earlier
     * INVISIBLE.
     */
    private fun enableHSS(response: DashboardResponse?) {

        binding.viewHhs.visibility = View.INVISIBLE
        binding.txtHHSBookHA.visibility = View.INVISIBLE
        binding.hssError.visibility = View.INVISIBLE
        binding.txtHHSStatus.visibility = View.INVISIBLE
        binding.txtHHSCount.visibility = View.VISIBLE
        binding.viewHhs.visibility = View.GONE
        binding.txtHHSBookHA.visibility = View.GONE

        // Throws if response is null. HHS is compared case-insensitively. Any value other than
        // GREEN, AMBER or RED shows the not-active icon in black.
        if (response!!.data.HHS.equals("GREEN", true)) {
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_dashboard))
            // Unlike the other branches, this one does not check activity for null.
            binding.txtHHSCount.setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.dashboard_activ_green))
        } else if (response.data.HHS.equals("AMBER", true)) {
            if (activity != null)
                binding.txtHHSCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_amber_txt
                    )
                )
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_amber_dashboard))
        } else if (response.data.HHS.equals("RED", true)) {
            if (activity != null)
                binding.txtHHSCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.colorPrimary
                    )
                )
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_red_dashboard))
        } else {
            if (activity != null)
                binding.txtHHSCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.black
                    )
                )
            binding.imgHHS.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_not_active))
        }
    }


    override fun oldFlowSendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        this.fromPopupConnect = isFromPopUpConnect
        newFlowsendConnectionStatus(isFromPopUpConnect, syncStatus)
    }

    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
        // Throws if no CleverTap instance has been assigned.
        cleverTapDefaultInstance!!.pushProfile(profileUpdate)
    }

    fun newFlowsendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {

        // This repeats the dismiss and flag update from oldFlowSendConnectionStatus, so it also
        // works when called directly.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        this.fromPopupConnect = isFromPopUpConnect
        // Requests a change-device call for Google Fit ("GF"), sending syncStatus as the text
        // "true" or "false".
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
            ChangeDeviceRequestModel(
                null,
                null,
                "GF",
                syncStatus.toString(),
                DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                Utilities.getDeviceID(),
                ActivDayzUtil().getGFitAdditionalScope(
                    ActivHealthApplication.getInstance().applicationContext
                )
            )

        )
        // This fragment is the lifecycle owner. Observing again with the same observer and owner
        // is ignored by LiveData, so repeated calls do not stack observers.
        dashboardViewModel.changeDeviceStatusDataGFit.observe(
            this@HomeFragment,
            changeDeviceStatusObserverGFit
        )
    }

    /**
     * Drops a literal "+05:30" suffix and parses the rest as local time. It then formats and
     * re-parses through a second pattern. Any parse error is printed and gives null.
     */
    fun getFormattedDate(date_str: String): Date? {

        var convertedDate: Date? = null

        try {
            val sdfDisp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val correctedString = date_str.replace("+05:30", "")

            val simpleDateFormat =
                SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val parse = sdfDisp.parse(correctedString)

            val format = simpleDateFormat.format(parse!!)
            convertedDate = simpleDateFormat.parse(format)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertedDate
    }

    /**
     * The activity is cast to MainActivity, so this observer assumes it is hosted there. On error,
     * the popup flow disables Google Fit. Otherwise a dashboard sync starts.
     */
    private val changeDeviceStatusObserverGFit: Observer<Resource<ChangeDeviceStatusResponseBody>> =
        Observer { responseResource ->
            responseResource?.let {
                when (responseResource.status) {
                    Resource.Status.LOADING -> {
                        (activity as MainActivity).showLoading(true)
                    }
                    Resource.Status.SUCCESS -> {
                        (activity as MainActivity).showLoading(false)
                        changeDeviceResponse(responseResource.data)
                    }
                    Resource.Status.ERROR -> {
                        (activity as MainActivity).showLoading(false)
                        if (fromPopupConnect) {
                            disableNsignOutFit()
                        } else {
                            startLocalSyncService(true)
                        }
                    }
                }
            }
        }

    private fun changeDeviceResponse(response: ChangeDeviceStatusResponseBody?) {
        // any code other than 1 counts as a failure
        if (response == null || response.code == 0 || response.code != 1) {
            if (fromPopupConnect)
                disableNsignOutFit()
            else
                startLocalSyncService(true)
        }
        // With the popup flow, the sync passes isFromDashboard = false.
        if (fromPopupConnect) {
            showDialog_DeviceConnected("Google Fit", "google-fit")
            startLocalSyncService(false)
        } else {
            startLocalSyncService(true)
        }
    }

    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {

        // The synced flag is set even when the fragment is hidden and no dialog appears.
        prefHelper.setSynced(true, false)
        if (isVisible) {
            val dialogUtils = HomeFragmentDialogs()
            dialogUtils.showDialog_DeviceConnected(activity,
                deviceName,
                deviceIconUrl,
                object : HomeFragmentDialogs.IButtonCallback {
                    override fun btnOkClicked() {
                        getDeviceListData()
                    }
                })
        }
    }

    /**
     * Google Fit is disabled only when the last signed-in Google account has the required
     * permissions. Throws if detached from an activity.
     */
    override fun disableNsignOutFit() {
        if (GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(
                    activity!!
                )
            )
        ) {
            activity?.let { ActivDayzUtil().disableGFitDevice(it) }
        }
    }

    override fun updateActiveDayz(monthValue: String) {
        binding.activeDayCount.text = monthValue
    }

    override fun registerReceiverForFitSync() {

        // Gets the manager lazily on first use. Throws if the fragment is not attached.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
        }
        if (!isRegistered) {
            if (localBroadcastManager != null) {
                // Listens for the "GOOGLE_FIT_ACTION" local broadcast that ends a sync.
                localBroadcastManager?.registerReceiver(
                    listener,
                    IntentFilter("GOOGLE_FIT_ACTION")
                )
            }
        }
    }

    override fun setTypeReconnect(value: Boolean) {
        isTypeReconnectWithEmail = value
    }

    /**
     * Sends a push request with a null payload.
     */
    override fun callPushApiWithNoData() {
        dashboardViewModel.pushDataRequestModel.postValue(
            PushDataRequestBody(
                "ES-DIGITAL", prefHelper.wellnessId,
                null, true
            )
        )
    }

    override fun updateCheckGoogleRemovedPermission(permission: Boolean) {
        checkGoogleRemovedPermission = permission
    }

    override fun updateView() {
        checkAndUpdateActivDaysView()
        prefHelper.numberofdeviceconnected
    }

    override fun startLocalSyncService(isFromDashboard: Boolean) {
        // return if the device list has already been called
        if (prefHelper.isDeviceListCalled) return
        // return if type is reconnection type
        if (isTypeReconnectWithEmail) return
        // return unless the app is loading for the first time
        if (!isAppFirstTimeLoaded) return

        // Syncing is skipped entirely when no device is connected.
        if (prefHelper.numberofdeviceconnected > 0) {
            if (Utilities.isInternetAvailable(activity)) { // internet available
                registerReceiverForFitSync()
                // Starts a fetch only when neither the fetch service nor the push service is
                // running, so two syncs never overlap.
                if (!FetchingGFitDataServiceI.getIsServiceRunning() && !PushFetchedDataServiceII.getIsServiceRunning()) {

                    binding.gfitSync.visibility = View.GONE
                    binding.myProgressBar.visibility = View.VISIBLE

                    binding.lblSyncStep.text = "Syncing your steps"
                    val fetchingGFitDataIntent =
                        Intent(activity, FetchingGFitDataServiceI::class.java)
                    // Uses the application context, so the start does not depend on this
                    // fragment's activity staying alive.
                    ContextCompat.startForegroundService(
                        ActivHealthApplication.getInstance(),
                        fetchingGFitDataIntent
                    )
                    // Resetting the flag makes later calls return early until the receiver sets it
                    // again.
                    isAppFirstTimeLoaded = false
                }
            } else {
                // When offline, ActivDayz is shown only if a cached device list exists.
                if (CacheManager.getDeviceListData() != null) {
                    enableActiveDayzView()
                }
            }
        }

    }
}
