package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.leaderboard.LeaderboardStepsCalorieActivity
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthSyncDataService
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.FileUtils
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {
    private lateinit var binding: FragmentHomeBinding
    private val mGAUtils = GAUtils()
    private var memberId: String? = ""
    private var covidInfoTitle: String? = ""
    private var covidInfoURL: String? = ""
    lateinit var prefHelper: PrefHelper

    /**
     * Handles the policy list fetch. On success the list is cached to a file and ProfileLanding
     * opens with the member id, then the host activity finishes. A detached fragment makes
     * activity!! throw, which the catch absorbs, so nothing opens.
     */
    private val policyListObserver = Observer<Resource<PolicyList?>> {
        when (it.status) {
            Status.SUCCESS -> {
                try {
                    prefHelper.setIsPolicyListFetched(true)
                    FileUtils.savePolicyListAsFile(requireActivity(), it.data)
                    val packageName = activity!!.packageName
                    val intent = Intent(context, ProfileLanding::class.java)
                    intent.putExtra("fromCaptureHeartDetails", true)
                    intent.putExtra("memid", memberId)
                    intent.putExtra("packageName", packageName)
                    // CLEAR_TOP plus finish() below leaves ProfileLanding in place of this screen
                    // rather than on top of it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    requireActivity().finish()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            Status.ERROR -> {
                val activity = activity
                // The server message is preferred. The localized server_error text is used only
                // while attached, and the literal text is the last fallback.
                val errorMessage = if (it.message != null) it.message else if (activity != null) requireActivity().getString(
                    R.string.server_error
                ) else "Internal server error."
                DialogUtility.showSingleButtonAlertDialog(context, getString(R.string.app_name_tab), errorMessage, getString(R.string.ok)
                )
            }
            Status.LOADING -> {
            }
            else -> {
                // STATUS EMPTY
            }
        }
    }

    override fun onYesClicked(requestType: String) {}
    override fun navigateCovidInfo() {
        // Offline taps get a snackbar instead of the web page.
        if (Utilities.isOnline(activity!!)) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "you are covered with us", null)
            if (activity != null) requireActivity().startActivity(
                Intent(activity, WebViewActivity::class.java).putExtra(
                    "title",
                    covidInfoTitle
                ).putExtra("url", covidInfoURL)
            )
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * A connection and a permission grant both start the sync service. Starting an already started
     * service just delivers another start request to it.
     */
    override fun onConnectedtoShealth() {
        startSHealthService()
    }

    override fun onPermissionSuccess() {
        startSHealthService()
    }

    private fun startSHealthService() {
        val mSHealthService = Intent(activity, SHealthSyncDataService::class.java)
        activity?.startService(mSHealthService)
    }

    /**
     * Today is formatted and reparsed with the day-only pattern, so its time of day is dropped and
     * the equality below compares calendar days only. If the stored date fails to parse,
     * dateToShowPopup stays null and only the first-time branch can show the popup.
     */
    fun checkIf7DayzPopUpIsToBeShown() {
        val todayCalendar = Calendar.getInstance()
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val todayDate = dateformat.format(todayCalendar.time)
        Utilities.showLog("DashboardCurrentDate", "" + todayDate)
        var todayDateFormat: Date? = null
        var dateToShowPopup: Date? = null
        try {
            todayDateFormat = dateformat.parse(todayDate)
            dateToShowPopup = dateformat.parse(prefHelper.sevenDayzDatePlus)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Until the first dismissal sets sevenDayzDateShow, the popup is offered on every call.
        // After that it is offered only on the exact scheduled day, and a missed day is not caught
        // up later.
        if (!prefHelper.sevenDayzDateShow) {
            show7DeviceConnectPopUp(todayCalendar, dateformat)
        } else if (dateToShowPopup == todayDateFormat) {
            show7DeviceConnectPopUp(todayCalendar, dateformat)
        }
    }

    /**
     * Nothing is shown while the fragment is hidden or the device-connect flag is off, and the
     * schedule is then left unchanged.
     */
    fun show7DeviceConnectPopUp(c: Calendar, dateformat: SimpleDateFormat) {
        if (isVisible && prefHelper.isGFitDialogToBeShown) {
            HomeFragmentDialogs.Companion.instance.showDeviceConnectPopUp(activity, object : HomeFragmentDialogs.IDialogCallback {
                override fun onDismiss() {
                    // Schedule the next reminder a week from today
                    c.add(Calendar.DATE, 7)
                    prefHelper.sevenDayzDatePlus = dateformat.format(c.time)
                    prefHelper.sevenDayzDateShow = true
                }
            })
        }
    }

    override fun navigateActiveAge() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-icon", "dashboard_ActivAge", null)
        // The format/parse round trip cuts now to whole seconds so it compares on the same footing
        // as createdAt. A null or unparsable createdAt lands in the catch, and the tap does
        // nothing.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val createdAtDate = dateFormat.parse(prefHelper.createdAt)
            val todayDate = dateFormat.parse(dateFormat.format(Date()))
            // A createdAt later than now gets a dialog instead of the screen.
            if (createdAtDate!!.after(todayDate)) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
            } else {
                requireActivity().startActivity(Intent(activity, ActiveAgeActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateHealthReturns() {
        homeGAEvent(mGAUtils.Label().KNOW_MORE)
        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val createdAtDate = dateFormat.parse(prefHelper.createdAt)
            val todayDate = dateFormat.parse(dateFormat.format(Date()))
            if (createdAtDate!!.after(todayDate)) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
            } else {
                // The tutorial shows once. The flag is cleared only after it is launched, and
                // later taps go straight to HealthReturnsV2Activity.
                if (prefHelper.isHRFirstTime) {
                    requireActivity().startActivity(Intent(activity, HealthReturnsTutorial::class.java))
                    prefHelper.isHRFirstTime = false
                } else {
                    requireActivity().startActivity(Intent(activity, HealthReturnsV2Activity::class.java))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateLeaderboard() {
        homeGAEvent(mGAUtils.Label().SEE_WHERE_YOU_STAND)
        requireActivity().startActivity(Intent(activity, LeaderboardStepsCalorieActivity::class.java))
    }

    override fun navigateHealthyHeart() {
        requireActivity().startActivity(Intent(activity, HealthyHeartScoreActivity::class.java))
    }

    override fun navigateHHS() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-icon", "dashboard_HealthyHeartScore", null)
        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val createdAtDate = dateFormat.parse(prefHelper.createdAt)
            val todayDate = dateFormat.parse(dateFormat.format(Date()))
            if (createdAtDate!!.after(todayDate)) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!.getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
            } else {
                // Whether the HHS status text is on screen decides the action. When it is visible
                // this tap does not navigate and only arms the book button.
                val txtHHSStatus = if (binding.txtHHSStatus.visibility == View.VISIBLE)
                    "Y"
                else
                    "N"

                if (txtHHSStatus.equals("Y")) {
                    // The book button only fetches the policy list when online. The observer then
                    // opens ProfileLanding.
                    binding.txtHHSBookHA.setOnClickListener {
                        homeGAEvent(mGAUtils.Label().BOOK_A_HSS)
                        if (Utilities.isOnline(activity!!)) {
                            dashboardViewModel.policyResponse.postValue(null)
                            dashboardViewModel.policyListData.observe(this, policyListObserver)
                        }
                    }
                } else {
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            HealthyHeartScoreActivity::class.java
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateNetwork() {
        homeGAEvent(getString(R.string.cashless_hospitals).lowercase(Locale.getDefault()))
        if (activity != null) requireActivity().startActivity(Intent(activity, HostingActivity::class.java))
    }

    override fun navigateBookHA(memberid: String) {
        homeGAEvent(getString(R.string.book_assessment).lowercase(Locale.getDefault()))
        if (prefHelper.isHabookingNew) {
            prefHelper.setIsHabookingNew(false)
        }
        // Offline taps still clear the new-booking flag above but start no fetch and show no
        // message.
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this, policyListObserver)
        }
    }

    /**
     * Each branch clears its first-time flag before opening ProfileLanding with its own extra.
     */
    override fun navigateEcard(isEcard: Boolean) {
        if (isEcard) {
            homeGAEvent(getString(R.string.ecard).lowercase(Locale.getDefault()))
            if (prefHelper.isPolicyEcardFirstTime) {
                prefHelper.isPolicyEcardFirstTime=false
            }
            startActivity(Intent(activity, ProfileLanding::class.java).putExtra("fromSupportDashboardEcard", true).putExtra("fromSupportDashboard", true))
        } else {
            homeGAEvent(getString(R.string.my_policy_doc).lowercase(Locale.getDefault()))
            if (prefHelper.isPolicySummaryFirstTime) {
                prefHelper.isPolicySummaryFirstTime=false
            }
            startActivity(Intent(activity, ProfileLanding::class.java).putExtra("fromSupportDashboardSummary", true).putExtra("fromSupportDashboard", true))
        }
    }

    /**
     * Each read of instance builds a new HomeFragment, so two reads never return the same object.
     */
    companion object {
        val instance: HomeFragment
            get() = HomeFragment()
    }
}
