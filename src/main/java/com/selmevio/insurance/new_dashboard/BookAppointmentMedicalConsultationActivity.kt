/*
 * Lets the user book a medical consultation for one member of the policy passed in through the
 * intent. In onCreate, the serialized PolicyDetailResponse is read and filtered into
 * insuredDetailsList, which backs the member spinner, and the consultation option label is
 * derived. Choosing a spinner item sets spinnerPosition and refills the mobile and email fields.
 * The submit button checks connectivity, both fields and the selected index, posts a
 * MedicalConsulationBookingRequestModel to DashboardViewModel and then attaches
 * bookMedicalConsultationObserver, which drives the progress dialog, the success hand-off or the
 * error snackbar.
 */
package com.selmevio.insurance.new_dashboard

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.Adapters.MemberNameSpinnerAdapter
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityBookMedicalConsultationBinding
import com.selmevio.insurance.models.InsuredDetail
import com.selmevio.insurance.models.MedicalConsulationBookingRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.ixbelio.google_fit.IntiateSdk
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookAppointmentMedicalConsultationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBookMedicalConsultationBinding
    /**
     * Set only when the intent carries a "responseModel" extra; if it stays null, the member list
     * is never filled and the spinner gets no adapter.
     */
    private var responseModel: PolicyDetailResponse? = null
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Holds only members whose covers contain "RetailRider", in policy order; spinner positions
     * index straight into this list, so spinnerPosition is only meaningful against it.
     */
    private var insuredDetailsList: ArrayList<InsuredDetail>? = ArrayList()
    /**
     * Stays -1 until the spinner reports a selection; submit refuses to build a request while it
     * is negative.
     */
    private var spinnerPosition = -1
    private var requiredDocumentList: MutableList<String>? = ArrayList()
    /**
     * Shared by the onCreate loop, the spinner listener and the request builder; whichever of them
     * wrote last decides the value that gets submitted.
     */
    private  var aplicableOptions = ""
    /**
     * Reacts to each status of the booking LiveData: LOADING opens the progress dialog, and
     * SUCCESS or ERROR closes it.
     */
    private val bookMedicalConsultationObserver =
        Observer<Resource<MedicalConsulationBookingResponseModel?>> {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        DialogUtility.dismissProgressDialog()
                        // A response counts as a booking only when code is exactly 1 and data is
                        // non-null; for example, code 0 or a null data string shows the generic
                        // failure toast instead.
                        if (it.data != null && it.data.code == 1 && it.data.data != null) {
                            // Hands the returned booking URL to the Visit SDK
                            Log.e("getVisit webViewUrl--", it.data.data)
                            IntiateSdk.s(
                                this,
                                false,
                                it.data.data,
                                "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
                            )
                        } else {
                            Utilities.showToastMessage(
                                getString(R.string.api_failed_error_msg),
                                this
                            )
                        }
                    }
                    Status.ERROR -> {
                        // The message is passed along, but showError displays a fixed string
                        // resource.
                        showError(it.message!!, "")
                    }
                    Status.LOADING -> {
                        DialogUtility.showProgressDialog(this, "Loading....")
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookMedicalConsultationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requiredDocumentList?.add("Select a member")
        requiredDocumentList?.add("Arjun Mehta")
        requiredDocumentList?.add("Kavya")
        requiredDocumentList?.add("Rohan Desai")
        requiredDocumentList?.add("Morgan")
        // Contact fields start read-only; the edit links below enable a field and clear it so the
        // user types a fresh value.
        binding.edtEmail.isEnabled = false
        binding.edtMobile.isEnabled = false
        if (intent != null && intent.getSerializableExtra("responseModel") != null) {
            responseModel = intent.getSerializableExtra("responseModel") as PolicyDetailResponse
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.txtEditMobile.setOnClickListener {
            binding.edtMobile.isEnabled = true
            binding.edtMobile.setText("")
        }
        binding.txtEditEmail.setOnClickListener {
            binding.edtEmail.isEnabled = true
            binding.edtEmail.setText("")
        }
        var dataValid = false
        // Members are processed only when the response code equals 1; any other code, or a null
        // code, leaves the spinner without an adapter.
        if (responseModel != null && responseModel?.code != null && responseModel?.code!!.equals(1)) {
            dataValid = true
        }
        if (dataValid) {
            val policyDetailData = responseModel?.data?.response?.insuredDetail
            if (policyDetailData != null && policyDetailData.isNotEmpty()) {
                // A member is added once for every "RetailRider" entry in its covers, so covers of
                // ["RetailRider", "X"] adds it once, and a duplicated entry adds it twice.
                for (detail in policyDetailData) {
                    if (detail?.covers != null && detail.covers!!.isNotEmpty()) {
                        for (cover in detail.covers!!) {
                            if (cover.equals("RetailRider")) {
                                insuredDetailsList?.add(detail)
                            }
                        }
                    }
                    // An empty option string maps to "RetailRider", which falls to the else branch
                    // below and hides the option views. A null option keeps whatever the previous
                    // member set. Since this runs for every member, the last member with a
                    // non-null option decides the label and whether the option views are shown.
                    if (detail.applicableOptions != null && detail.applicableOptions.equals("")) {
                        aplicableOptions = "RetailRider"
                    } else if (detail.applicableOptions != null) {
                            aplicableOptions = detail.applicableOptions.toString()
                    }
                    // Both option views are made visible on every pass so that a later member can
                    // show them again after an earlier one hid them.
                    binding.txtOptions.visibility = View.VISIBLE
                    binding.optdOPtions.visibility = View.VISIBLE
                    // For example, "Option_2" sets the label to "GP Physical & Tele Consultation",
                    // while "RetailRider" or any unlisted value hides both views.
                    when (aplicableOptions) {
                        "Option_1" ->{
                            binding.txtOptions.text = "GP Physical Consultation"
                        }
                        "Option_2" ->{
                            binding.txtOptions.text = "GP Physical & Tele Consultation"
                        }
                        "Option_3" ->{
                            binding.txtOptions.text = "GP, Specalist Physical & Tele Consultation"
                        }
                        else ->{
                            binding.txtOptions.visibility = View.GONE
                            binding.optdOPtions.visibility = View.GONE
                        }
                    }
                }
            }
            Log.i("zzz", "insuredDetails ${Gson().toJson(insuredDetailsList)}")
            // The adapter is built even when the filtered list is empty, which gives an empty
            // spinner whose listener never sets spinnerPosition.
            val memberSpinnerAdapter =
                MemberNameSpinnerAdapter(this@BookAppointmentMedicalConsultationActivity, insuredDetailsList)
            memberSpinnerAdapter.setDropDownViewResource(R.layout.cashless_claim_spinner_item)
            binding.spnrMember.adapter = memberSpinnerAdapter
        }
        binding.txtSubmitRequest.setOnClickListener {
            if (Utilities.isOnline(this)) {
                // The && short-circuits, so the email is checked only after the mobile passes, and
                // at most one validation message appears per tap.
                if (validateMobileField() && validateEmailField()) {
                    // Bounds check against the current list, because the listener stores any
                    // position it receives.
                    if (insuredDetailsList != null && spinnerPosition >= 0 && insuredDetailsList?.size!! > spinnerPosition) {
                        // Combines the selected member's stored name, birth date, gender and
                        // member id with the possibly edited mobile and email text, the policy
                        // number and the current aplicableOptions.
                        val memberDetails =
                            MedicalConsulationBookingRequestModel(
                                insuredDetailsList?.get(spinnerPosition)?.fullName,
                            binding.edtMobile.text.toString(),
                                binding.edtEmail.text.toString(),
                                insuredDetailsList?.get(spinnerPosition)?.dateOfBirth,
                                insuredDetailsList?.get(spinnerPosition)?.gender,
                                responseModel?.data?.response?.policyDetail?.policyNumber,
                            insuredDetailsList?.get(spinnerPosition)?.memberId,
                            aplicableOptions.toString()
                        )
                        // The request is posted to the view model before the observer is attached
                        // by getBookMedicalConsultationData.
                        dashboardViewModel.bookMedicalConsultationRequestModel.postValue(memberDetails)
                        getBookMedicalConsultationData()
                        Log.i("zzz", "req data ${Gson().toJson(memberDetails)}")
                    }
                }
            } else {
                Snackbar.make(
                    binding.mainContainer,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                ).apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss() } }.show()
            }
        }
        binding.spnrMember?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selecting a member overwrites any edited mobile or email with that member's
                // stored values. The option uses the same mapping as onCreate: empty becomes
                // "RetailRider" and null keeps the previous value. The txtOptions label is not
                // updated here.
                if (insuredDetailsList != null && insuredDetailsList?.size!! > position) {
                    binding.edtMobile.setText(insuredDetailsList?.get(position)?.mobilePhone)
                    binding.edtEmail.setText(insuredDetailsList?.get(position)?.email)
                    val selectedOption = insuredDetailsList?.get(position)?.applicableOptions
                    if (selectedOption != null) {
                        aplicableOptions = if (selectedOption.equals("")) "RetailRider" else selectedOption.toString()
                    }
                }
                spinnerPosition = position
            }
        }
    }

    /**
     * Returns false and shows a snackbar when the mobile field is empty; otherwise the result
     * comes from Validations.Mobile, which receives the error message and the field.
     */
    private fun validateMobileField(): Boolean {
        if (TextUtils.isEmpty(binding.edtMobile.text)) {
            binding.mainContainer.let {
                Snackbar.make(
                    binding.mainContainer,
                    "Please enter mobile number", Snackbar.LENGTH_LONG
                ).apply {
                    action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { dismiss() }
                }
                    .show()
            }
            return false
        } else {
            if (!Validations.Mobile(
                    "Please enter valid mobile number!",
                    binding.edtMobile
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Follows validateMobileField: an empty field gets a snackbar and false, and anything else is
     * decided by Validations.Email with its message and the field.
     */
    private fun validateEmailField(): Boolean {
        if (TextUtils.isEmpty(binding.edtEmail.text)) {
            binding.mainContainer.let {
                Snackbar.make(
                    binding.mainContainer,
                    "Please enter Email Id", Snackbar.LENGTH_LONG
                ).apply {
                    action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { dismiss() }
                }
                    .show()
            }
            return false
        } else {
            if (!Validations.Email(
                    "Please enter valid Email Id!",
                    binding.edtEmail
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Observes with this activity as lifecycle owner. Because the same observer instance and owner
     * are passed each time, LiveData ignores repeat calls from later taps instead of adding more
     * deliveries.
     */
    private fun getBookMedicalConsultationData() {
        dashboardViewModel.bookMedicalConsultationData.observe(this, bookMedicalConsultationObserver)
    }

    /**
     * Always closes the progress dialog first, so an error reported during loading does not leave
     * the dialog showing.
     */
    private fun showError(message: String, requestType: String) {
        DialogUtility.dismissProgressDialog()
        Snackbar.make(
            binding.mainContainer,
            getString(R.string.error_api_fail), Snackbar.LENGTH_LONG
        ).apply { action(getString(R.string.ok), R.color.orangeIndicator) { dismiss() } }.show()
    }

}
