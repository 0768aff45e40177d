/*
 * Lists meditation categories from DashboardViewModel in a two-column grid and plays the first
 * audio of a chosen category with one MediaPlayer. An Audio passed as the "audioObject" extra is
 * played straight away. Data flows getMeditationDetails → meditationResult → parseMeditationData →
 * MeditationAdaptor, and a tap runs AudioDetails → playAudio → requestAudioFocus →
 * initMediaPlayer. From there prepareAsync leads to onPrepared → playMedia → getMediaDuration. The
 * flags isPaused, isStopped, isCompleted and pausedByFocusLoss, together with resumePosition and
 * estimatedLength, are shared by the button handlers, the focus listener and the completion
 * callback. When opened from a notification, it also reports a view action and keeps the request
 * offline if the server does not confirm it.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityMeditationAudioBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Formats a millisecond count as minutes:seconds and drops whole hours. For example, 3,725,000 ms
 * is 125,000 ms after the hour is removed, which gives 2 minutes and 5 seconds, so "2:05".
 */
fun milliSecondsToTimer(milliseconds: Long): String {
    var finalTimerString = "";
    var secondsString = "";

    // Convert total duration into time
    val minutes = (milliseconds % (1000*60*60)).toInt() / (1000*60);
    // The remainder within the minute is divided by 1000, so sub-second milliseconds are
    // truncated, not rounded.
    val seconds = ((milliseconds % (1000*60*60)) % (1000*60) / 1000).toInt();
    // Prepending 0 to seconds if it is one digit
    if (seconds < 10) {
        secondsString = "0$seconds";
    } else {
        secondsString = "" + seconds;
    }

    // Minutes are not padded, so 7 seconds shows as "0:07". The literal "00:00" written elsewhere
    // uses a different width.
    finalTimerString = "" + minutes + ":" + secondsString

    // return timer string
    return finalTimerString;
}

/**
 * The activity registers itself as the adapter click callback, the MediaCommunicator and every
 * player, focus and dialog listener, so all events land on this one object and its fields.
 */
class MeditationAudioActivity : AppCompatActivity(), MeditationAdaptor.MeditationClickEvent, MediaCommunicator,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, AudioManager.OnAudioFocusChangeListener,DialogUtility.YesNoDialogListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener {
    private lateinit var binding: ActivityMeditationAudioBinding
    private lateinit var mHandler: Handler
    /**
     * Created in initMediaPlayer and set again by getMediaDuration from the player passed in.
     * Calls using !! need a player to have been created first.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * Kept so onDestroy can abandon the same request object on API 26 and above.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Millisecond position that resumeMedia seeks to before start(). Pause, forward and rewind set
     * it, and release, completion and a new player reset it to 0.
     */
    private var resumePosition = 0
    private var mAudioList: List<MeditationData>? = null
    private var isPaused = false
    /**
     * Set by onCompletion, so the next play tap resumes from the start instead of toggling
     * isPaused.
     */
    private var isStopped = false
    /**
     * While true, forward does nothing and rewind jumps to 0. updateTimeStart and releaseMedia
     * clear it.
     */
    private var isCompleted = false
    /**
     * True only when a transient focus loss paused a playing track. A focus gain resumes playback
     * only in that case.
     */
    private var pausedByFocusLoss = false
    /**
     * Drives the fake preparation progress. It is cancelled once preparation finishes, on error
     * and on release.
     */
    var mCountDownTimer: CountDownTimer? = null
    private var mAudio: Audio? = null
    /**
     * isFromHomePage marks playback started from the intent extra. isBackToHomePage is set by the
     * STOP answer so that onBackPressed closes the screen.
     */
    private var isFromHomePage = false
    private var isBackToHomePage = false
    /**
     * Track duration in ms from getMediaDuration. At 0, resumeorpause treats the track as finished
     * and prepares it again.
     */
    private var estimatedLength: Long = 0
    private val dashboardViewModel by viewModel<DashboardViewModel>()

    private lateinit var prefHelper: PrefHelper
    private val mGAUtils = GAUtils()
    private var fromNotifications: String = ""
    var member_id: String = ""
    private var fromNotificationsTray: String = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0
    private lateinit var requestModel: NotificationActionRequestModel


