/*
 * Shows fitness assessment centres from two streams on the hosting WellnessActivity, either as
 * markers on a Google map or as rows in a RecyclerView, with a shimmer placeholder while data
 * loads. The sendData stream either restarts the placeholder on the key "fa_showProgress" or
 * passes a fresh list to displayReceivedData. The showView stream carries a view type, a list and
 * search text; it filters the list by a case-insensitive substring match on centre name or first
 * address line, then calls displayView. The adapter is built once by showRecyclerView_firstTime
 * and later refilled through updateList, while setMap parks lists in pendingMapList until
 * onMapReady replays them. Both subscriptions share one CompositeDisposable that is cleared in
 * onDestroyView.
 */
package com.selmevio.insurance.HealthServices.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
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
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FitnessAssessmentFragment extends Fragment implements OnMapReadyCallback {
    RelativeLayout rl_recycler;
    RelativeLayout rl_map;
    RecyclerView recycler_our_network;
    TextView textListLength;
    TextView text_noresultfound, txtLoadResults;
    GoogleMap mapView;
    /**
     * List waiting for the map, set by setMap while mapView is still null and consumed once by
     * onMapReady.
     */
    private List<WellnessNetworkItem> pendingMapList;
    /**
     * Holds both activity subscriptions so onDestroyView can drop them together; clear() disposes
     * them but leaves the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first list reaches showRecyclerView_firstTime; whether it is null decides if
     * a later list builds a new adapter or refills this one.
     */
    WellnessAdapter_recycler adapter_recommended;
    /**
     * Suffix for the count line, so 3 items give "3 Results Found" and no results give "No Results
     * Found".
     */
    String appendRecords = " Results Found";
    ProgressBar progressBar;
    private ShimmerFrameLayout shimmverViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_our_network, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        rl_recycler = rootView.findViewById(R.id.rl_recycler);
        rl_map = rootView.findViewById(R.id.rl_map);
        recycler_our_network = rootView.findViewById(R.id.recycler_our_network);
        text_noresultfound = rootView.findViewById(R.id.text_noresultfound);
        textListLength = rootView.findViewById(R.id.text_list_length);
        txtLoadResults = rootView.findViewById(R.id.txt_load_results);
        // Nothing in this class shows this view again.
        txtLoadResults.setVisibility(View.GONE);
        /**Launch Progress Bar*/
        shimmverViewContainer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container);
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(View.VISIBLE);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Wellness", null);
        // findFragmentById returns null if the layout has no fragment with this id, and
        // getMapAsync would then throw.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously, so mapView stays null until onMapReady runs. A map request
        // that arrives before then is kept and drawn once the map is ready.
        mapFragment.getMapAsync(this);
        // Both streams come from WellnessActivity, so under any other host nothing is subscribed
        // and the shimmer started above keeps running.
        if (getActivity() instanceof WellnessActivity) {
            WellnessActivity wellnessObj = (WellnessActivity) getActivity();


            disposables.add(wellnessObj.getPS_FitnessAssessment_showView().subscribe((pair) -> {
                // Any failure while filtering or displaying, such as a null search text or list,
                // is caught here and only stops the placeholder, so it does not spin forever.
                try {
                String key = pair.first;
                PublishSubjectData_Wellness value = pair.second;
                Utilities.showLog("pair", "key=" + key + " value=" + value);
                // Empty search text shows the whole list unfiltered.
                if (value.getSearchText().length() > 0) {
                    List<WellnessNetworkItem> filteredList = new ArrayList<>();
                    for (int i = 0; i < value.getList().size(); i++) {
                        // Both sides are lowercased, so a search for "Gym" matches a centre named
                        // "City gym"; a match in either the name or the first address line is
                        // enough. A null name or address throws and lands in the catch above.
                        if (getConvertedText(value.getList().get(i).getGtCentername()).contains(getConvertedText(value.getSearchText())) || getConvertedText(value.getList().get(i).getGtAddress1()).contains(getConvertedText(value.getSearchText()))) {
                            filteredList.add(value.getList().get(i));
                        }
                    }
                    // An empty filtered list shows the search-specific "no result" message, not
                    // the location one.
                    if (filteredList.size() > 0) {
                        displayView(value.getViewType(), filteredList, filteredList.size());
                    } else {/**Search Results Not Found*/
                        displayView_default(true);
                    }
                } else {
                    displayView(value.getViewType(), value.getList(), value.getList().size());
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    shimmverViewContainer.stopShimmer();
                    shimmverViewContainer.setVisibility(View.GONE);
                }
            }, (error) -> {
                error.printStackTrace();
                shimmverViewContainer.stopShimmer();
                shimmverViewContainer.setVisibility(View.GONE);
            }));

            disposables.add(wellnessObj.getPS_FitnessAssessment_sendData().subscribe((pair) -> {
                String key = pair.first;
                List<WellnessNetworkItem> value = pair.second;
                Utilities.showLog("pair", "key=" + key + " value=" + value);
                // "fa_showProgress" returns the screen to loading by hiding the map, the list and
                // the message; any other key treats pair.second as the data list.
                if (key.equals("fa_showProgress")) {
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(View.VISIBLE);
                    rl_map.setVisibility(View.GONE);
                    rl_recycler.setVisibility(View.GONE);
                    text_noresultfound.setVisibility(View.GONE);
                } else {
                    displayReceivedData(value);
                }
            }, error -> {

            }));

        }

    }

    /**
     * Always shows the list view and ignores map mode. An empty list gives the location-specific
     * message. Otherwise it refills the existing adapter, or builds one on the first call, and
     * falls back to building a new adapter if the refill throws.
     */
    public void displayReceivedData(List<WellnessNetworkItem> list) {
        try {
            if (list.size() < 1) {/**No Results found for Current Location*/
                displayView_default(false);
            } else {
                if (adapter_recommended != null) {
                    showRecyclerView(list);
                    rl_recycler.setVisibility(View.VISIBLE);
                    text_noresultfound.setVisibility(View.GONE);
                    shimmverViewContainer.stopShimmer();
                    shimmverViewContainer.setVisibility(View.GONE);
                } else {
                    showRecyclerView_firstTime(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showRecyclerView_firstTime(list);
        }

    }

    /**
     * Hides the map and the list and shows the message view; fromSearch picks between the search
     * message and the no-centre message. getActivity() must be non-null, so this runs only while
     * the fragment is attached.
     */
    public void displayView_default(boolean fromSearch) {
        rl_map.setVisibility(View.GONE);
        rl_recycler.setVisibility(View.GONE);
        text_noresultfound.setVisibility(View.VISIBLE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        textListLength.setText("No" + appendRecords);
        String no_result_found_text = getActivity().getResources().getString(R.string.no_data_fitness_center);
        if (fromSearch == true) {
            no_result_found_text = getActivity().getResources().getString(R.string.no_search_result_found);
        }
        text_noresultfound.setText(no_result_found_text);
    }


    /**
     * Shows the given list either on the map or in the list
     *
     * @param viewType "map" for the map view, anything else for the list view
     * @param list     data to be displayed in current view
     */
    public void displayView(String viewType, List<WellnessNetworkItem> list, int actualListSize) {
        // The placeholder stops first in both branches, because a successful result always ends
        // loading.
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        // The match ignores case, so "Map" or "MAP" also select the map; any other value,
        // including an empty string, falls through to the list.
        if (viewType.length() > 0 && viewType.equalsIgnoreCase("map")) {
            rl_map.setVisibility(View.VISIBLE);
            textListLength.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.GONE);
            text_noresultfound.setVisibility(View.GONE);
            // May only park the list if the map has not arrived yet.
            setMap(list);
        } else {
            rl_map.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.VISIBLE);
            text_noresultfound.setVisibility(View.GONE);
            textListLength.setVisibility(View.VISIBLE);
            // Same reuse-or-create rule as displayReceivedData, including the fallback to a new
            // adapter if updating fails.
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


    public void showRecyclerView_firstTime(List<WellnessNetworkItem> list) {
        // "fitness_assessment" makes the adapter use the fitness assessment image on each row.
        adapter_recommended = new WellnessAdapter_recycler(getActivity(), list, "fitness_assessment");


        recycler_our_network.setAdapter(adapter_recommended);
        // Tells RecyclerView that content changes do not resize the RecyclerView itself, so it can
        // skip a full layout pass.
        recycler_our_network.setHasFixedSize(true);
        recycler_our_network.setLayoutManager(new LinearLayoutManager(getActivity()));

        rl_recycler.setVisibility(View.VISIBLE);
        text_noresultfound.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        // The null check guards only the count text; the adapter still receives the list as given.
        if (list != null)
            textListLength.setText(list.size() + appendRecords);
        // Registered on each call of this method on the same RecyclerView.
        recycler_our_network.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Logs the first fully visible position whenever scrolling starts or stops;
                // LinearLayoutManager reports -1 when no row is fully visible.
                Utilities.showLog("position", String.valueOf(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()));
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Requires adapter_recommended to be non-null; callers check this first.
     */
    public void showRecyclerView(List<WellnessNetworkItem> list) {
        adapter_recommended.updateList(list);
        if (list != null)
            textListLength.setText(list.size() + appendRecords);
    }


    @Override
    public void onDestroyView() {
        // Disposing before super stops stream events from touching views that are being destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapView = googleMap;
        Utilities.showLog("", "map is ready to use");
        if (pendingMapList != null) {
            List<WellnessNetworkItem> pending = pendingMapList;
            // Cleared before setMap so the parked list is replayed only once, and setMap cannot
            // park it again because mapView is now set.
            pendingMapList = null;
            setMap(pending);
        }
    }

    public void setMap(List<WellnessNetworkItem> list) {
        // Keeps the list for onMapReady until it has supplied the map.
        if (mapView != null) {
            // Clearing removes earlier markers, so each list replaces the last one instead of
            // adding to it.
            mapView.clear();
        } else {
            pendingMapList = list;
            return;
        }
        mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Items with an empty latitude or longitude are skipped; text that is not a number
                // makes Double.valueOf throw NumberFormatException.
                if (list.get(i).getGtLatitude().length() > 0 && list.get(i).getGtLongitude().length() > 0) {
                    double latitude = Double.valueOf(list.get(i).getGtLatitude());
                    double longitude = Double.valueOf(list.get(i).getGtLongitude());
                    LatLng currentLoc = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(latitude, longitude))
                            .zoom(15)
                            .build();
                    // The camera moves for each drawable item in turn, so its final target is the
                    // last one at zoom 15; with three centres it ends on the third.
                    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    mapView.addMarker(new MarkerOptions()
                            .position(currentLoc)
                            .title(list.get(i).getGtCentername()));
                }

            }
        }


    }

    /**
     * Lowercases with the default locale; a null input throws NullPointerException.
     */
    public String getConvertedText(String input) {
        String inputLowerCase = input.toLowerCase();
        return inputLowerCase;
    }


}
