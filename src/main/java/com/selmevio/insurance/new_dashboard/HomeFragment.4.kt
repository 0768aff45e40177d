package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

class HomeFragment : Fragment(),
  HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {

  private lateinit var binding: FragmentHomeBinding
  lateinit var prefHelper: PrefHelper

  /**
   * Set to "ask_dietician", "call_doctor" or "chat_doctor" just before each HCM login request,
   * recording which screen that login was started for.
   */
  var hcmType: String? = null

  // zyla API
  private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> =
    Observer { result ->
      when (result.status) {
        Status.SUCCESS -> {
          setZylaRegisterData(result.data)
        }
        Status.ERROR -> {
          // An error with no message is dropped without showing anything.
          result.message?.let { showError(it, "zyla") }
        }
        Status.LOADING -> {
        }
      }
    }
  // end zyla API

  // HCM login API
  private val hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>> =
    Observer { result ->
      when (result.status) {
        Status.SUCCESS -> {
          setHcmLoginData(result.data)
        }
        Status.ERROR -> {
          result.message?.let { showError(it, "hcm") }
        }
        Status.LOADING -> {
          // The HCM and tracker requests show a progress dialog while loading. The zyla request
          // shows none.
          DialogUtility.showProgressDialog(activity, resources.getString(R.string.progressdialog_text))
        }
      }
    }
  // end HCM login API


  // tracker API
  private val trackerObserver: Observer<Resource<ForgotUsernameOTPModel>> =
    Observer { result ->
      when (result.status) {
        Status.SUCCESS -> {
          setTrackerData(result.data)
        }
        Status.ERROR -> {
          showError(result.message!!, "fitpass")
        }
        Status.LOADING -> {
          DialogUtility.showProgressDialog(activity, resources.getString(R.string.progressdialog_text))
        }
      }
    }

  private fun setTrackerData(data: ForgotUsernameOTPModel?) {
    // Dismisses the progress dialog shown on LOADING before any branch, so it closes even when
    // nothing is launched.
    DialogUtility.dismissProgressDialog()
    // Only code 1 with a non-empty data string opens the web view. Any other response dismisses
    // the dialog and does nothing else.
    if (data?.code == 1) {
      if (!TextUtils.isEmpty(data.data)) {
        activity?.let {
          val intent = Intent(it, WebViewActivity::class.java)
          intent.putExtras(
            trackerDataHandler(data, this))
          // The three-argument startActivityForResult, which takes an options Bundle, exists only
          // from API 16. A request code of -1 means no result is returned, so this acts like
          // startActivity. It is launched from the activity, not this fragment.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            it.startActivityForResult(intent, -1, null)
          } else {
            it.startActivityForResult(intent, -1)
          }
        }
      }
    }
  }
  // end tracker API


  // navigation handlers

  override fun navigateToDietician() {
      homeGAEvent(getString(R.string.ask_dietician).lowercase())

      // The flag is a string, not a Boolean. Any value other than "false" or "true", including
      // null, falls through to the HCM login path below.
      if (Utilities.isWellnessCoachingAvailable == "false") {
        val sb =
          Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
        sb.action("Ok", R.color.orangeIndicator, dieticianHcmUnavailableHandler(sb))
        sb.show()
      } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {

              ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                  "healthServices",
                  "click-icon",
                  "hServices_wellnessCoaching-AskDietician",
                  null
                )
            activity?.let {
              val intent = Intent(it, AskADieticianActivity::class.java)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
              } else {
                it.startActivityForResult(intent, -1)
              }
            }

      } else {
        // activity!! throws if the fragment is detached when the tap is handled.
        if (Utilities.isOnline(activity!!.applicationContext)) {
          // With no mapped features, no fitpass entry, or an inactive fitpass, the dietician tap
          // goes to HCM login. Only an active fitpass opens the tracker web view.
          if(prefHelper.getMappedFeatures()!=null){
            prefHelper.getMappedFeatures().fitpass?.let {
              if(it.isISACTIVE()){
                dashboardViewModel.applicationTrackerData.observe(
                  this,
                  trackerObserver
                )
                // The functionality name is posted before the tracker trigger, so it is in place
                // when the tracker request runs.
                dashboardViewModel.trackerFunctionality.postValue("Fitpass")
                dashboardViewModel.applicationTracker.postValue(null)
              }else{
                // hcmType is set before the request is triggered, so it already names this screen
                // when the login result comes back.
                hcmType = "ask_dietician"
                // postValue delivers on the main thread later, so the observer registered on the
                // next line still receives the result of this request.
                dashboardViewModel.HCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
              }
            }?:run{
              hcmType = "ask_dietician"
              dashboardViewModel.HCMLoginResponse.postValue(null)
              dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            }
          }else{
            hcmType = "ask_dietician"
            dashboardViewModel.HCMLoginResponse.postValue(null)
            dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
          }
        } else {
          val sb = Snackbar
            .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
          sb.action(
              getString(R.string.ok),
              R.color.orangeIndicator,
              dieticianNoInternetHandler(sb)
            )
          sb.show()
        }
      }
  }

  override fun navigateToHealthCoach() {
    homeGAEvent(getString(R.string.health_coach).lowercase())

    // Observing again with the same observer and owner is allowed by LiveData, so repeated taps do
    // not pile up observers. Registration also happens when offline.
    dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
    // Uses the application context rather than the activity, so this check does not depend on the
    // fragment still being attached.
    if (Utilities.isOnline(ActivHealthApplication.getInstance())) dashboardViewModel.zylaRegisterResponse.postValue(null)
    else {
      val sb = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
      sb.action("Ok", R.color.orangeIndicator, healthCoachNoInternetHandler(sb))
      sb.show()
    }
  }

  /**
   * Dental plan and welcome cure open directly, with no connectivity or wellness-coaching check.
   * Their extras come from the handler functions.
   */
  override fun navigateToDentalPlan() {
    activity?.let {
      val intent = Intent(it, MyDentalPlanActivity::class.java)
      intent.putExtras(dentalPlanHandler())
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        it.startActivityForResult(intent, -1, null)
      } else {
        it.startActivityForResult(intent, -1)
      }
    }
  }

  override fun navigateToWelcomeCure() {
    activity?.let {
      val intent = Intent(it, WelcomeCureActivity::class.java)
      intent.putExtras(welcomeCureHandler())
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        it.startActivityForResult(intent, -1, null)
      } else {
        it.startActivityForResult(intent, -1)
      }
    }
  }

  override fun navigateToBookDentalConsultation() {
    TODO("Not yet implemented")
  }

  override fun navigateToCallDoctor() {
      homeGAEvent(getString(R.string.call_doctor).lowercase())

      if (Utilities.isWellnessCoachingAvailable == "false") {
        val sb =
          Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
        sb.action("Ok", R.color.orangeIndicator, callDoctorHcmUnavailableHandler(sb))
        sb.show()
      } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {

              ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                  "healthServices",
                  "click-icon",
                  "hServices_wellnessCoaching-CallADoctorActivity",
                  null
                )
            activity?.let {
              val intent = Intent(it, DoctorOnCallActivity::class.java)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
              } else {
                it.startActivityForResult(intent, -1)
              }
            }

    } else {
        // Unlike the dietician path, calling a doctor never checks fitpass. When wellness coaching
        // is neither "true" nor "false", it always goes through HCM login.
        if (Utilities.isOnline(activity!!.applicationContext)) {
                hcmType = "call_doctor"
                dashboardViewModel.HCMLoginResponse.postValue(null)
                dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)

        } else {
          val sb = Snackbar
            .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
          sb.action(
              getString(R.string.ok),
              R.color.orangeIndicator,
              callDoctorNoInternetHandler(sb)
            )
          sb.show()
        }
      }
  }

  override fun navigateToChatDoctor() {
      if (Utilities.isWellnessCoachingAvailable == "false") {
        val sb =
          Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
        sb.action("Ok", R.color.orangeIndicator, chatDoctorHcmUnavailableHandler(sb))
        sb.show()
      } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {

            ActivHealthApplication.getInstance().getAnalyticsClass()
              .setFirebaseLogEvent(
                "healthServices",
                "click-icon",
                "hServices_wellnessCoaching-AskDoctor",
                null
              )
            activity?.let {
              val intent = Intent(it, AskADoctorActivity::class.java)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
              } else {
                it.startActivityForResult(intent, -1)
              }
            }

      } else {
        if (Utilities.isOnline(activity!!.applicationContext)) {
              hcmType = "chat_doctor"
              dashboardViewModel.HCMLoginResponse.postValue(null)
              dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
        } else {
          val sb = Snackbar
            .make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
          sb.action(
              getString(R.string.ok),
              R.color.orangeIndicator,
              chatDoctorNoInternetHandler(sb)
            )
          sb.show()
        }
      }
  }

  override fun navigateToWellnessCard() {
    // This uses isInternetAvailable, whereas the other handlers use isOnline. It starts the
    // activity from the fragment itself.
    if (Utilities.isInternetAvailable(activity!!.applicationContext)) {

              ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(
                  "dashboard",
                  "click-icon",
                  "dashboard_vas",
                  null
                )
              startActivity(Intent(activity, VASLandingActivity::class.java))

    } else {
      val sb = Snackbar.make(
        binding.container,
        getString(R.string.no_internet_text),
        Snackbar.LENGTH_LONG
      )
      sb.action(getString(R.string.ok), R.color.orangeIndicator, wellnessCardNoInternetHandler(sb))
      sb.show()
    }
  }

  // end navigation handlers

}
