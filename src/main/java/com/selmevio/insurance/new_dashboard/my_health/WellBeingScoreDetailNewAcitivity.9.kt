package com.selmevio.insurance.new_dashboard.my_health

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(),
    WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {
    private var policyNo: ArrayList<String>? = ArrayList()
    private var selectedMemberEmail: String? = ""
    private var selectedMemberFullName: String? = ""
    private var selectedMemberGender: String? = ""
    private var selectedMemberMobilePhone: String? = ""
    private var selectedMemberLName: String? = ""
    private var selectedMemberMName: String? = ""
    private var selectedMemberDateOfBirth: String? = ""
    private var selectedPolicyNumber = ""
    private var selectedMemberID = ""
    private lateinit var requestModel: NotificationActionRequestModel
    private var memberIdList: ArrayList<String> = ArrayList()
    private var membersEmailList: ArrayList<String> = ArrayList()
    private var membersFullNameList: ArrayList<String> = ArrayList()
    private var membersGenderList: ArrayList<String> = ArrayList()
    private var membersMobilePhoneList: ArrayList<String> = ArrayList()
    private var membersLNameList: ArrayList<String> = ArrayList()
    private var membersMNameList: ArrayList<String> = ArrayList()
    private var membersDateOfBirthList: ArrayList<String> = ArrayList()
    private lateinit var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding
    private lateinit var prefHelper: PrefHelper

    private lateinit var  dialog: Dialog


    /**
     * Handles the policy list response. Only code 1 with a non-null response list counts as
     * success, and anything else shows the booking error.
     */
    private fun setPolicyListData(model: PolicyList?) {
        DialogUtility.dismissProgressDialog()
        if (model != null && model.code != null && model.code == 1 && model.data.response != null) {

            val policyList: ArrayList<PolicyListResponseData> = ArrayList()
            val policystatus: ArrayList<String?> = ArrayList()
            val policyEndDate: ArrayList<Long> = ArrayList()
            val policyEndDateString: ArrayList<String?> = ArrayList()
            policyNo = ArrayList()

            memberIdList = ArrayList()


            val policySubId: ArrayList<String> = ArrayList()


            for (i in 0 until model.data.response.size) {
                policyList.add(model.data.response[i])
                // Policy dates are parsed as day/month/year with an English locale, so parsing
                // does not depend on the device language.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var strDate: Date? = null
                try {
                    strDate = sdf.parse(model.data.response[i].policyStartDate)

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // If the end date fails to parse, c keeps the current time. After the 30-day shift
                // it then lies in the future.
                val c = Calendar.getInstance()
                try {
                    val date = sdf.parse(model.data.response[i].policyEndDate)
                    c.time = date!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // The end date gets a 30-day grace period. A policy whose end date passed 20 days
                // ago still counts as active, but one that ended 31 days ago does not.
                c.add(Calendar.DATE, 30)
                val todaysDateee = Date()

                // Only entries whose proposalStatus is "if" (ignoring case) are considered. Every
                // other entry is skipped without being counted.
                if (model.data.response[i].proposalStatus.equals("if", true)) {
                    // A policy is active only if it has started, is not more than 30 days past its
                    // end date, and its policy_expired flag is "no" (case-insensitive).
                    if (strDate!!.before(todaysDateee) && c.time.after(todaysDateee) && model.data.response[i].policy_expired.equals("no", true)) {
                        policystatus.add("Active")
                        policySubId.add(model.data.response.get(i).policyNumber)
                        val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                        var date: Date? = null
                        try {
                            date = sdf1.parse(model.data.response[i].policyEndDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        val milliseconds = date!!.time

                        Utilities.showLog("DateCovertedToLong", milliseconds.toString())
                        policyEndDate.add(milliseconds)
                        policyEndDateString.add(model.data.response[i].policyEndDate)
                        val position = policyEndDate.indexOf(Collections.max(policyEndDate))

                        policyNo!!.add(model.data.response[i].policyNumber)

                        // These member lists grow alongside policyNo, one entry per active policy.
                        // The single-policy branch reads all of them at index 0.
                        memberIdList.add(model.data.response[i].memberId)
                        membersEmailList.add(model.data.response[i].email)
                        membersFullNameList.add(model.data.response[i].fullName)
                        membersGenderList.add(model.data.response[i].gender)
                        membersMobilePhoneList.add(model.data.response[i].mobilePhone)
                        membersLNameList.add(model.data.response[i].lName)
                        membersMNameList.add(model.data.response[i].mName)
                        membersDateOfBirthList.add(model.data.response[i].dateOfBirth)
                    }
                }
            }

            // If no policy is active, the user only sees a toast. No HA check runs and no dialog
            // opens.
            if(!policystatus.contains("Active")){
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
            }else if (policyNo != null && policyNo!!.size == 1) {

                selectedPolicyNumber = policyNo!![0]
                selectedMemberID = memberIdList[0]
                selectedMemberEmail = membersEmailList[0]
                selectedMemberFullName = membersFullNameList[0]
                selectedMemberGender = membersGenderList[0]
                selectedMemberMobilePhone = membersMobilePhoneList[0]
                selectedMemberLName = membersLNameList[0]
                selectedMemberMName = membersMNameList[0]
                selectedMemberDateOfBirth = membersDateOfBirthList[0]

                checkHAStatus(memberIdList[0],policyNo!![0])

                checkHAStatus(memberIdList[0],policyNo!![0])
            }else {
                DialogUtility.dismissProgressDialog()
                // With more than one active policy, the dialog gets the whole model, so it lists
                // every response entry, not only the active ones.
                showSelectPolicyMemberDialog(model)

            }
        } else {
            val error = getString(R.string.error_login_api_fail)
            showError(error, "dhaBooking")
        }
    }


    fun showSelectPolicyMemberDialog(model: PolicyList?) {
            selectpolicydialogviewbinding = PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(this))
            dialog = BottomSheetDialog(this)
            selectpolicydialogviewbinding.root?.let { dialog.setContentView(it) }
            selectpolicydialogviewbinding.recyclerView?.adapter = model?.data?.response?.let {
                PolicytListAdapter(
                    this,
                    it, true, this
                )
            }


            dialog.show()

    }

    /**
     * Called by the policy adapter when a row is picked. It stores that member's details, starts
     * the HA status check, then closes the sheet.
     */
    override fun selectedPolicy(policyNumber:String, isShowRenew:Boolean,memberId:String,policyName:String,policyExpired:String, email:String,fullName:String,gender:String,mobilePhone:String,lName:String,mName:String,dateOfBirth:String) {
        selectedPolicyNumber = policyNumber
        selectedMemberID = memberId
        selectedMemberEmail = email
        selectedMemberFullName = fullName
        selectedMemberGender = gender
        selectedMemberMobilePhone = mobilePhone
        selectedMemberLName = lName
        selectedMemberMName = mName
        selectedMemberDateOfBirth = dateOfBirth

        checkHAStatus(memberId,policyNumber)
        dialog.dismiss()
    }



    private fun navigatePhysicalBookHA(policyNum:String) {
        if (Utilities.isOnline(this)) {
            val policyNumberList = ArrayList<String>()
            // The booking request takes a list of policy numbers, so the single chosen number is
            // wrapped in one.
            policyNumberList.add(policyNum)
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(1, "ANDROID APP", "ABHI_ANDROID", "HA_BOOKING_APP_KEY_PLACEHOLDER", policyNumberList)
                )
            )
            dashboardViewModel.getHaBookingData().observe(this, haDataObserver)
        } else {
            showNoInternetSnack()
        }
    }

    private val haDataObserver: Observer<Resource<HABookingResponse>> =
        Observer { Response -> setHaBookingData(Response?.data!!) }

    /**
     * Only the first entry's accessUrl is opened. The "&fromApp" suffix is appended to it as-is,
     * and an empty list opens nothing.
     */
    private fun setHaBookingData(data: HABookingResponse) {
        if (data?.data!!.isNotEmpty()) {
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra(
                    "url",
                    data.data[0].data.accessUrl + "&fromApp"
                ).putExtra("title", "Book Health Assessment")
            )
        }
    }

    /**
     * Handles the result of a notification action. Only code 1 counts as success.
     */
    private fun setNotificationActionData(data: NotificationActionResponseModel?) {

        val code = if (data != null) data.code else null
        val isSuccess = code != null && code == 1

        // Failed actions are kept offline so they can be sent again later
        if (!isSuccess) {
            if (data?.data != null && data.data!![0] != null) {
                val notificationsOfflineList = prefHelper.getOfflineNotificationData()
                // The stored request takes the notification id of its first postData entry, so the
                // saved copy can be matched when resent.
                requestModel.notificationId = (requestModel.postData[0]
                        ).notificationId

                notificationsOfflineList.add(requestModel)

                prefHelper.setNotificationOfflineData(notificationsOfflineList)
            }
        }


    }

}
