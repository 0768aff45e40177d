package com.selmevio.insurance.activdayz.rewamp

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CleverTapEvents
import com.selmevio.insurance.utils.PrefHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    ActiveDayzBannerNavigation,
    BannerAdapter.BannerListener,PolicytListAdapter.PolicyDropDownEventListener{
    lateinit var binding: ActivityActivDayzNewBinding
    private var isDataSynced: Boolean = false
    private var isGetActivityDataFromCache: Boolean = false
    private var isUserLandedFirstTime: Boolean = false
    var prefHelper: PrefHelper? = null
    private lateinit var requestModel: NotificationActionRequestModel
    private var isSyncNowAvailable: Boolean = false
    private var tempStepsValue: String? = null
    private var tempCaloriesValue: String? = null

    // Queues the notification action offline when the server did not confirm it
    private fun setNotificationActionData(dataModel: NotificationActionResponseModel?) {
        // A null response or any code other than 1 counts as unconfirmed. The action is queued
        // only when the response also carries a first data entry.
        if (dataModel?.code != 1) {
            if (dataModel?.data?.get(0) != null) {
                var notificationList = prefHelper?.getOfflineNotificationData()
                // The queued request takes its id from the first postData entry. That entry must
                // be a NotificationActionRequestData, or the cast throws, and requestModel must
                // already be assigned, or the lateinit access throws.
                requestModel.notificationId =
                    (requestModel.postData.get(0) as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                if (notificationList != null) {
                    notificationList.add(requestModel)
                }
                // The list is written back even when no stored list was read, so the null value
                // goes to the setter.
                prefHelper?.setNotificationOfflineData(notificationList)
            }
        }
    }

    private fun setDataForToday(data: GetActivityDayResp?) {

        if (data != null && data.data != null) {

            var stepsCountTemp = ""
            var caloriesTemp = ""
            var gymCheckinTemp = ""

            // Today's key uses the device's local date. Locale.ENGLISH keeps the digits ASCII, so
            // the exact string match against avtivityDate works in any locale.
            val c = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formattedDate = df.format(c.time)

            if (data?.data!!.scores != null) {
                // If several entries carry today's date, the last one decides the tiles and the
                // temp values.
                for (i in 0 until data?.data!!.scores.size) {
                    if (data.data!!.scores[i].avtivityDate != null && data.data!!.scores[i].avtivityDate == formattedDate) {
                        binding.txtStepsValue.text = data.data!!.scores[i].steps.toString()
                        Log.i("zzz", "adsetDataForTodayV1 steps ${data.data!!.scores[i].steps}")
                        stepsCountTemp = data.data!!.scores[i].steps.toString()
                        tempStepsValue = data.data!!.scores[i].steps.toString()
                        binding.circularProgressbar.setProgress(
                            data.data!!.scores[i].steps
                        )
                        binding.txtCaloriesValue.text = data.data!!.scores[i].calories.toString()
                        binding.circularProgressbar1.setProgress(
                            data.data!!.scores[i].calories
                        )
                        caloriesTemp = data.data!!.scores[i].calories.toString()
                        tempCaloriesValue = data.data!!.scores[i].calories.toString()
                        binding.txtGymcheckinValue.text = data.data!!.scores[i].gym.toString()
                        binding.circularProgressbar2.setProgress(
                            data.data!!.scores[i].gym
                        )
                        gymCheckinTemp = data.data!!.scores[i].gym.toString()

                        updateStepCaloriesText()

                    }
                }
            }

            // A cached response skips the device and sync handling once. The flag is reset here so
            // the next response counts as fresh.
            if (!isGetActivityDataFromCache) {
                if (prefHelper!!.numberofdeviceconnected > 0) {
                    when (prefHelper?.primaryDeviceConnected) {
                        "Garmin" -> {
                            // On the user's first landing the sync state is left untouched. Only
                            // later loads turn sync off for these devices.
                            if (!isUserLandedFirstTime) {
                                isSyncNowAvailable = false
                                updateSyncUI(false)
                            }
                        }

                        "FitBit" -> {
                            if (!isUserLandedFirstTime) {
                                isSyncNowAvailable = false
                                updateSyncUI(false)
                            }
                        }

                        "Noise" -> {
                            if (!isUserLandedFirstTime) {
                                isSyncNowAvailable = false
                                updateSyncUI(false)
                            }
                        }
                    }
                    // With no entry for today, the tiles show "0" instead of stale text. This only
                    // happens for fresh data with at least one device connected.
                    if (stepsCountTemp == "") {
                        binding.txtStepsValue.text = "0"
                    }
                    if (caloriesTemp == "") {
                        binding.txtCaloriesValue.text = "0"
                    }
                    if (gymCheckinTemp == "") {
                        binding.txtGymcheckinValue.text = "0"
                    }
                }
            } else {
                isGetActivityDataFromCache = false
            }

            // The per-day values are sent as empty strings when no entry matched today.
            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                this,
                data?.data?.totalActiveDays.toString(),
                data?.data!!.totalSteps.toString(),
                data.data!!.totalCalories.toString(),
                data.data!!.totalGym.toString(),
                stepsCountTemp,
                caloriesTemp,
                gymCheckinTemp,
                "daily",
                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                "$formattedDate"
            )
            // The ring spans every day of the current month. totalActiveDays must be non-null here
            // or the !! throws.
            binding.prgActivDayz.setMaxProgress(numberofDaysInThisMonth)
            binding.prgActivDayz.setCurrentProgress(data?.data?.totalActiveDays!!)
            // The count is stored and flagged as cached, then read back from prefs, so the label,
            // span and dialog all show the stored value.
            prefHelper?.setActiveDayzCount(data.data!!.totalActiveDays)
            prefHelper?.setActiveDayzCountCached(true)
            updateActiveDayz(prefHelper?.getActiveDayzCount().toString())
            setSpan(
                prefHelper?.getActiveDayzCount().toString(),
                numberofDaysInThisMonth.toString()
            )
            if (data.data!!.scores != null) {
                // This loop visits every score entry. The card and dialog change only for today's
                // entry, but the analytics below can fire for any day.
                for (i in 0 until data.data!!.scores.size) {

                    if (data.data!!.scores[i].avtivityDate != null && data.data!!.scores[i].avtivityDate == formattedDate) {
                        Log.i("zzz", "isScore ${data?.data?.scores?.get(i)!!.isScore()}")

                        // A zero score shows the note card. Any other value hides it and opens the
                        // earned dialog with the stored count.
                        if (data?.data?.scores?.get(i)!!.isScore() == 0) {
                            setADNoteCard(true)
                        } else {
                            setADNoteCard(false)
                            showADEarnedDialog(prefHelper?.getActiveDayzCount()!!)
                        }
                    }
                    // Score analytics are sent only for Noise, Garmin or FitBit as the primary
                    // device, or after a sync on this screen.
                    if (prefHelper!!.getPrimaryDeviceConnected() == "Noise" || prefHelper!!.getPrimaryDeviceConnected() == "Garmin" || prefHelper!!.getPrimaryDeviceConnected() == "FitBit" || isDataSynced) {
                        // Only an isScore of 1 is reported. Other values send nothing.
                        when (data?.data?.scores?.get(i)!!.isScore()) {
                            1 -> {
                                var scoreVAlue = ""
                                // scoreType must match case exactly. An unmatched type reports an
                                // empty score value.
                                if (data?.data?.scores?.get(i)?.scoreType.equals(
                                        "Gym Activity",
                                        ignoreCase = false
                                    )
                                ) {
                                    scoreVAlue = data?.data?.scores?.get(i)?.gym.toString()

                                }
                                if (data?.data?.scores?.get(i)?.scoreType.equals(
                                        "Step Activity",
                                        ignoreCase = false
                                    )
                                ) {
                                    scoreVAlue = data?.data?.scores?.get(i)?.steps.toString()

                                }
                                if (data?.data?.scores?.get(i)?.scoreType.equals(
                                        "Calorie Activity",
                                        ignoreCase = false
                                    )
                                ) {
                                    scoreVAlue = data?.data?.scores?.get(i)?.calories.toString()

                                }
                                val inputScoreResponseDate =
                                    data.data!!.scores[i].avtivityDate + " 00:00:00"
                                val inputScoreResponseDateModified =
                                    "$formattedDate 00:00:00"
                                val scoreResponse =
                                    ActivDayzDateUtil.convertStringToDate(
                                        inputScoreResponseDate,
                                        "yyyy-MM-dd"
                                    )
                                val todayDate =
                                    ActivDayzDateUtil.convertStringToDate(
                                        inputScoreResponseDateModified,
                                        "yyyy-MM-dd"
                                    )
                                // If the entry's date cannot be parsed, that entry's event is
                                // dropped and only logged.
                                if (scoreResponse != null) {

                                    CleverTapEvents.eventActivDaysUserDetailsLanding(
                                        this,
                                        prefHelper!!.getPrimaryDeviceConnected(),
                                        prefHelper!!.getMembershipId(),
                                        prefHelper!!.getWellnessId(),
                                        todayDate,
                                        data.data!!.scores[i].scoreType.toString(),
                                        scoreResponse,
                                        scoreVAlue,
                                        data.data!!.totalActiveDays.toString()
                                    )
                                } else {
                                    Log.i("zzz", "Invalid date format or date string")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills today's tiles like setDataForToday, but leaves the active-dayz ring, prefs, note card
     * and dialog unchanged.
     */
    private fun setDataForTodaySteps(data: GetActivityDayResp?) {
        if (data != null && data.data != null) {
            var stepsCountTemp = ""
            var caloriesTemp = ""
            var gymCheckinTemp = ""

            val c = Calendar.getInstance()

            val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formattedDate = df.format(c.time)

            if (data?.data!!.scores != null) {
                for (i in 0 until data.data!!.scores.size) {
                    if (data.data!!.scores[i].avtivityDate != null && data.data!!.scores[i].avtivityDate == formattedDate) {
                        binding.txtStepsValue.text = data.data!!.scores[i].steps.toString()
                        Log.i("zzz", "adsetDataForTodayV1 steps ${data.data!!.scores[i].steps}")
                        stepsCountTemp = data.data!!.scores[i].steps.toString()
                        tempStepsValue = data.data!!.scores[i].steps.toString()
                        binding.circularProgressbar.setProgress(
                            data.data!!.scores[i].steps
                        )
                        binding.txtCaloriesValue.text = data.data!!.scores[i].calories.toString()
                        binding.circularProgressbar1.setProgress(
                            data.data!!.scores[i].calories
                        )
                        caloriesTemp = data.data!!.scores[i].calories.toString()
                        tempCaloriesValue = data.data!!.scores[i].calories.toString()
                        binding.txtGymcheckinValue.text = data.data!!.scores[i].gym.toString()
                        binding.circularProgressbar2.setProgress(
                            data.data!!.scores[i].gym
                        )
                        gymCheckinTemp = data.data!!.scores[i].gym.toString()

                        updateStepCaloriesText()
                    }
                }
            }
            if (!isGetActivityDataFromCache) {
                if (prefHelper!!.numberofdeviceconnected > 0) {
                    // Unlike setDataForToday, this turns sync off for these devices even on the
                    // first landing.
                    when (prefHelper?.primaryDeviceConnected) {
                        "Garmin" -> {
                            isSyncNowAvailable = false
                            updateSyncUI(false)
                        }

                        "FitBit" -> {
                            isSyncNowAvailable = false
                            updateSyncUI(false)
                        }

                        "Noise" -> {
                            isSyncNowAvailable = false
                            updateSyncUI(false)
                        }
                    }
                    if (stepsCountTemp == "") {
                        binding.txtStepsValue.text = "0"
                    }
                    if (caloriesTemp == "") {
                        binding.txtCaloriesValue.text = "0"
                    }
                    if (gymCheckinTemp == "") {
                        binding.txtGymcheckinValue.text = "0"
                    }
                }
            } else {
                isGetActivityDataFromCache = false
            }
            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                this,
                data.data?.totalActiveDays.toString(),
                data.data!!.totalSteps.toString(),
                data.data!!.totalCalories.toString(),
                data.data!!.totalGym.toString(),
                stepsCountTemp,
                caloriesTemp,
                gymCheckinTemp,
                "daily",
                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                "$formattedDate"
            )
        }
    }
}
