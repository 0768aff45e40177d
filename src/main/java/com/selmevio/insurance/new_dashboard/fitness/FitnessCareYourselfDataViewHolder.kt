/*
 * Binds one care-for-yourself card from a MentalHealthEntity. When the card is tapped and its
 * title is the ask-dietician string from ctx, it opens the dietician screen.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowFitnessCareForYourselfBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity

class FitnessCareYourselfDataViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) :
    BaseDataBindingViewHolder<RowFitnessCareForYourselfBinding, MentalHealthEntity>(
        parent,
        R.layout.row_fitness_care_for_yourself, 4
    ) {

    fun bindSuggestion(
        suggestion: MentalHealthEntity,
        position: Int
    ) {
        bind(suggestion)

        itemView.setOnClickListener {
            // Only the ask-dietician title is handled. A tap on a card with any other title does
            // nothing.
            when {
                suggestion.title == ctx.getString(R.string.ask_dietician) -> {
                    navigation.navigateToDietician()
                }
            }
        }
    }

}
