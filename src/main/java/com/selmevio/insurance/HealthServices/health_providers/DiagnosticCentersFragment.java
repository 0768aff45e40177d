/*
 * Shows diagnostic centres either as a paged list or as markers on a map, driven by three Rx
 * streams that the host HealthProvidersActivity exposes. onViewCreated binds the views, asks for
 * the map asynchronously, subscribes to the streams and sets the first offline state. Each stream
 * event then goes to displayView, displayReceivedData or the empty-state card. The list adapter is
 * built by showRecyclerView_firstTime and later fed through showRecyclerView. The map stays null
 * until onMapReady, so setMap parks its list in pendingMapItems until then, and all subscriptions
 * are released in onDestroyView.
 */
package com.selmevio.insurance.HealthServices.health_providers;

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
 * Implements OnMapReadyCallback so that getMapAsync(this) in onViewCreated hands the GoogleMap
 * back to onMapReady.
 */
public class DiagnosticCentersFragment extends Fragment implements OnMapReadyCallback {

    RelativeLayout rl_recycler, rl_map;
    RecyclerView recycler_our_network;
    OurNetworkAdapter_recyclerNew adapter_recommended;
    /**
     * Used only in displayView_default, where it builds the header text "No Results Found".
     */
    String appendRecords = " Results Found";
    TextView text_noresultfound, textListLength, txtLoadResults;
    ProgressBar progressBar;
    GoogleMap mapView;
    /**
     * Holds the newest list passed to setMap while mapView is still null. onMapReady takes it,
     * nulls the field and then draws it.
     */
    List<OurNetworkItemNew> pendingMapItems;
    /**
     * Holds the three stream subscriptions. It is cleared in onDestroyView so that stream events
     * stop reaching views that no longer exist, and clear() leaves the container usable if the
     * view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ShimmerFrameLayout shimmverViewContainer;
    private CardView no_internet_layout, cardview_healthprovider;
    TextView lbl_offline_title, lbl_offline_desc, txt_retry;

    /**
     * Set only when the host is HealthProvidersActivity. The scroll listener built in
     * showRecyclerView_firstTime calls loadMore on it.
     */
    LoadMoreInterface mListener;


    public DiagnosticCentersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_our_network, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rl_recycler = view.findViewById(R.id.rl_recycler);
        rl_map = view.findViewById(R.id.rl_map);
        recycler_our_network = view.findViewById(R.id.recycler_our_network);
        // Both are reset on every new view, so a recreated view builds a fresh adapter and waits
        // for its own map instead of reusing objects tied to the old view.
        adapter_recommended = null;
        mapView = null;
        text_noresultfound = view.findViewById(R.id.text_noresultfound);
        progressBar = view.findViewById(R.id.progress_bar);
        textListLength = view.findViewById(R.id.text_list_length);

        txtLoadResults = view.findViewById(R.id.txt_load_results);
        // The load-more indicators stay hidden until the scroll listener asks for another page.
        txtLoadResults.setVisibility(View.GONE);

        shimmverViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        // The shimmer placeholder shows until the first data, empty, error or offline state
        // replaces it.
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(View.VISIBLE);

        no_internet_layout = view.findViewById(R.id.no_internet_layout);
        no_internet_layout.setVisibility(View.GONE);

        lbl_offline_title = (TextView)view.findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = (TextView)view.findViewById(R.id.lbl_offline_desc);
        txt_retry = (TextView)view.findViewById(R.id.txt_retry);
        cardview_healthprovider = view.findViewById(R.id.cardview_healthprovider);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Health Providers", null);

        // The map is a child fragment declared in fragment_our_network. getMapAsync returns at
        // once, and the map arrives later through onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady fills mapView. Until then, setMap keeps the list for onMapReady to draw.
        mapFragment.getMapAsync(this);

