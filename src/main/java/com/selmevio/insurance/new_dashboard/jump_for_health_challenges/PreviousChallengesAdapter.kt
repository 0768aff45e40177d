/*
 * Shows a list of ChallengeDetail items in a RecyclerView, one PreviousChallengesViewHolder per
 * row, and leaves all row drawing to bindSuggestion.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PreviousChallengesAdapter(val arrayList: List<ChallengeDetail>, val context: Context): RecyclerView.Adapter<PreviousChallengesViewHolder>(){

    /**
     * viewType is ignored, so every row uses the same holder, which builds its own view from
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousChallengesViewHolder {
        return PreviousChallengesViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: PreviousChallengesViewHolder, position: Int) {
        // position indexes arrayList directly. If the list shrinks without a matching notify call,
        // get(position) can throw.
        holder.bindSuggestion(arrayList.get(position),context)
    }
}
