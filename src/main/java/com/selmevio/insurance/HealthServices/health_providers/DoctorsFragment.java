/*
 * Shows doctor providers either as a scrolling list or as map markers, driven by two streams that
 * the host HealthProvidersActivity exposes. One stream sends string-keyed events: a progress key
 * shows the shimmer, "sendData_Doctor" shows the provider card, and any other key passes its list
 * to displayReceivedData. The other stream sends search text, view type and list; it filters
 * case-insensitively and routes the result to displayView. The list adapter is built once and then
 * updated in place, and a list that arrives before the map is ready waits in pendingMapItems until
 * onMapReady. Subscriptions are cleared in onDestroyView, and Retry asks the activity to load
 * again.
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
import com.selmevio.insurance.Adapters.OurNetworkDoctorNameAdapter;
import com.selmevio.insurance.HealthServices.adapter.DoctorHealthProviderAdapter_recycler;
import com.selmevio.insurance.HealthServices.adapter.DoctorNetworkItem;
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

public class DoctorsFragment extends Fragment implements OnMapReadyCallback
{

    RecyclerView recycler_our_network;
    RelativeLayout rl_map, rl_recycler;
    GoogleMap mapView;
    List<DoctorNetworkItem> pendingMapItems;
    /**
     * Holds both activity subscriptions so onDestroyView can drop them together; clear() leaves
     * the container usable, so a recreated view can add new subscriptions to the same final field.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    TextView text_noresultfound;
    TextView txtLoadResults;
    ProgressBar progressBar;
    TextView textListLength;
    /**
     * A null adapter sends the next list through showRecyclerView_firstTime; a non-null one is
     * updated in place through showRecyclerView.
     */
    DoctorHealthProviderAdapter_recycler adapter_recommended;
    /**
     * Used only to build the "No Results Found" header in displayView_default.
     */
    String appendRecords = " Results Found";
    private ShimmerFrameLayout shimmverViewContainer;
    private CardView no_internet_layout;
    TextView lbl_offline_title, lbl_offline_desc;
    TextView txt_retry;
    private CardView cardview_healthprovider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_our_network, container, false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            // Any exception from the screen-start call is caught and printed, so onResume still
            // completes.
            TordaZa.startScreen("DoctorsFragment");
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        rl_recycler = view.findViewById(R.id.rl_recycler);
        rl_map = view.findViewById(R.id.rl_map);
        recycler_our_network = view.findViewById(R.id.recycler_our_network);
        // The fragment instance can outlive its view, so the adapter and map are reset here;
        // otherwise a new view would reuse an adapter bound to the old RecyclerView or a map from
        // the old map fragment.
        adapter_recommended = null;
        mapView = null;
        text_noresultfound = view.findViewById(R.id.text_noresultfound);
        textListLength = view.findViewById(R.id.text_list_length);
        txtLoadResults = view.findViewById(R.id.txt_load_results);
        txtLoadResults.setVisibility(View.GONE);
        cardview_healthprovider=view.findViewById(R.id.cardview_healthprovider);

        shimmverViewContainer = view.findViewById(R.id.shimmer_view_container);
        // The shimmer stays on until a stream event or the offline check below replaces it.
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(View.VISIBLE);
        //============= OFFLINE LAYOUT ==============//
        no_internet_layout = view.findViewById(R.id.no_internet_layout);
        lbl_offline_title = view.findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = view.findViewById(R.id.lbl_offline_desc);
        txt_retry = view.findViewById(R.id.txt_retry);

        // The map fragment is a child declared in the layout; getMapAsync calls onMapReady later,
        // which may be after the first data has arrived.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        Activity activity = getActivity();
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Health Providers",null);
        // Streams are subscribed only when the host is HealthProvidersActivity; under any other
        // host the fragment shows only the loading or offline state.
        if (activity instanceof HealthProvidersActivity)
        {
            HealthProvidersActivity activity1 = (HealthProvidersActivity) getActivity();
            disposables.add(activity1.getPS_Doctors_showView().subscribe(pair -> {
                try {
                String key = pair.first;
                PublishSubjectData_Doctors model = pair.second;

                Utilities.showLog("pair","key="+key+" value="+model);

                // Search text and fields are lowercased before matching on name, first
                // qualification, locality or city; for example "CARD" matches a doctor whose first
                // qualification is "Cardiology".
                if(model.getSearchText().length() > 0) {

                    List<DoctorNetworkItem> filterList = new ArrayList<>();
                    for(int i=0; i < model.getList().size(); i++)
                    {
                        if(  getConvertedText(model.getList().get(i).getDoctorName()).contains(getConvertedText(model.getSearchText()))
                                || getConvertedText(model.getList().get(i).getQualifications().get(0).getQualification()).contains(getConvertedText(model.getSearchText()))
                                || getConvertedText(model.getList().get(i).getLocality()).contains(getConvertedText(model.getSearchText()))
                                || getConvertedText(model.getList().get(i).getCity()).contains(getConvertedText(model.getSearchText()))
                                )
                        {
                            filterList.add(model.getList().get(i));
                        }
                    }

                    // Matches are shown in the current view type; no matches shows the inline
                    // search message instead of the error card.
                    if(filterList.size() > 0) {
                        displayView(model.getViewType(), filterList, filterList.size());
                    }else
                    {
                        displayView_default(true);
                    }
                }else
                {
                    // Empty search text shows the whole list unfiltered.
                    displayView(model.getViewType(), model.getList(), model.getList().size());
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, errorThrowable -> {
            }));

            disposables.add(activity1.getPS_Doctors_sendData().subscribe(pair -> {

                String key = pair.first;
                List<DoctorNetworkItem> list = pair.second;

                Utilities.showLog("pair","key="+key+" value="+list);

                // The list is read only for keys other than the two fixed ones.
                if(key.equals("hpdr_showProgress"))
                {
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(View.VISIBLE);
                    rl_map.setVisibility(View.GONE);
                    rl_recycler.setVisibility(View.GONE);
                    text_noresultfound.setVisibility(View.GONE);
                    cardview_healthprovider.setVisibility(View.GONE);


                }else if(key.equals("sendData_Doctor"))
                {
                    // This key hides the shimmer, list, map and offline card and shows the
                    // provider card, but draws no list.
                    cardview_healthprovider.setVisibility(View.VISIBLE);
                    shimmverViewContainer.stopShimmer();
                    shimmverViewContainer.setVisibility(View.GONE);
                    // progressBar is never bound to a view in this fragment
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    txtLoadResults.setVisibility(View.GONE);
                    rl_map.setVisibility(View.GONE);
                    rl_recycler.setVisibility(View.GONE);
                    no_internet_layout.setVisibility(View.GONE);

                }else {
                    // Any other key carries the loaded list for display.
                    displayReceivedData(list);
                }
            }, errorThrowable -> {
            }));
        }

        // Offline at creation: the shimmer is replaced by the offline card; online, the card is
        // hidden and the shimmer waits for the first stream event.
        if(!Utilities.isOnline(activity)) {
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(View.GONE);
            showOfflineView(true);
        }else
        {
            no_internet_layout.setVisibility(View.GONE);
        }

        txt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the offline card and restarts the shimmer before asking the activity
                // to reload; the result comes back through the streams above.
                if (activity instanceof HealthProvidersActivity) {
                    no_internet_layout.setVisibility(View.GONE);
                    shimmverViewContainer.startShimmer();
                    shimmverViewContainer.setVisibility(View.VISIBLE);
                    ((HealthProvidersActivity) activity).getDoctorsWebCall();
                }
            }
        });
    }

    /**
     * One card serves both cases: true shows the no-internet texts, and false shows the generic
     * error texts.
     */
    private void showOfflineView(boolean isOffline) {
        no_internet_layout.setVisibility(View.VISIBLE);

        if (isOffline) {
            lbl_offline_title.setText(getString(R.string.no_internet_title));
            lbl_offline_desc.setText(getString(R.string.no_internet_desc));
        } else {
            lbl_offline_title.setText(getString(R.string.error_title));
            lbl_offline_desc.setText(getString(R.string.error_desc));
        }
    }


    public void displayReceivedData(List<DoctorNetworkItem> list)
    {

        try {

            // An empty list shows the error card; otherwise an existing adapter is updated, or a
            // new one is built on the first list.
            if (list.size() < 1) {
                displayView_default(false);
            } else if (adapter_recommended != null) {
                showRecyclerView(list);
            } else {
                showRecyclerView_firstTime(list);
            }
        }catch (Exception e)
        {
            // Any failure falls back to rebuilding the adapter from this list.
            e.printStackTrace();
            showRecyclerView_firstTime(list);
        }
    }

    /**
     * Hides the map, list, offline card and shimmer and sets the header to "No Results Found"; a
     * search shows the inline message, and any other case shows the error card.
     */
    public void displayView_default(boolean isFromSearch)
    {
        rl_map.setVisibility(View.GONE);
        rl_recycler.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);

        String result = "No"+appendRecords;
        textListLength.setText(result);

        if(isFromSearch)
        {
            text_noresultfound.setVisibility(View.VISIBLE);
            String message = getActivity().getResources().getString(R.string.no_search_result_found);
            text_noresultfound.setText(message);
        }else
        {
            showOfflineView(false);
        }
    }

    public void displayView(String viewType, List<DoctorNetworkItem> list, int listSize)
    {

        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);
        cardview_healthprovider.setVisibility(View.GONE);

        // Only "map", in any letter case, selects the map; any other value, including empty, shows
        // the list. viewType must not be null.
        if (viewType.length() > 0 && viewType.equalsIgnoreCase("map"))
        {
            rl_map.setVisibility(View.VISIBLE);
            textListLength.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.GONE);
            text_noresultfound.setVisibility(View.GONE);
            // In map mode the count header is hidden; the list branch below shows it again.
            setMap(list);
        }
        else
            {
            rl_map.setVisibility(View.GONE);
            rl_recycler.setVisibility(View.VISIBLE);
            text_noresultfound.setVisibility(View.GONE);
            textListLength.setVisibility(View.VISIBLE);

                try {

                    if (adapter_recommended != null) {
                        showRecyclerView(list);
                    } else {
                        showRecyclerView_firstTime(list);
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                    // If updating fails, the adapter is rebuilt from scratch as a fallback.
                    showRecyclerView_firstTime(list);
                }

        }
    }

    /**
     * Builds the adapter once for each view; later lists go through showRecyclerView. With 12 items the header
     * reads "All Results (12 Doctors)".
     */
    public void showRecyclerView_firstTime(List<DoctorNetworkItem> list)
    {
        adapter_recommended = new DoctorHealthProviderAdapter_recycler(getActivity(), list);
        recycler_our_network.setAdapter(adapter_recommended);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip relaying
        // itself out on updates.
        recycler_our_network.setHasFixedSize(true);
        recycler_our_network.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl_recycler.setVisibility(View.VISIBLE);
        text_noresultfound.setVisibility(View.GONE);
        shimmverViewContainer.stopShimmer();
        shimmverViewContainer.setVisibility(View.GONE);
        no_internet_layout.setVisibility(View.GONE);
        cardview_healthprovider.setVisibility(View.GONE);

        if (list != null) {
            textListLength.setText("All Results (" + list.size() + " Doctors)");
        }

        recycler_our_network.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // when no item is fully visible; the position is only logged.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                Utilities.showLog("position", String.valueOf(position));
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    public void showRecyclerView(List<DoctorNetworkItem> list)
    {
        // Needs a non-null adapter; both callers check for it first and fall back to
        // showRecyclerView_firstTime on failure.
        adapter_recommended.updateList(list);

        if (list != null) {
            textListLength.setText("All Results (" + list.size() + " Doctors)");
        }
    }

    @Override
    public void onDestroyView()
    {
        // Clearing before super stops stream events from reaching views that are being destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Until this runs, mapView is null and setMap keeps the list for this method to draw.
        mapView = googleMap;
        Utilities.showLog("", "map is ready to use");
        // The pending list is cleared before drawing, so a later onMapReady does not draw it
        // again.
        if (pendingMapItems != null)
        {
            List<DoctorNetworkItem> list = pendingMapItems;
            pendingMapItems = null;
            setMap(list);
        }
    }

    public void setMap(List<DoctorNetworkItem> list)
    {

        // If the map is not ready yet, the list is kept and drawn from onMapReady.
        if (mapView != null)
        {
            // Removes earlier markers, so each call shows only the markers for this list.
            mapView.clear();
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            /**
             * if no lat and lng available then hide our network map
             */
            if (list.size() == 0)
            {
                // An empty list hides the map and shows a text message; the marker listener below
                // is still installed.
                text_noresultfound.setVisibility(View.VISIBLE);
                text_noresultfound.setText("No Location Data Available");
                rl_map.setVisibility(View.GONE);
            }

            // Each call replaces the listener, which captures this call's list for matching taps.
            mapView.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener()
            {
                @Override
                public boolean onMarkerClick(Marker marker)
                {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-icon","ourNetwork_MapMarkerTap",null);

                    final LatLng markerPosition = marker.getPosition();
                    // The dialog cannot be dismissed by back or an outside tap; only the close
                    // image dismisses it.
                    final Dialog markerdialog = new Dialog(getActivity());
                    markerdialog.setCancelable(false);
                    markerdialog.setCanceledOnTouchOutside(false);
                    markerdialog.setContentView(R.layout.our_network_marker_view_layout);

                    TextView txt_provider_address = markerdialog.findViewById(R.id.txt_provider_address);
                    RecyclerView recyclerView_doctorname = markerdialog.findViewById(R.id.recycler_provider_name);
                    ImageView img_close = markerdialog.findViewById(R.id.img_close);
                    img_close.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            markerdialog.dismiss();
                        }
                    });

                    // Names of every item at the tapped coordinates are collected, and their
                    // qualifications are appended in order with " , " after each, e.g. "MBBS , MD
                    // , ".
                    List<String> doctorf_listName = new ArrayList<>();
                    boolean isDialogShow = false;
                    StringBuilder providerAddress = new StringBuilder();
                    for (int i = 0; i < list.size(); i++)
                    {

                        // Matching is by number, as the markers were placed: "19.10" matches a
                        // marker at 19.1. Items without coordinates have no marker and are skipped.
                        if (list.get(i).getLattitude().length() > 0 && list.get(i).getLongitude().length() > 0
                                && Double.valueOf(list.get(i).getLattitude()) == markerPosition.latitude && Double.valueOf(list.get(i).getLongitude()) == markerPosition.longitude)
                        {
                            for (int j = 0; j <list.get(i).getQualifications().size(); j++)
                            {
                                Utilities.showLog("ProviderAddress",list.get(i).getQualifications().get(j).getQualification());
                                providerAddress.append(list.get(i).getQualifications().get(j).getQualification()+" , ");
                            }
                            // The text is set again after each match from the shared builder, so
                            // several doctors at one location show all their qualifications
                            // together.
                            txt_provider_address.setText(providerAddress.toString());

                                Utilities.showLog("DoctorNames",list.get(i).getDoctorName());
                                doctorf_listName.add(list.get(i).getDoctorName());
                                isDialogShow = true;

                        }
                    }

                    // The name adapter gets the full list, the marker's coordinates as strings and
                    // the matched names.
                    OurNetworkDoctorNameAdapter adapter = new OurNetworkDoctorNameAdapter(getActivity(),list, String.valueOf(markerPosition.latitude),String.valueOf(markerPosition.longitude),doctorf_listName);
                    recyclerView_doctorname.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
                    recyclerView_doctorname.setAdapter(adapter);
                    // The dialog opens only when at least one item matched; otherwise a toast is
                    // shown.
                    if (isDialogShow)
                    {
                        markerdialog.show();
                    }else
                    {
                        Utilities.showToastMessage("No Data Found For This Location",getActivity());
                    }
                    // Returning false lets the map run its default marker-tap behaviour after the
                    // dialog logic.
                    return false;
                }
            });

            /**
             * if lat lng and provider array is having some data then execute the below logic
             */
            if (list.size() > 0)
            {
                int addedMarker = 0;
                for (int j = 0; j < list.size(); j++)
                {
                    // Items with an empty latitude or longitude get no marker; a non-numeric value
                    // makes Double.valueOf throw.
                    if (list.get(j).getLattitude().length() > 0 && list.get(j).getLongitude().length() > 0)
                    {
                        /**
                         * setting up the lat-lng and show the marker at the particular location
                         */
                        addedMarker++;
                        double latitude = Double.valueOf(list.get(j).getLattitude());
                        double longitude = Double.valueOf(list.get(j).getLongitude());
                        LatLng newLatLng = new LatLng(latitude, longitude);
                        // The camera is animated for every marker, and each animation replaces the
                        // previous one, so the map ends centred at zoom 15 on the last item that
                        // has coordinates.
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(15).build();
                        mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        mapView.addMarker(new MarkerOptions().position(newLatLng));

                    }
                }

                // A non-empty list where no item had coordinates is handled like an empty one.
                if(addedMarker==0)
                {
                    text_noresultfound.setVisibility(View.VISIBLE);
                    text_noresultfound.setText("No Location Data Available");
                    rl_map.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            // A later call before the map is ready overwrites the stored list, so only the newest
            // list is drawn.
            pendingMapItems = list;
        }
    }

    /**
     * Lowercases with the default locale; a null argument throws, which the callers' try blocks
     * catch.
     */
    public String getConvertedText(String text)
    {
        String convertedText;
            // Converting text into lower case
        convertedText = text.toLowerCase();

        return convertedText;
    }


}
