/*
 * Shows a fixed list of blog posts in a RecyclerView, creating one HealthVideoRowViewHolder per
 * row with the shared context and FitnessNavigation.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthVideoRowAdapter(
    private val context: Context,
    private val suggestions: List<BlogPost>,
    private val navigation: FitnessNavigation
) :
    RecyclerView.Adapter<HealthVideoRowViewHolder>() {

    override fun onBindViewHolder(holder: HealthVideoRowViewHolder, position: Int) {
        // The position is forwarded so the row's click callback can report which item was tapped.
        holder.bindSuggestion(suggestions[position], position)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthVideoRowViewHolder {
        return HealthVideoRowViewHolder(parent, navigation, context)
    }
}
