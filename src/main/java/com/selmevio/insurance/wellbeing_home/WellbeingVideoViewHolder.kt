/*
 * Binds one video entry into a data-bound row sized to a fixed share of the screen width. The
 * entry reaches the layout through bind, the thumbnail URL is loaded in the background with Coil,
 * and the play icon and the whole row share one behaviour: log an analytics event with the title,
 * then ask the navigation callback to play by YoutubeID and VideoID.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellbeingVideoBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.Utilities

// 4 is the data-binding variable id of the row layout
class WellbeingVideoViewHolder(parent: ViewGroup,
                               private val navigation: WellbeingAtHomeNavigation,
                               private val ctx: Context
)
    : BaseDataBindingViewHolder<RowWellbeingVideoBinding, CategoryVideoListData>(parent, R.layout.row_wellbeing_video, 4)
{


    fun bindSuggestion(suggestion: CategoryVideoListData,position: Int) {
        bind(suggestion)

        // The width is the screen width divided by 1.2 and truncated, for example 1080 gives 900
        // and 1000 gives 833. It is set while binding, before the row is laid out.
        binding.container.getLayoutParams().width = (Utilities.getScreenWidth(ctx) / (1.2)).toInt()

        val imgThumbnail = binding.imgThumbnail
        val url = suggestion.ThumbnailImage

        val imageLoader = Coil.imageLoader(imgThumbnail.context)
        val request = ImageRequest.Builder(imgThumbnail.context) .data(url) .target(imgThumbnail)
        val curves = RoundedCornersTransformation(10.0f);
        request.crossfade(true)
        // With hardware bitmaps disallowed, Coil decodes into an ordinary software bitmap.
        request.allowHardware(false)

        // enqueue returns at once; the image view is set when the load finishes.
        imageLoader.enqueue(request.build())

        // Handlers are replaced on every bind, so a recycled row plays the entry it currently
        // shows.
        binding.imgPlay.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "wellbeing at home",
                "video - ${suggestion.VideoTitle}",
                null
            )

            navigation.playVideo(suggestion.YoutubeID, suggestion.VideoID)
        }

        // A tap on the row itself does exactly what the play icon does.
        itemView.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "wellbeing at home",
                "video - ${suggestion.VideoTitle}",
                null
            )

            navigation.playVideo(suggestion.YoutubeID, suggestion.VideoID)
        }
    }
}
