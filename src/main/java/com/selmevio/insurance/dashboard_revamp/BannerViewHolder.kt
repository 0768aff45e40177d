/*
 * Binds one banner card: title, subtitle, button text and background image come from a
 * BannerResponseModel, along with an optional tinted tag, and then a tap handler is attached. A
 * tap first logs "tap_banner" to Firebase analytics and CleverTap. It then routes by link_url: a
 * nav_to query parameter goes through navigateTo, a deepLinkTo link goes to the listener, any
 * other non-empty URL opens WebViewActivity, and an empty URL with map_key "invite" shares the
 * invite text. navigateTo maps each known nav_to value to either a listener callback or a directly
 * started activity.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.BannerCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.ShareUtils
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

class BannerViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<BannerCardBinding, BannerResponseModel>(parent, R.layout.banner_card, 4) {
    /**
     * The try covers only the binding done here. The click lambda runs later, so an exception
     * thrown on tap is not caught by this block.
     */
    fun onBindSuggestion(
        data: BannerResponseModel,
        ctx: Context,
        mListener: BannerAdapter.BannerListener,
        inviteText: String
    ) {
        try {
            Log.d("responseModel", data.toString())
            // Both objects are created once per bind and captured by the click lambda. The
            // CleverTap instance is nullable, and when it is null the push at tap time is skipped.
            val prefHelper = PrefHelper(ctx)
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(ctx)

            binding.title.text = data.title ?: ""
            binding.description.text = data.subtitle ?: ""
            binding.buttonTitle.text = data.button_text ?: ""

            Glide.with(ctx).load(data.bg_image_url ?: "").into(binding.icon)

            val tagValue = data.tag_value
            // The tag is shown only for a non-null, non-empty tag_value; otherwise it is GONE.
            // Setting visibility and tint in every branch keeps a reused view from showing a
            // previous banner's tag or colour.
            if (tagValue.isNullOrEmpty().not()) {
                binding.tag.visibility = View.VISIBLE
                binding.tag.text = tagValue ?: ""

                val tagColorValue = data.tag_color
                // Color.parseColor throws on a malformed string, which leaves the tag untinted.
                if (tagColorValue.isNullOrEmpty().not()) {
                    binding.tag.backgroundTintList = try {
                        ColorStateList.valueOf(Color.parseColor(tagColorValue))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    // An empty or missing colour clears any tint left from an earlier bind.
                    binding.tag.backgroundTintList = null
                }
            } else {
                binding.tag.visibility = View.GONE
            }

            binding.mainContainer.setOnClickListener {
                val linkUrl = data.link_url
                Log.d("clickListener", linkUrl ?: "")

                val bundle = Bundle()
                bundle.putString("member_id", prefHelper.getMembershipId() ?: "")
                bundle.putString("customer_type", Utilities.getCustomerType() ?: "")
                bundle.putString("banner_name", data.title ?: "")
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("", "", "tap_banner", bundle)
                val map = mapOf("banner_name" to (data.title ?: ""))
                cleverTapDefaultInstance?.pushEvent(
                    "tap_banner", map as Map<String?, Any?>?
                )

                Log.d("linkUrl", linkUrl ?: "")
                if (!linkUrl.isNullOrEmpty()) {
                    if (linkUrl.contains("nav_to")) {
                        val navTo = Uri.parse(linkUrl).getQueryParameter("nav_to")
                        if (navTo != null) {
                            navigateTo(navTo, ctx, mListener, linkUrl)
                        }
                    } else if (linkUrl.contains("deepLinkTo")) {
                        mListener.navigateDeepLinkCT(linkUrl)
                    } else {
                        val webViewIntent = Intent(ctx, WebViewActivity::class.java)
                        webViewIntent.putExtra("title", data.title)
                        webViewIntent.putExtra("url", data.link_url)
                        ctx.startActivity(webViewIntent, null)
                    }
                } else {
                    // With no link, only map_key "invite" acts; any other key leaves the tap as
                    // analytics only.
                    val mapKey = data.map_key
                    if (mapKey == "invite") {
                        ShareUtils.share(inviteText, ctx)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("bannerException", Unit.toString())
            e.printStackTrace()
        }
    }

    fun navigateTo(
        navTo: String,
        context: Context,
        mListener: BannerAdapter.BannerListener,
        actionUrl: String
    ) {
        // Matching is exact and case-sensitive, and unmatched values do nothing. "mediation" opens
        // MeditationAudioActivity.
        when (navTo) {
            "activAge" -> {
                mListener.navigateActiveAgeWL()
            }

            "vasCards" -> {
                val vasCards = Intent(context, VASLandingActivity::class.java)
                context.startActivity(vasCards, null)
            }

            "communities" -> {
                mListener.navigateCommunityBanner()
            }

            "dha_journey" -> {
                mListener.navigateDHA()
            }

            "whatsApp" -> {
                // actionUrl is the full banner link, nav_to query included, and it becomes the
                // intent data. If nothing in com.whatsapp resolves the intent, the tap is silently
                // ignored.
                if (actionUrl.isNotEmpty()) {
                    val packageName = "com.whatsapp"
                    val pm = context.packageManager
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setPackage(packageName)
                    i.data = Uri.parse(actionUrl)

                    if (i.resolveActivity(pm) != null) {
                        context.startActivity(i)
                    }
                }
            }

            "Aktivo" -> {
                mListener.navigateAktivoChallenges()
            }

            "mediation" -> {
                val meditationAudiointent =
                    Intent(context, MeditationAudioActivity::class.java)
                context.startActivity(meditationAudiointent, null)
            }
        }
    }
}
