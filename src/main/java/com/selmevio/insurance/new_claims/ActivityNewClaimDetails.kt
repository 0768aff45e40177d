/*
 * Shows the details of one insurance claim. The header values come from the launching Intent's
 * extras. Three tabs (tracker, info and documents) each post the claim number to a trigger on the
 * shared DashboardViewModel, and the matching LiveData result is drawn in one RecyclerView through
 * ClaimsAdapter. Each result fills the list, shows a no-data card or shows the error form of the
 * no-internet layout. TYPE records the last request that was posted, so the retry button can
 * repeat it. The tracker result also holds the pending deficiency documents, so the upload button
 * can only open UnderDeficiency after a tracker response with pending documents has arrived.
 */
package com.selmevio.insurance.new_claims

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.ClaimsAndSupport.CashlessProcessActivity
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementProcessActivity
import com.selmevio.insurance.databinding.ActivityNewClaimDetailsBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.modals.ClaimDocumentResponse
import com.selmevio.insurance.new_claims.modals.ClaimInfoResponse
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse
import com.selmevio.insurance.new_claims.modals.ClaimsInfoResponseData
import com.selmevio.insurance.new_claims.modals.UnderDeficiencyDocumentData
import com.selmevio.insurance.new_claims.util.ClaimsAdapter
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityNewClaimDetails : AppCompatActivity() {

    private lateinit var binding: ActivityNewClaimDetailsBinding
    /**
     * Pre/post document names from the launching Intent, passed unchanged to
     * RaisePrePostClaimsActivity when doc_flag is "2".
     */
    var listDocuments: ArrayList<String>? = null

    /**
     * Created in initView and reused for every request. Non-cancelable, so the user waits until a
     * result hides it.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Koin supplies this ViewModel. Its claimsTrackerData, claimsDetailData and claimsDocumentData
     * LiveData carry the results of the claim numbers posted to its request triggers.
     */
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    private var claimNumber: String? = ""
    private var claimAmt: String? = ""
    private var dateOfAdmission: String? = ""
    private var approvedAmt: String? = ""
    private val TRACKER = "Tracker"
    private val INFO = "Info"
    private val DOCUMENTS = "Documents"
    /**
     * Name of the last request actually posted (TRACKER, INFO or DOCUMENTS). It stays "" until a
     * request passes the internet check, and the retry button reads it.
     */
    private var TYPE = ""
    private var doc_flag: String? = ""
    /**
     * Replaced in onCreate by the Intent's list when that extra is present. It is read only when
     * the upload button is tapped.
     */
    private var deficiencyClaimSubmitRequest = ArrayList<DeficiencyClaimSubmitRequest>()
    /**
     * Pending deficiency documents. They are filled only by setTrackerData, and the upload button
     * will not navigate while this list is empty.
     */
    private var underDeficiencyDocumentData = java.util.ArrayList<UnderDeficiencyDocumentData>()

    /**
     * Tracker results. A response code of 0 means nothing to show. Any other code is passed to
     * setTrackerData, which also captures the pending deficiency documents.
     */
    private val trackerObserver = Observer<Resource<ClaimsTrackerResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 0) {
                    showNoDataLayout()
                } else {
                    setTrackerData(it.data)
                }
            }
            Status.ERROR -> showError(it.message!!, "claims_tracker")
            Status.LOADING -> showLoading()
        }
    }

    /**
     * Claim info results. As with the tracker, code 0 shows the no-data card, and anything else
     * goes to setInfoData.
     */
    private val infoResponse = Observer<Resource<ClaimInfoResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 0) {
                    showNoDataLayout()
                } else {
                    setInfoData(it.data)
                }
            }
            Status.ERROR -> showError(it.message!!, "claims_details")
            Status.LOADING -> showLoading()
        }
    }

    /**
     * Document results are treated as empty in three cases: code 0, code 1 with a null list, or a
     * non-null but empty list. Only a non-empty list reaches setDocumentData.
     */
    private val docResponse = Observer<Resource<ClaimDocumentResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 0) {
                    showNoDataLayout()
                } else if (it?.data?.code == 1 && it.data.data == null) {
                    showNoDataLayout()
                } else if (it.data?.data?.isEmpty() == true) {
                    showNoDataLayout()
                } else {
                    setDocumentData(it.data)
                }
            }
            Status.ERROR -> showError(it.message!!, "claims_document")
            Status.LOADING -> showLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityNewClaimDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Every extra may be absent. The String fields then become null, and the template lines
        // below print them as "null".
        claimNumber = intent.getStringExtra("CLAIM_NUMBER")
        claimAmt = intent.getStringExtra("claim_amount")
        approvedAmt = intent.getStringExtra("approved_amount")
        dateOfAdmission = intent.getStringExtra("date_of_admission")
        doc_flag = intent.getStringExtra("doc_flag")
        listDocuments = intent.getStringArrayListExtra("claims_document")

        binding.txtIntimationNo.text = "Intimation No : $claimNumber"
        // An empty or "0" approved amount shows "- -". For example, approvedAmt "0" gives "- -",
        // while "15000" gives "₹ 15000". The Green branch below may overwrite this.
        if (!TextUtils.isEmpty(approvedAmt) && approvedAmt != "0") { binding.txtApprovedAmountValue.text = "₹ $approvedAmt" }
        else { binding.txtApprovedAmountValue.text = "- -" }

        binding.txtClaimedAmt.text = "Claimed Amount : ₹ $claimAmt"
        binding.txtReimbursementAmt.text = "Date of Admission : $dateOfAdmission"
        // The claim's patient, as the claim lists hand it on; the logged-in member when opened from a link.
        val patient = intent.getParcelableArrayListExtra<DeficiencyClaimSubmitRequest>("deficiency_claim_submit_request")?.firstOrNull()
        // Each value falls back separately to the stored member profile, so a patient without a
        // name still gets the logged-in member's name here.
        binding.txtUserName.text = patient?.memberName ?: PrefHelper(this@ActivityNewClaimDetails).name
        binding.txtMemberId.text = "Member ID : ${patient?.memberId ?: PrefHelper(this@ActivityNewClaimDetails).membershipId}"
        initView()
        setClickListeners()

        // The observers are attached before the first tracker request is posted. Results then
        // arrive through trackerObserver, infoResponse and docResponse for the lifetime of this
        // activity.
        dashboardViewModel.claimsTrackerData.observe(this, trackerObserver)
        dashboardViewModel.claimsDetailData.observe(this, infoResponse)
        dashboardViewModel.claimsDocumentData.observe(this, docResponse)
        // The tracker tab is the default. Its result also loads the deficiency documents used by
        // the upload button.
        callClaimsTracker()

        // When "is_cashless" is absent or false, the screen is titled "Reimbursement". The
        // date-of-admission line is reused to show the claimed amount, and the separate
        // claimed-amount line is hidden.
        if (!intent.getBooleanExtra("is_cashless", false)) {
            binding.headerTitle.text = "Reimbursement"
            binding.txtReimbursementAmt.text = "Claimed Amount : ₹ $claimAmt"
            binding.txtClaimedAmt.visibility = View.GONE
        }
        // This runs after the header title may have been changed to "Reimbursement", so claim_type
        // reports the final title. The bundle property is initialized at construction, before
        // onCreate runs.
        bundle.putString("member_id", PrefHelper(this).membershipId)
        bundle.putString("claim_type", binding.headerTitle.text.toString())
        bundle.putString("claim_number", claimNumber)

        val claimColor = intent.getStringExtra("claim_color")
        val claimStatus = intent.getStringExtra("claim_status")
        // Only the exact strings "Yellow", "Red" and "Green" reveal a status view. Any other value
        // or null leaves all three status views as the layout defines them.
        when (claimColor) {
            "Yellow" -> {
                binding.txtWithMedicalTeam.visibility = View.VISIBLE
                binding.txtWithMedicalTeam.text = claimStatus
            }
            "Red" -> {
                binding.rlClaimCancelled.visibility = View.VISIBLE
                binding.txtClaimCancelled.text = claimStatus
            }
            "Green" -> {
                binding.rlClaimPaid.visibility = View.VISIBLE
                binding.txtClaimStatus.text = claimStatus
                // For a paid claim, any non-empty approved amount is shown in green, including
                // "0". This overrides the "- -" set earlier.
                if (!TextUtils.isEmpty(approvedAmt)) {
                    binding.txtApprovedAmountValue.setTextColor(resources.getColor(R.color.hhs_green_txt))
                    binding.txtApprovedAmountValue.text = "₹ $approvedAmt"
                }
            }
        }

        // doc_flag chooses the action: "2" offers a pre/post claim, "1" offers a document upload,
        // and any other value hides both.
        if (doc_flag == "2") {
            binding.txtRaisePrepostClaim.visibility = View.VISIBLE
            binding.txtRaisePrepostClaim.setOnClickListener {
                Intent(this, RaisePrePostClaimsActivity::class.java).also {
                    it.putExtra("claims_document", listDocuments as Serializable?)
                    it.putExtra("CLAIM_NUMBER", claimNumber)
                    it.putExtra("Claimamount", claimAmt)
                    startActivity(it)
                }
            }
        } else if (doc_flag == "1") {
            binding.containerUploadDocuments.visibility = View.VISIBLE
            binding.containerUploadDocuments.setOnClickListener {
                // The lists are read at tap time, not when the listener is attached. This way the
                // tracker result and the Intent list assigned at the end of onCreate are both
                // seen.
                if (underDeficiencyDocumentData.isNotEmpty()
                    && deficiencyClaimSubmitRequest.isNotEmpty()
                ) {
                    Intent(this, UnderDeficiency::class.java).also {
                        it.putParcelableArrayListExtra(
                            "pending_document_name",
                            underDeficiencyDocumentData
                        )
                        it.putParcelableArrayListExtra(
                            "deficiency_claim_submit_request",
                            deficiencyClaimSubmitRequest
                        )
                        startActivity(it)
                    }

                } else if (underDeficiencyDocumentData.isNotEmpty()
                    && deficiencyClaimSubmitRequest.isEmpty()
                ) {
                    // No submit request came with the Intent, so a single entry is built from this
                    // screen's values. It holds the claim number, doc_flag and claimed amount,
                    // with the other fields left blank.
                    val deficiencyClaimSubmitRequest1: ArrayList<DeficiencyClaimSubmitRequest> =
                        arrayListOf()
                    deficiencyClaimSubmitRequest1.add(
                        DeficiencyClaimSubmitRequest(
                            claimNumber, "", doc_flag, "",
                            "", "", claimAmt, "", "", ""
                        )
                    )
                    Intent(this, UnderDeficiency::class.java).also {
                        it.putParcelableArrayListExtra(
                            "pending_document_name",
                            underDeficiencyDocumentData
                        )
                        it.putParcelableArrayListExtra(
                            "deficiency_claim_submit_request",
                            deficiencyClaimSubmitRequest1
                        )
                        startActivity(it)
                    }
                } else {
                    // No pending documents are known yet, so the tracker is requested again. Its
                    // result refills underDeficiencyDocumentData for the next tap.
                    callClaimsTracker()
                }
            }
        } else {
            binding.txtRaisePrepostClaim.visibility = View.GONE
            binding.containerUploadDocuments.visibility = View.GONE
        }

        // This uses the same extra that the patient line reads. Only its first element is shown in
        // the header, but the whole list is forwarded to UnderDeficiency.
        if (intent.hasExtra("deficiency_claim_submit_request")) {
            deficiencyClaimSubmitRequest =
                intent.getParcelableArrayListExtra("deficiency_claim_submit_request")!!
        }
    }

    /**
     * Shared analytics parameters for the three tab events, filled in onCreate with member id,
     * claim type and claim number.
     */
    private val bundle = Bundle()
    private fun setClickListeners() {
        // Each tab logs its analytics event and restyles itself as selected before checking
        // connectivity. The tab therefore looks active even when the no-internet layout is shown
        // instead of data.
        binding.llClaimsInfo.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "claim_info", bundle)
            enableClaimsInfoTab()
            if (Utilities.isInternetAvailable(this)) {
                callClaimsInfo()
            } else {
                showNoInternetLayout(true)
            }
        }

        binding.llTracker.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "claim_tracker", bundle)
            enableClaimsTrackerTab()
            if (Utilities.isInternetAvailable(this)) {
                callClaimsTracker()
            } else {
                showNoInternetLayout(true)
            }
        }
        binding.llDocuments.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "claim_documents", bundle)
            enableClaimsDocumentsTab()
            if (Utilities.isInternetAvailable(this)) {
                callClaimsDocuments()
            } else {
                showNoInternetLayout(true)
            }
        }
        // Retry repeats the request named by TYPE. If TYPE is still "", no branch matches and the
        // tap does nothing.
        binding.includeNoInternet.txtRetry.setOnClickListener {
            if (getType() == TRACKER) callClaimsTracker()
            else if (getType() == INFO) callClaimsInfo()
            else if (getType() == DOCUMENTS) callClaimsDocuments()
        }
        // The FAQ, process and support links log their events without the claim bundle.
        binding.llFaq.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "faq", null)
            Intent(this@ActivityNewClaimDetails, FAQActivity::class.java).also {
                it.putExtra("claims_landing", "claim_faq")
                startActivity(it)
            }
        }
        binding.llClaimsProc.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "reimbursement process", null)
            Intent(this@ActivityNewClaimDetails, ReimbursementProcessActivity::class.java).also {
                startActivity(it)
            }
        }
        binding.llOurNetwork.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "cashless process", null)
            Intent(this@ActivityNewClaimDetails, CashlessProcessActivity::class.java).also {
                startActivity(it)
            }
        }
        binding.llSupport.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "support", null)
            Intent(this@ActivityNewClaimDetails, HostingActivity::class.java).also {
                it.putExtra("host", "support")
                startActivity(it)
            }
        }
    }

    /**
     * The network check comes before setType, so TYPE changes only when a request is really
     * posted. Posting the claim number to the ViewModel trigger produces a result on
     * claimsTrackerData.
     */
    private fun callClaimsTracker() {
        if (Utilities.isInternetAvailable(this)) {
            setType(TRACKER)
            showNoInternetLayout(false)
            dashboardViewModel.claimTrackerResponse.postValue(claimNumber)
        } else {
            showNoInternetLayout(true)
        }
    }

    /**
     * Same pattern as callClaimsTracker. The result arrives on claimsDetailData and is handled by
     * infoResponse.
     */
    private fun callClaimsInfo() {
        if (Utilities.isInternetAvailable(this)) {
            setType(INFO)
            showNoInternetLayout(false)
            dashboardViewModel.claimDetailResponse.postValue(claimNumber)
        } else {
            showNoInternetLayout(true)
        }
    }

    /**
     * Same pattern as callClaimsTracker. The result arrives on claimsDocumentData and is handled
     * by docResponse.
     */
    private fun callClaimsDocuments() {
        if (Utilities.isInternetAvailable(this)) {
            setType(DOCUMENTS)
            showNoInternetLayout(false)
            dashboardViewModel.claimDocumentResponse.postValue(claimNumber)
        } else {
            showNoInternetLayout(true)
        }
    }

    private fun setType(type: String) {
        this.TYPE = type
    }

    private fun getType(): String {
        return this.TYPE
    }

    /**
     * Switches between the offline card and the content (list plus bottom layout). The no-data
     * card is hidden in both cases. This runs on the UI thread so that it can be called from any
     * thread.
     */
    private fun showNoInternetLayout(showView: Boolean) {
        runOnUiThread {
            if (showView) {
                binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                binding.includeNoData.cardvwNoData.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.rvClaimsDetails.visibility = View.GONE
            } else {
                binding.includeNoData.cardvwNoData.visibility = View.GONE
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.rvClaimsDetails.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reuses the no-internet layout, replacing its title and description with the generic error
     * strings. The retry button on it repeats the request in TYPE.
     */
    private fun showSomethingWentWrong() {
        showNoInternetLayout(true)
        binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
        binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
    }

    private fun showNoDataLayout() {
        hideProgressDialog()
        binding.includeNoData.cardvwNoData.visibility = View.VISIBLE
        // The same empty-state text is used whichever tab returned nothing.
        binding.includeNoData.lblEmpty.text = "No documents found"
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.rvClaimsDetails.visibility = View.GONE
    }

    /**
     * Selected tab: filled background with a white icon and text. The other two tabs get a
     * bordered background tinted colorPrimary. The two methods below apply the same scheme to the
     * other tabs.
     */
    private fun enableClaimsTrackerTab() {
        binding.llTracker.background = ContextCompat.getDrawable(
            this, R.drawable.round_bg_claims_btn
        )
        // The image's drawable is wrapped and tinted so that the icon color follows the selected
        // state.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgTracker.drawable),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.txtTracker.setTextColor(ContextCompat.getColor(this, R.color.white))

        binding.llClaimsInfo.background = ContextCompat.getDrawable(
            this,
            R.drawable.red_bordered_bg
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgInfo.drawable),
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.txtClaims.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        binding.llDocuments.background = ContextCompat.getDrawable(
            this,
            R.drawable.red_bordered_bg
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgDocuments.drawable),
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.txtDocuments.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    private fun enableClaimsInfoTab() {
        binding.llClaimsInfo.background = ContextCompat.getDrawable(
            this, R.drawable.round_bg_claims_btn
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgInfo.drawable),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.txtClaims.setTextColor(ContextCompat.getColor(this, R.color.white))

        binding.llTracker.background = ContextCompat.getDrawable(
            this,
            R.drawable.red_bordered_bg
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgTracker.drawable),
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.txtTracker.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        binding.llDocuments.background = ContextCompat.getDrawable(
            this,
            R.drawable.red_bordered_bg
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgDocuments.drawable),
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.txtDocuments.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    private fun enableClaimsDocumentsTab() {
        binding.llClaimsInfo.background = ContextCompat.getDrawable(
            this,
            R.drawable.red_bordered_bg
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgInfo.drawable),
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.txtClaims.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        binding.llTracker.background = ContextCompat.getDrawable(
            this,
            R.drawable.red_bordered_bg
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgTracker.drawable),
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.txtTracker.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        binding.llDocuments.background = ContextCompat.getDrawable(
            this, R.drawable.round_bg_claims_btn
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.imgDocuments.drawable),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.txtDocuments.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    private fun initView() {
        mProgressDialog = ProgressDialog(this)
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setMessage(this.resources.getString(R.string.progressdialog_text))
        // Created once. Each result replaces only the adapter, so all three tabs share this list.
        binding.rvClaimsDetails.layoutManager = LinearLayoutManager(binding.rvClaimsDetails.context)
    }

    private fun showLoading() {
        // Posted to the UI thread, so a loading state may arrive from any thread.
        runOnUiThread { showProgressDialog() }
    }

    /**
     * Every failure looks the same to the user: the dialog is hidden and the generic error screen
     * is shown.
     */
    private fun showError(message: String, type: String) {
        hideProgressDialog()
        showSomethingWentWrong()
    }

    private fun setTrackerData(data: ClaimsTrackerResponse?) {
        hideProgressDialog()
        // When data is null, the adapter is not replaced, so the previous tab's list stays in
        // place.
        if (data?.data != null)
            binding.rvClaimsDetails.adapter = ClaimsAdapter(this, data.data)

        if (data?.underDeficiencyDocument != null) {
            // Kept only when present, so a tracker response without deficiency documents leaves
            // the earlier list in place.
            underDeficiencyDocumentData = data.underDeficiencyDocument
        }
    }

    private fun setInfoData(data: ClaimInfoResponse?) {
        hideProgressDialog()
        // The info response holds a single object. It is wrapped in a one-element list because
        // ClaimsAdapter takes a list.
        val list = ArrayList<ClaimsInfoResponseData>()
        data?.data?.let { list.add(it) }
        if (data?.data != null)
            binding.rvClaimsDetails.adapter = ClaimsAdapter(this, list)
    }

    /**
     * docResponse has already filtered out null and empty lists, so this sets the adapter in
     * practice.
     */
    private fun setDocumentData(data: ClaimDocumentResponse?) {
        hideProgressDialog()
        if (data?.data != null)
            binding.rvClaimsDetails.adapter = ClaimsAdapter(this, data.data)
    }

    fun showProgressDialog() {
        mProgressDialog?.show()
    }

    fun hideProgressDialog() {
        mProgressDialog?.dismiss()
    }

    /**
     * Dismisses the dialog that may still be showing, so it is not left attached to a window that
     * is being destroyed.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        hideProgressDialog()
    }

    /**
     * Each lifecycle and input override reports the event to the AppDynamics agent before passing
     * it to the framework unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

}
