/*
 * Binds one wellness saver category card: its display name, a logo loaded with Glide, and a
 * discount label shown only when a discount exists. Tapping the card logs a tap_wsc_category event
 * to Firebase analytics and CleverTap, then opens VASOfferingDetailsActivity with the position and
 * category as extras. RecyclerView reuses holders, so each bind sets or clears every view instead
 * of leaving old content behind.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASModel
import com.selmevio.insurance.Dashboard.VAS.VASOfferingDetailsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowItemWellnessSaverCardBinding
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

class WellnessSaverCardViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<RowItemWellnessSaverCardBinding, String>(parent, R.layout.row_item_wellness_saver_card, 4) {

    /**
     * Extra key under which the tapped position is sent to the details activity.
     */
    val POSITION = "pos"
    private var prefHelper: PrefHelper? = null

    fun bindSuggestion(wellnessSaverCard: VASModel.DataBean, position: Int) {
        // A new PrefHelper is made on each bind, and the click handler reads the membership id
        // from this field when the tap happens.
        prefHelper = PrefHelper(ctx)
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(ctx)
        binding.txtPartnerName.text = if (wellnessSaverCard.Category_Display_Name.isNullOrEmpty()) "" else wellnessSaverCard.Category_Display_Name
        if (!wellnessSaverCard.categoryimages.isNullOrEmpty()) {
            Glide.with(ctx).load(wellnessSaverCard.categoryimages).into(binding.imgPartnerLogo)
        } else {
            // Clearing keeps a recycled row from showing the previous item's logo.
            Glide.with(ctx).clear(binding.imgPartnerLogo)
        }
        if(!wellnessSaverCard.Offer_Disc.isNullOrEmpty()){
            // With an Offer_Disc of "20%", the label reads "Upto 20% off".
            binding.txtDiscount.text = "Upto ${wellnessSaverCard.Offer_Disc} off"
            binding.txtDiscount.visibility = View.VISIBLE
        } else {
            binding.txtDiscount.visibility = View.GONE
        }
        binding.mainContainer.setOnClickListener {
            val gAnalyticsBundle = Bundle()
            // Missing values are sent as empty strings, so the event always carries the same keys.
            gAnalyticsBundle.putString("member_id", if(prefHelper?.membershipId == null) "" else prefHelper!!.membershipId)
            gAnalyticsBundle.putString("customer_type", Utilities.getCustomerType() ?: "")
            gAnalyticsBundle.putString("category_name", wellnessSaverCard.category ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("", "", "tap_wsc_category", gAnalyticsBundle)

            val cleverTapProperties = mapOf(
                "category_name"  to (wellnessSaverCard.category ?: ""))
            // If getDefaultInstance returned null, the CleverTap push is skipped, but Firebase
            // logging and navigation still run.
            clevertapDefaultInstance?.pushEvent("tap_wsc_category", cleverTapProperties)
            val intent = Intent(ctx, VASOfferingDetailsActivity::class.java)
            intent.putExtra(POSITION, position)
            intent.putExtra("header_title", wellnessSaverCard.category)
            ctx.startActivity(intent)
        }
    }

}
