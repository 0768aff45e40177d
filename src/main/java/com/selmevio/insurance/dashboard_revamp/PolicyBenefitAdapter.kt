/*
 * Feeds a list of QuickActionsData items to a RecyclerView using PolicyBenefitViewHolder. Each
 * holder gets the context and the HomeRevampNavigation at creation, and the item plus its position
 * at bind time.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData

class PolicyBenefitAdapter(
    private val context: Context,
    private val benefitList: MutableList<QuickActionsData>,
    private val navigation: HomeRevampNavigation
) : RecyclerView.Adapter<PolicyBenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyBenefitViewHolder {
        return PolicyBenefitViewHolder(parent, context, navigation)
    }

    /**
     * Counts the list held by reference, so changes by the caller show up after a notify call.
     */
    override fun getItemCount(): Int = benefitList.size

    override fun onBindViewHolder(holder: PolicyBenefitViewHolder, position: Int) {
        holder.bindSuggestion(benefitList[position], position)
    }

}
