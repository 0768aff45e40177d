/*
 * Binds one health tool row. The base holder binds the BlogPost, and the image view is filled
 * through Coil from the post's custom field image list. A tap sends the post's url and title,
 * without a position, to onHealthToolsClick.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import coil.imageLoader
import coil.request.ImageRequest

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowHealthToolsBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthToolsRowViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowHealthToolsBinding, BlogPost>(
    parent,
    R.layout.row_health_tools, 4
) {

    /**
     * Only the first new_image_ht entry is shown. A null or empty list skips loading and clears
     * the image view.
     */
    fun bindSuggestion(suggestion: BlogPost, position: Int) {
        bind(suggestion)
        // custom_fields is read without a null check, so its type is non-null here; only
        // new_image_ht is tested for null or empty.
        val newImageHt = suggestion.custom_fields.new_image_ht
        if (!newImageHt.isNullOrEmpty()) {
            binding.imgThumbnail.apply {
                val request = ImageRequest.Builder(context)
                    .data(newImageHt[0])
                    .target(this)
                    .crossfade(true)
                    .allowHardware(false)
                    .build()
                // The request targets this view and completes asynchronously, after bindSuggestion
                // returns.
                context.imageLoader.enqueue(request)
            }
        } else {
            // Clearing the image matters for recycled rows, which would otherwise keep the
            // previous tool's picture.
            binding.imgThumbnail.setImageDrawable(null)
        }

        try {
            val newImageHt1 = suggestion.custom_fields.new_image_ht
            if (!newImageHt1.isNullOrEmpty()) {
                binding.imgThumbnail.apply {
                    val request = ImageRequest.Builder(context)
                        .data(newImageHt1[0])
                        .target(this)
                        .crossfade(true)
                        .allowHardware(false)
                        .build()
                    context.imageLoader.enqueue(request)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is replaced on each bind, so a tap always reports the tool currently shown.
        itemView.setOnClickListener {
            navigation.onHealthToolsClick(suggestion.url,suggestion.title)
        }
    }
}
