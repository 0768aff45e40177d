/*
 * Shows a paged list of cashless hospitals near the location stored in PrefHelper, with a map of
 * the same results that can be switched on and off. Each search builds an OurNetworkRequestModel
 * (provider type Hospital, page size 30, current page, search text and searchid) and posts it to
 * the view model's providerSearchRequestModel. Responses arrive through providerSearchData and
 * providerSearchObserver into setProviderSearchData. That method appends rows to list_hospitals,
 * advances pageNumberH, refreshes the adapter, re-arms the endless-scroll listener and re-plots
 * the map. Typing in the search box or a change of stored coordinates clears the list and restarts
 * at page 1. The location picker opens when no coordinates are stored, and onResume closes the
 * host activity if coordinates are still missing, unless the picker was just launched from here.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.EndlessRecyclerViewScrollListener
import com.selmevio.insurance.HealthServices.LoadMoreInterface
import com.selmevio.insurance.HealthServices.LocationActivity
import com.selmevio.insurance.HealthServices.adapter.OurNetworkAdapter_recyclerNew
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew
import com.selmevio.insurance.HealthServices.adapter.OurNetworkProviderNameAdapterNew
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentCashlessHospitalBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.tordaza.TordaZa
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also serves as the LoadMoreInterface target for paging, the click listener for the header
 * controls and the callback that receives the GoogleMap.
 */
class CashlessHospitalFragment : Fragment(), LoadMoreInterface, View.OnClickListener, OnMapReadyCallback {

    /**
     * Total hospital count, taken from the first row of table1 in the latest non-empty response.
     */
    var totalCountH = 0
    /**
     * Next page to request. It starts at 1, is reset to 1 whenever the list is cleared, and goes
     * up by one after each non-empty response, so once the first page of 30 arrives the next
     * request asks for page 2.
     */
    var pageNumberH = 1
    /**
     * The endless-scroll listener currently attached to the list, kept so it can be removed before
     * a replacement is added.
     */
    private var scrollListenerH: EndlessRecyclerViewScrollListener? = null
    /**
     * Accumulates every hospital loaded so far across pages. It is created as an ArrayList in
     * onViewCreated and cast back to ArrayList wherever it is cleared or appended to.
     */
    var list_hospitals: List<OurNetworkItemNew>? = null
    /**
     * True while the map is shown and false while it is hidden; flipped by the map/list toggle.
     */
    var viewType_status = false
    var viewType = "list"
    /**
     * Current search text, sent as searchText with every request and put back into the search box
     * on view creation and on resume.
     */
    private var mSearchTextH = ""
    /**
     * Set when onViewCreated opens the location picker, so the next onResume does not close the
     * screen while coordinates are still empty; onResume clears it again.
     */
    private var locationActivityStarted: Boolean = false

    var isFirstTimeHp = false

    var network_city: String? = null
    var network_state: String? = null
    var network_location: String? = null
    /**
     * Coordinates last used for a search, kept as strings; updateByPosition compares them with the
     * stored preferences to detect a new location.
     */
    var lat: String? = null
    var lng: String? = null

    /**
     * Assigned in onCreateView; reading binding before that throws because the field is lateinit.
     */
    private lateinit var _binding: FragmentCashlessHospitalBinding
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Assigned only in onMapReady; setMap checks isInitialized before using it.
     */
    lateinit var mapView: GoogleMap
    private lateinit var prefHelper: PrefHelper
    private var noti_id: Int = 0

    private lateinit var requestModelNoti: NotificationActionRequestModel

    private var fromNotifications: String = ""
    private var member_id: String = ""
    private var fromNotificationsTray: String = ""

    /**
     * Search id from the first row of the last non-empty response, echoed back in later requests;
     * reset to 0 when a response has no rows.
     */
    private var searchid=0

    /**
     * The watcher currently attached to the search box.
     */
    private var searchWatcher: TextWatcher? = null

    internal val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the root returned here becomes the
        // fragment's view.
        _binding = FragmentCashlessHospitalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(activity,"Cashless Hospital",null)
        binding.headerTitle.text = activity!!.getString(R.string.cashless_hospitals)
        prefHelper = PrefHelper(activity)

