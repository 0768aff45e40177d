/*
 * Binds a testimonial card that adds a headline and an action button to the review, name,
 * designation and initial badge. When the item has a redirect URL, tapping the button logs a
 * tap_testimonial_link analytics event with the member id and link. It then opens the URL in
 * WebViewActivity with the button text as title, or shows the no-internet toast when offline.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.models.TestimonialData
import com.selmevio.insurance.databinding.ItemTestimonialMyPolicyCardBinding
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class TestimonialMyPolicydViewHolder(parent: ViewGroup, private val ctx: Context) : BaseDataBindingViewHolder<ItemTestimonialMyPolicyCardBinding, TestimonialData> (parent, R.layout.item_testimonial_my_policy_card, 4) {

    private var prefHelper: PrefHelper? = null
    fun bindSuggestion(testimonial: TestimonialData,position: Int) {

        // Rebuilt on every bind from the holder's context; the click listener below reads it for
        // the membership id.
        prefHelper = PrefHelper(ctx)

        binding.txtReview.text = testimonial.description ?: ""
        binding.txtUserName.text = testimonial.empName ?: ""
        binding.txtOccupation.text = testimonial.empDesignation ?: ""
        binding.txtHeadline.text = testimonial.title ?: ""

        if(!testimonial.empName.isNullOrEmpty()){
            binding.imgProfilePic.text = testimonial.empName?.substring(0,1)
        } else {
            binding.imgProfilePic.text = ""
        }

        binding.txtButton.text = testimonial.buttonText ?: ""

        // Each bind replaces the listener, so a recycled holder opens the URL of the item it now
        // shows, not an earlier one.
        binding.cardButton.setOnClickListener {

            if (!testimonial.redirectURL.isNullOrEmpty()) {
                val eventParams = Bundle()
                eventParams.putString(
                    "member_id",
                    prefHelper?.membershipId
                )
                eventParams.putString(
                    "link",
                    testimonial.redirectURL
                )
                // The event is logged before the connectivity check, so taps made while offline
                // are still counted.
                ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents("tap_testimonial_link", eventParams)
                if (Utilities.isOnline(ctx)) {
                    val webViewIntent = Intent(ctx, WebViewActivity::class.java)
                    webViewIntent.putExtra("url", testimonial.redirectURL)
                    webViewIntent.putExtra("title", testimonial.buttonText ?: "")
                    ctx.startActivity(webViewIntent, null)
                } else {
                    Utilities.showToastMessage(ctx.getString(R.string.no_internet_desc), ctx)
                }
            }
        }
    }
}
