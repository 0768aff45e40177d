/*
 * Binds a list of CrossSellData items to ExploreProductViewHolder cards, one per item, with one
 * view type. Each bind gets the adapter's own ctx, not the parent's context, and the holder later
 * uses it to start activities.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.dashboard_revamp.models.CrossSellData

class ExploreProductAdapter constructor(
    val ctx: Context,
    val data: ArrayList<CrossSellData>
) : RecyclerView.Adapter<ExploreProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ExploreProductViewHolder(parent)

    override fun onBindViewHolder(holder: ExploreProductViewHolder, position: Int) {
        holder.bindSuggestion(data[position], ctx)
    }

    override fun getItemCount() = data.size


}
