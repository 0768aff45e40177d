/*
 * Lists SelectPolicyMemberList entries with a single view type, one ExpiredPolicySelectViewHolder
 * per entry. Each holder receives the listener, and a tap comes back as onExpiredPolicySelected
 * with the bound position, which indexes into the same list.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.dashboard_revamp.SelectPolicyMemberList

class ExpiredPolicySelectAdapter(private val context: Context,
    private val list: ArrayList<SelectPolicyMemberList>,
    private val navigation: ExpiredPolicySelectAdapterListener
) : RecyclerView.Adapter<ExpiredPolicySelectViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiredPolicySelectViewHolder {
        return ExpiredPolicySelectViewHolder(parent, context, navigation)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ExpiredPolicySelectViewHolder, position: Int) {
        val suggestion = list[position]
        holder.bindSuggestion(suggestion, position)
    }

    /**
     * Receives the adapter position of the tapped policy card.
     */
    interface ExpiredPolicySelectAdapterListener {
        fun onExpiredPolicySelected(pos: Int)
    }
}
