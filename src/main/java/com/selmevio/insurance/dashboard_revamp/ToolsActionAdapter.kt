/*
 * RecyclerView adapter that shows QuickActionsData entries. Each row is built by
 * ToolsActionViewHolder and handed the shared listener, which takes the navigation callbacks.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData

class ToolsActionAdapter(
    var list: ArrayList<QuickActionsData>,
    var context: Context,
    var toolsActionListener: ToolsActionListener
) :
    RecyclerView.Adapter<ToolsActionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsActionViewHolder {
        // viewType is ignored, so every row uses the same holder.
        return ToolsActionViewHolder(parent, context)
    }

    override fun getItemCount(): Int {
        // list is a var, so after replacing or editing it, notify the adapter.
        return list.size
    }

    override fun onBindViewHolder(holder: ToolsActionViewHolder, position: Int) {
        // The same listener is passed to each row on every bind.
        holder.bindSuggestion(list[position], toolsActionListener)
    }

    /**
     * The host implements these callbacks to handle the actions that rows trigger.
     */
    interface ToolsActionListener {
        fun navigateToMyPolicy()
        fun navigateToMyPolicyTab(isEcard: Boolean)
        fun navigateBookHA(memberid: String)
        fun navigateRenewPolicy()
        fun addPolicy()

    }
}
