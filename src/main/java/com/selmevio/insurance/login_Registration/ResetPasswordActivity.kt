/*
 * Runs the password-reset screen: it shows the member's details, checks a new password live as it
 * is typed, and sends the reset to the server. Member details either come straight from the intent
 * extras or, for the "forgot_pass_mem" type, from a user-info request posted to the view model.
 * Two LiveData observers drive the UI: one turns user-info loading, success and error into showing
 * or hiding the form, and the other handles the reset call's spinner, its outcome dialog or its
 * snackbar. Two text watchers keep the validity flags and the validation checklist up to date, and
 * the submit handler reads `validUserPassword` through validateFields before it posts the request.
 */
package com.selmevio.insurance.login_Registration

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityResetPasswordBinding
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other member touches it; every observer, watcher and helper reads
     * views through this binding.
     */
    private lateinit var binding: ActivityResetPasswordBinding
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    /**
     * Set to true only when the create field passes every check in its onTextChanged, and set back
     * to false by showErrorOnPassword; validateFields refuses to submit while it is false.
     */
    private var validUserPassword: Boolean = false
    /**
     * Set and cleared by the re-enter field's watcher and showErrorOnReEnterPassword, in the same
     * way as validUserPassword.
     */
    private var validUserConfirmPass: Boolean = false
    /**
     * Taken from the "memberid" extra in onCreate and used to build the user-info request; the
     * reset request itself reads the extra again.
     */
    private var memberId: String? = ""
    /**
     * Two lookaheads require at least one uppercase A–Z letter and at least one digit anywhere in
     * the text, and `.+` rejects empty input. "Abcdefg1" matches, while "abcdefg1" fails because
     * it has no capital letter.
     */
    private val PASSWORD_CAPITAL_NUMBER_PATTERN = "^(?=.*[A-Z])(?=.*\\d).+$"
    /**
     * True means the create field is masked; the eye click handler flips it after each toggle.
     */
    private var isCreatePassEyeVisible = true
    private var isReEnterPassEyeVisible = true

    /**
     * Keeps the form hidden while user info loads. SUCCESS hands the payload to setUserInfoData,
     * and ERROR goes to showError's "memberId" branch, which shows the retry view. The `!!`
     * requires an error Resource to carry a message.
     */
    private val userInfoObserver = Observer<Resource<UserInfoResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setUserInfoData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "memberId")
            }
            Status.LOADING -> {
                binding.vwPasswordLoader.visibility=View.VISIBLE
                binding.vwRetry.visibility=View.GONE
                toggleViews(false)
            }
        }
    }

    /**
     * Always clears the loader and retry view and shows the submit button first. It then shows the
     * form only when the response code is 1, userDetails is present and the product list is not
     * empty; any other reply hides the form again and shows retry.
     */
    private fun setUserInfoData(data: UserInfoResponseModel?) {
        binding.apply {
            vwPasswordLoader.visibility=View.GONE
            layoutSubmit.btnPerformAction.visibility=View.VISIBLE
            layoutSubmit.btnPerformAction.text=getString(R.string.confirm_and_continue_to_login)
            vwRetry.visibility=View.GONE
            if (data?.code == 1 && data.data.userDetails != null && data.data.product.isNotEmpty()) {
                toggleViews(true)
                // Products are joined with a bare comma, so ["Gold", "Silver"] shows as
                // "Gold,Silver".
                var productString: String = data.data.product.joinToString(",")
                lblProductName.text = productString
                lblName.text = data.data.userDetails.fullName
                lblMemberIdValue.text = data.data.userDetails.memberId
            } else {
                toggleViews(false)
                vwRetry.visibility= View.VISIBLE
                vwPasswordLoader.visibility=View.GONE
            }
        }
    }

    /**
     * LOADING shows the button spinner and blanks the button label. Both SUCCESS (through
     * setPasswordResetData) and ERROR (through showError's "forgot_pass_mem" branch) restore the
     * label and hide the spinner again.
     */
    private val passwordResetObserver = Observer<Resource<ForgotPasswordResetResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setPasswordResetData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "forgot_pass_mem")
            }
            Status.LOADING -> {
                binding.layoutSubmit.progressBarLoading.visibility=View.VISIBLE
                binding.layoutSubmit.btnPerformAction.text=""
            }
        }
    }

    /**
     * A code of 1 opens the success dialog. Any other code shows the server's msg in a snackbar
     * when one is present, otherwise a generic failure text.
     */
    private fun setPasswordResetData(data: ForgotPasswordResetResponseModel?) {
        binding.layoutSubmit.progressBarLoading.visibility=View.GONE
        binding.layoutSubmit.btnPerformAction.text=getString(R.string.confirm_and_continue_to_login)
        if (data?.code == 1) {
            displaySuccessDialog()
        } else {
            if (data?.msg != null) {
                val snackbar: Snackbar = Snackbar.make(
                    binding.llMain,
                    data.msg,
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } else {
                val snackbar: Snackbar = Snackbar.make(
                    binding.llMain,
                    getString(R.string.error_login_api_fail),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this,"ResetPasswordActivity",null)
        // The extra key is lower-case "memberid"; the else branch below and the submit handler
        // read the same key.
        memberId = intent.getStringExtra("memberid")
        var data: LiveData<Resource<UserInfoResponseModel>> =
            loginRegistrationViewModel.userInfoData
        // The observers are attached before any request is posted below, so the first user-info
        // result reaches userInfoObserver.
        data.observe(this, userInfoObserver)
        loginRegistrationViewModel.forgotPasswordResetData
            .observe(this, passwordResetObserver)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // The `equals` here is Kotlin's null-tolerant String? extension, so a missing "type" extra
        // is treated as not equal and falls to the else branch instead of throwing.
        if (intent.getStringExtra("type").equals("forgot_pass_mem")) {
            if (Utilities.isOnline(this)) {
                toggleViews(false)
                // Needs the "memberid", "userMobileToken" and "otp" extras to be present; each
                // `!!` throws on a missing one. The result comes back through userInfoObserver.
                var request = UserInfoRequestModel(
                    memberId!!,
                    intent.getStringExtra("userMobileToken")!!,
                    intent.getStringExtra("otp")!!
                )
                loginRegistrationViewModel.userInfoRequest.postValue(request)
            } else {
                // When offline, only the retry view and a no-internet message appear. The form
                // stays hidden from the toggleViews call the else branch would otherwise have
                // made, because the layout's default visibility applies.
                binding.vwRetry.visibility=View.VISIBLE
                binding.lblErrorDesc.text=getString(R.string.error_fetch_no_internet)
            }
        } else {
            // For other types the caller passes the details as extras, so the form is shown at
            // once without any network call.
            binding.layoutSubmit.btnPerformAction.visibility=View.VISIBLE
            binding.layoutSubmit.btnPerformAction.text=getString(R.string.confirm_and_continue_to_login)
            toggleViews(true)
            binding.lblProductName.text = intent.getStringExtra("product")
            binding.lblName.text = intent.getStringExtra("memberName")
            binding.lblMemberIdValue.text = intent.getStringExtra("memberid")
        }
        // Retry repeats the same user-info request as onCreate and has the same extra
        // preconditions. When offline it shows a snackbar instead of the retry text.
        binding.btnRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                toggleViews(false)
                var request = UserInfoRequestModel(
                    memberId!!,
                    intent.getStringExtra("userMobileToken")!!,
                    intent.getStringExtra("otp")!!
                )
                loginRegistrationViewModel.userInfoRequest.postValue(request)
            } else {
                val snackbar: Snackbar = Snackbar.make(
                    binding.llMain,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
        binding.imgEyeCreatePass.setOnClickListener {
            // A true flag means the field is masked, so this branch reveals the text and swaps to
            // the "hide" icon. Changing the transformation method moves the cursor, so
            // setSelection puts it back at the end of the text.
            if (isCreatePassEyeVisible) {
                binding.imgEyeCreatePass.setImageResource(R.drawable.ic_eye_password_hide)
                binding.edtCreatePass.transformationMethod = HideReturnsTransformationMethod()
                binding.edtCreatePass.setSelection(binding.edtCreatePass.text.length)
                isCreatePassEyeVisible = false
            } else {
                binding.imgEyeCreatePass.setImageResource(R.drawable.ic_eye_password_show)
                binding.edtCreatePass.transformationMethod = PasswordTransformationMethod()
                binding.edtCreatePass.setSelection(binding.edtCreatePass.text.length)
                isCreatePassEyeVisible = true
            }
        }
        binding.imgEyeReEnterPass.setOnClickListener {
            // Same reveal and mask toggle as the create field, tracked by its own flag so the two
            // fields switch independently.
            if (isReEnterPassEyeVisible) {
                binding.imgEyeReEnterPass.setImageResource(R.drawable.ic_eye_password_hide)
                binding.edtReEnterPass.transformationMethod = HideReturnsTransformationMethod()
                binding.edtReEnterPass.setSelection(binding.edtReEnterPass.text.length)
                isReEnterPassEyeVisible = false
            } else {
                binding.imgEyeReEnterPass.setImageResource(R.drawable.ic_eye_password_show)
                binding.edtReEnterPass.transformationMethod = PasswordTransformationMethod()
                binding.edtReEnterPass.setSelection(binding.edtReEnterPass.text.length)
                isReEnterPassEyeVisible = true
            }
        }
        binding.edtCreatePass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field marks the password invalid and hides the checklist; any text
                // makes the checklist visible again.
                if (s!=null && s.isEmpty()) {
                    showErrorOnPassword()
                    binding.includeValidation.llPasswordValidation.visibility = View.GONE
                } else {
                    binding.includeValidation.llPasswordValidation.visibility = View.VISIBLE
                    // Validation runs on the text with leading and trailing characters at or below
                    // the space code removed. The submit handler, however, sends the untrimmed
                    // field text.
                    val inputPassword = s.toString().trim { it <= ' ' }
                    // Checks run in order: length 8–32, no "password" in any letter case, then an
                    // uppercase letter plus a digit. The first failure flags the error and
                    // returns. "Password12" fails on the word, and "Abcdefg1" passes all three.
                    if (inputPassword.length < 8) {
                        showErrorOnPassword()
                    } else {
                        if(inputPassword.length>32){
                            showErrorOnPassword()
                            return
                        }
                        if (inputPassword.lowercase(Locale.ENGLISH).contains("password")) {
                            showErrorOnPassword()
                            return
                        }
                        if (!PASSWORD_CAPITAL_NUMBER_PATTERN.toRegex()
                                .matches(inputPassword)
                        ) {
                            showErrorOnPassword()
                            return
                        }

                        // Reset errors
                        binding.edtCreatePass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        validUserPassword = true
                        binding.layoutSubmit.btnPerformAction.setBackgroundResource(R.drawable.button_bg_orange)
                        binding.layoutSubmit.btnPerformAction.isEnabled=true
                        binding.imgEyeCreatePass.visibility = View.VISIBLE
                        setImageMargin(false,binding.imgEyeCreatePass)
                    }
                }
            }

            // Updates each checklist row on its own after every edit. The rows only change the
            // icons and never touch validUserPassword. For example, "abc" gets bullets for length
            // and for capital-plus-digit, but a check for "cannot contain password".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim { it <= ' ' }.length in 8..32) {
                    binding.includeValidation.lblPasswordLength.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_validate_check,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.includeValidation.lblPasswordLength.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_bullet,
                        0,
                        0,
                        0
                    )
                }

                if (s.toString().trim { it <= ' ' }.lowercase(Locale.ENGLISH).contains("password")) {
                    binding.includeValidation.lblPasswordCannotContain.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_bullet,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.includeValidation.lblPasswordCannotContain.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_validate_check,
                        0,
                        0,
                        0
                    )
                }

                // Any one of the optional special characters counts
                if (s.toString().trim { it <= ' ' }.lowercase(Locale.ENGLISH).any { it in "_.-@!#$" }) {
                    binding.includeValidation.lblPasswordOptionalChar.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_validate_check,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.includeValidation.lblPasswordOptionalChar.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_bullet,
                        0,
                        0,
                        0
                    )
                }

                if (!PASSWORD_CAPITAL_NUMBER_PATTERN.toRegex()
                        .matches(s.toString().trim { it <= ' ' })
                ) {
                    binding.includeValidation.lblPasswordAlphaNum.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_bullet,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.includeValidation.lblPasswordAlphaNum.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_validate_check,
                        0,
                        0,
                        0
                    )
                }
            }
        })

        binding.edtReEnterPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the create field, an empty re-entry is not treated separately: length 0
                // simply falls into the under-8 error.
                val inputPassword = s.toString().trim { it <= ' ' }
                if (inputPassword.length < 8) {
                    showErrorOnReEnterPassword()
                } else {
                    if(inputPassword.length>32){
                        showErrorOnReEnterPassword()
                        return
                    }
                    if (inputPassword.lowercase(Locale.ENGLISH).contains("password")) {
                        showErrorOnReEnterPassword()
                        return
                    }
                    // This comparison ignores case, so "Abcdefg1" against "abcdefg1" passes here.
                    // validateFields compares the two fields case-sensitively and would reject
                    // that pair at submit.
                    if (!binding.edtCreatePass.text.toString().equals(
                            binding.edtReEnterPass.text.toString(), true
                        )
                    ) {
                        showErrorOnReEnterPassword()
                        return
                    }

                    if (!PASSWORD_CAPITAL_NUMBER_PATTERN.toRegex()
                            .matches(inputPassword)
                    ) {
                        showErrorOnReEnterPassword()
                        return
                    }

                    binding.edtReEnterPass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)



                    validUserConfirmPass = true
                    binding.layoutSubmit.btnPerformAction.setBackgroundResource(R.drawable.button_bg_orange)
                    // Either field's watcher can enable the submit button on its own; the actual
                    // gate is validateFields, run on click.
                    binding.layoutSubmit.btnPerformAction.isEnabled=true
                    binding.imgEyeReEnterPass.visibility = View.VISIBLE
                    setImageMargin(false,binding.imgEyeReEnterPass)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.layoutSubmit.btnPerformAction.setOnClickListener {
            // The analytics event is logged only when "fromWhere" is "Forgot Password", with a
            // screen label chosen by type. It is logged before validation, so it fires on rejected
            // taps as well.
            if(intent.getStringExtra("fromWhere").equals("Forgot Password")){
                when(intent.getStringExtra("type")){
                    "forgot_pass_mob"->{
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","forgot password-mobile no screen","confirm and continue to login",null)
                    }
                    "forgot_pass_mem"->{
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","forgot password-member id screen","confirm and continue to login",null)
                    }
                }
            }
            if (!validateFields()) {
                return@setOnClickListener
            }
            // The request takes the user ID from the "memberid" extra, and the OTP and mobile
            // token from the intent, as given.
            var request = ForgotPasswordResetRequestModel()
            request.setUserID(intent.getStringExtra("memberid"))
            var newPass: String = binding.edtCreatePass.text.toString()
            val newPassBytes: ByteArray = newPass.toByteArray(StandardCharsets.UTF_8)
            // With Base64.DEFAULT the output ends with a line break, so "Abc@1234" becomes
            // "QWJjQDEyMzQ=" followed by a newline. Both passwords are encoded the same way.
            val newPasswordStr: String = Base64.encodeToString(newPassBytes, android.util.Base64.DEFAULT)
            request.setNewPassword(newPasswordStr)
            var reEnterPass: String = binding.edtReEnterPass.text.toString()
            val reEnterPassBytes: ByteArray = reEnterPass.toByteArray(StandardCharsets.UTF_8)
            val reEnterPasswordStr: String =
                Base64.encodeToString(reEnterPassBytes, android.util.Base64.DEFAULT)
            request.setConfirmPassword(reEnterPasswordStr)
            request.setDeviceType("android")
            request.setVersion("11.0")
            request.setUrlRefer("")
            request.setOtp(intent.getStringExtra("otp"))
            request.setUserMobileToken(intent.getStringExtra("userMobileToken"))
            // Connectivity is checked only after the request is built. The reset result arrives
            // through passwordResetObserver.
            if (Utilities.isOnline(this)) {
                loginRegistrationViewModel.forgotPasswordResetRequestModel
                    .postValue(request)
            } else {
                val snackbar: Snackbar = Snackbar.make(
                    binding.llMain,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    /**
     * The type string picks which UI to restore. "memberId" hides the loader and form and shows
     * retry, while "forgot_pass_mem" restores the submit button and shows a generic failure
     * snackbar rather than the message text. Any other type does nothing.
     */
    private fun showError(message: String, type: String) {
        if (type.equals("memberId")) {
            binding.vwPasswordLoader.visibility=View.GONE
            binding.vwRetry.visibility=View.VISIBLE
            toggleViews(false)
        } else if (type.equals("forgot_pass_mem")) {
            binding.layoutSubmit.progressBarLoading.visibility=View.GONE
            binding.layoutSubmit.btnPerformAction.text=getString(R.string.confirm_and_continue_to_login)
            val snackbar: Snackbar = Snackbar.make(
                binding.llMain,
                getString(R.string.error_login_api_fail),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Shows or hides the product name, member card, both password fields with their eye icons, the
     * checklist and the submit area as one group, so the form is never half visible.
     */
    private fun toggleViews(flag: Boolean) {
        binding.apply {
            when (flag) {
                true -> {
                    lblProductName.visibility = View.VISIBLE
                    cardMemberDetails.visibility = View.VISIBLE
                    lblSetup.visibility = View.VISIBLE
                    lblCreatePass.visibility = View.VISIBLE
                    edtCreatePass.visibility = View.VISIBLE
                    imgEyeCreatePass.visibility = View.VISIBLE
                    includeValidation.layoutPasswordValidations.visibility=View.VISIBLE
                    lblReEnterPass.visibility = View.VISIBLE
                    edtReEnterPass.visibility = View.VISIBLE
                    imgEyeReEnterPass.visibility = View.VISIBLE
                    layoutSubmit.layoutSubmit.visibility = View.VISIBLE
                }
                false -> {
                    lblProductName.visibility = View.GONE
                    cardMemberDetails.visibility = View.GONE
                    lblSetup.visibility = View.GONE
                    lblCreatePass.visibility = View.GONE
                    edtCreatePass.visibility = View.GONE
                    imgEyeCreatePass.visibility = View.GONE
                    includeValidation.layoutPasswordValidations.visibility=View.GONE
                    lblReEnterPass.visibility = View.GONE
                    edtReEnterPass.visibility = View.GONE
                    imgEyeReEnterPass.visibility = View.GONE
                    layoutSubmit.layoutSubmit.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Clears the flag so validateFields blocks submission, puts the error drawable at the field's
     * end and widens the eye icon's end margin.
     */
    private fun showErrorOnPassword() {
        validUserPassword = false
        binding.edtCreatePass.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_error,
            0
        )
        setImageMargin(true,binding.imgEyeCreatePass)
    }

    private fun showErrorOnReEnterPassword() {
        validUserConfirmPass = false
        binding.edtReEnterPass.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_error,
            0
        )
        setImageMargin(true,binding.imgEyeReEnterPass)
    }

    /**
     * The cast requires the icon's parent to be a ConstraintLayout. Margins are raw pixel values:
     * 200 while an error icon is shown and 100 otherwise. Assigning layoutParams back is what
     * makes the new margin take effect.
     */
    private fun setImageMargin(isErrorSet:Boolean,imageView: ImageView){
        val param: ConstraintLayout.LayoutParams =
            imageView.layoutParams as ConstraintLayout.LayoutParams
        if(isErrorSet){
            param.setMarginEnd(200)
        }else{
            param.setMarginEnd(100)
        }
        imageView.layoutParams=param
    }
    /**
     * Checks run in a fixed order and the first failure shows its own snackbar. The order is:
     * empty new password, empty re-entry, exact case-sensitive mismatch, the literal "password@1"
     * in any case, then the flag kept by the create field's watcher.
     */
    private fun validateFields(): Boolean {
        if (TextUtils.isEmpty(binding.edtCreatePass.text)) {
            val snackbar: Snackbar = Snackbar.make(
                binding.llMain,
                getString(R.string.please_enter_password),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
            return false
        } else if (TextUtils.isEmpty(binding.edtReEnterPass.text)) {
            val snackbar: Snackbar = Snackbar.make(
                binding.llMain,
                getString(R.string.please_re_enter_password),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
            return false
        } else if (!binding.edtCreatePass.text.toString().equals(binding.edtReEnterPass.text.toString())) {
            val snackbar: Snackbar = Snackbar.make(
                binding.llMain,
                getString(R.string.new_and_confirm_pass_didnot_match),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
            return false
        } else if (binding.edtCreatePass.text.toString()
                .equals("password@1", ignoreCase = true)
        ) {
            val snackbar: Snackbar = Snackbar.make(
                binding.llMain,
                getString(R.string.enter_pass_as_per_policy),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
            return false
        } else if (!validUserPassword) {
            val snackbar: Snackbar = Snackbar.make(
                binding.llMain,
                getString(R.string.enter_pass_as_per_policy),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
            return false
        }
        return true
    }

    /**
     * The dialog cannot be cancelled, so after a successful reset the only way out is its login
     * link. That link logs an analytics event, opens LoginActivity and finishes this screen.
     */
    private fun displaySuccessDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_password_reset_success)
        dialog.setCancelable(false)
        var lblText: TextView = dialog.findViewById(R.id.txt_password_change)
        lblText.text = "Password changed successfully"
        var button: TextView = dialog.findViewById(R.id.txt_login)
        dialog.show()
        button.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("onboarding","click-text","onboarding_resetPassword_login",null)
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
            dialog.dismiss()
        }
    }
}
