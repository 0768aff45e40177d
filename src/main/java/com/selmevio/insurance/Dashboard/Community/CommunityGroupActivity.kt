/*
 * Shows community groups in two vertical lists, joined and not yet joined, loaded ten at a time
 * through DashboardViewModel LiveData. onCreate posts the page-1 request. groupObserver passes
 * each result to setGroupData, which appends the groups to the shared GroupListingDataProvider
 * list and splits them between the two lists. The adapter callback lastItemVisible asks for later
 * pages, guarded by the loading flag and counted by currentPage. onJoinLeaveGroupClicked either
 * opens GroupDetailActivity straight away or posts a join request, whose result arrives in
 * groupStatusObserver.
 */
package com.selmevio.insurance.Dashboard.Community

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupListingDataProvider
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.CommunityGroupActivityBinding
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the adapter's listener for taps and for scrolling to the end, and as a swipe-refresh
 * listener.
 */
class CommunityGroupActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener,
    ExploreGroupsRecyclerAdapter.GroupListingAdapterListener {

    var recyclerAdapter: ExploreGroupsRecyclerAdapter? = null
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    private var groupID: String = ""
    /**
     * Holds groups whose membershipStatus is null or anything but -1. Both lists are created in
     * onCreate before the observer is registered, so setGroupData never reads an uninitialised
     * lateinit.
     */
    private lateinit var groupsJoinedList: ArrayList<CommunityAllGroupResponseModel.CommumityGroups>
    /**
     * Holds groups whose membershipStatus is exactly -1. Groups accumulate here across pages and
     * are never cleared by this class.
     */
    private lateinit var groupsUnJoinedList: ArrayList<CommunityAllGroupResponseModel.CommumityGroups>
    // onCreate asks for page 1, so paging goes on from page 2.
    private var currentPage = 2
    /**
     * While true, lastItemVisible may ask for another page. It is cleared before each request and
     * set again by setGroupData. An empty or missing group list, or a "groups" error, leaves it
     * false, which stops further paging.
     */
    private var loading: Boolean = true
    private var membershipStatus = 0
    /**
     * Sent to GroupDetailActivity as the "position" extra, together with groupID, when a group is
     * opened directly or after a successful join.
     */
    private var groupDataPosition = 0
    private var prefHelper: PrefHelper? = null
    private lateinit var binding: CommunityGroupActivityBinding

    /**
     * Maps each Resource state to the loader, retry view and section labels. On loading, only the
     * spinner is visible.
     */
    private val groupObserver = Observer<Resource<CommunityAllGroupResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> setGroupData(it.data)
            // Throws if an error Resource arrives without a message.
            Status.ERROR -> showError(it.message!!, "groups")
            Status.LOADING -> {
                binding.vwGroupsLoader.visibility = (View.VISIBLE)
                binding.vwGroupsRetry.visibility = (View.GONE)
                binding.lblMyGroups.visibility = (View.GONE)
                binding.lblJoinAGroup.visibility = (View.GONE)
            }
        }
    }

    /**
     * A code of 1 counts as success, and any other code, or null data, shows the retry view. For
     * example, a page whose statuses are 1, -1 and null adds two groups to the joined list and one
     * to the unjoined list.
     */
    private fun setGroupData(data: CommunityAllGroupResponseModel?) {
        // Set back to true first so the next page can be requested. The branches below clear it
        // again when the page brings no groups.
        loading = true
        if (data?.code == 1) {
            binding.vwGroupsLoader.visibility = (View.GONE)
            binding.vwGroupsRetry.visibility = (View.GONE)
            binding.lblMyGroups.visibility = (View.VISIBLE)
            binding.lblJoinAGroup.visibility = (View.VISIBLE)
            data.data?.groups?.let {
                if (it.size > 0) {
                    // currentPage is still 2 only until the first scroll-triggered request raises
                    // it, so only the first-page response empties the shared provider list before
                    // adding to it.
                    if (currentPage == 2) {
                        GroupListingDataProvider.getInstance().getGroups().clear()
                    }
                    for (i in it.indices) {
                        GroupListingDataProvider.getInstance().getGroups().add(it[i])
                        // A null status is treated as joined, just like any value other than -1.
                        if (it[i].membershipStatus != null) {
                            if (it[i].membershipStatus != -1) {
                                groupsJoinedList.add(it[i])
                            } else {
                                groupsUnJoinedList.add(it[i])
                            }
                        } else {
                            groupsJoinedList.add(it[i])
                        }
                    }
                } else {
                    loading = false
                }
            } ?: run {
                loading = false
            }

            // A new adapter over the whole accumulated list is set on every successful response,
            // so the earlier pages stay visible. An empty list hides its section label.
            if (groupsUnJoinedList.size > 0) {
                binding.recylerJoinGroup.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val adapter = ExploreGroupsRecyclerAdapter(
                    this,
                    groupsUnJoinedList,
                    this@CommunityGroupActivity
                )
                binding.recylerJoinGroup.adapter = adapter
                binding.lblJoinAGroup.visibility = View.VISIBLE
            } else {
                binding.lblJoinAGroup.visibility = View.GONE
            }
            if (groupsJoinedList.size > 0) {
                binding.recylerMyGroups.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val adapter =
                    ExploreGroupsRecyclerAdapter(
                        this,
                        groupsJoinedList,
                        this@CommunityGroupActivity
                    )
                binding.recylerMyGroups.adapter = adapter
                binding.lblMyGroups.visibility = View.VISIBLE
            } else {
                binding.lblMyGroups.visibility = View.GONE
            }
        } else {
            binding.vwGroupsLoader.visibility = (View.GONE)
            binding.vwGroupsRetry.visibility = (View.VISIBLE)
            binding.lblMyGroups.visibility = (View.GONE)
            binding.lblJoinAGroup.visibility = (View.GONE)
        }


    }

    /**
     * Only the "groups" type changes views and clears the loading flag. Other types change nothing.
     */
    private fun showError(message: String, type: String) {
        if (type == "groups") {
            loading = false
            binding.vwGroupsLoader.visibility = (View.GONE)
            binding.vwGroupsRetry.visibility = (View.VISIBLE)
            binding.lblMyGroups.visibility = (View.GONE)
            binding.lblJoinAGroup.visibility = (View.GONE)
        }
    }

    /**
     * Registered only when a join is requested. A progress dialog covers the call. A response code
     * of 1 opens the detail screen for the stored groupID and position, then finishes this
     * activity.
     */
    private val groupStatusObserver = Observer<Resource<GroupFeedsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) {
                    val intent = Intent(
                        this,
                        GroupDetailActivity::class.java
                    )
                    intent.putExtra("group_id", groupID)
                    intent.putExtra("position", groupDataPosition)
                    startActivity(intent)
                    finish()
                } else {
                    if (it.message != null) {
                        // With a type other than "groups", showError leaves every view as it is,
                        // so a failed join only dismisses the dialog.
                        showError(it.message, "group_member_status")
                    }
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "group_member_status")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.please_wait)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityGroupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        // Shows a back arrow in the included toolbar that simply finishes the activity.
        binding.include.toolbarTitle.text = "All Groups"
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            finish()
        }
        groupsJoinedList = ArrayList()
        groupsUnJoinedList = ArrayList()
        dashboardViewModel.communityGroupListData.observe(this, groupObserver)
        // When offline, no request is posted and the views keep their layout defaults. The loading
        // flag stays true, so a later scroll to the end can still ask for a page.
        if (Utilities.isOnline(this)) {
            // Page 1 of size 10 is requested without a membership id. Later pages pass the stored
            // membership id.
            dashboardViewModel.groupListRequestParamModel.postValue(
                GroupRequestModel(
                    null,
                    1,
                    10
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is best effort. Any exception is printed and ignored, so resuming never
        // fails because of it.
        try {
            TordaZa.startScreen("GroupFragment")
        } catch (Ex: java.lang.Exception) {
            Ex.printStackTrace()
        }
    }

    /**
     * Empties the shared group list and resets paging, so the next scroll asks for page 2 again
     * and the next response starts the list afresh. When offline, nothing changes.
     */
    override fun onRefresh() {
        if (Utilities.isOnline(this)) {
            if (GroupListingDataProvider.getInstance()
                    .getGroups() != null && GroupListingDataProvider.getInstance()
                    .getGroups().size > 0
            ) {
                GroupListingDataProvider.getInstance().getGroups().clear()
                recyclerAdapter!!.notifyDataSetChanged()
            }
            loading = true
            currentPage = 2
        }
    }

    /**
     * Scans the shared provider list in order and returns true at the first element equal to the
     * argument under equals().
     */
    private fun isExist(strNama: CommunityAllGroupResponseModel.CommumityGroups): Boolean {
        for (i in 0 until GroupListingDataProvider.getInstance().getGroups().size) {
            if (GroupListingDataProvider.getInstance().getGroups()[i] == strNama) {
                return true
            }
        }
        return false
    }

    override fun onJoinLeaveGroupClicked(groupid: String?, pos: Int, status: Int) {
        // Throws if the adapter passes a null id.
        groupID = groupid!!
        membershipStatus = status
        groupDataPosition = pos
        // Status 1 (a joined group) logs a visit and opens the group. No membership request is sent.
        if (status == 1) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "visit group",
                null
            )
            val intent = Intent(this, GroupDetailActivity::class.java)
            intent.putExtra("group_id", groupID)
            intent.putExtra("position", groupDataPosition)
            startActivity(intent)
        } else {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "join now",
                null
            )
            if (Utilities.isOnline(this)) {
                // Registering the same observer for the same owner again has no extra effect in
                // LiveData, so repeated taps do not stack observers.
                dashboardViewModel.groupMemberStatus.observe(
                    this, groupStatusObserver
                )
                dashboardViewModel.communityChangeGroupStatus.postValue(
                    JoinGroupRequestModel(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                        groupid,
                        true
                    )
                )
            }
        }
    }

    /**
     * Fires only if the last row is visible and no page is pending. For example, after onCreate
     * currentPage is 2, so the first trigger asks for page 2, raises currentPage to 3 and keeps
     * loading false until that response sets it back to true.
     */
    override fun lastItemVisible(isVisible: Boolean) {
        if (isVisible && loading) {
            // Cleared even when offline, so no further page is requested until a response or
            // onRefresh sets the flag again.
            loading = false
            if (Utilities.isOnline(this)) {
                Log.e("DOUBLE", "above" + currentPage);
                dashboardViewModel.groupListRequestParamModel.postValue(
                    GroupRequestModel(
                        prefHelper?.getMembershipId()!!,
                        currentPage,
                        10
                    )
                )
                currentPage += 1
                Log.e("DOUBLE", "above increment" + currentPage);
            }
        }
    }
}
