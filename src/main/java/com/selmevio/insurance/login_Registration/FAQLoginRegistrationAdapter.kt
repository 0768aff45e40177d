/*
 * Feeds the FAQ entries to FAQLoginRegistrationViewHolder. It inflates the FAQ row layout and
 * hands the whole list plus the position to the holder, which reads and toggles that entry's
 * expanded flag.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.models.FAQListHTML

class FAQLoginRegistrationAdapter(private val listFAQ: List<FAQListHTML.FAQData>?, private val mContext: Context) : RecyclerView.Adapter<FAQLoginRegistrationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQLoginRegistrationViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.row_faq_login_registration, parent, false)
        return FAQLoginRegistrationViewHolder(view, mContext)
    }

    override fun onBindViewHolder(holder: FAQLoginRegistrationViewHolder, position: Int) {
        holder.bindOptions(listFAQ, position)
    }

    override fun getItemCount(): Int {
        // The !! makes a null list throw when the count is requested, even though the holder reads
        // the list with safe calls.
        return listFAQ!!.size
    }

}
