package com.selmevio.insurance.activdayz.rewamp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.models.ActivDayzNoteMessageModel
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.ActiveDayzAtHomeResponseModel
import com.selmevio.insurance.new_dashboard.model.ActiveDayzEducationResponseModel
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {

    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1
    var prefHelper: PrefHelper? = null

    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val activDayzModel: ActivDayzViewModel by viewModel()

    private var rotate: RotateAnimation? = null
    private var earn_activ_day_rc: String? = null

    private var isUserLandedFirstTime = false

    private var ActivDayzNoteMessage: ActivDayzNoteMessageModel? = null

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private lateinit var binding: ActivityActivDayzNewBinding

    private lateinit var deviceListObserver: Observer<Resource<DeviceListResponse>>
    private lateinit var activeDayzObserver: Observer<Resource<ActiveDayzResponseModel>>
    private lateinit var getActivityData: Observer<Resource<GetActivityDayResp>>
    private lateinit var pushDataResponse: Observer<Resource<PushDataRespModel>>
    private lateinit var leaderboardObserver: Observer<Resource<LeaderboardResponseModel>>
    lateinit var yearViewData: Observer<String>
    private lateinit var changeDeviceStatusObserverGFit: Observer<Resource<ChangeDeviceStatusResponseBody>>
    private lateinit var hrObserver: Observer<Resource<HealthReturnsNewResponse>>

    private lateinit var aktivoObserver: Observer<Resource<AktivoUserResponseModel>>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the instrumentation sees the create call first.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_activ_dayz_new
        )
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "Active Dayz", null)
        // Sets the bar to 13 of a 30 maximum, about 43% full, before any response has been
        // observed.
        binding.prgDefaultActivDayz.setMaxProgress(30.0)
        binding.prgDefaultActivDayz.setCurrentProgress(13.0)

        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        cleverTapDefaultInstance?.pushEvent("Screen viewed", mapOf("Screen_name" to "Active Dayz"))

        dashboardViewModel.deviceListData.observe(this, deviceListObserver)
        dashboardViewModel.activDayzCountDataResp.observe(this, activeDayzObserver)
        dashboardViewModel.getActivityDayData.observe(this, getActivityData)
        dashboardViewModel.pushData.observe(this, pushDataResponse)
        dashboardViewModel.leaderboardData.observe(this, leaderboardObserver)
        activDayzModel.activDayzYearly.observe(this, yearViewData)
        dashboardViewModel.changeDeviceStatusDataGFit.observe(this, changeDeviceStatusObserverGFit)
        dashboardViewModel.hrPartnerData.observe(this, hrObserver)

        // Pivots at the view's centre (0.5, 0.5 relative to itself). One turn takes 5000 ms, and
        // repeatCount 10 adds ten repeats after the first run, so it spins 11 times, about 55 s,
        // and then stops.
        rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 5000
            repeatCount = 10
            interpolator = LinearInterpolator()
        }

        getIntentValues()
        initViews()
        setClickListeners()

        setFirebaseRemoteConfig()

        binding.cardHealthAssessment.setOnClickListener {
            val bundle = Bundle()
            // An empty member_id is logged when no membership id is stored, so the event is always
            // sent.
            bundle.putString("member_id", prefHelper?.membershipId ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "hamburger_ad_ha",
                bundle
            )
            checkHAStatus()
        }

        // The !! holds because prefHelper is assigned earlier in onCreate. The HHS call is made
        // only for ewPolicy "Y".
        if (prefHelper!!.ewPolicy == "Y")
            setHHSApiCall()

        dashboardViewModel.aktivoUserData.observe(this, aktivoObserver)

        // Set as the last step, so the flag is still false while the setup calls above run.
        isUserLandedFirstTime = true
    }

    private fun setFirebaseRemoteConfig() {

        try {
            val remoteConfig = Firebase.remoteConfig

            val configSettings = remoteConfigSettings {
                // An interval of 0 lets every fetchAndActivate go to the backend instead of
                // reusing values fetched earlier.
                minimumFetchIntervalInSeconds = 0
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            // Values in remote_config_defaults are what the getString and getBoolean calls below
            // return for any key that was never activated.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            //********** Firebase Remote Config Initialise End ************

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("zzz", "Config params updated: $updated")
                        val activeDayzAtHomeData = remoteConfig.getString("ActiveDayzAtHomeData")
                        val adzEducationCards = remoteConfig.getString("AHEducation_Card")
                        val adzNoteMessage = remoteConfig.getString("AH_ADNoteMessage")
                        val showNativeDisplay = remoteConfig.getBoolean("showNativeDisplayBanner")

                        // The banner is only set up when the flag is true, whether it comes from
                        // the fetch or from the XML defaults.
                        if(showNativeDisplay)
                            setBanner()

                        // Initialize the GsonBuilder
                        val gsonBuilder = GsonBuilder()

                        setActiveDayzEducationCard(
                            gsonBuilder.create()
                                .fromJson(adzEducationCards, object : TypeToken<ActiveDayzEducationResponseModel>() {}.type)
                        )

                        // Stored rather than applied here. The note message is only used wherever
                        // this field is read later.
                        ActivDayzNoteMessage = gsonBuilder.create().fromJson<ActivDayzNoteMessageModel>(adzNoteMessage, object : TypeToken<ActivDayzNoteMessageModel>() {}.type)

                    }
                }
        } catch (stateException: IllegalStateException) {
        } catch (exception: JsonSyntaxException) {
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    private fun setHRData(data: HealthReturnsNewResponse?) {
        DialogUtility.dismissProgressDialog()
        // Only code 1 counts as success. A null response or any other code shows the generic
        // API-failure snackbar.
        if (data?.code == 1) {
            // A success without a webURL is treated like a failure, so WebViewActivity never opens
            // with a null url.
            if (data.data?.webURL != null) {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", "Health Returns")
                    putExtra("url", data.data?.webURL)
                }
                startActivity(intent)
            } else {
                val snackbar = Snackbar.make(this.binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        } else {
            val snackbar = Snackbar.make(this.binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    fun setActiveDayzBannerAdapter(adzList: ActiveDayzAtHomeResponseModel) {
        // Only "en" gets the English title. Any other language, or a null prefHelper, falls back
        // to title_hindi.
        earn_activ_day_rc = if(prefHelper?.appLang == "en") adzList.title else adzList.title_hindi

        // When offline, only a toast is shown and the current banner adapter is left in place.
        if (Utilities.isOnline(this)) {
            // If the chosen title is null or blank, no adapter is set, so the banner stays as it
            // was.
            if (!earn_activ_day_rc.isNullOrBlank()) {
                val adzEducationCards = ArrayList<MentalHealthEntity>()
                val aktivoURL = prefHelper!!.aktivoChallengesAdBannerUrl
                // With an ad URL there are three cards and "challenges" comes first. Without one
                // there are two, and the earn card leads.
                if (!aktivoURL.isNullOrEmpty())
                    adzEducationCards.add(MentalHealthEntity(0,  "challenges", aktivoURL,"", R.drawable.earn_activ_dayz_bg_new))
                adzEducationCards.add(MentalHealthEntity(0,  earn_activ_day_rc, "",getString(R.string.cashless_claims_get_started), R.drawable.earn_activ_dayz_bg_new))
                adzEducationCards.add(MentalHealthEntity(0, getString(R.string.how_to_earn_activ_day), "",getString(R.string.know_how), R.drawable.earn_activ_dayz_bg_new))
                binding.rvActivDayzBanner.adapter = ActiveDayzBannerAdapter(this, adzEducationCards,this)
                binding.rvActivDayzBanner.addItemDecoration(LinePagerIndicatorDecoration())
            }
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), this)
        }
    }

}
