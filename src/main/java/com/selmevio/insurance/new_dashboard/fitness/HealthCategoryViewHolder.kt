/*
 * Fills the care-yourself section row with a two-tab category strip, Blog posts then Videos, built
 * as new MentalHealthEntity items. Each tab takes the parent entity's title alongside its own
 * label string. The given position becomes the selected tab.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfDataBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity

class HealthCategoryViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowCareYourselfDataBinding, MentalHealthEntity>(
    parent,
    R.layout.row_care_yourself_data, 4
) {

    fun bindSuggestion(pos: Int, mentalHealthEntity: MentalHealthEntity) {
        binding.rvCareYourself.setBackgroundColor(
            ContextCompat.getColor(
                ctx,
                R.color.error_state
            )
        )
        // pos becomes the adapter's selectedItem, so pos 0 highlights Blog posts and pos 1
        // highlights Videos. No Audios tab is built here, so getAudioPost is never reached from
        // this strip.
        binding.rvCareYourself.adapter = HealthCategoryRowAdapter(
            ctx,
            listOf(
                MentalHealthEntity(
                    0,
                    ctx.getString(R.string.blog_post),
                    mentalHealthEntity.title,
                    null, null
                ),
                MentalHealthEntity(
                    0,
                    ctx.getString(R.string.videos),
                    mentalHealthEntity.title,
                    null, null
                )
            ), navigation, pos
        )
    }

}
