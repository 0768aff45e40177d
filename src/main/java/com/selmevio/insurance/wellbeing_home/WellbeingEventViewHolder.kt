/*
 * Binds one event card. It sizes the card from the screen width, loads a circle-cropped thumbnail
 * with Coil, and shows the start date and a start–end time range. A click logs an analytics event,
 * then hands the event's click action to the navigation.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.ViewGroup

import coil.load
import coil.transform.CircleCropTransformation

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellbeingHomeEventBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.EventData
import com.selmevio.insurance.utils.Utilities

class WellbeingEventViewHolder(parent: ViewGroup,
                              private val navigation: WellbeingAtHomeNavigation, private val ctx: Context
) : BaseDataBindingViewHolder<RowWellbeingHomeEventBinding, EventData>
    (parent, R.layout.row_wellbeing_home_event, 4) {

    fun bindSuggestion(suggestion: EventData, position: Int) {
        bind(suggestion)

        // Card width is the screen width divided by 1.2, truncated; a 1080-pixel screen gives 900.
        binding.container.layoutParams.width = (Utilities.getScreenWidth(ctx)/1.2).toInt()
        binding.imgThumbnail.load(suggestion.Event_imagelink) {
            crossfade(true)
            allowHardware(false)
            transformations(CircleCropTransformation())
        }
        binding.lblDate.text = getDate(suggestion.Event_StartDate)
        // Both times come out as HH:mm. An unparsable date yields an empty string, so the label
        // can read " - ".
        binding.lblSession.text = getFormattedDateFA(suggestion.Event_StartDate) + " - " + getFormattedDateFA(suggestion.Event_EndDate)

        itemView.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz", "wellbeing at home", "stay healthy "+suggestion.Event_title, null)

            navigation.onEventClick(suggestion.Event_clickAction)
        }
    }
}
