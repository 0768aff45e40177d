/*
 * Drives the community screen: tabs for feed, challenges, leaderboard and events are added
 * according to the mapped feature flags in PrefHelper, and each tab toggles which container is
 * visible and posts a request into DashboardViewModel. Replies return through the Observer fields,
 * which pass SUCCESS to a set...Data method and ERROR or LOADING to showError and showLoading,
 * keyed by a type string. Leaderboard and chart replies are stored in CacheManager, and a cached
 * copy is drawn before the network reply arrives. Click callbacks stash state such as groupID,
 * likePosition or deleteAtPosition, which the matching observer reads when its reply lands.
 */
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
import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.animation.AnimationUtils
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.Community.CommunityGroupActivity
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.CacheManager
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.leaderboard.LeaderboardStepsCalorieActivity
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GetDeviceListRequestModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.utils.GenericCallBack
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.selmevio.insurance.models.MappedFeatures
import com.google.android.material.tabs.TabLayout
import com.tordaza.TordaZa
import android.transition.TransitionManager
import com.selmevio.insurance.Dashboard.Community.CommunityLandingActivity
import com.selmevio.insurance.Dashboard.Community.detail.GroupListingDataProvider
import com.selmevio.insurance.new_dashboard.community.ChallengeAdapter
import com.selmevio.insurance.new_dashboard.community.EventAdapter
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel
import android.graphics.Bitmap
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import com.selmevio.insurance.Dashboard.Community.CommunityIntroActivity
import com.selmevio.insurance.Dashboard.Community.ImagePickerActivity
import com.selmevio.insurance.Dashboard.Community.UploadAvatarGridAdapter
import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.entity.CommunityLikeFeedEntitiy
import com.selmevio.insurance.Dashboard.Community.entity.CommunityViewPost
import com.selmevio.insurance.models.CommunityViewPostRequestModel
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.CommunityChallenges
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.selmevio.insurance.utils.Encryption
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.koin.dsl.module

/**
 * Passes itself as the listener to the adapters it builds (ChallengeAdapter, EventAdapter,
 * GroupAdapter, ExploreGroupsRecyclerAdapter), so taps in those lists arrive at the override
 * methods of this class. Most of those overrides only record the tapped item and post a request.
 * The visible change happens later, in the observer for that request.
 */
