/*
 * Plays an audio resource by creating a new MediaPlayer for each call and releasing it on the UI
 * thread when playback completes.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.media.MediaPlayer

import androidx.appcompat.app.AppCompatActivity

class Player(private val context: Context) {

    var mediaPlayer: MediaPlayer? = null

    fun play(audioFileId: Int) {
        mediaPlayer = MediaPlayer.create(context, audioFileId)
        mediaPlayer?.setVolume(50F, 50F)
        mediaPlayer?.setOnCompletionListener(
            MediaPlayer.OnCompletionListener { mp ->
                (context as AppCompatActivity).runOnUiThread {
                    mp.release()
                    // Clears the field only if no newer play call has replaced it.
                    if (mediaPlayer === mp) mediaPlayer = null
                }
            }
        )
        mediaPlayer?.start()
    }
}