        Activity activity = getActivity();
        //Switch according to the activity...
        if (activity instanceof HealthProvidersActivity) {
            HealthProvidersActivity healthActivity = (HealthProvidersActivity) getActivity();

            //Listener for loading more results on scroll
            mListener = healthActivity.getListener();

            // Each event carries a key and a PublishSubjectDataNew holding the view type, the
            // search text and the list. The key is only logged.
            disposables.add(healthActivity.getPS_DiagnosticCenters_showView().subscribe(pair -> {

                String key = pair.first;
                PublishSubjectDataNew value = pair.second;

                cardview_healthprovider.setVisibility(View.GONE);

                Utilities.showLog("pair", "key=" + key + " value=" + value);

                // With non-empty search text, an empty result shows the "no search result" message
                // instead of the error view. Without search text, the list goes straight to
                // displayView. There, an empty list gives "No Location Data Available" in map mode
                // and an empty adapter in list mode.
                if(value.getSearchText().length() > 0){
                    List<OurNetworkItemNew> searchItemsList = value.getList();

                    //check if size is greater than 0
                    //only then call displayView() method.
                    //else call displayView_default with showNo_Search_Results to true..
                    if(searchItemsList.size() > 0)
                        displayView(value.getViewType(), searchItemsList, searchItemsList.size());
                    else
                        displayView_default(true);
                }
                else {
                    displayView(value.getViewType(), value.getList(), value.getList().size());
                }

            }, t -> {

            }));

            // The key "dgc_showProgress" puts the screen back into its loading state. Any other
            // key treats pair.second as the list to show.
            disposables.add(healthActivity.getPS_DiagnosticCenters_sendData().subscribe(pair -> {

                String key = pair.first;
                List<OurNetworkItemNew> listitems = pair.second;

                cardview_healthprovider.setVisibility(View.GONE);

                Utilities.showLog("pair", "key=" + key + " value=" + listitems);

                if(key.equals("dgc_showProgress")){
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(View.VISIBLE);
                    rl_map.setVisibility(View.GONE);
                    rl_recycler.setVisibility(View.GONE);
                    text_noresultfound.setVisibility(View.GONE);

                    // Connectivity is checked again on each progress event, so the offline card
                    // takes the shimmer's place when there is no network.
                    if(!Utilities.isOnline(activity)){
                        shimmverViewContainer.stopShimmer();
                        shimmverViewContainer.setVisibility(View.GONE);
                        showOfflineView(true);
                    }
                    else
                        no_internet_layout.setVisibility(View.GONE);
                }
                else {
                    displayReceivedData(listitems);
                }

            }, t -> {

            }));


            // Only the key "sendData_DiagnosticCenters_empty" acts here. It shows
            // cardview_healthprovider and stops every loading indicator. The other two streams
            // hide this card on each of their events.
            disposables.add(healthActivity.getPS_DiagnosticCenters_sendData_empty().subscribe(pair -> {

                String key = pair.first;
                List<OurNetworkItemNew> listitems = pair.second;

                Utilities.showLog("pair", "key=" + key + " value=" + listitems);

                if(key.equals("sendData_DiagnosticCenters_empty")){
                    cardview_healthprovider.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    txtLoadResults.setVisibility(View.GONE);
                    shimmverViewContainer.stopShimmer();
                    shimmverViewContainer.setVisibility(View.GONE);
                    no_internet_layout.setVisibility(View.GONE);
                }
            }, t -> {

            }));


        }

        // Runs for any host, after the subscriptions are in place, so an offline device sees the
        // no-internet card at once instead of an endless shimmer.
        if(!Utilities.isOnline(activity)){
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(View.GONE);
            showOfflineView(true);
        }
        else
            no_internet_layout.setVisibility(View.GONE);

