package com.ralvatec.caloriemeter

import android.animation.Animator
import android.view.Surface
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.ralvatec.caloriemeter.core.AbstractActivity
import com.ralvatec.caloriemeter.core.CalorieCalculator
import com.ralvatec.caloriemeter.core.CalorieMeter
import com.ralvatec.caloriemeter.core.Dt
import com.ralvatec.caloriemeter.core.MyBarDataSet
import com.ralvatec.caloriemeter.core.PosenetAnalyzer
import com.ralvatec.caloriemeter.core.VideoPlayerAssistant
import com.ralvatec.caloriemeter.core.Worker
import com.ralvatec.caloriemeter.core.XYMarkerView
import com.ralvatec.caloriemeter.core.dialogs.SessionAboutToEndDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionCancelDialog
import com.ralvatec.caloriemeter.core.dialogs.SessionEndedSuccessfullyDialog
import com.ralvatec.caloriemeter.core.dialogs.WeAreFacingIssueToFetchDialog
import com.ralvatec.caloriemeter.core.plugin_1
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WorkoutActivity : AbstractActivity() {
    private lateinit var viewFinder: PreviewView
    private lateinit var calorieMeter: CalorieMeter
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var posenetAnalyzer: PosenetAnalyzer
    private lateinit var tv_timestamp: TextView
    private lateinit var tv_calorie_value: TextView
    private lateinit var tv_time_value: TextView
    private lateinit var barChart: BarChart
    private lateinit var cb_posenet: CheckBox
    private lateinit var iv_mute: ImageView
    internal lateinit var rl_reward: RelativeLayout
    private lateinit var rl_full_report: RelativeLayout
    private lateinit var tv_calorie_value_circle: TextView
    private lateinit var lav_blast: LottieAnimationView
    private lateinit var tv_reward_message: TextView
    private lateinit var iv_camera_switch: ImageView

    private var imageAnalyzer: ImageAnalysis? = null
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var videoPlayerAssistant: VideoPlayerAssistant

    private var activeDayShown = false
    private var calorie: Float = 0f
    private var sessionEndTime: Long = 0L
    private var seconds: Int = 0
    private var approval_tried = false
    private var sessionCancelDialog: SessionCancelDialog? = null
    private var sessionAboutToEnddialog: SessionAboutToEndDialog? = null
    private var weAreFacingIssueToFetchDialog: WeAreFacingIssueToFetchDialog? = null
    private var networkStateCallback: NetworkStateCallback? = null
    private lateinit var posenetCallback: PosenetAnalyzer.Callback


    /**
     * The listener runs on the main executor only after the provider future has completed, so
     * get() returns at once instead of blocking; cameraProvider stays null until then.
     */
    private fun startCamera() {
        // Must be created before buildUseCases, which hands this executor to the analyzer; reading
        // the lateinit field earlier throws.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            iv_camera_switch.post { iv_camera_switch.visibility = View.VISIBLE }
            bindAllCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    private fun buildUseCases() {
        // posenetCallback is lateinit and must already be assigned, or this line throws.
        posenetAnalyzer = PosenetAnalyzer(this, getCaloculator(), posenetCallback)
        imageAnalyzer = ImageAnalysis.Builder()
                .setTargetRotation(Surface.ROTATION_90)
                .build()
                .also {
                    // Frames are analyzed one at a time on the single camera thread, off the main
                    // thread.
                    it.setAnalyzer(cameraExecutor, posenetAnalyzer)
                }
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(viewFinder.createSurfaceProvider())
        this.preview = preview
    }

    private fun getCaloculator(): CalorieCalculator {
        return calorieMeter.customCalorieCalculator
    }

    /**
     * activeDayShown only becomes true once a reward is shown, so until an answer arrives each
     * call sends the session data again.
     */
    private fun activeDayReached() {
        if (activeDayShown)
            return
        approval_tried = true
        sendSessionDataAndWaitForApproval(object : ApprovalCallback {
            override fun onEvent(event: String) {
                // Any answer, including an unrecognised one, clears the network callback.
                networkStateCallback = null
                // Events other than "approved" and "mile_stone_achieved" show nothing and keep the
                // session file.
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
     * At most one of these dialogs is shown at a time, and none while the full report is on
     * screen.
     */
    internal fun weAreFacingIssueToFetchDialog() {
        try {
            // If rl_full_report is not yet initialized, the lateinit read throws; the exception is
            // ignored and the dialog is still shown.
            if (rl_full_report.visibility == View.VISIBLE) return
        } catch (e: Exception) {
        }

        if (null != weAreFacingIssueToFetchDialog)
            return
        weAreFacingIssueToFetchDialog = WeAreFacingIssueToFetchDialog(this, object : WeAreFacingIssueToFetchDialog.Callback {
            override fun onClose(dialog: WeAreFacingIssueToFetchDialog) {
                try {
                    dialog.dismiss()
                    // Clearing the reference lets a later call show the dialog again.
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

    private fun showActiveDayReward(message: String) {
        tv_reward_message.setText(message)
        // Truncated, not rounded: 12.9 calories shows as "12".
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
        // Set after the animation starts; later activeDayReached calls then return at once.
        activeDayShown = true
    }

    /**
     * The cancel and about-to-end dialogs are dismissed first, so only the summary dialog stays on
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
     * Video, animation and camera are stopped before switching to portrait; the report data is
     * filled in last.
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
        // No-op before the provider future has resolved.
        if (null != cameraProvider)
            cameraProvider!!.unbindAll()
    }

    private fun setFullReportData() {
        tv_timestamp.text = Dt.millis_to_date(sessionEndTime, "MMM dd, yyyy @ hh:mm a")
        tv_calorie_value.text = calorie.toInt().toString()
        tv_time_value.text = formattedTime(seconds)
        // Must run before initializeBarChart, which builds the chart entries.
        updateCalorieArray()
        initializeBarChart()
        plugin_1.applySelf(this)
    }

    private fun initializeBarChart() {
        val xAxisValueFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // X labels are whole numbers: 2.7 is shown as "2".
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
        // With granularity 1 and centered labels, there is one label per whole x step, drawn
        // between grid positions.
        xAxis.granularity = 1f
        xAxis.setCenterAxisLabels(true)
        xAxis.valueFormatter = xAxisValueFormatter
        val leftAxis: YAxis = barChart.axisLeft
        leftAxis.isEnabled = true
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawGridLines(true)
        leftAxis.isGranularityEnabled = true
        leftAxis.granularity = 1f
        // The Y axis always starts at zero, whatever the smallest value is.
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
        // Bar values are not drawn even though setDrawValueAboveBar is on; the marker shows a
        // value when a bar is highlighted.
        data.setDrawValues(false)
        // Each bar fills half of its 1-unit x slot, leaving 0.25 of a unit of gap on each side.
        data.barWidth = 0.5f
        barChart.data = data
        // Turns off the legend enabled earlier, so the finished chart has no legend.
        barChart.legend.isEnabled = false
        barChart.invalidate()
    }


}
