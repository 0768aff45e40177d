/*
 * Binds one past-challenge card from a ChallengeDetail, filling in the title, the icon, the
 * participant count and a "From start - end" date line, and makes the card clickable. It extends
 * the generic data-binding holder with the previous_challenges_card layout, but the data arrives
 * through bindSuggestion rather than the base model. bindSuggestion sets prefHelper on every bind,
 * and the click listener reads it later, so a bind must come before any click. A click logs one
 * event to Firebase and to CleverTap, then opens JumpLeaderboardActivity with the challenge's
 * fields.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.BenefitDrawerModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.PreviousChallengesCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

import java.text.ParsePosition
import java.text.SimpleDateFormat

class PreviousChallengesViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<PreviousChallengesCardBinding, BenefitDrawerModel>(parent, R.layout.previous_challenges_card, 4) {

    private lateinit var prefHelper : PrefHelper

    fun bindSuggestion (data: ChallengeDetail, context: Context){

        prefHelper = PrefHelper(context)

        binding.title.text = data.Title ?: ""

        if (!data.OnGoing_Previous_Title_URL.isNullOrEmpty()) {
            Glide.with(ActivHealthApplication.getInstance())
                .load(data.OnGoing_Previous_Title_URL)
                .into(binding.icon)
        } else {
            // Holders are recycled, so the pending Glide load and the old drawable are both
            // cleared; otherwise an earlier card's icon could show on this one.
            Glide.with(ActivHealthApplication.getInstance()).clear(binding.icon)
            binding.icon.setImageDrawable(null)
        }

        if (!data.TotalParticipant.isNullOrEmpty()) {
            val formatCount = Utilities.formattedNumber(data.TotalParticipant!!.toDouble())
            binding.participantCount.text = "${formatCount} Participants"
        } else {
            binding.participantCount.text = ""
        }

        // The pattern has no zone, so it is read in the device's default time zone and locale.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // A null or unparseable date gives null here and is shown as "".
        val date = inputFormat.parse(data.StartDate ?: "", ParsePosition(0))
        // The day number is formatted alone first, because its ordinal suffix has to be placed in
        // the pattern as a quoted literal; for example, day 22 gives the pattern "d'nd' MMMM",
        // which prints "22nd" followed by the full month name.
        val sdf = SimpleDateFormat("d")
        val day = date?.let { sdf.format(it) }
        val formatter = day?.let { SimpleDateFormat("d'${getDayOfMonthSuffix(it.toInt())}' MMMM") }
        val formattedStartDate = formatter?.format(date) ?: ""

        // EndDate goes through the same parse and suffix steps as StartDate.
        val date2 = inputFormat.parse(data.EndDate ?: "", ParsePosition(0))
        val day2 = date2?.let { sdf.format(it) }
        val formatter2 = day2?.let { SimpleDateFormat("d'${getDayOfMonthSuffix(it.toInt())}' MMMM") }
        val formattedEndDate = formatter2?.format(date2) ?: ""
        Log.d("formatttedDate","From ${formattedStartDate} - ${formattedEndDate}")
        // If both dates fail to parse, the text shown is "From  - ".
        binding.date.text = "From ${formattedStartDate} - ${formattedEndDate}"

        // The listener captures this bind's data and context, so a click always uses the challenge
        // that was last bound to the card.
        binding.activDayzLayoutCard.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("source", "challenge_listing")
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("challenge_type", data.Type ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("", "", "view_challenge_listingpage", bundle)
            val cleverTapAPI = CleverTapAPI.getDefaultInstance(context)
            val prop = mapOf<String, Any>("member_id" to prefHelper.membershipId)
            // getDefaultInstance can return null, and in that case the safe call skips the
            // CleverTap event.
            cleverTapAPI?.pushEvent("view_challenge_listingpage", prop)
            // Every value is put as a String, and null fields become "", so each key is present in
            // the intent.
            val i = Intent(context, JumpLeaderboardActivity::class.java).apply {
                putExtra("title", data.Title ?: "")
                putExtra("descriptionImageURL", data.DescriptionImageURL ?: "")
                putExtra("description", data.Description ?: "")
                putExtra("titleImageURL", data.TitleImageURL ?: "")
                putExtra("rewardTitle", data.RewardTitle ?: "")
                putExtra("subTitle", data.Subtitle ?: "")
                putExtra("challengeId", data.ChallengeID ?: "")
                putExtra("PermissionPage_ImageURL", data.PermissionPage_ImageURL ?: "")
                putExtra("permission", data.Permission ?: "")
                putExtra("startDate", data.StartDate ?: "")
                putExtra("endDate", data.EndDate ?: "")
                putExtra("participants", data.TotalParticipant ?: "")
                putExtra("total_count", data.TotalCount ?: "")
                putExtra("type", data.Type ?: "")
                putExtra("card_challenge_type", data.ChallangeType ?:"")
                putExtra("challenge_status", data.ChallengeStatus ?:"")
            }
            context.startActivity(i,null)
        }

    }

    /**
     * Days 11 to 13 take "th". Other days are matched on their last digit, so 21 gives "st", 12
     * gives "th" and 23 gives "rd". require throws IllegalArgumentException for any day outside 1
     * to 31.
     */
    fun getDayOfMonthSuffix(day: Int): String {
        require(day in 1..31) { "Invalid day of month" }
        return if (day in 11..13) {
            "th"
        } else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

}
