/*
 * Lets the user edit Facebook, Twitter and Instagram profile links and save them through
 * DashboardViewModel. Twitter and Instagram links are typed into a shared bottom sheet and checked
 * against a URL pattern and a keyword. The Facebook field is filled after a Facebook SDK login,
 * whose two Graph requests (name/email and picture) both report back to onCompleted. On submit, a
 * non-blank Facebook field first posts the Facebook data, and that call's observer posts the link
 * update only on code 1. Otherwise the link update is posted directly. One progress dialog is
 * shared by the login flow and both observers.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityEditSocialProfileBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.profile_pic.modals.DictionaryData
import com.selmevio.insurance.new_dashboard.profile_pic.modals.EditSocialRequestBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookReqBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as both the login callback and the Graph request callback, so the login result and both
 * Graph responses arrive on this activity.
 */
class EditSocialProfileActivity : AppCompatActivity(),
    FacebookCallback<LoginResult>, GraphRequest.Callback {
    private lateinit var prefHelper: PrefHelper
    private lateinit var callbackManager: CallbackManager
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ActivityEditSocialProfileBinding
    private lateinit var socialInfoDialog: Dialog
    private lateinit var linkInputDialog: BottomSheetDialog
    /**
     * INSTAGRAM and TWITTER are the two values stored in TYPE, which tell the shared bottom sheet
     * which link field it is editing.
     */
    private val INSTAGRAM = "instagram"
    private val TWITTER = "twitter"
    private var TYPE: String = ""
    /**
     * These three fields are filled by onCompleted and sent by updateFacebookData. Each stays an
     * empty string if no response carried its key.
     */
    private var Fb_Name: String = ""
    private var Fb_Email: String = ""
    private var Fb_Profile_Url: String = ""
    private val mGAUtils = GAUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditSocialProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FacebookSdk.sdkInitialize(applicationContext)
        // The observer properties are initialised with the class, before onCreate runs, so they
        // exist here. Registering with this activity as lifecycle owner ties delivery to its
        // lifecycle.
        dashboardViewModel.apply {
            // The qualified name picks the activity's observer property rather than anything
            // reachable through the apply receiver.
            editSocialProfileReSPONSE.observe(this@EditSocialProfileActivity, this@EditSocialProfileActivity.data)
            updateFacebookData.observe(this@EditSocialProfileActivity, facebookDataResponse)
        }
        initViews()
        setClickListeners()
    }

    private fun initViews() {
        prefHelper = PrefHelper(this)
        callbackManager = CallbackManager.Factory.create()
        // These are pre-filled from intent extras, and a missing extra leaves the field empty.
        binding.txtTwitterLink.text = intent.getStringExtra("twitter_link")
        binding.txtInstaLink.text = intent.getStringExtra("insta_link")
        // The dialog is not cancelable, so the user cannot dismiss it while a login lookup or an
        // update is running. Only the code paths below close it.
        progressDialog = ProgressDialog(this).apply {
            this.setCancelable(false)
        }
        progressDialog?.setMessage("Updating...")
        socialInfoDialog = Dialog(this).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // Both dialog views are inflated once and reused on every show. The show methods look up
        // their buttons inside them.
        val socialDialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_pf_social_info, null)
        socialInfoDialog.apply {
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            this.setContentView(socialDialogView)
        }
        val infoDialogView = LayoutInflater.from(this)
            .inflate(R.layout.layout_enter_data, null)
        linkInputDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
            this.setCancelable(true)
        }
        linkInputDialog.apply {
            this.setCanceledOnTouchOutside(true)
            this.setContentView(infoDialogView)
        }
        binding.infoSocialProf.setOnClickListener { showSocialInfoDialog() }
    }

    private fun setClickListeners() {
        // Logs out any unexpired session first, so each tap starts a new login instead of keeping
        // the current token.
        binding.imgSocialProfInfo.setOnClickListener {
            try {
                val accessToken = AccessToken.getCurrentAccessToken()
                if (accessToken != null) {
                    if (!accessToken.isExpired) {
                        LoginManager.getInstance().logOut()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val permissions = listOf("email", "public_profile")
            LoginManager.getInstance().logInWithReadPermissions(this, permissions)
            // Registering after the login call is still in time, because results reach the
            // callback only later, through onActivityResult. Each tap registers again.
            LoginManager.getInstance().registerCallback(callbackManager, this)
        }

        binding.imgBackButton.setOnClickListener {
            finish()
        }

        binding.btnSocialSubmit.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                mGAUtils.Category().PROFILE_COMPLETE,
                mGAUtils.Action().SOCIAL_PROFILE, "save", null
            )
            // A non-blank Facebook field takes the two-step path: updateFacebookData, then
            // updateData from its observer. A blank field saves only the links.
            val fb = binding.txtFbProfileLink.text
            if (!TextUtils.isEmpty(fb.trim().toString())) {
                updateFacebookData()

            } else {
                updateData()
            }
        }
        binding.imgSocialProfInfo1.setOnClickListener {
            TYPE = TWITTER
            showInfoDialog()
        }
        binding.imgSocialProfInfo2.setOnClickListener {
            TYPE = INSTAGRAM
            showInfoDialog()
        }
    }

    private fun updateData() {
        val fbLink = binding.txtFbProfileLink.text.trim().toString()
        // The literal "Add Link" is treated as no link and sent as null. Any other text, even an
        // empty string, is sent as it is.
        val fbLinkNIl: String? = if (fbLink == "Add Link") null else fbLink

        val instaLink = binding.txtInstaLink.text.trim().toString()
        val instaLinkNIL: String? = if (instaLink == "Add Link") null else instaLink

        val twitterLink = binding.txtTwitterLink.text.trim().toString()
        val twitterLinkNIL: String? = if (twitterLink == "Add Link") null else twitterLink
        val dictionaryData = DictionaryData(fbLinkNIl, twitterLinkNIL, instaLinkNIL)

        val membershipId = PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()
        val editSocialRequestBody = EditSocialRequestBody(membershipId, dictionaryData)
        // postValue hands the value to the main thread later, so nothing is sent synchronously
        // here.
        dashboardViewModel.editSocialProfileReqModal.postValue(editSocialRequestBody)
    }

    private fun updateFacebookData() {
        val membershipId = PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()
        // Uses the values captured by onCompleted. Any response not yet received leaves its value
        // as an empty string.
        val facebookReqBody = FacebookReqBody(Fb_Name, Fb_Email, Fb_Profile_Url, membershipId)
        dashboardViewModel.facebookReqModal.postValue(facebookReqBody)
    }

    /**
     * Closes both reusable dialogs when the activity leaves the foreground, so they are not left
     * showing.
     */
    override fun onStop() {
        super.onStop()
        if (socialInfoDialog.isShowing) {
            socialInfoDialog.dismiss()
        }
        if (linkInputDialog.isShowing) {
            linkInputDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to callbackManager is how the SDK delivers onSuccess, onCancel and onError to
        // this activity.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(result: LoginResult) {
        val accessToken = AccessToken.getCurrentAccessToken()
        // progressDialog is set in initViews, so the non-null assertion holds. The dialog stays up
        // until a picture URL arrives in onCompleted.
        if (!progressDialog?.isShowing!!)
            progressDialog?.show()
        if (accessToken != null) {
            // The two requests run independently and can finish in either order. Each one ends in
            // onCompleted, which checks every response for both kinds of data.
            getUserEmail(accessToken, result)
            getUserProfilePhoto(accessToken, result)
        }
    }

    private fun getUserProfilePhoto(accessToken: AccessToken, result: LoginResult) {
        val parameters = Bundle()
        // With redirect set to false, the picture endpoint returns JSON carrying data.url instead
        // of the image bytes. onCompleted relies on that URL.
        parameters.putBoolean("redirect", false)
        parameters.putInt("height", 200)
        parameters.putInt("width", 200)
        parameters.putString("type", "normal")
        GraphRequest(
            accessToken, "/me/picture", parameters,
            HttpMethod.GET, this
        ).executeAsync()
    }

    private fun getUserEmail(accessToken: AccessToken, result: LoginResult) {
        val parameters = Bundle()
        // Only email and name are requested. Email is missing from the response when it is not
        // available to the app, and then Fb_Email keeps its old value.
        parameters.putString("fields", "email,name")
        GraphRequest(
            accessToken, "/" + result.accessToken?.userId + "/", parameters,
            HttpMethod.GET, this
        ).executeAsync()
    }

    override fun onCancel() {
        // Only logs, since the progress dialog is shown only in onSuccess.
        Log.i("", "")
    }

    override fun onError(error: FacebookException) {
        Log.i("onError", "")
        Toast.makeText(
            this,
            "Some technical issue, please check back later",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Every response passes through both blocks. The profile response supplies name and email, and
     * the picture response supplies data.url; keys a response lacks are skipped. A null or
     * unparsable body throws inside its try and is only printed.
     */
    override fun onCompleted(response: GraphResponse) {
        try {
            val graphResult = response.rawResponse
            Log.i("Facebook Graph Response", graphResult!!)
            val obj = JSONObject(graphResult)
            if (obj.has("email"))
                Fb_Email = obj.get("email").toString()
            if (obj.has("name")) {
                val name = obj.get("name")
                Fb_Name = name.toString()
                // The name is shown in the Facebook field, and that non-blank text is what makes
                // submit take the Facebook path.
                binding.txtFbProfileLink.visibility = View.VISIBLE
                binding.txtFbProfileLink.setText(name.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val obj =
                JSONObject(response.rawResponse!!.replace("\\", ""))
            if (obj.has("data")) {
                // The nested object is turned back into a string and parsed again to get a
                // JSONObject holding url.
                val dataJSONString = obj.get("data").toString()
                val objData = JSONObject(dataJSONString)
                if (objData.has("url")) {
                    val url = objData.get("url")
                    // The URL is saved to preferences and kept for the Facebook request body.
                    prefHelper.setSocialProfilePicture(url.toString())
                    Fb_Profile_Url = url.toString()
                    if (progressDialog?.isShowing!!)
                        progressDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSocialInfoDialog() {
        // The Got it button is looked up and its listener is set again on every show, because the
        // dialog is reused.
        val gotItBtn = socialInfoDialog.findViewById<Button>(R.id.btn_gotit)
        gotItBtn?.setOnClickListener {
            if (socialInfoDialog.isShowing)
                socialInfoDialog.dismiss()
        }
        if (!socialInfoDialog.isShowing)
            socialInfoDialog.show()
    }

    private fun showInfoDialog() {
        val btnDone = linkInputDialog.findViewById<Button>(R.id.btn_done)
        val edtSocial = linkInputDialog.findViewById<EditText>(R.id.edt_data)

        btnDone?.setOnClickListener {

            val urlPattern =
                "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
            // Blank input shows a toast and keeps the sheet open, because the listener returns
            // before anything is saved.
            if (TextUtils.isEmpty("${edtSocial?.text?.trim()}")) {
                Toast.makeText(this, "Please enter a link ", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            } else if ("${edtSocial?.text?.trim()}".matches(urlPattern.toRegex())) {
                if (TYPE == INSTAGRAM) {
                    if (!"${edtSocial?.text}".contains("instagram")) {
                        Toast.makeText(
                            this,
                            "Please enter valid Instagram link ",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    }
                } else if (TYPE == TWITTER) {
                    if (!"${edtSocial?.text}".contains("twitter")) {
                        Toast.makeText(
                            this,
                            "Please enter valid Twitter link ",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener

                    }
                }
            }
            // The text is stored untrimmed in the field chosen by TYPE, and updateData trims it
            // when building the request.
            if (TYPE == INSTAGRAM) {
                binding.txtInstaLink.text = "${edtSocial?.text}"
            } else if (TYPE == TWITTER) {
                binding.txtTwitterLink.text = "${edtSocial?.text}"
            }
            if (linkInputDialog.isShowing)
                linkInputDialog.dismiss()
        }
        if (!linkInputDialog.isShowing)
            linkInputDialog.show()
    }

    /**
     * This observer handles the result of the link update. On success it closes the screen, on
     * error it keeps the screen open for another try, and while loading it shows the dialog.
     */
    private val data = Observer<Resource<ProfileCompletionPercentageResp>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (progressDialog?.isShowing!!)
                    progressDialog?.dismiss()
                Toast.makeText(
                    this,
                    "Social links updated successfully!",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
            Status.ERROR -> {
                if (progressDialog?.isShowing!!)
                    progressDialog?.dismiss()
                Toast.makeText(
                    this,
                    "Some technical issue, please check back later",
                    Toast.LENGTH_LONG
                ).show()
            }
            Status.LOADING -> {
                if (!progressDialog?.isShowing!!)
                    progressDialog?.show()
            }
        }
    }

    private val facebookDataResponse = Observer<Resource<FacebookResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                // Only a response code of 1 continues to the link update, and the progress dialog
                // stays up for that chained call. Any other code, or missing data, dismisses the
                // dialog and shows the error toast.
                if (it.data?.code == 1) {
                    updateData()
                    return@Observer
                }
                if (progressDialog?.isShowing!!)
                    progressDialog?.dismiss()
                Toast.makeText(
                    this,
                    "Some technical issue, please check back later",
                    Toast.LENGTH_LONG
                ).show()
            }
            Status.ERROR -> {
                if (progressDialog?.isShowing!!)
                    progressDialog?.dismiss()
                Toast.makeText(
                    this,
                    "Some technical issue, please check back later",
                    Toast.LENGTH_LONG
                ).show()
            }
            Status.LOADING -> {
                if (!progressDialog?.isShowing!!)
                    progressDialog?.show()
            }
        }
    }
}
