/*
 * Feeds a list of EnableStressList ranges to a RecyclerView, one card per range, with a single
 * view type. Every row gets the same score string and context, and each holder decides for itself
 * whether its range contains that score.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.EnableStressList

class EnableStressAdapter constructor(
    var data: ArrayList<EnableStressList>,
    var score: String,
    var context: Context
) : RecyclerView.Adapter<EnableStressViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EnableStressViewHolder(parent)

    override fun onBindViewHolder(holder: EnableStressViewHolder, position: Int) {
        holder.onBindSuggestion(data[position], position, score, context)
    }

    override fun getItemCount() = data.size
}
