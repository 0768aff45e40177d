/*
 * Adapts a list of weekly activity entries to a RecyclerView. Each slot gets a
 * WeeklyActivityDashboardViewHolder built with the adapter's context, binding hands bindSuggestion
 * the entry and its position, and the item count is the list size.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WeeklyActivityDashboardAdapter(
    private val context: Context,
    private val weeklyActivityList:List<WeeklyActivityDashboardData>
): RecyclerView.Adapter<WeeklyActivityDashboardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = WeeklyActivityDashboardViewHolder(parent,context)

    override fun getItemCount() = weeklyActivityList.size

    override fun onBindViewHolder(holder: WeeklyActivityDashboardViewHolder, position: Int) {
        holder.bindSuggestion(weeklyActivityList[position],position)
    }
}
