package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.TestimonialData
import com.selmevio.insurance.databinding.ItemTestimonialCardBinding

class TestimonialDashboardViewHolder(parent: ViewGroup, private val ctx: Context) : BaseDataBindingViewHolder<ItemTestimonialCardBinding, TestimonialData> (parent, R.layout.item_testimonial_card, 4) {

    /**
     * Null fields are shown as empty text rather than the word "null".
     */
    fun bindSuggestion(testimonialList: TestimonialData,position: Int) {
        binding.txtReview.text = testimonialList.description ?: ""
        binding.txtUserName.text = testimonialList.empName ?: ""
        binding.txtOccupation.text = testimonialList.empDesignation ?: ""

        // This guard is required because substring(0,1) throws on an empty name. The first
        // character is used as the profile initial.
        if(!testimonialList.empName.isNullOrEmpty()){
            binding.imgProfilePic.text = testimonialList.empName?.substring(0,1)
        } else {
            binding.imgProfilePic.text = ""
        }

    }
}
