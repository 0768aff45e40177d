/*
 * Adapts a fixed list of BlogPost items into HealthToolsRowViewHolder rows. Each holder gets the
 * shared context and FitnessNavigation, so every tool tap reaches the same navigator.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthToolsRowAdapter constructor(
    private val context: Context,
    private val suggestions: List<BlogPost>,
    private val navigation: FitnessNavigation
) : RecyclerView.Adapter<HealthToolsRowViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthToolsRowViewHolder =
        HealthToolsRowViewHolder(parent, navigation, context)

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: HealthToolsRowViewHolder, position: Int) {
        // The position is passed on, but the tools row's click callback does not forward it.
        holder.bindSuggestion(suggestions[position], position)
    }
}
