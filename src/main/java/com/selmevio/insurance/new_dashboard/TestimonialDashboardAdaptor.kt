/*
 * Feeds a fixed list of testimonials into a RecyclerView. Each row gets a
 * TestimonialDashboardViewHolder built with the adapter's own context, and binding hands the item
 * and its position to bindSuggestion. The list is only read, so the count is its size.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.dashboard_revamp.models.TestimonialData

class TestimonialDashboardAdaptor(
    private val context: Context,
    private val testimonialList: List<TestimonialData>
) : RecyclerView.Adapter<TestimonialDashboardViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestimonialDashboardViewHolder {

        return TestimonialDashboardViewHolder(
            parent,
            context
        )
    }

    override fun getItemCount(): Int {
        return testimonialList.size
    }

    override fun onBindViewHolder(holder: TestimonialDashboardViewHolder, position: Int) {

        holder.bindSuggestion(testimonialList[position], position)

    }

}
