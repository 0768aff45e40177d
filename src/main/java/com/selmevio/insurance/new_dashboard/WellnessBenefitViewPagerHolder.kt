/*
 * Binds one benefit pager page. The page's data object is passed whole to bind within the binding
 * scope. The navigation objects are stored but are not read in this holder.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowBenefitViewpagerBinding
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class WellnessBenefitViewPagerHolder(
    parent: ViewGroup, private val ctx: Context,
    private val navigation: FitnessNavigation,
    private val homeNavigation: HomeNavigation
) :
    BaseDataBindingViewHolder<RowBenefitViewpagerBinding, WellnessBenefitData>(
        parent,
        R.layout.row_benefit_viewpager,
        4
    ) {

    fun bindSuggestion(actionItemDto : WellnessBenefitData, position: Int) =
        with(binding){

            bind(actionItemDto)
        }
}
