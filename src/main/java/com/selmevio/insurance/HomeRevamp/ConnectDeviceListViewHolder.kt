/*
 * Fills one tracker card: it loads the logo with Glide, shows the name and shows an optional
 * coloured tag. Tapping the logo logs a tap_active_dayz event to Firebase and CleverTap, both
 * marked not_connected. It then passes the tracker name to the adapter's listener, which decides
 * what connecting means.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ConnectDeviceCardNewBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI

class ConnectDeviceListViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    var eventListener: ConnectDeviceListAdapter.ConnectDeviceListListener
) :
    BaseDataBindingViewHolder<ConnectDeviceCardNewBinding, Trackers>(
        parent,
        R.layout.connect_device_card_new,
        4
    ) {

    fun bindSuggestion(suggestion: Trackers, position: Int) {
        val prefHelper = PrefHelper(ctx)
        var clever = CleverTapAPI.getDefaultInstance(ctx)

        // Shows a half-size thumbnail first and caches the decoded resource on disk. It fits the
        // image centred, with no animation and no other transforms.
        Glide.with(ctx)
            .load(suggestion.logo_url)
            .thumbnail(0.5f)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .dontTransform()
                    .fitCenter()
            )
            .into(binding.deviceIcon)
        binding.root.findViewById<TextView>(R.id.deviceName).text = suggestion.name

        // A null or empty tag_name hides the tag with GONE, so it takes no space. The else branch
        // is needed because holders are recycled, and a previous card's tag would otherwise stay
        // visible.
        if(!suggestion.tag_name.isNullOrEmpty()) {
            binding.tagName.visibility = View.VISIBLE
            binding.tagName.text = suggestion.tag_name

            if(!suggestion.tag_color_code.isNullOrEmpty()) {
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException for a value it cannot parse.
                binding.tagName.backgroundTintList = ColorStateList.valueOf(Color.parseColor(suggestion.tag_color_code))
            }
        } else {
            binding.tagName.visibility = View.GONE
        }

        // Only the logo image is clickable here; a tap elsewhere on the card triggers nothing from
        // this holder.
        binding.deviceIcon.setOnClickListener() {
            var bundle = Bundle()
            // A missing membership id or customer type is sent as an empty string rather than
            // null.
            bundle.putString("member_id", prefHelper.membershipId ?: "")
            bundle.putString("customer_type", Utilities.getCustomerType() ?: "")
            bundle.putString("device_status", "not_connected")

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "tap_active_dayz",
                bundle
            )
            // The safe call skips the CleverTap push when no default instance was returned.
            clever?.pushEvent("tap_active_dayz",mapOf("device_status" to "not_connected"))

            eventListener.connectDevice(suggestion.name)
        }
    }
}
