package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupListingDataProvider
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.Dashboard.Community.entity.CommunityLikeFeedEntitiy
import com.selmevio.insurance.Dashboard.Community.entity.CommunityViewPost
import com.selmevio.insurance.R
import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.CommunityViewPostRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.CommunityChallenges
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class CommunityFragment : Fragment(), CommunityNavigation, ExploreGroupsRecyclerAdapter.GroupListingAdapterListener, FeedAdapter.FeedAdapterListener {

    private var isCachedRespAvailable: Boolean = false
    private var isCachedRespCalAvailable: Boolean = false

    //Feeds
    lateinit var entities: ArrayList<GroupFeedsResponse.Feed>
    private var page = 0
    private var loading = true
    private lateinit var feedsAdapter: FeedAdapter
    var updatedOn: String? = null
    var pathToSend: String? = null
    private var memberShipStatus: Int = 0
    var groupID: String? = null
    var likePosition: Int? = null
    var deleteAtPosition: Int? = null
    var totalLikes: Int? = null
    private var groupHorizontal = false
    private var SELECTED_TAB: String? = null

    private var iamInitialized: Boolean = false

    //leaderboard
    private var path: String? = null //null, steps, calories
    private var mPaginatedTS: String? = null

    /**
     * Observers are kept as fields so the same instance is passed on every observe call. This
     * avoids duplicate registrations.
     */
    private val deleteUserFeedObserver = Observer<Resource<GroupDetailResponse>> { setDeleteUserFeedData(it.data) }
    private val likeFeedObserver = Observer<Resource<GroupDetailResponse>> { setFeedLikeData(it.data) }


    //Leaderboard Calories and steps
    private fun navigateLeaderboardSteps(fragment: CommunityFragment, responseModel: LeaderboardResponseModel?, requestModelSteps: LeaderboardStepCalorieRequestModel, view: View) {
        fragment.binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility = View.GONE
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz", "activ health leaderboard", "steps", null)
        fragment.binding.txtHeaderSteps.background = fragment.resources.getDrawable(R.drawable.red_bordered_bg)
        fragment.binding.txtHeaderSteps.setTextColor(fragment.resources.getColor(R.color.colorPrimary));
        fragment.binding.txtHeaderSteps.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_steps_leaderboard, 0, 0, 0);
        fragment.binding.txtHeaderCalories.background = fragment.resources.getDrawable(R.drawable.line_chart_bg)
        fragment.binding.txtHeaderCalories.setTextColor(fragment.resources.getColor(R.color.white));
        fragment.binding.txtHeaderCalories.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calories_default, 0, 0, 0);
        fragment.run { binding.txtHeaderCalories.setDrawableColor(R.color.white) }
        fragment.binding.lblAverageDaily.text = "Average Daily Steps Walked"
        fragment.binding.lblYourStepsCalorie.text = "Your Steps"
        fragment.binding.lblAvgStepCalAll.text = "Average steps of all users"
        fragment.binding.lblAvgStepCalTop10.text = "Average steps of top 10% users"
        fragment.path = "steps"
        // Resetting iamInitialized makes the next leaderboard response be handled as a fresh load
        // of this tab.
        fragment.iamInitialized = false
        fragment.dashboardViewModel.path.postValue("steps")
        fragment.dashboardViewModel.pathPersonalProgress.postValue("steps")
        // Any cached leaderboard data is drawn first, so the tab has content before the network
        // reply.
        if (responseModel != null) {
            if (responseModel.data != null) {
                fragment.setPostResponseViewForLeaderboard(responseModel)
                // Once set, this flag is never cleared in this class. Later offline visits to the
                // tab still show the toast.
                fragment.isCachedRespAvailable = true
            }
        }
        // Switching path before posting the request lets observers tell a steps reply from a
        // calories reply.
        if (Utilities.isOnline(fragment.activity!!)) {
            fragment.dashboardViewModel.path.postValue("steps")
            fragment.dashboardViewModel.pathPersonalProgress.postValue("steps")
            fragment.dashboardViewModel.leaderboardStepsRequestModel.postValue(requestModelSteps)
        } else {
            // When offline with nothing cached, no toast is shown.
            if (fragment.isCachedRespAvailable) {
                Utilities.showLongToastMessage(fragment.getString(R.string.no_internet_desc), fragment.activity!!)
            }
        }
    }

    private fun navigateLeaderboardCalories(fragment: CommunityFragment, responseModel: LeaderboardResponseModel?, requestModelSteps: LeaderboardStepCalorieRequestModel, view: View) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz", "activ health leaderboard", "calories", null)
        fragment.binding.txtHeaderSteps.background = fragment.resources.getDrawable(R.drawable.line_chart_bg)
        fragment.binding.txtHeaderSteps.setTextColor(fragment.resources.getColor(R.color.white))
        fragment.binding.txtHeaderSteps.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_steps_default, 0, 0, 0)
        fragment.binding.txtHeaderCalories.background = fragment.resources.getDrawable(R.drawable.red_bordered_bg)
        fragment.binding.txtHeaderCalories.setTextColor(fragment.resources.getColor(R.color.colorPrimary));
        fragment.binding.txtHeaderCalories.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calories_active, 0, 0, 0);
        fragment.dashboardViewModel.pathPersonalProgress.postValue("calories")
        fragment.dashboardViewModel.path.postValue("calories")
        fragment.binding.lblAverageDaily.text = "Average Daily Calories Burned"
        fragment.binding.lblYourStepsCalorie.text = "Your Calories"
        fragment.binding.lblAvgStepCalAll.text = "Average calories of all users"
        fragment.binding.lblAvgStepCalTop10.text = "Average calories of top 10% users"
        fragment.path = "calories"
        fragment.iamInitialized = false
        if (responseModel != null) {
            if (responseModel.data != null) {
                fragment.setPostResponseViewForLeaderboard(responseModel)
                // This calories flag is kept apart from the steps flag, so each tab decides its
                // offline toast on its own.
                fragment.isCachedRespCalAvailable = true
            }
        }
        if (Utilities.isOnline(fragment.activity!!)) {
            fragment.dashboardViewModel.pathPersonalProgress.postValue("calories")
            fragment.dashboardViewModel.path.postValue("calories")
            fragment.dashboardViewModel.leaderboardStepsRequestModel.postValue(requestModelSteps)
        } else {
            if (fragment.isCachedRespCalAvailable) {
                Utilities.showLongToastMessage(fragment.getString(R.string.no_internet_desc), fragment.activity!!)
            }
        }
    }

    //Set the Tabs based on the Selection
    fun navigateToChallenges() {
        // Old child views are removed first so the challenges fragment does not stack on earlier
        // content.
        binding.aktivoLiteRootLayout.removeAllViews()
        val leadsPert = CommunityChallenges()
        val fm: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        transaction.add(R.id.aktivoLiteRootLayout, leadsPert)
        // commitAllowingStateLoss lets this run after the activity saved its state. Such a
        // transaction is not restored if the state is later recreated.
        transaction.commitAllowingStateLoss()

        binding.containerFeed.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.GONE
        binding.containerEvents.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        SELECTED_TAB = "Challenges"
    }

    fun navigateEvents() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("community", "community landing screen", "events", null)
        // Clearing loading stops feed pagination while events are shown.
        loading = false
        binding.nestedScroll.visibility = View.VISIBLE
        binding.containerFeed.visibility = View.GONE
        binding.includeInactive.inactiveView.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.GONE
        binding.containerEvents.visibility = View.VISIBLE
        binding.llNoInternet.noInternetLayout.visibility = View.GONE

        binding.containerFeed.visibility = View.GONE
        binding.includeInactive.inactiveView.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.GONE
        binding.containerEvents.visibility = View.VISIBLE

        if (Utilities.isOnline(activity!!)) {
            showLoading("events")
            dashboardViewModel.communityEventResponse.postValue(null)
        } else {
            // When offline, the offline view replaces the events container.
            showOfflineView(true)
            binding.containerEvents.visibility = View.GONE
        }

        //Refer A friend
        var modules = prefHelper.mappedFeatures
        // Refer-a-friend shows only when the mapped feature rf is active. Missing mappings hide
        // it.
        if (modules != null) {
            if (modules.rf.isISACTIVE == true) {
                binding.imgReferFriend.visibility = View.VISIBLE
                binding.imgReferFriend.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("community", "community landing screen", "refer now", null)
                    activity?.apply {
                        val intent = Intent(this, ReferFriendActivity::class.java)
                        // A negative request code means no result is delivered back to
                        // onActivityResult.
                        startActivityForResult(intent, -1, null)
                    }
                }
            } else
                binding.imgReferFriend.visibility = View.GONE
        } else
            binding.imgReferFriend.visibility = View.GONE

        // This listener replaces any set above. A GONE button receives no clicks, so it only fires
        // when the feature is active.
        binding.imgReferFriend.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("community", "community landing screen", "refer now", null)
            activity?.apply {
                val intent = Intent(this, ReferFriendActivity::class.java)
                startActivityForResult(intent, -1, null)
            }
        }
    }

    // Whether the group is already in the group listing
    private fun isExist(strNama: CommunityAllGroupResponseModel.CommumityGroups): Boolean {
        // This is a linear scan using ==, so matching depends on the group type's equals.
        val totalsize = GroupListingDataProvider.getInstance().groups.size
        for (i in 0 until totalsize) {
            if (GroupListingDataProvider.getInstance().groups[i] == strNama) {
                return true
            }
        }
        return false
    }

    // Whether the feed is already among the loaded feeds
    private fun isExistViewPost(strNama: GroupFeedsResponse.Feed): Boolean {
        // This is a linear scan using ==. An empty list always gives false.
        if (entities != null && entities.size > 0) {
            val totalsize = entities.size
            for (i in 0 until totalsize) {
                if (entities[i] == strNama) {
                    return true
                }
            }
        }
        return false
    }

    override fun onJoinLeaveGroupClicked(groupid: String?, pos: Int, status: Int) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("community", "community landing screen", "join now", null)
        groupID = groupid
        memberShipStatus = status
        // With no community avatar, the avatar dialog opens and no join request is sent yet.
        if (prefHelper.communityProfilePic == null) {
            showChangeAvatarBottomDialog("Update and join")
        } else {
            if (Utilities.isOnline(activity!!)) {
                // The request always carries true. The status is only kept in memberShipStatus.
                // When offline nothing is sent and no message is shown.
                dashboardViewModel.communityChangeGroupStatus.postValue(JoinGroupRequestModel(PrefHelper(ActivHealthApplication.getInstance()).membershipId, groupID, true))
            }
        }
    }

    private fun setDeleteUserFeedData(data: GroupDetailResponse?) {
        // The progress dialog is dismissed whatever the result.
        DialogUtility.dismissProgressDialog()
        var resultCode = false
        if (data != null) {
            val code = data.code
            if (code != null && code == 1) {
                resultCode = true
            }
        }
        if (resultCode) {
            // Only a code of 1 removes the row. A null response or any other code leaves the list
            // unchanged. deleteAtPosition is the index captured by the last onDeleteClicked.
            entities.removeAt(deleteAtPosition!!)
            feedsAdapter.notifyItemRemoved(deleteAtPosition!!)
            Utilities.showToastMessage("Post deleted successfully", activity)
        }
    }

    override fun onDeleteClicked(memberid: String?, feedid: String?, position: Int) {
        deleteAtPosition = position
        // Observing with the same observer object and the same activity is ignored by LiveData, so
        // repeated deletes never stack callbacks. The observer follows the activity's lifecycle,
        // not the fragment's.
        dashboardViewModel.deleteUserFeedData.observe(activity!!, deleteUserFeedObserver)
        if (Utilities.isOnline(activity!!)) {
            val request = DeletePostRequestModel()
            request.memberid = memberid
            request.feedid = feedid
            dashboardViewModel.deleteUserFeedsRequest.postValue(request)
        }
    }

    private fun setFeedLikeData(data: GroupDetailResponse?) {
        var resultCode = false
        if (data != null) {
            val code = data.code
            if (code != null && code == 1) {
                resultCode = true
            }
        }
        if (resultCode) {
            // The count comes from the value captured at click time, not from the server. For
            // example, 4 likes at the tap become 5 on success. A null count leaves totalLikes
            // untouched.
            entities[likePosition!!].liked = true
            if (totalLikes != null) {
                entities[likePosition!!].totalLikes = totalLikes!! + 1
            }
            feedsAdapter.notifyDataSetChanged()
        }
    }

    override fun onLikeClicked(feedid: String?, i: Int, totalLikes: Int?) {
        this.totalLikes = totalLikes
        likePosition = i
        // As with deletes, the shared likeFeedObserver field keeps one registration per activity
        // however many likes are tapped.
        dashboardViewModel.likeFeedData.observe(activity!!, likeFeedObserver)
        if (Utilities.isOnline(activity!!)) {
            // feedid must be non-null here, or !! throws.
            dashboardViewModel.communityLikeFeedRequest.postValue(CommunityLikeFeedEntitiy(prefHelper.membershipId, feedid!!))
        }
    }

    override fun onShareClicked(mediaURL: String?, textstatus: String?, textTitle: String?, img: String?, memberid: String?, type: String?) {
        DialogUtility.showCommunityPostShareDialog(activity, mediaURL, textstatus, textTitle, img, type)
    }

    override fun onGroupFilterSelected(id: String?, pos: Int, listSize: Int) {
        var group_id = id
        page = 0
        loading = true
        mPaginatedTS = null
        // Feeds are cleared before the request so the new filter's results are not added to the
        // old ones. Page, loading and the timestamp cursor are reset to start from the first page.
        entities.clear()
        // "1" means all social feeds and "2" means the member's liked feeds, both with no group
        // filter. Any other id fetches social feeds limited to that group.
        if (group_id.equals("1")) {
            pathToSend = getString(R.string.community_social_feeds)
            group_id = null
        } else if (group_id.equals("2")) {
            pathToSend = getString(R.string.my_feeds_like)
            group_id = null
        } else {
            pathToSend = getString(R.string.community_social_feeds)
        }
        if (Utilities.isOnline(activity!!)) {
            groupHorizontal = true

            val viewPostRequestModel = CommunityViewPostRequestModel()
            viewPostRequestModel.memberID = prefHelper.membershipId
            viewPostRequestModel.platformv = 1
            // A null timestamp asks for the first page.
            viewPostRequestModel.timeStamp = null
            viewPostRequestModel.requiredGroupFeeds = null
            if (group_id != null) {
                val strings: MutableList<String?> = ArrayList()
                strings.add(group_id)
                viewPostRequestModel.requiredGroupFeeds = strings
            }
            dashboardViewModel.viewPostRequest.postValue(CommunityViewPost(pathToSend, viewPostRequestModel))
            // The page only advances when a request was actually sent. When offline it stays 0 and
            // the list stays empty.
            page += 1
        }
    }

    //Feeds Pagination

    fun loadMore() {
        // loading is a one-shot gate, cleared before the online check. Later calls do nothing
        // until it is set true again, which this fragment does only in onGroupFilterSelected.
        if (loading) {
            loading = false
            if (Utilities.isOnline(activity!!)) {
                val viewPostRequestModel = CommunityViewPostRequestModel()
                viewPostRequestModel.memberID = prefHelper.membershipId
                viewPostRequestModel.platformv = 1
                // updatedOn is the cursor for the next page.
                viewPostRequestModel.timeStamp = updatedOn
                viewPostRequestModel.requiredGroupFeeds = null
                // Filters by groupID, the field set in onJoinLeaveGroupClicked.
                if (groupID != null) {
                    val strings: MutableList<String> = java.util.ArrayList()
                    strings.add(groupID!!)
                    viewPostRequestModel.requiredGroupFeeds = strings
                }
                dashboardViewModel.viewPostRequest.postValue(CommunityViewPost(getString(R.string.community_social_feeds), viewPostRequestModel))
                page += 1
            }
        }
    }
}
