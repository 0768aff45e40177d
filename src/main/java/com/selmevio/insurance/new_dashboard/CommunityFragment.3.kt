package com.selmevio.insurance.new_dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.CommunityGroupActivity
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.customViews.MyMarkerView
import com.selmevio.insurance.databinding.FragmentCommunityBinding
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class CommunityFragment : Fragment(), CommunityNavigation,
    ExploreGroupsRecyclerAdapter.GroupListingAdapterListener, FeedAdapter.FeedAdapterListener {

    private lateinit var _binding: FragmentCommunityBinding
    private val binding get() = _binding
    lateinit var prefHelper: PrefHelper

    var pathToSend: String = ""

    private val mGAUtils: GAUtils = GAUtils()
    private var myGroupsCalledFrom: String? = null
    lateinit var entities: ArrayList<GroupFeedsResponse.Feed>
    private lateinit var feedsAdapter: FeedAdapter
    private var iamInitialized = false
    var memberShipStatus = 0
    var groupDataPosition = 0
    /**
     * This is the feed page number; 1 means the first page.
     */
    private var p = 1
    private var loading = false
    private var updatedOn: String? = ""
    private var isCachedRespAvailable = false
    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0
    private var isFirstTimeUser = false
    private var groupID: String? = ""
    private var groupResponse: CommunityAllGroupResponseModel.AllGroupData? = null
    var member_id: String? = null
    var markerView: MyMarkerView? = null
    var aktivoLiteFragment: Fragment? = null


    private lateinit var requestModelNoti: NotificationActionRequestModel

    private val dashboardViewModel by injectViewModel<DashboardViewModel>({ null })

    override fun onGroupJoinLeave(groupID: String, actionToPerform: Int, position: Int) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "community",
            "community landing screen",
            "Join",
            null
        )
        if (Utilities.isInternetAvailable(activity)) {
            memberShipStatus = actionToPerform
            this.groupDataPosition = position
            this.groupID = groupID
            // Only actions other than 1 post a request, and the request always carries true. The
            // position, id and status fields are still stored when the action is 1.
            if (actionToPerform != 1) {
                myGroupsCalledFrom = "joinleave"
                // postValue may be called off the main thread. If several values are posted before
                // dispatch, observers see only the last one.
                dashboardViewModel.communityChangeGroupStatus.postValue(
                    JoinGroupRequestModel(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                        groupID,
                        true
                    )
                )

            }
        } else {
            val snackbarNoNet = Snackbar
                .make(
                    binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
            // Tapping OK only dismisses the bar, and nothing is retried.
            snackbarNoNet.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbarNoNet.dismiss()
            }
            snackbarNoNet.show()
        }

    }

    override fun onEventClick(url: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "community",
            "click-item",
            "community_eventInterested",
            null
        )
        activity?.let {
            // A negative request code makes startActivityForResult return no result, so this acts
            // like a plain start. It is launched from the host activity, so any result would go
            // there and not to this fragment.
            Intent(it, WebViewActivity::class.java).apply {
                putExtra("title", "Events")
                putExtra("url", url)
            }.also { intent ->
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    override fun onViewAllGroupsClick() {
        activity?.let {
            Intent(it, CommunityGroupActivity::class.java).also { intent ->
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    override fun navigateToGroupDetail(id: String, pos: Int) {
        // When groups is non-null, pos must be a valid index into it or get throws. A null
        // groupResponse gives a null label.
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().COMMUNITY,
            groupResponse?.groups?.get(pos)?.title?.lowercase(Locale.getDefault()),
            null
        )
        val intent = Intent(activity, GroupDetailActivity::class.java)
        intent.putExtra("group_id", id)
        intent.putExtra("position", pos)
        startActivity(intent)
    }

    override fun onChallengeTaskDetail(title: String) {
        communityEvent(
            mGAUtils.Label().UPCOMING_EVENTS + "${
                title.lowercase(Locale.getDefault())
            }"
        )
        Log.v("Click", "challenge")
    }

    override fun navigateToReferFriend() {
        activity?.let {
            Intent(it, ReferFriendActivity::class.java).also { intent ->
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * The loader is hidden whatever arrives. The URL opens only for code 1 with non-empty data.
     */
    private fun parseBrowseData(data: ForgotUsernameOTPModel?) {
        binding.includeInactive.inactiveViewLoader.visibility = View.GONE
        if (data != null) {
            if (data.code == 1) {
                val url = data.data
                if (!TextUtils.isEmpty(url)) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
            }
        }
    }

    private fun setNotificationActionData(res: NotificationActionResponseModel?) {

        // Non-null responses whose code is not 1 keep the request in the offline notification list
        // in prefs. This needs data to have at least one element and requestModelNoti to be set,
        // or it throws.
        if (res?.code != 1 && res?.data != null && res.data[0] != null) {
            val arrayList =
                prefHelper.offlineNotificationData
            // The top-level id is copied from the first post entry, so postData must not be empty.
            requestModelNoti.notificationId =
                requestModelNoti.postData[0].notificationId
            arrayList.add(requestModelNoti)
            prefHelper.setNotificationOfflineData(arrayList)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewPostsData(res: GroupFeedsResponse?) {
        if (res != null) {
            if (res.code == 1) {
                // Responses that arrive while the fragment is not visible are dropped, leaving
                // entities, loading and updatedOn unchanged.
                if (isVisible) {
                    val feeds = res.data?.feeds
                    if (feeds != null && feeds.size > 0) {
                        loading = true
                        // Page 1 replaces the list, and later pages append to it.
                        if (p == 1) {
                            entities.clear()
                        }
                        for (i in feeds.indices) {
                            when {
                                // YouTube-link feeds, matched case-insensitively, get view type 3.
                                // Every other content type gets 1.
                                feeds[i].metainfo.contentType.equals(
                                    "link/utube",
                                    ignoreCase = true
                                ) -> {
                                    feeds[i].type = 3
                                }
                                else -> {
                                    feeds[i].type = 1
                                }
                            }
                            entities.add(feeds[i])
                        }
                        // This is the date of the last entry after appending. For example, after
                        // two pages of 10 it is the 20th feed's date. The list is never empty here
                        // because feeds was non-empty.
                        updatedOn = entities[entities.size - 1].feedDate
                        feedsAdapter.notifyDataSetChanged()


                    } else {
                        loading = false
                        Log.e("SIZE", "Page$p")
                        if (p == 1) {
                            Log.e("SIZE", "Page 1" + entities.size)
                            entities.clear()
                        } else {
                            Log.e("SIZE", "fragment" + entities.size)
                            // On an empty later page, a list holding exactly one entry is cleared.
                            // The adapter is not notified in this branch.
                            if (entities.size == 1) {
                                entities.clear()
                            }
                        }
                    }
                }
            } else {
                if (p == 1) {
                    if (isVisible) {
                    }
                }
            }
        } else {
            if (p == 1) {
                if (isVisible) {
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setLeaderboardStepsData(res: LeaderboardResponseModel?) {
        // The dialog and the no-internet layout are cleared for every outcome, including a null
        // response.
        DialogUtility.dismissProgressDialog()
        binding.llNoInternet.noInternetLayout.visibility = View.GONE
        if (res != null) {
            if (res.code == 2 && res.data == null) {
                val pathType = dashboardViewModel.path.value
                // The match is case-sensitive, and a null path is never "steps", so a null path
                // takes the calories branch.
                if (pathType.equals("steps", ignoreCase = false)) {
                    setNoDataLayout()
                    if (res.data != null) {
                        isFirstTimeUser = res.data.isFirstTimeUser
                    } else {
                        isFirstTimeUser = false
                    }
                } else {
                    binding.mainDataView.visibility = View.GONE
                    binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility =
                        View.VISIBLE
                }
            } else if (res.code == 1 && res.data != null) {
                binding.mainDataView.visibility = View.VISIBLE
                binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility = View.GONE
                val pathType = dashboardViewModel.path.value
                if (pathType.equals("steps", ignoreCase = false)) {
                    // The view is refreshed only when the cache call returns true. activity!!
                    // throws if the fragment is detached.
                    if (CacheManager.addLeaderBoardResp(res)) {
                        if (!activity!!.isFinishing) {
                            setPostResponseViewForLeaderboard(res)
                        }
                    }

                } else {
                    if (CacheManager.addLeaderBoardCalorieResp(res)) {
                        if (!activity!!.isFinishing) {
                            setPostResponseViewForLeaderboard(res)
                        }
                    }

                }
            } else {
                val pathType = dashboardViewModel.path.value
                if (pathType.equals("steps", ignoreCase = false)) {
                    // With a cached response available, the current views are kept instead of
                    // being reset to defaults.
                    if (!isCachedRespAvailable) {
                        setDefaultViews()
                    }
                } else {
                    binding.mainDataView.visibility = View.GONE
                    binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility = View.VISIBLE

                }
            }
        } else {
            val pathType = dashboardViewModel.path.value
            if (pathType.equals("steps", ignoreCase = false)) {
                if (!isCachedRespAvailable) {
                    setDefaultViews()
                }
            } else {
                binding.mainDataView.visibility = View.GONE
                binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility = View.VISIBLE
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setPostResponseViewForLeaderboard(res: LeaderboardResponseModel) {
        // The first call always shows the data layout. After that, the data layout is shown only
        // if the cached chart response has code 1 and data.
        if (!iamInitialized) {
            setWithDataLayout()
        } else {
            val response = CacheManager.getLeaderBoardChartResp()
            if (response != null && response.data != null && response.code == 1) {
                setWithDataLayout()
            } else {
                binding.mainDataView.visibility = View.VISIBLE
                binding.leaderboardNoDayzLayout.noDataView.visibility = View.GONE
            }
        }
        binding.llTopSection.visibility = View.VISIBLE
        // Rank texts are overwritten only when non-empty, so empty values leave the previous text
        // shown.
        if (!TextUtils.isEmpty(res.data.strRankLabel)) {
            binding.txtYourRank.text = "" + res.data.strRankLabel
        }
        if (!TextUtils.isEmpty(res.data.strRank)) {
            binding.txtRank.text = "" + res.data.strRank
        }
        if (!TextUtils.isEmpty(res.data.leaderBoardRefreshMessage)) {
            binding.llRefreshText.visibility = View.VISIBLE
            binding.txtEventName.text = res.data.leaderBoardRefreshMessage
            val animation = AnimationUtils.loadAnimation(activity!!, R.anim.marquee)
            binding.txtEventName.startAnimation(animation)
        } else {
            binding.llRefreshText.visibility = View.GONE
        }

        //Steps Section
        binding.txtRankSuffix.visibility = View.GONE
        // For example, totalUser 5000 gives "out of 5000+ users!".
        binding.txtOutOfRank.text = "out of ${res.data.totalUser}+ users!"
        binding.txtSteps.text = "${res.data.currentUserAD}"
        binding.txtAvgSteps.text = "${res.data.tOP_10_PERC_AD}"
        binding.txtExtraSteps.text = res.data.leaderBoardMessage
        // All three bars share maxSteps so their lengths compare. For example, max 10000 and
        // progress 5000 fills half. ProgressBar clamps progress to its range.
        binding.progressBarAverage.max = res.data.maxSteps
        binding.progressBarYou.max = res.data.maxSteps
        binding.progressBarTopten.max = res.data.maxSteps
        binding.progressBarYou.progress = res.data.avgCurrentUserSteps
        // The average bar starts at the user's value, then is animated to avgUserSteps.
        binding.progressBarAverage.progress = res.data.avgCurrentUserSteps
        binding.progressBarTopten.progress = res.data.avgOfTop10Perc

        startProgressAnimation(binding.progressBarYou, res.data.avgCurrentUserSteps)
        startProgressAnimation(binding.progressBarAverage, res.data.avgUserSteps)
        startProgressAnimation(binding.progressBarTopten, res.data.avgOfTop10Perc)

        // selectedPeriod itself must be non-null. The label changes only when both dates are
        // non-empty.
        if (res.data.selectedPeriod.weekly != null) {
            if (!TextUtils.isEmpty(res.data.selectedPeriod.weekly.fromdate) && !TextUtils.isEmpty(
                    res.data.selectedPeriod.weekly.todate
                )
            ) {
                binding.txtActivDayz.text =
                    "Last Week ( ${res.data.selectedPeriod.weekly.fromdate} - ${res.data.selectedPeriod.weekly.todate} )"
            }
        }
    }
}
