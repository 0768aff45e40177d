/*
 * Adapter for the dashboard's access-partner grid; it shows every entry of listPartnerWithMore, in
 * list order, one row per entry. Every row gets the same context and listener, so clicks on any
 * row go back to the one AccessPartnerListener passed in.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.HomeRevamp.AccessPartnerData

class AccessPartnerDashboardAdapter(
    private val context: Context,
    private val listPartnerWithMore:List<AccessPartnerData>,
    private val accessPartnerData: List<AccessPartnerData>,
    private val mListener: AccessPartnerListener,
) : RecyclerView.Adapter<AccessPartnerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AccessPartnerViewHolder(parent, context, mListener)

    /**
     * The row count comes from listPartnerWithMore alone, so it must match the list that
     * onBindViewHolder indexes.
     */
    override fun getItemCount(): Int{
        return listPartnerWithMore.size
    }
    override fun onBindViewHolder(holder: AccessPartnerViewHolder, position: Int) {
        holder.bindSuggestion(listPartnerWithMore[position])
    }

    /**
     * Callbacks for tapped partners that need screen-level work: navigation, More/Less toggling
     * and one API call.
     */
    interface AccessPartnerListener {
        fun navigateCommunityAccessPartner()
        fun navigateHealthToolsAccessPartner()
        fun navigateHealthFacilitiesAccessPartner()
        fun showAndHidePartner(value: String)
        fun navigateFitnessVideoAccessPartner()
        fun callHappinessQuotientAPI()
    }

}
