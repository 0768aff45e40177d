/*
 * Lists cashless hospitals in one of two modes chosen by the TYPE argument. For "statecity" it
 * fetches the whole list for CITY and STATE once through a Retrofit call and filters that cached
 * list locally as the user types. For "location" it pages results near the saved latitude and
 * longitude through DashboardViewModel and also shows them as markers on a Google map. In location
 * mode getHospitalsL posts a request model to the view model, the observer registered in
 * onViewCreated receives a Resource, and setProviderSearchData appends rows, advances pageNumberH,
 * installs a new endless-scroll listener and redraws the map. searchid, pageNumberH and
 * list_hospitals carry paging state between these calls, and a new search text resets all three
 * before page 1 is requested again.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Activity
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
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.EndlessRecyclerViewScrollListener
import com.selmevio.insurance.HealthServices.LoadMoreInterface
import com.selmevio.insurance.HealthServices.adapter.CashlessHospitalLocationAdapter
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew
import com.selmevio.insurance.HealthServices.adapter.OurNetworkProviderNameAdapterNew
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentLocationListingBinding
import com.selmevio.insurance.models.ProviderSearchData
import com.selmevio.insurance.models.ProviderSearchRequestModel
import com.selmevio.insurance.models.ProviderSearchResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.util.HospitalAdapter
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the LoadMoreInterface the scroll listener calls for the next page, as the
 * OnMapReadyCallback that receives the map, and as the RecyclerRowClick passed to HospitalAdapter,
 * whose onRowSelected does nothing here.
 */
