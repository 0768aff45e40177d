/*
 * Adapts a list of MentalHealthEntity tabs into HealthCategoryRowViewHolder rows. Each row
 * receives selectedItem, so the row whose position equals it is drawn as selected.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.MentalHealthEntity

class HealthCategoryRowAdapter constructor(private val context: Context,
                                           private val suggestions: List<MentalHealthEntity>,
                                           private val navigation: FitnessNavigation,
                                           var selectedItem: Int) :
    RecyclerView.Adapter<HealthCategoryRowViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthCategoryRowViewHolder =
        HealthCategoryRowViewHolder(parent, navigation, context)

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: HealthCategoryRowViewHolder, position: Int) {
        // selectedItem is read at bind time, so changing it only affects rows that are bound again
        // afterwards.
        holder.bindSuggestion(suggestions[position],position,selectedItem)
    }
}
