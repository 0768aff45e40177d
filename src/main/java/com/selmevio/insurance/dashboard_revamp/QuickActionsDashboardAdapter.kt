/*
 * Feeds a list of QuickActionsData into a RecyclerView, with one QuickActionsViewHolder per
 * visible item. Every holder gets the shared context and both navigation callbacks when created.
 * Binding passes the item at the adapter position to bindSuggestion.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class QuickActionsDashboardAdapter(
    private val context: Context,
    private val topActions: ArrayList<QuickActionsData>,
    private val navigation: HomeRevampNavigation,
    private val homeNavigation: HomeNavigation
) : RecyclerView.Adapter<QuickActionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickActionsViewHolder {
        return QuickActionsViewHolder(parent, context, navigation, homeNavigation)
    }

    /**
     * The count follows the list passed in, so changes to it show only after the owner calls a
     * notify method.
     */
    override fun getItemCount(): Int {
        return topActions.size
    }

    override fun onBindViewHolder(holder: QuickActionsViewHolder, position: Int) {
        // RecyclerView supplies positions from 0 up to getItemCount minus one, so indexing stays
        // in range while the list is unchanged.
        val suggestionsModel = topActions[position]
        holder.bindSuggestion(suggestionsModel, position)
    }
}
