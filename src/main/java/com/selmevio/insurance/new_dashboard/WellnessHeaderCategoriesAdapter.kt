/*
 * Feeds a list of wellness header categories to a RecyclerView, building a view holder per row and
 * passing each the row position and selectedItem so the holder can style the selected chip.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WellnessHeaderCategoriesAdapter(private val context: Context, private val suggestions: List<WellnessHeaderCategoriesEntity>, private val navigation: Navigation) :
    RecyclerView.Adapter<WellnessHeaderCategoriesViewHolder>() {

    /**
     * Defaults to the first row; rows restyle only when they are bound again after it changes.
     */
    var selectedItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellnessHeaderCategoriesViewHolder {
        return WellnessHeaderCategoriesViewHolder(parent, navigation, context)
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onBindViewHolder(holder: WellnessHeaderCategoriesViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position], position, selectedItem)
    }
}
