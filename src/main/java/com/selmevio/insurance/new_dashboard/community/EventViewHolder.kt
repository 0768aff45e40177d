/*
 * Renders one event row. After the base binding, it loads the event image with Coil and builds a
 * start-end date label through getFormattedDateFA. Both the Interested button and the row itself
 * route to onEventClick with the event's click action.
 */
package com.selmevio.insurance.new_dashboard.community

import android.content.Context
import android.view.ViewGroup
import coil.load
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCommunityDashEventBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.EventData

class EventViewHolder(
        parent: ViewGroup,
        private val navigation: CommunityNavigation,
        private val ctx: Context
)
    // 4: data binding variable id
    : BaseDataBindingViewHolder<RowCommunityDashEventBinding, EventData>(parent, R.layout.row_community_dash_event, 4) {

    fun bindSuggestion(suggestion: EventData,position: Int) {
        bind(suggestion)
        binding.imgThumbnail.load(suggestion.Event_imagelink) {
            crossfade(true)
            allowHardware(false)
        }
        // Each side becomes an empty string when its date fails to parse, so a bad value leaves
        // only the dash or one half of the range.
        binding.txtDateTime.setText(getFormattedDateFA(suggestion.Event_StartDate) + "-" + getFormattedDateFA(suggestion.Event_EndDate))

        binding.btnInterested.setOnClickListener {
            navigation.onEventClick(suggestion.Event_clickAction)

        }

        itemView.setOnClickListener {
            navigation.onEventClick(suggestion.Event_clickAction)
        }


    }

}
