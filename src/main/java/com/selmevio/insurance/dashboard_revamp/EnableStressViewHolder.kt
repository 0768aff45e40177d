/*
 * Shows one stress-score band as a card, with its min-max range, its probability label and its
 * color as the card tint. If the score falls inside the band, a badge with the score appears,
 * tinted with a faint version of the band color.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.EnableStressCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.EnableStressList

class EnableStressViewHolder constructor(
    parent: ViewGroup
) :
    BaseDataBindingViewHolder<EnableStressCardBinding, EnableStressList>(
        parent,
        R.layout.enable_stress_card,
        4
    ) {

    fun onBindSuggestion(
        data: EnableStressList,
        position: Int,
        score: String,
        context: Context

    ) {

        binding.txtScoreValue.text = "${data.minValue}-${data.maxValue}"
        binding.txtScoreName.text = data.probability
        if (score.isNotEmpty()) {
            // Both bounds are inclusive. With a 10-20 band, scores "12" and "20" show the badge
            // and "21" hides it. A score that is not an integer makes toInt throw, and a null
            // bound makes !! throw.
            if (score.toInt() >= data.minValue!! && score.toInt() <= data.maxValue!!) {
                binding.cardYourStress.visibility = View.VISIBLE
                binding.txtYourScore.text = score
                if (!data.color.isNullOrEmpty()) {
                    binding.card.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                data.color
                            )
                        )
                    );
                    // Prefixing 1A gives an eight-digit ARGB string with alpha 0x1A (26 of 255,
                    // about 10% opacity), so "#FF5733" becomes "#1AFF5733".
                    binding.layoutYourStress.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#1A" + data.color.replace(
                                    "#",
                                    ""
                                )
                            )
                        )
                    );
                }
            } else {
                // The badge is set to GONE here so that a recycled holder which showed it for an
                // earlier row does not keep it.
                binding.cardYourStress.visibility = View.GONE
            }
        } else {
            binding.cardYourStress.visibility = View.GONE
        }
        // This runs for every row that has a color, so rows outside the score range are tinted
        // too. For the matching row it repeats the tint already set above.
        if (!data.color.isNullOrEmpty())
            binding.card.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        data.color
                    )
                )
            );
    }
}
