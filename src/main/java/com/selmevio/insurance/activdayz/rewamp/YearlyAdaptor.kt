/*
 * Adapts a list of MonthDatum into rows for a yearly chart, each showing a month name and its
 * active-day count. getView inflates a new row on every call and does not reuse convertView.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.MonthDatum

class YearlyAdaptor(context: Context, data: ArrayList<MonthDatum>) : BaseAdapter() {
    var data = ArrayList<MonthDatum>()
    var context: Context?
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(i: Int): Any {
        return data[i]
    }

    override fun getItemId(i: Int): Long {
        // The row position doubles as its id.
        return i.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val current = data[i]
        val inflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.layout_yearly_chart_item, null)
        val monthName = v.findViewById<TextView>(R.id.txt_month_name)
        val activdayzCount = v.findViewById<TextView>(R.id.txt_activdayz_count)
        monthName.text = current.month
        // A value of -1 marks a month without a count. For example, 0 still shows "0", but -1
        // leaves the count text unset and greys the month name.
        if (current.activeDays != -1) {
            activdayzCount.text = current.activeDays.toString()
        } else {
            monthName.setTextColor(context!!.let {
                ContextCompat.getColor(it, R.color.calendar_date_inactive)
            })
            // Clears all four compound drawables from the count view.
            activdayzCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        return v
    }

    init {
        this.context = context
        this.data = data
    }
}
