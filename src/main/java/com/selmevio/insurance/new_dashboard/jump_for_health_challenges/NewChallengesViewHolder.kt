/*
 * Fills one challenge card from a ChallengeDetail and makes a tap on it open the
 * ChallengesInformation screen. bindSuggestion sets the title, participant count and background
 * image, and turns the start and end timestamps into day-with-suffix plus month text through
 * getDayOfMonthSuffix. The tap handler logs an event to two analytics services, then passes the
 * challenge fields on as string extras. isToday and hoursUntilEndOfDay are standalone helpers that
 * read the device clock and time zone.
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
import com.selmevio.insurance.databinding.NewChallengesCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NewChallengesViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<NewChallengesCardBinding, BenefitDrawerModel>(parent,R.layout.new_challenges_card, 4
    ) {

    /**
     * Assigned at the start of each bindSuggestion call; the click handler reads membershipId from
     * it at tap time.
     */
    private lateinit var prefHelper: PrefHelper

    fun bindSuggestion(data: ChallengeDetail, context: Context) {
        prefHelper= PrefHelper(context)
        binding.title.text = data.NewChallengePageTitle ?: ""
        if (!data.TotalParticipant.isNullOrEmpty()) {
            val participants = data.TotalParticipant.toDouble()
            val formatedValue = Utilities.formattedNumber(participants)
            binding.participantsCount.text = "Total ${formatedValue} Participants"
        }

        if (!data.TitleImageURL.isNullOrEmpty()) {
            Glide.with(ActivHealthApplication.getInstance()).load(data.TitleImageURL).into(binding.bgImage)
        }

        // Original string
        val originalString =  data.StartDate?:""
        // Input format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Gives null unless the text starts with this pattern, so a null startDate
        // turned into an empty string gives null. Parsed in the device time zone.
        val date = inputFormat.parse(originalString, ParsePosition(0))
        // Get the day as an integer
        val dayFormat = SimpleDateFormat("d")
        // The day number is read back out of the parsed date so the suffix can be chosen: a day of
        // 22 gives "22nd" and 13 gives "13th". The month name follows the default locale, because
        // no Locale is given.
        val day = date?.let { dayFormat.format(it).toInt() }
        // Desired format: "d'suffix' MMMM"
        val monthAndDay = day?.let { SimpleDateFormat("d'${getDayOfMonthSuffix(it)}' MMMM") }
        // Formatted month and day with suffix
        val formattedDate1 = monthAndDay?.format(date) ?: ""


        // Original string
        val originalString2 =  data.EndDate?:""

        // Same parsing rules as startDate; an empty endDate gives null.
        val date2 = inputFormat.parse(originalString2, ParsePosition(0))
        // Get the day as an integer
        val day2 = date2?.let { dayFormat.format(it).toInt() }
        // Desired format: "d'suffix' MMMM", e.g. 1st January
        val MonthAndDay2 = day2?.let { SimpleDateFormat("d'${getDayOfMonthSuffix(it)}' MMMM") }
        // Formatted month and day with suffix
        val formattedMonthDay2 = MonthAndDay2?.format(date2) ?: ""

        // Either side is empty when its date did not parse, so a missing start date gives "From  -
        // " followed by the end text.
        val formatttedDate = "From ${formattedDate1} - ${formattedMonthDay2}"

        Log.d("formatttedDate", "${formatttedDate}")

        binding.daysText.text = formatttedDate

        // On tap, logs view_challenge_listingpage with the source, member id and challenge type,
        // pushes the same event name to CleverTap with the member id, then opens
        // ChallengesInformation.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.mainLayout) {

            var bundle = Bundle()
            bundle.putString("source", "challenge_listing")
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("challenge_type", data.Type ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "view_challenge_listingpage",
                bundle
            )
            // If getDefaultInstance returns null, the CleverTap push is skipped and navigation
            // still happens.
            CleverTapAPI.getDefaultInstance(context)?.pushEvent(
                "view_challenge_listingpage",
                mapOf(
                    "member_id" to prefHelper.membershipId
                )
            )

            // Each field goes under its own string key, with null replaced by an empty string;
            // startDate and endDate are passed as the raw timestamps, not the formatted text.
            val iOS_Challenge = Intent(context, ChallengesInformation::class.java)
            iOS_Challenge.putExtra("title", data.Title ?: "")
            iOS_Challenge.putExtra("descriptionImageURL", data.DescriptionImageURL ?: "")
            iOS_Challenge.putExtra("description", data.Description ?: "")
            iOS_Challenge.putExtra("titleImageURL", data.TitleImageURL ?: "")
            iOS_Challenge.putExtra("rewardTitle", data.RewardTitle ?: "")
            iOS_Challenge.putExtra("subTitle", data.Subtitle ?: "")
            iOS_Challenge.putExtra("challengeId", data.ChallengeID ?: "")
            iOS_Challenge.putExtra("PermissionPage_ImageURL", data.PermissionPage_ImageURL ?: "")
            iOS_Challenge.putExtra("permission", data.Permission ?: "")
            iOS_Challenge.putExtra("startDate", data.StartDate ?: "")
            iOS_Challenge.putExtra("endDate", data.EndDate ?: "")
            iOS_Challenge.putExtra("participants", data.TotalParticipant ?: "")
            iOS_Challenge.putExtra("total_count", data.TotalCount ?: "")
            iOS_Challenge.putExtra("type", data.Type ?: "")
            iOS_Challenge.putExtra("card_challenge_type", data.ChallangeType ?: "")
            iOS_Challenge.putExtra("challenge_status", data.ChallengeStatus ?: "")
            iOS_Challenge.putExtra("join_now_text", data.CTA ?: "")
            context.startActivity(iOS_Challenge, null)
        }


        // Capitalize the first letter and make the rest of the string lowercase
        val capitalizedType = data.Type.substring(0, 1).uppercase() + data.Type.substring(1).lowercase()


        // Now, capitalizedType contains the modified string



        binding.joinChallenges.text = "Join the $capitalizedType Challenge"




    }


    /**
     * Returns the English ordinal suffix. 11, 12 and 13 are checked before the last digit, so they
     * give "th", while 21 gives "st" and 23 gives "rd".
     */
    fun getDayOfMonthSuffix(n: Int): String? {
        // Days outside 1..31 throw IllegalArgumentException.
        require(!(n < 1 || n > 31)) { "Invalid day of month" }
        return if (n in 11..13) {
            "th"
        } else when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Compares year, month and day of the parsed timestamp with the current moment in the device
     * time zone; the time of day is ignored.
     */
    fun isToday(dateString: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return try {
            // parse throws ParseException on text that does not match the pattern, and the catch
            // turns that into false.
            val date = sdf.parse(dateString) ?: return false
            val calendar1 = Calendar.getInstance()
            calendar1.time = date
            val calendar2 = Calendar.getInstance()
            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                    calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Counts whole hours left until 23:59:59 today. The division truncates, so at 22:30:00 the gap
     * of 1 h 29 min 59 s gives 1, and anywhere in the last hour it gives 0.
     */
    fun hoursUntilEndOfDay(): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)

        val now = Calendar.getInstance()

        return ((calendar.timeInMillis - now.timeInMillis) / (1000 * 60 * 60)).toInt()
    }

}
