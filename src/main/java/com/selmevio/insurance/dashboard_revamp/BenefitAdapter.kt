/*
 * Shows a list of QuickActionsData as BenefitViewHolder rows. Each holder receives the context,
 * the listener and both navigation objects when it is created, and the item, its position and the
 * adapter's type string when it is bound.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class BenefitAdapter(
    private val context: Context,
    private val benefitList: List<QuickActionsData>,
    private val mListener: WellnessBenefitsListener,
    private val navigation: HomeRevampNavigation,
    private val navigationHome: HomeNavigation,
    val type: String,
) : RecyclerView.Adapter<BenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(parent, context, mListener, navigation, navigationHome)
    }

    override fun getItemCount(): Int {
        return benefitList.size
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {

        // Every row gets the same type value, fixed when the adapter is constructed.
        holder.bindSuggestion(benefitList[position], position, type)

    }

    /**
     * The host implements these callbacks, and every holder receives the same instance at
     * creation.
     */
    interface WellnessBenefitsListener {
        fun callHappinessQuotientAPI()
        fun navigateToDHA()
        fun navigateToHappinessBuddy()
        fun navigateAktivoPWAFromWellBeingTools(pwaKey: String)
    }
}
