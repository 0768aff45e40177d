package com.selmevio.insurance.activdayz.rewamp

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private var dialog: Dialog? = null
    private var dialogActiveDays: Dialog? = null
    private var ninetyNineDialog: AlertDialog? = null
    var prefHelper: PrefHelper? = null

    /**
     * A blank message shows nothing. The dialog is built only on the first call and then reused,
     * so later calls show the message it was first built with.
     */
    override fun showWellnessMember99Dialog(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            if (ninetyNineDialog == null) {
                ninetyNineDialog = AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(
                        "Ok"
                    ) { dialog, which -> dialog.dismiss() }
                    .create()
            }
            try {
                if (ninetyNineDialog != null) {
                    // Checking isShowing keeps repeated callbacks from showing the same dialog
                    // twice.
                    if (!ninetyNineDialog!!.isShowing) ninetyNineDialog!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showTwoEmailDialog(email1: String, email2: String) {
        // Once the activity is finishing, a new dialog would have no valid window to attach to.
        if (isFinishing) return
        // Only one of these dialogs is shown at a time. A second request while one is visible is
        // dropped, not queued.
        if (dialogActiveDays != null && dialogActiveDays!!.isShowing) return
        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect_two_emails)
        // Unlike the reconnect popup, this one cannot be dismissed, so the user must pick one of
        // the two rows.
        dialogActiveDays!!.setCancelable(false)
        dialogActiveDays!!.setCanceledOnTouchOutside(false)
        showDialogActiveDayz()
        val email_id_previous = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_previous)
        val email_id_current = dialogActiveDays!!.findViewById<TextView>(R.id.email_id_current)
        val continue_with_txt1 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt1)
        val txt_email1 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email1)
        val continue_with_txt2 = dialogActiveDays!!.findViewById<TextView>(R.id.continue_with_txt2)
        val txt_email2 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email2)
        val ll_email1 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email1)
        val ll_email2 = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email2)
        // The heading fields show each address in quotes. The tappable rows show the bare address.
        val email_id_previous_str = "\"$email1\""
        val email_id_current_str = "\"$email2\""
        email_id_previous.text = email_id_previous_str
        txt_email1.text = email1
        email_id_current.text = email_id_current_str
        txt_email2.text = email2

        // The first row signs out of Fit before starting it. The second row starts Fit without
        // signing out.
        ll_email1.setOnClickListener { connectOrDisconnectDevice(true) }
        ll_email2.setOnClickListener { connectOrDisconnectDevice(false) }
    }

    override fun showReconnectPopup(type: String, email: String) {
        if (isFinishing) return
        if (dialogActiveDays != null && dialogActiveDays!!.isShowing) return
        // The same pattern is used to store the snooze date and to parse it back. A fixed English
        // locale keeps the month abbreviation readable on any device language.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance() // creates calendar
        val date1 = sdf.format(calendar.time) // get current time
        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect)
        dialogActiveDays!!.setCancelable(true)
        dialogActiveDays!!.setCanceledOnTouchOutside(true)
        val btnReconnect = dialogActiveDays!!.findViewById<Button>(R.id.btn_renew_now)
        val txt_later_reconnect = dialogActiveDays!!.findViewById<TextView>(R.id.txt_maybe_later)
        val linear_maybelater = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_maybelater)
        val txt_renewal_header = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_header)
        val img_gfit_info = dialogActiveDays!!.findViewById<ImageView>(R.id.img_info)
        val txt_renewal_text1 = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_text1)
        val txt_email = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email)
        val ll_email_text = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email_text)
        var email_id_previous_str: String? = "\"$email\""
        // Each branch sets only the views it names. An unknown type, or a view a branch leaves
        // alone, keeps its layout default.
        when (type) {
            "type_reconnect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                linear_maybelater.visibility = View.VISIBLE
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                // With no email, the description and the email row keep their layout defaults.
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "type_connect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                linear_maybelater.visibility = View.VISIBLE
                txt_renewal_header.setText(getString(R.string.connect_fit))
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "type_0_reconnect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                linear_maybelater.visibility = View.VISIBLE
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "type_0_connect_with_email" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                txt_renewal_header.setText(getString(R.string.connect_fit))
                if (!TextUtils.isEmpty(email)) {
                    txt_renewal_text1.setText(getString(R.string.reconnect_desc_with_email))
                    ll_email_text.visibility = View.VISIBLE
                    txt_email.setText(email_id_previous_str)
                }
            }
            "null_0" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
                ll_email_text.visibility = View.GONE
            }
            "null_1" -> {
                btnReconnect.setText(getString(R.string.gfit_tut_reconnect))
                txt_renewal_header.setText(getString(R.string.reconnect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
                linear_maybelater.visibility = View.VISIBLE
                ll_email_text.visibility = View.GONE
            }
            "type_connect_0" -> {
                ll_email_text.visibility = View.GONE
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                txt_renewal_header.setText(getString(R.string.connect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
            }
            "type_connect_1" -> {
                ll_email_text.visibility = View.GONE
                btnReconnect.setText(getString(R.string.gfit_tut_connect))
                txt_renewal_header.setText(getString(R.string.connect_fit))
                txt_renewal_text1.setText(getString(R.string.reconnect_desc))
            }
        }

        // cancel() runs before the Fit flow starts, so the popup is gone when the user comes back.
        btnReconnect.setOnClickListener {
            dialogActiveDays!!.cancel()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFitTutorial",
                "click-button",
                "device_googleFitConnect",
                null)

            connectOrDisconnectDevice(false)
        }
        img_gfit_info.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("active dayz",
                "active dayz screen",
                "g-fit Info icon",
                null)
            // Confirming from the info dialog runs the same steps as the main button.
            DialogUtility.showGFitInfo(this,
                btnReconnect.text.toString()) {
                dialogActiveDays!!.cancel()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "GoogleFitTutorial",
                    "click-button",
                    "device_googleFitConnect",
                    null)

                connectOrDisconnectDevice(false)
            }
        }

        // Besides the per-type work, every "later" tap snoozes the popup for seven days.
        txt_later_reconnect.setOnClickListener {
            dialogActiveDays!!.cancel()
            // Only the two "null" types do extra work here. "null_1" starts a local sync. "null_0"
            // marks the data as synced and reports the device as not connected.
            if (type == "null_1") {
                startLocalSyncService(false)
            } else if (type == "null_0") {
                prefHelper!!.setSynced(true, false)
                oldFlowSendConnectionStatus(false, false)
            }

            // The calendar was captured when the popup was built, so the seven days count from
            // that moment, not from the tap.
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            prefHelper!!.setActiv7DayDate(sdf.format(calendar.time))
            Utilities.showLog("7DaysDate in ActiveDayz ", "" + sdf.format(calendar.time))
        }
        // The popup is shown at once when no snooze date is stored. Otherwise it is built but only
        // shown once the snooze has run out.
        if (!TextUtils.isEmpty(prefHelper!!.getActiveDayz7DayDate())) {
            var d1: Date? = null
            var d2: Date? = null
            try {
                // Both values go through the day-only pattern, so the time of day drops out and
                // the check is by calendar day.
                d1 = sdf.parse(date1)
                d2 = sdf.parse(prefHelper!!.getActiveDayz7DayDate())
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The stored date is cleared when it is reached, so the popup is not held back again
            // until "later" is tapped again.
            if (d1!!.after(d2) || d2 == d1) {
                //current date is on or after the stored 7 days date
                prefHelper!!.setActiv7DayDate("")
                showDialogActiveDayz()
            }
        } else {
            showDialogActiveDayz()
        }
    }

    private fun connectOrDisconnectDevice(disableSignout: Boolean) {
        // Fit is found by its package name. If it is missing, the user is offered the store page
        // instead.
        if (GoogleFitTutorial.isAppInstalled(this, "com.google.android.apps.fitness")) {
            Utilities.showLog("Google Fit", "INstalled")
            try {
                if (disableSignout) {
                    Utilities.disableNsignOutFit(this)
                }
                Utilities.startGfit(this, 1)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Utilities.showLog("Google Fit", "Not INstalled")
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle("Activ Health")
            alertDialogBuilder.setMessage("Google Fit is not installed on your phone." +
                    "Do you want to download google fit ?")
            alertDialogBuilder.setPositiveButton("Yes"
            ) { arg0, arg1 ->
                try {
                    // The market: link needs a store app to handle it. If none is there, the catch
                    // opens the same listing over https.
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.apps.fitness")))
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit",
                        "click-text",
                        "gFit_open_app_store",
                        null)
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")))
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("GoogleFit",
                        "click-text",
                        "gFit_open_app_store",
                        null)
                }
            }
            alertDialogBuilder.setNegativeButton("No"
            ) { dialog, which -> dialog.cancel() }

            val alertDialog = alertDialogBuilder.create()
            // show alert
            try {
                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
