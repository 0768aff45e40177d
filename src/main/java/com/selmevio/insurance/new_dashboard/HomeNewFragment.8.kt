package com.selmevio.insurance.new_dashboard

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
        IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
        CarouselBannerDashboardAdapter.BannerListener {
    lateinit var binding: FragmentHomeNewBinding
    lateinit var prefHelper: PrefHelper

    /**
     * Set when the device-list request fails. A successful activity response then shows the
     * no-device row with a connect action.
     */
    private var isDeviceListAPIFailed: Boolean = false
    /**
     * Cleared by a valid activity response and set by an invalid payload or an error while
     * visible.
     */
    private var isGetActivityDataFailed: Boolean = false

    // Updates the active-dayz widget for the success, error and loading states of the activity data request.
    private fun onActivityDataResponse(resource: Resource<GetActivityDayResp>) {

            when (resource.status) {
                Status.SUCCESS -> {

                    binding.progressBarAD.visibility = View.GONE
                    binding.txtSyncYourSteps.visibility = View.GONE

                    // A response counts as valid only when its inner data is present and its code
                    // is 1. Anything else takes the cached-count fallback in the else branch
                    // below.
                    if (resource.data?.data != null && resource.data.code == 1) {

                        prefHelper.callDashboardActiveDayAPI = true

                        Log.d("setGraphData",resource.data.toString())


                        isGetActivityDataFailed = false

                        // The cache and preferences are written before the isVisible check, so a
                        // response that arrives while the fragment is hidden still refreshes the
                        // stored count for the next display.
                        CacheManager.addGetActivityData(resource.data)

                        prefHelper.activeDayzCount = resource.data.data.totalActiveDays
                        prefHelper.activeDayzCountCached = true
                        Log.i("zzz", "getActdata cahed true")

                        // The widget is drawn only while the fragment is visible. Otherwise the
                        // stored count waits for a later update.
                        if (prefHelper.activeDayzCount != null && isVisible) {

                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE

                            binding.containerActiveDayzNotConnected.visibility = View.GONE

                            // A count of zero shows the standing figure and logs the widget
                            // analytics event. Any other count shows the running figure.
                            if (prefHelper.activeDayzCount != 0) {
                                binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                            } else {
                                binding.txtActiveDayz.text = "0"
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                            }
                        }
                         // This check runs after the widget was made visible above. With no
                         // connected devices (count 0 or below), disableActiveDayzView() is the
                         // last change, whether or not the fragment is visible.
                         if(prefHelper.numberofdeviceconnected > 0){
                           Log.e("TAG","Greater then zero")
                        } else {
                            disableActiveDayzView()
                        }

                        // When the device-list request has failed, this block runs after the
                        // device check above. It shows the no-device row alongside the count, so
                        // it can bring back a container that disableActiveDayzView() just changed.
                        if (isDeviceListAPIFailed) {
                            binding.progressBarAD.visibility = View.GONE
                            binding.txtSyncYourSteps.visibility = View.GONE
                            binding.llNoDeviceConnected.visibility = View.VISIBLE
                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE

                            binding.containerActiveDayzNotConnected.visibility = View.GONE

                            if (prefHelper.activeDayzCount != 0) {
                                binding.txtActiveDayz.text = prefHelper.activeDayzCount.toString()
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                            } else {
                                binding.txtActiveDayz.text = "0"
                                binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                            }
                            binding.imgConnectIcon1.setImageResource(R.drawable.ic_dashboard_device_connect)
                            // setOnClickListener replaces any earlier listener, so repeated
                            // responses leave a single retry action that reconnects to SHealth.
                            binding.txtTryAgainActiveDayz1.setOnClickListener {
                                connectToSHealth()
                            }
                        } else {
                            binding.llNoDeviceConnected.visibility = View.GONE
                        }

                    } else {
                        // After an invalid payload, a previously cached count stays on screen. If
                        // nothing was ever cached, the widget is disabled. The failure flag is set
                        // only while visible.
                        if (isVisible) {
                            if (prefHelper.activeDayzCountCached) {
                                if (prefHelper.activeDayzCount != null) {
                                    if (prefHelper.activeDayzCount != 0) {
                                        binding.txtActiveDayz.text =
                                            prefHelper.activeDayzCount.toString()
                                        binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                                    } else {
                                        binding.txtActiveDayz.text = "0"
                                        binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                                    }
                                }
                            } else {
                                disableActiveDayzView()
                            }
                            isGetActivityDataFailed = true
                        }
                    }

                }
                Status.ERROR -> {
                    if (isVisible) {

                        // The failure flag is set only while the fragment is visible. An error
                        // that arrives while it is hidden leaves the flag unchanged.
                        isGetActivityDataFailed = true
                        binding.progressBarAD.visibility = View.GONE
                        binding.txtSyncYourSteps.visibility = View.GONE

                        // When a count is cached, the error only hides the progress views and
                        // keeps showing that count. A cached null count leaves the text as it was.
                        if (prefHelper.activeDayzCountCached) {

                            Log.i("zzz","getActData error cached ")

                            if (prefHelper.activeDayzCount != null) {

                                Log.i("zzz","getActData count not null ")

                                if (prefHelper.activeDayzCount != 0) {
                                    binding.txtActiveDayz.text =
                                        prefHelper.activeDayzCount.toString()
                                    binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_man_running_small)
                                    Log.i("zzz","getActData count not zero")

                                } else {
                                    binding.txtActiveDayz.text = "0"
                                    binding.imgAdMan.setImageResource(R.drawable.ic_activdayz_dashboard_man_standing)
                                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_active_dayz", "widget_active_dayz", null)
                                    Log.i("zzz","getActData count zero ")

                                }

                            }else{
                                Log.i("zzz","getActData count null ")
                            }

                        }else {

                            // With no cached count there is nothing to show, so the no-device row
                            // switches to the API-failure text and icon. Tapping it repeats the
                            // activity data request.
                            Log.i("zzz","getActData error not cached ")

                            binding.progressBarAD.visibility = View.GONE
                            binding.txtSyncYourSteps.visibility = View.GONE
                            binding.llNoDeviceConnected.visibility = View.VISIBLE
                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE
                            binding.containerActiveDayzNotConnected.visibility = View.GONE
                            binding.txtFailureText1.text = getString(R.string.error_api_fail)
                            binding.imgConnectIcon1.setImageResource(R.drawable.ic_wellbeing_fail_info)
                            binding.txtTryAgainActiveDayz1.setOnClickListener {
                                getActivityData("Current")
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    if (isVisible) {

                        // The spinner and fetching text appear only when no count has been cached,
                        // so a cached value stays visible during a refresh.
                        if (!prefHelper.activeDayzCountCached) {
                            binding.containerActiveDayz.visibility = View.VISIBLE
                            binding.containerActiveDayzFailure.visibility = View.GONE
                            binding.containerActiveDayzNotConnected.visibility = View.GONE
                            binding.llNoDeviceConnected.visibility = View.GONE
                            binding.progressBarAD.visibility = View.VISIBLE
                            binding.txtSyncYourSteps.text = getString(R.string.fetching)
                            binding.txtSyncYourSteps.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                }
            }
    }

}
