/*
 * Binds a list of MentalHealthEntity items to MedicalSupportRowViewHolder rows, using one holder
 * kind for every view type. Unlike the care-yourself adapter, it passes only the item and its
 * position, not the list size.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class MedicalSupportAdapter(
    private val context: Context,
    private val suggestions: List<MentalHealthEntity>,
    private val navigation: FitnessNavigation
) : RecyclerView.Adapter<MedicalSupportRowViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MedicalSupportRowViewHolder {
        return MedicalSupportRowViewHolder(parent,navigation,context)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holderRow: MedicalSupportRowViewHolder, position: Int) {
        // The item is read by index from the list given at construction, so positions run from 0
        // up to, but not including, suggestions.size.
        holderRow.bindSuggestion(suggestions[position],position)
    }

}
