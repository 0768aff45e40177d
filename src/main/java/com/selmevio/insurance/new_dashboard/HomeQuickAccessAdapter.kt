/*
 * Shows a fixed list of quick-access partner entries in a RecyclerView, one row per entry. Each
 * row gets the navigation handler and context, and bindSuggestion gets the entry with its
 * position.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.HomeRevamp.AccessPartnerData
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class HomeQuickAccessAdapter(
    private val context: Context,
    private val suggestions: List<AccessPartnerData>,
    private val navigation: HomeNavigation
) : RecyclerView.Adapter<HomeQuickAccessViewHolder>() {

    /**
     * Only one row type exists, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeQuickAccessViewHolder {
        return HomeQuickAccessViewHolder(parent, navigation, context)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: HomeQuickAccessViewHolder, position: Int) {
        // The list is only read here, so a changed list needs a new adapter.
        holder.bindSuggestion(suggestions[position], position)
    }
}
