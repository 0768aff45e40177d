/*
 * Binds one blog post to a video row: the post goes to the data binding, and Coil loads the same
 * thumbnail twice, once blurred as a backdrop and once scaled to fill. A tap forwards the post's
 * content, title and position to FitnessNavigation.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import coil.load
import coil.size.Scale
import coil.transform.BlurTransformation

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowHealthVideoPostBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthVideoRowViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) :
    BaseDataBindingViewHolder<RowHealthVideoPostBinding, BlogPost>(
        parent,
        R.layout.row_health_video_post, 4
    ) {

    fun bindSuggestion(suggestion: BlogPost, position: Int) {
        bind(suggestion)
        // Blurred copy of the thumbnail as background
        binding.imgThumbnailBg.load(suggestion.thumbnail) {
            crossfade(true)
            allowHardware(false)
            transformations(BlurTransformation(ctx))
        }
        binding.imgThumbnail.load(suggestion.thumbnail) {
            scale(Scale.FILL)
            crossfade(true)
            allowHardware(false)
        }
        // The listener is replaced on each bind, so a recycled row reports the post it currently
        // shows rather than an earlier one.
        itemView.setOnClickListener {
            navigation.onVideoPostClick(suggestion.content, suggestion.title, position)
        }
    }
}
