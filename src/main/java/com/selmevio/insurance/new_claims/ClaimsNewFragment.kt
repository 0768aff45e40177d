/*
 * Runs the claims landing screen. It lists ongoing and older claims and offers shortcut tiles,
 * each of which logs an analytics event and then opens another screen. On view creation it first
 * shows any claim responses cached by CacheManager and records which ones existed. It then
 * observes DashboardViewModel and, when online, posts request values. Each Resource that arrives
 * afterwards is routed by its status to the data, loading or error handlers. The cached flags
 * decide whether a failure shows a toast or the offline panel. Tapping a claim row calls back
 * through ClaimsListener, which starts a tracker request; a deficiency result opens
 * UnderDeficiency.
 */
package com.selmevio.insurance.new_claims

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.CashlessProcessActivity
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementProcessActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ClaimsNewLandingBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.tordaza.TordaZa

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ClaimsListener and passes itself to both adapters, so rows can call callTrackerApi on
 * this fragment.
 */
class ClaimsNewFragment : Fragment(), ClaimsListener {

    private val dashboardViewModel by viewModel<DashboardViewModel>()
    /**
     * Set in onCreateView; the binding getter below throws if read while this is still null.
     */
    private var _binding: ClaimsNewLandingBinding? = null

    private val binding get() = _binding!!
    /**
     * Looked up in onViewCreated before the cache replay, because setOnGoingClaimsData writes its
     * adapter without checking whether it has been initialised.
     */
    private lateinit var rvOnGoingClaims: RecyclerView
    /**
     * Both flags become true only when a cached response with non-null data is replayed, and
     * nothing here resets them. They steer showError, showLoading and the offline branch.
     */
    private var isOlderClaimCached = false
    private var isOnGoingClaimCached = false
    /**
     * Holds the list from the last callTrackerApi call, so setTrackerData can forward it to
     * UnderDeficiency.
     */
    private var deficiencyClaimSubmitRequest = arrayListOf<DeficiencyClaimSubmitRequest>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ClaimsNewLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden; only showOfflineView makes this panel visible again.
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        // Uses the same analytics label and target screen as txtViewAll below, so both entry
        // points are reported identically.
        binding.cardRaiseClaim.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims – your claim",
                "raise a new claim",
                null
            )
            requireActivity().startActivity(Intent(requireActivity(), ClaimsRaiseNewActivity::class.java))
        }
        rvOnGoingClaims = view.findViewById(R.id.recycler_ongoing_claims)
        binding.llFaq.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims – your claim",
                "faqs",
                null
            )
            // activity?.let skips navigation when the fragment is no longer attached; the other
            // tiles follow the same pattern.
            activity?.let {
                it.startActivity(
                    Intent(it,
                        FAQActivity::class.java).apply {
                        putExtra("claims_landing", "claim_faq")
                    }
                )
            }
        }
        binding.llClaimsProc.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims – your claim",
                "claims processes",
                null
            )
            activity?.let {
                it.startActivity(Intent(it, ClaimsProcessesActivity::class.java))
            }
        }
        binding.llOurNetwork.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims – your claim",
                "our network",
                null
            )
            // Clears the location-destroyed preference before HostingActivity is opened with host
            // "hospitals1".
            PrefHelper(ActivHealthApplication.getInstance()).setIsLocationDestroyed(
                false
            )
            activity?.let {
                it.startActivity(
                    Intent(it,
                        HostingActivity::class.java).apply {
                        putExtra(
                            "host",
                            "hospitals1"
                        )
                    }
                )
            }
        }
        binding.llSupport.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims – your claim",
                "support",
                null
            )
            activity?.let {
                it.startActivity(
                    Intent(it,
                        HostingActivity::class.java).apply {
                        putExtra(
                            "host",
                            "support"
                        )
                    }
                )
            }
        }
        binding.txtViewAll.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims – your claim",
                "raise a new claim",
                null
            )
            activity?.let {
                it.startActivity(Intent(it, ClaimsRaiseNewActivity::class.java))
            }
        }
        binding.txtViewAllClaims.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims – your claim",
                "all claims –view all",
                null
            )
            activity?.let {
                it.startActivity(Intent(it, ClaimsViewAllActivity::class.java))
            }
        }

        binding.constraintReimbProc.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims",
                "claims – your claim",
                "view reimbursement process",
                null)
            activity?.let {
                it.startActivity(Intent(it, ReimbursementProcessActivity::class.java))
            }
        }

        binding.constraintCashProc.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims",
                "claims – your claim",
                "view cashless process",
                null)
            activity?.let {
                it.startActivity(Intent(it, CashlessProcessActivity::class.java))
            }
        }

        // The cache is replayed before the observers are attached, so stored claims appear at once
        // and the flags are set before any network result is handled.
        val cachedOnGoingClaim = CacheManager.getOnGoingClaimData()
        if ((cachedOnGoingClaim != null) && (cachedOnGoingClaim.data) != null) {
            isOnGoingClaimCached = true
            setOnGoingClaimsData(cachedOnGoingClaim)
        }
        val cachedOlderClaim = CacheManager.getOlderClaimData()
        if ((cachedOlderClaim != null) && (cachedOlderClaim.data) != null) {
            isOlderClaimCached = true
            setOlderClaimsData(cachedOlderClaim)
        }
        dashboardViewModel.apply {
            // Observation is tied to the fragment's view lifecycle. Results can still arrive while
            // this fragment is hidden; the visibility checks in the setters decide whether views
            // change.
            onGoingClaimsData.observe(viewLifecycleOwner, onGoingObserver)
            olderClaimsData.observe(viewLifecycleOwner, olderClaimObserver)
            // Online: posts null to both response fields and false to allData. Offline: the older
            // claims section is hidden, a toast appears if ongoing data is cached, and the offline
            // panel is shown if older data is not cached.
            if (Utilities.isInternetAvailable(context)) {
                onGoingClaimsResponse.postValue(null)
                allData.postValue(false)
                olderClaimResponse.postValue(null)
            } else {
                if (isVisible) {
                    binding.recyclerAllClaims.visibility = View.GONE
                    binding.txtViewAllClaims.visibility = View.GONE
                    binding.lblAllClaims.visibility = View.GONE
                }
                // The toast is only shown when cached ongoing rows are on screen, so the user
                // knows those rows may be stale.
                if (isOnGoingClaimCached) Toast.makeText(
                    requireActivity(),
                    getString(R.string.no_internet_desc),
                    Toast.LENGTH_LONG
                ).show()
                // This re-shows the heading and view-all link hidden just above, so the offline
                // panel keeps its label. For example, offline with no older cache leaves the list
                // gone, the labels visible and the no-internet texts shown.
                if (!isOlderClaimCached && isViewShown()) {
                    binding.txtViewAllClaims.visibility = View.VISIBLE
                    binding.lblAllClaims.visibility = View.VISIBLE
                    showOfflineView(true)
                }
            }
        }
    }


    /*-------------------on going claims data Observer--------------------------------------*/

    private val onGoingObserver = Observer<Resource<OnGoingClaimsReponse>> {
        // SUCCESS goes to setOnGoingClaimsData, ERROR goes to showError tagged "claims_ongoing",
        // and LOADING goes to showLoading. The ERROR branch requires the Resource to carry a
        // non-null message.
        when (it.status) {

            Status.SUCCESS -> {
                setOnGoingClaimsData(it.data)
            }

            Status.ERROR -> {
                showError(it.message!!, "claims_ongoing")
            }

            Status.LOADING -> {
                showLoading()
            }

        }
    }
    /**
     * Same routing as onGoingObserver, but it also shows the older claims progress bar while
     * loading and hides it on success or error.
     */
    private val olderClaimObserver = Observer<Resource<OlderClaimsResponse>> {
        when (it.status) {

            Status.SUCCESS -> {
                if (binding.progressBarOlderClaims != null) binding.progressBarOlderClaims.visibility =
                    View.GONE
                setOlderClaimsData(it.data)

            }

            Status.ERROR -> {
                if (binding.progressBarOlderClaims != null) binding.progressBarOlderClaims.visibility =
                    View.GONE
                showError(it.message!!, "claims_older")
            }

            Status.LOADING -> {
                if (binding.progressBarOlderClaims != null) binding.progressBarOlderClaims.visibility =
                    View.VISIBLE
                showLoading()
            }

        }
    }

    /**
     * Always dismisses the progress dialog first. With code 1 it shows the section and builds a
     * fresh adapter; with any other code or null data it hides the section. Views change only
     * while isViewShown() is true, so a result that arrives while the fragment is hidden is cached
     * but not drawn.
     */
    private fun setOlderClaimsData(data: OlderClaimsResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1) {
            if (isViewShown()) {
                binding.recyclerAllClaims.visibility = View.VISIBLE
                binding.txtViewAllClaims.visibility = View.VISIBLE
                binding.lblAllClaims.visibility = View.VISIBLE

                if (CacheManager.addOlderClaim(data)) {
                    if (activity != null && !requireActivity().isFinishing) {

                    }
                }
                binding.recyclerAllClaims.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
                Log.e("onGoingSize", "--->" + data.data.size)
                // If the activity is gone, the adapter becomes null and the list shows nothing.
                binding.recyclerAllClaims.adapter = activity?.let {
                    ClaimsOlderRecyclerAdapter(
                        it,
                        data.data,
                        this
                    )
                }
            }
        } else {
            if (isViewShown()) {
                binding.recyclerAllClaims.visibility = View.GONE
                binding.txtViewAllClaims.visibility = View.GONE
                binding.lblAllClaims.visibility = View.GONE
            }

        }
    }

    /**
     * Needs code 1 and a non-empty claimOnGoing list to show the list: it then hides the
     * raise-claim card, shows the header and moves the layout. Code 0 brings the card back. For
     * example, code 1 with an empty list falls to the else branch, and because its code is not 0
     * nothing changes.
     */
    private fun setOnGoingClaimsData(data: OnGoingClaimsReponse?) {
        DialogUtility.dismissProgressDialog()

        if (data != null && data.code == 1 && data.data.claimOnGoing.isNotEmpty()) {
            if (isViewShown()) {
                binding.lblYourClaims.visibility = View.VISIBLE
                binding.txtViewAll.visibility = View.VISIBLE
                binding.cardRaiseClaim.visibility = View.GONE
            }

            if (CacheManager.addOnGoingClaim(data)) {
                if (activity != null && !requireActivity().isFinishing) {
                }
            }
            // Unlike the visibility changes above, this runs even when the fragment is hidden;
            // setRaiseClaimConstraints then does nothing itself.
            setRaiseClaimConstraints(true)
            // The adapter is replaced on every success, whether or not the view is shown.
            rvOnGoingClaims.itemAnimator = DefaultItemAnimator()
            rvOnGoingClaims.adapter =
                activity?.let { ClaimsOnGoingRecyclerAdapter(it, data.data.claimOnGoing, this) }
        } else {
            if (data?.code == 0) {
                if (isViewShown()) {
                    binding.cardRaiseClaim.visibility = View.VISIBLE
                }
                setRaiseClaimConstraints(false)
            }
        }
    }

    /**
     * Copies the current constraints of dataContainer and re-anchors only the top of lblAllClaims.
     * It goes under cardRaiseClaim when ongoing claims show (the card is GONE then) and under
     * view3 otherwise. Cloning first keeps every other constraint as it was when applyTo writes
     * the set back.
     */
    private fun setRaiseClaimConstraints(isOnGoingVisible: Boolean) {
        if (isViewShown()) {
            if (binding!!.dataContainer != null) {
                if (isOnGoingVisible) {
                    ConstraintSet().run {
                        clone(binding.dataContainer)
                        connect(
                            R.id.lblAllClaims,
                            ConstraintSet.TOP,
                            R.id.cardRaiseClaim,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(binding.dataContainer)
                    }
                } else {
                    ConstraintSet().run {
                        clone(binding.dataContainer)
                        connect(
                            R.id.lblAllClaims,
                            ConstraintSet.TOP,
                            R.id.view3,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(binding.dataContainer)
                    }
                }
            }

        }

    }

    /**
     * An ongoing failure with cached data gives a toast while visible, and the cached list stays.
     * An older failure without cached data opens the offline panel with the error texts. An
     * ongoing failure without cache shows no message here.
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()

        if (isOnGoingClaimCached && (type == "claims_ongoing")) {
            if (isVisible) {
                Utilities.showLongToastMessage(
                    getString(R.string.failed_msg_profilepic), activity
                )
            }

        } else {
            if (!isOlderClaimCached && (type == "claims_older")) {
                showOfflineView(false)
            }
        }
        // The anchor is worked out again from what is currently shown: it goes under the card only
        // when both the header and view-all are visible.
        if (binding!!.lblYourClaims != null) {
            if (binding!!.lblYourClaims.visibility == View.VISIBLE && binding!!.txtViewAll.visibility == View.VISIBLE) {
                setRaiseClaimConstraints(true)
            } else {
                setRaiseClaimConstraints(false)
            }
        } else {
            setRaiseClaimConstraints(false)
        }
    }

    /**
     * Reports this screen by name on every resume; any exception is printed so that resuming is
     * not interrupted.
     */
    override fun onResume() {
        super.onResume()
        try {
            TordaZa.startScreen("ClaimsNewFragment")
        }
        catch (exception: Exception){
            exception.printStackTrace()
        }

    }
    /**
     * The dialog appears only while the fragment is visible and no ongoing cache exists. Both
     * observers call this, so an older claims load also shows it, and the setters and showError
     * dismiss it.
     */
    private fun showLoading() {
        if (isVisible) {
            if (!isOnGoingClaimCached) {
                DialogUtility.showProgressDialog(requireActivity(),
                    "Loading....")
            }

        }
    }

    /**
     * Looser than Fragment.isVisible, which also needs the fragment added, its view attached to a
     * window and the view set to VISIBLE. Setters use this so views update even before the view is
     * attached.
     */
    private fun isViewShown() = view != null && !isHidden

    /**
     * isNoInternet picks the no-internet texts (true) or the generic error texts (false). The
     * retry listener is reassigned on each call.
     */
    private fun showOfflineView(isNoInternet: Boolean) {
        if (isViewShown()) {
            if (binding.includeNoInternet.noInternetLayout != null) {
                binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                if (isNoInternet) {
                    binding!!.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
                    binding!!.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
                } else {
                    binding!!.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
                    binding!!.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
                }
                binding.includeNoInternet.txtRetry.setOnClickListener {
                    // Retry posts the same request values as onViewCreated. If still offline, it
                    // calls this method again to show the no-internet texts.
                    if (Utilities.isInternetAvailable(context)) {
                        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                        dashboardViewModel.onGoingClaimsResponse.postValue(null)
                        dashboardViewModel.allData.postValue(false)
                        dashboardViewModel.olderClaimResponse.postValue(null)
                    } else {
                        showOfflineView(true)
                    }
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.error_desc),
                    Toast.LENGTH_LONG
                ).show()

            }
        }
    }

    /**
     * Posts the claim number of the first element, so an empty list throws
     * IndexOutOfBoundsException. The observer is tied to the fragment, not its view. Registering
     * the same observer again with the same owner is ignored by LiveData.
     */
    override fun callTrackerApi(arrayList: ArrayList<DeficiencyClaimSubmitRequest>) {
        deficiencyClaimSubmitRequest = arrayList
        dashboardViewModel.apply {
            claimTrackerResponse.postValue(arrayList[0].claimNumber)
            claimsTrackerData.observe(this@ClaimsNewFragment, trackerObserver)
        }
    }
    /**
     * LOADING always opens the dialog, even when cached data exists. SUCCESS forwards only code 1
     * responses. ERROR shows the same failure string used by showError.
     */
    private val trackerObserver = Observer<Resource<ClaimsTrackerResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data.code == 1) {
                    setTrackerData(it.data)
                }
            }

            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showLongToastMessage(
                    getString(R.string.failed_msg_profilepic), activity
                )
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(requireActivity(), "Loading....")
            }


        }
    }
    /**
     * Opens UnderDeficiency only when the response lists at least one deficiency document. It
     * passes that list and the stored request list as parcelable extras; a null or empty list does
     * nothing.
     */
    private fun setTrackerData(data: ClaimsTrackerResponse?) {
        if (data != null) {
            if (data.underDeficiencyDocument != null  && data.underDeficiencyDocument!!.isNotEmpty()) {
                startActivity(Intent(requireActivity(),
                    UnderDeficiency::class.java).apply {
                    putParcelableArrayListExtra(
                        "pending_document_name",
                        data.underDeficiencyDocument
                    )
                    putParcelableArrayListExtra(
                        "deficiency_claim_submit_request",
                        deficiencyClaimSubmitRequest
                    )
                })
            }
        }

    }
    companion object {
        /**
         * Builds the fragment with no arguments; all its state comes from the cache and the view
         * model at runtime.
         */
        @JvmStatic
        fun newInstance() = ClaimsNewFragment()
    }

}
