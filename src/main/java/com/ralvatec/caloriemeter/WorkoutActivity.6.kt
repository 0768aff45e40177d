package com.ralvatec.caloriemeter

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.camera.view.PreviewView
import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.CalorieMeterView
import com.ralvatec.caloriemeter.core.CanvasTextView
import com.ralvatec.caloriemeter.core.Dt
import com.ralvatec.caloriemeter.core.OutOfFrameAnimator
import com.ralvatec.caloriemeter.core.OverlayView
import com.ralvatec.caloriemeter.core.Person
import com.ralvatec.caloriemeter.core.PosenetAnalyzer
import com.ralvatec.caloriemeter.core.Ticker
import com.ralvatec.caloriemeter.core.Worker
import java.util.ArrayList

// This file is one part of the WorkoutActivity class, which continues in other files.
// This part covers the step flow, the out-of-frame animation and the per-second session checks.
// Members used here but declared elsewhere in the class:
//   private fun gotoStep()
//   private fun gotoNextStep()
//   private fun previewFill()
//   private fun tryStartDetect()
//   private fun goodJob()
//   private fun setLandscape()
//   private fun stopSession()
//   private fun updateCalorieArray()
//   private fun getFileName(): String
//   private fun updateTime()
//   private fun alertMaxInvisibleTime(text: String)
//   private fun startTime()
//   private fun fitToFrame()
//   private fun tiltPhone()
//   private fun isLandscape(): Boolean
//   private fun activeDayReached()
//   private fun showSessionEndedSuccessfullyDialog()
//   private fun onLongAbsentAction()
//   private fun sorryTimeout()
//   private fun getMaxFrameFitDif(): Int
class WorkoutActivity : AbstractActivity() {

    private lateinit var rl_step: RelativeLayout
    private lateinit var ll_step1_tilt: LinearLayout
    private lateinit var iv_step_2_fit_to_frame: ImageView
    private lateinit var bt_next: Button
    private lateinit var cb_posenet: CheckBox
    private lateinit var rl_calorie_value: RelativeLayout
    private lateinit var ll_videos: LinearLayout
    private lateinit var iv_scale: ImageView
    private lateinit var cmv_calorie: CalorieMeterView
    private lateinit var ctv_calorie_meter_text: CanvasTextView

    private lateinit var posenetAnalyzer: PosenetAnalyzer
    private var preTimestamp: Long = 0
    private lateinit var date: String
    private lateinit var viewFinder: PreviewView
    private var step = 0

    private var analyzeAllowed = false
    lateinit var pdDraw: OverlayView
    private var calorie = 0.0f
    private var last_visible_time = 0
    private var approveTimedCalorie = 0.0f
    private var timer: Ticker? = null
    private lateinit var calorieMeter: CalorieMeter
    private var currentlyVisible = false
    private var currentVisibility = false
    private var last_person: Person? = null
    private var skipped = false
    private var skippedLandscapeCount = 0
    private var bw = 0
    private var bh = 0
    private var sessionRunAllowed = false
    private var sessionFailedNotified = false
    private var achieveNotified = false
    private var seconds = 0
    var calArrIndex = 0

    private var visibilityCallbacks = ArrayList<VisibilityCallback>()

    private var offa: OutOfFrameAnimator? = null
    private var outOfFrameAnimating = false
    private var outOfFrameAnimateAllowed = false


    fun print(message: String) {
        Log.d("print_message", message)
    }

    private fun withinFrame(): Boolean {
        val scale = viewFinder.scaleType
        val full_range: OverlayView.XRange = pdDraw.calculateXRange(
            scale == PreviewView.ScaleType.FILL_CENTER,
            bw,
            bh,
            viewFinder.width,
            viewFinder.height,
            last_person
        )
        // The getter builds a new XRange on every read, so the adjustment below never carries over
        // to later calls.
        val frame_range: OverlayView.XRange = frameXRange

        // Both ends are shifted by the same amount, so the accepted window moves sideways rather
        // than widening.
        val maxFrameFitDif = getMaxFrameFitDif()
        frame_range.min_x = frame_range.min_x + maxFrameFitDif
        frame_range.max_x = frame_range.max_x + maxFrameFitDif
        print(
            "${full_range.min_x},${full_range.max_x}  ${frame_range.min_x},${frame_range.max_x}"
        )
        return full_range.min_x >= frame_range.min_x && full_range.max_x <= frame_range.max_x
    }

