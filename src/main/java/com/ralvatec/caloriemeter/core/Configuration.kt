/*
 * Holds the calorie meter's settings and fixed texts as plain properties on an instance. Callers
 * may change the var settings freely because nothing here checks their values. The val entries
 * stay fixed. The preview scale type is internal, so outside the module it is chosen through
 * setInitialScaleFill. The nested PREVIEW_SCALE_TYPE object exposes the same two scale types by
 * shorter names.
 */
package com.ralvatec.caloriemeter.core

import androidx.camera.view.PreviewView

class Configuration {
    var CHART_SCALE_ENABLED = false
    internal var PREVIEW_SMALL_MOVABLE = false
    var STATUS_BAR_VISIBILITY = false
    var TIME_UNIT_FOR_DURATION = "min"
    var CALORIE_SAVE_IN_DECIMAL = true
    var DELETE_SESSION_DATA_AFTER_APPROVAL = true
    var FIT_RESTIRCT_WITHIN_FRAME = true
    var TOP_BAR_BACK_ENABLED = true
    var OUT_OF_FRAME_MESSAGE = "You are out of frame"
    var OUT_OF_FRAME_NOTIFICATION_SHAKING_ENABLED = true
    var OUT_OF_FRAME_NOTIFICATION_CLOSE_ON_TOUCH_ENABLED = true
    var OUT_OF_FRAME_NOTIFICATION_ENABLED = true
    var OUT_OF_FRAME_CHECKOUT_INTERVAL_SECOND = 2
    var AUTO_DELAYED_BEGIN_WORKOUT_AFTER_FIT_IN_FRAME = true
    var BEGIN_WORKOUT_AUTO_DELAY_SECONDS = 2
    var PREVIEW_AUTO_FILL_ON_WORKOUT_START_ENABLE = true
    var PREVIEW_MANUAL_SCALE_ENABLE = true
    internal var INITIAL_PREVIEW_SCALE_TYPE = PreviewView.ScaleType.FIT_CENTER

    var WITH_VIDEO = true
    var TARGET_CALORIE = 300
    /**
     * In seconds: 90*60.
     */
    var MAX_ACHIEVE_TIME = 5400 //90 min
    /**
     * Also in seconds: 15*60.
     */
    var MAX_INVISIBLE_TIME = 900 // 15 min
    var MODEL_FETCH_URL: String = "https://models.example/posenet_model.tflite"
    /**
     * A mutable list, so callers can add, remove or replace the videos offered.
     */
    var VIDEOS =
        arrayListOf<VideoData>(
            VideoData.fromYoutubeId("4842TTCWCV4"),
            VideoData.fromYoutubeId("nqQgRJLRxcw"),
            VideoData.fromYoutubeId("PdPEBkqVrqY"),
            VideoData.fromYoutubeId("7Xfk5aFY4DE")
        )
    /**
     * True selects FILL_CENTER, which fills the preview and may crop it. False selects FIT_CENTER,
     * which shows the whole frame and may leave bars.
     */
    fun setInitialScaleFill(fill: Boolean) {
        INITIAL_PREVIEW_SCALE_TYPE = if (fill) {
            PreviewView.ScaleType.FILL_CENTER
        } else {
            PreviewView.ScaleType.FIT_CENTER
        }
    }

    fun getChartScaleEnabled(): Boolean {
        return CHART_SCALE_ENABLED
    }

    /**
     * A nested object, so it is shared by all Configuration instances and reached as
     * Configuration.PREVIEW_SCALE_TYPE.
     */
    object PREVIEW_SCALE_TYPE {
        val FIT: PreviewView.ScaleType = PreviewView.ScaleType.FIT_CENTER
        val FILL: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER
    }

    /**
     * Milliseconds, unlike the second-based limits above.
     */
    val SESSION_ABOUT_TO_END_DIALOG_SHOW_DELAY = 60000L // 1 min
    val CHART_LABEL = "Energy burnt"
    val CAL_UNIT_IN_CHART = "cal"
    val SESSION_DATA_FILE_NAME = "caloriemeter_session_data"
    val MOVE_AWAY_FROM_CAMERA_TEXT = "Move 5ft away from the camera"
    val STEP_THREE_NEXT_BUTTON_TEXT = "Begin Workout"
    val SMALL_PREVIEW_WIDTH = 150f
    val SMALL_PREVIEW_HEIGHT = 75f
    val SMALL_PREVIEW_MIN_MARGIN = 50
    val PREVIEW_SMALL_TAP_MOVE_THRESHOLD = 15
    val MARK_DOWNLOAD_KEY = "model_downloaded"
    val SDK_PREFERENCE_NAME = "com.ralvatec.caloriemeter_sdk"
    internal val TIME_UNIT = "min"
    internal val MODEL_FILE_NAME = "posenet_model.tflite"
    internal val INTERCEPT = 2.551f
    internal val ANALYZE_INTERVAL = 20
    internal val SAVE_INTERVAL = 60
    internal var APPROVAL_TRIAL_COUNT = 3
    val STEP_INSTRUCTIONS = listOf(
        "Step 1: Tilt your phone in a horizontal position", "Step 2: Position yourself in front of this frame",
        "BURN THOSE CALORIES! You're all set and ready to go...", "Starting..."
    )
    /**
     * The text states 90 minutes outright, so it does not follow changes to MAX_ACHIEVE_TIME.
     */
    val MAX_ACHIEVE_TIME_ALERT_TEXT = "Disclaimer: Time available for workout is maximum 90 minutes"
    /**
     * Likewise fixed at 15 minutes, independent of MAX_INVISIBLE_TIME.
     */
    val MAX_INVISIBLE_TIME_ALERT_TEXT = "If the screen is inactive for 15 mins the session would end"
}
