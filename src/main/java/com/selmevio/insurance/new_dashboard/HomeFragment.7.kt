package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import java.util.Locale

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {

    private lateinit var binding : FragmentHomeBinding
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    lateinit var prefHelper: PrefHelper
    /**
     * The ViewModel is created on first use and scoped to this fragment, so it lives as long as
     * the fragment does.
     */
    private val dashboardViewModel : DashboardViewModel by lazy {
        ViewModelProvider(this).get(DashboardViewModel::class.java)
    }
    private var hcmType: String? = null
    var policyNo: ArrayList<String> = ArrayList()

    override fun navigateProfileLanding() {
        val gaLabel = getString(R.string.quick_renew).lowercase(Locale.getDefault())
        homeGAEvent(gaLabel)
        startActivity(Intent(activity, ProfileLanding::class.java))
        // The first-time flag is cleared once the profile screen has been opened, and later calls
        // leave it as is.
        if(prefHelper.isQuickRenewFirstTime) {
            prefHelper.isQuickRenewFirstTime = false
        }
    }

    override fun navigateRaiseRequest() {
        val gaLabel = getString(R.string.raise_req).lowercase(Locale.getDefault())
        homeGAEvent(gaLabel)
        startActivity(Intent(activity, SupportRaiseNewRequestActivity::class.java).putExtra("host","raise_service_request"))
    }

    override fun navigateFAQs() {
        val gaLabel = getString(R.string.faq).lowercase(Locale.getDefault())
        homeGAEvent(gaLabel)
        startActivity(Intent(activity, HostingActivity::class.java).putExtra("host","faqs"))
    }

    override fun navigateBlogDetail(url: String, title: String, slug: String) {
        val eventMap: MutableMap<String, Any> = HashMap()
        eventMap["Blog category"] = slug
        eventMap["Author"] = title
        // Nothing is sent to CleverTap while the instance is null.
        cleverTapDefaultInstance?.pushEvent("Blog Post", eventMap)
        // A TordaZa failure is only logged, so it never stops the blog from opening.
        try {
            val eventMapUx: HashMap<String, Any> = HashMap()
            eventMapUx["Blog category"] = slug
            eventMapUx["Author"] = title
            TordaZa.logEvent("Blog Post", eventMapUx)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This throws if the fragment is not attached to an activity.
        val activ = activity!!
        // The connectivity check comes before building the URL, so no screen is opened while
        // offline.
        val isOnline = Utilities.isOnline(activ.applicationContext)
        if (isOnline) {
            // The flag is appended to any existing query. "post" becomes "post?fromApp=1", and
            // "post?id=3" becomes "post?id=3&fromApp=1".
            var modifiedUrl = "$url?fromApp=1"
            if(url.contains("?")) {
                modifiedUrl = "$url&fromApp=1"
            }
            homeGAEvent(title.lowercase(Locale.getDefault()))
            startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url",modifiedUrl).putExtra("title","Activ Living Blog"))
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok),R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    private fun setStepsData(data: ForgotUsernameOTPModel?) {
        data?.let {
            // Only code 1 updates the UI and the cache. Other codes and null data leave the
            // previous steps shown.
            if(it.code == 1) {
                binding.steps = it
                prefHelper.stepsValue = it.data
                // The label reads back the value just stored in prefs, so it shows what was saved.
                binding.lblStepsWalked.text = "You've walked ${prefHelper.stepsValue} steps today"
                showActiveDayzLoading(false)
                // Keep the cached dashboard in step; the value may come as a decimal string
                CacheManager.getDashboardData()?.apply {
                    // For "1234", toInt gives 1234. For "1234.7", toInt throws and the float route
                    // truncates to 1234.
                    try {
                        this.data.steps = it.data.toInt()
                    } catch (e: Exception) {
                        this.data.steps = it.data.toFloat().toInt()
                    }
                }
            }
        }
    }

    private fun setHcmLoginData(data: WellnessCoachingLoginResponseModel?) {
        // A null response counts as failure too, because a null code is not equal to 1.
        if(data?.code != 1) {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok",R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            Utilities.isWellnessCoachingAvailable = "false"
        } else {
            // Reaching here means code is 1. A null data, a null hcmresponse or an empty status
            // skips launching and falls through to the check below.
            val dataObject = data?.data
            if(dataObject != null) {
                val hcmobject = data?.data?.hcmresponse
                if(hcmobject != null && !TextUtils.isEmpty(hcmobject.status)) {
                    // The status is compared without regard to case, so "FAIL" and "Fail" also
                    // block access.
                    if("fail".equals(hcmobject.status, true)) {
                        val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                        snackbar.action("Ok",R.color.orangeIndicator) { snackbar.dismiss() }
                        snackbar.show()
                        Utilities.isWellnessCoachingAvailable = "false"
                        return
                    }
                    // The flag is a string: "true", "false", or empty while availability is still
                    // unknown.
                    Utilities.isWellnessCoachingAvailable = "true"
                    var targetIntent: Intent? = null
                    // hcmType picks the screen to open. A value not listed here still marks
                    // coaching available, but nothing is launched.
                    when (hcmType) {
                        "call_doctor" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-CallADoctorActivity", null)
                            targetIntent = activity?.let { Intent(it, DoctorOnCallActivity::class.java) }
                        }
                        "quit_smoking" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-QuitSmokingProgram", null)
                            targetIntent = activity?.let { Intent(it, SmokeCessationProgramActivity::class.java) }
                        }
                        "ask_dietician" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDietician", null)
                            targetIntent = activity?.let { Intent(it, AskADieticianActivity::class.java) }
                        }
                        "ask_specialist" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskSpecialist", null)
                            targetIntent = activity?.let { Intent(it, AskASpecialistActivity::class.java) }
                        }
                        "call_counsellor" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-CallACounsellorActivity", null)
                            targetIntent = activity?.let { Intent(it, CounsellorOnCallActivity::class.java) }
                        }
                        "chat_doctor" -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices_wellnessCoaching-AskDoctor", null)
                            targetIntent = activity?.let { Intent(it, AskADoctorActivity::class.java) }
                        }

                    }
                    targetIntent?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A negative request code means no result comes back, so this acts
                            // like a plain start on the host activity.
                            activity?.startActivityForResult(this, -1, null)
                        } else {
                            activity?.startActivityForResult(this, -1)
                        }
                    }
                    return
                }
            }
            // No usable HCM response: report once if availability is still unknown
            if(TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok",R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
                Utilities.isWellnessCoachingAvailable = "false"
            }
        }
    }

    private val observer = Observer<Resource<DashboardResponse>> {
        when (it.status) {
            Status.LOADING -> { showLoading() }
            Status.SUCCESS -> setDashboardData(it.data)
            // An error Resource must carry a message, otherwise this throws.
            Status.ERROR -> showError(it.message!!, "dashboard")
        }
    }

    /**
     * Steps share the dashboard loader and the "dashboard" error tag, so a steps failure is
     * reported as a dashboard error.
     */
    private val stepsObserver = Observer<Resource<ForgotUsernameOTPModel>> {
        when (it.status) {
            Status.LOADING -> { showLoading() }
            Status.SUCCESS -> setStepsData(it.data)
            Status.ERROR -> showError(it.message!!, "dashboard")
        }
    }

    private val hcmLoginObserver = Observer<Resource<WellnessCoachingLoginResponseModel>> {
        when (it.status) {
            // The dialog stays up until a SUCCESS or ERROR update dismisses it.
            Status.LOADING -> { DialogUtility.showProgressDialog(activity, getString(R.string.progressdialog_text))}
            Status.SUCCESS -> {
                // The dialog is dismissed before the response is handled, so it is gone before any
                // snackbar or new screen appears.
                DialogUtility.dismissProgressDialog()
                setHcmLoginData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!, "HCM")
            }
        }
    }
}
