/*
 * Callback contract through which a prepared MediaPlayer is handed over so its duration can be
 * read and shown.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import android.media.MediaPlayer

interface MediaCommunicator {
    fun getMediaDuration(mediaPlayer: MediaPlayer)
}
