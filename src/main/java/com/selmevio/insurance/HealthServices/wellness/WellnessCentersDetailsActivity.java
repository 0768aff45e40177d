/*
 * Shows the details of one wellness center, fetched from the server by the id passed in the
 * launching intent. onCreate reads that id and a center type from preferences, starts the request
 * and asks for the map. The response callback fills the name, affiliation and address, decides
 * whether the map shows, then uses the stored type to pick one fitness category whose photos,
 * equipment, amenities and tour link fill three grids and a web view. The map and the response
 * arrive in either order, so setMap and onMapReady share mapView and the pending fields, and
 * whichever comes second draws the marker.
 */
package com.selmevio.insurance.HealthServices.wellness;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selmevio.insurance.HealthServices.model.WellnessCenterDetailResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.databinding.ActivityWellnesscentersDetailsBinding;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import retrofit2.Call;

/**
 * Implements OnMapReadyCallback so that initMap can pass the activity itself to getMapAsync and
 * receive the map in onMapReady.
 */
public class WellnessCentersDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    public static final String TAG = WellnessCentersDetailsActivity.class.getCanonicalName();
    ActivityWellnesscentersDetailsBinding binding;
    ImageView image_back;
    private ProgressDialog progressDialog;
    /**
     * id stays null if the intent carries no "wellness_center_id" extra, and is then sent as null;
     * wellness_center_type is compared against the strings "1" to "8" in the response callback.
     */
    String id,wellness_center_type;

    /**
     * Null until onMapReady runs; setMap uses this null check to decide between drawing now and
     * storing the coordinates for later.
     */
    GoogleMap mapView;
    /**
     * Coordinates that reached setMap before the map was ready. pendingLat doubles as the flag:
     * onMapReady replays only when it is non-null.
     */
    private String pendingLat, pendingLng, pendingName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; this has to run before findViewById
        // and any use of binding below.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wellnesscenters_details);

        // Shown in getWellnessCentersDetails and dismissed first thing in the response callback,
        // so it closes on success and on failure alike.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        // The back arrow is looked up by id rather than through binding; tapping it only finishes
        // this activity.
        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        // The extra is read twice, once for the null check and once to assign, so a missing extra
        // leaves id at its default of null.
        if(getIntent().getStringExtra("wellness_center_id")!=null){
            id = getIntent().getStringExtra("wellness_center_id");
        }
        PrefHelper prefHelper = new PrefHelper(this);
        // Read here, before any response can arrive, because the callback switches on it; it must
        // not be null, since a switch on a null String throws NullPointerException.
        wellness_center_type = prefHelper.getWellnessCenterType();

        // The detail request is sent before the map is requested. setMap draws only once
        // onMapReady has stored the map; coordinates that arrive earlier are kept and applied
        // from onMapReady.
        getWellnessCentersDetails(id);
        // Registers for the map after the request has been sent; the two complete in any order,
        // which setMap and onMapReady handle between them.
        initMap();
    }

    /**
     * Callback passed to GenericCallBack in getWellnessCentersDetails. It runs once per request:
     * it closes the progress dialog, stops on failure, and otherwise reads only the first entry of
     * the data list to fill the screen.
     */
    private GenericCallBack.OriginalResponse<WellnessCenterDetailResponseModel> response = (isSuccess, model) -> {
        progressDialog.dismiss();
        if(!isSuccess){
            return;
        }
        // Only a code of 1 updates the screen; any other code leaves every view as the layout
        // defined it.
        if (model.getCode() == 1) {
            // Only null is checked here; every read below uses get(0), so the list must hold at
            // least one entry.
            if(model.getData() != null){

                // The same name fills both the title and the name field; a null or empty name
                // leaves both with their layout text.
                if(model.getData().get(0).getData().getGtCentername()!=null && model.getData().get(0).getData().getGtCentername().length()>0){
                    binding.textTitle.setText(model.getData().get(0).getData().getGtCentername());
                    binding.textName.setText(model.getData().get(0).getData().getGtCentername());
                }
                // Case-insensitive compare against "1": "1" shows the affiliated string, while any
                // other value, such as "0", shows the preferred string.
                if (model.getData().get(0).getData().getGtPartnertype().getGtAffiliated().equalsIgnoreCase("1")){
                    binding.textAffiliatedText.setText(getResources().getString(R.string.wellness_centers_details_affiliated_text));

                }else {
                    binding.textAffiliatedText.setText(getResources().getString(R.string.wellness_centers_details_preferred_text));

                }

                // A null or empty address leaves the address view unchanged.
                if(model.getData().get(0).getData().getGtAddress()!=null && model.getData().get(0).getData().getGtAddress().length()>0){
                    binding.textAddress.setText(model.getData().get(0).getData().getGtAddress());
                }


                // Logs the raw latitude string under the tag "value".
                Utilities.showLog("value",model.getData().get(0).getData().getGtLatitude());
                // Both strings must be non-empty for the map section to show; for example latitude
                // "25.2" with an empty longitude hides rlMap and never calls setMap.
                if(model.getData().get(0).getData().getGtLatitude().length()>0&&model.getData().get(0).getData().getGtLongitude().length()>0){
                    binding.rlMap.setVisibility(View.VISIBLE);
                    // The center name becomes the marker title; if the map is not ready yet,
                    // setMap only stores these three values.
                    setMap(model.getData().get(0).getData().getGtLatitude(),model.getData().get(0).getData().getGtLongitude(),model.getData().get(0).getData().getGtCentername());
                }else{
                    binding.rlMap.setVisibility(View.GONE);
                }

                // The stored center type selects which fitness category's details are shown
                switch (wellness_center_type){
                // Type "1" reads the gym entry. Cases 2 to 8 repeat the same four steps for yoga,
                // dance, pilates, kickboxing, aerobics, zumba and crossfit; any other type matches
                // no case and the four sections keep their layout visibility.
                case "1":
                    // Each section is shown only when its list is non-empty, and hidden otherwise,
                    // so a missing category list never leaves an empty grid on screen.
                    if (model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        // The gallery list holds image URLs; setGridView_Images shows them and
                        // opens a tapped one full size.
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }

                    // Equipment and amenities go through the same adapter class but into separate
                    // grids.
                    if (model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    // A non-empty tour URL shows rlVideotour and hides textVideotour; an empty one
                    // does the reverse, so exactly one of the two is visible.
                    if (model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getGym().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        // JavaScript must be on for the page loaded inside the iframe to run its
                        // scripts; these settings are applied again each time a tour is loaded.
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        // Escapes the URL and wraps it in an iframe, so the web view receives
                        // markup rather than an address.
                        data = buildTourFrame(data);
                        // Loads the markup as a text/html document in UTF-8 with no base URL, so
                        // the page's only content is the iframe and its absolute src.
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;

                // Type "2": same steps as case 1, reading the yoga entry.
                case "2":
                    if (model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getYoga().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        data = buildTourFrame(data);
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;

                // Type "3": same steps as case 1, reading the dance entry.
                case "3":
                    if (model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getDance().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        data = buildTourFrame(data);
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;

                // Type "4": same steps as case 1, reading the pilates entry.
                case "4":
                    if (model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getPilates().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        data = buildTourFrame(data);
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;

                // Type "5": same steps as case 1, reading the kickboxing entry.
                case "5":
                    if (model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getKickboxing().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        data = buildTourFrame(data);
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;

                // Type "6": same steps as case 1, reading the aerobics entry.
                case "6":
                    if (model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getAerobics().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        data = buildTourFrame(data);
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;

                // Type "7": same steps as case 1, reading the zumba entry.
                case "7":
                    if (model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getZumba().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        data = buildTourFrame(data);
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;

                // Type "8": same steps as case 1, reading the crossfit entry.
                case "8":
                    if (model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtGallery().size()>0){
                        binding.rlPhotos.setVisibility(View.VISIBLE);
                        setGridView_Images(model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtGallery());
                    }else {
                        binding.rlPhotos.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtEquipments().size()>0){
                        binding.rlEquipements.setVisibility(View.VISIBLE);
                        setGridView_Equipements(model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtEquipments());
                    }else {
                        binding.rlEquipements.setVisibility(View.GONE);
                    }

                    if (model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtAmenities().size()>0){
                        binding.rlAmenities.setVisibility(View.VISIBLE);
                        setGridView_Amenities(model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtAmenities());
                    }else {
                        binding.rlAmenities.setVisibility(View.GONE);
                    }
                    if (model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtVirtualtoururl().length()>0){
                        binding.rlVideotour.setVisibility(View.VISIBLE);
                        binding.textVideotour.setVisibility(View.GONE);
                        String data = model.getData().get(0).getData().getGtFitnesstypes().getCrossfit().getGtVirtualtoururl();
                        WebSettings webSettings = binding.webViewVideo.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        data = buildTourFrame(data);
                        binding.webViewVideo.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    }else {
                        binding.textVideotour.setVisibility(View.VISIBLE);
                        binding.rlVideotour.setVisibility(View.GONE);
                    }
                    break;
            }
            }
        }
    };


    /**
     * Wraps the tour URL in an iframe so the web view can load it as a page. htmlEncode escapes
     * quotes, angle brackets and ampersands, so the URL cannot close the src attribute early. A
     * URL like "a?x=1&y=2" is written as "a?x=1&amp;y=2" in the markup, and the HTML parser reads
     * it back as the original address.
     */
    private static String buildTourFrame(String url) {
        // The iframe carries no width or height attributes, so the web view gives it the HTML
        // default size of 300 by 150 CSS pixels.
        return "<iframe src=\"" + TextUtils.htmlEncode(url) + "\"></iframe>";
    }

    /**
     * Sends the detail request for one center. Retrofit's enqueue runs the call in the background
     * and on Android delivers the result on the main thread, which the callback's view updates
     * rely on.
     */
    public void getWellnessCentersDetails(String id) {
        // When no connection is reported it returns before the dialog is shown, so nothing is
        // fetched and the screen keeps its layout defaults.
        if(!Utilities.isInternetAvailable(this,null))
            return;
        progressDialog.show();
        // The first argument is a fixed action name and the second is the center id, which may be
        // null.
        Call<WellnessCenterDetailResponseModel> call = RetrofitService.createService().create(API.class).getWellnessCenterDetails("GymTrekkerDetails",id);
        // Wraps the response lambda; the progress dialog is dismissed inside that lambda, not
        // here.
        GenericCallBack apiResponseCallBack = new GenericCallBack<>(this, true, response);
        call.enqueue(apiResponseCallBack);
    }

    /**
     * Fills the photo grid from a list of image URLs. The click listener reads the same list the
     * adapter was built from, so a tapped position maps to the URL shown in that cell.
     */
    public void setGridView_Images(List<String> list) {
        WDImagesAdapter wdImagesAdapter = new WDImagesAdapter(this, list);
        binding.gridImag.setAdapter(wdImagesAdapter);
        binding.gridImag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String imgUrl = list.get(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(WellnessCentersDetailsActivity.this);
                LayoutInflater inflater = LayoutInflater.from(WellnessCentersDetailsActivity.this);
                // Inflates a fresh layout for each tap, because a view can belong to only one
                // dialog.
                View view1 = inflater.inflate(R.layout.grid_img_open_layout,null);
                ImageView imageView = view1.findViewById(R.id.img);
                // Glide loads the URL into the dialog's image view; using the application context
                // ties the load to the application's lifecycle rather than to this activity's.
                Glide.with(getApplicationContext()).load(imgUrl).into(imageView);

                builder.setView(view1);
                // Builds and shows a new dialog on every tap; nothing keeps a reference to it.
                builder.show();
            }
        });
    }

    /**
     * Fills the equipment grid with the given strings; the click listener is empty, so tapping a
     * cell does nothing.
     */
    public void setGridView_Equipements(List<String> list) {
        WDEquipementAmenitiesAdapter wdEquipementAmenitiesAdapter = new WDEquipementAmenitiesAdapter(this, list);
        binding.gridEquipements.setAdapter(wdEquipementAmenitiesAdapter);
        binding.gridEquipements.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Fills the amenities grid through the same adapter class used for equipment; taps are also
     * ignored.
     */
    public void setGridView_Amenities(List<String> list) {
        WDEquipementAmenitiesAdapter wdEquipementAmenitiesAdapter = new WDEquipementAmenitiesAdapter(this, list);
        binding.gridAmenities.setAdapter(wdEquipementAmenitiesAdapter);
        binding.gridAmenities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void initMap() {
        // MapFragment is a framework fragment, so it is found through getFragmentManager rather
        // than the support manager; the layout must contain it under R.id.map.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later through onMapReady on the main thread; until then mapView
        // stays null.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Storing the map first means the setMap call below, and any later one, draws at once
        // instead of storing.
        mapView = googleMap;
        Utilities.showLog("", "map is ready to use");
        if (pendingLat != null) {
            // Clears pendingLat before replaying so the stored coordinates are drawn exactly once;
            // mapView is already set, so setMap does not store them again.
            String lat = pendingLat;
            pendingLat = null;
            setMap(lat, pendingLng, pendingName);
        }
    }

    /**
     * Draws a marker and moves the camera when the map is ready, or stores the values for
     * onMapReady when it is not. Both strings must parse as decimal numbers, for example "25.2048"
     * and "55.2708"; Double.valueOf throws NumberFormatException otherwise.
     */
    public void setMap(String lat_str, String lng_str, String name) {
        // A second call before the map is ready overwrites the first, so only the latest
        // coordinates are replayed.
        if (mapView == null) {
            pendingLat = lat_str;
            pendingLng = lng_str;
            pendingName = name;
        }
        // Nothing between the two checks changes mapView, so for any one call exactly one of the
        // two blocks runs.
        if (mapView != null) {
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // Re-checked here because onMapReady passes stored values straight back in; empty
            // strings draw nothing but still set the map type.
            if (lat_str.length()>0 && lng_str.length()>0) {
                {
                    double Latitude= Double.valueOf(lat_str);
                    double Longitude= Double.valueOf(lng_str);
                    LatLng location = new LatLng(Latitude,Longitude);
                    // Zoom 15 is close enough to show individual streets; animateCamera moves the
                    // view smoothly rather than jumping.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(Latitude,Longitude)).zoom(15).build();
                    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    // Each call adds another marker and none are removed, so repeated calls leave
                    // several markers on the map.
                    mapView.addMarker(new MarkerOptions().position(location).title(name));
                }
            }
        }
    }
}
