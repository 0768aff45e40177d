/*
 * Feeds a list of AbhaDetailsEntity rows to a RecyclerView: each holder gets the adapter's
 * context, and binding passes the entity at that position to the holder.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.ui

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class AbhaDetailsRecyclerAdapter(
    private val context: Context,
    private val abhaDetailsList: ArrayList<AbhaDetailsEntity>
) : RecyclerView.Adapter<AbhaDetailsViewHolder>() {

    /**
     * viewType is ignored, so all rows share one holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbhaDetailsViewHolder {
        return AbhaDetailsViewHolder(parent, context)
    }

    override fun getItemCount(): Int {
        return abhaDetailsList.size
    }

    override fun onBindViewHolder(holder: AbhaDetailsViewHolder, position: Int) {
        val abhaDetails = abhaDetailsList[position]
        holder.bindSuggestion(abhaDetails, position)

    }
}
