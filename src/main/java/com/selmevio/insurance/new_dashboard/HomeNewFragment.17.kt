package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar

class HomeNewFragment : Fragment(),
    HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

  lateinit var binding: FragmentHomeNewBinding

  lateinit var prefHelper: PrefHelper


  /*VIEWMODEL OBSERVER*/
  private val wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>> =
    Observer { t ->
      if (context != null) {
        // Registered with the activity as owner, so it can still fire after this fragment has
        // detached. The context check drops those late results.
        when (t.status) {
          SUCCESS -> {
            // A SUCCESS result must carry a payload of this type, because the `!!` below throws on
            // null. ERROR passes null instead, so redirectToWellnessURLWebPage has to accept null.
            val wellnessURLResp = t?.data as WellnessURLResponseModel?
            redirectToWellnessURLWebPage(wellnessURLResp!!)
          }
          LOADING -> {
          }
          ERROR -> redirectToWellnessURLWebPage(null)
        }
      }
    }

  private val hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>> =
    Observer { t ->
      if (context != null) {
        when (t.status) {
          SUCCESS -> {
            // A null token is still saved on success before deciding which screen to open.
            val hcmLoginResponse = t.data as WellnessCoachingLoginResponseModel?
            dashboardViewModel.saveHCMResponse(hcmLoginResponse?.token)
            decideToWhichPageRedirect()
          }
          LOADING -> {
          }
          ERROR -> {
            binding.container.showSnackBar(StaticHelper.SOMETHING_NOT_WORKING)
          }
        }
      }
    }

  private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> =
    Observer { }


  private var wellnessURLPageTitle: String? = null

  private val trackerObserver: Observer<Resource<ForgotUsernameOTPModel>> =
    Observer {t ->
      with(t) {
        // The tracker reply carries the page URL in `message`. A SUCCESS result without it throws
        // at `url!!`.
        if(status == SUCCESS) { //WebURL
          val url = data?.message
          hcmType = "ask_dietician"
          initiateTracker(url!!)
        } else if(status == ERROR) { //onFailure
          binding.container.showSnackBar(StaticHelper.SOMETHING_NOT_WORKING)
        } else if(status == LOADING) {}
      }
    }

  /**
   * Holds "ask_specialist", "quit_smoking" or "ask_dietician". It is set before a login is
   * triggered so the choice is already in place when hcmLoginObserver calls
   * decideToWhichPageRedirect.
   */
  private var hcmType: String?= null

  /*=====================================================    CLEVER TAP   =========================================================*/
  private var cleverTapDefaultInstance: CleverTapAPI? = null
  override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
    // The instance must be assigned before any profile update arrives, or this throws.
    cleverTapDefaultInstance!!.pushProfile(profileUpdate)
  }

  // Coaching availability: "false" blocks, "true" opens the screen directly,
  // anything else logs in to HCM first.
  override fun navigateToAskSpecialist() {
    // LiveData ignores a repeat observe() with the same observer and owner, so repeated taps add
    // no extra observers. The same observer with a different owner would throw.
    dashboardViewModel.wellnessURLCoachingData.observe(requireActivity(), wellnessURLObserver)
    if (Utilities.isWellnessCoachingAvailable == "false") {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.hcm_unavailable),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
      if(activity!=null){
        val i = Intent(activity, AskASpecialistActivity::class.java)
        if (Build.VERSION.SDK_INT >= 16) {
          // A negative request code means no result comes back, so this acts like a plain
          // startActivity. The SDK 16+ overload only adds a null options bundle.
          activity!!.startActivityForResult(i, -1, null)
        } else {
          activity!!.startActivityForResult(i, -1)
        }
      }
    } else {
      if (Utilities.isOnline(activity!!.applicationContext)) {
        hcmType = "ask_specialist"
        // Posting null is the trigger for a fresh login. The observer on the next line receives
        // the outcome on this fragment's lifecycle.
        dashboardViewModel.HCMLoginResponse.postValue(null)
        dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
      } else {
        val snackbar = Snackbar.make(binding.container,
          getString(R.string.no_internet_text),
          Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
      }
    }
  }

  override fun navigateToQuitSmoking() {
    if (Utilities.isWellnessCoachingAvailable == "false") {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.hcm_unavailable),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
      if(activity!=null){
        val i = Intent(activity, SmokeCessationProgramActivity::class.java)
        if (Build.VERSION.SDK_INT >= 16) {
          activity!!.startActivityForResult(i, -1, null)
        } else {
          activity!!.startActivityForResult(i, -1)
        }
      }
    } else {
      if (Utilities.isOnline(activity!!.applicationContext)) {
        hcmType = "quit_smoking"
        dashboardViewModel.HCMLoginResponse.postValue(null)
        dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
      } else {
        val snackbar = Snackbar.make(binding.container,
          getString(R.string.no_internet_text),
          Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
      }
    }
  }

  override fun navigateToDietician() {
    if (Utilities.isWellnessCoachingAvailable == "false") {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.hcm_unavailable),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    } else if (Utilities.isWellnessCoachingAvailable.equals("true")) {
      if(activity!=null){
        val i = Intent(activity, AskADieticianActivity::class.java)
        if (Build.VERSION.SDK_INT >= 16) {
          activity!!.startActivityForResult(i, -1, null)
        } else {
          activity!!.startActivityForResult(i, -1)
        }
      }
    } else {
      if (Utilities.isOnline(activity!!.applicationContext)) {
        // No mapped features, no fitpass entry, or an inactive one all fall back to the same HCM
        // login and analytics event.
        if (prefHelper.mappedFeatures != null) {
          val mappedFeatures: MappedFeatures.DataBean = prefHelper.mappedFeatures
          if (mappedFeatures.fitpass != null) {
            // An active Fitpass membership routes the dietician through the tracker instead of HCM
            if (mappedFeatures.fitpass.isISACTIVE) {
              homeGAEvent("ask dietician-fitpass")
              // The observer is attached before the function name and trigger are posted, so the
              // reply is handled here.
              dashboardViewModel.applicationTrackerData.observe(this, trackerObserver)
              // The function name is posted before the trigger so the request uses "Fitpass".
              dashboardViewModel.trackerFunctionality.postValue("Fitpass")
              dashboardViewModel.applicationTracker.postValue(null)
            } else {
              homeGAEvent("ask dietician-hcm")
              hcmType = "ask_dietician"
              dashboardViewModel.HCMLoginResponse.postValue(null)
              dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
            }
          } else {
            homeGAEvent("ask dietician-hcm")
            hcmType = "ask_dietician"
            dashboardViewModel.HCMLoginResponse.postValue(null)
            dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
          }
        } else {
          homeGAEvent("ask dietician-hcm")
          hcmType = "ask_dietician"
          dashboardViewModel.HCMLoginResponse.postValue(null)
          dashboardViewModel.hcmLogin.observe(this, hcmLoginObserver)
        }
      } else {
        val snackbar = Snackbar.make(binding.container,
          getString(R.string.no_internet_text),
          Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
        snackbar.show()
      }
    }
  }

  override fun navigateToHealthCoach() {
    // The registration result is observed but ignored, so nothing on this screen changes when it
    // arrives.
    dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
    // This uses the application context, so the check does not depend on the fragment still being
    // attached.
    val isOnline = Utilities.isOnline(ActivHealthApplication.getInstance())
    if (isOnline) {
      dashboardViewModel.zylaRegisterResponse.postValue(null)
    } else {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.no_internet_text),
        Snackbar.LENGTH_LONG)
      snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    }
  }



  override fun navigateToDentalPlan() {
    if(activity!=null){
      val i = Intent(activity, MyDentalPlanActivity::class.java)
      if (Build.VERSION.SDK_INT >= 16) {
        activity!!.startActivityForResult(i, -1, null)
      } else {
        activity!!.startActivityForResult(i, -1)
      }
    }
  }

  override fun navigateToWelcomeCure() {
    dashboardViewModel.wellnessURLData.observe(requireActivity(), wellnessURLObserver)
    val isOnline = Utilities.isOnline(requireActivity())
    if (isOnline) {
      // The path must be posted before the trigger so the request targets "WellcomeCure". The
      // title is stored for the page opened once the response arrives.
      dashboardViewModel.path.postValue("WellcomeCure")
      dashboardViewModel.wellnessURLResponse.postValue(null)
      wellnessURLPageTitle = "Welcome Cure"
    } else {
      val snackbar = Snackbar.make(binding.container,
        getString(R.string.no_internet_text),
        Snackbar.LENGTH_LONG)
      snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
      snackbar.show()
    }
  }


  override fun navigateToSleep(pos: Int) {
    TODO("Not yet implemented")
  }

  override fun navigateToLightActivity(pos: Int) {
    TODO("Not yet implemented")
  }

  override fun navigateToExercise(pos: Int) {
    TODO("Not yet implemented")
  }

  override fun navigateToSedentary(pos: Int) {
    TODO("Not yet implemented")
  }
}
