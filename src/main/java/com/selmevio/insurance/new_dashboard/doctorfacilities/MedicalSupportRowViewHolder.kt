/*
 * Binds one medical-support card from a MentalHealthEntity and sets its background drawable. A tap
 * on the card goes to a FitnessNavigation destination, which is chosen by comparing the card's
 * title with strings from ctx.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowMedicalSupportChildBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class MedicalSupportRowViewHolder(
        parent: ViewGroup,
        private val navigation: FitnessNavigation,
        private val ctx: Context
) :
    BaseDataBindingViewHolder<RowMedicalSupportChildBinding, MentalHealthEntity>(
        parent,
        R.layout.row_medical_support_child, 4
    ) {

    fun bindSuggestion(suggestion: MentalHealthEntity, position: Int) {
        bind(suggestion)
        // bg is force-unwrapped, so every entity given to this holder must carry a background
        // drawable, or binding throws.
        binding.cardActivDays.setBackgroundResource(suggestion.bg!!)
        itemView.setOnClickListener {
            // Titles are matched against strings from ctx, so the entity must be built from the
            // same resources. A title matching none of the three leaves the tap doing nothing.
            when {
                suggestion.title == ctx.getString(R.string.doc_specialist)  -> {
                    navigation.navigateToDoctorSpecialist()
                }
                suggestion.title == ctx.getString(R.string.pharmacies)  -> {
                    navigation.navigateToPharmacies()
                }

                suggestion.title == ctx.getString(R.string.diag_center) -> {
                    navigation.navigateToDiagnosticCenter()
                }

            }
        }
    }

}
