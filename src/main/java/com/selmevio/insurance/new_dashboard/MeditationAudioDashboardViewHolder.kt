/*
 * Renders one meditation category as an audio card. It shows the category name, shows the first
 * audio's meditation type when there is one, and loads the category image into the background. A
 * tap logs a tap_meditation event to Firebase analytics and to CleverTap, then opens
 * MeditationAudioActivity with the first audio entry. audioList must hold at least one entry,
 * because index 0 is read during binding.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ItemAudioCardBinding
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationData
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI

class MeditationAudioDashboardViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<ItemAudioCardBinding, MeditationData>(
        parent,
        R.layout.item_audio_card,
        4
    ) {
    fun bindSuggestion(meditationData: MeditationData, position: Int) {
        binding.txtAudioTitle.text = meditationData.category_Name
        // Created at bind time and captured by the click lambda, so the membership id is read from
        // preferences only when the card is tapped.
        val prefHelper = PrefHelper(ctx)
        // Both branches set visibility because recycled holders keep the state of the previous
        // item. A null or empty type uses GONE, so the row takes no space.
        if (!meditationData.audioList[0].meditation_type.isNullOrEmpty()) {
            binding.txtAudioDesc.visibility = View.VISIBLE
            binding.txtAudioDesc.text = meditationData.audioList[0].meditation_type
        } else {
            binding.txtAudioDesc.visibility = View.GONE
        }
        // DiskCacheStrategy.ALL keeps both the original download and the resized result on disk,
        // so rebinding the same URL avoids refetching.
        Glide.with(ctx)
            .load(meditationData.categoryImageUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(binding.imgBackground)
        binding.cardMain.setOnClickListener {
            val cleverTap = CleverTapAPI.getDefaultInstance(ctx)
            val bundle = Bundle()
            // Null values become empty strings, so the bundle always carries all three keys.
            bundle.putString("member_id", prefHelper.membershipId ?: "")
            bundle.putString("customer_type", Utilities.getCustomerType() ?: "")
            bundle.putString("title", meditationData.category_Name ?: "")
            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent("", "", "tap_meditation", bundle)
            val cleverTapData = HashMap<String?, Any?>()
            cleverTapData["title"] = meditationData.category_Name ?: ""
            cleverTap?.pushEvent("tap_meditation", cleverTapData)
            if (meditationData.audioList[0] != null) {
                ctx.startActivity(Intent(ctx, MeditationAudioActivity::class.java).apply {
                    putExtra(
                        "audioObject",
                        meditationData.audioList[0]
                    )
                })
            }
        }
    }
}
