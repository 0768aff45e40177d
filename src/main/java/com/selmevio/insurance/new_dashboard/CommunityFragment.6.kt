package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.content.Intent
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.CommunityLandingActivity
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupListingDataProvider
import com.selmevio.insurance.R
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.new_dashboard.community.ChallengeAdapter
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.new_dashboard.community.EventAdapter
import com.selmevio.insurance.new_dashboard.community.GroupAdapter
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

class CommunityFragment : Fragment(), CommunityNavigation,
    ExploreGroupsRecyclerAdapter.GroupListingAdapterListener,
    FeedAdapter.FeedAdapterListener {

    private var currentPage: Int = 1
    private var groupHorizontal: Boolean = true
    private var groupAdapter: GroupAdapter? = null
    private var allGroupAdapter: ExploreGroupsRecyclerAdapter? = null
    private lateinit var rvChallenge: RecyclerView

    private fun getBrowsableData() {
        if (Utilities.isInternetAvailable(context)) {
            // The posted value is null; observers are notified of the post itself. postValue
            // delivers on the main thread, so several posts before delivery collapse into one.
            getDashboardViewModel().browseProduct.postValue(null)
        } else {
            // Without a connection, browsing shows a snackbar and leaves the offline layout alone,
            // unlike the other loaders.
            val snackbar = Snackbar.make(
                getBinding().container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private var loading: Boolean = false
    private fun setViewOffline() {
        getBinding().llNoInternet.noInternetLayout.visibility = View.VISIBLE
    }

    var imageId: IntArray = intArrayOf()
    private fun getAllData() {
        if (Utilities.isInternetAvailable(context)) {
            // The offline layout is hidden before the request, so a view left offline earlier
            // recovers once a connection returns.
            getBinding().llNoInternet.noInternetLayout.visibility = View.GONE
            TransitionManager.beginDelayedTransition(getBinding().container)
            getDashboardViewModel().challengeResponse.postValue(null)
        } else {
            setViewOffline()
        }
    }

    fun getChallangeData(view: View) {
        if (Utilities.isInternetAvailable(context)) {
            getDashboardViewModel().challengeResponse.postValue(null)
        } else {
            setViewOffline()
        }
    }

    private fun getEvents() {
        if (Utilities.isInternetAvailable(context)) {
            getDashboardViewModel().communityEventResponse.postValue(null)
        } else {
            setViewOffline()
        }
    }

    private fun setMappedViews() {
        if (getPrefHelper() != null) {
            val mappedFeatures =
                getPrefHelper().mappedFeatures
            if (mappedFeatures != null) {
                if (mappedFeatures.community != null) {
                    mappedFeatures.community.isISACTIVE
                }

                if (mappedFeatures.rf != null) {
                    mappedFeatures.rf.isISACTIVE
                }

                if (mappedFeatures.challenge != null) {
                    mappedFeatures.challenge.isISACTIVE
                }

                // Events are requested when the feature is active or not configured at all
                if (mappedFeatures.event != null) {
                    if (mappedFeatures.event.isISACTIVE)
                        getDashboardViewModel().communityEventResponse.postValue(
                            null
                        )
                } else {
                    getDashboardViewModel().communityEventResponse.postValue(
                        null
                    )
                }

                if (mappedFeatures.z != null) {
                    mappedFeatures.z.isISACTIVE
                }
            }
        }
    }

    private fun getGroupData() {
        if (Utilities.isInternetAvailable(context)) {
            getDashboardViewModel().groupListRequestParamModel.postValue(
                GroupRequestModel(
                    null,
                    1,
                    5,
                    1,
                    null
                )
            )
        } else {
            setViewOffline()
        }
    }

    private fun navigateToCommunityFeed(type: String) {
        if (activity != null) {
            val intent = Intent(
                activity,
                CommunityLandingActivity::class.java
            ).apply {
                putExtra("toShow", type)
            }
            // The request code is negative, so no result comes back from CommunityLandingActivity.
            // The call is made on the host activity, not the fragment.
            requireActivity().startActivityForResult(intent, -1, null)
        }
    }

    /**
     * A response counts as successful only when its code is 1; any other code or a null response
     * goes to showError with type "challenge", which has no branch there, so only an
     * "Unauthorised" message has a visible effect. rvChallenge must be initialised before this
     * runs.
     */
    private fun setChallengeData(data: ChallengeResponse?) {
        if (data != null && data.code == 1) {
            val list = data.data.toList()
            // An empty challenge list hides the carousel instead of showing an empty row.
            if (list.size > 0) {
                TransitionManager.beginDelayedTransition(getBinding().container)
                rvChallenge.visibility = View.VISIBLE
                rvChallenge.adapter = activity?.let {
                    ChallengeAdapter(
                        it,
                        data.data.toList(),
                        this@CommunityFragment
                    )
                }
            } else
                rvChallenge.visibility = View.GONE

        } else {
            showError(getString(R.string.respnse_fail), "challenge")
        }
    }

    private var groupResponse: CommunityAllGroupResponseModel.AllGroupData? = null
    private fun setGroupData(data: CommunityAllGroupResponseModel?) {

        // The raw group data is stored before the null and code checks, so a failed or null
        // response also overwrites groupResponse.
        groupResponse = data?.data

        if (data != null) {
            // Nothing is drawn while the fragment is hidden; that case falls through to showError,
            // which also returns early unless the fragment is visible.
            if (data.code == 1 && isVisible) {
                TransitionManager.beginDelayedTransition(getBinding().container)
                groupData = data.data.groups
                if (data.data.groups != null && data.data.groups.size > 0) {
                    // The shared provider list is cleared only when currentPage is 2, so on every
                    // other page the new groups are appended to what is already there.
                    if (currentPage == 2)
                        GroupListingDataProvider.getInstance().groups.clear()
                    for (i in 0 until data.data.groups.size) {
                        // isExist skips groups already held by the provider, so a repeated
                        // response adds no duplicates.
                        if (!isExist(
                                data.data.groups[i]
                            )
                        ) {
                            GroupListingDataProvider.getInstance().groups.add(
                                data.data.groups[i]
                            )
                        }
                    }
                } else {
                    // An empty or null page clears the loading flag.
                    loading = false
                }

                val list = ArrayList<CommunityAllGroupResponseModel.CommumityGroups>()
                // Vertical mode hands the full, unmarked group list to
                // ExploreGroupsRecyclerAdapter; only horizontal mode sets type and caps the count.
                if (!groupHorizontal) {
                    allGroupAdapter = activity?.let {
                        ExploreGroupsRecyclerAdapter(
                            it,
                            data.data.groups,
                            this@CommunityFragment
                        )
                    }!!
                } else {
                    // Horizontal mode shows at most four groups; the fourth one gets type 1
                    if (data.data.groups.size > 3) {
                        // With more than three groups only indices 0 to 3 are shown. For 7 groups
                        // the list holds 4 entries with types 0, 0, 0, 1; groups 4 to 6 are left
                        // out and their type is not touched.
                        for (i in 0..3) {
                            if (i == 3) {
                                data.data.groups[i].type = 1
                            } else {
                                data.data.groups[i].type = 0
                            }
                            list.add(data.data.groups[i])
                        }
                        groupAdapter = activity?.let {
                            GroupAdapter(
                                it,
                                list,
                                this@CommunityFragment
                            )
                        }!!
                    } else {
                        // With three or fewer groups every one is shown and marked type 0, so no
                        // entry gets type 1.
                        for (i in 0 until data.data.groups.size) {
                            data.data.groups[i].type = 0
                        }

                        groupAdapter = activity?.let {
                            GroupAdapter(
                                it,
                                data.data.groups.toList(),
                                this@CommunityFragment
                            )
                        }!!
                    }
                }
            } else
                try {
                    showError(getString(R.string.respnse_fail), "groups")
                } catch (e: Exception) {
                    e.printStackTrace()
                }


        } else
            try {
                showError(getString(R.string.respnse_fail), "groups")
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    var dialog: Dialog? = null

    private fun setEventData(data: CommunityEventResponse?) {
        if (data != null && data.code == 1) {
            if (data.data.toList().size > 0) {
                val mappedFeatures =
                    getPrefHelper().mappedFeatures

                if (mappedFeatures != null) {

                    // The events tab and retry handler are set up only when the event feature is
                    // mapped and active, though the events list below is filled either way.
                    if (mappedFeatures.event != null && mappedFeatures.event.isISACTIVE) {

                        // Add the events tab once
                        val tabs: TabLayout = getBinding().slidingTabs
                        // A tab is added only when the last tab is not already titled events, so
                        // repeated responses add it once. With no tabs at all, nothing is added.
                        val count = tabs.tabCount
                        if (count >= 1) {
                            if (tabs.getTabAt(count - 1)?.text.toString() != getString(
                                    R.string.events
                                )
                            )
                                tabs.addTab(
                                    tabs.newTab().setText(
                                        getString(R.string.events)
                                    )
                                )

                        }

                        // The listener is replaced on each successful response; only the latest
                        // one is kept.
                        getBinding().btnRetryEvent.setOnClickListener {
                            if (Utilities.isOnline(activity!!))
                                getDashboardViewModel().communityEventResponse.postValue(
                                    null
                                )
                            else {
                                val snackbar = Snackbar.make(
                                    getBinding().container,
                                    getString(R.string.no_internet_text),
                                    Snackbar.LENGTH_LONG
                                )
                                snackbar.action(
                                    getString(R.string.ok),
                                    R.color.orangeIndicator
                                ) {
                                    snackbar.dismiss()
                                }
                                snackbar.show()
                            }
                        }

                    }
                }

                // img_refer_friend is anchored below whichever events view is visible: rvEvents
                // here, containerNoEvent when the list is empty, vwEvents on failure or while
                // loading.
                val cs = ConstraintSet()
                cs.clone(getBinding().containerEvents)

                cs.connect(
                    R.id.img_refer_friend,
                    ConstraintSet.TOP,
                    R.id.rvEvents,
                    ConstraintSet.BOTTOM
                )
                cs.applyTo(getBinding().containerEvents)
                getBinding().vwEventRetry.visibility = View.GONE
                getBinding().vwEventLoader.visibility = View.GONE
                TransitionManager.beginDelayedTransition(getBinding().container)

                getBinding().rvEvents.visibility = View.VISIBLE

                getBinding().rvEvents.adapter = activity?.let {
                    EventAdapter(
                        it,
                        data.data.toList(),
                        this@CommunityFragment
                    )
                }


            } else {
                getBinding().rvEvents.visibility = View.GONE
                getBinding().containerNoEvent.visibility = View.VISIBLE
                getBinding().vwEventLoader.visibility = View.GONE
                getBinding().vwEventRetry.visibility = View.GONE
                val cs = ConstraintSet()
                cs.clone(getBinding().containerEvents)
                // 3 and 4 are the values of ConstraintSet.TOP and ConstraintSet.BOTTOM.
                cs.connect(
                    R.id.img_refer_friend, 3,
                    R.id.containerNoEvent,
                    4
                )
                cs.applyTo(getBinding().containerEvents)

            }
        } else {
            // A null response or a code other than 1 shows the retry view, not the empty-state
            // container.
            getBinding().rvEvents.visibility = View.GONE
            getBinding().containerNoEvent.visibility = View.GONE
            getBinding().vwEventRetry.visibility = View.VISIBLE
            getBinding().vwEventLoader.visibility = View.GONE
            val cs = ConstraintSet()
            cs.clone(getBinding().containerEvents)
            cs.connect(
                R.id.img_refer_friend, 3,
                R.id.vwEvents,
                4
            )
            cs.applyTo(getBinding().containerEvents)

        }
    }

    /**
     * The progress dialogs opened here for "delete_user_feed" and "user_profile_pic" are closed in
     * the matching branches of showError. "view_posts" and "my_groups" show nothing.
     */
    private fun showLoading(type: String) {
        when (type) {
            "delete_user_feed" -> {
                DialogUtility.showProgressDialog(
                    activity!!, "Deleting Feed..."
                )
            }
            "view_posts" -> {

            }
            "user_profile_pic" -> {
                DialogUtility.showProgressDialog(
                    activity!!, "Loading...."
                )
            }


            "my_groups" -> {

            }

            "browse_product" -> {
                getBinding().includeInactive.inactiveViewLoader.visibility = View.VISIBLE

            }
            "events" -> {
                // Showing the loader hides the retry view and anchors img_refer_friend below
                // vwEvents, the same anchor used on failure.
                getBinding().vwEventLoader.visibility = View.VISIBLE
                getBinding().vwEventRetry.visibility = View.GONE
                val cs = ConstraintSet()
                cs.clone(getBinding().containerEvents)

                cs.connect(
                    R.id.img_refer_friend,
                    ConstraintSet.TOP,
                    R.id.vwEvents,
                    ConstraintSet.BOTTOM
                )
                cs.applyTo(getBinding().containerEvents)
            }
        }
    }

    private var groupData: List<CommunityAllGroupResponseModel.CommumityGroups>? = null


    private fun showError(
        message: String,
        type: String
    ) {
        // Errors that arrive while the fragment is not visible are dropped, including closing any
        // open progress dialog.
        if (isVisible) {

            // An "Unauthorised" message opens the session-expired dialog whatever the type, before
            // any per-type handling.
            if (message == "Unauthorised") {

                Utilities.showSessionExpiredDialog(activity)

            } else {
                when (type) {

                    "delete_user_feed" -> {
                        DialogUtility.dismissProgressDialog()
                        val snackbar = Snackbar.make(
                            getBinding().container,
                            getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator
                        ) {
                            snackbar.dismiss()
                        }
                        snackbar.show()

                    }

                    "view_posts" -> {

                    }
                    "user_profile_pic" -> {
                        DialogUtility.dismissProgressDialog()
                        val snackbar = Snackbar.make(
                            getBinding().container,
                            getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator
                        ) {
                            snackbar.dismiss()
                        }
                        snackbar.show()

                    }
                    "group_member_status" -> {
                        DialogUtility.dismissProgressDialog()
                        Snackbar.make(
                            getBinding().container, getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        ).show()

                    }

                    "my_groups" -> {
                        if (isVisible)
                            showOfflineView(false)
                    }
                    "browse_product" -> {

                        getBinding().includeInactive.inactiveViewLoader.visibility = View.GONE
                        Snackbar.make(
                            getBinding().container,
                            getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        ).show()

                    }

                    "community_first_time" -> {

                    }
                    "groups" -> {

                        if (isVisible)
                            showOfflineView(false)

                    }

                }
            }

        }
    }

}
