/*
 * Feeds pager pages from a list of ProductBenefitData, one page per entry. Every holder gets the
 * same context and both navigation objects, and binding passes each page's data and position to
 * its holder.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class ProductBenefitViewPagerAdapter(private val context: Context, private val topActions: List<ProductBenefitData>, private val navigation: FitnessNavigation, private val homeNavigation: HomeNavigation) : RecyclerView.Adapter<ProductBenefitViewPagerHolder>() {
    override fun getItemCount(): Int {
        return topActions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductBenefitViewPagerHolder {
        return ProductBenefitViewPagerHolder(parent, context, navigation, homeNavigation)
    }

    /**
     * Position indexes topActions directly, so the list must not shrink without notifying the
     * adapter.
     */
    override fun onBindViewHolder(holder: ProductBenefitViewPagerHolder, position: Int) {
        holder.bindSuggestion(topActions[position], position)
    }
}
