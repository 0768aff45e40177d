package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener,
        HealthReturnsAdaptor.BookHAListener,
        BannerAdapter.BannerListener,
        PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var binding: ActivityHealthReturnsv2LandingBinding
    private var policyNumber: ArrayList<String>? = null

    private var prefHelper: PrefHelper? = null
    private var fromNotifications: String = ""
    private var fromNotificationsTray: String = ""
    private var haStatus: String? = null
    private var medicalTestNumber: String? = null
    private val policyListObserver: Observer<Resource<PolicyList>>
    private val policyInsured: Observer<Resource<PolicyDetailResponse>>

    private fun toggleViews(
            isVisible: Boolean
    ) {
        // Expands or collapses the earned/used summary and switches the accordion icon to match.
        if (isVisible) {
            binding.viewHR.visibility = View.VISIBLE
            binding.lblTotalEarned.visibility = View.VISIBLE
            binding.lblTotalUsed.visibility = View.VISIBLE
            binding.txtEarnValue.visibility = View.VISIBLE
            binding.txtUsedValue.visibility = View.VISIBLE
            binding.imgAccordian.setImageResource(R.drawable.ic_hrv2_accordian_open)
        } else {
            binding.viewHR.visibility = View.GONE
            binding.lblTotalEarned.visibility = View.GONE
            binding.lblTotalUsed.visibility = View.GONE
            binding.txtEarnValue.visibility = View.GONE
            binding.txtUsedValue.visibility = View.GONE
            binding.imgAccordian.setImageResource(R.drawable.ic_hrv2_accordian_close)
        }
    }

    override fun onBackPressed() {
        // Both notification extras set: just finish and return to whatever lies below.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish()
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            val intent = Intent(this@HealthReturnsV2Activity, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
            val intent = Intent(this@HealthReturnsV2Activity, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun bookHA() {
        // Cached policies fill the views at once, before any network result arrives.
        CacheManager.getPolicyList()?.let {
            if (it.data != null) {
                setPostResponseViews(it)
            }
        }

        if (Utilities.isOnline(this)){
            // Clearing the previous response first keeps stale data from reaching the observer.
            // Re-observing with the same observer and owner does not add a second LiveData
            // registration.
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this@HealthReturnsV2Activity, policyListObserver)
        } else {
            val snackbar = Snackbar.make(binding.dataContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    fun convertMonth(convertDate: String?): String? {

        // Turns a two-digit month into its short name in the default locale, e.g. "03" gives
        // "Mar". Unparseable text returns null.
        val inputFormat = SimpleDateFormat("MM")
        val outputFormat = SimpleDateFormat("MMM")

        var date: String? = null
        try {
            date = inputFormat.parse(convertDate)?.let { outputFormat.format(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    fun calculateClosingBalance(
            openBal: String,
            earned: String,
            used: String,
            onePercentXtra: String,
            hospitalRoomChoice: String,
            opdExpense: String,
            hrRespectivMonth: String
    ): Double? {
        // Only the opening balance, earned and used amounts enter the result, e.g. "100.5", "20",
        // "10" gives 110.5. A blank or non-numeric string throws NumberFormatException.
        return openBal.toDouble() + earned.toDouble() - used.toDouble()
    }

    // Opens the digital assessment only when the first entry has an active DHA link with a
    // medical test number; other statuses fall back to the physical booking or a dialog.
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        if (!response?.data?.listResponse.isNullOrEmpty()) {
            if (!response?.data?.listResponse?.get(0)?.status.isNullOrEmpty()) {
                haStatus = response?.data?.listResponse?.get(0)?.status!!
                // Statuses are matched exactly and case-sensitively. Any status other than the two
                // link states goes to the dialog.
                if (haStatus == "DHA Link Active") {
                    if (!response?.data?.listResponse?.get(0)?.testDetails.isNullOrEmpty()) {
                        if (!response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.isNullOrEmpty()) {
                            // Only the first test entry's number is kept for the digital booking.
                            medicalTestNumber = response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.toString()
                            navigateDigitalBookHA()
                        }  else {
                            navigatePhysicalBookHA()
                        }
                    } else {
                        navigatePhysicalBookHA()
                    }
                } else if (haStatus == "PHA Link Active") {
                    navigatePhysicalBookHA()
                } else {
                    // Safe to assert here because the status was checked non-empty just above.
                    showDHAAlertDialog(haStatus!!)
                }
            } else {
                navigatePhysicalBookHA()
            }

        } else {
            navigatePhysicalBookHA()
        }
    }

    private fun showDHAAlertDialog(status: String) {
        val message: String?
        val status_next: String?
        when (status) {
            "DHA-Amber" -> {
                message = "DHA Completed"
                status_next = getString(R.string.ok)
            }
            "DHA-Green" -> {
                message = "DHA Completed"
                status_next = getString(R.string.ok)
            }
            "DHA-Red" -> {
                message = "DHA Completed, You are eligible for Physical Health Assessment"
                status_next = getString(R.string.Next)
            }
            "DHA-E.H.R Received" -> {
                message = "DHA in Progress"
                status_next = getString(R.string.ok)
            }
            else -> {
                message = status
                status_next = getString(R.string.ok)
            }
        }

        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        builder.setPositiveButton(status_next) { dialog, which ->
            if (status == "DHA-Red") {
                navigatePhysicalBookHA()
            }
        }
        builder.show()
    }

    private fun navigateDigitalBookHA() {
        if (Utilities.isOnline(this)) {
            // The policy number is posted before observing, so the insured lookup uses the current
            // policy. The assertion throws if prefHelper was never set.
            dashboardViewModel.policyNumber.postValue(prefHelper!!.policyNumber)
            // Clears any earlier insured response so the observer sees only the new result.
            dashboardViewModel.policyInsured.postValue(null)
            dashboardViewModel.policyInsured_2.observe(this, policyInsured)
        } else {
            showNoInternetSnackBar()
        }
    }

}
