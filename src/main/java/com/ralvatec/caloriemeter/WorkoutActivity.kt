package com.ralvatec.caloriemeter

import android.os.Build
import android.os.Bundle
import android.view.View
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

class WorkoutActivity : AbstractActivity() {

    private var currentlyVisible = false
    private var videoVisible = false


    private var visibilityCallbacks = ArrayList<VisibilityCallback>()
    interface VisibilityCallback{
        fun onVisibility(visible:Boolean)
    }



    private var backCamera: Boolean = false
    private var preTimestamp:Long =0
    private var sessionEndedDueToInactivityDialog: SessionEndedDueToInactivityDialog? = null

    private var noInternetDialog:NoInternetDialog? = null
    private var activeDayShown = false

    private lateinit var network: ConnectivityProvider
    private var hasInternet = false

    var data_sent = false
    private var calArrIndex = 0
    private var timedCalories = ArrayList<TimedCalorie>()

    private var prev_calorie  = 0f

    private var approvedCalorieArraySize = 0

    private var calorie = 0F

    private var previouslyVisible = false

    var lastVideoData: VideoData? = null

    private var sessionFailedNotified = false

    private var approvingStartTime: Long = 0

    var sessionEndTime: Long = 0

    var approval_trial: Int = 0

    var approving:Boolean = false

    var approval_tried: Boolean = false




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




    private var glv_videos: GenericListView? = null



