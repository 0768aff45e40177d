/*
 * Feeds older claims into a RecyclerView: each row inflates claims_older_recycler_item, and
 * ClaimsOlderViewHolder fills it from the whole list, its position and the listener.
 */
package com.selmevio.insurance.new_claims

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R

class ClaimsOlderRecyclerAdapter(
    private val context: Context,
    private val listOlderClaims: List<OlderClaimsData>,
    var claimsListener: ClaimsListener
) : RecyclerView.Adapter<ClaimsOlderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimsOlderViewHolder {
        // The parent is passed for layout params, with attachToRoot false, because RecyclerView
        // attaches the row itself.
        val binding: View = LayoutInflater.from(context).inflate(R.layout.claims_older_recycler_item, parent, false)
        return ClaimsOlderViewHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return listOlderClaims.size
    }

    override fun onBindViewHolder(holder: ClaimsOlderViewHolder, position: Int) {
        // The holder gets the full list, not one item, so it must pick the entry by position.
        holder.bindOptions(listOlderClaims,position,claimsListener)
    }
}
