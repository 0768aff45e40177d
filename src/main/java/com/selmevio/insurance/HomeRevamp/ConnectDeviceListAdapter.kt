/*
 * Renders Trackers entries in a RecyclerView. Each holder gets the same listener, so a tap on any
 * card reports that tracker's name through connectDevice.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ConnectDeviceListAdapter(
    private val context: Context,
    private val arrayList: ArrayList<Trackers>,
    private val eventListener: ConnectDeviceListListener

) : RecyclerView.Adapter<ConnectDeviceListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConnectDeviceListViewHolder {
        return ConnectDeviceListViewHolder(parent, context, eventListener)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ConnectDeviceListViewHolder, position: Int) {
        holder.bindSuggestion(arrayList[position], position)
    }

    /**
     * Each holder calls connectDevice with the tapped tracker's name, after it has logged the tap
     * to analytics.
     */
    interface ConnectDeviceListListener {
        fun connectDevice(deviceName: String)
    }
}
