/*
 * Binds CarouselModel items to DailyBriefingViewHolder rows. Holders are built from the parent
 * alone and get the item, position, context and listener at bind time. Because data is a var,
 * getItemCount and binding follow whichever list is currently assigned.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.util.CarouselModel

class DailyBriefingAdapter(
    var data: ArrayList<CarouselModel>,
    var context: Context,
    var dailyBriefingListener: DailyBriefingListener
) :
    RecyclerView.Adapter<DailyBriefingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyBriefingViewHolder {
        return DailyBriefingViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DailyBriefingViewHolder, position: Int) {
        val responseModel = data[position]

        holder.onBindSuggestion(
            responseModel,
            position,
            context,
            dailyBriefingListener
        )
    }

    /**
     * Implemented by the host to open a blog post from its url, title and slug.
     */
    interface DailyBriefingListener {
        fun navigateBlogDetail(url: String, title: String, slug: String)
    }

}
