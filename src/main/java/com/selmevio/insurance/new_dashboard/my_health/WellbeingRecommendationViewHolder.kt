/*
 * Binds one wellbeing recommendation row in a list. It pushes the model into the row's data
 * binding, loads the small image with Coil and dims the read marker for read items. It also tags
 * the row as new, Recent or Older by the days between today and the message date. A tap logs an
 * analytics event, marks the model read and hands the message, image URL, description view and ids
 * to the navigation callback.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellbeingRecommendationBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WellbeingRecommendationViewHolder(
    parent: ViewGroup,
    private val navigation: WellbeingScoreNavigation,
    private val ctx: Context
): BaseDataBindingViewHolder<RowWellbeingRecommendationBinding, WellbeingRecommendation>(parent, R.layout.row_wellbeing_recommendation, 4) {

    fun bindSuggestion(suggestion: WellbeingRecommendation, position: Int) {
        bind(suggestion)
        val imgThumbnail = binding.imgThumbnail
        val imagesmallurl = suggestion.imagesmallurl
        Coil.imageLoader(imgThumbnail.context).enqueue(
            ImageRequest.Builder(imgThumbnail.context)
                .data(imagesmallurl)
                .target(imgThumbnail)
                .allowHardware(false)
                .crossfade(true)
                .build()
        )
        // Alpha is set in both branches because rows are recycled. It reflects isRead only at bind
        // time, so a later tap changes the model but not this view until it is bound again.
        if(suggestion.isRead) {
            binding.imgIsRead.alpha = 0.1f
        }else{
            binding.imgIsRead.alpha = 1f
        }

        try {
            val calendar = Calendar.getInstance()
            Log.e("WELLBEING", "DATE$calendar")
            // Formatting today and parsing it back strips the time of day. Both dates are then
            // local midnights, so the difference is whole days.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val today = simpleDateFormat.format(calendar.time)
            val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

            val dateBefore: Date = formatter.parse(today)
            val dateAfter: Date = formatter.parse(suggestion.msgdate)
            val difference: Long = dateBefore.getTime()- dateAfter.getTime()

            // Rounding absorbs days that run an hour short or long around clock changes, and abs
            // makes future dates count by distance too. A date 10 days back gives 10 and Recent,
            // 45 days back gives Older, and the same day gives 0 and the new badge.
            val daysBetween = Math.abs(Math.round(difference / (24.0 * 60 * 60 * 1000)))
            // This is a lambda so that mutate runs only after setBackgroundResource. That way the
            // color goes on this view's own copy of the new drawable.
            val gradientDrawable = { binding.lblState.background.mutate() as GradientDrawable }
            if(daysBetween<=0){
                binding.lblState.setBackgroundResource(R.drawable.ic_wellbeing_recommendation_new)
                binding.lblState.text = ""
            }else if(daysBetween>0&&daysBetween<=30){
                binding.lblState.setBackgroundResource(R.drawable.bg_hhs_state)
                gradientDrawable().setColor(ContextCompat.getColor(ctx, R.color.hhs_amber_bg))
                binding.lblState.text = "Recent"
                binding.lblState.setTextColor(ContextCompat.getColor(ctx, R.color.hhs_amber_txt))
            }else{
                binding.lblState.setBackgroundResource(R.drawable.bg_hhs_state)
                gradientDrawable().setColor(ContextCompat.getColor(ctx, R.color.ehr_default_state))
                binding.lblState.text = "Older"
                binding.lblState.setTextColor(ContextCompat.getColor(ctx, R.color.black))

            }
            println(daysBetween)
        }catch (e : Exception){
            println("exception $e")
        }

        binding.lblDate.text = DateTimeUtils.formatToDDMMYYYY(suggestion.msgdate)


        itemView.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover my health wellness 360", "my recommendation ${suggestion.title}", null)
            var hasStatusChanged = false
            // hasStatusChanged is true only on the first tap of an unread item, so the callback
            // can tell a first read from a repeat.
            if(!suggestion.isRead){
                hasStatusChanged = true
                suggestion.isRead = true
            }
            navigation.onRecommendationClick(suggestion.msg, suggestion.imageurl, binding.txtDesc, suggestion.unqid, suggestion.queryid,hasStatusChanged)
        }

    }

}
