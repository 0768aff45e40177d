/*
 * Feeds a RecyclerView one card per string in arrayList. Each new row gets a fresh
 * ChallengesPermissionsViewHolder, and binding passes the string at that position to
 * bindSuggestion, which sets the card's text.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChallengesPermissionsAdapter(val arrayList: ArrayList<String>, val context: Context) : RecyclerView.Adapter<ChallengesPermissionsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengesPermissionsViewHolder {
        return ChallengesPermissionsViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // The count is read from the list each time it is asked for, so changes to the list show
        // only after the adapter is notified.
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ChallengesPermissionsViewHolder, position: Int) {
        holder.bindSuggestion(arrayList[position])
    }
}
