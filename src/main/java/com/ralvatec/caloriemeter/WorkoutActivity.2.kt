package com.ralvatec.caloriemeter

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat

import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.CalorieMeterView
import com.ralvatec.caloriemeter.core.CanvasTextView
import com.ralvatec.caloriemeter.core.OverlayView
import com.ralvatec.caloriemeter.core.Person
import com.ralvatec.caloriemeter.core.PosenetAnalyzer
import com.ralvatec.caloriemeter.core.VideoData
import com.ralvatec.caloriemeter.core.VideoPlayerAssistant
import com.ralvatec.caloriemeter.core.dialogs.NoInternetDialog
import com.github.mikephil.charting.charts.BarChart
import com.google.android.exoplayer2.ui.PlayerView
import java.util.ArrayList

/**
 * Hosts a camera workout session: pose analysis results, calorie totals, visibility callbacks and
 * the report share actions all report back to this screen.
 */
class WorkoutActivity : AbstractActivity() {
    var skipped = false
        private set
    private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA
    )
    private val REQUEST_CODE_PERMISSIONS = 10
    private lateinit var viewFinder: PreviewView
    private lateinit var pdDraw: OverlayView
    private lateinit var calorieMeter: CalorieMeter
    private var analyzeAllowed = false
    private var posenetCallback: PosenetAnalyzer.Callback? = null
    private lateinit var video_player_view: PlayerView
    private lateinit var pb_wait: ProgressBar
    private var calorie = 0f
    private lateinit var cmv_calorie: CalorieMeterView
    private lateinit var ctv_calorie_value: CanvasTextView
    private var last_person: Person? = null
    var bw = 0
    var bh = 0
    private lateinit var videoPlayerAssistant: VideoPlayerAssistant
    private var posenetVisible = false
    var currentVisibility = false
        private set
    private var currentlyVisible = false
    private var previouslyVisible = false
    private var last_visible_time = 0
    var lastVideoData: VideoData? = null
        private set
    private var seconds = 0
    private  var backCamera = false

    private var hasInternet = false
    private var visibilityCallbacks = ArrayList<VisibilityCallback>()
    private var visibilityChangeCallbacks = ArrayList<VisibilityChangeCallback>()
    private lateinit var bt_skip: Button
    private lateinit var bt_next: Button

    private lateinit var barChart: BarChart
    private lateinit var rl_full_report: RelativeLayout

    private var networkStateCallback: NetworkStateCallback? = null
    private var noInternetDialog: NoInternetDialog? = null
    private fun onStepSkipClicked() {
        skipped = true
        setPortrait()
        bt_skip.visibility = View.GONE
        bt_next.visibility = View.GONE
    }

    private fun onStepNextClicked() {
        gotoNextStep()
    }

    private var step = 0

    private fun gotoNextStep() {

        step++

        if (step > CalorieMeter.configuration.STEP_INSTRUCTIONS.size) {
            step = CalorieMeter.configuration.STEP_INSTRUCTIONS.size
            return
        }

        gotoStep()
    }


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

    private fun setupVideoPlayer() {
        videoPlayerAssistant = VideoPlayerAssistant(this, video_player_view,
            object : VideoPlayerAssistant.Callback {
                // On a playback error the player stops and the last chosen video is started again,
                // as if its thumbnail had been clicked.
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

    private fun setupPosenetCallback() {
        posenetCallback = object : PosenetAnalyzer.Callback {
            override fun onPerson(
                person: Person,
                bw: Int,
                bh: Int
            ) {
                // These fields are written on the analyzer's thread, before the UI update is
                // posted, so the latest buffer size and person are kept even if drawing lags.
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

            // After the steps are skipped the screen is switched to portrait, so the analyzer is
            // told to treat frames as portrait from then on.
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

    private fun onCalorieUpdatedAction(c: Float) {
        // The analyzer sends increments, not totals. The float sum is kept so fractions are not
        // lost, and only the shown value is truncated: 0.6 + 0.6 gives 1.2, shown as 1.
        calorie += c
        setCalorieMeterViewValue(calorie.toInt())
        setCalorieValueViewValue((calorie.toInt()).toString())
    }
    private fun setCalorieValueViewValue(value: String) {
        ctv_calorie_value.setText(value)
    }

    private fun setCalorieMeterViewValue(value: Int) {
        cmv_calorie.setValue(value)
    }

    private fun assureCalorieMeter(): Boolean {
        val calorieMeter = CalorieMeter.get()
        // Without a CalorieMeter instance the screen cannot work, so it closes itself. Callers
        // must stop when this returns false.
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
        // A value of -1 leaves the current status bar colour as it is.
        if (color == -1) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this@WorkoutActivity.window

            // Without this flag the window does not draw the status bar background, and the colour
            // set below has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = color
        }
    }

    /**
     * Per-frame callbacks fire on every report. Change callbacks fire only on a transition.
     * Because previouslyVisible starts as false, an initial "not visible" report fires no change.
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
        for (visibitilyCallback in visibilityCallbacks) {
            visibitilyCallback.onVisibility(currentVisibility)
        }
    }

    private fun onPersonVisibilityChanged(visibility: Boolean) {
        currentlyVisible = visibility

        if (currentVisibility) {
            stopOutOfFrameAnimate()
        }

        // Records the session second of the latest transition, whether the person entered or left
        // the frame.
        last_visible_time = seconds

        for (visibilityChangeCallback in visibilityChangeCallbacks) {
            visibilityChangeCallback.onVisibilityChange(visibility)
        }
    }

    private fun analyzeAllowed(): Boolean {
        return analyzeAllowed
    }

    private fun assureModel() {
        if (!getModelExists()) {
            // The network callback is installed before the check, so when connectivity returns the
            // dialog is dismissed and the download is retried.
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

    private fun showNoInternet(callback: NoInternetDialog.Callback) {
        // No dialog is shown while the full report is on screen. At most one dialog exists at a
        // time.
        if(rl_full_report.visibility == View.VISIBLE) {
            return
        }
        try {
            if (noInternetDialog != null)
                return

            noInternetDialog = NoInternetDialog(this, callback = object : NoInternetDialog.Callback {
                override fun onTryAgain() {
                    // The reference is cleared before the retry runs, so the retry can open a new
                    // dialog if it still has no connection.
                    noInternetDialog = null
                    callback.onTryAgain()
                }
            })

            noInternetDialog?.show()
        } catch (ex: java.lang.Exception) {

        }
    }

    private fun onInstagramClicked() {
        // Resets any chart zoom before the report is captured, so the shared image shows the whole
        // chart.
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

    fun loadBitmapFromView(v: View?): Bitmap? {
        if (v == null) {
            return null
        }

        // A view with zero width or height (for example, one not laid out yet) makes createBitmap
        // throw.
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // A new ARGB_8888 bitmap is transparent, so the background is filled with white first.
        c.drawColor(Color.WHITE)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return b
    }

    interface VisibilityCallback {
        fun onVisibility(visibility: Boolean)
    }

    interface VisibilityChangeCallback {
        fun onVisibilityChange(visibility: Boolean)
    }

    interface NetworkStateCallback {
        fun onNetworkChanged(state: Boolean)
    }


}
