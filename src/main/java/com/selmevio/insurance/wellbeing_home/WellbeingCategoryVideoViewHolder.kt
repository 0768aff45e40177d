/*
 * Binds one category row: a page-snapping horizontal preview of up to three videos with a line
 * indicator, and a header that opens the whole category.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.PagerSnapHelper

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellbeingCategoryVideoBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class WellbeingCategoryVideoViewHolder(parent: ViewGroup, private val navigation: WellbeingAtHomeNavigation, private val ctx: Context) :
        BaseDataBindingViewHolder<RowWellbeingCategoryVideoBinding, CategoryData>
            (parent, R.layout.row_wellbeing_category_video, 4)
{

    fun bindSuggestion(suggestion: CategoryData, position: Int) {
        bind(suggestion)

        // With 5 videos the view-all label shows; with exactly 3 it is gone.
        if(suggestion.VideoList.size>3){
            binding.lblViewAll.visibility=View.VISIBLE
        }else{
            binding.lblViewAll.visibility=View.GONE
        }
        binding.rvVideo.adapter = WellbeingVideoAdapter(ctx,suggestion.VideoList.toList().take(3), navigation)
        // Without this check, rebinding a recycled holder would stack another indicator.
        if ((0 until binding.rvVideo.itemDecorationCount).none { binding.rvVideo.getItemDecorationAt(it) is LinePagerIndicatorDecoration })
            binding.rvVideo.addItemDecoration(LinePagerIndicatorDecoration())
        // Attaching a SnapHelper fails while a fling listener is set, including one left by an
        // earlier bind.
        binding.rvVideo.onFlingListener = null

        PagerSnapHelper().attachToRecyclerView(binding.rvVideo)

        // Passes the full video list, not the three-item preview.
        binding.vwHeader.setOnClickListener {
            navigation.navigateToCategoryList(suggestion.CategoryName,suggestion.VideoList)
        }
    }



}
