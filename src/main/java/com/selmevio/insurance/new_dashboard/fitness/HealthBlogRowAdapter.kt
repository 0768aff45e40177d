/*
 * Adapts a fixed list of BlogPost items into HealthBlogRowViewHolder rows. Each holder gets the
 * shared context and FitnessNavigation, so every tap reaches the same navigator.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthBlogRowAdapter constructor(
    private val context: Context,
    private val suggestions: List<BlogPost>,
    private val navigation: FitnessNavigation
) : RecyclerView.Adapter<HealthBlogRowViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthBlogRowViewHolder =
        HealthBlogRowViewHolder(parent, navigation, context)

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: HealthBlogRowViewHolder, position: Int) {
        // The position is passed through so the click callback can report which post was tapped.
        holder.bindSuggestion(suggestions[position], position)
    }
}
