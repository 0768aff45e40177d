/*
 * Exercises the calorie meter's workout screen under Robolectric. startWorkout turns off the frame
 * restriction and builds the activity. It reads the activity's private pose callback by reflection
 * and drives the screen past the instruction step until the session is RUNNING. Tests then feed
 * calorie changes through that callback as the pose analyzer would. Other tests check the layout
 * over the preview, the reward at the target, and the model download step. The shared
 * configuration is replaced after each test because tests change its fields.
 */
package com.ralvatec.caloriemeter

import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.Button
import android.widget.TextView
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.Configuration
import com.ralvatec.caloriemeter.core.PosenetAnalyzer
import com.ralvatec.caloriemeter.core.SessionDataSender
import com.ralvatec.caloriemeter.core.TimedCalorie
import com.ralvatec.caloriemeter.core.dialogs.NoInternetDialog
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorkoutActivityTest {

    @After
    fun resetConfiguration() {
        // Tests change fields of the global configuration, so a fresh one is put back to keep
        // those changes from reaching the next test.
        CalorieMeter.configuration = Configuration()
    }

    /**
     * Set by startWorkout; tests that call it use it to play the analyzer's part.
     */
    private lateinit var camera: PosenetAnalyzer.Callback

    // Starts the screen and takes it through its steps to a running workout.
    private fun startWorkout(): ActivityController<WorkoutActivity> {
        // The frame restriction is turned off before the activity is built and reads the
        // configuration.
        CalorieMeter.configuration.FIT_RESTIRCT_WITHIN_FRAME = false
        val controller = Robolectric.buildActivity(WorkoutActivity::class.java).setup()
        val activity = controller.get()
        // The camera's analyzer reports through the screen's own callback.
        camera = WorkoutActivity::class.java.getDeclaredField("posenetCallback")
            .apply { isAccessible = true }.get(activity) as PosenetAnalyzer.Callback
        // Next moves the screen to the instruction at index 1 of STEP_INSTRUCTIONS.
        activity.findViewById<Button>(R.id.bt_next).performClick()
        assertEquals(CalorieMeter.configuration.STEP_INSTRUCTIONS[1], activity.findViewById<TextView>(R.id.tv_step_instruction).text)
        // A fully visible report, followed by two seconds of main-looper time, lets the screen's
        // delayed start run until the session is RUNNING.
        camera.onVisibility(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(CalorieMeter.SESSION_STATE.RUNNING, CalorieMeter.get()!!.sessionState)
        return controller
    }

    @Test
    fun aWorkoutsCaloriesAreSentOnceWhenTheSessionIsClosedAndShownInTheReport() {
        val sent = ArrayList<TimedCalorie>()
        val calorieMeter = CalorieMeter.get()!!
        // The sender is replaced before the screen starts, so nothing goes over the network and
        // every sent calorie is captured.
        calorieMeter.sessionDataSender = object : SessionDataSender() {
            override fun sendSessionData(sessionId: String, calorieMeter: CalorieMeter, timedCalories: ArrayList<TimedCalorie>,
                approvedSize: Int, approvingStartTime: Long, approveTimedCalorie: Float, callback: Callback) {
                sent.addAll(timedCalories)
            }
        }
        val controller = startWorkout()
        val activity = controller.get()

        camera.onCalorieUpdated(12.5f)
        camera.onCalorieUpdated(3f)
        // 12.5 plus 3 gives 15.5, yet the label shows 15 and not 16, so the fraction is dropped
        // rather than rounded.
        assertEquals("15", activity.findViewById<TextView>(R.id.ctv_calorie_value).text)

        // Back opens a confirmation dialog, and OK stops the session, which is the point where the
        // calories are sent.
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bt_okay).performClick()
        assertEquals(CalorieMeter.SESSION_STATE.STOPPED, calorieMeter.sessionState)
        // One timed calorie is sent, and it holds the unrounded 15.5.
        assertEquals(listOf(15.5f), sent.map { it.caloriesBurnt })

        // After the stop, a dialog offers the full report, which must show the same truncated 15.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bt_full_report).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_full_report).visibility)
        assertEquals("15", activity.findViewById<TextView>(R.id.tv_calorie_value).text)
        controller.destroy()
        // Destroying the screen must not send the session a second time.
        assertEquals(1, sent.size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBackBarAndTheTiltHintLieOverThePreviewAndCloseEndsTheScreen() {
        val activity = Robolectric.buildActivity(WorkoutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The status bar is configured hidden.
        assertFalse(activity.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.statusBars()))
        // The run is connected: no "No internet connection" dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it is NoInternetDialog && it.isShowing })
        Start.shot(activity.window.decorView, "Workout")
        // The tilt hint must be on screen with a real height, not merely set VISIBLE.
        assertTrue(activity.findViewById<View>(R.id.ll_step1_tilt).run { isShown && height > 0 })
        assertTrue(Start.visibleTexts(activity).containsAll(listOf("00:00", "Close", "Tilt your phone to landscape")))
        // Close asks for confirmation, and OK on that dialog finishes the activity.
        Start.tap(activity.findViewById(R.id.ll_close))
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_okay))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reachingTheTargetCaloriesShowsTheActiveDayReward() {
        val controller = startWorkout()
        val activity = controller.get()
        // One update carries the full target amount at once.
        camera.onCalorieUpdated(CalorieMeter.configuration.TARGET_CALORIE.toFloat())
        // The session's checks run on the next tick of its one-second timer.
        Thread.sleep(1200)
        // After the real-time wait, idling the main looper runs whatever the timer posted to it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_reward).visibility)
        assertEquals("You made it an active day", activity.findViewById<TextView>(R.id.tv_reward_message).text)
        // The circle shows 300, the target that was just reached.
        assertEquals("300", activity.findViewById<TextView>(R.id.tv_calorie_value_circle).text)
        activity.finish()
        controller.pause()
    }

    @Test
    fun aModelDownloadThatFailsAtStepTwoOffersToTryAgain() {
        // The model's address is not reached from here, so its download fails while the run is connected.
        val activity = Robolectric.buildActivity(WorkoutActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.bt_next).performClick()
        // Polls until a NoInternetDialog is showing after the failed download.
        waitFor("offer to try again") { ShadowDialog.getShownDialogs().any { it is NoInternetDialog && it.isShowing } }
    }

    @Test
    fun aModelThatArrivesAtStepTwoStartsDetection() {
        // An answer of the stand-in stands for the model: no camera frames reach it here.
        CalorieMeter.configuration.MODEL_FETCH_URL = "https://api.insurer.example/stand-in/sms?mobile=0"
        val activity = Robolectric.buildActivity(WorkoutActivity::class.java).setup().get()
        // The permission request made during setup is kept, so that a later request can be told
        // apart by identity.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.findViewById<Button>(R.id.bt_next).performClick()
        // Detection starts with the camera, whose permission this run lacks, so it is asked for again.
        waitFor("detection starting") { shadowOf(activity).lastRequestedPermission !== asked }
        // The download panel must be hidden once the model has arrived.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_download).visibility)
    }
}
