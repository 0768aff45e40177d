/*
 * Hosts a nested vertical list. Binding ignores the row's own MentalHealthEntity and fills an
 * inner RecyclerView with a HealthVideoRowAdapter over the given posts, passing the same
 * navigation and context down to each inner row.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfDataBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.model.BlogPost

class HealthVideoViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) :
    BaseDataBindingViewHolder<RowCareYourselfDataBinding, MentalHealthEntity>(
        parent,
        R.layout.row_care_yourself_data, 4
    ) {

    fun bindSuggestion(pos: Int, post: List<BlogPost>?) {
        binding.rvCareYourself.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        // A null list leaves the inner list with no adapter, so it shows nothing. A new adapter is
        // created on every bind.
        binding.rvCareYourself.adapter = post?.let { HealthVideoRowAdapter(ctx, it, navigation) }
    }
}
