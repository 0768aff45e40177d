package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.R.ViewIds
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityLoginRegisterBinding
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import java.util.HashMap
import java.util.Locale

/**
 * Entry screen for mobile-number login and registration. It handles the language spinner, the help
 * links (FAQs and how-to-register videos), the terms consent and the hand-off to the OTP request.
 */
class LoginRegisterActivity : AppCompatActivity(),
    AdapterView.OnItemSelectedListener, View.OnClickListener {
    private var myLocale: Locale? = null

    private var LOGIN_EN_ID: String? = null
    private var LOGIN_H_ID: String? = null
    private lateinit var prefHelper: PrefHelper

    private lateinit var binding: ActivityLoginRegisterBinding

    private var edtMobileNo: EditText? = null

    private var classViewdAction: HashMap<String, Any>? = null

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private fun setTermsAndConditionsView() {
        val spannableString =
            SpannableString("I agree with Terms & Conditions and Privacy Policy")
        val termsAndConditionsClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@LoginRegisterActivity, WebViewActivity::class.java).apply {
                    putExtra("title" , "Terms & Conditions")
                    putExtra("url", "https://www.insurance-company.example/healthinsurance/term-conditions?fromApp=1")
                }
                // A negative request code makes this behave like a plain start, so no result ever
                // comes back to this screen.
                startActivityForResult(intent, -1, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginRegisterActivity,R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }
        val privacyClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginRegisterActivity, WebViewActivity::class.java).apply {
                    putExtra("title" , "Privacy Policy")
                    putExtra("url", "https://www.insurance-company.example/healthinsurance/wellness-and-rewards/privacy-policy?fromApp=1")
                }
                startActivityForResult(intent, -1, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginRegisterActivity,R.color.colorPrimary)
                ds.isUnderlineText =false
            }
        }
        // Offsets are tied to the literal text: "Terms & Conditions" spans 13 to 31 (18 chars) and
        // "Privacy Policy" spans 36 to 50, the end of the 50-char string. Any change to the
        // wording must move these offsets.
        spannableString.setSpan(termsAndConditionsClickListener, 13, 31,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(privacyClickListener, 36, 50,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtTermsConditions.setText(spannableString)
        // Without LinkMovementMethod the clickable spans draw but never receive taps.
        binding.txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * The locale is applied by rewriting the resource configuration, then relaunching this screen
     * with its own intent and finishing the current one. Only the new instance inflates its
     * layouts with the changed strings.
     */
    fun setLocale(lang: String?) {
        Log.e("SPN", "CALLED")
        myLocale = Locale(lang)
        val res: Resources = resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        startActivity(intent)
        finish()
    }

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        Log.e("SPN", "CALLED")
        // Position 0 is English and 1 is Hindi; any other position does nothing. The language is
        // saved before setLocale, because setLocale finishes this activity.
        when (i) {
            0 -> {
                prefHelper.setAppLang("en");
                setLocale("en")
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "dropdown_clicked_english",
                    null
                );
            }
            1 -> {
                prefHelper.setAppLang("hi");
                setLocale("hi")
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "dropdown_clicked_hindi",
                    null
                );
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.txt_check_faqs -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "widget_need help?textlink_check our faqs",
                    null
                );
                val intent = Intent(this, FAQLoginRegistrationActivity::class.java).apply {
                    putExtra("faq_id", 30);
                }
                startActivityForResult(intent, -1, null)

            }
            ViewIds.txt_howto_register -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "widget_need help?textlink_how to register",
                    null
                );
                DialogUtility.showLanguageSelectorDialog(this@LoginRegisterActivity,
                    object : DialogUtility.ILanguageSelector {
                        // Each video ID is cached in a field after the first fetch, so later taps
                        // play straight away without a network call.
                        override fun onHindiSelected() {
                            if (TextUtils.isEmpty(LOGIN_H_ID))
                                getVideos("6", false)
                            else
                                playVideo(LOGIN_H_ID);
                        }

                        override fun OnEnglishSelected() {
                            if (TextUtils.isEmpty(LOGIN_EN_ID))
                                getVideos("6", true)
                            else
                                playVideo(LOGIN_EN_ID);
                        }
                    })
            }
            ViewIds.btn_register_submit -> {
                Utilities.hideKeyboard(this)
                // Checks run in order: first a valid mobile number, then the terms checkbox.
                // Events are logged and the OTP is requested only when both pass.
                if(Validations.Mobile("", edtMobileNo)) {
                    if(binding.isTermsConditions.isChecked){
                        val cleverTapEventMap: MutableMap<String, String> = HashMap()
                        cleverTapEventMap["device_id"] = SendDeviceBasedParams(this).getDeviceID()
                        cleverTapEventMap["page_name"] = "login"
                        cleverTapDefaultInstance?.pushEvent(
                            "login_mobile",
                            cleverTapEventMap as Map<String, Any>?
                        )
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                            "module_login_registration",
                            "screen_welcome_module_login_registration",
                            "button_proceed",
                            null
                        );
                        classViewdAction?.put("Name", "Login")
                        classViewdAction?.put("category", "Login")
                        cleverTapDefaultInstance?.pushEvent(
                            "Login",
                            classViewdAction as Map<String , Any>?
                        )
                        // A failure in the TordaZa call is caught so it cannot stop the OTP
                        // request below.
                        try {
                            TordaZa.logEvent("Login", classViewdAction);
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                        sendOTPWebCall("first");
                    }else{
                        val snackbar =
                            Snackbar.make(binding.containerMain, "Please agree to the Terms and Conditions and Privacy Policy to proceed.", Snackbar.LENGTH_LONG)
                        snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                    }
                }else{
                    val snackbar =
                        Snackbar.make(binding.containerMain, "Please enter valid mobile no", Snackbar.LENGTH_LONG)
                    snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
            ViewIds.loginWithUsername -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_welcome_module_login_registration",
                    "textlink_login with username",
                    null
                );
                startActivityForResult(Intent(this, LoginActivity::class.java), -1, null)
            }
            ViewIds.cardLinkCorporateUser -> {
                startActivityForResult(Intent(this, VerifyCorporateMobileNoActivity::class.java), -1, null)
            }

        }
    }

    /**
     * Only the exact value "resend" sets wellnessID to "1"; any other value, including "first",
     * sends "0". Offline, nothing is posted and only a snackbar is shown.
     */
    private fun sendOTPWebCall(resend_otp: String){
        if (Utilities.isOnline(this@LoginRegisterActivity)) {
            DialogUtility.showProgressDialog(this@LoginRegisterActivity, "Sending OTP Please Wait!")
            if(resend_otp=="resend"){
                getLoginRegistrationViewModel()?.wellnessID?.postValue("1")
            }else{
                getLoginRegistrationViewModel()?.wellnessID?.postValue("0")
            }
            getLoginRegistrationViewModel()?.mobileNo?.postValue(edtMobileNo?.text.toString())
            getLoginRegistrationViewModel()?.mobileNoOTPResponseNew?.postValue(null)
        } else {
            val snackbar = Snackbar.make(binding.containerMain, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }

    }

    /**
     * The callback always dismisses the progress dialog before it branches. A successful call with
     * a null body shows nothing.
     */
    private fun getVideos(videoID: String, isEnglish: Boolean) {
        val response =
            GenericCallBack.OriginalResponse<LoginRegisterVideoResponseModel> { success: Boolean, body: LoginRegisterVideoResponseModel? ->
                DialogUtility.dismissProgressDialog()
                if (!success) showErrorSnack()
                else if (body != null && (body.code == null || body.code != 1 || body.data == null || body.data!!.size == 0)) {
                    val snackbar = Snackbar.make(
                        findViewById(ViewIds.container_main),
                        getString(R.string.error_api_no_videos_found),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                    snackbar.setAction("Ok", View.OnClickListener { snackbar.dismiss() })
                } else if (body != null && body.data != null && body.data!![0] != null) {
                    // language_ID 1 fills the English ID and 2 fills the Hindi ID; other IDs are
                    // ignored. Only the first data entry's list is read. If it lists a language
                    // twice, the later entry wins.
                    for (video in body.data!![0]?.videoList!!) {
                        if (video.language_ID == 1) LOGIN_EN_ID =
                            video.youtubeID else if (video.language_ID == 2) LOGIN_H_ID =
                            video.youtubeID
                    }
                    // An ID still unset after the loop reaches playVideo as null, and the empty-ID
                    // branch there handles it.
                    if (isEnglish) playVideo(LOGIN_EN_ID)
                    else if (!isEnglish) playVideo(LOGIN_H_ID)
                }
            }
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Please wait....")
            RetrofitService.createServiceEncryptedHeaders().create(
                API::class.java
            ).getLoginRegisterVideos(videoID).enqueue(GenericCallBack(this, false, response))
        } else {
            val snackbar = Snackbar.make(
                findViewById(ViewIds.container_main),
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.show()
            // Retry calls getVideos again with the same arguments, which re-checks connectivity
            // first.
            snackbar.setAction("Retry", View.OnClickListener {
                snackbar.dismiss()
                getVideos(videoID, isEnglish)
            })
        }
    }

    private fun playVideo(url: String?) {
        // The player opens only when the device is online and the ID is non-empty.
        if (Utilities.isOnline(this)) {
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(this, YoutubePlayerActivity::class.java)
                intent.putExtra("url", url)
                // The "Orientation" value is passed exactly as the player reads it, including its
                // spelling.
                intent.putExtra("Orientation", "Potrait")
                startActivity(intent)
            } else {
                val snackbar = Snackbar.make(
                    findViewById(ViewIds.container_main),
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.show()
                snackbar.setAction("Retry", View.OnClickListener {
                    snackbar.dismiss()
                    playVideo(url)
                })
            }
        }
    }

    private fun showErrorSnack() {
        val snackbar = Snackbar.make(
            findViewById(ViewIds.container_main),
            getString(R.string.error_login_api_fail),
            Snackbar.LENGTH_LONG
        )
        snackbar.show()
        snackbar.setAction("Ok", View.OnClickListener { snackbar.dismiss() })
    }
}
