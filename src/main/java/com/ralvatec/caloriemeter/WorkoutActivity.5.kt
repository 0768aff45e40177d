package com.ralvatec.caloriemeter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.CalorieMeterView
import com.ralvatec.caloriemeter.core.CanvasTextView
import com.ralvatec.caloriemeter.core.GenericListView
import com.ralvatec.caloriemeter.core.OverlayView
import com.ralvatec.caloriemeter.core.Player
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.exoplayer2.ui.PlayerView

class WorkoutActivity : AbstractActivity() {

    private lateinit var viewFinder: PreviewView
    private var step: Int = 0
    private var landscape_count = 0
    private lateinit var iv_mute: ImageView
    private lateinit var video_player_view: PlayerView
    private var player: Player? = null

    private lateinit var cb_posenet: CheckBox
    internal lateinit var rl_reward: RelativeLayout
    private lateinit var tv_reward_message: TextView
    private lateinit var tv_time_unit: TextView
    private lateinit var tv_calorie_value_circle: TextView
    private lateinit var tv_timestamp: TextView
    private lateinit var barChart: BarChart
    private lateinit var iv_scale: ImageView
    private lateinit var pb_wait: ProgressBar
    internal lateinit var rl_max_invisible_time_toast: RelativeLayout
    private lateinit var lav_blast: LottieAnimationView
    private lateinit var iv_whatsapp: ImageView
    private lateinit var iv_facebook: ImageView
    private lateinit var iv_instagram: ImageView
    private lateinit var iv_back: ImageView
    private lateinit var rl_download: RelativeLayout
    private lateinit var rl_full_report: RelativeLayout
    private lateinit var iv_camera_switch: ImageView
    private lateinit var ll_tilt: LinearLayout
    private lateinit var ll_step1_tilt: LinearLayout
    private lateinit var tv_time: TextView
    private lateinit var tv_counts: TextView
    private lateinit var rl_videos: RelativeLayout
    private lateinit var iv_drawer_handle: ImageView
    private lateinit var glv_videos: GenericListView
    private lateinit var ll_videos: LinearLayout
    private lateinit var ll_close: LinearLayout
    private lateinit var pb_progress: ProgressBar
    private lateinit var rl_step: RelativeLayout
    private lateinit var rl_calorie_value: RelativeLayout
    private lateinit var bt_next: Button
    private lateinit var bt_skip: Button
    private lateinit var iv_step_1_tilt: ImageView
    private lateinit var iv_step_2_fit_to_frame: ImageView
    private lateinit var cmv_calorie: CalorieMeterView
    private lateinit var pdDraw: OverlayView
    private lateinit var tv_time_value: TextView
    private lateinit var tv_calorie_value: TextView
    private lateinit var tv_audio: TextView
    private lateinit var tv_step1_audio: TextView
    private lateinit var ctv_calorie_value: CanvasTextView
    private lateinit var ctv_calorie: CanvasTextView
    private lateinit var ctv_calorie_meter_text: CanvasTextView
    private lateinit var tv_step_instruction: TextView
    private lateinit var ll_step_buttons: LinearLayout
    private var stepStarted = false
    private lateinit var calorieMeter: CalorieMeter

