/*
 * Draws one section chip, a name plus an end icon, in a selected or a plain style. The selected
 * style is wider with a tinted background and white text and icon. The plain style is narrower
 * with a white background and black text and icon. A click calls the FitnessNavigation method that
 * matches the section name.
 */
package com.selmevio.insurance.new_dashboard.my_health.aktivo

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowAktivoSectionBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.setDrawableColor
import com.selmevio.insurance.new_dashboard.WellnessHeaderCategoriesEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class AktivoSectionViewHolder(
        parent: ViewGroup,
        private val navigation: FitnessNavigation,
        private val ctx: Context
) : BaseDataBindingViewHolder<RowAktivoSectionBinding, WellnessHeaderCategoriesEntity>(parent, R.layout.row_aktivo_section, 4) {

    fun bindSuggestion(suggestion: WellnessHeaderCategoriesEntity, position: Int, selectedPosition: Int) {
        bind(suggestion)
        binding.lblSectionName.text = suggestion.name
        // suggestion.id is used as a drawable resource id for the icon after the text, so it must
        // name a valid drawable.
        binding.lblSectionName.setCompoundDrawablesWithIntrinsicBounds(null, null, ctx.getDrawable(suggestion.id), null)
        Log.e("POS", "pos" + selectedPosition + position)
        if (selectedPosition == position) {
            // Both branches reset the background and call mutate() before recolouring, so the
            // colour change does not spread to other views sharing that drawable's state. The cast
            // needs bg_hhs_state to inflate as a GradientDrawable.
            binding.lblSectionName.setBackgroundResource(R.drawable.bg_hhs_state)
            (binding.lblSectionName.background.mutate() as GradientDrawable).setColor(  ContextCompat.getColor(ctx,R.color.aktivo_selected_section))
            // Width is written into the existing layout params: 120 dp when selected, 100 dp
            // otherwise. At density 2.0 that gives 240 and 200 pixels.
            binding.lblSectionName.layoutParams.width = dpToPx(120)
            binding.lblSectionName.setTextColor(ContextCompat.getColor(ctx,R.color.white))
            binding.lblSectionName.setDrawableColor(R.color.white)
        } else {
            binding.lblSectionName.setBackgroundResource(R.drawable.bg_hhs_state)
            (binding.lblSectionName.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(ctx,R.color.white))
            binding.lblSectionName.layoutParams.width = dpToPx(100)
            binding.lblSectionName.setDrawableColor(R.color.black)
            binding.lblSectionName.setTextColor(ContextCompat.getColor(ctx,R.color.black))

        }
        // The section name is matched against localized strings, and a name matching none of the
        // four does nothing. The listener is replaced on each bind, so it uses that bind's
        // suggestion and position.
        itemView.setOnClickListener {
            when (suggestion.name) {
                ctx.getString(R.string.sedentary) -> {
                    navigation.navigateToSedentary(position)
                }

                ctx.getString(R.string.exercise) -> {
                    navigation.navigateToExercise(position)

                }

                ctx.getString(R.string.sleep) -> {
                    navigation.navigateToSleep(position)

                }

                ctx.getString(R.string.light_activity) -> {
                    navigation.navigateToLightActivity(position)
                }
            }
        }
    }

    /**
     * Converts dp to pixels by the screen density and rounds to the nearest int. For example, 100
     * dp at density 2.625 is 262.5, which rounds to 263.
     */
    fun dpToPx( dp: Int): Int {
        val displayMetrics = ctx.resources.displayMetrics
        return Math.round(dp * displayMetrics.density)
    }
}
