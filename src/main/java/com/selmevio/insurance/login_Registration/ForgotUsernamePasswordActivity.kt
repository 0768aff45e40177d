/*
 * Lets a user recover a username or a password by getting an OTP, either from a registered mobile
 * number or from a member ID. onCreate reads the "type" extra to choose username or password mode
 * and to set the titles. The radio buttons pick the lookup method, and toggleViews and
 * setFlowDetails then show one input field. The submit button logs analytics and posts the input
 * to LoginRegistrationViewModel. Two observers on the view model's LiveData streams handle the
 * answers: a success starts LoginRegisterOTPActivity with the returned token, and a failure shows
 * a Snackbar.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Login.LoginRegisterOTPActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityForgotUsernamePasswordLayoutBinding
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotUsernamePasswordActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or observer can run, so every later access finds it
     * set.
     */
    private lateinit var binding: ActivityForgotUsernamePasswordLayoutBinding
    /**
     * Every push goes through ?., so if the default instance is null the CleverTap events are
     * skipped and nothing is thrown.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Lookup method chosen by the radio buttons, either "mobile_number" or "memberid". While it is
     * still null, the submit handler logs nothing and posts nothing, because no branch matches.
     */
    private var type: String? = null
    private var userMobileToken = ""
    /**
     * Injected by Koin when first used. Its LiveData carries both the inputs that are posted and
     * the results that are observed.
     */
    private val loginRegistrationViewModel : LoginRegistrationViewModel by viewModel()
    /**
     * Either "username" or "password", set from the "type" extra in onCreate. If the extra matches
     * neither string resource it stays null, and both success handlers then start no OTP screen
     * and log no lookup events.
     */
    private var activityType: String? = null

    /**
     * Drives the submit button from the member ID lookup state. LOADING swaps the button text for
     * the spinner, and SUCCESS or ERROR hand off to methods that put the text back.
     */
    private val usernamePasswordMemberIdObserver = Observer<Resource<RegisterMemberIDResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                setUsernamePasswordMemberIdData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "memberid")
            }
            Status.LOADING -> {
                // The label is blanked so the spinner, which sits in the same included layout, is
                // the only thing shown on the button.
                binding.includeSubmit.progressBarLoading.visibility = View.VISIBLE
                binding.includeSubmit.btnPerformAction.text = ""
            }
        }
    }
    /**
     * Mirrors the member ID observer for the mobile number lookup, so that flow gives the same
     * spinner feedback.
     */
    private val mobileNoOTPObserver = Observer<Resource<RegisterMemberIDResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                setMobileNoOTPData(it.data)
            }

            Status.ERROR -> {
                showError(it.message!!, "mobile_number")
            }

            Status.LOADING -> {
                binding.includeSubmit.progressBarLoading.visibility = View.VISIBLE
                binding.includeSubmit.btnPerformAction.text = ""
            }
        }
    }

    /**
     * Handles the mobile lookup result. A response counts as a success only when it is non-null,
     * its code is 1 and its data is non-null. Any other shape, for example code 0, falls to the
     * Snackbar branch.
     */
    private fun setMobileNoOTPData(data: RegisterMemberIDResponse?) {
        // The spinner and label are restored first, so the button is usable again whichever branch
        // follows.
        binding.includeSubmit.progressBarLoading.visibility = View.GONE
        binding.includeSubmit.btnPerformAction.text = "Send OTP"
        if (data != null && data.code == 1 && data.data != null) {
            if (activityType == "username") {
                Intent(this, LoginRegisterOTPActivity::class.java).apply {
                    // The number sent on is the one the user typed, not one taken from the
                    // response.
                    putExtra("mobile_number", binding.edtMobileNo.text.toString())
                    putExtra("userMobileToken", data.data.userMobileToken)
                    putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    // The type code tells the OTP screen which recovery it is running: username by
                    // mobile here, password by mobile in the branch below.
                    putExtra("type", "forgot_name_mob")
                }.also { startActivityForResult(it, RESULT_OK) }
            } else if (activityType == "password") {
                Intent(this, LoginRegisterOTPActivity::class.java).apply {
                    putExtra("mobile_number", binding.edtMobileNo.text.toString())
                    putExtra("userMobileToken", data.data.userMobileToken)
                    putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    putExtra("type", "forgot_pass_mob")
                }.also { startActivityForResult(it, RESULT_OK) }
            }
        } else {
            // Shows the server's msg when there is one, otherwise the generic login failure
            // string. A null response, for example, shows the generic text.
            val sb = Snackbar.make(binding.llMain, data?.msg ?: getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
            sb.action(getString(R.string.ok), R.color.orangeIndicator) { sb.dismiss() }
            sb.show()
        }
    }

    /**
     * Handles the member ID lookup. Unlike the mobile flow, the number sent to the OTP screen
     * comes from the response, because the user typed only a member ID. This is also the only
     * lookup path that logs success and failure to CleverTap and TordaZa.
     */
    private fun setUsernamePasswordMemberIdData(data: RegisterMemberIDResponse?) {
        // The button is restored before branching, so the user can resubmit after either outcome.
        binding.includeSubmit.progressBarLoading.visibility = View.GONE
        binding.includeSubmit.btnPerformAction.text = "Send OTP"
        if (data != null && data.code == 1 && data.data != null) {
            if (activityType == "username") {
                Intent(this, LoginRegisterOTPActivity::class.java).apply {
                    // The member ID the user typed goes out under both the memberid and memberID
                    // keys, together with the number and token from the response.
                    putExtra("mobile_number", data.data.mobileNumber)
                    putExtra("userMobileToken", data.data.userMobileToken)
                    putExtra("type", "forgot_name_mem")
                    putExtra("memberid", binding.edtMobileMemberId.text.toString())
                    putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    putExtra("memberID", binding.edtMobileMemberId.text.toString())
                    putExtra("memberid", binding.edtMobileMemberId.text.toString())
                    putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                }.also { startActivityForResult(it, RESULT_OK) }
                // The success events are logged after the OTP screen has been started, so the
                // screen opens before any analytics call runs.
                val props = mapOf(
                        "Method Used" to "Forgot Username memberid",
                        "Status" to "Forgot Username success"
                )
                cleverTapDefaultInstance?.pushEvent("Forgot Username", props)
                // The TordaZa call is wrapped so an exception from that SDK cannot stop the
                // OTP screen, which has already been started.
                try {
                    val map: HashMap<String?, Any?> =
                            HashMap<String?, Any?>()
                    map.put("Method Used", "Forgot Username memberid")
                    map.put("Status", "Forgot Username success")
                    TordaZa.logEvent("Forgot Username", map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (activityType == "password") {
                // Same extras as the username branch, but with the forgot_pass_mem type code so
                // the OTP screen runs password recovery.
                Intent(this, LoginRegisterOTPActivity::class.java).apply {
                    putExtra("mobile_number", data.data.mobileNumber)
                    putExtra("userMobileToken", data.data.userMobileToken)
                    putExtra("type", "forgot_pass_mem")
                    putExtra("memberid", binding.edtMobileMemberId.text.toString())
                    putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    putExtra("memberid", binding.edtMobileMemberId.text.toString())
                    putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    putExtra("memberID", binding.edtMobileMemberId.text.toString())
                }.also { startActivityForResult(it, RESULT_OK) }
                val props = mapOf(
                        "Method Used" to "Forgot Password memberid",
                        "Status" to "Forgot Password success"
                )
                cleverTapDefaultInstance?.pushEvent("Forgot Password", props)
                try {
                    val map: HashMap<String?, Any?> =
                            HashMap<String?, Any?>()
                    map.put("Method Used", "Forgot Password memberid")
                    map.put("Status", "Forgot Password success")
                    TordaZa.logEvent("Forgot Password", map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // On failure the server message is preferred when present. After the Snackbar, a
            // failure event is logged for whichever mode is active.
            if (data?.msg != null) {
                val sb = Snackbar.make(binding.llMain, data.msg!!, Snackbar.LENGTH_LONG)
                sb.action(getString(R.string.ok), R.color.orangeIndicator) { sb.dismiss() }
                sb.show()
            } else {
                val sb = Snackbar.make(binding.llMain, getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                sb.action(getString(R.string.ok), R.color.orangeIndicator) { sb.dismiss() }
                sb.show()
            }
            // The failure events use the same event names as the success events and differ only in
            // the Status value, so both outcomes group under one event per mode.
            if (activityType == "username") {
                val props = mapOf(
                        "Method Used" to "Forgot Username memberid",
                        "Status" to "Forgot Username failure"
                )
                cleverTapDefaultInstance?.pushEvent("Forgot Username", props)
                try {
                    val map: HashMap<String?, Any?> =
                            HashMap<String?, Any?>()
                    map.put("Method Used", "Forgot Username memberid")
                    map.put("Status", "Forgot Username failure")
                    TordaZa.logEvent("Forgot Username", map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (activityType == "password") {
                val props = mapOf(
                        "Method Used" to "Forgot Password memberid",
                        "Status" to "Forgot Password failure"
                )
                cleverTapDefaultInstance?.pushEvent("Forgot Password", props)
                try {
                    val map: HashMap<String?, Any?> =
                            HashMap<String?, Any?>()
                    map.put("Method Used", "Forgot Password memberid")
                    map.put("Status", "Forgot Password failure")
                    TordaZa.logEvent("Forgot Password", map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called for ERROR resources from either observer. It restores the button and always shows the
     * generic failure text, whatever message is passed in.
     */
    private fun showError(message: String, type: String) {
        binding.includeSubmit.progressBarLoading.visibility = View.GONE
        binding.includeSubmit.btnPerformAction.text = "Send OTP"
        val sb = Snackbar.make(binding.llMain,getString(R.string.error_login_api_fail),Snackbar.LENGTH_LONG)
        sb.action(getString(R.string.ok), R.color.orangeIndicator) { sb.dismiss() }
        sb.show()
    }

    /**
     * Builds the screen with the button greyed and disabled and the inputs hidden. A radio choice
     * is required before anything can be submitted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotUsernamePasswordLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The button reads Send OTP, as after each answer. Until a radio choice is made it stays
        // visible but grey and disabled, and toggleViews(false) hides the input fields.
        binding.includeSubmit.btnPerformAction.visibility = View.VISIBLE
        binding.includeSubmit.btnPerformAction.text = "Send OTP"

        // Logs a screen view keyed by this class's fully qualified name.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val props = mapOf(
                "Screen_name" to javaClass.name
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", props)
        // The extra is compared with the string resources, so the caller must pass exactly the
        // text of forgot_username or forgot_password for a mode to be set.
        if (intent.getStringExtra("type") == getString(R.string.forgot_username)) {
            binding.lblTitle.text = getString(R.string.forgot_username)
            binding.lblTitleSmall.text = getString(R.string.forgot_username_text1)
            activityType = "username"
            ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,getString(R.string.forgot_username),null)
        } else if (intent.getStringExtra("type") == getString(R.string.forgot_password)) {
            binding.lblTitle.text = getString(R.string.forgot_password)
            binding.lblTitleSmall.text = getString(R.string.forgot_password_text1)
            activityType = "password"
            ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,getString(R.string.forgot_password),null)
        }
        // The back arrow behaves exactly like the system back action.
        binding.imgBack.setOnClickListener { onBackPressed() }

        binding.includeSubmit.btnPerformAction.backgroundTintList = ContextCompat.getColorStateList(this,R.color.submit_grey)
        binding.includeSubmit.btnPerformAction.isEnabled = false


        toggleViews(false)
        // Each radio listener sets both checked states by hand, which keeps the two buttons
        // mutually exclusive.
        binding.radioMobileNo.setOnClickListener {
            binding.radioMobileNo.isChecked = true
            binding.radioMemberId.isChecked = false
            // Clearing the shared member ID field stops text typed in one mode from carrying over.
            // If the field was not empty, the clear fires the text watcher, which disables the
            // button.
            binding.edtMobileMemberId.text.clear()
            binding.edtMobileMemberId.hint = getString(R.string.edit_mobile_no_hint)
            // The order matters: toggleViews(true) shows both fields and setFlowDetails then hides
            // the unused one. In the reverse order both fields would stay visible.
            toggleViews(true)
            type = "mobile_number"
            setFlowDetails("mobile_number")
            // Hides the other method's help panel so only the panel for the chosen method can be
            // open.
            binding.vwHelpMemberId.visibility = View.GONE
            binding.includeSubmit.btnPerformAction.backgroundTintList = ContextCompat.getColorStateList(this,R.color.colorPrimary)
            // Runs after the clear above, so it overrides the disable the text watcher may have
            // just applied. The button ends up enabled on every radio click.
            binding.includeSubmit.btnPerformAction.isEnabled = true
        }
        binding.radioMemberId.setOnClickListener {
            binding.radioMemberId.isChecked = true
            binding.radioMobileNo.isChecked = false
            binding.edtMobileMemberId.text.clear()
            binding.edtMobileMemberId.hint = getString(R.string.edit_member_id_hint)
            toggleViews(true)
            type = "memberid"
            setFlowDetails("memberid")
            // Hides the mobile help panel for the same reason as in the mobile listener.
            binding.vwHelpMobNo.visibility = View.GONE
            binding.includeSubmit.btnPerformAction.backgroundTintList = ContextCompat.getColorStateList(this,R.color.colorPrimary)
            binding.includeSubmit.btnPerformAction.isEnabled = true
        }

        // Gates the submit button on the member ID field's length. Only this field is watched, so
        // in mobile mode the button stays as the radio click left it.
        binding.edtMobileMemberId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // More than 7 characters enables the button, turns it red and shows a check icon.
                // For example, 8 characters pass and 7 do not.
                if (binding.edtMobileMemberId.text.length>7) {
                    binding.includeSubmit.btnPerformAction.setBackgroundResource(R.drawable.button_bg_red)
                    binding.edtMobileMemberId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_validate_check, 0);
                    binding.includeSubmit.btnPerformAction.isEnabled = true
                }
                else if (binding.edtMobileMemberId.text.length==0) {
                    binding.includeSubmit.btnPerformAction.setBackgroundResource(R.drawable.button_bg_coolgrey)
                    binding.edtMobileMemberId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.includeSubmit.btnPerformAction.isEnabled = false
                }
                else{
                    binding.includeSubmit.btnPerformAction.setBackgroundResource(R.drawable.button_bg_coolgrey)
                    binding.edtMobileMemberId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.includeSubmit.btnPerformAction.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        // Both observers use the activity as lifecycle owner, so LiveData delivers results only
        // while the screen is started and drops the observers when it is destroyed.
        loginRegistrationViewModel.forgotUsrnamePasswordData.observe(this,usernamePasswordMemberIdObserver)
        loginRegistrationViewModel.mobileNoOTPData.observe(this,mobileNoOTPObserver)
        // A click first logs analytics keyed by the "fromWhere" extra and the method, and only
        // then validates and sends. Attempts are therefore logged even when validation fails or
        // the device is offline.
        binding.includeSubmit.btnPerformAction.setOnClickListener {
            // The branches match on the "fromWhere" extra, not on activityType. If that extra is
            // missing or different, no submit event is logged, but the request below still goes
            // out.
            when (intent.getStringExtra("fromWhere")) {
                "Forgot Username" -> when (type) {
                    "memberid" -> {
                        // Each branch sends the same click to three sinks: the app's Firebase
                        // helper, CleverTap, and TordaZa inside a try block.
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","forgot username-member id screen","send otp",null)
                        val props = mapOf(
                                "Name" to "submit button memberid",
                                "category" to "Forgot Username"
                        )
                        cleverTapDefaultInstance?.pushEvent("Forgot Username", props)
                        try {
                            val map: HashMap<String?, Any?> =
                                    HashMap<String?, Any?>()
                            map.put("Name", "submit button memberid")
                            map.put("category", "Forgot Username")
                            TordaZa.logEvent("Forgot Username", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "mobile_number" -> {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","forgot username-mobile no screen","send otp",null)
                        val props = mapOf(
                                "Name" to "submit button mobile_number",
                                "category" to "Forgot Username"
                        )
                        cleverTapDefaultInstance?.pushEvent("Forgot Username", props)
                        try {
                            val map: HashMap<String?, Any?> =
                                    HashMap<String?, Any?>()
                            map.put("Name", "submit button mobile_number")
                            map.put("category", "Forgot Username")
                            TordaZa.logEvent("Forgot Username", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "Forgot Password" -> when (type) {
                    "memberid" -> {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","forgot password-member id screen","send otp",null)
                        val props = mapOf(
                                "Name" to "submit button memberid",
                                "category" to "Forgot Password"
                        )
                        cleverTapDefaultInstance?.pushEvent("Forgot Password", props)
                        try {
                            val map: HashMap<String?, Any?> =
                                    HashMap<String?, Any?>()
                            map.put("Name", "submit button memberid")
                            map.put("category", "Forgot Password")
                            TordaZa.logEvent("Forgot Password", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "mobile_number" -> {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","forgot password-mobile no screen","send otp",null)
                        val props = mapOf(
                                "Name" to "submit button mobile_number",
                                "category" to "Forgot Password"
                        )
                        cleverTapDefaultInstance?.pushEvent("Forgot Password", props)
                        try {
                            val map: HashMap<String?, Any?> =
                                    HashMap<String?, Any?>()
                            map.put("Name", "submit button mobile_number")
                            map.put("category", "Forgot Password")
                            TordaZa.logEvent("Forgot Password", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Only the mobile path runs a validation helper. The member ID path depends on the
            // text watcher's length gate for its checking.
            if (type == "mobile_number") {
                // If Validations.Mobile returns false, the handler returns here and nothing is
                // posted.
                if (!Validations.Mobile(getString(R.string.please_enter_registered_mobile_no), binding.edtMobileNo)) {
                    return@setOnClickListener
                }
                if (Utilities.isOnline(this)) {
                    // postValue hands both values to the main thread asynchronously. The number is
                    // posted first and the response value is reset to null after it.
                    loginRegistrationViewModel.mobileNo.postValue(binding.edtMobileNo.text.toString())
                    loginRegistrationViewModel.mobileNoOTPResponse.postValue(null)
                } else {
                    // The offline case only shows a Snackbar; no state changes, so the user can
                    // retry.
                    val sb = Snackbar.make(binding.llMain, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                    sb.action(getString(R.string.ok), R.color.orangeIndicator) { sb.dismiss() }
                    sb.show()
                }
            } else if(type == "memberid") {
                if (Utilities.isOnline(this)) {
                    // Posts the typed member ID and then resets forgotUsrnamePasswordResponse to
                    // null, in the same order as the mobile path.
                    loginRegistrationViewModel.memberID.postValue(binding.edtMobileMemberId.text.toString())
                    loginRegistrationViewModel.forgotUsrnamePasswordResponse.postValue(null)
                } else{
                    val sb = Snackbar.make(binding.llMain, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                    sb.action(getString(R.string.ok), R.color.orangeIndicator) { sb.dismiss() }
                    sb.show()
                }
            }

        }
    }

    /**
     * Sets the labels, hint and field visibility for the chosen method, then focuses its field and
     * asks for the keyboard. Each call replaces the "Need help" click listener, so that link
     * always toggles the help panel of the latest method. A type other than the two handled
     * strings changes nothing.
     */
    fun setFlowDetails(type: String) {
        if (type == "memberid") {
            binding.lblPleaseEnter.text = getString(R.string.forgot_username_enter_memberid)
            binding.lblMobileNo.text = getString(R.string.member_id)
            binding.edtMobileMemberId.hint = "eg: 000517907314"
            // Only the member ID field stays visible in this mode. This undoes part of what
            // toggleViews(true) just showed.
            binding.edtMobileNo.visibility = View.GONE
            binding.edtMobileMemberId.visibility = View.VISIBLE

            //set cursor
            binding.edtMobileMemberId.requestFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is a request the input method may ignore, so the keyboard is not
            // guaranteed to open.
            imm.showSoftInput(binding.edtMobileMemberId, InputMethodManager.SHOW_IMPLICIT)

            // Each tap animates the help panel's visibility change through TransitionManager on
            // the main layout.
            binding.lblNeedHelp.setOnClickListener {
                TransitionManager.beginDelayedTransition(binding.llMain);
                Utilities.toggleViewVisibility(binding.vwHelpMemberId)
                // The WhatsApp click listener is set again on each help tap. It replaces the
                // earlier listener rather than adding to it, so one tap still sends once.
                binding.llSendWhatsappMsg.setOnClickListener {
                    Utilities.sendToWhatsapp(this)
                }
            }
        } else if (type == "mobile_number") {
            binding.lblPleaseEnter.text = getString(R.string.forgot_username_enter_mobileNo)
            binding.lblMobileNo.text = getString(R.string.mobile_no)
            binding.edtMobileMemberId.hint = "eg: 9000000000"
            // The mirror of the member ID branch: the mobile field is shown and the member ID
            // field is hidden.
            binding.edtMobileNo.visibility = View.VISIBLE
            binding.edtMobileMemberId.visibility = View.GONE

            binding.edtMobileNo.requestFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtMobileNo, InputMethodManager.SHOW_IMPLICIT)


            // The mobile help panel has no WhatsApp action; the tap only toggles the panel's
            // visibility.
            binding.lblNeedHelp.setOnClickListener {
                TransitionManager.beginDelayedTransition(binding.llMain);
                Utilities.toggleViewVisibility(binding.vwHelpMobNo)
            }
        }
    }

    /**
     * Shows or hides the prompt, both input fields and the help link together. With true it shows
     * both fields, so a call to setFlowDetails must follow to hide the unused one.
     */
    fun toggleViews(show: Boolean) {
        if (show){
            binding.lblPleaseEnter.visibility = View.VISIBLE
            binding.lblMobileNo.visibility = View.VISIBLE
            binding.edtMobileMemberId.visibility = View.VISIBLE
            binding.edtMobileNo.visibility = View.VISIBLE
            binding.lblNeedHelp.visibility = View.VISIBLE
        } else{
            binding.lblPleaseEnter.visibility = View.GONE
            binding.lblMobileNo.visibility = View.GONE
            binding.edtMobileMemberId.visibility = View.GONE
            binding.edtMobileNo.visibility = View.GONE
            binding.lblNeedHelp.visibility = View.GONE
        }
    }
}
