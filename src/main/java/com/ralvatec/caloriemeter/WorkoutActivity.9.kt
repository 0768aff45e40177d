package com.ralvatec.caloriemeter

import android.content.pm.PackageManager
import android.view.View
import android.widget.RelativeLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.CalorieMeterView
import com.ralvatec.caloriemeter.core.CanvasTextView
import com.ralvatec.caloriemeter.core.Dt
import com.ralvatec.caloriemeter.core.SessionDataSender
import com.ralvatec.caloriemeter.core.SessionDataSenderForApproval
import com.ralvatec.caloriemeter.core.Ticker
import com.ralvatec.caloriemeter.core.TimedCalorie
import com.ralvatec.caloriemeter.core.Utility
import com.ralvatec.caloriemeter.core.VideoPlayerAssistant
import com.ralvatec.caloriemeter.core.Worker
import com.ralvatec.caloriemeter.core.connectivity.base.ConnectivityProvider
import com.ralvatec.caloriemeter.core.dialogs.SessionAboutToEndDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionCancelDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionEndedDueToInactivityDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionOverDialog
import com.github.mikephil.charting.data.BarEntry
import java.io.File
import java.util.Random

class WorkoutActivity : AbstractActivity() {

    private var networkStateCallback: NetworkStateCallback? = null
    private lateinit var calorieMeter: CalorieMeter

    private lateinit var ctv_calorie_value: CanvasTextView
    private lateinit var cmv_calorie: CalorieMeterView
    private lateinit var rl_full_report: RelativeLayout
    private lateinit var videoPlayerAssistant: VideoPlayerAssistant

    private var calorie = 0f
    private var prev_calorie = 0f
    private var start_time: Long = 0
    private var preTimestamp: Long = 0
    private var date: String? = null
    private var seconds = 0
    private var outOfFrameAnimateAllowed: Boolean = false
    private var timedCalories: ArrayList<TimedCalorie> = ArrayList()


    private var analyzeAllowed: Boolean = false
    private var sessionRunAllowed: Boolean = false
    private var last_visible_time: Int = 0
    private var approval_tried: Boolean = false

    /*################################## GRAPH #######################################*/
    private fun composeEntries(): List<BarEntry> {
        val entries = ArrayList<BarEntry>()

        for (t in timedCalories.indices) {
            // X positions start at 1. For example, three entries are plotted at x = 1, 2 and 3.
            entries.add(BarEntry((t + 1).toFloat(), timedCalories[t].caloriesBurnt.toFloat()))
        }

        return entries
    }

    /**
     * @return a whole number between 0 and 6.
     */
    private fun rand(): Float {
        // nextInt(7) returns 0 to 6 inclusive, and adding 0f converts the result to a Float.
        return Random().nextInt(7) + 0f
    }

    private val chartScaleEnabled: Boolean
        get() = calorieMeter.configuration.CHART_SCALE_ENABLED

    private val timeSpent: Int
        get() = seconds

    // --------------------  WORK OUT -------------------------

    private fun onLongAbsentAction() {
        // Dialogs must be shown on the main thread, so pausing and showing the prompt are posted
        // there. Pausing first stops the timer and analysis while the prompt is up.
        runOnUiThread {
            pauseSession()
            showAboutToEnd()

        }
    }

    private var sorryAlertOnScreen: Boolean = false
    private fun pauseSession() {
        timer?.cancel()
        analyzeAllowed = false
        sessionRunAllowed = false
        videoPlayerAssistant.pause()
        calorieMeter.stateChange(CalorieMeter.SESSION_STATE.PAUSED)
    }

    private fun showAboutToEnd() {
        stopOutOfFrameAnimate()
        outOfFrameAnimateAllowed = false
        // A dialog that already exists means a prompt and its worker are already pending.
        // Returning here keeps a second call from stacking dialogs or scheduling a second worker.
        if (sessionAboutToEnddialog != null) return
        try {

            sessionAboutToEnddialog =
                SessionAboutToEndDialog(this, object : SessionAboutToEndDialog.Callback {
                    override fun onClose() {
                        onSessionAboutToEndDialogClose()
                    }

                    override fun onResume() {
                        onSessionAboutToEndDialogResume()
                        setOutOfFrameAnimateAllowed(true)
                    }
                })

            //closing cancel dialog if on screen
            sessionCancelDialog?.apply {
                dismiss()
                sessionCancelDialog = null
            }
            sessionAboutToEnddialog?.show()
        } catch (_: Exception) {

        }
        // This is scheduled even if building the dialog threw. If neither resume nor close cancels
        // it within the delay, the session is stopped and the inactivity dialog replaces the
        // prompt.
        long_absent_worker = Worker.create()
            .scheduleAfter(
                CalorieMeter.configuration.SESSION_ABOUT_TO_END_DIALOG_SHOW_DELAY.toLong(),
                object : Worker.OnScheduleTouchedListener {
                    override fun onScheduleTouched() {
                        stopSession()
                        sessionAboutToEnddialog?.dismiss()
                        sessionAboutToEnddialog = null
                        showSessionEndedDueToInactivityDialog()
                    }
                }
            )
    }

