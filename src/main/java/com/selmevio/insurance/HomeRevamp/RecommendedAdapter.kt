/*
 * Feeds a RecyclerView a fixed number of RecommendedViewHolder rows, building each from the parent
 * view group and the context given to the adapter.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecommendedAdapter(private val context: Context) : RecyclerView.Adapter<RecommendedViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedViewHolder {
        return RecommendedViewHolder(parent,context)
    }


    override fun getItemCount(): Int {
            // Constant count, so the list shows eight rows whatever data exists elsewhere.
            return 8
    }

    override fun onBindViewHolder(
        holder: RecommendedViewHolder,
        position: Int
    ) {

    }

}
