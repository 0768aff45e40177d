/*
 * Shows one doctor's practice: consultation fee, street address, visit timings for each weekday,
 * phone extension, and a map marker at the practice location. newInstance stores the whole list as
 * JSON in the arguments. onViewCreated parses it back into listItems and reads pos, and every
 * later step reads listItems.get(pos). The embedded map is requested asynchronously, and both a
 * 100 ms delayed task and onMapReady call setMap, which does nothing until mapView is set. Two
 * buttons log an analytics event and then hand off to other apps: one opens a geo URI for the
 * practice, the other opens the dialer with the number and any extension.
 */
package com.selmevio.insurance.HealthServices.health_providers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.model.DoctorDetailsResponseModel;
import com.selmevio.insurance.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.List;

public class DoctorDetailFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Argument keys written by newInstance and read back in onViewCreated, so both sides must use
     * the same constant.
     */
    private static final String ARG_POSITION = "position";
    private static final String ARG_ID = "id";
    private static final String ARG_LIST = "listItems";
    /**
     * Index of the shown doctor within listItems, restored from the arguments in onViewCreated.
     */
    int pos;
    TextView address, fees;
    TextView monday, tuesday, wednesday, thursday, friday, saturday, sunday;
    /**
     * Null until onMapReady runs, which is why setMap checks it before drawing.
     */
    GoogleMap mapView;
    /**
     * Parsed from the argument JSON in onViewCreated; the map callback and both click handlers
     * read it afterwards.
     */
    List<DoctorDetailsResponseModel.Relation> listItems;
    Button btn_view_map;
    private ProgressDialog progressDialog;
    TextView text_ext;
    Button btn_contact;
    private ListView lstFaqQuesAns;


    /**
     * The position and the list (as JSON) go into the arguments, so a fragment the system
     * recreates gets them back. The position must be a valid index into that list.
     */
    public static Fragment newInstance(int position, List<DoctorDetailsResponseModel.Relation> listItems) {
        DoctorDetailFragment f = new DoctorDetailFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putString(ARG_LIST, new Gson().toJson(listItems));
        f.setArguments(b);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.doctor_details_viewpager_item, container, false);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so that setMap can draw on it, then drawn as soon as the map is ready.
        mapView = googleMap;
        // This reads listItems and pos, which are safe here because getMapAsync is only requested
        // in onViewCreated after both have been set.
        setMap(listItems.get(pos).getPractice().getLatitude(), listItems.get(pos).getPractice().getLongitude(), listItems.get(pos).getPractice().getName());

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Screen tracking is wrapped so that any exception it throws is only printed and does
            // not stop onResume.
            TordaZa.startScreen("DoctorDetailFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pos = getArguments().getInt(ARG_POSITION);
        // The TypeToken keeps the generic element type, which is otherwise erased at runtime, so
        // Gson can build Relation objects rather than generic maps.
        listItems = new Gson().fromJson(getArguments().getString(ARG_LIST), new TypeToken<List<DoctorDetailsResponseModel.Relation>>() {
        }.getType());

        // The layout must contain a SupportMapFragment with id map as a child fragment; the cast
        // and the getMapAsync call depend on it.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        fees = (TextView) view.findViewById(R.id.fees);
        address = (TextView) view.findViewById(R.id.address);

        monday = (TextView) view.findViewById(R.id.monday);
        tuesday = (TextView) view.findViewById(R.id.tuesday);
        wednesday = (TextView) view.findViewById(R.id.wednesday);
        thursday = (TextView) view.findViewById(R.id.thursday);
        friday = (TextView) view.findViewById(R.id.friday);
        saturday = (TextView) view.findViewById(R.id.saturday);
        sunday = (TextView) view.findViewById(R.id.sunday);
        text_ext = (TextView) view.findViewById(R.id.text_ext);

        btn_view_map = (Button) view.findViewById(R.id.btn_view_map);

        // The extension label is only filled when vnNumbers exists and its extension is non-empty;
        // otherwise text_ext keeps whatever the layout gives it.
        if (listItems.get(pos).getVnNumbers() != null) {
            if (!TextUtils.isEmpty(listItems.get(pos).getVnNumbers().getExtension())) {
                text_ext.setText("Ext. no: " + listItems.get(pos).getVnNumbers().getExtension());
            }
        }

        btn_view_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-button", "hServices-hProvider_docDetail_viewMaps", null);
                // Builds a geo URI at zoom 15 with the practice name as the query, e.g. "12.9",
                // "77.6" and "City Clinic" give geo:12.9,77.6?z=15&q=City%20Clinic, since
                // Uri.encode turns the space into %20.
                Uri gmmIntentUri = Uri.parse("geo:" + listItems.get(pos).getPractice().getLatitude() + "," + listItems.get(pos).getPractice().getLongitude() + "?z=15&q=" + Uri.encode(listItems.get(pos).getPractice().getName()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                getActivity().startActivity(mapIntent);

            }
        });

        btn_contact = (Button) view.findViewById(R.id.btn_contact);
        btn_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-button", "hServices-hProvider_docDetail_bottomCall", null);

                // With no vnNumbers at all, only a toast is shown and no dialer opens.
                if (listItems.get(pos).getVnNumbers() != null) {
                    if (TextUtils.isEmpty(listItems.get(pos).getVnNumbers().getExtension())) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call. For example, number 1800123 with no extension
                        // gives tel:1800123, and with extension 45 the branch below gives
                        // tel:1800123,45.
                        getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listItems.get(pos).getVnNumbers().getNumber())));

                    } else {
                        // the comma makes the dialer pause before sending the extension
                        getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listItems.get(pos).getVnNumbers().getNumber() + "," + listItems.get(pos).getVnNumbers().getExtension())));

                    }
                } else {
                    Toast.makeText(getActivity(), "Doctor contact not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The fee is joined to the currency prefix as it comes from the model, without any
        // formatting.
        fees.setText("INR " + listItems.get(pos).getConsultationFee());
        address.setText(listItems.get(pos).getPractice().getStreetAddress());

        List<String> medicalqualification = new ArrayList<>();
        List<String> memberOf = new ArrayList<>();

        // Each weekday reads "start1 - end1,start2 - end2", e.g. "10:00 - 13:00,17:00 - 20:00".
        // The calls are chained directly, so visit timings and every day object must be present in
        // the data.
        monday.setText(listItems.get(pos).getVisitTimings().getMonday().getSession1StartTime() + " - " + listItems.get(pos).getVisitTimings().getMonday().getSession1EndTime() + "," + listItems.get(pos).getVisitTimings().getMonday().getSession2StartTime() + " - " + listItems.get(pos).getVisitTimings().getMonday().getSession2EndTime());
        tuesday.setText(listItems.get(pos).getVisitTimings().getTuesday().getSession1StartTime() + " - " + listItems.get(pos).getVisitTimings().getTuesday().getSession1EndTime() + "," + listItems.get(pos).getVisitTimings().getTuesday().getSession2StartTime() + " - " + listItems.get(pos).getVisitTimings().getTuesday().getSession2EndTime());
        wednesday.setText(listItems.get(pos).getVisitTimings().getWednesday().getSession1StartTime() + " - " + listItems.get(pos).getVisitTimings().getWednesday().getSession1EndTime() + "," + listItems.get(pos).getVisitTimings().getWednesday().getSession2StartTime() + " - " + listItems.get(pos).getVisitTimings().getWednesday().getSession2EndTime());
        thursday.setText(listItems.get(pos).getVisitTimings().getThursday().getSession1StartTime() + " - " + listItems.get(pos).getVisitTimings().getThursday().getSession1EndTime() + "," + listItems.get(pos).getVisitTimings().getThursday().getSession2StartTime() + " - " + listItems.get(pos).getVisitTimings().getThursday().getSession2EndTime());
        friday.setText(listItems.get(pos).getVisitTimings().getFriday().getSession1StartTime() + " - " + listItems.get(pos).getVisitTimings().getFriday().getSession1EndTime() + "," + listItems.get(pos).getVisitTimings().getFriday().getSession2StartTime() + " - " + listItems.get(pos).getVisitTimings().getFriday().getSession2EndTime());
        saturday.setText(listItems.get(pos).getVisitTimings().getSaturday().getSession1StartTime() + " - " + listItems.get(pos).getVisitTimings().getSaturday().getSession1EndTime() + "," + listItems.get(pos).getVisitTimings().getSaturday().getSession2StartTime() + " - " + listItems.get(pos).getVisitTimings().getSaturday().getSession2EndTime());
        sunday.setText(listItems.get(pos).getVisitTimings().getSunday().getSession1StartTime() + " - " + listItems.get(pos).getVisitTimings().getSunday().getSession1EndTime() + "," + listItems.get(pos).getVisitTimings().getSunday().getSession2StartTime() + " - " + listItems.get(pos).getVisitTimings().getSunday().getSession2EndTime());

        // short delay so the map from getMapAsync has a chance to be ready
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the thread running onViewCreated, so this runs on the
                // UI thread, where the map may be touched.
                setMap(listItems.get(pos).getPractice().getLatitude(), listItems.get(pos).getPractice().getLongitude(), listItems.get(pos).getPractice().getName());
            }
        }, 100);
    }

    /**
     * Runs from the delayed task in onViewCreated and again from onMapReady, so the marker is
     * drawn even when the map takes longer than those 100 ms to become ready.
     */
    public void setMap(String lat_str, String lng_str, String name) {

        // Before the map is ready this call has no effect; the later call from onMapReady then
        // draws the marker.
        if (mapView != null) {
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // Both coordinates must be non-empty, or the map keeps its default view. Non-numeric
            // text would make Double.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(lat_str) && !TextUtils.isEmpty(lng_str)) {
                double lat = Double.valueOf(lat_str);
                double lng = Double.valueOf(lng_str);
                LatLng myLatLng = new LatLng(lat, lng);

                // Zoom 15 matches the z=15 passed in the geo URI, so the embedded map and the
                // external map open at the same scale.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(15).build();

                mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                // Clearing first means a second call, from the delayed task and then from
                // onMapReady, leaves a single marker rather than two stacked ones.
                mapView.clear();
                mapView.addMarker(new MarkerOptions().position(myLatLng).title(name));
            }
        }
    }
}
