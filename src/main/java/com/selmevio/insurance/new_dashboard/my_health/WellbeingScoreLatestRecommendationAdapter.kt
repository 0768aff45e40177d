/*
 * Feeds recommendation items into RecyclerView rows, one
 * WellbeingScoreLatestRecommendationViewHolder each, and every holder shares the context and the
 * navigation callback. The isSizeOne flag given at construction goes unchanged to every bind,
 * together with the item and its position in the list.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class WellbeingScoreLatestRecommendationAdapter(
    private val context: Context,
    private val suggestions: List<WellbeingRecommendation>,
    private val navigation: WellbeingScoreNavigation,
    private val isSizeOne: Boolean
) : RecyclerView.Adapter<WellbeingScoreLatestRecommendationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingScoreLatestRecommendationViewHolder {
        return WellbeingScoreLatestRecommendationViewHolder(parent, navigation,context)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }


    override fun onBindViewHolder(holder: WellbeingScoreLatestRecommendationViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position], position,isSizeOne)
    }

}
