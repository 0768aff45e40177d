/*
 * Shows a list of older claims loaded through a shared dashboard view model, and opens the
 * deficiency-document screen for a claim when the adapter asks for it. onCreate registers the
 * older-claims observer, then either posts the request inputs or shows the offline panel. The
 * observer sends loading, success and error states to the progress bar, the list adapter or the
 * error panel. When callTrackerApi runs, the activity keeps the request list, posts the first
 * claim number and observes tracker results, which open UnderDeficiency only when pending
 * documents come back.
 */
package com.selmevio.insurance.new_claims

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ClaimsViewAllActivityBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimsViewAllActivity : AppCompatActivity(), ClaimsListener {

    /**
     * Injected by Koin and scoped to this activity, it holds the LiveData for both the
     * older-claims list and the tracker lookup.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var binding: ClaimsViewAllActivityBinding
    /**
     * Starts empty and is set by callTrackerApi, then passed unchanged to UnderDeficiency, so it
     * must be set before a tracker result is handled.
     */
    private var deficiencyClaimSubmitRequest: ArrayList<DeficiencyClaimSubmitRequest> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ClaimsViewAllActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include.toolbarTitle.text = getString(R.string.older_claim)
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            finish()
        }

        // The observer is attached before any request is posted and stays bound to this activity's
        // lifecycle.
        dashboardViewModel.olderClaimsData.observe(this, olderClaimObserver)
        // When offline at launch, no request is made and the no-internet text is shown, with a
        // retry button that repeats the same two posts.
        if (Utilities.isOnline(this)) {
            dashboardViewModel.allData.postValue(true)
            dashboardViewModel.olderClaimResponse.postValue(null)
        } else {
            showOfflineView(true)
        }
    }

    /**
     * Maps each Resource status to one UI path: LOADING only shows the spinner, and the SUCCESS
     * and ERROR handlers both hide it.
     */
    private val olderClaimObserver = Observer<Resource<OlderClaimsResponse>> {
        when (it.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> setOlderClaimsData(it.data)
            Status.ERROR -> showError(it.message!!, "claims_ongoing")
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun setOlderClaimsData(data: OlderClaimsResponse?) {
        binding.progressBar.visibility = View.GONE
        val olderClaimsList = data?.data


        // Only code 1 with a non-empty list fills the list. For example, code 1 with 3 items
        // builds the adapter, while code 1 with 0 items, a null list or any other code shows the
        // generic error panel, not the no-internet one.
        if (data?.code == 1 && olderClaimsList != null && olderClaimsList.size != 0) {
            binding.recyclerViewAll.itemAnimator = DefaultItemAnimator()
            Log.e("onGoingSize", "--->${olderClaimsList.size}")
            // The activity is passed in as the listener, which lets the adapter call
            // callTrackerApi.
            binding.recyclerViewAll.adapter =
                ClaimsOlderRecyclerAdapter(this, olderClaimsList, this)
        } else {
            showOfflineView(false)
        }
    }

    private fun showError(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        showOfflineView(false)
    }

    /**
     * Shared by the offline and failure paths: isInternetError picks the title and description
     * strings, and the retry listener is set again on each call.
     */
    private fun showOfflineView(isInternetError: Boolean) {
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        if (isInternetError) {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }
        binding.includeNoInternet.txtRetry.setOnClickListener {
            // Retry checks connectivity again. If online, it hides the panel, shows the spinner
            // and repeats the onCreate posts; if still offline, it calls this method again with
            // the no-internet text.
            if (Utilities.isOnline(this)) {
                binding.progressBar.visibility = View.VISIBLE
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                dashboardViewModel.allData.postValue(true)
                dashboardViewModel.olderClaimResponse.postValue(null)
            } else showOfflineView(true)
        }
    }

    /**
     * Only the first entry's claim number goes to the tracker, but the whole list is kept for the
     * next screen.
     */
    override fun callTrackerApi(arrayList: java.util.ArrayList<DeficiencyClaimSubmitRequest>) {
        deficiencyClaimSubmitRequest = arrayList
        dashboardViewModel.claimTrackerResponse.postValue(arrayList[0].claimNumber)
        // Because the observer is added here and not in onCreate, tracker results are handled only
        // after the first call.
        dashboardViewModel.claimsTrackerData.observe(this, trackerObserver)
    }

    /**
     * A progress dialog covers the lookup. A success with a code other than 1 just closes the
     * dialog with no message, while an error shows a toast.
     */
    private val trackerObserver = Observer<Resource<ClaimsTrackerResponse>> {
        when (it.status) {
            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading....")
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) setTrackerData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showLongToastMessage(getString(R.string.failed_msg_profilepic), this)
            }
        }
    }

    private fun setTrackerData(data: ClaimsTrackerResponse?) {
        val underDeficiencyDocument = data?.underDeficiencyDocument
        // Navigation happens only when there is at least one pending document; a null or empty
        // list leaves the user on this screen.
        if (underDeficiencyDocument != null && underDeficiencyDocument.isNotEmpty()) {
            val intent = Intent(this, UnderDeficiency::class.java)
            intent.putParcelableArrayListExtra(
                "pending_document_name",
                underDeficiencyDocument
            )
            intent.putParcelableArrayListExtra(
                "deficiency_claim_submit_request",
                deficiencyClaimSubmitRequest
            )
            startActivity(intent)
        }
    }

    /**
     * This override and each lifecycle override below report the event to the instrumentation
     * callbacks first, then run the default behaviour.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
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
