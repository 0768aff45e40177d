/*
 * Binds one challenge card from a ChallengeDetail: title, background tint, icon, contribution and
 * participant counts, and a start or end date line. It also wires a tap that logs analytics, then
 * either shows a not-started dialog or opens JumpLeaderboardActivity with the challenge fields as
 * string extras. Because holders are recycled, the tint, icon, count texts and date text are each
 * either set or cleared on every bind. Date strings are read as yyyy-MM-dd'T'HH:mm:ss, and
 * getDayOfMonthSuffix supplies the ordinal shown in the date line.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.BenefitDrawerModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.OnGoingChallengesCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OnGoingChallengesViewHolder(
    val ctx: Context,
    parent: ViewGroup
) : BaseDataBindingViewHolder<OnGoingChallengesCardBinding, BenefitDrawerModel>(
    parent, R.layout.on_going_challenges_card, 4
) {
    /**
     * Set on every bind and read later, when the card is tapped, to attach the membership id to
     * both analytics events.
     */
    private lateinit var prefHelper: PrefHelper

    fun bindSuggestion(data: ChallengeDetail, type: String) {
        binding.title.text = data.Title ?: ""

         prefHelper= PrefHelper(ctx)
         // Only the "Home" type touches the stroke color; other types leave it unchanged.
         if(type=="Home"){
             binding.cardView.strokeColor=ctx.resources.getColor(R.color.white)
         }

        // The string must be one Color.parseColor accepts, such as "#RRGGBB", or it throws.
        // Otherwise the tint is cleared so a recycled card does not keep the previous item's
        // color.
        if(!data.OnGoing_BGColor.isNullOrEmpty()){
            binding.activDayzStepsLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.OnGoing_BGColor ?: ""))

        } else {
            binding.activDayzStepsLayout.backgroundTintList = null
        }

        // Clearing through Glide when there is no URL cancels any pending load and removes the
        // previous item's image.
        if(!data.OnGoing_Previous_Title_URL.isNullOrEmpty()){
            Glide.with(ctx).load(data.OnGoing_Previous_Title_URL).into(binding.icon)
        } else {
            Glide.with(ctx).clear(binding.icon)
        }

        // Each tap logs the same event name to Firebase (source, member id, challenge type) and to
        // CleverTap (member id only) before it navigates.
        binding.activDayzStepsLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("source", "challenge_listing")
            bundle.putString("member_id",prefHelper.membershipId)
            bundle.putString("challenge_type",data.Type?:"")

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "view_challenge_listingpage",
                bundle
            )

            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(ctx)

            val prodViewItemMap = mapOf("member_id" to prefHelper.membershipId)
            // getDefaultInstance can return null; the push is then skipped, and navigation still
            // happens.
            if (clevertapDefaultInstance != null) {
                clevertapDefaultInstance.pushEvent(
                    "view_challenge_listingpage",
                    prodViewItemMap
                )
            }
            // Elvis binds tighter than ==, so this compares (status lowercased, or "") with "not
            // started". The match ignores case, and a null status opens the leaderboard, not the
            // dialog.
            if(data.ChallengeStatus?.lowercase()?:""=="not started"){
                challengeDialog(ctx)
            }
            else {
                // Each field is sent as a String extra with null replaced by "", so every key is
                // present in the intent; the options bundle is null.
                ctx.startActivity(
                    Intent(
                        ctx,
                        JumpLeaderboardActivity::class.java
                    ).apply {
                        putExtra("title", data.Title ?: "")
                        putExtra("descriptionImageURL", data.DescriptionImageURL ?: "")
                        putExtra("description", data.Description ?: "")
                        putExtra("titleImageURL", data.TitleImageURL ?: "")
                        putExtra("rewardTitle", data.RewardTitle ?: "")
                        putExtra("subTitle", data.Subtitle ?: "")
                        putExtra("challengeId", data.ChallengeID ?: "")
                        putExtra(
                            "PermissionPage_ImageURL",
                            data.PermissionPage_ImageURL ?: ""
                        )
                        putExtra("permission", data.Permission ?: "")
                        putExtra("startDate", data.StartDate ?: "")
                        putExtra("endDate", data.EndDate ?: "")
                        putExtra("participants", data.TotalParticipant ?: "")
                        putExtra("total_count", data.TotalCount ?: "")
                        putExtra("type", data.Type ?: "")
                        putExtra("card_challenge_type", data.ChallangeType ?: "")
                        putExtra("challenge_status", data.ChallengeStatus ?: "")
                    },
                    null
                )
            }
        }

        if(!data.TotalCount.isNullOrEmpty()) {
            val s1: String = Utilities.formattedNumber(data.TotalCount!!.toDouble())
            binding.description.text = "You have contributed $s1 ${data.Type ?: ""}s"
        } else {
            binding.description.text = ""
        }
        if(!data.TotalParticipant.isNullOrEmpty()) {
            val s2: String = Utilities.formattedNumber(data.TotalParticipant!!.toDouble())
            binding.participantCount.text = "$s2 Participants"
        } else {
            binding.participantCount.text = ""
        }
        // No locale or time zone is given, so parsing uses the device defaults, and the string
        // carries no offset.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        val currentDateTime = Calendar.getInstance().time

        // A null date becomes "", which parse turns into null; the days text is then left empty.
        val startDate = dateFormat.parse(data.StartDate ?: "", ParsePosition(0))
        val endDate = dateFormat.parse(data.EndDate ?: "", ParsePosition(0))
        if (startDate == null || endDate == null) {
            binding.daysLeft.text = ""
            return
        }

        val isStartDateAfterCurrent = currentDateTime.before(startDate)
        val isEndDateAfterCurrent = currentDateTime.before(endDate)


        // A challenge that has not begun shows its start date; otherwise the end date is shown,
        // even after it has passed.
        if (isStartDateAfterCurrent) {
            val difference = startDate.time - currentDateTime.time
            val days = (difference / (1000 * 60 * 60 * 24))
            val day = SimpleDateFormat("d").format(startDate)
            // Day 22 gives suffix "nd" and pattern d'nd' MMM’ yy, so the text starts "22nd", then
            // the short month and a two-digit year. The curly ’ is not a quote character for
            // SimpleDateFormat and prints as is.
            val format = "d'" + getDayOfMonthSuffix(day.toInt()) + "' MMM’ yy"
            val dayFormatter = SimpleDateFormat(format)
            // The one-argument parse throws on failure, but this same string already parsed above.
            val s = dayFormatter.format(dateFormat.parse(data.StartDate ?: ""))

            binding.daysLeft.text="Starts on $s"

        } else {

            val difference = endDate.time - currentDateTime.time
            val days = (difference / (1000 * 60 * 60 * 24))
            val day = SimpleDateFormat("d").format(endDate)
            val format = "d'" + getDayOfMonthSuffix(day.toInt()) + "' MMM’ yy"
            val dayFormatter = SimpleDateFormat(format)
            val s = dayFormatter.format(dateFormat.parse(data.EndDate ?: ""))

            binding.daysLeft.text="Ends on $s"

        }

    }

    /**
     * Compares year, month and day of month in the default time zone, so any time on the current
     * day counts. An unparseable string throws ParseException, which is caught, and the method
     * returns false.
     */
    fun isToday(dateString: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return try {
            val date = dateFormat.parse(dateString) ?: return false
            val dateCalendar = Calendar.getInstance()
            dateCalendar.time = date
            val todayCalendar = Calendar.getInstance()
            dateCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR] && dateCalendar[Calendar.MONTH] == todayCalendar[Calendar.MONTH] && dateCalendar[Calendar.DAY_OF_MONTH] == todayCalendar[Calendar.DAY_OF_MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    fun hoursUntilEndOfDay(): Int {
        val endOfDay = Calendar.getInstance()
        endOfDay[Calendar.HOUR_OF_DAY] = 23
        endOfDay[Calendar.MINUTE] = 59
        endOfDay[Calendar.SECOND] = 59
        val now = Calendar.getInstance()
        val millisecondsUntilEndOfDay = endOfDay.timeInMillis - now.timeInMillis
        // Integer division truncates: at 21:30:00 there are 2 h 29 min 59 s left, which gives 2,
        // and the last hour gives 0.
        return (millisecondsUntilEndOfDay / (1000 * 60 * 60)).toInt() // Convert to hours
    }

    /**
     * The dialog ignores back presses and outside touches and closes only through Ok. A null
     * context throws at the !! when the builder is made.
     */
    fun challengeDialog(mContext: Context?){
        // Create the Alert dialog
        val builder = AlertDialog.Builder(mContext!!)
        builder.setTitle("Activ Health")
        builder.setMessage("Challenge has not yet started.")
        builder.setCancelable(false)
        builder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()

        }

        val ok = builder.create()
        ok.show()

    }

    fun getDayOfMonthSuffix(n: Int): String {
        // Any value outside 1 to 31 throws IllegalArgumentException.
        require(!(n < 1 || n > 31)) { "Invalid day of month" }
        return when {
            // 11 to 13 are checked before the last-digit rules, because 11 % 10 == 1 would
            // otherwise give "11st". For example, 21 gives "st", 12 gives "th" and 23 gives "rd".
            n in 11..13 -> {
                "th"
            }
            n % 10 == 1 -> {
                "st"
            }
            n % 10 == 2 -> {
                "nd"
            }
            n % 10 == 3 -> {
                "rd"
            }
            else -> {
                "th"
            }
        }
    }
}
