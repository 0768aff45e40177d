/*
 * Tracks the blog list as it scrolls and stores the category of the first fully visible blog entry
 * in the activity's categoryName.
 */
package com.selmevio.insurance.DiabetesRisk

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BlogsScrollListener (private val activity: MyChronicManagementProgramActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        try{
            val mLayoutManager: LinearLayoutManager =
                activity.binding.blogsRecyclerview.layoutManager as LinearLayoutManager

            val position =
                mLayoutManager.findFirstCompletelyVisibleItemPosition()

            // When no item is fully visible the position is -1, so the lookup throws
            // IndexOutOfBoundsException, which the catch below absorbs.
            if(activity.dailyBriefingData != null && activity.dailyBriefingData!!.size > 0){
                activity.categoryName = activity.dailyBriefingData!![position]!!.categoryName
            }
        }catch (ex: IndexOutOfBoundsException){
            ex.printStackTrace()
        }
    }
}
