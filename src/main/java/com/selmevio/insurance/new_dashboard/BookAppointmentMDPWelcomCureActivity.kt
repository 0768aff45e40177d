/*
 * Runs one booking screen that serves three flows, chosen by the "fromWhere" intent extra: a
 * dental visit, a helpline call-back ("activ mind"), and, for any other value, a homeopathy
 * consultation. onCreate first sets the labels and visibility for the flow. It then applies the
 * serialized eligibility response, where code 1 shows prefilled contact fields and code 2 shows an
 * existing booking status. The submit button posts a request object to DashboardViewModel. The
 * three observers registered in onCreate handle each Resource: LOADING opens a progress dialog,
 * and the result handlers close it before showing a snackbar, a success dialog that finishes the
 * screen, or a history web page.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityBookMdpWelcomeCureAppointmentBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentRequest
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookAppointmentMDPWelcomCureActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBookMdpWelcomeCureAppointmentBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Eligibility result passed in by the caller. Its code (1 or 2) chooses both the layout and
     * what submit does. If the extra is absent it stays null, neither code branch runs, and submit
     * takes the registration or call-back path.
     */
    private var responseModel: CheckEligibilityResponse? = null
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    /**
     * Registration type sent in the MDP request. It is set only inside the fromWhere branches, so
     * it stays empty when that extra is missing.
     */
    private var registrationFor = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookMdpWelcomeCureAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both contact fields start read-only. Only the edit links or the helpline branch enable a
        // field.
        binding.edtEmail.isEnabled = false
        binding.edtMobile.isEnabled = false
        prefHelper = PrefHelper(this)
        // When the extra is missing, none of these branches run and the layout keeps its defaults.
        // The else branch catches "welcome cure" and any other unknown value alike.
        if (intent != null && intent.getStringExtra("fromWhere") != null) {
            when (intent.getStringExtra("fromWhere")) {
                "dental plan" -> {
                    binding.lblTitle.text = "Book Dental Visit"
                    binding.lblDesc.visibility = View.GONE
                    binding.lblVisitLeft.visibility = View.VISIBLE
                    binding.txtVisitRemaining.visibility = View.VISIBLE
                    registrationFor = "My_Dental_Plan"
                }
                "activ mind" -> {
                    binding.lblTitle.text = "Connect to our 24*7 Helpline"
                    binding.lblDesc.visibility = View.VISIBLE
                    binding.lblVisitLeft.visibility = View.GONE
                    binding.txtVisitRemaining.visibility = View.GONE
                    binding.lblStatus.visibility = View.GONE
                    binding.txtBookingStatus.visibility = View.GONE
                    binding.txtBookingStatusMsg.visibility = View.GONE
                    binding.containerMobileEmail.visibility = View.VISIBLE
                    binding.edtMobile.isEnabled = true
                    // The !! throws if the helpline flow is launched without a "mobileNo" extra.
                    binding.edtMobile.setText(intent.getStringExtra("mobileNo")!!)
                    binding.edtEmail.visibility = View.GONE
                    binding.txtEditEmail.visibility = View.GONE
                    binding.lblEmailId.visibility = View.GONE
                    binding.txtSubmitRequest.text = "Submit call request"
                    registrationFor = "Mental_Health"
                }
                else -> {
                    binding.lblTitle.text = "Book Homeopathy Consultation"
                    binding.lblDesc.visibility = View.VISIBLE
                    binding.lblVisitLeft.visibility = View.GONE
                    binding.txtVisitRemaining.visibility = View.GONE
                    registrationFor = "Welcome_Cure"
                }
            }
        }
        // The extra is cast to a nullable CheckEligibilityResponse, so a wrong type fails here
        // with a ClassCastException.
        if (intent != null && intent.getSerializableExtra("responseModel") != null) {
            responseModel =
                intent.getSerializableExtra("responseModel") as CheckEligibilityResponse?
        }
        binding.imgBack.setOnClickListener { finish() }
        // Editing clears the field and unlocks it, so the user must retype the whole number.
        // Analytics are logged only for the dental and homeopathy flows, not the helpline.
        binding.txtEditMobile.setOnClickListener {
            binding.edtMobile.isEnabled = true
            binding.edtMobile.setText("")
            if (intent.getStringExtra("fromWhere") == "dental plan") {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks", "book dental visit screen",
                    "edit mobile no",
                    null)
            } else if (intent.getStringExtra("fromWhere") == "welcome cure") {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks",
                    "book homeopathy consultation screen",
                    "edit mobile no",
                    null)
            }
        }
        // Mirrors the mobile edit link for the email field, with the same analytics split by flow.
        binding.txtEditEmail.setOnClickListener {
            binding.edtEmail.isEnabled = true
            binding.edtEmail.setText("")
            if (intent.getStringExtra("fromWhere") == "dental plan") {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks",
                    "book dental visit screen",
                    "edit email id",
                    null)
            } else if (intent.getStringExtra("fromWhere") == "welcome cure") {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks", "book homeopathy consultation screen",
                    "edit email id",
                    null)
            }
        }
        // This runs after the fromWhere setup, so these visibility changes override the per-flow
        // ones. Code 1 shows the contact form with the response's phone and email. Code 2 hides
        // the form and shows the server's status and message instead.
        if (responseModel?.code == 1) {
            binding.lblStatus.visibility = View.GONE
            binding.txtBookingStatus.visibility = View.GONE
            binding.txtBookingStatusMsg.visibility = View.GONE
            binding.containerMobileEmail.visibility = View.VISIBLE
            binding.edtMobile.setText(responseModel?.data?.mobilePhone)
            binding.edtEmail.setText(responseModel?.data?.email)
            // Only the dental flow shows a remaining-visits count, taken from the screening data
            // as text.
            if (intent.getStringExtra("fromWhere") == "dental plan") {
                binding.txtVisitRemaining.text =
                    responseModel?.data?.screeningData?.noOfSessionLeft
            }
        } else if (responseModel?.code == 2) {
            binding.lblStatus.visibility = View.VISIBLE
            binding.lblDesc.visibility = View.GONE
            binding.txtBookingStatus.visibility = View.VISIBLE
            binding.txtBookingStatusMsg.visibility = View.VISIBLE
            binding.containerMobileEmail.visibility = View.GONE
            binding.txtBookingStatus.text = responseModel?.status
            binding.txtBookingStatusMsg.text = responseModel?.msg
            if (intent.getStringExtra("fromWhere") == "dental plan") {
                // The button label doubles as state: the submit handler compares it with "Back to
                // health facilities" to tell the dental status view apart from the booking form.
                binding.txtSubmitRequest.text = "Back to health facilities"
                binding.txtVisitRemaining.text =
                    responseModel?.data?.screeningData?.noOfSessionLeft
            } else {
                binding.txtSubmitRequest.text = "View my history"
            }
        }
        // Observers are tied to this activity's lifecycle, so results are delivered only while it
        // is started and are dropped on destroy.
        dashboardViewModel.registerMDPData.observe(this@BookAppointmentMDPWelcomCureActivity,
            mdpRegisterObserver)
        dashboardViewModel.welcomeCureHistoryData.observe(this,
            historyObserver)
        dashboardViewModel.clickToCallAppointmentData.observe(
            this@BookAppointmentMDPWelcomCureActivity, clickToCallAppointmentObserver)

        // The handler first logs analytics chosen by flow and button label, then acts on
        // responseModel's code. For a dental screen, the label decides whether "submit booking
        // request" or "back to health facilities" is logged.
        binding.txtSubmitRequest.setOnClickListener{
            if (intent.getStringExtra("fromWhere") == "dental plan" &&
                binding.txtSubmitRequest.text.toString() != "Back to health facilities") {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks", "book dental visit screen",
                    "submit booking request", null
                )
            } else if (intent.getStringExtra("fromWhere") == "welcome cure") {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "home screen clicks",
                    "book homeopathy consultation screen",
                    "submit booking request",
                    null
                )
            } else {
                if (intent.getStringExtra("fromWhere") == "dental plan") {
                    if (binding.txtSubmitRequest.text.toString() == "Back to health facilities") {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "home screen clicks",
                            "book dental visit screen",
                            "back to health facilities",
                            null
                        )
                    }
                } else if (intent.getStringExtra("fromWhere") == "welcome cure") {
                    if (binding.txtSubmitRequest.text.toString() == "Back to health facilities") {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "home screen clicks",
                            "book homeopathy consultation screen",
                            "back to health facilities",
                            null
                        )
                    }
                }
            }
            // With an existing booking (code 2), dental simply closes the screen. Other flows post
            // null to welcomeCureHistoryResponse when online, and the outcome is handled by
            // historyObserver.
            if (responseModel?.code == 2) {
                if (intent.getStringExtra("fromWhere") == "dental plan") {
                    finish()
                } else {
                    if (Utilities.isOnline(this@BookAppointmentMDPWelcomCureActivity)) {
                        dashboardViewModel.welcomeCureHistoryResponse.postValue(null)
                    } else {
                        val snackbar = Snackbar.make(
                            binding.mainContainer,
                            getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                        )
                        snackbar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator
                        ) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            } else {
                // Dental and homeopathy send a registration built from stored profile values,
                // registrationFor and the two contact fields. The helpline sends a call-back
                // request instead. Both paths require connectivity and a valid mobile number.
                if (intent.getStringExtra("fromWhere") != "activ mind") {
                    if (Utilities.isOnline(this@BookAppointmentMDPWelcomCureActivity)) {
                        if (validateField()) {
                            // The arguments are positional, so the order must match
                            // RegistrationServiceMDPRequestModel's constructor. The email goes in
                            // as typed and is not checked by validateField.
                            dashboardViewModel.registerMDPRequest.postValue(
                                RegistrationServiceMDPRequestModel(
                                    prefHelper.wellnessId,
                                    prefHelper.membershipId,
                                    prefHelper.policyNumber,
                                    "",
                                    prefHelper.name,
                                    "",
                                    registrationFor,
                                    binding.edtMobile.text.toString(),
                                    binding.edtEmail.text.toString()
                                )
                            )
                        }
                    } else {
                        val snackbar = Snackbar.make(
                            binding.mainContainer,
                            getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                        )
                        snackbar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator
                        ) { snackbar.dismiss() }
                        snackbar.show()
                    }
                } else {
                    if (Utilities.isOnline(this@BookAppointmentMDPWelcomCureActivity)) {
                        if (validateField()) {
                            // The !! on "memberName" throws if the helpline flow was started
                            // without that extra.
                            dashboardViewModel.clickToCallAppointmentRequest.postValue(
                                ClickToCallAppointmentRequest(
                                    binding.edtMobile.text.toString(),
                                    intent.getStringExtra("memberName")!!
                                )
                            )
                        }
                    } else {
                        val snackbar = Snackbar.make(
                            binding.mainContainer,
                            getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                        )
                        snackbar.action(
                            getString(R.string.ok),
                            R.color.orangeIndicator
                        ) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (intent != null && intent.getStringExtra("fromWhere") != null) {
            if (intent.getStringExtra("fromWhere") == "dental plan") {
            } else if (intent.getStringExtra("fromWhere") == "welcome cure") {
            } else {
            }
        }
    }

    /*Validates the entered mobile number.*/
    private fun validateField(): Boolean {
        // Only the mobile field is checked. An empty field shows its own snackbar. Otherwise
        // Validations.Mobile gets the error text and the field, and its false result makes the
        // check fail.
        var isValid = true
        if (TextUtils.isEmpty(binding.edtMobile.text)) {
            isValid = false
            val snackbar =
                Snackbar.make(binding.mainContainer, "Please enter mobile number", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (!Validations.Mobile("Please enter valid mobile number!",
                binding.edtMobile)) {
            isValid = false
        }
        return isValid
    }

    /**
     * The Resource type here is nullable, but it!! throws if a null Resource is ever delivered.
     * The ERROR branch likewise needs a non-null message.
     */
    private val historyObserver = androidx.lifecycle.Observer<Resource<WelcomeCureHistoryResponse?>?> {
        when (it!!.status) {
            Status.SUCCESS -> setHistoryData(it.data)
            Status.ERROR -> showError(it.message!!, "")
            Status.LOADING -> DialogUtility.showProgressDialog(
                this@BookAppointmentMDPWelcomCureActivity,
                "Loading....")
        }
    }
    /**
     * On code 1, the response's data is used as the URL for a WebViewActivity titled as the
     * history page, and this screen finishes. Any other code, or a null response, shows the
     * generic API-failure snackbar and leaves the screen open.
     */
    private fun setHistoryData(data: WelcomeCureHistoryResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1) {
            val intentWallet = Intent(
                this@BookAppointmentMDPWelcomCureActivity,
                WebViewActivity::class.java)
            intentWallet.putExtra("title", "Your Welcome Cure History")
            intentWallet.putExtra("url", data?.data)
            startActivity(intentWallet)
            finish()
        } else {
            val snackbar =
                Snackbar.make(binding.mainContainer, getString(R.string.error_api_fail),
                    Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok),
                R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Same LOADING/SUCCESS/ERROR routing as historyObserver, but for the registration result.
     */
    private val mdpRegisterObserver =
        Observer<Resource<RegistrationServiceMDPResponse?>> {
            when (it.status) {
                Status.SUCCESS -> setMdpRegisterData(it.data)
                Status.ERROR -> showError(it.message!!, "")
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this,
                    "Loading....")
            }
        }
    /**
     * Success needs a non-null response with code 1 and a non-null payload. On any other outcome
     * the server's msg is shown, and data?.msg!! throws if the response or its message is null.
     */
    private fun setMdpRegisterData(data: RegistrationServiceMDPResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data?.data != null) {
            callSuccessDialog(
                getString(R.string.mdp_wc_api_success_title),
                getString(R.string.mdp_wc_api_success_desc), "mdp wc"
            )
        } else {
            DialogUtility.dismissProgressDialog()
            val snackbar = Snackbar.make(binding.mainContainer, data?.msg!!, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Routes call-back results the same way as the other two observers.
     */
    private val clickToCallAppointmentObserver =
        Observer<Resource<ClickToCallAppointmentResponse?>> {
            when (it.status) {
                Status.SUCCESS -> setClickToCallAppointmentData(it.data)
                Status.ERROR -> showError(it.message!!, "")
                Status.LOADING -> DialogUtility.showProgressDialog(
                    this,
                    "Loading....")
            }
        }
    /**
     * Here success needs code 1 and a non-null msg, not a payload. On failure a snackbar appears
     * only when msg is non-empty, so a null response or a blank message closes the progress dialog
     * with nothing else shown.
     */
    private fun setClickToCallAppointmentData(data: ClickToCallAppointmentResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data?.msg != null) {
            callSuccessDialog(
                getString(R.string.mental_helpline_api_success_text_title),
                getString(R.string.thank_you_for_your_interest_our_experts_will_call_you_back_in_24_hours),
                "activ mind"
            )
        } else {
            if (!data?.msg.isNullOrEmpty())
            {
                val snackbar = Snackbar.make(binding.mainContainer, data?.msg!!,
                    Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    /**
     * Closes any progress dialog left from LOADING, then shows the generic API-failure string.
     */
    private fun showError(message: String, from: String) {
        DialogUtility.dismissProgressDialog()
        val snackbar =
            Snackbar.make(binding.mainContainer, getString(R.string.error_api_fail),
                Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok),
            R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
    }
    /**
     * Builds a modal success dialog that back presses and outside taps cannot close. The only way
     * out is the Great button, which closes the dialog and finishes the activity. For "mdp wc",
     * the "Great" analytics event is logged when the dialog is built, not when the button is
     * tapped. The fromWhere!! throws if that extra is absent.
     */
    private fun callSuccessDialog(title: String, desc: String, type: String) {
        val dialog = Dialog(this)
        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_mdp_wc_mentalhelpline_success)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        if (type == "mdp wc") {
            when (intent.getStringExtra("fromWhere")!!) {
                "dental plan" -> {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "home screen clicks",
                        "book dental visit screen",
                        "Great",
                        null
                    )
                }else ->
            {
                // This nested branch logs "Great" only for "welcome cure". Any other non-dental
                // value logs nothing.
                when (intent.getStringExtra("fromWhere")!!) {
                    "welcome cure" -> {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "home screen clicks",
                            "book homeopathy consultation screen",
                            "Great",
                            null
                        )
                    }
                }
            }
            }
        }
            val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
            val txtDesc = dialog.findViewById<TextView>(R.id.txtDesc)
            val txtGreat = dialog.findViewById<TextView>(R.id.txtGreat)
            txtTitle.text = title
            txtDesc.text = desc
            // Finishing here returns the user to the previous screen after a successful booking or
            // call request.
            txtGreat.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.show()
    }
}
