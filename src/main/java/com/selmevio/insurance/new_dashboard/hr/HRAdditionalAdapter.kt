/*
 * Shows a fixed list of HR275And325Entity rows in a RecyclerView. Each row is inflated from
 * row_additional_hr_item, and the view holder copies the entity's two strings into that row's text
 * views.
 */
package com.selmevio.insurance.new_dashboard.hr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R

internal class HRAdditionalAdapter(private val context: Context, private val adapterDataList: List<HR275And325Entity>) :
    RecyclerView.Adapter<HRAdditionalAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HRAdditionalAdapterViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, because adding a
        // view that already has a parent throws.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.row_additional_hr_item, parent, false)
        return HRAdditionalAdapterViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    override fun onBindViewHolder(holder: HRAdditionalAdapterViewHolder, position: Int) {
        holder.bindSuggestion(adapterDataList[position],position)
    }
}
