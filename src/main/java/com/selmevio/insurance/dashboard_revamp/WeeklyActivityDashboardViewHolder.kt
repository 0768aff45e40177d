/*
 * Binds one WeeklyActivityDashboardData entry to an item_weekly_activity_card row, switching which
 * views show from its two flags.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ItemWeeklyActivityCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class WeeklyActivityDashboardViewHolder(parent: ViewGroup, private val ctx: Context): BaseDataBindingViewHolder<ItemWeeklyActivityCardBinding, WeeklyActivityDashboardData>(parent, R.layout.item_weekly_activity_card, 4) {
    /**
     * Sets both text labels, then sets visibility on both views of each pair, so exactly one of
     * txtToday/txtDate and one of imgGrayCircle/imgFlame is shown; setting both sides every time
     * keeps a reused row from carrying over the previous day's state.
     */
    fun bindSuggestion(weeklyActivityList: WeeklyActivityDashboardData, position: Int) {
        binding.txtDayName.text = weeklyActivityList.dayName
        binding.txtDate.text = weeklyActivityList.date
        // For example, isToday=true shows txtToday and removes txtDate from layout.
        if (weeklyActivityList.isToday) {
            binding.txtToday.visibility = View.VISIBLE
            binding.txtDate.visibility = View.GONE
        } else {
            binding.txtToday.visibility = View.GONE
            binding.txtDate.visibility = View.VISIBLE
        }
        if (weeklyActivityList.isActivityPerformed) {
            binding.imgGrayCircle.visibility = View.GONE
            binding.imgFlame.visibility = View.VISIBLE
        } else {
            binding.imgGrayCircle.visibility = View.VISIBLE
            binding.imgFlame.visibility = View.GONE
        }
    }
}
