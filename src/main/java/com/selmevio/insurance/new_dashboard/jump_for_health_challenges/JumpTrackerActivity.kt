/*
 * Counts jumps from the phone accelerometer while the screen is open and turns the count into
 * per-day jump records that are queued in PrefHelper and uploaded one at a time. Each sensor event
 * goes through the upward-acceleration test in sensorListener. On every detected jump,
 * checkDayChange closes the previous day's record if the date rolled over, and may end the
 * challenge. Stopping, whether from the button, a back press or the end-of-challenge dialog,
 * unregisters the sensor, stores the remaining jumps and posts the first stored record to the view
 * model. jumpDetailObserver then walks the stored list by jumpDetailPosition and finally opens the
 * leaderboard or performs the default back action, depending on isBackPresses.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityJumpTrackerBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class JumpTrackerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityJumpTrackerBinding

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var prefHelper: PrefHelper
    /**
     * True when the stop flow began from a back press; the paths that end the upload then run the
     * default back action instead of opening the leaderboard.
     */
    private var isBackPresses = false

    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()


    /**
     * Total jumps detected since the screen opened. A day change does not reset it, so per-day
     * amounts are taken as differences from previousDayjumpCount.
     */
    private var jumpCount = 0
    private var isFirstStart = true
    /**
     * Both times use the "yyyy-MM-dd HH:mm:ss.SSS" pattern from getCurrentDate. jumpStartTime is
     * set before the sensor is registered, which checkDayChange relies on when it parses it.
     */
    private var jumpStartTime = ""
    private var jumpEndTime = ""
    private lateinit var sensorManager: SensorManager
    private lateinit var accelerometer: Sensor
    /**
     * Y value of the last accelerometer sample, updated on every event so that the rising test
     * compares consecutive samples.
     */
    private var previousAccelerationY = 0.0

    /**
     * Set when a jump is counted and cleared only once Y drops below zero, so one upward swing
     * counts once however many samples stay above the threshold.
     */
    private var isGoingUp = false

    private var isJumping = false

    val jumpEvents: MutableList<JumpEntity> = mutableListOf()

    /**
     * Index into the stored jump records of the next one to upload. A successful upload removes
     * that record, so the index stays put and the next record slides into it; a rejected upload
     * leaves the record stored and moves the index past it.
     */
    private var jumpDetailPosition: Int = 0

    private var challengeId = ""
    private var challengeEndDateString = ""

    /**
     * Part of jumpCount already written into a stored record. Example: 40 jumps on day one are
     * saved when the first jump of day two is seen, which sets this to 40; stopping at jumpCount
     * 55 then stores 55 - 40 = 15.
     */
    private var previousDayjumpCount = 0

    private var jumpImageUrl = ""


    /**
     * Set once the end-of-challenge dialog is shown; jumps detected afterwards still update
     * jumpEndTime and the display but no longer raise jumpCount.
     */
    private var isCountingShouldStop = false

    /**
     * Handles the result of uploading one stored record and keeps the upload loop going while a
     * record exists at jumpDetailPosition.
     */
    private val jumpDetailObserver = Observer<Resource<AddJumpDetailResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data!!.code == 1) {
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity jumpDetailObserver JumpDetails: ", "after api call"
                    )
                    Utilities.showLog("zzz JumpDetails", "after api call")
                    printUpdatedJumpData()
                    // Removal happens before the size check below, so the check sees the shrunk
                    // list: with three records and position 0, one success leaves two records and
                    // position 0 is posted again.
                    prefHelper.removeJumpDetail(jumpDetailPosition)

                    Utilities.showLog("zzz JumpDetails", "after remove")
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity jumpDetailObserver JumpDetails: ", "after remove"
                    )
                    printUpdatedJumpData()
                    val jumpDetails = prefHelper.jumpDetails
                    if (jumpDetails != null && jumpDetails.size > jumpDetailPosition) {
                        addJumpDetailsAPICall()
                    } else {
                        AnalyticsCommon.setACRAEvent(
                            "JumpTrackerActivity jumpDetailObserver JumpDetails: ", "navigate"
                        )
                        // When the loop ends, the exit depends on how stopping started: the stop
                        // button opens the leaderboard, while a back press runs the default back
                        // handling that this class's onBackPressed held back.
                        if (!isBackPresses) {
                            navigateToJumpLeaderboardActivity()
                        } else {
                            super.onBackPressed()
                        }
                    }
                } else {
                    // The record at this position stays stored for a later attempt; moving past it
                    // avoids posting the same rejected record again in this loop.
                    jumpDetailPosition++
                    Utilities.showLog("zzz JumpDetails", "jumpDetailPosition after update: $jumpDetailPosition")
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity jumpDetailObserver JumpDetails: ", "api fail jumpDetailPosition after update: $jumpDetailPosition"
                    )
                    val jumpDetails = prefHelper.jumpDetails
                    if (jumpDetails != null && jumpDetails.size > jumpDetailPosition) {
                        addJumpDetailsAPICall()
                    } else {
                        if (!isBackPresses) {
                            navigateToJumpLeaderboardActivity()
                        } else {
                            super.onBackPressed()
                        }

                    }
                }
            }

            // An error ends the loop at once; records not yet sent, including the current one,
            // stay in PrefHelper.
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                if (!isBackPresses) {
                    navigateToJumpLeaderboardActivity()
                } else {
                    super.onBackPressed()
                }
            }

            Status.LOADING -> DialogUtility.showProgressDialog(
                this, getString(R.string.progressdialog_text)
            )

        }
    }

    /**
     * Shows the challenge total from the jump count response. Each entry with a non-empty total
     * reveals the info card and writes its formatted number, so with several entries the last one
     * processed stays on screen. An exception in one entry is printed and the loop goes on.
     */
    private val jumpCountObserver = Observer<Resource<GetJumpCountResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null) {
                    if (it.data!!.code == 1) {
                        if (it.data!!.data != null && !it.data!!.data.isEmpty()) {
                            for (getJumpCountDetailsResponse in it.data!!.data) {
                                try {
                                    if (getJumpCountDetailsResponse.totalCount.toString().isNotEmpty()) {
                                        binding.layoutInfoCard.visibility = View.VISIBLE
                                        val total_jumps = getJumpCountDetailsResponse!!.totalCount.toDouble()
                                         setDonatedJumps(Utilities.formattedNumber(total_jumps))

                                    } else {
                                        binding.layoutInfoCard.visibility = View.GONE
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }

                            }
                        }
                    }
                }
            }

            Status.ERROR -> DialogUtility.dismissProgressDialog()

            Status.LOADING -> DialogUtility.showProgressDialog(
                this, getString(R.string.progressdialog_text)
            )
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("ABHISteps", " inside onReceive Activity ")
            intent?.let {
                val jumpCount = it.getIntExtra("jumpCount", 0)
            }
        }
    }

    /**
     * The layout is inflated and set before initView, because initView writes into binding views
     * and starts the sensor; observers are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJumpTrackerBinding.inflate(layoutInflater)
        prefHelper = PrefHelper(this)
        setContentView(binding.root)

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val eventProperties = mapOf("Screen_name" to "Jump Stop Tracking Screen")
        cleverTapDefaultInstance?.pushEvent("Screen viewed", eventProperties)

        initView()
        setClicks()
        setObserver()
    }

    private fun setObserver() {
        jumpForHealthViewModel.jumpDetail.observe(this, jumpDetailObserver)
        jumpForHealthViewModel.jumpCount.observe(this, jumpCountObserver)
    }

    /**
     * Reads the challenge extras, turning missing ones into empty strings, and loads the jump
     * image, as an animated GIF when the URL ends in ".gif". Counting then starts immediately.
     */
    private fun initView() {
        binding.toolbarTitle.text = intent.getStringExtra("title") ?: ""
        challengeId = intent.getStringExtra("challengeId") ?: ""
        challengeEndDateString = intent.getStringExtra("endDate") ?: ""
        jumpImageUrl = intent.getStringExtra("jump_image_url") ?: ""
        if (jumpImageUrl.isNotEmpty()) {
            if (jumpImageUrl.endsWith(".gif")) {
                Glide.with(this).asGif().load(jumpImageUrl).into(binding.imgJumpingMen)
            } else {
                Glide.with(this).load(jumpImageUrl).into(binding.imgJumpingMen)
            }
        }
        setJumpTrackerSensore()
        setJumpCount()
    }

    /**
     * Both exits go through the same confirmation dialog; the flag tells the later upload flow
     * which way to leave the screen.
     */
    private fun setClicks() {
        binding.txtStopTracking.setOnClickListener {
            isBackPresses = false
            stopTrackingNotification(this)
        }
        binding.imgToolbarBack.setOnClickListener {
         onBackPressed()
        }
    }

    /**
     * Resets jumpCountResponse to null and posts the challenge id and type from the intent to the
     * view model; the total shown on screen is written by jumpCountObserver.
     */
    private fun setJumpCount() {
        jumpForHealthViewModel.jumpCountResponse.postValue(null)
        jumpForHealthViewModel.challengeId.postValue(intent.getStringExtra("challengeId") ?: "")
        jumpForHealthViewModel.challengeType.postValue(intent.getStringExtra("type") ?: "")
    }

    /**
     * A null total is displayed as "0".
     */
    private fun setDonatedJumps(totalCount: String?) {
        binding.txtName.text = prefHelper.name
        binding.jumpCounts.text = totalCount ?: "0"
    }


    /**
     * An accelerometer is required: getDefaultSensor returns null on a device without one, and the
     * !! then throws while the screen is created.
     */
    private fun setJumpTrackerSensore() {

        Log.e("ABHISteps", " inside onCreate Activity ")

        Utilities.showLog("zzz JumpDetails", "setJumpTrackerSensore jumpCount: $jumpCount")
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        setStartJumpTracking()

    }

    /**
     * jumpStartTime is recorded before the listener is registered, so the very first sensor event
     * already finds a parseable start time for checkDayChange.
     */
    private fun setStartJumpTracking() {
        Utilities.showLog("zzz JumpDetails", "setStartJumpTracking jumpCount: $jumpCount")

        // Start jump counting
        jumpStartTime = getCurrentDate()
        sensorManager.registerListener(
            sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL
        )
        showToast("You're all set to jump!")
    }

    /**
     * Unregisters first so that no jump arrives between saving the count and uploading it, then
     * refreshes the display and hands off to addOrUpdateJump.
     */
    private fun stopJumpCounter() {
        // Stop jump counting
        sensorManager.unregisterListener(sensorListener)
        updateJumpCountText()
        addOrUpdateJump()
    }

    /**
     * Runs from the end-of-challenge dialog. Current-day jumps are not stored here because
     * counting stopped at the day change; records already stored are uploaded before the screen is
     * left.
     */
    private fun stopChallenge() {
        Utilities.showLog("zzz JumpDetails", "stopChallenge")
        sensorManager.unregisterListener(sensorListener)
        val jumpDetails = prefHelper.jumpDetails
        if (jumpDetails != null && jumpDetails.size > 0) {
            addJumpDetailsAPICall()
        } else {
            navigateToJumpLeaderboardActivity()
        }
    }

    /**
     * Sends "stop_jump" analytics to Firebase and CleverTap, printing and ignoring any failure. It
     * then stores the jumps counted since the last stored record and starts uploading. With
     * nothing counted, it still uploads records left from earlier, or leaves the screen when there
     * are none.
     */
    private fun addOrUpdateJump() {
        try {
            var bundle = Bundle()
            bundle.putString(
                "activity_total", "No of " + (intent.getStringExtra("type") ?: "") + " " + jumpCount
            )
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("challenge_type", intent.getStringExtra("type") ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "", "", "stop_jump", bundle
            )
            val eventProperties = mapOf(
                "current_jump_count" to jumpCount,
            )
            CleverTapAPI.getDefaultInstance(this)?.pushEvent("stop_jump", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Restarts the upload walk at the first stored record, since an earlier loop may have left
        // the index past rejected records.
        jumpDetailPosition = 0
        if (jumpCount > 0) {
            // The id is the membership id, an underscore and System.currentTimeMillis(), so two
            // records from one member differ by their creation time.
            val uniqueId = prefHelper.membershipId + "_" + getCurrentTimeInMillis()
            val addJumpDetailRequestModel = AddJumpDetailRequestModel(
                challengeId,
                prefHelper.membershipId,
                jumpCount - previousDayjumpCount,
                jumpStartTime,
                jumpEndTime,
                uniqueId,
                intent.getStringExtra("type").toString()
            )

            prefHelper.addOrUpdateJumpDetail(addJumpDetailRequestModel)
            // Marks every counted jump as stored, so onDestroy does not save them a second time.
            previousDayjumpCount = jumpCount
            printUpdatedJumpData()

            addJumpDetailsAPICall()
        } else {
            val jumpDetails = prefHelper.jumpDetails
            if (jumpDetails != null && jumpDetails.size > 0) {
                printUpdatedJumpData()
                addJumpDetailsAPICall()
            } else {
                if (!isBackPresses) {
                    navigateToJumpLeaderboardActivity()
                } else {
                    super.onBackPressed()
                }

            }
        }
    }

    /**
     * Posts the record at jumpDetailPosition to the view model's addJumpDetailRequestModel; the
     * result comes back through jumpDetailObserver. With no stored records it leaves the screen
     * the same way the upload loop ends.
     */
    private fun addJumpDetailsAPICall() {
        val jumpDetails = prefHelper.jumpDetails
        if (jumpDetails != null && jumpDetails.size > 0) {
            if (jumpDetails.isEmpty()) {
                navigateToJumpLeaderboardActivity()
                Utilities.showLog("zzz JumpDetails", "No jump details available")
                AnalyticsCommon.setACRAEvent(
                    "JumpTrackerActivity addJumpDetailsAPICall JumpDetails: ",
                    "No jump details available"
                )
            } else {
                Utilities.showLog("zzz JumpDetails", "jumpDetailPosition: $jumpDetailPosition")
                AnalyticsCommon.setACRAEvent(
                    "JumpTrackerActivity addJumpDetailsAPICall JumpDetails: ",
                    "jumpDetailPosition: $jumpDetailPosition"
                )
                val firstJumpDetails = jumpDetails[jumpDetailPosition]
                jumpForHealthViewModel.addJumpDetailRequestModel.postValue(firstJumpDetails)
            }
        } else {
            if (!isBackPresses) {
                navigateToJumpLeaderboardActivity()
            } else {
                super.onBackPressed()
            }

        }
    }

    /**
     * Counts jumps on the Y axis only. Android reports accelerometer values in m/s² with gravity
     * included, so a phone held upright reads about 9.8 on Y at rest. A jump must push Y past
     * threshold while still rising. Example: the samples 11.0, 13.5, 14.0, -0.5, 12.5 count jumps
     * at 13.5 and 12.5; 14.0 is ignored because isGoingUp is still set.
     */
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val zAcceleration = event.values[2]
                val currentAccelerationY = event.values[1]
                val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())


                // Reset jump flag after detecting a downward motion
                if (isGoingUp && currentAccelerationY < 0) {
                    isGoingUp = false
                }

                // Check for potential jump start (significant upward movement)
                if (currentAccelerationY > threshold && currentAccelerationY > previousAccelerationY && !isGoingUp) {
                    Utilities.showLog("zzz JumpDetails", "-------------------------------------------------------------")
                    Utilities.showLog("zzz JumpDetails", "currentAccelerationY: $currentAccelerationY")
                    Utilities.showLog("zzz JumpDetails", "previousAccelerationY: $previousAccelerationY")
                    Utilities.showLog("zzz JumpDetails", "zAcceleration: $zAcceleration")
                    Utilities.showLog("zzz JumpDetails", "currentAccelerationY jumpCount: $jumpCount")
                    isGoingUp = true
                    // The day check runs before the increment, so the jump that reveals a new day
                    // is counted into the new day's record. If the challenge has ended, the dialog
                    // sets isCountingShouldStop in time to skip this jump.
                    checkDayChange()

                    if (!isCountingShouldStop) {
                        jumpCount++
                    }
                    // Updated even after counting has stopped.
                    jumpEndTime = getCurrentDate()
                    updateJumpCountText()
                }
                previousAccelerationY = currentAccelerationY.toDouble()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            // Not used in this implementation
        }
    }

    /**
     * Minimum Y acceleration, in m/s², for an upward swing to count as a jump.
     */
    val threshold = 12.0f


    /**
     * Writes each stored record field by field to the local log and to ACRA events, or a single
     * "empty" line when nothing is stored; it is called around store changes to trace the queue.
     */
    private fun printUpdatedJumpData() {
        val jumpDetails = prefHelper.jumpDetails
        if (jumpDetails != null && jumpDetails.size > 0) {
            if (jumpDetails.isEmpty()) {
                Utilities.showLog("zzz JumpDetails", "No jump details available")
                AnalyticsCommon.setACRAEvent(
                    "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                    "No jump details available"
                )
            } else {
                for (jumpDetail in jumpDetails) {
                    Utilities.showLog("zzz JumpDetails", "Challenge ID: ${jumpDetail.challengeID}")
                    Utilities.showLog("zzz JumpDetails", "Member ID: ${jumpDetail.memberID}")
                    Utilities.showLog(
                        "zzz JumpDetails", "Total Jump Count: ${jumpDetail.totalJumpCount}"
                    )
                    Utilities.showLog(
                        "zzz JumpDetails", "Jump Start Time: ${jumpDetail.jumpStartTime}"
                    )
                    Utilities.showLog("zzz JumpDetails", "Jump End Time: ${jumpDetail.jumpEndTime}")
                    Utilities.showLog("zzz JumpDetails", "Unique ID: ${jumpDetail.uniqueId}")
                    Utilities.showLog("zzz JumpDetails", "Type: ${jumpDetail.type}")
                    Utilities.showLog("zzz JumpDetails", "--------------------------------------")


                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "Challenge ID: ${jumpDetail.challengeID}"
                    )
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "Member ID: ${jumpDetail.memberID}"
                    )
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "Total Jump Count: ${jumpDetail.totalJumpCount}"
                    )
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "Jump Start Time: ${jumpDetail.jumpStartTime}"
                    )
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "Jump End Time: ${jumpDetail.jumpEndTime}"
                    )
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "Unique ID: ${jumpDetail.uniqueId}"
                    )
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "Type: ${jumpDetail.type}"
                    )
                    AnalyticsCommon.setACRAEvent(
                        "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                        "--------------------------------------"
                    )

                }
            }
        } else {
            Utilities.showLog("zzz JumpDetails", "prefHelper.getJumpDetails is empty")
            AnalyticsCommon.setACRAEvent(
                "JumpTrackerActivity printUpdatedJumpData JumpDetails: ",
                "prefHelper.getJumpDetails is empty"
            )
        }
    }

    /**
     * Forwards the challenge extras unchanged to JumpLeaderboardActivity and finishes this screen,
     * so going back from the leaderboard does not return to the tracker.
     */
    private fun navigateToJumpLeaderboardActivity() {
        val intent = Intent(this, JumpLeaderboardActivity::class.java)
        intent.putExtra("title", this.intent.getStringExtra("title"))
        intent.putExtra("descriptionImageURL", this.intent.getStringExtra("descriptionImageURL"))
        intent.putExtra("description", this.intent.getStringExtra("description"))
        intent.putExtra("titleImageURL", this.intent.getStringExtra("titleImageURL"))
        intent.putExtra("rewardTitle", this.intent.getStringExtra("rewardTitle"))
        intent.putExtra("subTitle", this.intent.getStringExtra("subTitle"))
        intent.putExtra("challengeId", this.intent.getStringExtra("challengeId"))
        intent.putExtra("PermissionPage_ImageURL", this.intent.getStringExtra("PermissionPage_ImageURL"))
        intent.putExtra("permission", this.intent.getStringExtra("permission"))
        intent.putExtra("startDate", this.intent.getStringExtra("startDate"))
        intent.putExtra("endDate", this.intent.getStringExtra("endDate"))
        intent.putExtra("counts", this.intent.getStringExtra("counts"))
        intent.putExtra("participants", this.intent.getStringExtra("participants"))
        intent.putExtra("total_count", this.intent.getStringExtra("total_count"))
        intent.putExtra("type", this.intent.getStringExtra("type"))
        intent.putExtra("card_challenge_type", this.intent.getStringExtra("card_challenge_type"))
        intent.putExtra("challenge_status", this.intent.getStringExtra("challenge_status"))
        startActivityForResult(intent, RESULT_OK, null)
        finish()

    }

    /**
     * Called from the sensor callback, which arrives on the main thread when the listener is
     * registered without a handler, so the text view can be set directly.
     */
    private fun updateJumpCountText() {
        binding.txtJumpsCount.text = jumpCount.toString()
        Utilities.showLog("zzz JumpDetails", "UI updated from updateJumpCountText jumpCount: $jumpCount")
    }


    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPause() {
        super.onPause()
        Log.e("ABHISteps", " inside onPause ")
        IntentFilter("jump-detected")
    }

    override fun onStart() {
        super.onStart()
        Log.e("ABHISteps", " inside onStart ")
    }

    /**
     * Saves jumps counted after the last stored record so they are kept when the screen closes;
     * this only writes to PrefHelper and does not upload. After a completed stop flow,
     * previousDayjumpCount equals jumpCount and nothing is saved.
     */
    override fun onDestroy() {
        sensorManager.unregisterListener(sensorListener)
        if (jumpCount - previousDayjumpCount > 0) {
            val uniqueId = prefHelper.membershipId + "_" + getCurrentTimeInMillis()
            val addJumpDetailRequestModel = AddJumpDetailRequestModel(
                challengeId,
                prefHelper.membershipId,
                jumpCount - previousDayjumpCount,
                jumpStartTime,
                jumpEndTime,
                uniqueId,
                intent.getStringExtra("type").toString()
            )
            prefHelper.addOrUpdateJumpDetail(addJumpDetailRequestModel)
            previousDayjumpCount = jumpCount
        }
        super.onDestroy()
    }

    /**
     * Compares only the calendar date (yyyy-MM-dd) of jumpStartTime with that of the current time.
     * On a change it closes the old day's record with an end time of 23:59:59.999 on that date,
     * checks whether the challenge has ended and starts the new day at the current time.
     */
    private fun checkDayChange() {
        val instance = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        val jumpStartDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(instance.parse(jumpStartTime))

        val currentJumpStartTime = getCurrentDate()
        val currentJumpStartTimeFormatted = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(instance.parse(currentJumpStartTime))

        Utilities.showLog("zzz JumpDetails", "jumpStartTime: $jumpStartTime")
        Utilities.showLog("zzz JumpDetails", "currentJumpStartTimeFormatted: $jumpEndTime")
        Utilities.showLog("zzz JumpDetails", "challengeEndDateFormatted: $challengeEndDateString")
        Utilities.showLog("zzz JumpDetails", "getCurrentDate: ${getCurrentDate()}")

        if (jumpStartDate != currentJumpStartTimeFormatted) {

            Utilities.showLog("zzz JumpDetails", "old jumpStartTime $jumpStartTime")
            // The stored amount is jumpCount - previousDayjumpCount: with jumpCount 40 and
            // previousDayjumpCount 0 the record holds 40, and previousDayjumpCount becomes 40.
            if (jumpCount > 0) {
                val uniqueId = prefHelper.membershipId + "_" + getCurrentTimeInMillis()
                val addJumpDetailRequestModel = AddJumpDetailRequestModel(
                    challengeId,
                    prefHelper.membershipId,
                    jumpCount - previousDayjumpCount,
                    jumpStartTime,
                    "$jumpStartDate 23:59:59.999",
                    uniqueId,
                    intent.getStringExtra("type").toString()
                )
                prefHelper.addOrUpdateJumpDetail(addJumpDetailRequestModel)
                previousDayjumpCount = jumpCount
                printUpdatedJumpData()
            }



            // The end check runs only on a day change. It can therefore fire only on the first
            // jump of a new day, and only when the current time is after the end date-time.
            if (isJumpAfterChallengeEnd(getCurrentDate(), challengeEndDateString)) {
                showEndChallangeDialog()
            }

            jumpStartTime = getCurrentDate()
            Utilities.showLog("zzz JumpDetails", "It is next day and your jumpCount: $jumpCount")
            Utilities.showLog("zzz JumpDetails", "Your previousDayjumpCount: ${jumpCount - previousDayjumpCount}")
            Utilities.showLog("zzz JumpDetails", "Your total previousDayjumpCount: $previousDayjumpCount")
            Utilities.showLog("zzz JumpDetails", "new jumpStartTime $jumpStartTime")
        } else {
            Utilities.showLog("zzz JumpDetails", "It is same day and your jumpCount: $jumpCount")
        }
    }

    /**
     * True only when the jump time, in "yyyy-MM-dd HH:mm:ss.SSS", is strictly after the end, in
     * "yyyy-MM-dd'T'HH:mm:ss". If either value cannot be parsed it returns false, so counting
     * continues.
     */
    fun isJumpAfterChallengeEnd(jumpStartTime: String, challengeEndDateString: String): Boolean {
        val jumpFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val endFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        try {
            val jumpDate = jumpFormat.parse(jumpStartTime)
            val endDateTime = endFormat.parse(challengeEndDateString)

            return jumpDate.after(endDateTime)
        } catch (e: Exception) {
            println("Error occurred while parsing dates: ${e.message}")
            return false
        }
    }

    /**
     * The dialog cannot be cancelled, so its single button, which calls stopChallenge, is the only
     * way to close it. Counting is halted right after the dialog is shown.
     */
    private fun showEndChallangeDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Activ Health")
        builder.setMessage(
            getFormattedEndDate() + " was the last day to contribute for " + (intent.getStringExtra(
                "title"
            ) ?: "") + ". Thanks for contributing " + jumpCount + " jumps to this noble cause."
        )
        builder.setCancelable(false)

        builder.setPositiveButton("Go to Leaderboard") { dialog, which ->
            stopChallenge()
        }

        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        isCountingShouldStop = true

    }


    /**
     * Turns the endDate extra from "yyyy-MM-dd'T'HH:mm:ss" into "dd MMM, yyyy" for the dialog
     * text; a missing or unparseable value yields an empty string.
     */
    private fun getFormattedEndDate(): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        var formattedDate = ""
        val endDate = intent.getStringExtra("endDate")
        if (endDate != null) {
            try {
                val date: Date? = inputFormat.parse(endDate)
                if (date != null) {
                    formattedDate = outputFormat.format(date)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return formattedDate
    }

    /**
     * Both branches produce local time in "yyyy-MM-dd HH:mm:ss.SSS", the format that
     * checkDayChange and isJumpAfterChallengeEnd parse.
     */
    private fun getCurrentDate(): String {
        // Define the desired output date format
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android Oreo and above (API level 26+), use LocalDateTime with a custom format
            val currentDate = LocalDateTime.now()
            val desiredOutputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
            currentDate.format(desiredOutputFormat)
        } else {
            // For older versions (below Android Oreo), use SimpleDateFormat
            val currentDate = Date()
            val desiredOutputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            desiredOutputFormat.format(currentDate)
        }
    }

    fun getCurrentTimeInMillis(): Long {
        return System.currentTimeMillis()
    }


    /**
     * Does not call super right away: it marks the back intent and asks for confirmation. The
     * default back action runs only once the upload loop ends or no records exist.
     */
    override fun onBackPressed() {
        isBackPresses = true
        stopTrackingNotification(this)
    }


    /**
     * "Yes" stops counting and starts storing and uploading; "No" only closes the dialog, and the
     * sensor keeps counting. The dialog cannot be dismissed by back or by touching outside it.
     */
    fun stopTrackingNotification(mContext: Context?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext!!)
        builder.setTitle("Activ Health")
        builder.setMessage("Do you want to stop jumping ?")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Yes"
        ) { paramDialogInterface, paramInt ->
            stopJumpCounter()

        }
        builder.setNegativeButton(
            "No"
        ) { paramDialogInterface, paramInt -> paramDialogInterface.dismiss() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
}
