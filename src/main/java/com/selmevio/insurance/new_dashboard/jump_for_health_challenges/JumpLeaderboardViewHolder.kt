/*
 * Fills one reused leaderboard row with a member's rank, photo, name, count and growth indicator.
 * Rank width, photo, highlight style and indicator are set on every bind, whatever the earlier
 * state of the row. The row whose member id matches the stored membership id is styled as "You".
 * Other rows go back to the look captured when the holder was built, so a recycled holder never
 * keeps the highlight.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.BenefitDrawerModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.JumpLeaderboardCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide

class JumpLeaderboardViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<JumpLeaderboardCardBinding, BenefitDrawerModel>(
        parent,
        R.layout.jump_leaderboard_card,
        4
    ) {
    /**
     * Rebuilt on every bind from the context it receives.
     */
    private lateinit var prefHelper: PrefHelper
    /**
     * These defaults are read once at construction, before any bind changes the views, and the
     * non-member branch restores them.
     */
    private val defaultBackground = binding.mainLayout.background
    private val defaultBackgroundTint = binding.mainLayout.backgroundTintList
    private val defaultRankColors = binding.txtRank.textColors
    private val defaultCountTypeface = binding.txtCount.typeface

    fun bindSuggestion(data: LeaderBoardDetail, ctx: Context, type: String) {

        binding.apply {


            val rank: Int = data.rank_
            // The rank box width follows the digit count. Rank 250 gets 35dp, rank 1500 gets 40dp,
            // and a negative rank or one of 10000 and above falls to wrap content.
            if (rank >= 0 && rank < 1000) {
                val fixed_width: Int = ctx.resources.getDimensionPixelSize(R.dimen.dimen_35dp)
                val layoutParams: ViewGroup.LayoutParams = txtRank.layoutParams
                layoutParams.width = fixed_width
                txtRank.layoutParams = layoutParams
            } else if (rank in 1000..9999) {
                val fixed_width: Int = ctx.resources.getDimensionPixelSize(R.dimen.dimen_40dp)
                val layoutParams: ViewGroup.LayoutParams = txtRank.layoutParams
                layoutParams.width = fixed_width
                txtRank.layoutParams = layoutParams
            } else {
                val layoutParams: ViewGroup.LayoutParams = txtRank.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            txtRank.text = data.rank_.toString()
            // An empty or null picture URL clears any pending Glide load on this view, so a
            // recycled row can't later show the previous member's photo. It then shows the
            // placeholder.
            if (!data.profilePicture.isNullOrEmpty()){
                Glide.with(ActivHealthApplication.getInstance()!!)
                    .load(data.profilePicture).into(profile)
            }
            else{
                Glide.with(ActivHealthApplication.getInstance()!!).clear(profile)
                profile.setImageDrawable(ctx.resources.getDrawable(R.drawable.ic_bg_profile_image))
            }
            prefHelper = PrefHelper(ctx)
            // code to format the number
            val number = Utilities.formattedNumber(data.totalCount.toDouble())
            // A null memberId is compared as an empty string.
            if (prefHelper.membershipId == (data.memberId ?: "")) {
                mainLayout.background = ctx.resources.getDrawable(R.drawable.bg_red_4dp_curve)
                mainLayout.backgroundTintList =
                    ColorStateList.valueOf(ctx.resources.getColor(R.color.baby_pink))
                txtRank.setTextColor(ctx.resources.getColor(R.color.dark_red))
                txtName.text = "You"
                txtName.setTextColor(ctx.resources.getColor(R.color.neutral_grey))
                // The type is made plural by adding "s", so type "jump" shows the formatted number
                // followed by "jumps".
                txtCount.text = "$number ${type}s"
                // Only this branch sets bold. The other branch resets the typeface to the captured
                // default.
                txtCount.setTypeface(null,Typeface.BOLD)
                txtCount.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ctx.resources.getDimension(R.dimen.text_14sp)
                )
            } else {
                // The text size, name colour and count text are set in both branches, so none of
                // them carries over from an earlier bind.
                mainLayout.background = defaultBackground
                mainLayout.backgroundTintList = defaultBackgroundTint
                txtRank.setTextColor(defaultRankColors)
                txtCount.typeface = defaultCountTypeface
                txtName.text = data.fullName ?: ""
                txtName.setTextColor(ctx.resources.getColor(R.color.leaderboard_no_calorie_note))
                txtCount.text = "$number ${type}s"
                txtCount.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ctx.resources.getDimension(R.dimen.text_12sp)
                )

            }

            // The indicator match ignores case. A null indicator becomes "null" and matches
            // neither branch, and any other value clears imgGrowthIndicator.
            if (data.indicator.toString().lowercase() == "green") {
                imgGrowthIndicator.setImageDrawable(ctx.resources.getDrawable(R.drawable.green_indicator))
            } else if (data.indicator.toString().lowercase() == "red"){
                imgGrowthIndicator.setImageDrawable(ctx.resources.getDrawable(R.drawable.red_indicator))
            } else {
                imgGrowthIndicator.setImageDrawable(null)
            }
        }


    }


}
