/*
 * Turns a video id into one stream URL and hands it to a Callback. extract builds a
 * YouTubeExtractor subclass, keeps it in a field and starts it. onExtractionComplete clears that
 * field, scans the streams and reports the first URL whose height reaches the requested one.
 */
package com.ralvatec.caloriemeter.core.extractor

import android.content.Context
import android.util.SparseArray
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

class Extractor {
    private var callback: Callback? = null
    private var extractor: YouTubeExtractor? = null
    private var ytFilesOut: ArrayList<YtFile>? = null

    fun extract(id: String, context: Context?, height: Int, callback: Callback?) {
        extractor = object : YouTubeExtractor(context!!) {
            override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, videoMeta: VideoMeta?) {
                extractor = null
                var url = ""
                if (ytFiles != null) {
                    ytFilesOut = ArrayList()
                    // Pick the first stream whose height reaches the requested one
                    for (i in 0 until ytFiles.size()) {
                        // Streams are visited in ascending key order, not by height. With height
                        // 720, a 480-high stream is skipped and the first stream of 720 or more
                        // wins.
                        val file = ytFiles[ytFiles.keyAt(i)]
                        val integer: Int? = file.format?.height
                        if (integer!! >= height) {
                            url = file.url!!
                            break
                        }
                    }
                }
                // url is still empty when ytFiles is null or no stream is tall enough. callback
                // here is the parameter captured from extract.
                callback?.onDone(url)
            }
        }
        extractor!!.extract("https://youtu.be/" + id, true, false)
    }

    fun interface Callback {
        fun onDone(url: String?)
    }
}
