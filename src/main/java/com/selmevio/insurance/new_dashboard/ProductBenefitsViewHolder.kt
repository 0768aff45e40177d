/*
 * Shows one product benefit row with an icon and a collapsible description. Each bind resets the
 * row to collapsed and loads the icon from imageurl through Coil, or falls back to a default
 * drawable. It then sets a click listener that flips showDesc and logs an analytics event on
 * opening.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import coil.Coil
import coil.request.ImageRequest

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowProductBenefitsBinding

class ProductBenefitsViewHolder(
    parent: ViewGroup,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowProductBenefitsBinding, ProductBenefit>(
        parent, R.layout.row_product_benefits, 4
    ) {
    /**
     * Lives in the holder, so it outlasts the row it was set for and must be reset on each bind.
     */
    private var showDesc: Boolean = false

    fun bindSuggestion(suggestion: ProductBenefit, position: Int) {

        bind(suggestion)

        // A recycled holder may still be expanded from an earlier row, so the row starts collapsed
        // here.
        showDesc = false
        binding.lblDesc.visibility = View.GONE
        binding.imgOpenClose.setImageResource(R.drawable.ic_plus_red)

        // TextUtils.isEmpty treats both null and an empty string as missing, so either case shows
        // the default icon.
        if (TextUtils.isEmpty(suggestion.imageurl)) {
            binding.imgIcon.setImageResource(R.drawable.ic_prod_benefit_default)
        } else {
            with(binding.imgIcon) {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(suggestion.imageurl).target(this).build()
                )
            }
        }

        // Toggles the benefit description between expanded and collapsed
        binding.imgOpenClose.setOnClickListener {
            // The if-expression's last value becomes the new flag, so opening yields true and
            // closing yields false.
            showDesc = if (!showDesc) {
                binding.lblDesc.visibility = View.VISIBLE
                binding.imgOpenClose.setImageResource(R.drawable.ic_minus_red)
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "home screen clicks",
                    "home",
                    "product benefit- " + suggestion.title, null
                )
                true
            } else {
                binding.lblDesc.visibility = View.GONE
                binding.imgOpenClose.setImageResource(R.drawable.ic_plus_red)
                false
            }
        }
    }
}
