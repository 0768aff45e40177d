/*
 * Binds a list of DoctorNetworkItem search results to rows of item_our_network_doctor, showing
 * name, qualification, fee, locality and a photo. Each row has three click targets. The map button
 * opens a geo URI, the call button opens the dialer, and the row itself opens
 * DoctorDetailsActivity with the doctor id. Map and call clicks first post the row's searchId and
 * an action word through saveActionAPICall and log an analytics event, then launch their intent.
 * updateList swaps the backing list and redraws every row.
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
import com.selmevio.insurance.HealthServices.health_providers.DoctorDetailsActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.SaveActionMapCall;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class DoctorHealthProviderAdapter_recycler extends RecyclerView.Adapter<OurNetworkViewHolder> {
    Context context;
    List<DoctorNetworkItem> listItems = new ArrayList<>();
    LayoutInflater inflater;
    public DoctorHealthProviderAdapter_recycler(Context context, List<DoctorNetworkItem> listItems) {
        this.context = context;
        // Keeps the caller's list by reference rather than copying it, so changes to that list
        // appear only after a notify call such as the one in updateList.
        this.listItems = listItems;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public OurNetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_our_network_doctor, parent, false);

        return new OurNetworkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OurNetworkViewHolder holder, final int position) {
        // The disclaimer shows only on the final row. With three items, position 2 gives 2+1==3
        // and is visible, while positions 0 and 1 hide it. Both branches set visibility because
        // holders are reused across positions.
        if(position+1==listItems.size()){
            holder.dis_claimer.setVisibility(View.VISIBLE);
        }else{
            holder.dis_claimer.setVisibility(View.GONE);
        }
        holder.powered_by.setText(R.string.powerd_by_practo_title);
        holder.powered_by_content.setText(R.string.powered_by_practo);
        if (listItems.size() > 0) {
            holder.text_name.setText(listItems.get(position).getDoctorName());

            holder.text_fees.setVisibility(View.VISIBLE);

            // Cancels any Picasso load still pending for this recycled ImageView, so an image
            // requested for an earlier row cannot land after this row is bound. The placeholder
            // then shows until a new load finishes.
            Picasso.get().cancelRequest(holder.image_pic);
            holder.image_pic.setImageResource(R.drawable.doctors);
            for(int i=0; i<listItems.get(position).getPhotos().size(); i++){
                if(listItems.get(position).getPhotos().get(i).getIsDefault()){
                    Picasso.get().load(listItems.get(position).getPhotos().get(i).getUrl()).into(holder.image_pic);
                }else {
                    holder.image_pic.setImageResource(R.drawable.doctors);
                }
            }
            holder.text_add.setText("");
            for(int i=0; i<listItems.get(position).getQualifications().size(); i++){
                holder.text_add.setText(listItems.get(position).getQualifications().get(0).getQualification());
            }

            //setting map
            if(!TextUtils.isEmpty(listItems.get(position).getLattitude()) && !TextUtils.isEmpty(listItems.get(position).getLongitude())) {
                // Reached only when both coordinate strings are non-null and non-empty. The button
                // is re-enabled and its active icon restored because a recycled holder may come
                // from a row where it was disabled.
                holder.map_button.setEnabled(true);
                holder.map_button.setImageResource(R.drawable.ic_hs_location);
                Utilities.showLog("abc","lat: "+listItems.get(position).getLattitude() + ", lng: " + listItems.get(position).getLongitude());
                Uri data = Uri.parse("geo:"+listItems.get(position).getLattitude() + ","+listItems.get(position).getLongitude() + "?z=15&q="+listItems.get(position).getDoctorName());
                Utilities.showLog("abc",data.toString());
                holder.map_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Records the map action for this search before leaving the app. The
                        // request is queued asynchronously and its callback is empty, so the map
                        // opens whatever the server answers.
                        saveActionAPICall(listItems.get(position).getSearchId(), "map");

                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon",
                                "hServices-HealthProviders_Doctors-map-loc", null);

                        // The doctor name is URI-encoded so spaces or characters such as & stay
                        // inside the q parameter. For example, lat 12.9, lng 77.6 and name A B
                        // give geo:12.9,77.6?z=15&q=A%20B.
                        Uri gmmIntentUri = Uri.parse("geo:"+listItems.get(position).getLattitude() + ","+listItems.get(position).getLongitude() + "?z=15&q="+Uri.encode(listItems.get(position).getDoctorName()));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        context.startActivity(mapIntent);
                    }
                });
            }else{

                holder.map_button.setImageResource(R.drawable.deselected_map_icon);
                holder.map_button.setEnabled(false);

            }

            // Enabling calls needs both a VnNumbers object and a non-empty number. VnNumbers is
            // checked for null first, so getNumber is never called on null.
            if((listItems.get(position).getVnNumbers()!=null) && (!TextUtils.isEmpty(listItems.get(position).getVnNumbers().getNumber()))){
                holder.call_button.setEnabled(true);
                holder.call_button.setImageResource(R.drawable.ic_hs_call);
                holder.call_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        saveActionAPICall(listItems.get(position).getSearchId(), "call");

                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon",
                                "hServices-HealthProviders_Doctors-call", null);

                        // With no extension the URI is just tel:number. Otherwise the extension
                        // follows a comma, which dialers treat as a pause, so number 5550100 with
                        // extension 42 gives tel:5550100,42.
                        if(TextUtils.isEmpty(listItems.get(position).getVnNumbers().getExtension())) {
                            context.startActivity(new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + listItems.get(position).getVnNumbers().getNumber())));
                        }else{
                            context.startActivity(new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + listItems.get(position).getVnNumbers().getNumber()+","+listItems.get(position).getVnNumbers().getExtension())));
                        }
                    }
                });
            }else{
                holder.call_button.setImageResource(R.drawable.deselected_phone_icon);
                holder.call_button.setEnabled(false);
            }


            // The fee is an int with a fixed currency prefix, so 500 renders as INR 500.
            holder.text_price.setText("INR "+listItems.get(position).getConsultationFees());
            holder.text_location.setText(listItems.get(position).getLocality()+" , "+listItems.get(position).getCity());

            holder.list_item_main_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-item",
                            "hServices-hProivder_docDetail", null);

                    Intent doctorDetails = new Intent(context, DoctorDetailsActivity.class);
                    // The id is converted to a String extra under doctor_id, so the receiving side
                    // has to read it as a String, not an int.
                    doctorDetails.putExtra("doctor_id", Integer.toString(listItems.get(position).getDoctorId()));
                    context.startActivity(doctorDetails);
                }
            });

        } else {
            holder.text_noresultfound.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds a SaveActionMapCall from the row's searchId and an action word ("map" or "call" from
     * the callers here). It creates a fresh API service for each call and enqueues the request.
     * The no-op callback means nothing in the adapter reacts to success or failure.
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
        // The list must be non-null because its size is read directly. An empty list yields no
        // rows.
        return listItems.size();

    }

    /*
     * replaces the current list
     * with the new filtered list
     * */
    public void updateList(List<DoctorNetworkItem> list) {
        // Replaces the list reference outright and calls notifyDataSetChanged, so every visible
        // holder is rebound against the new list.
        listItems = list;
        notifyDataSetChanged();
    }

}
