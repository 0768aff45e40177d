package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoSectionAdapter
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable

class DiscoverFragment : Fragment(), Navigation,
    MentalHealthNavigation,
    FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {
    
    private lateinit var mAktivoSectionAdapter: AktivoSectionAdapter
    private var mCompositeDisposable: CompositeDisposable? = null
    private val mGAUtils = GAUtils()

    private var wellnessURLPageTitle: String? = null
    private var selectedPolicyNumber: String = ""
    private var selectedMemberID: String = ""
    private var selectedAktivoSection:String?=null


    private  lateinit var wellnessURLObserver:Observer<Resource<ForgotUsernameOTPModel?>>
    private  lateinit var mfineObserver:Observer<Resource<MFineURLResponse?>>
    private  lateinit var healthScreeningObserver:Observer<Resource<ForgotUsernameOTPModel?>>
    private  lateinit var DHAStatusObserver:Observer<Resource<DHAStatusResponse?>>
    private  lateinit var downloadDocObserver:Observer<Resource<DownloadDocResponse?>>

    override fun navigateToBookDentalConsultation() {

    }

    private fun getScoreStats() {
    }

    private fun showLoading() {
    }

    override fun apiCallForWebUrl(url: String, title: String) {
    }

    override fun onBookHA() {
    }

    override fun onTakeActivAge() {
    }

    override fun navigateToLightActivity(pos: Int) {
        selectedAktivoSection = "lightActivity"
        Log.e("POS","selec${pos}")
        mAktivoSectionAdapter.setSelectedItem(pos)
            // The !! throws if the fragment is detached and activity is null. The list order fixes
            // indices, so pos 3 is light activity.
            binding.rvAktivoSection.adapter = activity?.let {
                AktivoSectionAdapter(
                    it,
                    listOf(
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_sedentary, getString(
                                R.string.sedentary
                            )
                        ),
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_exercise, getString(
                                R.string.exercise
                            )
                        ),
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_sleep, getString(
                                R.string.sleep
                            )
                        ),
                        WellnessHeaderCategoriesEntity(
                            R.drawable.ic_light_activity, getString(
                                R.string.light_activity
                            )
                        ),
                    ),
                    this,
                    pos
                )
            }!!

        setAktivoData("lightActivity")
    }

    override fun navigateToMfine() {
        // The event is logged before the connectivity check, so it is recorded even when offline.
        setWellnessEvent(mGAUtils.Label().MFINE)
        // Observers are tied to the activity's lifecycle, not the fragment's. LiveData ignores a
        // repeat observe with the same observer and owner, so calling this more than once does not
        // add duplicate callbacks.
        dashboardViewModel.mfineURLData.observe(activity!!, mfineObserver)
        dashboardViewModel.wellnessURLData.observe(requireActivity(), wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.path.postValue("Mfine")
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Mfine"
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Disposal errors are only printed so that onDestroy always completes.
            mCompositeDisposable?.dispose()

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun callApi() {
        // The analytics event fires before the connectivity check, so offline taps are counted
        // too.
        ActivHealthApplication.getInstance()
            .getAnalyticsClass()
            .setFirebaseLogEvent("home screen clicks","discover mindfulness","connect 24*7 helpline",null);
        if (Utilities.isOnline(activity!!.applicationContext)) {
            dashboardViewModel.clickToCallUserInfoResponse.postValue(null)
        } else {
            showNoInternetSnack()
        }
    }

    override fun navigateToHealthScreening(redirectionKey: String) {


            dashboardViewModel.healthScreeningData.observe(
                requireActivity(),
                healthScreeningObserver
            )
        if (Utilities.isOnline(activity!!.applicationContext)) {
                // Health screening runs only when mappedFeatures and healthScreen are present and
                // active. Otherwise the tap does nothing and shows no message.
                if(prefHelper.mappedFeatures!=null && prefHelper.mappedFeatures!!.healthScreen!=null && prefHelper.mappedFeatures!!.healthScreen.isISACTIVE()) {
                    dashboardViewModel.path.postValue("Mfine")
                    dashboardViewModel.redirectionKey.postValue("healthscreening")
                    dashboardViewModel.healthScreeningResponse.postValue(null)
                }
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    fun healthScreeningData(data:ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
            // Proceeds only when code is exactly 1 and data.data is non-empty; anything else just
            // closes the progress dialog.
            if (data?.code != null && data.code == 1) {
            if (!TextUtils.isEmpty(data.data)) {
                activity?.let {
                    val intent = Intent(it, WebViewActivity::class.java)
                    // data.data is joined directly to the membership ID with no separator, so the
                    // base string must supply its own. p1 to p4 are encrypted; userToken is
                    // appended as is.
                    intent.putExtra("url", data.data + prefHelper.membershipId +
                            "&p1=" + Encryption.doEncrypt(prefHelper.membershipId) +
                            "&p2=" + Encryption.doEncrypt("android") +
                            "&p3=" + Encryption.doEncrypt("11.0")  +
                            "&p4=" + Encryption.doEncrypt("health") +
                            "&userToken=" + prefHelper.getToken())
                    intent.putExtra("title", "Health Screening")
                    intent.putExtra("onboardingStarted", true)
                    // A negative request code means no result is returned to the caller, so this
                    // behaves like startActivity.
                    it.startActivityForResult(intent, -1, null)
                }
            }
        }
    }

    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        memberId: String,
        policyName: String,
        policyExpired: String,
        email: String,
        fullName: String,
        gender: String,
        mobilePhone: String,
        lName: String,
        mName: String,
        dateOfBirth: String
    ) {
         // The policy picker is closed before the status check starts.
         if(dialog!=null)
             dialog!!.dismiss()
        // Kept so later steps (document download, medical reports) use the chosen policy and
        // member.
        selectedPolicyNumber = policyNumber
        selectedMemberID = memberId

        checkHAStatus(memberId, policyNumber)

    }

    private var dialogviewbinding: PolicyListDialogLayoutBinding? = null
    private var dialog: BottomSheetDialog? = null

     fun showAddPolicyMemberDialog(model: PolicyList?) {
        // Each call builds a new binding and dialog and replaces the previous references.
        dialogviewbinding = PolicyListDialogLayoutBinding.inflate(LayoutInflater.from(requireActivity()))

        dialog = BottomSheetDialog(requireActivity())
        if (dialogviewbinding?.root != null)
            dialog?.setContentView(dialogviewbinding?.root!!)
        // If the model, its data or its response is null, the adapter is null and the sheet shows
        // an empty list.
        dialogviewbinding?.recyclerView?.adapter =
            activity?.let { context ->
                model?.data?.response?.let {
                    PolicytListAdapter(
                        context, it, true, this
                    )
                }
            }

        dialog?.show()

    }

    private fun checkHAStatus(memberID: String, policyNum: String) {
        if (Utilities.isOnline(requireActivity())) {
            if(prefHelper.dhaShow) {
                // The request takes a list, but only the selected member is sent.
                val memberList = ArrayList<String>()
                memberList.add(memberID)
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        memberId = memberList,
                        policyNo = policyNum,
                        "HA",
                        "S"
                    )
                )
                // The observer is registered after the request is posted.
                dashboardViewModel.dhaStatus.observe(requireActivity(), DHAStatusObserver)
            }else{
                // With dhaShow off, the status check is skipped and the reports screen opens
                // directly.
                setDownloadReportApiCall()
            }
        } else {
            showNoInternetSnack()
        }
    }

    /* When the first member's status is a DHA or PHA status, the document is requested through
       the download doc API; otherwise the medical reports screen is opened.
     */
    private fun setDigitalHABookingData(data: DHAStatusResponse?) {
        val listResponse = data?.data?.listResponse
        // Requires data and its list to be non-null, since the !! throws otherwise. An empty list
        // goes straight to the medical reports screen.
        val flag = listResponse?.isEmpty()!!
        if (!flag) {
                // Only the first entry's status decides the route; other members in the list are
                // ignored.
                var removePhaMasking =  listResponse!![0].status
                if (removePhaMasking != null) {
                    // Matching is case-insensitive. Any status other than these four, or a null
                    // status, opens the medical reports screen instead.
                    if (!(removePhaMasking.equals("DHA-Red", true) ||
                                removePhaMasking.equals("DHA-Green", true) ||
                                removePhaMasking.equals("DHA-Amber", true) ||
                                removePhaMasking.equals("PHA Link Active", true))){

                        setDownloadReportApiCall()
                    } else {
                        if (Utilities.isOnline(requireActivity())) {
                            // Policy number and member ID are posted before the downloadDocument
                            // trigger so both are set when it is handled.
                            dashboardViewModel.policyNumber.postValue(selectedPolicyNumber)
                            dashboardViewModel.memberId.postValue(selectedMemberID)
                            dashboardViewModel.downloadDocument.postValue(null)
                            dashboardViewModel.downloadDoc.observe(
                                requireActivity(),
                                downloadDocObserver
                            )
                        } else {
                            showNoInternetSnack()
                        }
                    }
                } else {
                    setDownloadReportApiCall()
                }
        } else {
            setDownloadReportApiCall()
        }
    }

    private fun setDownloadReportApiCall() {
        // Only the policy number is passed; the member ID is not.
        val intent = Intent(requireActivity(), MedicalReportsActivity::class.java)
        intent.putExtra("policyNumber", selectedPolicyNumber)
        requireActivity().startActivity(intent)
    }

    fun sendGA4Events(eventName: String, category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("link_category", category)
        bundle.putString("link_action", action)
        bundle.putString("link_label", label)
        bundle.putString("screen_name", this@DiscoverFragment.javaClass.name)
        // The mobile number is sent encrypted under the key "userd_id", spelled exactly as the
        // receiver expects.
        bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
        bundle.putString("member_id", prefHelper.membershipId)
        bundle.putString("policy_number", prefHelper.policyNumber)
        bundle.putString("product", prefHelper.productName)
        // claim_id is always sent empty from this screen.
        bundle.putString("claim_id", "")
        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, bundle)
    }

    private fun setMentalHealthEvent(label: String) {
    }

    private fun setLifeStyleGAEvent(label: String) {
    }

    private fun setFitnessEvent(label: String) {
    }

    private fun setNutritionEvent(label: String) {
    }

    private fun setWellnessEvent(label: String) {
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, so it is kept across recreation.
         */
        fun newInstance(bundle: Bundle) = DiscoverFragment().apply {
            arguments = bundle
        }
    }
}
