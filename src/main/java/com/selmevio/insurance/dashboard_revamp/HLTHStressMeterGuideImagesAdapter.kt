/*
 * Supplies a RecyclerView with one guide card per ShowMeHowList entry: the adapter only creates
 * holders and hands each position's item, with the stored context, to the holder's bind method,
 * which fills the card.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ShowMeHowList

class HLTHStressMeterGuideImagesAdapter(
    var data: ArrayList<ShowMeHowList>,
    var context: Context
) : RecyclerView.Adapter<HLTHStressMeterGuideImagesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HLTHStressMeterGuideImagesViewHolder {

        return HLTHStressMeterGuideImagesViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return data.size;
    }

    override fun onBindViewHolder(holder: HLTHStressMeterGuideImagesViewHolder, position: Int) {
        // data.get(position) assumes position lies in 0 until data.size, which getItemCount keeps
        // true while the list is unchanged.
        holder.onBindSuggestion(data.get(position), position, context)
    }
}
