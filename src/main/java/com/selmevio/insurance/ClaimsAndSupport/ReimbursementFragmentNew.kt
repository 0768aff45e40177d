/*
 * Collects a reimbursement claim from the user, checks it, and sends it to the server in two
 * steps. onCreateView wires every input: text watchers and pickers fill fields and call
 * enableClaimButton to recolour the submit button. The upload button opens UploadOCRDocument, and
 * onActivityResult stores the documents it returns. Tapping submit runs validateFields and, only
 * if that returns true, submitClaim, which posts the claim details and then a final request
 * carrying the new claim number and the uploaded file paths. State such as IsAssistedBy,
 * isFileUploaded, the stored dates and uploadedDocumentList is written by the listeners and read
 * on the submit path.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.OCR.UploadOCRDocument
import com.selmevio.insurance.OCR.UploadedDocumentList
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentReimbursementNewBinding
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel
import com.selmevio.insurance.models.CashlessClaimSubmitResponseModel
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.postlogin.util.ViewTooltip
import com.selmevio.insurance.utils.DecimalDigitsInputFilter
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ReimbursementFragmentNew : Fragment() {
    private lateinit var binding: FragmentReimbursementNewBinding
    private var admissionDatePicker: DatePickerDialog? = null
    private var admissionTimePicker: TimePickerDialog? = null
    /**
     * True only while the "yes" button of radioEmployeeId is checked. It decides whether the
     * employee ID box is shown, whether enableClaimButton demands an ID, and whether the typed ID
     * is sent in both requests.
     */
    var IsAssistedBy = false
    private var prefHelper: PrefHelper? = null
    /**
     * Set in onActivityResult from GenericConstants.OCR_DOC_UPLOAD_FLAG, not from the list size
     * alone. Both enableClaimButton and validateFields need it true before a claim can go out.
     */
    var isFileUploaded = false
    var isTooltipVisible = false
    /**
     * Request code for the upload screen; onActivityResult ignores results that carry any other
     * code.
     */
    private val MY_REQUEST_CODE = 1
    var listDocuments: ArrayList<String>? = null

    /**
     * Physical paths of the returned documents. The list is rebuilt from scratch on each upload
     * result and sent as filesName in the final submit request.
     */
    private var uploadedDocumentList: ArrayList<String> = ArrayList()
    var fileName = ""
    /**
     * Both dates are kept in month/day/year order without zero padding for the request, while the
     * text views show day/month/year; only the date pickers write them.
     */
    private var dateOfDischarge = ""
    private var dateOfAdmission = ""
    private val blockCharacterSet = "@~#^|$%&*"


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_new, container, false)
        // PrefHelper supplies the app language for the terms link and the user details attached to
        // every analytics event.
        prefHelper = PrefHelper(activity)

        binding.edtClaimAmount.filters = (arrayOf<InputFilter>(DecimalDigitsInputFilter(7, 2)))
        // Resetting the shared upload flag here means a document result counts as uploaded only if
        // the flag is set to true again after this view is created.
        GenericConstants.OCR_DOC_UPLOAD_FLAG = false
        // term and condition link
        val text15 = SpannableString(getString(R.string.termsAndConditions))
        // Tapping the linked part of the terms text logs an analytics event and opens a dialog.
        // The dialog's OK button logs a second event and closes it.
        val tncspan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent(
                        "claims",
                        "click-text",
                        "claims_reimburseClaims_termsAndCond",
                        null
                    )


                val dialog = Dialog(activity!!)
                dialog.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb)
                dialog.show()
                dialog.findViewById<Button>(R.id.btn_ok).setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass
                        .setFirebaseLogEvent(
                            "claims",
                            "click-button",
                            "claims_reimburseClaims_termsAndCond_Ok",
                            null
                        )

                    dialog.dismiss()
                }
            }
        }
        // Only the tail of the localized string is made clickable: the last 20 characters when the
        // app language is "en" and the last 12 otherwise. The span therefore depends on how each
        // translation ends.
        if (prefHelper?.appLang == "en") {
            text15.setSpan(tncspan, text15.length - 20, text15.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            text15.setSpan(tncspan, text15.length - 12, text15.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.txtTermsConditions.setText(text15, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.txtTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.toolbar.toolbarTitle.text = "New Reimbursement Claim"
        binding.txtCoverName.text = arguments?.getString("cover_name")
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.imgToolbarBack.setOnClickListener {
            activity?.onBackPressed()
        }


        binding.uploadDocument.setOnClickListener {
            sendGA4Events("upload_doc", "click", "Upload Your Claim Document")
            // on clicking the upload file button opens the OCR document upload screen
            val intent = Intent(activity, UploadOCRDocument::class.java)
            // Passing back the entries from the last result lets the upload screen start from what
            // was already chosen. The policy, member and cover values and the required document
            // names come from this fragment's arguments.
            intent.putParcelableArrayListExtra(
                "uploaded_doc_list",
                uploadedDocumentListArrayList
            )
            intent.putExtra("PolicyNumber", arguments?.getString("policy_no"))
            intent.putExtra("MemberId", arguments?.getString("userMemberID"))
            intent.putExtra("cover_name", arguments?.getString("cover_name"))
            intent.putStringArrayListExtra(
                "claims_document",
                requireArguments().getStringArrayList("docName")
            )
            // The result comes back to onActivityResult tagged with MY_REQUEST_CODE.
            startActivityForResult(intent, MY_REQUEST_CODE)
        }



        binding.edtClaimAmount.addTextChangedListener(object : TextWatcher {
            @SuppressLint("ResourceType")
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable?) {
                // The amount is copied as typed into txtTotalAmount, with no parsing or
                // formatting. The field's background is reset to white after every change.
                binding.txtTotalAmount.text = s.toString()
                enableClaimButton()
                activity?.getResources()?.let { binding.edtClaimAmount.setBackgroundColor(it.getColor(R.color.white)) }
            }

        })


        binding.employeeIDEditBox.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Upper-cases the employee ID as it is typed, so "ab12" becomes "AB12" with the
                // cursor moved to the end. Calling setText fires this watcher again, but the text
                // then already equals its upper-case form, so the empty branch ends the loop.
                val result: String = s.toString().uppercase(Locale.getDefault())
                if (s.toString() == result) {
                }
                //We only need to change text if required, to avoid looping
                else {
                    binding.employeeIDEditBox.setText(result)
                    binding.employeeIDEditBox.setSelection(result.length)
                }


            }

            // The ID box only matters to enableClaimButton while IsAssistedBy is true, but the
            // colour is refreshed on every edit.
            override fun afterTextChanged(s: Editable?) {
                enableClaimButton()
            }

        })




        binding.descriptionEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable?) {
                // The description must be non-blank after trimming for the button to turn active;
                // the background is reset to white as with the amount.
                enableClaimButton()
                activity?.getResources()?.let { binding.descriptionEdit.setBackgroundColor(it.getColor(R.color.white)) }

            }

        })

        //Date Of Discharge
        binding.imgDateOfDischarge.setOnClickListener {
            // The picker opens on today's date. Picking day 5 of month index 2 (Calendar months
            // start at 0) stores "3/5/<year>" in dateOfDischarge and shows "5/3/<year>". The
            // button checks read the text view, so the stored value and the display must change
            // together, as they do here.
            val calendar = Calendar.getInstance()

            admissionDatePicker = activity?.let { currentActivity ->
                DatePickerDialog(
                    currentActivity, { view, year, month, dayOfMonth ->

                        val calender = Calendar.getInstance()
                        calender[year, month] = dayOfMonth


                        dateOfDischarge = "${month + 1}/${dayOfMonth}/$year"
                        binding.txtDateOfDischarge.text = "${dayOfMonth}/${month + 1}/$year"
                        enableClaimButton()
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            }
            admissionDatePicker!!.show()


        }




        binding.txtTimeOfDischarge.setOnClickListener {
            val calendar = Calendar.getInstance()
            val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            val minute: Int = calendar.get(Calendar.MINUTE)
            // The dialog uses the 24-hour clock and starts at the current time. The chosen time
            // only goes into the text view, which submitClaim reads later. The time is optional,
            // so this listener does not call enableClaimButton.
            admissionTimePicker = TimePickerDialog(
                activity, { view, hourOfDay, minute ->
                    binding.txtTimeOfDischarge.text =
                        padForMinutes(hourOfDay) + ":" + padForMinutes(minute)
                }, hour, minute, true
            )
            admissionTimePicker!!.show()


        }
        // Works like the discharge time. Both time pickers reuse the admissionTimePicker field,
        // which holds whichever dialog was opened last.
        binding.txtTimeOfAdmission.setOnClickListener {
            val calendar = Calendar.getInstance()
            val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            val minute: Int = calendar.get(Calendar.MINUTE)
            admissionTimePicker = TimePickerDialog(
                activity, { view, hourOfDay, minute ->
                    binding.txtTimeOfAdmission.text =
                        padForMinutes(hourOfDay) + ":" + padForMinutes(minute)
                }, hour, minute, true
            )
            admissionTimePicker!!.show()


        }
        //Date Of Admission
        binding.imgDateOfAdmission.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Handled like the discharge date: dateOfAdmission gets month/day/year for the
            // request, the text view shows day/month/year, and the button colour is refreshed.
            admissionDatePicker = activity?.let { currentActivity ->
                DatePickerDialog(
                    currentActivity, { view, year, month, dayOfMonth ->
                        val calender = Calendar.getInstance()
                        calender[year, month] = dayOfMonth


                        dateOfAdmission = "${month + 1}/${dayOfMonth}/$year"
                        binding.txtDateOfAdmission.text = "${dayOfMonth}/${month + 1}/$year"
                        enableClaimButton()
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            }
            admissionDatePicker!!.show()


        }

        // A cleared selection (checkedId of -1) changes nothing. Any choice other than "yes" hides
        // the ID fields and clears IsAssistedBy. The typed ID stays in the box, but it is not sent
        // because both requests check IsAssistedBy first.
        binding.radioEmployeeId.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == -1) { // -1 means the selection was cleared
            } else {
                if (checkedId == R.id.employeeYes) {
                    IsAssistedBy = true
                    binding.employeeID.visibility = View.VISIBLE
                    binding.employeeIDEditBox.visibility = View.VISIBLE
                } else {
                    IsAssistedBy = false
                    binding.employeeID.visibility = View.GONE
                    binding.employeeIDEditBox.visibility = View.GONE
                }
                enableClaimButton()
            }
        }

        // The submit button is recoloured but never disabled, so validateFields is the real gate.
        // It shows a toast for the first failing rule and returns false before submitClaim can
        // run.
        binding.btnSubmit.setOnClickListener {
            sendGA4Events("claim_now", "click", "claim now")
            if (validateFields()) {
                submitClaim()
            }

        }

        // The state of the terms checkbox is one of the conditions enableClaimButton reads.
        binding.chkTermCondition.setOnCheckedChangeListener { compoundButton, isCheckedVal ->

            enableClaimButton()

        }




        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.aneklatin_regular)
        // The hint tooltip hides on tap or after 6000 ms, and isTooltipVisible follows its display
        // and hide callbacks.
        val tooltip = ViewTooltip.on(binding.toolTip)
            .corner(30)
            .duration(6000)
            .margin(70, 0, 70, 0)
                .textTypeFace(typeface)
            .textColor(Color.WHITE)
            .position(ViewTooltip.Position.BOTTOM)
            .text("e.g., HI123456, SSVEN12345, HIVEN12345")
            .clickToHide(true)
            .textSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            .setTextGravity(Gravity.CENTER)
            .onDisplay { view -> isTooltipVisible = true }
            .onHide { view -> isTooltipVisible = false }

        binding.toolTip.setOnClickListener {
            tooltip.show()
        }



        return binding.root
    }


    /**
     * Holds the parcelable document entries from the last upload result. It is sent back to the
     * upload screen on the next click so earlier picks are kept.
     */
    var uploadedDocumentListArrayList =  ArrayList<UploadedDocumentList>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // fileName is cleared on every OK result, even one without a "doc_list" extra. In that
        // case the text view keeps its old text.
        if (resultCode == Activity.RESULT_OK && requestCode == MY_REQUEST_CODE) {
            fileName = ""


            if (data != null && data.hasExtra("doc_list")) {
                uploadedDocumentList = ArrayList()
                // The list is replaced rather than merged, so a second upload result drops the
                // paths from the first. Each entry adds a numbered line; two files a.pdf and b.pdf
                // give "(1) a.pdf" and "(2) b.pdf" on separate lines.
                uploadedDocumentListArrayList = data.getParcelableArrayListExtra("doc_list")!!

                if (uploadedDocumentListArrayList.size > 0) {
                    uploadedDocumentListArrayList.forEachIndexed { index, uploadedDocumentList ->
                        fileName += "(${index + 1}) ${uploadedDocumentList.fileName}" + System.getProperty(
                            "line.separator"
                        )
                        this.uploadedDocumentList.add(uploadedDocumentList.physicalPath)
                        // Every pass writes the same value, so isFileUploaded ends up equal to the
                        // shared flag as it stands when the result arrives, whatever the number of
                        // entries.
                        if (GenericConstants.OCR_DOC_UPLOAD_FLAG) {
                            isFileUploaded = true
                        } else {
                            isFileUploaded = false
                        }
                    }

                    Log.d("uploadedDocumentList", fileName)
                    binding.fileName.text = fileName
                    binding.fileNameLayout.visibility = View.VISIBLE
                    enableClaimButton()

                } else {
                    // An empty list counts as no upload: the flag is cleared, the file list is
                    // hidden and the button returns to its inactive tint.
                    isFileUploaded = false
                    enableClaimButton()

                    binding.fileNameLayout.visibility = View.GONE
                }

            }
        }
    }


    /**
     * Runs only when the fragment has an activity and the device is online; otherwise it shows a
     * no-internet snackbar. The progress dialog stays up across both network calls and is
     * dismissed in every branch of the callbacks below.
     */
    fun submitClaim() {
        if (activity != null && Utilities.isOnline(activity!!)) {


            // An empty time text is sent as "00:00", which is why the time pickers are not
            // required by validateFields.
            val admissionTime: String =
                if (binding.txtTimeOfAdmission.text.toString().length == 0) {
                    "00:00"
                } else {
                    binding.txtTimeOfAdmission.text.toString()
                }

            val dischargeTime: String =
                if (binding.txtTimeOfDischarge.text.toString().length == 0) {
                    "00:00"
                } else {
                    binding.txtTimeOfDischarge.text.toString()
                }

            val progressDialog = ProgressDialog(activity)
            progressDialog.setMessage("Loading.....")
            progressDialog.show()
            progressDialog.setCancelable(false)
            val calendarTime: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00"))
            val currentLocalTime = calendarTime.getTime()
            val date: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)

            // Hospital code and name, intimation type and intimation source are fixed values.
            // Policy, patient, cover and family fields come from the fragment arguments, with ""
            // when an argument is missing.
            val cashlessClaimSubmitRequestModel = CashlessClaimSubmitRequestModel()
            cashlessClaimSubmitRequestModel.policyNumber =
                arguments?.getString("policy_no")?:""
            cashlessClaimSubmitRequestModel.patientName =
                arguments?.getString("patient_name")?:""
            cashlessClaimSubmitRequestModel.intimationType = "Reimbursement"
            cashlessClaimSubmitRequestModel.coverName = arguments?.getString("cover_name")?:""
            cashlessClaimSubmitRequestModel.familyId = arguments?.getString("familyID")?:""
            cashlessClaimSubmitRequestModel.hospitalCode = "HS00001632"
            cashlessClaimSubmitRequestModel.hospitalName = "ABH non-Network"
            cashlessClaimSubmitRequestModel.coverCode = arguments?.getString("cover_code")?:""


            // Both dates go out in the month/day/year form set by the pickers, for example
            // "3/5/<year>".
            cashlessClaimSubmitRequestModel.dateOfAdmission = dateOfAdmission


            cashlessClaimSubmitRequestModel.timeOfAdmission = admissionTime

            cashlessClaimSubmitRequestModel.dateOfDischarge = dateOfDischarge
            cashlessClaimSubmitRequestModel.timeOfDischarge = dischargeTime
            // The amount text is parsed as a double and truncated to an int, so "1234.56" is sent
            // as 1234. Text that fails to parse becomes 0.
            cashlessClaimSubmitRequestModel.claimAmount = totalAmount(binding.edtClaimAmount.text?.toString()?:"0").toInt()
            cashlessClaimSubmitRequestModel.diagnosis = binding.descriptionEdit.text.toString()
            cashlessClaimSubmitRequestModel.claimIntimationSource = "CUSTOMERPORTAL"

            cashlessClaimSubmitRequestModel.assistedBy = IsAssistedBy
            if (IsAssistedBy) {
                cashlessClaimSubmitRequestModel.assistedBy_empId =
                    binding.employeeIDEditBox.text.toString()
            } else {
                cashlessClaimSubmitRequestModel.assistedBy_empId = ""
            }


            // First step: the claim details go to the claims service. The flow continues to the
            // second step only for a response with code 1, non-null data and a message containing
            // "successfully".
            val call = RetrofitService.createServiceClaims().create(API::class.java)
            call.postSubmitCashlessClaim(cashlessClaimSubmitRequestModel)
                .enqueue(GenericCallBack(activity, true, GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> { success, originalResponse ->

                    if (success) {
                        if (originalResponse!!.code == 1 && originalResponse.data != null) {
                            if (originalResponse.msg.contains("successfully")) {

                                // The claim number is captured before the second call so the
                                // success dialog can show it; an empty string is used when the
                                // data has none.
                                var claimNo = originalResponse.data?.claimNumber ?: ""
                                val cashlessClaimSubmitNewRequestModel = ClaimFinalSubmitRequest()
                                cashlessClaimSubmitNewRequestModel.claimNumber =
                                    originalResponse.data?.claimNumber ?: ""
                                cashlessClaimSubmitNewRequestModel.familyID =
                                    arguments?.getString("familyID")?:""
                                cashlessClaimSubmitNewRequestModel.intimationType = "Reimbursement"
                                cashlessClaimSubmitNewRequestModel.sourcesystem = "RaiseClaim"
                                cashlessClaimSubmitNewRequestModel.policyNumber =
                                    arguments?.getString("policy_no")
                                // The final request ties the claim number from the first step to
                                // the physical paths gathered in onActivityResult, and repeats the
                                // assisted-by details.
                                cashlessClaimSubmitNewRequestModel.filesName = uploadedDocumentList
                                cashlessClaimSubmitNewRequestModel.assistedBy = IsAssistedBy

                                if (IsAssistedBy) {
                                    cashlessClaimSubmitNewRequestModel.assistedBy_empId =
                                        binding.employeeIDEditBox.text.toString()
                                } else {
                                    cashlessClaimSubmitNewRequestModel.assistedBy_empId = ""
                                }

                                // The second step uses RetrofitService.createService() instead of
                                // createServiceClaims().
                                val call = RetrofitService.createService().create(API::class.java)
                                call.postFinalClaimSubmit(cashlessClaimSubmitNewRequestModel).enqueue(
                                    GenericCallBack(
                                        activity,
                                        true,
                                        GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse> { success, originalResponse ->
                                            progressDialog.dismiss()
                                            if (success) {
                                                // Code 1 shows the success dialog with the claim
                                                // number. Any other code shows the server message or
                                                // a fallback toast and then opens DashboardActivity.
                                                if (originalResponse?.code == 1) {
                                                    showFeedbackSuccessDialog(
                                   """
                                  Your reimbursment claim raised sucessfully.
                                  Your claim no is $claimNo
                                  """.trimIndent())
                                                } else {
                                                    if (originalResponse?.msg != null && originalResponse.msg.length != 0) {
                                                        Toast.makeText(
                                                            ActivHealthApplication.getInstance(),
                                                            originalResponse.msg,
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    } else {
                                                        Toast.makeText(
                                                            ActivHealthApplication.getInstance(),
                                                            R.string.failed_msg_profilepic,
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }

                                                    val intent = Intent(activity, DashboardActivity::class.java)
                                                    activity?.startActivity(intent)
                                                }
                                            }
                                        })
                                )

                            } else {
                                // A code-1 response whose message lacks "successfully" gets a
                                // generic failure toast and no second call.
                                Toast.makeText(
                                    activity,
                                    R.string.respnse_fail,
                                    Toast.LENGTH_SHORT
                                ).show()
                                progressDialog.dismiss()
                            }

                        } else {
                            // Reached when the code is not 1 or the data is null. A non-empty
                            // server message is shown as a long toast; otherwise a fallback string
                            // is shown as a short one.
                            if (originalResponse.msg != null && originalResponse.msg.length != 0) {
                                Toast.makeText(
                                    context,
                                    originalResponse.msg,
                                    Toast.LENGTH_LONG
                                ).show()
                                progressDialog.dismiss()
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.failed_msg_profilepic,
                                    Toast.LENGTH_SHORT
                                ).show()
                                progressDialog.dismiss()
                            }
                        }
                    } else {
                        // When GenericCallBack reports failure, this fragment only closes the
                        // progress dialog and shows no toast of its own.
                        progressDialog.dismiss()
                    }
                })
            )
        } else {
            // Any exception while building or showing the offline snackbar is caught and printed,
            // so the tap then has no other effect.
            try {
                val snackbar =
                    Snackbar.make(
                        binding.mainContainer,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_SHORT
                    )
                // The action extension gets the OK label, a colour resource and a lambda that
                // dismisses the snackbar.
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator,
                ) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } catch ( e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns 0.0 when the text is not a number, such as "" or "."; "12.5" gives 12.5.
     */
    private fun totalAmount(items: String): Double {
        var totalAmount: Double = 0.0
        try {
            totalAmount = items.toDouble()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return totalAmount
    }

    /**
     * setCancelable(false) blocks back and outside taps, so the button is the only way out. It
     * logs an event, opens HostingActivity with host "claims" and FLAG_ACTIVITY_CLEAR_TOP, and
     * finishes the current activity. With no attached activity, no dialog is shown.
     */
    private fun showFeedbackSuccessDialog(msg: String) {
        val dialog: Dialog? = activity?.let { Dialog(it) }
        if (dialog != null) {
            dialog.setContentView(R.layout.dialog_feedback_success)
            dialog.setCancelable(false)
            dialog.show()
            val txt_feedback_recieved: TextView = dialog.findViewById(R.id.txt_feedback_recieved)
            val txt_desc: TextView = dialog.findViewById(R.id.txt_desc)
            txt_feedback_recieved.text = msg
            // The shared feedback layout has its description hidden and its note shown with the
            // reimbursement text.
            txt_desc.visibility = View.GONE
            val txt_note: TextView = dialog.findViewById(R.id.txt_note)
            txt_note.visibility = View.VISIBLE
            txt_note.text = getString(R.string.reimbursement_success_msg_note)
            val btn_return: Button = dialog.findViewById(R.id.btn_return)
            btn_return.text = "Track Your Claim"
            btn_return.setOnClickListener {
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent(
                        "claims",
                        "click-button",
                        "claims_reimb_successTrackClaims",
                        null
                    )



                dialog.dismiss()
                val intent = Intent(getActivity(), HostingActivity::class.java)
                intent.putExtra("host", "claims")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                getActivity()?.startActivity(intent)
                getActivity()?.finish()
            }
        }
    }


    /**
     * eventName becomes the GA4 event name, and action and label fill link_action and link_label.
     * Every event also carries fixed screen and category labels plus PrefHelper user details. The
     * mobile number passes through Encryption.doEncrypt before it is stored under "userd_id", and
     * claim_id is always empty.
     */
    fun sendGA4Events(eventName: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("link_category", "new reimbursement claim")
        bundle.putString("link_action", action)
        bundle.putString("link_label", label)
        bundle.putString("screen_name", "Reimbursement Claim")
        bundle.putString("userd_id",Encryption.doEncrypt(prefHelper?.mobileNumber))
        bundle.putString("member_id",prefHelper?.membershipId)
        bundle.putString("policy_number",prefHelper?.policyNumber)
        bundle.putString("product",prefHelper?.productName)
        bundle.putString("claim_id","")
        ActivHealthApplication.getInstance().analyticsClass
            .setGA4LogEvents(eventName, bundle)


    }


    /**
     * Only recolours the submit button, using orangeIndicator when it is ready and
     * onboarding_skip_activ_dayz otherwise. It is ready when the amount, description, both date
     * texts, the upload flag and the terms checkbox are all set. The employee ID check comes
     * first, so with "yes" chosen and an empty box the button stays inactive even if everything
     * else is filled.
     */
    fun enableClaimButton() {
        if (this.IsAssistedBy && binding.employeeIDEditBox.text.toString().isEmpty()) {
            binding.btnSubmit.setBackgroundTintList(
                activity?.getResources()
                    ?.let { ColorStateList.valueOf(it.getColor(R.color.onboarding_skip_activ_dayz)) }
            )
        } else if (binding.edtClaimAmount.text.toString().trim()
                .isNotEmpty() && binding.descriptionEdit.text.toString()
                .trim().isNotEmpty() && isFileUploaded && binding.chkTermCondition.isChecked && binding.txtDateOfAdmission.text.isNotEmpty() && binding.txtDateOfDischarge.text.isNotEmpty()
        ) {
            binding.btnSubmit.setBackgroundTintList(
                activity?.getResources()
                    ?.let { ColorStateList.valueOf(it.getColor(R.color.orangeIndicator)) }
            )
        } else {
            binding.btnSubmit.setBackgroundTintList(
                activity?.getResources()
                    ?.let { ColorStateList.valueOf(it.getColor(R.color.onboarding_skip_activ_dayz)) }
            )
        }

    }

    private val filter =
        InputFilter { source, _, _, _, _, _ ->
            if (source != null && blockCharacterSet.contains("" + source)) {
                ""
            } else null
        }

    /**
     * Left-pads one-digit values with a zero, so 7 gives "07" and 12 gives "12". It is used for
     * both hours and minutes.
     */
    private fun padForMinutes(c: Int): String {
        return if (c >= 10) c.toString() else "0$c"
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The amount and
     * description count as empty after trimming every character up to and including the space.
     */
    fun validateFields(): Boolean {
        if (binding.edtClaimAmount.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(
                activity, "Please Enter Claim Amount", Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (binding.descriptionEdit.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(
                activity, "Please Enter The Description", Toast.LENGTH_SHORT
            ).show()
            return false
        }


        // Date checks read the text views, which only the date pickers fill.
        if (binding.txtDateOfAdmission.text.toString().isEmpty()) {
            Toast.makeText(
                activity, "Please Select Admission Date", Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (binding.txtDateOfDischarge.text.toString().isEmpty()) {
            Toast.makeText(
                activity, "Please Select Discharge Date", Toast.LENGTH_SHORT
            ).show()
            return false
        }

        // This reads the flag set by onActivityResult, not the number of documents returned.
        if (isFileUploaded == false) {
            Toast.makeText(activity, "Please upload all the mandatory documents", Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (!binding.chkTermCondition.isChecked) {
            Toast.makeText(
                activity,
                "Please Agree The Terms And Condition",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        // Any amount starting with "0" is refused, so "0", "05" and "0.50" all fail. An amount
        // starting with "." such as ".5" fails the next check with the same message.
        if (binding.edtClaimAmount.text.toString().startsWith("0")) {
            Toast.makeText(
                activity,
                "Claim Amount Cannot Be Rs.0",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (binding.edtClaimAmount.text.toString().startsWith(".")) {
            Toast.makeText(
                activity,
                "Claim Amount Cannot Be Rs.0",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }


        // This reads the radio group directly rather than IsAssistedBy. With "yes" checked, an
        // empty ID fails here, and an ID shorter than 5 characters, such as "AB12", fails in the
        // block below.
        val checkedId: Int = binding.radioEmployeeId.checkedRadioButtonId
        if (checkedId == R.id.employeeYes) {
            val emp_id_string: String? = binding.employeeIDEditBox.text?.toString()
            if (emp_id_string == null || emp_id_string.length == 0) {
                Toast.makeText(
                    activity,
                    "Please Enter Employee Id", Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }

        // An empty ID was already rejected above, so only the length rule can fail here.
        if (checkedId == R.id.employeeYes) {
            val emp_employee_id: String? = binding.employeeIDEditBox.text?.toString()
            if (emp_employee_id == null || emp_employee_id.length == 0) {

            } else if (binding.employeeIDEditBox.text.toString().length < 5) {
                Toast.makeText(
                    activity,
                    "Please Enter Valid Employee Id",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }

        return true
    }


}
