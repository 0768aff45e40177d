package com.ralvatec.caloriemeter

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.CalorieMeterView
import com.ralvatec.caloriemeter.core.CanvasTextView
import com.ralvatec.caloriemeter.core.GenericListView
import com.ralvatec.caloriemeter.core.OrientationManager
import com.ralvatec.caloriemeter.core.OutOfFrameAnimator
import com.ralvatec.caloriemeter.core.OverlayView
import com.ralvatec.caloriemeter.core.Person
import com.ralvatec.caloriemeter.core.Player
import com.ralvatec.caloriemeter.core.PosenetAnalyzer
import com.ralvatec.caloriemeter.core.Ticker
import com.ralvatec.caloriemeter.core.TimedCalorie
import com.ralvatec.caloriemeter.core.VideoData
import com.ralvatec.caloriemeter.core.VideoPlayerAssistant
import com.ralvatec.caloriemeter.core.Worker
import com.ralvatec.caloriemeter.core.connectivity.base.ConnectivityProvider
import com.ralvatec.caloriemeter.core.dialogs.NoInternetDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionAboutToEndDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionCancelDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionEndedDueToInactivityDialog
import com.ralvatec.caloriemeter.core.dialogs.WeAreFacingIssueToFetchDialog
import com.airbnb.lottie.LottieAnimationView
import com.androidnetworking.AndroidNetworking
import com.github.mikephil.charting.charts.BarChart
import com.google.android.exoplayer2.ui.PlayerView
import java.util.concurrent.ExecutorService
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.app.ActivityCompat
import java.util.ArrayList
import android.graphics.Paint
import com.ralvatec.caloriemeter.core.VideoThumbnailView
import android.util.TypedValue
import android.view.MotionEvent
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import com.ralvatec.caloriemeter.core.Dt
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.Surface
import androidx.camera.core.CameraInfoUnavailableException
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.interfaces.DownloadProgressListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import com.ralvatec.caloriemeter.core.CalorieCalculator
import com.ralvatec.caloriemeter.core.MyBarDataSet
import com.ralvatec.caloriemeter.core.XYMarkerView
import com.ralvatec.caloriemeter.core.dialogs.SessionEndedSuccessfullyDialog
import com.ralvatec.caloriemeter.core.ReportPlugin
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import java.util.concurrent.Executors
import com.ralvatec.caloriemeter.core.SessionDataSender
import com.ralvatec.caloriemeter.core.SessionDataSenderForApproval
import com.ralvatec.caloriemeter.core.Utility
import com.ralvatec.caloriemeter.core.dialogs.SessionOverDialog
import com.github.mikephil.charting.data.BarEntry
import java.util.Random

/**
 * All session state lives in the activity itself. CalorieMeter supplies configuration and receives
 * notify and stateChange calls, and it reads the running totals back through the reverse callback
 * registered in assureCalorieMeter.
 */
class WorkoutActivity : AbstractActivity() {

    /**
     * Set only on visibility transitions, never on repeated reports. checkLongAbsent reads it to
     * decide whether the absence clock is running.
     */
    private var currentlyVisible = false
    /**
     * Drawer state flipped by each tap on the drawer handle. hideDrawer and showDrawer still keep
     * their own guard in drawer_trnasform.
     */
    private var videoVisible = false


    /**
     * Called on every visibility report from the analyzer, not only on changes. stepTwo adds a
     * one-shot entry here that removes itself once the person fits.
     */
    private var visibilityCallbacks = ArrayList<VisibilityCallback>()
    interface VisibilityCallback{
        fun onVisibility(visible:Boolean)
    }



    private var backCamera: Boolean = false
    /**
     * Start of the calorie span that the next updateCalorieArray closes. It is passed as the start
     * of a newly appended TimedCalorie and then moved to the current time, so consecutive spans
     * join without gaps.
     */
    private var preTimestamp:Long =0
    private var sessionEndedDueToInactivityDialog: SessionEndedDueToInactivityDialog? = null

    private var noInternetDialog:NoInternetDialog? = null
    private var activeDayShown = false

    /**
     * Assigned in setupNetworkStatus; onDestroy uses it again to remove the listener.
     */
    private lateinit var network: ConnectivityProvider
    private var networkListener: ConnectivityProvider.ConnectivityStateListener? = null
    /**
     * Latest connectivity as reported by the provider. It is checked before starting a video or
     * the model download.
     */
    private var hasInternet = false

    /**
     * Guard that makes sendSessionData send only once. A failed send clears it to retry, and
     * restartSession clears it for the new session.
     */
    var data_sent = false
    private var calArrIndex = 0
    /**
     * One entry per elapsed minute of the session, filled by updateCalorieArray and drawn as bars
     * in the full report.
     */
    private var timedCalories = ArrayList<TimedCalorie>()

    /**
     * Calorie total at the previous updateCalorieArray call. Its difference to calorie is the
     * amount credited to the current minute.
     */
    private var prev_calorie  = 0f

    /**
     * Size of timedCalories when the approval request was made, handed to both senders. It stays 0
     * when no approval was requested.
     */
    private var approvedCalorieArraySize = 0

    /**
     * Running total: the sum of every increment reported through onCalorieUpdated since the
     * session began or restarted.
     */
    private var calorie = 0F

    /**
     * Last visibility value seen, compared with each new report to detect transitions.
     */
    private var previouslyVisible = false

    /**
     * Kept so that a playback error can request the same video again.
     */
    var lastVideoData: VideoData? = null

    /**
     * Makes the failure branch in checkSessionFailed run once per session; restartSession clears
     * it.
     */
    private var sessionFailedNotified = false

    private var approvingStartTime: Long = 0

    var sessionEndTime: Long = 0

    var approval_trial: Int = 0

    /**
     * True from sending data for approval until the reply arrives. While true, appendToFile also
     * buffers its text into tempSave.
     */
    var approving:Boolean = false

    var approval_tried: Boolean = false




    /**
     * True while the inactivity dialog or the session-over dialog is up. sorryTimeout shows no
     * second dialog while it is set.
     */
    private var sorryAlertOnScreen: Boolean = false

    private var visibilityChangeCallbacks: ArrayList<VisibilityChangeCallback> = ArrayList()

    interface VisibilityChangeCallback{
        fun onVisibilityChange(visible:Boolean)
    }

    private lateinit var calorieMeter: CalorieMeter

    private lateinit var tv_step_instruction: TextView
    private lateinit var rl_step: RelativeLayout
    private lateinit var rl_calorie_value: RelativeLayout
    private lateinit var cmv_calorie: CalorieMeterView
    private lateinit var bt_skip: Button
    private lateinit var bt_next: Button
    private lateinit var iv_drawer_handle: ImageView

    private lateinit var iv_back: ImageView
    private lateinit var iv_camera_switch: ImageView
    private lateinit var iv_facebook: ImageView
    private lateinit var iv_instagram: ImageView
    private lateinit var iv_whatsapp: ImageView
    private lateinit var iv_scale: ImageView
    private lateinit var iv_step_1_tilt: ImageView
    private lateinit var iv_step_2_fit_to_frame: ImageView
    private lateinit var barChart: BarChart
    private lateinit var cb_posenet: CheckBox
    private lateinit var ctv_calorie: CanvasTextView
    private lateinit var ctv_calorie_meter_text: CanvasTextView
    private lateinit var ctv_calorie_value: CanvasTextView
    private lateinit var ll_close: LinearLayout
    private lateinit var ll_step1_tilt: LinearLayout
    private lateinit var ll_step_buttons: LinearLayout
    private lateinit var ll_tilt: LinearLayout
    private lateinit var ll_videos: LinearLayout
    private lateinit var pb_progress: ProgressBar
    private lateinit var pb_wait: ProgressBar
    private lateinit var pdDraw: OverlayView
    private lateinit var rl_time_disclaimer: RelativeLayout
    lateinit var rl_max_invisible_time_toast: RelativeLayout
    private lateinit var tv_audio: TextView
    private lateinit var tv_calorie_value: TextView
    private lateinit var tv_calorie_value_circle: TextView
    private lateinit var tv_counts: TextView
    private lateinit var tv_step1_audio: TextView
    private lateinit var tv_time: TextView
    private lateinit var tv_time_unit: TextView
    private lateinit var tv_time_value: TextView
    private lateinit var tv_timestamp: TextView
    private lateinit var video_player_view: PlayerView
    private lateinit var viewFinder: PreviewView




    private lateinit var glv_videos: GenericListView



