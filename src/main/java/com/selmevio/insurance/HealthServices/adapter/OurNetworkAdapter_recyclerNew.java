/*
 * Shows a list of network providers (doctors, hospitals, diagnostic centres or pharmacies) as
 * RecyclerView rows. Each bind fills one row from an OurNetworkItemNew with name, address,
 * city/state, distance, a preferred badge, a rating and an image chosen by the adapter's type. The
 * map and call buttons are enabled only when the item has the data they need. A tap on either one
 * logs an analytics event, starts a map or dialer intent and then reports the action to the server
 * through saveActionAPICall. Tapping the card opens CashlessHospitalDetailsActivity with the
 * provider's fields as extras, and updateList swaps the whole list and redraws every row.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.SaveActionMapCall;
import com.selmevio.insurance.new_dashboard.CashlessHospitalDetailsActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class OurNetworkAdapter_recyclerNew extends RecyclerView.Adapter<OurNetworkViewHolder> {

    /**
     * Backing list for every row; the constructor and updateList replace it, and getItemCount
     * reads its size.
     */
    List<OurNetworkItemNew> listItems = new ArrayList<>();

    Context context;
    LayoutInflater inflater;

    /**
     * Picks the row image in onBindViewHolder and is part of the analytics label on the
     * mobile-call path; a value other than the four matched strings leaves the image as the layout
     * or a recycled row left it.
     */
    String type;

    /**
     * The list reference passed in is kept as is, and the inflater is built once here so each
     * onCreateViewHolder can reuse it.
     */
    public OurNetworkAdapter_recyclerNew(Context context, List<OurNetworkItemNew> listItems, String type) {
        this.context = context;
        this.listItems = listItems;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public OurNetworkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {


        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        View view = inflater.inflate(R.layout.item_our_network, viewGroup, false);

        return new OurNetworkViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OurNetworkViewHolder holder, int position) {

        // The disclaimer view is hidden for every row.
        holder.dis_claimer.setVisibility(View.GONE);
        if (listItems.size() > 0) {
            holder.text_name.setText(listItems.get(position).getProviderName());

            holder.text_add.setText(listItems.get(position).getProviderAddress());

            // City "Pune" and state "MH" give "Pune , MH".
            holder.text_location.setText(listItems.get(position).getProviderCity() + " , " + listItems.get(position).getProviderState());

            Utilities.showLog("Valueeee", listItems.get(position).getProviderLandLine() + listItems.get(position).getProviderName());

            // A coordinate of exactly 0.0 counts as missing, the same as null; with latitude 19.07
            // and longitude 0.0 the row gets a grey, disabled pin.
            if (listItems.get(position).getLatitude() != null && listItems.get(position).getLongitude() != null &&
                    listItems.get(position).getLatitude() != 0.0 && listItems.get(position).getLongitude() != 0.0) {

                holder.map_button.setEnabled(true);
                holder.map_button.setImageResource(R.drawable.ic_marker_pin_red);
                // The listener captures the position from this bind and reads listItems at that
                // index when clicked.
                holder.map_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {

                            ActivHealthApplication.getInstance()
                                    .getAnalyticsClass().setFirebaseLogEvent(
                                    "hospital network", "hospital listing screen",
                                    listItems.get(position).getProviderName()+"-map"
                                    ,null);
                            // With latitude 19.07, longitude 72.87 and name "City Hospital", the
                            // uri is "geo:19.07,72.87?z=15&q=City%20Hospital". Here z=15 is the zoom
                            // level and q is the search label.
                            String uri = "geo:" + listItems.get(position).getLatitude() + ","
                                    + listItems.get(position).getLongitude() + "?z=15&q=" + Uri.encode(listItems.get(position).getProviderName());
                            // ACTION_VIEW with a geo URI hands the location to whatever installed
                            // app handles map URIs.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            context.startActivity(intent);
                            // The server call follows startActivity, so if starting the activity
                            // throws, the catch below skips the report.
                            saveActionAPICall(listItems.get(position).getSearchId(), "map");
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                holder.map_button.setImageResource(R.drawable.ic_marker_pin_grey);
                holder.map_button.setEnabled(false);
            }

            // Distance is shown only when present and positive; a distance of 3.5 gives "3.5 km
            // +".
            if (listItems.get(position).getDistance() != null && listItems.get(position).getDistance() > 0) {
                holder.text_km.setText(listItems.get(position).getDistance() + " km +");
                holder.text_km.setVisibility(View.VISIBLE);
            } else
                holder.text_km.setVisibility(View.GONE);


            // The empty check guards against null, and equalsIgnoreCase also accepts "Yes" and
            // "YES". Otherwise the views are hidden.
            if (!TextUtils.isEmpty(listItems.get(position).getPreferredProvider()) &&
                    listItems.get(position).getPreferredProvider().equalsIgnoreCase("yes")) {
                holder.text_ppn.setVisibility(View.VISIBLE);
                holder.img_preferred.setVisibility(View.VISIBLE);
            } else {
                holder.text_ppn.setVisibility(View.GONE);
                holder.img_preferred.setVisibility(View.GONE);
            }

            if ("network_doctors".equals(type)) {
                holder.image_pic.setImageResource(R.drawable.network_doctors);
            } else if ("hospitals".equals(type)) {
                holder.image_pic.setImageResource(R.drawable.check_network_hospitals);
            } else if ("diagnostic_centers".equals(type)) {
                holder.image_pic.setImageResource(R.drawable.diagnostic_centres);
            } else if ("pharmacies".equals(type)) {
                holder.image_pic.setImageResource(R.drawable.pharmacies);
            }

            /*for Call*/
            if (!TextUtils.isEmpty(listItems.get(position).getProviderLandLine())) {
                // A missing STD code becomes an empty prefix; STD "022" with landline "12345678"
                // dials "tel:02212345678".
                String std = TextUtils.isEmpty(listItems.get(position).getProviderStdCode()) ? "" : listItems.get(position).getProviderStdCode();


                holder.call_button.setImageResource(R.drawable.ic_hs_call);
                holder.call_button.setEnabled(true);
                holder.call_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        try {
                            ActivHealthApplication.getInstance()
                                    .getAnalyticsClass().setFirebaseLogEvent(
                                    "hospital network", "hospital listing screen",
                                    listItems.get(position).getProviderName()+"-call"
                            ,null);

                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + std + listItems.get(position).getProviderLandLine()));
                            context.startActivity(intent);
                            saveActionAPICall(listItems.get(position).getSearchId(), "call");
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if (!TextUtils.isEmpty(listItems.get(position).getProviderMobile())) {
                holder.call_button.setImageResource(R.drawable.ic_hs_call);
                holder.call_button.setEnabled(true);

                holder.call_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        try {
                            ActivHealthApplication.getInstance()
                                    .getAnalyticsClass().setFirebaseLogEvent(
                                    "healthServices", "click-icon",
                                    "hServices-"+type+"_NetworkDoctors-call"
                                    ,null);
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listItems.get(position).getProviderMobile()));
                            context.startActivity(intent);

                            saveActionAPICall(listItems.get(position).getSearchId(), "call");
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                // With neither number the phone icon is greyed and the button disabled.
                holder.call_button.setImageResource(R.drawable.deselected_phone_icon);
                holder.call_button.setEnabled(false);
            }
        } else {
            //Show message for no result found
            holder.text_noresultfound.setVisibility(View.VISIBLE);
        }


        // The rating row appears only for a non-null, non-zero rating; 4.5 shows "(4.5/5)" and
        // sets the bar to 4.5 stars.
        if(listItems.get(position).getRating() != null && listItems.get(position).getRating() != 0) {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            holder.ratingsCount.setText("("+listItems.get(position).getRating().toString()+"/5)");
            holder.ratingBar.setRating(listItems.get(position).getRating());
        } else {
            holder.ratingLayout.setVisibility(View.GONE);
        }

        // Coordinates are sent as strings, with an empty string when null, and most detail extras
        // are sent empty because this item has no such fields.
        holder.hospitalCard.setOnClickListener(v -> {
            Intent i = new Intent(context, CashlessHospitalDetailsActivity.class);
            i.putExtra("Hospitalname", listItems.get(position).getProviderName());
            i.putExtra("address", listItems.get(position).getProviderAddress());
            i.putExtra("mobile_number", listItems.get(position).getProviderMobile());
            i.putExtra("lattitude", listItems.get(position).getLatitude() != null ? listItems.get(position).getLatitude().toString() : "");
            i.putExtra("longitude", listItems.get(position).getLongitude() != null ? listItems.get(position).getLongitude().toString() : "");
            i.putExtra("no_of_bed", "");
            i.putExtra("deposite_waiver", "");
            i.putExtra("accredited", "");
            i.putExtra("consultation_discount", "");
            i.putExtra("investigation_discount", "");
            i.putExtra("pharmacy_discount", "");
            i.putExtra("total_no_of_doctor", "");
            i.putExtra("no_of_doctor_by_mci", "");
            i.putExtra("no_of_surgeon", "");
            i.putExtra("no_of_doctor_for_ICU", "");
            i.putExtra("no_of_consultants", "");
            i.putExtra("no_of_qualified_nurses", "");
            i.putExtra("no_of_qualified_nurses_icu", "");
            i.putExtra("icu_bed", "");
            i.putExtra("doctor_bed", "");
            i.putExtra("nurse_bed_icu", "");
            i.putExtra("admission_time", "");
            i.putExtra("length_of_stay", "");
            i.putExtra("c_section_rate", "");
            i.putExtra("ratings", listItems.get(position).getRating());
            context.startActivity(i);
        });
    }
    /**
     * Builds a request body from the search id and the action ("map" or "call") and sends it
     * asynchronously with Retrofit's enqueue, so the click handler does not wait for the reply.
     */
    private void saveActionAPICall(int searchId,String action) {


        SaveActionMapCall saveActionMapCall = new SaveActionMapCall();
        saveActionMapCall.setSearchId(searchId);
        saveActionMapCall.setAction(action);


        // The callback does nothing, so the outcome of the report is not used here.
        GenericCallBack.OriginalResponse<ResponseBody> callback = (success, responseBody) -> {

        };

        // A new service instance is created on each call, and the request goes through the API
        // interface's saveActionCallMap.
        Call<ResponseBody> saveActionMapCall_call = RetrofitService.createService().create(API.class).saveActionCallMap(saveActionMapCall);
        saveActionMapCall_call.enqueue(new GenericCallBack<>(context, true,
                callback, true));

    }


    @Override
    public int getItemCount() {
        // With an empty list no rows are created, so onBindViewHolder is not called.
        return listItems.size();
    }

    /**
     * Replaces the list reference and redraws every row, since notifyDataSetChanged gives no
     * per-item change details.
     */
    public void updateList(List<OurNetworkItemNew> listItems) {
        this.listItems = listItems;
        notifyDataSetChanged();
    }
}
