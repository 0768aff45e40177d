/*
 * Lists fitness venues near the stored coordinates for the selected category, loads more pages as
 * the list scrolls, suggests venues as the user types, and runs a gym check-in. When a location
 * provider is on, one network fix is reverse-geocoded; its area names and coordinates go into
 * PrefHelper and a short recent-locations list, and the list reloads once the stored coordinates
 * differ from the fields lat and lng. A check-in starts in onGymCheckInButtonClicked or
 * onPosBtnClick, goes through the code scanner, the barcode screen or straight to a single
 * location update, and ends in onLocationChanged, which geocodes that fix and posts a QR or a
 * location check-in. The fields gymName, vendor_id, checkInMethod, qrCode and QRCodeString carry
 * state from the click to the location callback, so they must be set before the fix arrives. The
 * counters counter and counterLocation count check-in responses: while one is 1 the retry button
 * resends, and at 2 a raise-request view replaces the failure view.
 */
package com.selmevio.insurance.GymKotlin

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Barcode.BarcodeCaptureActivity
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.Database.RecentLocation
import com.selmevio.insurance.HealthServices.LocationActivity
import com.selmevio.insurance.Network.APIFiternity
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.customViews.InstantAutoComplete
import com.selmevio.insurance.databinding.GymListingBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.vision.barcode.Barcode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tordaza.TordaZa

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.function.Consumer

/**
 * Serves as its own gym list adapter listener (check-in clicks and last-item paging), as the
 * LocationListener for check-in fixes and as the listener for the membership yes/no dialog. It
 * also declares View.OnClickListener, but onClick has an empty body.
 */
