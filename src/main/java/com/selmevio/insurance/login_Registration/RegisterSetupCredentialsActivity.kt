/*
 * Runs the last registration step: it loads the member's details, lets the user choose a username
 * and password, and registers the account. When the intent type is reg_mem or register_mob,
 * onCreate posts a user-info request, and its observer fills the member card and the username
 * suggestions. Text watchers keep validUserName and validUserPassword in step with the two fields,
 * and they enable or grey out the submit button. On submit, validateFields rechecks those flags
 * and the activity posts a RegisterSetupRequestModel. The register observer then saves the session
 * through PrefHelper, sends analytics profiles, and routes to the fingerprint, permissions,
 * persona or dashboard screen; a failed register opens a product-linking dialog for code 4 and
 * shows a snackbar otherwise.
 */
package com.selmevio.insurance.login_Registration

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.Community.CommunityGuidelines
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.Profile.TermsConditionProfile
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.RegisterFingerprintActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityRegisterSetupCredentialsBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RegisterSetupRequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.networking.Status.ERROR
import com.selmevio.insurance.networking.Status.LOADING
import com.selmevio.insurance.networking.Status.SUCCESS
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.PrefHelperPerm
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Activity that also receives taps on suggested usernames from DynamicUsernameRecyclerAdapter
 * through usernameClicked. Requests are posted to LiveData on three Koin-injected view models, and
 * their results are observed with this activity as lifecycle owner.
 */
