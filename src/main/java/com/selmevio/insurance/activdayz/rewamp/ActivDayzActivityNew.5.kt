package com.selmevio.insurance.activdayz.rewamp

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {

    private var activDayzConnectDialog: Dialog? = null
    lateinit var prefHelper: PrefHelper
    private var isFromPopupConnect: Boolean = false


    override fun showGFitDeviceConnectPopUp() {
        // When mapped features exist and this flag is inactive, the popup is not shown. When
        // mappedFeatures is null, the popup always shows.
        if (prefHelper.mappedFeatures != null) {
            if (!prefHelper.mappedFeatures.z.isISACTIVE) {
                return
            }
        }
        // The dialog is built once and reused. The click listeners below are set again on every
        // call, replacing the earlier ones and their captured Calendar.
        if (activDayzConnectDialog == null) {
            activDayzConnectDialog = Dialog(this)
            activDayzConnectDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activDayzConnectDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            activDayzConnectDialog!!.setContentView(R.layout.connect_gfit_dialog)
            activDayzConnectDialog!!.setCancelable(false)
            activDayzConnectDialog!!.setCanceledOnTouchOutside(false)
        }
        val tvSeeDevices = activDayzConnectDialog!!.findViewById(R.id.text_see_devices) as TextView
        val tvConnect = activDayzConnectDialog!!.findViewById(R.id.text_connect) as TextView
        val tvIgnore = activDayzConnectDialog!!.findViewById(R.id.text_ignore) as TextView

        // Captured when the popup opens, so the seven-day date below counts from the moment it
        // appeared, not from the click. Calendar rolls across month and year ends, so day 28 of a
        // 30-day month becomes day 5 of the next.
        val calender = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        Utilities.showLog("DashboardCurrentDate", "" + sdf.format(calender.time))

        tvSeeDevices.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz", "click-button", "see all devices", null)
            val intent = Intent(this, SmartWatchConnectActivity::class.java)
            intent.putExtra("from_where", true)
            startActivity(intent)

            calender.add(Calendar.DATE, 7)
            prefHelper.setSevenDayzDatePlus(sdf.format(calender.time))
            Utilities.showLog("7DaysDate", "" + sdf.format(calender.time))
            prefHelper.setSevenDayzDateShow(true)
            activDayzConnectDialog!!.dismiss()
        }
        tvConnect.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFitTutorial", "click-button", "device_googleFitConnect", null)
            val isGoogleFitInstalled = GoogleFitTutorial.isAppInstalled(this, "com.google.android.apps.fitness")
            if (isGoogleFitInstalled) {
                Utilities.showLog("Google Fit", "INstalled")
                // Once synced, tapping connect does nothing and the dialog stays open.
                if (!prefHelper.synced) {
                    try {
                        // requestPermissions starts an activity for result, so the outcome comes
                        // back to this activity with request code 1. The popup stays open until
                        // then.
                        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), Utilities.getFitnessOptions())) {
                            GoogleSignIn.requestPermissions(this, 1,
                                    GoogleSignIn.getLastSignedInAccount(this),
                                    Utilities.getFitnessOptions())
                        } else {
                            // Permissions are already granted here, so the popup closes and the
                            // device is marked connected at once. The service is started through
                            // the application context so it does not depend on this activity.
                            activDayzConnectDialog!!.dismiss()
                            showDialog_DeviceConnected("Google Fit", "google-fit")
                            val googleFitIntent = Intent(ActivHealthApplication.getInstance(),
                                    FetchingGFitDataServiceI::class.java)
                            ActivHealthApplication.getInstance().startService(googleFitIntent)

                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Utilities.showLog("Google Fit", "Not INstalled")
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.activdayz_dialog_tittle1))
                builder.setMessage(getString(R.string.activdayz_dialog_description1))
                builder.setPositiveButton(getString(R.string.activdayz_dialog_btn_yes)) { _, _ ->
                    try {
                        // A market: URI needs a store app. When none can handle it,
                        // ActivityNotFoundException falls back to the web store page.
                        startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.apps.fitness")))
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null)

                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(
                                Intent.ACTION_VIEW, Uri
                                .parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")))
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null)

                    }
                }
                builder.setNegativeButton(getString(R.string.activdayz_dialog_btn_no)) { dialog, _ ->
                    dialog.cancel()
                }
                val alertDialog = builder.create()
                try {
                    alertDialog.show()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        tvIgnore.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz", "click-button", "ignore for now", null)
            activDayzConnectDialog!!.dismiss()
        }
        try {
            // The dialog is reused, so this stops a second show while it is still open. show can
            // throw if the activity's window is no longer valid, so that case is only logged.
            if (!activDayzConnectDialog!!.isShowing)
                activDayzConnectDialog!!.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private var dialog: Dialog? = null

    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {
        // Sync state is saved before any UI work, so it is kept even if the dialog fails to show.
        prefHelper.setSynced(true, false)
        // Google Fit is stored as "GoogleFit", without the space. Any other name is stored as
        // given. The first-time flag is cleared only for Google Fit.
        if (deviceName.equals("Google Fit", ignoreCase = true)) {
            prefHelper.setIsFirstTimeDeviceConnected(false)
            prefHelper.setPrimaryDeviceConnected("GoogleFit")
        } else {
            prefHelper.setPrimaryDeviceConnected(deviceName)
        }
        val alertDialog = AlertDialog.Builder(this@ActivDayzActivityNew)
        val dialogView = LayoutInflater.from(this@ActivDayzActivityNew).inflate(R.layout.dialog_deviceconnection, null)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.create()
        try {
            // Shown before the findViewById lookups below, because AlertDialog installs its
            // content view only when first shown.
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val deviceIcon = dialog.findViewById(R.id.image_deviceicon) as ImageView
        // "google-fit" selects the bundled logo. Any other value is loaded as an image URL by
        // Glide.
        if (deviceIconUrl.equals("google-fit", ignoreCase = true)) {
            deviceIcon.setImageResource(R.drawable.ic_google_fit_logo_2018_1)
        } else {
            Glide.with(this).load(deviceIconUrl).thumbnail(0.5f)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(deviceIcon)

        }
        (dialog.findViewById(R.id.text) as TextView).text = getString(R.string.activdayz_dialog_msg2) + deviceName + getString(R.string.activdayz_dialog_msg3)
        (dialog.findViewById(R.id.text_button) as TextView).setText(getString(R.string.activdayz_dialog_btn_proceed))
        dialog.findViewById<RelativeLayout>(R.id.rl_button).setOnClickListener { v ->
            dialog.dismiss()
            // Cleared before the delayed refresh so the reloaded list is not treated as coming
            // from a status change.
            isChangeStatusCalled = false
            // Refresh the device list once the new connection has had time to register
            Handler(Looper.getMainLooper()).postDelayed({
                getDeviceListData()
            }, 5000)

        }
    }

    //------------------OLD FLOW API CALLING-------------------------

    override fun oldFlowSendConnectionStatus(fromPopUpConnect: Boolean, syncStatus: Boolean) {
        isFromPopupConnect = fromPopUpConnect
        // Both flags take the same value. syncStatus is sent as the string "true" or "false" under
        // the device code "GF".
        isChangeStatusCalled = fromPopUpConnect
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
                ChangeDeviceRequestModel(null, null, "GF", syncStatus.toString(), DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                        Utilities.getDeviceID(), ActivDayzUtil().getGFitAdditionalScope(ActivHealthApplication.getInstance().applicationContext)))

    }

    private var isChangeStatusCalled = false
}