    private var sessionEndedDueToInactivityDialog: SessionEndedDueToInactivityDialog? = null
    private fun showSessionEndedDueToInactivityDialog() {
        stopOutOfFrameAnimate()
        //closing cancel dialog if on screen
        sessionCancelDialog?.apply {
            dismiss()
            sessionCancelDialog = null
        }

        try {
            sessionEndedDueToInactivityDialog = SessionEndedDueToInactivityDialog(
                this@WorkoutActivity, object : SessionEndedDueToInactivityDialog.Callback {

                    // Each callback clears the dialog reference and the alert flag before acting,
                    // so a later timeout can show its alert again.
                    override fun onClose() {
                        sessionEndedDueToInactivityDialog = null
                        sorryAlertOnScreen = false
                        doFinish()
                    }

                    override fun onRestart() {
                        sessionEndedDueToInactivityDialog = null
                        sorryAlertOnScreen = false
                        restartSession()
                    }

                    override fun onOkay() {
                        sessionEndedDueToInactivityDialog = null
                        sorryAlertOnScreen = false
                        showFullReport()
                    }
                })
            sessionEndedDueToInactivityDialog?.show()
        } catch (_: Exception) {

        }

        start_time = System.currentTimeMillis()
        sorryAlertOnScreen = true
    }
    private var sessionAboutToEnddialog: SessionAboutToEndDialog? = null
    private fun onSessionAboutToEndDialogResume() {
        sessionAboutToEnddialog?.dismiss()
        sessionAboutToEnddialog = null
        // Cancelling the pending worker keeps it from ending the session that is being resumed.
        cancelLongAbsentWorker()
        resumeSession()
    }
    private fun resumeSession() {
        sessionRunAllowed = true
        analyzeAllowed = true
        startTimer()
        last_visible_time = seconds
        calorieMeter.stateChange(CalorieMeter.SESSION_STATE.RUNNING)
    }

    private var long_absent_worker: Worker? = null
    private var sessionCancelDialog: SessionCancelDialog? = null
    private var timer: Ticker? = null

    private var cameraProvider: ProcessCameraProvider? = null

    private fun cancelLongAbsentWorker() {
        long_absent_worker?.apply {
            cancel()
            long_absent_worker = null
        }
    }


    private fun onSessionAboutToEndDialogClose() {
        sessionAboutToEnddialog?.dismiss()
        sessionAboutToEnddialog = null
        // Cancelling here keeps the worker from calling stopSession a second time after this
        // close.
        cancelLongAbsentWorker()
        stopSession()
        videoPlayerAssistant.stop()
        showSessionEndedSuccessfullyDialog()
    }


    private var sessionFailedNotified: Boolean = false
    private fun endSession() {

        doFinish()
    }

    //abrupt sorry screen
    private fun sorryTimeout() {
        stopOutOfFrameAnimate()
        //closing cancel dialog if on screen
        sessionCancelDialog?.apply {
            dismiss()
            sessionCancelDialog = null
        }
        // Data is sent before the on-screen check, so it goes out even when an alert is already
        // showing. The check only keeps a second dialog from opening.
        sendSessionData()
        if (sorryAlertOnScreen) return
        cameraProvider?.unbindAll()
        sorryAlertOnScreen = true
        try {
            SessionOverDialog(this@WorkoutActivity, calorie.toInt(), seconds,
                object : SessionOverDialog.Callback {
                    override fun onClose() {
                        doFinish()
                    }

                    override fun onFullReport() {
                        showFullReport()
                    }
                }).show()
        } catch (_: Exception) {

        }

    }

    //finish mechanism

    private fun doFinish() {
        finish()
        // finish() only schedules teardown, so the notify and send still run. onDestroy sends
        // again, but data_sent makes that second call return early.
        calorieMeter.notify("finished")
        sendSessionData()
    }

    private fun restartSession() {
        approvedCalorieArraySize = 0
        approvingStartTime = 0
        approveTimedCalorie = 0f
        timedCalories.clear()
        outOfFrameAnimateAllowed = true
        last_visible_time = 0
        // Every counter, the session file and data_sent are reset so the restarted session starts
        // empty and can be sent again. The new session id is taken before the timer starts.
        deleteSessionFile()
        data_sent = false
        approval_tried = false
        start_time = System.currentTimeMillis()
        ctv_calorie_value.text = "0"
        cmv_calorie.setValue(0)
        calorie = 0f
        seconds = 0
        prev_calorie = 0f
        updateAsTime()
        date = Dt.today("MMM dd, yyyy @ hh:mm a")
        analyzeAllowed = true
        sessionFailedNotified = false
        preTimestamp = System.currentTimeMillis()
        calorieMeter.newSessionId()
        startTimer()
        calorieMeter.stateChange(CalorieMeter.SESSION_STATE.RUNNING)
    }



