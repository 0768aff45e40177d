package com.selmevio.insurance.new_dashboard

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentCommunityBinding
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import com.tordaza.TordaZa
import io.reactivex.disposables.CompositeDisposable

class CommunityFragment : Fragment(), CommunityNavigation,
    ExploreGroupsRecyclerAdapter.GroupListingAdapterListener, FeedAdapter.FeedAdapterListener {

    private var _binding: FragmentCommunityBinding? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    lateinit var entities: ArrayList<GroupFeedsResponse.Feed>

    private var isCachedChartRespAvailable: Boolean = false
    private var isCheckAktivoIdFlow = false
    private var mCompositeDisposable: CompositeDisposable? = null
    private var currentPage = 0
    private lateinit var requestModelNoti: NotificationActionRequestModel
    private val mGAUtils: GAUtils = GAUtils()

    private var fromNotifications: String? = null
    private var member_id: String? = null
    private var noti_id: Int? = null
    private var SELECTED_TAB: String? = null
    private val groupStatusObserver: Observer<Resource<GroupFeedsResponse?>>
    private val observer: Observer<Resource<ChallengeResponse?>>

    private fun setLeaderboardStepsChartData(data: LeaderBoardChartResponseModel?) {
        DialogUtility.dismissProgressDialog()
        // The progress bar is swapped for the chart only when no cached chart was already showing.
        // The dialog is dismissed even if the activity is finishing.
        if (!isCachedChartRespAvailable) {
            binding.progressBarChart.visibility = View.GONE
            binding.barChartLeaderboard.visibility = View.VISIBLE
        }
        // activity!! throws if the fragment is detached when the response arrives.
        if (activity!!.isFinishing) return
        data?.let {
            if (it.code == 1) {
                if (data.data != null) {
                    // Rendering happens only for code 1 with non-null data that the cache
                    // accepted.
                    if (CacheManager.addLeaderBoardChartResp(data)) {
                        if (!activity!!.isFinishing)
                            setPostResponseForLeaderboardChart(data)
                    }
                }
            }
        }
    }

    private val groupObserver: Observer<Resource<CommunityAllGroupResponseModel?>>
    private val eventObserver: Observer<Resource<CommunityEventResponse?>>
    private val notificationActionObserver: Observer<Resource<NotificationActionResponseModel?>>
    private val viewPostsObserver: Observer<Resource<GroupFeedsResponse?>>
    private val checkFirsTimeObserver: Observer<Resource<CommunityFirstTimeLoginResponse?>>

    /**
     * SRC_IN keeps each drawable's alpha shape but fills it with the colour. The colour argument
     * is a resource id resolved against the activity, and null drawable slots are skipped.
     */
    fun TextView.setDrawableColor(color: Int) {
        this.compoundDrawables.forEach { it ->
            it?.let {
                it.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(activity!!, color),
                        PorterDuff.Mode.SRC_IN
                    )
            }
        }
    }

    /**
     * Only code 1 stores the picture path. A failure while reading it shows a toast only if the
     * fragment is visible.
     */
    private fun setCheckFirstTimeData(data: CommunityFirstTimeLoginResponse?) {
        data?.let {
            if (it.code == 1) {
                try {
                    prefHelper.communityProfilePic = it.data.imagepath
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (isVisible)
                        Toast.makeText(
                            activity!!,
                            "" + resources.getString(R.string.api_failed_error_msg),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prefHelper must be assigned here, because onViewCreated and the observers read it.
        prefHelper = PrefHelper(activity)

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)
        // Reports the fully qualified class name as the screen name.
        val map = mapOf<String, Any>(
            "Screen_name" to this.javaClass.name
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)


        mCompositeDisposable = CompositeDisposable()
        // Read once per fragment creation, so a later change to this preference takes effect only
        // after the fragment is recreated.
        isCheckAktivoIdFlow = prefHelper.checkAktivoIdFlow

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {


        _binding = FragmentCommunityBinding.inflate(inflater, container, false)
        return binding.root


    }

    /**
     * Adds the feed, leaderboard and events tabs only when all five features are present and every
     * one is inactive. Returns true exactly in that case.
     */
    private fun checkIfInactive(): Boolean {

        var isTabAdded = false
        prefHelper.let {
            val mappedFeatures: MappedFeatures.DataBean? = it.getMappedFeatures()
            if (mappedFeatures != null) {
                if (mappedFeatures.z != null) {
                    if (mappedFeatures != null && mappedFeatures.rf != null && mappedFeatures.event != null &&
                        mappedFeatures.challenge != null && mappedFeatures.community != null
                    ) {
                        if (!mappedFeatures.rf.isISACTIVE && !mappedFeatures.challenge.isISACTIVE &&
                            !mappedFeatures.event.isISACTIVE && !mappedFeatures.z.isISACTIVE &&
                            !mappedFeatures.community.isISACTIVE
                        ) {
                            isTabAdded = true
                            binding.slidingTabs.addTab(
                                binding.slidingTabs
                                    .newTab().setText(getString(R.string.feed))
                            )

                            binding.slidingTabs.addTab(
                                binding.slidingTabs
                                    .newTab().setText(getString(R.string.leaderboard))
                            )

                            binding.slidingTabs.addTab(
                                binding.slidingTabs
                                    .newTab().setText(getString(R.string.events))
                            )
                        }
                    }
                }
            }
        }

        return isTabAdded
    }

    private fun communityEvent(label: String) {
        ActivHealthApplication.getInstance().analyticsClass
            .setFirebaseLogEvent(
                mGAUtils.Category().HOME,
                mGAUtils.Action().COMMUNITY,
                label, null
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every view creation so exactly one of the added tabs triggers its initial
        // navigation.
        isTabAdded = false
        ActivHealthApplication.getInstance().analyticsClass
            .setCurrentScreenAnalytics(activity!!, "Community Fragment", null)

        ActivHealthApplication.getInstance().analyticsClass
            .setFirebaseLogEvent("community", "community landing screen", "Feed", null)
        binding.llNoInternet.noInternetLayout.visibility = View.GONE
        // The wrapped set is empty, so this is just an empty list; items added later are not
        // de-duplicated.
        entities = ArrayList(LinkedHashSet<GroupFeedsResponse.Feed>())

        prefHelper.let {
            val mappedFeatures: MappedFeatures.DataBean? = it.getMappedFeatures()
            if (mappedFeatures != null) {
                if (mappedFeatures.community != null && isCheckAktivoIdFlow) {
                    if (mappedFeatures.community.isISACTIVE) {
                        binding.slidingTabs.addTab(
                            binding.slidingTabs
                                .newTab().setText(getString(R.string.feed))
                        )
                        navigateAktivoPWAPage("social")
                        isTabAdded = true
                        binding.containerFeed.visibility = View.VISIBLE
                        binding.nestedScroll.visibility = View.GONE
                        binding.includeInactive.inactiveView.visibility = View.GONE


                        // The first-time profile request is made only while no profile picture is
                        // stored and the device is online.
                        if (it.communityProfilePic == null) {
                            if (Utilities.isOnline(activity!!)) {
                                dashboardViewModel.getCommunityFirstTimeResponse().postValue(null)
                            }
                        }
                        if (Utilities.isOnline(activity!!)) {
                            startAktivoFlow()
                        } else {
                            showOfflineView(true)
                        }
                    }
                } else {
                    // Reached when community is absent or the Aktivo flow is off. An inactive
                    // community with the flow on changes neither container.
                    binding.containerFeed.visibility = View.GONE
                    binding.nestedScroll.visibility = View.VISIBLE
                }

                // Added whenever mapped features exist, regardless of any ISACTIVE flag.
                binding.slidingTabs.addTab(
                    binding.slidingTabs
                        .newTab().setText(getString(R.string.challenges))
                )
                // Only the first tab added opens its page. With no active feed, challenges is
                // always shown first.
                if (!isTabAdded) {
                    isTabAdded = true
                    navigateToChallenges()
                }

                if (mappedFeatures != null) {
                    if (mappedFeatures.z != null) {
                        mappedFeatures.z.isISACTIVE?.let { active ->
                            if (mappedFeatures.z.isISACTIVE) {
                                binding.slidingTabs.addTab(
                                    binding.slidingTabs
                                        .newTab().setText(getString(R.string.leaderboard))
                                )

                                if (!isTabAdded) {
                                    isTabAdded = true
                                    navigateLeaderboard()
                                }
                            }
                        }
                    }
                }

                mappedFeatures?.event?.let { event ->
                    if (event.isISACTIVE) {
                        if (Utilities.isOnline(activity!!)) {
                            dashboardViewModel.getCommunityEventResponse().postValue(null)
                        }
                    }
                }
            }
        }





        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Routing compares the visible tab text with localized strings, so each tab's text
                // must match one of these exactly. Challenges leaves SELECTED_TAB at its previous
                // value.
                when (tab?.text) {
                    getString(R.string.feed) -> {
                        SELECTED_TAB = getString(R.string.feed)
                        navigateAktivoPWAPage("social")
                        sendGA4Events("feeds", "feeds")
                    }

                    getString(R.string.challenges) -> {
                        navigateToChallenges()
                        sendGA4Events("challenges", "challenges")
                    }

                    getString(R.string.leaderboard) -> {
                        SELECTED_TAB = getString(R.string.leaderboard)
                        navigateLeaderboard()
                        sendGA4Events("leaderboard", "leaderboard")
                    }

                    getString(R.string.events) -> {
                        SELECTED_TAB = getString(R.string.events)
                        navigateEvents()
                        sendGA4Events("events", "events")
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        });

        // Loads the next page once the scroll view reaches its bottom
        binding.nestedScroll?.viewTreeObserver?.addOnScrollChangedListener {
            // getChildAt returns null when the scroll view has no children, and the resulting
            // exception is logged here instead of crashing the scroll callback.
            try {
                // Fires only when the last child's bottom exactly equals height plus scrollY,
                // meaning the view is scrolled fully down. For example, a child bottom of 2400, a
                // height of 800 and a scrollY of 1600 give 0 and load more, while 1599 gives 1 and
                // does not.
                if (binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).bottom
                    - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
                    == 0
                ) {
                    // Page 0 means the first page is not yet loaded, so scrolling never triggers
                    // paging before it arrives.
                    if (currentPage >= 1) {
                        loadMore()
                    }
                }
            } catch (e: Exception) {
                Log.e("Exception", "" + e.localizedMessage)
            }
        }

        if (arguments != null) {
            Utilities.showLog("onCreate", "inside if noti")

            fromNotifications = requireArguments().getString("fromNotifications")
            // getInt falls back to 0 when the key is absent.
            noti_id = requireArguments().getInt("noti_id", 0)
            member_id = requireArguments().getString("member_id")
            // Cancels the notification that opened this screen. A missing id reads as 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(requireArguments().getInt("template_id_delete"))
            // Decremented once per opening with arguments. Notification 4 is cancelled only when
            // the count lands exactly on 0.
            prefHelper.notificationCount = prefHelper.notificationCount - 1

            if (prefHelper.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }
            requestModelNoti = NotificationActionRequestModel()
            requestModelNoti.setURL("NotificationActions")
            val data = NotificationActionRequestModel.NotificationActionRequestData()
            val data1: MutableList<NotificationActionRequestModel.NotificationActionRequestData> =
                ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            data1.add(data)
            requestModelNoti.setPostData(data1)

            // Setting fields after adding to data1 still works because the list holds the same
            // object reference.
            data.notificationId = requireArguments().getInt("noti_id", 0).toString()
            val actions = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actions.view = "1"
            data.actions = actions
            // Observing before posting the request ensures the action response is delivered to
            // notificationActionObserver.
            dashboardViewModel.getNotificationActionData().observe(this, notificationActionObserver)
            dashboardViewModel.getNotificationActionRequestModel().postValue(requestModelNoti)
        }

        // String?.equals accepts a null fromNotifications and returns false, so with no arguments
        // neither branch runs.
        if (fromNotifications.equals("events", ignoreCase = true)) {
            navigateEvents()
            // Tab indices are positional, so which tab 2 or 1 selects depends on which tabs were
            // added above. getTabAt returns null when there are too few tabs, and then nothing is
            // selected.
            val tabAt = binding.slidingTabs.getTabAt(2)
            tabAt?.select()
        } else if (fromNotifications.equals("leaderboard", ignoreCase = true)) {
            navigateLeaderboard()
            val tabAt = binding.slidingTabs.getTabAt(1)
            tabAt?.select()
        }

        // These three observers use the activity as lifecycle owner, while the later three use
        // this fragment.
        dashboardViewModel.getCommunityFirstTimeData()
            .observe(activity!!, checkFirsTimeObserver)

        dashboardViewModel.getCommunityGroupListData()
            .observe(activity!!, groupObserver)

        dashboardViewModel.getViewPostData().observe(activity!!, viewPostsObserver)

        dashboardViewModel.getChallengeData().observe(this, observer)
        dashboardViewModel.getCommunityEventListData().observe(this, eventObserver)
        dashboardViewModel.getGroupMemberStatus().observe(this, groupStatusObserver)

        binding.includeInactive.lblConnectPeers.setOnClickListener {
            communityEvent(mGAUtils.Label().CONNECT_PEERS)
        }


        binding.includeInactive.lblChallengeEachother.setOnClickListener {
            communityEvent(mGAUtils.Label().CHALLENGE_OTHERS)
        }

        binding.includeInactive.doctorEvents.setOnClickListener {
            communityEvent(mGAUtils.Label().DISCOVER_EVENTS)
        }
        binding.includeInactive.lblStayMotivated.setOnClickListener {
            communityEvent(mGAUtils.Label().STAY_MOTIVATED)
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            TordaZa.startScreen(CommunityFragment::class.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The flag is cleared before reloading, so each set triggers exactly one reload.
        if (updateFeed) {
            updateFeed = false

            if (Utilities.isOnline(activity!!)) {
                startAktivoFlow()
            } else {
                showOfflineView(true)
            }
        }
    }

    companion object {
        /**
         * This lives in the companion, so one flag is shared by every instance and survives
         * fragment recreation.
         */
        var updateFeed: Boolean = false
    }

}
