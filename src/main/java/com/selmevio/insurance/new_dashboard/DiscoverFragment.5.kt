package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation, SwipeRefreshLayout.OnRefreshListener,
    WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener ,PolicytListAdapter.PolicyDropDownEventListener{
    private lateinit var wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>>
    private val mGAUtils = GAUtils()
    private var wellnessURLPageTitle: String?= null

    private lateinit var hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>>
    private lateinit var dentalScreenObser: Observer<Resource<DentalConsultationResponseBody>>
    private lateinit var zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>>

    override fun navigateToHappinessBuddy() {
        // The owner is the activity, so this observer outlives the fragment's view.
        // wellnessURLObserver must keep that owner on every LiveData it joins, or registration
        // throws.
        getDashboardViewModel().wellnessURLData.observe(requireActivity(), wellnessURLObserver)
        if (Utilities.isOnline(requireActivity())) {
            // The path is posted before the response reset; posted values reach the main thread in
            // the order they were posted.
            getDashboardViewModel().path.postValue("Mpower")
            getDashboardViewModel().wellnessURLResponse.postValue(null)
            // The title is only set when online, so an offline tap leaves the previous page title
            // in place.
            wellnessURLPageTitle = "Activ Mind"
        }else{
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action(this, getString(R.string.ok), R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }

    override fun navigateToFindTherapist() {
        setMentalHealthEvent(mGAUtils.Label().VIEW_ALL_THERAPIST)
        // The first-time flag is cleared before the online check, so it is cleared even when the
        // request is never made.
        PrefHelper(ActivHealthApplication.getInstance()).isTherapistFirstTime = false

        getDashboardViewModel().wellnessURLCoachingData.observe(requireActivity(), wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            getDashboardViewModel().path.postValue("InnerHour")
            getDashboardViewModel().redirectionKey.postValue("therapist")
            getDashboardViewModel().wellnessURLCoachingResponse.postValue(null)
            wellnessURLPageTitle = "Find A Therapist"
        }else{
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action(this, getString(R.string.ok), R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }

    // HEALTH COACH
    override fun navigateToHealthCoach() {
        setWellnessEvent(mGAUtils.Label().HEALTH_COACH)
        // This observer is registered with the fragment as owner, unlike the wellness URL
        // observer, which uses the activity.
        getDashboardViewModel().zylaRegister.observe(this, zylaRegisterObserver)
        if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            getDashboardViewModel().zylaRegisterResponse.postValue(null)
        } else {
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action(this, "Ok", R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }
    // DENTAL PLAN
    override fun navigateToDentalPlan() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover health facilities", "visit a dentist", null)
        getDashboardViewModel().dentalConsultationData.observe(this, dentalScreenObser)
        // No online check is made here, so the request is posted even when offline.
        getDashboardViewModel().path.postValue("MDP")
        getDashboardViewModel().dentalCounsultationResponse.postValue(null)
    }

    // Homeopathy consultation
    override fun navigateToWelcomeCure() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover health facilities", "homeopathy consultation", null)
        getDashboardViewModel().wellnessURLData.observe(requireActivity(), wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            getDashboardViewModel().path.postValue("WellcomeCure")
            getDashboardViewModel().wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Welcome Cure"
        }else{
            Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).apply {
                action(this, getString(R.string.ok), R.color.orangeIndicator) { this.dismiss() }
            }.show()
        }
    }

    override fun navigateToCallDoctor() {
        when {
            // Availability is compared as a string: "false" blocks the service, "true" opens it,
            // and any other value, null included, falls through to the login branch. The same
            // three-way check is repeated in the four methods below.
            Utilities.isWellnessCoachingAvailable == "false" -> { // Check whether Wellness Coaching is available.
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action(this, "Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                // The event is logged only when the screen actually opens; the chat entry below
                // logs before the availability check.
                setWellnessEvent(mGAUtils.Label().CALL_FOR_DOCTOR)
                // A negative request code makes startActivityForResult act like startActivity, so
                // no result comes back to the host. The same -1 is used for every launch in this
                // fragment.
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity, DoctorOnCallActivity::class.java), -1, null)
                }
            }
            // Availability not known yet: log in to the coaching service first
            Utilities.isOnline(requireActivity()) -> {
                // hcmType is a single field on the fragment, so a second tap before the login
                // result arrives overwrites the first screen type.
                hcmType = "call_doctor"
                getDashboardViewModel().hcmLoginResponse.postValue(null)
                // LiveData ignores a repeat registration of the same observer with the same owner,
                // so this can run on every tap. Registering it with a different owner would throw
                // instead.
                getDashboardViewModel().hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }


    override fun navigateToChatDoctor() {
        // This is logged before the availability check, so it is recorded even when the service is
        // unavailable or offline.
        setWellnessEvent(mGAUtils.Label().CHAT_WITH_DOCTOR)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action(this, "Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity,AskADoctorActivity::class.java).apply { putExtra("DrivenFrom","Wellbeing Screen") },-1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "chat_doctor"
                getDashboardViewModel().hcmLoginResponse.postValue(null)
                getDashboardViewModel().hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }

    override fun navigateToCallCounsellor() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-CallACounsellorActivity",null)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action(this, "Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity, CounsellorOnCallActivity::class.java), -1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "call_counsellor"
                getDashboardViewModel().hcmLoginResponse.postValue(null)
                getDashboardViewModel().hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }

    override fun navigateToAskSpecialist() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-AskSpecialist",null)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action(this, "Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity,AskASpecialistActivity::class.java).apply { putExtra("DrivenFrom","Wellbeing Screen") },-1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "ask_specialist"
                getDashboardViewModel().hcmLoginResponse.postValue(null)
                getDashboardViewModel().hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }

    override fun navigateToQuitSmoking() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-icon","hServices_wellnessCoaching-QuitSmokingProgram",null)
        when {
            Utilities.isWellnessCoachingAvailable == "false" -> {
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG).apply {
                    action(this, "Ok", R.color.orangeIndicator) { this.dismiss() }
                }.show()
            }
            Utilities.isWellnessCoachingAvailable.equals("true") -> {
                activity?.let { hostActivity ->
                    hostActivity.startActivityForResult(Intent(hostActivity,SmokeCessationProgramActivity::class.java).apply { putExtra("DrivenFrom","Wellbeing Screen") }, -1, null)
                }
            }
            Utilities.isOnline(requireActivity()) -> {
                hcmType = "quit_smoking"
                getDashboardViewModel().hcmLoginResponse.postValue(null)
                getDashboardViewModel().hcmLogin.observe(this, hcmLoginObserver)
            } else -> showNoInternetSnack()
        }
    }
    private var hcmType: String? = null
    /**
     * This handles the wellness URL result. The progress dialog is dismissed before the result is
     * checked, so it closes on failure as well.
     */
    private fun setTrackerData(data: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        // A null response counts as failure. Only code 1 together with a non-empty URL opens the
        // web view; every other case returns silently.
        val isSuccess = if (data != null) {
            data.code == 1
        } else false

        if (isSuccess && !TextUtils.isEmpty(data?.data)) {
            // The web view is skipped if the fragment is no longer attached when the result
            // arrives.
            activity?.let { hostActivity ->
                hostActivity.startActivityForResult(Intent(hostActivity,WebViewActivity::class.java).apply {
                    // The membership id is appended directly after the returned URL, so that URL
                    // must already end where the id belongs. p1 to p4 are each passed through
                    // Encryption.doEncrypt, while userToken is appended unencrypted.
                    putExtra("url", "${data?.data}${prefHelper.membershipId}&p1=${Encryption.doEncrypt(prefHelper.membershipId)}&p2=${Encryption.doEncrypt("android")}&p3=${Encryption.doEncrypt("11.0")}&p4=${Encryption.doEncrypt("health")}&userToken=${prefHelper.token}")
                    putExtra("title", "Chat with a dietician")
                    putExtra("onboardingStarted", true)
                }, -1, null)
            }
        }
    }

}