    /**
     * Returning false leaves the info event unhandled by this listener. printLog writes nothing,
     * so this has no visible effect.
     */
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        printLog("MEDIA","INFO$what"+"p2$extra")
        return false
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        printLog("MEDIA","Buffered$percent")
    }

    /**
     * The binding must be inflated before initView and setClickListeners touch its views. The list
     * observer is registered before getMeditationDetails runs, so the result is not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityMeditationAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,"Meditation Audio Activity","")
        mHandler = Handler()
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,"Meditation Audio",null)
        initView()
        setClickListeners()
        dashboardViewModel.meditationAudio.observe(this, meditationResult)
        getMeditationDetails()
        // The notification handling runs only when the "fromNotifications" extra is non-empty.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            fromNotifications=intent.getStringExtra("fromNotifications")!!
            if(intent.getStringExtra("fromNotificationsTray")!=null){
                fromNotificationsTray=intent.getStringExtra("fromNotificationsTray")!!
            }
            if(intent.getIntExtra("noti_id",0)!=0){
                noti_id=intent.getIntExtra("noti_id",0)
            }
            if(intent.getStringExtra("member_id")!=null) {
                member_id = intent.getStringExtra("member_id")!!
            }
            if(intent.getIntExtra("template_id_delete",0)!=0){
                temp_id_delete=intent.getIntExtra("template_id_delete",0)
            }
            // Cancels the tray notification whose id came as template_id_delete, or id 0 when that
            // extra is missing.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(intent.getIntExtra("template_id_delete",0))
            // Lowers the stored unread count by one. When it reaches exactly 0, the notification
            // with id 4 is cancelled as well.
            prefHelper.notificationCount=prefHelper.notificationCount-1
            if(prefHelper.notificationCount==0){
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }
            // Builds a request with a single data item carrying the notification id and a view
            // action of "1". The item is added to the list before its fields are filled, which
            // works because the list holds that same object.
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val notificationActionRequestData =  NotificationActionRequestModel.NotificationActionRequestData()
            val tempPostData = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            tempPostData.add(notificationActionRequestData)
            requestModel.setPostData(tempPostData)
            notificationActionRequestData.setNotificationId(intent.getIntExtra("noti_id",0).toString())
            val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionsBean.setView("1")
            notificationActionRequestData.setActions(actionsBean)
            // The observer is attached before the request is posted, so its SUCCESS or ERROR
            // result reaches notificationActionObserver.
            dashboardViewModel.notificationActionData.observe(this, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
        // This local named intent shadows Activity.intent from here on. Playback starts at once
        // only when an Audio parcel is present.
        val intent = intent.getParcelableExtra<Audio>("audioObject")
        if (intent != null) {
            isFromHomePage = true
            AudioDetails(intent)
        }
    }
    /**
     * On ERROR the whole request is appended to the offline list in PrefHelper, with its
     * notificationId copied from the first post item. LOADING does nothing.
     */
    private val notificationActionObserver = Observer<Resource<NotificationActionResponseModel?>> { it ->
        when (it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> {
                val tempList = prefHelper.offlineNotificationData
                requestModel.notificationId = (requestModel.postData[0]).notificationId
                tempList.add(requestModel)
                prefHelper.setNotificationOfflineData(tempList)
            }
            Status.LOADING -> {}
        }
    }

    /**
     * A null response, or code 1, stores nothing. The stored request reuses the same requestModel
     * that was posted.
     */
    private fun setNotificationActionData(data: NotificationActionResponseModel?) {
        // Keep the action for a later retry when the server did not confirm it
        if (data != null && data.code!=1 && data.data != null && data.data.getOrNull(0) != null){
            val tempList = prefHelper.offlineNotificationData
            requestModel.notificationId = (requestModel.postData[0]).notificationId
            tempList.add(requestModel)
            prefHelper.setNotificationOfflineData(tempList)
        }
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }


    /**
     * With a connection, the player panel replaces the grid even when value is null, in which case
     * nothing plays. Without one, only a snackbar is shown.
     */
    override fun AudioDetails(value: Audio?) {
        if (Utilities.isInternetAvailable(this)) {
            TransitionManager.beginDelayedTransition(binding.container)
            binding.includeAudio.llMusic.visibility = View.VISIBLE
            binding.meditationView.visibility = View.GONE
            value?.let {
                mAudio = it
                playAudio(it)
            }
        } else {
            showNoInternetSnack()
        }
    }

    /**
     * Checks run in order. A notification launch restarts DashboardActivity in a cleared task and
     * calls finish(), but the method carries on. The STOP-from-home case then exits. Playing audio
     * brings up the stop dialog. A visible no-data card exits. The player panel goes back to the
     * list. Otherwise the screen closes.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications",fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
        try {
            if (isFromHomePage && isBackToHomePage) {
                super.onBackPressed()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // mediaPlayer!! throws when no player exists yet. The catch then lets the method fall
            // through to the view checks below.
            if (mediaPlayer!!.isPlaying) {
                DialogUtility.showYesNoAlertDialog(this ,"Stop Session","Do you want to stop listening to this session?","RESUME","STOP",true,this)
                isPaused = false
                return
            } else if(isFromHomePage){
                super.onBackPressed()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (binding.includeNoData.cardvwNoData.visibility == View.VISIBLE) {
            super.onBackPressed()
            return
        }
        if (binding.meditationView.visibility == View.GONE) {
            // Leaving the player panel releases the track and reloads the category grid instead of
            // closing the screen.
            releaseMedia()
            getMeditationDetails()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The player is released first, then audio focus is abandoned with the call that matches how
     * requestAudioFocus obtained it on this API level.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        releaseMedia()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else audioManager?.abandonAudioFocus(this)
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * Stops the clock ticker and the player, then clears isCompleted and resumePosition. The
     * countdown timer is cancelled only when a player exists.
     */
    private fun releaseMedia() {
        binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
        stopMedia()
        isCompleted = false
        resumePosition = 0
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                mCountDownTimer = null
            }
        }
    }

    /**
     * Reposts itself every 1000 ms to show the current position, and stops reposting once the
     * duration reads 0. removeCallbacks elsewhere ends the loop, and every tick clears
     * isCompleted.
     */
    val updateTimeStart: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer!!.duration != 0) {
                isCompleted = false
                binding.includeAudio.txtSongTimeStart.text =
                    milliSecondsToTimer(mediaPlayer?.currentPosition?.toLong()!!)
                binding.includeAudio.txtSongTimeStart.postDelayed(this, 1000)
            }
        }
    }

    /**
     * SUCCESS hides the spinner and hands the body to parseMeditationData. ERROR also releases any
     * player before showing the error layout.
     */
    private val meditationResult = Observer<Resource<MeditationAudioResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.meditationProgressView.visibility = View.GONE
                parseMeditationData(it.data)
            }
            Status.ERROR -> {
                binding.meditationProgressView.visibility = View.GONE
                if (mediaPlayer != null) {
                    mediaPlayer!!.release()
                }
                showError()
            }
            Status.LOADING -> showLoading("meditation_audio")
        }
    }

    /**
     * Handles the STOP answer of the dialog. It stops and releases the player. From the home page
     * it sets isBackToHomePage and calls onBackPressed, which then closes the screen. Otherwise it
     * reloads the list.
     */
    override fun onNegBtnClick() {
        binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
        stopMedia()
        mediaPlayer!!.release()
        if (!isFromHomePage) {
            getMeditationDetails()
        } else {
            isBackToHomePage = true
            onBackPressed()
        }
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * Choosing RESUME changes nothing, since the dialog was shown without pausing playback.
     */
    override fun onPosBtnClick() {
    }

    /**
     * Hides the no-data card. With a connection, it resets the clock, shows the grid and progress
     * and posts null to meditationAudioResponse. Without one, it shows only the offline layout.
     */
    private fun getMeditationDetails() {
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        if (Utilities.isInternetAvailable(this)) {
            binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
            binding.includeAudio.txtSongTimeStart.text = "00:00"
            binding.meditationProgressView.visibility = View.VISIBLE
            binding.includeNoInternet.noInternetLayout.visibility = View.GONE
            binding.meditationView.visibility = View.VISIBLE
            binding.includeAudio.llMusic.visibility = View.GONE
            dashboardViewModel.meditationAudioResponse.postValue(null)
        } else {
            binding.meditationProgressView.visibility = View.GONE
            binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.meditationView.visibility = View.GONE
            binding.includeAudio.llMusic.visibility = View.GONE
        }
    }

    /**
     * Reuses the no-internet layout with error texts, so its retry button also reloads the list.
     */
    private fun showError() {
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
        binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
    }

    private fun showLoading(value: String) {
        binding.meditationProgressView.visibility = View.VISIBLE
    }

    /**
     * Only code 1 counts as success. Null data there shows the no-data card, and anything else
     * builds a new two-column adapter. A null response or any other code shows the error layout.
     */
    private fun parseMeditationData(value: MeditationAudioResponse?) {
        if (value != null && value.code == 1) {
            binding.includeNoInternet.noInternetLayout.visibility = View.GONE
            if (value.data == null)
                showNoDataYetCard()
            else {
                mAudioList = value.data
                binding.meditationView.layoutManager = GridLayoutManager(this, 2)
                binding.meditationView.adapter =
                    MeditationAdaptor(mAudioList, this, this)
            }
        } else showError()
    }

    @SuppressLint("SetTextI18n")
    private fun showNoDataYetCard() {
        binding.includeNoData.cardvwNoData.visibility = View.VISIBLE
        binding.meditationProgressView.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.meditationView.visibility = View.GONE
        binding.includeAudio.llMusic.visibility = View.GONE
    }

    private fun setClickListeners() {
        // The toolbar back arrow goes through the same checks as the system back key.
        binding.include2.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.includeNoInternet.txtRetry.setOnClickListener {
            getMeditationDetails()
        }

        // Without a connection, the snackbar is shown but the tap still goes on to play or pause.
        binding.includeAudio.btnPlayResume.setOnClickListener {
            if (!Utilities.isInternetAvailable(this)) {
                showNoInternetSnack()
            }
            // A tap decides play or pause itself, so a regained focus no longer resumes on its own.
            pausedByFocusLoss = false
            // After completion, this branch starts from resumePosition, which onCompletion set to
            // 0, and restarts the clock.
            if (isStopped) {
                isStopped = false
                resumeMedia()
                binding.includeAudio.txtSongTimeStart.post(updateTimeStart)
                return@setOnClickListener
            }
            isPaused = !isPaused
            resumeorpause()
        }

        // Skips 30,000 ms ahead unless the track has completed. For example, at 45,000 ms it seeks
        // to 75,000, and resumePosition takes the reported position. Player state errors are
        // caught and printed.
        binding.includeAudio.imgForward.setOnClickListener {
            try {
                mediaPlayer?.let {
                    printLog("CHANGE", "Before AFTER" +milliSecondsToTimer(it.currentPosition.toLong()))
                    if (!isCompleted) {
                        mediaPlayer!!.seekTo(mediaPlayer!!.currentPosition + 30000)
                        resumePosition = mediaPlayer!!.currentPosition
                    }
                    printLog("CHANGE", "AFTER" + milliSecondsToTimer(mediaPlayer!!.currentPosition.toLong()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Goes back 10,000 ms when the position is above 10 ms. For example, at 25,000 ms it seeks
        // to 15,000, and resumePosition is set to the reported position minus 1000. After
        // completion it jumps to 0.
        binding.includeAudio.imgRewind.setOnClickListener {
            try {
                mediaPlayer?.let {
                    if (!isCompleted) {
                        if (it.currentPosition > 10) {
                            mediaPlayer!!.seekTo(mediaPlayer!!.currentPosition - 10000)
                            resumePosition = mediaPlayer!!.currentPosition - 1000
                            printLog("CHANGE", "BEFORE" +milliSecondsToTimer(mediaPlayer!!.currentPosition.toLong()))
                        }
                    } else {
                        it.seekTo(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles only while the position is below estimatedLength, which getMediaDuration sets from
     * the duration. At or past it, the player is stopped and prepared again, so onPrepared plays
     * it from the start, and estimatedLength is 0 until getMediaDuration runs again. An
     * IllegalStateException from the player leads to back navigation.
     */
    private fun resumeorpause() {
        try {
            if (mediaPlayer?.currentPosition?.toLong()!! < estimatedLength) {
                if (isPaused) {
                    pauseMedia()
                } else {
                    resumeMedia()
                }
            } else {
                binding.includeAudio.btnPlayResume.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_play_start
                    )
                )
                estimatedLength = 0
                stopMedia()
                binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
                mediaPlayer!!.prepareAsync()
            }
        } catch (e: IllegalStateException) {
            onBackPressed()
        }

    }

    /**
     * Sets the fixed toolbar title and shows the back arrow.
     */
    private fun initView() {
        binding.include2.toolbarTitle.text = "Meditation audios and podcasts"
        binding.include2.imgToolbarBack.visibility = View.VISIBLE
    }

    /**
     * Resets isPaused, shows the preparation spinner and the titles, and logs the lowercased name.
     * A player is created only when focus is granted or delayed, so a refused focus leaves the
     * spinner showing.
     */
    private fun playAudio(value: Audio) {
        isPaused = false
        visibleProgressForAudio()
        binding.includeAudio.txtSongTitle.text = value.audio_Name
        meditationAudioGAEvent(value.audio_Name?.lowercase(Locale.getDefault()))
        binding.includeAudio.txtSongSubtitile.text = value.audioSubTitle
        if (requestAudioFocus()) {
            initMediaPlayer(value.audioUrl)
        }

    }

    /**
     * Hides the play, forward and rewind controls while the track prepares, so they cannot act on
     * an unprepared player.
     */
    private fun visibleProgressForAudio() {
        binding.includeAudio.circularProgressbar.visibility =
            View.VISIBLE
        binding.includeAudio.btnPlayResume.visibility = View.GONE
        binding.includeAudio.imgForward.visibility = View.GONE
        binding.includeAudio.imgRewind.visibility = View.GONE
    }

    /**
     * Long snackbar with an OK action that dismisses it, built through the project's action
     * extension.
     */
    private fun showNoInternetSnack() {
        val snackbar = Snackbar.make(
            binding.container,
            getString(R.string.no_internet_desc),
            Snackbar.LENGTH_LONG
        )
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
    }

    /**
     * On a duck loss the volume drops to 0.1 while playing. On a transient loss playback pauses
     * and isPaused is set. On a permanent loss playback goes through resumeorpause with isPaused
     * true. A gain restores full volume and resumes what a transient loss paused.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        printLog("MEDIA","onAudioFocusChange")
        try {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    printLog("MEDIA", "FOCUS LOSS DUCK ")
                    printLog("Mediaplayer :", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
                    if (mediaPlayer!!.isPlaying)
                        mediaPlayer!!.setVolume(0.1f, 0.1f)
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    printLog("MEDIA", "FOCUS LOSS LESS TIME")
                    printLog("Mediaplayer :", "AUDIOFOCUS_LOSS_TRANSIENT")
                    // Records whether the track was playing before the pause, so a later gain does
                    // not start a track the user had already paused.
                    pausedByFocusLoss = mediaPlayer!!.isPlaying
                    pauseMedia()
                    isPaused = true
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    printLog("MEDIA", "FOCUS LOSS")
                    printLog("Mediaplayer : ", "AUDIOFOCUS_LOSS")
                    if (mediaPlayer!!.isPlaying) {
                        printLog("Mediaplayer :", "Media Stopped")
                        isPaused = true
                        resumeorpause()
                    }
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    printLog("MEDIA", "FOCUS GAIN")
                    mediaPlayer?.setVolume(1f, 1f)
                    if (pausedByFocusLoss) {
                        pausedByFocusLoss = false
                        isPaused = false
                        resumeMedia()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Animates the ring to 100 over 1000 ms and cancels the countdown. After a 1 s delay it shows
     * the controls and plays the mediaPlayer field, not the mp argument.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        printLog("MEDIA","prepared")
        printLog("Mediaplayer : ", "Song is prepared")
        animateProgressTo100()
        mHandler.postDelayed({ hideProgress()
            playMedia(mediaPlayer)},1000)
    }

    private fun hideProgress() {
        binding.includeAudio.imgForward.visibility = View.VISIBLE
        binding.includeAudio.imgRewind.visibility = View.VISIBLE
        binding.includeAudio.circularProgressbar.visibility = View.GONE
        binding.includeAudio.btnPlayResume.visibility = View.VISIBLE
    }

    /**
     * Returning false means the error is not handled here, so MediaPlayer then calls onCompletion
     * on the player that stopMediaOnError has just released. Its exceptions are caught there.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        printLog("Mediaplayer : ", "$what error code")
        stopMediaOnError()
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> Log.d(
                "MediaPlayer Error",
                "MEDIA ERROR UNKNOWN $extra"
            )
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> Log.d(
                "MediaPlayer Error",
                "MEDIA ERROR SERVER DIED $extra"
            )
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> Log.d(
                "MediaPlayer Error", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra")
        }
        return false
    }

    /**
     * Completes the progress animation, shows the controls again, releases the player, shows the
     * play icon and clears isPaused.
     */
    private fun stopMediaOnError() {
        animateProgressTo100()
        hideProgress()
        releaseMedia()
        binding.includeAudio.btnPlayResume.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_play_start
            )
        )
        isPaused = false
    }


    /**
     * Starts from the ring's current progress, so the jump to 100 is smooth whatever the countdown
     * reached.
     */
    private fun animateProgressTo100() {
        val anim = ObjectAnimator.ofInt(
            binding.includeAudio.circularProgressbar, "progress",
            binding.includeAudio.circularProgressbar.progress, 100
        )
        anim.duration = 1000
        anim.start()
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * The flags are set before the player calls, so they stay in effect even if pause or seekTo
     * throws. Rewinding to 0 and clearing resumePosition make the next tap replay from the start.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        try {
            isCompleted = true
            isStopped = true
            isPaused = false
            mediaPlayer!!.pause()
            resumePosition = 0
            mediaPlayer!!.seekTo(0)
            binding.includeAudio.btnPlayResume.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play_start
                )
            )
            binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
            binding.includeAudio.txtSongTimeStart.text = "00:00"
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Adopts the given player and shows its duration as the end time. It sets estimatedLength for
     * resumeorpause and starts or stops the ticker depending on whether the player is playing.
     * playMedia calls it right after start(), so the ticker normally begins.
     */
    override fun getMediaDuration(po: MediaPlayer) {
        mediaPlayer = po
        binding.includeAudio.txtSongTimeEnd.text = milliSecondsToTimer(mediaPlayer!!.duration.toLong())
        estimatedLength = mediaPlayer!!.duration.toLong()
        mediaPlayer!!.setOnBufferingUpdateListener(this)
        if (mediaPlayer!!.isPlaying) binding.includeAudio.txtSongTimeStart.post(updateTimeStart) else binding.includeAudio.txtSongTimeStart.removeCallbacks(
            updateTimeStart
        )
    }

    /**
     * Starts only a player that is not already playing. A null player or a state error is caught
     * and printed.
     */
    private fun playMedia(player: MediaPlayer?) {
        try {
            if (!player!!.isPlaying) {
                printLog("MEDIA","STARTED")
                meditationAudioGAEvent(mGAUtils.Label().PLAY)
                player.start()
                getMediaDuration(player)
                binding.includeAudio.btnPlayResume.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_play_pause
                    )
                )
                printLog("Mediaplayer : ",
                    "DURATION player" + milliSecondsToTimer(player.duration.toLong()))
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * On API 26 and above, it builds an AudioFocusRequest for media music that accepts delayed
     * gain, and keeps it for onDestroy. Older versions use the stream-based request. Both variants
     * register this activity for focus changes.
     */
    private fun requestAudioFocus(): Boolean {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result: Int = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    .setOnAudioFocusChangeListener(this)
                    .setAcceptsDelayedFocusGain(true)
                    .build()
                audioFocusRequest = focusRequest
                audioManager!!.requestAudioFocus(focusRequest)
            } else audioManager!!.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
        // Returns true for granted and delayed results; false comes from a failed or any other
        // result code or from an exception during the request.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) printLog("MEDIA","REQUEST GRANTED") else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) { printLog("MEDIA","FOCUS FAILED"); return false } else if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) printLog("MEDIA","REQUEST DELAYED") else return false
        return true
    }

    /**
     * A missing player is ignored. After stop() the player must be prepared again before start(),
     * which is why resumeorpause calls prepareAsync after this.
     */
    private fun stopMedia() {
        if (mediaPlayer == null) return
        try {
            mediaPlayer!!.stop()
            meditationAudioGAEvent(mGAUtils.Label().STOP)
            binding.includeAudio.btnPlayResume.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play_start
                )
            )
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Acts only while playing. It records the position so resumeMedia can seek back to it.
     */
    private fun pauseMedia() {
        if (mediaPlayer!!.isPlaying) {
            meditationAudioGAEvent(mGAUtils.Label().PAUSE)
            mediaPlayer!!.pause()
            resumePosition = mediaPlayer!!.currentPosition
            binding.includeAudio.btnPlayResume.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play_start
                )
            )
        }
    }

    /**
     * Focus is requested again on every resume. The player seeks to resumePosition before start().
     * A refused focus or a failed start leaves the player shown as paused, and the pause icon is
     * set even if playback was already running.
     */
    private fun resumeMedia() {
        if (!requestAudioFocus()) isPaused = true
        else {
            try {
                if (!mediaPlayer!!.isPlaying) {
                    meditationAudioGAEvent(mGAUtils.Label().RESUME)
                    mediaPlayer!!.seekTo(resumePosition)
                    mediaPlayer!!.start()
                }
                binding.includeAudio.btnPlayResume.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_play_pause
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                isPaused = true
                binding.includeAudio.btnPlayResume.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_play_start
                    )
                )
            }
        }
    }

    /**
     * Builds a new player with every listener set to this activity. Only an IOException from
     * setDataSource is caught, and it ends in stopMediaOnError.
     */
    private fun initMediaPlayer(audioUrl: String?) {
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnCompletionListener(this)
            mediaPlayer!!.setOnErrorListener(this)
            mediaPlayer!!.setOnPreparedListener(this)
            mediaPlayer!!.setOnInfoListener(this)
            mediaPlayer!!.reset()
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            // The http replacement affects only the log text, which printLog discards anyway.
            // setDataSource receives the URL unchanged.
            printLog("Mediaplayer : ", "DATA SOURCE" + audioUrl?.replace("https", "http"))
            mediaPlayer!!.setDataSource(audioUrl)
        } catch (e: IOException) {
            e.printStackTrace()
            stopMediaOnError()
            return
        }
        binding.includeAudio.txtSongTimeStart.text = "00:00"
        binding.includeAudio.txtSongTimeEnd.text = "00:00"
        // Preparation runs asynchronously, and onPrepared continues the flow.
        mediaPlayer!!.prepareAsync()
        visibleProgressForAudio()
        resumePosition = 0
        binding.includeAudio.circularProgressbar.progress = 0
        binding.includeAudio.circularProgressbar.max = 100
        // Fakes preparation progress for up to 60 s, ticking each second. Progress is 60 minus the
        // seconds left, so with 45 s left the ring shows 15 of 100.
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                Log.v("Log_tag", "Tick of Progress$seconds")
                binding.includeAudio.circularProgressbar.progress =
                    60 - seconds.toInt()
            }

            override fun onFinish() {}
        }
        mCountDownTimer!!.start()
    }

    /**
     * Logs a Firebase event under the WELLNESS category and the AWARE_SCREEN action with the given
     * label, which may be a track name or a player action.
     */
    private fun meditationAudioGAEvent(label: String?) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().WELLNESS,
            mGAUtils.Action().AWARE_SCREEN,
            label,
            null
        )
    }

    /**
     * The body is empty, so no printLog call produces any output. Log.d and Log.v calls elsewhere
     * still write.
     */
    private fun printLog(tag: String, msg: String) {
    }

    /**
     * Like the lifecycle overrides below, it reports to InstrumentationCallbacks before passing on
     * to the framework.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }
}
