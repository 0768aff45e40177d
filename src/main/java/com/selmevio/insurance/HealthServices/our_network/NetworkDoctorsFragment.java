/*
 * Shows the network doctors either as a scrolling list or as map markers, driven by two streams
 * that the hosting OurNetworkActivity publishes. One stream carries a search text, a view type and
 * a list, and goes to displayView or to the no-result view. The other carries either a progress
 * key, which brings back the shimmer placeholder, or a fresh list for the recycler. The recycler
 * adapter is built once by showRecyclerView_firstTime and then refilled through updateList, and
 * its scroll listener asks the activity's listener for further pages until the loaded count equals
 * the activity's total. The map arrives asynchronously, so a list meant for it waits in
 * pendingMapList until onMapReady.
 */
package com.selmevio.insurance.HealthServices.our_network;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.EndlessRecyclerViewScrollListener;
import com.selmevio.insurance.HealthServices.LoadMoreInterface;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkAdapter_recyclerNew;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkProviderNameAdapterNew;
import com.selmevio.insurance.HealthServices.health_providers.PublishSubjectDataNew;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tordaza.TordaZa;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class NetworkDoctorsFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Suffix that displayView_default joins to "No" to give the label "No Results Found".
     */
    String appendRecords = " Results Found";
    /**
     * Null until the first list is shown; once set, displayReceivedData and displayView refill it
     * through showRecyclerView instead of building a new adapter.
     */
    OurNetworkAdapter_recyclerNew adapter_recommended;
    /**
     * Taken from the host activity only when the host is OurNetworkActivity; the scroll listener
     * calls it with "nw_doctor" and the page number.
     */
    LoadMoreInterface mListener;
    RecyclerView recycler_our_network;
    /**
     * Stays null until onMapReady, and setMap uses that null to decide between drawing now and
     * storing the list.
     */
    GoogleMap mapView;
    /**
     * List kept by setMap while the map is not ready; onMapReady draws it, or drops it if the map
     * panel was hidden meanwhile.
     */
    List<OurNetworkItemNew> pendingMapList;
    RelativeLayout rl_recycler, rl_map;
    TextView text_noresultfound;
    ProgressBar progressBar;
    TextView textListLength;
    TextView txtLoadResults;
    private ShimmerFrameLayout shimmverViewContainer;
    /**
     * Holds both stream subscriptions so that onDestroyView can end them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_our_network, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rl_recycler = view.findViewById(R.id.rl_recycler);
        rl_map = view.findViewById(R.id.rl_map);
        recycler_our_network = view.findViewById(R.id.recycler_our_network);
        text_noresultfound = view.findViewById(R.id.text_noresultfound);
        progressBar = view.findViewById(R.id.progress_bar);
        // Starting state: the shimmer placeholder runs while the progress bar and the load-more
        // text stay hidden until the first list arrives.
        progressBar.setVisibility(View.GONE);

        shimmverViewContainer = view.findViewById(R.id.shimmer_view_container);
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(View.VISIBLE);

        textListLength = view.findViewById(R.id.text_list_length);
        txtLoadResults = view.findViewById(R.id.txt_load_results);
        txtLoadResults.setVisibility(View.GONE);


        //Analytics
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Our Network", null);

        // The map loads asynchronously. mapView stays null until onMapReady, and setMap keeps the
        // list for onMapReady to draw.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        // The subscriptions are made only when the host is OurNetworkActivity; under any other
        // host nothing ever replaces the shimmer.
        if (getActivity() instanceof OurNetworkActivity) {
            OurNetworkActivity ourNetworkActivity = (OurNetworkActivity) getActivity();

            mListener = ourNetworkActivity.getListener();

            disposables.add(ourNetworkActivity.getPS_NetworkDoctors_showView().subscribe(pair -> {
                String key = pair.first;
                PublishSubjectDataNew publishSubjectData = pair.second;
                Utilities.showLog("pair", "key=" + key + " value=" + publishSubjectData);

                // A non-empty search with no matches gives the search message, so "xyz" with 0
                // items calls displayView_default(true); an empty search text goes to displayView
                // even when the list is empty.
                if (publishSubjectData.getSearchText().length() > 0) {
                    List<OurNetworkItemNew> matchedList = publishSubjectData.getList();

                    if (matchedList.size() > 0) {
                        displayView(publishSubjectData.getViewType(), matchedList, matchedList.size());
                    } else {
                        displayView_default(true);
                    }
                } else {
                    displayView(publishSubjectData.getViewType(), publishSubjectData.getList(), publishSubjectData.getList().size());
                }
            }, throwable -> {

            }));

            disposables.add(ourNetworkActivity.getPS_NetworkDoctors_sendData().subscribe(pair -> {
                String key = pair.first;
                List<OurNetworkItemNew> value = pair.second;

                // Only this key resets the screen to loading, hiding the map, the list and the
                // message; any other key treats the list in the pair as new data.
                if (key.equals("networkdr_showProgress")) {
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(View.VISIBLE);
                    rl_map.setVisibility(View.GONE);
                    rl_recycler.setVisibility(View.GONE);
                    text_noresultfound.setVisibility(View.GONE);
                } else {
                    displayReceivedData(value);
                }
            }, throwable -> {

            }));

        }

    }

    @Override
    public void onDestroyView() {
        // clear ends both subscriptions but leaves the container usable, which matters because
        // onViewCreated adds new ones to the same field when the view is created again.
        disposables.clear();
        super.onDestroyView();
    }


    public void displayReceivedData(List<OurNetworkItemNew> value) {
        try {
            // An empty list shows the plain no-data message, not the search one.
            if (value.size() < 1) {
                displayView_default(false);
            } else if (adapter_recommended != null) {
                showRecyclerView(value);
            } else {
                showRecyclerView_firstTime(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while refilling falls back to building a new adapter from the same
            // list.
            showRecyclerView_firstTime(value);
        }
    }

    /**
     * Empties any existing adapter, hides the map, list, progress and shimmer, and shows a
     * message; isFromSearch only chooses which string resource is used.
     */
    public void displayView_default(boolean isFromSearch) {
        // The rows of an earlier search go, so that no result shows none.
        if (adapter_recommended != null) adapter_recommended.updateList(new ArrayList<>());
        rl_map.setVisibility(View.GONE);
        rl_recycler.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtLoadResults.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);

        String no_data = getActivity().getResources().getString(R.string.no_data_our_network);
        if (isFromSearch) {
            no_data = getActivity().getResources().getString(R.string.no_search_result_found);
        }

        text_noresultfound.setText(no_data);
        text_noresultfound.setVisibility(View.VISIBLE);
        textListLength.setText("No" + appendRecords);
    }

    /**
     * Hides every loading indicator, then shows exactly one of the map panel or the list panel;
     * matchedCount is not read.
     */
    public void displayView(String viewType, List<OurNetworkItemNew> matchedList, int matchedCount) {
        progressBar.setVisibility(View.GONE);
        txtLoadResults.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);

        // Only "map", in any letter case, picks the map; every other value, including an empty
        // string, picks the list.
        if (viewType.length() > 0 && viewType.equalsIgnoreCase("map")) {
            rl_map.setVisibility(View.VISIBLE);
            rl_recycler.setVisibility(View.GONE);
            text_noresultfound.setVisibility(View.GONE);
            // The result count label belongs to the list mode only, so it is hidden while the map
            // shows.
            textListLength.setVisibility(View.GONE);
            setMap(matchedList);
        } else {

            rl_map.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.VISIBLE);
            text_noresultfound.setVisibility(View.GONE);
            textListLength.setVisibility(View.VISIBLE);


            // Same refill-or-build choice as displayReceivedData, with the same fallback to a new
            // adapter on failure.
            try {
                if (adapter_recommended != null) {
                    showRecyclerView(matchedList);
                } else {
                    showRecyclerView_firstTime(matchedList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showRecyclerView_firstTime(matchedList);
            }
        }
    }

    /**
     * Builds the adapter, a linear layout manager and a paging scroll listener, then shows the
     * list; each call attaches another scroll listener to the same RecyclerView.
     */
    public void showRecyclerView_firstTime(List<OurNetworkItemNew> matchedList) {
        adapter_recommended = new OurNetworkAdapter_recyclerNew(getActivity(), matchedList, "network_doctors");
        recycler_our_network.setAdapter(adapter_recommended);
        recycler_our_network.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_our_network.setLayoutManager(layoutManager);


        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are requested only while the loaded item count differs from the
                // activity's total, e.g. total 45 with 20 loaded calls loadMore, while 45 loaded
                // hides the progress instead.
                if (((OurNetworkActivity) getActivity()).getTotalCountDr() != totalItemsCount) {
                    // These stay visible until a later displayView, displayView_default or
                    // showRecyclerView_firstTime call hides them.
                    progressBar.setVisibility(View.VISIBLE);
                    txtLoadResults.setVisibility(View.VISIBLE);
                    mListener.loadMore("nw_doctor", page);
                } else {
                    progressBar.setVisibility(View.GONE);
                    txtLoadResults.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only logs the first fully visible position; nothing else depends on it.
                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                Utilities.showLog("position", String.valueOf(firstVisiblePosition));
            }
        };

        recycler_our_network.addOnScrollListener(endlessRecyclerViewScrollListener);


        rl_recycler.setVisibility(View.VISIBLE);
        text_noresultfound.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtLoadResults.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);

        if (matchedList != null) {
            // A total of 0 falls back to the list size, so 12 items with total 0 read "All Results
            // (12 Doctors)", while a total of 45 reads "All Results (45 Doctors)".
            if (((OurNetworkActivity) getActivity()).getTotalCountDr() == 0) {
                textListLength.setText("All Results (" + matchedList.size() + " Doctors)");
            } else {
                textListLength.setText("All Results (" + ((OurNetworkActivity) getActivity()).getTotalCountDr() + " Doctors)");
            }
        }

    }

    /**
     * Expects adapter_recommended to be set already, which both callers check first; the label
     * follows the same total-or-size rule as showRecyclerView_firstTime.
     */
    public void showRecyclerView(List<OurNetworkItemNew> matchedList) {
        adapter_recommended.updateList(matchedList);
        if (matchedList != null) {
            if (((OurNetworkActivity) getActivity()).getTotalCountDr() == 0) {
                textListLength.setText("All Results (" + matchedList.size() + " Doctors)");
            } else {
                textListLength.setText("All Results (" + ((OurNetworkActivity) getActivity()).getTotalCountDr() + " Doctors)");
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapView = googleMap;
        Utilities.showLog("", "map is ready to use");
        // The stored list is drawn only if the map panel is still showing, and it is discarded in
        // both cases.
        if (pendingMapList != null && rl_map.getVisibility() == View.VISIBLE) {
            setMap(pendingMapList);
        }
        pendingMapList = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            TordaZa.startScreen("NetworkDoctorsFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one marker per item that has usable coordinates and centers the camera on the first of
     * them; the marker click listener reads the same list.
     */
    public void setMap(List<OurNetworkItemNew> matchedList) {
        if (mapView == null) {
            // Nothing is drawn yet; onMapReady draws this list once the map exists.
            pendingMapList = matchedList;
        }
        if (mapView != null) {
            // Removes the markers of any earlier list before new ones are added.
            mapView.clear();
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // With no items the map panel is replaced by the location message, though the click
            // listener below is still installed.
            if (matchedList.size() == 0) {
                text_noresultfound.setVisibility(View.VISIBLE);
                text_noresultfound.setText("No Location Data Available");
                rl_map.setVisibility(View.GONE);
            }

            mapView.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("healthServices", "click-icon",
                            "ourNetwork_MapMarkerTap", null);

                    LatLng markerPos = marker.getPosition();

                    final Dialog markerDialog = new Dialog(getActivity());
                    markerDialog.setCancelable(false);
                    markerDialog.setCanceledOnTouchOutside(false);
                    markerDialog.setContentView(R.layout.our_network_marker_view_layout);

                    final TextView txtProviderAddress = markerDialog.findViewById(R.id.txt_provider_address);
                    final RecyclerView recycler_provider_name = markerDialog.findViewById(R.id.recycler_provider_name);
                    final ImageView img_close = markerDialog.findViewById(R.id.img_close);
                    img_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            markerDialog.dismiss();
                        }
                    });

                    final List<String> providerNames = new ArrayList<>();
                    boolean matchingMarkerFound = false;
                    for (int i = 0; i < matchedList.size(); i++) {
                        // Items are matched by exact double equality with the marker position,
                        // which works because each marker was placed from those same values; every
                        // provider at that spot is added to the names, while the address text ends
                        // up from the last match.
                        if (matchedList.get(i).getLatitude() == marker.getPosition().latitude && matchedList.get(i).getLongitude() == marker.getPosition().longitude) {
                            String addresses = matchedList.get(i).getProviderAddress();
                            Utilities.showLog("ProviderAddress", addresses);
                            txtProviderAddress.setText(addresses);
                            Utilities.showLog("DoctorNames", matchedList.get(i).getProviderName());
                            providerNames.add(matchedList.get(i).getProviderName());
                            matchingMarkerFound = true;
                        }
                    }

                    // The dialog adapter receives the full list together with the marker
                    // coordinates as strings and the matched names.
                    OurNetworkProviderNameAdapterNew adapterNew = new OurNetworkProviderNameAdapterNew(getActivity(), matchedList,
                            String.valueOf(marker.getPosition().latitude), String.valueOf(marker.getPosition().longitude), providerNames);
                    recycler_provider_name.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    recycler_provider_name.setAdapter(adapterNew);

                    if (matchingMarkerFound) {
                        //display marker info as Dialog
                        markerDialog.show();

                    } else {
                        Utilities.showToastMessage("No Data Found For This Location", getActivity());
                    }
                    // Returning false lets the map also run its default marker behavior of moving
                    // the camera and showing the info window.
                    return false;
                }

            });

            if (matchedList.size() > 0) {
                int markerActualCount = 0;
                LatLng centerLatLng = null;

                for (int i = 0; i < matchedList.size(); i++) {
                    // Only items with both coordinates above zero get a marker and are counted; an
                    // item with a latitude of 0 or any negative coordinate is left off.
                    if (matchedList.get(i).getLatitude() > 0 && matchedList.get(i).getLongitude() > 0){
                        markerActualCount++;
                        Double latitude = Double.valueOf(matchedList.get(i).getLatitude());
                        Double longitude = Double.valueOf(matchedList.get(i).getLongitude());
                        LatLng sydney = new LatLng(latitude, longitude);

                        // first location with coordinates becomes the camera center
                        if (centerLatLng == null) {
                            centerLatLng = sydney;
                        }

                        Marker hamburg = mapView.addMarker(new MarkerOptions()
                                .position(sydney));

                        hamburg.setPosition(new LatLng(latitude, longitude));

                        //Setting center position
                        CameraPosition cameraPosition = null;
                        // The target is always centerLatLng, which is fixed after the first valid
                        // item, so every animation in the loop aims at that first point at zoom
                        // 15.
                        cameraPosition = new CameraPosition.Builder()
                                .target(centerLatLng)
                                .zoom(15) // Sets the zoom
                                .build();
                        mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                }

                // A non-empty list where no item passed the coordinate check shows the same
                // message as an empty list.
                if (markerActualCount == 0) {
                    text_noresultfound.setVisibility(View.VISIBLE);
                    text_noresultfound.setText("No Location Data Available");
                    rl_map.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Lowercases using the default locale of String.toLowerCase.
     */
    public String getConvertedText(String word) {
        return word.toLowerCase();
    }

}
