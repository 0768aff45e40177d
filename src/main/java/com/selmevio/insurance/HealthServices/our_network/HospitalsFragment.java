/*
 * Shows the hospitals of a provider network either as a scrolling list or as markers on a Google
 * map, driven by two streams from the hosting OurNetworkActivity. One stream carries a view type
 * plus a list and goes through displayView, which picks map or list. The other either switches to
 * the shimmer loading state or hands a full list to displayReceivedData. The list adapter is
 * created on the first list and only updated after that, and a scroll listener asks for further
 * pages until the loaded count equals the activity's total. The map arrives asynchronously, so
 * setMap parks its list in pendingMapList until onMapReady. Both subscriptions are dropped in
 * onDestroyView.
 */
package com.selmevio.insurance.HealthServices.our_network;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

/**
 * View fields are bound in onViewCreated and read by every display method, so none of those
 * methods may run before that callback.
 */
public class HospitalsFragment extends Fragment implements OnMapReadyCallback {

    RecyclerView recycler_our_network;
    RelativeLayout rl_recycler, rl_map;
    GoogleMap mapView;
    /**
     * Holds the two stream subscriptions made in onViewCreated, so that both can be released
     * together when the view goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A list that setMap received before the map was ready; onMapReady draws it at most once and
     * then sets it back to null.
     */
    List<OurNetworkItemNew> pendingMapList;
    /**
     * Stays null until showRecyclerView_firstTime runs; whether it is null decides between
     * building a new adapter and updating the existing one.
     */
    OurNetworkAdapter_recyclerNew adapter_recommended;
    ProgressBar progressBar;
    TextView textListLength, text_noresultfound;
    TextView txtLoadResults;

    /**
     * Taken from the activity only when the host is OurNetworkActivity, and used by onLoadMore to
     * request the next page.
     */
    LoadMoreInterface mListener;
    String appendRecords=" Results Found";

