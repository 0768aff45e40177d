/*
 * Header row of the mental health list. It only hands the entity to the base class bind and sets
 * no click handling.
 */
package com.selmevio.insurance.new_dashboard

import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowMentalHealthLabelBinding

class MentalHealthHeaderViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<RowMentalHealthLabelBinding, MentalHealthEntity>(
        parent,
        R.layout.row_mental_health_label,
        4
    ) {
    fun bindSuggestion(suggestion: MentalHealthEntity) {
        bind(suggestion)
    }
}
