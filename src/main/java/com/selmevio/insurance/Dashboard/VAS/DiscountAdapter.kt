/*
 * Feeds a RecyclerView from a list of discount strings. Each string is shown as one row of HTML
 * text whose "(- ... )" span is shown in red. A row that contains a link becomes a clickable
 * terms-and-conditions row. Tapping that row opens WebViewActivity with the URL. The adapter reads
 * `context` and `list` on every bind, so replacing `list` needs a notify call before rows change.
 */
package com.selmevio.insurance.Dashboard.VAS

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity

class DiscountAdapter(
    var context: Context, var list: List<String>
) :
    RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        return DiscountViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.discount_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        Log.d("text", list[position])
        // Merging "-) & (-" first turns two adjacent marked spans into one, so a single red span
        // covers both.
        var text = list[position].replace("-) & (-"," & ")
        val index = text.indexOf("(-")
        // Only the first "(-" is handled, and its end is the first ")" after it. For example,
        // "Save 10% (-Cashback 5%-) now" gives highlightText "(-Cashback 5%-)". It is wrapped in a
        // red font tag, and then each marker becomes a space.
        val index_end = text.indexOf(")", index)
        var highlightText = ""
        if(index >= 0 && index_end >= 0) {
            // Highlight the "(- ... )" part in red and drop its markers
            highlightText=text.substring(index,index_end+1)
            Log.d("highlightText",highlightText)
            text = text.replace(
                highlightText,
                "<font color='#C7222B'>" + highlightText + "</font>"
            )
.replace("(-"," ")
                .replace("-)"," ")
        }

        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices fall back to the one-argument
        // fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            holder.points_text.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.points_text.text = Html.fromHtml(text)
        }
        Log.d("finalText",text)
        // Rows with terms text hide the bullet view.
        if (text.contains("T&C:")) {
            holder.point.visibility = View.GONE
        } else {
            holder.point.visibility = View.VISIBLE
        }
        // This replaces the text set above with "T&C: " plus everything from the first "https" to
        // the end, shown in blue.
        if (text.contains("https:")) {
            holder.points_text.text =
                Html.fromHtml(
                    "T&C: <font color='#0000EE'>" + android.text.SpannableString(
                        text!!.substring(
                            text.indexOf(
                                "https"
                            )
                        )
                    ) + "</font>"
                )

            holder!!.points_text.setOnClickListener {
                val substr = text!!.substring(text.indexOf("https"))
                Log.d("substr", substr)
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", substr)
                intent.putExtra("title", "Terms & Condition")
                context.startActivity(intent)
            }
        } else {
            // Holders are recycled, so a listener left over from a link row must be cleared here.
            holder.points_text.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        Log.d("beanSizs", list.size.toString())
        return list.size
    }

    /**
     * Looks up both views once per holder, so binding does no further lookups.
     */
    class DiscountViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        var points_text: TextView = ItemView.findViewById(R.id.points_text)
        var point: TextView = ItemView.findViewById(R.id.point)
    }
}
