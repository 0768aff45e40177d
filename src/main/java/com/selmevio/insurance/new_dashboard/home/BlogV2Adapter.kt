/*
 * Follows the same flow as BlogAdapter but uses BlogV2ViewHolder rows: a fixed list of posts, with
 * one holder per row built from the shared context and HomeNavigation.
 */
package com.selmevio.insurance.new_dashboard.home

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.model.Post

class BlogV2Adapter(
    private val context: Context,
    private val suggestions: List<Post>,
    private val navigation: HomeNavigation
) :
    RecyclerView.Adapter<BlogV2ViewHolder>() {

    override fun onBindViewHolder(holder: BlogV2ViewHolder, position: Int) {
        // The position is passed through to the holder along with each post.
        holder.bindSuggestion(suggestions[position], position)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BlogV2ViewHolder {
        return BlogV2ViewHolder(parent, navigation, context)
    }
}
