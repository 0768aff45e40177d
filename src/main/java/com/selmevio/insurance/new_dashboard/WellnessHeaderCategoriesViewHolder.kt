/*
 * Renders one wellness header category chip and forwards taps to Navigation. bind(suggestion) runs
 * first; the entity's id is then used as a drawable resource for the leading icon. The row is
 * styled as selected when its position equals the adapter's selectedPosition. A tap compares the
 * entity name with localized string resources and calls the matching Navigation method with the
 * position and name.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellnessHeaderCategoriesBinding

class WellnessHeaderCategoriesViewHolder(parent: ViewGroup, private val navigation: Navigation, private val ctx: Context) : BaseDataBindingViewHolder<RowWellnessHeaderCategoriesBinding, WellnessHeaderCategoriesEntity>(parent, R.layout.row_wellness_header_categories, 4) {

    fun bindSuggestion(suggestion: WellnessHeaderCategoriesEntity, position: Int, selectedPosition: Int) {
        bind(suggestion)
        // suggestion.id must be a drawable resource id; Context.getDrawable throws
        // Resources.NotFoundException for any other value.
        binding.txtHeader.setCompoundDrawablesWithIntrinsicBounds(ctx.getDrawable(suggestion.id), null, null, null)

        // Selected rows get primary-coloured text and icon tint, full opacity and the selector
        // background. Other rows get white text at 0.6 alpha and no background.
        if (selectedPosition == position) {
            binding.txtHeader.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            var txtHeader =binding.txtHeader
            txtHeader.setDrawableColor(R.color.colorPrimary)
            binding.txtHeader.alpha = 1f
            binding.txtHeader.background = ContextCompat.getDrawable(ctx, R.drawable.bg_wellness_header_selector)
        } else {
            binding.txtHeader.alpha = 0.6f
            binding.txtHeader.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            binding.txtHeader.background = null
        }

        itemView.setOnClickListener{
            // A name that matches none of the six category strings makes the tap do nothing.
            when (suggestion.name) {
                ctx.getString(R.string.my_health) -> navigation.navigateToMyHealth(position, suggestion.name)
                ctx.getString(R.string.doctor_facilities) -> navigation.navigateDoctorFacilities(position, suggestion.name)
                ctx.getString(R.string.mindfulness) -> navigation.navigateMentalHealth(position, suggestion.name)
                ctx.getString(R.string.health_fitness) -> navigation.navigateHealthFitness(position, suggestion.name)
                ctx.getString(R.string.nutrition) -> navigation.navigateNutrition(position, suggestion.name)
                ctx.getString(R.string.lifestyle) -> navigation.navigateLifeStyleDisease(position, suggestion.name)
            }
        }
    }

}
