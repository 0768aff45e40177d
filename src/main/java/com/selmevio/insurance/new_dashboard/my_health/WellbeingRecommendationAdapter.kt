/*
 * Lists wellbeing recommendation messages in a RecyclerView, building each
 * WellbeingRecommendationViewHolder with the shared context and navigation callbacks and binding
 * items by position from the list given at construction.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class WellbeingRecommendationAdapter(
    private val context: Context,
    private val suggestions: List<WellbeingRecommendation>,
    private val navigation: WellbeingScoreNavigation
) : RecyclerView.Adapter<WellbeingRecommendationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingRecommendationViewHolder {
        return WellbeingRecommendationViewHolder(parent, navigation = navigation, ctx = context)
    }

    override fun getItemCount(): Int {
        // The row count equals the list size, so an empty list shows nothing.
        return suggestions.count()
    }

    override fun onBindViewHolder(holder: WellbeingRecommendationViewHolder, position: Int) {
        holder.bindSuggestion(suggestions.get(position), position)
    }
}
