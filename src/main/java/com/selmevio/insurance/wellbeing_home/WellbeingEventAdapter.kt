/*
 * Adapts a list of EventData to WellbeingEventViewHolder rows. Every holder it creates gets the
 * shared context and navigation, and binding passes the item and its position.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.model.EventData

class WellbeingEventAdapter (private val context: Context,
                             private val suggestions: List<EventData>,
                             private val navigation: WellbeingAtHomeNavigation
) : RecyclerView.Adapter<WellbeingEventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = WellbeingEventViewHolder(parent, navigation,context)

    /**
     * An empty list yields zero rows.
     */
    override fun getItemCount() = suggestions.size

    override fun onBindViewHolder(holderDone: WellbeingEventViewHolder, position: Int) =
            holderDone.bindSuggestion(suggestions[position], position)

}
