package com.selmevio.insurance.new_dashboard

import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener, HealthReturnsAdaptor.BookHAListener, BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var binding: ActivityHealthReturnsv2LandingBinding
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    /**
     * Shows the display unit's "data" extra as banners. Any other case falls back to the built-in
     * list: no extras, no "data" key, or a JSON syntax error.
     */
    private fun setNativeDisplayBanner(unit: CleverTapDisplayUnit) {
        unit.customExtras?.let { customExtras ->
            try {
                val dataValue = customExtras["data"] as String?
                val dataInviteText = customExtras["InviteText"] as String?

                if (dataValue != null) {
                    Log.d("nativeDisplayBannerData", dataValue.toString())

                    Log.e("Native Display", "set banner from clever tap")
                    // A missing "InviteText" extra is passed on as an empty string, so the adapter
                    // never receives null.
                    setNativeDisplayBannerData(dataValue, dataInviteText ?: "")
                    // The viewed event for this unit is sent only after its custom data has been
                    // passed to the banner setup.
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(unit.unitID)
                } else {
                    Log.e("Native Display", "inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: ${e.message}")
                Log.e("Native Display", "inside else condition default 2 banner")
                setDefaultBanners()
            }
        } ?: run {
            Log.e("Native Display", "inside else condition default 3 banner")
            setDefaultBanners()
        }
    }

    fun setDefaultBanners() {
        Log.e("Native Display", "inside setDefaultBanners data")
        // Built-in banner list in the same JSON shape as the "data" extra. It is parsed and
        // filtered exactly like remote data.
        val jsonBody =
            "[ { \"title\": \"Join the Movevember Challenge\", \"subtitle\": \"Join the challenge and get rewarded\", \"button_text\": \"Join Challenge\", \"sequence\": 1, \"bg_image_url\": \"https://assets.insurer.example/healthinsurance/assets/Images/Home-screen/walkchallenges.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=Challenges&fromCleverTap=true\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"list_challenge\", \"tag_value\": \"Rewards\", \"tag_color\": \"#1f874c\", \"is_only_image\": false }, { \"title\": \"How to Earn Active Dayz\", \"subtitle\": \"Find out 3 exciting ways to earn Active Dayz\", \"button_text\": \"Learn More\", \"sequence\": 2, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=earnADTutorial&fromCleverTap=true\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"earn_active_days_data\", \"tag_value\": \"Earn AD\", \"tag_color\": \"#1f874c\", \"is_only_image\": false }, { \"title\": \"Take the Facescan\", \"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", \"button_text\": \"Start Now\", \"sequence\": 3, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=dha_journey&fromCleverTap=true\", \"customer_type\": \"EW\", \"map_key\": \"dha_journey\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, { \"title\": \"Take the Facescan\", \"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", \"button_text\": \"Start Now\", \"sequence\": 4, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=100006414&deepLinkTo=face_scan&fromCleverTap=true\", \"customer_type\": \"NonEW,Freemium,Corporate\", \"map_key\": \"face_scan\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, { \"title\": \"Refer a Friend\", \"subtitle\": \"Invite your family to earn Active Dayz and Health Returns\", \"button_text\": \"Invite\", \"sequence\": 5, \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", \"link_url\": \"\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"invite\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, { \"title\": \"Buy Medicines at 21% discount\", \"subtitle\": \"Avail exclusive discounts with Pharmeasy\", \"button_text\": \"Order Now\", \"sequence\": 6, \"bg_image_url\": \"https://assets.insurer.example/healthinsurance/assets/Images/Home-screen/pharmeasykalogo.png\", \"link_url\": \"https://www.insurer.example/healthinsurance/?deepLinkTo=pharmEasy&fromCleverTap=true&pharmEasyUrl=https://pharmeasy.in/online-medicine-order?utm_source%3Dalz-abhi&utm_medium=re-direction&utm_campaign=abhi_campaign&pharmEasyWebTitle=Buy+Medicines+Online\", \"customer_type\": \"EW,NonEW,Freemium,Corporate\", \"map_key\": \"pharmeasy\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false } ]"

        setNativeDisplayBannerData(jsonBody,"")
    }

    /**
     * Parses a JSON array of banners, orders it by sequence, keeps those matching the current
     * customer type, and binds it to the carousel. A JSON syntax error is only printed, so the
     * carousel keeps its previous state and visibility.
     */
    private fun setNativeDisplayBannerData(jsonDat: String, inviteTextt: String) {
        try {
            val data = Gson().fromJson(jsonDat, Array<BannerResponseModel>::class.java)
            // sortedBy is stable, so banners with equal sequence keep their JSON order.
            val sortedBanners =
                data.sortedBy { it.sequence }
            // Keep only banners meant for the current customer type
            val filterData = sortedBanners.filter { banner ->
                val customerTypes = banner.customer_type
                    .split(",")
                    .map { it.trim() }
                // Entries are trimmed and compared case-insensitively. For example, "EW, NonEW"
                // matches a customer type of "nonew".
                customerTypes.any { it.equals(Utilities.getCustomerType(), ignoreCase = true) }
            }

            // If no banner targets this customer type, every sorted banner is shown rather than an
            // empty carousel.
            if (filterData.isNullOrEmpty()) {
                Log.d("filterData", "Not filtered")
                val bannerAdapter = BannerAdapter(sortedBanners, this, this, inviteTextt)
                binding.recyclerHrBanner.adapter = bannerAdapter
            } else {
                Log.d("filterData", "filtered")
                val bannerAdapter = BannerAdapter(filterData, this, this, inviteTextt)
                binding.recyclerHrBanner.adapter = bannerAdapter
            }

            // The page indicator is added only when more than one banner passed the filter. In the
            // unfiltered fallback the size is 0, so the padding branch runs even if several
            // banners are shown.
            if (filterData?.size ?: 0 > 1) {
                binding.recyclerHrBanner.addItemDecoration(LinePagerIndicatorDecoration())

            } else {
                binding.recyclerHrBanner.setPadding(0, 0, 25, 0);
            }
            binding.recyclerHrBanner.visibility = View.VISIBLE
        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: ${e.message}")
        }
    }

    override fun navigateDeepLinkCT(deepLink: String?) {
        val uri = Uri.parse(deepLink)
        val deeplink = Deeplink()
        deeplink.navigateToDeepLink(
            this,
            uri,
            this,
            this,
            this@HealthReturnsV2Activity,
            false
        )
    }

    override fun onBannerTouch() {
    }

    override fun navigateAktivoChallenges() {

    }

    override fun navigateDHA() {

    }

    override fun navigateActiveAgeWL() {
    }

    override fun navigateCommunityBanner() {

    }


    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        memberId: String,
        policyName: String,
        policyExpired: String,
        email: String,
        fullName: String,
        gender: String,
        mobilePhone: String,
        lName: String,
        mName: String,
        dateOfBirth: String
    ) {
        // Only memberId and policyNumber are used. A failure in the status check is logged and
        // does not reach the caller.
        try {
            Deeplink().checkHAStatus(memberId,policyNumber,this,this,this)
        }catch (e : Exception){
            Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: ${e.message}")
        }

    }

    private fun setFirebaseRemoteConfig() {
        try {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                // An interval of 0 lets every fetch go to the server instead of returning cached
                // values.
                minimumFetchIntervalInSeconds = 0L
            })
            // These XML defaults are what getBoolean returns until a fetch has been activated.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // With the activity passed in, the listener is tied to it and is dropped when the
            // activity stops.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d("zzz", "Config params updated: ${task.result}")
                    // Banner is only shown when enabled in remote config
                    if (remoteConfig.getBoolean("showNativeDisplayBanner")) {
                        setBanner()
                    }
                }
            }
        } catch (e: IllegalStateException) {
        } catch (e: JsonSyntaxException) {
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

}
