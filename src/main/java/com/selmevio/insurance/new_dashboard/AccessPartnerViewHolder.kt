/*
 * Binds one access-partner tile: the icon, the name and a click handler that logs an analytics
 * event and then routes on redirectionKey. Adapters call bindSuggestion for each position. Because
 * holders are recycled, each bind first clears any pending image load and the old drawable before
 * it chooses a new image. Tapping a tile either calls back to the screen's listener, starts an
 * activity directly or opens the partner URL in a web view.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import coil.load

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.HomeRevamp.AccessPartnerData
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.RowAccessPartnerItemBinding
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide

class AccessPartnerViewHolder(parent:ViewGroup,private val ctx: Context,private val mListener: AccessPartnerDashboardAdapter.AccessPartnerListener
):BaseDataBindingViewHolder<RowAccessPartnerItemBinding,AccessPartnerData>(parent,R.layout.row_access_partner_item,4) {
    fun bindSuggestion(partner: AccessPartnerData) {
        // Sets the data-binding variable and runs pending bindings before the manual image and
        // text changes below.
        bind(partner)
        // Cancels an image load still running for the partner this recycled view showed before, so
        // a late result can't replace the new icon.
        Glide.with(ctx).clear(binding.imgPartnerIcon)
        binding.imgPartnerIcon.setImageDrawable(null)
        // "More" and "Less" are control tiles with fixed local icons. redirectionKey must be
        // non-null, since !! throws on null.
        if (partner.redirectionKey!! == "More") {
            binding.imgPartnerIcon.load(ctx.getDrawable(R.drawable.ic_base_more))
        } else if (partner.redirectionKey!! == "Less") {
            binding.imgPartnerIcon.load(ctx.getDrawable(R.drawable.base_lesss))
        } else {
            // If the image URL is null or empty, nothing is loaded and the icon stays blank after
            // the clear above.
            if (!partner.partnerImg.isNullOrEmpty()) {
                // A URL ending in ".gif" is loaded with asGif so it animates. Any other URL loads
                // as a static image.
                if (partner.partnerImg!!.endsWith(".gif")){
                    Glide.with(ctx).asGif().load(partner.partnerImg).into(binding.imgPartnerIcon)
                }
                else {
                    Glide.with(ctx).load(partner.partnerImg).into(binding.imgPartnerIcon)
                }
            }
        }
        // A null name shows as an empty label.
        binding.partnerName.text = partner.partnerName?: ""
        binding.root.setOnClickListener {
            // "More" logs "view_all", "Less" logs nothing, and a real partner logs its name, or ""
            // if the name is null.
            if (partner.redirectionKey!! == "More" || partner.redirectionKey!! == "Less") {
                if (partner.redirectionKey!! == "More") {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "screen_homescreen","access_to_partners", "view_all",null)
                }
            } else {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen","access_to_partners", partner.partnerName?: "",null)
            }
            // Keys with their own screens or toggles are handled by name. Any other key is treated
            // as an external partner link.
            when (partner.redirectionKey!!) {
                "Less" -> {
                    mListener.showAndHidePartner("Less")
                }
                "More" -> {
                    mListener.showAndHidePartner("More")
                }
                "fitness_videos" -> {
                    mListener.navigateFitnessVideoAccessPartner()
                }
                "community"->{
                    mListener.navigateCommunityAccessPartner()
                }
                "health_tools"->{
                    mListener.navigateHealthToolsAccessPartner()
                }
                "network_hospital"->{
                    mListener.navigateHealthFacilitiesAccessPartner()
                }
                "vas"->{
                    // "vas" and "inner_hour" start their activities straight from the holder's
                    // context, without going through the listener.
                    ctx.startActivity(Intent(ctx,VASLandingActivity::class.java))
                }
                "inner_hour"->{
                    ctx.startActivity(Intent(ctx,MeditationAudioActivity::class.java))
                }
                else -> {
                    // With a connection, the web view opens only when both the URL and the name
                    // are present. If either is null, the tap does nothing after the analytics
                    // event.
                    if (Utilities.isOnline(ctx)) {
                        if (partner.URL != null && partner.partnerName != null) {
                            ctx.startActivity(
                                Intent(
                                    ctx,
                                    WebViewActivity::class.java
                                ).putExtra("url", partner.URL).putExtra(
                                    "title",
                                    partner.partnerName
                                )
                            )
                        }
                    } else {
                        // Offline taps on link partners show a no-internet toast.
                        Utilities.showToastMessage(
                            ctx.getString(R.string.no_internet_desc),
                            ctx
                        )
                    }
                }
            }
        }
    }
}
