package com.selmevio.insurance.DiabetesRisk

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Screen for the chronic management programme. It implements the adapter and navigation listeners
 * that start the DHA booking, Happiness Quotient, wellness URL and deep link flows.
 */
class MyChronicManagementProgramActivity : AppCompatActivity(), DailyBriefingAdapter.DailyBriefingListener, HomeRevampNavigation,
    BenefitAdapter.WellnessBenefitsListener, PolicytListAdapter.PolicyDropDownEventListener, HomeNavigation, BannerAdapter.BannerListener{

    /**
     * binding.container anchors every snackbar shown here.
     */
    lateinit var binding: ActivityMyChronicManagementProgramBinding

    private var isHABookingFail = false
    private lateinit var prefHelper: PrefHelper

    /**
     * Request code that marks results returning from the health assessment booking page.
     */
    private var REFRESH_DHA_REQUEST_CODE: Int = 1009

    private var policyNo: ArrayList<String> = ArrayList()
    private var memberIdList: ArrayList<String> = ArrayList()

    private var membersEmailList: ArrayList<String> = ArrayList()
    private var membersFullNameList: ArrayList<String> = ArrayList()
    private var membersGenderList: ArrayList<String> = ArrayList()
    private var membersMobilePhoneList: ArrayList<String> = ArrayList()
    private var membersLNameList: ArrayList<String> = ArrayList()
    private var membersMNameList: ArrayList<String> = ArrayList()
    private var membersDateOfBirthList: ArrayList<String> = ArrayList()
    /**
     * The selected* fields are lateinit and are assigned only once an active policy has been
     * chosen; reading them earlier throws.
     */
    private lateinit var selectedMemberEmail : String
    private lateinit var selectedMemberFullName : String
    private lateinit var selectedMemberGender : String
    private lateinit var selectedMemberMobilePhone : String
    private lateinit var selectedMemberLName : String
    private lateinit var selectedMemberMName : String
    private lateinit var selectedMemberDateOfBirth : String
    private lateinit var selectedPolicyNumber: String
    private lateinit var selectedMemberID: String

    private lateinit var wellnessURLPageTitle: String



    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(this)[DashboardViewModel::class.java]
    }

    /**
     * The observers are lateinit and must be assigned before any navigate or call method that
     * observes with them runs.
     */
    private lateinit var wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>>

    private lateinit var policyDetailsObserver: Observer<Resource<PolicyDetailResponse>>
    private lateinit var quotientObserver: Observer<Resource<EmotionalWellnessAssessmentResponse>>
    private lateinit var dhaObserver: Observer<Resource<PolicyList>>
    private lateinit var haDataObserver: Observer<Resource<HABookingResponse>>
    private lateinit var DHAStatusObserver: Observer<Resource<DHAStatusResponse>>



    private fun showNoInternetSnackBar() {

        val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)


        snackbar.action("Ok", R.color.orangeIndicator) {

            snackbar.dismiss()

        }

        snackbar.show()

    }


    override fun callHappinessQuotientAPI() {
        if (Utilities.isOnline(this)) {
            // The stored response is reset before the observer is attached; the observer's handler
            // receives whatever value is current.
            dashboardViewModel.getHappinesQuotientResponse().postValue(null)
            dashboardViewModel.getHappinessQuotientAssesment().observe(this, quotientObserver)
        }
        else
        {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), this)

        }
    }





    private fun setQuotientData(data: EmotionalWellnessAssessmentResponse?) {


        if (data?.code == 1 && data.data?.userActivity?.get(0) != null) {
            val intent = Intent(this, InnerHourResultsActivity::class.java)
            intent.putExtra("assessment", data.data.userActivity!!.get(0).assessment)
            intent.putExtra("result", data.data.userActivity!!.get(0).result)
            intent.putExtra("activityDate", data.data.userActivity!!.get(0).acitvityDate)
            // A negative request code means onActivityResult is never called for this launch.
            startActivityForResult(intent, -1, null)



        }
        else
        {
            if(Utilities.isInternetAvailable(this)) {
                val intent = Intent(this, WebViewActivity::class.java)
                // The membership id is appended as the last path segment of the assessment URL.
                intent.putExtra("url", "https://abhi.theinnerhour.com/assessments-list/" + PrefHelper(this@MyChronicManagementProgramActivity).getMembershipId())
                intent.putExtra("title", "Happiness Quotient")
                startActivityForResult(intent, -1, null)


            }

            else
                Utilities.showToastMessage(getString(R.string.no_internet_desc), this)

        }
    }

    override fun navigateToHappinessBuddy() {
        // The observer is attached before the online check, so it is registered even when offline.
        dashboardViewModel.wellnessURLData.observe(this, wellnessURLObserver)

        if (Utilities.isOnline(this)) {
            dashboardViewModel.getPath().postValue("Mpower")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            // wellnessURLPageTitle is lateinit and is read in setWellnessURLData. It must be set
            // before the response arrives, or the read throws.
            wellnessURLPageTitle = "Activ Mind"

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

    override fun navigateToDHA() {
        navigateDHA()
    }

    override fun navigatetEndorsement() {

        // The policy number is sent with a "/NULL" suffix.
        dashboardViewModel.getPolicyNumber().postValue(prefHelper.getPolicyNumber()+"/NULL")
        dashboardViewModel.getPolicyResponseNew().postValue(null)
        dashboardViewModel.getMyPolicies().observe(this, policyDetailsObserver)

    }

    override fun navigateDHA() {
        // The new-booking flag is cleared on every DHA navigation, including when offline.
        if (prefHelper!!.getIsHabookingNew() == true)
            prefHelper!!.setIsHabookingNew(false)
        if (Utilities.isOnline(this)) {
            dashboardViewModel.getDHA().postValue(null)
            dashboardViewModel.getDha().observe(this, dhaObserver)
        }
        else
        {
            showNoInternetSnackBar()
        }
    }

    private fun setPolicyListData(dashboard: PolicyList?) {

        // code 1 is treated as success; anything else, or a null response list, shows the API
        // failure dialog.
        if (dashboard?.code == 1 && dashboard.data.response != null) {
            try {
                val filterPolicyList: MutableList<PolicyListResponseData> = ArrayList()

                val statusNew: ArrayList<String> = ArrayList()

                val endDateString: ArrayList<Long> = ArrayList()
                val endDateStringMap: ArrayList<String> = ArrayList()
                // policyNo and memberIdList restart empty on each call; the other member lists are
                // only appended to.
                policyNo = ArrayList()
                memberIdList = ArrayList()
                val policyNoList: ArrayList<String> = ArrayList()
                for (i in 0 until dashboard.data.response.size) {
                    filterPolicyList.add(dashboard.data.response[i])
                    // Locale.ENGLISH keeps parsing of the fixed numeric pattern independent of the
                    // device locale.
                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    // parse throws ParseException on a date not in dd/MM/yyyy form; the outer
                    // catch reports it as an API failure.
                    var startDate = sdf.parse(filterPolicyList[i].policyStartDate)
                    val calendar = Calendar.getInstance()
                    var endDate = sdf.parse(filterPolicyList[i].policyEndDate)
                    calendar.time = endDate
                    // The eligibility window runs from the start date to 30 days past the end
                    // date, so a policy stays selectable for a month after it ends.
                    calendar.add(Calendar.DATE, 30)
                    var currentDate = Date()

                    if (filterPolicyList[i].proposalStatus.equals("if", ignoreCase = true)) {
                        // An entry counts as active only if all three hold: the start is before
                        // now, now is inside the 30-day grace window, and policy_expired is "no".
                        if (startDate.before(currentDate) && calendar.time.after(currentDate)
                            && filterPolicyList[i].policy_expired.equals("no", ignoreCase = true)
                        ) {
                            statusNew.add("Active")
                            policyNoList.add(filterPolicyList[i].policyNumber)
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val mDate = sdf.parse(filterPolicyList[i].policyEndDate)
                            val timeInMilliseconds = mDate.getTime()
                            Utilities.showLog("DateCovertedToLong",timeInMilliseconds.toString())
                            endDateString.add(timeInMilliseconds)
                            endDateStringMap.add(filterPolicyList[i].policyEndDate)
                            val maxDate = endDateString.indexOf(Collections.max(endDateString))
                            policyNo.add(filterPolicyList[i].policyNumber)
                            memberIdList.add(filterPolicyList[i].memberId)

                            membersEmailList.add(filterPolicyList[i].email)
                            membersFullNameList.add(filterPolicyList[i].fullName)
                            membersGenderList.add(filterPolicyList[i].gender)
                            membersMobilePhoneList.add(filterPolicyList[i].mobilePhone)
                            membersLNameList.add(filterPolicyList[i].lName)
                            membersMNameList.add(filterPolicyList[i].mName)
                            membersDateOfBirthList.add(filterPolicyList[i].dateOfBirth)
                        }
                    }
                }


                // No active policy at all: the progress dialog is closed here because no further
                // request follows.
                if (!statusNew.contains("Active")) {
                    DialogUtility.dismissProgressDialog()
                    Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()

                } else if (policyNo != null && policyNo.size==1) {


                   // With exactly one active policy, it is picked directly and the selection
                   // dialog is skipped.
                   selectedPolicyNumber= policyNo.get(0)

                    selectedMemberID= memberIdList.get(0)

                    selectedMemberEmail=membersEmailList.get(0)
                    selectedMemberFullName= membersFullNameList.get(0)
                    selectedMemberGender= membersGenderList.get(0)
                    selectedMemberMobilePhone= membersMobilePhoneList.get(0)
                    selectedMemberLName= membersLNameList.get(0)
                    selectedMemberMName= membersMNameList.get(0)
                    selectedMemberDateOfBirth= membersDateOfBirthList.get(0)

                    checkHAStatus(memberIdList.get(0), policyNo.get(0))



                } else {
                    DialogUtility.dismissProgressDialog()
                    // With more than one active policy, selection is recomputed from the whole
                    // response rather than from the lists built above.
                    showSelectPolicyMemberDialog(dashboard!!)
                }
            } catch (e: Exception) {
                // Any exception during filtering closes the progress dialog and shows the error
                // under the "dhaBooking" tag.
                DialogUtility.dismissProgressDialog()
                showError(getString(R.string.error_login_api_fail),"dhaBooking")
                e.printStackTrace()
            }
        } else {
            DialogUtility.dismissProgressDialog()
            showError(getString(R.string.error_login_api_fail),"dhaBooking")
        }
    }

    /**
     * Rebuilds the lists from the full response with one entry per response item, padding
     * non-active items with "" so every list keeps the same index as model.data.response.
     */
    fun showSelectPolicyMemberDialog(model: PolicyList) {

        try {
            val filterPolicyList: MutableList<PolicyListResponseData> = ArrayList()
            val statusNew: ArrayList<String> = ArrayList()
            val sumInsuredNew: ArrayList<Long> = ArrayList()
            val policyNo: ArrayList<String> = ArrayList()
            val policyNoList: ArrayList<String> = ArrayList()
            val memberIdList: ArrayList<String> = ArrayList()

            val membersEmailList: ArrayList<String> = ArrayList()
            val membersFullNameList: ArrayList<String> = ArrayList()
            val membersGenderList: ArrayList<String> = ArrayList()
            val membersMobilePhoneList: ArrayList<String> = ArrayList()
            val membersLNameList: ArrayList<String> = ArrayList()
            val membersMNameList: ArrayList<String> = ArrayList()
            val membersDateOfBirthList: ArrayList<String> = ArrayList()




            for (i in 0 until model.data.response.size) {
                filterPolicyList.add(model.data.response[i])


                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var startDate = sdf.parse(filterPolicyList[i].policyStartDate)
                val calendar = Calendar.getInstance()
                var endDate = sdf.parse(filterPolicyList[i].policyEndDate)
                calendar.time = endDate
                calendar.add(Calendar.DATE, 30)
                var currentDate = Date()

                if (filterPolicyList[i].proposalStatus.equals("if", ignoreCase = true)) {
                    if (startDate.before(currentDate) && calendar.time.after(currentDate)
                        && filterPolicyList[i].policy_expired.equals("no", ignoreCase = true)
                    ) {
                        statusNew.add("Active")
                        memberIdList.add(filterPolicyList[i].memberId)

                        membersEmailList.add(filterPolicyList[i].email)
                        membersFullNameList.add(filterPolicyList[i].fullName)
                        membersGenderList.add(filterPolicyList[i].gender)
                        membersMobilePhoneList.add(filterPolicyList[i].mobilePhone)
                        membersLNameList.add(filterPolicyList[i].lName)
                        membersMNameList.add(filterPolicyList[i].mName)
                        membersDateOfBirthList.add(filterPolicyList[i].dateOfBirth)



                    } else {
                        statusNew.add("Inactive")

                        memberIdList.add("")

                        membersEmailList.add("")
                        membersFullNameList.add("")
                        membersGenderList.add("")
                        membersMobilePhoneList.add("")
                        membersLNameList.add("")
                        membersMNameList.add("")
                        membersDateOfBirthList.add("")

                    }
                } else {
                    statusNew.add("New")

                    memberIdList.add("")

                    membersEmailList.add("")
                    membersFullNameList.add("")
                    membersGenderList.add("")
                    membersMobilePhoneList.add("")
                    membersLNameList.add("")
                    membersMNameList.add("")
                    membersDateOfBirthList.add("")
                }

                policyNo.add(model.data.response[i].policyNumber!!)
                policyNoList.add(model.data.response[i].regionCode + "/" + model.data.response[i].policyNumber)
            }

            for (i in 0 until model.data.response.size) {
                // Only member numbers of at least 16 characters count; their first three
                // characters are read as a number, so "123…" gives 123. A non-digit there throws
                // NumberFormatException, which the catch below turns into the error dialog.
                if (model.data.response[i].memberNumber != null && model.data.response[i].memberNumber!!.length >= 16)
                    sumInsuredNew.add(model.data.response[i].memberNumber!!.substring(0, 3).toLong())
            }
            if (statusNew.contains("Active") && sumInsuredNew.size > 0) {
                val indexMaxSI = sumInsuredNew.indexOf(Collections.max(sumInsuredNew))
                policyNo.set(indexMaxSI, model.data.response[indexMaxSI].policyNumber!!)
            }
            DialogUtility.dismissProgressDialog()

            if (!statusNew.contains("Active")) {
                Toast.makeText(this, getString(R.string.policy_not_found), Toast.LENGTH_SHORT)
                    .show()
            } else {

                selectedPolicyNumber= policyNo.get(0)
                selectedMemberID= memberIdList.get(0)
                selectedMemberEmail=membersEmailList.get(0)
                selectedMemberFullName= membersFullNameList.get(0)
                selectedMemberGender= membersGenderList.get(0)
                selectedMemberMobilePhone= membersMobilePhoneList.get(0)
                selectedMemberLName= membersLNameList.get(0)
                selectedMemberMName= membersMNameList.get(0)
                selectedMemberDateOfBirth= membersDateOfBirthList.get(0)
                val maxMember_pos= 0

                // Only the first response item decides. If it is not active, the failure dialog
                // shows even when a later item is active.
                if(!statusNew.get(maxMember_pos).equals("Active")){
                    clearPrefData()
                    showDHAFailureDialog()
                }
                else {
                    selectedPolicyNumber= policyNo.get(maxMember_pos)
                    selectedMemberID= memberIdList.get(maxMember_pos)
                    selectedMemberEmail=membersEmailList.get(maxMember_pos)
                    selectedMemberFullName= membersFullNameList.get(maxMember_pos)
                    selectedMemberGender= membersGenderList.get(maxMember_pos)
                    selectedMemberMobilePhone= membersMobilePhoneList.get(maxMember_pos)
                    selectedMemberLName= membersLNameList.get(maxMember_pos)
                    selectedMemberMName= membersMNameList.get(maxMember_pos)
                    selectedMemberDateOfBirth= membersDateOfBirthList.get(maxMember_pos)
                    checkHAStatus(memberIdList[maxMember_pos], policyNo[maxMember_pos])
                }



            }
        } catch (e: Exception) {
            DialogUtility.dismissProgressDialog()
            showError(getString(R.string.error_login_api_fail),"dhaBooking")
            e.printStackTrace()
        }
    }




    fun checkHAStatus(memberId: String, policyNum: String) {

        if (Utilities.isOnline(this)) {

            // getDhaShow chooses between a status check first and going straight to the physical
            // booking request.
            if (prefHelper.getDhaShow()){
                var arrayList :  ArrayList<String> = arrayListOf()
                arrayList.add(memberId)
                // The status request takes a list, so the single member id is wrapped in one.
                dashboardViewModel.getDhaStatusRequestModel().postValue(DHAStatusRequestModel(arrayList,policyNum,"HA","S"))
                dashboardViewModel.getDhaStatus().observe(this, DHAStatusObserver)
            }
            else
                navigatePhysicalBookHA(policyNum)

        } else {
            showNoInternetSnackBar()
        }
    }



    private fun setHaBookingData(it: HABookingResponse?) {
        // A null response throws here. An empty data list does nothing and shows no message.
        val dataObj = it!!.data
        if (dataObj!!.size > 0) {

            isHABookingFail = false
            val intenthh = Intent(this, WebViewActivity::class.java)
            // The "&" join expects accessUrl to already contain a query string.
            intenthh.putExtra("url", it.data.get(0).data.accessUrl + "&fromApp")
            intenthh.putExtra("title", "Book Health Assessment")
            // Uses REFRESH_DHA_REQUEST_CODE so the result of the booking page can be told apart in
            // onActivityResult.
            startActivityForResult(intenthh, REFRESH_DHA_REQUEST_CODE)
        }
    }

    private fun navigatePhysicalBookHA(policyNum: String) {
        if (Utilities.isOnline(this)) {


            var arrayList :  ArrayList<String> = arrayListOf()
            arrayList.add(policyNum)

            dashboardViewModel.getHaRequestParamModel().postValue(HABookingRequestModel("HABooking", PostDATA(1,"ANDROID APP","ABHI_ANDROID","YOUR-HA-BOOKING-KEY",arrayList)))
            dashboardViewModel.getHaBookingData().observe(this, haDataObserver)

        } else {
            showNoInternetSnackBar()
        }
    }



    private fun setWellnessURLData(response: ForgotUsernameOTPModel?) {

        val statusCode = response?.statusCode

        // Only statusCode "0" opens the page. A null response or any other code falls through to
        // the generic failure snackbar.
        if (statusCode?.equals("0") == true) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", response.response.redirectUrl)
            intent.putExtra("title", wellnessURLPageTitle)
            startActivity(intent)
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.ecx_generic_fail), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    override fun navigateDeepLinkCT(deepLink: String?) {
        // deepLink must not be null; Uri.parse does not accept null.
        val mUri = android.net.Uri.parse(deepLink)
        // A missing deepLinkTo parameter yields an empty string instead of null.
        val assessmentPage = mUri.getQueryParameter("deepLinkTo") ?: ""

        Log.i("zzz splash","navigateDeepLink "+ mUri.getQueryParameter("deepLinkTo") ?: "")

        val deeplink = Deeplink()
        // This activity is passed for three listener roles as well as the context.
        deeplink.navigateToDeepLink(this,mUri,this,this,this,false)
    }
    


}
