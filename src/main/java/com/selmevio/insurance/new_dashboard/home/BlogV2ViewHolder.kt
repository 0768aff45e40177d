/*
 * Binds one Post to a wide blog card whose width comes from the screen width. The thumbnail image
 * URL is loaded if present, otherwise a placeholder, and a tap opens the blog detail through
 * HomeNavigation.
 */
package com.selmevio.insurance.new_dashboard.home

import android.content.Context
import android.view.ViewGroup

import coil.load

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowDashboardBlogV2Binding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.Post
import com.selmevio.insurance.utils.Utilities

class BlogV2ViewHolder(
    parent: ViewGroup,
    private val navigation: HomeNavigation,
    private val ctx: Context
) :
    BaseDataBindingViewHolder<RowDashboardBlogV2Binding, Post>(
        parent,
        R.layout.row_dashboard_blog_v2, 4
    ) {

    fun bindSuggestion(suggestion: Post, position: Int) {
        bind(suggestion)
        // The width is the screen width divided by 1.2, and toInt truncates it; for example, a
        // width of 1080 gives 900.
        binding.container.layoutParams.width = (Utilities.getScreenWidth(ctx) / 1.2).toInt()
        // Both the image object and its thumbnail URL must be non-null. Otherwise the placeholder
        // drawable is loaded directly, so a recycled card never keeps the previous post's image.
        if (suggestion.thumbnail_images != null && suggestion.thumbnail_images.thumbnail.url != null) {
            binding.imgThumbnail.load(suggestion.thumbnail_images.thumbnail.url) {
                allowHardware(false)
                crossfade(true)
                placeholder(R.drawable.placeholder_image)
            }
        } else {
            binding.imgThumbnail.load(R.drawable.placeholder_image)
        }

        itemView.setOnClickListener {
            navigation.navigateBlogDetail(suggestion.url, suggestion.title, suggestion.slug)
        }
    }
}
