/*
 * Binds one blog post row. The post is bound through the base data-binding holder, then Coil loads
 * the same thumbnail twice: once blurred into a background view and once scaled to fill the
 * foreground view. Taps are forwarded to onBlogPostClick with the row position.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.BlurTransformation

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowHealthBlogPostBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthBlogRowViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowHealthBlogPostBinding, BlogPost>(
    parent,
    R.layout.row_health_blog_post, 4
) {

    fun bindSuggestion(suggestion: BlogPost, position: Int) {
        bind(suggestion)
        // Both requests use the same thumbnail URL, and this blurred copy sits behind the sharp
        // image loaded below.
        binding.imgThumbnailBg.apply {
            val request = ImageRequest.Builder(context)
                .data(suggestion.thumbnail)
                .target(this)
                .crossfade(true)
                .allowHardware(false)
                .transformations(BlurTransformation(ctx))
                .build()
            // Coil runs the request asynchronously, so the image appears after bindSuggestion has
            // returned.
            context.imageLoader.enqueue(request)
        }

        binding.imgThumbnail.apply {
            val request = ImageRequest.Builder(context)
                .data(suggestion.thumbnail)
                .target(this)
                .scale(Scale.FILL)
                .crossfade(true)
                .allowHardware(false)
                .build()
            context.imageLoader.enqueue(request)
        }

        // The listener is set on every bind, so a recycled holder reports the post and position it
        // shows now, not the ones it was created with.
        itemView.setOnClickListener {
            navigation.onBlogPostClick(suggestion.url, suggestion.title, position)
        }
    }
}
