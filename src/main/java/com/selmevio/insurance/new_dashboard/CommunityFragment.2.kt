package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.customViews.MyMarkerView
import com.selmevio.insurance.databinding.FragmentCommunityBinding
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.new_dashboard.community.GroupAdapter
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class CommunityFragment: Fragment(), CommunityNavigation, ExploreGroupsRecyclerAdapter.GroupListingAdapterListener,
    FeedAdapter.FeedAdapterListener {

    private var _binding: FragmentCommunityBinding? = null

    /**
     * Throws if read before the view is created or after _binding is cleared, so only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    private var markerView: MyMarkerView? = null

    private val mGAUtils = GAUtils()

    private var groupAdapter: GroupAdapter? = null

    /**
     * Ten avatar drawables; any index into this array must stay within 0..9.
     */
    private var imageId = intArrayOf(
        R.drawable.ic_avatars_1,
        R.drawable.ic_avatars_2,
        R.drawable.ic_avatars_3,
        R.drawable.ic_avatars_4,
        R.drawable.ic_avatars_5,
        R.drawable.ic_avatars_6,
        R.drawable.ic_avatars_7,
        R.drawable.ic_avatars_8,
        R.drawable.ic_avatars_9,
        R.drawable.ic_avatars_10
    )

    private val dashboardViewModel: DashboardViewModel by viewModel()

    private lateinit var groupData: List<CommunityAllGroupResponseModel.CommumityGroups>

    private var isFirstTimeUser: Boolean = false
    lateinit var prefHelper: PrefHelper
    private var noti_id: Int? = 0
    private var groupID: String? = null
    private var groupDataPosition = 0

    private lateinit var allGroupAdapter: ExploreGroupsRecyclerAdapter
    private var memberShipStatus = 0

    private var fromNotifications = ""
    private var member_id = ""
    private var fromNotificationsTray = ""
    private var path = "steps"
    private var loading = true
    private var SELECTED_TAB = ""

    private var aktivoLiteFragment: Fragment? = null
    private var fromChangeAvatar = false
    private var isCheckAktivoIdFlow = false
    private var mCropFileUri: Uri? = null
    private var p = 0

    /**
     * Handles the response to a join or leave request for the group at groupDataPosition.
     */
    private val groupStatusObserver =
        Observer<Resource<GroupFeedsResponse>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    // Only code 1 counts as success; a missing body is treated as a failure.
                    val isSuccess = it.data?.code == 1
                    if (isSuccess) {
                        // With "joinleave", the group detail screen opens; otherwise the Aktivo
                        // flow starts, but only when the device is online.
                        if (myGroupsCalledFrom.equals("joinleave")) {
                            // Launched on the activity with request code -1, which Android treats
                            // as a plain start, so no result is delivered back for this launch.
                            activity?.startActivityForResult(
                                Intent(
                                    activity, GroupDetailActivity::class.java
                                ).apply {
                                    putExtra(
                                        "group_id",
                                        groupID
                                    )
                                    putExtra(
                                        "position",
                                        groupDataPosition
                                    )
                                }, -1, null
                            )

                        } else if (Utilities.isOnline(activity!!)) {
                            startAktivoFlow()
                        }
                        // Flips the stored status locally instead of refetching: 1 becomes 0,
                        // anything else becomes 1. groupData must already be set and
                        // groupDataPosition must be in range, or this throws.
                        if (memberShipStatus == 1) {
                            groupData.get(groupDataPosition).membershipStatus = 0
                        } else {
                            groupData.get(groupDataPosition).membershipStatus = 1
                        }
                        // The list adapter is refreshed only when the groups are not shown
                        // horizontally.
                        if (!groupHorizontal)
                            allGroupAdapter.notifyDataSetChanged()
                    } else {
                        // A failure response without a message shows nothing to the user.
                        it.message?.let { message ->
                            showError(
                                message, "group_member_status"
                            )
                        }
                    }
                }
                // ERROR resources must carry a message; a null message throws here, as in the
                // other observers below.
                Status.ERROR -> showError(
                    it.message!!, "group_member_status"
                )
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(activity, getString(R.string.please_wait))
                }
            }
        }

    private var groupHorizontal = false
    private var showHideRvGroup = false

    private val observer = Observer<Resource<ChallengeResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                setChallengeData(it.data)
            }
            Status.ERROR -> showError(it.message!!, "challenge")
            Status.LOADING -> {
                showLoading("challenge")
            }
        }
    }

    private val browseProdctObserver =
        Observer<Resource<ForgotUsernameOTPModel>> {
            when (it.status) {
                Status.SUCCESS -> {
                    parseBrowseData(
                        it.data
                    )

                }
                Status.ERROR -> showError(
                    it.message!!, "browse_product"
                )
                Status.LOADING -> {
                    showLoading("browse_product")
                }
            }
        }

    private val groupObserver =
        Observer<Resource<CommunityAllGroupResponseModel>> {
            when (it.status) {
                Status.SUCCESS -> setGroupData(it.data)
                Status.ERROR -> showError(it.message!!, "groups")
                Status.LOADING -> showLoading("groups")
            }
        }

    private var groupResponse: CommunityAllGroupResponseModel.AllGroupData? = null

    private val eventObserver =
        Observer<Resource<CommunityEventResponse>> {
            when (it.status) {
                Status.SUCCESS -> {
                    setEventData(it.data)
                }
                Status.ERROR -> {
                    binding.apply {
                        rvEvents.visibility = View.GONE
                        vwEventRetry.visibility = View.VISIBLE
                        vwEventLoader.visibility = View.GONE
                    }
                    // Anchors img_refer_friend to the bottom of vwEvents, so its position no
                    // longer depends on rvEvents, which was just hidden.
                    ConstraintSet().apply {
                        clone(
                            binding.containerEvents
                        )
                        connect(
                            R.id.img_refer_friend,
                            ConstraintSet.TOP,
                            R.id.vwEvents,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(
                            binding.containerEvents
                        )
                    }
                }
                // Loading is not shown for events; the event views keep their current state until
                // a result arrives.
                Status.LOADING -> {
                }
            }
        }



    private val notificationActionObserver =
        Observer<Resource<NotificationActionResponseModel>> {
            when (it.status) {
                Status.SUCCESS -> {
                    setNotificationActionData(it.data)
                }
                Status.ERROR -> showError(
                    it.message!!, "notification_action"
                )
                // Notification actions run without any loading indicator.
                Status.LOADING -> {
                }
            }
        }

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private var iamInitialized = false
    private var isRemovePic: Boolean = false

    private val leaderboardStepsObserver =
        Observer<Resource<LeaderboardResponseModel>> {
            when (it.status) {
                Status.SUCCESS -> setLeaderboardStepsData(it.data)
                // The error and loading tags come from the view model's current path, so path must
                // hold a value whenever this observer fires.
                Status.ERROR -> showError(
                    it.message!!, dashboardViewModel.path.value!!
                )
                Status.LOADING -> showLoading(dashboardViewModel.path.value!!)
            }
        }

    private val viewPostsObserver =
        Observer<Resource<GroupFeedsResponse>> {
            when (it.status) {
                Status.SUCCESS -> setViewPostsData(it.data)
                Status.ERROR -> showError(it.message!!, "view_posts")
                Status.LOADING -> showLoading("view_posts")
            }

        }
    private val stepsChartObserver = Observer<Resource<LeaderBoardChartResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> setLeaderboardStepsChartData(it.data)
            Status.ERROR -> showError(it.message!!, "chart_steps")
            Status.LOADING -> showLoading("chart_steps")
        }
    }

    private val checkFirsTimeObserver = Observer<Resource<CommunityFirstTimeLoginResponse>> {
        when (it.status) {
            Status.SUCCESS -> setCheckFirstTimeData(it.data)
            Status.ERROR -> showError(
                it.message!!, "community_first_time"
            )
            Status.LOADING -> showLoading("community_first_time")
        }
    }

    private var isCachedRespAvailable = false
    private var isCachedRespCalAvailable = false
    private var isCachedChartRespAvailable = false
    private var mPaginatedTS: String? = null

    private var updatedOn = ""
    private var pathToSend = ""
    private var myGroupsCalledFrom = ""

    /**
     * Lives on the class, not an instance, so every CommunityFragment in the process shares this
     * flag.
     */
    companion object {
        var updateFeed = false
    }

    private var feedsAdapter: FeedAdapter? = null
    lateinit var entities: ArrayList<GroupFeedsResponse.Feed>

    private var rvChallenge: RecyclerView? = null

    private var UPLOADING_IMAGE: File? = null
    private var UPLOAD_AVATAR: File? = null

    private var deleteAtPosition: Int? = null
    private var likePosition: Int? = null

    /**
     * Request codes 99, 100 and 101 are distinct so that each result can be routed to its own
     * handler.
     */
    private val IMG_CHOOSER_REQUEST_CODE = 99

    private val deleteUserFeedObserver =
        Observer<Resource<GroupDetailResponse>> {
            when (it.status) {
                Status.SUCCESS ->
                    setDeleteUserFeedData(
                        it.data
                    )

                Status.ERROR -> showError(it.message!!, "delete_user_feed")
                Status.LOADING -> showLoading("delete_user_feed")
            }
        }
    private var totalLikes: Int? = null

    private val likeFeedObserver = Observer<Resource<GroupDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> setFeedLikeData(it.data)
            Status.ERROR -> showError(it.message!!, "like_feed")
            Status.LOADING -> showLoading("like_feed")
        }
    }
    private var mCompositeDisposable: CompositeDisposable? = null

    private var aktivoPWAScreenCode = ""
    private var isAktivoUserAuthenticated = false
    private var dialog: Dialog? = null


    private var requestModelNoti: NotificationActionRequestModel? = null


    /**
     * Tells which permission problem is being handled: Google Fit access, or activity recognition
     * that was denied once or denied permanently.
     */
    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }

    /**
     * Starts as a plain denial until a check sets the real case.
     */
    private var permissionEnum: PermissionEnum = PermissionEnum.ACTIVITY_RECOGNITION_DENIED

    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101

    private val PACKAGE = "package"
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100

    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                // Responses that arrive while the fragment is not visible are ignored. A success
                // with no data shows the feed error layout, the same as ERROR.
                if (isVisible) {
                    if (it.data?.data != null) {
                        it.data?.data
                    } else {
                        showFeedErrorLayout(true)
                    }
                }
            }
            Status.ERROR -> showFeedErrorLayout(true)
            Status.LOADING -> {

            }
        }
    }

    /**
     * This is an instance member, so it needs an existing fragment to call it. It returns a new
     * fragment that carries the bundle as its arguments and leaves this one unchanged.
     */
    fun newInstance(bundle: Bundle): CommunityFragment {
        val fragment = CommunityFragment()
        fragment.arguments = bundle
        return fragment
    }
}
