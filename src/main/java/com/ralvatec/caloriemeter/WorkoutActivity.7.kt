package com.ralvatec.caloriemeter

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.Ticker
import com.ralvatec.caloriemeter.core.TimedCalorie
import com.ralvatec.caloriemeter.core.VideoPlayerAssistant
import com.ralvatec.caloriemeter.core.Worker
import com.ralvatec.caloriemeter.core.dialogs.SessionCancelDialog
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.interfaces.DownloadProgressListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class WorkoutActivity : AbstractActivity() {

    private val REQUEST_CODE_PERMISSIONS = 0;
    private val REQUIRED_PERMISSIONS: Array<String> = AbstractActivity.REQUIRED_PERMISSIONS;

    private var start_time = 0L;
    private var calorie = 0f;
    private var prev_calorie = 0f;
    private var preTimestamp = 0L;
    private var timedCalories: ArrayList<TimedCalorie> = ArrayList<TimedCalorie>();
    private var timer: Ticker? = null;
    private var seconds: Int = 0;
    private var sessionEndTime: Long = 0;
    private var achieveNotified = false;

    private var step = 0;

    private var tempSave = "";

    private var analyzeAllowed = false;

    private var sessionCancelDialog: SessionCancelDialog? = null;

    private var backCamera = false;
    private var networkStateCallback: NetworkStateCallback? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null
    private var download_tag: String? = null

    private var approving = false

    var approveTimedCalorie = 0f;
    var approvedCalorieArraySize = 0;


    private var landscape_count: Int = 0
    private lateinit var imageAnalyzer: ImageAnalysis

    private lateinit var calorieMeter: CalorieMeter
    private var download_failed = false;
    private var downloading = false;

    private var prev_landscape: Boolean? = null;

    private lateinit var rl_step: RelativeLayout
    private lateinit var rl_download: RelativeLayout

    internal lateinit var rl_max_invisible_time_toast: RelativeLayout

    private lateinit var iv_step_1_tilt: ImageView
    private lateinit var iv_step_2_fit_to_frame: ImageView
    private lateinit var ll_step1_tilt: LinearLayout

    private lateinit var bt_next: Button

    private lateinit var tv_time: TextView

    private lateinit var pb_progress: ProgressBar

    private lateinit var videoPlayerAssistant: VideoPlayerAssistant
    private lateinit var preview: Preview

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
     * Moves the calorie total since the last call into the bucket chosen by calculateCalArrIndex;
     * e.g. prev_calorie 12.5 and calorie 15.0 add 2.5.
     */
    private fun updateCalorieArray() {
        val day = prev_calorie;
        prev_calorie = calorie;
        val cal_dif: Float = prev_calorie - day;

        val index = calculateCalArrIndex();

        val current_time = System.currentTimeMillis();

        // A bucket is appended only when the list is shorter than index + 1, and it lands at the
        // end of the list, spanning preTimestamp to now; otherwise the existing bucket grows and
        // its end time moves forward.
        if (timedCalories.size < index + 1)
            timedCalories.add(TimedCalorie(preTimestamp, current_time, cal_dif));
        else {
            timedCalories.get(index).caloriesBurnt += cal_dif;
            timedCalories.get(index).sessionToTime = current_time;
        }


        // Each bucket starts where the previous call stopped, so consecutive spans never overlap.
        preTimestamp = current_time;
    }

    private fun saveNewCalorie(cal_dif: Float) {
        val current_time = System.currentTimeMillis()

        // With decimals off, toInt truncates toward zero, so 2.7 becomes "2".
        val dif: String = if (calorieMeter.configuration.CALORIE_SAVE_IN_DECIMAL)
            cal_dif.toString()
        else
            cal_dif.toInt().toString()
        preTimestamp = current_time
    }

    private fun getFileName(): String {
        return CalorieMeter.configuration.SESSION_DATA_FILE_NAME
    }


    private fun appendToFile(text: String?): Boolean {
        // During approval, and only when the configuration deletes session data after approval,
        // each line is also kept in tempSave.
        if (approving)
            if(calorieMeter.configuration.DELETE_SESSION_DATA_AFTER_APPROVAL)
                tempSave += text + "\n"
        // The file is opened in append mode, so earlier lines stay. Returns false if the file
        // cannot be created or written; a null text is written as "null".
        val file = File(filesDir.absolutePath, getFileName())
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                return false
            }
        }
        try {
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
     * Turns total seconds into mm:ss, e.g. 125 gives "02:05". Minutes are not capped, so 3600
     * gives "60:00".
     */
    private fun formattedTime(mint: Int): String {
        val minutes: Int = mint / 60;
        val seconds: Int = mint % 60;
        val string: String = String.format("%02d:%02d", minutes, seconds);
        return string;
    }

    private fun alertMaxInvisibleTime(text: String) {
        try{
            findViewById<TextView>(R.id.tv_icon_toast_text).setText(text);
        }catch (ex: Exception){

        }

        // The text is set at once, but the fade-in starts 2000 ms later and runs for 300 ms.
        Worker.create().scheduleAfter(2000L, object : Worker.OnScheduleTouchedListener{
            override fun onScheduleTouched() {
                rl_max_invisible_time_toast.animate().alpha(1f).setDuration(300).setListener(ToastFadeListener(this@WorkoutActivity)).start();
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
            // Once the goal has been announced, the dialog shows an empty message.
            if(achieveNotified)
                sessionCancelDialog?.setMessage("");
            sessionCancelDialog?.show();
        }catch (ex: Exception){

        }
    }

    /**
     * A running session is stopped and shown as ended; in any other state the screen just
     * finishes.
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

    private fun markDownloaded() {
        // commit writes synchronously, so the flag is stored before the UI changes.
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

    private fun isMarkedDownloaded(): Boolean {
        return getSharedPreferences(CalorieMeter.configuration.SDK_PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(CalorieMeter.configuration.MARK_DOWNLOAD_KEY, false);
    }

    private fun onDownloadCompleted() {
        networkStateCallback = null;
        rl_download.visibility = View.GONE
        markDownloaded();
    }

    private fun onDownloadFailed() {
        Log.d("download__", "failed");
    }


    /**
     * Clears the downloaded flag first, so a partly written file never passes getModelExists. The
     * previous request is cancelled by its tag, and a new time-based tag is made.
     */
    private fun downloadModel() {
        showDownloadBackground();
        markNotDownloaded();
        downloading = true;
        download_failed = false
        AndroidNetworking.cancel(download_tag)

        download_tag = System.currentTimeMillis().toString();

        AndroidNetworking.download(CalorieMeter.configuration.MODEL_FETCH_URL, filesDir.toString(), CalorieMeter.configuration.MODEL_FILE_NAME)
                .setTag(download_tag)
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(object : DownloadProgressListener {
                    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
                        // Integer percent, e.g. 512 of 2048 bytes gives 25. totalBytes must be
                        // nonzero, because Long division by zero throws.
                        pb_progress.setProgress((bytesDownloaded * 100 / totalBytes).toInt());
                    }
                })
                .startDownload(object : DownloadListener {
                    // Listener callbacks hand view work to the UI thread through runOnUiThread.
                    override fun onDownloadComplete() {
                        downloading = false;
                        download_failed = false
                        runOnUiThread { onDownloadCompleted() };

                    }

                    override fun onError(anError: ANError?) {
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
     * Both checks are needed: the file can exist after a failed or interrupted download, and the
     * flag is set only on completion.
     */
    private fun getModelExists(): Boolean {
        return getModelFile().exists() && isMarkedDownloaded();
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // While the model downloads, rotations are ignored entirely. prev_landscape is not
        // updated, so the next rotation after the download is still compared with the last handled
        // one.
        if (downloading) {
            return
        }
        // The cancel dialog is rebuilt so its size matches the new orientation.
        if (sessionCancelDialog != null) {
            sessionCancelDialog?.dismiss()
            closeScreen(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        }
        onOrientationChanged(isLandscape, true)
    }



    private fun onOrientationChanged(landscape: Boolean, from_configuration: Boolean) {
        // Runs only on a real change. prev_landscape starts as null, so the first call always
        // runs.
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
                    // Step 1 is shown only if the current resources also report landscape.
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
     * If permissions are missing, the camera is not started here; the request uses
     * REQUEST_CODE_PERMISSIONS.
     */
    private fun startDetect() {
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
    }

    /**
     * Returns false at the first missing permission. An empty list counts as all granted.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(baseContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun switchCamera() {
        // The flag flips even without a provider, so the choice applies at the next bind.
        backCamera = !backCamera
        if (cameraProvider == null) {
            return
        }
        try {
            bindAllCameraUseCases()
        } catch (exc: CameraInfoUnavailableException) {
        }
    }

    private fun bindAllCameraUseCases() {
        cameraSelector = if (backCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        try {
            // Earlier use cases are unbound before rebinding, so switching cameras replaces the
            // old binding. Analysis rotation is fixed at ROTATION_90, whatever the display
            // rotation is.
            cameraProvider?.unbindAll()
            buildUseCases()
            imageAnalyzer.setTargetRotation(Surface.ROTATION_90)
            cameraProvider?.bindToLifecycle(this as LifecycleOwner, cameraSelector!!, imageAnalyzer, preview )
        } catch (exc: Exception) {
        }
    }

}
