/*
 * Shows shipment tracking activities in a RecyclerView, one holder per entry, and gives each
 * holder its item, context and position counts.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ShipmentTrackActivities

import java.util.ArrayList

class OrderTrackingAdapter(val ctx: Context, val data: ArrayList<ShipmentTrackActivities>) : RecyclerView.Adapter<OrderTrackingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderTrackingViewHolder(parent)

    override fun getItemCount() = data.count()

    override fun onBindViewHolder(holder: OrderTrackingViewHolder, position: Int) {
        // Counts the entries from this one to the end of the list: with 5 items, position 0 gives
        // 5 and position 4 gives 1.
        val remainingCount: Int = (data.size - position)
        val item: ShipmentTrackActivities = data[position]
        holder.bindSuggestion(item ,ctx,position,data.size,remainingCount)
    }
}
