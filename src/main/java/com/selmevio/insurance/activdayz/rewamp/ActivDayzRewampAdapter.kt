/*
 * Shows a RecyclerView list of activity rows where each element is either a Datum (one day) or a
 * WeekObject (one week), and picks the holder by the element's class. Both holders inflate the
 * same row layout and show a date title plus a steps, calories or gym value, depending on the
 * filter passed in. The row views live in adapter-level fields, not in the holders, so every bind
 * first points those fields at its own row before writing to them. The filter, view type and click
 * callback are copied into mutable fields when a holder is created, and day rows report clicks
 * through that callback.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.Datum
import com.selmevio.insurance.activdayz.models.WeekObject
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.new_claims.util.BaseViewHolder
import com.selmevio.insurance.utils.Utilities
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * list may mix Datum and WeekObject elements; any other element type makes getItemViewType throw
 * for its position.
 */
class ActivDayzRewampAdapter(
    private val context: Context, val list: ArrayList<*>,
    val filter: ActivDayzFilter, val viewType: ActivDayzFilter, val callback: IWeekRowClick
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * These fields are shared by all holders. Each holder creation and each bind reassigns them to
     * the views of the row being handled, so they point at that row only until the next call.
     */
    private var txt_date_title: TextView? = null
    private var txt_value: TextView? = null
    private var view_separator: View? = null
    private var img_activ_day_icon: ImageView? = null
    private var img_end_arrow: ImageView? = null
    private var constraint_row_week: ConstraintLayout? = null
    /**
     * These start as steps and weekly. They are overwritten with the constructor's filter and
     * viewType each time a holder is created, which happens before that holder is first bound.
     */
    private var FILTER = ActivDayzFilter.FILTER_STEPS
    private var VIEW_TYPE = ActivDayzFilter.FILTER_WEEKLY
    private var mCallback: IWeekRowClick? = null

    /**
     * Both branches inflate the same layout and differ only in the holder class. The integer comes
     * from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        var baseViewHolder: BaseViewHolder<*>
        when (viewType) {
            TYPE_WEEKLY -> {
                val item =
                    LayoutInflater.from(context).inflate(R.layout.layout_new_ad_filtered_view, parent, false)
                FILTER = filter
                mCallback = callback
                VIEW_TYPE = this.viewType
                baseViewHolder = WeeklyViewHolder(item)
            }
            TYPE_MONTHLY -> {
                val item =
                    LayoutInflater.from(context).inflate(R.layout.layout_new_ad_filtered_view, parent, false)
                FILTER = filter
                mCallback = callback
                VIEW_TYPE = this.viewType
                baseViewHolder = MonthlyViewHolder(item)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return baseViewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Maps the element's class to a holder type: Datum gives TYPE_WEEKLY and WeekObject gives
     * TYPE_MONTHLY.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is Datum -> TYPE_WEEKLY
            is WeekObject -> TYPE_MONTHLY
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /**
     * The cast matches the holder because getItemViewType chose the holder from the same element's
     * class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val any = list[position]
        when (holder) {
            is WeeklyViewHolder -> holder.bind(any as Datum)
            is MonthlyViewHolder -> holder.bind(any as WeekObject)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Points the shared view fields at itemView. bind calls this first because another holder may
     * have reassigned the fields since this one was created.
     */
    private fun bindViews(itemView: View) {
        txt_date_title = itemView.findViewById(R.id.txt_date_title)
        txt_value = itemView.findViewById(R.id.txt_value)
        img_activ_day_icon = itemView.findViewById(R.id.img_activ_day_icon)
        img_end_arrow = itemView.findViewById(R.id.img_end_arrow)
        view_separator = itemView.findViewById(R.id.view_separator)
        constraint_row_week = itemView.findViewById(R.id.constraint_row_week)
    }

    /**
     * Cutoff for showing the arrow on step rows. It is today minus 30 days, formatted to
     * yyyy-MM-dd and parsed back, which drops the time of day and leaves that day's midnight in
     * the default time zone.
     */
    private val oneMonthOldDate: Date
        get() {
            val mCalendar = Calendar.getInstance()
            val mFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val s = mFormat.format(mCalendar.time)
            Utilities.showLog("zzz", "" + s)
            mFormat.parse(s)
            // Goes back 30 calendar days, and Calendar rolls the month and year back as needed.
            mCalendar.add(Calendar.DATE, -30)
            return mFormat.parse(mFormat.format(mCalendar.time))
        }

    inner class WeeklyViewHolder(itemView: View) : BaseViewHolder<Datum>(itemView) {

        /**
         * Builds the title, then resets the icon and arrow to GONE so a recycled row keeps neither
         * of them. It then sets the value, icon, arrow and click handling for the current filter
         * only.
         */
        override fun bind(item: Datum) {
            bindViews(itemView)
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            // If the date is missing, the calendar keeps the current time and the title shows
            // today. A malformed string makes parse throw a ParseException.
            val date: Date? = item.avtivityDate?.let { formatter.parse(it) }
            if (date != null) {
                calendar.time = date
            }
            // The title is the weekday name from ActivDayzDateUtil, a comma, then the two-digit
            // day and the full month name in the default locale.
            val day = ActivDayzDateUtil.getWeekName(calendar[Calendar.DAY_OF_WEEK]) + ", " + SimpleDateFormat(
                "dd MMMM"
            ).format(calendar.time)

            txt_date_title?.text = day

            img_activ_day_icon!!.visibility = View.GONE
            img_end_arrow!!.visibility = View.GONE
            when (FILTER) {
                ActivDayzFilter.FILTER_STEPS -> {
                    // A value of -1 means no data. The value text is then cleared.
                    if (item.steps != -1) {
                        txt_value?.text = item.steps.toString() + " steps"
                    } else {
                        txt_value?.text = ""
                    }
                    // The icon is shown only when scoreType names the step activity, compared
                    // without regard to case.
                    if (item.scoreType.equals("Step Activity", ignoreCase = true)) {
                        img_activ_day_icon!!.visibility = View.VISIBLE
                        img_activ_day_icon!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pink_ad_steps
                            )
                        )
                    }
                    // The arrow appears only for days strictly after the cutoff midnight. A day at
                    // the cutoff or older, or a row with no date, gets no arrow.
                    if (date != null) {
                        if (oneMonthOldDate.before(date)) {
                            img_end_arrow!!.visibility = View.VISIBLE
                        } else {
                            img_end_arrow!!.visibility = View.GONE
                        }
                    } else {
                        img_end_arrow!!.visibility = View.GONE
                    }

                    // Step rows pass every click to the callback, including days with no steps.
                    constraint_row_week!!.setOnClickListener {
                        mCallback!!.onRowClicked(item)
                    }
                }
                ActivDayzFilter.FILTER_CALORIES -> {
                    // The arrow appears only when calories exist and the view type is not monthly.
                    // For -1 it stays GONE from the reset above.
                    if (item.calories != -1) {
                        txt_value?.text = item.calories.toString() + " calories"
                        if (VIEW_TYPE == ActivDayzFilter.FILTER_MONTHLY) {
                            img_end_arrow!!.visibility = View.GONE
                        } else {
                            img_end_arrow!!.visibility = View.VISIBLE
                        }
                    } else {
                        txt_value?.text = ""
                    }
                    if (item.scoreType.equals("Calorie Activity", ignoreCase = true)) {
                        img_activ_day_icon!!.visibility = View.VISIBLE
                        img_activ_day_icon!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.activ_dayz_ad_new_
                            )
                        )
                    }
                    // The text is checked when the row is clicked, so only rows whose value text
                    // is non-blank, that is rows with calories, reach the callback.
                    val valueView = txt_value
                    constraint_row_week!!.setOnClickListener { view: View? ->
                        if (!TextUtils.isEmpty(valueView?.text!!.trim().toString())) {
                            mCallback!!.onRowClicked(item)
                        }
                    }
                }
                ActivDayzFilter.FILTER_GYM -> {
                    if (item.gym != -1) {
                        // Gym counts are shown bare, without a unit suffix.
                        txt_value?.text = item.gym.toString()
                    } else {
                        txt_value?.text = ""
                    }
                    if (item.scoreType.equals("Gym Activity", ignoreCase = true)) {
                        img_activ_day_icon!!.visibility = View.VISIBLE
                        img_activ_day_icon!!.setImageDrawable(
                            ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_green_ad_new
                    )
                        )
                    }
                }
                else -> {}
            }
        }

        /**
         * Points the shared fields at this row as soon as the holder is created, and bind repeats
         * this before each use.
         */
        init {
            txt_date_title = itemView.findViewById(R.id.txt_date_title)
            txt_value = itemView.findViewById(R.id.txt_value)
            img_activ_day_icon = itemView.findViewById(R.id.img_activ_day_icon)
            img_end_arrow = itemView.findViewById(R.id.img_end_arrow)
            view_separator = itemView.findViewById(R.id.view_separator)
            constraint_row_week = itemView.findViewById(R.id.constraint_row_week)
        }
    }

    inner class MonthlyViewHolder(itemView: View) : BaseViewHolder<WeekObject>(itemView) {

        override fun bind(item: WeekObject) {
            bindViews(itemView)
            // Short names indexed by month minus 1, so month 1 gives Jan and month 12 gives Dec.
            val month_name = arrayOf(
                "Jan",
                "Feb",
                "Mar",
                "Apr",
                "May",
                "Jun",
                "Jul",
                "Aug",
                "Sep",
                "Oct",
                "Nov",
                "Dec"
            )
            // Month 3 appends Mar after the week text. A month outside 1 to 12 throws on the array
            // index, and the title falls back to the week text alone.
            try {
                txt_date_title?.text = item.week + " " + month_name[item.month - 1]
            } catch (e: Exception) {
                txt_date_title?.text = item.week
                e.printStackTrace()
            }
            // Week rows never show the arrow.
            img_end_arrow!!.visibility = View.GONE

            when (FILTER) {
                ActivDayzFilter.FILTER_STEPS -> {
                    // As for day rows, -1 means no data and clears the value text.
                    if (item.steps != -1) {
                        txt_value?.text = item.steps.toString() + " steps"
                    } else if (item.steps == -1) {
                        txt_value?.text = ""
                    }
                }
                ActivDayzFilter.FILTER_CALORIES -> {
                    if (item.calories != -1) {
                        txt_value?.text = item.calories.toString() + " calories"
                    } else if (item.calories == -1) {
                        txt_value?.text = ""
                    } else if (item.calories == -1) {
                        txt_value?.text = ""
                    }
                }
                ActivDayzFilter.FILTER_GYM -> {
                    if (item.gym != -1) {
                        txt_value?.text = item.gym.toString()
                    } else if (item.gym == -1) {
                        txt_value?.text = ""
                    } else if (item.gym == -1) {
                        txt_value?.text = ""
                    }
                }
                else -> {}
            }
        }

        init {
            txt_date_title = itemView.findViewById(R.id.txt_date_title)
            txt_value = itemView.findViewById(R.id.txt_value)
            img_activ_day_icon = itemView.findViewById(R.id.img_activ_day_icon)
            img_end_arrow = itemView.findViewById(R.id.img_end_arrow)
            view_separator = itemView.findViewById(R.id.view_separator)
            constraint_row_week = itemView.findViewById(R.id.constraint_row_week)
        }
    }

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_WEEKLY = 0
        private const val TYPE_MONTHLY = 1
    }
}
