/*
 * Feeds a pager with one page per WellnessBenefitData entry. Every page holder receives the same
 * context and both navigation objects. Binding passes the item and its position to the holder.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class WellnessBenefitViewPagerAdapter(
    private val context: Context,
    private val topActions: List<WellnessBenefitData>,
    private val navigation: FitnessNavigation,
    private val homeNavigation: HomeNavigation
    ):
    RecyclerView.Adapter<WellnessBenefitViewPagerHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WellnessBenefitViewPagerHolder(parent, context, navigation, homeNavigation)

    /**
     * The page count follows topActions, which is read-only here, so the page count stays fixed
     * for this adapter.
     */
    override fun getItemCount() = topActions.count()


    override fun onBindViewHolder(holder: WellnessBenefitViewPagerHolder, position: Int) {
        val data = topActions[position]
        holder.bindSuggestion(data, position)
    }
}
