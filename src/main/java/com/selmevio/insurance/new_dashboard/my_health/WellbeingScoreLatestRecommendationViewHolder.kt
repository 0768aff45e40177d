/*
 * Binds one latest-recommendation card. It sizes the card from the screen width, loads a
 * thumbnail, dims a read marker for read items and labels the item by how many days its msgdate
 * lies from today. A tap logs analytics, marks an unread item read and hands its message, image
 * URL, description view, ids and a first-read flag to navigation.onRecommendationClick. The
 * model's isRead flag is the only state the click changes.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import coil.load

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellbeingRecommendationLatestBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.Utilities

import java.text.SimpleDateFormat
import java.util.Calendar

class WellbeingScoreLatestRecommendationViewHolder(
    parent: ViewGroup,
    private val navigation: WellbeingScoreNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowWellbeingRecommendationLatestBinding, WellbeingRecommendation>(
    parent,
    R.layout.row_wellbeing_recommendation_latest, 4
) {


    fun bindSuggestion(
        suggestion: WellbeingRecommendation,
        position: Int,
        isSizeOne: Boolean
    ) {
        bind(suggestion)


            // Each card is about 93% of the screen width, so a 1080 px screen gives 1000 px.
            binding.container.layoutParams.width = (Utilities.getScreenWidth(ctx) / 1.08).toInt()



        binding.imgThumbnail.load(suggestion.imagesmallurl) {
            crossfade(true)
            allowHardware(false)
        }

        if (suggestion.isRead){
            binding.imgIsRead.alpha = 0.1f
        }
        else{
            binding.imgIsRead.alpha = 1.0f
        }

        binding.lblDate.visibility = View.GONE

        try {

            var todays_date = Calendar.getInstance()
            Log.e("WELLBEING", "DATE"+todays_date)
            // Today is formatted and then parsed back with the same pattern, which drops its time
            // of day to midnight to match the parsed msgdate.
            var currentTime = SimpleDateFormat("yyyy-MM-dd").format(todays_date.time).toString()

            val format = java.text.SimpleDateFormat("yyyy-MM-dd")
            val date1 = format.parse(currentTime)
            // A null msgdate, or one not in yyyy-MM-dd form, throws here. The catch then skips the
            // badge update, and lblState keeps whatever it showed before.
            val date2 = format.parse(suggestion.msgdate!!)


            //Comparing dates
            val difference:Long = Math.abs(date1.time - date2.time)
            // The absolute millisecond gap is divided by 86,400,000 and rounded, so a 23 or 25 hour
            // day across a daylight-saving change still counts as one; a date 45 days away, past
            // or future, gives 45.
            val differenceDates = Math.round(difference / (24.0 * 60 * 60 * 1000))

            // The gap is absolute, so past and future dates fall into the same bands. 0 days gives
            // the new badge with no text, 1 to 30 days gives amber Recent, and 31 or more gives
            // Older.
            when{
                differenceDates <= 0 -> {
                binding.lblState.setBackgroundResource(R.drawable.ic_wellbeing_recommendation_new)
                binding.lblState.text = ""
            }
                differenceDates > 0 && differenceDates <= 30 -> {
                // The background is mutated before it is recoloured, so the tint stays on this
                // view and not on other views that share the drawable resource.
                binding.lblState.setBackgroundResource(R.drawable.bg_hhs_state)
                (binding.lblState.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(ctx, R.color.hhs_amber_bg))
                binding.lblState.text = "Recent"
                binding.lblState.setTextColor(ContextCompat.getColor(ctx, R.color.hhs_amber_txt))
            }

                else -> {
                    binding.lblState.setBackgroundResource(R.drawable.bg_hhs_state)
                    (binding.lblState.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(ctx, R.color.ehr_default_state))
                    binding.lblState.text = "Older"
                    binding.lblState.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                }
            }

                println(differenceDates)
        } catch (e: Exception) {
            println("exception $e")
        }


        itemView.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                GAUtils().Category().HOME,
                GAUtils().Action().WELLNESS,
                GAUtils().Label().LATEST_RECOMMENDATION+suggestion.title, null
            )

            // Only the first tap on an unread item passes true and marks it read. Later taps pass
            // false, and the marker's alpha updates only on the next bind.
            val isRead = if (suggestion.isRead) {
                false
            } else {
                suggestion.isRead = true
                true
            }
            navigation.onRecommendationClick(suggestion.msg,suggestion.imageurl,binding.txtDesc,suggestion.unqid,suggestion.queryid,isRead)
        }
    }
}
