package com.selmevio.insurance.new_dashboard

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.CarouselBannerResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.tasks.Task
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.Calendar
import retrofit2.Call

class HomeNewFragment : Fragment(), HomeNavigation,
    DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    lateinit var binding: FragmentHomeNewBinding

    /**
     * Set to true only on the offline path that uses cached device data.
     */
    private var isAppFirstTimeLoaded : Boolean = false

    private lateinit var mListener: HomeFragmentListener
    interface HomeFragmentListener {
        fun onBlogReadAllClick(type : String)
        fun onWellbeingScoreCardClick()
    }

    lateinit var prefHelper: PrefHelper

    private val TAG = ""

    // Reads the home banner list from remote config once the fetch has completed.
    private fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
        // On a failed fetch no banner is set, and the banner views stay as the layout defines
        // them.
        if (task.isSuccessful) {
            val updated = task.result
            Log.d(TAG, "Config params updated: $updated")
            val carouselBannerJson = remoteConfig.getString("HomeBannerData")
            val gson = GsonBuilder().create()
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // CarouselBannerResponseModel items. Gson returns null for an empty string, which
            // setCarouselBanner treats as no banner.
            val carouselBannerList: ArrayList<CarouselBannerResponseModel> = gson.fromJson(
                carouselBannerJson,
                object : TypeToken<ArrayList<CarouselBannerResponseModel>>() {}.type
            )
            setCarouselBanner(carouselBannerList)
        }
    }

    private fun setCarouselBanner(list : ArrayList<CarouselBannerResponseModel>?) {
        // Add banner if data is not null
        if(activity != null && isVisible && list != null) {
            binding.containerBannerRecyclerview.visibility = View.VISIBLE
            binding.homeBannerRecycler.visibility       = View.VISIBLE
            binding.layoutCircleIndicator.visibility    = View.VISIBLE
            binding.bannerIndicatorr.visibility         = View.VISIBLE

            binding.homeBannerRecycler.adapter = CarouselBannerDashboardAdapter(
                activity!!, list, this)
            // PagerSnapHelper moves at most one banner per fling.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.homeBannerRecycler)
            // The indicator gets the same snap helper, so it follows the page the pager has
            // snapped to.
            binding.bannerIndicatorr.attachToRecyclerView(binding.homeBannerRecycler, snapHelper)
        }
    }

    private val dentalScreenObser = Observer<Resource<DentalConsultationResponseBody>>{
        when (it) {
            is Resource.Loading -> {}

            is Resource.Success -> {
                // Only the first CMS response entry is opened. A null model, null response or
                // empty list shows the server error dialog instead.
                it.value.cMSDataModel?.response?.firstOrNull()?.let {
                    Utilities.openDenatlCustomTabs(requireActivity(), it)
                } ?: Utilities.showInfoGeneralServerErrorDialog(requireContext())
            }

            is Resource.Failure -> {
                Utilities.showInfoGeneralServerErrorDialog(requireContext())
            }
        }
    }

    override fun navigateCommunityBanner() {
        mListener.onBlogReadAllClick("community")
    }

    override fun navigateToBookDentalConsultation() {
        // The observer is bound to the activity's lifecycle, not to this fragment's view.
        dashboardViewModel.getDentalConsultationData()
            .observe(requireActivity(), dentalScreenObser)
        dashboardViewModel.path.postValue("MDP")
        dashboardViewModel.dentalCounsultationResponse.postValue(null)
    }

    private fun setupYourScore(){
        binding.containerTopActionScore.visibility = View.VISIBLE

        if(prefHelper.isWellbeingScoreAvailable && Utilities.isOnline(activity!!) && prefHelper.isWellbeingScoreAvailable){
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else if (prefHelper.isWellbeingScoreAvailable) {
        }

        // Check if active dayz feature is active.
        if(prefHelper.mappedFeatures != null
            && prefHelper.mappedFeatures.z != null
            && prefHelper.mappedFeatures.z.isISACTIVE) {

            // Active Dayz is enabled only when at least one device is connected; zero disables it.
            if(prefHelper.numberofdeviceconnected > 0) {
                enableActiveDayzView()
            } else {
                disableActiveDayzView()
            }

            // Offline with cached device data: skip the device list call.
            if(!Utilities.isOnline(activity!!) && CacheManager.getDeviceListData() != null ) {
                // Marks the first load as done on the offline path, where the device list call is
                // skipped.
                isAppFirstTimeLoaded = true
                prefHelper.numberofdeviceconnected
            } else {
                getDeviceListData()
            }
        }
    }

    private fun setupDashboardTopView(){
        val onboardingJourneySkip = prefHelper.onboardingJourneySkip
        // When onboarding was skipped, the setup container and progress bar are shown and
        // setupYourScore is not called.
        if ( onboardingJourneySkip ) {
            binding.containerSetupDashboard.visibility = View.VISIBLE
            binding.containerTopActionScore.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerSetupDashboard.visibility = View.GONE
            binding.containerTopActionScore.visibility = View.VISIBLE
            setupYourScore()
        }
    }

    fun callHss() {
        var baseUrl = RetrofitService.BASE_URL
        val wellnessId = prefHelper.wellnessId
        // The wellness id goes into the query string as it is, and the full URL is handed to
        // getHHS below.
        val str = "HealthyHeartScore/GetFScoreAndActivityDetails?api=gethhs&extentions=customerId=$wellnessId"
        baseUrl += str

        val callBack = GenericCallBack.OriginalResponse<GetHhsDetailsResponse> { success, response ->

            if(binding.progressBar != null)
                binding.progressBar.visibility = View.GONE

            // The loading placeholder is swapped for the score text only while the fragment is
            // visible.
            if (isVisible) {
                binding.containerWellbeingLoading.visibility = View.GONE
                binding.txtWellbeingScore.visibility = View.VISIBLE
            }

            if(success) {
                try {
                    // Only a non-null body with code 1 is read as a score result; any other code
                    // falls through to the "not available" branch.
                    if (response != null && response.code == 1) {
                        val calanederCurrentDate = Calendar.getInstance()
                        val userRegisterDate: String = response.data.responseMap.resultsList.expiryDate
                        // A null result from getFormattedDate throws here, and the catch below
                        // swallows it, so the score views keep whatever state they had before.
                        val wellnessExpireDate = getFormattedDate(userRegisterDate)!!

                        // An expiry date earlier than now counts as expired, and the "not
                        // generated" state is shown only when a score was flagged as available.
                        if (wellnessExpireDate.before(calanederCurrentDate.time)) {
                            Log.e("Wellbeing", "Expire")
                            if(prefHelper.isWellbeingScoreAvailable){
                                binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                                binding.containerYourScore.visibility = View.GONE
                                binding.containerWellbeingFailure.visibility = View.GONE
                                binding.txtWellbeingBottomText.visibility = View.GONE
                            }
                        } else {
                            // Tier names are compared ignoring case, so "Green", "RED" and "amber"
                            // all select the failure container; any other tier name shows "not
                            // generated".
                            if(response.data.responseMap.resultsList.tierLevelName.equals("green", true) ||
                                response.data.responseMap.resultsList.tierLevelName.equals("red", true) ||
                                response.data.responseMap.resultsList.tierLevelName.equals("amber", true)){

                                binding.containerWellbeingNotGenerated.visibility = View.GONE
                                binding.containerYourScore.visibility = View.GONE
                                binding.containerWellbeingFailure.visibility = View.VISIBLE
                            } else {
                                // score not available
                                binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                                binding.containerYourScore.visibility = View.GONE
                                binding.containerWellbeingFailure.visibility = View.GONE
                                binding.txtWellbeingBottomText.visibility = View.GONE
                            }
                        }
                    } else {
                        // score not available
                        if(prefHelper.isWellbeingScoreAvailable){
                            binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                            binding.containerYourScore.visibility = View.GONE
                            binding.containerWellbeingFailure.visibility = View.GONE
                            binding.txtWellbeingBottomText.visibility = View.GONE

                            val setConstrainView = ConstraintSet()
                            setConstrainView.clone(binding.dataContainer)
                            // Constraint side 6 is ConstraintSet.START on both views, so
                            // containerTop's start is pinned to dataContainer's start with zero
                            // margin. Cloning first keeps every other constraint as it is when
                            // applyTo runs.
                            setConstrainView.connect(R.id.containerTop, 6, R.id.dataContainer, 6, 0)
                            setConstrainView.applyTo(binding.dataContainer)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        val service = RetrofitService.createService().create(
            API::class.java
        )
        val getUserProfile : Call<GetHhsDetailsResponse> = service.getHHS(baseUrl, prefHelper.token)
        // activity!! throws if the fragment is no longer attached when the call is made.
        getUserProfile.enqueue(GenericCallBack(activity!!, false, callBack))
    }
}
