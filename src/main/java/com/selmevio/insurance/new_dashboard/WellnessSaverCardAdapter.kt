/*
 * Shows one card per VASModel.DataBean in a RecyclerView, creating a WellnessSaverCardViewHolder
 * for each row and handing it the item with its position.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Dashboard.VAS.VASModel

class WellnessSaverCardAdapter(private val context: Context,private val wscList: List<VASModel.DataBean>) : RecyclerView.Adapter<WellnessSaverCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellnessSaverCardViewHolder {
        return WellnessSaverCardViewHolder(parent,context)
    }

    override fun onBindViewHolder(holder: WellnessSaverCardViewHolder, position: Int) {
        // The position is passed on so that a tap can forward it to the details screen.
        holder.bindSuggestion(wscList[position],position)
    }

    override fun getItemCount() = wscList.size
}