    private val REQUEST_CODE_PERMISSIONS = 10
    /**
     * Only CAMERA is a runtime permission. The three network permissions are normal permissions,
     * granted at install.
     */
    private val REQUIRED_PERMISSIONS = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.INTERNET,
        android.Manifest.permission.ACCESS_WIFI_STATE,
        android.Manifest.permission.ACCESS_NETWORK_STATE
    )
    private var orientationManager:OrientationManager? = null

    private lateinit var videoPlayerAssistant:VideoPlayerAssistant

    private var rl_videos:RelativeLayout? = null
    var rl_reward:RelativeLayout? = null
    private var rl_download:RelativeLayout? = null

    private var rl_full_report:RelativeLayout? = null
    private var tv_reward_message:TextView? = null
    private var lav_blast:LottieAnimationView? = null
    private var iv_mute:ImageView? = null
    var bh = 0
    var bw = 0

    var mute:Boolean = false

    private var player: Player? = null


    private var cameraExecutor: ExecutorService? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var preview: Preview? = null
    private var posenetAnalyzer: PosenetAnalyzer? = null
    private var posenetCallback: PosenetAnalyzer.Callback? = null
    private var timer: Ticker? = null
    private var last_person: Person? = null
    private var sessionAboutToEnddialog: SessionAboutToEndDialog? = null
    private var stepTwovisibilityCallback: VisibilityCallback? = null
    private var stepTwovisibilityChangeCallback: VisibilityChangeCallback? = null

    private var _xDelta = 0
    private var _yDelta = 0
    private var achieveNotified = false
    private var analyzeAllowed = false
    private var approveTimedCalorie = 0f
    private var download_failed = false
    private var downloading = false
    private var lastOrientation = false
    private var posenetVisible = false
    private var previewSmaller = false
    private var seconds = 0
    private var stepStarted = false
    private var sessionRunAllowed = true
    private var maxLeftMarginForSmallPreview = -1
    private var maxBottomMarginForSmallPreview = -1
    /**
     * Both axes start from the same configured threshold.
     */
    private var xThreshold = CalorieMeter.configuration.PREVIEW_SMALL_TAP_MOVE_THRESHOLD
    private var yThreshold = CalorieMeter.configuration.PREVIEW_SMALL_TAP_MOVE_THRESHOLD
    private var down_x = -1
    private var down_y = -1
    private var last_visible_time = -1
    private var start_time = -1L
    private var step = 1

    var tempSave = ""


    private var drawer_trnasform: Int = 0

    private var download_tag: String? = ""

    private var date: String? = ""

    var offa: OutOfFrameAnimator? = null
    var outOfFrameAnimating = false

    var outOfFrameAnimateAllowed = false

    var long_absent_worker: Worker? = null

    private var landscape_count = 0

    var skipped = false
    var skippedLandscapeCount = 0



    private var sessionCancelDialog:SessionCancelDialog? = null
    private var weAreFacingIssueToFetchDialog:WeAreFacingIssueToFetchDialog? = null

    var last_step = -1
    var prev_landscape: Boolean? = null
    var currentVisibility:Boolean = false

    private var networkStateCallback:WorkoutActivity.NetworkStateCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this returns false, the rest of setup is skipped; calorieMeter is lateinit and is
        // read on the next line, so it must be usable once this succeeds.
        if (!assureCalorieMeter()) {
            return
        }
        statusBarVisibility(getStatusBarVisibilityFromCalorieMeter())
        onCreateTasks()
    }

    private fun getStatusBarVisibilityFromCalorieMeter(): Boolean {
        return calorieMeter.statusBarVisibility
    }

    private fun statusBarVisibility(yes: Boolean) {
        if (yes) {
            showSystemUi()
            // The configured colour is applied only when the status bar is shown.
            statusBarColor(calorieMeter.statusBarColor)
        } else {
            hideSystemUi()
        }
    }

    private fun hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
        } else {
            // Before API 30 the deprecated flags are used. IMMERSIVE keeps the navigation bar
            // hidden until the user swipes from a screen edge.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    private fun showSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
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
        // Root height minus the small preview height in px minus the minimum margin. For example,
        // 1920 - (200dp at density 3 = 600) - 48 = 1272. Call this only after layout; before
        // layout the height is 0 and the negative result would be cached.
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
        // Root width minus drawer handle, small preview width in px and calorie meter width. For
        // example, 1080 - 60 - (100dp at density 3 = 300) - 240 = 480. Views must be laid out
        // first, or zero widths get cached.
        maxLeftMarginForSmallPreview = (width - iv_drawer_handle.width
                - dpToPx(CalorieMeter.configuration.SMALL_PREVIEW_WIDTH)
                - calorieWidth).toInt()
        return maxLeftMarginForSmallPreview
    }

    override fun onStart() {
        super.onStart()
        // A new Player is created on every start, replacing any previous instance.
        player = Player(this)
    }

    override fun onStop() {
        super.onStop()
        videoPlayerAssistant.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity cancels the timer, stops playback, ends orientation tracking
        // and sends session data. A plain pause just pauses the player so onResume can continue
        // it.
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
     * Order matters here. setupNetworkStatus sets hasInternet before assureInternet reads it.
     * setContentView must run before setupViews looks up views, and gotoStep uses those views.
     */
    private fun onCreateTasks() {
        notifyOpened()
        initializeHttpProtocol()
        setupScreenAwake()
        setupNetworkStatus()
        assureInternet()
        setContentView(R.layout.caloriemeter_activity_workout)
        setupViews()
        setupOrientationCallback()
        gotoStep()
        checkPermissionAndGoAhead()
        setupVideoPlayer()
        setupPosenetCallback()
    }

    private fun assureInternet() {
        if (!hasInternet) {
            showNoInternet(object : NoInternetDialog.Callback {
                override fun onTryAgain() {
                    // Each retry re-checks hasInternet. While it is still false, the dialog is
                    // shown again, so the user stays in this loop until connectivity is reported.
                    assureInternet()
                }
            })
        }
    }

    private fun notifyOpened() {
        calorieMeter.notify("opened")
    }

    private fun initializeHttpProtocol() {
        // The application context is passed so the networking library holds no reference to this
        // activity. It must be initialised before any request is made.
        AndroidNetworking.initialize(applicationContext)
    }

    /**
     * The flag applies only while this window is visible, so the screen stays on during the
     * workout without a wake lock.
     */
    private fun setupScreenAwake() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setupNetworkStatus() {
        network = ConnectivityProvider.createProvider(this)
        // getNetworkState() must return non-null here; the !! throws NullPointerException
        // otherwise, with no fallback to false.
        hasInternet = network.getNetworkState()?.hasInternet()!!
        onInternetChanged()
        network.addListener(object : ConnectivityProvider.ConnectivityStateListener {
            override fun onStateChange(state: ConnectivityProvider.NetworkState) {
                hasInternet = state.hasInternet()
                // hasInternet is assigned on whichever thread delivers the callback. Only
                // onInternetChanged is posted to the UI thread.
                runOnUiThread { onInternetChanged() }
            }
        })
    }

    private fun setupViews() {
        findViews()
        setViewActions()
    }

    private fun setupOrientationCallback() {
        val manager = OrientationManager(this)
        orientationManager = manager
        // lastOrientation is recorded even while downloading, so the latest value is still known
        // when the download finishes.
        manager.register { landscape ->
            lastOrientation = landscape
            // Orientation changes are ignored while a download is running
            if (!downloading) {
                onOrientationChanged(landscape, false)
            }
        }
    }

    private fun gotoStep() {
        stepStarted = true
        // last_step starts at -1, so the first call always proceeds. Repeat calls for the same
        // step skip stepSpecial and rebinding the buttons, but still set stepStarted.
        if (last_step == step) {
            return
        }
        last_step = step
        rl_step.visibility = View.VISIBLE
        // step is 1-based. It must stay between 1 and the number of STEP_INSTRUCTIONS, or this
        // index throws.
        tv_step_instruction.text = CalorieMeter.configuration.STEP_INSTRUCTIONS[step - 1]
        bt_next.requestFocus()
        stepSpecial(step)
        setupStepButtonActions()
    }

    private fun setupStepButtonActions() {
        bt_next.setOnClickListener { onStepNextClicked() }
        bt_skip.setOnClickListener {
            // skipped is set before the shared handler runs so it can tell a skip from a normal
            // next. Nothing here resets it.
            skipped = true
            onStepNextClicked()
        }
    }

    interface NetworkStateCallback {
        fun onNetworkChanged(state: Boolean)
    }

}
