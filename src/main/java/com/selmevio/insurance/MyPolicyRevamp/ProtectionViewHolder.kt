/*
 * Binds one recommended-product card: the product name with an optional vertical two-colour
 * gradient, the strip background, plan, up to three icon and description pairs, the button title
 * and an optional sum-assured row. Tapping the card opens the product's RedirectURL in
 * WebViewActivity and then logs a buy_now analytics event.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.GetProductRecommendationResponse
import com.selmevio.insurance.HomeRevamp.ProductData
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.CrosssellCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.bumptech.glide.Glide

class ProtectionViewHolder(
    parent: ViewGroup,
    private val ctx:Context
) :
    BaseDataBindingViewHolder<CrosssellCardBinding, GetProductRecommendationResponse>(parent, R.layout.crosssell_card, 4) {

    /**
     * Null fields fall back to empty strings, so a reused holder does not keep the previous
     * product's text.
     */
    fun bindSuggestion(item: ProductData) {
        binding.productName.text = item.Product ?:""
        // Both colours are needed for the gradient, and Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if(!item.ProductColor.isNullOrEmpty() && !item.StripColor.isNullOrEmpty()) {
            val color = Color.parseColor(item.StripColor)
            // The gradient runs vertically from StripColor at y 0 to ProductColor at y equal to
            // the text size, and is clamped beyond that. With 40px text, it blends over the top
            // 40px.
            val textShader: Shader = LinearGradient(
                0f, 0f, 0f, binding.productName.textSize,
                color, Color.parseColor(item.ProductColor), Shader.TileMode.CLAMP
            )
            binding.productName.paint.setShader(textShader)
        } else {
            // Clearing the shader keeps a gradient from an earlier bind off the Paint this view
            // reuses.
            binding.productName.paint.setShader(null)
        }

        if(!item.StripBgColor.isNullOrEmpty())
            binding.productNameLayout.setBackgroundColor(Color.parseColor(item.StripBgColor))

        binding.planName.text = item.Plan ?: ""

        if(!item.icon1.isNullOrEmpty())
            // When the URL is empty, the clear cancels any pending load and removes an image left
            // by a previous item.
            Glide.with(ctx).load(item.icon1).into(binding.iconOne)
        else
            Glide.with(ctx).clear(binding.iconOne)

        if(!item.icon2.isNullOrEmpty())
            Glide.with(ctx).load(item.icon2).into(binding.iconTwo)
        else
            Glide.with(ctx).clear(binding.iconTwo)

        if(!item.icon3.isNullOrEmpty())
            Glide.with(ctx).load(item.icon3).into(binding.iconThree)
        else
            Glide.with(ctx).clear(binding.iconThree)

        binding.descOne.text = item.desc1 ?: ""
        binding.descTwo.text = item.desc2 ?: ""
        binding.descThree.text = item.desc3 ?: ""

        binding.buttonTitle.text = item.ButtonTitle ?: ""
        // A null or empty SumAssured hides both the label and the amount.
        if((item.SumAssured ?: "").isNotEmpty()){
            binding.sumInsuredAmount.text = item.SumAssured ?: ""
            binding.sumInsured.visibility  = View.VISIBLE
            binding.sumInsuredAmount.visibility  = View.VISIBLE
        }else{
            binding.sumInsured.visibility = View.GONE
            binding.sumInsuredAmount.visibility  = View.GONE
        }

        // The listener captures this item, so each bind replaces it with one for the current
        // product.
        binding.mainContainer.setOnClickListener {

            val intent = Intent(ctx,WebViewActivity::class.java)
            intent.putExtra("url", item.RedirectURL ?: "")
            intent.putExtra("title", item.Product ?: "")
            ctx.startActivity(intent)

            val bundle = Bundle()
            bundle.putString("link_category","my policy")
            bundle.putString("link_action","recommended for you")
            bundle.putString("link_label","buy now")
            bundle.putString("screen_name", "MyPolicyRevampPage")
            // The mobile number goes through Encryption.doEncrypt before it is logged under
            // userd_id.
            bundle.putString("userd_id", Encryption.doEncrypt(PrefHelper(ctx).mobileNumber))
            bundle.putString("member_id", PrefHelper(ctx).membershipId)
            bundle.putString("policy_number", "")
            bundle.putString(
                "product",
                item.Product
            )
            bundle.putString("claim_id", "")

            // The event is logged after startActivity returns, under the name buy_now.
            ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents(
                "buy_now",
                bundle
            )
        }

    }
}
