/*
 * Creates one TopActionViewHolder per row, handing each the context and both navigation objects
 * given to the adapter. It binds a row by passing the TopActionData at that position and the
 * position itself. The list is fixed at construction and only read, so the item count is its size.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.TopActionData
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class TopActionDashboardAdapter(
    private val context: Context,
    private val topActions: List<TopActionData>,
    private val navigation: HomeRevampNavigation,
    private val homeNavigation: HomeNavigation,

) : RecyclerView.Adapter<TopActionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopActionViewHolder {
        return TopActionViewHolder(
            parent,
            context,
            navigation,
            homeNavigation
        )
    }

    override fun getItemCount(): Int {
        return topActions.size
    }

    override fun onBindViewHolder(holder: TopActionViewHolder, position: Int) {
        holder.bindSuggestion(topActions[position], position)
    }
}
