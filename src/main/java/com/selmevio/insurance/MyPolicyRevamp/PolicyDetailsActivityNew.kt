/*
 * Shows three tabs over one profile load and runs the address change in a fixed order. The edit
 * sheet builds the new address, and sendOtp requests a code and opens the OTP sheet. That sheet
 * sets otp on the view model. On a verified code, verifyOtpObserver calls submitAddressChange, and
 * on code 1 updateDetailsObserver closes the address sheet and reloads the profile. Work is
 * started by setting view-model values and posting to its LiveData. Results are handled by the
 * three observers registered in onCreate, each showing a progress dialog while loading. The two
 * sheets are kept in fields so later callbacks can close them, and a null otpDialog tells sendOtp
 * to open a new OTP sheet.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityPolicyDetailsBinding
import com.selmevio.insurance.databinding.EditAddressLayoutBinding
import com.selmevio.insurance.databinding.VerfiyMobileOtpDialogBinding
import com.selmevio.insurance.models.NewServiceRequestRequest
import com.selmevio.insurance.models.NewServiceRequestResponseKt
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.jvm.internal.Ref

/**
 * Policy details of one policy: the proposer, the insured members and the nominees. The
 * proposer's address is changed through an endorsement request confirmed by an OTP sent to the
 * registered mobile.
 */
class PolicyDetailsActivityNew : AppCompatActivity() {

    private lateinit var binding: ActivityPolicyDetailsBinding
    private val profileDetailsViewModel: ProfileDetailsViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper
    /**
     * Set each time the address sheet opens and never cleared, so it keeps pointing at the last
     * sheet shown.
     */
    var editAddressDataBinding: EditAddressLayoutBinding? = null
    /**
     * Cleared when the OTP sheet is dismissed, so a late verify result finds null and leaves the
     * views alone.
     */
    var verifyOtpDialogBinding: VerfiyMobileOtpDialogBinding? = null
    /**
     * Holds the last failure message from sending or verifying an OTP; a successful send clears
     * it.
     */
    var attemptFailsMsg = ""
    var physicalPath = ""
    /**
     * Replaced whole by each profile load; showMember, the picker rows and setProfile all address
     * it by index.
     */
    private var members = ArrayList<Members>()
    private var policyNumber = ""
    /**
     * Built when the address sheet is submitted and read again after the OTP is verified, so it
     * has to outlive the OTP round trip.
     */
    private var newAddress = ""
    private var addressDialog: BottomSheetDialog? = null
    /**
     * Non-null only while the OTP sheet is showing; sendOtp checks it so a resend doesn't stack a
     * second sheet.
     */
    private var otpDialog: BottomSheetDialog? = null
    /**
     * Only one timer is referenced at a time: each successful send cancels the old one first, and
     * dismissing the OTP sheet cancels it too.
     */
    private var resendOtpTimer: ResendOtpTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        // The policy number falls back from the intent extra to the stored policy number, and then
        // to an empty string.
        policyNumber = intent.getStringExtra("policyNumber") ?: prefHelper.policyNumber ?: ""
        binding.include.toolbarTitle.text = "Policy Details"
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener { onBackPressed() }

        // Tabs are added in the order proposer, members, nominee, and showTab relies on positions
        // 0, 1 and 2 in that order.
        listOf("Proposer", "Members", "Nominee").forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is attached after the first tab is already selected, so it never fires for
        // tab 0; the first layout is shown directly here.
        showTab(0)
        // Selecting tab 2 fires the listener, which switches to the nominee layout.
        if (intent.getStringExtra("type") == "Nominee") binding.tabLayout.getTabAt(2)?.select()