        // Fresh empty list for this view, appended to by setProviderSearchData.
        list_hospitals = ArrayList()

        // The stored location is cached here so updateByPosition can later tell whether it
        // changed.
        network_city = prefHelper.networkCity
        network_state = prefHelper.networkState
        network_location = prefHelper.networkLocation
        lat = prefHelper.latitude
        lng = prefHelper.logitude

        binding.headerLocationDetail.text = "$network_city , $network_state"

        binding.imageBack.setOnClickListener(this)
        binding.llMapList.setOnClickListener(this)
        binding.llLocation.setOnClickListener(this)

        binding.editSearch.hint = "Search by locality or hospital"
        binding.editSearch.setText(mSearchTextH)

        // The picker opens only when both latitude and longitude are empty. The flag set below
        // keeps onResume from finishing the activity when the user returns.
        if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
            val intent = Intent(activity, LocationActivity::class.java)
            intent.putExtra(
                "location_title",
                activity?.getString(R.string.current_location_title2)
            )
            prefHelper.isLocationDestroyed = false
            startActivity(intent)
            locationActivityStarted = true
        }

        // The observer is bound to the fragment view's lifecycle, so it stops receiving results
        // once the view is destroyed.
        dashboardViewModel.providerSearchData.observe(viewLifecycleOwner, providerSearchObserver)

        // The first page is requested here only when both coordinates are stored. Otherwise the
        // first search comes from updateByPosition after a location has been chosen.
        if (!TextUtils.isEmpty(prefHelper.latitude)) {
            if (!TextUtils.isEmpty(prefHelper.logitude)) {

                val requestModel = OurNetworkRequestModel()
                requestModel.latitude = prefHelper.latitude.toDouble()
                requestModel.longitude = prefHelper.logitude.toDouble()

                requestModel.provider_Type = "Hospital"
                requestModel.provider_Code = ""
                requestModel.city = network_city
                requestModel.pageNumber = pageNumberH
                // Every request asks for 30 rows per page; the same values are repeated in each
                // request builder in this class.
                requestModel.pageSize = 30
                requestModel.searchText = mSearchTextH
                requestModel.searchid = searchid

                // Online, the shimmer placeholder shows while the result is awaited. Offline, the
                // no-internet view appears, and its retry rebuilds this request.
                if (Utilities.isOnline(activity!!)) {
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.shimmerViewContainer.startShimmer()
                    dashboardViewModel.providerSearchRequestModel.postValue(requestModel)
                } else {
                    showOfflineView(true)
                }
            }
        }

        // The map lives in a child fragment; getMapAsync calls onMapReady once the GoogleMap is
        // available.
        var supportMapFragment = childFragmentManager!!.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)


    }

    override fun onResume() {
        super.onResume()

        // Any exception from this call is printed and swallowed so the rest of onResume still
        // runs.
        try {
            TordaZa.startScreen(CashlessHospitalFragment::class.simpleName)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // With both coordinates stored, updateByPosition re-attaches the search watcher and
        // reloads if the location changed. setText then fires that watcher, so the first page is
        // requested again with the current search text.
        if (!TextUtils.isEmpty(prefHelper.latitude) && !TextUtils.isEmpty(prefHelper.logitude)) {
            updateByPosition()
            binding.editSearch.hint = "Search by locality or hospital"
            binding.editSearch.setText(mSearchTextH)
        } else {
            // Without a stored location the screen closes, unless the location picker was just opened from here
            if (!locationActivityStarted) {
                activity!!.finish()
                locationActivityStarted = false
            } else {
                // Clearing the flag means a later resume without coordinates will close the
                // screen.
                locationActivityStarted = false

                // Returns at once if coordinates are still empty, so in that case only the search
                // box is refreshed.
                updateByPosition()
                binding.editSearch.hint = "Search by locality or hospital"
                binding.editSearch.setText(mSearchTextH)
            }
        }
    }

    /**
     * Re-arms the search watcher. When the stored coordinates differ from lat/lng, it also
     * refreshes the header and restarts the search from page 1.
     */
    private fun updateByPosition() {

        // Returns only when both coordinates are empty.
        if (TextUtils.isEmpty(prefHelper.latitude) && TextUtils.isEmpty(prefHelper.logitude)) {
            return
        }

        // Removing the old watcher first keeps exactly one watcher on the box across repeated
        // resumes, so one keystroke sends one request.
        searchWatcher?.let { binding.editSearch.removeTextChangedListener(it) }
        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every edit, including a programmatic setText, clears the results and requests page 1
            // for the new text. The page counter is reset before it is copied into the request.
            override fun afterTextChanged(s: Editable?) {
                mSearchTextH = s.toString()
                (list_hospitals as ArrayList<OurNetworkItemNew>).clear()
                binding.recyclerOurNetwork.adapter?.notifyDataSetChanged()
                isFirstTimeHp = false
                pageNumberH = 1
                val requestModel = OurNetworkRequestModel()
                requestModel.latitude = prefHelper.latitude.toDouble()
                requestModel.longitude = prefHelper.logitude.toDouble()

                requestModel.provider_Type = "Hospital"
                requestModel.provider_Code = ""
                requestModel.city = network_city
                requestModel.pageNumber = pageNumberH
                requestModel.pageSize = 30
                requestModel.searchText = mSearchTextH
                // The searchid from the previous response is sent unchanged.
                requestModel.searchid = searchid

                requestModel.searchText = mSearchTextH
                dashboardViewModel.providerSearchRequestModel.postValue(requestModel)
            }

        }
        binding.editSearch.addTextChangedListener(searchWatcher)

        // Plain string comparison with the cached values. It is true on the next resume after the
        // picker stores new coordinates. On the first resume after onViewCreated it is false,
        // because the cache was just filled.
        if (prefHelper.latitude != lat || prefHelper.logitude != lng) {

            lat = prefHelper.latitude
            lng = prefHelper.logitude

            network_city = prefHelper.networkCity
            network_state = prefHelper.networkState
            network_location = prefHelper.networkLocation

            binding.headerLocationDetail.text = "$network_city , $network_state"

            (list_hospitals as ArrayList<OurNetworkItemNew>).clear()
            // The list is emptied and the adapter notified before the new page-1 request, so rows
            // for the old location disappear at once.
            binding.recyclerOurNetwork.adapter?.notifyDataSetChanged()
            isFirstTimeHp = false
            pageNumberH = 1
            val requestModel = OurNetworkRequestModel()
            requestModel.latitude = prefHelper.latitude.toDouble()
            requestModel.longitude = prefHelper.logitude.toDouble()

            requestModel.provider_Type = "Hospital"
            requestModel.provider_Code = ""
            requestModel.city = network_city
            requestModel.pageNumber = pageNumberH
            requestModel.pageSize = 30
            requestModel.searchText = mSearchTextH
            requestModel.searchid = searchid

            // The old count text and no-data card are hidden while the new search runs; offline,
            // nothing is requested here.
            if (Utilities.isOnline(activity!!)) {
                binding.textListLength.visibility = View.GONE
                binding.includeNoData.cardviewHealthprovider.visibility = View.GONE

                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.shimmerViewContainer.startShimmer()
                dashboardViewModel.providerSearchRequestModel.postValue(requestModel)
            }
        }

    }

    /**
     * Called by the endless-scroll listener. The request takes its page from pageNumberH, which
     * setProviderSearchData advanced after the previous page.
     */
    override fun loadMore(type: String, page: Int) {

        // Only the nw_hospital type is handled; any other type does nothing.
        if (type == "nw_hospital") {

            val requestModel = OurNetworkRequestModel()
            requestModel.latitude = prefHelper.latitude.toDouble()
            requestModel.longitude = prefHelper.logitude.toDouble()

            requestModel.provider_Type = "Hospital"
            requestModel.provider_Code = ""
            requestModel.city = network_city
            requestModel.pageNumber = pageNumberH
            requestModel.pageSize = 30
            requestModel.searchText = mSearchTextH
            requestModel.searchid = searchid

            if (Utilities.isOnline(activity!!)) {
                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.shimmerViewContainer.startShimmer()
                dashboardViewModel.providerSearchRequestModel.postValue(requestModel)
            } else {
                showOfflineView(true)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_back -> activity!!.onBackPressed()

            // Opens the location picker; a new choice is picked up by updateByPosition on the next
            // resume.
            R.id.ll_location -> {
                val intent = Intent(activity, LocationActivity::class.java)
                intent.putExtra(
                    "location_title",
                    activity?.getString(R.string.current_location_title2)
                )
                prefHelper.isLocationDestroyed = false
                startActivity(intent)
            }

            // Toggles between list and map. The button shows the mode it will switch to, and only
            // rlMap's visibility changes here.
            R.id.ll_map_list -> {
                if (viewType_status) {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-text","hServices-OurNetwork_list-icon",null)
                    viewType = "list"
                    binding.imageMapList.setImageResource(R.drawable.ic_map_view)
                    binding.textViewType.text = "Map"
                    viewType_status = false
                    binding.rlMap.visibility = View.GONE
                } else {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-text","hServices-OurNetwork_map-icon",null)
                    viewType = "map"
                    binding.imageMapList.setImageResource(R.drawable.ic_list_view)
                    binding.textViewType.text = "List"
                    viewType_status = true
                    binding.rlMap.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Applies one search result. It hides every loading and error indicator, then either appends a
     * page of rows or handles an empty or failed response.
     */
    private fun setProviderSearchData(data: OurNetworkResponseModel?) {

        binding.shimmerViewContainer.visibility = View.GONE
        binding.shimmerViewContainer.stopShimmer()

        binding.progressBar.visibility = View.GONE
        binding.txtLoadResults.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.includeNoData.cardviewHealthprovider.visibility = View.GONE

        isFirstTimeHp = true

        // The response counts as success only with code 1 and a non-empty table. Null data,
        // another code or an empty table falls to the else branch.
        if (data?.code == 1 && data.data != null && data.data.table != null && data.data.table.size != 0) {

            // searchid comes from the first row and is sent back with the next page and with later
            // searches.
            searchid = data.data.table[0].searchId

            totalCountH = data.data.table1[0].count

            val tableData = data.data.table

            for (i in tableData.indices) {

                // A missing rating becomes 0 so the non-null assertion below does not throw.
                if (tableData[i].rating == null) {
                    tableData[i].rating = 0.0f
                }

                (list_hospitals as ArrayList<OurNetworkItemNew>).add(
                    OurNetworkItemNew(
                        tableData[i].provider_ID,
                        tableData[i].provider_Code,
                        tableData[i].provider_Name,
                        tableData[i].provider_Address,
                        tableData[i].provider_City,
                        tableData[i].provider_State,
                        tableData[i].provider_Status,
                        tableData[i].provider_Mobile,
                        tableData[i].provider_Std_Code,
                        tableData[i].provider_Land_Line_1,
                        tableData[i].blackListed,
                        tableData[i].longitude,
                        tableData[i].latitude,
                        tableData[i].provider_Type,
                        tableData[i].distance,
                        tableData[i].provider_PPN_TYPE,
                        tableData[i].searchId,
                        tableData[i].rating!!
                    )
                )
            }

            // Advanced once per non-empty page, so after pages 1 and 2 arrive the next request
            // asks for page 3.
            pageNumberH++

            val gridLayout = LinearLayoutManager(activity)

            // The adapter is created once, on the first non-empty page, and only notified
            // afterwards; with no activity attached it stays null.
            if (binding.recyclerOurNetwork.adapter == null) {
                binding.recyclerOurNetwork.layoutManager = gridLayout

                binding.recyclerOurNetwork.adapter = if (activity != null) OurNetworkAdapter_recyclerNew(
                    activity,
                    list_hospitals,
                    "hospitals"
                ) else null
            } else {
                binding.recyclerOurNetwork.adapter?.notifyDataSetChanged()
            }

            binding.textListLength.visibility = View.VISIBLE
            // Shows the server's total count, not the number of rows loaded so far.
            binding.textListLength.text = "All Results (${data.data.table1[0].count} Hospitals)"

            // A new listener is built per page because onLoadMore reads this response's count.
            // With a count of 75, more pages are requested until the listener reports 75 items
            // loaded.
            val listener = object : EndlessRecyclerViewScrollListener(binding.recyclerOurNetwork.layoutManager as LinearLayoutManager) {

                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    if (data.data.table1[0].count != totalItemsCount) {
                        // Paging shows the bottom progress bar and text. The shimmer that loadMore
                        // turns on is hidden again just after, so the list stays visible.
                        binding.progressBar.visibility = View.VISIBLE
                        binding.txtLoadResults.visibility = View.VISIBLE
                        loadMore("nw_hospital", page)
                        binding.shimmerViewContainer.visibility = View.GONE
                        binding.shimmerViewContainer.stopShimmer()
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.txtLoadResults.visibility = View.GONE
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
            // Removing the previous listener keeps a single listener attached, so one scroll does
            // not trigger several page requests.
            scrollListenerH?.let { binding.recyclerOurNetwork.removeOnScrollListener(it) }
            scrollListenerH = listener
            binding.recyclerOurNetwork.addOnScrollListener(listener)

            // The whole accumulated list is re-plotted. mapView is assigned only in onMapReady;
            // until then setMap draws nothing.
            setMap(list_hospitals!!)
        } else {
            // An empty first page clears the list and shows the no-data card. An empty later page
            // leaves the rows already loaded in place.
            if (pageNumberH == 1) {
                (list_hospitals as ArrayList<OurNetworkItemNew>).clear()
                binding.recyclerOurNetwork.adapter?.notifyDataSetChanged()
                binding.includeNoData.cardviewHealthprovider.visibility = View.VISIBLE
                binding.textListLength.visibility = View.GONE
            }
            // The next request starts without a search id.
            searchid=0
        }
    }


    /**
     * Stops the shimmer. For provider_search it shows the error variant of the offline view, with
     * a retry, and hides the no-data card.
     */
    private fun showError(message: String, type: String) {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.shimmerViewContainer.stopShimmer()

        if (type == "notification_action") {

            val notificationDataList = prefHelper.offlineNotificationData
            requestModelNoti.notificationId =
                ((requestModelNoti.postData[0])).notificationId

            notificationDataList.add(requestModelNoti)
            prefHelper.setNotificationOfflineData(notificationDataList)

            val notificationData = Gson()
            val json = notificationData.toJson(prefHelper.offlineNotificationData)

            Utilities.showLog("Notification_View", "$json")
        } else if (type == "provider_search") {
            showOfflineView(false)
            binding.includeNoData.cardviewHealthprovider.visibility = View.GONE
        }

    }


    private val notificationActionObserver =
        Observer<Resource<NotificationActionResponseModel>> {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    setNotificationActionData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!, "notification_action")
                }
            }
        }

    /**
     * Observed in onViewCreated. LOADING is ignored because whoever posted the request already
     * started the shimmer. SUCCESS passes possibly null data on, and ERROR shows the error view.
     */
    private val providerSearchObserver =
        Observer<Resource<OurNetworkResponseModel?>> {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    setProviderSearchData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!, "provider_search")
                }
            }
        }

    private fun setNotificationActionData(data: NotificationActionResponseModel?) {

        if (data?.code != 1) {
            if (data?.data != null && data.data.getOrNull(0) != null) {

                val notificationDataList = prefHelper.offlineNotificationData
                requestModelNoti.notificationId =
                    (requestModelNoti.postData[0]).notificationId

                notificationDataList.add(requestModelNoti)
                prefHelper.setNotificationOfflineData(notificationDataList)
            }
        }
    }

    /**
     * Shows the no-internet layout and hides the result count. The text is the offline message
     * when isOffline is true and the generic error message otherwise.
     */
    private fun showOfflineView(isOffline: Boolean) {
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.textListLength.visibility = View.GONE
        if (isOffline) {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }
        // The retry button gets a fresh listener on each call. It re-sends the current page with
        // the current search text and searchid, and falls back to the offline text if the device
        // is still offline.
        binding.includeNoInternet.txtRetry.setOnClickListener {

            val requestModel = OurNetworkRequestModel()
            requestModel.latitude = prefHelper.latitude.toDouble()
            requestModel.longitude = prefHelper.logitude.toDouble()

            requestModel.provider_Type = "Hospital"
            requestModel.provider_Code = ""
            requestModel.city = network_city
            requestModel.pageNumber = pageNumberH
            requestModel.pageSize = 30
            requestModel.searchText = mSearchTextH
            requestModel.searchid = searchid

            if (Utilities.isOnline(activity!!)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.shimmerViewContainer.startShimmer()
                dashboardViewModel.providerSearchRequestModel.postValue(requestModel)
            } else {
                showOfflineView(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        fun newInstance(bundle: Bundle): CashlessHospitalFragment {
            val fragment = CashlessHospitalFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only stores the map. Markers appear with the next search result, because setMap is called
     * only from setProviderSearchData.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapView = googleMap

    }

    /**
     * Redraws all markers for listData; returns without drawing until onMapReady has run.
     */
    fun setMap(listData: List<OurNetworkItemNew>) {
        if (!::mapView.isInitialized) return

        // Clearing first removes markers from earlier draws before everything is added again.
        mapView.clear()
        mapView.mapType = GoogleMap.MAP_TYPE_NORMAL
        // An empty list hides the map container, even in map mode.
        if (listData.size == 0) {
            binding.rlMap.visibility = View.GONE
        }

        // Tapping a marker opens a dialog listing every provider at exactly those coordinates. The
        // handler returns false, so the map's default marker behaviour also runs.
        mapView.setOnMarkerClickListener { marker ->
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices","click-icon","ourNetwork_MapMarkerTap",null)
            val latlng = marker.position
            val dialog = Dialog(activity!!)
            // The dialog can be closed only with the close icon.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(R.layout.our_network_marker_view_layout)

            val txtProviderAddress =
                dialog.findViewById<TextView>(R.id.txt_provider_address)
            val containerLayout =
                dialog.findViewById(R.id.recycler_provider_name) as RecyclerView

            val iconClose = dialog.findViewById<ImageView>(R.id.img_close)
            iconClose.setOnClickListener {
                dialog.dismiss()
            }

            var addressName = ""
            val listDoctorNames = mutableListOf<String>()
            var detectDoctorHospital = false

            // Collect every provider located exactly at the tapped marker
            for (i in listData.indices) {
                // Matches by exact equality with the marker's position, which was built from these
                // same latitude and longitude values.
                if (listData[i].latitude == marker.position.latitude &&
                    listData[i].longitude == marker.position.longitude
                ) {

                    // With several matches, the address shown is that of the last matching
                    // provider.
                    addressName = listData[i].providerAddress
                    Utilities.showLog("ProviderAddress", listData[i].providerAddress)
                    txtProviderAddress.text = addressName

                    Utilities.showLog("DoctorNames", listData[i].providerName)
                    listDoctorNames.add(listData[i].providerName)
                    detectDoctorHospital = true

                }
            }
            val latitude = marker.position.latitude.toString()
            val longitude = marker.position.longitude.toString()


            // The adapter gets the full list plus the tapped coordinates and the matched names.
            val cityAdapter = OurNetworkProviderNameAdapterNew(activity,
                listData,
                latitude,
                longitude,
                listDoctorNames
            )
            containerLayout.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            containerLayout.adapter = cityAdapter

            // A tap with no matching provider shows a toast instead of the dialog.
            if (detectDoctorHospital)
                dialog.show()
            else
                Utilities.showToastMessage("No Data Found For This Location", activity)

            false
        }

        if (listData.size > 0) {
            var mLastLatLng: LatLng? = null
            var doctorCount = 0

            for (i in listData.indices) {

                // Only providers with both coordinates above zero get a marker; zero or negative
                // values are skipped.
                if (listData[i].latitude > 0.0 && listData[i].longitude > 0.0) {
                    doctorCount += 1

                    val markerLatLng = LatLng(listData[i].latitude, listData[i].longitude)

                    // The camera stays on the first valid provider
                    if (mLastLatLng == null)
                        mLastLatLng = markerLatLng

                    mapView.addMarker(
                            MarkerOptions()
                                    .position(markerLatLng)
                    )

                    // The animation is repeated for each plotted marker, each time with zoom 15
                    // and the same target.
                    val liveLatLng = CameraPosition.builder().target(mLastLatLng)
                            .zoom(15f)
                            .build()
                    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(liveLatLng))
                }
            }
            // If no provider had usable coordinates, the map container is hidden.
            if (doctorCount == 0)
                binding.rlMap.visibility = View.GONE

        }

    }

    interface FragmentActivityCommunication
}
