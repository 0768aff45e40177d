package com.selmevio.insurance.activdayz.rewamp

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

// This file shows part of the class ActivDayzInfoActivity: the reconnect popup, the date helpers and the
// activity's callback overrides. Members used here but declared in other parts of the class:
// fun resyncNoiseData()
// fun startLocalSyncService(isFromDashboard: Boolean)
// fun oldFlowSendConnectionStatus(fromPopUpConnect: Boolean, syncStatus: Boolean)
// private fun showDialogActiveDayz()
// private fun connectOrDisconnectDevice(disableFit: Boolean)
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, IWeekRowClick {

    /**
     * Must be assigned before showReconnectPopup runs, because that method dereferences it with
     * !!.
     */
    private var prefHelper: PrefHelper? = null

    /**
     * A single instance is kept so the isShowing check can detect a popup that is already open.
     */
    private var dialogActiveDays: Dialog? = null

    /**
     * Callbacks from the implemented interfaces that this screen does not act on are left empty.
     */
    override fun showLifeStyleScore() {
    }

    override fun updateActiveDayz(value: String) {
    }

    override fun cancelCountDown() {
    }

    override fun disableActiveDayzView() {}

    override fun setTypeReconnect(value: Boolean) {

    }

    override fun showReconnectPopup(type: String, email: String) {
        // A finishing activity can no longer show a window, so the popup is skipped. If one is
        // already showing, returning here keeps a second popup from stacking on top of it.
        if (isFinishing) {
            return
        }
        if (dialogActiveDays != null) {
            if (dialogActiveDays!!.isShowing) {
                return
            }
        }
        // This pattern and locale must match the value saved by setActiv7DayDate, because that
        // value is parsed back with this same formatter. Locale.ENGLISH keeps the month
        // abbreviations the same whatever the device language is.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        val strDate = dateFormat.format(cal.time)

        dialogActiveDays = Dialog(this)
        dialogActiveDays!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActiveDays!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogActiveDays!!.setContentView(R.layout.dialog_activedays_reconnect)
        dialogActiveDays!!.setCancelable(true)
        dialogActiveDays!!.setCanceledOnTouchOutside(true)

        val btnRenewNow = dialogActiveDays!!.findViewById<Button>(R.id.btn_renew_now)
        val txtMayBeLater = dialogActiveDays!!.findViewById<TextView>(R.id.txt_maybe_later)
        val llMayBeLater = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_maybelater)
        val txtReconnectHeader = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_header)
        val imgInfo = dialogActiveDays!!.findViewById<ImageView>(R.id.img_info)
        val txtReconnectText = dialogActiveDays!!.findViewById<TextView>(R.id.txt_renewal_text1)
        val txtEmail = dialogActiveDays!!.findViewById<TextView>(R.id.txt_email)
        val llEmailText = dialogActiveDays!!.findViewById<LinearLayout>(R.id.ll_email_text)
        // An unknown type keeps the layout's default texts and visibilities. The email variants
        // change the description and show the email row only when email is non-empty. Otherwise
        // the layout's default text for those views stays.
        when (type) {
            "null_1" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                txtReconnectText.text = getString(R.string.reconnect_desc)
                llMayBeLater.visibility = View.VISIBLE
                llEmailText.visibility = View.GONE

            }
            "null_0" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                txtReconnectText.text = getString(R.string.reconnect_desc)
                llEmailText.visibility = View.GONE
            }
            "type_reconnect_with_email" -> {

                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                llMayBeLater.visibility = View.VISIBLE
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }
            "type_connect_0", "type_connect_1" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_connect)
                txtReconnectHeader.text = getString(R.string.connect_fit)
                txtReconnectText.text = getString(R.string.reconnect_desc)
                llEmailText.visibility = View.GONE
            }
            "type_connect_with_email" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_connect)
                llMayBeLater.visibility = View.VISIBLE
                txtReconnectHeader.text = getString(R.string.connect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }

            "type_0_connect_with_email" -> {
                btnRenewNow.text = getString(R.string.gfit_tut_connect)
                txtReconnectHeader.text = getString(R.string.connect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }
            "type_0_reconnect_with_email" -> {

                btnRenewNow.text = getString(R.string.gfit_tut_reconnect)
                llMayBeLater.visibility = View.VISIBLE
                txtReconnectHeader.text = getString(R.string.reconnect_fit)
                if (!TextUtils.isEmpty(email)) {
                    txtReconnectText.text = getString(R.string.reconnect_desc_with_email)
                    llEmailText.visibility = View.VISIBLE
                    txtEmail.text = "\"$email\""
                }
            }
        }

        btnRenewNow.setOnClickListener {
            dialogActiveDays!!.cancel()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "GoogleFitTutorial",
                "click-button",
                "device_googleFitConnect",
                null
            )
            connectOrDisconnectDevice(false)
        }
        imgInfo.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "active dayz",
                "active dayz screen",
                "g-fit Info icon",
                null
            )
            // The label passed in is the button text chosen above, so the info dialog's action
            // matches connect or reconnect. Its action repeats the main button: close the popup,
            // log the event, connect.
            DialogUtility.showGFitInfo(
                this,
                btnRenewNow.text.toString()
            ) {
                dialogActiveDays!!.cancel()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "GoogleFitTutorial",
                    "click-button",
                    "device_googleFitConnect",
                    null
                )
                connectOrDisconnectDevice(false)
            }
        }
        txtMayBeLater.setOnClickListener {
            dialogActiveDays!!.cancel()
            // Only the two "null_" types do extra work on dismissal. "null_1" starts the local
            // sync, and "null_0" marks the data as synced and reports it as not connected. Every
            // type stores the postpone date.
            if (type == "null_1") {
                startLocalSyncService(false)
            } else if (type == "null_0") {
                prefHelper!!.setSynced(true, false)
                oldFlowSendConnectionStatus(false, false)
            }
            // postpone the popup by 7 days
            cal.add(Calendar.DATE, 7)
            prefHelper!!.setActiv7DayDate(dateFormat.format(cal.time))
            Utilities.showLog("7DaysDate in ActiveDayz ", "" + dateFormat.format(cal.time))
        }
        if (!TextUtils.isEmpty(prefHelper!!.activeDayz7DayDate)) {
            var currentDate: Date? = null
            var prevDate: Date? = null
            try {
                // Formatting and then parsing strDate drops the time of day, so the comparison
                // below works on whole calendar days.
                currentDate = dateFormat.parse(strDate)
                prevDate = dateFormat.parse(prefHelper!!.activeDayz7DayDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The popup appears only when today is on or after the stored postpone date. The
            // stored date is then cleared, so later calls show the popup again until "maybe later"
            // is pressed.
            if (currentDate!!.after(prevDate) || prevDate == currentDate) {
                prefHelper!!.setActiv7DayDate("")
                showDialogActiveDayz()
            }
        } else {
            showDialogActiveDayz()
        }
    }

    /**
     * Returns local midnight 30 days before today, because format-then-parse drops the time. This
     * is a fixed 30 days, not one calendar month.
     */
    @Throws(ParseException::class)
    fun getOneMonthOldDate(): Date {
        val cal = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val strDate = dateFormat.format(cal.time)
        Utilities.showLog("zzz", "" + strDate)
        dateFormat.parse(strDate)
        // till 30 days ago
        cal.add(Calendar.DATE, -30)
        val strDate_b4_7 = dateFormat.format(cal.time)
        val date1 = dateFormat.parse(strDate_b4_7)

        return date1;
    }


    /**
     * Uses the device's default locale and time zone, unlike the fixed-locale formatters above.
     */
    fun getTodayDate(): String {
        val cal = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.format(cal.time)
        return date;
    }

    //not using in active dayz
    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
    }

    override fun showToast(msg: String) {
    }

    override fun getActivityDataCall() {
        // If prefHelper is null the call yields false, so nothing resyncs. Only a primary device
        // named exactly "Noise" triggers a resync.
        if (prefHelper?.getPrimaryDeviceConnected().equals("Noise")) {
            resyncNoiseData()
        }
    }

    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
    }

    override fun updateLastSyncTime() {
    }

    override fun onDisconnectedShealth() {
    }

    override fun showFailureText() {
    }

    override fun disconnectDevice(
        isConnected: Boolean,
        deviceCode: String,
        showProgress: Boolean
    ) {
    }

    /**
     * Each override reports the event to the AppDynamics agent first, then continues with the
     * normal framework handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun updateCheckGoogleRemovedPermission(checkGoogleRemovedPermission: Boolean) {
    }

    override fun updateTimerText(value: TIMERTYPE) {

    }

    override fun disableNsignOutFit() {}

    override fun updateView() {

    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

}