        binding.proposerLayout.editAddress.setOnClickListener { showEditAddress() }
        binding.membersLayout.selectMemberDropDown.setOnClickListener { showMemberPicker() }
        profileDetailsViewModel.profileListData.observe(this, profileListObserver)
        profileDetailsViewModel.verifyOtpData.observe(this, verifyOtpObserver)
        profileDetailsViewModel.updateDetailsData.observe(this, updateDetailsObserver)
        loadProfile()
    }

    private fun loadProfile() {
        if (Utilities.isOnline(this)) {
            binding.noInternetLayout.visibility = View.GONE
            // setValue runs at once, while postValue is delivered later on the main thread, so the
            // policy number is already in place when the post arrives.
            profileDetailsViewModel.policyNumer.value = policyNumber
            profileDetailsViewModel.profileListResponse.postValue(null)
        } else {
            binding.noInternetLayout.visibility = View.VISIBLE
            // Retry runs the whole check again, so the offline panel stays up until the device is
            // online.
            binding.txtRetry.setOnClickListener { loadProfile() }
        }
    }

    /**
     * Exactly one layout shows for positions 0 to 2; any other position hides all three.
     */
    private fun showTab(position: Int) {
        binding.proposerLayout.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.membersLayout.root.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.nomineeLayout.root.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    private val profileListObserver = Observer<Resource<GetProfileListResponse>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A SUCCESS whose code isn't 1 shows the server's message, or the generic error
                // text if there is none.
                if (it.data?.code == 1) setProfile(it.data.data)
                else Utilities.showToastMessage(it.data?.msg ?: getString(R.string.api_failed_error_msg), this)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this)
            }
        }
    }

    private fun setProfile(data: ProfileData) {
        members = data.Members
        // The proposer is the first member flagged IsProposer; if no member is flagged, the
        // proposer tab keeps its earlier text.
        members.firstOrNull { it.IsProposer }?.let { proposer ->
            binding.proposerLayout.proposerNameValue.text = proposer.name
            binding.proposerLayout.DobValue.text = proposer.dob
            binding.proposerLayout.mobileNumberValue.text = proposer.mobileno
            binding.proposerLayout.alternateMobileNumberValue.text = proposer.alt_MobileNo
            binding.proposerLayout.emailValue.text = proposer.email
            binding.proposerLayout.panCardValue.text = proposer.PAN
            binding.proposerLayout.aadharValue.text = proposer.masked_adhar
            binding.proposerLayout.addressValue.text = addressText(proposer.address)
        }
        val memberId = intent.getStringExtra("memberId")
        // indexOfFirst gives -1 when no member has the requested id, and then member 0 is shown;
        // an empty list shows only the noMember view.
        val index = members.indexOfFirst { it.memberid == memberId }
        binding.membersLayout.noMember.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        if (members.isNotEmpty()) showMember(if (index >= 0) index else 0)
        // Only the first nominee fills the form; with none, the fields keep what they held.
        data.Nominee.firstOrNull()?.let { nominee ->
            binding.nomineeLayout.editNameText.setText(nominee.name)
            binding.nomineeLayout.editMobileNumberText.setText(nominee.contact)
            binding.nomineeLayout.relationUpdateValue.setText(nominee.relation)
        }
    }

    /**
     * Non-blank parts are joined with commas in a fixed order. For example, AddressLine1 "a", City
     * "c" and Pin "p", with the rest null or blank, give "a, c, p". A null address gives an empty
     * string.
     */
    private fun addressText(address: AddressData?) = if (address == null) "" else
        listOf(address.AddressLine1, address.AddressLine2, address.AddressLine3, address.City, address.State, address.Pin)
            .filter { !it.isNullOrBlank() }.joinToString(", ")

    private fun showMember(index: Int) {
        // index must lie within members; callers pass a picker row index or the checked index from
        // setProfile.
        val member = members[index]
        binding.membersLayout.selectMemberName.text = member.name
        binding.membersLayout.nameValue.text = member.name
        binding.membersLayout.genderValue.text = member.gender
        binding.membersLayout.DobValue.text = member.dob
        binding.membersLayout.mobileNumberValue.text = member.mobileno
        binding.membersLayout.emailValue.text = member.email
        binding.membersLayout.relationToProposerValue.text = member.relation
    }

    private fun showMemberPicker() {
        val dialog = BottomSheetDialog(this)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        // The dialog goes into a Ref so each row's listener can carry it; handleClick dismisses
        // whatever BottomSheetDialog the Ref holds.
        val ref = Ref.ObjectRef<Any>()
        ref.element = dialog
        // One row per member, in list order, so a row's index is that member's index in members.
        members.forEachIndexed { index, member ->
            val row = TextView(this)
            row.text = member.name
            // These padding values are raw pixels, not dp.
            row.setPadding(48, 36, 48, 36)
            row.setOnClickListener(PolicyDetailsClickListener(this, index, member.IsProposer, member.name, ref))
            list.addView(row)
        }
        dialog.setContentView(list)
        dialog.show()
    }

    /** A member picked in the member list: shown on the members tab, and the list closes. */
    fun handleClick(index: Int, flag: Boolean, value: String, ref: Ref.ObjectRef<Any>, v: View) {
        showMember(index)
        binding.membersLayout.selectMemberName.text = value
        (ref.element as? BottomSheetDialog)?.dismiss()
    }

    private fun showEditAddress() {
        // With no proposer among the loaded members nothing opens, so the edit link does nothing
        // before the profile has loaded.
        val proposer = members.firstOrNull { it.IsProposer } ?: return
        val dialog = BottomSheetDialog(this)
        val sheet = EditAddressLayoutBinding.inflate(layoutInflater)
        editAddressDataBinding = sheet
        sheet.addressOneValue.setText(proposer.address?.AddressLine1)
        sheet.addressTwoValue.setText(proposer.address?.AddressLine2)
        sheet.addressThreeValue.setText(proposer.address?.AddressLine3)
        sheet.pinCodeValue.setText(proposer.address?.Pin)
        sheet.uploadDocumentLayout.visibility = View.GONE
        sheet.addressOneValue.addTextChangedListener(AddressOneTextWatcher(false, this))
        sheet.pinCodeValue.addTextChangedListener(AddressPinTextWatcher(false, this))
        sheet.closeDilog.setOnClickListener { dialog.dismiss() }
        // Submit starts disabled each time the sheet opens.
        sheet.submitButton.isEnabled = false
        sheet.submitButton.setOnClickListener {
            newAddress = listOf(sheet.addressOneValue, sheet.addressTwoValue, sheet.addressThreeValue, sheet.pinCodeValue)
                .map { it.text.toString().trim() }.filter { it.isNotEmpty() }.joinToString(", ")
            // "0" marks the first send; the OTP sheet's resend link passes "1".
            sendOtp("0")
        }
        dialog.setContentView(sheet.root)
        dialog.show()
        addressDialog = dialog
    }

    private fun sendOtp(resend: String) {
        DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        // The code goes to the stored mobile number, not to anything typed in the sheets.
        RetrofitService.createService().create(API::class.java).getMobileNoOTPNew(prefHelper.mobileNumber, resend).enqueue(
            GenericCallBack<RegisterMemberIDNewResponse>(this, true,
                GenericCallBack.OriginalResponse<RegisterMemberIDNewResponse> { isSuccess, response ->
                    DialogUtility.dismissProgressDialog()
                    if (isSuccess && response?.code == 1) {
                        // The returned userMobileToken is kept in the view model next to otp,
                        // which the OTP sheet sets later.
                        profileDetailsViewModel.UserMobileToken.value = response.data.userMobileToken
                        attemptFailsMsg = ""
                        // On a resend the open sheet is reused, so only the first successful send
                        // opens one.
                        if (otpDialog == null) showOtpDialog()
                        resendOtpTimer?.cancel()
                        // The old timer is cancelled before a new one starts, so two never count
                        // down at once.
                        resendOtpTimer = ResendOtpTimer(this).also { it.start() }
                    } else {
                        // Any failure, including a success with a code other than 1, keeps the
                        // server message for later and toasts it.
                        attemptFailsMsg = response?.msg ?: ""
                        Utilities.showToastMessage(response?.msg ?: getString(R.string.api_failed_error_msg), this)
                    }
                })
        )
    }

    private fun showOtpDialog() {
        val dialog = BottomSheetDialog(this)
        val sheet = VerfiyMobileOtpDialogBinding.inflate(layoutInflater)
        verifyOtpDialogBinding = sheet
        sheet.closeDilog.setOnClickListener { dialog.dismiss() }
        sheet.txtResendOtp.setOnClickListener { sendOtp("1") }
        sheet.verifyOtp.setOnClickListener {
            // The four boxes are joined in order, and only a total of exactly 4 characters is
            // sent. For example "1", "2", "", "4" gives "124", which shows the incorrect-OTP text
            // instead.
            val otp = listOf(sheet.edtOtp1, sheet.edtOtp2, sheet.edtOtp3, sheet.edtOtp4).joinToString("") { it.text.toString() }
            if (otp.length == 4) {
                profileDetailsViewModel.otp.value = otp
                // otp is set at once, before the asynchronous post, so it is in place when the
                // post arrives.
                profileDetailsViewModel.verifyOtpResponse.postValue(null)
            } else {
                sheet.incorrectOtp.visibility = View.VISIBLE
            }
        }
        // However the sheet is dismissed, the timer stops and both references clear, so the next
        // successful send opens a fresh sheet.
        dialog.setOnDismissListener {
            resendOtpTimer?.cancel()
            verifyOtpDialogBinding = null
            otpDialog = null
        }
        dialog.setContentView(sheet.root)
        dialog.show()
        otpDialog = dialog
    }

    private val verifyOtpObserver = Observer<Resource<VerifyOtpResponse>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) {
                    // Dismissing the sheet runs its dismiss listener first, which stops the timer
                    // and drops the binding, before the address change is sent.
                    otpDialog?.dismiss()
                    submitAddressChange()
                } else {
                    verifyOtpDialogBinding?.incorrectOtp?.visibility = View.VISIBLE
                    attemptFailsMsg = it.data?.msg ?: ""
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // On error the incorrect-OTP text shows if the sheet is still open; the null-safe
                // call skips it otherwise.
                verifyOtpDialogBinding?.incorrectOtp?.visibility = View.VISIBLE
            }
        }
    }

    private fun submitAddressChange() {
        val request = NewServiceRequestRequest()
        request.setCustomer(prefHelper.coreId)
        request.setCustomerType("Retail Customer")
        request.setPolicy(policyNumber)
        request.setOrigin("AHandroid")
        request.setIsClosed("No")
        request.setCategory("Endorsements")
        request.setCaseType("Endorsements")
        request.setCaseSubType("Change In Address")
        request.setCaseTitle("Change In Address")
        // The notes read old to new, with the displayed address first, e.g. "a, c, p to a, d, p";
        // the updated value carries only the new address.
        request.setNotesDescription(binding.proposerLayout.addressValue.text.toString() + " to " + newAddress)
        request.setUpdatedValue(newAddress)
        // The request is posted to the view model's requestParamModel; updateDetailsObserver
        // handles updateDetailsData.
        profileDetailsViewModel.requestParamModel.postValue(request)
    }

    private val updateDetailsObserver = Observer<Resource<NewServiceRequestResponseKt>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // On code 1 the address sheet closes and the profile reloads to show what the
                // server now holds. Any other code leaves the sheet open for another try. The
                // message is toasted either way.
                if (it.data?.code == 1) addressDialog?.dismiss()
                Utilities.showToastMessage(it.data?.msg ?: getString(R.string.api_failed_error_msg), this)
                if (it.data?.code == 1) loadProfile()
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this)
            }
        }
    }
}