        // Retry hides the offline card, restarts the shimmer and asks the activity to fetch again.
        // The results come back through the streams subscribed above.
        txt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //is activity...
                if(activity instanceof HealthProvidersActivity){
                    no_internet_layout.setVisibility(View.GONE);
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(View.VISIBLE);
                    //Hit WebService Call...
                    ((HealthProvidersActivity)activity).getDiagnosticCentreWebCall();
                }
            }
        });
    }

    //display recycler view (only with the list of Diagnotic Centres)...
    public void displayReceivedData(List<OurNetworkItemNew> listitems){
        try {
            // An empty list here counts as a failure, so the generic error view is shown (false)
            // and not the search message.
            if(listitems.size() < 1){
                displayView_default(false); //false => show the error view
                return;
            }

            // The adapter is built once for each view and only updated afterwards. If the update throws, a new
            // adapter replaces the old one.
            if (adapter_recommended != null) {
                showRecyclerView(listitems);
            } else {
                showRecyclerView_firstTime(listitems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showRecyclerView_firstTime(listitems);
        }
    }


    //no data available... call this method
    //showNo_Search_Results = true shows the "no search result" text, false shows the error view
    public void displayView_default(boolean showNo_Search_Results) {

        // Hides the map, the list, the loaders and the offline card before picking which message
        // to show.
        rl_map.setVisibility(View.GONE);
        rl_recycler.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtLoadResults.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);

        textListLength.setText("No"+appendRecords);

        if(showNo_Search_Results){
            text_noresultfound.setVisibility(View.VISIBLE);
            String noSearchResultMsg = getActivity().getResources().getString(R.string.no_search_result_found);
            text_noresultfound.setText(noSearchResultMsg);
        }else{
            // false shows the generic error title and description through showOfflineView(false).
            showOfflineView(false);
        }
    }


    //Handle View according to the response from Webservice which is according to the ViewType selected "List" / "Map"...
    public void displayView(String viewType, List<OurNetworkItemNew> listitems, int size) {

        // Any answer ends loading, so every progress and offline indicator is cleared first.
        progressBar.setVisibility(View.GONE);
        txtLoadResults.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);

        // Only "map", in any letter case, selects the map. Every other value, including an empty
        // string, falls through to the list.
        if (viewType.length() > 0 && viewType.equalsIgnoreCase("map")) {
            rl_map.setVisibility(View.VISIBLE);
            textListLength.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.GONE);
            text_noresultfound.setVisibility(View.GONE);

            // Draws the markers now if the map is ready, or stores the list for onMapReady.
            setMap(listitems);

        } else {
            rl_map.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.VISIBLE);
            text_noresultfound.setVisibility(View.GONE);
            textListLength.setVisibility(View.VISIBLE);

            //create the adapter on first use, otherwise update it...

            try {
                if (adapter_recommended != null) {
                    showRecyclerView(listitems);
                } else {
                    showRecyclerView_firstTime(listitems);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showRecyclerView_firstTime(listitems);
            }
        }
    }


    //for the first time, show whole recycler view and intialize adapter with arraylist...
    public void showRecyclerView_firstTime(List<OurNetworkItemNew> listitems){
        // The adapter is tagged "diagnostic_centers" so it can tell this list from other provider
        // types.
        adapter_recommended = new OurNetworkAdapter_recyclerNew(getActivity(), listitems,"diagnostic_centers");
        recycler_our_network.setAdapter(adapter_recommended);
        recycler_our_network.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler_our_network.setLayoutManager(llm);
        // The endless listener watches the LinearLayoutManager and calls onLoadMore with a page
        // number and the number of items loaded so far.
        final EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                /*
                1. Compare the totalCount with totalItemsCount...
                2. If they differ then call loadMore..
                 */

                if(((HealthProvidersActivity) getActivity()).getTotalCountDC() != totalItemsCount){
                    progressBar.setVisibility(View.VISIBLE);
                    txtLoadResults.setVisibility(View.VISIBLE);

                    //Call WebService Here...
                    //Passing currentPage to the webcall function. helpful in holding up currentPage Count...
                    mListener.loadMore("diagCentre", page);
                }else {
                    //if currentPage reaches last page...stop progress bar there...
                    progressBar.setVisibility(View.GONE);
                    txtLoadResults.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only logs the first fully visible position; it does not affect paging.
                Utilities.showLog("position", String.valueOf(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()));
            }
        };

        // A new listener is added every time this method runs, alongside any that were added
        // before.
        recycler_our_network.addOnScrollListener(scrollListener);

        rl_recycler.setVisibility(View.VISIBLE);
        text_noresultfound.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtLoadResults.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);

        // A total count of 0 falls back to the list size. So 20 items with total 0 gives "All
        // Results (20 Diagnostic Centers)", and a total of 45 gives "All Results (45 Diagnostic
        // Centers)" whatever the list size.
        if (listitems != null) {
            if (((HealthProvidersActivity) getActivity()).getTotalCountDC() == 0) {
                textListLength.setText("All Results" + " (" + listitems.size() + " Diagnostic Centers)");
            } else {
                textListLength.setText("All Results" + " (" + ((HealthProvidersActivity) getActivity()).getTotalCountDC() + " Diagnostic Centers)");
            }
        }
    }

    /**
     * Only shows the card and sets its text: true uses the no-internet strings, false the generic
     * error strings. Callers stop the shimmer themselves.
     */
    private void showOfflineView(boolean isInternetIssue){
        no_internet_layout.setVisibility(View.VISIBLE);
        if(isInternetIssue){
            lbl_offline_title.setText(getString(R.string.no_internet_title));
            lbl_offline_desc.setText(getString(R.string.no_internet_desc));
        }else{
            lbl_offline_title.setText(getString(R.string.error_title));
            lbl_offline_desc.setText(getString(R.string.error_desc));
        }
    }

    //not for the first call...on Scroll call
    //simply notifyDataChanges to the recyclerView loaded on scroll and change textview no of records
    public void showRecyclerView(List<OurNetworkItemNew> listitems) {
        // The whole current list is handed to the adapter. If updateList throws, both callers fall
        // back to showRecyclerView_firstTime, which builds a new adapter.
        adapter_recommended.updateList(listitems);
        if (listitems != null) {
            if (((HealthProvidersActivity) getActivity()).getTotalCountDC() == 0) {
                textListLength.setText("All Results" + " (" + listitems.size() + " Diagnostic Centers)");
            } else {
                textListLength.setText("All Results" + " (" + ((HealthProvidersActivity) getActivity()).getTotalCountDC() + " Diagnostic Centers)");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the view is torn down, so no stream callback runs
        // against detached views.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first, so the setMap call below draws at once instead of queuing the
        // list again.
        mapView = googleMap;
        Utilities.showLog("", "map is ready to use");
        if (pendingMapItems != null) {
            List<OurNetworkItemNew> items = pendingMapItems;
            // The field is nulled before drawing, so a later onMapReady cannot redraw a list that
            // is out of date.
            pendingMapItems = null;
            setMap(items);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A failure in TordaZa is caught so it cannot stop onResume from finishing.
        try {
            // Reports the screen name on every resume, not only the first.
            TordaZa.startScreen("DiagnosticCentersFragment");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //show the list on the map
    // "listitems" is for markerTapped to extract the data from it...
    public void setMap(final List<OurNetworkItemNew> listitems) {
        if (mapView != null) {
            // clear removes the markers of the previous list. The marker click listener is
            // replaced further down, so taps use the new list.
            mapView.clear();// needed to remove old marker
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // An empty list hides the map and shows the no-location text, but the click listener
            // is still installed.
            if (listitems.size() == 0) { //list size = 0
                text_noresultfound.setVisibility(View.VISIBLE);
                text_noresultfound.setText("No Location Data Available");
                rl_map.setVisibility(View.GONE);
            }

            // The listener captures this call's listitems. A later setMap replaces it, so taps
            // always look up the newest list.
            mapView.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() { //MarkerOnClick Listener (for showing dialog)..
                @Override
                public boolean onMarkerClick(Marker marker) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthProviders", "click-icon", "ourNetwork_MapMarkerTap", null);
                    final LatLng position = marker.getPosition();
                    // A dialog is built on each tap. Because it cannot be cancelled by back or
                    // outside touch, only the close image dismisses it.
                    final Dialog markerDialog = new Dialog(getActivity());
                    markerDialog.setCancelable(false);
                    markerDialog.setCanceledOnTouchOutside(false);
                    markerDialog.setContentView(R.layout.our_network_marker_view_layout);

                    TextView txtProviderAddress = (TextView) markerDialog.findViewById(R.id.txt_provider_address);
                    RecyclerView recyclerProviderName = (RecyclerView) markerDialog.findViewById(R.id.recycler_provider_name);

                    ImageView imgClose = (ImageView) markerDialog.findViewById(R.id.img_close);

                    //listening on whenever this imgClose is clicked, dismiss markerDialog...
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markerDialog.dismiss();
                        }
                    });

                    //Arraylist of ProviderNames...containing only ProviderName not others...
                    List<String> providerNameList = new ArrayList<>();

                    boolean dataFound = false;

                    //getting locations from arraylist...
                    for (int i = 0; i < listitems.size(); i++) {
                        if (listitems.get(i).getLatitude() == position.latitude
                                && listitems.get(i).getLongitude() == position.longitude) {

                            Utilities.showLog("ProviderAddress", listitems.get(i).getProviderAddress());
                            txtProviderAddress.setText(listitems.get(i).getProviderAddress());

                            Utilities.showLog("DoctorNames", listitems.get(i).getProviderName());
                            providerNameList.add(listitems.get(i).getProviderName());

                            dataFound = true;
                        }
                    }

                    // The names adapter gets the full list, the marker's coordinates as strings
                    // and the matched names.
                    OurNetworkProviderNameAdapterNew adapter = new OurNetworkProviderNameAdapterNew(getActivity(), listitems, String.valueOf(marker.getPosition().latitude), String.valueOf(marker.getPosition().longitude), providerNameList);
                    recyclerProviderName.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    recyclerProviderName.setAdapter(adapter);

                    // The dialog opens only when at least one item matched the tapped marker;
                    // otherwise a toast is shown.
                    if (dataFound) markerDialog.show();
                    else {
                        Utilities.showToastMessage("No Data Found For This Location", getActivity());
                    }

                    // Returning false lets the map also run its default marker behaviour after
                    // this dialog logic.
                    return false;
                }
            });

            //list size > 0
            if (listitems.size() > 0) {

                // Counts the items that got no marker, to detect a list with no usable location.
                int mapEmptyCount = 0; //If latitude or longitude is not positive, then we add this value by 1

                for (int i = 0; i < listitems.size(); i++) {

                    //Getting Latitude And Longitude Value from listitems and pass it onto the Map
                    if (listitems.get(i).getLatitude() > 0 && listitems.get(i).getLongitude() > 0) {

                        final double latitude = Double.valueOf(listitems.get(i).getLatitude());
                        final double longitude = Double.valueOf(listitems.get(i).getLongitude());

                        LatLng myLocation = new LatLng(latitude, longitude);
                        //for camera zoom...
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(latitude, longitude))
                                .zoom(15)
                                .build();

                        // The camera animates for each drawn marker, so the final view is centred
                        // at zoom 15 on the last item drawn.
                        mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                        //adding the marker in position: myLocation..
                        mapView.addMarker(new MarkerOptions().position(myLocation));
                    }
                    else mapEmptyCount = mapEmptyCount + 1;
                }

                //If no item has a usable location...
                //then show text, "No Location Data Available"
                if (mapEmptyCount == listitems.size()) {
                    text_noresultfound.setVisibility(View.VISIBLE);
                    text_noresultfound.setText("No Location Data Available");
                    rl_map.setVisibility(View.GONE);
                }
            }
        } else {
            // Later calls before the map is ready overwrite this field, so only the newest list is
            // drawn when onMapReady runs.
            pendingMapItems = listitems;
        }
    }

    public String getConvertedText(String s) {
        // Lower-cases with the default locale and returns the result; null input throws.
        s = s.toLowerCase();
        return s;
    }
}
