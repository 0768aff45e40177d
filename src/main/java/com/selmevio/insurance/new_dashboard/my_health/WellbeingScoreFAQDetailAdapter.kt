/*
 * Feeds a list of FAQ entries into RecyclerView rows, one WellbeingScoreFAQDetailViewHolder each,
 * and every holder shares the same navigation callback and context. Each bind passes the whole
 * list along with the position, so the row can tell whether it is the last one.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.models.FAQListHTML

class WellbeingScoreFAQDetailAdapter(
    private val context: Context,
    private val suggestions: List<FAQListHTML.FAQData>,
    private val navigation: WellbeingScoreNavigation
) : RecyclerView.Adapter<WellbeingScoreFAQDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingScoreFAQDetailViewHolder {
        return WellbeingScoreFAQDetailViewHolder(parent, navigation, context)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }


    override fun onBindViewHolder(holder: WellbeingScoreFAQDetailViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position], position, suggestions)
    }

}
