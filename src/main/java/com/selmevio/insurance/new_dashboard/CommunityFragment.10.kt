package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation

class CommunityFragment : Fragment(), CommunityNavigation,
    ExploreGroupsRecyclerAdapter.GroupListingAdapterListener, FeedAdapter.FeedAdapterListener {

    companion object {
        /**
         * One flag shared by every instance for the life of the process, not kept in saved
         * fragment state; starts false.
         */
        var updateFeed = false
    }

    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }
}
