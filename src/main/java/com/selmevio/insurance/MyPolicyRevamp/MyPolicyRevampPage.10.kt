package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.WellnessBenefitResponse
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status.ERROR
import com.selmevio.insurance.networking.Status.LOADING
import com.selmevio.insurance.networking.Status.SUCCESS
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.utils.Utilities
import java.util.ArrayList

/**
 * Policy tab screen: shows the chosen policy's benefits, documents and claims, and opens medical
 * reports through a DHA status check first.
 */
class MyPolicyRevampPage : Fragment(),
    HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener,
    DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener,
    PastClaimAdapter.PastClaimsListener {

    private lateinit var binding: FragmentMyPolicyRevampPageBinding
    private lateinit var policyExpired: String
    private lateinit var policyNumberValue: String
    private var isScrollDocTab: Boolean = false
    private var isEndorsementTab: Boolean = false
    private var isShowClaimStatus: Boolean = false
    private var isShowDocument: Boolean = false
    private var activeClaimsAdapter: ActiveClaimsAdpater? = null
    private var pastClaimAdapter: PastClaimAdapter? = null
    private var renewDatePolicyData: ArrayList<PolicyData>? = null
    private val benefit = Observer<Resource<WellnessBenefitResponse>> {
        if (it != null) {
            when (it.status) {
                SUCCESS -> {
                    try {
                        setWellnessBenefit(it.data)
                    } catch (ex: Exception) {
                        // A failure while drawing benefits hides the group, the same as an ERROR
                        // result.
                        ex.printStackTrace()
                        binding.groupBenefits.visibility = View.GONE
                    }
                }
                ERROR -> {
                    binding.groupBenefits.visibility = View.GONE
                }
                LOADING -> {
                }
            }
        }
    }
    private val olderClaimObserver = Observer<Resource<OlderClaimsResponse>> {
        // Each claims and policy observer shows the progress dialog on LOADING and dismisses it on
        // SUCCESS or ERROR.
        if (it != null)
        {
            when (it.status) {

                SUCCESS -> {

                    Utilities.dismissProgress()
                    setOlderData(it.data)

                }
                ERROR -> {

                    Utilities.dismissProgress()
                    // A failed claims call is shown as zero ongoing claims.
                    claimStatusRaiseClaimHideShow(0)

                }
                LOADING -> {

                    Utilities.showProgressDialog(requireActivity() as Context)

                }
            }
        }
    }
    private val onGoingObserver = Observer<Resource<OnGoingClaimsReponse>> {
        if (it != null)
        {
            when (it.status) {
                SUCCESS -> {

                    Utilities.dismissProgress()
                    setOngoingData(it.data)

                }
                ERROR -> {

                    Utilities.dismissProgress()

                    claimStatusRaiseClaimHideShow(0)

                }

                LOADING -> {

                    Utilities.showProgressDialog(requireActivity() as Context)

                }
            }

        }
    }
    private val policyDetails = Observer<Resource<PolicyDetailResponse>> {

        if (it != null) {
            when (it.status) {
                SUCCESS -> {
                    Utilities.dismissProgress()
                    if (it.data != null) {
                        val policyData = it.data.data
                        if (policyData != null) {


                            setPolicyData(policyData)
                        }

                    }
                }
                ERROR -> {
                    Utilities.dismissProgress()
                }
                LOADING -> {
                    Utilities.showProgressDialog(requireActivity() as Context)
                }
            }
        }
    }
    private var onGoingDataSize: Int = 0
    private var selectedPolicyNumber: String? = null
    private val DHAStatusObserver = Observer<Resource<DHAStatusResponse>> {
        if (it != null)
        {
            when (it.status) {
                SUCCESS -> {
                    Utilities.dismissProgress()
                    setDigitalHABookingData(it.data)
                }
                ERROR -> {
                    Utilities.dismissProgress()

                    // If the status call fails, the reports screen opens anyway.
                    setDownloadReportApiCall()
                }
                LOADING -> {
                    Utilities.showProgressDialog(requireActivity() as Context)
                }
            }
        }
    }
    private val downloadDocObserver = Observer<Resource<DownloadDocResponse>> {
        if (it != null)
        {
            when (it.status) {
                SUCCESS -> {
                    Utilities.dismissProgress()
                    setDigitalHAreport(it.data)
                }
                ERROR -> {
                    Utilities.dismissProgress()

                }
                LOADING -> {
                    Utilities.showProgressDialog(requireActivity() as Context)
                }
            }
        }
    }

    fun callApiAfterPolicyListResponse() {
        // The old benefit response is cleared before observing, and each claims response is
        // cleared before its observer is attached.
        getHomeRevampViewModel().wellnessBenefitResponse.postValue(null)
        getHomeRevampViewModel().wellnessBenefit.observe(viewLifecycleOwner, benefit)

        // Both branches run the same steps; a missing membership id sends empty strings for
        // memberId and member.
        if (prefHelper?.membershipId != null) {
            getDashboardViewModel().memberId.postValue(prefHelper?.membershipId)
            getDashboardViewModel().onGoingClaimsResponse.postValue(null)
            getDashboardViewModel().onGoingClaimsData.observe(viewLifecycleOwner, onGoingObserver)

            getDashboardViewModel().allData.postValue(false)
            getDashboardViewModel().member.postValue(prefHelper?.membershipId)
            getDashboardViewModel().olderClaimResponse.postValue(null)
            getDashboardViewModel().olderClaimsDataNew.observe(
                viewLifecycleOwner,
                olderClaimObserver
            )
        } else {
            getDashboardViewModel().memberId.postValue("")
            getDashboardViewModel().onGoingClaimsResponse.postValue(null)
            getDashboardViewModel().onGoingClaimsData.observe(viewLifecycleOwner, onGoingObserver)
            getDashboardViewModel().allData.postValue(false)
            getDashboardViewModel().member.postValue("")
            getDashboardViewModel().olderClaimResponse.postValue(null)
            getDashboardViewModel().olderClaimsDataNew.observe(
                viewLifecycleOwner,
                olderClaimObserver
            )
        }
    }

    fun getSelectedPositionData(visiblePosition: Int?, data: ArrayList<PolicyDataClass>?) {
        try {
            // A position of -1 means nothing is selected. A position past the end of data throws,
            // and the catch below ends the method.
            if (visiblePosition != null && data != null && visiblePosition > -1) {

                // Documents are set only once renewDatePolicyData exists, but the rest of the
                // selection still runs.
                renewDatePolicyData?.let { policyData ->

                    val policyNumber = data[visiblePosition]?.policyStartDate ?: ""
                    val policyNumberEnd = data[visiblePosition]?.policyEndDate ?: ""
                    val policyNumberStart = data[visiblePosition]?.policyNumber ?: ""
                    val productValue = data[visiblePosition]?.product ?: ""
                    val planValue = data[visiblePosition]?.plan ?: ""
                    val cisDocumentVal = data[visiblePosition]?.CISFlag ?: ""
                    setDocuments(
                        policyNumber,
                        policyNumberEnd,
                        policyNumberStart,
                        productValue,
                        planValue,
                        cisDocumentVal,
                        policyData
                    )
                }

                // Claims are hidden and the first tab selected first, so each selection starts
                // from the same state before the flags below decide visibility.
                binding.activeClaimsLayout.visibility = View.GONE

                binding.tabLayout.getTabAt(0)?.select()

                policyNumberValue = data[visiblePosition]?.policyNumber ?: ""
                policyExpired = data[visiblePosition]?.policy_Expired ?: ""

                isShowClaimStatus = data[visiblePosition]?.showClaimStatus ?: false
                isShowDocument = data[visiblePosition]?.showDownloadDocument ?: false

                // Posted so the scroll to the top runs after the pending layout pass.
                binding.scrollView.post {
                    binding.scrollView.scrollTo(0, 0)
                }

                binding.myPolicyRecylerView.scrollToPosition(visiblePosition)


                // Only "yes", in any case, hides benefits; empty or any other value shows them.
                when (policyExpired.toLowerCase()) {
                    "yes" -> {
                        binding.benefit.visibility = View.GONE
                    }
                    else -> {
                        binding.benefit.visibility = View.VISIBLE
                    }
                }

                if (isShowClaimStatus) {
                    binding.activeClaimsLayout.visibility = View.VISIBLE
                    (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.VISIBLE
                    claimStatusRaiseClaimHideShow(onGoingDataSize)

                } else {
                    binding.activeClaimsLayout.visibility = View.GONE
                    (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
                    claimStatusRaiseClaimHideShow(onGoingDataSize)
                }
                if (isShowDocument) {

                    (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility = View.VISIBLE
                } else {
                    (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility = View.GONE
                }


                // The document tab wins when both flags are set. Either flag scrolls to half the
                // content height, e.g. 2400 px of content scrolls to 1200.
                if (isScrollDocTab) {
                    Log.i("zzz", "my policy getSelectedPositionData: isScrollDocTab = " + isScrollDocTab)
                    binding.tabLayout.getTabAt(1)?.select()
                    val y = (binding.scrollView.getChildAt(0).height) / 2

                    binding.scrollView.smoothScrollTo(0, y)
                    Log.i("zzz", "my policy getSelectedPositionData after scroll: isScrollDocTab = " + isScrollDocTab)
                } else if (isEndorsementTab) {
                    val y = (binding.scrollView.getChildAt(0).height) / 2
                    binding.scrollView.smoothScrollTo(0, y)
                }

                // The policy key is sent as "<number>/NULL", e.g. "P1/NULL".
                getDashboardViewModel().policyNumber.postValue(policyNumberValue + "/" + "NULL")
                getDashboardViewModel().policyResponseNew.postValue(null)
                getDashboardViewModel().myPolicies.observe(viewLifecycleOwner, policyDetails)

                // Both claim lists are narrowed to the selected policy number.
                activeClaimsAdapter?.filter?.filter(policyNumberValue)
                pastClaimAdapter?.filter?.filter(policyNumberValue)

            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun navigateMedicalReports(policyNumber: String) {
        selectedPolicyNumber = policyNumber
        // With the dhaShow flag set, the DHA status is checked before reports open; without it the
        // reports screen opens straight away.
        if (Utilities.isOnline(requireActivity() as Context)) {
            if (prefHelper.dhaShow) {

                // The status request covers only the signed-in member.
                val memberList = ArrayList<String>()
                memberList.add(prefHelper.membershipId)
                getDashboardViewModel().dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        memberList,
                        selectedPolicyNumber,
                        "HA",
                        "S"
                    )
                )
                // Tied to the activity lifecycle rather than the view, so this observer stays
                // registered while the activity lives.
                getDashboardViewModel().dhaStatus.observe(
                    requireActivity() as LifecycleOwner,
                    DHAStatusObserver
                )
            } else {
                setDownloadReportApiCall()
            }
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        // An empty status list falls back to the reports screen.
        if (response?.data?.listResponse?.isEmpty()!!) {
            setDownloadReportApiCall()

        } else {
            // Only a known DHA status on the first entry fetches the report here; no status does nothing
            if (response?.data?.listResponse?.get(0)?.status != null) {

                // Status is matched without regard to case against four values; any other non-null
                // status opens the reports screen.
                if (response?.data?.listResponse?.get(0)?.status.equals("DHA-Red", true) || response?.data?.listResponse?.get(0)?.status.equals("DHA-Green", true)
                    || response?.data?.listResponse?.get(0)?.status.equals("DHA-Amber", true) || response?.data?.listResponse?.get(0)?.status.equals("PHA Link Active", true)) {

                    // Connectivity is checked again because the status reply arrives some time
                    // after the first check.
                    if (Utilities.isOnline(requireActivity() as Context)) {
                        // Unlike the policy details key, this number is sent without the "/NULL"
                        // suffix.
                        getDashboardViewModel().policyNumber.postValue(selectedPolicyNumber)
                        getDashboardViewModel().memberId.postValue(prefHelper.membershipId)
                        getDashboardViewModel().downloadDocument.postValue(null)
                        getDashboardViewModel().downloadDoc.observe(
                            requireActivity() as LifecycleOwner,
                            downloadDocObserver
                        )

                    } else {
                        showNoInternetSnackBar()
                    }

                } else {
                    setDownloadReportApiCall()
                }
            }

        }
    }

    private fun setDownloadReportApiCall() {
        val intent = Intent(context, MedicalReportsActivity::class.java)
        // The screen gets the number saved by navigateMedicalReports under the "policyNumber" key.
        intent.putExtra("policyNumber", selectedPolicyNumber)
        startActivity(intent)

    }

}
