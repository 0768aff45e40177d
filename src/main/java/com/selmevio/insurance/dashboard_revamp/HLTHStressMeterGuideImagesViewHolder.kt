/*
 * Fills one guide card from a ShowMeHowList item: the base class inflates guide_image_card, and
 * each bind writes the description into txtDesc and loads the image string into imgInfo with
 * Glide.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.GuideImageCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ShowMeHowList
import com.bumptech.glide.Glide

class HLTHStressMeterGuideImagesViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<GuideImageCardBinding, ShowMeHowList>(
        parent,
        R.layout.guide_image_card,
        4
    ) {

    /**
     * A null or empty description or image clears that view on this bind.
     */
    fun onBindSuggestion(data: ShowMeHowList, position: Int, context: Context) {

        if (!data.description.isNullOrEmpty()) {
            binding.txtDesc.setText(data.description)
        } else {
            // Blanking is needed because a recycled holder would otherwise keep the previous
            // card's description.
            binding.txtDesc.setText("")
        }
        if (!data.image.isNullOrEmpty())
            Glide.with(ActivHealthApplication.getInstance()).load(data.image ?: "")
            .into(binding.imgInfo)
        else {
            // Cancelling the Glide request before nulling the drawable keeps an earlier item's
            // pending load from landing on this reused view.
            Glide.with(ActivHealthApplication.getInstance()).clear(binding.imgInfo)
            binding.imgInfo.setImageDrawable(null)
        }
    }
}
