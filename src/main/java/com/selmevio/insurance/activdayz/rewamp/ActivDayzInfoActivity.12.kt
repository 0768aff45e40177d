package com.selmevio.insurance.activdayz.rewamp

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, IWeekRowClick {
    private var isRegistered = false
    private var isSyncingGoingOn = false

    private var alertDialogLogout: AlertDialog.Builder? = null
    private var alertDialogLogoutDialog: AlertDialog? = null

    private var localBroadcastManager: LocalBroadcastManager? = null
    private var prefHelper: PrefHelper? = null
    private var sHealthUtilities: SHealthUtilities? = null

    private var chartStartDate: String? = null
    private var chartEndDate: String? = null

    private var dialogActiveDays: Dialog? = null


    private val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {


            // Every broadcast on this action must carry extras, because a missing bundle throws
            // here. Broadcasts without the "GOOGLE_FIT_SYNC" key are ignored.
            if (intent.extras!!.containsKey("GOOGLE_FIT_SYNC")) {
                if (intent.getStringExtra("GOOGLE_FIT_SYNC") == "noDays") {
                    // A "noDays" result is passed on with a fixed status text and an empty second
                    // message.
                    configure99NineMember(
                        ninteyNineflag = true,
                        ninetynineMsg = "PUSH API Status 0",
                        ninetyMsg = ""
                    )
                } else if (intent.getStringExtra("GOOGLE_FIT_SYNC") == "LinkDevice") {
                    showLinkUnlinkDialog()
                }
            }

        }
    }

    override fun onPermissionSuccess() {
        startSHealthService()
    }

    override fun registerReceiverForFitSync() {
        if (this.localBroadcastManager == null) {
            this.localBroadcastManager = LocalBroadcastManager.getInstance(this)
        }

        // This flag keeps the receiver from being registered twice, which would deliver each
        // broadcast twice and would need two unregisters.
        if (!isRegistered) {
            this.localBroadcastManager!!.registerReceiver(listener, IntentFilter("GOOGLE_FIT_ACTION"))
            isRegistered = true
        }
    }

    private fun connectSH() {
        // The running flag is stored in preferences and set before connecting, so a repeat call
        // returns early even across screens. Nothing in this class clears it.
        if (prefHelper!!.isSHRunning) {
            return
        }

        this.prefHelper!!.setIsSHRunning(true)

        if (this.sHealthUtilities == null) {
            this.sHealthUtilities = SHealthUtilities(this as Activity, this)
        }

        this.sHealthUtilities!!.connectToShealth()
    }

    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    private fun startSHealthService() {
        val serviceIntent = Intent(this as Context, SHealthSyncDataService::class.java)
        serviceIntent.putExtra("selected_start_date", chartStartDate)
        serviceIntent.putExtra("selected_end_date", chartEndDate)

        // From API 26 a background-started service must be started as a foreground service, and it
        // then has to call startForeground promptly or the system stops it.
        if (Build.VERSION.SDK_INT >= 26) {
            this.startForegroundService(serviceIntent)
        } else {
            this.startService(serviceIntent)
        }
    }

    private var linkDialogShown = false
    private fun showLinkUnlinkDialog() {
        linkDialogShown = true
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "activeDayz",
            "click-button",
            "activeDayz_linkUnlink",
            null
        )
        if (this.alertDialogLogout == null) {
            this.alertDialogLogout = AlertDialog.Builder(this)
        }

        this.alertDialogLogout!!.setTitle(this.getString(R.string.activdayz_dialog_title_oops))
        this.alertDialogLogout!!.setMessage(this.getString(R.string.activdayz_dialog_title_oops_msg))
        this.alertDialogLogout!!.setCancelable(false)

        this.alertDialogLogout!!.setPositiveButton(
            this.getString(R.string.activdayz_dialog_title_oops_connect),
            { dialog, _ ->
                dialog.dismiss()
                linkDialogShown = false
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "activeDayz",
                    "click-button",
                    "activeDayz_linkUnlink_yes",
                    null
                )
                val intent = Intent(this, SmartWatchConnectActivity::class.java)
                intent.putExtra("from_where", true)
                // A negative request code means no result comes back to onActivityResult, so this
                // behaves like a plain start.
                this.startActivityForResult(intent, -1, null)
            })

        // The dialog is created only once. Later changes to the reused builder do not reach the
        // dialog that already exists.
        if (this.alertDialogLogoutDialog == null) {
            this.alertDialogLogoutDialog = this.alertDialogLogout!!.create()
        }

        if (this.alertDialogLogoutDialog != null && !this.alertDialogLogoutDialog!!.isShowing) {
            try {
                this.alertDialogLogoutDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The receiver is dropped once the dialog is up, so repeated "LinkDevice" broadcasts
            // cannot stack prompts. It comes back only through registerReceiverForFitSync.
            unRegisterReceiverForFitSync()
        }
    }


    private fun handleToastMsg(
        isGFitSynced: Boolean,
        isSynced: Boolean,
        msg: String
    ): String {
        var message = "Syncing was successful! It will take few minutes for your data to reflect!"
        // When both sources are marked synced, each result decides the text. For example,
        // isGFitSynced true and isSynced false gives toast_2, and the reverse gives toast_3.
        // Otherwise only isSynced counts.
        if (prefHelper!!.syncedSHealth && prefHelper!!.getSynced()) {
            if (isGFitSynced && isSynced) {
                return message
            }
            if (!isGFitSynced && !isSynced) {
                return "Unable to sync your steps & calorie data currently,please try again after sometime!"
            }
            message = if (isGFitSynced) this.getString(R.string.activdayz_toast_2) else ""
            if (isSynced) {
                message = this.getString(R.string.activdayz_toast_3)
            }
            return message
        }
        if (isSynced) {
            return message
        }
        return "Unable to sync your steps & calorie data currently,please try again after sometime!"
    }

    override fun unRegisterReceiverForFitSync() {
        if (isRegistered) {
            if (this.localBroadcastManager != null) {
                this.localBroadcastManager!!.unregisterReceiver(listener)
            }

            isRegistered = false
        }
    }


    /**
     * This posts a push request carrying only the wellness id, with null in the third argument and
     * true in the fourth.
     */
    override fun callPushApiWithNoData() {
        var pushDataRequestBody = PushDataRequestBody(
            "ES-DIGITAL",
            prefHelper!!.getWellnessId(),
            null,
            true
        )

        dashboardViewModel.pushDataRequestModel.postValue(pushDataRequestBody)
    }


    private var ninetyNineDialog: AlertDialog? = null

    /**
     * An empty message shows nothing. The dialog is built from the first non-empty message, and
     * later calls reshow it with that same text.
     */
    override fun showWellnessMember99Dialog(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            if (ninetyNineDialog == null) {
                ninetyNineDialog = AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
            }

            try {
                // The show is guarded and caught so that a call arriving while the window is
                // unavailable does not crash the activity.
                if (ninetyNineDialog != null && !ninetyNineDialog!!.isShowing)
                    ninetyNineDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override fun showTwoEmailDialog(email1: String, email2: String) {
        // This returns while finishing or while the previous dialog is still visible. Otherwise it
        // replaces dialogActiveDays with a fresh dialog.
        if (isFinishing) {
            return
        }
        if (dialogActiveDays != null && dialogActiveDays!!.isShowing ) {
            return
        }
        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect_two_emails)
        dialogActiveDays!!.setCancelable(false)
        dialogActiveDays!!.setCanceledOnTouchOutside(false)
        // The content view is already set, so the lookups below find their views whether or not
        // the show is deferred.
        showDialogActiveDayz()

        val emailId1 = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_previous)
        val emailId2 = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_current)
        val continueTxt1 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt1)
        val emailTxt1 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email1)
        val continueTxt2 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt2)
        val emailTxt2 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email2)
        val line1 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email1)
        val line2 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email2)

        // Quotes appear only in the headline copies. The button labels use the raw addresses.
        val str1 = "\"$email1\""
        val str2 = "\"$email2\""
        emailId1.text = str1
        emailTxt1.text = email1
        emailId2.text = str2
        emailTxt2.text = email2

        // The first row signs out of the current Fit account before starting Fit again. The second
        // row starts Fit without signing out.
        line1. setOnClickListener(){
            connectOrDisconnectDevice(true)
        }
        line2. setOnClickListener(){
            connectOrDisconnectDevice(false)
        }
    }

    private fun showDialogActiveDayz() {
        // The dialog shows only when it is not visible and no sync is running. Otherwise this
        // re-checks every 5 seconds on the main looper.
        if (dialogActiveDays != null && !dialogActiveDays!!.isShowing && !isSyncingGoingOn) {
            try {
                dialogActiveDays!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Try again later, e.g. once a running sync has finished
        Handler(Looper.getMainLooper()).postDelayed({
            showDialogActiveDayz()
        }, 5000L)
    }



    private fun connectOrDisconnectDevice(disableFit:Boolean):Unit{

            // The installed check goes by Fit's package name.
            if (GoogleFitTutorial.isAppInstalled(this,"com.google.android.apps.fitness")) {
                Utilities.showLog("Google Fit","INstalled")
                try {
                    if(disableFit){
                        Utilities.disableNsignOutFit(this as Activity)
                    }
                    Utilities.startGfit(this as Activity, 1)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                Utilities.showLog("Google Fit","Not INstalled")
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Activ Health")
                builder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?")
                builder.setPositiveButton("Yes") { dialog, which ->
                    try {
                        // The market scheme opens the store app directly. When no app handles it,
                        // the web store address below is used instead.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.apps.fitness")
                            )
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "GoogleFit",
                            "click-text",
                            "gFit_open_app_store",
                            null
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                            )
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "GoogleFit",
                            "click-text",
                            "gFit_open_app_store",
                            null
                        )
                    }
                }
                builder.setNegativeButton("No") { dialog, which ->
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

}
