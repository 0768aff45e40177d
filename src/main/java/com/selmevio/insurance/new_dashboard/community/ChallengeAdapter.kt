/*
 * Feeds a fixed list of ChallengeData into a RecyclerView, creating one ChallengeViewHolder per
 * row and giving it the shared CommunityNavigation so that row taps reach the host.
 */
package com.selmevio.insurance.new_dashboard.community

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.model.ChallengeData

class ChallengeAdapter(private val context: Context, private val suggestions: List<ChallengeData>, private val navigation: CommunityNavigation) : RecyclerView.Adapter<ChallengeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder = ChallengeViewHolder(parent, navigation, context)

    override fun getItemCount() = suggestions.size

    /**
     * Binding is left entirely to the holder, which also receives the row position.
     */
    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) = holder.bindSuggestion(suggestions[position], position)
}
