package com.selmevio.insurance.new_dashboard

import android.content.res.ColorStateList
import android.os.AsyncTask
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.BeaconDataOffline
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.models.EarnActivDayzFromHomeRequestModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CTInboxListener
import com.google.gson.Gson
import java.time.LocalTime
import java.util.ArrayList
import java.util.Calendar

class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener,
    HomeFragment.HomeFragmentListener, CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityDashboardBinding
    lateinit var prefHelper: PrefHelper
    private lateinit var profilePercentObserver: Observer<Resource<ProfileCompletionPercentageResp>>
    private var eventCode: String? = null

    private fun setToolbarLayout(selectedTabView: String) {
        // This uses contains, so any tab label that includes the home string gets the home
        // styling.
        if (selectedTabView.contains(getString(R.string.home))) {
            setToolbarColor()
            binding.txtTitle.visibility = View.INVISIBLE
            binding.mainContainer.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.edt_grey
                )
            )
        } else {
            setToolbarAndStatusBar(R.color.colorPrimary, 0)
            binding.txtTitle.visibility = View.VISIBLE
            binding.mainContainer.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
    }

    fun setToolbarColor() {
        Utilities.showLog("zzz", "Dashboard setToolbarColor")
        // The part of day is stored before the switch, so the preference always holds the label
        // the colours were picked from.
        prefHelper.currentTimeAsString = getPartOfDay()

        // These labels must match getPartOfDay's return strings exactly. Any other value matches
        // no branch and leaves the toolbar unchanged.
        when (prefHelper.currentTimeAsString) {
            "Morning" -> setToolbarAndStatusBar(
                R.color.home_sky_blue,
                R.drawable.bg_home_hamburger_menu_morning
            )
            "Afternoon" -> setToolbarAndStatusBar(
                R.color.home_light_pink,
                R.drawable.bg_home_hamburger_menu_afternoon
            )
            "Evening" -> setToolbarAndStatusBar(
                R.color.home_dark_orange,
                R.drawable.bg_home_hamburger_menu_afternoon
            )
            "Night" -> {
                setToolbarAndStatusBar(
                    R.color.home_dark_blue,
                    R.drawable.bg_home_hamburger_menu_night
                )
                // Only the Night branch sets a white tint on the drawer button and swaps the
                // speech and notification icons to white variants.
                binding.imgBtnNavDrawer.imageTintList = ColorStateList.valueOf(
                    resources
                        .getColor(R.color.white)
                )
                binding.imgSpeech.setImageResource(R.drawable.ic_mic_speech_1_white)
                binding.imgBtnNotification.setImageResource(R.drawable.ic_in_app_notification_sel_1_white)
            }
        }
    }

    fun setToolbarAndStatusBar(colorCodeToolbar: Int, hamburgerMenuColorCode: Int) {
        Utilities.showLog("zzz", "Dashboard setToolbarAndStatusBar")
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                colorCodeToolbar
            )
        )
        window.statusBarColor = ContextCompat.getColor(this, colorCodeToolbar)
        // Assigning systemUiVisibility replaces all earlier flags with just the light-status-bar
        // flag, which draws dark status icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // A zero drawable id leaves the navigation drawer background as it is. Non-home tabs rely
        // on this by passing 0.
        if (hamburgerMenuColorCode != 0) binding.navigationView.setBackgroundResource(hamburgerMenuColorCode)
    }

    /**
     * Hours run 0 to 23. Example: 11:59 gives Morning, 15:59 Afternoon, 16:00 Evening, 21:00 and
     * 04:59 Night. Both branches must keep the same ranges.
     */
    fun getPartOfDay(): String {
        // java.time.LocalTime exists only from API 26, so older devices read the hour from
        // Calendar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentTime = LocalTime.now()
            Log.e("zzz", "dashboard currentTime $currentTime")
            return when (currentTime.hour) {
                in 5..11 -> "Morning" // 5:00 AM – 11:59 AM
                in 12..15 -> "Afternoon" // 12:00 PM – 3:59 PM
                in 16..20 -> "Evening" // 4:00 PM – 8:59 PM
                else -> "Night" // 9:00 PM – 4:59 AM
            }
        } else {
            val c: Calendar = Calendar.getInstance()
            val hour: Int = c.get(Calendar.HOUR_OF_DAY)
            Log.e("zzz", "Home hour $hour")
            return when (hour) {
                in 5..11 -> "Morning" // 5:00 AM – 11:59 AM
                in 12..15 -> "Afternoon" // 12:00 PM – 3:59 PM
                in 16..20 -> "Evening" // 4:00 PM – 8:59 PM
                else -> "Night" // 9:00 PM – 4:59 AM
            }
        }

    }

    private fun setProfilePercentData(data: ProfileCompletionPercentageResp?) {
        if (null != navigationView.getHeaderView(0)
                .findViewById<View>(R.id.progressBar_profile1)
        ) {
            // The progress bar is only set when the header holds it, but a null percentage still
            // throws here.
            navigationView.getHeaderView(0)
                .findViewById<ProgressBar>(R.id.progressBar_profile1).progress = data?.data!!
        }
        // The double-bang throws if the response or its data field is null, so callers must pass a
        // filled response.
        prefHelper.profilePercent = data?.data!!.toString()

        if (null != binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent)) {
            val percentageMessage = "Your profile is ${prefHelper.profilePercent}% complete"
            val ss = SpannableString(percentageMessage)
            val foreGroundColorPrimaryBlack =
                ContextCompat.getColor(applicationContext, R.color.color_ad_50_percent_active)
            // Span 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. "Your profile is " is 16 characters, so
            // indices 16 to 20 colour the four characters after it. For 75 that is "75% " and for
            // 100 it is "100%".
            ss.setSpan(ForegroundColorSpan(foreGroundColorPrimaryBlack), 16, 20, 33)
            (navigationView.getHeaderView(0)
                .findViewById<TextView>(R.id.lblPercent)).text = ss
            if (null != binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent)) {
                binding.navigationView.getHeaderView(0)
                    .findViewById<TextView>(R.id.lblPercent).text =
                    prefHelper.profilePercent + "% complete Profile."
            }
        }
    }


    private fun setNotificationData(data: NotificationResponseModel?) {
        // Only code 1 changes the badge. For any other code or a null response the badge keeps its
        // current state.
        if (data?.code == 1) {
            if (data.data?.totunreadcnt != null &&
                data.data?.totunreadcnt!! > 0
            ) {
                // show
                if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment) {
                    if (selectedTab == getString(R.string.home)) {
                        binding.llnotificationBadge.visibility = View.VISIBLE
                        binding.llRightButtons.startAnimation(
                            AnimationUtils.loadAnimation(
                                this,
                                R.anim.notification_shake
                            )
                        )
                    }
                } else {
                    binding.llnotificationBadge.visibility = View.GONE
                }
            } else {
                // hide
                binding.llnotificationBadge.visibility = View.GONE
            }
        }
    }

    fun percentageAPICall() {
        if (Utilities.isOnline(this)) {
            // Posting to the request LiveData triggers the fetch, and the result goes to
            // profilePercentObserver. When offline, nothing is requested.
            dashboardViewModel.profilePercentModalReq.postValue(null)
            dashboardViewModel.profilePercentDataResponse.observe(
                this,
                profilePercentObserver
            )
        }
    }


    fun sendOfflineBeconData() {
        try {
            var beaconList: List<BeaconDataOffline>
            val listEarnActivDayHome =
                arrayListOf<EarnActivDayzFromHomeRequestModel.EarnActivDayzPostData>()
            // The database read and the sends run on an AsyncTask background thread, not the UI
            // thread.
            AsyncTask.execute {
                val homeApis: ArrayList<Any> = arrayListOf()
                beaconList =
                    ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao()
                        .getAll();
                AnalyticsCommon.setACRAEvent("beaconList: ", Gson().toJson(beaconList))
                if (beaconList.size > 0) {
                    for (i in beaconList.indices) {
                        // Entries for "wellbeing_home" are collected for one batched call, and
                        // eventCode ends up holding the last one matched.
                        if (beaconList[i].eventCode.equals("wellbeing_home")) {
                            eventCode = beaconList[i].eventCode
                            val earnActivDayzPostData =
                                EarnActivDayzFromHomeRequestModel.EarnActivDayzPostData()
                            // For these entries the event date is read from partnerBranch and the
                            // transaction reference from partnerName.
                            earnActivDayzPostData.EventDate = beaconList[i].partnerBranch
                            earnActivDayzPostData.txnRefNumber = beaconList[i].partnerName
                            earnActivDayzPostData.wellnessID = beaconList[i].membershipId
                            listEarnActivDayHome.add(earnActivDayzPostData)
                        } else if (beaconList.size == 1) {
                            val time = beaconList[0].time
                            val eventCode = beaconList[0].eventCode
                            val partnerName = beaconList[0].partnerName
                            val partnerBranch = beaconList[0].partnerBranch
                            val partnerLocation = beaconList[0].partnerLocation
                            sendBeaconData(
                                time,
                                eventCode,
                                partnerName,
                                partnerBranch,
                                partnerLocation
                            )
                        } else {
                            for (i in beaconList.indices) {
                                val time = beaconList[i].time
                                val eventCode = beaconList[i].eventCode
                                val partnerName = beaconList[i].partnerName
                                val partnerBranch = beaconList[i].partnerBranch
                                val partnerLocation = beaconList[i].partnerLocation
                                sendBeaconData(
                                    time,
                                    eventCode,
                                    partnerName,
                                    partnerBranch,
                                    partnerLocation
                                )
                            }
                        }
                    }
                    // The batch goes out only if at least one "wellbeing_home" entry was found. An
                    // empty table sends nothing.
                    if (listEarnActivDayHome.size != 0) {
                        sendEarnActiveDayHomeData(listEarnActivDayHome)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
