package com.selmevio.insurance.new_dashboard

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.BeaconDataOffline
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.models.EarnActivDayzFromHomeRequestModel
import com.selmevio.insurance.models.EarnActivDayzFromHomeResponsetModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.GenericRxObserverCallback
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.model.BeaconLog
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataRequestModel
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataResponseModel
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CTInboxListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import retrofit2.Call

class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener,
    HomeFragment.HomeFragmentListener, CTInboxListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private var active: Fragment? = null
    private val homeFragment: Fragment = HomeFragment()
    private var backgroundTime: Long = 0
    private lateinit var prefHelper: PrefHelper

    private val ONE_HR_THRESHOLD =
        60 * 60 * 1000
    private val THREE_MIN_THRESHOLD =
        3 * 60 * 1000
    private var isAppPopUpdDisplay: Boolean = false

    /**
     * This code is passed to startUpdateFlowForResult so the update flow's result can be
     * recognised when it returns.
     */
    private var appUpdateRequestCode = 1578332545
    private var eventCode = ""
    private var aHViewFlagsVal = false
    private var appUpdateManager: AppUpdateManager? = null
    private lateinit var binding: ActivityDashboardBinding

    fun sendEarnActiveDayHomeData(listEarnActivDayHome: ArrayList<EarnActivDayzFromHomeRequestModel.EarnActivDayzPostData>) {
        val requestModel = EarnActivDayzFromHomeRequestModel()
        requestModel.url = "EarnActivDayzfromHomeAPI"
        requestModel.postData = listEarnActivDayHome
        val call: Call<EarnActivDayzFromHomeResponsetModel?> =
            RetrofitService.createServiceEncryptedHeaders().create(API::class.java)
                .postEarnActivDayzfromHomeAPI(requestModel)
        call.enqueue(GenericCallBack(this,
            false,
            GenericCallBack.OriginalResponse<EarnActivDayzFromHomeResponsetModel> { isSuccess, response ->
                if (isSuccess) {
                    // Code 1 means the batch was accepted, so the in-memory list and the stored
                    // rows for eventCode are both cleared.
                    if (response != null && response.code == 1) {
                        listEarnActivDayHome.clear()
                        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao()
                            .deleteEarnActivedayzHomeData(eventCode);
                        Utilities.showLog("count after clear DB code 1", ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().all.toString())
                    } else if (response != null && response.code == 4) {
                        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().deleteEarnActivedayzHomeData(eventCode);
                        Utilities.showLog("count after clear DB code 4", ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().all.toString())

                        val beaconListDBData = mutableListOf<BeaconDataOffline>()
                        // The timestamp is read once, so every row rebuilt in this batch carries
                        // the same time string.
                        val cal = Calendar.getInstance()
                        for (i in 0 until response.data.size) {
                            beaconListDBData.add(
                                BeaconDataOffline(
                                    cal.time.toString(),
                                    "wellbeing_home",
                                    response.data[i].eventDate,
                                    response.data[i].txnRefNumber,
                                    "",
                                    response.data[i].wellnesID
                                )
                            )
                        }
                        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao()
                            .insert(beaconListDBData)
                    }

                }
            }))
    }


    /**
     * send beacon data.
     *
     * @param time event time.
     * @param eventCode event code.
     * @param partnerName partner name.
     * @param partnerBranch partner branch.
     * @param partnerLocation partner location.
     */
    fun sendBeaconData(
        time: String, eventCode: String,
        partnerName: String, partnerBranch: String, partnerLocation: String
    ) {
        val beaconLog = ArrayList<BeaconLog>()
        beaconLog.add(
            BeaconLog(
                time, eventCode,
                partnerName, partnerBranch, partnerLocation
            )
        )
        val request = SendBeaconDataRequestModel()
        val beaconData = SendBeaconDataRequestModel.SendBeaconData()
        beaconData.customerId = prefHelper.wellnessId
        beaconData.beaconLog = beaconLog
        request.sendBeaconData = beaconData
        request.url = "processBeaconEvent"
        // When online, one event is sent and nothing is stored. When offline, the event is kept as
        // one offline row whose time matches the key later passed to deleteOne.
        if (Utilities.isOnline(this)) {
            RetrofitService.createService()
                .create(
                    API::class.java
                )
                .sendBeaconData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GenericRxObserverCallback(
                        this,
                        false,
                        GenericCallBack.OriginalResponse<SendBeaconDataResponseModel> { isSuccess, response ->
                            if (isSuccess) {
                                // A successful call with no body leaves any stored row in place.
                                if (response == null) {
                                    return@OriginalResponse
                                }
                                // The offline row for this event time is removed only after the
                                // server has accepted the event.
                                ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().deleteOne(time)
                            }
                        })
                )
        } else {
            val beaconListDBData = ArrayList<BeaconDataOffline>()
            val wellnessId = prefHelper.wellnessId
            beaconListDBData.add(
                BeaconDataOffline(
                    time,
                    eventCode,
                    partnerName,
                    partnerBranch,
                    partnerLocation,
                    wellnessId
                )
            )
            ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().insert(beaconListDBData)
        }
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        Log.e("newIntent", "inside onResume")
        Utilities.changeLocale(this, prefHelper.appLang)
        if (!aHViewFlagsVal) {
            setAHViewFlags()
        }
        setNotificationCount()

        prefHelper.setDeviceListAPICalled(false)
        // Any failure here, such as a profilePercent that does not parse as an integer, is only
        // printed. The profile picture and update checks below still run.
        try {
            if (binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent) != null) {
                val ss1: Spannable =
                    SpannableString("Your profile is " + prefHelper.profilePercent + "% complete")
                // "Your profile is " is 16 characters, so the span covers characters 16 to 19.
                // With a percent of "100" that colours "100%". With a shorter value it runs past
                // the "%" into the text after it.
                ss1.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_ad_50_percent_active
                        )
                    ), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                navigationView.getHeaderView(0) .findViewById<TextView>(R.id.lblPercent).text = ss1
            }
            if (navigationView.getHeaderView(0) .findViewById<View>(R.id.progressBar_profile1) != null) {
                if (prefHelper.profilePercent != null) {
                    navigationView.getHeaderView(0) .findViewById<ProgressBar>(R.id.progressBar_profile1).progress = prefHelper.profilePercent.toInt()
                }
            }

            if (binding.navigationView.getHeaderView(0).findViewById<View>(R.id.lblPercent) != null) {
                binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).text =
                        prefHelper.profilePercent + "% complete Profile."
            }
            if (progressBar_profile != null) {
                progressBar_profile!!.progress = prefHelper.profilePercent.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (prefHelper.profilePicture != null && navigationView != null) {
            // The online check runs when the posted block executes, not when it is queued. If
            // offline, the default drawable is shown instead of loading the stored picture.
            navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile).post {
                    if (Utilities.isOnline(this@DashboardActivity)) {
                        Glide.with(ActivHealthApplication.getInstance())
                            .load(prefHelper.profilePicture)
                            .into(navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile))
                    } else {
                        navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile).setImageResource(R.drawable.img_profile)
                    }
            }
        } else {
            navigationView.getHeaderView(0) .findViewById<ImageView>(R.id.img_profile).setImageResource(R.drawable.img_profile)
        }
        // A mandatory update is checked on every resume. Otherwise checkUpdate runs only on the
        // first resume of this instance, because recreate() builds a new instance with the flag
        // reset.
        if (checkAppVersion() && prefHelper.appUpdateMandatory == true) {
            checkUpdate()
        } else {
            if (!isAppPopUpdDisplay) {
                isAppPopUpdDisplay = true
                checkUpdate()
            }
        }

        /** Check if any Update is in the Pipeline **/
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    IMMEDIATE,
                    this,
                    appUpdateRequestCode
                )
            }
            // The update has finished downloading but is not installed yet, so the user is asked
            // to complete it.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }

        // After a long time in background reload the dashboard, after a shorter one only resync steps
        val now = System.currentTimeMillis()
        // A backgroundTime of 0 means no background timestamp was taken, so there is no gap to
        // measure.
        if (backgroundTime > 0) {
            // Dashboard refresh only happens after a resume flagged by isActivDayzSync. The flag
            // is cleared below on every resume, so each flagged return is acted on once.
            if (prefHelper.isActivDayzSync) {
                val difference = now - backgroundTime
                // Thresholds are 3,600,000 ms (one hour) and 180,000 ms (three minutes). A
                // 90-minute gap recreates the activity, a 10-minute gap only resyncs steps, and a
                // 2-minute gap does nothing.
                if (difference >= ONE_HR_THRESHOLD) {
                    Utilities.showLog("zzz_dashboard", "Reload Dashboard")
                    recreate()
                } else if (difference >= THREE_MIN_THRESHOLD) {
                    Utilities.showLog("zzz_dashboard", "home steps resync")
                    setSyncStepsAndCalories()
                }
            }
        }
        prefHelper.isActivDayzSync = false
    }


    fun setSyncStepsAndCalories() {
        try {
            Utilities.showLog("zzz_dashboard_ad", "setSyncStepsAndCalories")
            // Steps and calories are resynced only while the home tab is showing. If the container
            // holds a different fragment, the cast throws and the exception is printed.
            if (active == homeFragment) {
                val homeFragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                (homeFragment as HomeFragment).syncStepsAndCalories(
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