    private var stepTwovisibilityCallback: VisibilityCallback? = null

    private val frameXRange: OverlayView.XRange
        get() {
            val bitmap: Drawable? = getDrawable(R.drawable.caloriemeter_ic_human_body_frame)

            if (bitmap != null) {
                val bWidth: Int = bitmap.intrinsicWidth
                val bHeight = bitmap.intrinsicHeight
                val width = iv_step_2_fit_to_frame.width
                val height = iv_step_2_fit_to_frame.height
                // This fits the drawable inside the view while keeping its aspect ratio, then
                // centres it horizontally. For a 100x200 drawable in a 300x400 view, 300*200 >
                // 100*400, so the ratio is 400/200 = 2, giving nw = 200, min_x = 50 and max_x =
                // 250.
                val resizeRatio: Float = if (((width * bHeight) > (bWidth * height))) {
                    1.0f * height / bHeight
                } else {
                    1.0f * width / bWidth
                }
                val nw = bWidth * resizeRatio
                val min_x: Float = (width - nw) / 2
                val max_x = min_x + nw
                val range = OverlayView.XRange()
                range.min_x = min_x.toInt()
                range.max_x = max_x.toInt()
                return range
            }
            return OverlayView.XRange()
        }

    private fun beginWorkoutAutoDelay() {
        val after: Int = calorieMeter.autoBeginDelay
        // A positive delay is in seconds and is converted to milliseconds here. Zero advances
        // immediately, and a negative value never advances.
        if (after > 0) {
            Worker.create().scheduleAfter(after * 1000L,
                object : Worker.OnScheduleTouchedListener {
                    override fun onScheduleTouched() {
                        gotoNextStep()
                    }
                })
        }

        if (after == 0) {
            gotoNextStep()
        }
    }

    interface VisibilityCallback {
        fun onVisibility(visible: Boolean)
    }

    private fun startOutOfFrameAnimate() {
        if (offa == null) {
            val rl_out = findViewById<View>(R.id.rl_out_of_frame)
            offa = OutOfFrameAnimator(this, rl_out)
        }
        // The flag is set inside the UI-thread block, so it changes together with the animator's
        // state.
        runOnUiThread {
            if (offa != null) {
                offa!!.start()
            }
            outOfFrameAnimating = true
        }
    }

    private fun stopOutOfFrameAnimate() {
        runOnUiThread {
            if (offa != null) {
                offa!!.stop()
            }
            outOfFrameAnimating = false
        }
    }

    private fun stepFour() {
        autoFillPreview()

        // Detect out of frame
        outOfFrameAnimateAllowed = true

        // Show performance text view
        ctv_calorie_meter_text.visibility = View.VISIBLE

        // clearing saved file if any
        deleteSessionFile()

        sessionRunAllowed = true

        // initialize timer
        startTime()

        // show video layout
        if (CalorieMeter.configuration.WITH_VIDEO) {
            ll_videos.visibility = View.VISIBLE
        }

        // Show calorie meter view
        cmv_calorie.visibility = View.VISIBLE

        // Show calorie meter cal value
        rl_calorie_value.visibility = View.VISIBLE

        // Hide previous step UI
        rl_step.visibility = View.INVISIBLE

        // Active day cancel warning
        alertMaxInvisibleTime(CalorieMeter.configuration.MAX_ACHIEVE_TIME_ALERT_TEXT)

        // Show max invisible timer after 8 sec
        Worker.create()
            .scheduleAfter(8000L,
                object : Worker.OnScheduleTouchedListener {
                    override fun onScheduleTouched() {
                        alertMaxInvisibleTime(CalorieMeter.configuration.MAX_INVISIBLE_TIME_ALERT_TEXT)
                    }
                })

        // Preset date
        date = Dt.today("MMM dd, yyyy @ hh:mm a")
        preTimestamp = System.currentTimeMillis()

        // Initialize session Id every time user begin a workout
        calorieMeter.newSessionId()

        // Start timer
        startTimer()

        // Set session running
        calorieMeter.stateChange(CalorieMeter.SESSION_STATE.RUNNING)

    }

