/*
 * Binds one day of a weekly breathing card: breathEligible decides the air icon tint and whether
 * the date or the not-tracked text shows, the day label becomes either the today text or the
 * weekday of breathDate, and tapping the card opens the monthly chart activity. bindSuggestion is
 * the entry point, and each private toggle helper passes opposite flags to a pair of views, so one
 * view of each pair is asked to show and the other to hide.
 */
package com.selmevio.insurance.breath

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ItemWeeklyBreathingCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.toggleVisibility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BreathingWeeklyChartViewHolder(
    parent: ViewGroup,
    private val ctx: Context
) :
    BaseDataBindingViewHolder<ItemWeeklyBreathingCardBinding, BreathingExerciseDataList>(
        parent,
        R.layout.item_weekly_breathing_card,
        4
    ) {

    fun bindSuggestion(
        listObj: BreathingExerciseDataList,
        position: Int
    ) {
        // Only the value 1 counts as eligible; any other value gets the stroke tint and hides the
        // date even when breathDate is set.
        val breathEligible = listObj.breathEligible
        if (breathEligible == 1) {
            // getColor resolves the resource to a color int here, so setBreathAirImageColor
            // receives a color value rather than a resource id.
            setBreathAirImageColor(ctx.resources.getColor(R.color.already_register_color))
            val breathDate = listObj.breathDate
            if (breathDate != null && breathDate.isNotEmpty()) {
                toggleDateShow(true)
                binding.txtDate.setText(convertDateFormat(breathDate!!))
            } else {
                toggleDateShow(false)
            }
        } else {
            setBreathAirImageColor(ctx.resources.getColor(R.color.strokeColor))
            toggleDateShow(false)
        }
        // The day label is always built from breathDate, even when the date text is hidden.
        // An empty or missing breathDate leaves the day label blank.
        val breathDate = listObj.breathDate
        val hasDayDate = breathDate != null && breathDate.isNotEmpty()
        // isToday and getDayName parse the string and throw ParseException when it does not start
        // with a yyyy-MM-dd date, so a non-empty malformed breathDate stops the bind here or
        // earlier in convertDateFormat.
        if (hasDayDate && isToday(breathDate!!)) toggleTodayTxtShow(true)
        else {
            toggleTodayTxtShow(false)
            binding.txtDayName.setText(if (hasDayDate) getDayName(breathDate!!) else "")
        }

        binding.containerMainCard.setOnClickListener {
            ctx.startActivity(
                Intent(
                    ctx,
                    BreathingExerciseMonthlyChartActivity::class.java
                ),
                null
            )
        }

    }

    private fun toggleTodayTxtShow(isShow: Boolean) {
        binding.txtToday.toggleVisibility(isShow)
        binding.txtDayName.toggleVisibility(!isShow)
    }

    /**
     * Returns the abbreviated weekday name in the default locale, which is the text put in
     * txtDayName.
     */
    fun getDayName(dateString: String): String {
        val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = inFormat.parse(dateString)
        val outFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val goal = outFormat.format(date)
        return goal
    }

    /**
     * Parses the string to local midnight in the default time zone and compares it with today's
     * midnight built from the Calendar, so only an exact day match is true and the time of day
     * never matters.
     */
    fun isToday(dateString: String): Boolean {
        val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val inputDate: Date? = inFormat.parse(dateString)
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val currentDate = calendar.time
        return inputDate == currentDate
    }

    private fun toggleDateShow(isShow: Boolean) {
        binding.txtDate.toggleVisibility(isShow)
        binding.txtNotTracked.toggleVisibility(!isShow)
    }

    private fun setBreathAirImageColor(colorId: Int) {
        binding.imgBreathAir.imageTintList = ColorStateList.valueOf(colorId)
    }

    /**
     * Keeps only the day and month of a yyyy-MM-dd string and drops the year, so an input of day
     * 07 in month 09 reads 07/09.
     */
    private fun convertDateFormat(input: String): String {
        // Date in "yyyy-MM-dd" format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM", Locale.getDefault())

        val date = inputFormat.parse(input) // Parse input date
        return outputFormat.format(date) // Format to "dd/MM"
    }
}
