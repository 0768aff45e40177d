/*
 * Shows the pharmacy results from the hosting HealthProvidersActivity either as a list or as
 * markers on a Google map, with loading, no-result and offline states in between. In onViewCreated
 * the fragment subscribes to two of the activity's streams: one carries progress signals and raw
 * lists, the other carries a view type, a list and a search term that it filters locally. Both
 * lead into displayView or displayReceivedData, which toggle the layout sections and then either
 * fill the RecyclerView adapter or call setMap. The map arrives asynchronously, so setMap and
 * onMapReady share pendingMapList to hand over a list sent before the map exists.
 */
package com.selmevio.insurance.HealthServices.health_providers;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkAdapter_recycler;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tordaza.TordaZa;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PharmaciesFragment extends Fragment implements OnMapReadyCallback {

    ProgressBar progressBar;
    RecyclerView recycler_our_network;
    RelativeLayout rl_recycler, rl_map;
    TextView text_noresultfound,textListLength,txtLoadResults;
    private CardView cardview_healthprovider,no_internet_layout;
    OurNetworkAdapter_recycler adapter_recommended;
    private ShimmerFrameLayout shimmverViewContainer;
    /**
     * Suffix for the count label; displayView_default prefixes it with "No" to give "No Results
     * Found".
     */
    String appendRecords = " Results Found";
    TextView lbl_offline_title, lbl_offline_desc, txt_retry;

    /**
     * Stays null until onMapReady assigns it; setMap tests it to decide between drawing now and
     * deferring.
     */
    GoogleMap mapView;
    /**
     * Holds both activity subscriptions so onDestroyView can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * List sent to setMap before the map was ready; onMapReady draws it once and then clears it.
     */
    List<OurNetworkItemNew> pendingMapList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_our_network, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Screen name is passed to TordaZa on every resume; any exception it throws is only
            // printed, so resuming continues.
            TordaZa.startScreen("PharmaciesFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rl_recycler = view.findViewById(R.id.rl_recycler);
        rl_map = view.findViewById(R.id.rl_map);
        progressBar = view.findViewById(R.id.progress_bar);
        recycler_our_network = view.findViewById(R.id.recycler_our_network);
        // Reset on every view creation so the first data after a new view builds a fresh adapter
        // bound to this view's RecyclerView instead of updating one attached to an older view.
        adapter_recommended = null;
        text_noresultfound = view.findViewById(R.id.text_noresultfound);
        textListLength = view.findViewById(R.id.text_list_length);
        txtLoadResults = view.findViewById(R.id.txt_load_results);
        txtLoadResults.setVisibility(View.GONE);

        shimmverViewContainer = view.findViewById(R.id.shimmer_view_container);
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(View.VISIBLE);

        cardview_healthprovider = view.findViewById(R.id.cardview_healthprovider);
        no_internet_layout = view.findViewById(R.id.no_internet_layout);
        lbl_offline_title = view.findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = view.findViewById(R.id.lbl_offline_desc);
        txt_retry = view.findViewById(R.id.txt_retry);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map loads asynchronously, so mapView stays null until onMapReady runs. Until then,
        // setMap keeps the list for onMapReady to draw.
        mapFragment.getMapAsync(this);

        // Records "Health Providers" as the current analytics screen each time the view is
        // created.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),"Health Providers",null);

        final Activity activity = getActivity();

        // The data streams and the retry call only exist on HealthProvidersActivity; under any
        // other host nothing subscribes and the view keeps its initial shimmer unless the offline
        // branch below replaces it.
        if (activity instanceof HealthProvidersActivity) {
            final HealthProvidersActivity activityy = (HealthProvidersActivity) getActivity();

            // Each emission carries a view type, a full list and a search text; a non-empty search
            // text narrows the list here before it is shown, while an empty one shows the whole
            // list.
            disposables.add(activityy.getPS_Pharmacy_showView()
                    .subscribe((Pair<String, PublishSubjectDataNew> pair) -> {
                        // Any exception in filtering or display, for example a null name or
                        // address reaching getConvertedText, is caught and printed so the
                        // subscription keeps receiving later emissions.
                        try {
                        String key = pair.first;
                        PublishSubjectDataNew value = pair.second;
                        Utilities.showLog("pair", "key=" + key + " value=" + value);

                        //check inner data
                        if (value.getSearchText().length() > 0) {
                            //search case
                            List<OurNetworkItemNew> searchList = new ArrayList<>();
                            for (int i = 0; i < value.getList().size(); i++) {
                                // Match is a case-insensitive substring test against name,
                                // address, city or state; for example, the search "Main" matches
                                // an address "12 main st" because both sides are lowercased first.
                                if (getConvertedText(value.getList().get(i).getProviderName()).contains(getConvertedText(value.getSearchText())) || getConvertedText(value.getList().get(i).getProviderAddress()).contains(getConvertedText(value.getSearchText())) || getConvertedText(value.getList().get(i).getProviderCity()).contains(getConvertedText(value.getSearchText())) || getConvertedText(value.getList().get(i).getProviderState()).contains(getConvertedText(value.getSearchText()))) {
                                    searchList.add(value.getList().get(i));
                                }
                            }
                            // Only a search with no matches leads to the "no search result" text;
                            // with at least one match only the matches are shown and counted.
                            if (searchList.size() > 0) {
                                displayView(value.getViewType(), searchList, searchList.size());
                            } else {
                                displayView_default(true);
                            }
                        } else {
                            //default case
                            displayView(value.getViewType(), value.getList(), value.getList().size());
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, throwable -> {
                    }));

            // The key selects what to do: "pharmacy_showProgress" shows the shimmer and hides
            // every content section, "sendData_Pharmacy" ends loading and reveals the provider
            // card, and any other key hands the paired list to displayReceivedData.
            disposables.add(activityy.getPS_Pharmacy_sendData()
                    .subscribe((Pair<String, List<OurNetworkItemNew>> pair) -> {

                        String key = pair.first;
                        List<OurNetworkItemNew> value = pair.second;
                        Utilities.showLog("pair", "key=" + key + " value=" + value);
                        if (key.equals("pharmacy_showProgress")){
                            shimmverViewContainer.startShimmer();
                            shimmverViewContainer.setVisibility(View.VISIBLE);
                            rl_map.setVisibility(View.GONE);
                            rl_recycler.setVisibility(View.GONE);
                            text_noresultfound.setVisibility(View.GONE);

                            cardview_healthprovider.setVisibility(View.GONE);
                        } else if (key.equals("sendData_Pharmacy")){
                            cardview_healthprovider.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            txtLoadResults.setVisibility(View.GONE);
                            shimmverViewContainer.stopShimmer();
                            shimmverViewContainer.setVisibility(View.GONE);
                            no_internet_layout.setVisibility(View.GONE);
                        } else {
                            // Only this branch reads the list; the two progress keys ignore
                            // whatever list came with them.
                            displayReceivedData(value);
                        }
                    }, throwable -> {
                    }));
        }

        // Checked once when the view is created; when offline, the shimmer started above is
        // stopped and the no-internet wording replaces it.
        if (Utilities.isOnline(activity)) {
            no_internet_layout.setVisibility(View.GONE);
        } else {
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(View.GONE);
            showOfflineView(true);
        }

        // Retry hides the offline panel, restarts the shimmer and asks the activity to fetch
        // pharmacies again; it does nothing under any other host.
        txt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (activity instanceof HealthProvidersActivity) {
                    final HealthProvidersActivity activityy = (HealthProvidersActivity) activity;
                    no_internet_layout.setVisibility(View.GONE);
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(View.VISIBLE);
                    activityy.getPharmacyWebCall();
                }
            }
        });
    }

    /**
     * function is used to show recycler view and get passed data as argument and set in adapter
     * @param ohiNetworkItemList
     */
    public void displayReceivedData(List<OurNetworkItemNew> ohiNetworkItemList) {
        try {
            //check if received list is have at least on data or not
            if (ohiNetworkItemList.size() < 1) {
                // An empty list is treated as a failed load, so the error wording is shown rather
                // than the "no search result" text.
                displayView_default(false);
                return;
            }

            // Adapter creation is lazy: the first list builds the adapter, later lists replace its
            // contents.
            if (adapter_recommended != null) {
                //set data to adapter
                showRecyclerView(ohiNetworkItemList);
            } else {
                //initialize adapter and set data to adapter
                showRecyclerView_firstTime(ohiNetworkItemList);
            }
        } catch (Exception e) {
            // A null list makes size() throw here, so this fallback builds a new adapter from the
            // same list; the null guard in showRecyclerView_firstTime then leaves the count text
            // unchanged.
            e.printStackTrace();
            showRecyclerView_firstTime(ohiNetworkItemList);
        }
    }

    /**
     * function is used to display the view shown when there are no results
     * @param isFromSearch
     */
    public void displayView_default(boolean isFromSearch) {
        rl_map.setVisibility(View.GONE);
        rl_recycler.setVisibility(View.GONE);
        textListLength.setText("No" + appendRecords);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);

        if (isFromSearch) {
            text_noresultfound.setVisibility(View.VISIBLE);
            String noresultfound = getActivity().getResources().getString(R.string.no_search_result_found);
            text_noresultfound.setText(noresultfound);
        } else {
            showOfflineView(false);
        }
    }

    /**
     * function is used to show recycler view and get passed data as argument and set in adapter
     * @param viewType
     * @param ohiNetworkItemList
     * @param size
     */
    public void displayView(String viewType,List<OurNetworkItemNew> ohiNetworkItemList,int size) {
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);
        cardview_healthprovider.setVisibility(View.GONE);
        if (viewType.length() > 0) {
            if (viewType.equalsIgnoreCase("map")) {
                rl_map.setVisibility(View.VISIBLE);
                rl_recycler.setVisibility(View.GONE);
                textListLength.setVisibility(View.GONE);
                text_noresultfound.setVisibility(View.GONE);
                // Sent to the map even if it is not ready yet; setMap stores the list in that
                // case.
                setMap(ohiNetworkItemList);

            } else {
                rl_map.setVisibility(View.GONE);
                rl_recycler.setVisibility(View.VISIBLE);
                text_noresultfound.setVisibility(View.GONE);
                textListLength.setVisibility(View.VISIBLE);
                try {
                    if (adapter_recommended != null) {
                        //set data to adapter
                        showRecyclerView(ohiNetworkItemList);
                    } else {
                        //initialize adapter and set data to adapter
                        showRecyclerView_firstTime(ohiNetworkItemList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while updating an existing adapter falls back to building a new
                    // one with the same list.
                    showRecyclerView_firstTime(ohiNetworkItemList);
                }
             }

        } else {

            // An empty view type takes the same list path as any non-map type.
            rl_map.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.VISIBLE);
            text_noresultfound.setVisibility(View.GONE);
            textListLength.setVisibility(View.VISIBLE);
            try {
                if (adapter_recommended != null) {
                    //set data to adapter
                    showRecyclerView(ohiNetworkItemList);
                } else {
                    //initialize adapter and set data to adapter
                    showRecyclerView_firstTime(ohiNetworkItemList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showRecyclerView_firstTime(ohiNetworkItemList);
            }
        }
    }

    // No internet layout
    private void showOfflineView(boolean isNetwork) {
        // True selects the no-internet wording, false selects the generic error wording; the panel
        // is made visible in both cases.
        no_internet_layout.setVisibility(View.VISIBLE);

        if (isNetwork) {
            lbl_offline_title.setText(getString(R.string.no_internet_title));
            lbl_offline_desc.setText(getString(R.string.no_internet_desc));
        } else {
            lbl_offline_title.setText(getString(R.string.error_title));
            lbl_offline_desc.setText(getString(R.string.error_desc));
        }
    }

    /**
     * function is used to initialize adapter and set data to it first time
     *
     * @param ohiNetworkItemList
     */
    public void showRecyclerView_firstTime(List<OurNetworkItemNew> ohiNetworkItemList) {
        // A new adapter is created with the "pharmacies" label and attached with a fresh
        // LinearLayoutManager, replacing any adapter the RecyclerView had.
        adapter_recommended = new OurNetworkAdapter_recycler(getActivity(), ohiNetworkItemList,"pharmacies");
        recycler_our_network.setAdapter(adapter_recommended);
        recycler_our_network.setHasFixedSize(true);
        recycler_our_network.setLayoutManager(new LinearLayoutManager(getActivity()));

        rl_recycler.setVisibility(View.VISIBLE);
        text_noresultfound.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);
        cardview_healthprovider.setVisibility(View.GONE);
        // The count label reads, for example, "All Results ( 3 Pharmacies )" for three items; it
        // is only updated when the list is not null.
        if (ohiNetworkItemList != null) {
            textListLength.setText("All Results " + "( " + ohiNetworkItemList.size() + " Pharmacies )");
        }

        // Whenever scrolling changes state, this listener logs the first completely visible item
        // position; it changes nothing else.
        recycler_our_network.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                Utilities.showLog("position", String.valueOf(position));
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    /**
     * function is used to set data to adapter & notify adapter that there is change in data
     *
     * @param ohiNetworkItemList
     */
    public void showRecyclerView(List<OurNetworkItemNew> ohiNetworkItemList) {
        // Requires adapter_recommended to already exist; callers check this before choosing this
        // method over showRecyclerView_firstTime.
        adapter_recommended.updateList(ohiNetworkItemList);
        if (ohiNetworkItemList != null) {
            textListLength.setText("All Results " + "( " + ohiNetworkItemList.size() + " Pharmacies )");
        }
    }


    @Override
    public void onDestroyView() {
        // Clearing disposes both subscriptions so the streams stop calling into views that belong
        // to the destroyed layout.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapView = googleMap;

        Utilities.showLog("", "map is ready to use");
        // A pending list is drawn only if the map section is still visible, because the user may
        // have switched to the list view while the map loaded.
        if (pendingMapList != null && rl_map.getVisibility() == View.VISIBLE) {
            setMap(pendingMapList);
        }
        // Cleared whether or not it was drawn, so a later onMapReady cannot redraw an outdated
        // list.
        pendingMapList = null;

    }


    public void setMap(List<OurNetworkItemNew> ohiNetworkItemList) {
        // If the map is not ready yet, the list is kept for onMapReady to draw.
        if (mapView == null) {
            pendingMapList = ohiNetworkItemList;
        }
        // Each call clears earlier markers and redraws from scratch, so markers never build up
        // across updates.
        if (mapView != null) {
            mapView.clear();
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);


            // An empty list leaves the map cleared, with no markers and no "no location" message.
            if (ohiNetworkItemList.size() > 0) {
                Log.e("PharmacyMap", "setMap: ");
                int mapCount = 0;
                for (int i = 0; i < ohiNetworkItemList.size(); i++) {

                    // Only entries with both latitude and longitude strictly above zero get a
                    // marker; any zero or negative coordinate is skipped and not counted.
                    if (ohiNetworkItemList.get(i).getLatitude() > 0 && ohiNetworkItemList.get(i).getLongitude() > 0) {
                        Log.e("PharmacyMap", "map1: ");
                        mapCount++;

                        double lat = Double.valueOf(ohiNetworkItemList.get(i).getLatitude());
                        double lng = Double.valueOf(ohiNetworkItemList.get(i).getLongitude());
                        LatLng sydney = new LatLng(lat, lng);

                        // The camera is moved to every qualifying entry in turn at zoom 15, so
                        // after the loop its target is the last qualifying pharmacy.
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(lat, lng))      // Sets the center of the map to this location
                                .zoom(15)                   // Sets the zoom
                                .build();
                        mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                        mapView.addMarker(new MarkerOptions().position(sydney));
                    }
                }

                // With entries present but none passing the coordinate test, the map section is
                // hidden and a text message takes its place.
                if (mapCount == 0) {
                    text_noresultfound.setVisibility(View.VISIBLE);
                    text_noresultfound.setText("No Location Data Available");
                    rl_map.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * Lowercases with the default locale so both sides of the search comparison use the same case;
     * a null argument throws NullPointerException, which the subscriber's catch handles.
     */
    public String getConvertedText(String text) {
        return text.toLowerCase();
    }
}
