/*
 * Screen callbacks for playing a video, opening a category's video list, and handling a click on
 * an event URL.
 */
package com.selmevio.insurance.wellbeing_home

import java.util.ArrayList

interface WellbeingAtHomeNavigation {
    fun playVideo(id: String, videoID: Int)
    fun navigateToCategoryList(catgeoryName: String, data: ArrayList<CategoryVideoListData>)
    fun onEventClick(url: String)
}
