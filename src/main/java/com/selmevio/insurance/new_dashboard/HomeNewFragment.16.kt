package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

// Navigation handlers for the home screen: claims FAQ, COVID info, doctor, chat,
// counsellor, wellness card, doctor specialist and pharmacy actions.
class HomeNewFragment : Fragment(), HomeNavigation,
    DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener
{

    lateinit var binding: FragmentHomeNewBinding
    lateinit var prefHelper: PrefHelper

    // Assigned only in the unknown-availability branches; reading it before one of them runs
    // throws UninitializedPropertyAccessException.
    private lateinit var hcmType: String
    private var covidInfoURL: String? = null
    private var covidInfoTitle: String? = null
    private lateinit var wellnessURLPageTitle: String

    private val hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>>
    private val mfineObserver: Observer<Resource<MFineURLResponse>>
    private val wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>>

    override fun navigateClaimsFAQ() {

        // Claims need mapped features plus at least one of raise claim, pre-authorisation or track
        // claim active. Otherwise the not-supported dialog is shown.
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.raisE_CLAIM.isISACTIVE ||
                mappedFeatures.raisE_PRE_AUTH.isISACTIVE ||
                mappedFeatures.tracK_CLAIM.isISACTIVE) {
                activity?.let {
                    val intent = Intent(it, HostingActivity::class.java).apply {
                        putExtra("host", "claims")
                        putExtra("title", covidInfoTitle)
                    }
                    // startActivityForResult with a Bundle argument exists only from API 16, so
                    // older devices use the two-argument form. A negative request code means no
                    // result is delivered back, so this acts like startActivity.
                    if (Build.VERSION.SDK_INT >= 16) {
                        it.startActivityForResult(intent, -1, null)
                    } else {
                        it.startActivityForResult(intent, -1)
                    }
                }
            } else {
                // activity!! throws if the fragment is no longer attached.
                DialogUtility.showNotSupportDialog(activity!!)
            }

        } else {
            DialogUtility.showNotSupportDialog(activity!!)
        }
    }

    override fun navigateCovidInfo() {
        // With no connection, only a snackbar is shown and nothing is launched.
        if(Utilities.isOnline(activity!!)) {

            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java).apply {
                    putExtra("title", covidInfoTitle)
                    putExtra("url", covidInfoURL)
                }
                if (Build.VERSION.SDK_INT >= 16) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
        } else {
            val snackbar = Snackbar.make(binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    override fun navigateToCallDoctor() {
        // Availability is a three-way string: "false" shows the unavailable message, "true" opens
        // the screen directly, and any other value, including null, falls through to requesting
        // the HCM login.
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            getActivity()?.let { it1 ->
                val intent = Intent(it1, DoctorOnCallActivity::class.java)
                if (Build.VERSION.SDK_INT >= 16) {
                    it1.startActivityForResult(intent, -1, null)
                } else {
                    it1.startActivityForResult(intent, -1)
                }
            }
        } else {
            // Availability not known yet: request the HCM login first
            if(Utilities.isOnline(activity!!.applicationContext)) {
                // Records which screen asked for the login, so the same observer can serve the
                // call-doctor, chat-doctor and call-counsellor entry points. It is set before
                // observing so the value is in place when a result arrives.
                hcmType = "call_doctor"
                // Clears the held login response before this request starts.
                getDashboardViewModel().getHCMLoginResponse().postValue(null)
                getDashboardViewModel().getHcmLogin().observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    override fun navigateToChatDoctor() {
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            getActivity()?.let { it1 ->
                val intent = Intent(it1, AskADoctorActivity::class.java)
                if (Build.VERSION.SDK_INT >= 16) {
                    it1.startActivityForResult(intent, -1, null)
                } else {
                    it1.startActivityForResult(intent, -1)
                }
            }
        } else {
            // Availability not known yet: request the HCM login first
            if(Utilities.isOnline(requireActivity())) {
                hcmType = "chat_doctor"
                getDashboardViewModel().getHCMLoginResponse().postValue(null)
                getDashboardViewModel().getHcmLogin().observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    override fun navigateToWellnessCard() {
        // The analytics event is logged only when online, just before the screen opens.
        if(Utilities.isInternetAvailable(activity!!.applicationContext)) {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("dashboard", "click-icon", "dashboard_vas", null)
            startActivity(Intent(activity, VASLandingActivity::class.java))
        } else {
            val snackbar = Snackbar.make(binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }

    }

    override fun navigateToDoctorSpecialist() {
        // This opens no screen here; the member dialog decides what follows.
        showAddPolicyMemberDialog(requireActivity())
    }

    override fun navigateToPharmacies() {
        // Both observers are attached before the connectivity check, so they stay registered even
        // when offline. The wellness observer is tied to the activity's lifecycle, not the
        // fragment's, so it can outlive this fragment.
        getDashboardViewModel().getMfineURLData().observe(this, mfineObserver)
        getDashboardViewModel().getWellnessURLData().observe(requireActivity(), wellnessURLObserver)
        if (Utilities.isOnline(activity!!)) {
            getDashboardViewModel().getPath().postValue("Mfine")
            getDashboardViewModel().getWellnessURLResponse().postValue(null)
            // postValue delivers on the main thread later, so this title is already set when the
            // observers run. This is the only place the lateinit title is assigned.
            wellnessURLPageTitle = "Mfine"
        } else {
            val snackbar = Snackbar.make(binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    override fun navigateToCallCounsellor() {
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
            getActivity()?.let { it1 ->
                val intent = Intent(it1, CounsellorOnCallActivity::class.java)
                if (Build.VERSION.SDK_INT >= 16) {
                    it1.startActivityForResult(intent, -1, null)
                } else {
                    it1.startActivityForResult(intent, -1)
                }
            }
        } else {
            // Availability not known yet: request the HCM login first
            if(Utilities.isOnline(activity!!.applicationContext)) {
                hcmType = "call_counsellor"
                getDashboardViewModel().getHCMLoginResponse().postValue(null)
                getDashboardViewModel().getHcmLogin().observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

}
