/*
 * Binds one banner card by setting the title, description and button text, and shows a tag only
 * when tag_value is non-empty. It then sets a click handler that logs a tap_banner event to
 * Firebase analytics and CleverTap before routing on link_url. A link with nav_to goes to
 * navigateTo, a link with deepLinkTo goes to navigateDeepLinkCT, and any other link opens
 * WebViewActivity. With no link, a map_key of "invite" shares inviteText. navigateTo turns the
 * nav_to value into a listener callback or starts an activity directly.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.ShareUtils
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.selmevio.insurance.databinding.BannerCmpCardBinding

class BannerCPMViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<BannerCmpCardBinding, BannerResponseModel>(parent, R.layout.banner_cmp_card, 4){
    /**
     * Holds the layout's own tint, captured once before any bind. A recycled holder that earlier
     * showed a custom tag_color can then go back to the default.
     */
    private val defaultTagTint: ColorStateList? = binding.txtTagBg.backgroundTintList
    fun onBindSuggestion(data: BannerResponseModel, ctx: Context, mListener: BannerAdapter.BannerListener, inviteText: String){

        // A bind error is logged and skipped, and
        // the fields after it stay unset. Errors inside the click lambda happen later and are not
        // caught here.
        try {
            Log.d("responseModel", data.toString())

            // Both objects are captured by the click lambda, so the membership id is read when the
            // card is tapped, not when it is bound.
            val prefHelper = PrefHelper(ctx)
            // getDefaultInstance can return null, which is why the push below uses ?. and then
            // simply skips the CleverTap event.
            val cleverTapDefaultInstance: CleverTapAPI? = CleverTapAPI.getDefaultInstance(ctx)


            binding.txtTitle.text = data.title ?: ""
            binding.txtDesc.text = data.subtitle ?: ""
            binding.txtButton.text = data.button_text ?: ""

            if (!data.tag_value.isNullOrEmpty()){
                binding.cardTag.visibility = View.VISIBLE
                binding.txtTag.text = data.tag_value ?: ""

                // When tag_color is empty or invalid, the tag keeps the layout's default tint.
                if (!data.tag_color.isNullOrEmpty()){
                    try {
                        binding.txtTagBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.tag_color))
                    } catch (e: IllegalArgumentException) {
                        binding.txtTagBg.backgroundTintList = defaultTagTint
                    }
                } else {
                    binding.txtTagBg.backgroundTintList = defaultTagTint
                }

            } else{
                binding.cardTag.visibility = View.GONE
            }

            // A fresh listener is set on each bind, so a recycled card acts only on its current
            // data. The routing checks are done in order, and the first match wins.
            binding.mainContainer.setOnClickListener {
                Log.d("clickListener", data.link_url ?: "")
                val bundle = Bundle()
                bundle.putString("member_id", prefHelper.getMembershipId() ?: "")
                bundle.putString("customer_type", Utilities.getCustomerType() ?: "")
                bundle.putString("banner_name", data.title ?: "")
                // The two empty leading arguments are passed as-is. The bundle holds the member
                // id, customer type and banner name, and any missing value becomes an empty
                // string.
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("", "","tap_banner", bundle)

                val eventProperties = mapOf("banner_name" to (data.title ?: ""))
                cleverTapDefaultInstance?.pushEvent("tap_banner", eventProperties)

                Log.d("linkUrl", data.link_url ?: "")

                if (!data.link_url.isNullOrEmpty()) {
                    // This is a plain substring test on the whole URL. For example, a link whose
                    // query holds nav_to=Aktivo gives navTo "Aktivo", which calls
                    // navigateAktivoChallenges. If "nav_to" appears somewhere other than as a
                    // query key, getQueryParameter returns null and the tap does nothing.
                    if (data.link_url.contains("nav_to")){
                        val navTo = Uri.parse(data.link_url).getQueryParameter("nav_to")
                        if (navTo != null) {
                            navigateTo(navTo, ctx, mListener, data.link_url)
                        }
                    }
                    else if (data.link_url.contains("deepLinkTo")){
                        mListener.navigateDeepLinkCT(data.link_url ?: "")
                    }
                    else {
                        // This is the fallback for any non-empty link that matches neither marker.
                        // The banner title and the raw link are passed as the "title" and "url"
                        // extras.
                        val moveToCTWeb = Intent(ctx, WebViewActivity::class.java)
                        moveToCTWeb.putExtra("title", data!!.title)
                        moveToCTWeb.putExtra("url", data!!.link_url)
                        ctx.startActivity(moveToCTWeb)
                    }


                }else if (!data.map_key.isNullOrEmpty() && data.map_key == "invite"){
                    // This branch is reached only when link_url is null or empty.
                    ShareUtils.share(inviteText, ctx)
                }

            }

        } catch (e: Exception) {
            Log.d("bannerException", e.printStackTrace().toString())
            e.printStackTrace()
        }



    }

    /**
     * Matching is exact and case-sensitive: for example, "mediation" opens
     * MeditationAudioActivity, but "meditation" matches no branch. Values with no branch do
     * nothing.
     */
    fun navigateTo(navTo: String, context: Context, mListener: BannerAdapter.BannerListener, actionUrl: String) {

        when (navTo) {
            "activAge" -> {
                mListener.navigateActiveAgeWL()
            }
            "mediation" -> {
                val nextIntent = Intent(context, MeditationAudioActivity::class.java)
                context.startActivity(nextIntent)
            }
            "vasCards" -> {
                val nextIntent = Intent(context, VASLandingActivity::class.java)
                context.startActivity(nextIntent)
            }
            "Aktivo" -> {
                mListener.navigateAktivoChallenges()
            }
            "whatsApp" -> {
                // The whole action URL is used as the VIEW intent's data, not just the nav_to
                // value, and the intent is limited to the com.whatsapp package.
                if (actionUrl.isNotEmpty()){
                    val pm: PackageManager = context.packageManager

                    val sendIntent = Intent("android.intent.action.VIEW")
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.data = Uri.parse(actionUrl)

                    // If no installed activity resolves the intent, the tap is ignored instead of
                    // throwing ActivityNotFoundException.
                    if (sendIntent.resolveActivity(pm) != null) {
                        context.startActivity(sendIntent)
                    }
                }
            }
            "communities" ->{
                mListener.navigateCommunityBanner()
            }
            "dha_journey" -> {
                mListener.navigateDHA()
            }
        }

    }


}
