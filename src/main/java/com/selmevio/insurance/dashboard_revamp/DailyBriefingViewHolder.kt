/*
 * Binds one blog card of a carousel from a CarouselModel: image, title, description, like and
 * comment counts and category, with null text shown as empty. A tap on the card logs a Firebase
 * event and a CleverTap event, then passes url, title and slug to the DailyBriefingListener, which
 * does the navigation. A tap on the share text opens the system chooser with the blog url as plain
 * text. Each bind replaces both click listeners, so they always act on the most recently bound
 * item.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.DailyBriefingCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

class DailyBriefingViewHolder constructor(
    parent: ViewGroup
) :
    BaseDataBindingViewHolder<DailyBriefingCardBinding, CarouselModel>(
        parent,
        R.layout.daily_briefing_card,
        4
    ) {

    private var prefHelper: PrefHelper? = null
    fun onBindSuggestion(
        data: CarouselModel,
        position: Int,
        context: Context,
        dailyBriefingListener: DailyBriefingAdapter.DailyBriefingListener
    ) {
        // A new PrefHelper is made on every bind. The click handler reads membershipId from it
        // when the card is tapped, not when it is bound.
        prefHelper = PrefHelper(context)
        // When img is null or empty the Glide load is skipped and the icon is cleared.
        if (!data.img.isNullOrEmpty())
            Glide.with(context.applicationContext).load(data.img).into(binding.icon)
        else {
            Glide.with(context.applicationContext).clear(binding.icon)
            binding.icon.setImageDrawable(null)
        }
        binding.title.text = data.title ?: ""
        binding.description.text = data.description ?: ""
        binding.likeCount.text = data.likeCount ?: ""
        binding.commentCount.text = data.commentCount ?: ""
        binding.categoryName.text = data.categoryName
        binding.mainContainer.setOnClickListener {
            // getDefaultInstance can return null. The safe call at the push then skips only the
            // CleverTap event, and the Firebase log and navigation still run.
            val mCleverTapInstance = CleverTapAPI.getDefaultInstance(context)
            val bundle = Bundle()
            bundle.putString("member_id", prefHelper?.membershipId ?: "")
            bundle.putString("customer_type", Utilities.getCustomerType() ?: "")
            bundle.putString("blog_title", data.title ?: "")
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("", "", "tap_blogs", bundle)
            val eventData = mapOf(
                "blog_title" to (data.title ?: "")
            )
            mCleverTapInstance?.pushEvent("tap_blogs", eventData)
            // A missing url, title or slug reaches the listener as an empty string, never as null.
            dailyBriefingListener.navigateBlogDetail(
                data.url ?: "",
                data.title ?: "",
                data.slug ?: ""
            )
        }
        binding.shareText.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, data.url ?: "")
            context.startActivity(Intent.createChooser(shareIntent, "Share using"))
        }

    }
}
