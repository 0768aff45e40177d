/*
 * Feeds a list of top-action pages to a RecyclerView-based view, one TopActionViewPagerViewHolder
 * per page, with the item count equal to the list size. Every holder receives the same context and
 * the two navigation objects given to this adapter.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class TopActionViewPagerAdapter(
    private val context: Context,
    private val topActions: List<TopActionPageData>,
    private val navigation: FitnessNavigation,
    private val homeNavigation: HomeNavigation,
) : RecyclerView.Adapter<TopActionViewPagerViewHolder>() {


    /**
     * viewType is not consulted, so every page uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopActionViewPagerViewHolder {
        return TopActionViewPagerViewHolder(parent, context, navigation, homeNavigation)
    }

    override fun getItemCount(): Int {
        return topActions.size
    }

    override fun onBindViewHolder(holder: TopActionViewPagerViewHolder, position: Int) {
        // position indexes straight into topActions, so it must lie in 0 until getItemCount().
        val actionItemDto = topActions[position]
        holder.bindSuggestion(actionItemDto, position)
    }
}
