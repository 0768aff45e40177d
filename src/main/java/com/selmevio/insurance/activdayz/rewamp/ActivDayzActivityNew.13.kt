package com.selmevio.insurance.activdayz.rewamp

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog

@Suppress("EXPERIMENTAL_API_USAGE")
class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    internal var isRefreshing = false
    lateinit var binding: ActivityActivDayzNewBinding
    var prefHelper: PrefHelper? = null

    private var fromNotifications: String? = null

    private var member_id: String? = null

    private var noti_id: Int? = null

    /**
     * A null response leaves the leaderboard visibility unchanged. With code 1 the section is
     * shown, and any null field keeps its previous text.
     */
    private fun setLeaderboardData(data: LeaderboardResponseModel?) {
        data?.let {
            if (it.code == 1) {
                binding.constraintLeaderboard.visibility = View.VISIBLE

                data.data?.let {
                    val rank: Int = it.rank

                    binding.txtLeaderboardValue.text = "${it.rank}"

                    it.leaderBoardRefreshMessage?.let {
                        // A trailing space is appended to the refresh message.
                        binding.txtLeaderboardLastSync.text = "$it "
                    }

                    it.leaderBoardMessage?.let {
                        binding.txtLeaderboardMsg.text = it
                    }
                }


            } else {
                binding.constraintLeaderboard.visibility = View.GONE
            }
        }
    }

    internal var isSyncingGoingOn = false
    private var alertDialogLogout: AlertDialog.Builder? = null
    private var alertDialogLogoutDialog: AlertDialog? = null
    internal var linkDialogShown: Boolean = false

    private fun showLinkUnlinkDialog() {
        linkDialogShown = true
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "activeDayz",
            "click-button",
            "activeDayz_linkUnlink",
            null
        )
        // The builder and the dialog are created once and reused, so later calls show the same
        // dialog instance.
        if (alertDialogLogout == null) {
            alertDialogLogout = AlertDialog.Builder(this)
        }
        alertDialogLogout!!.setTitle(getString(R.string.activdayz_dialog_title_oops))
        alertDialogLogout!!.setMessage(getString(R.string.activdayz_dialog_title_oops_msg))
        // The dialog cannot be cancelled, so the connect button is the only way to close it and
        // reset linkDialogShown.
        alertDialogLogout!!.setCancelable(false)
        alertDialogLogout!!.setPositiveButton(
            getString(R.string.activdayz_dialog_title_oops_connect)
        ) { dialog, which ->
            dialog.dismiss()
            linkDialogShown = false
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "activeDayz",
                "click-button",
                "activeDayz_linkUnlink_yes",
                null
            )

            // A negative request code means no result is delivered back to this activity.
            startActivityForResult(Intent(this, SmartWatchConnectActivity::class.java).apply {
                putExtra("from_where", true)
            }, -1)
        }


        if (alertDialogLogoutDialog == null) {
            alertDialogLogoutDialog = alertDialogLogout!!.create()
        }
        // The isShowing check keeps repeated calls from stacking the dialog. The fit-sync receiver
        // is unregistered even when show() throws.
        if (alertDialogLogoutDialog != null) {
            if (!alertDialogLogoutDialog!!.isShowing) {
                try {
                    alertDialogLogoutDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                unRegisterReceiverForFitSync()
            }
        }
    }

    private fun handleToastMsg(
        isGFitSynced: Boolean,
        isSynced: Boolean,
        message: String
    ): String? {
        // This local shadows the message parameter, so the caller's text never reaches the result.
        // When both sync flags are set, a partial result picks toast_3 if isSynced, otherwise
        // toast_2. Example: isGFitSynced=true and isSynced=false gives toast_2.
        val message =
            if (prefHelper!!.syncedSHealth && prefHelper!!.synced) {
                if (isGFitSynced && isSynced) {
                    "Syncing was successful! It will take few minutes for your data to reflect!"
                } else if (!isGFitSynced && !isSynced) {
                    "Unable to sync your steps & calorie data currently,please try again after sometime!"
                } else {
                    var msg = if (isGFitSynced) getString(R.string.activdayz_toast_2) else ""
                    if (isSynced) {
                        msg = getString(R.string.activdayz_toast_3)
                    }
                    msg
                }

            } else if (isSynced) {
                "Syncing was successful! It will take few minutes for your data to reflect!"
            } else {
                "Unable to sync your steps & calorie data currently,please try again after sometime!"
            }
        return message
    }

    /**
     * refreshClicked is cleared only when syncing has stopped.
     */
    private fun startStopRefresh() {
        if (isSyncingGoingOn) {
            startAnimation(true)
        } else {
            startAnimation(false)
            prefHelper!!.refreshClicked = false
        }
    }

    /**
     * A null or empty membershipId counts as no session. The notification extras are passed on so
     * the login screen receives them, and this screen finishes so Back does not return to it.
     */
    private fun checkIfSessionIsValid() {
        if (TextUtils.isEmpty(prefHelper!!.membershipId)) {
            startActivityForResult(
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("fromNotifications", fromNotifications)
                    putExtra("noti_id", noti_id)
                    putExtra("member_id", member_id)
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }, -1
            )
            finish()
        }
    }

    internal var isSyncNowAvailable: Boolean = false

    /**
     * Keeps isRefreshing in step with the sync state. On stop, the label shows either the sync
     * prompt or the resync timer, depending on isSyncNowAvailable.
     */
    private fun startAnimation(isSyncing: Boolean) {
        isRefreshing = isSyncing
        if (isSyncing) {
            binding.txtSyncYourSteps.text = getString(R.string.activdayz_syncing_1)
            binding.imgSync.visibility = View.GONE
            binding.myProgressBar.visibility = View.VISIBLE

        } else {
            if (isSyncNowAvailable) {
                binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
            } else {
                showResyncTimer()
            }
            binding.imgSync.visibility = View.VISIBLE
            binding.myProgressBar.visibility = View.GONE
        }
    }

    /**
     * From Android O, a service started this way must use startForegroundService, and the service
     * then has to call startForeground quickly.
     */
    private fun startSHealthService() {
        val startService = Intent(this, SHealthSyncDataService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startService)
        } else {
            startService(startService)
        }
    }

    private fun setGAEvent(label: String) {
        val category = "active dayz"
        val event = "activ dayz screen"
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            category,
            event,
            label,
            null
        )
    }

    override fun navigateToActivDayzHome() {
        setGAEvent("earn active dayz – get started")

        startActivityForResult(
            Intent(this, WellbeingHomeActivity::class.java).apply {

            }, -1
        )
    }

    override fun navigateHowToEarnActivDayz() {
        setGAEvent("how to earn active dayz – know more")
        startActivityForResult(Intent(this, ActivDayzTutorials::class.java), -1)
    }

    override fun navigateAktivoChallenges() {
        DialogUtility.showProgressDialog(
            this,
            getString(R.string.progressdialog_text)
        )
        startAktivoFlow()
    }

    /**
     * The progress dialog opened by navigateAktivoChallenges is dismissed here only in the offline
     * branch. The other branches leave it showing.
     */
    private fun startAktivoFlow() {
        if (prefHelper!!.aktivoUserId != null) {
            Log.i("zzz", " btnAktivoConnect click 1")
        } else if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            dashboardViewModel.aktivoUserResponseModel.postValue(null)
        } else {
            DialogUtility.dismissProgressDialog()
            showNoInternetLayout(true)
        }
    }

    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }

    /**
     * The result of the permission request arrives in onRequestPermissionsResult under this code.
     */
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 89
    private val PACKAGE = "package"
    private var isPhysicalActivityPermissionFromConnectDevice: Boolean = false
    /**
     * The progress dialog is dismissed first so it does not cover the sheet. Deny only closes the
     * sheet and requests nothing.
     */
    private fun showPhysicalActivityPermission() {
        DialogUtility.dismissProgressDialog()
        val bottomSheetDialog = BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme)
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_physical_activity_permission, null)
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val continueBtn = bottomSheetDialog.findViewById<TextView>(R.id.continue_btn)
        val denyBtn = bottomSheetDialog.findViewById<TextView>(R.id.deny_btn)

        InstrumentationCallbacks.setOnClickListenerCalled(continueBtn) { view ->
            bottomSheetDialog.dismiss()
            openAppSettings()
        }
        InstrumentationCallbacks.setOnClickListenerCalled(denyBtn) { view -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        // This builds a "package:<this app>" URI, so the settings screen opens on this app's
        // details page.
        val uri: Uri = Uri.fromParts(PACKAGE, packageName, null)
        startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = uri
        }, 111)
    }

    private var permissionEnum: PermissionEnum? = null

    /**
     * The whole check runs only on Android Q and later. On Q+, a granted permission goes straight
     * to Google Fit with mode 1.
     */
    private fun checkActivityRecognitionPermission() {
        DialogUtility.showProgressDialog(
            this,
            getString(R.string.progressdialog_text)
        )
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("zzz", "aktivo  version above Q")
            if (isActivityRecognitionPermissionGranted()) {
                Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                Utilities.startGfit(this, 1)
            } else {
                // The progress dialog is dismissed before any permission UI appears. A null or
                // GOOGLE_FIT permissionEnum takes no further action.
                DialogUtility.dismissProgressDialog()
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                when (permissionEnum) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> {
                        requestActivityRecognitionPermission()
                    }

                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> {
                        // The bottom sheet or the alert is chosen by
                        // isPhysicalActivityPermissionFromConnectDevice. Both lead to app
                        // settings, because a permanently denied permission can no longer be
                        // requested.
                        if (!isPhysicalActivityPermissionFromConnectDevice) {
                            showPhysicalActivityPermission()
                        } else {
                            showPhysicalActivityPermissionAlertDialog()
                        }
                    }

                    else -> {

                    }
                }

            }
        }
    }

    private fun showPhysicalActivityPermissionAlertDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Activ Health")
        dialog.setMessage("Physical Activity Permission Denied!\n\nPlease enable physical activity permissions from settings.")

        dialog.setPositiveButton("OK") { dia, which ->
            dia.dismiss()
            openAppSettings()
        }
        dialog.show()
    }

    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission Home")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