    private val REQUEST_CODE_PERMISSIONS = 10
    /**
     * All four are checked together in allPermissionsGranted. If any one is not granted, the whole
     * array is requested again.
     */
    private val REQUIRED_PERMISSIONS = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.INTERNET,
        android.Manifest.permission.ACCESS_WIFI_STATE,
        android.Manifest.permission.ACCESS_NETWORK_STATE
    )
    private var orientationManager:OrientationManager? = null

    private lateinit var videoPlayerAssistant:VideoPlayerAssistant

    private lateinit var rl_videos:RelativeLayout
    lateinit var rl_reward:RelativeLayout
    private lateinit var rl_download:RelativeLayout

    private lateinit var rl_full_report:RelativeLayout
    private lateinit var tv_reward_message:TextView
    private lateinit var lav_blast:LottieAnimationView
    private lateinit var iv_mute:ImageView
    /**
     * bw and bh hold the last pair reported with a person by the analyzer. They are written from
     * its callback and read by withinFrame for the overlay's range calculation.
     */
    var bh = 0
    var bw = 0

    /**
     * Toggled by iv_mute. Each toggle swaps the icon and calls mute or unmute on the video player.
     */
    var mute:Boolean = false

    private var player: Player? = null


    /**
     * Created in startCamera, and runs the image analyzer off the main thread. startCamera
     * therefore has to run before buildUseCases, which passes this executor to the analysis.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private lateinit var imageAnalyzer: ImageAnalysis
    private lateinit var preview: Preview
    private lateinit var posenetAnalyzer: PosenetAnalyzer
    private lateinit var posenetCallback: PosenetAnalyzer.Callback
    /**
     * The current one-second ticker. startTimer cancels any previous one before creating a new
     * one, so only one ticker stays referenced.
     */
    private var timer: Ticker? = null
    /**
     * Most recent person reported by the analyzer; withinFrame measures its horizontal extent.
     */
    private var last_person: Person? = null
    private var sessionAboutToEnddialog: SessionAboutToEndDialog? = null
    private var stepTwovisibilityCallback: VisibilityCallback? = null
    private var stepTwovisibilityChangeCallback: VisibilityChangeCallback? = null

    /**
     * Offsets between the finger and the small preview's margins, captured on ACTION_DOWN so the
     * preview moves along with the finger instead of jumping to it.
     */
    private var _xDelta = 0
    private var _yDelta = 0
    /**
     * Ensures the target-reached handling runs only once. restartSession does not clear it.
     */
    private var achieveNotified = false
    /**
     * Read by the analyzer through isAnalyzeAllowed. It is turned on in step two and on resume or
     * restart, and turned off when the session pauses or stops.
     */
    private var analyzeAllowed = false
    /**
     * Calorie total captured at the moment the target was reached. It is sent with both the
     * approval data and the final session data.
     */
    private var approveTimedCalorie = 0f
    /**
     * While downloading is set, orientation reports and configuration changes are ignored.
     * onPreviewClicked drops the download network callback only when neither of these two flags is
     * set.
     */
    private var download_failed = false
    private var downloading = false
    private var lastOrientation = false
    private var posenetVisible = false
    /**
     * True while the camera preview is shrunk into the corner for video playback.
     */
    private var previewSmaller = false
    /**
     * Elapsed session seconds, advanced once per tick. The time display, the analysis and save
     * schedules, and all limits are measured in it.
     */
    private var seconds = 0
    private var stepStarted = false
    private var sessionRunAllowed = true
    /**
     * Both maxima use -1 to mean not yet computed. The calculate methods fill them in on the first
     * drag.
     */
    private var maxLeftMarginForSmallPreview = -1
    private var maxBottomMarginForSmallPreview = -1
    /**
     * A touch on the small preview that moves less than these many pixels on both axes between
     * down and up counts as a click.
     */
    private var xThreshold = CalorieMeter.configuration.PREVIEW_SMALL_TAP_MOVE_THRESHOLD
    private var yThreshold = CalorieMeter.configuration.PREVIEW_SMALL_TAP_MOVE_THRESHOLD
    /**
     * Raw screen position of the last ACTION_DOWN, compared on ACTION_UP for tap detection.
     */
    private var down_x = -1
    private var down_y = -1
    /**
     * Second at which the person last changed visibility. A value of -1 pauses checkLongAbsent
     * until a new transition, a resume or a restart sets it again.
     */
    private var last_visible_time = -1
    private var start_time = -1L
    /**
     * 1-based index into STEP_INSTRUCTIONS; stepSpecial has setup code for steps 1 to 4.
     */
    private var step = 1

    /**
     * Text appended while an approval request is pending. It is written back into the session file
     * after that file is deleted on approval.
     */
    var tempSave = ""


    /**
     * 0 while the video drawer is hidden, 1 while it is shown. The guards in hideDrawer and
     * showDrawer rely on it so that the relative hide animation never stacks.
     */
    private var drawer_trnasform: Int = 0

    /**
     * Tag of the current model download, used to cancel it before a new one starts.
     */
    private var download_tag: String? = ""

    private var date: String? = ""

    var outOfFrameAnimator: OutOfFrameAnimator? = null
    /**
     * Whether the out-of-frame animation is playing. It is set inside the UI-thread blocks of the
     * start and stop methods.
     */
    var outOfFrameAnimating = false

    /**
     * Gate for starting the out-of-frame animation. It is turned on in step four, on resume and on
     * restart, and turned off while the about-to-end dialog is up.
     */
    var outOfFrameAnimateAllowed = false

    /**
     * Pending job that ends the session if the about-to-end dialog gets no answer. It is cancelled
     * on resume or close.
     */
    var long_absent_worker: Worker? = null

    /**
     * Counts landscape reports after the steps have started; only the first one triggers
     * onFirstLandscape.
     */
    private var landscape_count = 0

    /**
     * Set by the skip button. The analyzer reads it through isPortrait, and stepThree clears it
     * when it forces landscape.
     */
    var skipped = false
    var skippedLandscapeCount = 0



    private var sessionCancelDialog:SessionCancelDialog? = null
    private var weAreFacingIssueToFetchDialog:WeAreFacingIssueToFetchDialog? = null

    /**
     * Step last shown by gotoStep; a repeat call for the same step returns early.
     */
    var last_step = -1
    /**
     * Null until the first orientation is seen, so the first report always passes the change check
     * in onOrientationChanged.
     */
    var prev_landscape: Boolean? = null
    /**
     * Latest visibility reported by the analyzer, updated on every report.
     */
    var currentVisibility:Boolean = false

    /**
     * Set only while the model is still needed. onInternetChanged forwards connectivity changes to
     * it; otherwise they go nowhere.
     */
    private var networkStateCallback:WorkoutActivity.NetworkStateCallback? = null


    /**
     * assureCalorieMeter has to run first because every later step reads the lateinit
     * calorieMeter. When it finishes the activity instead, nothing else is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!assureCalorieMeter()) {
            return
        }
        statusBarVisibility(getStatusBarVisibilityFromCalorieMeter())
        onCreateTasks()
    }

    private fun getStatusBarVisibilityFromCalorieMeter(): Boolean {
        return calorieMeter.statusBarVisibility
    }

    /**
     * true shows the system bars and applies the configured color, while false hides them.
     */
    private fun statusBarVisibility(yes: Boolean) {
        if (yes) {
            showSystemUi()
            statusBarColor(calorieMeter.statusBarColor)
        } else {
            hideSystemUi()
        }
    }

    /**
     * From Android 11 the insets controller hides the status and navigation bars. Older versions
     * use the fullscreen window flag together with the hide-navigation and immersive flags.
     */
    private fun hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    /**
     * Reverses hideSystemUi on each API path, so the bars show again and the layout no longer
     * extends behind them.
     */
    private fun showSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    // Computed once and cached; -1 means not computed yet
    private fun calculateMaxBottomMarginForSmallPreview(): Int {
        if (maxBottomMarginForSmallPreview != -1) {
            return maxBottomMarginForSmallPreview
        }
        // Highest bottom margin that keeps the small preview inside the root. For example, a root
        // height of 1080 px minus a 300 px preview minus a margin of 16 gives 764.
        maxBottomMarginForSmallPreview = (findViewById<View>(R.id.root).height
                - dpToPx(CalorieMeter.configuration.SMALL_PREVIEW_HEIGHT)
                - CalorieMeter.configuration.SMALL_PREVIEW_MIN_MARGIN).toInt()
        return maxBottomMarginForSmallPreview
    }

    // Computed once and cached; -1 means not computed yet
    private fun calculateMaxLeftMarginForSmallPreview(): Int {
        if (maxLeftMarginForSmallPreview != -1) {
            return maxLeftMarginForSmallPreview
        }
        val width = findViewById<View>(R.id.root).width
        val calorieWidth = cmv_calorie.width
        // Horizontal room left after the drawer handle, the preview width and the calorie meter.
        // For example, 2000 − 60 − 400 − 300 gives 1240. The views must already be laid out, which
        // they are by the time of the first drag.
        maxLeftMarginForSmallPreview = (width - iv_drawer_handle.width
                - dpToPx(CalorieMeter.configuration.SMALL_PREVIEW_WIDTH)
                - calorieWidth).toInt()
        return maxLeftMarginForSmallPreview
    }

    override fun onStart() {
        super.onStart()
        // A new Player is created on every start; it plays the tilt and good-job sounds.
        player = Player(this)
    }

    override fun onStop() {
        super.onStop()
        videoPlayerAssistant.onStop()
    }

    /**
     * Full teardown happens only when the activity is finishing: the timer stops, playback and
     * orientation tracking end, and session data is sent. An ordinary pause only pauses the video.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            timer?.cancel()
            videoPlayerAssistant.onStop()
            orientationManager?.terminate()
            sendSessionData()
        } else {
            videoPlayerAssistant.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        videoPlayerAssistant.onResume()
    }

    /**
     * The order matters. setContentView must come before the lookups in setupViews, and setupViews
     * before assureInternet, whose dialog check reads rl_full_report. setupNetworkStatus can run
     * before the layout exists because its first onInternetChanged finds no networkStateCallback
     * yet. The posenet callback is assigned here, before any camera bind that could build an
     * analyzer.
     */
    private fun onCreateTasks() {
        notifyOpened()
        initializeHttpProtocol()
        setupScreenAwake()
        setupNetworkStatus()
        setContentView(R.layout.caloriemeter_activity_workout)
        setupViews()
        assureInternet()
        setupOrientationCallback()
        gotoStep()
        checkPermissionAndGoAhead()
        setupVideoPlayer()
        setupPosenetCallback()
    }

    /**
     * Retrying checks hasInternet again, so the dialog keeps coming back through its own callback
     * until a connection is reported.
     */
    private fun assureInternet() {
        if (!hasInternet) {
            showNoInternet(object : NoInternetDialog.Callback {
                override fun onTryAgain() {
                    assureInternet()
                }
            })
        }
    }

    private fun notifyOpened() {
        calorieMeter.notify("opened")
    }

    private fun initializeHttpProtocol() {
        AndroidNetworking.initialize(applicationContext)
    }

    private fun setupScreenAwake() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setupNetworkStatus() {
        network = ConnectivityProvider.createProvider(this)
        // The !! requires a non-null initial network state. Only a connected state that has
        // internet counts as true.
        hasInternet = network.getNetworkState()?.hasInternet()!!
        onInternetChanged()
        // The listener only writes the flag. The forwarding to networkStateCallback runs on the UI
        // thread, where the no-internet dialog can be shown.
        network.addListener(object : ConnectivityProvider.ConnectivityStateListener {
            override fun onStateChange(state: ConnectivityProvider.NetworkState) {
                hasInternet = state.hasInternet()
                runOnUiThread { onInternetChanged() }
            }
        }.also { networkListener = it })
    }

    private fun setupViews() {
        findViews()
        setViewActions()
    }

    /**
     * Orientation reports arrive here from OrientationManager as well as through
     * onConfigurationChanged. Both end in onOrientationChanged, whose prev_landscape check drops
     * repeated values.
     */
    private fun setupOrientationCallback() {
        val manager = OrientationManager(this)
        orientationManager = manager
        manager.register { landscape ->
            lastOrientation = landscape
            // Orientation changes are ignored while a download is running
            if (!downloading) {
                onOrientationChanged(landscape, false)
            }
        }
    }

    /**
     * stepStarted is set before the repeat check, so landscape counting is enabled even when the
     * step stays the same. A new step shows its instruction, runs its own setup and rebinds the
     * buttons.
     */
    private fun gotoStep() {
        stepStarted = true
        if (last_step == step) {
            return
        }
        last_step = step
        rl_step.visibility = View.VISIBLE
        // The index is step − 1 because steps count from 1: step 1 shows the first instruction.
        tv_step_instruction.text = CalorieMeter.configuration.STEP_INSTRUCTIONS[step - 1]
        bt_next.requestFocus()
        stepSpecial(step)
        setupStepButtonActions()
    }

    /**
     * Both buttons advance one step; skip also sets skipped, which the analyzer later reads as its
     * portrait answer.
     */
    private fun setupStepButtonActions() {
        bt_next.setOnClickListener { onStepNextClicked() }
        bt_skip.setOnClickListener {
            skipped = true
            onStepNextClicked()
        }
    }

    interface NetworkStateCallback {
        fun onNetworkChanged(state: Boolean)
    }


    private fun onStepSkipClicked() {
        skipped = true
        setPortrait()
        bt_skip.visibility = View.GONE
        bt_next.visibility = View.GONE
    }

    private fun onStepNextClicked() {
        gotoNextStep()
    }

    /**
     * Past the last instruction the step is clamped and nothing else runs. With four instructions,
     * step 4 becomes 5 and goes back to 4, and gotoStep is not called.
     */
    private fun gotoNextStep() {

        step++

        if (step > CalorieMeter.configuration.STEP_INSTRUCTIONS.size) {
            step = CalorieMeter.configuration.STEP_INSTRUCTIONS.size
            return
        }

        gotoStep()
    }

    /**
     * Permissions only gate the model check here; the camera starts later from startDetect. The
     * answer to the request arrives in onRequestPermissionsResult.
     */
    private fun checkPermissionAndGoAhead() {
        if (allPermissionsGranted()) {
            assureModel()
        } else {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS,
                REQUEST_CODE_PERMISSIONS
            )
        }
    }

    /**
     * On a playback error the player is stopped and the last video is requested again through
     * onThumbnailClicked, which checks internet first.
     */
    private fun setupVideoPlayer() {
        videoPlayerAssistant = VideoPlayerAssistant(this, video_player_view,
            object : VideoPlayerAssistant.Callback {
                override fun onError() {
                    runOnUiThread {
                        videoPlayerAssistant.stop()
                        val lastVideoData = this@WorkoutActivity.lastVideoData
                        if(lastVideoData != null) {
                            onThumbnailClicked(lastVideoData)
                        }
                    }
                }

            })
        videoPlayerAssistant.setProgressView(pb_wait)
    }

    /**
     * Fields are written directly inside the callback methods, and UI work is posted with
     * runOnUiThread. The object is kept in posenetCallback, and buildUseCases passes it to each
     * new PosenetAnalyzer.
     */
    private fun setupPosenetCallback() {
        posenetCallback = object : PosenetAnalyzer.Callback {
            override fun onPerson(
                person: Person,
                bw: Int,
                bh: Int
            ) {
                // bw, bh and last_person are written before the UI post, so withinFrame reads the
                // newest values.
                this@WorkoutActivity.bw = bw
                this@WorkoutActivity.bh = bh
                last_person = person
                runOnUiThread {
                    onPersonAction(person, bw, bh)
                }
            }

            override fun onCalorieUpdated(c: Float) {
                runOnUiThread {
                    onCalorieUpdatedAction(c)
                }
            }

            override fun isAnalyzeAllowed(): Boolean {
                return analyzeAllowed()
            }

            override fun onVisibility(visibility: Boolean) {
                runOnUiThread {
                    onPersonVisibilityAction(visibility)
                }
            }

            // The skipped flag is what the analyzer receives as its portrait answer.
            override fun isPortrait(): Boolean {
                return skipped
            }

            override fun isBackCamera(): Boolean {
                return backCamera
            }
        }
    }

    private fun onPersonAction(person: Person, bw: Int, bh: Int) {
        updateSkeleton(person, bw, bh)
    }

    /**
     * Draws only while the skeleton checkbox is on. It passes the preview size and whether
     * fill-center scaling is active, so the overlay can map the analyzer's coordinates onto the
     * view.
     */
    private fun updateSkeleton(
        person: Person,
        bw: Int,
        bh: Int
    ) {
        if (posenetVisible) {
            pdDraw.setPerson(
                person,
                bw,
                bh,
                viewFinder.width,
                viewFinder.height,
                PreviewView.ScaleType.FILL_CENTER == viewFinder.scaleType
            )
        }
    }

    /**
     * c is an increment, not a total. The meter and the text show the truncated integer, so a
     * total of 12.9 shows as 12.
     */
    private fun onCalorieUpdatedAction(c: Float) {
        calorie += c
        setCalorieMeterViewValue(calorie.toInt())
        setCalorieValueViewValue((calorie.toInt()).toString())
    }

    private fun setCalorieValueViewValue(value: String) {
        ctv_calorie_value.setText(value)
    }

    private fun setCalorieMeterViewValue(value: Int) {
        cmv_calorie.value = value
    }

    /**
     * Returns false and finishes when no CalorieMeter instance exists. Otherwise it stores the
     * instance and registers the reverse callback, which lets CalorieMeter close the activity,
     * read the calorie total and seconds, and change the status bar color on the UI thread.
     */
    private fun assureCalorieMeter(): Boolean {
        val calorieMeter = CalorieMeter.get()
        if (calorieMeter == null) {
            finish()
            return false
        }

        this.calorieMeter = calorieMeter
        this.calorieMeter.setReverseCallback(object :
            CalorieMeter.ReverseCallback {
            override fun close() {
                doFinish()
            }

            override fun getTotalCalorie(): Float {
                return calorie
            }

            override fun getTime(): Int {
                return seconds
            }

            override fun setStatusBarColor(color: Int) {
                runOnUiThread {
                    statusBarColor(color)
                }
            }
        })
        return true
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun statusBarColor(color: Int) {
        // -1 means the status bar color is left unchanged.
        if (color == -1) return
        // The color is applied only from Lollipop on, and the flag lets the window draw the status
        // bar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this@WorkoutActivity.window

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = color
        }
    }

    /**
     * Every report goes to visibilityCallbacks, but only a change goes on to
     * onPersonVisibilityChanged. previouslyVisible is updated afterwards.
     */
    private fun onPersonVisibilityAction(visibility: Boolean) {
        currentVisibility = visibility
        onPersonVisibility()
        if (previouslyVisible != visibility) {
            onPersonVisibilityChanged(visibility)
            previouslyVisible = visibility
        }
    }

    private fun onPersonVisibility() {
        // Iterates over a copy because a callback, such as the step-two one, removes itself from
        // the list while it is being called.
        for (visibitilyCallback in visibilityCallbacks.toList()) {
            visibitilyCallback.onVisibility(currentVisibility)
        }
    }

    /**
     * On either transition the absence clock restarts at the current second. Becoming visible also
     * stops the out-of-frame animation.
     */
    private fun onPersonVisibilityChanged(visibility: Boolean) {
        currentlyVisible = visibility

        if (currentVisibility) {
            stopOutOfFrameAnimate()
        }

        last_visible_time = seconds

        for (visibilityChangeCallback in visibilityChangeCallbacks) {
            visibilityChangeCallback.onVisibilityChange(visibility)
        }
    }

    private fun analyzeAllowed(): Boolean {
        return analyzeAllowed
    }

    /**
     * Acts only when the model is missing: it registers the download network callback, then
     * downloads right away or waits behind the no-internet dialog. When the model is present
     * nothing happens here, and starting the camera is left to startDetect.
     */
    private fun assureModel() {
        if (!getModelExists()) {
            setNetworkCallbackForDownload()
            if (hasInternet) {
                downloadModel()
            } else {
                showNoInternetForDownload()
            }
        }
    }

    private fun showNoInternetForDownload() {
        showNoInternet(callback = object : NoInternetDialog.Callback {
            override fun onTryAgain() {
                assureModel()
            }
        })
    }

    /**
     * While this callback is registered, losing internet shows the no-internet dialog. Regaining
     * it dismisses that dialog and retries assureModel. onDownloadCompleted removes the callback.
     */
    private fun setNetworkCallbackForDownload() {
        networkStateCallback = object : NetworkStateCallback {
            override fun onNetworkChanged(state: Boolean) {
                if (!state) {
                    showNoInternetForDownload()
                } else {
                    noInternetDialog?.dismiss()
                    noInternetDialog = null
                    assureModel()
                }
            }

        }
    }

    /**
     * Shows nothing while the full report is visible, and at most one dialog exists at a time. The
     * wrapper clears noInternetDialog before calling the caller's retry, so the retry can show a
     * fresh dialog. Exceptions from showing it are dropped.
     */
    private fun showNoInternet(callback: NoInternetDialog.Callback) {
        if(rl_full_report.visibility == View.VISIBLE) {
            return
        }
        try {
            if (noInternetDialog != null)
                return

            noInternetDialog = NoInternetDialog(this, callback = object : NoInternetDialog.Callback {
                override fun onTryAgain() {
                    noInternetDialog = null
                    callback.onTryAgain()
                }
            })

            noInternetDialog?.show()
        } catch (ex: java.lang.Exception) {

        }
    }

    private fun onInstagramClicked() {
        // fitScreen resets the chart zoom before the capture, so the report image shows the whole
        // chart. The same sequence runs for each share button: the bitmap goes to CalorieMeter,
        // then the target name is notified.
        barChart.fitScreen()
        val bitmap: Bitmap? = loadBitmapFromView(findViewById(R.id.sv_report))
        calorieMeter.saveBitmap(bitmap)
        calorieMeter.notify("instagram")
    }

    private fun onFacebookClicked() {
        barChart.fitScreen()
        val bitmap: Bitmap? = loadBitmapFromView(findViewById(R.id.sv_report))
        calorieMeter.saveBitmap(bitmap)
        calorieMeter.notify("facebook")
    }

    private fun onWhatsappClicked() {
        barChart.fitScreen()
        val bitmap: Bitmap? = loadBitmapFromView(findViewById(R.id.sv_report))
        calorieMeter.saveBitmap(bitmap)
        calorieMeter.notify("whatsapp")
    }

    /**
     * Draws the view onto a white ARGB_8888 bitmap sized to its current width and height, and
     * returns null only for a null view. The view must be laid out, since Bitmap.createBitmap
     * rejects a zero width or height.
     */
    fun loadBitmapFromView(v: View?): Bitmap? {
        if (v == null) {
            return null
        }

        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.drawColor(Color.WHITE)
        // Re-applies the view's existing bounds right before drawing it into the canvas.
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return b
    }

    /**
     * Wires every tap, toggle and draw callback. The video list is set up only when WITH_VIDEO is
     * on, inside setupVideoList.
     */
    private fun setViewActions() {
        iv_scale.setOnClickListener {
            togglePreviewScale()
        }

        iv_mute.setOnClickListener {
            mute = !mute
            if ( mute ) {
                iv_mute.setImageResource(R.drawable.caloriemeter_ic_baseline_volume_off_24)
                videoPlayerAssistant.mute()
            }
            else {
                iv_mute.setImageResource(R.drawable.caloriemeter_ic_baseline_volume_up_24)
                videoPlayerAssistant.unmute()
            }
        }

        iv_instagram.setOnClickListener {
            onInstagramClicked()
        }

        iv_facebook.setOnClickListener {
            onFacebookClicked()
        }

        iv_whatsapp.setOnClickListener {
            onWhatsappClicked()
        }

        cb_posenet.setOnCheckedChangeListener { buttonView, isChecked ->
            posenetVisibility(isChecked)
        }

        iv_back.setOnClickListener{
            doFinish()
        }

        // Two passes: white fill, then a black outline
        ctv_calorie.setOnDrawCallback(object: CanvasTextView.OnDrawCallback {
            override fun passCount(): Int {
                return 2
            }

            override fun onPass(pass: Int, paint: Paint?, canvas: Canvas?) {
                when (pass) {
                    0 -> {
                        paint!!.style = Paint.Style.FILL
                        ctv_calorie.setTextColor(Color.WHITE)
                    }
                    1 -> {
                        // The second pass draws a black outline over the white fill from the first
                        // pass.
                        paint!!.style = Paint.Style.STROKE
                        paint!!.strokeWidth = 0.5f
                        ctv_calorie.setTextColor(Color.BLACK)
                    }
                }
            }

        })

        ctv_calorie_meter_text.setOnDrawCallback(object: CanvasTextView.OnDrawCallback {
            override fun passCount(): Int {
                return 2
            }

            override fun onPass(pass: Int, paint: Paint?, canvas: Canvas?) {
                when (pass) {
                    0 -> {
                        paint!!.style = Paint.Style.FILL
                        ctv_calorie_meter_text.setTextColor(Color.WHITE)
                    }
                    1 -> {
                        paint!!.style = Paint.Style.STROKE
                        paint!!.strokeWidth = 0.5f
                        ctv_calorie_meter_text.setTextColor(Color.BLACK)
                    }
                }
            }

        })

        // Same two-pass outline, but with a thicker 3.0 stroke for the calorie value text.
        ctv_calorie_value.setOnDrawCallback(object: CanvasTextView.OnDrawCallback {
            override fun passCount(): Int {
                return 2
            }

            override fun onPass(pass: Int, paint: Paint?, canvas: Canvas?) {
                when (pass) {
                    0 -> {
                        paint!!.style = Paint.Style.FILL
                        ctv_calorie_value.setTextColor(Color.WHITE)
                    }
                    1 -> {
                        paint!!.style = Paint.Style.STROKE
                        paint!!.strokeWidth = 3.0f
                        ctv_calorie_value.setTextColor(Color.BLACK)
                    }
                }
            }

        })

        // Both audio labels replay the tilt instruction sound. player is null-checked because it
        // is only created in onStart.
        tv_audio.setOnClickListener {
            runOnUiThread {
                player?.play(R.raw.caloriemeter_phone_tilt_audio)
            }
        }

        tv_step1_audio.setOnClickListener {
            runOnUiThread {
                player?.play(R.raw.caloriemeter_phone_tilt_audio)
            }
        }

        // The cancel dialog uses its larger layout when the screen is currently in landscape.
        ll_close.setOnClickListener {
            closeScreen(isLandscape())
        }

        setupVideoList()

        viewFinder.setOnClickListener {
            onPreviewClicked()
        }

        iv_camera_switch.setOnClickListener {
            switchCamera()
        }
    }

    /**
     * Fill crops the camera image to cover the view. The icon then shows the action that switches
     * back.
     */
    private fun previewFill() {
        viewFinder.scaleType = PreviewView.ScaleType.FILL_CENTER
        iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_close_fullscreen_24)
    }

    /**
     * Fit shows the whole camera frame inside the view, with the icon offering to fill again.
     */
    private fun previewFit() {
        viewFinder.scaleType = PreviewView.ScaleType.FIT_CENTER
        iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_open_in_full_24)
    }

    /**
     * Any scale type other than FIT_CENTER counts as fill here and switches to fit.
     */
    private fun togglePreviewScale() {
        if ( viewFinder.scaleType == PreviewView.ScaleType.FIT_CENTER ) previewFill()
        else previewFit()
    }

    private inner class VideoThumbnailCallback: VideoThumbnailView.Callback {
        override fun onClick(videoData: VideoData?) {
            this@WorkoutActivity.onThumbnailClicked(videoData ?: return)
        }
    }

    /**
     * Without WITH_VIDEO, none of the drawer views are looked up, and nothing here touches them.
     * The list has a single column; each row is a VideoThumbnailView filled from VIDEOS[position],
     * and the row count is VIDEOS.size.
     */
    private fun setupVideoList() {
        if ( CalorieMeter.configuration.WITH_VIDEO ) {
            iv_drawer_handle.setOnClickListener {
                onDrawerHandleClicked()
            }

            glv_videos.setup(object : GenericListView.EventCallback {
                override fun layoutGrid(): Boolean {
                    return false
                }

                override fun fromLayout(): Boolean {
                    return false
                }

                override fun getViewId(position: Int): Int {
                    return 0
                }

                override fun gridColumnCount(): Int {
                    return 1
                }

                override fun getLayoutId(position: Int): Int {
                    return 0
                }

                override fun onView(position: Int, view: View?) {
                    if (view is VideoThumbnailView) {
                        view.setup(CalorieMeter.configuration.VIDEOS[position], VideoThumbnailClickCallback(this@WorkoutActivity))
                    }
                }

                override fun getItemCount(): Int {
                    return CalorieMeter.configuration.VIDEOS.size
                }

                override fun getItemView(position: Int): View {
                    return VideoThumbnailView(this@WorkoutActivity)
                }

            })
        }
    }

    /**
     * Turning the skeleton off also clears what was already drawn, because updateSkeleton stops
     * sending new frames.
     */
    private fun posenetVisibility(visibility: Boolean) {
        posenetVisible = visibility
        if ( !visibility ) {
            pdDraw.clear()
        }
    }

    /**
     * Tapping the preview leaves video mode: the player and mute button are hidden, then the
     * preview is enlarged. The download network callback is dropped only when no download is
     * running or has failed, so a pending model download still reacts to connectivity.
     */
    private fun onPreviewClicked() {
        video_player_view.setVisibility(View.GONE)
        iv_mute.setVisibility(View.GONE)
        if ( !downloading && !download_failed ) {
            networkStateCallback = null
        }
        largerPreview()
    }

    /**
     * The scale button becomes visible even when the preview is already large. The rest runs only
     * when leaving the small state.
     */
    private fun largerPreview() {
        iv_scale.visibility = View.VISIBLE
        if ( !previewSmaller ) return

        videoPlayerAssistant.stop()

        previewSmaller = false

        setLargePreview()
        pdDraw.visibility = View.GONE
        // The skeleton overlay stays hidden during the resize and is shown again 300 ms later.
        Worker.create().scheduleAfter(300, object: Worker.OnScheduleTouchedListener {
            override fun onScheduleTouched() {
                pdDraw.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Removes the drag listener only if moving was configured, then restores full size: no
     * RIGHT_OF rule, MATCH_PARENT in both directions and zero margins.
     */
    private fun setLargePreview() {
        if ( CalorieMeter.configuration.PREVIEW_SMALL_MOVABLE ) viewFinder.setOnTouchListener(null)

        val layoutParams: RelativeLayout.LayoutParams
        layoutParams = (viewFinder.layoutParams as RelativeLayout.LayoutParams)

        layoutParams.removeRule(RelativeLayout.RIGHT_OF)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.setMargins(0, 0, 0, 0)
        viewFinder.layoutParams = layoutParams
    }

    /**
     * Called from the thumbnail click callback and from the player's error retry. In both cases
     * the drawer closes first.
     */
    internal fun onThumbnailClicked(videoData: VideoData) {
        hideDrawer()
        if ( hasInternet ) {
            setupForVideoShow(videoData)
        } else {
            showNoInternetForVideo(videoData)
        }
    }

    /**
     * Retry re-enters onThumbnailClicked, so internet is checked again. The extra button lets the
     * user continue without the video, which returns to the large preview.
     */
    private fun showNoInternetForVideo(videoData: VideoData) {

        if (rl_full_report.visibility == View.VISIBLE) {
            return
        }
        val callback : NoInternetDialog.Callback =object : NoInternetDialog.Callback {
            override fun onTryAgain() {
                onThumbnailClicked(videoData)
            }
        }
        if(rl_full_report.visibility == View.VISIBLE){
            return
        }
        try {
            if( noInternetDialog!=null)return
            noInternetDialog = NoInternetDialog(this, object : NoInternetDialog.Callback {
                override fun onTryAgain() {
                    noInternetDialog = null
                    callback.onTryAgain()
                }

            })



            // The without-video button and its callback are configured before show is called.
            noInternetDialog!!.showWithoutVideoButton(true)
            noInternetDialog?.showWithoutVideoActionCallback = object : NoInternetDialog.ShowWithoutVideoActionCallback{
                override fun onClicked() {
                    iv_mute.visibility= View.GONE
                    onPreviewClicked()
                    noInternetDialog = null
                }

            }
            noInternetDialog?.show()
        }  catch (e: Exception) {
        }


    }

    /**
     * Remembers the video for the error retry, shows the player and mute button, shrinks the
     * preview and starts playback by source type. RAW uses the resource id, and any other type
     * plays nothing.
     */
    private fun setupForVideoShow(videoData: VideoData) {
        lastVideoData=videoData
        video_player_view.visibility = View.VISIBLE
        iv_mute.visibility = View.VISIBLE
        hideDrawer()
        smallerPreview()
        when (videoData.source_type) {
            VideoData.SOURCE_TYPE.YOUTUBE_ID -> videoPlayerAssistant.playFromYoutubeId(
                videoData.source
            )
            VideoData.SOURCE_TYPE.URL -> videoPlayerAssistant.playFromUrl(videoData.source)
            VideoData.SOURCE_TYPE.ASSET -> videoPlayerAssistant.playFromAsset(videoData.source)
            VideoData.SOURCE_TYPE.FILE -> videoPlayerAssistant.playFromFile(videoData.source)
            VideoData.SOURCE_TYPE.RAW -> videoPlayerAssistant.playFromRaw(videoData.sourceId)
            else -> {}
        }
        pdDraw.visibility=View.GONE
        // Rebinding builds a new analyzer and preview for the resized view.
        bindAllCameraUseCases()


    }

    /**
     * The guard keeps repeated thumbnail taps from applying the small layout again.
     */
    private fun smallerPreview() {
        if (previewSmaller) return
        previewSmaller = true
        setSmallPreview()
    }

    /**
     * Puts the preview beside the calorie panel at the bottom, with margins converted from dp,
     * forces fill scaling and hides the scale button. When moving is configured, it also installs
     * the drag handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSmallPreview() {
        if (CalorieMeter.getConfiguration().PREVIEW_SMALL_MOVABLE) {
            // Drag moves the small preview; a touch that barely moves counts as a click
            viewFinder.setOnTouchListener { view, event ->
                val X = event.rawX.toInt()
                val Y = event.rawY.toInt()
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        down_x = X
                        down_y = Y
                        val lParams: RelativeLayout.LayoutParams =
                            view.layoutParams as RelativeLayout.LayoutParams
                        // For example, a down event at X 500 with a left margin of 100 gives
                        // _xDelta 400, and a move to X 550 sets the left margin to 150. The bottom
                        // margin adds because rawY grows downward: down at Y 800 with bottom 50
                        // gives 850, and moving up to Y 700 sets bottom to 150.
                        _xDelta = X - lParams.leftMargin
                        _yDelta = Y + lParams.bottomMargin
                    }
                    MotionEvent.ACTION_UP -> {
                        val x_diff = Math.abs(down_x - X)
                        val y_diff = Math.abs(down_y - Y)
                        // Both axes must stay under their threshold for a click. Anything larger
                        // was a drag, and the preview just stays where it was dropped.
                        if (x_diff < xThreshold && y_diff < yThreshold) {
                            onPreviewClicked()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                        // Each margin is clamped between the minimum margin and the cached
                        // maximum, so the preview cannot be dragged off screen.
                        layoutParams.leftMargin = keepInRange(
                            CalorieMeter.getConfiguration().SMALL_PREVIEW_MIN_MARGIN,
                            calculateMaxLeftMarginForSmallPreview(), X - _xDelta
                        )
                        layoutParams.bottomMargin =
                            keepInRange(
                                CalorieMeter.getConfiguration().SMALL_PREVIEW_MIN_MARGIN,
                                calculateMaxBottomMarginForSmallPreview(),
                                _yDelta - Y
                            )
                        view.layoutParams = layoutParams
                    }
                }
                // Returning true consumes every event, so the view's own click listener does not
                // fire while dragging is enabled; the tap detection above takes its place.
                true
            }
        }
        iv_scale.visibility = View.GONE
        val layoutParams = RelativeLayout.LayoutParams(
            dpToPx(CalorieMeter.getConfiguration().SMALL_PREVIEW_WIDTH).toInt(),
            dpToPx(CalorieMeter.getConfiguration().SMALL_PREVIEW_HEIGHT).toInt()
        )
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.rl_calorie_value)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val small_preview_margin =
            dpToPx(CalorieMeter.getConfiguration().SMALL_PREVIEW_MIN_MARGIN.toFloat()).toInt()
        layoutParams.setMargins(
            small_preview_margin,
            small_preview_margin,
            small_preview_margin,
            small_preview_margin
        )
        previewFill()
        viewFinder.layoutParams = layoutParams

    }

    /**
     * Converts density-independent pixels using the display density: 100 dp on a screen with
     * density 2.0 gives 200 px.
     */
    private fun dpToPx(dip: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            resources.displayMetrics
        )
    }

    private fun onDrawerHandleClicked() {
        videoVisible = !videoVisible
        if (videoVisible) {
            showDrawer()
        } else {
            hideDrawer()
        }
    }

    private fun hideDrawer() {
        // translationXBy moves relative to the current offset, so this guard stops a second hide
        // from pushing the list further out.
        if (drawer_trnasform == 0) return
        hideVideos()
        iv_drawer_handle.setImageResource(R.drawable.caloriemeter_ic_baseline_chevron_left_24)
        drawer_trnasform = 0
    }

    private fun showDrawer() {
        // showVideos sets an absolute offset of 0; the guard keeps drawer_trnasform and the handle
        // icon in step with the state.
        if (drawer_trnasform == 1) return
        showVideos()
        iv_drawer_handle.setImageResource(R.drawable.caloriemeter_ic_baseline_keyboard_arrow_right_24)
        drawer_trnasform = 1
    }

    // Slides the video list out to the right by the container's width
    private fun hideVideos() {
        ll_videos.animate().translationXBy(rl_videos.getWidth().toFloat()).setDuration(300)
            .start()
    }

    private fun showVideos() {
        ll_videos.animate().translationX(0f).setDuration(300).start()
    }

    /**
     * iv_scale must be found before viewFinder, because getInitialPreviewScaleType sets its icon.
     * The video-only views are looked up only under WITH_VIDEO; reading those lateinit fields
     * otherwise throws UninitializedPropertyAccessException.
     */
    private fun findViews() {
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
        if (CalorieMeter.configuration.WITH_VIDEO) {
            glv_videos = findViewById<GenericListView>(R.id.glv_videos)
            ll_videos = findViewById<LinearLayout>(R.id.ll_videos)
            rl_videos = findViewById<RelativeLayout>(R.id.rl_videos)
            iv_drawer_handle = findViewById<ImageView>(R.id.iv_drawer_handle)
        }
        tv_counts = findViewById<TextView>(R.id.tv_counts)

        ll_tilt = findViewById<LinearLayout>(R.id.ll_tilt)
        // Empty listeners here make these overlays consume taps as well.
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
        viewFinder.scaleType = getInitialPreviewScaleType()
        ll_close = findViewById<LinearLayout>(R.id.ll_close)
    }

    /**
     * Returns the configured initial scale type and sets the scale icon to the action that
     * switches away from it.
     */
    private fun getInitialPreviewScaleType(): PreviewView.ScaleType =
        calorieMeter.initialPreviewScaleType
            .also {
                if (it == PreviewView.ScaleType.FILL_CENTER) {
                    iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_close_fullscreen_24)
                } else {
                    iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_open_in_full_24)
                }
            }

    /**
     * Detection starts right away only when the model is already present. Otherwise the download
     * is started here, and its completion starts detection.
     */
    private fun tryStartDetect() {
        if (getModelExists()) {
            startDetect()
        } else {
            downloadModel()
        }
    }

    /**
     * Because && short-circuits, landscape_count only counts landscape reports after the steps
     * have started, and the first one triggers onFirstLandscape. At step one nothing else happens
     * here; later steps show the tilt hint only in portrait.
     */
    private fun showTiltInstruction(landscape: Boolean) {
        if (stepStarted && landscape && ++landscape_count == 1) {
            onFirstLandscape()
        }
        if (step == 1) return
        ll_tilt.visibility = View.INVISIBLE
        ll_tilt.visibility =
            if (landscape) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Only acts at step one: it locks landscape, shows the step panel and plays the praise.
     */
    private fun onFirstLandscape() {
        if (step == 1) {
            setLandscape()
            goodJob()
        }
    }

    /**
     * Plays the sound and fades the label in over 300 ms. It then holds for 1.5 s and fades out
     * over 300 ms; the second animation clears its listener so the fade-in handler does not run
     * again.
     */
    private fun goodJob() {
        player?.play(R.raw.caloriemeter_good_job)
        val tv_good_job: TextView = findViewById(R.id.tv_good_job)
        tv_good_job.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    tv_good_job.animate().setStartDelay(1500).alpha(0f).setDuration(300).setListener(null).start()
                }
            }).start()
    }

    /**
     * Setting requestedOrientation locks the screen in landscape even if the phone is tilted back.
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
     * Both step images are hidden before the step's own setup. Steps outside 1 to 4 only get that
     * hiding.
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

    fun print(message: String) {
        Log.d("print_message", message)
    }

    /**
     * Compares the person's horizontal extent, from the overlay, with where the frame drawable is
     * drawn. The frame range is shifted right by maxFrameFitDif, so a frame at 375..625 becomes
     * 380..630: a person spanning 390..600 fits, one spanning 370..600 does not.
     */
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
        // frameXRange builds a new object on every access, so the shifts below never accumulate
        // between calls.
        val frame_range: OverlayView.XRange = frameXRange

        val maxFrameFitDif = this.maxFrameFitDif
        frame_range.min_x = frame_range.min_x + maxFrameFitDif
        frame_range.max_x = frame_range.max_x + maxFrameFitDif
        print(
            "${full_range.min_x},${full_range.max_x}  ${frame_range.min_x},${frame_range.max_x}"
        )
        return full_range.min_x >= frame_range.min_x && full_range.max_x <= frame_range.max_x
    }

    /**
     * Horizontal extent of the frame drawable when it is scaled to fit iv_step_2_fit_to_frame and
     * centered. For example, a 200x400 drawable in a 1000x500 view is height-limited: the ratio is
     * 500/400 = 1.25, the drawn width is 250, and the range is 375..625.
     */
    private val frameXRange: OverlayView.XRange
        get() {
            val bitmap: Drawable? = getDrawable(R.drawable.caloriemeter_ic_human_body_frame)

            if (bitmap != null) {
                val bWidth: Int = bitmap.intrinsicWidth
                val bHeight = bitmap.intrinsicHeight
                val width = iv_step_2_fit_to_frame.width
                val height = iv_step_2_fit_to_frame.height
                // The view is compared with the drawable's aspect ratio: a view relatively wider
                // than the drawable is limited by height, otherwise by width.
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

    /**
     * autoBeginDelay counts seconds. A positive value schedules the next step after that many
     * seconds, 0 advances at once, and a negative value does nothing, leaving the user to press
     * next.
     */
    private fun beginWorkoutAutoDelay() {
        val after: Int = calorieMeter.autoBeginDelay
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

    /**
     * The animator is created around rl_out_of_frame on first use. The animating flag is updated
     * inside the UI-thread block, together with the start call.
     */
    private fun startOutOfFrameAnimate() {
        if (outOfFrameAnimator == null) {
            val rl_out = findViewById<View>(R.id.rl_out_of_frame)
            outOfFrameAnimator = OutOfFrameAnimator(this, rl_out)
        }
        runOnUiThread {
            if (outOfFrameAnimator != null) {
                outOfFrameAnimator!!.start()
            }
            outOfFrameAnimating = true
        }
    }

    private fun stopOutOfFrameAnimate() {
        runOnUiThread {
            if (outOfFrameAnimator != null) {
                outOfFrameAnimator!!.stop()
            }
            outOfFrameAnimating = false
        }
    }

    /**
     * Starts the actual session. The old session file is removed before the clocks, buckets and
     * session id start again, and RUNNING is reported last.
     */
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
        // Start of the first minute bucket that updateCalorieArray will close.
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

    /**
     * If this step is reached in portrait, for example after skipping, the skip state is cleared
     * and landscape is forced. Then the begin button is shown with its configured text.
     */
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

    /**
     * Enables analysis and starts detection, which may first wait for the model download. The step
     * then waits, through a visibility callback, for the person to appear.
     */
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
        visibilityCallbacks.add((stepTwovisibilityCallback)!!)
    }

    private fun enablePreviewScaling() {
        if (calorieMeter.previewScalingEnabled) {
            iv_scale.visibility = View.VISIBLE
        }
    }

    /**
     * With frame restriction on, a visible person outside the frame returns early and keeps the
     * callback registered, so the check repeats on the next report. On success the step advances,
     * the delayed begin may follow, and the callback is removed.
     */
    private fun onStepTwoPersonVisible() {
        if (calorieMeter.configuration.FIT_RESTIRCT_WITHIN_FRAME) {
            if (!(withinFrame())) return
        }
        goodJob()
        step += 1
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

    /**
     * In landscape the tilt image and step panel are shown. In portrait the portrait tilt overlay
     * is shown instead, and the first landscape report takes over through onFirstLandscape.
     */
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

    /**
     * Removes the private session file that appendToFile writes to; a missing file is not an
     * error.
     */
    private fun deleteSessionFile() {
        deleteFile(getFileName())
    }

    /**
     * Cancels any running ticker first, so resume and restart never leave two tickers advancing
     * seconds.
     */
    private fun startTimer() {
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
     * The out-of-frame check sees the previous second count; seconds advances right after, and
     * every later check sees the new value. A single try surrounds all of them, so an exception in
     * one check skips the remaining checks for that tick only.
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

    /**
     * Runs only on multiples of outOfFrameCheckInterval: with 5, at seconds 5, 10, 15 and so on.
     * It starts the animation when the person is not visible and starting is allowed, and stops it
     * once the person is visible again.
     */
    private fun checkOutOfFrame() {
        if (!calorieMeter.configuration.OUT_OF_FRAME_NOTIFICATION_ENABLED) return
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

    /**
     * This uses > while checkSessionFailed uses >=. With MAX_ACHIEVE_TIME 1800 and the target
     * missed, the failure path ends the session at 1800. With the target met, active day is
     * handled at or before 1800 and this summary follows at 1801.
     */
    private fun checkSessionTimeEnded() {
        // Emergency session end
        if (seconds > CalorieMeter.configuration.MAX_ACHIEVE_TIME) {
            stopSession()
            showSessionEndedSuccessfullyDialog()
        }
    }

    /**
     * Only a target reached within the time limit counts. updateCalorieArray first folds in the
     * latest calories so the approval data is complete, and approveTimedCalorie keeps the total at
     * that moment.
     */
    private fun checkActiveDayReached() {
        // Active day reached
        if (calorie >= CalorieMeter.configuration.TARGET_CALORIE) {
            if (seconds <= CalorieMeter.configuration.MAX_ACHIEVE_TIME) {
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

    /**
     * With MAX_INVISIBLE_TIME 30 and the last transition to invisible at second 100, this fires at
     * second 131. Resetting last_visible_time to -1 makes it fire once, until a resume or a new
     * transition.
     */
    private fun checkLongAbsent() {
        if (!currentlyVisible && last_visible_time >= 0) {
            if (seconds - last_visible_time > CalorieMeter.configuration.MAX_INVISIBLE_TIME) {
                last_visible_time = -1
                onLongAbsentAction()
            }
        }
    }

    /**
     * Runs once per session: sessionFailedNotified blocks repeats until restartSession clears it.
     */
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

    /**
     * Runs every SAVE_INTERVAL seconds: with 15, at seconds 15, 30, 45 and so on, so each minute
     * bucket gets several deltas.
     */
    private fun saveCalorieArrayIfRequired() {
        if (seconds > 0) {
            if (((seconds % (CalorieMeter.configuration.SAVE_INTERVAL)) == 0)) {
                updateCalorieArray()
            }
        }
    }

    // Index of the minute the elapsed seconds fall into
    private fun calculateCalArrIndex(): Int {
        // For example, 30 s is 0.5 min and gives floor 0. 60 s is 1.0 min, where floor equals
        // ceil, and gives 0. 90 s is 1.5 min and gives 1.
        val minutes: Float = seconds * 1.0f / 60.0f
        if (minutes == 0.0f) {
            return 0
        }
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
            // Returning here skips calculate at seconds 10, 30, 50 and so on, even when those are
            // multiples of ANALYZE_INTERVAL.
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

    /**
     * Data is sent before analysis is disabled and the ticker is cancelled, and the end time is
     * recorded for the report. After the first call, data_sent makes later calls send nothing,
     * though updateCalorieArray still runs.
     */
    private fun stopSession() {
        stopOutOfFrameAnimate()
        sendSessionData()
        analyzeAllowed = false
        timer?.cancel();
        videoPlayerAssistant.stop();
        sessionEndTime = System.currentTimeMillis();
        calorieMeter.stateChange(CalorieMeter.SESSION_STATE.STOPPED)
    }

    /**
     * Credits the calories gained since the last call to the bucket for the current minute. With
     * calorie 12.5 and prev_calorie 10, the bucket gets 2.5.
     */
    private fun updateCalorieArray() {
        val day = prev_calorie;
        prev_calorie = calorie;
        val cal_dif: Float = prev_calorie - day;

        val index = calculateCalArrIndex();

        val current_time = System.currentTimeMillis();

        // When the list is shorter than index + 1, a single entry is appended; otherwise the entry
        // at index grows and its end time moves. For example, starting empty, second 45 (index 0)
        // appends, second 60 (index 0) adds to it, and second 75 (index 1) appends.
        if (timedCalories.size < index + 1)
            timedCalories.add(TimedCalorie(preTimestamp, current_time, cal_dif));
        else {
            timedCalories.get(index).caloriesBurnt += cal_dif;
            timedCalories.get(index).sessionToTime = current_time;
        }


        preTimestamp = current_time;
    }

    private fun saveNewCalorie(cal_dif: Float) {
        val current_time = System.currentTimeMillis()

        val dif: String = if (calorieMeter.configuration.CALORIE_SAVE_IN_DECIMAL)
            cal_dif.toString()
        else
            cal_dif.toInt().toString()
        preTimestamp = current_time
    }

    /**
     * One name shared by appendToFile, deleteSessionFile and getCalorieData.
     */
    private fun getFileName(): String {
        return CalorieMeter.configuration.SESSION_DATA_FILE_NAME
    }

    /**
     * Appends one UTF-8 line to the session file in filesDir, creating the file first. It returns
     * false when creating or writing fails. While an approval is pending and deletion after
     * approval is configured, the text is also buffered in tempSave.
     */
    private fun appendToFile(text: String?): Boolean {
        if (approving)
            if(calorieMeter.configuration.DELETE_SESSION_DATA_AFTER_APPROVAL)
                tempSave += text + "\n"
        val file = File(filesDir.absolutePath, getFileName())
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                return false
            }
        }
        try {
            // use is inline, so this return leaves appendToFile, after both streams have been
            // closed.
            FileOutputStream(file, true).use { out ->
                return OutputStreamWriter(out, Charsets.UTF_8).buffered().use {
                    it.append(text)
                    it.newLine()
                    true
                }
            }
        } catch (ex: Exception) {
            return false
        }
    }

    private fun updateTime() {
        updateAsTime();
    }

    private fun updateAsTime() {

        tv_time.setText(formattedTime(seconds))

    }

    /**
     * For example, 125 s gives "02:05". Minutes are not capped at two digits, so 6000 s gives
     * "100:00".
     */
    private fun formattedTime(mint: Int): String {
        val minutes: Int = mint / 60;
        val seconds: Int = mint % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Sets the toast text, ignoring a missing view, and fades the toast in after 2 s. What happens
     * after the fade is left to ShowMaxInvisibleToastListener.
     */
    private fun alertMaxInvisibleTime(text: String) {
        try{
            findViewById<TextView>(R.id.tv_icon_toast_text).setText(text);
        }catch (ex: Exception){

        }

        Worker.create().scheduleAfter(2000L, object : Worker.OnScheduleTouchedListener{
            override fun onScheduleTouched() {
                rl_max_invisible_time_toast.animate().alpha(1f).setDuration(300).setListener(ShowMaxInvisibleToastListener(this@WorkoutActivity)).start();
            }
        })

    }

    private fun startTime() {
        start_time = System.currentTimeMillis()
    }

    private fun hideStepSpecial() {
        iv_step_1_tilt.visibility = View.INVISIBLE;
        iv_step_2_fit_to_frame.visibility  = View.INVISIBLE;
    }

    private fun fitToFrame(){
        iv_step_2_fit_to_frame.visibility  = View.VISIBLE;
    }

    private fun tiltPhone(){
        iv_step_1_tilt.visibility  = View.VISIBLE;
    }

    /**
     * big picks the dialog variant. Every answer clears sessionCancelDialog, which
     * onConfigurationChanged and the end dialogs check to know whether it is on screen. Once the
     * target has been reached, the dialog's message is cleared.
     */
    private fun closeScreen(big: Boolean) {
        try {
            sessionCancelDialog = SessionCancelDialog(this, big, object : SessionCancelDialog.Callback {
                override fun onNo() {
                    sessionCancelDialog = null;
                }

                override fun onOkay() {
                    sessionCancelDialog = null;
                    onCloseOkay();
                }

                override fun onClose() {
                    sessionCancelDialog = null;
                }
            })
            if(achieveNotified)
                sessionCancelDialog?.setMessage("");
            sessionCancelDialog?.show();
        }catch (ex: Exception){

        }
    }

    /**
     * In a running session, confirming stops it and shows the summary. In any other state the
     * activity finishes directly.
     */
    private fun onCloseOkay(){
        if(calorieMeter.sessionState == CalorieMeter.SESSION_STATE.RUNNING){
            stopSession()
            videoPlayerAssistant.stop()
            showSessionEndedSuccessfullyDialog()
        }
        else
            doFinish();
    }

    private fun deleteModelFile() {
        val file = getModelFile()
        if (file.exists())
            file.delete()
    }

    /**
     * commit writes synchronously, so the flag is stored before detection can start.
     */
    private fun markDownloaded() {
        getSharedPreferences(CalorieMeter.configuration.SDK_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().apply {
            putBoolean(CalorieMeter.configuration.MARK_DOWNLOAD_KEY, true);
            commit();
        }
    }

    private fun markNotDownloaded() {
        getSharedPreferences(CalorieMeter.configuration.SDK_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().apply {
            putBoolean(CalorieMeter.configuration.MARK_DOWNLOAD_KEY, false);
            commit();
        }
    }

    /**
     * An absent key reads as false, meaning not downloaded.
     */
    private fun isMarkedDownloaded(): Boolean {
        return getSharedPreferences(CalorieMeter.configuration.SDK_PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(CalorieMeter.configuration.MARK_DOWNLOAD_KEY, false);
    }

    /**
     * From step two on, detection waits for the model, so it starts here.
     */
    private fun onDownloadCompleted() {
        // Dropping the network callback stops connectivity changes from restarting the download.
        // Detection starts here only from step two on, because step two calls tryStartDetect
        // itself.
        networkStateCallback = null;
        rl_download.visibility = View.GONE
        markDownloaded();
        if (step > 1) startDetect()
    }

    /**
     * The no-internet dialog's retry goes back through assureModel.
     */
    private fun onDownloadFailed() {
        Log.d("download__", "failed");
        showNoInternetForDownload()
    }

    /**
     * The downloaded flag is cleared before the download starts, so an interrupted download leaves
     * a file that getModelExists rejects. Any earlier download is cancelled by its tag, and its
     * cancellation error is ignored in onError. Completion and failure are handled on the UI
     * thread.
     */
    private fun downloadModel() {
        showDownloadBackground();
        markNotDownloaded();
        downloading = true;
        download_failed = false
        AndroidNetworking.cancel(download_tag)

        // Each download gets a new tag taken from the current time.
        download_tag = System.currentTimeMillis().toString();

        AndroidNetworking.download(CalorieMeter.configuration.MODEL_FETCH_URL, filesDir.toString(), CalorieMeter.configuration.MODEL_FILE_NAME)
                .setTag(download_tag)
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(object : DownloadProgressListener {
                    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
                        // Long arithmetic multiplies before dividing, so the percentage stays
                        // exact: 512 of 2048 bytes gives 25.
                        pb_progress.setProgress((bytesDownloaded * 100 / totalBytes).toInt());
                    }
                })
                .startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {
                        downloading = false;
                        download_failed = false
                        runOnUiThread { onDownloadCompleted() };

                    }

                    override fun onError(anError: ANError?) {
                        // A request cancelled for a newer download reports it here; the newer one
                        // goes on.
                        if (anError?.errorDetail == "requestCancelledError") return
                        downloading = false;
                        download_failed = true
                        runOnUiThread { onDownloadFailed() };
                    }
                })
    }

    private fun showDownloadBackground() {
        rl_download.visibility = View.VISIBLE;
    }

    private fun getModelFile(): File {
        return File(filesDir, CalorieMeter.configuration.MODEL_FILE_NAME);
    }

    /**
     * The file alone is not enough: it may be left over from an interrupted download, so the flag
     * must also be set.
     */
    private fun getModelExists(): Boolean {
        return getModelFile().exists() && isMarkedDownloaded();
    }

    /**
     * Ignored entirely during a download. An open cancel dialog is dismissed and shown again, so
     * its layout matches the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (downloading) {
            return
        }
        if (sessionCancelDialog != null) {
            sessionCancelDialog?.dismiss()
            closeScreen(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        }
        onOrientationChanged(isLandscape, true)
    }

    /**
     * Only a real change gets past the first check. At step one, returning to portrait before any
     * landscape was counted hides the step images and shows the portrait tilt overlay. A landscape
     * report only hides the overlay when the current configuration is landscape too.
     */
    private fun onOrientationChanged(landscape: Boolean, from_configuration: Boolean) {
        if (prev_landscape != landscape) {
            showTiltInstruction(landscape)
            prev_landscape = landscape;

            if (!landscape && step == 1 && landscape_count == 0) {
                hideStepSpecial();
            }
            if(step == 1) {
                if(!landscape){
                    showStep1PortraitTilt()
                }
                else {
                    if(isLandscape()) {
                        showStep1();
                        hideStep1PortraitTilt();
                    }
                }
            }
        }
    }

    private fun hideStep1PortraitTilt() {
        ll_step1_tilt.visibility = View.INVISIBLE
    }

    private fun showStep1() {
        rl_step.visibility = View.VISIBLE
        bt_next.requestFocus()
        tiltPhone()
    }

    private fun hideStep1() {
        rl_step.visibility = View.INVISIBLE
    }

    private fun showStep1PortraitTilt() {
        ll_step1_tilt.visibility = View.VISIBLE
    }

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * The camera starts only with all permissions granted. Otherwise they are requested again, and
     * onRequestPermissionsResult continues with assureModel.
     */
    private fun startDetect() {
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
    }

    /**
     * Returns false at the first permission not granted.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(baseContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * The flag flips even before a provider exists, so the first bind uses the camera chosen by
     * then.
     */
    private fun switchCamera() {
        backCamera = !backCamera
        if (cameraProvider == null) {
            return
        }
        try {
            bindAllCameraUseCases()
        } catch (exc: CameraInfoUnavailableException) {
        }
    }

    /**
     * Each bind first unbinds everything, then builds a fresh analyzer and preview and binds them
     * to this activity's lifecycle. A failure is swallowed after unbindAll, leaving nothing bound.
     * The analysis rotation is fixed at ROTATION_90.
     */
    private fun bindAllCameraUseCases() {
        cameraSelector = if (backCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        try {
            cameraProvider?.unbindAll()
            buildUseCases()
            imageAnalyzer.setTargetRotation(Surface.ROTATION_90)
            cameraProvider?.bindToLifecycle(this as LifecycleOwner, cameraSelector!!, imageAnalyzer, preview )
        } catch (exc: Exception) {
        }
    }

    /**
     * Creates the analysis executor, then binds once ProcessCameraProvider resolves on the main
     * executor. The camera switch button appears only at that point, since switchCamera needs the
     * provider.
     */
    private fun startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            iv_camera_switch.post { iv_camera_switch.visibility = View.VISIBLE }
            bindAllCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Every call builds a new PosenetAnalyzer with the custom calculator, which may be null, and
     * the shared callback. Analysis runs on cameraExecutor, and the preview renders into
     * viewFinder.
     */
    private fun buildUseCases() {
        posenetAnalyzer = PosenetAnalyzer(this, getCaloculator(), posenetCallback)
        imageAnalyzer = ImageAnalysis.Builder()
                .setTargetRotation(Surface.ROTATION_90)
                .build()
                .also {
                    it.setAnalyzer(cameraExecutor, posenetAnalyzer)
                }
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(viewFinder.surfaceProvider)
        this.preview = preview
    }

    private fun getCaloculator(): CalorieCalculator? {
        return calorieMeter.customCalorieCalculator
    }

    /**
     * Runs once per activity, guarded by activeDayShown. On approval or milestone the reward is
     * shown; with deletion after approval configured, the session file is removed and the lines
     * buffered during the request are written back, so the file keeps only what came after the
     * approved data. Other results get no reaction.
     */
    private fun activeDayReached() {
        if (activeDayShown)
            return
        approval_tried = true
        sendSessionDataAndWaitForApproval(object : ApprovalCallback {
            override fun onEvent(event: String) {
                networkStateCallback = null
                if (event == "approved") {
                    showActiveDayReward("You made it an active day")
                    // Once approved, the sent session data is dropped and any data buffered meanwhile is kept
                    if (calorieMeter.configuration.DELETE_SESSION_DATA_AFTER_APPROVAL) {
                        deleteSessionFile()
                        if (!tempSave.isNullOrEmpty()) {
                            appendToFile(tempSave!!)
                            tempSave = ""
                        }
                    }
                } else if (event == "mile_stone_achieved") {
                    showActiveDayReward("Mile stone achieved")
                    if (calorieMeter.configuration.DELETE_SESSION_DATA_AFTER_APPROVAL) {
                        deleteSessionFile()
                        if (!tempSave.isNullOrEmpty()) {
                            appendToFile(tempSave!!)
                            tempSave = ""
                        }
                    }
                }
            }
        })
    }

    interface ApprovalCallback {
        fun onEvent(event: String)
    }

    /**
     * Shows nothing while the full report is visible, and at most one such dialog exists. Either
     * button dismisses it and clears the reference.
     */
    internal fun weAreFacingIssueToFetchDialog() {
        try {
            if (rl_full_report.visibility == View.VISIBLE) return
        } catch (e: Exception) {
        }

        if (null != weAreFacingIssueToFetchDialog)
            return
        weAreFacingIssueToFetchDialog = WeAreFacingIssueToFetchDialog(this, object : WeAreFacingIssueToFetchDialog.Callback {
            override fun onClose(dialog: WeAreFacingIssueToFetchDialog) {
                try {
                    dialog.dismiss()
                    weAreFacingIssueToFetchDialog = null
                } catch (e: Exception) {
                }
            }

            override fun onOk(dialog: WeAreFacingIssueToFetchDialog) {
                try {
                    dialog.dismiss()
                    weAreFacingIssueToFetchDialog = null
                } catch (e: Exception) {
                }
            }
        })
        weAreFacingIssueToFetchDialog!!.show()
    }

    /**
     * Fills the reward overlay and plays the blast animation; 3 s after the animation ends, the
     * overlay is hidden. activeDayShown is set so activeDayReached never shows the reward twice.
     */
    private fun showActiveDayReward(message: String) {
        tv_reward_message.setText(message)
        tv_calorie_value_circle.text = calorie.toInt().toString()
        rl_reward.visibility = View.VISIBLE
        lav_blast.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val worker = Worker.create()
                // Hide the reward overlay a while after the animation has finished
                worker.scheduleAfter(3000, Worker.OnScheduleTouchedListener {
                    rl_reward.visibility = View.GONE
                })
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        lav_blast.playAnimation()
        activeDayShown = true
    }

    /**
     * Closes the cancel and about-to-end dialogs first, so the summary is the only dialog on
     * screen.
     */
    private fun showSessionEndedSuccessfullyDialog() {
        stopOutOfFrameAnimate()
        if (null != sessionCancelDialog) {
            sessionCancelDialog!!.dismiss()
            sessionCancelDialog = null
        }
        if (null != sessionAboutToEnddialog) {
            sessionAboutToEnddialog!!.dismiss()
            sessionAboutToEnddialog = null
        }
        try {
            val sessionEndedSuccessfullyDialog = SessionEndedSuccessfullyDialog(this, calorie.toInt(), timeSpent, object : com.ralvatec.caloriemeter.core.dialogs.SessionEndedSuccessfullyDialog.Callback {
                override fun onClose() {
                    doFinish()
                }

                override fun onFullReport() {
                    showFullReport()
                }

                override fun onRateClicked() {
                    calorieMeter.notify("rate")
                }
            })
            sessionEndedSuccessfullyDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Video and camera stop before the report appears, and portrait is forced for the report
     * layout.
     */
    private fun showFullReport() {
        videoPlayerAssistant.stop()
        stopOutOfFrameAnimate()
        cb_posenet.visibility = View.GONE
        stopCamera()
        setPortrait()
        iv_mute.visibility = View.GONE
        rl_full_report.visibility = View.VISIBLE
        setFullReportData()
    }

    private fun stopCamera() {
        if (null != cameraProvider)
            cameraProvider!!.unbindAll()
    }

    /**
     * updateCalorieArray folds in the final calories before the chart reads the buckets.
     */
    private fun setFullReportData() {
        tv_timestamp.text = Dt.millis_to_date(sessionEndTime, "MMM dd, yyyy @ hh:mm a")
        tv_calorie_value.text = calorie.toInt().toString()
        tv_time_value.text = formattedTime(seconds)
        updateCalorieArray()
        initializeBarChart()
        ReportPlugin.applySelf(this)
    }

    /**
     * Draws one bar per minute bucket with integer axis labels and the Y axis starting at 0 in
     * steps of 1. The right axis and value labels are hidden, and the legend ends up disabled.
     */
    private fun initializeBarChart() {
        val xAxisValueFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        val mv = XYMarkerView(this)
        mv.setChartView(barChart)
        barChart.marker = mv
        barChart.description.isEnabled = false
        barChart.setScaleEnabled(chartScaleEnabled)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        barChart.setDrawValueAboveBar(true)
        barChart.animateY(1500)
        barChart.legend.isEnabled = true
        val xAxis: XAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = true
        xAxis.granularity = 1f
        xAxis.setCenterAxisLabels(true)
        xAxis.valueFormatter = xAxisValueFormatter
        val leftAxis: YAxis = barChart.axisLeft
        leftAxis.isEnabled = true
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawGridLines(true)
        leftAxis.isGranularityEnabled = true
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        val rightAxis: YAxis = barChart.axisRight
        rightAxis.isEnabled = false
        val values = composeEntries()
        val set1 = MyBarDataSet(values, CalorieMeter.configuration.CHART_LABEL)
        set1.setColors(*ColorTemplate.COLORFUL_COLORS)
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        val data = BarData(dataSets)
        data.setDrawValues(false)
        data.barWidth = 0.5f
        barChart.data = data
        barChart.legend.isEnabled = false
        barChart.invalidate()
    }

    /*################################## GRAPH #######################################*/
    private fun composeEntries(): List<BarEntry> {
        val entries = ArrayList<BarEntry>()

        for (t in timedCalories.indices) {
            entries.add(BarEntry((t + 1).toFloat(), timedCalories[t].caloriesBurnt.toFloat()))
        }

        return entries
    }

    /**
     * @return a whole number between 0 and 6.
     */
    private fun rand(): Float {
        return Random().nextInt(7) + 0f
    }

    private val chartScaleEnabled: Boolean
        get() = calorieMeter.configuration.CHART_SCALE_ENABLED

    private val timeSpent: Int
        get() = seconds

    // --------------------  WORK OUT -------------------------

    private fun onLongAbsentAction() {
        runOnUiThread {
            pauseSession()
            showAboutToEnd()

        }
    }

    /**
     * Cancelling the ticker stops seconds from advancing. Analysis stops, the video pauses, and
     * PAUSED is reported.
     */
    private fun pauseSession() {
        timer?.cancel()
        analyzeAllowed = false
        sessionRunAllowed = false
        videoPlayerAssistant.pause()
        calorieMeter.stateChange(CalorieMeter.SESSION_STATE.PAUSED)
    }

    /**
     * Returns early when a dialog already exists, which also avoids scheduling a second job. The
     * scheduled job stops the session and shows the inactivity dialog unless resume or close
     * cancels it first.
     */
    private fun showAboutToEnd() {
        stopOutOfFrameAnimate()
        outOfFrameAnimateAllowed = false
        if (sessionAboutToEnddialog != null) return
        try {

            sessionAboutToEnddialog =
                SessionAboutToEndDialog(this, object : SessionAboutToEndDialog.Callback {
                    override fun onClose() {
                        onSessionAboutToEndDialogClose()
                    }

                    override fun onResume() {
                        onSessionAboutToEndDialogResume()
                        outOfFrameAnimateAllowed = true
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

    /**
     * Offers closing, restarting or the full report, and each choice clears the dialog field and
     * sorryAlertOnScreen. Setting the flag here stops sorryTimeout from stacking another dialog on
     * top.
     */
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

    /**
     * The pending end job is cancelled before resuming. Otherwise it would still end the resumed
     * session.
     */
    private fun onSessionAboutToEndDialogResume() {
        sessionAboutToEnddialog?.dismiss()
        sessionAboutToEnddialog = null
        cancelLongAbsentWorker()
        resumeSession()
    }

    /**
     * A new ticker starts, and the absence clock restarts at the current second, so the paused
     * period does not count as absence.
     */
    private fun resumeSession() {
        sessionRunAllowed = true
        analyzeAllowed = true
        startTimer()
        last_visible_time = seconds
        calorieMeter.stateChange(CalorieMeter.SESSION_STATE.RUNNING)
    }

    private fun cancelLongAbsentWorker() {
        long_absent_worker?.apply {
            cancel()
            long_absent_worker = null
        }
    }

    /**
     * Closing ends the session now and shows the summary instead of waiting for the pending job.
     */
    private fun onSessionAboutToEndDialogClose() {
        sessionAboutToEnddialog?.dismiss()
        sessionAboutToEnddialog = null
        cancelLongAbsentWorker()
        stopSession()
        videoPlayerAssistant.stop()
        showSessionEndedSuccessfullyDialog()
    }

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
        // finish only schedules the activity's end, so the notify and the send below still run.
        finish()
        calorieMeter.notify("finished")
        sendSessionData()
    }

    /**
     * Clears the per-session counters, buckets, file and send and approval flags, then starts a
     * new session id and ticker. achieveNotified and activeDayShown stay set, so target handling
     * does not repeat after a restart.
     */
    private fun restartSession() {
        approvedCalorieArraySize = 0
        approvingStartTime = 0
        approveTimedCalorie = 0f
        timedCalories.clear()
        outOfFrameAnimateAllowed = true
        last_visible_time = 0
        deleteSessionFile()
        data_sent = false
        approval_tried = false
        start_time = System.currentTimeMillis()
        ctv_calorie_value.text = "0"
        cmv_calorie.value = 0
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

    /**
     * Any denial finishes the activity. Full grants continue with assureModel, whichever call made
     * the request, and so do empty result arrays. requestCode is not compared.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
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

    /**
     * Nothing happens unless a download network callback is registered.
     */
    private fun onInternetChanged() {
        networkStateCallback?.onNetworkChanged(hasInternet)

    }

    /**
     * Only a connected state that reports internet gives true; any other state gives false.
     */
    private fun ConnectivityProvider.NetworkState.hasInternet(): Boolean {
        return (this as? ConnectivityProvider.NetworkState.ConnectedState)?.hasInternet ?: false
    }

    /**
     * On the full report, back finishes the activity; anywhere else it asks for confirmation
     * first.
     */
    override fun onBackPressed() {
        if (rl_full_report.visibility == View.VISIBLE) {
            doFinish()
        } else {
            closeScreen(isLandscape())
        }
    }

    /**
     * Returns the session file's content, or an empty string when it is missing or unreadable.
     */
    private fun getCalorieData(): String {
        try {
            val return_value = Utility.getStringFromFile(
                File(filesDir.absolutePath, getFileName()).absolutePath
            )
            if (return_value != null) return return_value
        } catch (_: Exception) {

        }

        return ""
    }

    /**
     * updateCalorieArray runs before the data_sent guard, so every call folds in the latest
     * calories even when nothing is sent. A failed send clears the guard after 300 ms and tries
     * again, repeating until a send succeeds.
     */
    private fun sendSessionData() {

        updateCalorieArray()
        val sessionDataSender = sessionDataSender

        if (data_sent) return

        data_sent = true

        // A new list is handed over, so later appends do not change what was sent; the
        // TimedCalorie entries themselves are shared.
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

    private val sessionDataSender: SessionDataSender
        get() = calorieMeter.sessionDataSender

    /**
     * approving is set before sending, so appendToFile buffers meanwhile. The size and start time
     * recorded here are also used by the final send. Only a sent reply with one of the two results
     * reaches the callback, on the UI thread.
     */
    private fun sendSessionDataAndWaitForApproval(callback: ApprovalCallback) {
        val sessionDataSenderForApproval = calorieMeter.getSessionDataSenderForApproval()

        approving = true
        approvingStartTime = System.currentTimeMillis()
        approvedCalorieArraySize = timedCalories.size

        val timedCalories = ArrayList<TimedCalorie>(timedCalories)
        calorieMeter.lastData = timedCalories

        sessionDataSenderForApproval.sendSessionDataForApproval(calorieMeter.sessionId,
            calorieMeter, timedCalories, approvedCalorieArraySize, approvingStartTime
            , approveTimedCalorie, object : SessionDataSenderForApproval.Callback {
                override fun onDone(sent: Boolean, result: SessionDataSenderForApproval.RESULT?) {
                    approving = false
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

    // returns the stored calorie data unchanged
    private fun composeData(calorieData: String, time: Int, cal: Float): String {
        return calorieData
    }

    /**
     * Fixed shift of 5 pixels added to both ends of the frame range in withinFrame.
     */
    private val maxFrameFitDif: Int
        get() = 5

    // clamps value into [left, right]
    private fun keepInRange(left: Int, right: Int, value: Int): Int {
        if (value < left) {
            return left
        }
        if (value > right) {
            return right
        }
        return value
    }

    /**
     * Sends once more, which sends nothing if the data already went out, and unregisters the
     * network listener before super.onDestroy.
     */
    override fun onDestroy() {
        sendSessionData()
        networkListener?.let { network.removeListener(it) }
        super.onDestroy()
    }
}
