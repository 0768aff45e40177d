/*
 * Hosts a nested list of health tool posts inside the care-yourself section row. A new
 * HealthToolsRowAdapter is created on each bind.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfDataBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthToolsViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowCareYourselfDataBinding, MentalHealthEntity>(
    parent,
    R.layout.row_care_yourself_data, 4
) {

    fun bindSuggestion(pos: Int,post:List<BlogPost>?) {
         // No layout manager is set here, unlike the blog holder, so the RecyclerView must get one
         // elsewhere before it can show rows. A null list removes the adapter.
         binding.rvCareYourself.adapter = post?.let { HealthToolsRowAdapter(ctx,
            it,
            navigation) }
    }

}
