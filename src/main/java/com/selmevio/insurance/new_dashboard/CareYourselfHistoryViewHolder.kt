/*
 * Row holder for the care-yourself history entry, which only needs a tap handler.
 */
package com.selmevio.insurance.new_dashboard

import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareyourselfViewHistoryBinding
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class CareYourselfHistoryViewHolder(parent: ViewGroup,private val navigation: FitnessNavigation,private val type: String):
BaseDataBindingViewHolder<RowCareyourselfViewHistoryBinding,MentalHealthEntity>(parent,R.layout.row_careyourself_view_history,4) {
    /**
     * Never calls bind, so the row shows only its layout's static content. A tap passes the type
     * fixed at construction to navigateToCareyourselfHistory.
     */
    fun bindSuggestion() {
        binding.root.setOnClickListener {
            navigation.navigateToCareyourselfHistory(type)
        }
    }
}
