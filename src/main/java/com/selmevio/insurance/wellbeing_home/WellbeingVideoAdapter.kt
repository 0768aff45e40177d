/*
 * Feeds video entries to WellbeingVideoViewHolder, which inflates its own row from the parent and
 * keeps the navigation callback so taps can start playback. Each bind passes the entry and its
 * position to bindSuggestion, and the item count is the list size.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WellbeingVideoAdapter(private val context: Context,
                            private val suggestions: List<CategoryVideoListData>,
                            private val navigation: WellbeingAtHomeNavigation
) : RecyclerView.Adapter<WellbeingVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingVideoViewHolder {
        return WellbeingVideoViewHolder(
            parent,
            navigation,
            context
        )
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: WellbeingVideoViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position], position)

    }

}
