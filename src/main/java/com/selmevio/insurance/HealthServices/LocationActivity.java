/*
 * Lets the user choose a location for health services in three ways: a one-shot network location
 * fix, a place chosen in a separate search screen, or a tap on a stored recent location. The fix
 * and search paths reverse-geocode coordinates with Geocoder, split the first address line with
 * getLocationstring and pass both to handleLocationData. That method writes locality, city, state
 * and coordinates to PrefHelper and appends the place to a recent list kept oldest first, and the
 * screen then finishes. Permission requests come back through onRequestPermissionsResult under one
 * of two request codes, which decide whether the location fix or the search screen follows.
 */
package com.selmevio.insurance.HealthServices;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Database.RecentLocation;
import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.GoogleWrapperActivity;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LocationActivity extends BaseActivity implements LocationListener {

    LinearLayout search;
    /**
     * Request code that onActivityResult compares against before reading a PlaceAutocomplete
     * result from the returned intent.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    TextView getLocation;
    LocationManager locationManager;
    TextView editSearch;
    ImageView image_back;
    private boolean isLocationEnabled;
    /**
     * Filled by handleLocationData with the latest coordinates and label. The same instance is
     * reused on every call rather than created per place.
     */
    RecentLocation recentLocation;
    /**
     * Shown while a location is being resolved. It is dismissed after geocoding and again in
     * onDestroy, so it cannot outlive the window.
     */
    private ProgressDialog progressDialog ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Binds views and click handlers and fills the recent list. When the intent asks for an
     * immediate fix, the method returns right after starting it, so no click handlers or recent
     * list are set up on that route.
     */
    private void initView(){
        progressDialog  = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        image_back = findViewById(R.id.image_back);
        search = findViewById(R.id.search);
        getLocation = findViewById(R.id.current_location);
        editSearch = findViewById(R.id.edit_search);
        RecyclerView recentsearch = findViewById(R.id.RecentSeacrh);
        recentLocation = new RecentLocation();
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,"Select Location",null);
        // An optional title from the caller replaces the text of the current-location button.
        if(getIntent()!=null){
            if(getIntent().getStringExtra("location_title")!=null){
                getLocation.setText(getIntent().getStringExtra("location_title"));
            }
            // With the getLocation extra the fix starts at once. Denial of permission on this
            // route closes the screen, as onRequestPermissionsResult checks the same extra.
            if(getIntent().getBooleanExtra("getLocation", false)){
                getLocation();
                return;
            }

        }
        getLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the same analytics event as a successful autocomplete result.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click_text", "hServices-selectLocation", null);
                getLocation();
            }
        });

        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either permission is enough to open the search screen. Code 102 sends the grant
                // result to the branch of onRequestPermissionsResult that opens that screen
                // whatever the user answered.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // we don't have permission
                    ActivityCompat.requestPermissions(LocationActivity.this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, LOCATION_PERMISSION_PLACES_REQUEST_CODE);
                    return;
                }

                // The chosen place does not come back through onActivityResult. onRestart reads
                // coordinates from application-level data when this activity returns to the
                // foreground.
                Intent intent  = new Intent(LocationActivity.this, GoogleWrapperActivity.class);
                startActivity(intent);
            }
        });

        PrefHelper preferences = new PrefHelper(this);
        // Entries are stored oldest first, because handleLocationData appends new places at the
        // end.
        List<RecentLocation> recentLocations = preferences.getRecentLocationsList();
        if(recentLocations!=null && recentLocations.size()>0){
          // Only the first entry is checked. If it has neither latitude nor longitude, the whole
          // stored list is replaced with an empty one and nothing is shown.
          if(TextUtils.isEmpty(recentLocations.get(0).getLatitude()) && TextUtils.isEmpty(recentLocations.get(0).getLongitude()))
          {
              PrefHelper prefHelper = new PrefHelper(this);
              prefHelper.setRecentLocationsList(new ArrayList<RecentLocation>());
              return;
          }
            // Reversed so the most recent place is shown at the top.
            Collections.reverse(recentLocations);
            RecentSearchAdapter_recycler arrayAdapter =new RecentSearchAdapter_recycler(LocationActivity.this,recentLocations);
            recentsearch.setAdapter(arrayAdapter);
            recentsearch.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recentsearch.setLayoutManager(layoutManager);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only autocomplete results are handled here. The location-settings screen opened with
        // code 0 in onProviderDisabled reaches this method but matches no branch.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click_text", "hServices-selectLocation", null);
                Place place = PlaceAutocomplete.getPlace(this, data);
                Utilities.showLog("addresses data", "data " + data.getExtras().toString());
                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                try {
                    // Up to 14 addresses may come back, but only the first one is used. An empty
                    // list falls through with no message, and the screen stays open.
                    List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 14);
                    Utilities.showLog("placeeeeee", "Place: " + addresses);
                    if (addresses.size() > 0) {
                        System.out.println(addresses.get(0).getLocality());
                        Utilities.showLog("cityyyyy", addresses.get(0).getSubLocality() + addresses.get(0).getAdminArea());
                        Utilities.showLog("addresses", "getSubLocality" + addresses.get(0).getSubLocality());
                        Utilities.showLog("addresses", "getLocality" + addresses.get(0).getLocality());
                        Utilities.showLog("addresses", "getAdminArea" + addresses.get(0).getAdminArea());
                        Utilities.showLog("addresses", "getSubAdminArea" + addresses.get(0).getSubAdminArea());

                            List<String> addressstring = getLocationstring(addresses);
                            // A place without locality or state is rejected with a dialog. Nothing
                            // is stored, and the user stays on this screen to pick again.
                            if (addresses.get(0).getLocality() == null
                                    || addresses.get(0).getAdminArea() == null
                                    || addresses.get(0).getLocality().equalsIgnoreCase("")
                                    || addresses.get(0).getAdminArea().equalsIgnoreCase("")) {
                                showNoLocationDialog();
                                return;
                            }

                            progressDialog.show();
                            List<String> addressstring1 = getLocationstring(addresses);
                            handleLocationData(addresses, addressstring1);
                            // Label is locality, city and state. With the example in
                            // getLocationstring and a state of Maharashtra, it reads "Andheri East
                            // , Mumbai , Maharashtra".
                            editSearch.setText(addressstring1.get(3) + " , " + addressstring.get(2) + " , " + addresses.get(0).getAdminArea());


                            progressDialog.dismiss();
                            finish();
                            return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                    Toast.makeText(this, "Not able to find current location.Please enter it manually", Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // On an autocomplete error only the status message is logged. The screen stays
                // open.
                Status status = PlaceAutocomplete.getStatus(this, data);
                Utilities.showLog("errorrrr", status.getStatusMessage());

            }
        }
    }


    /**
     * Splits the first address line on commas, trims each part and reverses the order, so index 0
     * is the last segment. Example: "Andheri East, Mumbai, Maharashtra 400069, India" gives
     * ["India", "Maharashtra 400069", "Mumbai", "Andheri East"]; callers read index 3 as locality
     * and index 2 as city. A line with no comma yields no parts before padding.
     */
    public List<String> getLocationstring(List<Address> addresses){
        // The split uses only the first address line. Locality and admin area come from separate
        // fields of the Address, so they can differ from the split parts.
        String address = addresses.get(0).getAddressLine(0);
        List<String> addressstring = new ArrayList<>();
        // With no comma the list stays empty, so the padding below yields four empty strings. The
        // label then reads " ,  , " followed by the state.
        if(address.contains(",")) {
            String[] splited = address.split(",");
            for(int i =0;i<splited.length;i++){
                String myLocation = splited[i];
                addressstring.add(myLocation.trim());
            }
        }
        Collections.reverse(addressstring);

        // Three parts are padded with an empty locality, so "Mumbai, Maharashtra, India" gives
        // index 2 "Mumbai" and index 3 "". Fewer parts are padded with empty entries up to four.
        while(addressstring.size() < 4){
            addressstring.add("");
        }
        return addressstring;
    }

    /**
     * Code 101 belongs to the current-location fix in getLocation. Code 102 belongs to the search
     * button in initView.
     */
    final int LOCATION_PERMISSION_REQUEST_CODE = 101;
    final int LOCATION_PERMISSION_PLACES_REQUEST_CODE = 102;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Either fine or coarse location being granted is enough to continue.
            if ((grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // The permission check runs again inside getLocation, which now passes and starts
                // the fix.
                getLocation();
            }
            else{
                // With the getLocation extra the screen closes on denial. Otherwise the settings
                // dialog is shown.
                if(getIntent() != null) {
                    if (getIntent().getBooleanExtra("getLocation", false)) {
                        finish();
                        return;
                    }
                }

                showLocationPermissionDeniedDialog();
            }
        }else if (requestCode == LOCATION_PERMISSION_PLACES_REQUEST_CODE) {
            // Reached for the search button's request. The search screen opens here whether or not
            // permission was granted.
            try {
                Intent intent  = new Intent(LocationActivity.this, GoogleWrapperActivity.class);
                startActivity(intent);

            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Preferences are written before the duplicate check, so a repeated place still becomes the
     * current location. The duplicate check only keeps the recent list from growing.
     */
    private void handleLocationData(List<Address> addresses, List<String> addressstring) {
        PrefHelper prefHelper = new PrefHelper(this);
        prefHelper.setNetworkLocation(addressstring.get(3));
        prefHelper.setNetworkCity(addressstring.get(2));
        prefHelper.setNetworkState(addresses.get(0).getAdminArea());
        prefHelper.setLatitude(String.valueOf(addresses.get(0).getLatitude()));
        prefHelper.setLongitude(String.valueOf(addresses.get(0).getLongitude()));

        List<RecentLocation> recentLocations = prefHelper.getRecentLocationsList();
        recentLocation.setLatitude(String.valueOf(addresses.get(0).getLatitude()));
        recentLocation.setLongitude(String.valueOf(addresses.get(0).getLongitude()));
        // Built as locality, city and state joined by " , ". The adapter's click handler splits
        // this label on commas and reads exactly three parts back in that order.
        recentLocation.setRecentPlaces(addressstring.get(3) + " , " + addressstring.get(2) + " , " + addresses.get(0).getAdminArea());

        if (recentLocations != null && recentLocations.size() > 0) {
            // Duplicates are found by RecentLocation.equals. An equal entry leaves the stored
            // list, including its order, unchanged.
            for (RecentLocation location : recentLocations) {
                if (location.equals(recentLocation))
                    return;
            }
        }
        // The oldest entry is dropped only when the list holds exactly five. For example,
        // [A,B,C,D,E] plus F becomes [B,C,D,E,F].
        if (recentLocations != null && recentLocations.size() == 5) {
            recentLocations.remove(0);
            Utilities.showLog("sizeeee", String.valueOf(recentLocations.size()));
        }
        if (recentLocations == null)
            recentLocations = new ArrayList<>();
        recentLocations.add(recentLocation);
        prefHelper.setRecentLocationsList(recentLocations);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Ok only closes it, so the user stays
     * here to choose another place.
     */
    private void showNoLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Oops! It looks like the selected location is not proper.\n\nPlease choose a different location and try again.")
                .setPositiveButton("Ok", ((dialogInterface, i) -> {
                    dialogInterface.cancel();
                })).show();
    }

    private void showLocationPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Activ Health");
        builder.setMessage("Location Permission Denied!\n\nPlease enable location permissions from settings.")
                .setPositiveButton("Ok", ((dialogInterface, i) -> {
                    // Opens the app's permission settings through Utilities before closing the
                    // dialog.
                    Utilities.goToPermissionSetting(LocationActivity.this);
                    dialogInterface.cancel();
                })).show();
    }

    /**
     * If neither permission is held, it requests both with code 101 and returns. The grant result
     * comes back into this method through onRequestPermissionsResult.
     */
    void getLocation() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // we don't have permission
            ActivityCompat.requestPermissions(LocationActivity.this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }

        // Shown before the request. The Runnable in onLocationChanged dismisses it once geocoding
        // ends.
        progressDialog.show();
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Asks for a single update from the network provider only. The null looper delivers
            // the callback on the calling thread's looper, here the main thread.
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null);
        } catch (SecurityException e) {
            // If the request throws, the progress dialog stays shown and no update arrives.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The single update can arrive after the screen has started closing. In that case nothing
        // is geocoded or stored.
        if(isFinishing()){
            return;
        }

        progressDialog.show();
        // Geocoding runs 500 ms later on the main thread's Handler, so it blocks the UI while it
        // runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Geocoder gcd = new Geocoder(LocationActivity.this, Locale.getDefault());
                    // Only one address is asked for. An empty result throws at get(0) and lands in
                    // the catch, which shows the same retry toast.
                    List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                    if (addresses.get(0).getLocality() == null
                            || addresses.get(0).getAdminArea() == null
                            || addresses.get(0).getLocality().equalsIgnoreCase("")
                            || addresses.get(0).getAdminArea().equalsIgnoreCase("")){
                        Toast.makeText(LocationActivity.this,"Please try again.",Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // Same split-and-store path as the search results. Here the screen closes
                        // right after storing.
                        List<String> addressstring = LocationActivity.this.getLocationstring(addresses);
                        handleLocationData(addresses, addressstring);
                        finish();
                    }

                    // Dismissed on both branches, so a rejected address leaves the screen open
                    // without a spinner.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(LocationActivity.this,"Please try again.",Toast.LENGTH_SHORT).show();
                }
            }
        },500);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        // Opens the system location settings when the network provider is turned off. The result,
        // under code 0, is not handled.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on every return to the foreground, such as after the search screen closes. It uses
        // the "lat" and "long" values stored in application-level data, cast to Double.
        if(ActivHealthApplication.getData()!=null){
            double latitutde = (Double) ActivHealthApplication.getData().get("lat");
            double longitude = (Double) ActivHealthApplication.getData().get("long");
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            try {
                // Follows the same validation and storage as the autocomplete result in
                // onActivityResult. A place without locality or state shows the dialog and leaves
                // the screen open.
                List<Address> addresses = geocoder.getFromLocation(latitutde, longitude, 14);
                Utilities.showLog("placeeeeee", "Place: " + addresses);
                if (addresses.size() > 0) {
                    System.out.println(addresses.get(0).getLocality());
                    Utilities.showLog("cityyyyy", addresses.get(0).getSubLocality() + addresses.get(0).getAdminArea());
                    Utilities.showLog("addresses", "getSubLocality" + addresses.get(0).getSubLocality());
                    Utilities.showLog("addresses", "getLocality" + addresses.get(0).getLocality());
                    Utilities.showLog("addresses", "getAdminArea" + addresses.get(0).getAdminArea());
                    Utilities.showLog("addresses", "getSubAdminArea" + addresses.get(0).getSubAdminArea());
                    List<String> addressstring = getLocationstring(addresses);
                    if (addresses.get(0).getLocality() == null
                            || addresses.get(0).getAdminArea() == null
                            || addresses.get(0).getLocality().equalsIgnoreCase("")
                            || addresses.get(0).getAdminArea().equalsIgnoreCase("")) {
                        showNoLocationDialog();
                        return;
                    }

                    progressDialog.show();
                    List<String> addressstring1 = getLocationstring(addresses);
                    handleLocationData(addresses, addressstring1);
                    editSearch.setText(addressstring1.get(3) + " , " + addressstring.get(2) + " , " + addresses.get(0).getAdminArea());
                    progressDialog.dismiss();
                    finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Not able to find current location.Please enter it manually", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores a flag in preferences on every pause, including pauses that do not end in
        // destruction.
        new PrefHelper(LocationActivity.this).setIsLocationDestroyed(true);
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            // Cancels the pending single update, so onLocationChanged is not called on a destroyed
            // activity.
            locationManager.removeUpdates(this);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shows each stored place's label. Tapping a place makes it the current location, moves it to
     * the end of the stored list and closes the screen.
     */
    public class RecentSearchAdapter_recycler extends RecyclerView.Adapter<RecentSearchAdapter_recycler.ViewHolder> {
        List<RecentLocation> listItems = new ArrayList<>();
        Context context;
        private LayoutInflater inflater;
        ViewHolder viewHolder;
        View view;

        public RecentSearchAdapter_recycler(Context context, List<RecentLocation> listItems) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.listItems = listItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            view = inflater.inflate(R.layout.item_recent_search_filter, parent, false);
            viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.text_name.setText(listItems.get(position).getRecentPlaces());
            holder.text_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position comes from the bind call, so the tapped entry is the one bound at
                    // that time.
                    RecentLocation recentLocation = listItems.get(position);
                    // The label is split on commas and each part trimmed. "Andheri East , Mumbai ,
                    // Maharashtra" gives locality "Andheri East", city "Mumbai" and state
                    // "Maharashtra". Index 2 needs at least two commas in the label.
                    List<String> addressstring = Arrays.asList(listItems.get(position).getRecentPlaces().split(","));
                    PrefHelper prefHelper = new PrefHelper(LocationActivity.this);
                    prefHelper.setNetworkLocation(addressstring.get(0).trim());
                    prefHelper.setNetworkCity(addressstring.get(1).trim());
                    prefHelper.setNetworkState(addressstring.get(2).trim());
                    prefHelper.setLatitude(recentLocation.getLatitude());
                    prefHelper.setLongitude(recentLocation.getLongitude());

                    // move the chosen entry to the end of the stored list
                    List<RecentLocation> recentLocations = prefHelper.getRecentLocationsList();
                    if (recentLocations.size() > 0) {
                        for (int i = 0; i < recentLocations.size(); i++) {
                            // Moving the entry to the end makes it the newest. The next display
                            // reverses the list and shows it first.
                            if (recentLocations.get(i).equals(recentLocation)) {
                                recentLocations.remove(i);
                                recentLocations.add(recentLocation);
                                prefHelper.setRecentLocationsList(recentLocations);
                                break;
                            }
                        }
                    }
                    finish();
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView text_name;

            public ViewHolder(View itemView) {
                super(itemView);
                text_name = itemView.findViewById(R.id.text_name);
            }
        }

        @Override
        public int getItemCount() {
            // Logs on every call, and RecyclerView calls this often during layout.
            Utilities.showLog("list item count", String.valueOf(listItems.size()));
            return listItems.size();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_location;

    }

}
