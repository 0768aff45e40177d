/*
 * Binds one pager page by passing its data to the data-binding base class, then building a nested
 * list from that page's actionItemDuplicate benefits.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowBenefitViewpagerBinding
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class ProductBenefitViewPagerHolder(parent: ViewGroup, private val ctx: Context, private val navigation: FitnessNavigation, private val homeNavigation: HomeNavigation) : BaseDataBindingViewHolder<RowBenefitViewpagerBinding, ProductBenefitData>(parent, R.layout.row_benefit_viewpager, 4) {
    fun bindSuggestion(actionItemDto: ProductBenefitData, position: Int) {
        bind(actionItemDto)

        // A fresh adapter is made on every bind, so a recycled page never keeps the previous
        // page's benefits.
        binding.recyclerTopAction.adapter = ProductBenefitsAdapter(ctx, actionItemDto.actionItemDuplicate)

    }
}
