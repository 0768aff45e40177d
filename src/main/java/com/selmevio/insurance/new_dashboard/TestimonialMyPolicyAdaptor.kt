/*
 * Adapts a fixed testimonial list for the policy screen's RecyclerView, with a single view type.
 * Each holder is built with the adapter's context, and each bind passes the item at that position
 * along with the position itself. The item count is simply the list size.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.dashboard_revamp.models.TestimonialData

class TestimonialMyPolicyAdaptor(
    private val context: Context,
    private val testimonialList: List<TestimonialData>
) : RecyclerView.Adapter<TestimonialMyPolicydViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestimonialMyPolicydViewHolder {
        return TestimonialMyPolicydViewHolder(
            parent,
            context
        )
    }

    override fun getItemCount(): Int {
        return testimonialList.size
    }

    override fun onBindViewHolder(holder: TestimonialMyPolicydViewHolder, position: Int) {

        holder.bindSuggestion(testimonialList[position], position)

    }

}
