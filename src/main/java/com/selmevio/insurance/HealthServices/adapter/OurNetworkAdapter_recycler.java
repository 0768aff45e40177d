/*
 * Binds OurNetworkItemNew providers to item_our_network rows, with the category string type
 * choosing the row icon and part of the analytics label. Each row shows name, address, city and
 * state, plus an optional distance. A map button opens a geo URI when both coordinates exist. A
 * call button dials the landline with its STD code or, if there is no landline, the mobile number.
 * Only call clicks report back to the server, through saveActionAPICall after the dialer starts.
 * updateList swaps the list and redraws every row.
 */
package com.selmevio.insurance.HealthServices.adapter;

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
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class OurNetworkAdapter_recycler extends RecyclerView.Adapter<OurNetworkViewHolder> {
        Context context;
        List<OurNetworkItemNew> listItems = new ArrayList<>();
        /**
         * Compared against network_doctors, hospitals, diagnostic_centers and pharmacies when
         * binding, and inserted verbatim into the call analytics label.
         */
        String type;
        LayoutInflater inflater;


public OurNetworkAdapter_recycler(Context context, List<OurNetworkItemNew> listItems, String type) {
        this.context = context;
        // The caller's list is stored by reference, not copied.
        this.listItems = listItems;
        this.type = type;

        inflater = LayoutInflater.from(context);

        }

@NonNull
@Override
public OurNetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_our_network, parent, false);

        return new OurNetworkViewHolder(view);
        }

@Override
public void onBindViewHolder(@NonNull OurNetworkViewHolder holder, final int position) {
        // This list never shows the disclaimer, so the shared holder's view is hidden on every
        // bind.
        holder.dis_claimer.setVisibility(View.GONE);
        if (listItems.size() > 0) {

                holder.text_name.setText(listItems.get(position).getProviderName());
                holder.text_add.setText(listItems.get(position).getProviderAddress());
                holder.text_location.setText(listItems.get(position).getProviderCity() + " , " + listItems.get(position).getProviderState());
                Utilities.showLog("Valueeee",listItems.get(position).getProviderLandLine()+""+listItems.get(position).getProviderName());

                // Installs a log-only listener first, which replaces any listener left on a
                // recycled holder from an earlier row. It survives only when coordinates are
                // missing, and in that case the button is disabled below.
                holder.map_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Utilities.showLog("Valueeee",listItems.get(position).getProviderName());

                        }
                });
                // Both coordinates must be non-null for the map to be enabled.
                if (listItems.get(position).getLatitude() != null && listItems.get(position).getLongitude() != null) {
                        // Re-enabling and restoring the red pin matters because the holder may
                        // have been disabled by an earlier row without coordinates.
                        holder.map_button.setEnabled(true);
                        holder.map_button.setImageResource(R.drawable.ic_marker_pin_red);
                        holder.map_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon",
                                                "hServices-OurNetwork_NetworkDoctors-map-loc", null);

                                        // The provider name is URI-encoded so it stays inside the
                                        // q parameter. The coordinates are concatenated in their
                                        // string form, so 19.07 and 72.87 give
                                        // geo:19.07,72.87?z=15&q= followed by the encoded name.
                                        Uri gmmIntentUri = Uri.parse("geo:" + listItems.get(position).getLatitude() + "," + listItems.get(position).getLongitude() + "?z=15&q=" + Uri.encode(listItems.get(position).getProviderName()));
                                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                        context.startActivity(mapIntent);
                                }
                        });
                } else {
                        holder.map_button.setImageResource(R.drawable.ic_marker_pin_grey);
                        holder.map_button.setEnabled(false);
                }
                // The null check comes first because comparing with 0.0 unboxes the value. A
                // distance of 2.5 shows as "2.5 km + ", while null, zero or a negative value hides
                // the label.
                if (listItems.get(position).getDistance()!=null && listItems.get(position).getDistance() > 0.0) {
                        holder.text_km.setText(listItems.get(position).getDistance() + " km + ");
                        holder.text_km.setVisibility(View.VISIBLE);
                } else {
                        holder.text_km.setVisibility(View.GONE);
                }

                // The category picks the row image. A type that matches none of the four strings
                // leaves image_pic as it was.
                if ("network_doctors".equals(type)) {
                        holder.image_pic.setImageResource(R.drawable.network_doctors);
                } else if ("hospitals".equals(type)) {
                        holder.image_pic.setImageResource(R.drawable.check_network_hospitals);
                } else if ("diagnostic_centers".equals(type)) {
                        holder.image_pic.setImageResource(R.drawable.diagnostic_centres);
                } else if ("pharmacies".equals(type)) {
                        holder.image_pic.setImageResource(R.drawable.pharmacies);
                }

                // The landline wins over the mobile number when both exist. The STD code becomes
                // an empty string when null or empty, so code 022 and landline 24567890 dial
                // tel:02224567890, and a missing code adds nothing.
                if (!TextUtils.isEmpty(listItems.get(position).getProviderLandLine())) {
                        String stdCode = TextUtils.isEmpty(listItems.get(position).getProviderStdCode())?"":listItems.get(position).getProviderStdCode();
                        holder.call_button.setImageResource(R.drawable.ic_hs_call);
                        holder.call_button.setEnabled(true);
                        holder.call_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                        // With type hospitals, the event label becomes
                                        // hServices-hospitals_NetworkDoctors-call.
                                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon",
                                                "hServices-" + type + "_NetworkDoctors-call", null);

                                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + stdCode + listItems.get(position).getProviderLandLine())));

                                        // The call action is sent after the dial intent starts.
                                        // The request runs asynchronously and its reply is
                                        // ignored.
                                        saveActionAPICall(listItems.get(position).getSearchId(), "call");
                                }
                        });
                }else if (!TextUtils.isEmpty(listItems.get(position).getProviderMobile())) {
                        // Reached only when the landline is null or empty. The mobile number is
                        // dialled as is, with no STD code.
                        holder.call_button.setImageResource(R.drawable.ic_hs_call);
                        holder.call_button.setEnabled(true);
                        holder.call_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon",
                                                "hServices-" + type + "_NetworkDoctors-call", null);

                                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listItems.get(position).getProviderMobile())));

                                        saveActionAPICall(listItems.get(position).getSearchId(), "call");
                                }
                        });
                }

                else {
                        // With neither number, the button is greyed and disabled, which also stops
                        // clicks reaching any listener left from an earlier row.
                        holder.call_button.setImageResource(R.drawable.deselected_phone_icon);
                        holder.call_button.setEnabled(false);
                }

        } else {
                holder.text_noresultfound.setVisibility(View.VISIBLE);
        }
}
/**
 * Builds a SaveActionMapCall with the searchId and action, sends it through a newly created API
 * instance, and discards the result through the empty callback.
 */
private void saveActionAPICall(int searchid, String action){
        SaveActionMapCall requestModel = new SaveActionMapCall();
        requestModel.setSearchId(searchid);
        requestModel.setAction(action);

        GenericCallBack.OriginalResponse<ResponseBody> callBack = (code, response1) -> {

        };

        API api = RetrofitService.createService().create(API.class);

        api.saveActionCallMap(requestModel).enqueue(new GenericCallBack<>(context, true, callBack, true));

        }
@Override
public int getItemCount() {
        // The list must be non-null because its size is read directly. An empty list produces no
        // rows.
        return listItems.size();

        }

/**
 * Swaps in the new list by reference and redraws all rows, so every visible holder is rebound
 * against it.
 */
public void updateList(List<OurNetworkItemNew> list) {
        listItems = list;
        notifyDataSetChanged();
        }

        }
