/*
 * Shows one leaderboard row for each LeaderBoardDetail in the list, in list order. Each row gets
 * the same context and type string. The list is read live by position, so changes to it only
 * appear after the adapter is notified.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class JumpLeaderboardAdapter(
    val leaderBoardDetails: ArrayList<LeaderBoardDetail>,
    val context: Context,
    val type: String
) :
    RecyclerView.Adapter<JumpLeaderboardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JumpLeaderboardViewHolder {
        return JumpLeaderboardViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return leaderBoardDetails.size
    }

    override fun onBindViewHolder(holder: JumpLeaderboardViewHolder, position: Int) {
        // Every call rebinds the whole row, because holders are reused for other positions.
        holder.bindSuggestion(leaderBoardDetails.get(position), context, type)
    }


}
