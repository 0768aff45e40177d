/*
 * Supplies a RecyclerView with one WellbeingCategoryVideoViewHolder per CategoryData entry. Every
 * holder it creates gets the same context and navigation callbacks.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class WellbeingCategoryVideoListingAdapter(private val context: Context,
                                           private val suggestions: List<CategoryData>,
                                           private val navigation: WellbeingAtHomeNavigation) : RecyclerView.Adapter<WellbeingCategoryVideoViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingCategoryVideoViewHolder {
        return WellbeingCategoryVideoViewHolder(parent, navigation,context)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holderVideo: WellbeingCategoryVideoViewHolder, position: Int) {
        // Binding passes both the item and its index. The item count equals the suggestions list
        // size, so an empty list shows no rows.
        holderVideo.bindSuggestion(suggestions[position], position)
    }

}
