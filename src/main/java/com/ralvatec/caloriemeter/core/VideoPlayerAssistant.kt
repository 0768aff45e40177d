/*
 * Wraps one ExoPlayer bound to a PlayerView. It plays media from URLs, assets, files, raw
 * resources, or YouTube ids resolved to stream URLs. Each play method sets current_id as a key,
 * builds a progressive MediaSource and seeks to the position saved under that key in progressMap.
 * A ticker refreshes that position while playback runs, so reopening an item resumes where it
 * stopped. The busy flag blocks play calls while a YouTube id is being resolved, and the host
 * activity must forward onPause, onResume and onStop.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import com.ralvatec.caloriemeter.core.extractor.Extractor
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import java.io.File

class VideoPlayerAssistant(
    private val context: Context,
    private val videoPlayerView: PlayerView,
    private val callback: Callback?
) : Player.EventListener {
    /**
     * Built in init by initializePlayer and released only by onStop when the activity is
     * finishing.
     */
    private var videoPlayer: SimpleExoPlayer? = null
    private var player_initialized = false
    /**
     * Set between onPause and onResume; while set, onIsPlayingChanged leaves isPlaying unchanged,
     * so it keeps the state from before the pause.
     */
    private var activity_paused: Boolean = false
    private var isPlaying: Boolean = false
    private var ticker: Ticker? = null
    private var pbProgress: ProgressBar? = null
    private var extractor = Extractor()
    private var current_id = ""
    /**
     * Last known position in milliseconds for each current_id, held only for the lifetime of this
     * object.
     */
    private var progressMap = HashMap<String, Long>()
    /**
     * Set by playFromYoutubeId until a URL comes back; every play method returns early while it is
     * set.
     */
    private var busy = false
    /**
     * Volume saved by mute; -1 means nothing is saved yet, and unmute then leaves the volume
     * unchanged.
     */
    var volume = -1f

    init {
        initializePlayer()
    }

    fun playFromUrl(url: String) {
        if (busy)
            return
        if (player_initialized) {
            current_id = url
            val mediaSource = buildMediaSource(url)
            if (null != mediaSource) {
                // The seek comes before prepare, and prepare passes resetPosition false, so
                // playback starts at the saved position, e.g. 42000 ms if the ticker last stored
                // that, or 0 for a new URL.
                videoPlayer?.seekTo(getProgress(current_id))
                videoPlayer?.playWhenReady = true
                videoPlayer?.prepare(mediaSource, false, true)
            }
        }
    }

    fun playFromAsset(fileName: String) {
        if (busy)
            return
        if (player_initialized) {
            // AssetDataSource reads the asset named by this URI's path.
            current_id = "assets:///" + fileName
            val mediaSource = buildAssetMediaSource(current_id)
            if (null != mediaSource) {
                videoPlayer?.seekTo(getProgress(current_id))
                videoPlayer?.playWhenReady = true
                videoPlayer?.prepare(mediaSource, false, true)
            }
        }
    }

    fun pause() {
        videoPlayer?.playWhenReady = false
    }

    fun playFromFile(filePath: String) {
        if (busy)
            return
        if (player_initialized) {
            val fileUri = Uri.fromFile(File(filePath))
            current_id = fileUri.toString()
            val mediaSource = buildLocalMediaSource(fileUri)
            if (null != mediaSource) {
                videoPlayer?.seekTo(getProgress(current_id))
                videoPlayer?.playWhenReady = true
                videoPlayer?.prepare(mediaSource, false, true)
            }
        }
    }

    fun playFromRaw(id: Int) {
        if (busy)
            return
        if (player_initialized) {
            current_id = id.toString()
            val mediaSource = buildRawMediaSource(id)
            if (null != mediaSource) {
                videoPlayer?.seekTo(getProgress(current_id))
                videoPlayer?.playWhenReady = true
                videoPlayer?.prepare(mediaSource, false, true)
            }
        }
    }

    /**
     * Unlike the public play methods it leaves current_id alone, so progress is kept under the
     * YouTube id set by playFromYoutubeId rather than under the resolved stream URL.
     */
    private fun _play(url: String) {
        if (busy)
            return
        if (player_initialized) {
            val mediaSource = buildMediaSource(url)
            if (null != mediaSource) {
                videoPlayer?.seekTo(getProgress(current_id))
                videoPlayer?.playWhenReady = true
                videoPlayer?.prepare(mediaSource, false, true)
            }
        }
    }

    /**
     * Asks Extractor first, passing 720. On a null or empty result it falls back to
     * YouTubeExtractor on the watch URL, takes the entry keyed 22, and reports an empty string
     * when that entry is absent.
     */
    fun extract(id: String, callback: ExtractCallback) {
        extractor.extract(id, context, 720, object : Extractor.Callback {
            override fun onDone(url: String?) {
                // busy is cleared once extraction finishes; while the fallback is still running
                // it stays set.
                if (null != url && !url.isEmpty()) {
                    busy = false
                    callback.onExtracted(url)
                } else {
                    object : YouTubeExtractor(context) {
                        override fun onExtractionComplete(
                            ytFiles: SparseArray<YtFile>?,
                            vMeta: VideoMeta?
                        ) {
                            busy = false
                            if (ytFiles != null) {
                                val mp4_url = ytFiles.get(22)
                                if (null != mp4_url) {
                                    val url = mp4_url.url
                                    callback.onExtracted(url)
                                } else {
                                    callback.onExtracted("")
                                }
                            }
                        }
                    }.extract("http://youtube.com/watch?v=" + id, true, true)
                }
            }
        })
    }

    /**
     * Shows the progress bar, which onIsPlayingChanged hides once playback actually starts.
     */
    fun playFromYoutubeId(id: String) {
        if (busy)
            return
        busy = true
        current_id = id
        pbProgress?.visibility = View.VISIBLE
        extract(id, object : ExtractCallback {
            override fun onExtracted(url: String) {
                // Cleared before _play, because _play returns early while busy is set.
                busy = false
                _play(url)
            }
        })
    }

    fun stop() {
        if (player_initialized) videoPlayer?.stop()
    }

    /**
     * Builds [MediaSource] from specified [Uri].
     *
     * @param uri The URI to play.
     */
    private fun buildMediaSource(uri: String): MediaSource? {
        // The second argument is the user-agent string sent for network requests.
        val dataSourceFactory =
            DefaultDataSourceFactory(context, "sample")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(uri))
    }

    private fun buildAssetMediaSource(path: String): MediaSource? {
        val dataSourceFactory = DataSource.Factory { AssetDataSource(context) }
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(path))
    }

    private fun buildLocalMediaSource(fileUri: Uri): MediaSource? {
        val dataSourceFactory =
            DefaultDataSourceFactory(
                context, "Exoplayer-local"
            )
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(fileUri)
    }

    /**
     * Opens the raw resource first so rawResourceDataSource.uri is set before createMediaSource
     * reads it. The factory hands back that same opened source, parsing is limited to Ogg, and
     * LoopingMediaSource repeats it.
     */
    private fun buildLoopingRawMediaSource(id: Int): MediaSource {
        val rawResourceDataSource = RawResourceDataSource(context)
        rawResourceDataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(id)))
        val rawResourceDataSourceFactory: DataSource.Factory =
            DataSource.Factory { rawResourceDataSource }
        val mediaSource = ProgressiveMediaSource.Factory(rawResourceDataSourceFactory, OggExtractor.FACTORY)
            .createMediaSource(rawResourceDataSource.uri!!)
        return LoopingMediaSource(mediaSource)
    }

    private fun buildRawMediaSource(id: Int): MediaSource {
        val rawVideoUri = RawResourceDataSource.buildRawResourceUri(id)
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "MyExoplayer"), DefaultExtractorsFactory())
            .createMediaSource(rawVideoUri)
    }

    /**
     * Registering this as listener routes onIsPlayingChanged and onPlayerError here; because init
     * calls it, player_initialized is true from construction on.
     */
    private fun initializePlayer() {
        player_initialized = true
        videoPlayer = SimpleExoPlayer.Builder(context).build()
        videoPlayer!!.addListener(this)
        videoPlayerView.player = videoPlayer
    }

    /**
     * Restarts playback only if it was running when the activity paused.
     */
    fun onResume() {
        activity_paused = false
        if (isPlaying) videoPlayer?.playWhenReady = true
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        callback?.onError()
    }

    /**
     * The cast requires context to be an AppCompatActivity; the player is released only when the
     * activity is finishing.
     */
    fun onStop() {
        videoPlayer?.playWhenReady = false
        if ((context as AppCompatActivity).isFinishing) releasePlayer()
    }

    private fun releasePlayer() {
        videoPlayer?.release()
    }

    /**
     * Keeps at most one ticker: it is created when playback starts and cancelled and cleared when
     * it stops.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (!activity_paused) {
            this.isPlaying = isPlaying
        }
        if (isPlaying) {
            pbProgress?.visibility = View.GONE
            if (null == ticker) {
                ticker = Ticker.tick(1000, object : Ticker.OnTickCallback {
                    override fun onTick() {
                        updateProgress()
                    }
                })
            }
        } else {
            ticker?.cancel()
            ticker = null
        }
    }

    /**
     * Saves the player position under current_id.
     */
    private fun updateProgress() {
        val position = videoPlayer?.currentPosition
        if (null != position) progressMap[current_id] = position
    }

    /**
     * Ids never seen return 0, so a new item starts from the beginning.
     */
    private fun getProgress(id: String): Long {
        if (progressMap.containsKey(id)) {
            return progressMap[id]!!
        } else {
            return 0
        }
    }

    fun onPause() {
        activity_paused = true
    }

    interface Callback {
        fun onError()
    }

    fun setProgressView(pbProgress: ProgressBar) {
        this.pbProgress = pbProgress
    }

    interface ExtractCallback {
        fun onExtracted(url: String)
    }

    fun mute() {
        videoPlayer?.let {
            // A second mute() in a row keeps the volume saved by the first one.
            if (it.volume != 0f) volume = it.volume
            it.volume = 0f
        }
    }

    /**
     * Restores the volume saved by mute; volume itself is not reset, so the next mute overwrites
     * it.
     */
    fun unmute() {
        videoPlayer?.let {
            if (volume != -1f) {
                it.volume = volume
            }
        }
    }
}
