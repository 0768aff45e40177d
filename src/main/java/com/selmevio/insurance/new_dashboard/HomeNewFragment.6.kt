package com.selmevio.insurance.new_dashboard

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.tordaza.TordaZa
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener {
    lateinit var binding : FragmentHomeNewBinding
    lateinit var prefHelper : PrefHelper

    private var isDeviceListCalled = false
    var isAktivoUserAuthenticated = false
    private var isAppFirstTimeLoaded = false


    fun getFormattedDate(date_str: String): Date? {
        var formatted_date: Date? = null
        try {
            var sdf_server =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en"))
            var sdf =
                SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale("en"))
            // Drops the fixed "+05:30" suffix, parses the rest as "yyyy-MM-dd'T'HH:mm:ss" in the
            // device zone, then formats and re-parses through an English pattern. Any parse
            // failure is logged and the method returns null.
            formatted_date =
                sdf.parse(sdf.format(sdf_server.parse(date_str.replace("+05:30", ""))))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatted_date
    }

    override fun onResume() {
        super.onResume()
        if (isAktivoUserAuthenticated) {
            if (checkGoogleAndActivityPermission()) {
                Log.i("zzz", "home onResume checkGoogleAndActivityPermission true ")
                // Updates only while the fragment is visible. When the permission check passes,
                // the score view is shown and the connect prompt is hidden.
                if (isVisible) {
                    activity?.runOnUiThread {
                        binding.cardAktivoScore.visibility = View.VISIBLE
                        binding.vwLifestyleScoreConnect.visibility = View.GONE
                        binding.vwLifestyleScoreLoading.visibility = View.GONE
                        binding.vwLifestyleScore.visibility = View.VISIBLE
                        binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
                        binding.vwLifestyleScoreStats.visibility = View.GONE
                        binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                    }
                }
            } else {
                Log.i("zzz", "home onResume checkGoogleAndActivityPermission false ")
                if (isVisible) {
                    activity?.runOnUiThread {
                        binding.cardAktivoScore.visibility = View.VISIBLE
                        binding.vwLifestyleScore.visibility = View.GONE
                        binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                    }
                }
            }
        }
        try {
            // A failure in screen tracking must not stop the rest of onResume.
            TordaZa.startScreen(HomeFragment::class.java.simpleName)
        }catch (e:Exception){
            e.printStackTrace()
        }


        binding.txtActiveDayz.setText(prefHelper.activeDayzCount.toString())
        // A zero count shows the standing figure and logs the widget event. Any other count shows
        // the running figure.
        if (prefHelper.activeDayzCount == 0){
            binding.txtActiveDayz.setText("0")
            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "screen_homescreen", "widget_active_dayz",
                "widget_active_dayz",
                null
            )
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("Active Dayz", 0)
            })
        } else {
            binding.txtActiveDayz.setText(prefHelper.activeDayzCount.toString())
            binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("Active Dayz", prefHelper.activeDayzCount!!)
            })
        }

        if((!TextUtils.isEmpty(prefHelper.lastSyncActivDayz))){
            binding.txtLastSyncTime.text = "Last sync ${prefHelper.lastSyncActivDayz}"
        }
        try {
            if (prefHelper.lastSyncActivDayz != null) {
                if(prefHelper.lastSyncActivDayz != null) {
                    // Expects the stored text as "<dd MMMM yyyy> at <hh:mm a>". A value without
                    // "at" makes p[1] throw, which the catch below swallows, so the stored millis
                    // keep their old value.
                    val p = prefHelper.lastSyncActivDayz.toString().split("at")
                    println("${p[0]}-${p[1]}")
                    val date = p[0]
                    val time = p[1]
                    val dtStart = "${date} ${time}"
                    val format = SimpleDateFormat("dd MMMM yyyy hh:mm a")
                    // Adds a 3-minute window (3 * 60 * 1000 = 180000 ms) after the last sync. The
                    // check in the online branch only refetches once the clock is past this point.
                    val mills = format.parse(dtStart).time + 3 * 60 * 1000
                    prefHelper.lastSyncActivDayzinmillis = mills.toString()
                }else{
                    prefHelper.lastSyncActivDayzinmillis = Date().time.toString()
                }
            } else {
                prefHelper.lastSyncActivDayzinmillis = Date().time.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isAppFirstTimeLoaded = true
        prefHelper.hasOpenedAppBefore = true

        if (Utilities.isOnline(requireActivity())) {
            // Acts as a one-shot trigger after a device status change. The flag is cleared so
            // later resumes follow the time-window rule below.
            if(prefHelper.changeDeviceStatusCalled) {
                getDeviceListData()
                getActivityDataValue()
                prefHelper.changeDeviceStatusCalled=false
            }
        }
        // Fetches when online, or when nothing is cached even if offline. Otherwise it falls back
        // to the cached device list.
        if (Utilities.isInternetAvailable(context) ||
            CacheManager.getDeviceListData() == null
        ) {
            try {
                if (prefHelper.callDashboardActiveDayAPI) {
                    // An empty value skips the refresh. A non-numeric value makes toLong() throw,
                    // and the empty catch below swallows it, so no refresh happens.
                    if (prefHelper.lastSyncActivDayzinmillis != "") {
                        val presentTime = Date().time
                        if (presentTime > prefHelper.lastSyncActivDayzinmillis!!.toLong()) {
                            getDeviceListData()
                            getActivityDataValue()
                        }
                    }
                } else if (!prefHelper.callDashboardActiveDayAPI) {
                    getDeviceListData()
                    getActivityDataValue()
                }
            } catch (e: Exception) {
            }
        } else {
            isAppFirstTimeLoaded = true
            // Offline: fall back to the cached device list
            ActivDayzUtil().newFlowSetDeviceListData(
                activity,
                CacheManager.getDeviceListData(),
                this
            )
        }

        CacheManager.getDashboardData()
        // Toggles the Active Dayz view only after a device list request has been made at least
        // once.
        if (isDeviceListCalled) {
            if (prefHelper!!.numberofdeviceconnected>0) {
                enableActiveDayzView()
            } else {
                disableActiveDayzView()
            }
        }
        if (prefHelper!!.numberofdeviceconnected>0 && !FetchingGFitDataServiceI.getIsServiceRunning()) {
            PushFetchedDataServiceII.getIsServiceRunning()
        }

        // Reports the connected-device state as "Yes" or "No" on every resume.
        if (prefHelper!!.numberofdeviceconnected>0) {
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("DeviceConnected", "Yes")
            })
        } else {
            sendUserInfoUpshot(java.util.HashMap<String, Any>().apply {
                put("DeviceConnected", "No")
            })
        }
    }

    fun getDeviceListData() {
        if (Utilities.isOnline(requireActivity())) {
            if (prefHelper.mappedFeatures != null) {
                // The not-connected container is shown only when feature z exists and is active.
                // When mappedFeatures is null the container is left untouched.
                if (prefHelper.mappedFeatures!!.z != null && prefHelper.mappedFeatures!!.z!!.isISACTIVE) {
                    binding.containerActiveDayzNotConnected.visibility = View.VISIBLE
                    // Posting defers the request to a later pass of this thread's looper instead
                    // of running it inside onResume.
                    Handler().post {
                        dashboardViewModel.deviceListRequestModel.postValue(
                            DeviceListRequestModel(
                                affinityID = prefHelper.membershipId,
                                startDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                                appVersion = "android"
                            )
                        )
                    }
                }else{
                    binding.containerActiveDayzNotConnected.visibility = View.GONE
                }
            }
        }
    }
}
