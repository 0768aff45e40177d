/*
 * Binds the wellness-saver row. bindSuggestion reads the stored mapped features and then sets a
 * tap on the whole row that opens the wellness card through FitnessNavigation.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellnessSaverBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.utils.PrefHelper

class WellnessSaverViewHolder(
        parent: ViewGroup,
        private val navigation: FitnessNavigation,
        private val ctx: Context
) :
    BaseDataBindingViewHolder<RowWellnessSaverBinding, MentalHealthEntity>(
        parent,
        R.layout.row_wellness_saver, 4
    ) {
    fun bindSuggestion() {
        setMappedViews()
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder does
        // not stack taps. Because setMappedViews catches its own errors, the listener is set even
        // when reading features fails.
        itemView.setOnClickListener {
            navigation.navigateToWellnessCard()

        }
    }

    private fun setMappedViews(){
        try {
            if (PrefHelper(ActivHealthApplication.getInstance()).mappedFeatures != null){
                PrefHelper(ActivHealthApplication.getInstance()).mappedFeatures.vas.isISACTIVE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
