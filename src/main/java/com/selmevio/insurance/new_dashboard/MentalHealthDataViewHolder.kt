/*
 * Binds one mental health option row and routes taps to one of four MentalHealthNavigation
 * targets. It picks the target by comparing the entity's title with localized string resources.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowMentalHealthOptionBinding

class MentalHealthDataViewHolder(
    parent: ViewGroup,
    private val navigation: MentalHealthNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowMentalHealthOptionBinding, MentalHealthEntity>(
    parent,
    R.layout.row_mental_health_option,
    4
) {
    fun bindSuggestion(suggestion: MentalHealthEntity, position: Int) {
        bind(suggestion)
        // bg must be non-null, or !! throws. Entities built with the three-argument constructor
        // always set it from image.
        binding.cardActivDays.setBackgroundResource(suggestion.bg!!)
        itemView.setOnClickListener {
            // Uses exact string equality against the current resources. A title that matches none
            // of the four makes the tap do nothing.
            when (suggestion.title) {
                ctx.getString(R.string.meditation_audio) -> {
                    navigation.navigateToMeditationAudio()
                }
                ctx.getString(R.string.happiness_quo) -> {
                    navigation.navigateToHappinessQuotient()
                }
                ctx.getString(R.string.happiness_buddy) -> {
                    navigation.navigateToHappinessBuddy()
                }
                ctx.getString(R.string.find_therapist) -> {
                    navigation.navigateToFindTherapist()
                }
            }
        }
    }
}
