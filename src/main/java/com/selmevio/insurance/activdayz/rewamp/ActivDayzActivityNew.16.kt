package com.selmevio.insurance.activdayz.rewamp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.databinding.DialogYouHaveEarnedActivDayBinding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

class ActivDayzActivityNew : AppCompatActivity(),
    IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    ActiveDayzBannerNavigation,
    BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    var prefHelper: PrefHelper? = null
    private var policyNo: ArrayList<String>? = arrayListOf()
    private var dialog: Dialog? = null
    private var dialogNoNewSteps: BottomSheetDialog? = null
    private var isUserLandedFirstTime = false
    private var isHABookingFail: Boolean = false
    private var isSyncNowAvailable: Boolean = false
    private var hasUserClickedSync: Boolean = false
    lateinit var binding: ActivityActivDayzNewBinding
    private var syncCountDownTimer: CountDownTimer? = null

    private lateinit var getActivityData: Observer<Resource<GetActivityDayResp>>
    private lateinit var haDataObserver: Observer<Resource<HABookingResponse>>

    private fun HABookingWebCall(index: Int) {
        if (Utilities.isOnline(this)) {
            dashboardViewModel.getHaRequestParamModel().postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(
                        1,
                        "ANDROID APP",
                        "ABHI_ANDROID",
                        "APP_KEY_PLACEHOLDER",
                        policyNo
                    )
                )
            );
            // LiveData ignores a second registration of the same observer with the same owner, so
            // repeated calls do not stack callbacks.
            dashboardViewModel.getHaBookingData().observe(this, haDataObserver)
        } else {
            val snackbar: Snackbar =
                Snackbar.make(binding.container, getString(R.string.no_internet_text), 0)
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Only the first entry's URL is opened. An empty list does nothing, and a null response or
     * list throws.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        if (data!!.data!!.size > 0) {
            isHABookingFail = false
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra(
                    "url",
                    (data.data!![0].getData().accessUrl + "&fromApp")
                ).putExtra("title", "Book Health Assessment")
            )
        }
    }

    /**
     * A sync tap always fetches fresh data. On first landing, a cached response with code 1 and
     * non-null data is shown instead of fetching. Fetches run only for FitBit, Noise or Garmin;
     * any other or null device does nothing.
     */
    override fun getActivityDataCall() {
        if (hasUserClickedSync) {
            when (prefHelper?.getPrimaryDeviceConnected()) {
                "FitBit", "Noise", "Garmin" -> {
                    isSyncNowAvailable = false
                    getActivityData(false)
                }
            }
        } else if (isUserLandedFirstTime && CacheManager.getActivityData() != null && CacheManager.getActivityData()
                .getCode() == 1 && CacheManager.getActivityData().getData() != null
        ) {
            Log.i(
                "zzz",
                "getActivityData response from getActivityDataV0 Cache"
            )
            setDataForToday(CacheManager.getActivityData())
            // Cancel the pending countdown so it cannot later overwrite the sync state set below.
            if (syncCountDownTimer != null) {
                syncCountDownTimer!!.cancel()
                syncCountDownTimer = null
            }
            binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
            isSyncNowAvailable = true
            binding.imgSync.visibility = View.VISIBLE
            binding.myProgressBar.visibility = View.GONE
            binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
            updateSyncUI(false)
        } else {
            when (prefHelper?.getPrimaryDeviceConnected()) {
                "FitBit", "Noise", "Garmin" -> {
                    isSyncNowAvailable = false
                    getActivityData(false)
                }
            }
        }
    }


    /**
     * Dismiss any visible sheet before the reference is replaced, otherwise it stays on screen
     * with nothing left to close it.
     */
    private fun showNoNewStepsDialog() {
        if (dialogNoNewSteps != null && dialogNoNewSteps!!.isShowing) {
            dialogNoNewSteps!!.dismiss()
        }
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_device_fetch_issue, null)

        dialogNoNewSteps = BottomSheetDialog(this)
        dialogNoNewSteps!!.setContentView(view)
        val btnProceed: TextView = view.findViewById(R.id.proceed)
        val imgClose: ImageView = view.findViewById(R.id.imgClose)
        // A failure in show is logged instead of crashing. The preference below is still cleared.
        try {
            dialogNoNewSteps!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        imgClose.setOnClickListener {
            dialogNoNewSteps!!.dismiss()
        }
        btnProceed.setOnClickListener {
            dialogNoNewSteps!!.dismiss()
        }
        prefHelper!!.setDialogNoStepsUpdatedShow(false)
    }

    private var dialogYouHaveEarnedActivDay: Dialog? = null
    private var dialogYouHaveEarnedActivDayBinding: DialogYouHaveEarnedActivDayBinding? = null

    @SuppressLint("SetTextI18n")
    private fun showADEarnedDialog(activDayz: Int) {
        // Shown only when the HR feature is active, the policy is not expired, it was not already
        // shown today, and no dialog was created earlier in this activity. A non-null reference
        // blocks re-creation even after dismissal.
        if (prefHelper!!.getMappedFeatures() != null && prefHelper!!.getMappedFeatures().getHR()
                .isISACTIVE && !policyExpired() && !checkADEarnedDialogShowed() && dialogYouHaveEarnedActivDay == null
        ) {
            mediaPlayer = MediaPlayer.create(this, R.raw.custom_notification_tone)
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            dialogYouHaveEarnedActivDayBinding =
                DialogYouHaveEarnedActivDayBinding.inflate(LayoutInflater.from(this));
            dialogYouHaveEarnedActivDay =
                BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
            dialogYouHaveEarnedActivDay?.setContentView(dialogYouHaveEarnedActivDayBinding?.root!!)
            dialogYouHaveEarnedActivDay?.setCancelable(false)
            dialogYouHaveEarnedActivDay?.setCanceledOnTouchOutside(false)
            // Prefer the first name, else the first word of the full name ("Jane Doe" gives
            // "Jane"), else empty, which renders as "Hey , ...".
            val name = if (!prefHelper!!.getFirstName().isNullOrEmpty()) {
                prefHelper!!.getFirstName()
            } else if (!prefHelper!!.name.isNullOrEmpty()) {
                // A leading space makes the first split element empty.
                if (prefHelper!!.name.contains(" ")) prefHelper!!.name.split(
                    " "
                )[0] else
                    prefHelper!!.name
            } else {
                ""
            }
            dialogYouHaveEarnedActivDayBinding?.txtDesc?.text =
                "Hey " + name + ", Congratulations! You have earned " + activDayz + " Active Dayz this month. Keep up the good work!"
            dialogYouHaveEarnedActivDayBinding?.txtDate?.text = "As of: " + getTodayDate()

            // Sound and a 100 ms vibration start when the sheet appears, not when it is built.
            dialogYouHaveEarnedActivDay?.setOnShowListener {
                mediaPlayer?.start()
                vibrator?.vibrate(100)
            }
            dialogYouHaveEarnedActivDayBinding?.btnCancel?.setOnClickListener {
                dialogYouHaveEarnedActivDay?.dismiss()
            }
            dialogYouHaveEarnedActivDayBinding?.btnViewDetails?.setOnClickListener {
                dialogYouHaveEarnedActivDay?.dismiss()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "ad_earned_nudge", "Active Dayz", "view_details", null
                )
                // A negative request code means no result is delivered to onActivityResult, so
                // this behaves like a plain startActivity.
                startActivityForResult(
                    Intent(
                        this,
                        ActivityChartActivity::class.java
                    ),
                    -1,
                    null
                )
            }
            dialogYouHaveEarnedActivDay?.show()
            // Stored only after show, so the date check limits the dialog to once per day.
            prefHelper!!.setAdEarnedDialogShowDate(getTodayDate())
        }
    }

    /**
     * True only when the stored date equals today's date string. An empty value or any exception
     * gives false, which allows the dialog.
     */
    private fun checkADEarnedDialogShowed(): Boolean {
        try {
            if (!prefHelper!!.getAdEarnedDialogShowDate().isNullOrEmpty() && getTodayDate().equals(
                    prefHelper!!.getAdEarnedDialogShowDate()
                )
            ) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
