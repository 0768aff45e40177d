/*
 * Backs a calendar grid of breathing-exercise days. Each cell shows the zero-padded day of the
 * month from its yyyy-MM-dd breathDate, a text color picked by isHighLight, and a card outline
 * that marks today. For today and past days only, it shows an air icon tinted by breathEligible
 * and a row of dots filled up to breathCount. Dates are parsed against midnight in the device's
 * default time zone, and parse failures fall back to blank text or hidden indicators rather than
 * throwing.
 */
package com.selmevio.insurance.breath

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BreathingCustomCalendarAdapter(
    private val context: Context, private val daysList: ArrayList<BreathingExerciseDataForCalenderList>
) : BaseAdapter() {
    private val today: Calendar = Calendar.getInstance()



    override fun getCount(): Int {
        return daysList.size
    }

    override fun getItem(position: Int): Any {
        return daysList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled views are reused as they are, so every property set below is reassigned on each
        // call to clear the previous day's state.
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_breathing_calendar_day, parent, false)

        val item = daysList[position]
        Utilities.showLog("zzz_BreathingCustomCalendarAdapter", item.toString())

        val textView: TextView = view.findViewById(R.id.dayText)
        val container: MaterialCardView = view.findViewById(R.id.dayCard)
        val breathAirImg: ImageView = view.findViewById(R.id.imgAir)
        val dotContainer: LinearLayout = view.findViewById(R.id.dotIndicator)

        val dayCalendar = item.breathDate.toCalendarFromString()
        val todayMonth = today.get(Calendar.MONTH)
        val todayYear = today.get(Calendar.YEAR)
        val dayMonth = dayCalendar?.get(Calendar.MONTH)
        val dayYear = dayCalendar?.get(Calendar.YEAR)
        val dayOfMonth = dayCalendar?.get(Calendar.DAY_OF_MONTH)

        // Day 5 shows as "05"; if breathDate fails to parse, dayCalendar is null and the text is
        // empty.
        textView.text = dayOfMonth?.toString()?.padStart(2, '0').orEmpty()

        if (item.isHighLight) {
            textView.setTextColor(
                ColorStateList.valueOf(
                    context.resources.getColor(
                        R.color.neutral_grey
                    )
                )
            )
        } else {
            textView.setTextColor(
                ColorStateList.valueOf(
                    context.resources.getColor(
                        R.color.grey_neutral
                    )
                )
            )
        }

        // The outline colour is set on both branches so a recycled cell that was once today does
        // not keep the today colour.
        if (isToday(item.breathDate)) container.strokeColor =
            ContextCompat.getColor(context, R.color.refer_btn_share)
        else container.strokeColor =
            ContextCompat.getColor(context, R.color.fitness_type_bg)

        val shouldShowIndicators = isTodayOrPastDate(daysList[position].breathDate)

        // Future days use INVISIBLE rather than GONE, so the icon and dots keep their space and
        // the cells stay aligned.
        breathAirImg.toggleVisibility(shouldShowIndicators)
        dotContainer.toggleVisibility(shouldShowIndicators)

        if (shouldShowIndicators) {
            // The tint is applied only for visible indicators; future cells can keep a tint from
            // an earlier binding, but it is not seen.
            if (item.breathEligible == 1) {
                breathAirImg.setImageTintList(ColorStateList.valueOf(context.resources.getColor(R.color.already_register_color)))
            } else breathAirImg.setImageTintList(ColorStateList.valueOf(context.resources.getColor(R.color.strokeColor)))
        }
        // This runs even when the dots are hidden, so selection state from a recycled cell is
        // always reset.
        updateDotIndicator(dotContainer, item.breathCount)

        return view
    }

    /**
     * Both sides are at local midnight: the parsed date has no time part and today's time fields
     * are zeroed, so equal days compare equal. An unparseable string returns false after printing
     * the stack trace.
     */
    fun isTodayOrPastDate(dateString: String, dateFormat: String = "yyyy-MM-dd"): Boolean {
        var isTodayOrPast = false
        try {
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            val inputDate: Date? = sdf.parse(dateString)
            val todayCal = Calendar.getInstance()
            todayCal.set(Calendar.HOUR_OF_DAY, 0)
            todayCal.set(Calendar.MINUTE, 0)
            todayCal.set(Calendar.SECOND, 0)
            todayCal.set(Calendar.MILLISECOND, 0)
            val today = todayCal.time

            if (inputDate != null) {
                if (inputDate.before(today) || inputDate == today) {
                    isTodayOrPast = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTodayOrPast
    }


    /**
     * This uses the same midnight comparison as isTodayOrPastDate but requires exact equality; a
     * parse failure gives false.
     */
    fun isToday(dateString: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var isToday = false

        try {
            val inputDate: Date? = dateFormat.parse(dateString)
            val todayCal = Calendar.getInstance()
            todayCal.set(Calendar.HOUR_OF_DAY, 0)
            todayCal.set(Calendar.MINUTE, 0)
            todayCal.set(Calendar.SECOND, 0)
            todayCal.set(Calendar.MILLISECOND, 0)
            val today = todayCal.time

            if (inputDate == today) {
                isToday = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isToday
    }

    /**
     * Selects the first progress children, e.g. progress 2 with three dots selects dots 0 and 1;
     * zero or a negative value selects none, and a value above the child count selects all.
     */
    private fun updateDotIndicator(dotIndicator: LinearLayout, progress: Int) {
        for (i in 0 until dotIndicator.childCount) {
            val dot = dotIndicator.getChildAt(i)
            dot.isSelected = i < progress
        }
    }

    /**
     * Any parse failure, including a null or malformed string, is caught and yields null, and the
     * caller then shows a blank day.
     */
    private fun String?.toCalendarFromString(): Calendar? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val date = dateFormat.parse(this)
            Calendar.getInstance().apply {
                time = date!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun View.toggleVisibility(shouldShow: Boolean) {
        visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }
}