    private ShimmerFrameLayout shimmverViewContainer;
    private CardView no_internet_layout;
    TextView lbl_offline_title, lbl_offline_desc, txt_retry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_our_network, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the screen-tracking call is printed rather than thrown, so onResume
        // always completes.
        try {
            TordaZa.startScreen("HospitalsFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //noinspection ConstantConditions
        rl_recycler = view.findViewById(R.id.rl_recycler);
        rl_map = view.findViewById(R.id.rl_map);
        recycler_our_network = view.findViewById(R.id.recycler_our_network);
        progressBar = view.findViewById(R.id.progress_bar);
        text_noresultfound = view.findViewById(R.id.text_noresultfound);
        textListLength = view.findViewById(R.id.text_list_length);
        txtLoadResults = view.findViewById(R.id.txt_load_results);
        // Stays hidden until onLoadMore actually requests another page.
        txtLoadResults.setVisibility(GONE);
        //Shimmer
        shimmverViewContainer = view.findViewById(R.id.shimmer_view_container);
        // The shimmer placeholder is visible from the start and stays up until data arrives or the
        // offline check below stops it.
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(VISIBLE);

        no_internet_layout = view.findViewById(R.id.no_internet_layout);
        lbl_offline_title = view.findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = view.findViewById(R.id.lbl_offline_desc);
        txt_retry = view.findViewById(R.id.txt_retry);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Our Network", null);

        // Obtain the SupportMapFragment and get notified when the mapView is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // mapView is set only when onMapReady fires. Until then, setMap keeps the list for onMapReady to draw.
        mapFragment.getMapAsync(this);

        final Activity currentContext = getActivity();

        // Subscriptions and the load-more listener exist only under OurNetworkActivity; under any
        // other host the fragment stays on the shimmer unless the offline check replaces it.
        if (currentContext instanceof OurNetworkActivity) {
            OurNetworkActivity ourNetworkActivity = (OurNetworkActivity) getActivity();
            mListener = ourNetworkActivity.getListener();

            // Each event pairs a key with a PublishSubjectDataNew; the empty error consumer
            // swallows a stream error, which ends this subscription.
            disposables.add(ourNetworkActivity.getPS_Hospitals_showView().
                    subscribe(stringPair -> {
                        String textEntered = stringPair.first;
                        PublishSubjectDataNew data = stringPair.second;

                        Utilities.showLog("pair", "key=" + textEntered + " value=" + data);

                        // With search text present, an empty list shows the search no-result
                        // message, e.g. text "abc" with 0 items calls displayView_default(true).
                        // Without search text the list goes to displayView even when it is empty.
                        if (data.getSearchText().length() > 0) {
                            List<OurNetworkItemNew> list = data.getList();
                            if (list.size() > 0) {
                                displayView(data.getViewType(), list, list.size());
                            } else {
                                displayView_default(true);
                            }
                        } else {
                            displayView(data.getViewType(), data.getList(), data.getList().size());
                        }
                    }, e -> {
                    }));

            // The key "hospitals_showProgress" brings back the shimmer and hides the map, list and
            // no-result text; any other key treats the paired list as the full current result.
            disposables.add(ourNetworkActivity.getPS_Hospitals_sendData()
                    .subscribe(stringPair -> {

                        String textEntered = stringPair.first;
                        List<OurNetworkItemNew> list = stringPair.second;
                        Utilities.showLog("pair", "key=" + textEntered + " value=" + list);

                        switch (textEntered) {
                            case "hospitals_showProgress":
                                shimmverViewContainer.startShimmer();
                                shimmverViewContainer.setVisibility(VISIBLE);
                                rl_map.setVisibility(GONE);
                                rl_recycler.setVisibility(GONE);
                                text_noresultfound.setVisibility(GONE);
                                break;
                            default:
                                displayReceivedData(list);
                                break;
                        }
                    }, e -> {
                    }));
        }

        // Runs after subscribing; when offline the shimmer stops and the no-internet card is shown
        // with its no-internet texts.
        if (!(Utilities.isOnline(currentContext))) {
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(GONE);
            showOfflineView(true);
        } else {
            no_internet_layout.setVisibility(GONE);
        }

        txt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry works only under OurNetworkActivity: it hides the card, restarts the
                // shimmer and asks the activity to fetch hospitals again.
                if (currentContext instanceof OurNetworkActivity) {
                    no_internet_layout.setVisibility(GONE);
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(VISIBLE);
                    ((OurNetworkActivity) currentContext).getNetworkHospitalWebCall();
                }
            }
        });
    }

    /**
     * An empty list shows the no-result state without the search message; otherwise the adapter is
     * created or updated. If the update path throws, a fresh adapter is built instead.
     */
    public void displayReceivedData(List<OurNetworkItemNew> list) {
        try {
            if (list.size() < 1) {
                displayView_default(false);
                return;
            }
            if (adapter_recommended != null) {
                showRecyclerView(list);
            } else {
                showRecyclerView_firstTime(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showRecyclerView_firstTime(list);
        }
    }

    /**
     * Empties any existing adapter, shows the list container with "No Results Found", and hides
     * every loading or offline view. The search message appears only when isFromSearch is true.
     */
    public void displayView_default(boolean isFromSearch) {
        // The rows of an earlier search go, so that no result shows none.
        if (adapter_recommended != null) adapter_recommended.updateList(new ArrayList<>());
        rl_map.setVisibility(GONE);
        rl_recycler.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        txtLoadResults.setVisibility(GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(GONE);
        no_internet_layout.setVisibility(GONE);

        if (isFromSearch) {
            String strNoResult = getActivity().getResources().getString(R.string.no_search_result_found);
            text_noresultfound.setText(strNoResult);
            text_noresultfound.setVisibility(VISIBLE);
        }

        textListLength.setText("No Results Found");
        textListLength.setVisibility(VISIBLE);
    }

    /**
     * Clears all loading and offline views first. A viewType equal to "map", ignoring case, shows
     * the map; every other value, including an empty one, shows the list. The totalItems argument
     * is not read here.
     */
    public void displayView(String viewType, List<OurNetworkItemNew> list, int totalItems) {
        progressBar.setVisibility(GONE);
        txtLoadResults.setVisibility(GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(GONE);
        no_internet_layout.setVisibility(GONE);

        if (viewType.length() > 0 && viewType.equalsIgnoreCase("map")) {
            rl_map.setVisibility(VISIBLE);
            rl_recycler.setVisibility(GONE);
            text_noresultfound.setVisibility(GONE);
            textListLength.setVisibility(GONE);
            // May only store the list when the map is not ready yet; onMapReady draws it later if
            // the map container is still visible.
            setMap(list);
        } else {
            // Show as LIST
            rl_map.setVisibility(GONE);
            rl_recycler.setVisibility(VISIBLE);
            text_noresultfound.setVisibility(GONE);
            textListLength.setVisibility(VISIBLE);

            // Same create-or-update choice as displayReceivedData, with the same fallback to a new
            // adapter on an exception.
            try {
                if (adapter_recommended != null) {
                    showRecyclerView(list);
                } else {
                    showRecyclerView_firstTime(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showRecyclerView_firstTime(list);
            }
        }
    }

    /**
     * Builds the adapter with the "hospitals" type, a vertical LinearLayoutManager and an
     * endless-scroll listener, then hides all loading and offline views.
     */
    public void showRecyclerView_firstTime(List<OurNetworkItemNew> list) {
        Utilities.showLog("network hosp", "showRecyclerView_firstTime " + list.size());
        adapter_recommended = new OurNetworkAdapter_recyclerNew(getActivity(), list, "hospitals");
        recycler_our_network.setAdapter(adapter_recommended);
        recycler_our_network.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_our_network.setLayoutManager(mLayoutManager);
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Compares the activity's total with the number of items loaded so far. With a
                // total of 120 and 20 loaded, it shows the progress views and asks for the page
                // with key "nw_hospital"; once 120 are loaded, it hides them.
                if (((OurNetworkActivity) getActivity()).getTotalCountH() != totalItemsCount) {
                    progressBar.setVisibility(VISIBLE);
                    txtLoadResults.setVisibility(VISIBLE);
                    mListener.loadMore("nw_hospital", page);
                } else {
                    progressBar.setVisibility(GONE);
                    txtLoadResults.setVisibility(GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Logs the first fully visible row position on every scroll state change.
                Utilities.showLog("position", String.valueOf(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()));
            }
        };
        recycler_our_network.addOnScrollListener(scrollListener);
        recycler_our_network.setVisibility(VISIBLE);
        text_noresultfound.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        txtLoadResults.setVisibility(GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(GONE);
        no_internet_layout.setVisibility(GONE);

        // The heading uses the activity's total when that is non-zero and the list size otherwise.
        // A total of 0 with 15 items gives "All Results (15 Hospitals)", and a total of 240 gives
        // 240.
        if (list != null) {
            if (((OurNetworkActivity) getActivity()).getTotalCountH() == 0) {
                textListLength.setText("All Results (" + list.size() + " Hospitals)");
            } else {
                textListLength.setText("All Results (" + ((OurNetworkActivity) getActivity()).getTotalCountH() + " Hospitals)");
            }
        }
        Utilities.showLog("network hosp", "end");
    }

    /**
     * Requires adapter_recommended to be non-null; both callers wrap this in a try and fall back
     * to showRecyclerView_firstTime.
     */
    public void showRecyclerView(List<OurNetworkItemNew> list) {
        adapter_recommended.updateList(list);
        if (list != null) {
            if (((OurNetworkActivity) getActivity()).getTotalCountH() == 0) {
                textListLength.setText("All Results (" + list.size() + " Hospitals)");
            } else {
                textListLength.setText("All Results (" + ((OurNetworkActivity) getActivity()).getTotalCountH() + " Hospitals)");
            }
        }
    }

    /**
     * The flag picks the no-internet texts when true and the general error texts when false; this
     * class calls it only with true.
     */
    private void showOfflineView(boolean isNoInternet) {
        no_internet_layout.setVisibility(VISIBLE);
        if (isNoInternet) {
            lbl_offline_title.setText(getString(R.string.no_internet_title));
            lbl_offline_desc.setText(getString(R.string.no_internet_desc));
        } else {
            lbl_offline_title.setText(getString(R.string.error_title));
            lbl_offline_desc.setText(getString(R.string.error_desc));
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes both subscriptions before the views go away so no event touches released views.
        // clear, unlike dispose, leaves the container usable for a later onViewCreated.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for later setMap calls and draws a parked list only if the map container
        // is still visible. The parked list is dropped in either case.
        mapView = googleMap;
        Utilities.showLog("", "map is ready to use");
        if (pendingMapList != null && rl_map.getVisibility() == VISIBLE) {
            setMap(pendingMapList);
        }
        pendingMapList = null;
    }

    public void setMap(final List<OurNetworkItemNew> array) {

        LatLng currentLocation = null;

        // Without a map the list is parked for onMapReady, and the next check then skips all
        // drawing.
        if (mapView == null) {
            pendingMapList = array;
        }
        if (mapView != null) {
            // Removes the markers left by any earlier call before this list is plotted.
            mapView.clear();
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // An empty list shows "No Location Data Available" and hides the map container, but
            // the click listener below is still installed.
            if (array.size() == 0) {
                text_noresultfound.setVisibility(VISIBLE);
                text_noresultfound.setText("No Location Data Available");
                rl_map.setVisibility(View.GONE);
            }

            // Collects every item whose coordinates equal the tapped marker's. The address shown
            // is the last match's and the names of all matches are listed. The dialog opens only
            // when something matched, else a toast appears. Returning false lets the map also run
            // its default marker handling.
            mapView.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "ourNetwork_MapMarkerTap", null);

                    LatLng latlng = marker.getPosition();
                    final Dialog dialog = new Dialog(getActivity());
                    // The dialog cannot be dismissed by back or an outside tap, only by the close
                    // icon.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.our_network_marker_view_layout);
                    TextView hospital_txt = (TextView) dialog.findViewById(R.id.txt_provider_address);
                    RecyclerView recycler_providers = (RecyclerView) dialog.findViewById(R.id.recycler_provider_name);
                    ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);
                    img_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    List<String> listDoctorNames = new ArrayList<>();

                    boolean isDataPresent = false;
                    for (int i = 0; i < array.size(); i++) {
                        // Matches by exact double equality between the item's values and the
                        // marker position.
                        if ((array.get(i).getLatitude() == (marker.getPosition().latitude))
                                && (array.get(i).getLongitude()) == (marker.getPosition().longitude)) {
                            Utilities.showLog("ProviderAddress", array.get(i).getProviderAddress());
                            hospital_txt.setText(array.get(i).getProviderAddress());
                            Utilities.showLog("DoctorNames", array.get(i).getProviderName());
                            listDoctorNames.add(array.get(i).getProviderName());
                            isDataPresent = true;
                        }
                    }

                    // The adapter receives the whole list, the marker coordinates as strings and
                    // the collected names.
                    OurNetworkProviderNameAdapterNew providerNameAdapter = new OurNetworkProviderNameAdapterNew(getActivity(), array, String.valueOf(marker.getPosition().latitude), String.valueOf(marker.getPosition().longitude), listDoctorNames);
                    recycler_providers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    recycler_providers.setAdapter(providerNameAdapter);

                    if (isDataPresent) {
                        dialog.show();
                    } else {
                        Utilities.showToastMessage("No Data Found For This Location", getActivity());
                    }
                    return false;
                }
            });

            if (array.size() > 0) {

                int countNoLatLng = 0;
                for (int i = 0; i < array.size(); i++) {
                    // Only items with both latitude and longitude strictly above zero get a
                    // marker. For example, 12.9 and 77.6 are plotted, while a latitude of 0 or a
                    // negative longitude is skipped.
                    if (array.get(i).getLatitude() > 0
                            && array.get(i).getLongitude() > 0) {
                        countNoLatLng += 1;
                        double lat = Double.valueOf(array.get(i).getLatitude());
                        double longi = Double.valueOf(array.get(i).getLongitude());
                        LatLng latLng = new LatLng(lat, longi);
                        // The camera target is fixed to the first plotted item, so every plotted
                        // item animates the camera back to that same point at zoom 15.
                        if (currentLocation == null) {
                            currentLocation = latLng;
                        }
                        mapView.addMarker(new MarkerOptions().position(latLng));
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(currentLocation)
                                .zoom(15)
                                .build();

                        mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    }
                }

                // When no item had positive coordinates, the map container is hidden and the
                // location message is shown instead.
                if (countNoLatLng == 0) {
                    text_noresultfound.setVisibility(VISIBLE);
                    text_noresultfound.setText("No Location Data Available");
                    rl_map.setVisibility(View.GONE);
                }
            }
        }
    }

    public String getConvertedText(String title) {
        // Uses the default locale, so the result can differ between device languages.
        String convertedTitle = title.toLowerCase();
        return convertedTitle;
    }

}
