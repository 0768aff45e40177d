/*
 * Adapter that shows the full access-partner list, one row per entry of accessPartners, in list
 * order. Rows use the same AccessPartnerViewHolder as the dashboard adapter, so binding, images
 * and click handling behave the same for both.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.HomeRevamp.AccessPartnerData

class AccessPartnerFullAdapter(
    private val context: Context,
    private val accessPartners: List<AccessPartnerData>,
    private val mListener: AccessPartnerDashboardAdapter.AccessPartnerListener
) : RecyclerView.Adapter<AccessPartnerViewHolder>() {

    /**
     * The listener is typed as the dashboard adapter's interface, because that is the type the
     * holder's constructor takes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AccessPartnerViewHolder(parent, context, mListener)

    override fun getItemCount() = accessPartners.size

    override fun onBindViewHolder(holder: AccessPartnerViewHolder, position: Int) {
        holder.bindSuggestion(accessPartners[position])
    }

    interface AccessPartnerListener {
        fun navigateCommunityAccessPartner()
        fun navigateHealthToolsAccessPartner()
        fun navigateHealthFacilitiesAccessPartner()
        fun showAndHidePartner(value: String)
        fun navigateFitnessVideoAccessPartner()
        fun callHappinessQuotientAPI()
    }
}
