package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
                        FitnessNavigation, IActiveDayzCallback,
                        SHealthUtilities.SHealthConnectionListener,
                        YourScoreDashboardAdapter.YourScoreListener,
                        AccessPartnerDashboardAdapter.AccessPartnerListener,
                        CarouselBannerDashboardAdapter.BannerListener {

    private lateinit var binding: FragmentHomeNewBinding
    private lateinit var prefHelper: PrefHelper

    private fun dentalScreenObser(resource: Resource<DentalConsultationResponseBody>) {
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // The web view opens only for code 1 with a non-empty URL. Any other success
                // response just closes the progress dialog.
                if (resource.data?.code == 1 && !TextUtils.isEmpty(resource.data?.data)) {
                    activity?.let {
                        val intent = Intent(it, WebViewActivity::class.java).apply {
                            putExtra("url", resource.data?.data)
                            putExtra("title", "Book Dental Consultation")
                        }
                        // A negative request code means no result comes back to onActivityResult,
                        // so this behaves like a plain launch. API 16+ uses the overload that
                        // takes an options Bundle.
                        if (Build.VERSION.SDK_INT >= 16) {
                            it.startActivityForResult(intent, -1, null)
                        } else {
                            it.startActivityForResult(intent, -1)
                        }
                    }
                }
            }
            Status.ERROR -> {
                // The error message is force-unwrapped, so an ERROR resource must always carry a
                // message.
                showError(resource.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    activity,
                    getString(R.string.progressdialog_text)
                )
            }
            else -> {

            }
        }
    }

    private fun healthScreeningData(data: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        if ((data != null && data.code == 1) && !TextUtils.isEmpty(data.data))
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java).apply {
                    putExtra("url", data.data)
                }
                if (Build.VERSION.SDK_INT >= 16) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
    }

    private fun trackerObserver(resource: Resource<ForgotUsernameOTPModel>) {
        when (resource.status) {
            // setTrackerData dismisses the progress dialog itself, so SUCCESS needs no separate
            // dismiss here.
            Status.SUCCESS -> setTrackerData(resource.data)
            Status.ERROR -> showError(resource.message!!, "fitpass")
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                getString(R.string.progressdialog_text)
            )
            else -> {

            }
        }
    }

    private fun setTrackerData(data: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        if ((data != null && data.code == 1) && !TextUtils.isEmpty(data.data))
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java).apply {
                    putExtra("url", data.data)
                }
                if (Build.VERSION.SDK_INT >= 16) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
    }

    private fun zylaRegisterObserver(resource: Resource<ZylaRegisterResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if ((resource.data != null && resource.data?.code == 1)) {
                    activity?.let {
                        val intent = Intent(it, WebViewActivity::class.java).apply {
                            putExtra("url", resource.data?.data?.redirectUrl)
                            putExtra("title", "Health Coach")
                        }
                        if (Build.VERSION.SDK_INT >= 16) {
                            it.startActivityForResult(intent, -1, null)
                        } else {
                            it.startActivityForResult(intent, -1)
                        }
                    }
                    // The same Features_SubmitRequest event is sent in every outcome, with Success
                    // set to "Yes" only on code 1.
                    val params = HashMap<String, Any>()
                    params["Language"] = Locale.getDefault().language
                    params["CustomerID"] =
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    params["Success"] = "Yes"
                    params["Category"] = "Health Coach"
                    params["DrivenFrom"] = "Home Screen"
                    ActivHealthApplication.getInstance().analyticsClass
                        .setUpshotPushEvent("Features_SubmitRequest", params)
                } else {
                    val params = HashMap<String, Any>()
                    params["Language"] = Locale.getDefault().language
                    params["CustomerID"] =
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    params["Success"] = "No"
                    params["Category"] = "Health Coach"
                    params["DrivenFrom"] = "Home Screen"
                    ActivHealthApplication.getInstance().analyticsClass
                        .setUpshotPushEvent("Features_SubmitRequest", params)
                    // The server's own message is shown when present. Otherwise the run block
                    // below falls back to the generic failure string.
                    resource.data?.msg?.let {
                        val snackbar =
                            Snackbar.make(binding.container, it, Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    } ?: kotlin.run {
                        val snackbar =
                            Snackbar.make(
                                binding.container,
                                binding.container.resources.getString(R.string.failed_msg_profilepic),
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // The progress dialog is dismissed before the error is shown so the two do not
                // overlap.
                showError(resource.message!!, "HCM")
                val params = HashMap<String, Any>()
                params["Language"] = Locale.getDefault().language
                params["CustomerID"] =
                    PrefHelper(ActivHealthApplication.getInstance()).membershipId
                params["Success"] = "No"
                params["Category"] = "Health Coach"
                params["DrivenFrom"] = "Home Screen"
                ActivHealthApplication.getInstance().analyticsClass
                    .setUpshotPushEvent("Features_SubmitRequest", params)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                getString(R.string.progressdialog_text)
            )
            else -> {

            }
        }
    }

    /**
     * All three conditions must hold: the dialog flag is on, no device is connected, and no sync
     * has happened.
     */
    override fun showGFitDeviceConnectPopUp() {
        if (prefHelper.isGFitDialogToBeShown) {
            if (prefHelper.numberofdeviceconnected == 0) {
                if (!prefHelper.synced) {
                    checkIf7DayzPopUpIsToBeShown()
                }
            }
        }
    }

    private fun checkIf7DayzPopUpIsToBeShown() {
        val c = Calendar.getInstance()
        // The format is fixed to Locale.ENGLISH so the "MMM" month abbreviation is written and
        // parsed the same way whatever the device language is.
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val formattedDateDev = dateformat.format(c.time)
        Utilities.showLog("DashboardCurrentDate", "" + formattedDateDev)
        var todaysDate: Date? = null
        var date1: Date? = null
        try {
            // Formatting today and parsing it back drops the time of day, so the equality check
            // below compares whole calendar days only.
            todaysDate = dateformat.parse(formattedDateDev)
            // If the stored postponement date is missing or unparseable, date1 stays null and the
            // "postponed" branch below never matches a parsed today.
            date1 = dateformat.parse(prefHelper.sevenDayzDatePlus)
        } catch (e: ParseException) {
            e.printStackTrace()
            date1 = null
        }

        // Show the pop-up if it was never postponed, or once the postponed date has come
        if (!prefHelper.sevenDayzDateShow) show7DeviceConnectPopUp(c, dateformat)
        else if (date1 == todaysDate) show7DeviceConnectPopUp(c, dateformat)
    }

    /**
     * c and dateformat are the same instances used to compute today. On dismiss, c is advanced in
     * place, and the result is stored in the exact format that checkIf7DayzPopUpIsToBeShown parses
     * back.
     */
    fun show7DeviceConnectPopUp(c: Calendar, dateformat: SimpleDateFormat) {
        // Nothing is shown while the fragment is hidden or detached, and no postponement is
        // recorded either.
        if (isVisible) {
            if (prefHelper.isGFitDialogToBeShown) {
                HomeFragmentDialogs.getInstance()
                    .showDeviceConnectPopUp(
                        activity,
                        object : HomeFragmentDialogs.IDialogCallback {
                            override fun onDismiss() {
                                // Ask again seven days from now
                                c.add(Calendar.DATE, 7)
                                prefHelper.sevenDayzDatePlus = dateformat.format(c.time)
                                // From now on the pop-up appears only when today equals the stored
                                // date, not on every visit.
                                prefHelper.sevenDayzDateShow = true
                            }
                        }
                    )
            }
        }
    }
}
