package com.selmevio.insurance.new_dashboard.my_health

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.OpenPDFViewActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.SearchDocumentRequestModel
import com.selmevio.insurance.models.SearchDocumentResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    private var isPolicyLapsed = false
    private var isPolicyExpired = false
    private var medicalTestNumber: String? = null
    private var selectedPolicyNumber: String? = null
    private var selectedMemberFullName: String? = null
    private var selectedMemberMName: String? = null
    private var selectedMemberLName: String? = null
    private var selectedMemberEmail: String? = null
    private var selectedMemberGender: String? = null
    private var selectedMemberMobilePhone: String? = null
    private var selectedMemberDateOfBirth: String? = null
    private var selectedMemberID: String? = null
    private lateinit var prefHelper: PrefHelper
    private var haStatus: String? = null
    private val carePlixObserver: Observer<Resource<CarePlixResponse>>


    /**
     * Only the first listResponse entry is read. "DHA Link Active" with a test number books
     * digitally, "PHA Link Active" or a blank status books physically, and any other status opens
     * a dialog.
     */
    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        if (response?.data?.listResponse?.isNotEmpty()!!) {
            if (response?.data?.listResponse?.get(0)?.status?.isNotEmpty() == true) {
                // Stored so that showDHAAlertDialog receives the raw status string.
                haStatus = response?.data?.listResponse?.get(0)?.status.toString()
                if (response?.data?.listResponse?.get(0)?.status.toString() == "DHA Link Active") {
                    if (response?.data?.listResponse?.get(0)?.testDetails?.isNotEmpty() == true
                        && response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber?.isNotEmpty() == true) {
                        // This must be set before navigateDigitalBookHA, because
                        // setCarePlixAPICall copies medicalTestNumber into the request model.
                        medicalTestNumber = response?.data?.listResponse?.get(0)?.testDetails?.get(0)?.medicalTestNumber.toString()
                        navigateDigitalBookHA(selectedPolicyNumber)
                    } else {
                        showError("${getString(R.string.error_login_api_fail)}", "dhaBooking")
                    }
                } else if (response?.data?.listResponse?.get(0)?.status.toString() == "PHA Link Active") {
                    navigatePhysicalBookHA(selectedPolicyNumber)
                } else {
                    showDHAAlertDialog(haStatus!!)
                }
            } else {
                navigatePhysicalBookHA(selectedPolicyNumber)
            }
        } else {
            // An empty list is treated as no digital booking, so the physical booking path is
            // used.
            navigatePhysicalBookHA(selectedPolicyNumber)
        }
    }

    /**
     * Known DHA statuses map to fixed messages, and an unknown status is shown verbatim. Only
     * "DHA-Red" gets the Next button and moves on to physical booking when pressed. For every
     * other status the button just closes the dialog.
     */
    private fun showDHAAlertDialog(status: String) {
        var buttonText = getString(R.string.ok)
        var message = ""
        val title = getString(R.string.book_assessment_eligibility)
        when (status) {
            "DHA-Amber" -> {
                message = "DHA Completed"
            }
            "DHA-Red" -> {
                message = "DHA Completed, You are eligible for Physical Health Assessment"
                buttonText = getString(R.string.Next)
            }
            "DHA-Green" -> {
                message = "DHA Completed"
            }
            "DHA-E.H.R Received" -> {
                message = "DHA in Progress"
            }
            else -> {
                message = status
            }
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@WellBeingScoreDetailNewAcitivity)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(buttonText,
                DialogInterface.OnClickListener { _, _ ->
                    if (status == "DHA-Red"){
                        navigatePhysicalBookHA(selectedPolicyNumber)
                    }
                })
        builder.show()
    }

    private fun navigateDigitalBookHA(policyNum: String?) {
        setCarePlixAPICall()
    }

    /**
     * The request model is posted before carePlix is observed. When offline nothing is posted and
     * no message is shown.
     */
    private fun setCarePlixAPICall() {
        if(Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
            getDashboardViewModel().carePlixRequestModel.postValue(CarePlixRequestModel (
                selectedMemberFullName,
                selectedMemberMName,
                selectedMemberEmail,
                selectedMemberLName,
                selectedMemberGender,
                selectedMemberMobilePhone,
                selectedMemberDateOfBirth,
                selectedPolicyNumber,
                medicalTestNumber,
                selectedMemberID
            ))
            getDashboardViewModel().carePlix.observe(this as LifecycleOwner, carePlixObserver)
        }
    }


    /**
     * Only insured members whose memberId equals the stored membership id are sent. If several
     * entries match, one request is posted per match. Middle and last names go out as empty
     * strings here, unlike in setCarePlixAPICall.
     */
    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {
        if ((policyDetailsResponse.data.response.insuredDetail != null)&&(policyDetailsResponse.data.response.insuredDetail.size != 0)) {
            for (respnseData in policyDetailsResponse.data.response.insuredDetail){
                if (respnseData.memberId == prefHelper.membershipId){
                    if(Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
                        getDashboardViewModel().carePlixRequestModel.postValue(CarePlixRequestModel (
                            respnseData.fullName,
                            "",
                            respnseData.email,
                            "",
                            respnseData.gender,
                            respnseData.mobilePhone,
                            respnseData.dateOfBirth,
                            selectedPolicyNumber,
                            medicalTestNumber,
                            respnseData.memberId
                        ))
                        getDashboardViewModel().carePlix.observe(this as LifecycleOwner, carePlixObserver)
                    }else{
                        showNoInternetSnack()
                    }
                }
            }
        }else{
            // A null or empty insuredDetail list ends in the dhaBooking error snackbar.
            showError("${getString(R.string.error_login_api_fail)}", "dhaBooking")
        }
    }

    /**
     * The progress dialog is dismissed for any type, but a snackbar is shown only for
     * "dhaBooking".
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        if (type == "dhaBooking") {
            Snackbar.make(mWellbeingDetailNewBinding.containerParent, message, Snackbar.LENGTH_LONG).apply {
                this.action(getString(R.string.ok), R.color.orangeIndicator) {
                    this.dismiss()
                }
            }.show()
        }
    }

    /**
     * Returns true for both expired and lapsed, and sets the matching flag. Neither flag is
     * cleared here. Missing dates or any parse exception give false.
     */
    fun PolicyExpired(): Boolean {
        try {
            if (prefHelper.policyStartDate.isNullOrEmpty()) {
                return false
            }
            if (prefHelper.policyEndDate.isNullOrEmpty()) {
                return false
            }
            // Parsed dates fall at midnight, so on the end day itself endDateValue.after(now) is
            // false. The twoDateIsEqual check comes first to keep that day active.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cmp = Calendar.getInstance()

            val startDateValue =  sdf.parse(prefHelper.policyStartDate!!)
            val endDateValue = sdf.parse(prefHelper.policyEndDate!!)
            Utilities.showLog("policyDate: ", "startDateValue: ${prefHelper.policyStartDate}" + "endDateValue: ${prefHelper.policyEndDate}")
            cmp.time = endDateValue
            // for 30 days after its end the policy counts as expired, after that as lapsed
            cmp.add(Calendar.DAY_OF_MONTH, 30)

            val now = Date()
            Utilities.showLog(
                "30days Plus",
                "TodayDate:::::::$now;;;;;;;30daysplusdate::::${cmp.time}"
            )
            // Active means the start is before now and the end is after now.
            return if (twoDateIsEqual(endDateValue, now) || (startDateValue?.before(now) ==
                        true &&
                        endDateValue?.after(now) == true)
            ) {
                return false
            } else if (endDateValue?.after(now) == false
                && cmp.time.after(now)
            ) {
                isPolicyExpired = true
                return true
            } else if (cmp.time.after(now)) {
                return false
            } else {
                isPolicyLapsed = true
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Asks SearchDocumentPortal for the "Renewal" document with a single PolicyNumber key. The
     * progress dialog shown here is dismissed inside the callback.
     */
    fun renewalNotice(policyNumber: String) {
        val downloadFor: ArrayList<SearchDocumentRequestModel.DownloadFor> = ArrayList()
        DialogUtility.showProgressDialog(this, "Loading....")
        val searchDocument = SearchDocumentRequestModel()
        searchDocument.url = "SearchDocumentPortal"
        val postData = SearchDocumentRequestModel.SearchDocumentRequestData()
        postData.downloadType = "Renewal"
        val downloadFor1 = SearchDocumentRequestModel.DownloadFor()
        downloadFor1.key = "PolicyNumber"
        downloadFor1.value = policyNumber
        searchDocument.postData = postData
        downloadFor.add(downloadFor1)
        postData.downloadFor = downloadFor
        val response: GenericCallBack.OriginalResponse<SearchDocumentResponseModel> =
                GenericCallBack.OriginalResponse<SearchDocumentResponseModel> { snackBar, responseModel ->
                    DialogUtility.dismissProgressDialog()
                    // The document is handled only when the callback's first flag is true.
                    // Otherwise the progress dialog is simply dismissed.
                    if (snackBar) {
                        if (null == responseModel || responseModel!!.data == null) {
                            val msg = responseModel!!.getMsg()
                            showErrorDialog(msg,this)
                        } else {
                            val docURL = responseModel?.data
                            if (docURL != null) {
                                val intent = Intent(this, OpenPDFViewActivity::class.java)
                                // Only the first returned URL is opened.
                                intent.putExtra("url", docURL[0])
                                intent.putExtra("title","Policy Renewal")
                                startActivity(intent)
                            }
                        }
                    }
                }

        var digitalActiveInactiveService = RetrofitService.createService().create(API::class.java)
        val call = digitalActiveInactiveService.postSearchDocument(searchDocument)

        call.enqueue(GenericCallBack<SearchDocumentResponseModel>(this, true, response))
    }

    private fun showErrorDialog(msg: String, context: Context) {
        DialogUtility.dismissProgressDialog()
        var spannableString = SpannableString("Dear customer, your document is not found, " +
                "Please contact us at 1800-555-0100 or Email us on " +
                "support@insurer.example" +
                " to get your document!")
        // Turns the email address and phone number in the text into clickable spans.
        Linkify.addLinks(spannableString, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Activ Health")
        builder.setMessage(spannableString)
        // The analytics event is logged before the dialog is cancelled.
        builder.setPositiveButton("Ok") { dialog, _ ->
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("myProfile"
                , "click-button"
                , "myProfile_pdfOk",null)
            dialog.cancel() }
        val dialog: AlertDialog = builder.create()
        dialog.show()
        // The message view exists only after show(), so the link movement method is attached here.
        // Without it the Linkify spans would not respond to taps.
        val messageText = dialog.findViewById<View>(android.R.id.message) as TextView
        messageText.setMovementMethod(LinkMovementMethod.getInstance())
    }

}
