/*
 * Runs on every scroll callback of the daily briefing list, so categoryName follows whichever item
 * is at the top after each movement.
 */
package com.selmevio.insurance.dashboard_revamp

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the fragment's category name in step with the first fully visible daily briefing item.
 */

class DailyBriefingScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        try {
            val lm = fragment.dailyBriefingLayoutBinding.blogsRecyclerview
                .layoutManager as LinearLayoutManager
            // This returns -1 when no item is fully visible, so indexing with it throws
            // IndexOutOfBoundsException, which the catch logs while categoryName keeps its last
            // value.
            val firstVisibleItemPos = lm
                .findFirstCompletelyVisibleItemPosition()
            if (fragment.dailyBriefingData != null && fragment.dailyBriefingData.size > 0)
                fragment.categoryName = (fragment.dailyBriefingData[firstVisibleItemPos]).categoryName
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }
}
