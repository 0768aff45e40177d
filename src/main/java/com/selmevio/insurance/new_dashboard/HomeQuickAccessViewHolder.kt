/*
 * Binds one quick-access partner item into a row of the what_do_you_need_item layout: it sets the
 * label, loads the partner icon and installs a click handler. On click, the handler first logs an
 * analytics event, then acts on redirectionKey. Known keys call HomeNavigation or start an
 * activity with a "host" extra. Any other key opens the item's URL in WebViewActivity when the
 * device is online, and shows a no-internet toast when it is offline. Activity starts go through
 * the launchActivity extensions or plain Intents built on ctx.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.HomeRevamp.AccessPartnerData
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.WhatDoYouNeedItemBinding
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import java.util.HashMap
import java.util.Locale

class HomeQuickAccessViewHolder(parent: ViewGroup, private val navigation: HomeNavigation,private val ctx: Context) : BaseDataBindingViewHolder<WhatDoYouNeedItemBinding, AccessPartnerData>(parent, R.layout.what_do_you_need_item) {

    private var screenWidth= 0

    /**
     * Calls bind first and then fills the views. The click listener is set again on every bind,
     * which replaces the old one, so a recycled row never keeps the previous item's handler.
     */
    fun bindSuggestion(suggestion: AccessPartnerData, position: Int) {
        bind(suggestion)

        var prefHelper = PrefHelper(ctx)
        binding.apply {

            // A null partnerName shows as empty text rather than "null".
            lblLocateHosp.text = suggestion?.partnerName ?: ""
            // A null or empty partnerImg skips loading, and imLocationPin is cleared.
            if (null != suggestion?.partnerImg && suggestion?.partnerImg?.isNotEmpty() == true) {

                // SVG images need Coil's SVG decoder; everything else goes through Glide
                if (suggestion?.partnerImg?.contains(".svg") == true){
                    loadSVGFromURL(suggestion.partnerImg,imLocationPin)
                }else{
                    Glide.with(ctx).load(suggestion.partnerImg).into(imLocationPin)
                }

            } else {
                // Clearing through Glide cancels any pending load from an earlier binding, so an
                // old image cannot land in this recycled view after it is reset.
                Glide.with(ctx).clear(imLocationPin)
                imLocationPin.setImageDrawable(null)
            }
            itemView.setOnClickListener {
                // The match ignores case, so "HA_Booking" also logs the health-assessment event.
                if (suggestion?.partnerName.equals("ha_booking", true)) {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dha", "entry_point_Home Screen", "text_click_Book health assessment", null)
                } else {
                    // The event label is built from the partner name: spaces become underscores
                    // and the text is lowercased, so "Lab Tests" gives "text_lab_tests".
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "module_looking_for_something_specific", "text_".plus(suggestion?.partnerName?.replace(" ", "_")!!.lowercase(Locale.getDefault())), null)
                }
                // A null redirectionKey becomes "" and falls through to the else branch, the URL
                // path.
                when (suggestion?.redirectionKey ?: "") {
                    "my_policy_doc" -> {
                        navigation.navigateMyPolicyTab(true)
                        return@setOnClickListener
                    }
                    "e_card" -> {
                        navigation.navigateMyPolicyTab(false)
                        return@setOnClickListener
                    }
                    "raise_claim" -> {
                        ctx?.apply {
                            launchActivity<HostingActivity>(){
                                putExtra("host", "claims")
                                putExtra("title", "")
                            }
                        }
                        return@setOnClickListener
                    }
                    "covid_19" -> {
                        ctx?.apply {
                            launchActivity<WebViewActivity>() {
                                putExtra("title", "")
                                putExtra("url", "")
                            }
                        }
                        return@setOnClickListener
                    }
                    "faq" -> {
                        // Same effect as Context.launchActivity<HostingActivity> with no options,
                        // written as an explicit Intent.
                        ctx?.startActivity(Intent(ctx, HostingActivity::class.java).putExtra("host", "faqs"))

                        return@setOnClickListener
                    }
                    "book_ha" -> {
                        // The membership id is read from a PrefHelper on the application instance,
                        // not on ctx.
                        navigation.navigateBookHA(PrefHelper(ActivHealthApplication.getInstance()).membershipId)
                        val screenObject: MutableMap<String,String> = HashMap()
                        screenObject["Language"] = Locale.getDefault().language
                        screenObject["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
                        screenObject["DrivenFrom"] = "Dashboard"

                        return@setOnClickListener
                    }
                    "raise_sr" -> {
                        ctx?.startActivity(Intent(ctx,SupportRaiseNewRequestActivity::class.java).putExtra("host", "raise_service_request"))
                        return@setOnClickListener
                    }
                    "quick_renew" -> {
                        // Takes the same navigation call as "my_policy_doc".
                        navigation.navigateMyPolicyTab(true)
                        return@setOnClickListener
                    }
                    "hs_network_hosp" -> {
                        ctx?.apply {
                            launchActivity<HostingActivity>() { putExtra("host", "hospitals1") }
                        }
                        return@setOnClickListener
                    }
                    else -> {
                        // Unknown keys need network access because they open a web page.
                        if (Utilities.isOnline(ctx)) {
                            // When online, both a non-empty URL and a non-null partnerName are
                            // required; if either is missing, the click does nothing.
                            if (!suggestion?.URL.isNullOrEmpty() && suggestion?.partnerName != null) {
                                ctx.launchActivity<WebViewActivity>() {
                                    putExtra("url", suggestion.URL)
                                    putExtra("title", suggestion.partnerName)
                                }
                            }
                        } else {
                            Utilities.showToastMessage(ctx.getString(R.string.no_internet_desc), ctx)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new ImageLoader with the SVG decoder on each call, instead of sharing one. The
     * request targets imageView directly, so the decoded image is set on the view when loading
     * finishes.
     */
    fun loadSVGFromURL(imageURL: String?, imageView: ImageView) {
        val imageLoader = ImageLoader.Builder(ctx)
            .componentRegistry { add(SvgDecoder(ctx)) }
            .build()

        val request = ImageRequest.Builder(ctx)
            .data(imageURL)
            .allowHardware(false)
            .crossfade(true)
            .target(imageView)
            .build()

        // enqueue runs asynchronously, so this method returns before the image is shown.
        imageLoader.enqueue(request)
    }
}