    private fun findViews() {
        // The safe call allows a layout that lacks this view.
        findViewById<View>(R.id.v_top_bar_back)?.apply {
            visibility = if (calorieMeter.configuration.TOP_BAR_BACK_ENABLED) View.VISIBLE else View.GONE
        }
        pb_wait = findViewById(R.id.pb_wait)
        video_player_view = findViewById<PlayerView>(R.id.video_player_view)
        iv_mute = findViewById<ImageView>(R.id.iv_mute)
        iv_scale = findViewById<ImageView>(R.id.iv_scale)
        iv_instagram = findViewById<ImageView>(R.id.iv_instagram)
        iv_facebook = findViewById<ImageView>(R.id.iv_facebook)
        iv_whatsapp = findViewById<ImageView>(R.id.iv_whatsapp)

        tv_reward_message = findViewById<TextView>(R.id.tv_reward_message)

        cb_posenet = findViewById<CheckBox>(R.id.cb_posenet)
        tv_calorie_value_circle = findViewById<TextView>(R.id.tv_calorie_value_circle)

        iv_back = findViewById<ImageView>(R.id.iv_back)
        barChart = findViewById(R.id.chart1)
        tv_time_value = findViewById<TextView>(R.id.tv_time_value)
        tv_time_unit = findViewById(R.id.tv_time_unit)
        tv_time_unit.setText(CalorieMeter.configuration.TIME_UNIT_FOR_DURATION)

        tv_calorie_value = findViewById<TextView>(R.id.tv_calorie_value)
        tv_timestamp = findViewById<TextView>(R.id.tv_timestamp)
        rl_full_report = findViewById<RelativeLayout>(R.id.rl_full_report)
        // Empty listeners consume taps so they don't reach the views underneath
        rl_full_report.setOnClickListener { }
        tv_time = findViewById(R.id.tv_time)
        lav_blast = findViewById<LottieAnimationView>(R.id.lav_blast)
        rl_reward = findViewById<RelativeLayout>(R.id.rl_reward)
        rl_max_invisible_time_toast = findViewById<RelativeLayout>(R.id.rl_max_invisible_time_toast)
        rl_download = findViewById(R.id.rl_download)
        iv_camera_switch = findViewById<ImageView>(R.id.iv_camera_switch)
        // Without WITH_VIDEO these four views stay uninitialised, and reading any of them throws
        // UninitializedPropertyAccessException.
        if (CalorieMeter.configuration.WITH_VIDEO) {
            glv_videos = findViewById<GenericListView>(R.id.glv_videos)
            ll_videos = findViewById<LinearLayout>(R.id.ll_videos)
            rl_videos = findViewById<RelativeLayout>(R.id.rl_videos)
            iv_drawer_handle = findViewById<ImageView>(R.id.iv_drawer_handle)
        }
        tv_counts = findViewById<TextView>(R.id.tv_counts)

        ll_tilt = findViewById<LinearLayout>(R.id.ll_tilt)
        ll_tilt.setOnClickListener { }
        ll_step1_tilt = findViewById<LinearLayout>(R.id.ll_step1_tilt)
        ll_step1_tilt.setOnClickListener { }

        pb_progress = findViewById<ProgressBar>(R.id.pb_progress)
        rl_step = findViewById<RelativeLayout>(R.id.rl_step)

        rl_calorie_value = findViewById<RelativeLayout>(R.id.rl_calorie_value)
        bt_next = findViewById<Button>(R.id.bt_next)
        cmv_calorie = findViewById<CalorieMeterView>(R.id.cmv_calorie)
        ll_step_buttons = findViewById<LinearLayout>(R.id.ll_step_buttons)
        bt_skip = findViewById<Button>(R.id.bt_skip)
        iv_step_1_tilt = findViewById<ImageView>(R.id.iv_step_1_tilt)
        iv_step_2_fit_to_frame = findViewById<ImageView>(R.id.iv_step_2_fit_to_frame)
        pdDraw = findViewById<OverlayView>(R.id.pd_draw)
        tv_audio = findViewById<TextView>(R.id.tv_audio)
        ctv_calorie_value = findViewById<CanvasTextView>(R.id.ctv_calorie_value)
        ctv_calorie = findViewById<CanvasTextView>(R.id.ctv_calorie)
        ctv_calorie_meter_text = findViewById<CanvasTextView>(R.id.ctv_calorie_meter_text)
        tv_step_instruction = findViewById<TextView>(R.id.tv_step_instruction)
        tv_step1_audio = findViewById<TextView>(R.id.tv_step1_audio)

        viewFinder = findViewById(R.id.viewFinder)
        // getInitialPreviewScaleType sets the iv_scale icon, so iv_scale must be assigned before
        // this line.
        viewFinder.scaleType = getInitialPreviewScaleType()
        ll_close = findViewById<LinearLayout>(R.id.ll_close)
    }

    private fun getInitialPreviewScaleType(): PreviewView.ScaleType =
        calorieMeter.initialPreviewScaleType
            .also {
                // The icon shows the opposite action. In FILL_CENTER it offers to leave full
                // screen, and in any other scale type it offers to enter it.
                if (it == PreviewView.ScaleType.FILL_CENTER) {
                    iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_close_fullscreen_24)
                } else {
                    iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_open_in_full_24)
                }
            }

    /**
     * Detection starts right away only when the model is already present. Otherwise only the
     * download is started here.
     */
    private fun tryStartDetect() {
        if (getModelExists()) {
            startDetect()
        } else {
            downloadModel()
        }
    }

    private fun showTiltInstruction(landscape: Boolean) {
        // Short-circuiting means the counter only advances once a step has started and the device
        // is in landscape, so onFirstLandscape runs on the first such call and never again while
        // the count stays above 1.
        if (stepStarted && landscape && ++landscape_count == 1) {
            onFirstLandscape()
        }
        // Step 1 uses its own tilt prompt, so the shared ll_tilt overlay is left untouched there.
        if (step == 1) return
        ll_tilt.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so nearby views
        // don't shift when the device rotates.
        ll_tilt.visibility =
            if (landscape) View.INVISIBLE else View.VISIBLE
    }

    /**
     * This does nothing outside step 1. Since the landscape count is already past 1, a later
     * landscape turn in step 1 will not trigger it either.
     */
    private fun onFirstLandscape() {
        if (step == 1) {
            setLandscape()
            goodJob()
        }
    }

    /**
     * The label fades in over 300 ms, stays for 1500 ms, then fades out over 300 ms, about 2.1 s
     * in all. With no player there is no sound, but the animation still runs.
     */
    private fun goodJob() {
        player?.play(R.raw.caloriemeter_good_job)
        val tv_good_job: TextView = findViewById(R.id.tv_good_job)
        tv_good_job.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    tv_good_job.animate().setStartDelay(1500).alpha(0f).setDuration(300).start()
                }
            }).start()
    }

    /**
     * The step 1 views are updated before the orientation is locked to landscape.
     */
    private fun setLandscape() {
        showStep1()
        hideStep1PortraitTilt()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun setPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The previous step's special views are always hidden first. A step outside 1..4 only hides
     * them and shows nothing new.
     */
    private fun stepSpecial(step: Int) {
        hideStepSpecial()
        when (step) {
            1 -> stepOne()
            2 -> stepTwo()
            3 -> stepThree()
            4 -> stepFour()
        }
    }

}
