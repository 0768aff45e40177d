package com.selmevio.insurance.new_dashboard.hr

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R

/**
 * Looks up the row's two TextViews once, when the holder is created. Each bind then overwrites
 * both texts, so a recycled row never keeps the previous row's values. A missing id gives null,
 * and that field is then skipped.
 */
class HRAdditionalAdapterViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var txtActivdayz: TextView? = itemView.findViewById(R.id.txtActivdayz)
    private var txtAdditionalHRValue: TextView? = itemView.findViewById(R.id.txtAdditionalHRValue)
    fun bindSuggestion(entity: HR275And325Entity, position: Int) {
        txtActivdayz?.text = entity.HRAdditionalActiveDays
        txtAdditionalHRValue?.text = entity.HRAdditionalReturns
    }
}