class CommunityFragment: Fragment(), CommunityNavigation, ExploreGroupsRecyclerAdapter.GroupListingAdapterListener,
    FeedAdapter.FeedAdapterListener {

    private var _binding: FragmentCommunityBinding? = null

    /**
     * Non-null view of _binding, which onCreateView fills. Every access goes through !!, so
     * touching binding before onCreateView, or while _binding is null, throws
     * NullPointerException. The isVisible checks in the asynchronous callbacks below keep them
     * from reaching binding when the fragment is not shown.
     */
    private val binding get() = _binding!!

    /**
     * Supplies the Category, Action and Label constants that communityEvent and
     * navigateToGroupDetail pass to the analytics logger.
     */
    private val mGAUtils = GAUtils()

    private var groupAdapter: GroupAdapter? = null

    /**
     * Resolved lazily by Koin on first access. This fragment posts request values into some of its
     * LiveData fields (the ...RequestModel, ...Request and ...Response ones) and observes others
     * (mostly the ...Data ones) for the replies.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Last group list from setGroupData; groupStatusObserver indexes it with groupDataPosition.
     * Because it is lateinit, reading it before any successful group reply throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var groupData: List<CommunityAllGroupResponseModel.CommumityGroups>
    /**
     * Set in setLeaderboardStepsData's no-data branch and read by setButtonText's callback, which
     * switches to the new-user title when this is true and no tracker is connected.
     */
    private var isFirstTimeUser: Boolean = false
    lateinit var prefHelper: PrefHelper
    private var noti_id: Int? = 0
    private var allGroupAdapter: ExploreGroupsRecyclerAdapter? = null

    /**
     * Filled from the fromNotifications argument. In onViewCreated, the values events and
     * leaderboard (case-insensitive) open that tab first; any other value keeps the default tab.
     */
    private var fromNotifications = ""
    private var fromNotificationsTray = ""
    /**
     * Leaderboard mode for this fragment, steps or calories. navigateLeaderboardSteps and
     * navigateLeaderboardCalories switch it, and setWithDataLayout hands it to MyMarkerView. It is
     * separate from dashboardViewModel.path, which the reply handler reads.
     */
    private var path = "steps"
    /**
     * Paging gate for feeds. loadMore acts only while this is true and clears it at once, so
     * repeated scroll events at the bottom send one request. setViewPostsData sets it back to true
     * when a page brings feeds and leaves it false on an empty page, which stops paging until
     * onGroupFilterSelected resets it.
     */
    private var loading = true
    /**
     * Label of the current tab: the feed, leaderboard or events string, or the literal Challenges
     * set by navigateToChallenges. The retry button built in showOfflineView chooses what to
     * reload from it, and an empty value falls to its last branch.
     */
    private var SELECTED_TAB = ""
    private var fromChangeAvatar = false
    /**
     * Copied once from prefs in onCreate. It gates both the feed tab in onViewCreated and
     * everything in startAktivoFlow, so a pref change takes effect only for a new fragment
     * instance.
     */
    private var isCheckAktivoIdFlow = false
    private var mCropFileUri: Uri? = null
    /**
     * setViewPostsData empties entities before adding a page only when p equals 1, and on an empty
     * reply it also clears the list in that case.
     */
    private var p = 0

    /**
     * Handles the join request reply. On code 1 it first navigates: to GroupDetailActivity when
     * the request came from onGroupJoinLeave, otherwise to a fresh Aktivo flow when online. It
     * then flips the stored membershipStatus of groupData[groupDataPosition]. It depends on
     * groupID, groupDataPosition, memberShipStatus and myGroupsCalledFrom having been set by the
     * click handler before the request was posted.
     */
    private val groupStatusObserver =
        Observer<Resource<GroupFeedsResponse>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    // Success means the reply exists and its code is exactly 1. A null payload
                    // counts as failure and, when the resource has a message, shows the error
                    // snackbar.
                    val isSuccess = it.data?.code == 1
                    if (isSuccess) {
                        // onGroupJoinLeave sets joinleave and the avatar sheet sets bottomsheet.
                        // Any value other than joinleave, including the empty initial one, takes
                        // the else-if branch.
                        if (myGroupsCalledFrom.equals("joinleave")) {
                            // A negative request code such as -1 means no result comes back to
                            // onActivityResult, so this works like a plain startActivity. The same
                            // -1 form is used for the other screens launched from this class.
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
                            // Outside the joinleave case, a successful join reloads the Aktivo
                            // content, and only when a connection exists.
                            startAktivoFlow()
                        }
                        // Flips the stored state from the action that was sent: memberShipStatus 1
                        // becomes 0, and any other value becomes 1. For example, a join sent with
                        // actionToPerform 0 leaves membershipStatus 1 on that group.
                        if (memberShipStatus == 1) {
                            groupData.get(groupDataPosition).membershipStatus = 0
                        } else {
                            groupData.get(groupDataPosition).membershipStatus = 1
                        }
                        // Only the vertical ExploreGroupsRecyclerAdapter is refreshed; in
                        // horizontal mode no adapter is told about the change here.
                        if (!groupHorizontal)
                            allGroupAdapter?.notifyDataSetChanged()
                    } else {
                        it.message?.let { message ->
                            showError(
                                message, "group_member_status"
                            )
                        }
                    }
                }
                // Every ERROR resource routed here must carry a message, since the !! throws
                // NullPointerException on a null one. The same holds for the other observers
                // below.
                Status.ERROR -> showError(
                    it.message!!, "group_member_status"
                )
                Status.LOADING -> {
                    // The blocking dialog shown here is closed by the SUCCESS branch above or by
                    // the group_member_status branch of showError.
                    DialogUtility.showProgressDialog(activity, getString(R.string.please_wait))
                }
            }
        }

    /**
     * Chooses which adapter setGroupData builds. False gives an ExploreGroupsRecyclerAdapter over
     * all groups; true gives a GroupAdapter over at most four. onGroupFilterSelected switches it
     * to true when online.
     */
    private var groupHorizontal = false
    private var showHideRvGroup = false

    /**
     * Feeds challenge replies to setChallengeData. Errors go to showError with key challenge and
     * loading goes to showLoading; neither has a branch for that key, so only the Unauthorised
     * check in showError has an effect.
     */
    private val observer = Observer<Resource<ChallengeResponse?>> {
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

    /**
     * Routes the browse-product reply to parseBrowseData. LOADING shows the loader inside
     * includeInactive, which parseBrowseData hides on every outcome and showError hides on
     * failure.
     */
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

    /**
     * Passes group list replies to setGroupData. On ERROR, the groups branch of showError replaces
     * the content with the generic error version of the offline view.
     */
    private val groupObserver =
        Observer<Resource<CommunityAllGroupResponseModel>> {
            when (it.status) {
                Status.SUCCESS -> setGroupData(it.data)
                Status.ERROR -> showError(it.message!!, "groups")
                Status.LOADING -> showLoading("groups")
            }
        }

    /**
     * Data of the last group list reply. It is kept even when the code is not 1, and set to null
     * for a null reply. navigateToGroupDetail reads the title at the tapped position from it for
     * its analytics label.
     */
    private var groupResponse: CommunityAllGroupResponseModel.Data? = null

    /**
     * Event list observer. ERROR does not go through showError: it hides the list and loader,
     * shows the retry view, and re-anchors the refer-a-friend image below vwEvents so it sits
     * under the retry block. LOADING does nothing here because navigateEvents calls
     * showLoading(events) itself before posting.
     */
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
                    // clone copies the current constraints of containerEvents, connect attaches
                    // the top of img_refer_friend to the bottom of vwEvents, and applyTo writes
                    // them back. setEventData and showLoading repeat this pattern with other
                    // anchors.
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
                Status.LOADING -> {
                }
            }
        }

    /**
     * Registered only in onViewCreated's arguments branch, right before the notification view
     * action is posted. setNotificationActionData keeps a failed request in prefs.
     */
    private val notificationActionObserver =
        Observer<Resource<NotificationActionResponseModel?>> {
            when (it.status) {
                Status.SUCCESS -> {
                    setNotificationActionData(it.data)
                }
                Status.ERROR -> showError(
                    it.message!!, "notification_action"
                )
                Status.LOADING -> {
                }
            }
        }

    /**
     * Used once in onCreate to push a Screen viewed event carrying this class name; the ?. call
     * skips the event when no instance was returned.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    /**
     * True once setWithDataLayout has configured the bar chart. setPostResponseViewForLeaderboard
     * and setDefaultViews call setWithDataLayout while this is false, and afterwards mostly just
     * toggle visibility. The steps and calories header handlers reset it, so the chart and marker
     * are built again for the new path.
     */
    private var iamInitialized = false
    /**
     * Set after the image picker returns a picture, and passed to ImagePickerActivity as
     * isRemovePhoto on the next launch.
     */
    private var isRemovePic: Boolean = false

    /**
     * Leaderboard reply observer. For ERROR and LOADING the key is the current
     * dashboardViewModel.path value (steps or calories). showLoading and showError have no branch
     * for those keys, so apart from the Unauthorised check nothing is shown. Because of the !!, it
     * also relies on path holding a value.
     */
    private val leaderboardStepsObserver =
        Observer<Resource<LeaderboardResponseModel?>> {
            when (it.status) {
                Status.SUCCESS -> setLeaderboardStepsData(it.data)
                Status.ERROR -> showError(
                    it.message!!, dashboardViewModel.path.value!!
                )
                Status.LOADING -> showLoading(dashboardViewModel.path.value!!)
            }
        }

    /**
     * Feed page replies go to setViewPostsData. view_posts has empty branches in both showLoading
     * and showError, so loading and failures stay silent apart from the Unauthorised check.
     */
    private val viewPostsObserver =
        Observer<Resource<GroupFeedsResponse>> {
            when (it.status) {
                Status.SUCCESS -> setViewPostsData(it.data)
                Status.ERROR -> showError(it.message!!, "view_posts")
                Status.LOADING -> showLoading("view_posts")
            }

        }
    /**
     * Weekly chart replies go to setLeaderboardStepsChartData; the chart_steps key matches no
     * branch in showLoading or showError.
     */
    private val stepsChartObserver = Observer<Resource<LeaderBoardChartResponseModel?>> {
        when (it.status) {
            Status.SUCCESS -> setLeaderboardStepsChartData(it.data)
            Status.ERROR -> showError(it.message!!, "chart_steps")
            Status.LOADING -> showLoading("chart_steps")
        }
    }

    /**
     * The first-time reply carries the community profile picture path, which setCheckFirstTimeData
     * stores in prefs. LOADING has no matching branch, and the community_first_time branch of
     * showError is empty.
     */
    private val checkFirsTimeObserver = Observer<Resource<CommunityFirstTimeLoginResponse>> {
        when (it.status) {
            Status.SUCCESS -> setCheckFirstTimeData(it.data)
            Status.ERROR -> showError(
                it.message!!, "community_first_time"
            )
            Status.LOADING -> showLoading("community_first_time")
        }
    }

    /**
     * These flags become true once a cached steps reply, calorie reply or chart reply has been
     * drawn. They decide what a refresh shows: a spinner or dialog when nothing is cached, an
     * offline view when offline with nothing cached, or just a toast when offline with a cache
     * shown. Nothing in this class sets them back to false.
     */
    private var isCachedRespAvailable = false
    private var isCachedRespCalAvailable = false
    private var isCachedChartRespAvailable = false
    private var mPaginatedTS: String? = null
    /**
     * Tells groupStatusObserver where a join request came from: joinleave from onGroupJoinLeave,
     * bottomsheet from the avatar sheet, empty otherwise.
     */
    private var myGroupsCalledFrom = ""

    /**
     * Shared by every instance through the companion object. onResume consumes it: when true, it
     * is reset to false and the Aktivo flow restarts, or the offline view is shown when there is
     * no connection.
     */
    companion object {
        var updateFeed = false
    }

    private lateinit var feedsAdapter: FeedAdapter
    /**
     * Loaded feeds in display order. onViewCreated starts it empty and setViewPostsData appends
     * each page. The positions stored in likePosition and deleteAtPosition index into it, so it
     * must not be reordered between a click and its reply.
     */
    lateinit var entities: ArrayList<GroupFeedsResponse.Feed>

    private lateinit var rvChallenge: RecyclerView
    private var UPLOADING_IMAGE: File? = null
    private var UPLOAD_AVATAR: File? = null

    /**
     * Request code for ImagePickerActivity. It differs from GOOGLE_FIT_PERMISSIONS_REQUEST_CODE
     * (0) and from the codes 1, 2, 4 and 5 that onActivityResult forwards to aktivoLiteFragment,
     * so those branches never claim each other's results.
     */
    private val IMG_CHOOSER_REQUEST_CODE = 99

    /**
     * Delete reply observer, registered with the activity as owner in onDeleteClicked. SUCCESS
     * removes the row in setDeleteUserFeedData; ERROR shows a snackbar; LOADING opens a Deleting
     * Feed dialog.
     */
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

    /**
     * Like reply observer, registered with the activity as owner in onLikeClicked. SUCCESS updates
     * the liked row, while like_feed has no branch in showLoading or showError.
     */
    private val likeFeedObserver = Observer<Resource<GroupDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> setFeedLikeData(it.data)
            Status.ERROR -> showError(it.message!!, "like_feed")
            Status.LOADING -> showLoading("like_feed")
        }
    }
    /**
     * Created in onCreate and disposed in onDestroy. The isInitialized check there keeps a destroy
     * that never saw onCreate from throwing.
     */
    private lateinit var mCompositeDisposable: CompositeDisposable
    /**
     * Last key passed to navigateAktivoPWAPage, such as social.
     */
    private var aktivoPWAScreenCode = ""
    private var isAktivoUserAuthenticated = false

    /**
     * Built in onViewCreated's arguments branch. setNotificationActionData reads it, but that
     * method is reached only through the observer registered in the same branch after this is
     * assigned, so it is initialised by then.
     */
    private lateinit var requestModelNoti: NotificationActionRequestModel
    /**
     * Next step when activity recognition is missing, used by checkActivityRecognitionPermission.
     * ACTIVITY_RECOGNITION_DENIED asks again, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED offers the
     * settings sheet, and GOOGLE_FIT does nothing.
     */
    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }

    /**
     * Starts as ACTIVITY_RECOGNITION_DENIED, so the first check asks the system directly;
     * onRequestPermissionsResult changes it after a refusal.
     */
    private var permissionEnum: PermissionEnum = PermissionEnum.ACTIVITY_RECOGNITION_DENIED

    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101

    /**
     * URI scheme for Uri.fromParts in openAppSettings, which yields package: followed by the app
     * package, the form the app details settings page expects.
     */
    private val PACKAGE = "package"

    /**
     * Aktivo user observer, attached with the activity as owner in startAktivoFlow. While the
     * fragment is visible, a SUCCESS whose payload has null data shows the feed error layout.
     * ERROR shows it whether visible or not, and LOADING does nothing.
     */
    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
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
     * Instance method, so an existing fragment is needed to call it; it returns a new fragment
     * carrying the bundle. onViewCreated reads fromNotifications, noti_id, member_id and
     * template_id_delete from such a bundle.
     */
    fun newInstance(bundle: Bundle): CommunityFragment {
        val fragment = CommunityFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Feed endpoint string chosen by onGroupFilterSelected and wrapped into CommunityViewPost with
     * the request model.
     */
    var pathToSend: String = ""
    /**
     * memberShipStatus and groupDataPosition are written by the join/leave callbacks and read by
     * groupStatusObserver when the reply arrives.
     */
    var memberShipStatus = 0
    var groupDataPosition = 0
    /**
     * Request code given to GoogleSignIn.requestPermissions. onActivityResult checks it under both
     * RESULT_OK and RESULT_CANCELED.
     */
    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0
    var member_id: String? = null
    /**
     * Chart tap marker, created again on every setWithDataLayout call with the current path, so
     * switching between steps and calories gets a marker built with the new mode.
     */
    var markerView: MyMarkerView? = null
    /**
     * Target for forwarded activity results (codes 1, 2, 4, 5) and permission results (1002 to
     * 1005). Both forwards use ?., so nothing happens while it is null.
     */
    var aktivoLiteFragment: Fragment? = null

    /**
     * Called by the group adapters. It always logs a Join event. With a connection, it stores the
     * action, position and group id for groupStatusObserver, but posts the join request only when
     * actionToPerform is not 1. Without a connection, it shows a long snackbar instead.
     */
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
            if (actionToPerform != 1) {
                myGroupsCalledFrom = "joinleave"
                dashboardViewModel.communityChangeGroupStatus.postValue(
                    JoinGroupRequestModel(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                        groupID,
                        true
                    )
                )

            }
        } else {
            // The snackbar's OK action only dismisses it; nothing is retried.
            val snackbarNoNet = Snackbar
                .make(
                    binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
            snackbarNoNet.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbarNoNet.dismiss()
            }
            snackbarNoNet.show()
        }

    }

    /**
     * Opens the event URL inside WebViewActivity titled Events; a null url is passed through as it
     * is.
     */
    override fun onEventClick(url: String?) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "community",
            "click-item",
            "community_eventInterested",
            null
        )
        activity?.let {
            Intent(it, WebViewActivity::class.java).apply {
                putExtra("title", "Events")
                putExtra("url", url)
            }.also { intent ->
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * Opens CommunityGroupActivity with request code -1, so nothing comes back to
     * onActivityResult.
     */
    override fun onViewAllGroupsClick() {
        activity?.let {
            Intent(it, CommunityGroupActivity::class.java).also { intent ->
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * Logs the lowercased title of the group at pos in the last group reply (null when no reply is
     * held), then opens GroupDetailActivity with group_id and position.
     */
    override fun navigateToGroupDetail(id: String, pos: Int) {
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

    /**
     * Only records analytics: the UPCOMING_EVENTS label followed by the lowercased title, plus a
     * verbose log.
     */
    override fun onChallengeTaskDetail(title: String) {
        communityEvent(
            mGAUtils.Label().UPCOMING_EVENTS + "${
                title.lowercase(Locale.getDefault())
            }"
        )
        Log.v("Click", "challenge")
    }

    /**
     * Same pattern for ReferFriendActivity: launched through the activity with request code -1.
     */
    override fun navigateToReferFriend() {
        activity?.let {
            Intent(it, ReferFriendActivity::class.java).also { intent ->
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * The loader is hidden before any check, so it disappears on every outcome. Only a code 1
     * reply with a non-empty string in data opens WebViewActivity with that URL. Other replies are
     * ignored without a message.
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

    /**
     * Stores a failed notification action in prefs. This happens when the reply is non-null, its
     * code is not 1, and its data list has a non-null first element. The notification id is copied
     * from the first post-data entry onto the request, which is appended to the list from
     * prefHelper.offlineNotificationData and written back.
     */
    private fun setNotificationActionData(res: NotificationActionResponseModel?) {

        // Trace: reply code 0 with data [x] stores the request. Code 1, a null reply or an empty
        // data list stores nothing.
        if (res?.code != 1 && res?.data != null && res.data.getOrNull(0) != null) {
            val arrayList =
                prefHelper.offlineNotificationData
            requestModelNoti.notificationId =
                requestModelNoti.postData[0].notificationId
            arrayList.add(requestModelNoti)
            prefHelper.setNotificationOfflineData(arrayList)
        }
    }

    /**
     * Appends one page of feeds. Only a code 1 reply while the fragment is visible changes
     * anything. Each feed gets type 3 when its content type is link/utube (ignoring case), and 1
     * otherwise. updatedOn becomes the feedDate of the last entity, which loadMore sends as the
     * next timestamp. An empty page sets loading to false, ending paging.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewPostsData(res: GroupFeedsResponse?) {
        if (res != null) {
            if (res.code == 1) {
                if (isVisible) {
                    val feeds = res.data?.feeds
                    if (feeds != null && feeds.size > 0) {
                        loading = true
                        if (p == 1) {
                            entities.clear()
                        }
                        for (i in feeds.indices) {
                            when {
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
                        // Taken from the end of entities, so after a page of feeds dated A, B and
                        // C is appended, the next loadMore sends C's date as timeStamp.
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

    /**
     * Chooses between three layouts by reply code and by dashboardViewModel.path, compared
     * case-sensitively with steps. Code 2 without data shows the no-data card for steps, or the
     * calories no-data block. Code 1 with data is cached and drawn. Any other code or a null reply
     * falls back to the NA defaults for steps (unless a cached steps reply is already shown), or
     * to the calories no-data block.
     */
    @SuppressLint("SetTextI18n")
    private fun setLeaderboardStepsData(res: LeaderboardResponseModel?) {
        DialogUtility.dismissProgressDialog()
        binding.llNoInternet.noInternetLayout.visibility = View.GONE
        if (res != null) {
            // Code 2 with null data is the no-data case. For steps, the no-data card replaces the
            // content and isFirstTimeUser ends up false because data is null in this branch.
            if (res.code == 2 && res.data == null) {
                val pathType = dashboardViewModel.path.value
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
                    // Steps and calorie replies go to separate cache slots. The view is redrawn
                    // only when CacheManager.addLeaderBoardResp (or the calorie variant) returns
                    // true and the activity is not finishing.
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

    /**
     * Fills the leaderboard from a reply. The first call configures the chart through
     * setWithDataLayout. Later calls rebuild it only when the cached chart reply is a successful
     * one; otherwise they just show mainDataView. Empty rank label or rank strings keep whatever
     * text was there, and the weekly range label is written only when both dates are present.
     */
    @SuppressLint("SetTextI18n")
    private fun setPostResponseViewForLeaderboard(res: LeaderboardResponseModel) {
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
        if (!TextUtils.isEmpty(res.data.strRankLabel)) {
            binding.txtYourRank.text = "" + res.data.strRankLabel
        }
        if (!TextUtils.isEmpty(res.data.strRank)) {
            binding.txtRank.text = "" + res.data.strRank
        }
        if (!TextUtils.isEmpty(res.data.leaderBoardRefreshMessage)) {
            binding.llRefreshText.visibility = View.VISIBLE
            binding.txtEventName.text = res.data.leaderBoardRefreshMessage
            // The marquee animation is loaded and started on each call, restarting the scroll of
            // the refresh message.
            val animation = AnimationUtils.loadAnimation(activity!!, R.anim.marquee)
            binding.txtEventName.startAnimation(animation)
        } else {
            binding.llRefreshText.visibility = View.GONE
        }

        //Steps Section
        binding.txtRankSuffix.visibility = View.GONE
        // With totalUser 500 this reads out of 500+ users!; the step texts show the reply values
        // as they are.
        binding.txtOutOfRank.text = "out of ${res.data.totalUser}+ users!"
        binding.txtSteps.text = "${res.data.currentUserAD}"
        binding.txtAvgSteps.text = "${res.data.getTOP_10_PERC_AD()}"
        binding.txtExtraSteps.text = res.data.leaderBoardMessage
        // All three bars share maxSteps as max, so their fill is a share of that value. With
        // maxSteps 10000 and avgCurrentUserSteps 2500, the You bar ends a quarter full. The
        // progress values set here are then replaced by the animations below, which start each bar
        // from 0.
        binding.progressBarAverage.max = res.data.maxSteps
        binding.progressBarYou.max = res.data.maxSteps
        binding.progressBarTopten.max = res.data.maxSteps
        binding.progressBarYou.progress = res.data.avgCurrentUserSteps
        binding.progressBarAverage.progress = res.data.avgCurrentUserSteps
        binding.progressBarTopten.progress = res.data.avgOfTop10Perc

        startProgressAnimation(binding.progressBarYou, res.data.avgCurrentUserSteps)
        startProgressAnimation(binding.progressBarAverage, res.data.avgUserSteps)
        startProgressAnimation(binding.progressBarTopten, res.data.avgOfTop10Perc)

        // A null weekly period or an empty from or to date leaves the previous range label in
        // place.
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

    /**
     * Animates the ProgressBar's progress property from 0 to the target over 500 ms at constant
     * speed, so each call restarts the bar from empty. ProgressBar itself keeps the value within
     * its max.
     */
    private fun startProgressAnimation(pb: ProgressBar, progress: Int) {
        val animation = ObjectAnimator.ofInt(pb, "progress", 0, progress)
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    /**
     * Fallback when no usable steps reply exists and nothing cached is shown. It sets up the chart
     * on first use, writes NA into the rank and step texts, empties the three bars, and hides the
     * chart spinner and top section.
     */
    private fun setDefaultViews() {
        if (!iamInitialized){
            setWithDataLayout()
        }else {
            binding.mainDataView.visibility=View.VISIBLE
            binding.leaderboardNoDayzLayout.noDataView.visibility=View.GONE
        }
        binding.txtRank.text = "NA"
        binding.txtSteps.text = "NA"
        binding.txtAvgSteps.text = "NA"
        binding.progressBarChart.visibility = View.GONE
        binding.progressBarYou.progress = 0
        binding.progressBarTopten.progress = 0
        binding.progressBarAverage.progress = 0
        binding.llTopSection.visibility = View.GONE

    }

    /**
     * Configures the leaderboard bar chart: axis styling and fonts, zoom and scaling turned off, a
     * marker for the current path, centred x-axis labels with granularity 1 from MyXAxisFormatter,
     * and a large-value formatter on the left axis. It then loads chart data and sets
     * iamInitialized, so callers come back here only after the header handlers reset that flag.
     */
    private fun setWithDataLayout() {
        binding.mainDataView.visibility = View.VISIBLE
        binding.txtCheckActivedayz.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Leaderboard","click-text","leaderboard_checkActiveDayz",null)
            startActivity(Intent(activity!!, ActivDayzActivityNew::class.java))
        }

        binding.barChartLeaderboard.description.isEnabled = false
        binding.barChartLeaderboard.axisRight.isEnabled = false
        binding.barChartLeaderboard.xAxis.isEnabled = true
        binding.barChartLeaderboard.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.barChartLeaderboard.xAxis.setDrawGridLines(false)
        binding.barChartLeaderboard.xAxis.textColor = Color.BLACK

        binding.barChartLeaderboard.axisLeft.setDrawGridLines(false)
        binding.barChartLeaderboard.axisLeft.axisMinimum = 0f
        binding.barChartLeaderboard.axisLeft.textColor = Color.BLACK

        binding.barChartLeaderboard.setDrawBorders(false)
        binding.barChartLeaderboard.xAxis.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.button_text
            )
        )
        binding.barChartLeaderboard.xAxis.textSize = 13f
        binding.barChartLeaderboard.axisLeft.textSize = 8f
        binding.barChartLeaderboard.axisLeft.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.leaderboard_grey3
            )
        )
        binding.barChartLeaderboard.setNoDataTextTypeface(
            ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_regular)
        )
        binding.barChartLeaderboard.xAxis.typeface =
            ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_regular)
        binding.barChartLeaderboard.axisLeft.typeface =
            ResourcesCompat.getFont(activity!!, R.font.pf_handbook_pro_regular)

        binding.barChartLeaderboard.setPinchZoom(false)
        binding.barChartLeaderboard.setScaleEnabled(false)
        // fitScreen resets any earlier zoom, so every chart setup starts from the unzoomed view.
        binding.barChartLeaderboard.fitScreen()
        binding.barChartLeaderboard.isDoubleTapToZoomEnabled = false
        // The marker is built with the fragment field path, so it follows the mode chosen in the
        // header handlers.
        markerView = MyMarkerView(activity!!, R.layout.leaderboard_chart_marker_view, path)
        binding.barChartLeaderboard.marker = markerView

        val valueFormatter = object : ValueFormatter() {
            var week = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
            var count = week.size
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                if (value.toInt() < axis.labelCount && value.toInt() != -1 && count != 0) {
                    val index =
                        Math.round(value / (binding.barChartLeaderboard.xAxis.mAxisMaximum.toDouble() / count))
                            .toInt()
                    return if (index < 0 || index >= week.size) {
                        "-"
                    } else {
                        week[index]
                    }
                } else {
                    return ""
                }
            }
        }

        // Labels come from MyXAxisFormatter. setLabelCount(7, false) asks for about seven labels
        // without forcing that count, and centred labels sit under the middle of each bar group.
        binding.barChartLeaderboard.xAxis.valueFormatter = MyXAxisFormatter()
        binding.barChartLeaderboard.xAxis.setLabelCount(
            7,
            false
        )
        binding.barChartLeaderboard.xAxis.setCenterAxisLabels(true)
        binding.barChartLeaderboard.xAxis.isGranularityEnabled = true
        binding.barChartLeaderboard.xAxis.setDrawLabels(true)
        binding.barChartLeaderboard.xAxis.granularity = 1f
        binding.barChartLeaderboard.xAxis.spaceMin = 0.05f
        binding.barChartLeaderboard.xAxis.spaceMax = 0.05f

        binding.barChartLeaderboard.isHorizontalScrollBarEnabled = true
        binding.barChartLeaderboard.axisLeft.valueFormatter = LargeValueFormatter()
        binding.barChartLeaderboard.axisLeft.spaceTop = 10.035f
        binding.barChartLeaderboard.axisLeft.axisLineColor = Color.TRANSPARENT

        binding.barChartLeaderboard.setNoDataText(getString(R.string.leaderboard_failure_chart_msg))

        // Chart data is requested as the last step, after all axis settings are in place, so the
        // first draw uses them.
        getChartData()

        iamInitialized=true
    }

    /**
     * Draws a cached chart reply at once when one exists, then stops when offline. Online, it
     * shows the chart spinner only if nothing cached was drawn, and posts a Weekly request for the
     * stored wellness id.
     */
    private fun getChartData() {
        val cachedManagerModel = CacheManager.getLeaderBoardChartResp()
        // A cached reply must carry data to count; its code is not checked here, unlike in
        // setPostResponseViewForLeaderboard.
        if (cachedManagerModel != null && cachedManagerModel.data != null) {
            isCachedChartRespAvailable=true
            setPostResponseForLeaderboardChart(cachedManagerModel)
            binding.progressBarChart.visibility = View.GONE
            binding.barChartLeaderboard.visibility = View.VISIBLE
        }
        // Offline, no request is made and the chart stays as the cache left it, or in its no-data
        // state.
        if(!Utilities.isOnline(activity!!)){
            return
        }
        if(!isCachedChartRespAvailable) {
            binding.progressBarChart.visibility = View.VISIBLE
            binding.barChartLeaderboard.visibility = View.GONE
        }
        val model = LeaderBoardChartRequestModel()
        model.dateRange = "Weekly"
        model.wellnessId = prefHelper.wellnessId

        // LiveData ignores a repeat registration with the same observer and the same
        // viewLifecycleOwner, so repeated calls do not stack callbacks. A newly attached observer
        // also receives the latest value already held.
        dashboardViewModel.leaderboardStepsChartData.observe(viewLifecycleOwner, stepsChartObserver)
        dashboardViewModel.leaderboardChartRequestModel.postValue(model)
    }

    /**
     * Builds the grouped weekly bar chart. For each constant of
     * LeaderboardStepsCalorieActivity.Week at index i, every chart entry whose day equals the
     * constant name (ignoring case) adds a current-week and a previous-week bar at x = i; an empty
     * value is read as 0. An entry matching the third constant with currentValue 4500 and an empty
     * previousValue gives bars (2, 4500) and (2, 0). Because of the !!, the chart list must be
     * non-null, and non-numeric values throw NumberFormatException.
     */
    private fun setPostResponseForLeaderboardChart(data: LeaderBoardChartResponseModel?) {
        val values = ArrayList<BarEntry>()

        val values2 = ArrayList<BarEntry>()
        val chartList: List<LeaderBoardChartResponseModel.DataBean.ChartBean> = data?.data?.chart!!

        for (i in 0 until LeaderboardStepsCalorieActivity.Week.values().size) {
            for (j in chartList.indices) {
                val currentWeek = LeaderboardStepsCalorieActivity.Week.values()[i].name
                val chartWeek = chartList[j].day
                // Day strings that match no enum name are dropped, and a day that appears twice
                // adds two bars at the same x.
                if (currentWeek.equals(chartWeek, ignoreCase = true)) {
                    val stepCurrentWeek: String? = chartList[j].currentValue
                    val stepPrevWeek: String? = chartList[j].previousValue

                    // i.toString().toFloat() is just i as a Float: the slot index before groupBars
                    // moves it.
                    values.add(
                        BarEntry(
                            i.toString().toFloat(),
                            (if (TextUtils.isEmpty(stepCurrentWeek)) "0" else stepCurrentWeek!!).toFloat()
                        )
                    )
                    values2.add(
                        BarEntry(
                            i.toString().toFloat(),
                            (if (TextUtils.isEmpty(stepPrevWeek)) "0" else stepPrevWeek!!).toFloat()
                        )
                    )
                }
            }
        }

        val set1 = BarDataSet(values, "Current Week")
        val set2 = BarDataSet(values2, "Previous Week")
        set1.color = ContextCompat.getColor(activity!!, R.color.leaderboard_mid_pink)
        set2.color = ContextCompat.getColor(activity!!, R.color.leaderboard_light_pink)

        set1.setDrawValues(false)
        set2.setDrawValues(false)

        // Data sets are passed previous week first, so in each group the previous-week bar is
        // drawn left of the current-week bar.
        val data = BarData(set2, set1)
        data.setValueTextSize(10f)

        // Group layout numbers: with two data sets, getGroupWidth gives (barWidth + barSpace) × 2
        // + groupSpace = (0.28 + 0.05) × 2 + 0.35 = 1.01. Seven groups therefore need 7.07
        // x-units, which becomes the x-axis maximum below, with the minimum at 0.
        val groupSpace = 0.35f
        val barSpace = 0.05f
        val groupCount = 7
        val barWidth = 0.28f

        // barWidth must be set before getGroupWidth and groupBars, since both use it to compute
        // the group width.
        data.barWidth = barWidth

        binding.barChartLeaderboard.xAxis.mAxisMinimum = 0f

        val groupSpaceTemp = data.getGroupWidth(groupSpace, barSpace) * groupCount
        val startAgainTemp =  0 + groupSpaceTemp

        binding.barChartLeaderboard.xAxis.mAxisMaximum = startAgainTemp

        // groupBars moves the entries so that group i spans x = i × 1.01 to (i + 1) × 1.01,
        // replacing the plain index positions set above. It must run after barWidth is set and
        // before the data is attached.
        data.groupBars(0f, groupSpace, barSpace)

        binding.barChartLeaderboard.data = data
        binding.barChartLeaderboard.animateX(1000)
        binding.barChartLeaderboard.invalidate()
        val description = binding.barChartLeaderboard.legend
        description.isEnabled = false
    }

    /**
     * Shows the no-data card with a spinner in place of the button text, then lets setButtonText
     * decide the label. The click handler routes by that label, ignoring case: Check your Active
     * Dayz™ opens ActivDayzActivityNew, Connect your Health Tracker opens
     * SmartWatchConnectActivity, and an empty label (still loading) does nothing. The strings here
     * must therefore stay identical to those written in setButtonText.
     */
    private fun setNoDataLayout() {
        binding.leaderboardNoDayzLayout.noDataView.visibility=View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.mainDataView.visibility = View.GONE
        binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.VISIBLE
        binding.leaderboardNoDayzLayout.textNext?.text = ""
        binding.leaderboardNoDayzLayout.progressBarBtn.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY)
        setButtonText()
        binding.leaderboardNoDayzLayout.textNext?.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Leaderboard","click-button","leaderboard_${binding.leaderboardNoDayzLayout.textNext.text}",null)
            val text = binding.leaderboardNoDayzLayout.textNext?.text.toString()
            if (TextUtils.isEmpty(text)) {
                return@setOnClickListener
            }
            if (text.equals("Check your Active Dayz™", ignoreCase = true)) {
                activity!!.run {
                    startActivity(Intent(this, ActivDayzActivityNew::class.java))
                }
            } else if (text.equals("Connect your Health Tracker", ignoreCase = true)) {
                activity!!.run {
                    startActivity(Intent(this, SmartWatchConnectActivity::class.java))
                }
            }
        }
    }

    /**
     * Picks the no-data button label. A synced flag or a connected device in prefs, or no
     * connection, gives Check your Active Dayz™ at once. Otherwise the device list is fetched and
     * synced devices other than GoogleFit are counted. One or more gives the same label; none
     * gives Connect your Health Tracker, plus the new-user title for a first-time user. A failed
     * call, a non-1 code or an exception falls back to the Check label.
     */
    private fun setButtonText() {
        try {
            val activHealthApplication = ActivHealthApplication.getInstance()
            val prefHelper = PrefHelper(activHealthApplication)
            // Prefs short-circuit the network call: synced true or a device count above 0 settles
            // the label at once.
            if (prefHelper.synced || prefHelper.numberofdeviceconnected > 0) {
                binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.GONE
                binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                return
            }

            // Offline, the label also settles on Check your Active Dayz™ without a request.
            if (!Utilities.isOnline(activity!!)) {
                binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.GONE
                binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                return
            }
            // Request fields come from prefs; the policy start date is the stored createdAt value
            // reformatted by DateUtil.getFormatedCreatAtDate.
            val mModel = GetDeviceListRequestModel()
            mModel.memberID = prefHelper.membershipId
            mModel.wellnessID = prefHelper.wellnessId
            mModel.deviceCode = "android"
            mModel.policyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt)

            // The callback runs after the call completes, possibly when the fragment is no longer
            // shown, so its view updates are guarded with isVisible.
            val callback = GenericCallBack.OriginalResponse<DeviceListResponse> { success, result ->
                if (!success) {
                    if (isVisible) {
                        binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                            View.GONE
                        binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                    }
                    return@OriginalResponse
                }

                try {

                    var count = 0
                    // Counting runs only for code 1; a null result or any other code takes the
                    // else branch and gets the Check label.
                    if (result?.code != null && result.code == 1) {
                        val bodyData = result.data
                        val size = bodyData.devices.recommended.size
                        for (i in 0 until size) {
                            val recommended = bodyData.devices.recommended[i]
                            val synced = recommended.synced
                            val deviceName = recommended.name
                            // Synced devices other than Google Fit count as connected trackers
                            if (synced.equals(
                                    "1",
                                    ignoreCase = true
                                ) && !deviceName.equals("GoogleFit", ignoreCase = true)
                            ) {
                                count += 1
                            }
                        }
                        // Devices in others are counted by the same rule as recommended ones, so
                        // one synced device in either list is enough for the Check label.
                        val otherDevicesList = bodyData.devices.others
                        for (otherDevice in otherDevicesList) {
                            val synced = otherDevice.synced
                            val deviceName = otherDevice.name

                            if (synced.equals(
                                    "1",
                                    ignoreCase = true
                                ) && !deviceName.equals("GoogleFit", ignoreCase = true)
                            ) {
                                count += 1
                            }
                        }
                        binding.leaderboardNoDayzLayout.textTitle.text = "Sync your\nsteps!"
                        // The title is set to the two-line Sync your steps! text before the count
                        // is checked; the new-user title replaces it only when nothing synced was
                        // found.
                        if (count > 0) {
                            if (isVisible) {
                                binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                                    View.GONE
                                binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                            }
                        }else{
                            if (isVisible) {
                                binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                                    View.GONE
                                binding.leaderboardNoDayzLayout.textNext.text = "Connect your Health Tracker"
                                if(isFirstTimeUser){
                                    binding.leaderboardNoDayzLayout.textTitle.text = "You are\nnew here!"
                                }
                            }
                        }

                    } else {
                        if (isVisible) {
                            binding.leaderboardNoDayzLayout.progressBarBtn.visibility =
                                View.GONE
                            binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (isVisible) {
                        binding.leaderboardNoDayzLayout.progressBarBtn.visibility = View.GONE
                        binding.leaderboardNoDayzLayout.textNext.text = "Check your Active Dayz™"
                    }
                }
            }
            // The device list call comes from RetrofitService.createService and is enqueued, so
            // the callback runs asynchronously. An exception while building the call is printed
            // and leaves the spinner as it is.
            val call = RetrofitService.createService().create(API::class.java).getDeviceListNew(mModel)
            call.enqueue(GenericCallBack(activity!!, true, callback, false))

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Paging for groups and feeds reads this: the scroll listener needs it to be at least 1, and
     * setGroupData clears the shared group list when it equals 2.
     */
    private var currentPage = 0

    /**
     * Handles the weekly chart reply. The spinner is hidden only when no cached chart was drawn,
     * since getChartData showed it only in that case. A code 1 reply with data is cached, and
     * drawn only when CacheManager.addLeaderBoardChartResp returns true.
     */
    private fun setLeaderboardStepsChartData(data: LeaderBoardChartResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (!isCachedChartRespAvailable) {
            binding.progressBarChart.visibility = View.GONE
            binding.barChartLeaderboard.visibility = View.VISIBLE
        }
        // Stops before touching the chart when the host activity is finishing; activity!! throws
        // if the fragment is already detached.
        if (activity!!.isFinishing) return
        data?.let {
            if (it.code == 1) {
                if (data.data != null) {
                    if (CacheManager.addLeaderBoardChartResp(data)) {
                        if (!activity!!.isFinishing)
                            setPostResponseForLeaderboardChart(data)
                    }
                }
            }
        }
    }

    /**
     * Member extension, so it can be called only inside this class or in a run block on an
     * instance, as navigateLeaderboardSteps does. It tints every non-null compound drawable with
     * the given colour resource id (not an ARGB value). SRC_IN fills each icon's shape with that
     * colour.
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
     * Stores the profile picture path from a code 1 first-time reply in prefs; other codes are
     * ignored. An exception while reading it shows the generic API failure toast when the fragment
     * is visible. The stored value decides whether onJoinLeaveGroupClicked opens the avatar sheet.
     */
    private fun setCheckFirstTimeData(data: CommunityFirstTimeLoginResponse?) {
        data?.let {
            if (it.code == 1) {
                try {
                    // it.data.imagepath throws when data is null, and that lands in the catch.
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

    /**
     * Sets up state that does not need the view: PrefHelper, the CleverTap screen event, the
     * disposable container and the Aktivo flow flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefHelper = PrefHelper(activity)

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)
        val map = mapOf<String, Any>(
            "Screen_name" to this.javaClass.name
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)

        mCompositeDisposable = CompositeDisposable()
        isCheckAktivoIdFlow = prefHelper.checkAktivoIdFlow

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCommunityBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Adds the feed, leaderboard and events tabs only when the mapped features and all five
     * entries (rf, challenge, event, z and community) are present, and every one of them is
     * inactive. The return value tells whether tabs were added.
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
                        // One active feature among the five keeps the tabs from being added.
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

    /**
     * Logs a HOME/COMMUNITY analytics event with the given label.
     */
    private fun communityEvent(label: String) {
        ActivHealthApplication.getInstance().analyticsClass
            .setFirebaseLogEvent(
                mGAUtils.Category().HOME,
                mGAUtils.Action().COMMUNITY,
                label, null
            )
    }

    /**
     * Builds the tab strip from the mapped features in a fixed order: feed (community active and
     * Aktivo flow on), challenges (always, when features exist), then leaderboard (z active). The
     * events tab is not added here; setEventData appends it after a non-empty events reply. It
     * then wires the tab and scroll listeners, handles notification arguments, and registers the
     * reply observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isTabAdded is a file-level variable that outlives this fragment, so it is reset for
        // every new view. It records whether some tab's content has already been opened.
        isTabAdded = false
        ActivHealthApplication.getInstance().analyticsClass
            .setCurrentScreenAnalytics(activity!!, "Community Fragment", null)

        ActivHealthApplication.getInstance().analyticsClass
            .setFirebaseLogEvent("community", "community landing screen", "Feed", null)
        binding.llNoInternet.noInternetLayout.visibility = View.GONE
        // A fresh empty list for each view, so feeds loaded into an earlier view are not shown
        // again.
        entities = ArrayList(LinkedHashSet<GroupFeedsResponse.Feed>())

        prefHelper.let {
            val mappedFeatures: MappedFeatures.DataBean? = it.getMappedFeatures()
            if (mappedFeatures != null) {
                // The feed branch needs both a community entry and the Aktivo flow flag. With both
                // present but community inactive, neither branch runs, and container visibility
                // stays as the layout sets it.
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

                        // A missing profile picture path triggers the first-time request, whose
                        // observer stores the path in prefs.
                        if (it.communityProfilePic == null) {
                            if (Utilities.isOnline(activity!!)) {
                                dashboardViewModel.communityFirstTimeResponse.postValue(null)
                            }
                        }
                        if (Utilities.isOnline(activity!!)) {
                            startAktivoFlow()
                        } else {
                            showOfflineView(true)
                        }
                    }
                } else {
                    binding.containerFeed.visibility = View.GONE
                    binding.nestedScroll.visibility = View.VISIBLE
                }

                // Challenges is added whenever mapped features exist, so it becomes the first tab
                // whenever the feed tab is absent.
                binding.slidingTabs.addTab(
                    binding.slidingTabs
                        .newTab().setText(getString(R.string.challenges))
                )
                // When no feed tab opened content, challenges becomes the first content shown.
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

                // Only the request is posted here; the events tab appears when setEventData
                // receives a non-empty list.
                mappedFeatures?.event?.let { event ->
                    if (event.isISACTIVE) {
                        if (Utilities.isOnline(activity!!)) {
                            dashboardViewModel.communityEventResponse.postValue(null)
                        }
                    }
                }
            }
        }

        // TabLayout selects the first tab added, but this listener is attached after the tabs, so
        // that initial selection fires no callback. That is why the code above opens the first
        // content itself, tracked through isTabAdded. Reselecting a tab does nothing.
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab.text is compared with string resources, so tab texts must come from the same
                // resources for a branch to match.
                when (tab?.text) {
                    getString(R.string.feed) -> {
                        SELECTED_TAB = getString(R.string.feed)
                        navigateAktivoPWAPage("social")
                        sendGA4Events("feeds", "feeds")
                    }

                    // The challenges branch does not set SELECTED_TAB itself; navigateToChallenges
                    // sets it to the literal Challenges.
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
            try {
                // The distance is zero exactly at the bottom. With a last child whose bottom is
                // 2400, a view height of 800 and scrollY 1600, 2400 − (800 + 1600) = 0, so a page
                // is requested. A scroll view with no child makes getChildAt return null, and the
                // resulting exception is only logged.
                if (binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).bottom
                    - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
                    == 0
                ) {
                    // Paging also needs currentPage to be at least 1, in addition to the loading
                    // flag checked inside loadMore.
                    if (currentPage >= 1) {
                        loadMore()
                    }
                }
            } catch (e: Exception) {
                Log.e("Exception", "" + e.localizedMessage)
            }
        }

        // Notification launch: reads the notification extras, cancels the tapped notification and
        // lowers the stored notification count by one, then reports a view action for noti_id
        // through the view model.
        if (arguments != null) {
            Utilities.showLog("onCreate", "inside if noti")

            fromNotifications = requireArguments().getString("fromNotifications") ?: ""
            noti_id = requireArguments().getInt("noti_id", 0)
            member_id = requireArguments().getString("member_id")
            // The tapped notification is cancelled by the template_id_delete extra, which defaults
            // to 0 when absent.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(requireArguments().getInt("template_id_delete"))
            prefHelper.notificationCount = prefHelper.notificationCount - 1

            // When the lowered count is exactly 0, the notification with id 4 is cancelled as
            // well.
            if (prefHelper.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }
            requestModelNoti = NotificationActionRequestModel()
            requestModelNoti.setURL("NotificationActions")
            val data = NotificationActionRequestModel.NotificationActionRequestData()
            val postData: MutableList<NotificationActionRequestModel.NotificationActionRequestData> =
                ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postData.add(data)
            requestModelNoti.setPostData(postData)

            // Setting fields after adding to postData still works because the list holds the same
            // object reference.
            data.notificationId = requireArguments().getInt("noti_id", 0).toString()
            val actions = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actions.view = "1"
            data.actions = actions
            // The observer is registered before the request is posted, with the fragment as owner,
            // so the reply reaches setNotificationActionData.
            dashboardViewModel.notificationActionData.observe(this, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModelNoti)
        }

        // A notification can open events or leaderboard first. Selecting the tab at index 2 or 1
        // then also runs the listener's branch for whichever tab sits at that index, unless it is
        // already selected. getTabAt returns null when fewer tabs exist, so select is skipped
        // then.
        if (fromNotifications.equals("events", ignoreCase = true)) {
            navigateEvents()
            val tabAt = binding.slidingTabs.getTabAt(2)
            tabAt?.select()
        } else if (fromNotifications.equals("leaderboard", ignoreCase = true)) {
            navigateLeaderboard()
            val tabAt = binding.slidingTabs.getTabAt(1)
            tabAt?.select()
        }

        // These three observers use the view lifecycle as owner, while the later three use
        // this fragment.
        dashboardViewModel.communityFirstTimeData
            .observe(viewLifecycleOwner, checkFirsTimeObserver)

        dashboardViewModel.communityGroupListData
            .observe(viewLifecycleOwner, groupObserver)

        dashboardViewModel.viewPostData.observe(viewLifecycleOwner, viewPostsObserver)

        dashboardViewModel.challengeData.observe(this, observer)
        dashboardViewModel.communityEventListData.observe(this, eventObserver)
        dashboardViewModel.groupMemberStatus.observe(this, groupStatusObserver)

        // These inactive-view labels only log analytics with their own label; they do not
        // navigate.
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

    /**
     * Reports the screen to the screen tracker, ignoring any exception, then consumes the
     * updateFeed flag.
     */
    override fun onResume() {
        super.onResume()
        try {
            TordaZa.startScreen(CommunityFragment::class.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // updateFeed is cleared before reloading, so setting it once triggers a single reload even
        // if onResume runs again.
        if (updateFeed) {
            updateFeed = false

            if (Utilities.isOnline(activity!!)) {
                startAktivoFlow()
            } else {
                showOfflineView(true)
            }
        }
    }

    /**
     * Posts a null value to browseProduct when a connection exists; otherwise it shows the
     * no-internet snackbar with an OK action that dismisses it.
     */
    private fun getBrowsableData() {
        if (Utilities.isInternetAvailable(context)) {
            dashboardViewModel.browseProduct.postValue(null)
        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }
    /**
     * Shows the no-internet overlay without changing its texts or retry handler; showOfflineView
     * sets those.
     */
    private fun setViewOffline() {
        binding.llNoInternet.noInternetLayout.visibility = View.VISIBLE
    }

    /**
     * Drawable ids shown in the avatar grid. A grid tap uses its position as an index into this
     * array, so the grid and the array must hold the same items. Empty by default.
     */
    var imageId: IntArray = intArrayOf()
    /**
     * getAllData, getChallangeData and getEvents each post a null request value when online, and
     * otherwise show the offline overlay.
     */
    private fun getAllData() {
        if (Utilities.isInternetAvailable(context)) {
            binding.llNoInternet.noInternetLayout.visibility = View.GONE
            TransitionManager.beginDelayedTransition(binding.container)
            dashboardViewModel.challengeResponse.postValue(null)
        } else {
            setViewOffline()
        }
    }

    fun getChallangeData(view: View) {
        if (Utilities.isInternetAvailable(context)) {
            dashboardViewModel.challengeResponse.postValue(null)
        } else {
            setViewOffline()
        }
    }

    private fun getEvents() {
        if (Utilities.isInternetAvailable(context)) {
            dashboardViewModel.communityEventResponse.postValue(null)
        } else {
            setViewOffline()
        }
    }

    private fun setMappedViews() {
        if (prefHelper != null) {
            val mappedFeatures =
                prefHelper.mappedFeatures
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
                        dashboardViewModel.communityEventResponse.postValue(
                            null
                        )
                } else {
                    dashboardViewModel.communityEventResponse.postValue(
                        null
                    )
                }

                if (mappedFeatures.z != null) {
                    mappedFeatures.z.isISACTIVE
                }
            }
        }
    }

    /**
     * Posts a group list request built from fixed arguments when online; the reply reaches
     * setGroupData through groupObserver.
     */
    private fun getGroupData() {
        if (Utilities.isInternetAvailable(context)) {
            dashboardViewModel.groupListRequestParamModel.postValue(
                GroupRequestModel(
                    null,
                    1,
                    5
                )
            )
        } else {
            setViewOffline()
        }
    }

    /**
     * Opens CommunityLandingActivity with toShow set to the type; the activity check avoids
     * starting it from a detached fragment.
     */
    private fun navigateToCommunityFeed(type: String) {
        if (activity != null) {
            val intent = Intent(
                activity,
                CommunityLandingActivity::class.java
            ).apply {
                putExtra("toShow", type)
            }
            requireActivity().startActivityForResult(intent, -1, null)
        }
    }

    /**
     * A code 1 reply with at least one challenge fills rvChallenge with a new ChallengeAdapter. An
     * empty list hides it, and a null or non-1 reply goes to showError with key challenge.
     */
    private fun setChallengeData(data: ChallengeResponse?) {
        if (data != null && data.code == 1) {
            val list = data.data.toList()
            if (list.size > 0) {
                TransitionManager.beginDelayedTransition(binding.container)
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
    /**
     * Handles the group list reply. On code 1 while visible, the groups are merged into the shared
     * GroupListingDataProvider list without duplicates, and a new adapter is built for the current
     * mode; an empty list sets loading to false. Other replies show the error version of the
     * offline view through showError, and any exception from that call is only printed.
     */
    private fun setGroupData(data: CommunityAllGroupResponseModel?) {

        // groupResponse is assigned before any check, so a failed reply also replaces the previous
        // data.
        groupResponse = data?.data

        if (data != null) {
            if (data.code == 1 && isVisible) {
                TransitionManager.beginDelayedTransition(binding.container)
                groupData = data.data.groups
                if (data.data.groups != null && data.data.groups.size > 0) {
                    // When currentPage is 2, the shared list is emptied first, so this page
                    // replaces the list rather than extending it.
                    if (currentPage == 2)
                        GroupListingDataProvider.getInstance().groups.clear()
                    for (i in 0 until data.data.groups.size) {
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
                    loading = false
                }

                // Horizontal example: six groups give a four-item list typed 0, 0, 0, 1, while
                // three groups keep all three, each typed 0. The vertical adapter always gets the
                // full list.
                val list = ArrayList<CommunityAllGroupResponseModel.CommumityGroups>()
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

    /**
     * The avatar bottom sheet. onActivityResult and the upload callback in
     * postUploadProfilePicture reach it through !!, so they need it to have been created by
     * showChangeAvatarBottomDialog.
     */
    var dialog: Dialog? = null

    /**
     * Three outcomes, each anchoring img_refer_friend below the visible block. A non-empty list
     * shows rvEvents, and may add the events tab and wire the retry button. An empty list shows
     * containerNoEvent. A null or failed reply shows the retry view below vwEvents.
     */
    private fun setEventData(data: CommunityEventResponse?) {
        if (data != null && data.code == 1) {
            if (data.data.toList().size > 0) {
                val mappedFeatures =
                    prefHelper.mappedFeatures

                if (mappedFeatures != null) {

                    if (mappedFeatures.event != null && mappedFeatures.event.isISACTIVE) {

                        // Add the events tab once
                        val tabs: TabLayout = binding.slidingTabs
                        // Only the last tab is compared, so the check relies on events always
                        // being appended last; with zero tabs, nothing is added.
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

                        // Retry posts a new events request when online, and shows the no-internet
                        // snackbar otherwise.
                        binding.btnRetryEvent.setOnClickListener {
                            if (Utilities.isOnline(activity!!))
                                dashboardViewModel.communityEventResponse.postValue(
                                    null
                                )
                            else {
                                val snackbar = Snackbar.make(
                                    binding.container,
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

                // The list case anchors the refer-a-friend image below rvEvents.
                val cs = ConstraintSet()
                cs.clone(binding.containerEvents)

                cs.connect(
                    R.id.img_refer_friend,
                    ConstraintSet.TOP,
                    R.id.rvEvents,
                    ConstraintSet.BOTTOM
                )
                cs.applyTo(binding.containerEvents)
                binding.vwEventRetry.visibility = View.GONE
                binding.vwEventLoader.visibility = View.GONE
                TransitionManager.beginDelayedTransition(binding.container)

                binding.rvEvents.visibility = View.VISIBLE

                binding.rvEvents.adapter = activity?.let {
                    EventAdapter(
                        it,
                        data.data.toList(),
                        this@CommunityFragment
                    )
                }

            } else {
                // Empty list: containerNoEvent becomes the visible block and the image is anchored
                // below it.
                binding.rvEvents.visibility = View.GONE
                binding.containerNoEvent.visibility = View.VISIBLE
                binding.vwEventLoader.visibility = View.GONE
                binding.vwEventRetry.visibility = View.GONE
                val cs = ConstraintSet()
                cs.clone(binding.containerEvents)
                cs.connect(
                    R.id.img_refer_friend, 3,
                    R.id.containerNoEvent,
                    4
                )
                cs.applyTo(binding.containerEvents)

            }
        } else {
            // Failed or null reply: the retry view shows and the image is anchored below vwEvents.
            binding.rvEvents.visibility = View.GONE
            binding.containerNoEvent.visibility = View.GONE
            binding.vwEventRetry.visibility = View.VISIBLE
            binding.vwEventLoader.visibility = View.GONE
            val cs = ConstraintSet()
            cs.clone(binding.containerEvents)
            cs.connect(
                R.id.img_refer_friend, 3,
                R.id.vwEvents,
                4
            )
            cs.applyTo(binding.containerEvents)

        }
    }

    /**
     * Only some keys act. delete_user_feed and user_profile_pic open a progress dialog, and
     * browse_product shows its loader. events shows the loader, hides retry and anchors the
     * refer-a-friend image below vwEvents. Any other key, including the empty view_posts and
     * my_groups branches, does nothing.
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
                binding.includeInactive.inactiveViewLoader.visibility = View.VISIBLE

            }
            "events" -> {
                binding.vwEventLoader.visibility = View.VISIBLE
                binding.vwEventRetry.visibility = View.GONE
                val cs = ConstraintSet()
                cs.clone(binding.containerEvents)

                cs.connect(
                    R.id.img_refer_friend,
                    ConstraintSet.TOP,
                    R.id.vwEvents,
                    ConstraintSet.BOTTOM
                )
                cs.applyTo(binding.containerEvents)
            }
        }
    }

    /**
     * Acts only while the fragment is visible. The exact message Unauthorised opens the
     * session-expired dialog whatever the key. Otherwise, the key chooses a snackbar, an offline
     * view, a hidden loader or nothing. Keys without a branch, such as challenge, chart_steps,
     * like_feed, notification_action, steps or calories, produce no output.
     */
    private fun showError(
        message: String,
        type: String
    ) {
        if (isVisible) {

            // The comparison is exact and case-sensitive.
            if (message == "Unauthorised") {

                Utilities.showSessionExpiredDialog(activity)

            } else {
                when (type) {

                    "delete_user_feed" -> {
                        DialogUtility.dismissProgressDialog()
                        val snackbar = Snackbar.make(
                            binding.container,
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
                            binding.container,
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
                            binding.container, getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        ).show()

                    }

                    "my_groups" -> {
                        if (isVisible)
                            showOfflineView(false)
                    }
                    "browse_product" -> {

                        binding.includeInactive.inactiveViewLoader.visibility = View.GONE
                        Snackbar.make(
                            binding.container,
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

    private val imgChooserRequestCode = 0
    /**
     * File to upload from the avatar sheet. covertSVGToBitmap writes it and the sheet's remove
     * action clears it; the explore button and createFileForMultipart require it to be non-null.
     */
    private var uploadingImage: File? = null

    /**change avatar bottom sheet**/
    @SuppressLint("SetTextI18n")
    private fun showChangeAvatarBottomDialog(submitButtonText: String) {
        // Builds the avatar sheet fully expanded, previewing the stored picture or the default
        // avatar. A grid tap writes the chosen avatar to uploadingImage. Close uploads the default
        // avatar when no picture is stored, and otherwise dismisses. The main button needs a
        // chosen image; for a label other than submit (ignoring case), it uploads the image and
        // also posts the join for groupID.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.community_intro_dialog_two, null
        )
        dialog = BottomSheetDialog(activity!!)
        dialog!!.setContentView(contentView)
        val behavior = BottomSheetBehavior.from(contentView.parent as View)
        // peekHeight is in pixels; STATE_EXPANDED opens the sheet fully straight away rather than
        // at the peek height.
        behavior.peekHeight = 500
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.setTitle("")
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)

        val avatarImage = dialog!!.findViewById<ImageView>(R.id.avatarProfileImage)
        val cancelAction = dialog!!.findViewById<ImageView>(R.id.cancel_action)
        val gridView = dialog!!.findViewById<GridView>(R.id.grid_view)
        val closeBtm = dialog!!.findViewById<ImageView>(R.id.img_close)
        val uploadAvatar = dialog!!.findViewById<ImageView>(R.id.UploadPhotoAvatarButton)
        val exploreGroups = dialog!!.findViewById<Button>(R.id.ExploreGroups)
        val lblDoThisLater = dialog!!.findViewById<TextView>(R.id.lblDoThisLater)
        val txtUserName = dialog!!.findViewById<TextView>(R.id.txt_name)

        exploreGroups.text = submitButtonText
        if (prefHelper.name != null) {
            txtUserName.text = prefHelper.name
        }

        // The remove icon appears only when there is a picture to remove.
        if (prefHelper.communityProfilePic == null) {
            avatarImage.setImageResource(R.drawable.ic_avatar_default)
        } else {
            Glide.with(ActivHealthApplication.getInstance())
                .load(prefHelper.communityProfilePic)
                .apply(RequestOptions.circleCropTransform())
                .into(avatarImage)
            cancelAction.visibility = View.VISIBLE
        }

        lblDoThisLater.setOnClickListener {
            dialog!!.dismiss()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "i'll do this later",
                null
            )
        }

        // Removing only clears uploadingImage and the preview; the stored picture path in prefs is
        // left unchanged.
        cancelAction.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-icon",
                "community_removePhoto",
                null
            )
            uploadingImage = null
            avatarImage.setImageResource(R.drawable.ic_avatar_default)
            cancelAction.visibility = View.GONE
        }

        // The grid adapter receives imageId, and a tap position indexes the same array.
        gridView.adapter = UploadAvatarGridAdapter(activity!!, imageId)
        gridView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, pos, id ->
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "community",
                    "click-item",
                    "select avatar",
                    null
                )
                // The tapped drawable is both previewed and written to the upload file, replacing
                // any earlier choice.
                avatarImage.setImageResource(imageId[pos])
                covertSVGToBitmap(imageId[pos])
                cancelAction.visibility = View.VISIBLE
            }

        closeBtm.setOnClickListener {
            // Without a profile picture, the default avatar is uploaded on close
            if (prefHelper.communityProfilePic == null) {
                // Only IOException from building the upload parts is caught and printed here.
                try {
                    DialogUtility.showProgressDialog(activity!!, "Please wait....")
                    covertSVGToBitmap(R.drawable.ic_avatar_default)
                    if (Utilities.isOnline(activity!!)) {
                        postUploadProfilePicture(
                            RequestBody.create(
                                "multipart/form-data".toMediaType(), (prefHelper.membershipId)
                            ), createFileForMultipart()!!
                        )

                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                dialog!!.dismiss()
            }
        }

        // Launched from the fragment rather than the activity, so the result returns to this
        // fragment's onActivityResult.
        uploadAvatar.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-button",
                "community_uploadPhoto",
                null
            )
            val intent = Intent(activity!!, ImagePickerActivity::class.java)
            intent.putExtra("isFromGoLive", false)
            intent.putExtra("isRemovePhoto", isRemovePic)
            // The result comes back through onActivityResult with request code 99
            // (IMG_CHOOSER_REQUEST_CODE).
            startActivityForResult(intent, IMG_CHOOSER_REQUEST_CODE)
        }

        // The submit label only uploads the picture. Any other label, such as Update and join from
        // onJoinLeaveGroupClicked, uploads the picture, posts the join request, tags it
        // bottomsheet so groupStatusObserver skips the group-detail branch, and closes the sheet.
        exploreGroups.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-button",
                "community_exploreGroups",
                null
            )
            try {
                // Nothing is uploaded without a chosen or generated image; the toast asks for one.
                if (uploadingImage != null) {
                    if (Utilities.isOnline(activity!!)) {
                        if (submitButtonText.equals("submit", true)) {
                            postUploadProfilePicture(
                                RequestBody.create(
                                    "multipart/form-data".toMediaType(),
                                    (prefHelper.membershipId)
                                ), createFileForMultipart()!!
                            )
                        } else {
                            /** join group api call*/
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "community",
                                "community landing screen",
                                "update and join",
                                null
                            )
                            postUploadProfilePicture(
                                RequestBody.create(
                                    "multipart/form-data".toMediaType(),
                                    (prefHelper.membershipId)
                                ), createFileForMultipart()!!
                            )

                            // The join is posted straight after the upload is enqueued, without
                            // waiting for the upload reply.
                            dashboardViewModel.communityChangeGroupStatus.postValue(
                                JoinGroupRequestModel(
                                    PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                                    groupID,
                                    true
                                )
                            )
                            myGroupsCalledFrom = "bottomsheet"
                            dialog!!.dismiss()
                        }
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                } else {
                    Toast.makeText(
                        activity!!,
                        "choose profile picture",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        dialog!!.show()
    }

    /**
     * Gets a bitmap for the drawable from CommunityIntroActivity.getBitmapFromDrawable and writes
     * it as PNG bytes into avatars.jpg in the Facebook SDK cache directory. Every call writes the
     * same file: createNewFile leaves an existing file in place and FileOutputStream truncates it,
     * so the newest avatar wins. An IOException is printed and leaves whatever was written.
     */
    private fun covertSVGToBitmap(drawable: Int) {
        val bitmap =
            CommunityIntroActivity.getBitmapFromDrawable(
                activity!!,
                drawable
            )
        uploadingImage = File(FacebookSdk.getCacheDir(), "avatars.jpg")
        try {
            uploadingImage!!.createNewFile()
//Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapdata = bos.toByteArray()
//write the bytes in file
            val fos = FileOutputStream(uploadingImage)
            fos.write(bitmapdata)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps uploadingImage as the multipart part named file, typed image/jpeg. The file name is
     * the membership id followed by the current time in milliseconds: id A1 at time 1000 gives
     * A11000.jpg. It throws NullPointerException when no image is set, and never actually returns
     * null.
     */
    @Throws(IOException::class)
    private fun createFileForMultipart(): MultipartBody.Part? {
        val requestFile = RequestBody.create(
            "image/jpeg".toMediaType(),
            uploadingImage!!
        )
        return MultipartBody.Part.createFormData(
            "file",
            "${prefHelper.membershipId}${System.currentTimeMillis()}.jpg",
            requestFile
        )
    }

    /**shows the feed container and starts the Aktivo flow for the given screen key*/
    fun navigateAktivoPWAPage(navigateToKey: String) {

        // Opens the feed area for the given key. It records the key, logs an analytics event for
        // social or challenges, and hides leaderboard and events. An active community feature
        // shows containerFeed and starts the Aktivo flow when online, or the offline view
        // otherwise. An inactive community feature, or no mapped features at all, shows the
        // inactive view.
        aktivoPWAScreenCode = navigateToKey

        if (navigateToKey == "social") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "Feed",
                null
            )
        } else if (navigateToKey == "challenges") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "Challenges",
                null
            )
        }

        val dataBean = prefHelper.mappedFeatures

        binding.containerLeaderboard.visibility = View.GONE
        binding.containerEvents.visibility = View.GONE

        dataBean?.let {
            if (it.community.isISACTIVE) {
                binding.containerFeed.visibility = View.VISIBLE
                binding.nestedScroll.visibility = View.GONE

                binding.containerLeaderboard.visibility = View.GONE
                binding.containerEvents.visibility = View.GONE

                if (Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    startAktivoFlow()
                } else {
                    showOfflineView(true)
                }
            } else {
                binding.includeInactive.inactiveView.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            binding.includeInactive.inactiveView.visibility = View.VISIBLE
        }
    }

    /**shows the leaderboard container and requests the weekly steps data*/
    fun navigateLeaderboard() {
        // Shows the leaderboard container with the steps header selected. A cached steps reply is
        // drawn at once; without one, the content is hidden behind a loading dialog. Online, a
        // Weekly request is posted. Offline with nothing cached, the offline view replaces the
        // container; offline with a cache, only a toast appears.
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "community",
            "community landing screen",
            "leader board",
            null
        )
        loading = false
        binding.nestedScroll.visibility = View.VISIBLE
        binding.containerFeed.visibility = View.GONE
        binding.includeInactive.inactiveView.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.VISIBLE
        binding.containerEvents.visibility = View.GONE
        binding.llNoInternet.noInternetLayout.visibility = View.GONE

        binding.containerFeed.visibility = View.GONE
        binding.includeInactive.inactiveView.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.VISIBLE
        binding.containerEvents.visibility = View.GONE
        // The view model's path is set to steps, so the reply handler stores and shows the reply
        // as steps data.
        dashboardViewModel.path.postValue("steps")
        dashboardViewModel.pathPersonalProgress.postValue("steps")
        binding.txtHeaderSteps.background = resources.getDrawable(
            R.drawable.red_bordered_bg)
        binding.txtHeaderCalories.background = resources.getDrawable(
            R.drawable.line_chart_bg)
        // Both cache slots are read once here, and the header click handlers draw these same
        // snapshots rather than rereading the cache.
        val stepsDataResponse = CacheManager.getLeaderBoardResp()
        val caloriesDataResponse = CacheManager.getLeaderBoardCalorieResp()

        if (stepsDataResponse != null && stepsDataResponse.data != null) {
            setPostResponseViewForLeaderboard(stepsDataResponse)
            isCachedRespAvailable = true
        }

        // Without a cached steps reply, both the data view and the no-data card stay hidden until
        // the reply arrives.
        if (!isCachedRespAvailable) {
            binding.mainDataView.visibility = View.GONE
            binding.leaderboardNoDayzLayout.noDataView.visibility = View.GONE
            DialogUtility.showProgressDialog(activity!!, "Loading...")
        }
        // Request Model
        val requestModelSteps = LeaderboardStepCalorieRequestModel(
            "Weekly",
            PrefHelper(activity!!).wellnessId
        )

        // Observed with the fragment as owner; LiveData ignores repeat calls with the same
        // observer and owner.
        dashboardViewModel.leaderboardStepsData.observe(
            this,
            leaderboardStepsObserver
        )

        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.leaderboardStepsRequestModel.postValue(requestModelSteps)
        } else if (!isCachedRespAvailable) {
            showOfflineView(true)
            binding.containerLeaderboard.visibility = View.GONE
        } else {
            Toast.makeText(activity!!, getString(R.string.no_internet_desc), Toast.LENGTH_LONG).show()
        }

        // Each tab clears the cache first, so its reply is drawn even when it equals the cached one.
        binding.txtHeaderSteps.setOnClickListener {
            CacheManager.clearLeaderBoardData()
            navigateLeaderboardSteps(this, stepsDataResponse, requestModelSteps, it)
        }

        binding.txtHeaderCalories.setOnClickListener {
            CacheManager.clearLeaderBoardData()
            navigateLeaderboardCalories(this, caloriesDataResponse, requestModelSteps, it)
        }
    }
    private var page = 0
    /**
     * feedDate of the last loaded feed, which loadMore sends as timeStamp for the next page; null
     * before the first page.
     */
    var updatedOn: String? = null
    /**
     * Set by the join/leave callbacks. When non-null, loadMore also uses it as the single group in
     * requiredGroupFeeds.
     */
    var groupID: String? = null
    /**
     * likePosition, deleteAtPosition and totalLikes are saved at click time and read when the like
     * or delete reply arrives.
     */
    var likePosition: Int? = null
    var deleteAtPosition: Int? = null
    var totalLikes: Int? = null

    //Leaderboard Calories and steps
    private fun navigateLeaderboardSteps(fragment: CommunityFragment, responseModel: LeaderboardResponseModel?, requestModelSteps: LeaderboardStepCalorieRequestModel, view: View) {
        // Switches the leaderboard to steps. It restyles both headers and labels, sets path to
        // steps, and clears iamInitialized so the next draw rebuilds the chart. It draws the
        // cached reply passed in, then posts the same Weekly request again when online. Offline,
        // it shows a toast only when a cached reply was drawn. The caller passes itself as
        // fragment.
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
        // Clearing iamInitialized makes the next setPostResponseViewForLeaderboard call rebuild
        // the chart with a marker for the new path.
        fragment.iamInitialized = false
        fragment.dashboardViewModel.path.postValue("steps")
        fragment.dashboardViewModel.pathPersonalProgress.postValue("steps")
        if (responseModel != null) {
            if (responseModel.data != null) {
                fragment.setPostResponseViewForLeaderboard(responseModel)
                fragment.isCachedRespAvailable = true
            }
        }
        // path is posted again right before the request, because the reply handler reads it when
        // the reply arrives.
        if (Utilities.isOnline(fragment.activity!!)) {
            fragment.dashboardViewModel.path.postValue("steps")
            fragment.dashboardViewModel.pathPersonalProgress.postValue("steps")
            fragment.dashboardViewModel.leaderboardStepsRequestModel.postValue(requestModelSteps)
        } else {
            if (fragment.isCachedRespAvailable) {
                Utilities.showLongToastMessage(fragment.getString(R.string.no_internet_desc), fragment.activity!!)
            }
        }
    }

    private fun navigateLeaderboardCalories(fragment: CommunityFragment, responseModel: LeaderboardResponseModel?, requestModelSteps: LeaderboardStepCalorieRequestModel, view: View) {
        // Calories counterpart of navigateLeaderboardSteps. The same request model is posted; only
        // the path value calories tells setLeaderboardStepsData to use the calorie cache and
        // calorie layouts. A drawn cached reply sets isCachedRespCalAvailable instead of the steps
        // flag.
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
        // Each call clears aktivoLiteRootLayout's views and adds a new CommunityChallenges child
        // fragment there. commitAllowingStateLoss lets the commit run even after state has been
        // saved, where commit would throw, at the cost that the change may be lost when state is
        // restored.
        binding.aktivoLiteRootLayout.removeAllViews()
        val leadsPert = CommunityChallenges()
        val fm: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        transaction.add(R.id.aktivoLiteRootLayout, leadsPert)
        transaction.commitAllowingStateLoss()

        binding.containerFeed.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.GONE
        binding.containerEvents.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        // The literal Challenges here is what showOfflineView's retry handler compares against.
        SELECTED_TAB = "Challenges"
    }

    fun navigateEvents() {
        // Shows the events container and posts an events request with the loader visible. Offline,
        // it shows the offline view and hides the container.
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("community", "community landing screen", "events", null)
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
            showOfflineView(true)
            binding.containerEvents.visibility = View.GONE
        }

        //Refer A friend
        var modules = prefHelper.mappedFeatures
        // The refer-a-friend image is visible only when mapped features exist and rf is active;
        // its click opens ReferFriendActivity.
        if (modules != null) {
            if (modules.rf?.isISACTIVE == true) {
                binding.imgReferFriend.visibility = View.VISIBLE
                binding.imgReferFriend.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("community", "community landing screen", "refer now", null)
                    activity?.apply {
                        val intent = Intent(this, ReferFriendActivity::class.java)
                        startActivityForResult(intent, -1, null)
                    }
                }
            } else
                binding.imgReferFriend.visibility = View.GONE
        } else
            binding.imgReferFriend.visibility = View.GONE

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
        // Linear scan of the shared group list using equals, so merging n new groups into m stored
        // ones costs about n × m comparisons.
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
        // Same linear equals check against the loaded feeds; an empty list gives false.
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

    /**
     * Join from the vertical group list. The group id and status are stored. Without a stored
     * profile picture, the avatar sheet opens with Update and join and posts the join later;
     * otherwise, the join is posted at once when online.
     */
    override fun onJoinLeaveGroupClicked(groupid: String?, pos: Int, status: Int) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("community", "community landing screen", "join now", null)
        groupID = groupid
        memberShipStatus = status
        // A missing profile picture path routes through the avatar sheet, which uploads first and
        // then posts the join.
        if (prefHelper.communityProfilePic == null) {
            showChangeAvatarBottomDialog("Update and join")
        } else {
            if (Utilities.isOnline(activity!!)) {
                dashboardViewModel.communityChangeGroupStatus.postValue(JoinGroupRequestModel(PrefHelper(ActivHealthApplication.getInstance()).membershipId, groupID, true))
            }
        }
    }

    /**
     * A code 1 reply removes the row at deleteAtPosition from entities, notifies the adapter of
     * that single removal, and shows a toast. Any other reply leaves the list unchanged without a
     * message.
     */
    private fun setDeleteUserFeedData(data: GroupDetailResponse?) {
        DialogUtility.dismissProgressDialog()
        var resultCode = false
        if (data != null) {
            val code = data.code
            if (code != null && code == 1) {
                resultCode = true
            }
        }
        if (resultCode) {
            // removeAt needs deleteAtPosition to still be within entities; a list change between
            // the tap and the reply would make it point at another row.
            entities.removeAt(deleteAtPosition!!)
            feedsAdapter.notifyItemRemoved(deleteAtPosition!!)
            Utilities.showToastMessage("Post deleted successfully", activity)
        }
    }

    /**
     * Stores the position and makes sure the delete observer is attached, with the activity as
     * owner; LiveData ignores the repeat registration on later clicks. The request is posted only
     * when online, so an offline tap does nothing visible.
     */
    override fun onDeleteClicked(memberid: String?, feedid: String?, position: Int) {
        deleteAtPosition = position
        // With the activity as owner, the observer stays attached for the activity's lifetime,
        // beyond this fragment's view.
        dashboardViewModel.deleteUserFeedData.observe(activity!!, deleteUserFeedObserver)
        if (Utilities.isOnline(activity!!)) {
            val request = DeletePostRequestModel()
            request.setMemberid(memberid)
            request.setFeedid(feedid)
            dashboardViewModel.deleteUserFeedsRequest.postValue(request)
        }
    }

    /**
     * On a code 1 reply, the row at likePosition is marked liked. When a count was passed, its
     * total becomes that count plus one: a tap on a post showing 7 likes leaves it at 8. A null
     * count leaves the total as it was.
     */
    private fun setFeedLikeData(data: GroupDetailResponse?) {
        var resultCode = false
        if (data != null) {
            val code = data.code
            if (code != null && code == 1) {
                resultCode = true
            }
        }
        if (resultCode) {
            entities[likePosition!!].liked = true
            if (totalLikes != null) {
                entities[likePosition!!].totalLikes = totalLikes!! + 1
            }
            feedsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stores the count and position for setFeedLikeData and posts the like for the stored
     * membership id. A null feedid throws NullPointerException at the !!.
     */
    override fun onLikeClicked(feedid: String?, i: Int, totalLikes: Int?) {
        this.totalLikes = totalLikes
        likePosition = i
        dashboardViewModel.likeFeedData.observe(activity!!, likeFeedObserver)
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.communityLikeFeedRequest.postValue(CommunityLikeFeedEntitiy(prefHelper.membershipId, feedid!!))
        }
    }

    /**
     * Hands the post's media, text, title, image and type to DialogUtility's share dialog.
     */
    override fun onShareClicked(mediaURL: String?, textstatus: String?, textTitle: String?, img: String?, memberid: String?, type: String?) {
        DialogUtility.showCommunityPostShareDialog(activity, mediaURL, textstatus, textTitle, img, type)
    }

    /**
     * Restarts feed paging for a filter: page 0, loading true, no timestamp, and entities cleared,
     * even when offline. Id 1 requests all social feeds and id 2 the liked feeds, both with no
     * group filter; any other id requests social feeds for that one group. When online, it
     * switches groupHorizontal on and posts the first page.
     */
    override fun onGroupFilterSelected(id: String?, pos: Int, listSize: Int) {
        var group_id = id
        page = 0
        loading = true
        mPaginatedTS = null
        entities.clear()
        // Filter ids are compared as strings; a null id falls to the last branch and requests
        // social feeds with no group filter.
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
            // A null timeStamp asks for the first page, and requiredGroupFeeds stays null unless a
            // group id remains.
            viewPostRequestModel.timeStamp = null
            viewPostRequestModel.requiredGroupFeeds = null
            if (group_id != null) {
                val strings: MutableList<String?> = ArrayList()
                strings.add(group_id)
                viewPostRequestModel.requiredGroupFeeds = strings
            }
            dashboardViewModel.viewPostRequest.postValue(CommunityViewPost(pathToSend, viewPostRequestModel))
            page += 1
        }
    }

    //Feeds Pagination

    fun loadMore() {
        // Sends at most one page request per true loading flag. It uses updatedOn as timeStamp,
        // always targets the social feeds endpoint, and filters by groupID when one is set. The
        // flag is cleared even when offline, so an offline attempt halts paging until a reply or a
        // filter change sets it again.
        if (loading) {
            loading = false
            if (Utilities.isOnline(activity!!)) {
                val viewPostRequestModel = CommunityViewPostRequestModel()
                viewPostRequestModel.memberID = prefHelper.membershipId
                viewPostRequestModel.platformv = 1
                viewPostRequestModel.timeStamp = updatedOn
                viewPostRequestModel.requiredGroupFeeds = null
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

    /**
     * Shows the offline overlay, closes any progress dialog, and sets the texts for no internet
     * (true) or a generic error (false). The retry listener, replaced on each call, reloads by
     * SELECTED_TAB: feed or an unmatched value restarts the Aktivo flow, leaderboard repeats the
     * steps request, events reposts the events request, and Challenges rebuilds the child
     * fragment. When still offline, only the feed and fallback branches show the overlay again.
     */
    private fun showOfflineView(noInternet: Boolean) {
        binding.llNoInternet.noInternetLayout.visibility = View.VISIBLE
        DialogUtility.dismissProgressDialog()
        if (noInternet) {
            binding.llNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.llNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.llNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.llNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }

        binding.llNoInternet.txtRetry.setOnClickListener {
            // SELECTED_TAB is compared case-sensitively with the current string resources and with
            // the literal Challenges.
            if (SELECTED_TAB.equals(getString(R.string.feed), ignoreCase = false)) {
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    startAktivoFlow()
                }else{
                    showOfflineView(true)
                }
            } else if (SELECTED_TAB.equals(getString(R.string.leaderboard), ignoreCase = false)) {
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    binding.containerLeaderboard.visibility = View.VISIBLE
                    // Mirrors navigateLeaderboard: steps path, steps header selected, loading
                    // dialog only when nothing is cached, then the Weekly request.
                    dashboardViewModel!!.path.postValue("steps")
                    dashboardViewModel!!.pathPersonalProgress.postValue("steps")
                    binding.txtHeaderSteps.background =
                        resources.getDrawable(R.drawable.red_bordered_bg)
                    binding.txtHeaderCalories.background =
                        resources.getDrawable(R.drawable.line_chart_bg)
                    if (!isCachedRespAvailable) {
                        binding.mainDataView.visibility = View.GONE
                        binding.leaderboardNoDayzLayout.noDataView.visibility = View.GONE
                        DialogUtility.showProgressDialog(activity!!, "Loading...")
                    }
                    val prefHelper = PrefHelper(activity!!)
                    val wellnessId: String = prefHelper.wellnessId
                    val model = LeaderboardStepCalorieRequestModel(
                        "Weekly",
                        wellnessId
                    )
                    dashboardViewModel!!.leaderboardStepsData.observe(
                        this,
                        leaderboardStepsObserver
                    )
                    if (Utilities.isOnline(requireActivity())) {
                        dashboardViewModel!!.leaderboardStepsRequestModel.postValue(model)
                    } else {
                        if (!isCachedRespAvailable) {
                            showOfflineView(true)
                        } else {
                            Toast.makeText(
                                activity!!, getString(R.string.no_internet_desc),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                }
            }else if (SELECTED_TAB.equals(getString(R.string.events), ignoreCase = false)){
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    binding.containerEvents.visibility = View.VISIBLE
                    dashboardViewModel!!.communityEventResponse.postValue(null)
                }
            }else if (SELECTED_TAB.equals("Challenges", ignoreCase = false)) {
                if(Utilities.isOnline(activity!!))
                    navigateToChallenges()

            } else {
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    startAktivoFlow()
                }else{
                    showOfflineView(true)
                }
            }
        }
    }

    /**
     * Doubles the factor while halving the image's half-size still leaves both sides above the
     * request. For a 400 by 400 image and a 100 by 100 request, the halves are 200. 200/1 = 200 >
     * 100 gives 2; then 200/2 = 100 is not above 100, so 2 is returned. An image no larger than
     * the request gives 1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int { // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Handles three kinds of results. An image from ImagePickerActivity (code 99) is previewed,
     * circle-cropped, in the open avatar sheet, and the remove icon is enabled. The Google Fit
     * permission flow (code 0) continues with the activity recognition check on RESULT_OK, or
     * shows the feed error layout on RESULT_CANCELED. Codes 1, 2, 4 and 5 are forwarded to
     * aktivoLiteFragment whatever the result.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMG_CHOOSER_REQUEST_CODE) {
                // data!! throws when a RESULT_OK result arrives without an Intent. Inside the try,
                // a missing imageURI extra makes Uri.parse throw, and that exception is printed
                // and skipped.
                if (data!!.extras != null) {
                    try {
                        UPLOADING_IMAGE = data.extras!!
                            .getSerializable("imageFile") as File?
                        mCropFileUri = Uri.parse(data.extras!!.getString("imageURI"))

                        if (mCropFileUri != null) {
                            // The first decode reads only the image bounds (inJustDecodeBounds),
                            // which calculateInSampleSize turns into a power-of-two factor for a
                            // 100 by 100 target before the full decode.
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(mCropFileUri!!.path, options)
                            options.inSampleSize = calculateInSampleSize(
                                options,
                                100, 100
                            )
                            options.inJustDecodeBounds = false
                            BitmapFactory.decodeFile(mCropFileUri!!.path, options)
                            // Glide loads the picked URI into the sheet's avatar view with a
                            // circle crop; because of dialog!!, the sheet must still exist.
                            Glide.with(ActivHealthApplication.getInstance())
                                .load(mCropFileUri)
                                .apply(RequestOptions.circleCropTransform())
                                .into(dialog!!.findViewById<View>(R.id.avatarProfileImage) as ImageView)
                            isRemovePic = true
                            dialog!!.findViewById<ImageView>(R.id.cancel_action).visibility = View.VISIBLE
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }

            if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
                Log.e(
                    "AKTIVO",
                    "DATA PERMISSION SUCCESS"
                )
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen",
                    "widget_your_wellbeing_score",
                    "success_connect_now",
                    null)
                checkActivityRecognitionPermission()
                PrefHelper(ActivHealthApplication.getInstance()).setAktivoPermissionEnabled(true)
            }
        }
        // A cancelled Google Fit permission flow shows the feed error layout, whose refresh button
        // restarts the Aktivo flow.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {

                Log.e("AKTIVO", "PERMISSION CANCEL")
                showFeedErrorLayout(true)
            }
        }
        // These codes are forwarded whatever the result code, after the branches above have run.
        if(requestCode == 1 ||
            requestCode == 2 ||
            requestCode == 4 ||
            requestCode == 5){
            try {
                Log.i("AKTIVO", "CommunityFragment onActivityResult requestCode " + requestCode)
                aktivoLiteFragment?.onActivityResult(requestCode, resultCode, data)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

    }

    /**
     * Uploads the avatar only when online. A progress dialog shows until the callback, which also
     * closes the avatar sheet. A code 1 reply stores the new image path in prefs and sets
     * GroupDetailActivity.isFeedsActivityFinished and the pref update-group-adapter flag. A failed
     * call shows the API failure toast, and a completed call with another code changes nothing.
     */
    fun postUploadProfilePicture(
        memberid: RequestBody,
        partBody: MultipartBody.Part
    ) {
        if (Utilities.isOnline(requireActivity())) {
            DialogUtility.showProgressDialog(requireActivity(), "Updating profile pic...")
            val originalResponse: GenericCallBack.OriginalResponse<GroupDetailResponse> =
                GenericCallBack.OriginalResponse { isSuccess, response ->
                    DialogUtility.dismissProgressDialog()

                    // The sheet is dismissed on every outcome, success or failure.
                    dialog!!.dismiss()
                    if (isSuccess) {
                        val isSuccess =
                            response != null && response.code != null && response.code == 1
                        if (isSuccess) {
                            prefHelper.setCommunityProfilePic(response.data.imagepath)
                            GroupDetailActivity.isFeedsActivityFinished = true
                            prefHelper.setUpdateGroupAdapter(true)
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(), "" + requireActivity()!!.getString(
                                R.string.error_api_fail
                            ), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            // The upload uses the service from createUnencryptedService, unlike setButtonText's
            // device list call, which uses createService.
            val apiService =
                RetrofitService.createUnencryptedService()
                    .create(API::class.java)
            val call = apiService.postUserProfilePicture(memberid, partBody)
            call.enqueue(
                GenericCallBack(
                    activity!!,
                    false,
                    originalResponse,
                    true
                )
            )
        }
    }

    /**
     * Runs only when the Aktivo flow flag is on. It clears the Aktivo container and shows the main
     * progress bar. With a stored Aktivo user id, it only logs. Otherwise, online, it requests the
     * Aktivo user and attaches aktivoObserver with the activity as owner; offline and visible, it
     * shows the offline overlay and the feed error layout.
     */
    private fun startAktivoFlow() {
        if (isCheckAktivoIdFlow) {
            binding.aktivoLiteRootLayout.removeAllViews()
            binding.progressBarMain.visibility = View.VISIBLE
            if (prefHelper.aktivoUserId != null) {
                Log.i("zzz", " btnAktivoConnect click 1")
            } else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    // The request is posted before the observer is attached; LiveData still
                    // delivers its latest value to a newly attached observer.
                    dashboardViewModel!!.aktivoUserResponseModel.postValue(null)
                    dashboardViewModel!!.aktivoUserData.observe(
                        requireActivity(),
                        aktivoObserver
                    )
                } else {
                    if (isVisible()) {
                        setViewOffline()
                        showFeedErrorLayout(true)
                    }
                }
            }
        }
    }

    /**
     * Asks Google Sign-In to grant the fitness options from Utilities for the last signed-in
     * account. The outcome arrives in onActivityResult with GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
     */
    fun googleSignInPermission() {
        if (requireActivity() != null) {
            GoogleSignIn.requestPermissions(this,  /* In fragment */
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(requireActivity()),
                Utilities.getAktivoFitnessWithOutAdditionalData()
            )
        }
    }

    /**
     * Does nothing unless the fragment is added and visible. It acts only on Android 10 (API 29)
     * and above, where activity recognition is a runtime permission. A granted permission ends
     * here; otherwise the progress dialog is closed and permissionEnum picks the next step.
     */
    private fun checkActivityRecognitionPermission() {
        if (!isAdded() || !isVisible()) return
        if (requireActivity() != null) {
            Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log.i("zzz", "aktivo  version above Q")
                if (isActivityRecognitionPermissionGranted()) {
                    Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                } else {
                    DialogUtility.dismissProgressDialog()
                    Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                    // GOOGLE_FIT leads to no action in this check.
                    when (permissionEnum) {
                        PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> requestActivityRecognitionPermission()
                        PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> showPhysicalActivityPermission()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet explaining the physical activity permission. Continue opens the app settings
     * page, and deny shows the feed error layout; both dismiss the sheet first.
     */
    private fun showPhysicalActivityPermission() {
        if (!isVisible() || !isAdded()) return
        DialogUtility.dismissProgressDialog()
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.dialog_physical_activity_permission, null)
        val bottomSheetDialog: Dialog =
            BottomSheetDialog(requireActivity()!!, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val btnContinue: TextView = bottomSheetDialog.findViewById(R.id.continue_btn)
        val btnDeny: TextView = bottomSheetDialog.findViewById(R.id.deny_btn)
        btnContinue.setOnClickListener {
            bottomSheetDialog.dismiss()
            openAppSettings()
        }
        btnDeny.setOnClickListener {
            bottomSheetDialog.dismiss()
            showFeedErrorLayout(true)
        }
        bottomSheetDialog.show()
    }

    /**
     * Opens this app's details page in system settings. onActivityResult has no branch for request
     * code 111, so coming back triggers nothing here.
     */
    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts(PACKAGE, requireActivity().packageName, null)
        intent.data = uri
        startActivityForResult(intent, 111)
    }

    /**
     * Fragment.requestPermissions sends the answer to this fragment's onRequestPermissionsResult
     * with ACTIVITY_RECOGNITION_REQUEST_CODE.
     */
    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission Home")
        requestPermissions(
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity()!!,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * true shows the error block and wires refresh to restart the Aktivo flow and hide the block
     * again; false only hides it.
     */
    private fun showFeedErrorLayout(isShow: Boolean) {
        if (isShow) {
            binding.errorContainer.visibility = View.VISIBLE
            binding.refresh.setOnClickListener {
                startAktivoFlow()
                binding.errorContainer.visibility = View.GONE
            }
        } else {
            binding.errorContainer.visibility = View.GONE
        }
    }

    /**
     * Forwards codes 1002 to 1005 to aktivoLiteFragment. For the activity recognition request, a
     * refusal while rationale is still allowed sets ACTIVITY_RECOGNITION_DENIED, so the re-check
     * asks again at once. Once the system stops showing rationale after a refusal, it sets
     * ACTIVITY_RECOGNITION_PERMANENTLY_DENIED and the re-check offers the settings sheet. An empty
     * grantResults array counts as a refusal.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 1002 ||
            requestCode == 1003 ||
            requestCode == 1004 ||
            requestCode == 1005){
            aktivoLiteFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        when (requestCode) {
            ACTIVITY_RECOGNITION_REQUEST_CODE -> {
                Log.i("zzz", "aktivo  onRequestPermissionsResult Result check")
                // Only the first grant result is checked, because a single permission is
                // requested.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("zzz", "aktivo  onRequestPermissionsResult granted")
                } else {
                    Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                    permissionEnum =
                        if (shouldShowRequestPermissionRationale()) PermissionEnum.ACTIVITY_RECOGNITION_DENIED else PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }
                checkActivityRecognitionPermission()
            }
        }
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    /**
     * Sends a GA4 event with a fixed category and action, the given label, this class name, the
     * mobile number passed through Encryption.doEncrypt, and the membership, policy and product
     * values from prefs. claim_id is always empty.
     */
    fun sendGA4Events(
        eventName: String,
        label: String
    ) {
        val params = Bundle()
        params.putString("link_category", "my feed")
        params.putString("link_action", "tab section")
        params.putString("link_label", label)
        params.putString("screen_name", javaClass.simpleName)
        params.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
        params.putString("member_id", prefHelper.membershipId)
        params.putString("policy_number", prefHelper.policyNumber)
        params.putString("product", prefHelper.productName)
        params.putString("claim_id", "")

        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, params)
    }

    override fun onDestroy() {
        try {
            if (::mCompositeDisposable.isInitialized) mCompositeDisposable.dispose()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    private fun removeEventData() {
    }

    private fun removeGroup() {
    }

    /**
     * The remaining listener callbacks are accepted but do nothing here.
     */
    override fun onJoinGroupClicked() {

    }

    override fun onGroupNoDataListener() {

    }

    override fun lastItemVisible(isVisible: Boolean) {

    }

    override fun lastItemVisible(
        isVisible: Boolean,
        updatedOn: String?
    ) {

    }
}

/**
 * File-level flag shared by every CommunityFragment instance for the life of the process.
 * onViewCreated resets it and sets it once some tab's content has been opened.
 */
var isTabAdded = false

/**
 * Koin module whose factory builds a new CommunityFragment each time one is requested.
 */
val communityModule = module {

    factory { CommunityFragment() }
}
