/*
 * Lists wellness items in a RecyclerView. The list is fixed at construction. Each row gets its
 * item and position, and every holder shares the same context and navigation object.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.WellnessData

class WellnessBenefitsAdapter(
    private val context : Context,
    private val suggestions : ArrayList<WellnessData>,
    private val navigation: HomeRevampNavigation,
) :
    RecyclerView.Adapter<WellnessBenefitsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int)
            = WellnessBenefitsViewHolder(parent, context, navigation)

    override fun getItemCount() = suggestions.count()

    /**
     * The position is passed along with the item so the holder can use the row index.
     */
    override fun onBindViewHolder(holder: WellnessBenefitsViewHolder, position: Int) {
        val data = suggestions[position]
        holder.bindSuggestion(data, position)
    }




}