    private fun autoFillPreview() {
        if (calorieMeter.previewAutoFillEnabled) {
            previewFill()
        }
    }

    private fun stepThree() {
        // adjust landscape
        if (!isLandscape()) {
            skipped = false
            skippedLandscapeCount = 0
            setLandscape()
        }
        bt_next.visibility = View.VISIBLE
        bt_next.text = CalorieMeter.configuration.STEP_THREE_NEXT_BUTTON_TEXT
        bt_next.requestFocus()
    }

    private fun stepTwo() {
        // Enable preview scale feature if set by user
        enablePreviewScaling()

        Toast.makeText(this, CalorieMeter.configuration.MOVE_AWAY_FROM_CAMERA_TEXT, Toast.LENGTH_LONG).show()
        cb_posenet.visibility = View.VISIBLE
        fitToFrame()
        analyzeAllowed = true
        tryStartDetect()
        bt_next.visibility = View.GONE

        stepTwovisibilityCallback = object : VisibilityCallback {
            override fun onVisibility(visible: Boolean) {
                if (visible) {
                    onStepTwoPersonVisible()
                }
            }
        }
        // The callback is added on every stepTwo call and removed only after a successful fit.
        visibilityCallbacks.add((stepTwovisibilityCallback)!!)
    }

    private fun enablePreviewScaling() {
        if (calorieMeter.previewScalingEnabled) {
            iv_scale.visibility = View.VISIBLE
        }
    }

    private fun onStepTwoPersonVisible() {
        if (calorieMeter.configuration.FIT_RESTIRCT_WITHIN_FRAME) {
            // Returning early leaves the callback registered, so a later visibility report retries
            // the fit check.
            if (!(withinFrame())) return
        }
        goodJob()
        step += 1
        // The step is capped at STEP_INSTRUCTIONS.size. When the cap applies, gotoStep is not
        // called, but the callback is still removed below.
        if ((step > CalorieMeter.configuration.STEP_INSTRUCTIONS.size)) {
            step = CalorieMeter.configuration.STEP_INSTRUCTIONS.size
        } else {
            gotoStep()
            if (calorieMeter.configuration.AUTO_DELAYED_BEGIN_WORKOUT_AFTER_FIT_IN_FRAME) {
                beginWorkoutAutoDelay()
            }
        }
        visibilityCallbacks.remove(stepTwovisibilityCallback)
    }

    private fun stepOne() {
        val isLandscape: Boolean = isLandscape()
        if (isLandscape) {
            tiltPhone()
            rl_step.visibility = View.VISIBLE
        } else {
            rl_step.visibility = View.INVISIBLE
            ll_step1_tilt.visibility = View.VISIBLE
        }
    }

    private fun deleteSessionFile() {
        deleteFile(getFileName())
    }

    private fun startTimer() {
        // Cancelling any earlier ticker keeps repeated calls from running two per-second loops.
        if (timer != null) {
            timer!!.cancel()
        }
        timer = Ticker.tick(1000, object : Ticker.OnTickCallback {
            override fun onTick() {
                onTimerTickSecond()
            }
        })
    }

    /**
     * Checks run in this order each second. checkOutOfFrame sees the previous second's count, and
     * every later check sees the incremented one. An exception from any check skips the checks
     * after it for that second only, because the ticker keeps firing.
     */
    private fun onTimerTickSecond() {
        try {
            checkOutOfFrame()
            incrementSecond()
            updateTime()
            analyzeIfRequired()
            saveCalorieArrayIfRequired()
            checkSessionFailed()
            checkLongAbsent()
            checkSessionTimeEnded()
            checkActiveDayReached()
        } catch (ignored: Exception) {
        }
    }

