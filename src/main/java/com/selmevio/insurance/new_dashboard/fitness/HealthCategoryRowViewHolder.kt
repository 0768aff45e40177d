/*
 * Draws one category tab. The row at position 0 also shows the section label taken from desc. The
 * row whose position equals selectedPosition gets the selected background and white text, and
 * every other row gets the unselected style. A tap chooses its callback by comparing the tab title
 * with string resources.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowHealthCategoryDataBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity

class HealthCategoryRowViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowHealthCategoryDataBinding, MentalHealthEntity>(
    parent,
    R.layout.row_health_category_data, 4
) {

    fun bindSuggestion(suggestion: MentalHealthEntity, position: Int,selectedPosition:Int) {
        bind(suggestion)
        // Only the first row shows the section label
        if(position==0){
            binding.txtLabel.visibility = View.VISIBLE
            binding.txtLabel.text = suggestion.desc

        }

        // Both branches set the background and the text color, so a recycled holder never keeps
        // another tab's selection style. For example, with selectedPosition 1, row 1 is styled as
        // selected and row 0 as unselected.
        if(selectedPosition==position){


            binding.txtTitle.background= ContextCompat.getDrawable(
                ctx,
                R.drawable.row_health_category_selected
            )

            binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.white
                )
            )

        }else{

            binding.txtTitle.background= ContextCompat.getDrawable(
                ctx,
                R.drawable.row_health_category_data_unselected
            )

            binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.discover_unselected_textcolor
                )
            )

        }

        itemView.setOnClickListener {
            // Titles are compared with the current locale's resource strings, so a title matching
            // none of the three does nothing on tap. The position sent is this tab's own index.
            if (suggestion.title == ctx.getString(R.string.blog_post)){
                navigation.getBlogPost(position)
            }else if (suggestion.title == ctx.getString(R.string.videos)){
                navigation.getVideoPost(position)
            }else if (suggestion.title == ctx.getString(R.string.audios)){
                navigation.getAudioPost(position)
            }

        }
    }
}
