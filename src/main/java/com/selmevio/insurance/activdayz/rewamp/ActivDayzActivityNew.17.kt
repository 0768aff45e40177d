package com.selmevio.insurance.activdayz.rewamp

import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,ActiveDayzBannerNavigation,BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private var cleverTapDefaultInstance : CleverTapAPI? = null
 private lateinit var binding: ActivityActivDayzNewBinding
    var prefHelper : PrefHelper? = null
    private val hhsObserver: Observer<Resource<GetHhsDetailsResponse>>

    private fun setBanner() {
        Log.e("Native Display","inside HR callNavtiveDisplayAPI")
        val handler = Handler()
        // The display units are read 2000 ms after this call, on the UI thread. If none are cached
        // yet, a listener is registered and the banner is built from the first unit it delivers.
        handler.postDelayed({
            runOnUiThread(Runnable {
                // The first check passes only when both the CleverTap instance and its
                // display-unit list are non-null, so the size read after it cannot hit a null.
                if ((CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.getAllDisplayUnits()?.isEmpty() != null)
                    && CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.getAllDisplayUnits()?.size!! > 0) {
                    val unit: CleverTapDisplayUnit? = CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.getAllDisplayUnits()?.get(0)

                    Log.e("Native Display","inside allDisplayUnits")
                    setNativeDisplayBanner(unit!!)
                } else {
                    Log.e("Native Display","inside defaultMethod")
                    CleverTapAPI.getDefaultInstance(this@ActivDayzActivityNew)?.setDisplayUnitListener(object : DisplayUnitListener {
                        override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>) {
                            // An empty delivery leaves the banner unset; the default banners are
                            // not applied here.
                            if (units.size > 0) {
                                val unit: CleverTapDisplayUnit = units[0]
                                setNativeDisplayBanner(unit)
                            }
                        }
                    })
                }
            })
        }, 2000)
    }


    internal enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED
    }

    /**
     * Default banners are used when the unit has no custom extras, when "data" is absent, or when
     * it fails to parse as JSON.
     */
    internal fun setNativeDisplayBanner(unit: CleverTapDisplayUnit){
        if(unit?.customExtras != null) {
            try {
                var data: String? =unit.customExtras["data"] as String?
                var inviteText:String? =unit.customExtras["InviteText"] as String?
                if(data!=null) {
                    Log.d("nativeDisplayBannerData", data.toString()!!)
                    Log.e("Native Display","set banner from clever tap")
                    // A missing InviteText becomes an empty string before it reaches the adapter.
                    setNativeDisplayBannerData(data,inviteText?:"")
                    // The viewed event is pushed only when the unit's own data was used, never for
                    // the default banners.
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(unit.getUnitID())
                }
                else{
                    Log.e("Native Display","inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: " + e.message)
                Log.e("Native Display","inside else condition default 2 banner")
                 setDefaultBanners()
            }
        }
        else{
            Log.e("Native Display","inside else condition default 3 banner")
            setDefaultBanners()
        }
    }
    /**
     * Five built-in banners with an empty invite text. After filtering by customer type, "EW"
     * customers get the sequence-3 face-scan entry, and the other listed types get sequence 4
     * instead.
     */
    fun setDefaultBanners() {
        Log.e("Native Display","inside setDefaultBanners data")
        setNativeDisplayBannerData("[ { " +
                "\"title\": \"Join the Movevember Challenge\", " +
                "\"subtitle\": \"Join the challenge and get rewarded\", " +
                "\"button_text\": \"Join Challenge\", " +
                "\"sequence\": 1, " +
                "\"bg_image_url\": \"https://assets.insurer.example/healthinsurance/assets/Images/Home-screen/walkchallenges.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=Challenges&fromCleverTap=true\", " +
                "\"customer_type\": \"EW,NonEW,Freemium,Corporate\", " +
                "\"map_key\": \"list_challenge\", " +
                "\"tag_value\": \"Rewards\", " +
                "\"tag_color\": \"#008000\", " +
                "\"is_only_image\": false }, " +
                "{ " +
                "\"title\": \"How to Earn Active Dayz\", " +
                "\"subtitle\": \"Find out 3 exciting ways to earn Active Dayz\", " +
                "\"button_text\": \"Learn More\", " +
                "\"sequence\": 2, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=earnADTutorial&fromCleverTap=true\", " +
                "\"customer_type\": \"EW,NonEW,Freemium,Corporate\", " +
                "\"map_key\": \"earn_active_days_data\", " +
                "\"tag_value\": \"Earn AD\", " +
                "\"tag_color\": \"#008000\", " +
                "\"is_only_image\": false }, " +
                "{ \"title\": \"Take the Facescan\", " +
                "\"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", " +
                "\"button_text\": \"Start Now\", " +
                "\"sequence\": 3, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=dha_journey&fromCleverTap=true\", " +
                "\"customer_type\": \"EW\", \"map_key\": \"dha_journey\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, " +
                "{ " +
                "\"title\": \"Take the Facescan\", " +
                "\"subtitle\": \"Know your SPO2, Heart Rate, BP and other health vitals in 2 mins.\", " +
                "\"button_text\": \"Start Now\", " +
                "\"sequence\": 4, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=face_scan&fromCleverTap=true\", " +
                "\"customer_type\": \"NonEW,Freemium,Corporate\", \"map_key\": \"face_scan\", \"tag_value\": \"\", \"tag_color\": \"\", \"is_only_image\": false }, " +
                "{ " +
                "\"title\": \"Refer a Friend\", " +
                "\"subtitle\": \"Invite your family to earn Active Dayz and Health Returns\", " +
                "\"button_text\": \"Invite\", " +
                "\"sequence\": 5, " +
                "\"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\", " +
                "\"link_url\": \"\"," +
                " \"customer_type\": \"EW,NonEW,Freemium,Corporate\", " +
                "\"map_key\": \"invite\", " +
                "\"tag_value\": \"\", " +
                "\"tag_color\": \"\", " +
                "\"is_only_image\": false } " +
                "]","")
    }

   /**
    * Banners are sorted by sequence in ascending order, then kept only where customer_type names
    * the current customer type. Each entry is trimmed and compared ignoring case, so "EW, NonEW"
    * matches "ew".
    */
   private fun setNativeDisplayBannerData(dataVal: String, inviteText:String) {
        try {
            val gson1 = Gson()
            val itemsArray= gson1.fromJson(dataVal, Array<BannerResponseModel>::class.java)?.toList()
            //Sort banner list according to sequence in ascending order
            val sortedEmployees = itemsArray!!.sortedBy { it.sequence }
            //Filter banner list according to customer type
            val filteredList=sortedEmployees.filter { item ->
                val validTypes = item.customer_type.split(",").map { it.trim() }

                validTypes.any { it.equals(Utilities.getCustomerType(), ignoreCase = true) }
            }

            // If no banner matches the customer type, the whole sorted list is shown rather than
            // an empty carousel.
            val bannerAdapter = if (filteredList.isNullOrEmpty()){
                Log.d("filterData","Not filtered")
                BannerAdapter(sortedEmployees,this,this,inviteText)
            }
            else{
                Log.d("filterData","filtered")
                BannerAdapter(filteredList,this,this,inviteText)
            }
            binding.rvActivDayzBanner.adapter=bannerAdapter
            // This decision uses the filtered list's size. Two or more matches get the page
            // indicator; otherwise 25 px of right padding is added instead.
            if (filteredList.size>1){
                binding.rvActivDayzBanner.addItemDecoration(LinePagerIndicatorDecoration())
            }
            else{
                binding.rvActivDayzBanner.setPadding(0, 0, 25, 0)
            }
            binding.rvActivDayzBanner.visibility=View.VISIBLE
        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: " + e.message)
        }
    }

    private fun setHHSApiCall() {
        // hhsResponse is reset to null before hhsObserver is attached to hhsData.
        dashboardViewModel.hhsResponse.postValue(null)
        dashboardViewModel.hhsData.observe(this, hhsObserver)
    }

    /*If policy expired return true*/
    fun policyExpired():Boolean {
        var isExpired = false
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH )

            val now = Calendar.getInstance()

            // A missing date becomes an empty string, which parse rejects with a ParseException.
            // The catch below then reports the policy as not expired.
            val startDateValue = sdf.parse(prefHelper!!.policyStartDate?:"")

            val endDateValue = sdf.parse(prefHelper!!.policyEndDate?:"")

            Utilities.showLog("policyDate: ","startDateValue: " + prefHelper!!.policyStartDate+ "endDateValue: " + prefHelper!!.policyEndDate)
            // The 30-day grace window is counted from the end date, not from today.
            now.setTime(endDateValue)
            now.add(Calendar.DAY_OF_MONTH, 30)

            var  todayDate = Date()
            var currentDateInfinite = now.time
            Utilities.showLog("30days Plus", "TodayDate:::::::" + todayDate + ";;;;;;;" + "30daysplusdate::::" + currentDateInfinite)
            // Policy has started and not yet ended
            if (startDateValue.before(todayDate) && endDateValue.after(todayDate)) {
                return false
            }
            // Policy has ended, still within 30 days after the end date
            else if (!endDateValue.after(todayDate) && now.time.after(todayDate)) {
                return true
            }
            // Policy has not started yet
            else if (now.time.after(todayDate)) {
                return false
            }
            // More than 30 days past the end date
            isExpired = true
        } catch (e: Exception) {
            e.printStackTrace()
           // Any parse or null failure counts as not expired, so a missing or malformed date never
           // shows the expired state.
           return false
        }

        return isExpired
    }

    fun getTodayDate(): String {
        val todayDate = Calendar.getInstance().time
        val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault()) // e.g. 27/09/18
        return sdf.format(todayDate)

    }
    fun getFormattedDate(date_str: String): Date?
    {
        try {
            // A "+05:30" offset is stripped as literal text, and the rest is read as local
            // date-time with no zone. Any other offset or format fails to parse and yields null.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val date_str_up = date_str.replace("+05:30", "")
            val defSdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val formatted_date = simpleDateFormat.parse(date_str_up)
            // The value is formatted and parsed again through the default-style pattern, which
            // drops the milliseconds and fixes the result to whole seconds.
            val defaultFormat = defSdf.format(formatted_date)
            return defSdf.parse(defaultFormat)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    override fun onBannerTouch() {

    }
    override fun onDisconnectedShealth() {
    }

    override fun disconnectDevice(isConnected: Boolean, deviceCode: String, showProgress: Boolean) {

    }

    override fun setTypeReconnect(value: Boolean) {
    }

    override fun showLifeStyleScore() {
    }

    private fun showSomethingWentWrong(){
    }


    override fun navigateDeepLinkCT(deepLink:String){
        var uri = Uri.parse(deepLink)
         var deepLinkTo = uri.getQueryParameter("deepLinkTo")
         var deeplink = Deeplink()
         // This activity is passed three times, as the context and as each of the listener roles
         // that Deeplink expects.
         deeplink.navigateToDeepLink(this, uri, this, this, this, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Each lifecycle callback reports to the AppDynamics agent before handing the event to the
        // framework.
        InstrumentationCallbacks.onConfigurationChangedCalled(this@ActivDayzActivityNew, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this@ActivDayzActivityNew)
        super.onStart()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this@ActivDayzActivityNew)
        super.onRestart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this@ActivDayzActivityNew)
        super.onStop()
    }

    /* Forwarding touch events to the MAgent agent */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this@ActivDayzActivityNew, event)
        return super.dispatchTouchEvent(event)
    }

    /**** ActiveDayzBannerNavigation Start*****/
    override fun navigateActiveAgeWL() {
    }

    override fun navigateDHA() {
    }

    override fun navigateCommunityBanner() {
    }
    /**** ActiveDayzBannerNavigation END*****/

    /**** PolicyDropDownEventListener Start*****/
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
         try {
                    // Failures while checking the HA status for the chosen policy are only logged,
                    // so choosing a policy never crashes the screen.
                    var deeplink = Deeplink()
                    deeplink.checkHAStatus(memberId, policyNumber,this, this, this)
                } catch (e: Exception) {
                        Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: " + e.message)
                    }

    }

    /**** PolicyDropDownEventListener end*****/
    override fun disableNsignOutFit() {
    }

    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {
    }

    override fun disableActiveDayzView() {
    }

    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {
    }

    override fun showToast(msg: String) {
    }

    override fun updateCheckGoogleRemovedPermission(checkGoogleRemovedPermission: Boolean) {
    }

    override fun updateTimerText(value: TIMERTYPE) {
    }

    override fun cancelCountDown() {
    }
}
