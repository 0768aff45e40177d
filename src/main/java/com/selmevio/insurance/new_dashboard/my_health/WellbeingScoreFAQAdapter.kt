/*
 * Feeds a list of FAQ entries to a RecyclerView using a single view type. Each new holder gets the
 * shared navigation callback and context, and binding passes the item and its position. The list
 * is read directly, so its current size and contents decide what the rows show.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.models.FAQListHTML

class WellbeingScoreFAQAdapter(private val context: Context, private val suggestions: List<FAQListHTML.FAQData>, private val navigation: WellbeingScoreNavigation): RecyclerView.Adapter<WellbeingScoreFAQViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingScoreFAQViewHolder {
        return WellbeingScoreFAQViewHolder(parent, navigation, context)
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onBindViewHolder(holder: WellbeingScoreFAQViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position], position)
    }
}
