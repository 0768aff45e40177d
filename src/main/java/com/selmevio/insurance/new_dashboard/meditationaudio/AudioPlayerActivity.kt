/*
 * Plays one audio stream whose URL arrives as the "AudioUrl" intent extra, with play/pause,
 * 30-second forward and 10-second rewind controls and an elapsed-time label. onCreate builds a
 * MediaPlayer and prepares it asynchronously while a one-minute countdown fills a circular loading
 * bar; onPrepared finishes the bar, shows the controls and starts playback, which reads the
 * duration and starts a once-a-second label updater. The flags isPaused, isStopped, isCompleted
 * and pausedByFocusLoss, together with resumePosition, are shared by the click handlers, the
 * player callbacks and the audio focus listener to decide whether a tap or regained focus starts,
 * resumes or pauses playback. Pressing back while audio plays asks for confirmation through a
 * yes/no dialog, and the player, timer and audio focus are released on leaving and in onDestroy.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import android.animation.ObjectAnimator
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityAudioPlayerBinding
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

import java.io.IOException

class AudioPlayerActivity() : AppCompatActivity(), MediaCommunicator, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, AudioManager.OnAudioFocusChangeListener, DialogUtility.YesNoDialogListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener {

    private var audioManager: AudioManager? = null
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var mHandler: Handler
    /**
     * Duration in milliseconds, stored once playback starts; resumeorpause compares the current
     * position against it, and it drops to 0 when the end is reached.
     */
    private var estimatedLength = 0L
    /**
     * Millisecond position that resumeMedia seeks to before starting; pauseMedia and the seek
     * buttons store it, and completion or release resets it to 0.
     */
    private var resumePosition = 0
    private var isPaused: Boolean = false
    private var isStopped: Boolean = false
    private var isCompleted: Boolean = false
    /**
     * True only when a transient focus loss paused audio that was playing, so a later
     * AUDIOFOCUS_GAIN resumes it; a tap on play clears it.
     */
    private var pausedByFocusLoss: Boolean = false
    /**
     * Kept so onDestroy can abandon the same request object on API 26 and above.
     */
    private var focusRequest: AudioFocusRequest? = null
    /**
     * Drives the loading bar during preparation; it is cancelled and nulled once preparation ends,
     * on error and on release.
     */
    var mCountDownTimer: CountDownTimer? = null

    private var _binding: ActivityAudioPlayerBinding? = null
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAudioPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The no-argument Handler uses the current thread's looper, here the main thread, and is
        // used to delay playback after preparation.
        mHandler = Handler()
        // Without an "AudioUrl" extra no player is built and nothing plays.
        intent?.let{
            if (intent.getStringExtra("AudioUrl")!=null) {
                initMediaPlayer(intent.getStringExtra("AudioUrl")!!)
            }
        }

    }


    /**
     * Builds a fresh player for the URL and starts preparing it; the button handlers set here
     * capture audioUrl, so the play button can rebuild the player after an error released it. Each
     * call also creates and starts a new countdown timer.
     */
    private fun initMediaPlayer(audioUrl: String) {
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnCompletionListener(this)
            mediaPlayer!!.setOnErrorListener(this)
            mediaPlayer!!.setOnPreparedListener(this)
            mediaPlayer!!.setOnInfoListener(this)
            // reset puts the new player into the idle state before its attributes and data source
            // are set.
            mediaPlayer!!.reset()
            mediaPlayer!!.setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build())
            mediaPlayer!!.setDataSource(audioUrl)
        } catch (e: IOException) {
            e.printStackTrace()
            stopMediaOnError()
            return
        }

        binding.includeAudio.txtSongTimeStart.text ="00:00"
        binding.includeAudio.txtSongTimeEnd.text ="00:00"
        // Preparation runs in the background and ends in onPrepared or onError.
        mediaPlayer!!.prepareAsync()

        visibleProgressForAudio()

        resumePosition = 0
        binding.includeAudio.circularProgressbar.progress = 0
        binding.includeAudio.circularProgressbar.max = 100
        // One tick per second over 60 seconds maps elapsed seconds onto a bar whose max is 100,
        // e.g. 45 seconds left gives progress 60 - 45 = 15; animateProgressTo100 completes the bar
        // once preparation ends.
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time: Long = millisUntilFinished / 1000
                Log.v("Log_tag", "Tick of Progress$time")
                binding.includeAudio.circularProgressbar.progress = (60-time).toInt()
            }

            override fun onFinish() {}
        }
        mCountDownTimer!!.start()

        binding.includeAudio.btnPlayResume.setOnClickListener {
            // The no-internet warning only informs; the tap is still handled below.
            if (!Utilities.isInternetAvailable(this)) {
                showNoInternetSnack()
            }
            // A tap decides play or pause itself, so a regained focus no longer resumes on its own.
            pausedByFocusLoss = false
            // mediaPlayer is null after stopMediaOnError or releaseMedia, so the tap rebuilds and
            // re-prepares the player from the captured URL instead of toggling.
            if (mediaPlayer == null) {
                initMediaPlayer(audioUrl)
                return@setOnClickListener
            }
            // Continue playing the stopped audio
            if (isStopped) {
                // isStopped is set only by onCompletion, which left the player paused at 0, so
                // this replays from the start and restarts the label updater that completion
                // removed.
                isStopped = false
                resumeMedia()
                binding.includeAudio.txtSongTimeStart.post(updateTimeStart)
            } else {
                // Each tap flips isPaused and resumeorpause applies the new state.
                isPaused = !isPaused
                resumeorpause()
            }

        }

        // Seeks 30000 ms past the current position and records where the player landed, so a later
        // resume continues there; after completion the tap does nothing until playback restarts.
        binding.includeAudio.imgForward.setOnClickListener{
            try {
                mediaPlayer?.let { mp ->
                    printLog("CHANGE", "Before AFTER ${milliSecondsToTimer(mediaPlayer!!.currentPosition.toLong())}")
                    if (!isCompleted)
                    {
                        //forward 30 seconds
                        mediaPlayer!!.seekTo(mediaPlayer!!.currentPosition+30000)
                        resumePosition = mediaPlayer!!.currentPosition
                    }
                    printLog("CHANGE", "AFTER ${milliSecondsToTimer(mediaPlayer!!.currentPosition.toLong())}")

                }
            }
            catch (e:Exception) {
                e.printStackTrace()
            }
        }

        // Before completion this seeks 10000 ms back; after completion it seeks to 0 so the next
        // play starts from the beginning.
        binding.includeAudio.imgRewind.setOnClickListener{
           try {
                mediaPlayer?.let { mp ->
              if (!isCompleted) {
                  if (mp.currentPosition > 10) {
                      //rewind 10 seconds
                      mp.seekTo(mediaPlayer!!.currentPosition - 10000)
                      // The stored resume point is the position read after the seek minus 1000 ms.
                      resumePosition = mediaPlayer!!.currentPosition - 1000
                      printLog("CHANGE", "BEFORE ${milliSecondsToTimer(mediaPlayer!!.currentPosition.toLong())}")
                  }
              }
              else {
                  mp.seekTo(0)
              }

                }
           }
            catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows only the loading bar while the player prepares; hideProgress brings play, forward and
     * rewind back.
     */
    private fun visibleProgressForAudio() {
        binding.includeAudio.circularProgressbar.visibility = View.VISIBLE
        binding.includeAudio.btnPlayResume.visibility = View.GONE
        binding.includeAudio.imgForward.visibility = View.GONE
        binding.includeAudio.imgRewind.visibility = View.GONE
    }

    /**
     * Reposts itself every 1000 ms while the duration is non-zero, refreshing the elapsed label
     * and clearing isCompleted; each post starts its own chain, and removeCallbacks on the label
     * removes every pending one.
     */
    val updateTimeStart = object: Runnable {
        override fun run() {
            if (mediaPlayer!!.duration != 0) {
                isCompleted = false
                binding.includeAudio.txtSongTimeStart.text = mediaPlayer?.currentPosition?.toLong()?.let { milliSecondsToTimer(it) }
                binding.includeAudio.txtSongTimeStart.postDelayed(this, 1000)
            }
        }

    }

    /**
     * Called by playMedia right after start, so isPlaying is normally true and the updater begins;
     * it adopts the given player, shows its duration on the end label and stores it in
     * estimatedLength.
     */
    override fun getMediaDuration(po: MediaPlayer) {
        this.mediaPlayer = po
        binding.includeAudio.txtSongTimeEnd.text = milliSecondsToTimer(mediaPlayer!!.duration.toLong())
        estimatedLength = mediaPlayer!!.duration.toLong()
        mediaPlayer!!.setOnBufferingUpdateListener(this)
        if (mediaPlayer!!.isPlaying) {
            binding.includeAudio.txtSongTimeStart.post(updateTimeStart)
        }
        else {
            binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
        }
    }

    /**
     * Leaves the player paused at 0 rather than stopped, so a play tap can resume through
     * resumeMedia without another prepare; isStopped routes that tap, and isCompleted makes
     * forward do nothing and rewind jump to 0.
     */
    override fun onCompletion(mp: MediaPlayer) {
        try {
            isCompleted = true
            isStopped = true
            isPaused = false
            mediaPlayer!!.pause()
            resumePosition = 0
            mediaPlayer!!.seekTo(0)
            binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_start))
            binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
            binding.includeAudio.txtSongTimeStart.text = "00:00"
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the player first, then logs the error kind with its extra code; returning false
     * tells MediaPlayer the error was not handled here.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        stopMediaOnError()
        when (what) {
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> Log.d("MediaPlayer Error", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra")
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> Log.d("MediaPlayer Error", "MEDIA ERROR SERVER DIED $extra")
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> Log.d("MediaPlayer Error", "MEDIA ERROR UNKNOWN $extra")
        }
        return false
    }

    /**
     * Returning false marks every info event as not handled.
     */
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
    }

    /**
     * Finishes the loading bar over one second, then after the same one-second delay on mHandler
     * shows the controls and starts playback.
     */
    override fun onPrepared(mp: MediaPlayer) {
        animateProgressTo100()
        mHandler.postDelayed({
            hideProgress()
            playMedia(mediaPlayer)
        }, 1000)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        try {
            when (focusChange) {
                // A permanent loss pauses through resumeorpause without setting pausedByFocusLoss,
                // so regaining focus later does not resume.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    try {

                        if (mediaPlayer!!.isPlaying) {
                            isPaused = true
                            resumeorpause()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // Records whether audio was actually playing, so AUDIOFOCUS_GAIN resumes only
                    // what this loss interrupted.
                    pausedByFocusLoss = mediaPlayer!!.isPlaying
                    pauseMedia()
                    isPaused = true
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // Ducking lowers both channels to 0.1 while playing; AUDIOFOCUS_GAIN restores
                    // full volume.
                    if (mediaPlayer!!.isPlaying) mediaPlayer!!.setVolume(0.1f, 0.1f)
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    mediaPlayer!!.setVolume(1f, 1f)
                    if (pausedByFocusLoss) {
                        pausedByFocusLoss = false
                        isPaused = false
                        resumeMedia()
                    }
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Before the stored end position it applies isPaused; at or past it, e.g. currentPosition
     * 180000 with estimatedLength 180000, it stops the player and prepares it again, and
     * onPrepared then restarts playback. An IllegalStateException from the player leads to
     * onBackPressed.
     */
    private fun resumeorpause() {
        try {
            if (mediaPlayer?.currentPosition?.toLong()!! < estimatedLength) {
                if (isPaused) pauseMedia() else resumeMedia()
            } else {
                binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_start))
                estimatedLength = 0
                stopMedia()
                binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
                mediaPlayer!!.prepareAsync()
            }
        } catch (e:IllegalStateException) {
            onBackPressed()
        }
    }

    /**
     * Requires audio focus first; when refused, isPaused is set so the next tap tries to resume
     * again. It seeks only when the player is not already playing, and any player exception
     * reverts to the paused state and icon.
     */
    private fun resumeMedia() {
        if (!requestAudioFocus()) { isPaused = true; return }
        try {
            if (!mediaPlayer!!.isPlaying) {
                mediaPlayer!!.seekTo(resumePosition)
                mediaPlayer!!.start()
            }
            binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_pause))
        } catch (e: Exception) {
            e.printStackTrace()
            isPaused = true
            binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_start))
        }
    }

    /**
     * Uses AudioFocusRequest on API 26 and above and the stream-based call below that, both
     * registering this activity as the focus listener; granted and delayed results both return
     * true. audioManager is fetched again on each call.
     */
    private fun requestAudioFocus() : Boolean {
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        var result = 0
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                val focusrequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setOnAudioFocusChangeListener(this)
                        .setAcceptsDelayedFocusGain(true)
                        .build()
                focusRequest = focusrequest
                result = audioManager!!.requestAudioFocus(focusrequest)
            }
            else {
            result = audioManager!!.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            }

            // A denied request, an unrecognised result or an exception makes this return false.
            return if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) { // Continue playing the stopped audio
                true
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                false
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                true
            } else {
                false
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Does nothing when the player is not playing, so resumePosition keeps its earlier value;
     * otherwise the paused position is stored for resumeMedia.
     */
    private fun pauseMedia() {
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            resumePosition = mediaPlayer!!.currentPosition
            binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_start))
        }
    }

    /**
     * Negative button of the dialog shown from onBackPressed, labelled STOP: it stops and releases
     * the player, cancels the loading timer and leaves through onBackPressed.
     */
    override fun onNegBtnClick() {
        binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
        stopMedia()
        mediaPlayer!!.release()
        if (mCountDownTimer!=null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
        this.onBackPressed()
    }
    /**
     * The RESUME button needs no work, because onBackPressed returned without pausing playback.
     */
    override fun onPosBtnClick() {
    }

    /**
     * Switches between the loading view and the no-internet layout by connectivity, hiding the
     * music controls in both cases.
     */
    private fun getMeditationDetails() {
        binding.includeNoData.cardvwNoData.visibility = View.GONE

        if (Utilities.isInternetAvailable(this)) {
            binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
            binding.includeAudio.txtSongTimeStart.text ="00:00"
            binding.meditationProgressView.visibility = View.VISIBLE
            binding.includeNoInternet.noInternetLayout.visibility = View.GONE
            binding.meditationView.visibility = View.VISIBLE
            binding.includeAudio.llMusic.visibility = View.GONE

        }

        else {
            binding.meditationProgressView.visibility = View.GONE
            binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.meditationView.visibility = View.GONE
            binding.includeAudio.llMusic.visibility = View.GONE
        }

    }


    /**
     * Finishes the bar, shows the controls with the play icon and releases the player, leaving
     * mediaPlayer null so the next play tap rebuilds it.
     */
    private fun stopMediaOnError() {
        animateProgressTo100()
        hideProgress()
        releaseMedia()
        binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_start))
        isPaused = false
    }

    /**
     * Animates the bar from its current value to 100 over one second and cancels the countdown so
     * later ticks cannot set the value back.
     */
    private fun animateProgressTo100() {
        val animation = ObjectAnimator.ofInt(binding.includeAudio.circularProgressbar, "progress", binding.includeAudio.circularProgressbar.progress, 100)
        animation.setDuration(1000)
        animation.start()
        if (mCountDownTimer!=null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }

    }

    private fun hideProgress() {
        binding.includeAudio.imgForward.visibility = View.VISIBLE
        binding.includeAudio.imgRewind.visibility = View.VISIBLE
        binding.includeAudio.circularProgressbar.visibility = View.GONE
        binding.includeAudio.btnPlayResume.visibility = View.VISIBLE
    }

    /**
     * Stops the label updater and the player and resets completion and resume state; the player is
     * released, and the timer cancelled, only when a player exists.
     */
    private fun releaseMedia() {
        binding.includeAudio.txtSongTimeStart.removeCallbacks(updateTimeStart)
        stopMedia()
        isCompleted = false
        resumePosition = 0
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
            if (mCountDownTimer!=null) {
                mCountDownTimer!!.cancel()
                mCountDownTimer = null
            }
        }


    }

    /**
     * Exceptions from stop are printed and ignored, so callers go on to release or re-prepare.
     */
    private fun stopMedia() {
        if (mediaPlayer == null) return
        try {
            mediaPlayer!!.stop()
            binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(
                this, R.drawable.ic_play_start
            ))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts only a player that is not already playing, then reads its duration and shows the
     * pause icon; a null player throws inside the try and is printed.
     */
    private fun playMedia(po: MediaPlayer?) {
        try {
            if (!po!!.isPlaying) {

                po.start()
                getMediaDuration(po)
                binding.includeAudio.btnPlayResume.setImageDrawable(ContextCompat.getDrawable(
                    this, R.drawable.ic_play_pause
                ))
            }
        } catch (e:Exception) {
             e.printStackTrace()
        }

    }

    /**
     * While audio plays, back only shows the STOP/RESUME dialog and playback continues; otherwise,
     * or if checking the player throws, it releases the player and finishes normally.
     */
    override fun onBackPressed() {
        try {
            mediaPlayer?.let { mp ->
                if (mediaPlayer!!.isPlaying) {
                        DialogUtility.showYesNoAlertDialog(
                            this,"Stop Session", "Do you want to stop listening to this session?",
                            "RESUME", "STOP",
                            true,
                            this)
                    isPaused = false
                    return
                }
            }
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
        releaseMedia()
        super.onBackPressed()
    }

    /**
     * Releases the player, then abandons focus with the same request object or listener used to
     * request it, and cancels any timer still set.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseMedia()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else {
            audioManager?.abandonAudioFocus(this)
        }
        if (mCountDownTimer!=null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * Long snackbar on the root container whose OK action only dismisses it.
     */
    private fun showNoInternetSnack() {
        val message = getString(R.string.no_internet_desc)
        val textOk = getString(R.string.ok)
        val snackbar: Snackbar = Snackbar.make(binding.container, message , Snackbar.LENGTH_LONG)
        snackbar.action(textOk, R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }
    private fun printLog(tag:String, message:String) {
    }
}