class LocationListingFragment : Fragment(), LoadMoreInterface, OnMapReadyCallback,
    RecyclerRowClick {


    /**
     * Kept across onCreateView calls, so once inflated the same binding is reused and its
     * listeners and adapters are set up only the first time.
     */
    var binding: FragmentLocationListingBinding? = null


    /**
     * TYPE selects the mode and must be set, since onCreateView dereferences it with !!; STATE and
     * CITY are read only in "statecity" mode, where the request dereferences both.
     */
    private var TYPE: String? = null
    private var STATE: String? = null
    private var CITY: String? = null
    /**
     * False until a location page with rows arrives; the scroll listener asks for more only while
     * it is true, and a new search text sets it back to false.
     */
    var isFirstTimeHp: Boolean = false

    /**
     * Rows accumulated over all location pages, created as an ArrayList in onCreateView and cast
     * to one wherever rows are added or cleared. The same instance is passed to
     * CashlessHospitalLocationAdapter, and later changes are signalled only through
     * notifyDataSetChanged.
     */
    private var list_hospitals: List<OurNetworkItemNew>? = null
    private var prefHelper: PrefHelper? = null
    /**
     * lat and lng are copied from PrefHelper in location mode, but getHospitalsL reads the
     * coordinates from PrefHelper again rather than from these fields.
     */
    private var lng: String? = null
    private var lat: String? = null
    /**
     * network_city is both the header text and the city sent with every location request.
     */
    private var network_city: String? = null
    private var network_state: String? = null
    private var network_location: String? = null
    /**
     * Assigned only in onMapReady; setMap reads it, and a read before that callback throws because
     * the property is lateinit, which setMap's catch logs.
     */
    lateinit var mapView: GoogleMap
    /**
     * Id taken from the first row of a page and sent back with the next request; reset to 0 on a
     * new search text or an empty result.
     */
    private var searchid = 0
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var totalCount = 0
    /**
     * Next location page to request, starting at 1. It advances only after a page with rows
     * arrives, so a failed or empty response leaves the same page to be requested again, and a
     * value of 1 marks an empty result as "nothing at all" rather than "no more".
     */
    var pageNumberH = 1
    private var mSearchTextH = ""

    internal lateinit var mCallback: CashlessHospitalFragment.FragmentActivityCommunication


    /**
     * Full statecity result; filter always searches this list, not what is on screen.
     */
    private var stateCityHospitalList = ArrayList<ProviderSearchData>()
    /**
     * Total row count reported by the server. Example: with a total of 75 and 30 rows per page, 60
     * loaded rows is below 75 so page 3 is requested, and at 75 rows loading stops.
     */
    var totalCountH = 0
    /**
     * Previous scroll listener, kept so it can be removed before each new page installs its own.
     */
    private var scrollListenerH: EndlessRecyclerViewScrollListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keys written by newInstance; a fragment created without them leaves TYPE null.
        arguments?.let {
            TYPE = it.getString(ARG_PARAM1)
            STATE = it.getString(ARG_PARAM2)
            CITY = it.getString(ARG_PARAM3)
        }
        // context is available by onCreate, so PrefHelper is built here before onCreateView reads
        // the saved location.
        prefHelper = PrefHelper(context)


    }

    override fun onResume() {
        // The instrumentation hook runs before super in each lifecycle override below.
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // On a recreated view the stored root is returned as is, so the text watchers and click
        // listeners are not registered a second time.
        if (binding == null) {


            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_location_listing, container, false
            )
            binding!!.rvCashlessHospital.layoutManager = LinearLayoutManager(activity)



            // Any TYPE other than the two handled values loads no list and no map; only the
            // change, back and retry listeners are set.
            if (TYPE!!.equals("statecity")) {
                binding!!.txtCashlessHospitalInfo.setText(CITY + " , " + STATE)

                // The server is called once per screen here; typing only filters the cached
                // result.
                getHospitals()
                binding!!.editSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                        // Non-blank text of up to 4 characters filters the cached list; longer
                        // text leaves the last filtered result on screen, and blank text restores
                        // the full list with a new adapter. Example: "care" filters, and "cares"
                        // keeps showing the rows found for "care".
                        if (!TextUtils.isEmpty(s.toString().trim())) {
                            if (s.toString().length <= 4) {
                                filter(s.toString())
                            }
                        } else {
                            // HospitalAdapter needs a non-null context, so a fragment with no
                            // activity gets no adapter.
                            binding!!.rvCashlessHospital.adapter = if (activity != null) HospitalAdapter(
                                context!!, stateCityHospitalList, this@LocationListingFragment
                            ) else null
                        }
                    }
                })
            } else if (TYPE!!.equals("location")) {
                // Starts empty and grows only through setProviderSearchData.
                list_hospitals = ArrayList()

                network_city = prefHelper!!.networkCity
                network_state = prefHelper!!.networkState
                network_location = prefHelper!!.networkLocation
                lat = prefHelper!!.latitude
                lng = prefHelper!!.logitude

                binding!!.txtCashlessHospitalInfo.setText("$network_city , $network_state")

                binding!!.editSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // Every edit starts a new search: counters, searchid and the list are reset
                    // and page 1 is requested, so each keystroke sends a request.
                    override fun afterTextChanged(s: Editable?) {

                        mSearchTextH = s.toString()
                        totalCount = 0
                        searchid = 0
                        (list_hospitals as ArrayList<OurNetworkItemNew>).clear()
                        // Notifying at once keeps the adapter from showing rows of the previous
                        // search while the new one is loading.
                        binding!!.rvCashlessHospital.adapter?.notifyDataSetChanged()
                        // Blocks the scroll listener from requesting further pages of the old
                        // search until page 1 of the new one arrives.
                        isFirstTimeHp = false
                        pageNumberH = 1
                        getHospitalsL()
                    }
                })
                // First page, with an empty search text.
                getHospitalsL()

                // The map is a child fragment of this layout; onMapReady assigns mapView when the
                // map is ready, which may be after the first page has arrived.
                val mapFragment =
                    childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                mapFragment!!.getMapAsync(this)
            }
            // Both "change" and back mark the location as not destroyed in prefs and start
            // HostingActivity with "host" set to "hospitals1" and CLEAR_TOP; a negative request
            // code means no result comes back to onActivityResult.
            InstrumentationCallbacks.setOnClickListenerCalled(
                binding!!.txtChange,
                View.OnClickListener {
                    PrefHelper(activity).setIsLocationDestroyed(false)
                    val hostActivity: Activity = activity!!
                    val i = Intent(hostActivity, HostingActivity::class.java).apply {
                        putExtra("host", "hospitals1")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }

                    hostActivity.startActivityForResult(i, -1, null)
                })


            InstrumentationCallbacks.setOnClickListenerCalled(binding!!.imageBack,
                View.OnClickListener {
                    PrefHelper(activity).setIsLocationDestroyed(false)
                    val hostActivity: Activity = activity!!
                    val i = Intent(hostActivity, HostingActivity::class.java).apply {
                        putExtra("host", "hospitals1")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }

                    hostActivity.startActivityForResult(i, -1, null)
                })


            // Retry repeats the current mode's fetch; in location mode it sends the current
            // pageNumberH and searchid, not page 1.
            InstrumentationCallbacks.setOnClickListenerCalled(binding!!.txtRetry,
                View.OnClickListener {
                    if (TYPE!!.equals("statecity")) {
                        getHospitals()
                    } else if (TYPE!!.equals("location")) {
                        getHospitalsL()
                    }
                })

        }

        return binding!!.root
    }

    /**
     * Case-insensitive substring match on partyName, replacing the adapter on every call. Example:
     * "hos" keeps names containing "Hos" or "HOS"; no match shows the error layout.
     */
    fun filter(text: String) {
        val newList = java.util.ArrayList<ProviderSearchData>()
        for (name in stateCityHospitalList) {
            if (name.partyName.contains(text, ignoreCase = true)) {
                newList.add(name)
            }
        }
        binding!!.rvCashlessHospital.adapter = if (activity != null) HospitalAdapter(context!!, newList, this) else null
        if (newList.size == 0) {
            binding!!.layoutHealthProviderError.setVisibility(View.VISIBLE)
        } else if (newList.size > 0) {
            binding!!.layoutHealthProviderError.setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The observer's owner is this fragment, so delivery follows the fragment's lifecycle
        // rather than this fragment's view.
        dashboardViewModel.providerSearchData.observe(this, providerSearchObserver)

    }


    /**
     * Only location mode pages. The page number sent comes from pageNumberH, which
     * setProviderSearchData advanced, not from page; offline, the progress bar is hidden and a
     * snackbar is shown instead.
     */
    override fun loadMore(type: String?, page: Int) {
        if (type == "nw_hospital") {
            if (TYPE == "location") {
                if (Utilities.isInternetAvailable(context)) {
                    getHospitalsL()
                } else {
                    binding!!.progressbar.visibility = View.GONE
                    val snackbar = Snackbar
                        .make(binding!!.mainContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                    snackbar.action("Ok", R.color.orangeIndicator) {
                        snackbar.dismiss()
                    }
                    snackbar.show()
                }
            }
        }
    }

    fun setCallback(callback: CashlessHospitalFragment.FragmentActivityCommunication) {

        mCallback = callback
    }

    override fun onRowSelected() {

    }

    /**
     * Markers are drawn only by the next setMap call, not here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapView = googleMap
    }


    /**
     * Fetches every hospital for CITY and STATE in one call. A msg containing "No" shows the error
     * layout, data with rows replaces the cached list, count and adapter, and a failed call shows
     * a toast while the fragment is visible.
     */
    private fun getHospitals() {
        if (Utilities.isInternetAvailable(context)) {
            showOfflineView(false)

            val request = ProviderSearchRequestModel(CITY!!, STATE!!)
            if (Utilities.isInternetAvailable(activity)) {
                binding!!.progressbar.setVisibility(View.VISIBLE)
                binding!!.layoutHealthProviderError.setVisibility(View.GONE)
                val callback = GenericCallBack(activity as Activity?, false, GenericCallBack.OriginalResponse<ProviderSearchResponse> { success, response ->
                    binding!!.progressbar.setVisibility(View.GONE)
                    if (success) {
                        if (!success && response == null) {
                            showOfflineView(true)
                            showSomethingWentWrong()
                        } else {
                            // A msg containing "No" anywhere is treated as an empty result and
                            // checked before data; data that is null or empty with no such msg
                            // changes nothing on screen.
                            if (response!!.msg != null && response.msg.contains("No")) {
                                binding!!.layoutHealthProviderError.setVisibility(View.VISIBLE)
                                binding!!.txtClistCount.setVisibility(View.GONE)

                            } else {
                                if (response.data != null && response.data!!.size > 0) {

                                    // Clearing before addAll keeps the filter base equal to the
                                    // latest response instead of growing across retries.
                                    stateCityHospitalList.clear()
                                    stateCityHospitalList.addAll(response.data!!)
                                    binding!!.txtClistCount.setVisibility(View.VISIBLE)

                                    binding!!.txtClistCount.text = "${response.data!!.size} Hospitals found"
                                    binding!!.rvCashlessHospital.adapter =
                                        if (activity != null) HospitalAdapter(context!!, response.data!!, this) else null

                                }
                            }



                        }
                    } else {
                        try {
                            // Toasts only while the fragment is shown; the try/catch logs anything
                            // thrown while showing it.
                            if (isVisible) {
                                Toast.makeText(activity, "No Hospitals available", Toast.LENGTH_SHORT).show()

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }


                })
                val call = RetrofitService.createService().create(API::class.java)
                    .getProviderSearch(request)
                call.enqueue(callback)
            }

        } else {
            showOfflineView(true)

        }

    }


    /**
     * Swaps the offline panel's texts for the generic error texts; callers show the panel
     * separately.
     */
    private fun showSomethingWentWrong() {
        binding!!.lblOfflineTitle.setText(getString(R.string.error_title))
        binding!!.lblOfflineDesc.setText(getString(R.string.error_desc))
    }


    /**
     * Builds the request for the current page and posts it to the view model; results arrive
     * through providerSearchObserver, not as a return value. Nothing is sent if either saved
     * coordinate is empty, and no error view is shown in that case.
     */
    private fun getHospitalsL() {
        if (Utilities.isInternetAvailable(context)) {
            showOfflineView(false)

            if (!TextUtils.isEmpty(prefHelper!!.latitude)) {
                if (!TextUtils.isEmpty(prefHelper!!.logitude)) {
                    var request: OurNetworkRequestModel = OurNetworkRequestModel()

                    request.latitude = (prefHelper!!.latitude.toDouble())
                    request.longitude = (prefHelper!!.logitude.toDouble())
                    request.provider_Type = ("Hospital")
                    request.provider_Code = ("")
                    request.city = (network_city)
                    request.pageNumber = (pageNumberH)
                    // 30 rows per page; totalCountH against the accumulated list size decides
                    // whether another page exists.
                    request.pageSize = (30)
                    request.searchText = (mSearchTextH)
                    request.searchid = searchid


                    // postValue delivers on the main thread later, so the observer may run after
                    // this method returns.
                    if (Utilities.isInternetAvailable(context)) dashboardViewModel.providerSearchRequestModel.postValue(
                        request
                    )
                    else {
                        showOfflineView(true)

                    }

                }
            }
        } else {
            showOfflineView(true)

        }
    }

    /**
     * LOADING shows the progress bar; ERROR hides it, clears the offline and error panels through
     * showError and toasts the message; SUCCESS expects non-null data.
     */
    private val providerSearchObserver = Observer<Resource<OurNetworkResponseModel?>> { response ->
        when (response.status) {
            Status.SUCCESS -> {
                setProviderSearchData(response.data!!)
            }

            Status.ERROR -> {
                binding!!.progressbar.setVisibility(View.GONE)
                showError(response.message!!, "provider_search")
                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
            }

            Status.LOADING -> binding!!.progressbar.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Code 1 with rows appends them and refreshes count, scroll listener and map. Code 1 with no
     * rows, or any other code, clears the list and shows the error layout only on page 1, so an
     * empty later page keeps the rows already shown; searchid resets to 0 in both empty cases.
     */
    private fun setProviderSearchData(response: OurNetworkResponseModel) {
        if (response.code == 1) {
            binding!!.layoutHealthProviderError.setVisibility(View.GONE)
            binding!!.progressbar.setVisibility(View.GONE)
            binding!!.txtLoadResults.setVisibility(View.GONE)

            isFirstTimeHp = true

            if (response.data != null && response.data!!.table != null && response.data!!.table.size > 0) {
                // searchId comes from the first row and the total from the first entry of table1,
                // which must exist whenever table has rows or the index throws.
                searchid = response.data!!.table[0].searchId
                totalCountH = response.data!!.table1[0].count

                for (ob in response.data!!.table) {

                    // A null rating becomes 0.0f; every other field is copied from the server row.
                    val ob2 = OurNetworkItemNew(
                        ob.provider_ID,
                        ob.provider_Code, ob.provider_Name, ob.provider_Address, ob.provider_City, ob.provider_State,
                        ob.provider_Status, ob.provider_Mobile, ob.provider_Std_Code, ob.provider_Land_Line_1, ob.blackListed,
                        ob.longitude, ob.latitude, ob.provider_Type, ob.getDISTANCE(), ob.provider_PPN_TYPE, ob.searchId,
                        if (ob.rating != null) ob.rating.toFloat() else 0.0f
                    )
                    (list_hospitals as ArrayList<OurNetworkItemNew>).add(ob2)
                }



                // Example: after page 1 with 30 rows, pageNumberH becomes 2 and the next loadMore
                // requests page 2.
                pageNumberH++
                val mLayoutManager = LinearLayoutManager(activity)

                // The adapter is created once, on the first page with rows; later pages only
                // notify, posted so it runs on a later pass of the view's message queue rather
                // than inside this observer call.
                if (binding!!.rvCashlessHospital.adapter == null) {
                    binding!!.rvCashlessHospital.layoutManager = mLayoutManager
                    binding!!.rvCashlessHospital.adapter = if (activity != null)
                        CashlessHospitalLocationAdapter(activity, list_hospitals, "hospitals")
                    else null

                } else
                    binding!!.rvCashlessHospital.post {
                        binding!!.rvCashlessHospital.adapter?.notifyDataSetChanged()

                    }
                binding!!.txtClistCount.setVisibility(View.VISIBLE)
                totalCount = response.data!!.table1[0].count
                binding!!.txtClistCount.text = "$totalCount  Hospitals found"
                val scrollListener: EndlessRecyclerViewScrollListener =
                    object : EndlessRecyclerViewScrollListener(binding!!.rvCashlessHospital.layoutManager as LinearLayoutManager) {
                        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                            // Example: totalCountH 75 and 60 rows loaded requests more; at 75 rows
                            // nothing is requested.
                            if (isFirstTimeHp && totalCountH > list_hospitals!!.size) {
                                loadMore("nw_hospital", list_hospitals!!.size + 1)
                            }
                        }
                    }
                // Removing the old listener keeps one listener per list; otherwise each page would
                // add another that also calls loadMore.
                scrollListenerH?.let { binding!!.rvCashlessHospital.removeOnScrollListener(it) }
                scrollListenerH = scrollListener
                binding!!.rvCashlessHospital.addOnScrollListener(scrollListener)

                // The map is redrawn from all accumulated rows, not just the new page.
                setMap(list_hospitals!!)


            } else {
                // Page 1 with no rows means the search found nothing, so the list is emptied and
                // the error layout shown.
                if (pageNumberH == 1) {

                    (list_hospitals as ArrayList<OurNetworkItemNew>).clear()
                    binding!!.rvCashlessHospital.adapter?.notifyDataSetChanged()
                    binding!!.layoutHealthProviderError.visibility = View.VISIBLE
                    binding!!.txtClistCount.visibility = View.GONE

                }
                searchid = 0
            }
        } else if (response.code != 1 || response.data == null || response.data!!.table == null || response.data!!.table.size == 0) {
            if (pageNumberH == 1) {
                (list_hospitals as ArrayList<OurNetworkItemNew>).clear()
                binding!!.rvCashlessHospital.adapter?.notifyDataSetChanged()
                binding!!.layoutHealthProviderError.visibility = View.VISIBLE
                binding!!.txtClistCount.visibility = View.GONE
            }
            searchid = 0
        }
    }

    /**
     * Clears the map and adds one marker per row with positive coordinates; tapping a marker opens
     * a dialog for the rows at that exact position. Any exception, including mapView not yet
     * assigned, is logged and ignored.
     */
    private fun setMap(body: List<OurNetworkItemNew>) {

        try {
            if (mapView != null) {
                mapView.clear();
                mapView.mapType = GoogleMap.MAP_TYPE_NORMAL

                // Nothing in this class makes rlMap visible again once it is hidden.
                if (body.size == 0) {
                    binding!!.rlMap.visibility = View.GONE
                }

                // Each tap builds a new dialog that cannot be cancelled by back or outside touch;
                // only img_close dismisses it.
                mapView.setOnMarkerClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("healthServices", "click-icon", "ourNetwork_MapMarkerTap", null)

                    val position = it.position;
                    val dialog = Dialog(activity!!)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(R.layout.our_network_marker_view_layout)
                    val txt_provider_address =
                        dialog.findViewById<TextView>(R.id.txt_provider_address)
                    val recycler_provider_name: RecyclerView =
                        dialog.findViewById(R.id.recycler_provider_name)
                    val img_close = dialog.findViewById<ImageView>(R.id.img_close)
                    InstrumentationCallbacks.setOnClickListenerCalled(
                        img_close,
                        View.OnClickListener { view -> dialog.dismiss() })


                    val doctorNames = ArrayList<String>()
                    var markerEnabled = false
                    // Rows are matched by exact double equality with the marker position, which
                    // works because the markers were built from these same values; the address
                    // shown is that of the last matching row.
                    for (i in body.indices) {
                        if (body[i].latitude == it.position.latitude &&
                            body[i].longitude == it.position.longitude
                        ) {
                            Utilities.showLog("ProviderAddress", body[i].providerAddress)
                            txt_provider_address.setText(body[i].providerAddress)
                            Utilities.showLog("DoctorNames", body[i].providerName)
                            doctorNames.add(body[i].providerName)
                            markerEnabled = true

                        }


                    }

                    // The adapter receives all rows plus the tapped coordinates and the names
                    // matched at them.
                    val recyclerAdqapter = OurNetworkProviderNameAdapterNew(
                        activity,
                        body,
                        it.position.latitude.toString(),
                        it.position.longitude.toString(),
                        doctorNames
                    )
                    recycler_provider_name.layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )

                    recycler_provider_name.adapter = recyclerAdqapter

                    // A marker matching no row shows a toast instead of the dialog.
                    if (markerEnabled) {
                        dialog.show()
                    } else {
                        Utilities.showToastMessage(
                            "No Data Found For This Location",
                            activity
                        )
                    }
                    // Returning false keeps the map's default marker-click behaviour of moving the
                    // camera to the marker and opening its info window.
                    return@setOnMarkerClickListener false
                }

                // the camera stays centred on the first valid marker
                var point: LatLng? = null;
                
                if (body.isNotEmpty()) {
                    var boundNullCheck = 0
                    for (ob in body) {
                        // Only coordinates above zero get a marker, so rows at 0 or with a
                        // negative latitude or longitude are skipped.
                        if (ob.latitude > 0 && ob.longitude > 0) {

                            boundNullCheck++

                            val latLng = LatLng(ob.latitude, ob.longitude)
                            if (null == point) point = latLng

                            mapView.addMarker(MarkerOptions().position(latLng));
                            // The camera animation is issued for every drawn marker but always
                            // with the same target, at zoom 15.
                            val cameraPosition = CameraPosition.Builder().target(point).zoom(15f).build()
                            mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    }
                    // Rows exist but none has drawable coordinates, so the map is hidden.
                    if (boundNullCheck == 0) {
                        binding!!.rlMap.visibility = View.GONE
                    }
                }

            }

        } catch (e: Exception) {
            Utilities.showLog("zzz", "Exception setMap: " + e.message)
        }

    }


    /**
     * For "notification_action" the offline notification data is saved back unchanged and its JSON
     * logged; for "provider_search" the offline and error panels are hidden, leaving whatever rows
     * were on screen.
     */
    private fun showError(message: String?, type: String) {

        if (type.equals("notification_action")) {

            val notificationActionRequestModel = prefHelper!!.offlineNotificationData
            prefHelper!!.setNotificationOfflineData(notificationActionRequestModel)

            var gson = Gson()
            var json = gson.toJson(prefHelper!!.getOfflineNotificationData())

            var name = json;
            Utilities.showLog("Notification_View", "" + name)


        } else if (type.equals("provider_search")) {
            showOfflineView(false)
            binding!!.layoutHealthProviderError.setVisibility(View.GONE)
        }


    }

    /**
     * true hides the progress bar and swaps the main content for the no-internet layout; false
     * reverses the swap and leaves the progress bar as it was.
     */
    private fun showOfflineView(value: Boolean) {
        if (value) {
            binding!!.progressbar.visibility = View.GONE
            binding!!.noInternetLayout.visibility = View.VISIBLE
            binding!!.mainContainer.visibility = View.GONE
            binding!!.llTopLayout.visibility = View.GONE
            binding!!.llSearchByLocation.visibility = View.GONE
        } else {
            binding!!.noInternetLayout.visibility = View.GONE
            binding!!.mainContainer.visibility = View.VISIBLE
            binding!!.llTopLayout.visibility = View.VISIBLE
            binding!!.llSearchByLocation.visibility = View.VISIBLE
        }
    }

    override fun onStart() {

        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {

        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    override fun onPause() {

        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"
        private val ARG_PARAM3 = "param3"


        /**
         * type ("statecity" or "location"), state and city become TYPE, STATE and CITY.
         */
        @JvmStatic
        fun newInstance(type: String, state: String, city: String): LocationListingFragment {
            val fragment = LocationListingFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, type)
            args.putString(ARG_PARAM2, state)
            args.putString(ARG_PARAM3, city)
            // Arguments survive recreation of the fragment, so onCreate reads them back rather
            // than relying on fields set at construction.
            fragment.arguments = args
            return fragment
        }
    }
}