    interface NetworkStateCallback {
        fun onNetworkChanged(state: Boolean)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All requested permissions must be granted. An empty permissions array leaves flag true,
        // so the model is still loaded.
        var flag = true
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                flag = false
                break
            }

        }

        if (flag) {
            assureModel()
        } else {
            doFinish()
        }


    }



    private fun onInternetChanged() {
        networkStateCallback?.onNetworkChanged(hasInternet)

    }

    private var hasInternet: Boolean = false
    private fun hasInternet(networkState: ConnectivityProvider.NetworkState): Boolean {
        // Any state other than ConnectedState counts as no internet.
        return (networkState as? ConnectivityProvider.NetworkState.ConnectedState)?.hasInternet ?: false
    }

    override fun onBackPressed() {
        // While the full report is visible, back ends the activity instead of closing the screen.
        if (rl_full_report.visibility == View.VISIBLE) {
            doFinish()
        } else {
            closeScreen(isLandscape)
        }
    }

    private fun getCalorieData(): String {
        try {
            val return_value = Utility.getStringFromFile(
                File(filesDir.absolutePath, fileName).absolutePath
            )
            if (return_value != null) return return_value
        } catch (_: Exception) {

        }

        // A missing file, a null read or a read error all yield an empty string.
        return ""
    }

    private fun sendSessionData() {

        // The calorie array is updated even when the data has already been sent.
        updateCalorieArray()
        val sessionDataSender = sessionDataSender

        // This guard sends at most once per session. Only the failure retry below and
        // restartSession clear data_sent.
        if (data_sent) return

        data_sent = true

        // The sender gets a copy, so later additions to timedCalories do not change what is being
        // sent.
        val timedCalories = ArrayList<TimedCalorie>(timedCalories)
        calorieMeter.lastData = timedCalories
        sessionDataSender.sendSessionData(
            calorieMeter.sessionId,
            calorieMeter, timedCalories, approvedCalorieArraySize, approvingStartTime
            , approveTimedCalorie, object : SessionDataSender.Callback {
                override fun onDone(success: Boolean) {
                    try {
                        if (!success)
                            runOnUiThread {
                                // retry shortly after a failed send
                                Worker.create()
                                    .scheduleAfter(300L, object : Worker.OnScheduleTouchedListener {
                                        override fun onScheduleTouched() {
                                            data_sent = false
                                            sendSessionData()
                                        }
                                    })
                            }

                    } catch (e: Exception) {

                    }
                }
            }
        )


    }

    private var data_sent: Boolean = false;


    private val sessionDataSender: SessionDataSender
        get() = calorieMeter.sessionDataSender


    private var approving: Boolean = false
    var approvingStartTime: Long = 0
    private var approvedCalorieArraySize: Int = 0
    private var approveTimedCalorie: Float = 0f
    private fun sendSessionDataAndWaitForApproval(callback: ApprovalCallback) {
        val sessionDataSenderForApproval = calorieMeter.getSessionDataSenderForApproval()

        approving = true
        // The start time and the current list size are recorded before sending. The same values
        // are later passed by sendSessionData.
        approvingStartTime = System.currentTimeMillis()
        approvedCalorieArraySize = timedCalories.size

        val timedCalories = ArrayList<TimedCalorie>(timedCalories)
        calorieMeter.lastData = timedCalories

        sessionDataSenderForApproval.sendSessionDataForApproval(calorieMeter.sessionId,
            calorieMeter, timedCalories, approvedCalorieArraySize, approvingStartTime
            , approveTimedCalorie, object : SessionDataSenderForApproval.Callback {
                override fun onDone(sent: Boolean, result: SessionDataSenderForApproval.RESULT) {
                    // approving is cleared whatever the outcome. Events fire only when sent is
                    // true, and results other than the two below are ignored.
                    setApproving(false)
                    runOnUiThread {
                        if (sent) {
                            when (result) {
                                SessionDataSenderForApproval.RESULT.MILE_STONE_ACHIEVED -> {
                                    callback.onEvent("mile_stone_achieved")
                                }
                                SessionDataSenderForApproval.RESULT.APPROVED -> {
                                    callback.onEvent("approved")
                                }
                                else -> {
                                }
                            }

                        }

                    }
                }
            })
    }

    interface VisibilityCallback {
        fun onVisibility(visible: Boolean)
    }

    interface VisibilityChangeCallback {
        fun onVisibilityChange(visible: Boolean)
    }

    // returns the stored calorie data unchanged
    private fun composeData(calorieData: String, time: Int, cal: Float): String {
        return calorieData
    }

    private val maxFrameFitDif: Int
        get() = 5

    // clamps value into [left, right]
    private fun keepInRange(left: Int, right: Int, value: Int): Int {
        // For example, keepInRange(0, 5, 7) returns 5 and keepInRange(0, 5, -2) returns 0. The
        // left bound is checked first.
        if (value < left) {
            return left
        }
        if (value > right) {
            return right
        }
        return value
    }




    override fun onDestroy() {
        sendSessionData()
        super.onDestroy()
    }

    interface ApprovalCallback {
        fun onEvent(event: String)

    }


}
