/*
 * RecyclerView adapter that shows one challenge card for each ChallengeDetail in the given list,
 * creating each holder from the parent and handing every bind to bindSuggestion along with the
 * adapter's context.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NewChallengesAdapter(val context: Context, val arrayList: List<ChallengeDetail>) :
    RecyclerView.Adapter<NewChallengesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewChallengesViewHolder {
        return NewChallengesViewHolder(parent)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: NewChallengesViewHolder, position: Int) {
        val item = arrayList.get(position)
        holder.bindSuggestion(item,context)
    }
}
