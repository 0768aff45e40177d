/*
 * Shows a fixed list of breathing exercise records in a RecyclerView. Each row gets its own
 * BreathingWeeklyChartViewHolder built with the adapter's context.
 */
package com.selmevio.insurance.breath

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BreathingWeeklyChartAdapter(
    private val context: Context,
    private val weeklyActivityList: List<BreathingExerciseDataList>
):RecyclerView.Adapter<BreathingWeeklyChartViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreathingWeeklyChartViewHolder {
        return BreathingWeeklyChartViewHolder(parent,context)
    }

    override fun getItemCount(): Int {
        return weeklyActivityList.size
    }

    override fun onBindViewHolder(holder: BreathingWeeklyChartViewHolder, position: Int) {
        // Passes the item and its adapter position to the holder. The list is never changed here,
        // so positions stay matched to items.
        holder.bindSuggestion(weeklyActivityList[position],position)
    }
}
