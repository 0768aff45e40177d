/*
 * Fills one testimonial card with review text, name and designation, using empty strings for null
 * fields, plus a one-letter badge.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.TestimonialData
import com.selmevio.insurance.databinding.ItemTestimonialCardBinding

class TestimonialDashboardViewHolder(parent: ViewGroup, private val ctx: Context) : BaseDataBindingViewHolder<ItemTestimonialCardBinding, TestimonialData> (parent, R.layout.item_testimonial_card, 4) {

    fun bindSuggestion(testimonial: TestimonialData,position: Int) {
        binding.txtReview.text = testimonial.description ?: ""
        binding.txtUserName.text = testimonial.empName ?: ""
        binding.txtOccupation.text = testimonial.empDesignation ?: ""

        if(!testimonial.empName.isNullOrEmpty()){
            // Shows the first UTF-16 unit of the name, so "Xy" gives "X"; the null-or-empty check
            // keeps substring from throwing on an empty name.
            binding.imgProfilePic.text = testimonial.empName?.substring(0,1)
        } else {
            binding.imgProfilePic.text = ""
        }

    }
}
