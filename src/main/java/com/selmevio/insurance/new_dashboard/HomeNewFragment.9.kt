package com.selmevio.insurance.new_dashboard

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener {
    internal lateinit var binding: FragmentHomeNewBinding
    private var isAppFirstTimeLoaded = false
    private var isDeviceListCalled = false
    private var isDeviceListAPIFailed = false
    private var isRefreshing = false
    internal lateinit var prefHelper: PrefHelper


    /**
     * Offline with a cached device list, the widget is rebuilt from the cache and no request is
     * made. Online, or offline with nothing cached, fresh device list and activity data are
     * requested. The !! throws if the fragment is detached.
     */
    private fun onActivityDataClickFirst(view: HomeNewFragment, it2: View){
        if (!Utilities.isOnline(view.activity!!)) {
            if (CacheManager.getDeviceListData()!=null){
                view.isAppFirstTimeLoaded = true
                ActivDayzUtil().newFlowSetDeviceListData(
                    view.activity,
                    CacheManager.getDeviceListData(),
                    view
                )
            } else{
                // Offline with no cache, the requests are still issued, so the error path can show
                // its fallback.
                view.getDeviceListData()
                view.getActivityDataValue()
            }
        } else {
            view.getDeviceListData()
            view.getActivityDataValue()
        }
    }

    /**
     * Same flow as onActivityDataClickFirst. Offline with a cache, it renders from the cache,
     * otherwise it refetches both device list and activity data.
     */
    private fun onActivityDataClickSecond(view: HomeNewFragment, it2: View){
        if (!Utilities.isOnline(view.activity!!)) {
            if (CacheManager.getDeviceListData()!=null){
                view.isAppFirstTimeLoaded = true
                ActivDayzUtil().newFlowSetDeviceListData(
                    view.activity,
                    CacheManager.getDeviceListData(),
                    view
                )
            } else{
                view.getDeviceListData()
                view.getActivityDataValue()
            }
        } else {
            view.getDeviceListData()
            view.getActivityDataValue()
        }
    }

    // Updates the active dayz widget for each state of the device list request.
    private fun deviceListObserver(view: HomeNewFragment, it: Resource<Any>){
        when (it.status) {
            Status.SUCCESS -> {
                // Only the views depend on visibility. The failure flag and the device list
                // handling below run even when the fragment is hidden.
                if(view.isVisible) {
                    view.binding.progressBar.visibility = View.GONE
                    view.binding.progressBarAD.visibility = View.GONE
                    view.binding.txtSyncYourSteps.visibility = View.GONE
                    view.binding.containerActiveDayz.visibility = View.VISIBLE
                    view.binding.containerActiveDayzFailure.visibility = View.GONE
                    view.binding.containerActiveDayzNotConnected.visibility = View.GONE
                }

                (if ((it.data as? DeviceListResponse)?.code == 1)false else true).let { it2 ->
                    view.isDeviceListAPIFailed = it2
                }

                // isDeviceListAPIFailed, set just above, stays true unless the response code is
                // exactly 1, so null data counts as a failure. The cast here throws if data is
                // non-null but not a DeviceListResponse.
                ActivDayzUtil().newFlowSetDeviceListData(
                    view.activity,
                    it.data as DeviceListResponse?,
                    view
                )
                // Set after every successful response, even one whose code marks it as failed.
                view.isDeviceListCalled = true

            }
            // Loading leaves the progress bars untouched and only hides the failure and
            // not-connected states.
            Status.LOADING -> {
                if(view.isVisible) {
                    view.binding.containerActiveDayz.visibility = View.VISIBLE
                    view.binding.containerActiveDayzFailure.visibility = View.GONE
                    view.binding.containerActiveDayzNotConnected.visibility = View.GONE
                    view.binding.llNoDeviceConnected.visibility = View.GONE
                }
            }

            Status.ERROR -> {
                if(view.isVisible) {
                    // Unlike the success path, the failure flag is set only while the fragment is
                    // visible.
                    view.isDeviceListAPIFailed = true

                    // With a cached count, the widget shows the last known value. A zero count
                    // shows "0" here, while the uncached branch shows "--".
                    if (view.prefHelper.getActiveDayzCountCached()){
                        Log.i("zzz", "devicelist error cached")
                        view.binding.progressBarAD.visibility = View.GONE
                        view.binding.txtSyncYourSteps.visibility = View.GONE
                        view.binding.llNoDeviceConnected.visibility = View.VISIBLE

                        view.binding.containerActiveDayz.visibility = View.VISIBLE
                        view.binding.containerActiveDayzFailure.visibility = View.GONE
                        view.binding.containerActiveDayzNotConnected.visibility = View.GONE

                        if (view.prefHelper.getActiveDayzCount() == 0) {
                            Log.i("zzz", "devicelist error cached count equal to 0")
                            view.binding.txtActiveDayz.text = "0"
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                            // The analytics event fires only when there are no active dayz to
                            // show.
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                        } else{
                            view.binding.txtActiveDayz.text = view.prefHelper.getActiveDayzCount().toString()
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                            Log.i("zzz", "devicelist error cached count not equal to 0")
                        }
                        view.binding.txtFailureText1.text = "0 device connected!"
                        view.binding.imgConnectIcon1.setImageResource(R.drawable.ic_dashboard_device_connect)
                        // Retry uses the same offline-cache-or-refetch logic as
                        // onActivityDataClickFirst. It is re-registered on each error, replacing
                        // any earlier listener.
                        view.binding.txtTryAgainActiveDayz1.setOnClickListener {
                            if (!Utilities.isOnline(view.activity!!)) {
                                if (CacheManager.getDeviceListData()!=null){
                                    view.isAppFirstTimeLoaded = true
                                    ActivDayzUtil().newFlowSetDeviceListData(
                                        view.activity,
                                        CacheManager.getDeviceListData(),
                                        view
                                    )
                                } else{
                                    view.getDeviceListData()
                                    view.getActivityDataValue()
                                }
                            } else {
                                view.getDeviceListData()
                                view.getActivityDataValue()
                            }
                        }

                    } else{
                        Log.i("zzz", "devicelist error not cached")

                        // Without a cached count, both the normal and failure text views get a
                        // value, so either container shows something consistent.
                        view.binding.progressBar.visibility = View.GONE
                        view.binding.progressBarAD.visibility = View.GONE
                        view.binding.txtSyncYourSteps.visibility = View.GONE
                        view.binding.containerActiveDayz.visibility = View.VISIBLE
                        view.binding.containerActiveDayzFailure.visibility = View.GONE
                        view.binding.containerActiveDayzNotConnected.visibility = View.GONE
                        view.binding.llNoDeviceConnected.visibility = View.VISIBLE
                        view.binding.txtFailureText.text = "0 device connected!"
                        view.binding.txtFailureText1.text = "0 device connected!"
                        view.binding.imgConnectIcon.setImageResource(R.drawable.ic_dashboard_device_connect)

                        // The !! throws if no count is stored. Zero and negative counts both fall
                        // to the "--" display.
                        if (view.prefHelper.getActiveDayzCount()!! > 0) {
                            Log.i("zzz", "devicelist error cached count more tham 0")
                            view.binding.txtActiveDayzFailure.text = view.prefHelper.getActiveDayzCount().toString()
                            view.binding.txtActiveDayz.text = view.prefHelper.getActiveDayzCount().toString()
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                        } else{
                            Log.i("zzz", "devicelist error cached count less than 0")
                            view.binding.txtActiveDayzFailure.text = "--"
                            view.binding.txtActiveDayz.text = "--"
                            view.binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                            // Same event as in the cached branch, sent only when no positive count
                            // exists.
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                        }

                        // Same retry logic as the cached branch, bound to the same
                        // txtTryAgainActiveDayz1 view.
                        view.binding.txtTryAgainActiveDayz1.setOnClickListener {
                            if (!Utilities.isOnline(view.activity!!)) {
                                if (CacheManager.getDeviceListData()!=null){
                                    view.isAppFirstTimeLoaded = true
                                    ActivDayzUtil().newFlowSetDeviceListData(
                                        view.activity,
                                        CacheManager.getDeviceListData(),
                                        view
                                    )
                                } else{
                                    view.getDeviceListData()
                                    view.getActivityDataValue()
                                }
                            } else {
                                view.getDeviceListData()
                                view.getActivityDataValue()
                            }
                        }

                    }
                }

                // These run whether or not the fragment is visible. The !! on the message throws
                // if an error arrives without one.
                view.isRefreshing = false
                view.showError(it.message!!,"device_list")
                view.showActiveDayzLoading(false)
            }
            else -> {}
        }
    }

}
