/*
 * Binds one page of the top-action pager. The row layout is inflated through the base data-binding
 * holder, and bindSuggestion hands the page's TopActionPageData to the base class's bind. The
 * context and both navigation objects are kept as properties.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowTopActionViewpagerBinding
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class TopActionViewPagerViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    private val navigation: FitnessNavigation,
    private val homeNavigation: HomeNavigation
) : BaseDataBindingViewHolder<RowTopActionViewpagerBinding, TopActionPageData>(
    parent, R.layout.row_top_action_viewpager, 4
) {

    fun bindSuggestion(actionItemDto: TopActionPageData, position: Int) {
        bind(actionItemDto)
    }
}
