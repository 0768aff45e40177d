/*
 * Shows the outcome of a forgot-username or forgot-password lookup, taking one of three flows from
 * the "type" intent extra: "forgot_name_mem", "forgot_pass_mob" or "forgot_name_mob". onCreate
 * sets the header text, attaches three observers to LoginRegistrationViewModel and posts one
 * request into its input LiveData; when offline it shows the retry view instead. In the
 * "forgot_name_mem" flow, userInfoObserver stores the product and name and calls getUsername, and
 * usernameVerifyObserver then shows the username as list rows. In the two mobile flows,
 * memberListObserver fills mMemberListData with product and member rows, and onMemberSelected
 * records the tapped member. For "forgot_name_mob" that tap opens a bottom sheet whose state
 * usernameVerifyObserver switches; for "forgot_pass_mob" the action button opens
 * ResetPasswordActivity with the recorded values.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.databinding.ActivityRetrieveUsernameForgotBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ForgotSelectMemberNavigation and passes itself to ForgotJourneySelectMemberAdapter;
 * the interface callback onMemberSelected uses its pos as an index into mMemberListData.
 */
class RetrieveUserNameActivity : AppCompatActivity(),
    ForgotSelectMemberNavigation {
    private lateinit var binding: ActivityRetrieveUsernameForgotBinding
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()
    /**
     * Flat row list shared by the list-building observers and onMemberSelected. Rows whose first
     * constructor value is 0 carry a product name, rows with 1 carry a member's name, id, product
     * and policy number, and the row with 2 carries the member-id flow's username.
     */
    private var mMemberListData: ArrayList<ForgotSelectMemberEntity> = ArrayList()
    /**
     * Member id of the row picked in onMemberSelected. showUserNameDialog and the sheet's retry
     * read it with !!, so a row must have been selected before either runs.
     */
    private var mMemberIDMob: String? = null
    private var mFullNameMem: String? = null
    /**
     * Set either by userInfoObserver, as the response's product list joined with commas (["A",
     * "B"] gives "A,B"), or by onMemberSelected from the tapped row.
     */
    private var mProductNameMem: String? = null
    /**
     * Username from the last successful username response; it is passed to LoginActivity as the
     * "username" extra.
     */
    private var mUsernameMem: String? = null
    lateinit var mUserNameDialogView: View
    /**
     * Rebuilt on every showUserNameDialog call. usernameVerifyObserver reads it only for
     * "forgot_name_mob", where a row tap has already opened the sheet.
     */
    lateinit var mUserNameDialog: BottomSheetDialog
    /**
     * Fills the title, description and action button for the given type. The description bolds the
     * member id or mobile number taken from the intent; toString() on a missing extra yields the
     * text "null". Any other type leaves the layout defaults unchanged.
     */
    fun setHeaders(type: String) {
        when (type) {
            "forgot_name_mem" -> {
                binding.lblRetrieveUsername.text = getString(R.string.retrieve_username)
                binding.lblUsernameText1.text = buildSpannedString {
                    append("Your username registered under your member id: ")
                    bold { append(intent.getStringExtra("memberid").toString()) }
                    append(" is listed below. We will populate the same for you when you continue to the login page.")
                }
            }
            "forgot_pass_mob" -> {
                binding.lblRetrieveUsername.text = getString(R.string.sel_member)
                // Only the password flow relabels the button; memberListObserver later decides
                // whether it is visible.
                binding.includeSubmit.btnPerformAction.text = getString(R.string.cont_reset_pass)
                binding.lblUsernameText1.text = buildSpannedString {
                    append("We found the following members registered under your mobile no: ")
                    bold { append(intent.getStringExtra("mobile_number").toString()) }
                    append(".Please select a member for whom you want to reset password.")
                }

            }
            "forgot_name_mob" -> {
                binding.lblRetrieveUsername.text = getString(R.string.retrieve_username)
                // The button stays hidden in this flow because a row tap opens the username sheet
                // directly. memberListObserver shows it again only for "forgot_pass_mob".
                binding.includeSubmit.btnPerformAction.isVisible = false
                binding.lblUsernameText1.text = buildSpannedString {
                    append("We found the following members registered under your mobile no: ")
                    bold { append(intent.getStringExtra("mobile_number").toString()) }
                    append(".Please select a member who want to retrieve username for.")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRetrieveUsernameForgotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            this@RetrieveUserNameActivity,
            "RetrieveUsernameActivity", null
        )
        // The !! makes a missing "type" extra throw at start-up. setHeaders and the request switch
        // below both depend on this value.
        val type = intent.getStringExtra("type")!!
        setHeaders(type)
        // Observers are attached before any request is posted, so each request's LOADING and
        // result states reach the UI.
        loginRegistrationViewModel.registeredMemberFromMobile.observe(this, memberListObserver)
        loginRegistrationViewModel.fetchUsernameData.observe(this, usernameVerifyObserver)
        loginRegistrationViewModel.userInfoData.observe(this,userInfoObserver)
        // One request is posted per type. The member-id flow asks for user info first; the two
        // mobile flows ask for the members under the number, tagged "fp" or "fu".
        if (Utilities.isOnline(this@RetrieveUserNameActivity)) {
            when (intent.getStringExtra("type")) {
                "forgot_name_mem" -> {
                    val userInfoRequest = UserInfoRequestModel(
                        intent.getStringExtra("memberid")!!,
                        intent.getStringExtra("userMobileToken")!!,
                        intent.getStringExtra("otp")!!
                    )
                    // On success, userInfoObserver continues this chain by calling getUsername.
                    this.loginRegistrationViewModel.userInfoRequest.postValue(userInfoRequest)
                }
                "forgot_pass_mob" -> {
                    this.loginRegistrationViewModel.mobileNumber.postValue(
                        RegistrationSelectMemberRequestModel(
                            intent.getStringExtra("mobile_number")!!,
                            "fp"
                        )
                    )
                }
                "forgot_name_mob" -> {
                    this.loginRegistrationViewModel.mobileNumber.postValue(
                        RegistrationSelectMemberRequestModel(
                            intent.getStringExtra("mobile_number")!!,
                            "fu"
                        )
                    )
                }
            }
        } else {
            // Offline at start, only the retry view is shown; btnRetry repeats the same type
            // switch once the device is online.
            binding.vwRetry.isVisible = true
            binding.lblErrorDesc.text = getString(R.string.error_fetch_no_internet)
        }
        binding.imgBack.setOnClickListener { finish() }
        // Posts the same request as the start-up block. When offline it shows a snackbar with an
        // OK action and leaves the retry view in place.
        binding.btnRetry.setOnClickListener {
            if (Utilities.isOnline(this@RetrieveUserNameActivity)) {
                when (intent.getStringExtra("type")) {
                    "forgot_name_mem" -> {
                        val userInfoRequest = UserInfoRequestModel(
                            intent.getStringExtra("memberid")!!,
                            intent.getStringExtra("userMobileToken")!!,
                            intent.getStringExtra("otp")!!
                        )
                        this.loginRegistrationViewModel.userInfoRequest.postValue(userInfoRequest)
                    }
                    "forgot_pass_mob" -> {
                        this.loginRegistrationViewModel.mobileNumber.postValue(
                            RegistrationSelectMemberRequestModel(
                                intent.getStringExtra("mobile_number")!!,
                                "fp"
                            )
                        )
                    }
                    "forgot_name_mob" -> {
                        this.loginRegistrationViewModel.mobileNumber.postValue(
                            RegistrationSelectMemberRequestModel(
                                intent.getStringExtra("mobile_number")!!,
                                "fu"
                            )
                        )
                    }
                }
            } else {
                val snackbar = Snackbar.make(
                    binding.parentContainer,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }
    /**
     * Handles the member list for both mobile flows. On SUCCESS, code 1 with a non-empty list
     * builds the rows and shows them. Code 1 with a null list, code 3 (which shows the server's
     * msg) or any other code shows the retry view. Code 1 with an empty list leaves both the list
     * and the retry view hidden.
     */
    private val memberListObserver =
        Observer<Resource<RegisteredMemberFromMobileResponse>> {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.vwLoader.isVisible = false
                    binding.vwRetry.isVisible = false
                    if (it.data?.code == 1) {
                        val dataList = it.data?.data
                        if (dataList != null) {
                            if (dataList.size > 0) {
                                // Each product adds one header row followed by one row per member.
                                // For example, a product with two members yields three rows:
                                // header, member, member. A product whose memberlist is null adds
                                // its header alone.
                                dataList.forEach { item ->
                                    mMemberListData.add(ForgotSelectMemberEntity(0, item.product, "", "", "", null, false, "", "", ""))
                                    if (item.memberlist != null) {
                                        item.memberlist.forEach { data ->
                                            mMemberListData.add(ForgotSelectMemberEntity(1, data.fullName, data.memberId, "", null, null, false, item.product, "", data.policyNumber))
                                        }
                                    }
                                }
                                // A new adapter is built over the shared list on each successful
                                // response.
                                binding.rvRegisteredMember.adapter =
                                    ForgotJourneySelectMemberAdapter(this, mMemberListData, this)
                                TransitionManager.beginDelayedTransition(binding.parentContainer)
                                binding.rvRegisteredMember.isVisible = true
                                // Only the password flow needs the button here; the username flow
                                // acts on the row tap itself.
                                if (intent.getStringExtra("type") == "forgot_pass_mob")
                                    binding.includeSubmit.btnPerformAction.isVisible = true
                                // Selection state is kept across clicks of the button
                                var isSelected = false
                                // Logs an analytics event that depends on "fromWhere" and "type",
                                // then requires a selected row. Only "forgot_pass_mob" has a next
                                // step, which opens ResetPasswordActivity with the values stored
                                // by onMemberSelected.
                                binding.includeSubmit.btnPerformAction.setOnClickListener {
                                    when (intent.getStringExtra("fromWhere")) {
                                        "Forgot Password" -> {
                                            if (intent.getStringExtra("type") == "forgot_pass_mob") ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration",
                                                "forgot password mobile no select member screen",
                                                "continue to reset password",null) }
                                        "Forgot Username" -> {
                                            if (intent.getStringExtra("type") == "forgot_name_mob") ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration",
                                                "forgot username-mobile no screen",
                                                "continue to login",null) }
                                    }
                                    mMemberListData.forEach { it ->
                                        if (it.isSelected) isSelected = true
                                    }
                                    // With no selected row the user sees an alert and nothing is
                                    // started.
                                    if (!isSelected) {
                                        DialogUtility.showSingleButtonAlertDialog(
                                            this,
                                            "",
                                            "Select atleast one member to proceed",
                                            "OK"
                                        )
                                    } else {
                                        when(intent.getStringExtra("type")) {
                                            "forgot_pass_mob" -> {
                                                // Forwards the selected product, name and member id,
                                                // together with the incoming "fromWhere", "otp" and
                                                // "userMobileToken" extras.
                                                startActivityForResult(Intent(this, ResetPasswordActivity::class.java).apply {
                                                    putExtra("product",mProductNameMem)
                                                    putExtra("memberName",mFullNameMem)
                                                    putExtra("memberid",mMemberIDMob)
                                                    putExtra("fromWhere",intent.getStringExtra("fromWhere"))
                                                    putExtra("type","forgot_pass_mob")
                                                    putExtra("otp",intent.getStringExtra("otp"))
                                                    putExtra("userMobileToken",intent.getStringExtra("userMobileToken"))
                                                }, -1)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            binding.vwRetry.isVisible = true
                            binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
                        }
                    } else if (it.data?.code == 3) {
                        binding.vwRetry.isVisible = true
                        binding.lblErrorDesc.text = it.data?.msg
                    } else {
                        binding.vwRetry.isVisible = true
                        binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
                    }
                }
                // Hides any earlier retry view so that only the loader shows while the request
                // runs.
                Status.LOADING -> {
                    binding.vwRetry.isVisible = false
                    TransitionManager.beginDelayedTransition(binding.parentContainer)
                    binding.vwLoader.isVisible = true
                }
                // A failed request shows the generic member-fetch error in the retry view.
                Status.ERROR -> {
                    binding.vwLoader.isVisible = false
                    TransitionManager.beginDelayedTransition(binding.parentContainer)
                    binding.vwRetry.isVisible = true
                    binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
                }
            }
        }
/**
 * Handles the user-info response of the "forgot_name_mem" flow. On success it keeps the loader
 * visible for that type because a second request, getUsername, follows. Code 1 stores the product
 * and name and starts that request; any other code hides the loader and shows the retry view.
 */
private val userInfoObserver = Observer<Resource<UserInfoResponseModel>>{
    when (it.status) {
        Status.SUCCESS -> {
            when (intent.getStringExtra("type")) {
                "forgot_name_mem" -> {
                    binding.vwLoader.isVisible = true
                    binding.vwRetry.isVisible = false
                }else -> {
                    binding.vwLoader.isVisible = false
                    binding.vwRetry.isVisible = false
                }
            }
            if (it.data?.code == 1) {
                // Joins all product names into one string, which becomes the header row built in
                // usernameVerifyObserver.
                mProductNameMem = it.data?.data?.product?.joinToString(",")
                mFullNameMem = it.data?.data?.userDetails?.fullName
                // Requires the "memberid" extra. usernameVerifyObserver later combines this id
                // with the product and name stored just above to build the rows.
                getUsername(intent.getStringExtra("memberid")!!)
            } else {
                binding.vwLoader.isVisible = false
                binding.vwRetry.isVisible = true
                binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
            }
        }
        Status.LOADING -> {
            binding.vwRetry.isVisible = false
            TransitionManager.beginDelayedTransition(binding.parentContainer)
            binding.vwLoader.isVisible = true
        }
        Status.ERROR -> {
            binding.vwLoader.isVisible = false
            TransitionManager.beginDelayedTransition(binding.parentContainer)
            binding.vwRetry.isVisible = true
            binding.lblErrorDesc.text = getString(R.string.error_fetch_member_desc)
        }
    }
}
    /**
     * Handles the username lookup for both username flows. "forgot_name_mem" shows the username in
     * the main list; "forgot_name_mob" shows it in the bottom sheet. A non-1 code or an ERROR
     * state goes to the main retry view for the first flow and to the sheet's error group for the
     * second.
     */
    private val usernameVerifyObserver =
        Observer<Resource<ForgotUsernameOTPModel>> {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.vwLoader.isVisible = false
                    binding.vwRetry.isVisible = false
                    if (it.data?.code == 1) {
                        mUsernameMem = it.data?.data
                        if (intent.getStringExtra("type") == "forgot_name_mem") {
                            binding.vwLoader.isVisible = false
                            binding.vwRetry.isVisible = false
                            // Adds a header row with the stored product string and one kind-2 row
                            // that holds the name, member id and username.
                            mMemberListData.add(ForgotSelectMemberEntity(0, mProductNameMem, "", "", "", null, false, "", "", ""))
                            mMemberListData.add(ForgotSelectMemberEntity(2, mFullNameMem, intent.getStringExtra("memberid"), mUsernameMem, null, null, false, "", "", ""))
                            binding.rvRegisteredMember.adapter =
                                ForgotJourneySelectMemberAdapter(this, mMemberListData, this)
                            // The shared button becomes the login step for this flow and is shown
                            // once the rows are in place.
                            binding.includeSubmit.btnPerformAction.text = getString(R.string.continue_to_login)
                            TransitionManager.beginDelayedTransition(binding.parentContainer)
                            binding.rvRegisteredMember.isVisible = true
                            binding.includeSubmit.btnPerformAction.isVisible = true
                            // Opens LoginActivity with the username. FLAG_ACTIVITY_CLEAR_TOP
                            // closes the activities above an existing LoginActivity in the task
                            // instead of stacking a new one.
                            binding.includeSubmit.btnPerformAction.setOnClickListener {
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "forgot username-member id", "continue to login",null)
                                startActivity(Intent(this, LoginActivity::class.java).apply {
                                    putExtra("username",mUsernameMem)
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                })
                            }
                        } else if (intent.getStringExtra("type") == "forgot_name_mob") {
                            // Switches the sheet from its loading group to its data group. The !!
                            // calls assume layout_show_username contains these ids.
                            mUserNameDialog.findViewById<Group>(R.id.loadingGroup)!!.isVisible=false
                            mUserNameDialog.findViewById<Group>(R.id.dataGroup)!!.isVisible=true
                            mUserNameDialog.findViewById<TextView>(R.id.lblUserName)!!.text = it.data?.data
                            // Outside taps can close the sheet only after a username is shown;
                            // showUserNameDialog turned this off while the request was loading.
                            mUserNameDialog.setCanceledOnTouchOutside(true)
                            mUserNameDialog.findViewById<Button>(R.id.btnContLogin)!!.setOnClickListener {
                                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "forgot username-mobile no", "continue to login",null)
                                startActivity(Intent(this, LoginActivity::class.java).apply {
                                    putExtra("username",mUsernameMem)
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                })
                            }
                        }
                    } else {
                        if (intent.getStringExtra("type") == "forgot_name_mob") {
                            mUserNameDialog.findViewById<Group>(R.id.loadingGroup)!!.isVisible=false
                            mUserNameDialog.findViewById<Group>(R.id.errorGroup)!!.isVisible=true
                            // The error group's dismiss label is the way out of the sheet, because
                            // showUserNameDialog made it non-cancelable.
                            mUserNameDialog.findViewById<TextView>(R.id.lblDismiss)!!.setOnClickListener {
                                mUserNameDialog.dismiss()
                            }
                            // Re-sends the request for the same selected member and switches the
                            // sheet back to loading. When offline it shows a snackbar and keeps
                            // the error group.
                            mUserNameDialog.findViewById<Button>(R.id.btnUserNameRetry)!!.setOnClickListener {
                                if (Utilities.isOnline(this)) {
                                    getUsername(mMemberIDMob!!)
                                    mUserNameDialog.findViewById<Group>(R.id.errorGroup)!!.isVisible=false
                                    mUserNameDialog.findViewById<Group>(R.id.loadingGroup)!!.isVisible=true

                                } else {
                                    val snackbar = Snackbar.make(
                                        binding.parentContainer,
                                        getString(R.string.no_internet_text),
                                        Snackbar.LENGTH_LONG
                                    )
                                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                                    snackbar.show()
                                }
                            }

                        } else if (intent.getStringExtra("type") == "forgot_name_mem") {
                            binding.vwLoader.isVisible = false
                            TransitionManager.beginDelayedTransition(binding.parentContainer)
                            binding.vwRetry.isVisible = true
                            binding.lblErrorDesc.text = "Could not fetch username due to technical error"
                        }
                    }
                }
                // The main loader is shown only for the member-id flow; the mobile flow shows
                // progress through the sheet's own loading group.
                Status.LOADING -> {
                    if (intent.getStringExtra("type") == "forgot_name_mem") {
                        binding.vwLoader.isVisible = true
                    }

                }
                // Gives the same result as a non-1 code in SUCCESS: the sheet's error group with
                // dismiss and retry for the mobile flow, or the main retry view for the member-id
                // flow.
                Status.ERROR -> {
                    if (intent.getStringExtra("type") == "forgot_name_mob") {
                        mUserNameDialog.findViewById<Group>(R.id.loadingGroup)!!.isVisible=false
                        mUserNameDialog.findViewById<Group>(R.id.errorGroup)!!.isVisible=true
                        mUserNameDialog.findViewById<TextView>(R.id.lblDismiss)!!.setOnClickListener {
                            mUserNameDialog.dismiss()
                        }
                        mUserNameDialog.findViewById<Button>(R.id.btnUserNameRetry)!!.setOnClickListener {
                            if (Utilities.isOnline(this)) {
                                getUsername(mMemberIDMob!!)
                                mUserNameDialog.findViewById<Group>(R.id.errorGroup)!!.isVisible=false
                                mUserNameDialog.findViewById<Group>(R.id.loadingGroup)!!.isVisible=true

                            } else {
                                val snackbar = Snackbar.make(
                                    binding.parentContainer,
                                    getString(R.string.no_internet_text),
                                    Snackbar.LENGTH_LONG
                                )
                                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                                snackbar.show()
                            }
                        }

                    } else if (intent.getStringExtra("type") == "forgot_name_mem") {
                        binding.vwLoader.isVisible = false
                        TransitionManager.beginDelayedTransition(binding.parentContainer)
                        binding.vwRetry.isVisible = true
                        binding.lblErrorDesc.text = "Could not fetch username due to technical error"
                    }
                }
            }
        }
    /**
     * Posts the username request for the given member id together with the "userMobileToken" and
     * "otp" extras, which must be present. Both username flows use it: with the "memberid" extra,
     * or with the selected row's id.
     */
    fun getUsername(memberid: String) {
        loginRegistrationViewModel.usernameVerifyRequestModel.postValue(UsernameVerifyOTPRequestModel(memberid, intent.getStringExtra("userMobileToken")!!, intent.getStringExtra("otp")!!))
    }

    /**
     * Makes the tapped row the only selected one, stores its id, product and name for the next
     * step, and redraws the list. For "forgot_name_mob" it opens the username sheet at once when
     * online; for "forgot_pass_mob" the stored values wait until the action button is pressed.
     */
    override fun onMemberSelected(pos: Int) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration", "mobile no member info screen", "set up my account", null)
        // The size check only guards against an empty list; pos must still be a valid index.
        if (mMemberListData.size>0) {
            mMemberListData.forEach {
                it.isSelected=false
            }
            mMemberListData[pos].isSelected=true
            mMemberIDMob = mMemberListData[pos].memberId
            mProductNameMem = mMemberListData[pos].productName
            mFullNameMem = mMemberListData[pos].name
            // Redraws every row because the previously selected row could be anywhere in the list.
            binding.rvRegisteredMember.adapter?.notifyDataSetChanged()
            // With no connection only a snackbar appears, but the row stays selected and its
            // values stay stored.
            if (intent.getStringExtra("type") == "forgot_name_mob") {
                if (Utilities.isOnline(this)) {
                    showUserNameDialog()
                } else {
                    val snackbar = Snackbar.make(
                        binding.parentContainer,
                        getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
        }
    }
    /**
     * Sends the request, then builds a new bottom sheet from layout_show_username. Back presses
     * and outside taps cannot close it until usernameVerifyObserver shows either the data or the
     * error group with its dismiss label.
     */
    private fun showUserNameDialog() {
        // postValue delivers on a later main-thread pass, so the request and its observer
        // callbacks run after this method has assigned mUserNameDialog below.
        getUsername(mMemberIDMob!!)
        mUserNameDialogView = LayoutInflater.from(this).inflate(R.layout.layout_show_username, null)
        mUserNameDialog= BottomSheetDialog(this)
        mUserNameDialog.setContentView(mUserNameDialogView)
        mUserNameDialog.setCancelable(false)
        mUserNameDialog.setCanceledOnTouchOutside(false)
        mUserNameDialog.show()
    }
}
