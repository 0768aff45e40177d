/*
 * Binds one disclaimer row. The item is first handed to the base holder's bind, then the row image
 * is set from the item's image, used as a drawable resource id, and the label is set from its
 * title.
 */
package com.selmevio.insurance.postlogin

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowDisclaimerBinding
import com.selmevio.insurance.models.DHADisclaimerResponse
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class DHADisclaimerViewHolder(
    parent: ViewGroup,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowDisclaimerBinding, DHADisclaimerResponse>(
    parent,
    R.layout.row_disclaimer,
    4
) {
    fun bindSuggestion(
        suggestion: DHADisclaimerResponse,
        position: Int
    ) {
        bind(suggestion)
        binding!!.imgDisclaimer!!.setImageResource(suggestion.image)
        binding!!.lblDisclaimer!!.setText(suggestion.title)
    }
}
