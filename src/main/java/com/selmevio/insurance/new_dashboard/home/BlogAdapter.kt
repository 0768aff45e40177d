/*
 * Shows a fixed list of Post items in a RecyclerView, creating one BlogViewHolder per row with the
 * shared context and HomeNavigation.
 */
package com.selmevio.insurance.new_dashboard.home

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.model.Post

class BlogAdapter(
    private val context: Context,
    private val suggestions: List<Post>,
    private val navigation: HomeNavigation
) :
    RecyclerView.Adapter<BlogViewHolder>() {

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        // Each bind hands over the post and its position. The list is read as given and is never
        // changed here.
        holder.bindSuggestion(suggestions[position], position)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BlogViewHolder {
        return BlogViewHolder(parent, navigation, context)
    }
}
