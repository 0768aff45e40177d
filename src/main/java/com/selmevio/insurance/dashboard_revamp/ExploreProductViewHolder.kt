/*
 * Fills one product recommendation card from a CrossSellData: product and plan names, three
 * icon-and-description pairs, and either a sum-insured line or a button line. A tap logs a GA4
 * event, a Firebase event and a CleverTap event, then opens WebViewActivity with the item's
 * redirect URL and product name. Null text fields show as empty strings, and an empty icon URL
 * clears its image view.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.models.CrossSellData
import com.selmevio.insurance.dashboard_revamp.models.GetProductRecommentationResponse
import com.selmevio.insurance.databinding.ExploreProductsCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

class ExploreProductViewHolder constructor(
    parent: ViewGroup
) :
    BaseDataBindingViewHolder<ExploreProductsCardBinding, GetProductRecommentationResponse>(
        parent,
        R.layout.explore_products_card,
        4
    ) {

    /**
     * A new PrefHelper replaces this on each bind. The click handler reads membershipId from the
     * latest one at tap time.
     */
    private var prefHelper: PrefHelper? = null

    fun bindSuggestion(data: CrossSellData, ctx: Context) {
        prefHelper = PrefHelper(ctx)
        binding.productName.text = data.product ?: ""
        binding.planName.text = data.plan ?: ""

        // The clear branches matter for recycled holders. Without them, an earlier row's icon
        // would stay on a row whose icon URL is empty.
        if (!data.icon1.isNullOrEmpty())
            Glide.with(ctx.applicationContext).load(data.icon1).into(binding.iconOne)
        else
            Glide.with(ctx.applicationContext).clear(binding.iconOne)
        if (!data.icon2.isNullOrEmpty())
            Glide.with(ctx.applicationContext).load(data.icon2).into(binding.iconTwo)
        else
            Glide.with(ctx.applicationContext).clear(binding.iconTwo)
        if (!data.icon3.isNullOrEmpty())
            Glide.with(ctx.applicationContext).load(data.icon3).into(binding.iconThree)
        else
            Glide.with(ctx.applicationContext).clear(binding.iconThree)

        binding.descOne.text = data.desc1 ?: ""
        binding.descTwo.text = data.desc2 ?: ""
        binding.descThree.text = data.desc3 ?: ""
        // With no sumAssured, the label is hidden and the amount view shows buttonTitle instead.
        // For example, sumAssured "" with buttonTitle "Buy now" shows only "Buy now".
        if (data.sumAssured.isNullOrEmpty()) {
            binding.sumInsured.visibility = View.GONE
            binding.sumInsuredAmount.text = data.buttonTitle ?: ""
        } else {
            binding.sumInsured.visibility = View.VISIBLE
            binding.sumInsuredAmount.text = data.sumAssured ?: ""
        }
        binding.mainContainer.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("member_id", prefHelper?.membershipId)
            bundle.putString("product name", data.product ?: "")
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setGA4LogEvents("tap_recommendation", bundle)

            // A null CleverTap instance skips only the push. Both analytics logs and the WebView
            // launch still happen.
            val mCleverTapInstance = CleverTapAPI.getDefaultInstance(ctx)
            val bundle1 = Bundle()
            bundle1.putString("member_id", prefHelper?.membershipId ?: "")
            bundle1.putString("customer_type", Utilities.getCustomerType() ?: "")
            bundle1.putString("product_name", data.product ?: "")
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("", "", "tap_explore_products", bundle1)
            val eventData = mapOf(
                "product_name" to (data.product ?: "")
            )
            mCleverTapInstance?.pushEvent("tap_explore_products", eventData)
            // A missing redirectURL or product name is passed as an empty string under the "url"
            // and "title" extras.
            val intent = Intent(ctx, WebViewActivity::class.java).apply {
                putExtra("url", data.redirectURL ?: "")
                putExtra("title", data.product ?: "")
            }
            ctx.startActivity(intent)
        }
    }
}
