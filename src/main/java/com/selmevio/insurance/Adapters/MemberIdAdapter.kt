/*
 * Shows each insured member's full name in a list row and, when that row's text is tapped, reports
 * the member's id and plan id to the caller through onSelect. Missing ids and names become empty
 * strings.
 */
package com.selmevio.insurance.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.models.InsuredDetail

class MemberIdAdapter(private val dataSet: List<InsuredDetail>,  val onSelect:(String, String) -> Unit) :
    RecyclerView.Adapter<MemberIdAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView

        init {
            textView = view.findViewById(R.id.textView)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.eligible_memberitem, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The ids are computed once per bind and captured by the click listener, so a tap reports
        // the values seen at bind time.
        val memberId =dataSet[position].memberId ?: ""
        // Members without applicable options fall back to the retail rider plan
        val planId =if (dataSet[position].applicableOptions.isNullOrBlank()) "RetailRider" else dataSet[position].applicableOptions!!
        viewHolder.textView.text = dataSet[position]?.fullName ?: ""
        viewHolder.textView.setOnClickListener {
           onSelect.invoke(memberId, planId)
        }
    }

    /**
     * One row per entry in dataSet, so an empty list shows no rows.
     */
    override fun getItemCount() = dataSet.size

}
