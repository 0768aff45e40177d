/*
 * Chooses what the care-for-yourself row shows from the stored mapped features. The ask-dietician
 * card appears when wellness coaching is active, or when coaching is inactive but fitpass is
 * active. Otherwise the list is empty. Each bind installs a fresh FitnessCareYourselfAdapter, and
 * its rows route taps through FitnessCareYourselfDataViewHolder.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfDataBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.utils.PrefHelper

class FitnessCareYourselfViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) :
    BaseDataBindingViewHolder<RowCareYourselfDataBinding, MentalHealthEntity>(
        parent,
        R.layout.row_care_yourself_data, 4
    ) {

    /**
     * Each call installs a new adapter rather than updating the old one.
     */
    fun bindSuggestion() {
        setMappedViews()
    }

    private fun setMappedViews() {
        try {
            // With no stored features, no adapter is set, so the recycler keeps any adapter from
            // an earlier bind of this holder.
            if (PrefHelper(ActivHealthApplication.getInstance()).mappedFeatures != null) {
                val mappedFeatures: MappedFeatures.DataBean =
                    PrefHelper(ActivHealthApplication.getInstance()).mappedFeatures
                if (!mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE) {
                    // Trace: coaching off and fitpass on gives one dietician card. Coaching off
                    // and fitpass off gives the empty adapter below.
                    if (mappedFeatures.fitpass.isISACTIVE) {
                        binding.rvCareYourself.adapter =
                            FitnessCareYourselfAdapter(
                                ctx, listOf(
                                    MentalHealthEntity(
                                        0,
                                        ctx.getString(R.string.ask_dietician),
                                        ctx.getString(R.string.ask_dietician_desc),
                                        null,
                                        R.drawable.ic_dietician_banner
                                    )
                                ), navigation
                            )
                    } else {
                        // The empty adapter replaces the previous one, so a recycled holder stops
                        // showing a card from an earlier bind.
                        binding.rvCareYourself.adapter =
                            FitnessCareYourselfAdapter(
                                ctx, emptyList(), navigation
                            )
                    }
                } else {
                    // With coaching active, fitpass is never read, so the card shows whatever
                    // fitpass says.
                    binding.rvCareYourself.adapter =
                        FitnessCareYourselfAdapter(
                            ctx, listOf(
                                MentalHealthEntity(
                                    0,
                                    ctx.getString(R.string.ask_dietician),
                                    ctx.getString(R.string.ask_dietician_desc),
                                    null,
                                    R.drawable.ic_dietician_banner
                                )
                            ), navigation
                        )
                }
            }

        } catch (e: Exception) {
            // A failure while reading the flags is only logged. Because it happens before any
            // assignment, the recycler's previous adapter stays in place.
            e.printStackTrace()
        }
    }

}
