/*
 * Binds a benefit tile's title and background image, and on tap routes by the availService
 * preference. The value "Visit" logs analytics and passes redirectURL to intiateSDK. Any other
 * non-empty value logs the same events and passes moduleName and the title to
 * setBajajServiceAPICall. A null or empty preference makes taps do nothing.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.CorporateUser.VisitListData
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.databinding.ItemVisitServicesBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Locale

class VisitServicesViewHolder(
    parent: ViewGroup, var context: Context, private val navigation: VisitServicesAdaptor.VisitServicesAdaptorListener
) : BaseDataBindingViewHolder<ItemVisitServicesBinding, QuickActionsData>(
    parent, R.layout.item_visit_services, 4
) {

    /**
     * Reassigned on every bind and read inside the click listener, so availService is checked at
     * tap time rather than at bind time.
     */
    private var prefHelper: PrefHelper? = null

    fun bindSuggestion(visitList: VisitListData, position: Int) {

        prefHelper = PrefHelper(context)

        // The title and image are set only when present; otherwise whatever the view already shows
        // stays.
        if (!visitList.title.isNullOrEmpty())
            binding.txtTitle.text = visitList.title
        if (!visitList.backgroundImage.isNullOrEmpty())
            // DiskCacheStrategy.ALL keeps both the original download and the decoded result in
            // Glide's disk cache.
            Glide.with(context).load(visitList.backgroundImage).apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(binding.imgIcon)

        itemView.setOnClickListener {
            if (!prefHelper?.availService.isNullOrEmpty()) {
                // This is an exact, case-sensitive comparison, so "visit" or "VISIT" takes the
                // else branch.
                if ("Visit".equals(prefHelper?.availService)) {
                    // Without a redirect URL nothing is logged and no callback runs.
                    if (!visitList.redirectURL.isNullOrEmpty()){
                        val hashmap: MutableMap<String, Any?> =
                            HashMap()
                        hashmap["benefit_name"] = visitList.title
                        val cleverTapAPI: CleverTapAPI? =
                            CleverTapAPI.getDefaultInstance(context)
                        cleverTapAPI?.pushEvent("tap_corporate_benefits", hashmap)
                        // Builds the analytics name by replacing spaces and hyphens with
                        // underscores, removing parentheses, and lowercasing. For example, "Home
                        // Care (Pro)-Plus" becomes "Home_Care_(Pro)-Plus", then
                        // "Home_Care_(Pro)_Plus", then "Home_Care_Pro_Plus", then
                        // "home_care_pro_plus". A null title gives a null name.
                        var titleN =
                            visitList.title?.replace(" ", "_")?.replace("-", "_")?.replace("(", "")
                                ?.replace(")", "")?.lowercase(Locale.getDefault())
                        val moEbundle = Bundle()
                        moEbundle.putString("member_id", PrefHelper(context).membershipId)
                        moEbundle.putString("benefit_name", titleN)
                        ActivHealthApplication.getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "",
                                "",
                                "tap_corporate_benefits",
                                moEbundle
                            )
                        // The SDK launch is handed to the host only after both events are logged.
                        navigation.intiateSDK(visitList.redirectURL)
                    }
                } else {
                    // The non-"Visit" path is gated on moduleName instead of redirectURL; without
                    // a module name the tap does nothing.
                    if (!visitList.moduleName.isNullOrEmpty()) {
                        val hashmap: MutableMap<String, Any?> =
                            HashMap()
                        hashmap["benefit_name"] = visitList.title
                        val cleverTapAPI: CleverTapAPI? =
                            CleverTapAPI.getDefaultInstance(context)
                        cleverTapAPI?.pushEvent("tap_corporate_benefits", hashmap)

                        var titleN =
                            visitList.title?.replace(" ", "_")?.replace("-", "_")?.replace("(", "")
                                ?.replace(")", "")?.lowercase(Locale.getDefault())
                        val moEbundle = Bundle()
                        moEbundle.putString("member_id", PrefHelper(context).membershipId)
                        moEbundle.putString("benefit_name", titleN)
                        ActivHealthApplication.getInstance()
                            .analyticsClass
                            .setFirebaseLogEvent(
                                "",
                                "",
                                "tap_corporate_benefits",
                                moEbundle
                            )


                        // A null title is passed as an empty string, while moduleName is already
                        // known to be non-empty here.
                        navigation.setBajajServiceAPICall(
                            visitList.moduleName,
                            visitList.title ?: ""
                        )
                    }
                }
            }
        }
    }
}
