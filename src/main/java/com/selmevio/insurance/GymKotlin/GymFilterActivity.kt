/*
 * Shows a screen of gym filter categories loaded from the network and saves the user's pick
 * through PrefHelper before closing. onCreate sets up the view binding, shows the progress bar
 * and, when online, enqueues getGymFiltersList for the stored network city. A single callback
 * serves both the first request and every retry: it hides the progress bar and either fills a
 * four-column grid with FilterRecylerAdapter or shows the error panel. A pick arrives through
 * onFilterSelected or the select-all text; both save a filter string and finish. The lifecycle and
 * touch overrides report each event to InstrumentationCallbacks before calling super.
 */
package com.selmevio.insurance.GymKotlin

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.Network.APIFiternity
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.DialogSpecializationFilterBinding
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

class GymFilterActivity : AppCompatActivity(), FilterRecylerAdapter.FilterSelectedListener {

    private lateinit var binding: DialogSpecializationFilterBinding
    lateinit var prefHelper: PrefHelper
    /**
     * Resolved on first use, which happens only inside the callback, after setContentView has
     * attached the layout.
     */
    private val recyclerFilter: RecyclerView by lazy { findViewById(R.ViewIds.recycler_specialization_filter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = DialogSpecializationFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must exist before the request, because networkCity is read from it when the call is
        // built.
        prefHelper = PrefHelper(this)

        binding.headerTitle.text = getString(R.string.select_filter)
        binding.progressBarFilter.visibility = View.VISIBLE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE

        InstrumentationCallbacks.setOnClickListenerCalled(binding.imageBack) {
            onBackPressed()
        }

        // Shared by the first request and the retry button, so both paths build the grid in the
        // same way.
        val callBack =
            GenericCallBack.OriginalResponse<GymFilterResponse> { isSuccess, response ->
                binding.progressBarFilter.visibility = View.GONE
                if (isSuccess) {
                    // The grid is built only when code is 1 and data is non-null; a null body, any
                    // other code or a failed call all show the generic error text.
                    if (response != null && response.code == 1 && response.data != null) {
                        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                        // The activity is passed as the listener, so a tapped category reaches
                        // onFilterSelected.
                        val adapter = FilterRecylerAdapter(this, response?.data?.response?.categories, this)
                        recyclerFilter.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
                        recyclerFilter.adapter = adapter
                    } else {
                        showOfflineView(false)
                    }
                } else {
                    showOfflineView(false)
                }
            }
        // With no connection, no call is made and the panel shows the no-internet text.
        if (Utilities.isInternetAvailable(this, null)) {
            val apiFiternity: APIFiternity =
                RetrofitService.createServiceEncryptedHeaders().create(APIFiternity::class.java)
            val call = apiFiternity.getGymFiltersList(prefHelper.networkCity)
            call.enqueue(GenericCallBack(this, true, callBack))
        } else {
            showOfflineView(true)
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.txtSelectAll, View.OnClickListener {
            // Saves the fixed label as the selected filter and closes at once, even while the
            // request is still in flight.
            prefHelper.setGymFilterSelected("All Fitness Options")
            finish()
        })

        InstrumentationCallbacks.setOnClickListenerCalled(binding.includeNoInternet.txtRetry) {
            // Connectivity is checked again on each tap, and a fresh call is enqueued with the
            // same callback.
            if (Utilities.isInternetAvailable(this, null)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                val apiFiternity: APIFiternity =
                    RetrofitService.createServiceEncryptedHeaders().create(APIFiternity::class.java)
                val call1 = apiFiternity.getGymFiltersList(prefHelper.networkCity)
                call1.enqueue(GenericCallBack(this, true, callBack))
            } else {
                showOfflineView(true)
            }
        }

    }

    /**
     * The name is stored exactly as received, null included, and the screen then closes.
     */
    override fun onFilterSelected(gymName: String?) {
        prefHelper.setGymFilterSelected(gymName)
        finish()
    }

    /**
     * True selects the no-internet strings (from the connectivity checks); false selects the error
     * strings (from callback failures). Either way it hides the progress bar, so the spinner and
     * the panel never show together.
     */
    private fun showOfflineView(isNoInternet: Boolean) {
        binding.progressBarFilter.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        if (isNoInternet) {
            binding.includeNoInternet.lblOfflineTitle.text =
                getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text =
                getString(R.string.no_internet_desc)
        } else {
            binding.includeNoInternet.lblOfflineTitle.text =
                getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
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
