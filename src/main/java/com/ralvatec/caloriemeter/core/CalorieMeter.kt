/*
 * Singleton holding one workout session's state: its id, run state, last saved bitmap, data
 * senders and the host callback. configuration lives in the companion and is shared by every
 * instance. The getters below read it on each access, so assigning a new Configuration changes
 * them at once.
 */
package com.ralvatec.caloriemeter.core

import android.graphics.Bitmap
import android.util.Log
import androidx.camera.view.PreviewView
import java.util.ArrayList
import java.util.UUID

class CalorieMeter private constructor() {

    enum class SESSION_STATE {
        RUNNING, PAUSED, STOPPED
    }

    interface ReverseCallback {
        fun close()
        fun getTotalCalorie(): Float
        fun getTime(): Int
        fun setStatusBarColor(color: Int)
    }

    val configuration: Configuration
        get() = CalorieMeter.configuration

    private var reverseCallback: ReverseCallback? = null
    var sessionId = ""
        private set
    var sessionState = SESSION_STATE.STOPPED
        private set
    var lastData = ArrayList<TimedCalorie>()
    var bitmap: Bitmap? = null
        private set
    /**
     * Starts as a FakeDataSender until a host assigns another.
     */
    var sessionDataSender: SessionDataSender = FakeDataSender()
    var customCalorieCalculator: CalorieCalculator? = null
    private var sessionDataSenderForApproval: SessionDataSenderForApproval = FakeSessionDataSenderWithApproval()

    /**
     * A constant -1; nothing here changes it.
     */
    val statusBarColor = -1
    val statusBarVisibility: Boolean
        get() = configuration.STATUS_BAR_VISIBILITY
    val initialPreviewScaleType: PreviewView.ScaleType
        get() = configuration.INITIAL_PREVIEW_SCALE_TYPE
    val autoBeginDelay: Int
        get() = configuration.BEGIN_WORKOUT_AUTO_DELAY_SECONDS
    val previewAutoFillEnabled: Boolean
        get() = configuration.PREVIEW_AUTO_FILL_ON_WORKOUT_START_ENABLE
    val previewScalingEnabled: Boolean
        get() = configuration.PREVIEW_MANUAL_SCALE_ENABLE
    val outOfFrameCheckInterval: Int
        get() = configuration.OUT_OF_FRAME_CHECKOUT_INTERVAL_SECOND

    fun setReverseCallback(callback: ReverseCallback?) {
        reverseCallback = callback
    }

    fun getSessionDataSenderForApproval(): SessionDataSenderForApproval = sessionDataSenderForApproval

    fun newSessionId() {
        // Makes a fresh random UUID on each call and overwrites the previous id.
        sessionId = UUID.randomUUID().toString()
    }

    fun stateChange(state: SESSION_STATE) {
        sessionState = state
    }

    fun saveBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun notify(event: String) {
        Log.d("CalorieMeter", event)
    }

    companion object {
        /**
         * Renames the JVM getter to configuration(), which would otherwise clash with the explicit
         * getConfiguration function below.
         */
        @get:JvmName("configuration")
        var configuration = Configuration()
        private var calorieMeter: CalorieMeter? = null

        fun getConfiguration(): Configuration = configuration

        fun get(): CalorieMeter? {
            // The instance is created on the first call, and the same one is returned after that,
            // so the result is non-null despite the nullable return type.
            if (calorieMeter == null) calorieMeter = CalorieMeter()
            return calorieMeter
        }
    }
}
