/*
 * Binds one improve-score suggestion to its row and wires taps: the button calls onBookHA or
 * onTakeActivAge on the navigation callbacks, and the row may open ActivDayzActivityNew.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.RowWellbeingScoreImproveBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.Utilities

class WellbeingImproveScoreViewHolder(
    parent: ViewGroup,
    private val navigation: WellbeingScoreNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowWellbeingScoreImproveBinding, WellbeingImproveScoreData>(
    parent,
    R.layout.row_wellbeing_score_improve,
    // data-binding variable id for the bound item
    4
) {
    fun bindSuggestion(
        suggestion: WellbeingImproveScoreData, position: Int
    ) {
        bind(suggestion)
        // A 1080 px wide screen gives 1080 / 1.65 = 654.5, which is truncated to 654 px.
        binding.container.layoutParams.width = (Utilities.getScreenWidth(ctx) / 1.65).toInt()
        if (suggestion.showButton) {
            binding.btnAction.visibility = View.VISIBLE
            binding.btnAction.setText(suggestion.actionText)
        } else {
            binding.btnAction.visibility = View.GONE
        }
        // Listeners are reassigned on every bind, so a recycled row never keeps the previous
        // item's handler.
        binding.btnAction.setOnClickListener {
            // The action is chosen by matching the title to a localized string, so the title must
            // equal that text exactly; any other title goes to onTakeActivAge.
            if (suggestion.title == ctx.getString(R.string.book_your_health_assessment)) {
                navigation.onBookHA()
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("wellbeing score", "your score", "book now", null);
            } else {
                navigation.onTakeActivAge()
            }
        }
        binding.container.setOnClickListener {
            // Taps on rows with any other title do nothing.
            if (suggestion.title == ctx.getString(R.string.earn_activ_dayz)) {
                ctx.startActivity(Intent(ctx,ActivDayzActivityNew::class.java), null)
            }
        }

    }
}
