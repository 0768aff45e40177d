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
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.googlefit.DateUtil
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

class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, IWeekRowClick {

    private var activDayzConnectDialog: Dialog? = null
    private var isSyncingGoingOn = false
    private var isRefreshing = false
    private var prefHelper: PrefHelper? = null
    private val TYPE_TODAY = 0
    private var GET_DATA_TYPE = TYPE_TODAY
    private var isChangeStatusCalled = false
    private var isFromPopupConnect = false

    private fun startAnimation(isStart: Boolean) {
        if (isStart) {
            isRefreshing = true
        } else {
            isRefreshing = false
        }

    }

    override fun showDialog_DeviceConnected(deviceName: String, deviceIconUrl: String) {
        // Google Fit is stored as "GoogleFit" with no space. Only that device clears the
        // first-time-connected flag. Any other name is stored exactly as given.
        prefHelper!!.setSynced(true, false)
        if (deviceName.equals("Google Fit", ignoreCase = true)) {
            prefHelper!!.setIsFirstTimeDeviceConnected(false)
            prefHelper!!.setPrimaryDeviceConnected("GoogleFit")
        } else {
            prefHelper!!.setPrimaryDeviceConnected(deviceName)
        }
        val builder = AlertDialog.Builder(this)
        builder.setView(LayoutInflater.from(this).inflate(R.layout.dialog_deviceconnection, null))
        val deviceConnectedDialog = builder.create()
        // A failed show is only logged. The code below still configures the same dialog.
        try {
            deviceConnectedDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        deviceConnectedDialog.setCancelable(false)
        deviceConnectedDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imageDevice = deviceConnectedDialog.findViewById<ImageView>(R.id.image_deviceicon)
        // The "google-fit" marker selects the bundled logo. Any other value is loaded as an image
        // URL, with a half-size thumbnail first and disk caching of both the source and the
        // resized image.
        if (deviceIconUrl.equals("google-fit", ignoreCase = true)) {
            imageDevice.setImageResource(R.drawable.ic_google_fit_logo_2018_1)
        } else {
            Glide.with(this).load(deviceIconUrl).thumbnail(0.5f).apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            ).into(imageDevice)
        }

        deviceConnectedDialog.findViewById<TextView>(R.id.text).setText(getString(R.string.activdayz_dialog_msg2) + deviceName + getString(R.string.activdayz_dialog_msg3))
        deviceConnectedDialog.findViewById<TextView>(R.id.text_button)
            .setText(getString(R.string.activdayz_dialog_btn_proceed))
        deviceConnectedDialog.findViewById<RelativeLayout>(R.id.rl_button)
            .setOnClickListener {
                    // Tapping Proceed clears isChangeStatusCalled before the delayed reload.
                    deviceConnectedDialog!!.dismiss()
                isChangeStatusCalled = false

                // Reload the device list five seconds after the user taps Proceed. The posted
                // runnable keeps a reference to this activity until it runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    getDeviceListData()
                }, 5000)
            }

    }

    override fun oldFlowSendConnectionStatus(fromPopUpConnect: Boolean, syncStatus: Boolean) {
        this.isFromPopupConnect = fromPopUpConnect
        // isChangeStatusCalled follows whether the call came from the connect popup.
        isChangeStatusCalled = isFromPopupConnect

        // The sync status is sent as the string "true" or "false" under the "GF" device code, with
        // this device's ID and the stored creation date.
        dashboardViewModel.changeDeviceRequestModelGFit.postValue(
            ChangeDeviceRequestModel(
                null,
                null,
                "GF",
                syncStatus.toString(),
                DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt),
                Utilities.getDeviceID(),
                ActivDayzUtil().getGFitAdditionalScope(
                    ActivHealthApplication.getInstance().applicationContext
                ),
                3,
                null
            )
        )
    }

    override fun showGFitDeviceConnectPopUp() {
        // The popup is suppressed only when mapped features exist and their z flag is inactive. A
        // null mappedFeatures still shows it.
        if ( prefHelper!!.mappedFeatures!=null && !prefHelper!!.mappedFeatures!!.z.isISACTIVE)  return
        // The dialog is built once and reused. Its click listeners are set again on every call, so
        // they always use the calendar from that call.
        if (activDayzConnectDialog == null) {
            activDayzConnectDialog = Dialog(this)
            activDayzConnectDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activDayzConnectDialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            activDayzConnectDialog!!.setContentView(R.layout.connect_gfit_dialog)
            activDayzConnectDialog!!.setCancelable(false)
            activDayzConnectDialog!!.setCanceledOnTouchOutside(false)

        }

        val tvSeeDevice = activDayzConnectDialog!!.findViewById<TextView>(R.id.text_see_devices)
        val tvConnect = activDayzConnectDialog!!.findViewById<TextView>(R.id.text_connect)
        val tvIgnore = activDayzConnectDialog!!.findViewById<TextView>(R.id.text_ignore)

        val currentDate: Calendar = Calendar.getInstance()
        // Locale.ENGLISH keeps the month abbreviation the same on every device, so the stored
        // seven-day date always uses one format.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        Utilities.showLog("DashboardCurrentDate", sdf.format(currentDate.time).toString() + "");

        tvSeeDevice.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz","click-button","see all devices",null)
            var intent = Intent(this, SmartWatchConnectActivity::class.java)
            intent.putExtra("from_where", true)
            startActivity(intent)
            // The calendar was read when this popup was set up, so the stored value is seven days
            // after that moment, formatted as dd-MMM-yyyy.
            currentDate.add(Calendar.DATE, 7)
            prefHelper!!.setSevenDayzDatePlus(sdf.format(currentDate.time).toString() + "")
            Utilities.showLog("7DaysDate", sdf.format(currentDate.time).toString() + "");
            prefHelper!!.setSevenDayzDateShow(true)
            activDayzConnectDialog!!.dismiss()
        }

        tvConnect.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFitTutorial","click-button","device_googleFitConnect",null)
            if (GoogleFitTutorial.isAppInstalled(this, "com.google.android.apps.fitness")) {
                Utilities.showLog("Google Fit", "INstalled")
                // Once the app is marked synced, Connect does nothing further.
                if (!prefHelper!!.synced) {
                    try {
                        if (!GoogleSignIn.hasPermissions(
                                GoogleSignIn.getLastSignedInAccount(this),
                                Utilities.getFitnessOptions()
                            )
                        ) {
                            // Request code 1 identifies this permission request when its result
                            // comes back to the activity.
                            GoogleSignIn.requestPermissions(
                                this,
                                1,
                                GoogleSignIn.getLastSignedInAccount(this),
                                Utilities.getFitnessOptions()
                            )
                        } else { // Permissions already granted
                            // Permissions are already granted, so it connects now: close the
                            // prompt, confirm the connection, then start the fetch service with
                            // the application context.
                            activDayzConnectDialog!!.dismiss()
                            showDialog_DeviceConnected("Google Fit", "google-fit")

                            val connectingDevice =
                                Intent(ActivHealthApplication.getInstance(),FetchingGFitDataServiceI::class.java)

                            ActivHealthApplication.getInstance().startService(connectingDevice);
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Utilities.showLog("Google Fit", "Not INstalled")
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.activdayz_dialog_tittle1))
                builder.setMessage(getString(R.string.activdayz_dialog_description1))

                builder.setPositiveButton(getString(R.string.activdayz_dialog_btn_yes)) { dialog, which ->
                    try {
                        // The market: scheme needs a store app. If none can handle it,
                        // ActivityNotFoundException falls through to the web listing.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.apps.fitness")
                            )
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null)
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")))
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit","click-text","gFit_open_app_store",null)
                    }
                }
                builder.setNegativeButton(getString(R.string.activdayz_dialog_btn_no)) { dialog, which ->
                    dialog.cancel()
                }

                val alertSyncOption = builder.create()
                try {
                    alertSyncOption.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        tvIgnore.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("activeDayz","click-button","ignore for now",null)
            activDayzConnectDialog!!.dismiss()
        }

        try {
            if (!activDayzConnectDialog!!.isShowing) {
                activDayzConnectDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTodayData() {
        if (Utilities.isInternetAvailable(this)) {
            // GET_DATA_TYPE starts as TYPE_TODAY, so today's data is fetched unless it is changed
            // elsewhere. Nothing is fetched when there is no connection.
            if (GET_DATA_TYPE == TYPE_TODAY) {
                ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
                getActivityData()
            } else {

                val calendar = Calendar.getInstance()
                // The year's first day is taken before moving the same calendar to 31 December, so
                // both dates fall in the current year.
                calendar[Calendar.DAY_OF_YEAR] = 1
                val firstDateOfYear = calendar.time

                calendar[Calendar.MONTH] = Calendar.DECEMBER
                calendar[Calendar.DAY_OF_MONTH] = 31
                val lastDateOfYear = calendar.time

                ActivDayzDateUtil.convertDateToYYYY_MM_DD(firstDateOfYear)
                ActivDayzDateUtil.convertDateToYYYY_MM_DD(lastDateOfYear)
            }
        }

    }

    override fun updateSyncUI(value: Boolean) {
        isSyncingGoingOn = value
        startStopRefresh()
    }

    /**
     * Stopping a sync also resets the refresh-clicked preference. Starting one leaves it as it is.
     */
    private fun startStopRefresh() {
        if (isSyncingGoingOn) {
            startAnimation(true)
        } else {
            startAnimation(false)
            prefHelper!!.setRefreshClicked(false)
        }
    }
}
