package com.selmevio.insurance.DiabetesRisk

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.utils.PrefHelper
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.JsonSyntaxException

/**
 * Screen for the chronic management program. It implements the dashboard adapter listeners and
 * navigation interfaces so their callbacks land here.
 */
class MyChronicManagementProgramActivity : AppCompatActivity(),
    DailyBriefingAdapter.DailyBriefingListener,
    HomeRevampNavigation,
    BenefitAdapter.WellnessBenefitsListener,
    PolicytListAdapter.PolicyDropDownEventListener,
    HomeNavigation,
    BannerAdapter.BannerListener {

    lateinit var binding: ActivityMyChronicManagementProgramBinding
    private val homeRevampViewModel by viewModels<HomeRevampViewModel>()
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    private val diabetesEcoSysDetailsObserver: Observer<Resource<GetDiabetesEcoSysDetailsResponseModel>>
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    var isHABookingFail = false
    private var prefHelper: PrefHelper? = null
    var dailyBriefingData: ArrayList<CarouselModel> = ArrayList()
    var isEndorsementNudgeDialogClick = false
    var isShowEndorsementNudge = false
    var isPolicyExpired: String = ""
    var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyChronicManagementProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this@MyChronicManagementProgramActivity)
        // The CleverTap event tags this screen "EcosystemScreen", while the app analytics records
        // it as "Home Screen".
        val eventProps: Map<String, Any> = mapOf("Screen_name" to "EcosystemScreen")
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "Home Screen", "")
        cleverTapDefaultInstance?.pushEvent("Screen viewed", eventProps)
        prefHelper = PrefHelper(this@MyChronicManagementProgramActivity)
        initVew()

    }

    private fun initVew() {
        setGetDiabetesEcoSysDetailsAPICall()
        setBLogsSection()
        setHealthSection()
        // This runs after the ecosystem observer and the blog and health sections are set up. The
        // banner appears later, once the remote config completes.
        setFirebaseRemoteConfig()
        setOnClicks()

    }

    private fun setGetDiabetesEcoSysDetailsAPICall() {
        // This clears any earlier diabetesEcoSysDetailsResponse value before the observer is
        // attached.
        dashboardViewModel.diabetesEcoSysDetailsResponse.postValue(null)
        dashboardViewModel.diabetesEcoSysDetails.observe(this, diabetesEcoSysDetailsObserver)
    }

    private fun setFirebaseRemoteConfig(){
        try {
            val configSettings = remoteConfigSettings {
                // With an interval of 0, every fetch goes to the server instead of reusing cached
                // values.
                minimumFetchIntervalInSeconds = 0
            }
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The XML defaults apply until a fetched config is activated.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("zzz", "Config params updated: $updated")
                        // The banner section is built only when the fetch succeeds and this flag
                        // is true. On a failed fetch, no banner is shown, including the defaults.
                        val showNativeDisplayBanner = remoteConfig.getBoolean("showNativeDisplayBanner")
                        if (showNativeDisplayBanner) {
                            setBannerSection()
                        }
                    }

                }
        } catch (e: IllegalStateException) {

        } catch (e: JsonSyntaxException) {

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setOnClicks() {
        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setBannerSection() {
        showLoading("home_banner")
        Log.e("Native Display", "inside callNavtiveDisplayAPI")
        val activity: Activity = this
        val handler = Handler()
        // 2000 ms delay. Handler() binds to the current thread's looper, here the main thread.
        handler.postDelayed(Runnable { // wait before reading the CleverTap display units
            runOnUiThread {
                var unit: CleverTapDisplayUnit? = null
                // isEmpty() != null only checks that an instance and its unit list exist; the size
                // check decides. With no instance or no units, the listener path below runs
                // instead.
                if (CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.isEmpty() != null
                    &&
                    CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.size!! > 0
                ) {
                    // Only the first display unit is used; any others are ignored.
                    unit = CleverTapAPI.getDefaultInstance(activity)?.allDisplayUnits?.get(0)
                    Log.e("Native Display", "inside allDisplayUnits")
                    setNativeDisplayBanner(unit!!)
                } else {
                    Log.e("Native Display", "inside defaultMethod")
                    CleverTapAPI.getDefaultInstance(activity)
                        ?.setDisplayUnitListener(object : DisplayUnitListener {
                            // This is reached only when no units were present after the delay. The
                            // banner then waits for CleverTap to deliver units, falling back to
                            // the built-in banners if none come.
                            override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
                                if (!units.isNullOrEmpty()) {
                                    setNativeDisplayBanner(units[0])
                                } else {
                                    setDefaultBanners()
                                }
                            }
                        })
                }
            }
        }, 2000)
    }

    /**
     * The default banners are used when customExtras is null, when "data" is absent, or when its
     * JSON fails to parse. The viewed event is pushed only when the CleverTap payload was applied.
     */
    fun setNativeDisplayBanner(unit: CleverTapDisplayUnit) {
        if (unit.customExtras != null) {
            try {
                val dataVal = unit.customExtras["data"] as String?
                if (dataVal != null) {
                    Log.e("Native Display", "set banner from clever tap")
                    setNativeDisplayBannerData(dataVal)
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(unit.unitID)
                } else {
                    Log.e("Native Display", "inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: " + e.message)
                Log.e("Native Display", "inside else condition default 2 banner")
                setDefaultBanners()
            }
        } else {
            Log.e("Native Display", "inside else condition default 3 banner")
            setDefaultBanners()
        }
    }

   fun setDefaultBanners(){
       Log.e("Native Display", "inside setDefaultBanners data")
       // Built-in fallback: a JSON array of three banners (sequence 1 to 3) with the same keys
       // setNativeDisplayBannerData reads from the CleverTap "data" extra.
       val dataVal="[{\"title\":\"Do you know what is your health score?\",\"subtitle\":\"Check your Wellbeing Score to gain insights into your overall wellness.\",\"sequence\":1,\"button_text\":\"Get started\",\"bg_image_url\":\"https://cdn.insurer.example/healthinsurance/assets/Images/Home-screen/wellbeingscreeeringgg.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?deepLinkTo=wellbeing_score&fromCleverTap=true&Weburl&PageTitle=Activ+Health\",\"map_key\":\"wellbeing_score\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Unlock the power of Meditation\",\"subtitle\":\"Start your journey towards peacefullness with our guided meditations.\",\"button_text\":\"Get started\",\"sequence\":2,\"bg_image_url\":\"https://cdn.insurer.example/healthinsurance/assets/Images/Home-screen/meditationlotus.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?memberID=100000000&deepLinkTo=meditation_audio&fromCleverTap=true\",\"map_key\":\"meditation\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"},{\"title\":\"Eating the right food can help you stay young at heart!\",\"subtitle\":\"Take the Activ Age and understand how better eating habits can help you stay fit.\",\"sequence\":3,\"button_text\":\"Get started\",\"bg_image_url\":\"https://cdn.insurer.example/healthinsurance/assets/images/Parsona/yursactiveage.png\",\"link_url\":\"https://www.insurer.example/healthinsurance/?memberID=100000000&deepLinkTo=active_age&fromCleverTap=true\",\"map_key\":\"active_age\",\"customer_type\":\"EW,NonEW,Freemium,Corporate\"}]"
       setNativeDisplayBannerData(dataVal)
    }
}
