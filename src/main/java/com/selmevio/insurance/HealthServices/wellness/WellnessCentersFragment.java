/*
 * Shows wellness centres either as a list or as map markers, driven by two streams from the
 * hosting WellnessActivity. onViewCreated subscribes to both: one carries a view type, a list and
 * search text, filters the list by name or address and routes it to displayView; the other either
 * brings back the loading shimmer or passes a fresh list to displayReceivedData. List results go
 * through one recycler adapter that is built on first use and updated after that. Map results go
 * to setMap, which parks the list in pendingMapList until onMapReady stores the GoogleMap, and
 * onDestroyView drops both subscriptions.
 */
package com.selmevio.insurance.HealthServices.wellness;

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
import com.selmevio.insurance.Adapters.OurNetworkWellnessNameAdapter;
import com.selmevio.insurance.HealthServices.adapter.WellnessNetworkItem;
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

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class WellnessCentersFragment extends Fragment implements OnMapReadyCallback {

    TextView textListLength;
    /**
     * Appended after a count, so 12 items show "12 Results Found" and the empty case shows "No
     * Results Found".
     */
    String appendRecords = " Results Found";
    RecyclerView recycler_our_network;
    /**
     * Null until showRecyclerView_firstTime runs; whether it is null decides if a new adapter is
     * built or the existing one gets a new list.
     */
    WellnessAdapter_recycler adapter_recommended;

    TextView txtLoadResults, text_noresultfound;

    private ShimmerFrameLayout shimmverViewContainer;
    ProgressBar progressBar;
    RelativeLayout rl_recycler, rl_map;

    GoogleMap mapView;
    /**
     * Set by setMap when it is called before the map is ready, so onMapReady can draw that list
     * once the map arrives.
     */
    List<WellnessNetworkItem> pendingMapList;
    /**
     * Holds both stream subscriptions so onDestroyView can release them in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public WellnessCentersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_our_network, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rl_recycler = view.findViewById(R.id.rl_recycler);
        rl_map = view.findViewById(R.id.rl_map);
        recycler_our_network = view.findViewById(R.id.recycler_our_network);
        text_noresultfound = view.findViewById(R.id.text_noresultfound);
        textListLength = view.findViewById(R.id.text_list_length);
        txtLoadResults = view.findViewById(R.id.txt_load_results);
        txtLoadResults.setVisibility(View.GONE);
        // The shimmer runs until data arrives; every display path stops it and hides it.
        shimmverViewContainer = view.findViewById(R.id.shimmer_view_container);
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(View.VISIBLE);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Wellness Center", null);


        // The layout must contain a SupportMapFragment under R.id.map, because getMapAsync is
        // called on the result without a check.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map arrives asynchronously, so setMap keeps its list until onMapReady has stored the map.
        mapFragment.getMapAsync(this);

        // The streams come only from WellnessActivity; under any other host nothing is subscribed
        // and the shimmer keeps running.
        if (getActivity() instanceof WellnessActivity) {
            WellnessActivity activity = (WellnessActivity) getActivity();

            disposables.add(activity.getPS_WellnessCenters_showView()
                    .subscribe(pair -> {
                        String key = pair.first;
                        PublishSubjectData_Wellness value = pair.second;
                        Utilities.showLog("pair", "key=" + key + " value=" + value);

                        // Empty search text skips filtering, and the whole list, even an empty
                        // one, goes to displayView.
                        if (value.getSearchText().length() > 0) {

                            // Keep items whose centre name or address contains the search text, ignoring case
                            List<WellnessNetworkItem> newList = new ArrayList<>();
                            for (int i = 0; i < value.getList().size(); i++) {
                                // Both sides are lower-cased, so "Gym" matches "gym". A null name
                                // or address matches nothing.
                                if (getConvertedText(value.getList().get(i).getGtCentername()).contains(getConvertedText(value.getSearchText())) ||
                                        getConvertedText(value.getList().get(i).getGtAddress1()).contains(getConvertedText(value.getSearchText()))) {
                                    newList.add(value.getList().get(i));
                                }
                            }

                            // A search with no hits shows the search-specific message through
                            // displayView_default(true).
                            if (newList.size()>0){
                                displayView(value.getViewType(), newList, newList.size());
                            } else {
                                displayView_default(true);
                            }

                        } else {
                            displayView(value.getViewType(), value.getList(), value.getList().size());
                        }


                    }, e -> {
                        // Once an error reaches here, this subscription ends, so later emissions
                        // from this stream are not received.
                        e.printStackTrace();
                    }));


            disposables.add(activity.getPS_WellnessCenters_sendData()
                    .subscribe(pair -> {
                        String key = pair.first;
                        List<WellnessNetworkItem> data = pair.second;

                        Utilities.showLog("pair", "key=" + key + " value=" + data);

                        // This key marks a reload: its list is ignored, and the map, the list and
                        // the message are hidden behind the shimmer. Any other key treats
                        // pair.second as the data to show.
                        if (key.equals("wellnessCentre_showProgress")) {
                            shimmverViewContainer.startShimmer();
                            shimmverViewContainer.setVisibility(View.VISIBLE);
                            rl_map.setVisibility(View.GONE);
                            rl_recycler.setVisibility(View.GONE);
                            text_noresultfound.setVisibility(View.GONE);
                        } else {
                            displayReceivedData(data);
                        }


                    }, e -> {
                    }));

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * An empty list shows the no-data message. Otherwise the existing adapter is updated, or one
     * is created on the first call. Any exception inside, including one from a null list, falls
     * back to building a fresh adapter.
     */
    public void displayReceivedData(List<WellnessNetworkItem> myList) {
        try {
            if (myList.size() < 1) {
                displayView_default(false);
            } else {
                if (adapter_recommended != null) {
                    rl_recycler.setVisibility(View.VISIBLE);
                    text_noresultfound.setVisibility(View.GONE);
                    shimmverViewContainer.stopShimmer();
                    shimmverViewContainer.setVisibility(View.GONE);
                    showRecyclerView(myList);
                } else {
                    showRecyclerView_firstTime(myList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showRecyclerView_firstTime(myList);
        }
    }

    /**
     * isFromSearch picks the message: true gives no_search_result_found, false gives
     * no_data_wellness_center. Both cases hide the map and the list and set the count label to "No
     * Results Found".
     */
    public void displayView_default(boolean isFromSearch) {
        rl_map.setVisibility(View.GONE);
        rl_recycler.setVisibility(View.GONE);
        text_noresultfound.setVisibility(View.VISIBLE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        textListLength.setText("No" + appendRecords);
        String message = getActivity().getResources().getString(R.string.no_data_wellness_center);
        if (isFromSearch) {
            message = getActivity().getResources().getString(R.string.no_search_result_found);
        }
        text_noresultfound.setText(message);
    }

    /**
     * A viewType of "map", in any letter case, shows the map section and hides the count. Any
     * other value, including an empty one, shows the list.
     */
    public void displayView(String viewType, List<WellnessNetworkItem> myList, int dataListSize) {
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);

        if (viewType.length() > 0 && viewType.equalsIgnoreCase("map")) {
            rl_map.setVisibility(View.VISIBLE);
            textListLength.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.GONE);
            text_noresultfound.setVisibility(View.GONE);
            setMap(myList);
        } else {
            rl_map.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.VISIBLE);
            text_noresultfound.setVisibility(View.GONE);
            textListLength.setVisibility(View.VISIBLE);
            // If updating the adapter throws, a new adapter replaces it so the list still appears.
            try {
                if (adapter_recommended != null) {
                    showRecyclerView(myList);
                } else {
                    showRecyclerView_firstTime(myList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showRecyclerView_firstTime(myList);
            }
        }

    }

    /**
     * Builds the adapter with the "wellness_centers" mode, attaches it with a linear layout
     * manager and shows the list with its count. A null list leaves the count label unchanged.
     */
    public void showRecyclerView_firstTime(final List<WellnessNetworkItem> networkItemArrayList) {
        adapter_recommended = new WellnessAdapter_recycler(getActivity(), networkItemArrayList, "wellness_centers");
        recycler_our_network.setAdapter(adapter_recommended);
        recycler_our_network.setHasFixedSize(true);
        recycler_our_network.setLayoutManager(new LinearLayoutManager(getActivity()));

        rl_recycler.setVisibility(View.VISIBLE);
        text_noresultfound.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);

        if (networkItemArrayList != null) {
            textListLength.setText(networkItemArrayList.size() + appendRecords);
        }

        recycler_our_network.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only logs the first fully visible position when the scroll state changes, which
                // is -1 when no row is fully visible.
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition();

                String msg = String.valueOf(lastVisibleItem);

                Utilities.showLog("position", msg);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Expects adapter_recommended to exist already. Callers check this first or fall back to
     * showRecyclerView_firstTime.
     */
    public void showRecyclerView(List<WellnessNetworkItem> networkItemArrayList) {
        adapter_recommended.updateList(networkItemArrayList);
        if (networkItemArrayList != null) {
            textListLength.setText(networkItemArrayList.size() + appendRecords);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the subscriptions so stream events stop touching views that are gone.
        // The composite stays usable, so the next onViewCreated can add to it again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapView = googleMap;
        Utilities.showLog("", "map is ready to use");
        // The parked list is drawn only if the map section is still visible. If the user switched
        // to the list while the map was loading, nothing is drawn.
        if (pendingMapList != null && rl_map.getVisibility() == View.VISIBLE) {
            setMap(pendingMapList);
        }
    }

    /**
     * Without a map, it only stores the list for onMapReady. With a map, it wipes the old markers
     * and sets the normal map type. It then installs a tap handler bound to this list and adds one
     * marker per item that has coordinates.
     */
    public void setMap(final List<WellnessNetworkItem> networkItemArrayList) {
        if (mapView == null) {
            pendingMapList = networkItemArrayList;
        }
        if (mapView != null) {
            mapView.clear();
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // An empty list hides the map and shows "No Location Data Available"; the tap handler
            // below is still installed.
            if (networkItemArrayList.size() == 0) {
                text_noresultfound.setVisibility(View.VISIBLE);
                text_noresultfound.setText("No Location Data Available");
                rl_map.setVisibility(View.GONE);
            }

            // The handler captures this call's list, so taps are matched against the list that was
            // drawn last.
            mapView.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "ourNetwork_MapMarkerTap", null);
                    LatLng markerPosition = marker.getPosition();

                    // Because it is not cancelable and ignores outside touches, neither the back
                    // key nor a tap outside closes the dialog; only the close icon does.
                    final Dialog markerDialog = new Dialog(getActivity());
                    markerDialog.setCancelable(false);
                    markerDialog.setCanceledOnTouchOutside(false);
                    markerDialog.setContentView(R.layout.our_network_marker_view_layout);

                    TextView txtProviderAddress = markerDialog.findViewById(R.id.txt_provider_address);
                    RecyclerView recyclerProviderName = markerDialog.findViewById(R.id.recycler_provider_name);
                    ImageView imgClose = markerDialog.findViewById(R.id.img_close);

                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markerDialog.dismiss();
                        }
                    });

                    // Collect the centres located exactly at the tapped marker
                    boolean setValue = false;
                    List<String> nameList = new ArrayList<>();
                    for (int i = 0; i < networkItemArrayList.size(); i++) {
                        // Items are matched by comparing their stored coordinates, read as
                        // numbers, with the marker's position. When several items share a spot,
                        // the address shown is the last match's.
                        if (sameCoordinate(networkItemArrayList.get(i).getGtLatitude(), marker.getPosition().latitude)
                                && sameCoordinate(networkItemArrayList.get(i).getGtLongitude(), marker.getPosition().longitude)) {

                            Utilities.showLog("ProviderAddress", networkItemArrayList.get(i).getGtAddress1());
                            txtProviderAddress.setText(networkItemArrayList.get(i).getGtAddress1());

                            Utilities.showLog("DoctorNames", networkItemArrayList.get(i).getGtCentername());
                            nameList.add(networkItemArrayList.get(i).getGtCentername());

                            setValue = true;
                        }
                    }

                    // The name adapter gets the full list, the marker's coordinates as strings and
                    // the names collected above.
                    OurNetworkWellnessNameAdapter nameAdapter = new OurNetworkWellnessNameAdapter(getActivity(), networkItemArrayList,
                            String.valueOf(marker.getPosition().latitude), String.valueOf(marker.getPosition().longitude), nameList);

                    recyclerProviderName.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    recyclerProviderName.setAdapter(nameAdapter);

                    // The dialog opens only if at least one item matched the marker; otherwise a
                    // toast is shown.
                    if (setValue) {
                        markerDialog.show();
                    } else {
                        Utilities.showToastMessage("No Data Found For This Location", getActivity());
                    }
                    // Returning false lets the map still run its default marker behaviour, which
                    // moves the camera to the marker.
                    return false;
                }
            });

            if (networkItemArrayList.size() > 0) {
                int locationValueCount = 0;
                for (int i = 0; i < networkItemArrayList.size(); i++) {
                    // Items with an empty latitude or longitude get no marker. A non-empty value
                    // must parse as a number for Double.valueOf below.
                    if (networkItemArrayList.get(i).getGtLatitude().length() > 0 &&
                            networkItemArrayList.get(i).getGtLongitude().length() > 0) {
                        locationValueCount++;

                        double lat = Double.valueOf(networkItemArrayList.get(i).getGtLatitude());
                        double lng = Double.valueOf(networkItemArrayList.get(i).getGtLongitude());
                        LatLng latLng = new LatLng(lat, lng);

                        // The camera animates to each placed item in turn, so it ends on the last
                        // one at zoom 15. With three located items, three markers are added and
                        // the view centres on the third.
                        CameraPosition cameraPosition = new CameraPosition.Builder().target
                                (new LatLng(lat, lng)).zoom(15).build();
                        mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                        mapView.addMarker(new MarkerOptions().position(latLng));
                    }
                }

                // If there are items but none has both coordinates, the same "No Location Data
                // Available" state is shown as for an empty list.
                if (locationValueCount == 0) {
                    text_noresultfound.setVisibility(View.VISIBLE);
                    text_noresultfound.setText("No Location Data Available");
                    rl_map.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Parses the stored string and compares it exactly with ==. This works because markers are
     * built from the same parsed values, so "12.5" matches a marker at 12.5. A string that does
     * not parse gives false instead of throwing.
     */
    private boolean sameCoordinate(String stored, double value) {
        try {
            return Double.valueOf(stored) == value;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Lower-cases using the default locale. A null argument gives an empty string.
     */
    public String getConvertedText(String text) {
        if (text == null) {
            return "";
        }
        String convertedText = text.toLowerCase();
        return convertedText;
    }

}
