/*
 * Binds one Post to a narrow blog card sized from the screen width. It loads the post's thumbnail
 * field with a crossfade, and on tap it passes the post's url, title and slug to HomeNavigation's
 * blog detail callback.
 */
package com.selmevio.insurance.new_dashboard.home

import android.content.Context
import android.view.ViewGroup

import coil.load

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowDashboardBlogBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.Post
import com.selmevio.insurance.utils.Utilities

class BlogViewHolder(
    parent: ViewGroup,
    private val navigation: HomeNavigation,
    private val ctx: Context
) :
    BaseDataBindingViewHolder<RowDashboardBlogBinding, Post>(
        parent,
        R.layout.row_dashboard_blog, 4
    ) {

    fun bindSuggestion(suggestion: Post, position: Int) {
        bind(suggestion)
        // The width is the screen width divided by 2.5 and truncated; for example, a width of 1080
        // gives 432.
        binding.container.layoutParams.width = (Utilities.getScreenWidth(ctx) / 2.5).toInt()
        binding.imgThumbnail.load(suggestion.thumbnail) {
            crossfade(true)
        }

        itemView.setOnClickListener {
            navigation.navigateBlogDetail(suggestion.url, suggestion.title, suggestion.slug)
        }
    }
}
