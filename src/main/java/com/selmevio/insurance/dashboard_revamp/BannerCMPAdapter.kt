/*
 * Works like BannerAdapter but inflates BannerCPMViewHolder cards and reuses
 * BannerAdapter.BannerListener for their navigation callbacks. Every card gets the same context,
 * listener and invite text, and only the model at each position changes.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerCMPAdapter(
    var data: List<BannerResponseModel>,
    var context: Context,
    private val mListener : BannerAdapter.BannerListener,
    var inviteText : String
) : RecyclerView.Adapter<BannerCPMViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerCPMViewHolder {
        return  BannerCPMViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BannerCPMViewHolder, position: Int) {
        holder.onBindSuggestion(data.get(position),context,mListener,inviteText)
    }


}
