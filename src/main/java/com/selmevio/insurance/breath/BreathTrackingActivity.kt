/*
 * Runs a timed breathing exercise screen: it loads exercises through DashboardViewModel, lets the
 * user pick one in a bottom sheet, and counts each cycle down through inhale, hold, exhale and an
 * optional second hold. Each phase is a one-second java.util.Timer whose ticks run off the main
 * thread and post text, vibration, a dashed ring and a wave level back through a main-looper
 * Handler. The finish callback of each phase starts the next, so inhale → holdBetween → exhale →
 * holdLast → scheduleNextCycle is driven by those callbacks. Pausing cancels the current Timer and
 * keeps currentTime and currentAction, which resumeBreathingExercise uses to restart the
 * interrupted phase. After the last cycle the start and end times are posted as a push-detail
 * request, and its result, success or error, opens a completion sheet whose close button resets
 * the screen.
 */
package com.selmevio.insurance.breath

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityBreathTrackingBinding
import com.selmevio.insurance.databinding.DialogBreathingExerciseCompleteBinding
import com.selmevio.insurance.databinding.DialogBreathingExerciseListBinding
import com.selmevio.insurance.models.BreathingExerciseListModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Holds all exercise state in fields shared by the main thread and the Timer thread; nothing is
 * kept in savedInstanceState, so a recreated activity runs initView again and starts over.
 */
class BreathTrackingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBreathTrackingBinding
    private lateinit var dialogBreathingExerciseList: Dialog
    private lateinit var dialogBreathingExerciseComplete: Dialog
    private lateinit var dialogBreathingExerciseListBinding: DialogBreathingExerciseListBinding
    private lateinit var dialogBreathingExerciseCompleteBinding: DialogBreathingExerciseCompleteBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Fetched anew in each countdown and cleared on back or destroy; ticks use it through a
     * null-safe call, so a cleared vibrator just skips the buzz.
     */
    private var vibrator: Vibrator? = null

    /**
     * Null until a successful master response with at least one item; readers use ?. so a null
     * list reads as no selection.
     */
    private var breathingExerciseList: ArrayList<BreathingExerciseListModel>? = null

    /**
     * Phase lengths in seconds, copied from the selected exercise in startBreathingExercise;
     * countdown ticks once per second, so a phase of N seconds shows N down to 00.
     */
    private var inhaleTime = 0 // seconds
    private var holdBetween = 0 // Hold after inhale
    private var exhaleTime = 0  // seconds
    private var holdLast = 0  // Hold after exhale
    /**
     * Seconds per cycle, the sum of the four phase lengths, e.g. 4+7+8+0 = 19; it splits each dash
     * into per-tick shares and scales list progress.
     */
    private var maxDashProgress = 0
    /**
     * Eight until an exercise supplies breathCount; it sets how many cycles run and is passed to
     * the ring as its dash count.
     */
    private var totalCycles = 8
    /**
     * Decremented on the Timer thread and read on the main thread; pausing leaves the seconds
     * still owed to the current phase here.
     */
    private var currentTime = 0 // Remaining time for the current phase
    private var cycleCount = 0 // Number of completed cycles
    private var remainingTime = 0
    /**
     * Completed cycles; raised just before scheduleNextCycle, so it trails cycleCount by one while
     * a cycle runs.
     */
    private var filledDashes = 0  // Track how many dashes have been filled
    /**
     * Replaced by a new Timer at the start of every phase, so cancel() here stops only the phase
     * currently counting.
     */
    private var timerBreathingExercise: Timer = Timer() // Initialize the timer
    private val handler = Handler(Looper.getMainLooper()) // To update UI on the main thread

    /**
     * Set synchronously by updatePhase to one of the phase constants, empty before the first
     * phase; resumeBreathingExercise and updateWaveProgressBar both branch on it.
     */
    private var currentAction = ""

    /**
     * Counted-tick index within the current cycle, reset to 1 by scheduleNextCycle and not reset
     * on resume.
     */
    private var progressBarProgress: Int = 1

    /**
     * Starts true; countdown clears it at every phase start and togglePlayPause flips it, so it is
     * false whenever a phase Timer should be counting.
     */
    private var isPaused = true

    var progressCount = 0
    var started = false

    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Used as phase keys and, for Inhale and Exhale, as on-screen labels; both hold keys display
     * HOLD.
     */
    private val INHALE = "Inhale"
    private val EXHALE = "Exhale"
    private val HOLD = "Hold"
    private val HOLD_BETWEEN = "HoldBetween"
    private val HOLD_LAST = "HoldLast"
    /**
     * Set only when the completion sheet is closed; the next play tap then restarts the selected
     * exercise instead of toggling pause.
     */
    private var isExerciseFinished = false

    private var startTime = ""
    private var endTime = ""

    /**
     * Stops completion sheets from stacking; only the sheet's close button clears it.
     */
    private var isDialogShowing = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        initView()
    }

    private fun initView() {
        // The request value is posted before the observers attach, but postValue dispatches on a
        // later main-thread pass, so nothing is dispatched before setObservers has run.
        setBreathingMasterAPICall()
        setOnClicks()
        setObservers()
    }

    private fun setObservers() {
        dashboardViewModel.breathingMaster.observe(this, breathingMasterObserver)
        dashboardViewModel.breathingPushDetail.observe(this, breathingPushDetailObserver)
    }

    private fun setBreathingMasterAPICall() {
        // Posts null into the holder returned by getBreathingMasterResponse(); this screen reads
        // the exercise list only from breathingMaster.
        dashboardViewModel.getBreathingMasterResponse().postValue(null)
    }

    /**
     * Sends membership and policy from PrefHelper with the exercise id and both timestamps, then
     * sets the preference flag as soon as the request is posted, not when it succeeds.
     */
    private fun setBreathingPushDetailAPICall(breathIdString: Int, startTimeString: String, endTimeString: String) {
        dashboardViewModel.getBreathingPushDetailRequestModel().postValue(BreathingPushDetailRequestModel(prefHelper.getMembershipId(), prefHelper.getPolicyNumber(), breathIdString, startTimeString, endTimeString))
        prefHelper.setIsBreathingPushDetailApiCall(true)
    }

    /**
     * A SUCCESS with a code other than 1 or with null data only hides the progress dialog, as
     * ERROR does, leaving the list null.
     */
    private val breathingMasterObserver = Observer<Resource<GetBreathingMasterResponseModel>> {

        when (it.status) {
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val getBreathingMasterResponseModel: GetBreathingMasterResponseModel? = it.data
                if (getBreathingMasterResponseModel != null && getBreathingMasterResponseModel.code == 1 && getBreathingMasterResponseModel.data != null)
                    setBreathingExerciseListData(getBreathingMasterResponseModel)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
        }
    }

    /**
     * Success and error both hide the progress dialog and open the completion sheet, so completion
     * shows whether or not the push went through.
     */
    private val breathingPushDetailObserver =
        Observer<Resource<BreathingPushDetailResponseModel>> {
            when (it.status) {
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(
                        this,
                        getString(R.string.progressdialog_text)
                    )
                }

                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    showBBreathingExerciseCompleteDialog()
                }

                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    showBBreathingExerciseCompleteDialog()
                }
            }
        }

    /**
     * Copies each server item into a list model with its trailing flags false and counters 0, then
     * selects the first item and starts it at once. An empty data list leaves
     * breathingExerciseList untouched, and any exception is only logged.
     */
    private fun setBreathingExerciseListData(getBreathingMasterResponseModel: GetBreathingMasterResponseModel) {
        try {
            val listItems = ArrayList<BreathingExerciseListModel>()

            if (getBreathingMasterResponseModel.data.size > 0) {

                getBreathingMasterResponseModel.data.forEach { data ->
                    listItems.add(
                        BreathingExerciseListModel(
                            data.title,
                            data.breathId,
                            data.breathDesc,
                            data.inhale,
                            data.holdBetween,
                            data.breathCount,
                            data.exhale,
                            data.holdLast,
                            false,
                            false,
                            0,
                            0
                        )
                    )
                }

                breathingExerciseList = listItems

                // The first exercise becomes both the selection and the one marked playing,
                // because setBreathingExerciseView starts whichever item isSelected.
                if (breathingExerciseList!!.size > 0) {
                    breathingExerciseList!![0].isSelected = true
                    breathingExerciseList!![0].isPlaying = true
                }

                setBreathingExerciseView()

            }
        } catch (ex: java.lang.Exception) {
            Utilities.showLog("zzz_breathTrackingActivity","setBreathingExerciseListData Exception: " + ex.message)
        }
    }

    private fun setOnClicks() {
        binding.cardSelectExercise.setOnClickListener {
            showBreathingExerciseListDialog()
        }

        // After the completion sheet was closed, a tap starts the selected exercise over;
        // otherwise it pauses or resumes the current phase.
        binding.imgPlayPauseBtn.setOnClickListener {
            if (isExerciseFinished) {
                setBreathingExerciseView()
                isExerciseFinished = false
            } else {
                pauseExercise()
            }
        }
    }

    /**
     * Reads isPaused before togglePlayPause flips it: going from paused to running marks only the
     * selected exercise as playing, going to paused clears every playing flag; map is used only
     * for these side effects.
     */
    private fun pauseExercise() {
        breathingExerciseList?.map { exercise ->
            if (isPaused) {
                exercise.isPlaying = exercise.breathId == getSelectedExercise()?.breathId
            } else {
                exercise.isPlaying = false
            }
        }
        togglePlayPause()
    }

    /**
     * Builds a fresh sheet and binding on each open; the adapter shares breathingExerciseList, so
     * flags and progress changed here show after notifyDataSetChanged. With no list the sheet
     * opens without an adapter.
     */
    private fun showBreathingExerciseListDialog() {
        dialogBreathingExerciseListBinding =
            DialogBreathingExerciseListBinding.inflate(LayoutInflater.from(this))
        dialogBreathingExerciseList = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialogBreathingExerciseList.setContentView(dialogBreathingExerciseListBinding.root)

        if (breathingExerciseList != null && breathingExerciseList!!.isNotEmpty()) {
            dialogBreathingExerciseListBinding.rvBreathingExerciseList.visibility = View.VISIBLE
            dialogBreathingExerciseListBinding.rvBreathingExerciseList.adapter =
                breathingExerciseList?.let { list ->
                    BreathingExerciseListAdapter(list, this) { updatedItem ->
                        updateSelectedItem(updatedItem)
                    }
                }
        }

        dialogBreathingExerciseList.show()
    }

    /**
     * Shows the non-cancelable completion sheet at most once until its close button runs; the GIF
     * load and show are skipped when the activity is finishing or destroyed, and any exception is
     * logged.
     */
    private fun showBBreathingExerciseCompleteDialog() {
        try {
       
        if (isDialogShowing) return
        isDialogShowing = true
        dialogBreathingExerciseCompleteBinding =
            DialogBreathingExerciseCompleteBinding.inflate(LayoutInflater.from(this))
        dialogBreathingExerciseComplete =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialogBreathingExerciseComplete.setContentView(dialogBreathingExerciseCompleteBinding.root)
        dialogBreathingExerciseComplete.setCancelable(false)
        if (!isFinishing && !isDestroyed) {
            Glide.with(this).asGif().load(R.raw.gif_breathing_exercise) // R.raw for raw folder
                .into(dialogBreathingExerciseCompleteBinding.imgSuccess)
        }

        // Leaves through onBackPressed, which also cancels the timer and the vibrator.
        dialogBreathingExerciseCompleteBinding.cardBackToHome.setOnClickListener {
            onBackPressed()
        }
        // Resets cycles, text, ring and wave and shows the play icon; updateWaveProgressBar reads
        // the 00 just written, and isExerciseFinished makes the next play tap restart rather than
        // resume.
        dialogBreathingExerciseCompleteBinding.closeDialog.setOnClickListener {
            if (dialogBreathingExerciseComplete.isShowing && !isFinishing!!) {
                dialogBreathingExerciseComplete.dismiss()
                isDialogShowing = false
                isPaused = true
                cycleCount = 0
                filledDashes = 0
                binding.txtTimeCount.text = "00"
                binding.txtStepName.text = "Inhale"

                updateProgressBar(0, 0f)
                updateWaveProgressBar()
                setWaveProgressBar(0)
                setPlayButton(true)
                isExerciseFinished = true

            }

        }
        if (!isFinishing && !isDestroyed) {
            if (!dialogBreathingExerciseComplete.isShowing) {
                dialogBreathingExerciseComplete.show()
            }
        }
    } catch (ex: Exception) {
        Utilities.showLog("zzz_breathTrackingActivity","showBBreathingExerciseCompleteDialog Exception: " + ex.message)
    }
    }

    /**
     * With nothing selected, startBreathingExercise keeps the previous phase lengths and cycle
     * count.
     */
    private fun setBreathingExerciseView() {
        binding.txtSelectExercise.text = getSelectedExercise()?.title
        val cycles = getSelectedExercise()?.breathCount
        startBreathingExercise(cycles, getSelectedExercise())
    }

    /**
     * Tapping the exercise already selected acts as play/pause with the same flag rules as
     * pauseExercise. Tapping another selects it, marks it the only one playing and, if the sheet
     * is open, closes it and restarts with the new timings; the list is redrawn in both cases.
     */
    private fun updateSelectedItem(updatedItem: BreathingExerciseListModel) {
        if (updatedItem.breathId == getSelectedExercise()?.breathId) {
            breathingExerciseList?.map { exercise ->
                if (isPaused) {
                    exercise.isPlaying = exercise.breathId == updatedItem.breathId


                } else {
                    exercise.isPlaying = false
                }
            }
            togglePlayPause()
        } else {
            breathingExerciseList?.map { exercise ->
                exercise.isSelected = exercise.breathId == updatedItem.breathId
                exercise.isPlaying = exercise.breathId == updatedItem.breathId
            }
            if (dialogBreathingExerciseList.isShowing) {
                dialogBreathingExerciseList.dismiss()
                setBreathingExerciseView()
            }
        }
        dialogBreathingExerciseListBinding.rvBreathingExerciseList.adapter?.notifyDataSetChanged()

    }

    // Function to toggle pause and resume state
    private fun togglePlayPause() {
        // Pausing cancels only the running Timer, so currentTime and currentAction still hold the
        // point to resume from.
        isPaused = !isPaused
        if (isPaused) {
            // Pause the current countdown
            timerBreathingExercise.cancel()
            setPlayButton(true)
        } else {
            // Resume the current countdown
            resumeBreathingExercise()
            setPlayButton(false)
        }
    }

    // Function to toggle pause and resume button
    private fun setPlayButton(isPlayBtnShow: Boolean) {
        // true gives the play icon without tint and the disable wave colors; false gives the
        // grey-tinted pause icon and the active colors. countdown calls it with false at every
        // phase start.
        if (isPlayBtnShow) {
            binding.imgPlayPauseBtn.setImageDrawable(resources.getDrawable(R.drawable.ic_play_start))
            binding.imgPlayPauseBtn.clearColorFilter()
            binding.txtTimeCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.home_green_light_hr_progress
                )
            )
            binding.waveProgressBar.behidWaveColor =
                ContextCompat.getColor(this, R.color.front_wave_disable_color)
            binding.waveProgressBar.frontWaveColor =
                ContextCompat.getColor(this, R.color.behind_wave_disable_color)
        } else {
            binding.imgPlayPauseBtn.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_pause_circle
                )
            )
            binding.imgPlayPauseBtn.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.home_empty_grey
                ), PorterDuff.Mode.SRC_IN
            )
            binding.txtTimeCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.already_register_color
                )
            )
            binding.waveProgressBar.behidWaveColor =
                ContextCompat.getColor(this, R.color.home_green_light_hr_progress)
            binding.waveProgressBar.frontWaveColor =
                ContextCompat.getColor(this, R.color.already_register_color)
        }
    }

    // Function to resume the widget breathing exercise
    private fun resumeBreathingExercise() {

        // Resumes with the seconds left in the interrupted phase, then chooses what follows from
        // currentAction, which keeps the two hold phases apart.
        countdown(currentTime) {
            // Move to the next phase depending on the pause state
            if (currentAction == INHALE) {
                // E.g. paused after 03 and 02 in a four-second inhale: currentTime is 2, the
                // resumed countdown shows 02, ticks 01 and 00, and the tick after 00 calls
                // holdBetween, so the inhale still gets four counted ticks in all.
                holdBetween()
            } else if (currentAction == HOLD_BETWEEN) {
                exhale()
            } else if (currentAction == EXHALE && holdLast > 0) {
                holdLast()
            } else {
                // After Exhale, mark the cycle as done
                filledDashes++
                scheduleNextCycle()
            }
        }
    }

    /**
     * Null when the list is missing or no item has isSelected set.
     */
    private fun getSelectedExercise() = breathingExerciseList?.find {
        it.isSelected
    }


    // Function to start the widget breathing exercise
    fun startBreathingExercise(cycles: Int?, breathingExerciseListModel: BreathingExerciseListModel?) {
        // Cancels any phase still counting before the timings change.
        timerBreathingExercise.cancel()
        startTime = getCurrentDateTime()
        breathingExerciseListModel?.let {
            inhaleTime = it.inhale
            holdBetween = it.holdBetween
            exhaleTime = it.exhale
            holdLast = it.holdLast
            totalCycles = it.breathCount
        }

        maxDashProgress = inhaleTime + holdBetween + exhaleTime + holdLast

        cycleCount = 0
        filledDashes = 0

        updateProgressBar(0, 0f)
        setWaveProgressBar(0)

        scheduleNextCycle()
    }

    // Function to schedule the next cycle or finish the exercise
    private fun scheduleNextCycle() {
        // E.g. with 8 cycles, cycleCount runs 1 to 8 as each cycle begins; when the eighth ends it
        // is no longer below 8 and the exercise finishes.
        if (cycleCount < totalCycles) {
            progressBarProgress = 1
            cycleCount++
            updateProgressBar(filledDashes, 0f)
            inhale()  // Start the next cycle
        } else {
            timerBreathingExercise.cancel()  // End after reaching total cycles
            // Finishing runs on the main thread: the end time is taken there, and the push request
            // goes out only if an exercise is still selected.
            handler.post {
                binding.txtTimeCount.text = "00"
                val breathId = getSelectedExercise()?.breathId
                endTime = getCurrentDateTime()
                breathId?.let { setBreathingPushDetailAPICall(it, startTime, endTime) }
            }
        }
    }

    // Fill the dash for Inhale and then go to hold
    private fun inhale() {
        // Each phase function sets currentTime, names the phase and hands countdown the next step
        // as its finish callback.
        currentTime = inhaleTime
        updatePhase(INHALE)
        countdown(inhaleTime) {
            holdBetween()
        }
    }

    // Hold for the specified time
    private fun holdBetween() {
        // Runs even when holdBetween is 0: countdown(0) shows 00, counts no tick and moves on at
        // the next second, so a zero hold still takes about a second.
        currentTime = holdBetween
        updatePhase(HOLD_BETWEEN)
        countdown(holdBetween) {
            exhale()
        }
    }

    // Fill the dash for Exhale and then go to hold
    private fun exhale() {
        currentTime = exhaleTime
        updatePhase(EXHALE)
        countdown(exhaleTime) {
            // Unlike holdBetween, a zero holdLast is skipped, so the cycle ends straight after
            // exhale.
            if (holdLast > 0) {
                holdLast()
            } else {
                // After Exhale, mark the cycle as done
                filledDashes++
                scheduleNextCycle()
            }
        }
    }

    private fun holdLast() {
        currentTime = holdLast
        updatePhase(HOLD_LAST)
        countdown(holdLast) {
            // After the last hold, mark the cycle as done
            filledDashes++
            scheduleNextCycle()
        }
    }

    // Countdown timer for each phase with a callback for the next phase
    private fun countdown(seconds: Int, onFinish: () -> Unit) {
        // Clears isPaused because every phase start, a resume included, means the Timer is
        // running. The first tick comes after one second, so an N-second phase shows N, counts
        // down to 00 and calls onFinish on the tick after, N+1 ticks in all.
        isPaused = false
        currentTime = seconds
        val phaseDuration = seconds.toFloat()  // Total time for the phase
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Set the initial second before starting the timer
        handler.post {
            if (currentTime >= 0) {
                binding.txtTimeCount.text = String.format("%02d", currentTime)
            }
        }
        setPlayButton(false)
        // Set up the timer to tick every second
        timerBreathingExercise = Timer()
        timerBreathingExercise.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // run() executes on the Timer's own thread, so every view change below goes
                // through handler.post.
                currentTime--
                if (!this@BreathTrackingActivity.isFinishing && !this@BreathTrackingActivity.isDestroyed) {
                    handler.post {
                        // Buzzes 50 ms for each second shown, 00 included, but not on the tick
                        // that ends the phase.
                        if (currentTime >= 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                            } else {
                                vibrator?.vibrate(50)
                            }
                        }
                    }

                    if (currentTime >= 0) {
                        // Share of one dash reached in this cycle: with 19 seconds per cycle the
                        // fifth counted tick gives 5/19, and since each phase adds one counted
                        // tick per second, the cycle's last tick reaches 19/19.
                        val currentMaxProgress = (progressBarProgress.toFloat() * (1f / maxDashProgress))
                        progressBarProgress++

                        Utilities.showLog("zzz_breath", "currentTime: $currentTime, phaseDuration: $phaseDuration")
                        // Copied because currentTime may already have moved on by the time the
                        // posted block runs.
                        val shownTime = currentTime
                        handler.post {
                            updateProgressBar(filledDashes, currentMaxProgress)
                            binding.txtTimeCount.text =
                                String.format("%02d", shownTime)  // Keep the last second visible
                            updateWaveProgressBar()
                        }
                    }
                    if (currentTime < 0) {
                        cancel()  // Stop the timer after the countdown ends
                        handler.post {
                            onFinish()  // Proceed to the next phase
                        }
                    }

                }

            }
        }, 1000, 1000)
    }

    // Function to update the wave progress bar
    private fun updateWaveProgressBar() {
        // Reads the seconds back from the text, so it must hold a number. Integer steps: a
        // 4-second inhale gives 100/4 = 25, so shown 3, 2, 1, 0 give 25, 50, 75, 100; a 7-second
        // inhale steps by 14, giving 16 at 6.
        val progressWave = binding.txtTimeCount.text.toString().toInt()
        var currentMaxProgress = 0
        if (currentAction == INHALE) {
            currentMaxProgress = if (progressWave > 0) {
                100 - (100 / inhaleTime) * progressWave
            } else {
                100
            }
        } else if (currentAction == HOLD_BETWEEN) {
            currentMaxProgress = 100
        } else if (currentAction == EXHALE) {
            // Exhale drains in the same steps: 8 seconds give 100/8 = 12, so shown 7 is 84 and
            // shown 1 is 12, and 0 once currentTime is no longer above 0. The first hold stays
            // full and the last one empty.
            currentMaxProgress = if (currentTime > 0) {
                (100 / exhaleTime) * progressWave
            } else {
                0
            }
        } else if (currentAction == HOLD_LAST) {
            currentMaxProgress = 0
        }
        Utilities.showLog(
            "zzz_breath",
            "updateWaveProgressBar ${binding.txtStepName.text} ${binding.txtTimeCount.text} currentMaxProgress: $currentMaxProgress progressWave: $progressWave"
        )
        setWaveProgressBar(currentMaxProgress)
    }

    // Function to update the wave progress bar on the UI thread
    private fun setWaveProgressBar(currentMaxProgress: Int) {
        // runOnUiThread runs the block at once when already on the main thread, which is where the
        // shown callers run.
        runOnUiThread {
            binding.waveProgressBar.setProgressSmoothly(currentMaxProgress)
        }
    }

    // Function to update the progress of the dashed circle
    private fun updateProgressBar(currentFilledDashes: Int, currentPhaseProgress: Float) {
        Utilities.showLog("zzz_breath", "totalCycles: $totalCycles, currentFilledDashes: $currentFilledDashes, currentPhaseProgress: $currentPhaseProgress")

        binding.dashedProgressBar.updateProgress(totalCycles, currentFilledDashes, currentPhaseProgress)
        // The list sheet may never have been opened, hence the isInitialized check; while it
        // shows, the selected item gets progress in seconds, e.g. 2 full cycles of 19 plus 11/19
        // gives 38 + 11 = 49.
        if (this::dialogBreathingExerciseList.isInitialized) {

            if (dialogBreathingExerciseList.isShowing) {
                getSelectedExercise()?.breathId?.let {
                    updateProgressForSpecificExercise(it, (currentFilledDashes * maxDashProgress) + (currentPhaseProgress * maxDashProgress).toInt())
                }
            }
        }
    }

    // Update the progress of a specific exercise in the list
    fun updateProgressForSpecificExercise(exerciseId: Int, newProgress: Int) {
        Utilities.showLog("zzz_breath", "updateProgressForSpecificExercise exerciseId: $exerciseId, newProgress: $newProgress")

        breathingExerciseList?.find { exercise ->
            exercise.breathId == exerciseId
        }?.progress = newProgress
        // Full progress is maxDashProgress × totalCycles, e.g. 19 × 8 = 152; only an exact match
        // marks the exercise stopped and closes the sheet. Needs the list sheet and its binding to
        // exist, which updateProgressBar checks before calling.
        if (newProgress == maxDashProgress * totalCycles) {
            breathingExerciseList?.find { it.breathId == exerciseId }?.isPlaying = false
            dialogBreathingExerciseList.dismiss()
        }
        runOnUiThread {
            dialogBreathingExerciseListBinding.rvBreathingExerciseList.adapter?.notifyDataSetChanged()
        }

    }

    // Update the step name (Inhale, Exhale, Hold)
    private fun updatePhase(phase: String) {
        // currentAction changes at once so resume and wave logic see the new phase; only the label
        // waits for the main thread.
        currentAction = phase
        handler.post {
            if (currentAction == HOLD_BETWEEN || currentAction == HOLD_LAST) {
                binding.txtStepName.text = HOLD
            } else {
                binding.txtStepName.text = phase
            }
        }
    }

    // Stop the timer and vibration when leaving the screen
    override fun onBackPressed() {
        // super.onBackPressed() runs first; the current Timer and any vibration are then stopped
        // so the phase's ticks end.
        super.onBackPressed()
        if (timerBreathingExercise != null) {
            timerBreathingExercise.cancel()
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
        vibrator = null
    }

    override fun onPause() {
        super.onPause()
        // This goes through the toggle only while running, so leaving the screen always pauses.
        if (!isPaused) {
            pauseExercise()
        }
    }

    /**
     * Same teardown as onBackPressed, for exits that do not go through back.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timerBreathingExercise != null) {
            timerBreathingExercise.cancel()
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
        vibrator = null
    }

    /**
     * Local time to the millisecond in the default locale; taken at the start and end of each run
     * for the push request.
     */
    fun getCurrentDateTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return dateFormat.format(Date())
    }

}
