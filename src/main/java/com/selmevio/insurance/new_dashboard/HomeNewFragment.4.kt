package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Home dashboard fragment; the click handlers below drive the wellbeing, activity,
// device and policy widgets.
class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    lateinit var binding: FragmentHomeNewBinding
    private var isAppFirstTimeLoaded = false
    lateinit var prefHelper: PrefHelper
    private val mGAUtils = GAUtils()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.refreshWellbeing.setOnClickListener {
            // The refresh runs only when online and a wellbeing score is already available. The
            // no-internet snackbar also covers being online without a score. activity!! throws if
            // the fragment is detached.
            if (Utilities.isOnline(activity!!) && prefHelper.isWellbeingScoreAvailable) {
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()

            }
        }

        binding.seeRecentActivDayzId.setOnClickListener {
            // If the fragment is detached, activity is null and the launch is skipped.
            activity?.run {
                val intent = Intent(
                    this,
                    ActivDayzActivityNew::class.java
                )
                if (Build.VERSION.SDK_INT >= 16)
                    // A negative request code means no result is delivered back, so this behaves
                    // like a plain activity launch. The three-argument overload passes a null
                    // options bundle.
                    startActivityForResult(intent, -1, null)
                else
                    startActivityForResult(intent, -1)
            }

        }

        binding.tvSeeDetailsEconnectedDevice.setOnClickListener {
            // Clicks that arrive while the fragment is not visible are ignored.
            if (isVisible) {
                // An empty createdAt skips the future-date check and goes straight to the
                // connectivity and device checks.
                if (prefHelper.createdAt != "") {
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy HH:mm:ss a",
                        Locale.ENGLISH
                    )
                    val strDate: Date
                    try {
                        // If createdAt does not match the pattern, parse throws. The catch below
                        // then only prints the stack trace, so the click shows nothing.
                        strDate = sdf.parse(prefHelper.createdAt)!!
                        // Now is formatted and parsed back through the same pattern, so both sides
                        // have the same precision before comparing; for example, 10:15:30.750
                        // becomes 10:15:30.000.
                        val currentDate = sdf.parse(sdf.format(Date()))
                        // Only a createdAt strictly later than now shows the future-date alert and
                        // stops here. An equal timestamp counts as not in the future and continues
                        // to the device flow.
                        if (strDate.after(currentDate)) {
                            DialogUtility.showSingleButtonAlertDialog(
                                activity,
                                "Active Health",
                                this.activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(
                                    prefHelper.createdAt
                                ), "Ok"
                            )
                        } else {

                            if (Utilities.isOnline(requireActivity())) {
                                // With no connected device, the connect dialog is shown. Otherwise
                                // the ActivDayz details screen opens.
                                if (prefHelper.numberofdeviceconnected == 0) {
                                    // The Google Fit connect event is logged before the dialog
                                    // opens, so it records the dialog being offered rather than a
                                    // connection.
                                    homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                                    HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                        context,
                                        object : HomeFragmentDialogs.IDialogCallback {

                                            override fun btnClicked(value: Int) {
                                                when (value) {
                                                    // Only button value 1 is handled. Any other value
                                                    // closes the dialog without action.
                                                    1 -> {
                                                        // Button 1 does nothing unless the stored device
                                                        // name is exactly "GoogleFit".
                                                        if (prefHelper.connectedDeviceName == "GoogleFit")
                                                            // Google Fit is only started when Play Services are
                                                            // available. context!! throws if the fragment has
                                                            // been detached by the time the button is pressed.
                                                            if (SystemUtility.checkGooglePlayServicesAvailable(
                                                                    context!!
                                                                )
                                                            )
                                                                SystemUtility.haveGoogleFit(
                                                                    getContext()
                                                                )
                                                    }

                                                }
                                            }

                                        })
                                } else {
                                    // This event is logged only when at least one device is
                                    // connected, not on the connect-dialog path.
                                    ActivHealthApplication.getInstance()
                                        .analyticsClass.setFirebaseLogEvent(
                                            "dashboard", "click-item",
                                            "dashboard_ActivDays_seeDetails", null
                                        )
                                    val a = activity
                                    a?.run {
                                        val intent = Intent(
                                            this,
                                            ActivDayzActivityNew::class.java
                                        )
                                        if (Build.VERSION.SDK_INT >= 16)
                                            startActivityForResult(intent, -1, null)
                                        else
                                            startActivityForResult(intent, -1)
                                    }
                                }


                            } else {
                                // When offline, neither the connect dialog nor the details screen
                                // is opened.
                                showNoInternetSnackBar()
                            }

                        }
                    } catch (e: Exception) {
                        // Any failure inside the try, including the date parse, ends the click
                        // silently here.
                        e.printStackTrace()
                    }


                } else {
                    if (Utilities.isOnline(requireActivity())) {
                        if (prefHelper.numberofdeviceconnected == 0) {
                            homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                            HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                context,
                                object : HomeFragmentDialogs.IDialogCallback {

                                    override fun btnClicked(value: Int) {
                                        when (value) {
                                            1 -> {
                                                if (prefHelper.connectedDeviceName == "GoogleFit")
                                                    if (SystemUtility.checkGooglePlayServicesAvailable(
                                                            context!!
                                                        )
                                                    )
                                                        SystemUtility.haveGoogleFit(getContext())
                                            }

                                        }
                                    }

                                })
                        } else {
                            ActivHealthApplication.getInstance()
                                .analyticsClass.setFirebaseLogEvent(
                                    "dashboard", "click-item",
                                    "dashboard_ActivDays_seeDetails", null
                                )
                            val a = activity
                            a?.run {
                                val intent = Intent(
                                    this,
                                    ActivDayzActivityNew::class.java
                                )

                                if (Build.VERSION.SDK_INT >= 16)
                                    startActivityForResult(intent, -1, null)
                                else
                                    startActivityForResult(intent, -1)
                            }
                        }


                    } else {
                        showNoInternetSnackBar()
                    }
                }
            }
        }


        binding.seeDeviceDetails.setOnClickListener {
            if (isVisible) {
                if (prefHelper.createdAt != "") {
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy HH:mm:ss a",
                        Locale.ENGLISH
                    )
                    val strDate: Date
                    try {
                        strDate = sdf.parse(prefHelper.createdAt)!!
                        val currentDate = sdf.parse(sdf.format(Date()))
                        if (strDate.after(currentDate)) {
                            DialogUtility.showSingleButtonAlertDialog(
                                activity,
                                "Active Health",
                                requireActivity().getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(
                                    prefHelper.createdAt
                                ), "Ok"
                            )
                        } else {

                            // Unlike the ActivDayz handler, this path does not check the
                            // connected-device count. The connect dialog is shown whenever the
                            // internet is available.
                            if (Utilities.isInternetAvailable(context)) {
                                homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                                HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                    requireActivity(),
                                    object : HomeFragmentDialogs.IDialogCallback {

                                        override fun btnClicked(value: Int) {
                                            when (value) {
                                                1 -> {
                                                    //GoogleFit
                                                    if (prefHelper.connectedDeviceName == "GoogleFit")
                                                        if (SystemUtility.checkGooglePlayServicesAvailable(
                                                                context!!
                                                            )
                                                        )
                                                            SystemUtility.haveGoogleFit(context)

                                                }

                                            }

                                        }

                                    })
                            } else {
                                showNoInternetSnackBar()
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                } else {

                    // With an empty createdAt, the dialog is shown without any connectivity check.
                    HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                        requireActivity(),
                        object : HomeFragmentDialogs.IDialogCallback {

                            override fun btnClicked(value: Int) {
                                when (value) {
                                    1 -> {
                                        //GoogleFit
                                        if (prefHelper.connectedDeviceName == "GoogleFit")
                                            if (SystemUtility.checkGooglePlayServicesAvailable(
                                                    context!!
                                                )
                                            )
                                                SystemUtility.haveGoogleFit(context)

                                    }

                                }

                            }

                        })
                }
            }

        }


        //For connect now click on devices get Data Widget
        binding.connectNow.setOnClickListener {
            // This is logged before the isVisible check, so it is recorded even when the click is
            // otherwise ignored.
            ActivHealthApplication.getInstance()
                .analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen",
                    "widget_connect_to_fitness_tracker",
                    "button_connect_now",
                    null
                )
            if (isVisible) {
                if (prefHelper.createdAt != "") {
                    val sdf = SimpleDateFormat(
                        "MM/dd/yyyy HH:mm:ss a",
                        Locale.ENGLISH
                    )
                    val strDate: Date
                    try {
                        strDate = sdf.parse(prefHelper.createdAt)!!
                        val currentDate = sdf.parse(sdf.format(Date()))
                        if (strDate.after(currentDate)) {
                            DialogUtility.showSingleButtonAlertDialog(
                                activity,
                                "Active Health",
                                requireActivity().getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(
                                    prefHelper.createdAt
                                ), "Ok"
                            )
                        } else {

                            if (Utilities.isInternetAvailable(context)) {
                                HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                                    requireActivity(),
                                    object : HomeFragmentDialogs.IDialogCallback {

                                        override fun btnClicked(value: Int) {
                                            when (value) {
                                                // In this handler, button 1 does not check the
                                                // stored device name. Only Play Services
                                                // availability is checked.
                                                1 -> {
                                                    //GoogleFit
                                                    if (SystemUtility.checkGooglePlayServicesAvailable(
                                                            context!!
                                                        )
                                                    )
                                                        SystemUtility.haveGoogleFit(context)
                                                }

                                            }
                                        }

                                    })
                            } else {
                                showNoInternetSnackBar()
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(
                        requireActivity(),
                        object : HomeFragmentDialogs.IDialogCallback {

                            override fun btnClicked(value: Int) {
                                when (value) {
                                    1 -> {
                                        // In the empty-createdAt branch, Google Fit is started
                                        // with no Play Services check and no device-name check.
                                        SystemUtility.haveGoogleFit(context)
                                    }


                                }
                            }

                        })
                }
            }

        }

        binding.refreshConnectedDevices.setOnClickListener {
            // Offline with cached device data: show the cached data instead of fetching
            if (!Utilities.isOnline(activity!!) && CacheManager.getDeviceListData() != null) {
                // This is the only place this flag is set to true.
                isAppFirstTimeLoaded = true
                ActivDayzUtil().newFlowSetDeviceListData(
                    activity,
                    CacheManager.getDeviceListData(),
                    this
                )
            } else {
                getDeviceListData()
            }

        }

        binding.refreshDashboard.setOnClickListener {
            // Refresh resets the top-action and dashboard responses to null, then posts a new
            // device-list request built from the membership id and the formatted createdAt.
            if (Utilities.isOnline(activity!!)) {
                dashboardViewModel.topActionDashboardResponse.postValue(null)
                dashboardViewModel.dashboardResponse.postValue(null)
                dashboardViewModel.deviceListRequestModel.postValue(
                    DeviceListRequestModel(
                        null,
                        prefHelper.membershipId,
                        DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                        "android",
                        1,
                        null
                    )
                )
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()

            }

        }

        binding.ivHealthReturns.setOnClickListener {

            // requireActivity() throws if the fragment is detached, whereas the handlers using
            // activity?.run skip the launch in that case.
            requireActivity().run {
                val intent =
                    Intent(this, HealthReturnsTutorial::class.java)
                if (Build.VERSION.SDK_INT >= 16)
                    startActivityForResult(intent, -1, null)
                else startActivityForResult(intent, -1)
            }

        }


        binding.addPolicy.setOnClickListener {
            ActivHealthApplication.getInstance()
                .analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen_new_user_dashboard",
                    "widget_top section",
                    "button_link a policy",
                    null
                )

            // requireActivity() throws if the click arrives after the fragment has been detached.
            showAddPolicyMemberDialog(requireActivity())
        }


    }
}
