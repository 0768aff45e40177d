/*
 * Hosts a nested two-column vertical grid of blog posts inside the care-yourself section row. A
 * fresh HealthBlogRowAdapter is built on each bind.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfDataBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthBlogViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowCareYourselfDataBinding, MentalHealthEntity>(
    parent,
    R.layout.row_care_yourself_data, 4
) {

    fun bindSuggestion(pos: Int,post:List<BlogPost>?) {
        binding.rvCareYourself.layoutManager = GridLayoutManager(ctx,2,GridLayoutManager.VERTICAL,false)
        // A null post list sets the adapter to null, which clears any grid left from an earlier
        // bind of this recycled holder.
        binding.rvCareYourself.adapter = post?.let { HealthBlogRowAdapter(ctx, it,
            navigation
        ) }
    }

}
