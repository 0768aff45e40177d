/*
 * Lists the videos of one wellbeing category, plays a chosen video through the YouTube player
 * screen, and on a completed viewing asks the view model to award a day, showing success or error
 * dialogs from the observed result. A remote config flag, derived from an expiration date, gates
 * both the award request and the incomplete-viewing dialog. The current label travels in and out
 * of the screen: it arrives in the launching intent, changes when an award succeeds, and is
 * returned as the result on back navigation. Failed awards are stored locally as offline beacon
 * records.
 */
package com.selmevio.insurance.wellbeing_home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.BeaconDataOffline
import com.selmevio.insurance.databinding.ActivityWellbeingCategoryVideoListingBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.ActiveDayzAtHomeResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.google.android.material.snackbar.Snackbar
import com.google.common.reflect.TypeToken
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts both as the adapter's navigation callback target and as the listener for the dialogs opened
 * through DialogUtility.
 */
class WellbeingCategoryVideoListingActivity : AppCompatActivity(), WellbeingAtHomeNavigation,
    DialogUtility.EarnActiveDayzHomeListener {
    private lateinit var binding: ActivityWellbeingCategoryVideoListingBinding
    private lateinit var prefHelper: PrefHelper
    var member_id: String? = ""
    var currentDate: String? = ""
    var txnReferNo: String? = ""
    /**
     * Holds the award state shown to the caller; once it equals the an_activ_day string, later
     * completed videos skip the award request.
     */
    var activDayLabel: String? = null
    /**
     * Remembered from the last playVideo call so the rating screen knows which video to review; it
     * stays null until a video is chosen.
     */
    var videoID: Int? = null

    private val wellbeingViewModel: WellbeingViewModel by viewModel()
    /**
     * Stays false until remote config is fetched and its expiration date is not yet past, so no
     * award request or incomplete dialog happens before that.
     */
    private var isAdzShow = false

    /**
     * Maps the award response to the UI: code 1 means newly earned, code 2 means already earned,
     * and any other code or a non-session error is treated as a failure and stored offline.
     */
    private val earnActivDayObserver = Observer<Resource<WellbeingEarnActivDayResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.vwActivDayzLoader.visibility = View.GONE
                if (it.data?.code == 1) {
                    activDayLabel =
                        getString(R.string.an_activ_day)
                    showActivDaysSuccess(
                        getString(R.string.wellbeing_activ_day_success)
                    )
                } else if (it.data?.code == 2) {
                    activDayLabel =
                        getString(R.string.already_earn_activ_day)
                    showActivDaysSuccess(
                        getString(R.string.already_earn_activ_day)
                    )
                } else {
                    showEarnActivDayError()
                }
            }
            Status.ERROR -> {
                // An Unauthorised message opens the session-expired dialog instead of the award
                // error dialog.
                if (it.message == "Unauthorised") {
                    Utilities.showSessionExpiredDialog(this)
                } else {
                    binding.vwActivDayzLoader.visibility = View.GONE
                    showEarnActivDayError()
                }
            }
            Status.LOADING -> {
                binding.vwActivDayzLoader.visibility = View.VISIBLE
            }
        }
    }

    override fun navigateToCategoryList(
        catgeoryName: String,
        data: ArrayList<CategoryVideoListData>
    ) {

    }

    /**
     * Starts the player only when online, with request code 100 so onActivityResult can pick up
     * the result of this viewing.
     */
    override fun playVideo(id: String, videoID: Int) {
        this.videoID = videoID
        val isInternet = Utilities.isOnline(this)
        if (isInternet) {
            val i = Intent(this, YoutubePlayerActivity::class.java)
            i.putExtra("url", id)
            i.putExtra("controls", "0")
            startActivityForResult(i, 100)
        } else {
            val snack = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snack.action(getString(R.string.ok), R.color.orangeIndicator) { snack.dismiss() }
            snack.show()
        }
    }

    /**
     * Opens the review screen for the last played video and closes this one; without a prior
     * playVideo call it shows a snackbar instead.
     */
    override fun onRateSessionClick() {
        if (videoID != null) {
            var i = Intent(this, WellbeingReviewActivity::class.java)
            i.putExtra("video_id", videoID!!)
            startActivityForResult(i, -1)
            finish()
        } else {
            val snack = Snackbar.make(
                binding.container,
                getString(R.string.error_rate_session),
                Snackbar.LENGTH_LONG
            )
            snack.action(getString(R.string.ok), R.color.orangeIndicator) { snack.dismiss() }
            snack.show()
        }
    }

    override fun onNegBtnClick() {

    }

    override fun onPosBtnClick() {
    }

    override fun onEventClick(url: String) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellbeingCategoryVideoListingBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        // Registered before any request is posted, so the result of every award request reaches
        // earnActivDayObserver.
        wellbeingViewModel.earnHomeActivDayzData.observe(this, earnActivDayObserver)
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.toolbar.imgToolbarBack.setOnClickListener {
            // Sends the current label back with RESULT_OK, the same as onBackPressed, so the
            // caller sees whether a day was earned here.
            var bundle = bundleOf("label" to activDayLabel)
            val i = Intent()
            i.putExtras(bundle)
            setResult(Activity.RESULT_OK, i)
            finish()
        }
        binding.toolbar.toolbarTitle.text = intent.getStringExtra("title")
        // The intent's "data" list feeds the adapter; the label from the intent sets the starting
        // award state.
        if (intent != null) {
            binding.rvVideo.adapter = WellbeingVideoListingAdapter(
                this,
                intent.getParcelableArrayListExtra<CategoryVideoListData>("data")!!,
                this
            )
            activDayLabel = intent.getStringExtra("label")
        } else {
            Toast.makeText(
                this,
                getString(R.string.no_videos_to_show),
                Toast.LENGTH_SHORT
            ).show();
        }

        // Get Remote Config instance.
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval makes each fetchAndActivate go to the server rather than reuse a
            // cached copy.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d("zzz", "Config params updated: $updated")

                    // The JSON string under this key is parsed with Gson into the model whose
                    // expiration_date decides isAdzShow.
                    val weeklyHealthTipVideos = remoteConfig.getString("ActiveDayzAtHomeData")
                    val gson = GsonBuilder().create()
                    val weeklyHealthData: ActiveDayzAtHomeResponseModel =
                        gson.fromJson(
                            weeklyHealthTipVideos,
                            object : TypeToken<ActiveDayzAtHomeResponseModel>() {}.type
                        )
                    setActiveDayzAtHomeData(weeklyHealthData)

                }
            }

    }

    /**
     * Both dates are parsed with the same day-only pattern, so time of day is dropped; on the
     * expiration day itself current equals exp, after() is false, and the flag is set to true.
     */
    public fun setActiveDayzAtHomeData(adzList: ActiveDayzAtHomeResponseModel) {
        val c = Calendar.getInstance()
        val dateformat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val formattedDate: String = dateformat.format(c.getTime())
        val current = dateformat.parse(formattedDate)
        val exp = dateformat.parse(adzList.expiration_date)
        if (current.after(exp)) {
            isAdzShow = false
        } else {
            isAdzShow = true
        }
    }

    /**
     * Handles only request code 100 from playVideo. A result code other than RESULT_OK is treated
     * as an incomplete viewing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("WELLBEING", "OK")
                // If a day was already earned, the already-earned dialog is shown without another
                // request.
                if (activDayLabel != null && activDayLabel == getString(R.string.an_activ_day)) {
                    showActivDaysSuccess(
                        getString(R.string.already_earn_activ_day)
                    )
                } else {
                    // Both values are set before the online check, so showEarnActivDayError can
                    // save them offline on either branch.
                    currentDate = getCurrenDate()
                    // The millisecond clock value serves as the transaction reference for this
                    // award attempt.
                    txnReferNo = System.currentTimeMillis().toString()
                    val isInternet = Utilities.isOnline(this)
                    if (isInternet) {
                        Log.e("WELLBEING", "API CALL")
                        //call api
                        if (isAdzShow) {
                            // Posting this request model triggers the award request; its result
                            // returns through earnHomeActivDayzData to the observer.
                            wellbeingViewModel.earnActivDayzHomeRequestModel
                                .postValue(
                                    EarnActivDayzHomeRequestModel(
                                        "EarnActivDayzfromHomeAPI",
                                        EarnActivDay(
                                            PrefHelper(ActivHealthApplication.getInstance()).wellnessId,
                                            currentDate!!,
                                            txnReferNo!!
                                        )
                                    )
                                )
                        }
                    } else {
                        showEarnActivDayError()
                    }
                }
            } else {
                // The incomplete-viewing dialog appears only while the remote config flag is on.
                if (isAdzShow) {
                    DialogUtility.showEarnActivDayVideoIncompleteErrorDialog(
                        this,
                        getString(R.string.wellbeing_youtube_video_watch_incomplete),
                        this
                    )
                }
            }
        }
    }

    /**
     * Formats the current moment with millisecond precision and no zone offset, using the default
     * locale; it is sent as the award date.
     */
    fun getCurrenDate(): String {
        val c = Calendar.getInstance()
        Log.e("WELLBEING", "DATE" + c)
        val sdf: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val formattedDate: String = sdf.format(c.getTime())
        Log.e("WELLBEING", "DATE" + formattedDate)
        return formattedDate
    }

    /**
     * Stores one beacon row per call, with the transaction reference as its action and the award
     * date, under the user's wellness id.
     */
    private fun saveBeconDataOffline(
        action: String,
        date: String
    ) {
        val init = ArrayList<BeaconDataOffline>()
        init.add(
            BeaconDataOffline("", "wellbeing_home", action, date, "", prefHelper.wellnessId)
        )
        ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().insert(init)
    }

    fun showActivDaysSuccess(label: String) {
        DialogUtility.showEarnActivDaySuccessDialog(this, label, this)
    }

    /**
     * Stores the failed attempt offline first, then picks the message by connectivity: a generic
     * award error when online, the no-internet title when offline.
     */
    fun showEarnActivDayError() {
        saveBeconDataOffline(txnReferNo!!, currentDate!!)
        if (Utilities.isOnline(this)) {
            showActivDaysError(getString(R.string.wellbeing_activ_day_error))
        } else {
            showActivDaysError(getString(R.string.no_internet_title))
        }
    }

    fun showActivDaysError(label: String) {
        DialogUtility.showEarnActivDayErrorDialog(this, label, this)
    }

    /**
     * Sets the same label result as the toolbar back button before the default back handling
     * finishes the screen.
     */
    override fun onBackPressed() {
        var bundle = bundleOf("label" to activDayLabel)
        val i = Intent()
        i.putExtras(bundle)
        setResult(Activity.RESULT_OK, i)
        super.onBackPressed()
    }
}
