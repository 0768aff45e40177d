/*
 * Backs a dropdown with a list of strings, where each row shows its string and, for the values
 * green, amber or red, a matching text colour and icon. Rows are reused: getView inflates a layout
 * only when no old view is passed in, and keeps the row's two child views in an ItemHolder stored
 * as the view's tag.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R

/**
 * getCount, getItem and getView all read listHHS, so its size sets the number of rows.
 */
class HRCustomDropDownAdapter(val context: Context, var listHHS: List<String>) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return listHHS.size
    }

    override fun getItem(position: Int): Any {
        return listHHS[position]
    }

    /**
     * The row id is just the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val vh: ItemHolder
        // A new row is inflated and its holder is saved as the tag; a reused row gets its holder
        // back from that tag instead of calling findViewById again.
        if (convertView == null) {
            view = inflater.inflate(R.layout.hr_v2_hhs_spinner_adapter, parent, false)
            vh = ItemHolder(view)
            view?.tag = vh
        } else {
            view = convertView
            vh = view.tag as ItemHolder
        }

        vh.txtHHS.text=listHHS[position]
        // Matching ignores case, so "Green" and "GREEN" also take this branch.
        if (listHHS[position].equals("green",true)){
            vh.txtHHS.setTextColor(ContextCompat.getColor(context,R.color.hhs_green))
            vh.imgHHS.setImageResource(R.drawable.ic_hhs_top)
        }else if (listHHS[position].equals("amber",true)){
            vh.txtHHS.setTextColor(ContextCompat.getColor(context,R.color.hhs_yellow))
            vh.imgHHS.setImageResource(R.drawable.cardiogram_6)
        }else if (listHHS[position].equals("red",true)){
            // Red rows use the app's colorPrimary, not a separate status colour.
            vh.txtHHS.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            vh.imgHHS.setImageResource(R.drawable.cardiogram_6_2)

        }
        return view
    }

    private class ItemHolder(row: View?) {
        val txtHHS: TextView
        val imgHHS: ImageView


        init {
            // The cast fails if the row layout has no txtHHS or img_hhs view.
            this.txtHHS = row?.findViewById(R.id.txtHHS) as TextView
            this.imgHHS = row?.findViewById(R.id.img_hhs) as ImageView
        }
    }

}
