package com.selmevio.insurance.activdayz.rewamp

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.leaderboard.LeaderboardStepsCalorieActivity
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation,
    BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    lateinit var binding: ActivityActivDayzNewBinding
    private var dialogActiveDays: Dialog? = null
    private var isNoNewStepsDialogShow = false
    private var isUserLandedFirstTime = false
    private var fromNotifications: String? = null
    private var member_id: String? = null
    private var GET_DATA_TYPE = 0


    /**
     * Both a granted permission and a completed connection lead to the same service start.
     */
    override fun onPermissionSuccess() {
        startSHealthService()
    }

    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    /**
     * Shows the dialog only once it exists, is not already showing and no sync is running;
     * otherwise it polls again every 5 seconds with no limit. A failed show() is logged and not
     * retried.
     */
    private fun showDialogActiveDayz() {
        if (dialogActiveDays != null) {
            if (!dialogActiveDays!!.isShowing && !isSyncingGoingOn) {
                try {
                    dialogActiveDays!!.show();
                }
                catch (e: Exception) {
                    e.printStackTrace();
                }
                return
            }
        }
        // Not ready to show yet: try again in 5 seconds
        Handler(Looper.getMainLooper()).postDelayed({ this.showDialogActiveDayz() }, 5000)
    }

    private fun getIntentValues() {
        // Notification data is read first. The extras below stay null when the launching intent
        // does not carry them.
        getNotificationsData()

        fromNotifications = intent.getStringExtra("fromNotifications")
        member_id = intent.getStringExtra("member_id")
    }

    private fun setClickListeners() {

        binding.txtHrChart.setOnClickListener {
            // The partner response is reset only when online. Offline, a snackbar appears whose OK
            // action just dismisses it.
            if (Utilities.isInternetAvailable(this)) {
                getDashboardViewModel().getHealthReturnsPartnerResponse().postValue(null)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show();
            }
        }
        binding.llGfitMenu.setOnClickListener {
            // The label text doubles as connection state. While it reads the retry string, a tap
            // reloads the device list instead of opening the connect screen.
            if (binding.txtDeviceConnected.text == getString(R.string.string_retry_connection)) {
                getDeviceListData()
            } else {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "activeDayz", "click-button",
                        "activeDayz_deviceConnect", null
                )

                val launchIntent = Intent(this, SmartWatchConnectActivity::class.java)
                launchIntent.putExtra("from_where", true)
                // A negative request code means no result is delivered back to this activity, so
                // each screen opened this way is fire-and-forget.
                startActivityForResult(launchIntent, -1, null)
            }
        }

        binding.imgBackButton.setOnClickListener {
            finish()
        }


        binding.llAppIssues.setOnClickListener {
            setGAEvent("faq – app issue")
            val launchIntent = Intent(this, FAQActivity::class.java)
            launchIntent.putExtra("activDayz_landing", "app_issues")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.llLinkDevices.setOnClickListener {
            setGAEvent("faq – link devices")
            val launchIntent = Intent(this, FAQActivity::class.java)
            launchIntent.putExtra("activDayz_landing", "link_device")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.llSyncSteps.setOnClickListener {
            setGAEvent("faq- sync steps")
            val launchIntent = Intent(this, FAQActivity::class.java)
            launchIntent.putExtra("activDayz_landing", "sync_device")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.txtSyncYourSteps.setOnClickListener {
            // These flags are set before the checks below, so even a tap that ends up ignored
            // marks the next sync as user-started.
            isUserLandedFirstTime = false
            hasUserClickedSync = true
            isNoNewStepsDialogShow = true
            // Reads the retry state from the sync label itself, so a failed load is retried by
            // fetching today's data rather than syncing.
            if (binding.txtSyncYourSteps.text == getString(R.string.string_retry_connection)) {
                getTodayData()
            } else {
                // Taps while a refresh is running, or before sync is available, do nothing, so
                // repeated taps cannot start overlapping syncs.
                if (isSyncNowAvailable && !isRefreshing ) {
                    setGAEvent("sync your steps")
                    getDeviceListData()
                }
            }
        }

        // Mirrors the text listener above so the whole row reacts the same way; both must change
        // together.
        binding.llSyncStepsLayout.setOnClickListener {
            isUserLandedFirstTime = false
            hasUserClickedSync = true
            isNoNewStepsDialogShow = true
            if (binding.txtSyncYourSteps.text == getString(R.string.string_retry_connection)) {
                getTodayData()
            } else {
                if (isSyncNowAvailable && !isRefreshing  ) {
                    setGAEvent("sync your steps")
                    getDeviceListData()
                }
            }
        }

        binding.txtActivityChart.setOnClickListener {
            setGAEvent("view activity chart")
            val launchIntent = Intent(this, ActivityChartActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constraintActivityChart.setOnClickListener {
            setGAEvent("view activity chart")
            val launchIntent = Intent(this, ActivityChartActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constraintLeaderboard.setOnClickListener {
            setGAEvent("leader board ranking - view progress")
            val launchIntent = Intent(this, LeaderboardStepsCalorieActivity::class.java)
            startActivityForResult(launchIntent, -1, null)
        }

        binding.fabGym.setOnClickListener {
            showGymCheckIn()
        }

        // Retry reloads both the device list and the activity data, since either load may have
        // failed.
        binding.txtRetry.setOnClickListener {
            getDeviceListData()
            getActivityData(false)
        }

        binding.constSteps.setOnClickListener {
            setGAEvent("steps")
            val launchIntent = Intent(this, ActivDayzInfoActivity::class.java)
            launchIntent.putExtra("type", "Steps")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constCalories.setOnClickListener {
            setGAEvent("calories")
            val launchIntent = Intent(this, ActivDayzInfoActivity::class.java)
            launchIntent.putExtra("type", "Calories")
            startActivityForResult(launchIntent, -1, null)
        }

        binding.constGymCheckins.setOnClickListener {
            setGAEvent("gym checkin")
            val launchIntent = Intent(this, ActivDayzInfoActivity::class.java)
            launchIntent.putExtra("type", "GymCheckIn")
            startActivityForResult(launchIntent, -1, null)
        }
    }

    var isRefreshing = false
    private var isSyncingGoingOn = false

    private var hasUserClickedSync = false
    private val getActivityData = Observer<Resource<GetActivityDayResp>> { resource ->
    }

    private var isSyncNowAvailable: Boolean = false


}
