/*
 * Binds one quick-action card: it loads the icon, fills the title and description, and on tap logs
 * analytics and then routes by the card's redirection key. Some keys go to a listener callback and
 * others start an activity directly. SVG icons go through a Coil loader built with an SVG decoder,
 * and all other icons go through Glide. An unmatched key falls back to opening the card's URL in a
 * web view, but only when the device is online and the card carries a URL and a partner name. Each
 * bind replaces the click listener, so a tap always acts on the most recently bound data.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.databinding.ToolsActionCardsBinding
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import java.util.HashMap
import java.util.Locale

class ToolsActionViewHolder(
    parent: ViewGroup, var context: Context
) : BaseDataBindingViewHolder<ToolsActionCardsBinding, QuickActionsData>(
    parent, R.layout.tools_action_cards, 4
) {
    fun bindSuggestion(
        data: QuickActionsData,
        toolsActionListener: ToolsActionAdapter.ToolsActionListener,
    ) {
        // The helper is created at bind time, but membershipId is read only inside the click
        // listener, so the value comes from the moment of the tap.
        val uId = PrefHelper(context)

        data.actionImageIcon?.let {
            if (it.isNotEmpty())
                // This is a substring test, so "icon.svg?v=2" goes to Coil and "icon.png" goes to
                // Glide; a null or empty icon skips loading altogether.
                if (it.contains(".svg"))
                    loadSVGFromURL(it, binding.icon)
                else
                    Glide.with(context).load(it).into(binding.icon)
        }
        // A null title or description becomes empty text rather than leaving the text from an
        // earlier bind.
        binding.title.text = data.topActionDisplayName ?: ""
        binding.description.text = data.descriptions ?: ""

        // The listener captures this call's data and listener, and every bind replaces it.
        itemView.setOnClickListener {
            val cleverTapAPI: CleverTapAPI? =
                CleverTapAPI.getDefaultInstance(context)
            val moEbundle = Bundle()
            moEbundle.putString("member_id", uId.membershipId ?: "")
            moEbundle.putString("customer_type", Utilities.getCustomerType() ?: "")
            moEbundle.putString("card_name", data.topActionDisplayName ?: "")

            // Both analytics events fire before routing, so every tap is logged, including taps
            // whose key opens nothing.
            ActivHealthApplication.getInstance()
                .getAnalyticsClass()
                .setFirebaseLogEvent("", "", "tap_ss_carousel", moEbundle)
            val hashmap: MutableMap<String, Any> =
                HashMap()
            hashmap["card_name"] = data.topActionDisplayName ?: ""
            // pushEvent is skipped when getDefaultInstance returns null.
            cleverTapAPI?.pushEvent("tap_ss_carousel", hashmap)

            if (data.topActionDisplayName.equals("ha_booking", ignoreCase = true)) {
            }
            // A null key becomes "", which matches no case and falls to else. Matching is exact
            // and case-sensitive, so "E_CARD" also lands in else. "quick_renew" and "renew_policy"
            // both call navigateRenewPolicy.
            when (data.redirectionKey ?: ""){
                "e_card"->toolsActionListener.navigateToMyPolicyTab(true)
                "my_policy_doc"-> toolsActionListener.navigateToMyPolicy()
                "raise_claim"-> {
                    val intent = Intent(context, ClaimsRaiseNewActivity::class.java)
                    intent.putExtra("host", "claims")
                    context.startActivity(intent, null)
                }
                "covid_19"->{
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "")
                    intent.putExtra("url", "")
                    context.startActivity(intent, null)
                }
                "faq"->{
                    val intent = Intent(context, HostingActivity::class.java).putExtra("host", "faqs")
                    context.startActivity(intent)
                }
                "book_ha"->{
                    // The membership id comes from a PrefHelper built on the application instance,
                    // not on the holder's context, and is handed to the listener.
                    val id = PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    toolsActionListener.navigateBookHA(id)
                    val properties: MutableMap<String, String> = HashMap()
                    properties["Language"] = Locale.getDefault().language
                    properties["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    properties["DrivenFrom"] = "Dashboard"
                }
                "raise_sr"->{
                    val intent = Intent(context, SupportRaiseNewRequestActivity::class.java).putExtra("host", "raise_service_request")
                    context.startActivity(intent)
                }
                "quick_renew"-> toolsActionListener.navigateRenewPolicy()
                "addpolicy"-> toolsActionListener.addPolicy()
                "renew_policy"-> toolsActionListener.navigateRenewPolicy()
                "hs_network_hosp"->{
                    val intent = Intent(context, HostingActivity::class.java)
                    intent.putExtra("host", "hospitals1")
                    context.startActivity(intent, null)
                }
                else->{
                    // When offline, this branch only shows a toast. When online, a web view opens
                    // only if url is non-empty and partnerName is non-null; otherwise the tap does
                    // nothing visible.
                    if (!Utilities.isOnline(context)) {
                        Utilities.showToastMessage(
                            context.getString(R.string.no_internet_desc), context
                        )
                    } else {
                        if (!data.url.isNullOrEmpty() && data.partnerName != null) {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra("url", data.url)
                            intent.putExtra("title", data.topActionDisplayName)
                            context.startActivity(intent, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call builds a fresh ImageLoader with the SVG decoder registered. enqueue returns at
     * once and delivers the image to imageView asynchronously with a crossfade.
     * allowHardware(false) asks for non-hardware bitmaps.
     */
    fun loadSVGFromURL(imageURL: String?, imageView: ImageView) {
        val imageLoader : ImageLoader = ImageLoader.Builder(context)
            .componentRegistry {
                add (SvgDecoder(context))
            }
            .build();
        val request: ImageRequest = ImageRequest.Builder(context)
            .data(imageURL)
            .allowHardware(false)
            .crossfade(true)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }

}