class RegisterSetupCredentialsActivity : AppCompatActivity(), View.OnClickListener,
    DynamicUsernameRecyclerAdapter.OnUsernameClickListener {
    private lateinit var binding: ActivityRegisterSetupCredentialsBinding
    /**
     * Receives the user-info and register requests posted by this screen. Its userInfoData and
     * userRegisterData are observed in onCreate for the results.
     */
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Set true only when every check in the password watcher passes. It is reset by
     * showErrorOnPassword, and validateFields reads it when the submit button is tapped.
     */
    private var validUserPassword = false
    /**
     * Set true by the username watcher when the raw length is 6 to 39 and the name differs from
     * the password. It is reset by showErrorOnUserName.
     */
    private var validUserName = false
    /**
     * True while the password is shown as plain text; each tap on imgEyeCreatePass flips it.
     */
    private var isEyeVisible = false
    /**
     * The two lookaheads need at least one uppercase ASCII letter and one digit anywhere, and .+
     * rejects empty input. Abcdefg1 matches; abcdefg1 (no capital) and Abcdefgh (no digit) do not.
     */
    private val PASSWORD_CAPITAL_NUMBER_PATTERN: String = "^(?=.*[A-Z])(?=.*\\d).+$"
    private var fcmtoken: String? = ""
    private var device_id: String? = ""
    /**
     * Used only for the application tracker request started from the product-linking dialog.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Used only to fetch the persona category after a successful registration.
     */
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    /**
     * Copied from navigateToDashboardActivity's argument. The launch helpers run later from the
     * persona observer and read it to decide whether to add the isFromRegistration extra.
     */
    private var isFromRegistrationValue = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityRegisterSetupCredentialsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reports this screen to the app's analytics wrapper under a fixed screen name string.
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setCurrentScreenAnalytics(this,"RegisterSetuoCredentialsActivity",null)
        prefHelper = PrefHelper(this)
        fcmtoken = prefHelper.fcmToken
        device_id = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        //Clever Tap Screen View
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // The reported screen name is the activity's fully qualified class name, so renaming or
        // moving the class changes what analytics receives.
        val screenViewEvent =
            mapOf(Pair<String, Any>("Screen_name", javaClass.name))
        cleverTapDefaultInstance?.pushEvent("Screen viewed", screenViewEvent)

        //Set observer to get the user data
        loginRegistrationViewModel.userInfoData.observe(this, userInfoObserver)

        //Set observer to get the register response data
        loginRegistrationViewModel.userRegisterData.observe(this, setupCredentialsObserver)


        // Button text and spinner start in this idle state. setCredentialsData and showError
        // restore the same state after a request ends.
        binding.includeSubmit.btnPerformAction.visibility = View.VISIBLE
        binding.includeSubmit.progressBarLoading.visibility = View.GONE
        binding.includeSubmit.btnPerformAction.text =
            getString(R.string.create_account)
        // The submit button and the eye icon both route to onClick, which branches on the view id.
        binding.includeSubmit.btnPerformAction.setOnClickListener(this)
        binding.imgEyeCreatePass.setOnClickListener(this)

        //Click Listener for Back Button
        binding.imgBack.setOnClickListener {
            finish()
        }

        //Check whether intent is from register memberID screen or register mobile number
        if (intent.getStringExtra("type")
                .equals("reg_mem") || intent.getStringExtra("type").equals("register_mob")
        ) {
            // Reached only for the reg_mem and register_mob types. String?.equals on a missing
            // extra returns false, so an absent or other type skips loading the member card. The
            // memberid, userMobileToken and otp extras must be present, because !! throws on null.
            if (Utilities.isOnline(this)) {
                // Hides every entry field until the user-info response arrives. setUserInfoData
                // shows them again only for a code 1 response.
                toggleViews(false)

                //trigger api to get user info
                Log.e("VALUE", intent.getStringExtra("memberid")!!)
                // userInfoData is already observed above, so the LOADING, SUCCESS and ERROR states
                // this request produces reach userInfoObserver.
                loginRegistrationViewModel.userInfoRequest.postValue(
                    UserInfoRequestModel(
                        intent.getStringExtra("memberid")!!,
                        intent.getStringExtra("userMobileToken")!!,
                        intent.getStringExtra("otp")!!
                    )
                )
            } else {
                // When offline, no request is sent and toggleViews is not called, so the fields
                // keep their layout visibility. The snackbar's OK action only dismisses it.
                val snackbar =
                    Snackbar.make(binding.llMain, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
        }

        //Set Spannable String for community guidelines and terms condition
        val sp = SpannableStringBuilder()
        // The builder holds plain text plus two ClickableSpans. Each span covers exactly the
        // phrase just appended: its start is the builder length minus that phrase's length.
        sp.append("community guidelines")
        // Opens the community guidelines screen with fromGuidelineActivity set. A negative request
        // code makes startActivityForResult behave like startActivity, so no result comes back
        // here.
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val loginIntent = Intent(
                    this@RegisterSetupCredentialsActivity,
                    CommunityGuidelines::class.java
                )
                loginIntent.putExtra("fromGuidelineActivity", true)
                startActivityForResult(loginIntent, -1, null)
            }

            // Draws the phrase in colorPrimary and removes the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@RegisterSetupCredentialsActivity,
                    R.color.colorPrimary
                )
                ds.isUnderlineText = false
            }
        }

        // 20 is the length of "community guidelines". With an empty builder this gives the range 0
        // to 20.
        val startIdx1 = sp.length - 20
        val endIdx1 = sp.length
        sp.setSpan(clickableSpan1, startIdx1, endIdx1, 0)
        // The joining word gets no span, so tapping it does nothing.
        sp.append(" and ")

        sp.append("terms condition")
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val loginIntent =
                    Intent(
                        this@RegisterSetupCredentialsActivity,
                        TermsConditionProfile::class.java
                    )
                // Opens the terms screen, again with a negative request code, so no result
                // returns.
                startActivityForResult(loginIntent, -1, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@RegisterSetupCredentialsActivity,
                    R.color.colorPrimary
                )
                ds.isUnderlineText = false
            }
        }


        // 15 is the length of "terms condition". After the 20-character phrase and the 5-character
        // joiner, the builder is 40 long, so the span covers 25 to 40.
        val startIdx2 = sp.length - 15
        val endIdx2 = sp.length
        sp.setSpan(clickableSpan2, startIdx2, endIdx2, 0)
        // Without LinkMovementMethod, taps would not reach the spans' onClick and the phrases
        // would only be drawn in color.
        binding.txtTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.txtTermsConditions.setText(sp, TextView.BufferType.SPANNABLE)


        //Click listener for retry button to get UserInfo
        binding.btnRetry.setOnClickListener {
            // Retry repeats the same user-info request built from the intent extras. Unlike
            // onCreate it does not check the intent type, and the !! extras still throw when
            // missing.
            if (Utilities.isOnline(this)) {
                toggleViews(false)
                loginRegistrationViewModel.userInfoRequest.postValue(
                    UserInfoRequestModel(
                        intent.getStringExtra("memberid")!!,
                        intent.getStringExtra("userMobileToken")!!,
                        intent.getStringExtra("otp")!!
                    )
                )
            } else {
                val snackbar =
                    Snackbar.make(binding.llMain, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }

        }

        //Text Watcher for Username
        binding.edtCreateUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Decides validUserName and the field's error icon. Length is measured on the raw
            // text, whitespace included, while afterTextChanged measures it with whitespace
            // removed, so the two can differ for names containing spaces.
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.isNullOrEmpty()) {
                    showErrorOnUserName()
                } else {

                    val username =
                        s.toString()

                    // Accepts 6 to 39 characters. abcde (5) and any 40-character name both get the
                    // error icon.
                    if (username.length < 6) {
                        showErrorOnUserName()
                    } else if (username.length >= 40) {
                        showErrorOnUserName()
                    } else if (binding.edtCreatePass.text != null && !"".equals(
                            binding.edtCreatePass.text.toString()
                                .replace(Regex("\\s"), ""), ignoreCase = true
                        ) && binding.edtCreatePass.text.toString()
                            .replace(Regex("\\s"), "") != null && username.equals(
                            binding.edtCreatePass.text.toString()
                                .replace(Regex("\\s"), ""), ignoreCase = true
                        )
                    ) {
                        //If Username is equal to password
                        showErrorOnPassword()
                    } else {
                        // Reached when the length is in range and the name differs from the
                        // whitespace-stripped password, ignoring case. If the two match, the
                        // branch above calls showErrorOnPassword, and validUserName keeps whatever
                        // value it had before.
                        binding.usernameLengthSuccessImg.setImageResource(R.drawable.ic_validate_check)
                        binding.edtCreateUsername.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        // Marking the name valid does not enable the submit button. Only the
                        // password watcher does that, and validateFields checks this flag on
                        // submit.
                        validUserName = true

                    }
                }
            }

            // Drives only the length hint. An empty name (after removing whitespace) hides the
            // hint row and its icon; otherwise the hint shows a tick for 6 to 39 characters and a
            // bullet outside that range.
            override fun afterTextChanged(s: Editable) {

                val name =
                    s.toString().replace(Regex("\\s"), "")

                // This is the same view the binding exposes as usernameLengthSuccessImg, which
                // onTextChanged also sets. afterTextChanged runs after onTextChanged, so the icon
                // chosen here is the one left showing.
                val iv = findViewById<ImageView>(R.id.username_length_success_img)
                iv.visibility = View.VISIBLE
                if (name.isEmpty()) {
                    iv.visibility = View.GONE
                    binding.llUsernameLength.visibility = View.GONE
                    binding.usernameCharsText.visibility = View.GONE
                } else {
                    binding.llUsernameLength.visibility = View.VISIBLE
                    binding.usernameCharsText.visibility = View.VISIBLE
                    if (name.length >= 6 && name.length < 40
                    ) {
                        iv.setImageResource(R.drawable.ic_validate_check)
                    } else {
                        iv.setImageResource(R.drawable.ic_bullet)
                    }
                }
            }
        })


        //Text Watcher for Password
        binding.edtCreatePass.addTextChangedListener(object : TextWatcher {
            // Decides validUserPassword and whether the submit button is enabled. The checks run
            // on the text with all whitespace removed, in this order: length, the word password,
            // equality with the username, then the capital-and-digit pattern. The first failure
            // stops the chain.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // An empty field hides the rule checklist as well as marking the password invalid.
                if (s != null && s.isEmpty()) {
                    showErrorOnPassword()
                    binding.includeValidation.llPasswordValidation.visibility = View.GONE
                } else {
                    binding.includeValidation.llPasswordValidation.visibility = View.VISIBLE
                    val password = s.toString().replace(Regex("\\s"), "")

                    // Accepts 8 to 32 characters after whitespace removal. Abcdefg1 (8) passes
                    // this step; Abc1 does not.
                    if (password.length < 8) {
                        showErrorOnPassword()
                    } else if (password.length > 32) {
                        showErrorOnPassword()
                    } else if (password.lowercase(Locale.ENGLISH).contains("password")) {
                        // Lowercasing with Locale.ENGLISH makes this check ignore case, so
                        // MyPassword1 is rejected. The next check compares the stripped password
                        // with the username exactly as typed.
                        showErrorOnPassword()
                    } else if (password.equals(binding.edtCreateUsername.text.toString(), ignoreCase = true)) {
                        //If password is equal to Username
                        showErrorOnPassword()
                    } else if (!password.matches(PASSWORD_CAPITAL_NUMBER_PATTERN.toRegex())) {
                        // Fails when the password has no uppercase letter or no digit, for example
                        // abcdefg1.
                        showErrorOnPassword()
                    }
                    else {
                        // Every check passed: the error icon is cleared, the password is marked
                        // valid and the submit button turns orange and enabled. Username validity
                        // is not part of this step, so the button can be enabled while the name is
                        // still invalid; validateFields catches that on tap.
                        binding.edtCreatePass.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        validUserPassword = true
                        binding.includeSubmit.btnPerformAction.setBackgroundResource(R.drawable.button_bg_orange)
                        binding.includeSubmit.btnPerformAction.isEnabled = true
                        // Shows the eye icon again, since toggleViews(false) may have hidden it.
                        binding.imgEyeCreatePass.visibility = View.VISIBLE
                        // Restores the smaller end margin now that the field's error drawable is
                        // cleared.
                        setImageMargin(false)
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Updates only the four checklist icons, each on its own. None of them touches
            // validUserPassword. They use the same whitespace-stripped text as onTextChanged.
            override fun afterTextChanged(s: Editable?) {


                val pass = s.toString().replace(Regex("\\s"), "")

                // The length tick is shown for 8 to 32 characters after whitespace removal.
                if (pass.length >= 8 && pass.length <= 32) {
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

                // Shows a bullet when the word password appears in any case, e.g. xPASSWORDx. It
                // shows a tick otherwise, including for an empty field.
                if (pass.lowercase(Locale.ENGLISH).contains("password")) {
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

                // Any one of the optional special characters is enough
                if (pass.lowercase(Locale.ENGLISH).any { it in "_.-@!#$" }) {
                    // This item is informational only. onTextChanged never checks these
                    // characters, so a password without any of them can still be valid.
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

                // Uses the same pattern as the validity check, so this tick agrees with whether
                // that step passes.
                if (!pass.matches(PASSWORD_CAPITAL_NUMBER_PATTERN.toRegex())) {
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
    }

    //Set Observer to get userinfodata response from register api
    private val userInfoObserver = Observer<Resource<UserInfoResponseModel>> {
        // SUCCESS hands the body to setUserInfoData. ERROR goes through showError's memberId case,
        // which shows the retry view with a generic failure text.
        when (it.status) {

            SUCCESS -> {
                setUserInfoData(it.data)
            }

            ERROR -> {
                showError(it.message!!, "memberId")
            }

            // While loading, the spinner view replaces the retry view and the terms checkbox block
            // is hidden.
            LOADING -> {
                binding.vwLoader.visibility = View.VISIBLE
                binding.vwRetry.visibility = View.GONE
                binding.llCheckboxConditions.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the member card and fields only for a non-null response with code 1. Any other code,
     * or null data, keeps the fields hidden and shows the retry view with the server's msg, or a
     * fixed fallback text when msg is empty or null.
     */
    private fun setUserInfoData(data: UserInfoResponseModel?) {

        binding.vwLoader.visibility = View.GONE
        binding.vwRetry.visibility = View.GONE
        if (data != null && data.code == 1) {

            toggleViews(true)
            binding.llCheckboxConditions.visibility = View.VISIBLE
            // Product names are joined with a bare comma: a list of A and B shows as A,B.
            binding.lblProductName.text = data.data.product.joinToString(separator = ",")
            binding.lblName.text = data.data.userDetails.fullName
            binding.lblMemberID.text = data.data.userDetails.memberId

            // TextUtils.isEmpty covers both null and empty, so a missing email or phone is shown
            // as a dash.
            if (!TextUtils.isEmpty(data.data.userDetails.email)) {
                binding.lblEmailIdValue.text = data.data.userDetails.email
            } else {
                binding.lblEmailIdValue.text = "-"
            }


            if (!TextUtils.isEmpty(data.data.userDetails.mobilePhone)) {
                binding.lblPhoneNoValue.text = data.data.userDetails.mobilePhone
            } else {
                binding.lblPhoneNoValue.text = "-"
            }

            // Suggestions appear only when the list is non-null; otherwise the card keeps its
            // layout visibility. Tapping a suggestion calls usernameClicked.
            if (data.data.dynamicUserName != null) {
                binding.cardDynamicUsername.visibility = View.VISIBLE
                // Suggestions are laid out in three columns, scrolling vertically.
                binding.recyclerUsername.layoutManager =
                    GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
                binding.recyclerUsername.adapter =
                    DynamicUsernameRecyclerAdapter(
                        data.data.dynamicUserName,
                        this,
                        this@RegisterSetupCredentialsActivity
                    )
            }
        } else {
            toggleViews(false)
            binding.vwRetry.visibility = View.VISIBLE
            if(!TextUtils.isEmpty(data?.msg)) {
                binding.lblErrorDesc.text = data?.msg
            }
            else
            {
                binding.lblErrorDesc.text = "No Data to show !"
            }
        }
    }

    //Set Observer to get the application tracker response
    private val trackerObserver = Observer<Resource<ForgotUsernameOTPModel?>> {
        // The progress dialog shown on LOADING is closed by setTrackerData on success or by
        // showError's application_tracker case on error.
        when (it.status) {
            SUCCESS -> {
                setTrackerData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "application_tracker")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading.....")
            }

        }
    }

    //Set Observer to get the response from register user api
    private val setupCredentialsObserver = Observer<Resource<LoginResponseModel>> {

        // LOADING clears the button text so only the spinner shows. setCredentialsData and
        // showError put the text back.
        when (it.status) {

            SUCCESS -> {
                setCredentialsData(it.data)
            }

            ERROR -> {
                showError(it.message!!, "username")
            }

            LOADING -> {
                binding.includeSubmit.progressBarLoading.visibility = View.VISIBLE
                binding.includeSubmit.btnPerformAction.text = ""
            }
        }
    }

    /**
     * Closes the progress dialog first. It opens the returned data as the url in WebViewActivity
     * only for code 1, with a negative request code so nothing returns here; any other code or a
     * null body ends after the dismiss.
     */
    private fun setTrackerData(data: ForgotUsernameOTPModel?) {

        DialogUtility.dismissProgressDialog()
        if (data?.code == 1) {
            val intent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", data.data)
                putExtra("title", "Product Linking")
                putExtra("onboardingStarted", true)
            }
            startActivityForResult(intent, -1,null)
        }
    }

    /**
     * Shown when registration fails with code 4. Because setCancelable is false, back presses and
     * outside taps do not close it; only the close icon or an online tap on the know-more link
     * does.
     */
    private fun showProductLinkingDialog() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_product_linking, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val dialog = builder.create()

        val txtKnowMore: TextView = dialogView.findViewById(R.id.txtKnowMore)
        val imgClose: ImageView = dialogView.findViewById(R.id.imgClose)

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        txtKnowMore.setOnClickListener {
            // Registers the tracker observer on every tap. LiveData treats a repeat registration
            // of the same observer with the same owner as already present, so each update is still
            // delivered once.
            dashboardViewModel.applicationTrackerData.observe(this, trackerObserver)
            // When offline, the dialog stays open and only a toast is shown, so the user can tap
            // again.
            if (Utilities.isOnline(this)) {
                dialog.dismiss()
                dashboardViewModel.trackerFunctionality.postValue("product-linking")
                dashboardViewModel.applicationTracker.postValue(null)
            } else {
                Utilities.showToastMessage(
                    getString(R.string.no_internet_desc),
                    this
                )
            }
        }

        // A dialog shown for a finishing activity can fail with a window token error, so showing
        // is skipped then.
        if (!isFinishing) {
            if (dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Success requires code 1 and non-null data. The order matters: prefs are saved first, the
     * analytics profiles then read some values back from them, and routing comes last, ending in
     * another screen being started and this one finished.
     */
    private fun setCredentialsData(data: LoginResponseModel?) {
        binding.includeSubmit.progressBarLoading.visibility = View.GONE
        binding.includeSubmit.btnPerformAction.text =
            getString(R.string.create_account)
        if (data?.code == 1 && data.data != null) {
            // The reg_mem and register_mob branches send the same Sign-up event to CleverTap and
            // TordaZa and differ only in the Register Option value. Any other type sends no
            // sign-up event.
            if (intent.getStringExtra("type").equals("reg_mem")) {

                //CleverTap Sign up success event
                val eventsignupsuccess = mapOf(
                    Pair<String, Any>("Register Option", "member id"),
                    Pair<String, Any>("Status", "Sign-up success"),
                )
                cleverTapDefaultInstance?.pushEvent("Sign-up", eventsignupsuccess)

                //UserExperiore Sign up success event
                try {
                    // TordaZa failures are caught and printed so they cannot stop the registration
                    // flow; the same pattern repeats for every TordaZa call below.
                    val hashmap = HashMap<String, Any>().apply {
                        put("Register Option", "member id")
                        put("Status", "Sign-up success")
                    }
                    TordaZa.logEvent("Sign-up", hashmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (intent.getStringExtra("type").equals("register_mob")) {
                //CleverTap Sign up success event
                val eventsignupsuccess = mapOf(
                    Pair<String, Any>("Register Option", "mobile no"),
                    Pair<String, Any>("Status", "Sign-up success"),
                )
                cleverTapDefaultInstance?.pushEvent("Sign-up", eventsignupsuccess)

                //UserExperiore Sign up success event
                try {
                    val hashmap = HashMap<String, Any>().apply {
                        put("Register Option", "mobile no")
                        put("Status", "Sign-up success")
                    }
                    TordaZa.logEvent("Sign-up", hashmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //Setting first time prefs
            prefHelper.setFirstTimePrefs(data, true)

            // This runs after setFirstTimePrefs above, so the prefHelper values it reads are
            // those saved from this response.
            setCleverTapUserProfile(data)
            // Sends a login event to the Facebook AppEventsLogger with user_type and memberid.
            setMetaUserProfileInfo(data)

            try {
                // Only a non-null mappedFeatures overwrites the stored value. A null leaves
                // whatever PrefHelper already holds, and the HR check below reads that stored
                // value.
                if (data.data.mappedFeatures != null) {
                    prefHelper.mappedFeatures = data.data.mappedFeatures
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Tags later analytics with the member id as a custom dimension.
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setCustomDimension(data.data.memberId)

            // When biometrics are supported but not yet enabled, the flow goes to the fingerprint
            // screen and returns here. The credentials flag, the TordaZa identifier and the
            // persona or permissions routing below are then skipped. The prefs, mapped features
            // and analytics dimension set above have already been written.
            if (Validations.isSdkVersionSupportedForBiometric()) {
                // The SDK-version check is the outer one. On a version it rejects, neither the
                // hardware nor the enabled flag is consulted and routing continues below.
                if (Validations.isHardwareSupportedForBiometric(this@RegisterSetupCredentialsActivity)
                    && !Utilities.getBiometricEnabled(this@RegisterSetupCredentialsActivity)
                ) {

                    val fingerprintIntent = Intent(
                        this@RegisterSetupCredentialsActivity,
                        RegisterFingerprintActivity::class.java
                    )
                    startActivityForResult(fingerprintIntent, -1, null)
                    finish()
                    return
                }
            }

            // Runs only when stored creds exist in PrefHelperPerm; each access creates a new
            // PrefHelperPerm from the application context.
            if (!TextUtils.isEmpty(PrefHelperPerm(applicationContext).creds)) {
                PrefHelperPerm(applicationContext).showBiometricOption = false
            }

            // The TordaZa identifier is set only when a membership id is stored after
            // setFirstTimePrefs.
            if (!TextUtils.isEmpty(prefHelper.membershipId)) {
                    //User experiore Event
                    try {
                        // Failure here only prints the stack trace and logs a fixed message;
                        // registration continues.
                        TordaZa.setUserIdentifier(data.data.memberId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Utilities.showLog(
                            "TordaZaSetUser",
                            "member id"
                        )
                    }

            }


            if(prefHelper.mappedFeatures!=null)
            {
                if(!prefHelper.mappedFeatures.hr.isISACTIVE) { //HR inactive
                    navigateToDashboardActivity(true)
                    return
                }
            }
            navigateToDashboardActivity(true)
        } else {
            // Mirrors the success analytics with the status Sign-up failure, again keyed on the
            // intent type. It also runs for a null response.
            if (intent.getStringExtra("type").equals("reg_mem")) {

                //CleverTap Sign up Failure event
                val eventsignupfailure = mapOf(
                    Pair<String, Any>("Register Option", "member id"),
                    Pair<String, Any>("Status", "Sign-up failure"),
                )
                cleverTapDefaultInstance?.pushEvent("Sign-up", eventsignupfailure)

                //TordaZa Sign up Failure event
                try {
                    val hashmap = HashMap<String, Any>().apply {
                        put("Register Option", "member id")
                        put("Status", "Sign-up failure")
                    }
                    TordaZa.logEvent("Sign-up", hashmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (intent.getStringExtra("type").equals("register_mob")) {
                //CleverTap Sign up Failure event
                val eventsignupfailure = mapOf(
                    Pair<String, Any>("Register Option", "mobile no"),
                    Pair<String, Any>("Status", "Sign-up failure"),
                )
                cleverTapDefaultInstance?.pushEvent("Sign-up", eventsignupfailure)

                //TordaZa Sign up Failure event
                try {
                    val hashmap = HashMap<String, Any>().apply {
                        put("Register Option", "mobile no")
                        put("Status", "Sign-up failure")
                    }
                    TordaZa.logEvent("Sign-up", hashmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Code 4 opens the product-linking dialog instead of a snackbar. Other failures,
            // including a null response, show the server msg when present, or the generic login
            // failure text otherwise.
            if (data?.code == 4) {
                showProductLinkingDialog()
            } else {
                if (data?.msg != null) {
                    val snackbar =
                        Snackbar.make(binding.llMain, data.msg!!, Snackbar.LENGTH_LONG)
                    snackbar.action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { snackbar.dismiss() }
                    snackbar.show()
                } else {
                    val snackbar =
                        Snackbar.make(
                            binding.llMain,
                            getString(R.string.error_login_api_fail),
                            Snackbar.LENGTH_LONG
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

    //Handle visibility of views
    private fun toggleViews(showFields: Boolean) {
        // true shows the credential fields and the submit block. false hides them and also the
        // password checklist layout; true does not bring that layout back, because the password
        // watcher controls its inner rows.
        if (showFields) {
            binding.lblProductName.visibility = View.VISIBLE
            binding.cardMemberDetails.visibility = View.VISIBLE
            binding.lblSetCredentials.visibility = View.VISIBLE
            binding.lblCreateUsername.visibility = View.VISIBLE
            binding.edtCreateUsername.visibility = View.VISIBLE
            binding.lblCreatePass.visibility = View.VISIBLE
            binding.edtCreatePass.visibility = View.VISIBLE
            binding.imgEyeCreatePass.visibility = View.VISIBLE
            binding.includeSubmit.layoutSubmit.visibility = View.VISIBLE
            binding.includeSubmit.layoutSubmit.visibility = View.VISIBLE
        } else {
            binding.lblProductName.visibility = View.GONE
            binding.cardMemberDetails.visibility = View.GONE
            binding.lblSetCredentials.visibility = View.GONE
            binding.lblCreateUsername.visibility = View.GONE
            binding.edtCreateUsername.visibility = View.GONE
            binding.lblCreatePass.visibility = View.GONE
            binding.edtCreatePass.visibility = View.GONE
            binding.imgEyeCreatePass.visibility = View.GONE
            binding.includeValidation.layoutPasswordValidations.visibility = View.GONE
            binding.includeSubmit.layoutSubmit.visibility = View.GONE
        }

    }

    /**
     * Cleanup runs for every type: it hides the loader and the submit spinner and restores the
     * button text. The type then picks the retry view, a snackbar, or only closing the progress
     * dialog; an unknown type gets just the cleanup.
     */
    private fun showError(message: String, type: String) {

        binding.vwLoader.visibility = View.GONE
        binding.includeSubmit.progressBarLoading.visibility = View.GONE
        binding.includeSubmit.btnPerformAction.text = getString(R.string.create_account)
        when (type) {
            "memberId" -> {
                binding.vwRetry.visibility = View.VISIBLE
                binding.lblErrorDesc.text = getString(R.string.error_login_api_fail)
            }
            "username" -> {
                val snackbar =
                    Snackbar.make(binding.llMain, getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
            "application_tracker" -> {
                DialogUtility.dismissProgressDialog()
            }
        }
    }


    /**
     * Marks the password invalid, greys and disables the submit button, and shows the error icon
     * at the field's end. The username watcher also calls it when the two values match.
     */
    private fun showErrorOnPassword() {
        validUserPassword = false
        binding.includeSubmit.btnPerformAction.setBackgroundResource(R.drawable.button_bg_coolgrey)
        binding.includeSubmit.btnPerformAction.isEnabled = false
        binding.edtCreatePass.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_error,
            0
        )
        setImageMargin(true)
    }

    /**
     * Only marks the username invalid and shows its error icon. The submit button is left as it
     * is.
     */
    private fun showErrorOnUserName() {
        validUserName = false
        binding.edtCreateUsername.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_error,
            0
        )
    }

    /**
     * Moves the eye icon away from the field's end while an error drawable occupies it, and back
     * when cleared. The margins are in pixels: 200 with an error showing, 100 without.
     */
    private fun setImageMargin(isErrorSet:Boolean)
    {
        // The cast assumes the eye icon's parent is a ConstraintLayout and throws otherwise.
        val params = binding.imgEyeCreatePass.layoutParams as ConstraintLayout.LayoutParams
        if(isErrorSet)
        {
            params.marginEnd = 200
        }
        else
        {
            params.marginEnd = 100
        }

        // Reassigning the params triggers a new layout pass, so the changed margin takes effect.
        binding.imgEyeCreatePass.layoutParams = params

    }

    /**
     * Runs its checks in a fixed order and stops at the first failure with a toast: username flag,
     * password flag, digits-only username, then the terms checkbox. For example, 123456 passes the
     * length rule but fails here as digits only.
     */
    fun validateFields(): Boolean {

        if(!validUserName) {
            Toast.makeText(this, "Username Policy Does Not Match!", Toast.LENGTH_SHORT).show()
            return false
        }
        else if(!validUserPassword) {
            Toast.makeText(this, "Password Policy Does Not Match!", Toast.LENGTH_SHORT).show()
            // Keeps the eye icon clear of the error drawable the password watcher shows.
            setImageMargin(true)
            return false
        }else if (TextUtils.isDigitsOnly(binding.edtCreateUsername.text.toString())) {
            Toast.makeText(this, "Username cannot be only numbers!", Toast.LENGTH_SHORT).show()
            return false
        } else if (!binding.checkbox.isChecked) {
            Utilities.showToastMessage(
                "Please check Terms And Conditions",
                this
            )
            return false
        } else {
            return true
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            // The analytics for this tap are sent before the online and validation checks, so they
            // are logged even when nothing is submitted. The type extra is required here, and !!
            // throws if it is missing.
            R.id.btnPerformAction -> {
                val type = intent.getStringExtra("type")!!
                if (type == "reg_mem") {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("registration",
                            "member id account set up screen",
                            "create my account", null)
                    //Clevertap Event for register memberID Screen
                    val registersetup = mapOf(
                        Pair<String, Any>("Name", "submit button memberid"),
                        Pair<String, Any>("category", "Register Setup"),
                    )
                    cleverTapDefaultInstance?.pushEvent("Register Setup", registersetup)

                    //TordaZa Event for register memberID Screen
                    try {
                        val hashmap = HashMap<String, Any>().apply {
                            put("Name", "submit button memberid")
                            put("category", "Register Setup")
                        }
                        TordaZa.logEvent("Register Setup", hashmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (type == "register_mob") {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                        .setFirebaseLogEvent("registration",
                            "mobile no account set up screen",
                            "create my account", null)
                    //Clevertap Event for register mobile screen
                    val registerSetup = mapOf(
                        Pair<String, Any>("Name", "submit button mobile no."),
                        Pair<String, Any>("category", "Register Setup")
                    )
                    cleverTapDefaultInstance?.pushEvent("Register Setup", registerSetup)


                    //TordaZa Event for register mobile screen
                    try {
                        val hashmap = HashMap<String, Any>().apply {
                            put("Name", "submit button mobile no")
                            put("category", "Register Setup")
                        }
                        TordaZa.logEvent("Register Setup", hashmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                if (Utilities.isOnline(this)) {

                    // The request is built only after validateFields passes.
                    if (validateFields()) {
                        val requestModel = RegisterSetupRequestModel()
                        // The username is sent as typed, whitespace included.
                        requestModel.setUserName(binding.edtCreateUsername.text.toString())
                        // The password is sent as typed, not the whitespace-stripped text the
                        // watcher validated. It is UTF-8 encoded, then Base64 encoded with the
                        // DEFAULT flags, which wrap long output and end it with a newline.
                        val messageBytes = binding.edtCreatePass.text.toString()
                            .toByteArray(StandardCharsets.UTF_8)
                        requestModel.setPassword(Base64.encodeToString(messageBytes, Base64.DEFAULT))
                        requestModel.setDeviceType(SendDeviceBasedParams(this).deviceType)
                        requestModel.setVersion(SendDeviceBasedParams(this).appVersionName)
                        requestModel.setFcmtoken(prefHelper.fcmToken)
                        requestModel.setMemberID(intent.getStringExtra("memberid"))

                        requestModel.setDeviceid(
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID));
                        requestModel.setKeepMeLoggedIn(false)
                        // The result arrives in setupCredentialsObserver, registered in onCreate.
                        loginRegistrationViewModel.userRegisterRequestMode.postValue(requestModel)
                    }


                } else {
                    val snackbar =
                        Snackbar.make(
                            binding.llMain,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.action(
                        getString(R.string.ok),
                        R.color.orangeIndicator
                    ) { snackbar.dismiss() }
                    snackbar.show()
                }
            }

            // While the text is visible the icon shows the hide image; while the text is masked it
            // shows the show image.
            R.id.imgEyeCreatePass -> {
                if (!isEyeVisible) {
                    binding.imgEyeCreatePass.setImageResource(R.drawable.ic_eye_password_hide)
                    binding.edtCreatePass.transformationMethod = HideReturnsTransformationMethod()
                    // Changing the transformation method can move the cursor, so it is placed back
                    // at the end.
                    binding.edtCreatePass.setSelection(binding.edtCreatePass.text.length)
                    isEyeVisible = true
                } else {
                    binding.imgEyeCreatePass.setImageResource(R.drawable.ic_eye_password_show)
                    binding.edtCreatePass.transformationMethod =
                        PasswordTransformationMethod()
                    binding.edtCreatePass.setSelection(binding.edtCreatePass.text.length)
                    isEyeVisible = false
                }
            }
        }
    }

    private fun showURLDialog(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(R.layout.gotologin_dialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val error_text = dialog.findViewById(R.id.error_text) as TextView
        error_text.text = msg
        error_text.movementMethod = LinkMovementMethod.getInstance()
        val txt_login = dialog.findViewById(R.id.txt_login) as TextView
        txt_login.visibility = View.GONE
        val text_close = dialog.findViewById(R.id.text_close) as TextView
        val content = SpannableStringBuilder("Close")
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        text_close.text = content
        text_close.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_close", null)
            dialog.dismiss()
        }
        error_text.setOnClickListener {
            var href = ""
            if (msg.indexOf("http") > -1) {
                href = msg.substring(msg.indexOf("http"))
                // The link may be the last word of the message
                val spaceIdx = href.indexOf(" ")
                if (spaceIdx > -1) {
                    href = href.substring(0, spaceIdx)
                }
                if (!href.startsWith("http://") && !href.startsWith("https://")) {
                    href = "http://$href"
                }
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(href)
                startActivity(i)
            }
        }
        dialog.show()
    }

    /**
     * Called by the suggestion adapter. Setting the text fires the username watchers, which
     * validate the chosen name exactly like typed input.
     */
    override fun usernameClicked(username: String?) {
        binding.edtCreateUsername.setText(username)
    }

    /**
     * Builds the CleverTap profile for onUserLogin from the response and from prefs written by
     * setFirstTimePrefs. Any exception is caught and printed, including a null CleverTap instance
     * hitting the !!; in that case no profile is sent.
     */
    private fun setCleverTapUserProfile(loginResponseModel: LoginResponseModel) {
        try {
            val profileUpdate = HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.name

            // Email comes from prefs, not from the response, and is added only when non-empty.
            if (!TextUtils.isEmpty(prefHelper.email)) {
                profileUpdate["Email"] = prefHelper.email
            }

            if (loginResponseModel.data.gender != null) {
                profileUpdate["Gender"] = loginResponseModel.data.gender
            }

            if (loginResponseModel.data.profilePicture != null) {
                profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            }

            if (loginResponseModel.data.coreId != null) {
                profileUpdate["CoreId"] = loginResponseModel.data.coreId
            }

            if (loginResponseModel.data.wellnessId != null) {
                profileUpdate["WellnessID"] = loginResponseModel.data.wellnessId
            }

            profileUpdate["PolicyStartDate"] = Utilities.getFormatedPolicyDateFormat(
                loginResponseModel.data.policyStartDate
            )
            profileUpdate["PolicyEndDate"] = Utilities.getFormatedPolicyDateFormat(
                loginResponseModel.data.policyEndDate
            )
            profileUpdate["ProductName"] = loginResponseModel.data.productName
            profileUpdate["PolicyType"] = loginResponseModel.data.isPolicyType

            // User_Identifier, matched ignoring case: either freemium product name or an empty
            // name gives Freemium. Otherwise a corporate user gets Corporate. A retail user gets
            // EW when ewPolicy is Y, NonEW for any other non-empty value, and no key at all when
            // ewPolicy is empty.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", true) ||
                prefHelper.productName.equals("freemiumwithwellnessid", true) ||
                prefHelper.productName.equals("", true)
            ) {
                //Freemium user
                profileUpdate["User_Identifier"] = "Freemium"
            } else {
                if (prefHelper.corporateUser) {
                    //Corporate User
                    profileUpdate["User_Identifier"] = "Corporate"
                } else {
                    //Retail User
                    if (!TextUtils.isEmpty(prefHelper.ewPolicy)) {
                        if (prefHelper.ewPolicy == "Y") {
                            //EW Policy
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            //Non EW Policy
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }

            //Persona Selection
            if(!TextUtils.isEmpty(prefHelper.persona))
            {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }

            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the CleverTap profile, this reads productName from the response. Either freemium name
     * or an empty string gives freemium; anything else, null included, stays retail.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: LoginResponseModel) {
        val params = Bundle()
        val memberId = loginResponseModel.data.memberId
        var userType = "retail"
        val productName = loginResponseModel.data.productName

        if (productName.equals("freemiumwithwellnessid", true) ||
            productName.equals("freemiumwithoutwellnessid", true) ||
            productName.equals("", true)
        ) {
            // Freemium user
            userType = "freemium"
        }

        params.putString("user_type", userType)
        params.putString("memberid", memberId)
        AppEventsLogger.newLogger(this).logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : $params")
    }

    /**
     * Routes the user after registration. Without the required permissions it goes straight to
     * PermissionsActivity; otherwise it starts a persona-category request whose observer chooses
     * the persona screen or the dashboard.
     */
    private fun navigateToDashboardActivity(isFromRegistration: Boolean) {
        isFromRegistrationValue = isFromRegistration
        //check if required permissions are granted or not, if not navigate to Permission Activity
        if(Utilities.requiredPermissionsGranted(this)) {
            //check persona status and navigate to persona activity
            homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
            // The observer is registered before the null trigger is posted, so the response is
            // handled by personaCategoryObserver.
            homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        when (it.status) {
            SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only a code-1 response with data decides between the persona screen and the
                // dashboard. Anything else, and ERROR, falls back to the dashboard.
                if (it.data?.data != null && it.data.code == 1) {
                    if (TextUtils.isEmpty(it.data.personaSelected)) {
                        //launch persona activity
                        launchPersonaActivity()
                    } else {
                        // When several personas are stored, only the first is kept: x,y becomes x.
                        // A single value is kept whole.
                        var perDefault = if (it.data.personaSelected?.split(',')!!.size > 1)
                            it.data.personaSelected?.split(',')!![0]
                        else
                            it.data.personaSelected
                        prefHelper.persona = perDefault
                        launchDashboardActivity()
                    }
                } else {
                    launchDashboardActivity()
                }
            }

            ERROR -> {
                DialogUtility.dismissProgressDialog()
                launchDashboardActivity()
            }

            LOADING -> {
                // This progress dialog is closed on both SUCCESS and ERROR before the next screen
                // launches.
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the target in a cleared task, so this screen and the ones
     * before it leave the back stack. isFromRegistration is added only when
     * navigateToDashboardActivity set it, and the negative request code makes this act like
     * startActivity.
     */
    private fun launchPersonaActivity() {
        Intent(this, PersonaActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (isFromRegistrationValue) {
                putExtra("isFromRegistration", true)
            }
            startActivityForResult(this, -1,null)
            finish()
        }
    }

    /**
     * Same flags, extra and finish as launchPersonaActivity; reached when the required permissions
     * are not all granted.
     */
    private fun launchPermissionsActivity() {
        Intent(this, PermissionsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (isFromRegistrationValue) {
                putExtra("isFromRegistration", true)
            }
            startActivityForResult(this, -1,null)
            finish()
        }
    }

    /**
     * Same flags, extra and finish as the other launch helpers. It is the fallback for every
     * persona response that does not lead to the persona screen.
     */
    private fun launchDashboardActivity() {
        Intent(this, DashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (isFromRegistrationValue) {
                this.putExtra("isFromRegistration", true)
            }
            startActivityForResult(this, -1,null)
            finish()
        }
    }
}
