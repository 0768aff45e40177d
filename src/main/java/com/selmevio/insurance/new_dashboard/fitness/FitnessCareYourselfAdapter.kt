/*
 * Lists care-for-yourself entries. It builds a FitnessCareYourselfDataViewHolder for every row,
 * whatever the view type, and binds each holder to its entry in suggestions.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.MentalHealthEntity

class FitnessCareYourselfAdapter(
    private val context: Context,
    private val suggestions: List<MentalHealthEntity>,
    private val navigation: FitnessNavigation
) : RecyclerView.Adapter<FitnessCareYourselfDataViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):  FitnessCareYourselfDataViewHolder  {
        // The parent is passed so the holder can inflate its row layout into it.
        return  FitnessCareYourselfDataViewHolder(parent,navigation,context)
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onBindViewHolder(holder: FitnessCareYourselfDataViewHolder, position: Int) {
        // An empty suggestions list shows no rows, which is how the feature flags hide the
        // dietician card.
        holder.bindSuggestion(suggestions[position], position)

    }


}
