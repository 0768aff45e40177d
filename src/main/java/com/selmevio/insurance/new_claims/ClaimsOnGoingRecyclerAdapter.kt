/*
 * Feeds ongoing-claim rows to a RecyclerView by inflating claims_ongoing_recycler_item and handing
 * the whole list, the position and the listener to ClaimsOnGoingViewHolder.bindMoreOption.
 */
package com.selmevio.insurance.new_claims

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R

class ClaimsOnGoingRecyclerAdapter(
        private val context: Context, private val listOngoing: List<ClaimOnGoing>,
        val claimOnGoingListener: ClaimsListener
) : RecyclerView.Adapter<ClaimsOnGoingViewHolder>() {

    /**
     * Inflates with the adapter's stored context and attachToRoot false, so RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimsOnGoingViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.claims_ongoing_recycler_item, parent, false)
        return ClaimsOnGoingViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: ClaimsOnGoingViewHolder, position: Int) {
        holder.bindMoreOption(listOngoing, position, claimOnGoingListener)
    }

    override fun getItemCount() = 1
}
