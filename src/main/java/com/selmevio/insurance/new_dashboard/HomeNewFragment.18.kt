package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener {
    lateinit var prefHelper: PrefHelper
    lateinit var binding: FragmentHomeNewBinding
    private var dialog: BottomSheetDialog? = null
    private var fromPopupConnect: Boolean = false
    private var isAppFirstTimeLoaded: Boolean = false
    private var isRefreshing: Boolean = false
    private var isTypeReconnectWithEmail: Boolean = false
    /*-----------------------Health Screening----------------------------------*/
    override fun navigateToHealthScreening() {
        // Registered before the values below are posted so the result is not missed. The owner is
        // the activity, and LiveData rejects the same observer under a different owner.
        getDashboardViewModel().getHealthScreeningData().observe(requireActivity(), healthScreeningObserver)
        val isOnline: Boolean = Utilities.isOnline(requireActivity().applicationContext)
        if (isOnline) {
            if (prefHelper.mappedFeatures != null) {
                val dataBean: MappedFeatures.DataBean = prefHelper.mappedFeatures
                if (dataBean.healthScreen != null && dataBean.healthScreen.isISACTIVE) {
                    // postValue delivers on the main thread later, so these three values arrive
                    // after this method returns.
                    getDashboardViewModel().getPath().postValue("Mfine")
                    getDashboardViewModel().getRedirectionKey().postValue("healthscreening")
                    getDashboardViewModel().getHealthScreeningResponse().postValue(null)
                }
            }
        } else {
            val snackbar: Snackbar = Snackbar.make(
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

    /*----------------------------------------Active Dayz-----------------------*/
    private val changeDeviceStatusObserverGFit: Observer<Resource<ChangeDeviceStatusResponseBody>> =
        Observer { resource -> handleChangeDeviceStatusGFit(resource) }

    override fun startLocalSyncService(isFromDashboard: Boolean) {
        if (!prefHelper.isDeviceListCalled && !isTypeReconnectWithEmail && isAppFirstTimeLoaded) {
            if (prefHelper.numberofdeviceconnected > 0) {
                if (Utilities.isInternetAvailable(activity)) {
                    registerReceiverForFitSync()
                    // Skips starting if the fetch or the push service is still running, so the two
                    // never overlap and the spinner is not shown twice.
                    if (!FetchingGFitDataServiceI.getIsServiceRunning() && !PushFetchedDataServiceII.getIsServiceRunning()) {
                        binding.progressBarAD.visibility = View.VISIBLE
                        binding.txtSyncYourSteps.text = getString(R.string.activdayz_syncing)
                        binding.txtSyncYourSteps.visibility = View.VISIBLE
                        // ContextCompat starts a foreground service on API 26 and above and a
                        // plain service below that.
                        ContextCompat.startForegroundService(
                            ActivHealthApplication.getInstance(),
                            Intent(
                                activity,
                                FetchingGFitDataServiceI::class.java
                            )
                        )
                        isAppFirstTimeLoaded = false
                    }
                } else {
                    // Offline with a cached device list, the ActivDayz view is enabled from the
                    // cache and no sync is started.
                    if (CacheManager.getDeviceListData() != null) {
                        enableActiveDayzView()
                    }
                }
            }
        }

    }

    override fun updateView() {
        checkAndUpdateActivDaysView()
        if (prefHelper.numberofdeviceconnected > 0) {
            // Offline while on screen, the ActivDayz containers are swapped for the "0 device
            // connected" layout with a retry button.
            if (!Utilities.isOnline(requireActivity()) && isVisible) {
                binding.containerActiveDayz.visibility = View.GONE
                binding.containerActiveDayzFailure.visibility = View.GONE
                binding.imgConnectIcon.setImageResource(R.drawable.ic_dashboard_device_connect)
                binding.llNoDeviceConnected.visibility = View.VISIBLE
                binding.txtFailureText1.text =
                    "0 device connected!"
                binding.txtFailureText.text = "0 device connected!"
                binding.txtTryAgainActiveDayz1.setOnClickListener {
                    // Still offline with a cached list, retry rebuilds from the cache and sets
                    // isAppFirstTimeLoaded so startLocalSyncService can run again. Otherwise the
                    // list is requested afresh.
                    if (!Utilities.isOnline(requireActivity()) && CacheManager.getDeviceListData() != null) {
                        isAppFirstTimeLoaded = true
                        ActivDayzUtil().newFlowSetDeviceListData(
                            activity, CacheManager.getDeviceListData(), this
                        )
                    } else {
                        getDeviceListData()
                    }
                }
            }
        } else {
            disableActiveDayzView()
        }

    }

    private fun checkAndUpdateActivDaysView() {
        // With no device connected and nothing synced, the connect popup is shown and the
        // permission check below is skipped.
        if (prefHelper.numberofdeviceconnected == 0 && prefHelper.synced == false) {
            disableActiveDayzView()
            showGFitDeviceConnectPopUp()
            return
        }
        // Runs only after updateCheckGoogleRemovedPermission(true). If the Fit permissions were
        // revoked outside the app, the view is disabled, synced is cleared and the device count
        // drops by one.
        if (checkGoogleRemovedPermission) {
            if (!GoogleSignIn.hasPermissions(
                    GoogleSignIn.getLastSignedInAccount(
                        requireActivity()
                    ), Utilities.getFitnessOptions()
                )
            ) {
                disableActiveDayzView()
                prefHelper.setSynced(false, false)
                prefHelper.numberofdeviceconnected = prefHelper.numberofdeviceconnected - 1
            } else {
                // When the permission is first seen as granted, only the synced flag is set. The
                // view is enabled on the next call.
                if (!prefHelper.synced) {
                    prefHelper.setSynced(true, false)
                } else {
                    enableActiveDayzView()
                }
            }
        } else {
            enableActiveDayzView()
        }
    }

    private var checkGoogleRemovedPermission: Boolean = false
    override fun updateCheckGoogleRemovedPermission(permission: Boolean) {
        checkGoogleRemovedPermission = permission
    }


    override fun disableNsignOutFit() {
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(requireActivity()))) {
            activity?.let {
                ActivDayzUtil().disableGFitDevice(
                    it
                )
            }
        }
    }

    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {
        // Synced is recorded even when the fragment is not visible and no dialog is shown.
        prefHelper.setSynced(true, false)
        if (isVisible) {
            HomeFragmentDialogs().showDialog_DeviceConnected(activity, deviceName, deviceIconUrl,
                object : HomeFragmentDialogs.IButtonCallback {
                    override fun btnOkClicked() {
                        getDeviceListData()
                    }
                }
            )
        }
    }

    override fun oldFlowSendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        // Closes the connect bottom sheet before the request so it cannot be tapped twice.
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        fromPopupConnect = isFromPopUpConnect
        newFlowsendConnectionStatus(isFromPopUpConnect, syncStatus)
    }

    // New Flow
    fun newFlowsendConnectionStatus(isFromPopUpConnect: Boolean, syncStatus: Boolean) {
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        fromPopupConnect = isFromPopUpConnect
        getDashboardViewModel().getChangeDeviceRequestModelGFit().postValue(
            ChangeDeviceRequestModel(
                vendorId = "GF",
                isSyncEnabled = syncStatus.toString(),
                startSyncTimeStamp = DateUtil.getFormatedCreatAtDate(
                    prefHelper.createdAt
                ),
                source = Utilities.getDeviceID(),
                scopes = ActivDayzUtil().getGFitAdditionalScope(
                    ActivHealthApplication.getInstance().applicationContext
                ),
                dataTypeId = 3
            )
        )
        // Observed with the fragment as owner, so results stop once the fragment is destroyed.
        // Repeat calls reuse the same observer and owner, which LiveData accepts.
        getDashboardViewModel().getChangeDeviceStatusDataGFit()
            .observe(this, changeDeviceStatusObserverGFit)
    }

    private fun handleChangeDeviceStatusGFit(resource: Resource<ChangeDeviceStatusResponseBody>) {
        when (resource.status) {
            Status.SUCCESS -> {
                changeDeviceResponse(resource.data)
            }
            Status.ERROR -> {
                isRefreshing = false
                // Assumes every ERROR resource carries a message; a null message throws here.
                showError(resource.message!!, "change_device_status")
            }
            Status.LOADING -> {
                showLoading("change_device_status")
            }
        }
    }

    private fun changeDeviceResponse(changeDeviceStatusResponseBody: ChangeDeviceStatusResponseBody?) {
        // A null body or any code other than 1 counts as failure here. The branch below still runs
        // afterwards either way, so a failure can lead to a second startLocalSyncService call.
        if (changeDeviceStatusResponseBody == null || changeDeviceStatusResponseBody.code == 0 || changeDeviceStatusResponseBody.code != 1) {
            if (fromPopupConnect) {
                disableNsignOutFit()
            } else {
                startLocalSyncService(true)
            }
        }
        if (fromPopupConnect) {
            showDialog_DeviceConnected(
                "Google Fit",
                "google-fit"
            )
            startLocalSyncService(false)
        } else {
            startLocalSyncService(true)
        }
    }

    private fun handleHealthScreeningResult(healthScreeningResult: Resource<ForgotUsernameOTPModel>) {
        Log.d("healthScreening", healthScreeningResult.status.toString())
        when (healthScreeningResult.status) {
            Status.SUCCESS -> healthScreeningData(healthScreeningResult.data)
            Status.ERROR -> showError(healthScreeningResult.message!!, "fitpass")
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                getString(R.string.progressdialog_text)
            )
        }
    }

    private val healthScreeningObserver: Observer<Resource<ForgotUsernameOTPModel>> = Observer {
        handleHealthScreeningResult(it)
    }
}
