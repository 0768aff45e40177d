/*
 * Shows a weekly leaderboard for steps or calories. The screen holds the user's rank, three
 * progress bars comparing the user with all users and with the top ten percent, and a grouped bar
 * chart of this week against last week for each weekday. onCreate first handles an entry from a
 * notification: it reports a view action and may redirect to the dashboard or to login. It then
 * draws any cached response from CacheManager at once and posts request models to
 * DashboardViewModel, whose LiveData results come back through leaderboardStepsObserver and
 * stepsChartObserver. The tab click handlers swap the labels and post the view model's path value.
 * setLeaderboardStepsData and showError read that value to pick which cache slot to write and
 * which empty or error view to show. setWithDataLayout configures the chart and starts the chart
 * request on the first render after each reset of iamInitialized, and setButtonText picks the
 * empty state's call to action from a device-list request.
 */
package com.selmevio.insurance.leaderboard

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.LeaderboardDateRangeAdapter
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.customViews.MyMarkerView
import com.selmevio.insurance.databinding.ActivityLeaderboardBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.DateRangeBean
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GetDeviceListRequestModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.MyXAxisFormatter
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Retrofit

class LeaderboardStepsCalorieActivity: AppCompatActivity(){

    /**
     * Assigned in onCreate before any view is touched; every later method reads views only through
     * this binding.
     */
    private lateinit var binding: ActivityLeaderboardBinding
    /**
     * Becomes true once setWithDataLayout has configured the chart and requested its data; each
     * tab click sets it back to false so the next rendered response runs that setup again with the
     * new path.
     */
    private var iamInitialized: Boolean = false
    /**
     * Rebuilt in setWithDataLayout with the value of path at that moment, so the chart tooltip
     * follows the tab that was active when the chart was last set up.
     */
    var markerView: MyMarkerView? = null
    private var dateRangeBeanList: ArrayList<DateRangeBean>? = null
    private var spinnerAdapter: LeaderboardDateRangeAdapter? = null
    private var spinnerTouched = false
    /**
     * Read by setButtonText to switch the empty-state title to the new-user text when no tracker
     * is synced.
     */
    private var isFirstTimeUser = false
    /**
     * Set once a cached chart has been drawn; while true, no chart spinner is shown and the chart
     * response handler leaves chart visibility alone.
     */
    private var isCachedChartRespAvailable = false
    /**
     * Set once a cached steps response has been drawn; while true, loading shows no blocking
     * dialog, errors show a toast instead of the error screen, and offline shows a toast instead
     * of the offline screen.
     */
    private var isCachedRespAvailable = false
    /**
     * Counterpart of isCachedRespAvailable for the calories tab; only the calories click handler
     * sets it.
     */
    private var isCachedRespCalAvailable = false
    /**
     * A non-empty value marks an entry from a notification; it is also forwarded to login when the
     * user has no membership id.
     */
    private var fromNotifications: String = ""
    /**
     * Stays 0 when the extra is missing; forwarded to login together with member_id.
     */
    private var noti_id = 0
    /**
     * Compared case-insensitively with the stored membership id to decide whether the notification
     * belongs to the signed-in member.
     */
    private var member_id: String? = ""
    private var fromNotificationsTray: String = ""
    private var dateRange: String = ""
    /**
     * Local copy of the active tab, "steps" or "calories", used only when building the marker
     * view.
     */
    private var path: String = "steps"
    private var pathPersonalProgress: String = "steps"
    private lateinit var prefHelper: PrefHelper
    /**
     * Injected lazily through Koin; its path LiveData is the shared tab state that the observers
     * and showError read.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every lifecycle override in this class reports to InstrumentationCallbacks first and
        // then delegates to super.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below touches a view, including the early
        // redirect branches.
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivHealthApplication.getInstance().analyticsClass
            .setCurrentScreenAnalytics(this, "Activ Health Leaderboard", null)

        binding.topToolbar.toolbarTitle.text =  "Activ Health Leaderboard"
        binding.topToolbar.imgToolbarBack.visibility = View.VISIBLE
        // The toolbar back arrow behaves like the system back button.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.topToolbar.imgToolbarBack) {
            onBackPressed()
        }
        prefHelper = PrefHelper(this)
        // The notification branch runs only when the "fromNotifications" extra is present and
        // non-empty; otherwise onCreate goes straight to the membership check.
        if (intent != null && !TextUtils.isEmpty(
                intent.getStringExtra(
                    "fromNotifications"
                )
            )
        ) {
            fromNotifications = intent.getStringExtra("fromNotifications")!!
            if (intent.getStringExtra("fromNotificationsTray") != null) fromNotificationsTray =
                intent.getStringExtra("fromNotificationsTray")!!
            if (intent.getIntExtra("noti_id", 0) != 0) noti_id = intent.getIntExtra("noti_id", 0)
            if (intent.getStringExtra("member_id") != null) member_id =
                intent.getStringExtra("member_id")
            // Removes the tray notification whose id came in "template_id_delete"; when that extra
            // is absent, the id passed is 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(intent.getIntExtra("template_id_delete", 0))
            // Lowers the stored unread count by one, and when it reaches exactly 0 also cancels
            // the notification with id 4.
            prefHelper.notificationCount = prefHelper.notificationCount - 1
            if (prefHelper.notificationCount == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }
            // Builds a NotificationActions request holding one postData entry. Its fields are
            // filled after it is added to the list, which works because the list holds a reference
            // to the same object.
            val notificationActionRequestModel = NotificationActionRequestModel()
            notificationActionRequestModel.setURL("NotificationActions")
            val postDataBean = NotificationActionRequestModel.NotificationActionRequestData()
            val postDataBeans =
                ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postDataBeans.add(postDataBean)
            notificationActionRequestModel.postData = postDataBeans
            // The notification id is sent as a string, e.g. noti_id 57 becomes "57"; it is "0"
            // when the extra was missing.
            postDataBean.notificationId = intent.getIntExtra("noti_id", 0).toString()
            val actionsBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionsBean.view = "1"
            postDataBean.setActions(actionsBean)
            val callback: GenericCallBack.OriginalResponse<NotificationActionResponseModel> =
                object : GenericCallBack.OriginalResponse<NotificationActionResponseModel> {
                    override fun rawResponse(
                        isSuccess: Boolean,
                        `object`: NotificationActionResponseModel?
                    ) {
                        // On a failed call, the request gets its notification id copied from
                        // postData[0] and is appended to the offline list in PrefHelper so it can
                        // be sent again later; the whole list is logged as JSON.
                        var isApiError = false
                        if (!isSuccess) { // save it to shared preference for later update.
                            val dataList = prefHelper.offlineNotificationData
                            notificationActionRequestModel.setNotificationId(
                                (notificationActionRequestModel.postData[0]).notificationId
                            )
                            dataList.add(notificationActionRequestModel)
                            prefHelper.setNotificationOfflineData(dataList)
                            val gson = Gson()
                            Utilities.showLog(
                                "Notification_View", "" + gson.toJson(prefHelper.offlineNotificationData)
                            )
                        } else {
                            // On a successful call, isApiError is true only when the response code
                            // equals 1. With any other code, or a null code, and a first data
                            // element present, the request is appended to the same offline list.
                            if (`object` != null) {
                                if (`object`.code != null) {
                                    isApiError = `object`.code == 1
                                }
                            }
                            if (!isApiError) {
                                if (`object` != null) {
                                    if (`object`.data != null) {
                                        if (`object`.data.getOrNull(0) != null) { // save it to shared preference for later update.
                                            val dataList = prefHelper.offlineNotificationData
                                            notificationActionRequestModel.setNotificationId(
                                                (notificationActionRequestModel.postData[0]).notificationId
                                            )
                                            dataList.add(notificationActionRequestModel)
                                            prefHelper.setNotificationOfflineData(dataList)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            val service = RetrofitService.createService()
            // Create api points
            val api = service.create(API::class.java)
            // The call is enqueued asynchronously, so the member check and redirect below run
            // without waiting for this callback.
            api.postNotificationsActionAPI(notificationActionRequestModel).enqueue(
                GenericCallBack(this, true, callback, false)
            )
            if (!TextUtils.isEmpty(prefHelper.membershipId)) {

                // Redirects to the dashboard when the notification's member differs from the
                // signed-in one. A null member_id also compares unequal and redirects; the return
                // stops the rest of onCreate.
                if (!prefHelper.membershipId.equals(member_id, ignoreCase = true)) {
                    val dashboardIntent = Intent(this, DashboardActivity::class.java)
                    startActivity(dashboardIntent)
                    finish()
                    return
                }

            }
        }
        // A user with no stored membership id is sent to login with the notification extras, and
        // CLEAR_TOP with SINGLE_TOP reuses an existing login screen. The rest of setup sits in the
        // else branch, so nothing else runs.
        if (TextUtils.isEmpty(prefHelper.membershipId)) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.putExtra("fromNotifications", fromNotifications)
            loginIntent.putExtra("noti_id", noti_id)
            loginIntent.putExtra("member_id", member_id)
            loginIntent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(loginIntent)
            finish()
        } else {

            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent(
                    "activeDayz", "activ health leaderboard", "steps", null
                )
            // postValue hands the value to the main thread later, so path.value is not updated at
            // once on this line.
            dashboardViewModel.path.postValue("steps")

            dashboardViewModel.pathPersonalProgress.postValue("steps")
            binding.txtHeaderSteps.setBackground(resources.getDrawable(R.drawable.red_bordered_bg))
            binding.txtHeaderCalories.setBackground(resources.getDrawable(R.drawable.line_chart_bg))
            // Both caches are read once here. The tab handlers below redraw from these snapshots,
            // so a response cached after onCreate is not what a later tab click shows.
            val leaderboardRespStepsCal = CacheManager.getLeaderBoardResp()
            val leaderboardRespStepsCalTemp = CacheManager.getLeaderBoardCalorieResp()
            if (leaderboardRespStepsCal != null) {
                if (leaderboardRespStepsCal.data != null) {
                    setPostResponseViewForLeaderboard(leaderboardRespStepsCal)
                    isCachedRespAvailable = true
                }
            }

            // With no cached steps data, both content views are hidden and a blocking dialog stays
            // up until an observer or showError dismisses it.
            if (!isCachedRespAvailable) {
                binding.mainDataView.visibility = View.GONE
                binding.leaderboardNoDayz.noDataView.visibility = View.GONE
                DialogUtility.showProgressDialog(this, "Loading...")
            }
            val deviceAppID: String = PrefHelper(this).getWellnessId()
            // A single weekly request model carrying the wellness id; the same instance is posted
            // again by both tabs and by the retry button.
            val model = LeaderboardStepCalorieRequestModel("Weekly", deviceAppID)
            // API calling......
            dashboardViewModel.leaderboardStepsData.observe(this, leaderboardStepsObserver)

            // When offline, the full offline screen is shown only if nothing is cached; with a
            // cached response, a toast is enough.
            if (Utilities.isOnline(this)) {
                dashboardViewModel.leaderboardStepsRequestModel.postValue(model)
            } else {
                if (!isCachedRespAvailable) {
                    showOfflineView(true)
                } else {
                    Toast.makeText(this,getString(R.string.no_internet_desc), Toast.LENGTH_LONG).show()
                }
            }
            // Steps tab
            InstrumentationCallbacks.setOnClickListenerCalled(binding.txtHeaderSteps) {

                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent(
                        "activeDayz", "activ health leaderboard", "steps", null
                    )
                // Highlights the steps tab and dims the calories tab, whose icon is tinted white
                // by setDrawableColor.
                binding.txtHeaderSteps.setBackground(resources.getDrawable(R.drawable.red_bordered_bg))
                binding.txtHeaderSteps.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.txtHeaderSteps.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_steps_leaderboard, 0, 0, 0
                )
                binding.txtHeaderCalories.setTextColor(resources.getColor(R.color.white))
                binding.txtHeaderCalories.setBackground(resources.getDrawable(R.drawable.line_chart_bg))
                binding.txtHeaderCalories.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_calories_default,
                    0,
                    0,
                    0
                )
                binding.txtHeaderCalories.setDrawableColor(R.color.white)
                // Relabels the summary rows for steps; the calories handler writes the matching
                // calorie labels.
                binding.lblAverageDaily.setText("Average Daily Steps Walked")
                binding.lblYourStepsCalorie.setText("Your Steps")
                binding.lblAvgStepCalAll.setText("Average steps of all users")
                binding.lblAvgStepCalTop10.setText("Average steps of top 10% users")
                // Resetting iamInitialized makes the next render run setWithDataLayout again,
                // rebuilding the marker with path "steps" and fetching the chart again.
                path = "steps"
                iamInitialized = false
                dashboardViewModel.path.postValue("steps")
                dashboardViewModel.pathPersonalProgress.postValue("steps")
                // The steps snapshot from onCreate is drawn at once, before any network reply.
                if (leaderboardRespStepsCal != null) {
                    if (leaderboardRespStepsCal.data != null) {
                        setPostResponseViewForLeaderboard(leaderboardRespStepsCal)
                        isCachedRespAvailable = true
                    }
                }
                // Posting path and then the request model lets setLeaderboardStepsData cache the
                // reply into the steps slot.
                if (Utilities.isOnline(this)) {
                    dashboardViewModel.path.postValue("steps")
                    dashboardViewModel.pathPersonalProgress.postValue("steps")
                    dashboardViewModel.leaderboardStepsRequestModel.postValue(model)
                } else {
                    if (!isCachedRespAvailable) {
                        showOfflineView(true)
                    } else {
                        Utilities.showLongToastMessage(
                            getString(R.string.no_internet_desc),
                            this
                        )
                    }
                }
            }
            // Calories tab
            InstrumentationCallbacks.setOnClickListenerCalled(binding.txtHeaderCalories) {
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent(
                        "activeDayz", "activ health leaderboard", "calories", null
                    )
                // Mirrors the steps handler: the calories tab is highlighted and the steps tab
                // dimmed.
                binding.txtHeaderSteps.setBackground(resources.getDrawable(R.drawable.line_chart_bg))
                binding.txtHeaderSteps.setTextColor(resources.getColor(R.color.white))
                binding.txtHeaderSteps.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_steps_default,
                    0,
                    0,
                    0
                )
                binding.txtHeaderCalories.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.txtHeaderCalories.setBackground(resources.getDrawable(R.drawable.red_bordered_bg))
                binding.txtHeaderCalories.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_calories_active,
                    0,
                    0,
                    0
                )
                // The calories path is posted before the request, so the reply is cached under the
                // calories slot and a calorie error reaches showError's calories branch.
                dashboardViewModel.pathPersonalProgress.postValue("calories")

                dashboardViewModel.path.postValue("calories")
                binding.lblAverageDaily.setText("Average Daily Calories Burned")
                binding.lblYourStepsCalorie.setText("Your Calories")
                binding.lblAvgStepCalAll.setText("Average calories of all users")
                binding.lblAvgStepCalTop10.setText("Average calories of top 10% users")

                // Same reset as the steps tab, so the chart and marker are rebuilt for "calories".
                path = "calories"
                iamInitialized = false
                // The calories snapshot from onCreate is drawn at once when it has data.
                if (leaderboardRespStepsCalTemp != null) {
                    if (leaderboardRespStepsCalTemp.data != null) {
                        setPostResponseViewForLeaderboard(leaderboardRespStepsCalTemp)
                        isCachedRespCalAvailable = true
                    }
                }

                if (Utilities.isOnline(this)) {
                    dashboardViewModel.pathPersonalProgress.postValue("calories")
                    dashboardViewModel.path.postValue("calories")
                    dashboardViewModel.leaderboardStepsRequestModel.postValue(model)
                } else {
                    // Offline handling here checks the calorie cache flag, not the steps one.
                    if (!isCachedRespCalAvailable) {
                        showOfflineView(true)
                    } else {
                        Utilities.showLongToastMessage(
                            getString(R.string.no_internet_desc),
                            this
                        )
                    }
                }
            }
            // Retry
            InstrumentationCallbacks.setOnClickListenerCalled(binding.noInternetLayout.txtRetry) {
                // Both branches post the same weekly model again; the view model's current path
                // decides how the reply is cached and shown.
                if (dashboardViewModel.path.value.equals("steps")) {
                    dashboardViewModel.leaderboardStepsRequestModel.postValue(model)
                } else {
                    dashboardViewModel.leaderboardStepsRequestModel.postValue(model)
                }
            }
        }
    }

    /**
     * Tints every non-null compound drawable with SRC_IN, which keeps each drawable's alpha and
     * replaces its colour. For example, white turns a coloured icon into a white silhouette of the
     * same shape.
     */
    fun TextView.setDrawableColor(@ColorRes colorRes: Int) {
        compoundDrawables.filterNotNull().forEach {
            it.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this@LeaderboardStepsCalorieActivity, colorRes),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Routes each Resource by status. On error, the current path value is passed as the type, so
     * showError reacts only when that value is "steps" or "calories"; message and path value must
     * be non-null, or the !! operators throw.
     */
    private val leaderboardStepsObserver = Observer<Resource<LeaderboardResponseModel?>> {
        when (it.status) {
            Status.SUCCESS -> setLeaderboardStepsData(it.data)
            Status.ERROR -> showError(it.message!!, dashboardViewModel.path.value!!)
            Status.LOADING -> showLoading()
        }
    }

    /**
     * Dismisses the dialog and the offline overlay, then chooses the view by response code and by
     * the current path value.
     */
    private fun setLeaderboardStepsData(leaderboardDarts: LeaderboardResponseModel?) {
        DialogUtility.dismissProgressDialog()
        binding.noInternetLayout.noInternetLayout.visibility = View.GONE
        // Code 2 with null data means there is nothing to rank. Steps shows the no-data layout
        // with its call to action; calories shows the calories empty card instead.
        if (leaderboardDarts != null && leaderboardDarts.code == 2) {
            if (leaderboardDarts.data == null) {
                if (dashboardViewModel.path.value.equals("steps")) {
                    setNoDataLayout()
                    if (leaderboardDarts.data != null) {
                        isFirstTimeUser = leaderboardDarts.data.isFirstTimeUser
                    }
                } else {
                    binding.mainDataView.visibility = View.GONE
                    binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility =
                        View.VISIBLE
                }
                return
            }
        }
        // Code 1 with data shows the main view, stores the reply in the cache slot for the current
        // path, and draws it only when the cache save returned true and the activity is not
        // finishing.
        if (leaderboardDarts != null && leaderboardDarts.code == 1) {
            if (leaderboardDarts.data != null) {
                if (leaderboardDarts.code == 1) {
                    if (leaderboardDarts.data != null) {
                        binding.mainDataView.visibility = View.VISIBLE
                        binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility =
                            View.GONE
                        if (dashboardViewModel.path.value.equals("steps")) {
                            val saved = CacheManager.addLeaderBoardResp(leaderboardDarts)
                            if (saved) {
                                if (!isFinishing) {
                                    setPostResponseViewForLeaderboard(leaderboardDarts)
                                }
                            }
                        } else { // from calories tab
                            val savedNotification =
                                CacheManager.addLeaderBoardCalorieResp(leaderboardDarts)
                            if (savedNotification) {
                                if (!isFinishing) {
                                    setPostResponseViewForLeaderboard(leaderboardDarts)
                                }
                            }
                        }
                    }
                }
                return
            }
        }
        // Every other case ends here: a null response, code 2 with data, code 1 without data, or
        // any other code. Steps falls back to "NA" values unless a cached response is already
        // shown, and calories shows its empty card.
        if (dashboardViewModel.path.value.equals("steps")) {
            if (!isCachedRespAvailable) {
                setDefaultViews()
            }
        } else {
            binding.mainDataView.visibility = View.GONE
            binding.layoutNoDataLeaderboardCalories.llNoDataCalories.visibility = View.VISIBLE
        }
    }

    /**
     * Callers guarantee response.data is non-null. The first render after a reset sets up the
     * layout and chart; later renders only toggle visibility.
     */
    private fun setPostResponseViewForLeaderboard(response: LeaderboardResponseModel) {
        if (!iamInitialized) {
            setWithDataLayout()
        } else {
            binding.mainDataView.visibility = View.VISIBLE
            binding.leaderboardNoDayz.noDataView.visibility = View.GONE
        }
        binding.llTopSection.visibility = View.VISIBLE
        // The rank and rank label are overwritten only when non-empty, so a blank value keeps
        // whatever the last render showed.
        if (!TextUtils.isEmpty(response.data.strRankLabel)) {
            binding.txtYourRank.setText(response.data.strRankLabel + "")
        }
        if (!TextUtils.isEmpty(response.data.strRank)) {
            binding.txtRank.setText(response.data.strRank + "")
        }
        // A refresh message is shown in a row with the marquee animation; without one, the row is
        // hidden.
        if (!TextUtils.isEmpty(response.data.leaderBoardRefreshMessage)) {
            binding.llRefreshText.visibility = View.VISIBLE
            binding.txtEventName.text = "${response.data.leaderBoardRefreshMessage}"
            val anim = AnimationUtils.loadAnimation(this, R.anim.marquee)
           binding.txtEventName.startAnimation(anim)
        } else {
            binding.llRefreshText.visibility = View.GONE
        }
        binding.txtRankSuffix.setVisibility(View.GONE)
        // For example, totalUser 1200 gives "out of 1200+ users!".
        binding.txtOutOfRank.setText("out of " + response.data.totalUser + "+ users!")
        binding.txtSteps.setText("" + response.data.currentUserAD)
        binding.txtAvgSteps.setText("" + response.data.getTOP_10_PERC_AD())
        binding.txtExtraSteps.setText(response.data.leaderBoardMessage)
        // All three bars share maxSteps as their maximum, so their fill lengths compare directly;
        // e.g. 4000 against a max of 10000 fills 40 percent.
        binding.progressBarAverage.max = response.data.maxSteps
        binding.progressBarYou.max = response.data.maxSteps
        binding.progressBarTopten.max = response.data.maxSteps
        binding.progressBarYou.progress = response.data.avgCurrentUserSteps
        binding.progressBarAverage.progress = response.data.avgCurrentUserSteps
        binding.progressBarTopten.progress = response.data.avgOfTop10Perc
        // Each bar is animated from 0 to its target over 500 ms, and the value it ends on is the
        // one passed here.
        startProgressAnimation(binding.progressBarYou, response.data.avgCurrentUserSteps)
        startProgressAnimation(binding.progressBarAverage, response.data.avgUserSteps)
        startProgressAnimation(binding.progressBarTopten, response.data.avgOfTop10Perc)
        // Show the last week date range
        if (response.data.selectedPeriod.weekly != null
            && !TextUtils.isEmpty(response.data.selectedPeriod.weekly.fromdate)
            && !TextUtils.isEmpty(response.data.selectedPeriod.weekly.todate)
        ) {
            // Shown only when the weekly period and both dates are present, e.g. "Last Week (
            // fromdate - todate )"; otherwise the earlier text stays.
            binding.txtActivDayz.text = "Last Week" + " ( " + response.data.selectedPeriod.weekly.fromdate +
                    " - " + response.data.selectedPeriod.weekly.todate + " )"
        }
    }

    /**
     * Makes the main view visible and sets up the chart. Zoom, pinch and double-tap are turned off
     * and the right axis is hidden, so the chart is fixed to the screen.
     */
    private fun setWithDataLayout() {
        binding.mainDataView.visibility = View.VISIBLE
        // The check-ActivDayz link logs an analytics event and opens ActivDayzActivityNew.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.txtCheckActivedayz) { v: View? ->
            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent("Leaderboard", "click-text", "leaderboard_checkActiveDayz", null)
            startActivity(Intent(this, ActivDayzActivityNew::class.java))
        }
        binding.barChartLeaderboard.description.isEnabled = false
        binding.barChartLeaderboard.axisRight.isEnabled = false
        binding.barChartLeaderboard.xAxis.isEnabled = true
        binding.barChartLeaderboard.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        binding.barChartLeaderboard.xAxis.setDrawGridLines(false)
        binding.barChartLeaderboard.xAxis.setTextColor(Color.BLACK)
        binding.barChartLeaderboard.axisLeft.setDrawGridLines(false)
        // A zero minimum keeps every bar rising from the x-axis even when all weekly values are
        // small.
        binding.barChartLeaderboard.axisLeft.axisMinimum = 0f
        binding.barChartLeaderboard.axisLeft.textColor = Color.BLACK
        binding.barChartLeaderboard.setDrawBorders(false)
        binding.barChartLeaderboard.xAxis.setTextColor(
            ContextCompat.getColor(this, R.color.button_text)
        )
        binding.barChartLeaderboard.xAxis.textSize = 13f
        binding.barChartLeaderboard.axisLeft.textSize = 8f
        binding.barChartLeaderboard.axisLeft.textColor = ContextCompat.getColor(
            this, R.color.leaderboard_grey3
        )
        binding.barChartLeaderboard.setNoDataTextTypeface(
            ResourcesCompat.getFont(
                this,
                R.font.pf_handbook_pro_regular
            )
        )
        binding.barChartLeaderboard.xAxis.typeface = ResourcesCompat.getFont(
            this,
            R.font.pf_handbook_pro_regular
        )
        binding.barChartLeaderboard.axisLeft.typeface = ResourcesCompat.getFont(
            this,
            R.font.pf_handbook_pro_regular
        )
        binding.barChartLeaderboard.setPinchZoom(false)
        binding.barChartLeaderboard.setScaleEnabled(false)
        binding.barChartLeaderboard.fitScreen()
        binding.barChartLeaderboard.setDoubleTapToZoomEnabled(false)
        // The marker is built with the current path, which is why each tab reset rebuilds it.
        markerView = MyMarkerView(this, R.layout.leaderboard_chart_marker_view, path)
        binding.barChartLeaderboard.marker = markerView
        val weekLabel: ValueFormatter =
            object : ValueFormatter() {
                var week = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
                var count = week.size
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    val valuex = value.toInt()
                    if ((valuex == -1) or (count == 0) or (valuex >= axis.labelCount)) return ""
                    val index =
                        Math.round(value / (binding.barChartLeaderboard.xAxis.mAxisMaximum.toDouble() / count)).toInt()
                    return if (index >= 0 && index < week.size) {
                        week[index]
                    } else "-"
                }
            }
        // Labels come from MyXAxisFormatter. A label count of 7 without forcing, plus granularity
        // 1, keeps labels at least one unit apart.
        binding.barChartLeaderboard.xAxis.valueFormatter = MyXAxisFormatter()
        binding.barChartLeaderboard.xAxis.setLabelCount(7, false)
        binding.barChartLeaderboard.xAxis.setGranularityEnabled(true)
        binding.barChartLeaderboard.xAxis.setDrawLabels(true)
        binding.barChartLeaderboard.xAxis.granularity = 1f
        binding.barChartLeaderboard.xAxis.spaceMin = 0.05f
        binding.barChartLeaderboard.xAxis.spaceMax = 0.05f
        binding.barChartLeaderboard.isHorizontalScrollBarEnabled = true
        // LargeValueFormatter shortens the left-axis values, e.g. 12000 is shown as 12k.
        binding.barChartLeaderboard.axisLeft.valueFormatter = LargeValueFormatter()
        // spaceTop is a percentage of the value range left empty above the tallest bar.
        binding.barChartLeaderboard.axisLeft.spaceTop = 10.035F
        binding.barChartLeaderboard.axisLeft.axisLineColor = Color.TRANSPARENT
        binding.barChartLeaderboard.setNoDataText(getString(R.string.leaderboard_failure_chart_msg))
        // The chart is requested before the flag is set. The flag only controls whether the next
        // render runs this setup again.
        getChartData()
        iamInitialized = true
    }

    /**
     * Draws the cached chart at once and hides its spinner. When offline, it returns with that
     * cached chart, or with an empty chart showing the failure text.
     */
    private fun getChartData() {
        val leaderboardRespSteps = CacheManager.getLeaderBoardChartResp()
        if (leaderboardRespSteps != null) {
            if (leaderboardRespSteps.data != null) {
                isCachedChartRespAvailable = true
                setPostResponseForLeaderboardChart(leaderboardRespSteps)
                binding.progressBarChart.visibility = View.GONE
                binding.barChartLeaderboard.visibility = View.VISIBLE
            }
        }
        if (!Utilities.isOnline(this)) {
            return
        }
        // Without a cached chart, a spinner replaces the chart until setLeaderboardStepsChartData
        // runs.
        if (!isCachedChartRespAvailable) {
            binding.progressBarChart.visibility = View.VISIBLE
            binding.barChartLeaderboard.visibility = View.GONE
        }
        val model = LeaderBoardChartRequestModel()
        model.setDateRange("Weekly")
        model.setWellnessId(prefHelper.wellnessId)
        // Observes before posting the weekly chart request so the reply reaches
        // stepsChartObserver.
        dashboardViewModel.leaderboardStepsChartData.observe(this, stepsChartObserver)
        dashboardViewModel.leaderboardChartRequestModel.postValue(model)
    }

    /**
     * response, its data and its chart list must be non-null, or the !! operator throws. Each Week
     * constant is matched to chart entries by day name, ignoring case, and its position becomes
     * the x value; e.g. "Monday" gets x 1.
     */
    private fun setPostResponseForLeaderboardChart(response: LeaderBoardChartResponseModel?) {
        val xVals_current = ArrayList<BarEntry>()
        val xVals_previous = ArrayList<BarEntry>()
        val chartDataList: List<LeaderBoardChartResponseModel.DataBean.ChartBean> = response?.data?.getChart()!!
        for (i in Week.values().indices) {
            for (j in chartDataList.indices) {
                if (Week.values()[i].name.equals(chartDataList[j].day, ignoreCase = true)) {
                    // Empty values count as 0. A value that is not a number makes toFloat throw. A
                    // day missing from the list gets no bar, and a duplicate day adds two entries
                    // at the same x.
                    val currentData =
                        if (TextUtils.isEmpty(chartDataList[j].currentValue)) "0" else chartDataList[j].currentValue
                    val previousData =
                        if (TextUtils.isEmpty(chartDataList[j].previousValue)) "0" else chartDataList[j].previousValue
                    xVals_current.add(BarEntry(i.toFloat(), currentData.toFloat()))
                    xVals_previous.add(BarEntry(i.toFloat(), previousData.toFloat()))
                }
            }
        }
        val currentWeek = BarDataSet(xVals_current, "Current Week")
        val previousWeek = BarDataSet(xVals_previous, "Previous Week")
        currentWeek.setColor(
            ContextCompat.getColor(
                this,
                R.color.leaderboard_mid_pink
            )
        )
        previousWeek.setColor(
            ContextCompat.getColor(
                this,
                R.color.leaderboard_light_pink
            )
        )
        currentWeek.setDrawValues(false)
        previousWeek.setDrawValues(false)
        // Previous week is the first data set, so its bar sits on the left within each day's
        // group.
        val data = BarData(previousWeek, currentWeek)
        data.setValueTextSize(10f)
        data.setBarWidth(0.28f)
        binding.barChartLeaderboard.xAxis.mAxisMinimum = 0f
        // Group width is (0.28 bar + 0.05 space) times 2 sets plus the 0.14 group space, which is
        // 0.80. The axis maximum is therefore 0.80 times 8, or 6.4.
        binding.barChartLeaderboard.xAxis.mAxisMaximum =
            0 + data.getGroupWidth(0.14f, 0.05f) * 8
        // groupBars lays group i out from 0.8 times i. For Sunday, previous week is centred at
        // 0.235 and current week at 0.565, and the group ends at 0.80.
        data.groupBars(0f, 0.14f, 0.05f)
        binding.barChartLeaderboard.data = data
        // The bars sweep in along the x-axis over one second, and the legend is hidden.
        binding.barChartLeaderboard.animateX(1000)
        binding.barChartLeaderboard.invalidate()
        val l = binding.barChartLeaderboard.legend
        l.isEnabled = false
    }

    private fun getLeaderBoardProgress(dateRange: String?) {
        val leaderboardRespSteps = CacheManager.getLeaderBoardResp()
        if (leaderboardRespSteps != null) {
            if (leaderboardRespSteps.data != null) {
                setPostResponseViewForLeaderboard(leaderboardRespSteps)
                isCachedRespAvailable = true
            }
        }
        if (!Utilities.isOnline(this)) {
            if (binding.leaderboardNoDayz.noDataView.visibility == View.VISIBLE) {
                InstrumentationCallbacks.setOnClickListenerCalled(binding.leaderboardNoDayz.textNext) {
                    ActivHealthApplication.getInstance().analyticsClass
                        .setFirebaseLogEvent(
                            "Leaderboard",
                            "click-button",
                            "leaderboard_" + binding.leaderboardNoDayz.textNext.text.toString(),
                            null
                        )
                    val actionLabel = binding.leaderboardNoDayz.textNext.text.toString()
                    if (TextUtils.isEmpty(actionLabel)) return@setOnClickListenerCalled
                    if (actionLabel.equals("Check your Active Dayz™", ignoreCase = true)) {
                        startActivity(Intent(this, ActivDayzActivityNew::class.java))
                    } else if (actionLabel.equals(
                            "Connect your Health Tracker", ignoreCase = true
                        )
                    ) {
                        startActivity(Intent(this, SmartWatchConnectActivity::class.java))
                    }
                }
            }
            return
        }
        if (!isCachedRespAvailable) {
            binding.mainDataView.visibility = View.GONE
            binding.leaderboardNoDayz.noDataView.visibility = View.GONE
            DialogUtility.showProgressDialog(this, "Loading...")
        }
        val deviceAppID: String = PrefHelper(this).getWellnessId()
        val model = LeaderboardStepCalorieRequestModel("Weekly", deviceAppID)
        dashboardViewModel.leaderboardStepsData.observe(this, leaderboardStepsObserver)

        dashboardViewModel.leaderboardStepsRequestModel.postValue(model)
    }

    /**
     * ObjectAnimator drives the bar's "progress" property from 0 to the target in even steps over
     * 500 ms.
     */
    private fun startProgressAnimation(pb: ProgressBar, progress: Int) {
        val animation = ObjectAnimator.ofInt(pb, "progress", 0, progress)
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    /**
     * Chart errors carry the type "chart_steps", which matches neither branch of showError, so
     * they only dismiss the progress dialog. Loading uses the same showLoading as the leaderboard.
     */
    private val stepsChartObserver = Observer<Resource<LeaderBoardChartResponseModel?>> {
        when (it.status) {
            Status.SUCCESS -> setLeaderboardStepsChartData(it.data)
            Status.ERROR ->
                showError(
                    it.message!!,
                    "chart_steps"
                )
            Status.LOADING -> showLoading()
        }
    }

    /**
     * The spinner is swapped for the chart whenever no cache was drawn, even on a null reply. A
     * code 1 reply with data is cached and drawn only if the save succeeds and the activity is
     * still alive.
     */
    private fun setLeaderboardStepsChartData(leaderboardDarts: LeaderBoardChartResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (!isCachedChartRespAvailable) {
            binding.progressBarChart.visibility = View.GONE
            binding.barChartLeaderboard.visibility = View.VISIBLE
        }
        if (isFinishing) return
        if (leaderboardDarts != null) {
            if (leaderboardDarts.code == 1 && leaderboardDarts.data != null) {
                val saved = CacheManager.addLeaderBoardChartResp(leaderboardDarts)
                if (saved) {
                    if (!isFinishing) {
                        setPostResponseForLeaderboardChart(leaderboardDarts)
                    }
                }
            }
        }
    }

    /**
     * The constant order sets the x positions 0 to 6, Sunday first, and the names are matched
     * case-insensitively with the chart's day strings.
     */
    enum class Week {
        sunday, monday, tuesday, wednesday, thursday, friday, saturday
    }

    /**
     * Acts only when the type equals the current path. Without a cache for that metric, the
     * generic error screen replaces the content; with one, a toast keeps the cached view.
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        if (type == "steps") {
            if (dashboardViewModel.path.value.equals("steps")) {
                if (!isCachedRespAvailable) {
                    binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                    showOfflineView(false)
                    binding.layoutBlackError.cardErrorState.visibility = View.GONE
                } else if (dashboardViewModel.path.value.equals("steps")) {
                    if (isCachedRespAvailable) {
                        Utilities.showLongToastMessage(
                            getString(R.string.failed_msg_profilepic),
                            this
                        )
                    }
                }
            }
        } else if (type == "calories") {
            if (dashboardViewModel.path.value.equals("calories")) {
                if (!isCachedRespCalAvailable) {
                    binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                    showOfflineView(false)
                    binding.layoutBlackError.cardErrorState.visibility = View.GONE
                } else if (dashboardViewModel.path.value.equals("calories")) {
                    if (isCachedRespCalAvailable) {
                        Utilities.showLongToastMessage(
                            getString(R.string.failed_msg_profilepic),
                            this
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the steps cache flag is checked, so the dialog also appears on the calories tab
     * whenever no steps cache was drawn.
     */
    private fun showLoading() {
        if (!isCachedRespAvailable) {
            DialogUtility.showProgressDialog(this, "Loading.....")
        }
    }

    /**
     * Hides the main view and shows the empty state with a spinner in its button and a blank label
     * until setButtonText fills it in.
     */
    private fun setNoDataLayout() {
        binding.leaderboardNoDayz.noDataView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.mainDataView.visibility = View.GONE
        binding.leaderboardNoDayz.progressBarBtn.visibility = View.VISIBLE
        binding.leaderboardNoDayz.textNext.text = ""
        binding.leaderboardNoDayz.progressBarBtn.indeterminateDrawable.setColorFilter(
            Color.parseColor("#FFFFFF"),
            PorterDuff.Mode.MULTIPLY
        )
        setButtonText()
        // Routes by the button's current text, so the labels set in setButtonText must match these
        // strings exactly. A blank label, while still loading, does nothing.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.leaderboardNoDayz.textNext) {
            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent("Leaderboard", "click-button", "leaderboard_" + binding.leaderboardNoDayz.textNext.text.toString(), null)
            val actionLabel = binding.leaderboardNoDayz.textNext.text.toString()
            if (TextUtils.isEmpty(actionLabel)) return@setOnClickListenerCalled

            if (actionLabel.equals("Check your Active Dayz™", ignoreCase = true)) {
                startActivity(Intent(this, ActivDayzActivityNew::class.java))
            } else if (actionLabel.equals("Connect your Health Tracker", ignoreCase = true)) {
                startActivity(Intent(this, SmartWatchConnectActivity::class.java))
            }
        }

    }

    /**
     * Keeps the main layout but shows "NA" values with empty bars and hides the rank section and
     * the chart spinner.
     */
    private fun setDefaultViews() {
        if (!iamInitialized) {
            setWithDataLayout()
        } else {
            binding.mainDataView.visibility = View.VISIBLE
            binding.leaderboardNoDayz.noDataView.visibility = View.GONE
        }
        binding.txtRank.setText("NA")
        binding.txtSteps.setText("NA")
        binding.txtAvgSteps.setText("NA")
        binding.progressBarChart.visibility = View.GONE
        binding.progressBarYou.progress = 0
        binding.progressBarTopten.progress = 0
        binding.progressBarAverage.progress = 0
        binding.llTopSection.visibility = View.GONE
    }

    /**
     * Touch events are reported to InstrumentationCallbacks before normal dispatch; the return
     * value is the one super gives.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    /**
     * Reads a fresh PrefHelper on the application context. When data is already synced or at least
     * one device is connected, the label is "Check your Active Dayz™" at once; otherwise it checks
     * the network and asks for the device list.
     */
    fun setButtonText() {
        val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
        val isGfitSync: Boolean = prefHelper.synced
        if (!isGfitSync && prefHelper.numberofdeviceconnected <= 0) {
            // With no internet, the request is skipped and the default label is shown.
            if (!Utilities.isInternetAvailable(this, null)) {
                binding.leaderboardNoDayz.progressBarBtn.visibility = View.GONE
                binding.leaderboardNoDayz.textNext.text = "Check your Active Dayz™"
                return
            }
            val model = GetDeviceListRequestModel()
            model.memberID = prefHelper.membershipId
            model.wellnessID = prefHelper.wellnessId
            model.deviceCode = "android"
            // The policy start date is the stored creation date reformatted by DateUtil.
            model.policyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper.createdAt)
            val callback: GenericCallBack.OriginalResponse<DeviceListResponse> =
                object : GenericCallBack.OriginalResponse<DeviceListResponse> {
                    override fun rawResponse(`is`: Boolean, obj: DeviceListResponse?) {
                        // A failed call shows the default label.
                        if (!`is`) {
                            binding.leaderboardNoDayz.progressBarBtn.visibility = View.GONE
                            binding.leaderboardNoDayz.textNext.text =
                                "Check your Active Dayz™"
                            return
                        }
                        // Any exception while walking the response, such as a null device list, is
                        // printed and falls through to the default label at the end.
                        try {
                            if (obj != null) {
                                if (obj.code != null) {
                                    if (obj.code == 1) {
                                        val data = obj.data
                                        var count = 0
                                        // check Recommended devices
                                        for (i in data.devices.recommended.indices) {
                                            val bean = data.devices.recommended[i]
                                            val isSync = bean.synced
                                            val name = bean.name
                                            // GoogleFit is not counted as a synced tracker
                                            if (isSync.equals("1", ignoreCase = true) && !name.equals("GoogleFit", ignoreCase = true)) {
                                                count++
                                            }
                                        }
                                        // check Other devices
                                        for (j in data.devices.others.indices) {
                                            val bean = data.devices.others[j]
                                            val isSync = bean.synced
                                            val name = bean.name
                                            if (isSync.equals("1", ignoreCase = true) && !name.equals("GoogleFit", ignoreCase = true)) {
                                                count++
                                            }
                                        }
                                        // The title is set before branching, and for first-time
                                        // users with no synced tracker it is replaced again below.
                                        binding.leaderboardNoDayz.textTitle.text =
                                            "Sync your\nsteps!"
                                        if (count > 0) {
                                            binding.leaderboardNoDayz.progressBarBtn.visibility = View.GONE
                                            binding.leaderboardNoDayz.textNext.text = "Check your Active Dayz™"
                                            return
                                        } else {
                                            binding.leaderboardNoDayz.progressBarBtn.visibility = View.GONE
                                            binding.leaderboardNoDayz.textNext.text =
                                                "Connect your Health Tracker"
                                            if (isFirstTimeUser) {
                                                binding.leaderboardNoDayz.textTitle.text = "You are\nnew here!"
                                            }
                                        }
                                        return
                                    }
                                }
                            }
                        } catch (exp: Exception) {
                            exp.printStackTrace()
                        }
                        // Reached for a null response, a null code or a code other than 1, and
                        // after an exception.
                        binding.leaderboardNoDayz.progressBarBtn.visibility = View.GONE
                        binding.leaderboardNoDayz.textNext.text = "Check your Active Dayz™"
                    }
                }
            val service: Retrofit = RetrofitService.createService()
            // Create api points
            val api = service.create(API::class.java)
            val callService: Call<DeviceListResponse> = api.getDeviceListNew(model)
            callService.enqueue(
                GenericCallBack(this, true, callback, false)
            )
        } else {
            binding.leaderboardNoDayz.progressBarBtn.visibility = View.GONE
            binding.leaderboardNoDayz.textNext.text = "Check your Active Dayz™"
        }
    }

    /**
     * Covers the main view with the offline overlay and dismisses any dialog. true shows the
     * no-internet texts and false shows the generic error texts.
     */
    private fun showOfflineView(isInternetError: Boolean) {
        binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
        binding.mainDataView.visibility = View.GONE
        DialogUtility.dismissProgressDialog()
        if (isInternetError) {
            binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
            binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc)
        }
    }
}
