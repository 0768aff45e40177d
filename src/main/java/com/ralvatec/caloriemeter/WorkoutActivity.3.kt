package com.ralvatec.caloriemeter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.CanvasTextView
import com.ralvatec.caloriemeter.core.GenericListView
import com.ralvatec.caloriemeter.core.OverlayView
import com.ralvatec.caloriemeter.core.Player
import com.ralvatec.caloriemeter.core.VideoData
import com.ralvatec.caloriemeter.core.VideoPlayerAssistant
import com.ralvatec.caloriemeter.core.VideoThumbnailView
import com.ralvatec.caloriemeter.core.Worker
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Workout screen showing the camera preview with a pose overlay, calorie text, an optional video
 * list and a video player.
 */
class WorkoutActivity: AbstractActivity() {
    private var previewSmaller: Boolean = false
    private var posenetVisible: Boolean = false
    private lateinit var pdDraw: OverlayView
    private lateinit var ctv_calorie_meter_text: CanvasTextView
    private lateinit var ctv_calorie_value: CanvasTextView
    private lateinit var ctv_calorie: CanvasTextView

    private var downloading: Boolean = false
    private var download_failed: Boolean = false
    private lateinit var video_player_view: PlayerView
    private lateinit var iv_scale: ImageView
    private lateinit var iv_mute: ImageView

    private lateinit var iv_facebook: ImageView
    private lateinit var iv_instagram: ImageView
    private lateinit var iv_whatsapp: ImageView

    private lateinit var cb_posenet: CheckBox
    private lateinit var iv_back: ImageView

    private var mute: Boolean = false

    private lateinit var glv_videos: GenericListView
    private var hasInternet: Boolean = false
    private var player: Player? = null
    private var networkStateCallback: NetworkStateCallback? = null

    private lateinit var ll_close: LinearLayout

    private lateinit var iv_camera_switch: ImageView
    private lateinit var viewFinder: PreviewView
    private lateinit var iv_drawer_handle: ImageView
    private lateinit var videoPlayerAssistant: VideoPlayerAssistant
    private lateinit var tv_audio: TextView
    private lateinit var tv_step1_audio: TextView

    private fun setViewActions() {
        iv_scale.setOnClickListener {
            togglePreviewScale()
        }

        iv_mute.setOnClickListener {
            // The icon follows the new mute state: volume off when muted, volume up otherwise.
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

            // Pass 0 fills and pass 1 strokes, so the black outline is drawn over the white fill;
            // paint is assumed non-null.
            override fun onPass(pass: Int, paint: Paint?, canvas: Canvas?) {
                when (pass) {
                    0 -> {
                        paint!!.style = Paint.Style.FILL
                        ctv_calorie.setTextColor(Color.WHITE)
                    }
                    1 -> {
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

        // Same two passes, but the value gets a 3.0 outline instead of the 0.5 used for the
        // labels.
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

        // The current orientation is passed so closing can act on landscape differently.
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

    private fun previewFill() {
        viewFinder.scaleType = PreviewView.ScaleType.FILL_CENTER
        iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_close_fullscreen_24)
    }

    private fun previewFit() {
        viewFinder.scaleType = PreviewView.ScaleType.FIT_CENTER
        iv_scale.setImageResource(R.drawable.caloriemeter_ic_baseline_open_in_full_24)
    }

    /**
     * Any scale type other than FIT_CENTER, including FILL_CENTER, switches to fit.
     */
    private fun togglePreviewScale() {
        if ( viewFinder.scaleType == PreviewView.ScaleType.FIT_CENTER ) previewFill()
        else previewFit()
    }

    /**
     * Forwards thumbnail clicks from the list items to the activity.
     */
    private inner class VideoThumbnailCallback: VideoThumbnailView.Callback {
        override fun onThumbnailClicked(videoData: VideoData) {
            this@WorkoutActivity.onThumbnailClicked(videoData)
        }
    }

    /**
     * Without WITH_VIDEO the drawer handle gets no listener and the list is never set up.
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
                        // The position indexes VIDEOS, whose size is the item count, so it stays
                        // in range.
                        view.setup(CalorieMeter.configuration.VIDEOS[position], VideoThumbnailCallback())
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
     * Hiding the pose overlay also clears it, so the last drawn pose does not stay on screen.
     */
    private fun posenetVisibility(visibility: Boolean) {
        posenetVisible = visibility
        if ( !visibility ) {
            pdDraw.clear()
        }
    }

    private fun onPreviewClicked() {
        video_player_view.setVisibility(View.GONE)
        iv_mute.setVisibility(View.GONE)
        // The network callback is dropped only when no download is running and none has failed;
        // otherwise it is kept.
        if ( !downloading && !download_failed ) {
            networkStateCallback = null
        }
        largerPreview()
    }

    private fun largerPreview() {
        iv_scale.visibility = View.VISIBLE
        // Only a small preview is enlarged; on an already large preview a click just re-shows the
        // scale button.
        if ( !previewSmaller ) return

        // Video playback is stopped before the preview takes the whole screen.
        videoPlayerAssistant.stop()

        previewSmaller = false

        setLargePreview()
        pdDraw.visibility = View.GONE
        // The overlay stays hidden while the preview is resized and is shown again 300 ms later by
        // the scheduled Worker; nothing else in this method restores it.
        Worker.create().scheduleAfter(300, object: Worker.OnScheduleTouchedListener {
            override fun onScheduleTouched() {
                pdDraw.visibility = View.VISIBLE
            }
        })
    }

    private fun setLargePreview() {
        // With a movable small preview configured, the touch listener is cleared so the full-size
        // preview no longer reacts to it.
        if ( CalorieMeter.configuration.PREVIEW_SMALL_MOVABLE ) viewFinder.setOnTouchListener(null)

        val layoutParams: RelativeLayout.LayoutParams
        // The cast throws if the preview's parent is not a RelativeLayout.
        layoutParams = (viewFinder.layoutParams as RelativeLayout.LayoutParams)

        // Dropping RIGHT_OF, pinning to the parent bottom, matching the parent in both sizes and
        // zeroing margins makes the preview fill its parent.
        layoutParams.removeRule(RelativeLayout.RIGHT_OF)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.setMargins(0, 0, 0, 0)
        viewFinder.layoutParams = layoutParams
    }

    /**
     * The drawer is hidden first; the video is shown only with internet, otherwise the no-internet
     * notice gets the same video.
     */
    internal fun onThumbnailClicked(videoData: VideoData) {
        hideDrawer()
        if ( hasInternet ) {
            setupForVideoShow(videoData)
        } else {
            showNoInternetForVideo(videoData)
        }
    }

}
