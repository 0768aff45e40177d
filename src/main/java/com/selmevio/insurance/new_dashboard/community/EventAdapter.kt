/*
 * Adapts a fixed list of EventData for a RecyclerView. Each row gets an EventViewHolder that
 * shares the context and CommunityNavigation, and binding is left to the holder.
 */
package com.selmevio.insurance.new_dashboard.community

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.model.EventData

class EventAdapter(private val context: Context, private val suggestions: List<EventData>, private val navigation: CommunityNavigation) : RecyclerView.Adapter<EventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder = EventViewHolder(parent, navigation, context)

    /**
     * The row count follows the list passed in, so an empty list shows no rows.
     */
    override fun getItemCount() = suggestions.size

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) = holder.bindSuggestion(suggestions[position], position)
}
