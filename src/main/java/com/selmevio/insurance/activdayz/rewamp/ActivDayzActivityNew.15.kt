package com.selmevio.insurance.activdayz.rewamp

import android.app.AlertDialog
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Calendar

/**
 * Routes health-assessment booking to the digital or the physical flow based on the DHA status
 * returned for the stored membership.
 */
class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    internal lateinit var binding: ActivityActivDayzNewBinding
    internal var prefHelper: PrefHelper? = null
    private var haStatus: String = ""

    private lateinit var DHAStatusObserver: Observer<Resource<DHAStatusResponse>>
    private lateinit var policyInsured: Observer<Resource<PolicyDetailResponse>>
    private lateinit var carePlixObserver: Observer<Resource<CarePlixResponse>>

    private var medicalTestNumber: String = ""


    private lateinit var policyListObserver: Observer<Resource<PolicyList>>
    private var policyNo: ArrayList<String> = ArrayList()


    private fun checkHAStatus() {
        val isOnline: Boolean = Utilities.isOnline(this@ActivDayzActivityNew)
        if (isOnline) {
            // When dhaShow is false the status lookup is skipped and the user goes straight to
            // physical booking.
            if (prefHelper!!.dhaShow) {
                val membershipIds = ArrayList<String>()
                membershipIds.add(prefHelper!!.membershipId)

                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        membershipIds,
                        prefHelper!!.policyNumber,
                        "HA",
                        "S"
                    )
                )
                dashboardViewModel.dhaStatus.observe(this, DHAStatusObserver)
            } else {
                navigatePhysicalBookHA()
            }
        } else {
            val snackbar = Snackbar.make(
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

    private fun setDigitalHABookingData(dhaStatusResponse: DHAStatusResponse?) {
        if (dhaStatusResponse?.data?.listResponse?.isNotEmpty() == true) {
            // Only the first listResponse entry is consulted; a missing or empty status there
            // falls back to physical booking.
            if (dhaStatusResponse?.data?.listResponse?.get(0)?.status.isNullOrEmpty().not()) {
                haStatus = dhaStatusResponse?.data?.listResponse?.get(0)?.status!!
                if (haStatus == "DHA Link Active") {
                    // Digital booking needs a medical test number; otherwise fall back to physical booking
                    if (dhaStatusResponse?.data?.listResponse?.get(0)?.testDetails?.isNotEmpty() == true) {

                        if (dhaStatusResponse?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.isNullOrEmpty()
                                .not()
                        ) {

                            // Stored before navigating because setPolicyDetails reads it later to
                            // build the CarePlix request; changing this order sends an empty test
                            // number.
                            medicalTestNumber =
                                dhaStatusResponse?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.toString()
                            navigateDigitalBookHA()
                            // Returning here keeps the digital path from also falling through to
                            // the physical booking below.
                            return
                        }
                    }
                    navigatePhysicalBookHA()
                } else if (haStatus == "PHA Link Active") {
                    navigatePhysicalBookHA()
                } else {
                    // Any non-empty status other than the two link states ends in a dialog rather
                    // than a booking.
                    showDHAAlertDialog(haStatus)
                }
            } else {
                navigatePhysicalBookHA()
            }
        } else {
            navigatePhysicalBookHA()
        }
    }

    private fun showDHAAlertDialog(dhaStatus: String) {
        var btnText = ""
        // Kept as the message for "DHA-Amber" and "DHA-Green", which set only the button text.
        var message = "DHA Completed"
        when (dhaStatus) {
            "DHA-E.H.R Received" -> {
                btnText = getString(R.string.ok)
                message = "DHA in Progress"
            }
            "DHA-Amber" -> {
                btnText = getString(R.string.ok)
            }
            "DHA-Green" -> {
                btnText = getString(R.string.ok)
            }
            "DHA-Red" -> {
                btnText = getString(R.string.Next)
                message = "DHA Completed, You are eligible for Physical Health Assessment"
            }
            else -> {
                btnText = getString(R.string.ok)
                // An unrecognised status is shown to the user verbatim.
                message = dhaStatus
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        // Only "DHA-Red" continues to physical booking from the button; every other status just
        // closes the dialog.
        builder.setPositiveButton(btnText) { dialog, which ->
            if (dhaStatus == "DHA-Red") {
                navigatePhysicalBookHA()
            }
        }
        builder.show()
    }

    private fun navigatePhysicalBookHA() {
        // Cleared before the online check, so the flag is reset even when the device is offline.
        if (prefHelper!!.isHabookingNew) {
            prefHelper!!.isHabookingNew = false
        }
        val isOnline: Boolean = Utilities.isOnline(this@ActivDayzActivityNew)
        if (isOnline) {
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.getPolicyListData().observe(this, policyListObserver)
        } else {
            val snackbar = Snackbar.make(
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

    private fun navigateDigitalBookHA() {
        val isOnline: Boolean = Utilities.isOnline(this@ActivDayzActivityNew)
        if (isOnline) {
            dashboardViewModel.policyNumber.postValue(prefHelper!!.policyNumber)
            dashboardViewModel.policyInsured.postValue(null)
            dashboardViewModel.policyInsured_2.observe(this, policyInsured)
        } else {
            val snackbar = Snackbar.make(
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


    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {
        // An empty or null insured list shows the API-failure snackbar instead of a booking.
        if (policyDetailsResponse.data.response.insuredDetail != null && policyDetailsResponse.data.response.insuredDetail.size != 0) {
            for (i in policyDetailsResponse.data.response.insuredDetail) {
                // A request is posted for every insured entry whose memberId matches, not just the
                // first.
                if (i.memberId.equals(prefHelper!!.membershipId)) {
                    dashboardViewModel.carePlixRequestModel.postValue(
                        CarePlixRequestModel(
                            i.fullName,
                            "",
                            i.email, "", i.gender,
                            i.mobilePhone,
                            i.dateOfBirth,
                            prefHelper!!.policyNumber, medicalTestNumber, i.memberId,
                        )
                    )
                    dashboardViewModel.carePlix.observe(this, carePlixObserver)

                }
            }

        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.error_login_api_fail),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()

        }
    }

    private fun setPolicyListData(policyResponseNew: PolicyList?) {
        // A null list, a code other than 1 or a null response shows nothing at all.
        if (policyResponseNew != null && policyResponseNew.code == 1 && policyResponseNew.data.response != null) {

            try {
                val policyList: ArrayList<PolicyListResponseData> = ArrayList()
                val policyList1: ArrayList<String> = ArrayList()
                val dateCompare: ArrayList<Long> = ArrayList()
                val dateCompare1: ArrayList<String> = ArrayList()
                // Rebuilt on every call so numbers from an earlier list don't linger.
                policyNo = ArrayList()
                val policyNoHash: ArrayList<String> = ArrayList()
                var index = 0
                for (i in policyResponseNew.data.response.indices) {
                    policyList.add(policyResponseNew.data.response[i])
                    val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    // A malformed or null date throws here and is caught below, so neither the
                    // toast nor HABookingWebCall follows.
                    val policyStartDate =sdf1.parse((policyResponseNew.data.response[i]).policyStartDate)
                    val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val policyEndDate = sdf2.parse((policyResponseNew.data.response[i]).policyEndDate)
                    val cal = Calendar.getInstance()
                    cal.time = policyEndDate!!
                    // a policy counts as active until 30 days after its end date
                    cal.add(Calendar.DATE, 30)
                    val policyEndDate30Days = cal.time
                    val currentDate = Date()
                    // A policy is counted only when proposalStatus is "if", it falls inside the
                    // date window and policy_expired is "no", all compared case-insensitively.
                    if (policyList[i].proposalStatus.equals("if", ignoreCase = true)) {
                        // With the 30-day extension, a policy that ended 10 days ago still
                        // qualifies; one that ended 31 days ago does not.
                        if (policyStartDate!!.before(currentDate) && policyEndDate30Days.after(currentDate)) {
                            if (policyList[i].policy_expired.equals("no", ignoreCase = true)) {
                                policyList1.add("Active")
                                policyNoHash.add((policyList[i]).policyNumber)
                                val date: Date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(
                                    (policyList[i]).policyEndDate
                                )!!
                                val dateOfBirthInMillis: Long = date.time
                                Utilities.showLog("DateCovertedToLong", "$dateOfBirthInMillis")
                                dateCompare.add(dateOfBirthInMillis)
                                dateCompare1.add((policyList[i]).policyEndDate)
                                val largest: Long? = Collections.max(dateCompare)
                                // This index points into dateCompare, which grows in step with
                                // policyNo, so it refers to the position among qualifying
                                // policies, not among the full response. On equal end dates,
                                // indexOf keeps the earliest-listed one.
                                index = dateCompare.indexOf(largest)
                                policyNo.add((policyList[i]).policyNumber)
                            }
                        }
                    }
                }

                if (!policyList1.contains("Active")) {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
                } else {
                    // Receives the position of the qualifying policy with the latest end date.
                    HABookingWebCall(index)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

}
