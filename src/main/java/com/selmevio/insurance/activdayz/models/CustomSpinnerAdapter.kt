/*
 * Supplies spinner rows from a list of CustomSpinnerModel, each showing the item's name and the
 * drawable for its image resource id. Rows are inflated once and then reused through a holder kept
 * in the view's tag.
 */
package com.selmevio.insurance.activdayz.models

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.rewamp.ActivDayzInfoActivity

class CustomSpinnerAdapter(
    private val context: ActivDayzInfoActivity,
    private var list: ArrayList<CustomSpinnerModel>,
    private var callback: SpinnerCallback
) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The position doubles as the id, so ids stay stable only while the list order is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View
        val holder: ItemHolder
        // No row to reuse: inflate with attachToRoot false, since the spinner attaches the row
        // itself, and cache its child views in a holder.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.layout_new_custom_spinner, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            // A reused row carries the holder set when it was inflated, so no findViewById lookup
            // runs again.
            holder = (convertView.tag as ItemHolder)
        }
        val value = list[position]
        holder.title.text = value.name
        // value.image must be a valid drawable resource id, resolved against the activity's theme.
        holder.img.setImageDrawable(ContextCompat.getDrawable(context, value.image))
        return rowView
    }

    /**
     * Caches a row's child views once so that reused rows skip repeated lookups.
     */
    private class ItemHolder(row: View) {
        val title: TextView = row.findViewById(R.ViewIds.text_filter);
        val img:ImageView = row.findViewById<ImageView>(R.ViewIds.img_filter)
        val layout: LinearLayout = row.findViewById(R.ViewIds.ll_filter);
    }

}
