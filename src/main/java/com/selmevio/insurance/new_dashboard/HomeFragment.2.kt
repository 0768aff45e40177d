package com.selmevio.insurance.new_dashboard

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.doctorfacilities.DoctorFacilityCareYourselfAdapter
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.ToastUtils
import com.selmevio.insurance.utils.Utilities

/**
 * Home dashboard screen. It implements the dialog, fitness, S Health and active dayz callbacks so
 * it can pass itself as the listener to the dialog, the device utilities and the care adapter.
 */
class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener , FitnessNavigation,
        SHealthUtilities.SHealthConnectionListener, IActiveDayzCallback {


    private lateinit var binding: FragmentHomeBinding
    lateinit var careYourSelfData: ArrayList<MentalHealthEntity>
    var isAppFirstTimeLoaded = false
    private lateinit var rvQuickAccess: RecyclerView
    private lateinit var rvBlog: RecyclerView

    lateinit var prefHelper: PrefHelper;




    /**
     * Registers the observers first and then draws the screen from the cache or the network,
     * depending on connectivity. Each later block relies on binding and prefHelper already being
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefHelper = PrefHelper(activity);

        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
            activity!!, "Home Fragment",null)


        // Observers are tied to this fragment's lifecycle, so updates stop once it is destroyed.
        getDashboardViewModel().data.observe(this,observer)
        getDashboardViewModel().datasteps.observe(this, stepsObserver)
        getDashboardViewModel().pushData.observe(this, pushDataResponse)

        rvQuickAccess = view.findViewById(R.id.rvQuickAccess)
        rvBlog = view.findViewById(R.id.rvBlog)

        getDashboardViewModel().data.observe(this,observer)
        getDashboardViewModel().deviceListData.observe(this, deviceListObserver)

        // Feature mapping is fetched only when a product name is stored. A null or empty name
        // skips the fetch.
        if (!TextUtils.isEmpty(prefHelper.productName)){
            getMappedFeatures(prefHelper.productName)
        }

        getDashboardViewModel().getActivityDayData.observe(this, getActivityData)

        setMappedViews()
        // The loader and the zero-steps text stay visible until step or active dayz data replaces
        // them.
        showActiveDayzLoading(true)
        binding.lblStepsWalked.text = "You've walked 0 steps today"

        // The active dayz view is enabled only when at least one device is recorded as connected.
        if (prefHelper.numberofdeviceconnected > 0) {
            enableActiveDayzView()
        } else {
            disableActiveDayzView()
        }

        // Offline with cached devices: render the active dayz view from the cache
        if (!Utilities.isInternetAvailable(context) && CacheManager.getDeviceListData() != null)  {

            // This flag is set only on the offline path that has a cached device list.
            isAppFirstTimeLoaded = true
            ActivDayzUtil().dashboardOldFlowSetDeviceListData(activity, CacheManager.getDeviceListData(), this)
        }
        else {
            // Reached when online, and also when offline with no cached list.
            getDeviceListData()
        }

        // Retry does nothing while still offline, so the no-internet layout stays visible.
        binding.includeNoInternet.txtRetry.setOnClickListener {
            if (Utilities.isOnline(activity!!)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                getDashboardViewModel().getDashboardData()
            }
        }



        binding.layoutGfitConnected.setOnClickListener {

            // Google Fit actions are limited to API 21 and above. Taps on older devices are
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // Both branches connect. The first-time branch also stores "true" for the switch
                // and permission state, so later taps take the first branch.
                if (prefHelper?.gFitSwitchState.equals("true")) {

                    googleFitConnect()
                }
                else {

                    googleFitConnect()

                    prefHelper?.storeGFitSwitchState("true")
                    prefHelper?.storeGFitPermissionState("true")

                }
            }


        }

        binding.llStepsWalked.setOnClickListener {
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.selectDeviceFragment)
        }

        binding.txtConnectDeviceNavigate.setOnClickListener {

            // Opens device selection only when no device is connected. Otherwise the tap is
            // ignored.
            if (prefHelper.numberofdeviceconnected <= 0) {
                ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                    ?.navigate(R.id.selectDeviceFragment)
            }
        }

        binding.gfitSync.setOnClickListener {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                // With the switch stored as "false", a confirmation dialog is shown and this
                // fragment handles the answer. Any other value connects directly.
                if (prefHelper?.gFitSwitchState.equals("false")) {

                    DialogUtility.showPermissionDialog(
                        activity,
                        "Your Google Fit account will be disconnected from your Activ Health account. Are you sure you want to continue?",
                        DialogUtility.DialogTypes.GFIT,
                        this
                    )
                } else {

                    googleFitConnect()
                }
            }
        }

        binding.cardWellnessSaver.setOnClickListener {
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.bottom_navigation_wellness)
        }

        binding.cardWellbeingScore.setOnClickListener {
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.waterTrackerFragment)
        }


        setRenewalDashData()

        val sendDeviceBasedParams = SendDeviceBasedParams(activity)

        // Device details are posted only when online. postValue hands them to the view model
        // asynchronously on the main thread.
        if (Utilities.isOnline(activity!!)) {

            getDashboardViewModel().deviceDetailsRequestModel.postValue(
                UserDeviceDetailsRequestNew(
                    sendDeviceBasedParams.memberId,
                    sendDeviceBasedParams.deviceType,
                    sendDeviceBasedParams.appVersionCode,
                    sendDeviceBasedParams.appVersionName,
                    sendDeviceBasedParams.osSystemVersion,
                    sendDeviceBasedParams.deviceID,
                    sendDeviceBasedParams.apiLevel,
                    sendDeviceBasedParams.deviceName,
                    sendDeviceBasedParams.model,
                    sendDeviceBasedParams.product,
                    sendDeviceBasedParams.manufacturer,

                    sendDeviceBasedParams.board,
                    sendDeviceBasedParams.display,
                    sendDeviceBasedParams.serial,
                    sendDeviceBasedParams.fingerprint,
                    sendDeviceBasedParams.deviceNoOfProcessors,
                    sendDeviceBasedParams.totalMemory,
                    sendDeviceBasedParams.freeMemory,
                    "",

                    sendDeviceBasedParams.orientation,
                    sendDeviceBasedParams.identifierForVendor,
                    sendDeviceBasedParams.batteryLevel,
                    sendDeviceBasedParams.batteryState,
                    sendDeviceBasedParams.fcmToken,
                    sendDeviceBasedParams.maid
                )
            )
        }

        getDashboardViewModel().deviceDetailData.observe(this, deviceDetailObserver)

        // When online, cached dashboard data is drawn at once if present. Without a cache the data
        // container stays hidden.
        if (Utilities.isOnline(activity!!.applicationContext)) {

            binding.includeBlack.cardErrorState.visibility = View.GONE
            if (CacheManager.getDashboardData() != null) {

                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
                setDashboardData(CacheManager.getDashboardData())
            }
            else {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.GONE
            }

            if (Utilities.isOnline(activity!!)) {


                // postValue delivers this null on the main thread after onViewCreated returns, not
                // immediately.
                getDashboardViewModel().dashboardResponse.postValue(null)
            }
        }
        else {
            // When offline, cached data is shown together with the error state. With no cache,
            // only the no-internet layout is shown.
            if (CacheManager.getDashboardData() != null) {

                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
                setDashboardData(CacheManager.getDashboardData())
                showErrorState()
            }
            else {

                binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                binding.dataContainer.visibility = View.GONE
            }
            // The progress bar is hidden here only on the offline path.
            binding.progressBar.visibility = View.GONE
        }

        // Requests the device list again. The toast shows before any result arrives.
        binding.lblSyncStep.setOnClickListener {
            ToastUtils.success(context,"Your step data will be updated once you sync it from device.")
            getDeviceListData()
        }

        // Rebuilt on every onViewCreated. The order of the adds below sets the order of the cards.
        careYourSelfData = ArrayList<MentalHealthEntity>()

        // The health coach card always comes first, and only for chronic customers.
        if (PrefHelper(ActivHealthApplication.getInstance()).isChronicCustomer) {
            careYourSelfData.add(
                MentalHealthEntity(
                    0, getString(R.string.health_coach),
                    getString(R.string.health_coach_desc),
                    null, R.drawable.img_health_coach
                )
            )
        }

        // Every card after the health coach depends on stored mapped features. Without them the
        // list holds at most that one card.
        if (prefHelper.mappedFeatures != null) {

            val mappedFeatures = prefHelper.getMappedFeatures()

            if (mappedFeatures.mdp != null) {

                if (mappedFeatures.getMdp().isISACTIVE) {

                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.visit_a_dentist), getString(R.string.visit_a_dentist_desc),
                            null, R.drawable.ic_visit_dentist
                        )
                    )
                }
            }

            // Homeopathy needs three things at once: an active wc feature, the V2 extra feature
            // flag and a V2 user.
            if (mappedFeatures.getWc() != null && mappedFeatures.getWc().isISACTIVE) {
                if (prefHelper.isV2ExtraFeature) {
                    if (prefHelper.isActivHealthV2User) {
                        careYourSelfData.add(
                            MentalHealthEntity(
                                0,
                                getString(R.string.homeopathy_consultation_br),
                                getString(R.string.homeopathy_consultation_desc),
                                null,
                                R.drawable.ic_welcome_cure_bg
                            )
                        )
                    }
                }
            }

            // For policy type "a" (case-insensitive), eligibility comes from the stored
            // isWellnessCoach flag "y". Other policies use the mapped HS_WELLNESS_COACHING
            // feature. Both branches add the same five cards in the same order.
            if (prefHelper.policyType.equals("a", true)) {
                if (prefHelper.isWellnessCoach.equals("y", true)) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.call_doctor), getString(R.string.call_doctor_desc),
                            null, R.drawable.call_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.chat_doctor),
                            getString(R.string.chat_doctor_desc),
                            null,
                            R.drawable.chat_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.call_counsellor),
                            getString(R.string.call_counsellor_desc),
                            null,
                            R.drawable.call_counsellor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.ask_specialist),
                            getString(R.string.ask_specialist_desc),
                            null,
                            R.drawable.ask_a_specialist
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.quit_smoking_program),
                            getString(R.string.quit_smoking_desc),
                            null,
                            R.drawable.quit_smoking
                        )
                    )
                }
            } else {
                if (mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.call_doctor), getString(R.string.call_doctor_desc),
                            null, R.drawable.call_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.chat_doctor),
                            getString(R.string.chat_doctor_desc),
                            null,
                            R.drawable.chat_doctor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.call_counsellor),
                            getString(R.string.call_counsellor_desc),
                            null,
                            R.drawable.call_counsellor
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.ask_specialist),
                            getString(R.string.ask_specialist_desc),
                            null,
                            R.drawable.ask_a_specialist
                        )
                    )
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0,
                            getString(R.string.quit_smoking_program),
                            getString(R.string.quit_smoking_desc),
                            null,
                            R.drawable.quit_smoking
                        )
                    )
                }
            }

            // The dietician card is added at most once. It comes from an active fitpass, or else
            // from active wellness coaching.
            if (mappedFeatures.getFitpass() != null) {

                if (mappedFeatures.getFitpass().isISACTIVE()) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.ask_dietician), getString(R.string.ask_dietician_desc),
                            null, R.drawable.ask_dietician
                        )
                    )
                } else if (mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {
                    careYourSelfData.add(
                        MentalHealthEntity(
                            0, getString(R.string.ask_dietician), getString(R.string.ask_dietician_desc),
                            null, R.drawable.ask_dietician
                        )
                    )
                }

            } else if (mappedFeatures.getHS_WELLNESS_COACHING().isISACTIVE()) {

                careYourSelfData.add(
                    MentalHealthEntity(
                        0, getString(R.string.ask_dietician), getString(R.string.ask_dietician_desc),
                        null, R.drawable.ask_dietician
                    )
                )
            }
        }

        // The adapter gets this fragment as its handler. context!! throws if the fragment is not
        // attached.
        binding.rvCareYourself.adapter = DoctorFacilityCareYourselfAdapter(context!!,careYourSelfData, this);

        binding.cardEarnActivDaysHome.setOnClickListener {
            val bundle = Bundle()
            // false tells the active dayz screen that it was opened from home, not from the intake
            // form.
            bundle.putBoolean("isFromIntakeForm", false)
            ActivHealthApplication.getInstance().parentNavigation?.getNavController()
                ?.navigate(R.id.activeDayzFragment, bundle)
        }

    }

}
