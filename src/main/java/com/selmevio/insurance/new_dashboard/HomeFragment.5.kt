package com.selmevio.insurance.new_dashboard

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {
    private lateinit var binding: FragmentHomeBinding
    private var hcmType: String? = null
    lateinit var prefHelper: PrefHelper
    private val mGAUtils = GAUtils()
    private var covidInfoTitle: String? = null
    private val hcmLoginObserver = Observer<Resource<WellnessCoachingLoginResponseModel>> { }

    override fun navigateToCallCounsellor() {
        homeGAEvent("${getString(R.string.call_counsellor).toLowerCase()}")
        // The availability flag is a string with three states: "false" blocks, "true" opens the
        // screen, and any other value means it is not yet known and a login is started.
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable == "true") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "healthServices", "click-icon",
                    "hServices_wellnessCoaching-CallACounsellorActivity", null)
            activity?.launchActivity<CounsellorOnCallActivity>()
        } else {
            if (Utilities.isOnline(activity!!.applicationContext)) {
                // Records which entry point started the login, so the two buttons can share one
                // observer.
                hcmType = "call_counsellor"
                // Clears any earlier login response before the login is observed again.
                dashboardViewModel.hcmLoginResponse.postValue(null)
                // The same observer instance is reused, so a repeat tap with this fragment as
                // owner does not add a second subscription.
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    override fun navigateToAskSpecialist() {
        homeGAEvent("${getString(R.string.ask_specialist).toLowerCase()}")
        if (Utilities.isWellnessCoachingAvailable == "false") {
            val snackbar = Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else if (Utilities.isWellnessCoachingAvailable == "true") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "healthServices", "click-icon",
                    "hServices_wellnessCoaching-AskSpecialist", null)
            activity?.launchActivity<AskASpecialistActivity>()
        } else {
            if (Utilities.isOnline(activity!!.applicationContext)) {
                hcmType = "ask_specialist"
                dashboardViewModel.hcmLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    override fun onNegBtnClick() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-item", "dashboard_ActivDays_seeDetails", null)
        // The tutorial opens only on the first visit. The flag is cleared afterwards, so later
        // taps go straight to the main screen.
        if (prefHelper.isActDayzTutFirstTime) {
            activity!!.launchActivity<ActivDayzTutorials> { }
            prefHelper.isActDayzTutFirstTime = false
        } else {
            activity?.launchActivity<ActivDayzActivityNew> { }
        }
    }

    override fun onPosBtnClick() {
        // Registered first, so it is already listening while the connect screen is open.
        registerReceiverForFitSync()
        activity!!.launchActivity<SmartWatchConnectActivity> { }
    }

    override fun navigateActiveDayz() {
        // Does nothing while the fragment is not visible, so no dialog opens over another screen.
        if (isVisible) {
            // Locale.ENGLISH keeps the AM/PM marker parsing the same whatever the device language
            // is.
            val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
            try {
                // A null or badly formatted createdAt throws, either here or at d1!!. The catch
                // below swallows it, so nothing is shown.
                val d1 = sdf.parse(prefHelper.createdAt)
                // The current time is formatted and parsed again, so it is cut to whole seconds
                // like createdAt before the two are compared.
                val d2 = sdf.parse(sdf.format(Date()))
                // A createdAt later than the device time shows the future-date dialog and stops
                // here.
                if (d1!!.after(d2)) {
                    DialogUtility.showSingleButtonAlertDialog(activity, "Active Health", activity!!
                            .getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
                } else {
                    if (Utilities.isInternetAvailable(context)) {
                        // Users with no connected device who have never synced are offered the
                        // connect dialog. Everyone else goes straight to ActivDayz.
                        if (prefHelper.numberofdeviceconnected == 0 && !prefHelper.synced) {
                            homeGAEvent(mGAUtils.Label().CONNECT_GOOGLE_FIT)
                            HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(context, object: HomeFragmentDialogs.IDialogCallback {
                                override fun onPositiveClick() {
                                    registerReceiverForFitSync()
                                    val intent = Intent(activity, SmartWatchConnectActivity::class.java)
                                    intent.putExtra("from_where", true)
                                    startActivity(intent)
                                }

                                override fun onNegativeCLick() {
                                    // The negative choice does nothing while offline.
                                    if (Utilities.isOnline(activity!!.applicationContext)) {
                                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-item", "dashboard_ActivDays_seeDetails", null)
                                        if (prefHelper.isActDayzTutFirstTime) {
                                            val intent = Intent(activity, ActivDayzTutorials::class.java)
                                            intent.putExtra("isFromTut", true)
                                            startActivity(intent)
                                            prefHelper.isActDayzTutFirstTime = false
                                        } else {
                                            activity?.launchActivity<ActivDayzActivityNew> { }
                                        }
                                    }
                                }

                                override fun onIgnoreClick() {

                                }
                            })
                        } else {
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-item", "dashboard_ActivDays_seeDetails", null)
                            activity?.launchActivity<ActivDayzActivityNew> { }
                        }
                    } else {
                        showNoInternetSnackBar()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun navigateClaimsFAQ() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "claims and faq's", null)
        // Claims open only when mapped features exist and both raise-claim and pre-auth are
        // active. Every other case shows the not-supported dialog.
        if (prefHelper.mappedFeatures != null) {
            val mappedFeature: MappedFeatures.DataBean = prefHelper.mappedFeatures
            if (mappedFeature.getRAISE_CLAIM().isISACTIVE() && mappedFeature.getRAISE_PRE_AUTH().isISACTIVE()) {
                activity?.launchActivity<HostingActivity> {
                    putExtra("host", "claims")
                    putExtra("title", covidInfoTitle)
                }
            } else {
                DialogUtility.showNotSupportDialog(activity!!)
            }
        } else {
            DialogUtility.showNotSupportDialog(activity!!)
        }
    }

}
