/*
 * Feeds a list of ChallengeDetail items to a RecyclerView, creating one
 * OnGoingChallengesViewHolder per row and binding each item by its position.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class OnGoingChallengesAdapter(
    val onGoingChallenges:List<ChallengeDetail>,
    val ctx: Context,
    val type:String,
) : RecyclerView.Adapter<OnGoingChallengesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnGoingChallengesViewHolder {
        return OnGoingChallengesViewHolder(ctx,parent)
    }

    override fun getItemCount(): Int = onGoingChallenges.size

    override fun onBindViewHolder(holder: OnGoingChallengesViewHolder, position: Int) {
        // The same type string goes to every card; "Home" gives the card a white stroke.
        holder.bindSuggestion(onGoingChallenges[position],type)
    }



}
