package com.selmevio.insurance.new_dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {
    private lateinit var binding: FragmentHomeBinding
    private var isRefreshing = false
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var isRegistered = false
    private val mGAUtils = GAUtils()
    private val listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private var policyNo = ArrayList<String>()
    private val haDataObserver: Observer<Resource<HABookingResponse>> =
        Observer { response ->
            handleHABooking(response)
        }

    /**
     * Handles only a response with code 1 and a non-null list. A policy counts as active only when
     * its proposal status is "if" (case-insensitive), it started before now, it ended no more than
     * 30 days ago, and its expired flag is "no".
     */
    private fun setPolicyListData(model: PolicyList?) {
        if (model != null && model.code != null && model.code == 1 && model.getData().response != null) {
            val response: List<PolicyListResponseData> = model.getData().response
            val dataList = ArrayList<Any>()
            val temp = ArrayList<String?>()
            val differenceinDateMillSec = ArrayList<Long?>()
            val policyEndDate = ArrayList<String?>()
            // Reset on every call, so numbers from an earlier response never carry into this
            // booking.
            policyNo = ArrayList()
            val policyNumber = ArrayList<String>()
            var maxIndex = 0
            var i = 0
            val length = response.size
            while (i < length) {
                dataList.add(response[i])
                val newDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var startDate: Date? = null
                var endDate: Date? = null
                try {
                    startDate = newDateFormat.parse(response[i].getPolicyStartDate())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val currentDate = Calendar.getInstance()
                try {
                    endDate = newDateFormat.parse(response[i].getPolicyEndDate())
                    // If the end date fails to parse, the calendar keeps the current time, so the
                    // 30-day window is measured from today instead.
                    currentDate.time = endDate
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // a policy still counts as active up to 30 days after its end date
                currentDate.add(Calendar.DATE, 30)
                val current = Calendar.getInstance()
                val todaysDate = current.time
                if (response[i].getProposalStatus()
                        .equals("if", ignoreCase = true)
                ) {
                    // Both bounds are strict: a policy starting exactly now, or whose end plus 30
                    // days is exactly now, is not active.
                    if (startDate!!.before(todaysDate)
                        && currentDate.time.after(current.time)
                    ) {
                        if (response[i].getPolicy_expired().equals("no", ignoreCase = true)) {
                            temp.add("Active")
                            policyNumber.add(response[i].getPolicyNumber())

                            val startDate1 =
                                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            var pEnd: Date? = null
                            try {
                                pEnd = startDate1.parse(response[i].getPolicyEndDate())
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            val p_end1 = pEnd!!.time
                            Utilities.showLog("DateCovertedToLong", "" + p_end1)
                            differenceinDateMillSec.add(p_end1)
                            policyEndDate.add(response[i].getPolicyEndDate())
                            // Each pass stores the index of the latest end date seen so far, and
                            // the first such index on a tie. policyNo then gets the number at that
                            // index, so policyNo and policyNumber always grow together, one entry
                            // per active policy.
                            maxIndex = differenceinDateMillSec.indexOf(
                                Collections.max(
                                    differenceinDateMillSec
                                )
                            )
                            // By the last pass, policyNo[maxIndex] is the number of the active
                            // policy with the latest end date. For example, with end-date millis
                            // [100, 300, 200], maxIndex ends at 1 and policyNo becomes [p0, p1,
                            // p1].
                            policyNo.add(policyNumber[maxIndex])
                        }
                    }
                }
                i++
            }
            // No active policy means no booking request; the dialog is closed and the user is
            // told.
            if (!temp.contains("Active")) {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(activity, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The progress dialog stays open here; only the no-active branch above dismisses
                // it.
                HABookingWebCall(maxIndex)
            }
        }
    }
    private fun HABookingWebCall(maxIndex: Int) {

        // maxIndex indexes policyNo, so the request carries a single policy number: the one with
        // the latest end date.
        dashboardViewModel.haRequestParamModel.postValue(
            HABookingRequestModel(
                "HABooking", PostDATA(
                    1, "ANDROID APP", "ABHI_ANDROID", "YOUR_APP_ID", listOf<String>(policyNo.get(maxIndex)))
            )
        )
        // The same observer instance is reused, so when this runs again with the same owner,
        // LiveData does not add a second delivery.
        dashboardViewModel.haBookingData.observe(this, haDataObserver)
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        // The blog spinner shows only on a first load with nothing cached. With a cache, the
        // cached blog content stays visible.
        if (CacheManager.getDashboardData() == null)
            binding.progressBarBlog.visibility = View.VISIBLE
    }

    private fun showError(error: String, key: String) {
        DialogUtility.dismissProgressDialog()
        // The match is exact and case-sensitive. A session expiry shows the dialog whatever the
        // key, and no per-key UI change runs.
        if (error == "Unauthorised") {
            Utilities.showSessionExpiredDialog(activity)
        } else {
            when (key) {
                "active_days" -> {
                    binding.lblSyncStep.text = resources?.getText(R.string.sync_step_fail)
                }
                "push_data" -> {
                    // Clears the flag so that a later refresh can start again after a failed push.
                    isRefreshing = false
                    binding.gfitSync.visibility = View.GONE
                    binding.myProgressBar.visibility = View.GONE
                    showActiveDayzLoading(false)
                    binding.lblSyncStep.setBackgroundResource(R.drawable.bg_hhs_state)
                    // The cast relies on bg_hhs_state being a shape drawable. The background is
                    // set first so the color applies to that shape.
                    val shape = binding.lblSyncStep.background as GradientDrawable
                    shape.setColor(ContextCompat.getColor(activity!!, R.color.sync_failure_bg))
                    binding.lblSyncStep.text = resources?.getText(R.string.sync_step_fail)
                    binding.lblSyncStep.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            activity!!,
                            R.drawable.ic_dashb_sync_error
                        ), null, null, null
                    )
                    binding.lblSyncStep.setTextColor(ContextCompat.getColor(activity!!, R.color.hhs_red_txt))

                }
                "dashboard" -> {
                    setDashboardError()
                }
                "HCM" -> {
                    Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()

                }
            }
        }
    }

    /**
     * Cached dashboard data takes priority over the error layout. The full error screen shows only
     * when nothing is cached.
     */
    private fun setDashboardError() {
        val dashboardResponse = CacheManager.getDashboardData()
        if (dashboardResponse == null) {
            binding.includeBlack.cardErrorState.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.progressBarBlog.visibility = View.GONE
            binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        } else {
            binding.dataContainer.visibility = View.VISIBLE
            setDashboardData(CacheManager.getDashboardData())
        }
    }

    override fun unRegisterReceiverForFitSync() {
    }

    override fun getVideoPost(pos: Int) {
    }

    override fun getBlogPost(pos: Int) {
    }

    override fun getAudioPost(pos: Int) {
    }

    override fun onVideoPostClick(url: String) {
    }

    override fun onBlogPostClick(url: String, title: String) {

    }

    override fun cancelCountDown() {

    }

    override fun updateTimerText(value: TIMERTYPE) {
    }

    override fun loadMore(value: Boolean) {
    }

    interface HomeFragmentListener {
        fun onBlogReadAllClick(type: String)
        fun onWellbeingScoreCardClick()
    }

    override fun navigateToMfine() {
    }

    override fun navigateToPharmacies() {
    }

    override fun navigateToDiagnosticCenter() {
    }

    override fun navigateToDoctorSpecialist() {
    }
    override fun navigateToExercise(pos: Int) {
    }

    override fun navigateToLightActivity(pos: Int) {
    }

    override fun navigateToSedentary(pos: Int) {
    }

    override fun navigateToSleep(pos: Int) {
    }

    override fun navigateToCareyourselfHistory(type: String) {
    }

    override fun showToast(msg: String) {
    }

    override fun navigateToHealthScreening() {

    }

    override fun onHealthToolsClick(url: String, title: String) {
    }

    private fun unregisterReceiver() {
        if (localBroadcastManager != null) {
            if (isRegistered && localBroadcastManager!= null) {
                localBroadcastManager!!.unregisterReceiver(listener)
            }
            // This runs from both onStop and onDestroyView. Clearing the flag keeps the second
            // call from unregistering again.
            isRegistered = false
        }
    }

    override fun onStop() {
        unregisterReceiver()
        super.onStop()
    }

    override fun onDestroyView() {
        unregisterReceiver()
        super.onDestroyView()
    }

    private fun homeGAEvent(label: String) {
        val analyticsClass: AnalyticsCommon = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().HOME,
            label.lowercase(Locale.getDefault()),
            null
        )
    }

    // shows the error card and hides it again after 8 seconds
    private fun showErrorState() {
        binding.includeBlack.cardErrorState.visibility = View.VISIBLE
        Handler().postDelayed({
            // Skips the change once the fragment is no longer visible, because the delayed task
            // can fire after the user has left.
            if (isVisible) {
                binding.includeBlack.cardErrorState.visibility = View.GONE
            }
        }, 8000L)
    }

    private fun setRenewalDashData() {
    }

    override fun onDisconnectedShealth() {
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
    }

    override fun updateSyncUI(syncInProgress: Boolean) {

    }

    override fun updateLastSyncTime() {

    }

    override fun showWellnessMember99Dialog(msg: String) {

    }

    override fun showTwoEmailDialog(serverEmailID: String, localEmailID: String) {

    }

    override fun showReconnectPopup(type: String, emal: String) {

    }

    override fun showFailureText() {

    }

    override fun showLifeStyleScore() {
    }
}
