/*
 * Fetches the member's policies, lets one be picked from an active list or an expired list, and
 * logs in again as that policy. Control runs through a chain of LiveData observers.
 * switchPolicyObserver fills the two lists, select marks the pick and switchPolicy posts the
 * login-info request. loginInfoObserver then stores the new login, and personaCategoryObserver
 * chooses the next screen. activeList, expiredList and selected are shared between the adapter
 * callbacks and these steps.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.SelectPolicyMemberList
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyMemberList
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivitySwitchPolicyBinding
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

/**
 * Lists the member's active and expired policies for the stored mobile number and logs in as the
 * one picked, through the login-info call sent as "SwitchPolicy".
 */
class SwitchPolicyActivity : AppCompatActivity(),
    ActivePolicySelectAdapter.ActivePolicySelectAdapterListener,
    ExpiredPolicySelectAdapter.ExpiredPolicySelectAdapterListener {

    private val dashboardViewModel: DashboardViewModel by lazy(SwitchPolicyDashboardViewModelProvider(this, null, null, null))
    private val loginRegistrationViewModel: LoginRegistrationViewModel by lazy(SwitchPolicyLoginRegistrationViewModelProvider(this, null, null, null))
    private val homeRevampViewModel: HomeRevampViewModel by lazy(SwitchPolicyHomeRevampViewModelProvider(this, null, null, null))
    private lateinit var binding: ActivitySwitchPolicyBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Both lists are changed in place, each change is followed by notifyDataSetChanged, and the
     * adapter callbacks index into the lists by position.
     */
    private val activeList = ArrayList<SelectPolicyMemberList>()
    private val expiredList = ArrayList<SelectPolicyMemberList>()
    /**
     * The row the user picked. It is null until a pick is made and again after every reload, and
     * switchPolicy does nothing while it is null.
     */
    private var selected: SelectPolicyMemberList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        binding.rvPolicy.layoutManager = LinearLayoutManager(this)
        binding.rvPolicy.adapter = ActivePolicySelectAdapter(this, activeList, this)
        binding.rvPolicyExpired.layoutManager = LinearLayoutManager(this)
        binding.rvPolicyExpired.adapter = ExpiredPolicySelectAdapter(this, expiredList, this)
        binding.layoutSwitchBotton.visibility = View.GONE
        binding.imgBackArrow.setOnClickListener { finish() }
        binding.refresh.setOnClickListener { getSwitchPolicy() }
        binding.layoutHideShowExpirePolicies.setOnClickListener {
            binding.rvPolicyExpired.visibility =
                if (binding.rvPolicyExpired.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.cardLinkCorporateUser.setOnClickListener {
            prefHelper.setCorporateUser(true)
            val intent = Intent(this, VerifyAccountActivity::class.java)
            intent.putExtra("navigate_from", "switch_policy")
            startActivity(intent)
        }
        binding.cardSwitchBotton.setOnClickListener { switchPolicy() }
        dashboardViewModel.switchPolicyResp.observe(this, switchPolicyObserver)
        getSwitchPolicy()
    }

    private fun getSwitchPolicy() {
        if (Utilities.isOnline(this)) {
            binding.errorLayout.visibility = View.GONE
            // mobileNo.value is set at once, while postValue delivers later on the main thread, so
            // the number is already in place when switchPolicyResponse changes.
            dashboardViewModel.mobileNo.value = prefHelper.mobileNumber
            dashboardViewModel.switchPolicyResponse.postValue(null)
        } else {
            // When offline, nothing is requested and the error layout shows the no-internet text.
            showErrorLayout(getString(R.string.no_internet_text))
        }
    }

    private val switchPolicyObserver = Observer<Resource<SwitchPolicyResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val data = it.data
                // Only code 1 with a data block fills the lists. Otherwise the server's msg is
                // shown, or the default login-failure text when there is no answer.
                if (data != null && data.code == 1 && data.data != null) setPolicies(data) else showErrorLayout(data?.msg)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showErrorLayout(it.message)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        }
    }

    /**
     * Rebuilds both lists from the answer: active members first, then corporate members appended
     * to the same list, and expired members in the other list; a null list is skipped. For
     * example, 2 active, 1 corporate and 0 expired give 3 active rows and hide the expired title
     * and its toggle.
     */
    private fun setPolicies(response: SwitchPolicyResponse) {
        activeList.clear()
        expiredList.clear()
        response.data.ActiveMemberlist?.mapTo(activeList) { toSelectItem(it) }
        response.data.CorporateMemberList?.mapTo(activeList) { toSelectItem(it) }
        response.data.ExpiredMemberlist?.mapTo(expiredList) { toSelectItem(it) }
        // Positions change on reload, so any earlier pick is dropped and the button is hidden
        // again.
        selected = null
        binding.layoutSwitchBotton.visibility = View.GONE
        val expiredVisibility = if (expiredList.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutHideShowExpirePolicies.visibility = expiredVisibility
        binding.txtExpiredPoliciesTitle.visibility = expiredVisibility
        binding.rvPolicy.adapter?.notifyDataSetChanged()
        binding.rvPolicyExpired.adapter?.notifyDataSetChanged()
    }

    private fun toSelectItem(m: SwitchPolicyMemberList) = SelectPolicyMemberList(
        m.MemberId, m.WellnessId, m.FullName, m.email, m.IsRegistered, m.IsCorporate,
        m.PolicyNumber, m.Product, m.Plan, m.MobileNumber, m.Comment
    )

    private fun showErrorLayout(message: String?) {
        binding.errorLayout.visibility = View.VISIBLE
        binding.txtErroritle.text = message ?: getString(R.string.error_login_api_fail)
    }

    /**
     * pos indexes activeList as setPolicies last filled it, and a position outside that list
     * throws.
     */
    override fun onActivePolicySelected(pos: Int) = select(activeList[pos])

    override fun onExpiredPolicySelected(pos: Int) = select(expiredList[pos])

    private fun select(item: SelectPolicyMemberList) {
        (activeList + expiredList).forEach { it.isSelected = it === item }
        selected = item
        binding.layoutSwitchBotton.visibility = View.VISIBLE
        binding.rvPolicy.adapter?.notifyDataSetChanged()
        binding.rvPolicyExpired.adapter?.notifyDataSetChanged()
    }

    private fun switchPolicy() {
        val item = selected ?: return
        // Picking the policy that is already logged in (same member id, policy number and product
        // in preferences) just closes the screen without a call.
        if (item.memberId == prefHelper.membershipId && item.policyNumber == prefHelper.policyNumber &&
            item.product == prefHelper.product
        ) {
            finish()
            return
        }
        if (Utilities.isOnline(this)) {
            // The request carries the picked member and policy, the stored mobile number and the
            // flow name SwitchPolicy.
            loginRegistrationViewModel.loginInfoRequestModel.postValue(
                LoginInfoRequestModel(item.memberId, item.wellnessId, prefHelper.mobileNumber, item.policyNumber, "SwitchPolicy")
            )
            // LiveData ignores a second observe with the same observer and owner, so repeated taps
            // do not add handlers.
            loginRegistrationViewModel.loginInfoData.observe(this, loginInfoObserver)
        }
    }

    private val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val data = it.data
                // Only a code 1 answer with data changes the stored login; any other answer shows
                // the server's msg as a toast.
                if (data != null && data.code == 1 && data.data != null) {
                    setPrefsLoginInfo(data)
                    homeRevampViewModel.getPersonaCategory.observe(this, personaCategoryObserver)
                    homeRevampViewModel.getPersonaCategoryResponse.postValue(null)
                } else {
                    Utilities.showToastMessage(data?.msg, this)
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(getString(R.string.error_login_api_fail), this)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        }
    }

    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                val persona = it.data?.personaSelected
                // A valid answer with no persona chosen leads to PersonaActivity. Anything else,
                // errors included, goes to DashboardActivity.
                if (it.data?.data != null && it.data?.code == 1 && persona.isNullOrEmpty()) {
                    launch(PersonaActivity::class.java)
                } else {
                    // Reaching here with data present and code 1 means persona is non-empty, so
                    // the !! holds. Only its first comma-separated part is kept: "a,b" stores "a".
                    if (it.data?.data != null && it.data?.code == 1) prefHelper.setPersona(persona!!.split(',')[0])
                    launch(DashboardActivity::class.java)
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                launch(DashboardActivity::class.java)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        }
    }

    private fun launch(screen: Class<*>) {
        val intent = Intent(this, screen)
        // These flags clear the whole task, so the new screen is the only one left and Back cannot
        // return here; finish also ends this activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Copies the login answer into preferences. Each field is written only when non-null, so a
     * missing field keeps the old stored value.
     */
    private fun setPrefsLoginInfo(data: LoginInfoResponseModel) {
        prefHelper.justLoggedIn = true
        prefHelper.loggedInNow = true
        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(data.data.memberId)
        if (data.data.userToken != null) prefHelper.token = data.data.userToken
        if (data.data.memberId != null) prefHelper.membershipId = data.data.memberId
        if (data.data.wellnessPartyId != null) prefHelper.wellnessId = data.data.wellnessPartyId
        if (data.data.partyId != null) prefHelper.partyId = data.data.partyId
        if (data.data.fullName != null) prefHelper.name = data.data.fullName
        if (data.data.firstname != null) prefHelper.firstName = data.data.firstname
        // With a product, productName is the product plus the plan, or the product alone when the
        // plan is null: "A" and "B" give "AB". The plan becomes empty if null.
        if (data.data.product != null) {
            prefHelper.product = data.data.product
            prefHelper.productName = data.data.product + (data.data.plan ?: "")
            prefHelper.plan = data.data.plan ?: ""
        }
        // A non-empty plan overwrites the value above. An empty plan keeps whatever is stored, or
        // the empty string when a product came in.
        if (!data.data.plan.isNullOrEmpty()) prefHelper.plan = data.data.plan
        if (data.data.policyNumber != null) prefHelper.policyNumber = data.data.policyNumber
        if (data.data.userType != null) {
            prefHelper.userType = data.data.userType
            // User types 3 and 4 count as corporate; any other non-null type clears the flag.
            prefHelper.corporateUser = data.data.userType == "3" || data.data.userType == "4"
        }
        if (data.data.policyStartDate != null) prefHelper.policyStartDate = data.data.policyStartDate
        if (data.data.policyEndDate != null) prefHelper.policyEndDate = data.data.policyEndDate
    }
}