    private fun checkOutOfFrame() {
        if (!calorieMeter.configuration.OUT_OF_FRAME_NOTIFICATION_ENABLED) return
        // Checks run only on multiples of outOfFrameCheckInterval after the first second. The
        // animation starts only once step four has allowed it, and stops as soon as the person is
        // visible on a check second.
        if(seconds>0){
            if(  (seconds % calorieMeter.outOfFrameCheckInterval) == 0){
                if (!currentVisibility) { // not visible
                    if (!outOfFrameAnimating) {
                        if (outOfFrameAnimateAllowed) {
                            startOutOfFrameAnimate()
                        }
                    }
                } else {
                    if (outOfFrameAnimating) {
                        stopOutOfFrameAnimate()
                    }
                }

            }

        }
    }

    private fun checkSessionTimeEnded() {
        // Emergency session end
        if (seconds > CalorieMeter.configuration.MAX_ACHIEVE_TIME) {
            stopSession()
            showSessionEndedSuccessfullyDialog()
        }
    }

    private fun checkActiveDayReached() {
        // Active day reached
        if (calorie >= CalorieMeter.configuration.TARGET_CALORIE) {
            if (seconds <= CalorieMeter.configuration.MAX_ACHIEVE_TIME) {
                // The achievement is handled once. The calorie array is saved before the approved
                // value is recorded.
                if (!achieveNotified) {
                    achieveNotified = true
                    // We need to save calorie
                    updateCalorieArray()
                    approveTimedCalorie = calorie
                    activeDayReached()
                }
            }
        }
    }

    private fun checkLongAbsent() {
        if (!currentlyVisible && last_visible_time >= 0) {
            // For example, with last_visible_time 10 and MAX_INVISIBLE_TIME 30, this fires at
            // second 41. Setting the value to -1 stops it from firing again until something resets
            // last_visible_time.
            if (seconds - last_visible_time > CalorieMeter.configuration.MAX_INVISIBLE_TIME) {
                last_visible_time = -1
                onLongAbsentAction()
            }
        }
    }

    private fun checkSessionFailed() {
        // Check calorie burn failed
        if (seconds >= CalorieMeter.configuration.MAX_ACHIEVE_TIME) {
            if (calorie < CalorieMeter.configuration.TARGET_CALORIE) {
                if (!sessionFailedNotified) {
                    sessionFailedNotified = true
                    stopSession()
                    showSessionFailed()
                }
            }
        }
    }

    private fun saveCalorieArrayIfRequired() {
        if (seconds > 0) {
            // With a SAVE_INTERVAL of 5, saves happen at 5, 10, 15 seconds and so on, never at 0.
            if (((seconds % (CalorieMeter.configuration.SAVE_INTERVAL)) == 0)) {
                updateCalorieArray()
            }
        }
    }

    // Index of the minute the elapsed seconds fall into
    private fun calculateCalArrIndex(): Int {
        val minutes: Float = seconds * 1.0f / 60.0f
        if (minutes == 0.0f) {
            return 0
        }
        // Exact minute boundaries belong to the minute that just ended. 60 s gives index 0, 61 s
        // and 120 s give index 1, and 121 s gives index 2.
        val floor = Math.floor(minutes.toDouble()).toInt()
        val ceil = Math.ceil(minutes.toDouble()).toInt()
        if (floor == ceil) {
            return ceil - 1
        }
        return Math.min(floor, ceil)
    }

    private fun analyzeIfRequired() {
        // Mark every odd ten-second boundary, otherwise calculate on the analyze interval
        if (seconds % 10 == 0 && seconds / 10 % 2 == 1) {
            posenetAnalyzer.mark10Second()
            return
        }
        if (seconds > 0) {
            if ((seconds % CalorieMeter.configuration.ANALYZE_INTERVAL) == 0) {
                posenetAnalyzer.calculate()
            }
        }
    }

    private fun incrementSecond() {
        seconds++
    }

    private fun showSessionFailed() {
        sorryTimeout()
    }

}