class GymActivity : AppCompatActivity(), GymListAdapter.GymListAdapterListerner, LocationListener, View.OnClickListener,
    DialogUtility.YesNoDialogListener {
    private lateinit var binding: GymListingBinding
    /**
     * Holds every page fetched so far. The adapter is built on this same list object, so clearing
     * it and calling notifyDataSetChanged empties the view as well.
     */
    lateinit var gymList: ArrayList<FiternitySearchResModel.SearchRe>
    /**
     * network_city, network_state and network_location are read back from PrefHelper; the header
     * shows them only when all three are non-empty.
     */
    lateinit var network_city: String
    lateinit var network_state: String
    lateinit var network_location: String
    /**
     * Stays null until the first non-empty page arrives; getGymListAPI creates it then and only
     * notifies it for later pages.
     */
    var gymListAdapter: GymListAdapter? = null
    /**
     * Reassigned from getSystemService before each location request, so it never carries state
     * between requests.
     */
    var locationManager: LocationManager? = null
    /**
     * lat and lng are the coordinates the current list was loaded for. updateGymListData compares
     * them with the stored ones to decide on a reload, and the search box and offline retry also
     * send them.
     */
    lateinit var lat: String
    lateinit var lng: String
    /**
     * Bound to binding.scannerView in onCreate; the preview starts in onResume and openQRScanner
     * and is released in onPause.
     */
    private lateinit var codeScanner: CodeScanner
    private lateinit var edtSearch: InstantAutoComplete
    /**
     * True when either the GPS or the network provider is on. It only picks the onCreate branch;
     * getLocation then asks the network provider alone.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ||
                locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER )
    }

    lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Lazy view lookups, so they must first be read after setContentView, which onCreate does
     * before using them.
     */
    private val recyclerViewGymList by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_gym) }
    private val recyclerViewPastCheckIn by lazy { findViewById<RecyclerView>(R.id.recycler_pastcheckin) }
    private var progressDialog: ProgressDialog? = null
    /**
     * Counts responses to QR check-ins; counterLocation below does the same for location
     * check-ins. Both go back to 0 when an overlay is tapped or the success screen's home button
     * is pressed.
     */
    private var counter = 0
    private var counterLocation = 0
    /**
     * Request code matched in onActivityResult to tell a BarcodeCaptureActivity result apart from
     * the location-settings result.
     */
    private val RC_BARCODE_CAPTURE = 9001
    private val TAG = "BarcodeMain"
    /**
     * Set at the end of onGymCheckInButtonClicked; the loading and success texts read it once the
     * location fix comes back.
     */
    private var gymName = ""
    /**
     * Either "viaQR" or "viaLocation"; onLocationChanged reads it to choose the check-in endpoint.
     */
    private var checkInMethod = ""
    var vendor_id = 0
    /**
     * The value read by BarcodeCaptureActivity, sent by doGymCheckInViaQRScan.
     */
    private var qrCode = ""
    /**
     * The notification fields below are filled only when the activity is opened with a non-empty
     * "fromNotifications" extra.
     */
    private var fromNotifications: String? = ""
    var member_id: String? = ""
    private var fromNotificationsTray:String? = ""
    private var noti_id:Int? = 0
    private var temp_id_delete:Int? = 0

    /**
     * The setup order matters: the binding and views come first, then stored coordinates and the
     * filter, then the location-dependent part. Without a location provider only the settings
     * request runs, and the search, filter and header listeners are never attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GymListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headerTitle.text = "Gyms Around Me"
        binding.imageBack.visibility = View.VISIBLE
        binding.imageBack.setOnClickListener { onBackPressed() }
        // Reports the screen to the app's analytics helper; the next lines push a CleverTap
        // "Screen viewed" event carrying the class name.
        ActivHealthApplication.getInstance()
            .analyticsClass.setCurrentScreenAnalytics(this, "Gyms Around Me", null)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val properties = mapOf<String, Any>(
            "Screen_name" to this.javaClass.getName()
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", properties)
        gymList = ArrayList()
        prefHelper = PrefHelper(this)
        val codeFormats = CodeScanner.ALL_FORMATS
        val scannerView = binding.scannerView
        codeScanner = CodeScanner(this, scannerView)
        // Coordinates and area names from an earlier session; on a first run they may be empty
        // until getLocation stores a fix.
        lat = prefHelper.latitude
        lng = prefHelper.logitude
        network_city = prefHelper.getNetworkCity()
        network_state = prefHelper.getNetworkState()
        network_location = prefHelper.getNetworkLocation()
        edtSearch = findViewById<InstantAutoComplete>(R.id.edit_search)
        recyclerViewGymList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerViewPastCheckIn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Shown by getLocation and the location callbacks, and dismissed once geocoding finishes
        // or fails.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading...")
        // One RecentLocation object that handleLocationData fills with each new fix before it is
        // added to the stored list.
        recentLocation = RecentLocation()
        // An empty stored filter falls back to "Gyms" and is saved. The label "all fitness
        // options" is sent as "all", so a stored "All Fitness Options" makes gym_name_filter
        // "all".
        gym_name_filter = prefHelper.getGymFiltersSelected()
        if (gym_name_filter == "") {
            prefHelper.setGymFilterSelected("Gyms")
            gym_name_filter = "Gyms"
        }
        if (gym_name_filter!!.equals("all fitness options",true)){
            gym_name_filter = "all"
        }

        // Past check-ins are fetched only when the caller sets "fromWhere" to "gym_checkin";
        // otherwise that section stays hidden.
        if (intent != null && intent.getStringExtra("fromWhere") != null) {
            val fromWhere = intent.getStringExtra("fromWhere")
            if (fromWhere == "gym_checkin") {
                getPastCheckInAPI()
            }
        }

        if (isLocationEnabled(this)) {
            Utilities.showLog("zzz_gym","Location is enabled")
            // A fix is requested in any case. With stored coordinates, the list loads at once;
            // otherwise it loads through handleLocationData and updateGymListData once the fix
            // is stored. Search, filter and the rest are set up either way.
            getLocation()
            // Remote config is fetched only when location is enabled, so fitpassLogic stays false
            // otherwise.
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
            // The xml defaults apply until fetchAndActivate succeeds. A failed fetch is swallowed
            // by the empty failure listener and leaves fitpassLogic at false.
            mFirebaseRemoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)
            mFirebaseRemoteConfig?.fetchAndActivate()
                ?.addOnCompleteListener(
                    this,
                    OnCompleteListener<Boolean?> { task ->
                        if (task.isSuccessful()) {
                            fitpassLogic = mFirebaseRemoteConfig?.getBoolean(
                                "fitpass_logic_enabled"
                            )!!
                        }
                    })
                ?.addOnFailureListener { e -> }

            // Opens LocationActivity to pick another area. Back in onResume, the new stored
            // coordinates trigger updateGymListData.
            binding.headerLocationDetail.setOnClickListener {
                ActivHealthApplication.getInstance()
                    .analyticsClass
                    .setFirebaseLogEvent(
                        "GymListing",
                        "click-text",
                        "gymListing-selectLocation",
                        null
                    )
                val i = Intent(this@GymActivity, LocationActivity::class.java)
                i.putExtra(
                    "location_title",
                    getString(R.string.current_location_title3)
                )
                startActivity(i)
            }

            // Runs only on a launch from a notification: it copies the ids, clears the
            // notification and reports a "view" action to the server.
            if (intent!=null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))){
                Utilities.showLog("onCreate","inside if noti")
                fromNotifications = intent.getStringExtra("fromNotifications")
                if(intent.getStringExtra("fromNotificationsTray")!=null){
                    fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
                }
                if(intent.getIntExtra("noti_id",0)!=0){
                    noti_id = intent.getIntExtra("noti_id",0)
                }


                if(intent.getStringExtra("member_id")!=null){
                    member_id = intent.getStringExtra("member_id")
                }
                if(intent.getIntExtra("template_id_delete", 0)!=0){
                    temp_id_delete = intent.getIntExtra("template_id_delete",0)
                }
                val mNotificationManager: NotificationManagerCompat =
                    NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                // The notification is cancelled by the "template_id_delete" extra, not by
                // "noti_id". The stored unread count drops by one, and at zero the notification
                // with id 4 is cancelled too.
                mNotificationManager.cancel(intent.getIntExtra("template_id_delete", 0))
                prefHelper.notificationCount = prefHelper.notificationCount - 1
                if(prefHelper.notificationCount == 0){
                    val mNotificationManager: NotificationManagerCompat =
                        NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    mNotificationManager.cancel(4)
                }

                // The single post entry is added to the list before its fields are set. The list
                // holds that same object, so the later setters still reach the request.
                requestModel = NotificationActionRequestModel()
                requestModel.setURL("NotificationActions")
                val postData = NotificationActionRequestModel.NotificationActionRequestData()
                val postDataList = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
                postDataList.add(postData)
                requestModel.setPostData(postDataList)
                postData.setNotificationId(intent.getIntExtra("noti_id", 0).toString())
                val action = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
                action.setView("1")
                postData.setActions(action)
                // The observer is registered before the request model is posted, so the response
                // cannot arrive unobserved. requestModel is also assigned in this branch, which is
                // the only place the observer is registered.
                dashboardViewModel.notificationActionData
                    .observe(this, notificationActionObserver)
                dashboardViewModel.notificationActionRequestModel
                    .postValue(requestModel)
            }


            // Loads the first page at once from stored coordinates, without waiting for the new
            // fix. Example: stored "12.9"/"77.6" starts a request with offset "0" right away.
            if (!TextUtils.isEmpty(prefHelper.latitude) && !TextUtils.isEmpty(prefHelper.logitude)) {
                binding.progressBarGym.visibility = View.VISIBLE
                binding.cardEmpty.visibility = View.GONE
                binding.txtGymCount.text = prefHelper.getGymFiltersSelected() + " Around You"
                getGymListAPI(lat, lng, "0")
            }
            // The chosen filter is saved by GymFilterActivity; onResume notices the change and
            // reloads from offset "0".
            binding.imgGymFilter.setOnClickListener { v ->
                ActivHealthApplication.getInstance()
                    .analyticsClass
                    .setFirebaseLogEvent("GymListing", "click-icon", "gym_filter", null)
                startActivity(Intent(this@GymActivity, GymFilterActivity::class.java))
            }
            // Every keystroke sends its own autocomplete request for the first 10 matches around
            // lat and lng. Replies replace the drop-down in whatever order they come back.
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val offset = SearchGymRequest.FiternityOffset("0", "10")
                    val geo = SearchGymRequest.FiternityGeo(lat, lng)
                    val loc = SearchGymRequest.FiternityLocation(geo)
                    val request = SearchGymRequest(s.toString(), loc, offset)
                    RetrofitService.createServiceEncryptedHeaders().create(APIFiternity::class.java)
                        .postSearchGymsAutoComplete(request)
                        .enqueue(GenericCallBack(this@GymActivity, false,
                            { status, response ->
                                if (!status) {
                                    return@GenericCallBack
                                }
                                if (response?.code == 1 && response?.data != null) {
                                    // data holds the labels and data1 the slugs at the same
                                    // positions, so the clicked label selects the matching
                                    // slug.
                                    val data: MutableList<String> = mutableListOf()
                                    val data1: MutableList<String> = mutableListOf()
                                    // Walks the results by index so that a keyword and its slug
                                    // land at the same position in data and data1.
                                    for (i in response.data.response.results.indices) {
                                        data.add(response.data.response.results[i].keyword)
                                        data1.add(response.data.response.results[i].`object`.slug)
                                    }

                                    val adapter =
                                        ArrayAdapter<String>(
                                            this@GymActivity,
                                            R.layout.cashless_claim_spinner_item,
                                            data
                                        )
                                    // A fresh adapter is set for every reply, so the drop-down
                                    // shows only the latest result set.
                                    edtSearch.setAdapter(adapter)
                                    if (!this@GymActivity.isFinishing) {
                                        edtSearch.showDropDown()
                                    }
                                    edtSearch.onItemClickListener =
                                        object : AdapterView.OnItemClickListener {
                                            override fun onItemClick(
                                                parent: AdapterView<*>,
                                                view: View,
                                                position: Int,
                                                id: Long
                                            ) {
                                                parent.getItemAtPosition(position).toString()
                                                // The slug is found through the label's index in
                                                // data. Example: data ["Yoga","Gym"] and data1
                                                // ["y1","g1"]; clicking "Gym" gives index 1, so "g1"
                                                // is sent. With repeated labels, indexOf returns the
                                                // first match. vendor_id 0 and the current
                                                // QRCodeString go along.
                                                val i = Intent(
                                                    this@GymActivity,
                                                    GymDetailActivity::class.java
                                                )
                                                    .putExtra("slugName", data1[data.indexOf(parent.getItemAtPosition(position).toString())])
                                                    .putExtra("vendor_id", 0)
                                                    .putExtra("qr_code", QRCodeString)
                                                startActivity(i)
                                                edtSearch.dismissDropDown()
                                                // Clearing the text fires onTextChanged again, which
                                                // sends one more autocomplete request for the empty
                                                // string.
                                                data.clear()
                                                adapter.notifyDataSetChanged()
                                                edtSearch.setText("")
                                            }
                                        }
                                }

                            }))
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        } else {
            // Asks Play services to turn on location. The answer comes back in onActivityResult
            // under REQUEST_CHECK_SETTINGS: OK recreates the activity, cancel leaves it.
            binding.progressBarGym.visibility = View.GONE
            Utilities.showLog("zzz_gym","Location is disabled")
            checkLocationSettings(this)
        }
    }


    /**
     * Runs after onCreate and after every return from LocationActivity or GymFilterActivity, so it
     * is the point where a new area or filter takes effect.
     */
    override fun onResume() {
        super.onResume()
        edtSearch.dismissDropDown()
        network_city = prefHelper.getNetworkCity()
        network_state = prefHelper.getNetworkState()
        network_location = prefHelper.getNetworkLocation()
        prefHelper.getMembershipId()
        Utilities.showLog("cityresume", network_location)
        // The header and the coordinate check run only when all three area names are stored.
        // updateGymListData then reloads only if the stored coordinates changed.
        if (!network_city.equals("") && !network_location.equals("") && !network_state.equals("")
        ) {
            binding.headerLocationDetail.text =
                network_location + " , " + network_city + " , " + network_state
            updateGymListData()
        }
        // A changed filter clears the list and reloads from page one. The label "all fitness
        // options" is sent to the API as "all", so it is compared as "all".
        if (!prefHelper.getGymFiltersSelected().replace("all fitness options", "all", ignoreCase = true).equals(gym_name_filter, ignoreCase = true)) {
            gym_name_filter = prefHelper.getGymFiltersSelected()
            if (gym_name_filter!!.equals("all fitness options",true)){
                gym_name_filter = "all"
            }
            binding.txtGymCount.text = prefHelper.getGymFiltersSelected() + " Around You"
            binding.headerTitle.text = prefHelper.getGymFiltersSelected() + " Around Me"
            // Clearing the shared list and notifying the adapter hides the old category's rows
            // before the first page of the new one arrives.
            gymList.clear()
            if (gymListAdapter != null) {
                gymListAdapter!!.notifyDataSetChanged()
            }
            if (Utilities.isOnline(this)) {
                binding.progressBarGym.visibility = View.VISIBLE
                binding.cardEmpty.visibility = View.GONE
                getGymListAPI(lat, lng, "0")
            } else {
                showOfflineView(true)
            }
        }
        // Restarts the camera preview that onPause released; the frame holding it is visible only
        // after openQRScanner.
        codeScanner.startPreview()
    }


    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    /**
     * Compares the stored coordinates with lat and lng as strings. Example: stored "12.91" against
     * field "12.9" counts as a change: the fields are updated, the adapter is detached, the list
     * is cleared and page "0" is requested. Detaching the adapter makes getGymListAPI build a new
     * one for that page.
     */
    private fun updateGymListData() {
        if (prefHelper.latitude != lat || prefHelper.logitude != lng) {
            network_city = prefHelper.getNetworkCity()
            network_state = prefHelper.getNetworkState()
            network_location = prefHelper.getNetworkLocation()
            lat = prefHelper.latitude
            lng = prefHelper.logitude
            recyclerViewGymList.setAdapter(null)
            gymList.clear()
            binding.txtGymCount.text = prefHelper.getGymFiltersSelected() + " Around You"
            if (Utilities.isOnline(this)) {
                binding.progressBarGym.visibility = View.VISIBLE
                binding.cardEmpty.visibility = View.GONE
                getGymListAPI(prefHelper.latitude, prefHelper.logitude, "0")
            } else {
                showOfflineView(true)
            }
        }
    }

    /**
     * Fetches the user's past gym check-ins.
     */
    private fun getPastCheckInAPI() {
        // The spinner is hidden on every reply, failed ones included, before the status is
        // checked.
        binding.progressBarPastcheckin.visibility = View.VISIBLE
        RetrofitService.createServiceEncryptedHeaders().create(APIFiternity::class.java).getGymPastCheckInAPI()
            .enqueue(GenericCallBack(this, false,
                { status, response ->
                    binding.progressBarPastcheckin.visibility = View.GONE
                    if (!status) {
                        return@GenericCallBack
                    }
                    if (response?.code == 1 && response.data != null) {
                        if (response.data?.response?.checkins?.size != 0) {
                            if (response.data?.response?.checkins?.size != 0) {
                                binding.llPastCheckIn.visibility = View.VISIBLE
                            }

                            // The adapter receives the whole response object with this activity as
                            // its listener, and the "View all" section is made visible only when
                            // the check-in list is non-empty.
                            val gymPastCheckInRecyclerAdapter =
                                GymPastCheckInRecyclerAdapter(
                                    mContext = this,
                                    response.data?.response,
                                    fromViewAll = false,
                                    mListener = this
                                )
                            recyclerViewPastCheckIn.adapter = gymPastCheckInRecyclerAdapter

                            binding.textViewAll.setOnClickListener {
                                if (Utilities.isOnline(this)) {
                                    // The check-in list is passed through
                                    // GymPastCheckInDataProvider, not the Intent, so it must be
                                    // set before GymPastCheckInDetailActivity starts.
                                    GymPastCheckInDataProvider.setPastCheckIns(response.data?.response?.checkins as ArrayList<Bookings>)
                                    startActivity(
                                        Intent(
                                            this,
                                            GymPastCheckInDetailActivity::class.java
                                        )
                                    )
                                } else {
                                    Utilities.showToastMessage(
                                        getString(R.string.no_internet_desc),
                                        this
                                    )
                                }
                            }
                        }
                    }
                }))
    }

    /**
     * API call to get the list of gyms near the provided lat & lng
     */
    private fun getGymListAPI(lat: String, lon: String, offsetValue: String) {
        // The request carries gym_name_filter as the category, a page of 10 from offsetValue, and
        // a popularity sort. offsetValue is an item offset as a string, "0" for a fresh list or
        // the count reported by lastItemVisible.
        val geo = FiternitySearchReqModel.FiternityGeo(lat, lon)
        val loc = FiternitySearchReqModel.FitnernityLocation(geo)
        val offset: FiternitySearchReqModel.FiternityOffset = FiternitySearchReqModel.FiternityOffset(offsetValue, "10")
        val sort: FiternitySearchReqModel.FiternitySort = FiternitySearchReqModel.FiternitySort("popularity", "asc")
        val request: FiternitySearchReqModel = FiternitySearchReqModel(gym_name_filter, loc, offset, sort, ArrayList())
        RetrofitService.createServiceEncryptedHeaders().create(APIFiternity::class.java).postGymListAPI(request)
            .enqueue(GenericCallBack(this, false,
                { status, response ->
                    binding.progressBarGym.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    if (!status) {
                        // Failures and empty replies change the screen only for the first page. A
                        // failed later page only hides the paging spinner and keeps the rows
                        // already shown.
                        if (offsetValue == "0") {
                            showOfflineView(false)
                        }
                        return@GenericCallBack
                    }
                    if (response?.code == 1 && response.data != null && response.data?.response != null && response.data?.response?.searchRes != null && response.data?.response?.searchRes!!.size != 0) {

                        // Each page is appended to gymList. An adapter is attached when none is
                        // set, and later pages notify it.
                        if (response.data?.response?.searchRes!!.size > 0) {
                            for (x in response.data?.response?.searchRes!!.indices) {
                                gymList.add(response.data?.response?.searchRes!![x])
                            }

                        }
                        binding.cardEmpty.visibility = View.GONE
                        if (recyclerViewGymList.adapter == null || gymListAdapter == null) {
                            gymListAdapter = GymListAdapter(this, gymList, this)
                            recyclerViewGymList.adapter = gymListAdapter
                        } else {
                            gymListAdapter!!.notifyDataSetChanged()
                        }
                        // The heading uses the stored filter label with the server's total, e.g.
                        // "Gyms Around You (57)"; the total is the meta count, not the number of
                        // rows loaded.
                        if (!TextUtils.isEmpty(gym_name_filter)) {
                            binding.txtGymCount.text = prefHelper.getGymFiltersSelected() +
                                    " Around You (" + response.data?.response?.meta?.totalCount + ")"
                        } else {
                            binding.txtGymCount.text = "Gyms Around You (" +
                                    response.data?.response?.meta?.totalCount + ")";
                        }
                    } else {
                        if (offsetValue == "0") {
                            binding.cardEmpty.visibility = View.VISIBLE
                        }
                    }
                }))
    }

    /**
     * With no stored memberships the yes/no dialog asks first, and onPosBtnClick continues.
     * Otherwise each stored entry is checked in turn: one equal to gymName starts the check-in,
     * and each other entry shows the membership dialog.
     */
    override fun onGymCheckInButtonClicked(gymName: String, vendor_id: Int) {
        if (prefHelper.gymMembershipList.size ==0) {
            DialogUtility.showYesNoAlertDialog(this,"","Do you have an valid membership with the fitness center ?","Yes","No",false,this)
        }else{
            for(k in prefHelper.gymMembershipList.indices) {
                if (gymName == prefHelper.gymMembershipList[k]) {
                    // fitpassLogic comes from remote config. When true the embedded scanner is
                    // used and needs the camera permission; when false a network location fix
                    // alone drives the check-in.
                    if (fitpassLogic) {
                        // open QRCode Scanner
                        if ( ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            openQRScanner()
                        } else {
                            requestCameraPermission()
                        }
                    } else {
                        binding.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
                        binding.includeGymLoading.txtCheckinginto.text = "Checking into ' $gymName '"
                        checkInMethod = "viaLocation"
                        try {
                            locationManager =
                                getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            // The fix arrives in onLocationChanged on this activity. A missing
                            // location permission throws SecurityException, which hides the loader
                            // and shows a toast.
                            locationManager!!.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                                this@GymActivity, null)
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                            binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                            Toast.makeText(this, "Please enable location permissions from settings.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }else{
                    DialogUtility.showYesNoAlertDialog(this,"","Do you have an valid membership with the fitness center ?", "Yes", "No",false, this)
                }
            }
        }


        // Stored after the branch above, but still before any location callback, since those run
        // later on the main thread and onLocationChanged waits another 500 ms.
        this.gymName = gymName
        this.vendor_id = vendor_id

        // Listeners on the chooser overlay. Tapping the QR option sets checkInMethod to "viaQR"
        // and opens BarcodeCaptureActivity; its result goes to onActivityResult.
        binding.includeLocationLayout.llViaQRScanGymList.setOnClickListener {
            val intent = Intent(this@GymActivity, BarcodeCaptureActivity::class.java)
            startActivityForResult(intent, RC_BARCODE_CAPTURE)
            checkInMethod = "viaQR"
        }

        binding.includeLocationLayout.llViaLocationGymList.setOnClickListener {

            binding.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
            binding.includeGymLoading.txtCheckinginto.text = "Checking into ' $gymName '"
            checkInMethod = "viaLocation"
            try {
                locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager!!.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this@GymActivity,
                    null)
            } catch (e: SecurityException) {
                e.printStackTrace()
                binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                Toast.makeText(this, "Please enable location permissions from settings.", Toast.LENGTH_SHORT).show()
            }
        }
        binding.includeLocationLayout.llMainQrLoc.setOnClickListener {
            binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE
        }
        // Tapping the success, failure or raise-request overlay hides it and resets both attempt
        // counters, so the next check-in again gets one retry.
        binding.includeGymSuccess.llMainCheckinSuccess.setOnClickListener {
            binding.includeGymSuccess.llMainCheckinSuccess.visibility = View.GONE
            counter = 0
            counterLocation = 0
        }
        binding.includeGymFail.llMainCheckinFail.setOnClickListener {
            binding.includeGymFail.llMainCheckinFail.visibility = View.GONE
            counter = 0
            counterLocation = 0
        }
        binding.includeGymRaisereq.llMainCheckinRaisereq.setOnClickListener {
            binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.GONE
            counter = 0
            counterLocation = 0
        }
    }


    /**
     * API call to do gym checkin via location
     */
    private fun doGymCheckInViaLocation(vendor_id: Int, lat: String, lon: String, time: String, qrCodeString: String) {
        // Without a connection only a toast is shown. counterLocation does not change, since it
        // only rises in the response callback.
        if (!Utilities.isOnline(this)) {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), this)
            return
        }
        val geo = LocationRequestModel.LocationGeo(lat.toDouble(), lon.toDouble())
        val request = LocationRequestModel(vendor_id.toString(), qrCodeString, geo)
        binding.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
        binding.includeGymLoading.txtCheckinginto.text = "Checking into ' $gymName '"
        binding.includeGymFail.llMainCheckinFail.visibility = View.GONE
        RetrofitService.createServiceEncryptedHeaders().create(APIFiternity::class.java).postGymCheckInViaLocation(request)
            .enqueue(GenericCallBack(this, false,
                { status, response ->
                    binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                    // Counts every response, success included. Example: first failure makes it 1
                    // and the retry button resends; the retry's failure makes it 2 and the
                    // raise-request view replaces the failure view. The retry button does nothing
                    // at any other count.
                    counterLocation++
                    if (!status) {
                        binding.includeGymFail.llMainCheckinFail.visibility = View.VISIBLE
                        // A retry keeps the same coordinates but takes a new timestamp, and it
                        // reads the field QRCodeString at click time rather than the qrCodeString
                        // argument.
                        binding.includeGymFail.btnRetry.setOnClickListener { if (counterLocation == 1) doGymCheckInViaLocation(vendor_id, lat, lon, getWebCallDate(), QRCodeString) }
                        if (counterLocation == 2) {
                            binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                            binding.includeGymFail.llMainCheckinFail.visibility = View.GONE
                            binding.includeGymRaisereq.btnRaisereq.setOnClickListener {
                                binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                                binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE
                                val i = Intent(this, SupportRaiseNewRequestActivity::class.java)
                                i.putExtra("fromFitternity", true)
                                startActivity(i)
                            }
                        }
                        return@GenericCallBack
                    }
                    // A reply that arrives but has a code other than 1 goes the same way as a
                    // transport failure, showing the server message when one is present.
                    if (response?.code != 1) {
                        if (response?.data?.message != null) {
                            binding.includeGymFail.lblMsg.text = response.data?.message
                        }
                        binding.includeGymFail.llMainCheckinFail.visibility = View.VISIBLE
                        binding.includeGymFail.btnRetry.setOnClickListener { if (counterLocation == 1) doGymCheckInViaLocation(vendor_id, lat, lon, getWebCallDate(), QRCodeString) }
                        if (counterLocation == 2) {
                            binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                            binding.includeGymFail.llMainCheckinFail.visibility = View.GONE
                            binding.includeGymRaisereq.btnRaisereq.setOnClickListener {
                                binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                                binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE

                                val i = Intent(this, SupportRaiseNewRequestActivity::class.java)
                                i.putExtra("fromFitternity", true)
                                startActivity(i)
                            }
                        }
                        return@GenericCallBack
                    }
                    // On success the counter is reset only when btnHome or the overlay is tapped,
                    // since the count above already rose to 1.
                    binding.includeGymSuccess.llMainCheckinSuccess.visibility = View.VISIBLE
                    binding.includeGymSuccess.textGymName.text = "Successfully checked into \n\"${gymName}\"!"

                    binding.includeGymSuccess.btnHome.setOnClickListener {
                        binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE
                        binding.includeGymSuccess.llMainCheckinSuccess.visibility = View.GONE
                        counterLocation = 0
                    }

                    // Deleting Entry from Local DB
                    ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().deleteOne(time)

                    // CleverTap Event
                    val prop = mapOf<String, Any>(
                        "Gym name" to gymName,
                        "Check-in date" to System.currentTimeMillis()
                    )

                    cleverTapDefaultInstance?.pushEvent("Check-in into to a partner gym", prop)

                    // User Experior Event
                    try {
                        val map = HashMap<String, Any>()
                        map["Gym name"] = gymName
                        map["Check-in date"] = System.currentTimeMillis()
                        TordaZa.logEvent("Check-in into to a partner gym", map)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Marks in preferences that a gym check-in has succeeded.
                    prefHelper.setIsGymCheckIn(true)
                }))
    }

    /**
     * Handles two request codes: a barcode result, which stores qrCode and asks for the location
     * fix that sends the QR check-in, and the location-settings dialog result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val barcode = data.getParcelableExtra<Barcode>("Barcode")
                    Log.d(TAG, "Barcode read: " + barcode?.displayValue)
                    qrCode = barcode?.displayValue!!
                    try {
                        locationManager =
                            getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // checkInMethod is already "viaQR" from the chooser click, so
                        // onLocationChanged routes this fix to doGymCheckInViaQRScan.
                        locationManager!!.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this@GymActivity,
                            null)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                } else {
                    Log.d(TAG, "No barcode captured, intent data is null")
                }
            } else {
                Log.d(TAG,"alex")
            }
        }
        // RESULT_OK recreates the activity so onCreate runs again, now with location enabled;
        // RESULT_CANCELED leaves the screen. The request code 0 used by onProviderDisabled matches
        // neither branch.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                RESULT_OK -> {
                    Utilities.showLog("zzz_gym","Location is enabled RESULT_OK")
                    recreate()
                }
                RESULT_CANCELED -> {
                    Utilities.showLog("zzz_gym","Location is User did not enable location services")
                    onBackPressed()

                }
                else -> { }
            }
        }
    }

    /**
     * The high-accuracy request is only a question for the settings client and never receives
     * updates. Only a resolvable failure shows the system dialog; any other failure leaves the
     * screen without a location prompt.
     */
    fun checkLocationSettings(context: Context) {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1000
            fastestInterval = 1000
            maxWaitTime = 5000
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(context)

        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            // All location settings are satisfied.
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    exception.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }


    /**
     * API call to do gym checkin via QR Scan
     */
    private fun doGymCheckInViaQRScan(code: String, lat: String, lon: String, time: String) {
        // Returns at once when Utilities.isInternetAvailable reports false, with no loader shown
        // and counter left unchanged.
        if (!Utilities.isInternetAvailable(this, null)) {
            return
        }
        val geo = QRScanRequestModel.QRScanGeo(lat.toDouble(), lon.toDouble())
        val request = QRScanRequestModel(code, geo)
        binding.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
        binding.includeGymLoading.txtCheckinginto.text = "Checking into ' $gymName '"
        binding.includeGymFail.llMainCheckinFail.visibility = View.GONE

        RetrofitService.createServiceEncryptedHeaders().create(APIFiternity::class.java).postGymCheckInViaQRScan(request)
            .enqueue(GenericCallBack(this, false,
                { status, response ->
                    binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                    // Counts responses as counterLocation does. Here a retry at count 1 opens
                    // BarcodeCaptureActivity again, so a fresh scan starts a new location fix and
                    // a new request.
                    counter++
                    if (!status) {
                        binding.includeGymFail.llMainCheckinFail.visibility = View.VISIBLE
                        binding.includeGymFail.btnRetry.setOnClickListener { if (counter == 1) startActivityForResult(Intent(this@GymActivity, BarcodeCaptureActivity::class.java), RC_BARCODE_CAPTURE) }
                        if (counter == 2) {
                            binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                            binding.includeGymFail.llMainCheckinFail.visibility = View.GONE
                            binding.includeGymRaisereq.btnRaisereq.setOnClickListener {
                                binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                                binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE
                                val i = Intent(this@GymActivity, SupportRaiseNewRequestActivity::class.java)
                                i.putExtra("fromFitternity", true)
                                startActivity(i)
                            }
                        }
                        return@GenericCallBack
                    }
                    // A null body or a code other than 1 is treated like a transport failure.
                    if (response == null || response.code != 1) {
                        binding.includeGymFail.llMainCheckinFail.visibility = View.VISIBLE
                        binding.includeGymFail.btnRetry.setOnClickListener { if (counter == 1) startActivityForResult(Intent(this@GymActivity, BarcodeCaptureActivity::class.java), RC_BARCODE_CAPTURE) }
                        if (counter == 2) {
                            binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                            binding.includeGymFail.llMainCheckinFail.visibility = View.GONE
                            binding.includeGymRaisereq.btnRaisereq.setOnClickListener {
                                binding.includeGymRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                                binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE
                                val i = Intent(this@GymActivity, SupportRaiseNewRequestActivity::class.java)
                                i.putExtra("fromFitternity", true)
                                startActivity(i)
                            }
                        }
                        return@GenericCallBack
                    }
                    // This success path pushes no analytics events and does not call
                    // setIsGymCheckIn, unlike the location path.
                    binding.includeGymSuccess.llMainCheckinSuccess.visibility = View.VISIBLE
                    binding.includeGymSuccess.textGymName.text = "Successfully checked into \n\"${gymName}\"!"
                    binding.includeGymSuccess.btnHome.setOnClickListener {
                        binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE
                        binding.includeGymSuccess.llMainCheckinSuccess.visibility = View.GONE
                        counter = 0
                    }

                    ActivHealthApplication.getInstance().dbMyDatabase.beaconDataOfflineDao().deleteOne(time)

                }))
    }

    /**
     * Called by the adapter when the last row shows. It loads the next page from the stored
     * coordinates, using the adapter's count as the item offset.
     */
    override fun lastItemVisible(isVisible: Boolean, updatedCount: Int) {
        if (isVisible) {
            binding.progressBar.visibility = View.VISIBLE
            getGymListAPI(prefHelper.latitude, prefHelper.logitude, updatedCount.toString())
        }
    }

    /**
     * Formats the device's current time in the default time zone, always with ".000" milliseconds;
     * the trailing "Z" is literal text added after formatting, not a UTC conversion.
     */
    private fun getWebCallDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val today = Calendar.getInstance().time
        return "${formatter.format(today)}.000Z"
    }

    /**
     * An open check-in chooser overlay is closed first; only a second press leaves the activity.
     */
    override fun onBackPressed() {
        if (binding.includeLocationLayout.llMainQrLoc.isVisible) {
            binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    /**
     * Waits 500 ms on the main thread, then geocodes the fix. An empty address list throws at
     * index 0 and ends in the catch with the same "Please try again." toast as a missing locality
     * or admin area.
     */
    override fun onLocationChanged(location: Location) {
        if (isFinishing) return
        Handler().postDelayed({
            try {
                val addresses: List<Address>? = Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                if (addresses != null) {
                    if (addresses[0].locality != null && addresses[0].adminArea != null &&
                        !addresses[0].locality.equals("",true) &&
                        !addresses[0].adminArea.equals("",true)) {
                        // The geocoded address coordinates replace the raw fix for the check-in.
                        // The fields that later list requests and the search read are kept.
                        val checkInLat = addresses[0].latitude.toString()
                        val checkInLng = addresses[0].longitude.toString()
                        // The address coordinates from Geocoder are sent, with a new timestamp.
                        // The QR path sends qrCode; the location path sends vendor_id and
                        // QRCodeString, which holds a value only after the embedded scanner
                        // decoded one.
                        if (checkInMethod == "viaQR") {
                            doGymCheckInViaQRScan(qrCode, checkInLat, checkInLng, getWebCallDate())
                        } else {
                            doGymCheckInViaLocation(vendor_id, checkInLat, checkInLng, getWebCallDate(), QRCodeString)
                        }
                    } else {
                        binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                        Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                    Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT).show()
            }
        }, 500)
    }

    /**
     * Opens the system location settings with request code 0, which onActivityResult does not
     * handle, so returning from there changes nothing.
     */
    override fun onProviderDisabled(provider: String) {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    var recentLocation: RecentLocation? = null
    /**
     * Stays false until remote config activates; it chooses between the scanner and location-only
     * check-in.
     */
    private var fitpassLogic = false

    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    // Selected fitness category filter
    lateinit var gym_name_filter: String
    /**
     * A "Yes" replaces the stored membership list with only this gym's name, then runs the same
     * flow as a matching membership in onGymCheckInButtonClicked.
     */
    override fun onPosBtnClick() {
        val list = mutableListOf<String>()
        list.add(gymName)
        prefHelper.setGymMembershipList(list)
        if (fitpassLogic) {
            if ( ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openQRScanner()
            } else {
                requestCameraPermission()
            }
        } else {
            binding.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
            binding.includeGymLoading.txtCheckinginto.text = "Checking into ' $gymName '"
            checkInMethod = "viaLocation"
            try {
                locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager!!.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this@GymActivity,
                    null)
            } catch (e: SecurityException) {
                e.printStackTrace()
                binding.includeGymLoading.llMainCheckinLoading.visibility = View.GONE
                Toast.makeText(this, "Please enable location permissions from settings.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onNegBtnClick() {}


    /**
     * Matched in onRequestPermissionsResult to tell the camera request apart from the location
     * request.
     */
    private val RC_HANDLE_CAMERA_PERM = 2

    /**
     * Requests the camera permission. A denial is answered in onRequestPermissionsResult
     * with the dialog pointing to the app settings.
     */
    private fun requestCameraPermission() {
        // After "don't ask again" the request is denied at once and the settings dialog follows.
        Log.w("Barcode-reader", "Camera permission is not granted. Requesting permission")

        val permissionString = arrayOf(Manifest.permission.CAMERA)

        ActivityCompat.requestPermissions(this, permissionString, RC_HANDLE_CAMERA_PERM)
    }

    /**
     * noInternet picks the text: true for the offline message, false for the general error after a
     * failed first page. Retry reloads page "0" for lat and lng, or shows the offline text again
     * if still offline.
     */
    private fun showOfflineView(noInternet: Boolean) {
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.cardEmpty.visibility = View.GONE
        // Dismisses the dialog held by DialogUtility, not this activity's progressDialog.
        DialogUtility.dismissProgressDialog()
        if(noInternet){
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        }
        else{
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }
        binding.includeNoInternet.txtRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.progressBarGym.visibility = View.VISIBLE
                getGymListAPI(lat, lng, "0")
            } else {
                showOfflineView(true)
            }
        }
    }

    /**
     * Matched in onRequestPermissionsResult; a grant calls getLocation again.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 101

    /**
     * Requests both location permissions only when neither is granted, since one is enough for the
     * network provider. On Android R and later getCurrentLocation delivers to locationCallback on
     * the main executor; older versions use requestSingleUpdate with locationListener. Any other
     * exception is only logged.
     */
    private fun getLocation() {
        try {
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                ActivityCompat.requestPermissions(this, permissions, LOCATION_PERMISSION_REQUEST_CODE)
            } else {
                progressDialog?.show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager!!.getCurrentLocation(LocationManager.NETWORK_PROVIDER, null, mainExecutor, locationCallback)
                }
                else {
                    try {
                        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        locationManager!!.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        catch (e:Exception){
            Utilities.showLog("zzz_gym","getLocation Exception " + e.message)
        }

    }

    /**
     * Shows the progress dialog, waits 500 ms and geocodes the fix. The result is stored only when
     * the first address has a non-empty locality and admin area; otherwise, or on any exception, a
     * toast asks to try again and the dialog is dismissed.
     */
    private val locationCallback = Consumer<Location> { location ->
        if (isFinishing) return@Consumer
        progressDialog!!.show()
        Handler().postDelayed({
            try {
                val addresses = Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)!!
                if (addresses[0].locality != null && addresses[0].adminArea != null &&
                    !addresses[0].locality.equals("", ignoreCase = true) &&
                    !addresses[0].adminArea.equals("", ignoreCase = true)
                ) {
                    val list = getLocationstring(addresses)
                    handleLocationData(addresses, list)
                } else {
                    Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT).show()
                }
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                progressDialog!!.dismiss()
                e.printStackTrace()
                Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT).show()
            }
        }, 500)
    }

    /**
     * Same body as locationCallback, used for the single update on versions before Android R.
     */
    private val locationListener = LocationListener { location ->
        if (isFinishing) return@LocationListener
        progressDialog!!.show()
        Handler().postDelayed({
            try {
                val addresses = Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)!!
                if (addresses[0].locality != null && addresses[0].adminArea != null &&
                    !addresses[0].locality.equals("", ignoreCase = true) &&
                    !addresses[0].adminArea.equals("", ignoreCase = true)) {
                    val list = getLocationstring(addresses)
                    handleLocationData(addresses, list)
                } else {
                    Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT).show()
                }
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                progressDialog!!.dismiss()
                e.printStackTrace()
                Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT).show()
            }
        }, 500)
    }

    /**
     * Splits the first address line on commas, trims each part and reverses them, so the last part
     * comes first. Example: "A, B, C, D, E" gives [E, D, C, B, A], and handleLocationData takes
     * index 2 as the city (C) and index 3 as the area (B). Exactly three parts get an empty
     * fourth, so "A, B, C" gives [C, B, A, ""].
     */
    private fun getLocationstring(addresses: List<Address>): List<String> {
        val listOfAddressComponents = ArrayList<String>()
        val list = listOfAddressComponents
        val address = addresses[0].getAddressLine(0)!!
        // A line without commas yields an empty list; handleLocationData then fails at index 3,
        // and the caller's catch shows the retry toast.
        if (address.contains(",")) {
            val components = address.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s in components) {
                list.add(s.trim { it <= ' ' })
            }
        }
        list.reverse()
        if (list.size == 3) {
            list.add("")
        }
        return list
    }

    /**
     * Saves area names and the geocoded coordinates to preferences before the recent-list check,
     * so the saved location changes even when the method returns early.
     */
    private fun handleLocationData(addresses: List<Address>, list: List<String>) {
        val prefHelper = PrefHelper(this)
        prefHelper.networkLocation = list[3]
        prefHelper.networkCity = list[2]
        prefHelper.setNetworkState(addresses[0].adminArea)
        prefHelper.setLatitude(addresses[0].latitude.toString())
        prefHelper.setLongitude(addresses[0].longitude.toString())
        var recentLocationsList: MutableList<RecentLocation?>? = prefHelper.recentLocationsList
        recentLocation?.latitude =addresses[0].latitude.toString()
        recentLocation?.longitude = addresses[0].longitude.toString()
        recentLocation?.recentPlaces = list[3] + " , " + list[2] + " , " + addresses[0].adminArea
        // An entry equal to recentLocation under equals returns at once. That also skips the
        // header text and updateGymListData below, so in that case the list reloads only in a
        // later onResume.
        if (recentLocationsList != null && recentLocationsList.size > 0) {
            for (s in recentLocationsList) {
                if (s == recentLocation) {
                    return
                }
            }
        }
        // Keeps at most five recents: at exactly five the oldest, at index 0, is dropped before
        // the new one is added.
        if (recentLocationsList != null && recentLocationsList.size == 5) {
            recentLocationsList.removeAt(0)
            Utilities.showLog("sizeeee", recentLocationsList.size.toString())
        }
        if (recentLocationsList == null) {
            recentLocationsList = mutableListOf()
        }
        recentLocationsList.add(recentLocation)
        prefHelper.recentLocationsList = recentLocationsList
        // The header and reload need all three names; with the padding from getLocationstring, a
        // three-part address leaves list[3] empty and skips them.
        if (list[3] != "" && list[2] != "" && addresses[0].adminArea != "") {
            binding.headerLocationDetail.text =
                list[3] + " , " + list[2] + " , " + addresses[0].adminArea
            updateGymListData()
        }
        binding.headerLocationDetail.setOnClickListener(View.OnClickListener {
            ActivHealthApplication.getInstance()
                .analyticsClass
                .setFirebaseLogEvent(
                    "GymListing",
                    "click-text",
                    "gymListing-selectLocation",
                    null
                )
            val i = Intent(this, LocationActivity::class.java)
            i.putExtra("location_title", this!!.getString(R.string.current_location_title3))
            this!!.startActivity(i)
        })
    }

    /**
     * Location: a grant on the first result retries getLocation. A denial closes the activity when
     * the caller set "getLocation" to true, and shows the settings dialog otherwise. Camera: a
     * grant opens the scanner and a denial shows its own settings dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission granted, proceed with location retrieval
                getLocation()
            } else {
                // Location permission denied, handle accordingly
                if(intent!=null){
                    Utilities.showLog("zzz_gym","intent != null")
                    if (intent.getBooleanExtra("getLocation", false)) {
                        finish()
                    } else {
                        showLocationPermissionDeniedDialog()
                    }
                }
                else{
                    Utilities.showLog("zzz_gym","intent == null")
                    showLocationPermissionDeniedDialog()
                }
            }
        }
        else if (requestCode == RC_HANDLE_CAMERA_PERM) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQRScanner()
            } else {
                showCameraPermissionDeniedDialog()
            }
        }
    }
    /**
     * Hides the list spinner, since no fix will come to end it, and sends the user to the app's
     * permission settings.
     */
    private fun showLocationPermissionDeniedDialog() {
        binding.progressBarGym.visibility = View.GONE
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Activ Health")
        builder.setMessage("Location Permission Denied!\n\nPlease enable location permissions from settings.")
            .setPositiveButton("Ok") { dialog, which ->
                Utilities.goToPermissionSetting(this)
                dialog.cancel()
            }
            .show()
    }




    private fun showCameraPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setMessage("Activ Health\n\nPlease enable camera permissions from settings.")
            .setPositiveButton("Ok") { dialog, which ->
                Utilities.goToPermissionSetting(this)
                dialog.cancel()
            }
            .show()
    }



    /**
     * Shows the scanner frame and sets it for the back camera, all formats and a single scan; the
     * preview is started at the end.
     */
    private fun openQRScanner() {
        binding.frameQRScanner.visibility = View.VISIBLE
        codeScanner.camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT
        codeScanner.formats = CodeScanner.ALL_FORMATS // list of type BarcodeFormat,
        // ex. listOf(BarcodeFormat.QR_CODE)
        codeScanner.autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        codeScanner.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false // Whether to enable flash or not


        // The callback body is moved to the UI thread because it changes views. The decoded text
        // goes into QRCodeString with checkInMethod "viaLocation", so it travels with the location
        // check-in request, not the QR endpoint.
        codeScanner.setDecodeCallback { result ->
            runOnUiThread {
                binding.frameQRScanner.visibility = View.GONE
                binding.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
                binding.includeGymLoading.txtCheckinginto.text = "Checking into ' $gymName '"
                checkInMethod = "viaLocation"
                QRCodeString = result.getText()
                try {
                    locationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager!!.requestSingleUpdate(
                        LocationManager.NETWORK_PROVIDER, this@GymActivity,
                        null
                    )
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }

        codeScanner.setErrorCallback { error ->
            runOnUiThread {

                error.printStackTrace()
            }
        }
        codeScanner.startPreview()
    }

    /**
     * Filled only by the embedded scanner's decode callback; it is also passed to
     * GymDetailActivity from a search result.
     */
    private var QRCodeString = ""
    override fun onClick(v: View?) {

    }

    /**
     * Shared by checkLocationSettings and onActivityResult for the location-settings dialog.
     */
    private val REQUEST_CHECK_SETTINGS = 1001

    /**
     * Routes the notification-action reply: success to setNotificationActionData, error to
     * showError; loading is ignored.
     */
    private val notificationActionObserver: Observer<Resource<NotificationActionResponseModel?>> = Observer { resource ->
        when (resource.status) {
            Status.SUCCESS -> setNotificationActionData(resource.data)
            Status.ERROR -> showError(resource.message!!,"notification_action")
            Status.LOADING -> {
            }
        }
    }
    /**
     * Assigned only in the notification branch of onCreate, which also registers the observer that
     * leads to the two methods using it, so it is set before they run.
     */
    private lateinit var requestModel: NotificationActionRequestModel

    /**
     * On a failed notification-action call, the request is added to the stored offline queue with
     * the notification id copied from its first post entry.
     */
    private fun showError(message: String, type: String) {
        when (type) {
            "notification_action" -> {
                val notificationData = prefHelper.offlineNotificationData
                requestModel.setNotificationId(requestModel.postData[0].notificationId)
                notificationData.add(requestModel)
                prefHelper.setNotificationOfflineData(notificationData)
            }
        }
    }

    /**
     * Code 1 needs no further step; any other reply queues the request for later only when its
     * first data item is present.
     */
    private fun setNotificationActionData(data: NotificationActionResponseModel?) {

        when (data?.code) {
            1 -> {

            }
            else -> {
                if(data?.data?.get(0) != null){
                    val notificationData = prefHelper.offlineNotificationData
                    requestModel.setNotificationId(requestModel.postData[0].notificationId)
                    notificationData.add(requestModel)
                    prefHelper.setNotificationOfflineData(notificationData)
                }
            }
        }
    }


    /**
     * Resolved lazily through Koin and scoped to this activity; it is first read in the
     * notification branch of onCreate.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
}
