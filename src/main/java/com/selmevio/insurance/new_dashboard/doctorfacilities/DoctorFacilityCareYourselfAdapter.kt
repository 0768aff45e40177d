/*
 * Adapts a fixed list of care cards to DoctorFacilityCareYourselfViewHolder rows, using one holder
 * kind for every view type. Each bind passes the item, its position and the list size, so the
 * holder can resize a card that is alone in the list.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class DoctorFacilityCareYourselfAdapter(
    private val context: Context,
    private val suggestions: List<MentalHealthEntity>,
    private val navigation: FitnessNavigation
) : RecyclerView.Adapter<DoctorFacilityCareYourselfViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DoctorFacilityCareYourselfViewHolder {
        return DoctorFacilityCareYourselfViewHolder(parent,navigation,context)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: DoctorFacilityCareYourselfViewHolder, position: Int) {
        // The list size is passed so the holder can give a single card fixed dimensions. The
        // position ranges from 0 up to, but not including, suggestions.size.
        holder.bindSuggestion(suggestions[position],position, suggestions.size)
    }

}
