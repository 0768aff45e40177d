/*
 * Forwards thumbnail clicks to the activity's onThumbnailClicked, ignoring any click that arrives
 * with null video data.
 */
package com.ralvatec.caloriemeter

import com.ralvatec.caloriemeter.core.VideoData
import com.ralvatec.caloriemeter.core.VideoThumbnailView

class VideoThumbnailClickCallback(private val activity: WorkoutActivity) : VideoThumbnailView.Callback {

    override fun onClick(videoData: VideoData?) {
        if (videoData != null)
            activity.onThumbnailClicked(videoData)
    }

}
