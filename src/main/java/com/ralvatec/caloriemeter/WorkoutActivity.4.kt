package com.ralvatec.caloriemeter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.camera.view.PreviewView
import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.OverlayView
import com.ralvatec.caloriemeter.core.VideoData
import com.ralvatec.caloriemeter.core.VideoPlayerAssistant
import com.ralvatec.caloriemeter.core.dialogs.NoInternetDialog
import com.google.android.exoplayer2.ui.PlayerView

class WorkoutActivity : AbstractActivity() {
    private lateinit var pdDraw: OverlayView
    private lateinit var videoPlayerAssistant: VideoPlayerAssistant
    private lateinit var video_player_view: PlayerView

    private lateinit var rl_calorie_value: RelativeLayout
    private lateinit var rl_full_report: RelativeLayout
    private lateinit var iv_mute: ImageView
    private lateinit var viewFinder: PreviewView
    private var xThreshold = 0
    private var yThreshold = 0
    // 0 = drawer hidden, 1 = drawer shown
    private var drawer_trnasform = 0
    private lateinit var iv_drawer_handle: ImageView
    private lateinit var rl_videos: RelativeLayout
    private lateinit var ll_videos: LinearLayout
    private lateinit var iv_scale: ImageView
    private var videoVisible = false

    private var previewSmaller = false
    private var _xDelta = 0
    private var _yDelta = 0
    private var down_x = 0
    private var down_y = 0
    private var noInternetDialog: NoInternetDialog? = null
    private lateinit var lastVideoData: VideoData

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
            // Only one dialog at a time; the reference is cleared by either dialog action so a
            // later failure can show again.
            if( noInternetDialog!=null)return
            noInternetDialog = NoInternetDialog(this, object : NoInternetDialog.Callback {
                override fun onTryAgain() {
                    // Cleared before retrying so a failed retry is free to open a new dialog.
                    noInternetDialog = null
                    callback.onTryAgain()
                }

            })



            noInternetDialog!!.showWithoutVideoButton(true)
            noInternetDialog?.setShowWithoutVideoActionCallback(object : NoInternetDialog.ShowWithoutVideoActionCallback{
                override fun onClicked() {
                    iv_mute.visibility= View.GONE
                    onPreviewClicked()
                    noInternetDialog = null
                }

            })
            noInternetDialog?.show()
        }  catch (e: Exception) {
        }


    }

    private fun setupForVideoShow(videoData: VideoData) {
        lastVideoData=videoData
        video_player_view.visibility = View.VISIBLE
        iv_mute.visibility = View.VISIBLE
        // The drawer closes before the preview shrinks so the list doesn't cover the player.
        hideDrawer()
        smallerPreview()
        // An unmatched source type starts no playback, but the view changes below still apply.
        when (videoData.source_type) {
            VideoData.SOURCE_TYPE.YOUTUBE_ID -> videoPlayerAssistant.playFromYoutubeId(
                videoData.getSource()
            )
            VideoData.SOURCE_TYPE.URL -> videoPlayerAssistant.playFromUrl(videoData.getSource())
            VideoData.SOURCE_TYPE.ASSET -> videoPlayerAssistant.playFromAsset(videoData.getSource())
            VideoData.SOURCE_TYPE.FILE -> videoPlayerAssistant.playFromFile(videoData.getSource())
            VideoData.SOURCE_TYPE.RAW -> videoPlayerAssistant.playFromRaw(videoData.getSourceId())
            else -> {}
        }
        // The overlay is hidden while a video plays.
        pdDraw.visibility=View.GONE
        bindAllCameraUseCases()


    }

    private fun smallerPreview() {
        // Layout and touch listener are set up once; later videos reuse the small preview.
        if (previewSmaller) return
        previewSmaller = true
        setSmallPreview()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setSmallPreview() {
        if (CalorieMeter.getConfiguration().PREVIEW_SMALL_MOVABLE) {
            // Drag moves the small preview; a touch that barely moves counts as a click
            viewFinder.setOnTouchListener { view, event ->
                val X = event.rawX.toInt()
                val Y = event.rawY.toInt()
                // Masking drops the pointer index bits so multi-touch actions still match these
                // cases.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        down_x = X
                        down_y = Y
                        val lParams: RelativeLayout.LayoutParams =
                            view.layoutParams as RelativeLayout.LayoutParams
                        // Keeps the finger's grab offset so the view doesn't jump its left edge to
                        // the touch point.
                        _xDelta = X - lParams.leftMargin
                        // Bottom margin grows as the finger moves up, so the offset adds the
                        // margin; with Y 800 and margin 20, _yDelta is 820, and dragging to Y 700
                        // gives margin 120.
                        _yDelta = Y + lParams.bottomMargin
                    }
                    MotionEvent.ACTION_UP -> {
                        val x_diff = Math.abs(down_x - X)
                        val y_diff = Math.abs(down_y - Y)
                        // Both axes must stay strictly under their thresholds; with a threshold of
                        // zero no release counts as a click.
                        if (x_diff < xThreshold && y_diff < yThreshold) {
                            onPreviewClicked()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                        // Clamped so the preview can't be dragged past the minimum margin or off
                        // the far edge.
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
                // Consuming every event, including ACTION_DOWN, is what keeps MOVE and UP arriving
                // at this listener.
                true
            }
        }
        iv_scale.visibility = View.GONE
        val layoutParams = RelativeLayout.LayoutParams(
            dpToPx(CalorieMeter.getConfiguration().SMALL_PREVIEW_WIDTH).toInt(),
            dpToPx(CalorieMeter.getConfiguration().SMALL_PREVIEW_HEIGHT).toInt()
        )
        // Pinned to the bottom, just right of the calorie value panel.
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
     * Converts using the screen density; at density 2.0, 16dp gives 32px.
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
        // Guard matters because hiding uses a relative translation; a second call would slide the
        // list a further width.
        if (drawer_trnasform == 0) return
        hideVideos()
        iv_drawer_handle.setImageResource(R.drawable.caloriemeter_ic_baseline_chevron_left_24)
        drawer_trnasform = 0
    }

    private fun showDrawer() {
        // Kept symmetric with hideDrawer so the handle icon and state change only on a real
        // transition.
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
}
