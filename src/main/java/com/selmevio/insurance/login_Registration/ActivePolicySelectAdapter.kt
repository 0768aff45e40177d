/*
 * Shows a list of SelectPolicyMemberList items in a RecyclerView, one ActivePolicySelectViewHolder
 * per row. The adapter keeps the list passed in rather than a copy, so outside changes appear only
 * after a notify call. The listener is handed to every holder it creates.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.dashboard_revamp.SelectPolicyMemberList

class ActivePolicySelectAdapter(
    context: Context,
    list: ArrayList<SelectPolicyMemberList>,
    navigation: ActivePolicySelectAdapterListener
) :
    RecyclerView.Adapter<ActivePolicySelectViewHolder?>() {
    private val list: ArrayList<SelectPolicyMemberList>
    private val navigation: ActivePolicySelectAdapterListener
    private val context: Context

    init {
        this.list = list
        this.context = context
        this.navigation = navigation
    }

    /**
     * viewType is ignored: every row uses the same holder type, built with the constructor's
     * context and listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivePolicySelectViewHolder {
        return ActivePolicySelectViewHolder(parent, context, navigation)
    }

    override fun onBindViewHolder(holder: ActivePolicySelectViewHolder, position: Int) {
        // The holder gets both the item and its position; the position indexes the same list that
        // getItemCount measures.
        holder.bindSuggestion(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Callback that receives the index of the chosen row in the list.
     */
    interface ActivePolicySelectAdapterListener {
        fun onActivePolicySelected(pos: Int)
    }
}
