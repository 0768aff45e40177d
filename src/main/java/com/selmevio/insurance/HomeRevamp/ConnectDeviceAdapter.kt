/*
 * Shows a list of ConnectDeviceModel rows in a RecyclerView. Each row gets a new
 * ConnectDeviceViewHolder that carries both navigation objects, so its button can route the user
 * without going back through the adapter.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.home.HomeNavigation

class ConnectDeviceAdapter(
    var context: Context,
    var list: List<ConnectDeviceModel>,
    private val homeRevampNavigation: HomeRevampNavigation,
    private val homeNavigation: HomeNavigation) :
    RecyclerView.Adapter<ConnectDeviceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectDeviceViewHolder {
        return ConnectDeviceViewHolder(parent, context, homeRevampNavigation, homeNavigation)
    }

    override fun onBindViewHolder(holder: ConnectDeviceViewHolder, position: Int) {
        // The position is passed on because the holder builds the row's displayed number from it
        // rather than from the model.
        holder.bindSuggestion(list[position],position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
