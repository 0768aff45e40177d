/*
 * Shows a list of WellnessHeaderCategoriesEntity sections, each in an AktivoSectionViewHolder. All
 * holders share one FitnessNavigation for clicks. Highlighting follows selectedItems, which is
 * passed to every bind.
 */
package com.selmevio.insurance.new_dashboard.my_health.aktivo

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.WellnessHeaderCategoriesEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class AktivoSectionAdapter(
        private val context: Context,
        private val suggestions: List<WellnessHeaderCategoriesEntity>,
        private val navigation: FitnessNavigation,
        var selectedItems: Int
) : RecyclerView.Adapter<AktivoSectionViewHolder>() {

    var selectedItem: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AktivoSectionViewHolder {
        return AktivoSectionViewHolder(parent, navigation, context)
    }

    override fun getItemCount(): Int = suggestions.size

    /**
     * Each row compares its own position with selectedItems. A new selectedItems value only shows
     * once rows are bound again.
     */
    override fun onBindViewHolder(holder: AktivoSectionViewHolder, position: Int) = holder.bindSuggestion(suggestions[position], position, selectedItems)

}
