/*
 * RecyclerView adapter that binds WellnessNetworkItem entries to OurNetworkViewHolder rows,
 * showing name, address, an attribution text on each row and a disclaimer on the last one. The
 * call button is always disabled. The map button is enabled when coordinates are present; a click
 * records a "map" action for the item's search id through the API, logs an analytics event and
 * opens a geo: URI. The type string chooses the row image, and updateList swaps in a new list and
 * redraws all rows.
 */
package com.selmevio.insurance.HealthServices.wellness;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkViewHolder;
import com.selmevio.insurance.HealthServices.adapter.WellnessNetworkItem;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.SaveActionMapCall;
import com.selmevio.insurance.utils.GenericCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class WellnessAdapter_recycler extends RecyclerView.Adapter<OurNetworkViewHolder> {
    Context context;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    List<WellnessNetworkItem> listItems = new ArrayList<>();
    String type;
    LayoutInflater inflater;

    public WellnessAdapter_recycler(Context context, List<WellnessNetworkItem> list, String type) {
        this.context = context;
        this.listItems = list;
        this.type = type;
        // Built once here and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }
    @Override
    public OurNetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItemView = inflater.inflate(R.layout.item_our_network, parent, false);
        OurNetworkViewHolder rowItemViewHolder = new OurNetworkViewHolder(rowItemView);
        return rowItemViewHolder;
    }

    @Override
    public void onBindViewHolder(OurNetworkViewHolder holder, final int position) {
        // Only the last row shows the disclaimer; with 5 items that is position 4, and every other
        // row hides it again so recycled rows stay correct.
        if (position + 1 == listItems.size()) {
            holder.dis_claimer.setVisibility(View.VISIBLE);
        } else {
            holder.dis_claimer.setVisibility(View.GONE);
        }
        holder.powered_by.setText(R.string.powered_by_growfitter_title);
        holder.powered_by_content.setText(R.string.powered_by_growfitter);

        if (listItems.size() > 0) {
            holder.text_name.setText(listItems.get(position).getGtCentername());
            holder.text_add.setText(listItems.get(position).getGtAddress1());
            // The location text, its icon and the call button are reset on every bind, so a
            // recycled row never keeps another row's state.
            holder.text_location.setVisibility(View.GONE);
            holder.location_img.setVisibility(View.GONE);
            holder.call_button.setImageResource(R.drawable.deselected_phone_icon);
            holder.call_button.setEnabled(false);
            if (!"".equals(listItems.get(position).getGtLatitude()) && !"".equals(listItems.get(position).getGtLongitude())) {
                holder.map_button.setImageResource(R.drawable.ic_hs_location);
                holder.map_button.setEnabled(true);
                holder.map_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured when the row was bound to find the search id
                        // and coordinates for this click.
                        saveActionAPICall(listItems.get(position).getSearchId(),"map");
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                                "click-button","wellness_getRoute",null);
                        // For example, this builds "geo:19.07,72.87?z=15&q=Centre%20Name", opening
                        // the map app at zoom 15 with the centre name as the query.
                        Uri gmmIntentUri =  Uri.parse("geo:"+listItems.get(position).getGtLatitude()+","+listItems.get(position).getGtLongitude() + "?z=15&q="+  Uri.encode(listItems.get(position).getGtCentername()));

                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // If no app can handle a geo: URI, the exception is caught and printed, so
                        // the click has no visible effect.
                        try {
                            context.startActivity(mapIntent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                holder.map_button.setImageResource(R.drawable.deselected_map_icon);
                // A disabled view delivers no clicks, so a recycled row holding an earlier row's
                // listener cannot open that map.
                holder.map_button.setEnabled(false);
            }
            // "wellness_centers" rows get their own image and a click listener that does nothing,
            // and "fitness_assessment" rows get the fitness image.
            if (type == "wellness_centers") {
                holder.image_pic.setImageResource(R.drawable.wellness_centres);
                holder.list_item_main_row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else if (type == "fitness_assessment") {
                holder.image_pic.setImageResource(R.drawable.fitness_assessment);
            }
        } else {
            holder.text_noresultfound.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the search id and action in the background through enqueue; the success callback
     * ignores the response body.
     */
    private void saveActionAPICall(int id,String action) {
        SaveActionMapCall saveActionMapCall=new SaveActionMapCall();
        saveActionMapCall.setSearchId(id);
        saveActionMapCall.setAction(action);
        GenericCallBack.OriginalResponse<ResponseBody> originalResponse = (onSuccess, responseBody) -> {
        };

        //Call network service
        API service = RetrofitService.createService().create(API.class);

        //Save action data for logged in user
        service.saveActionCallMap(saveActionMapCall).
                enqueue(new GenericCallBack<ResponseBody>(context, true, originalResponse, true));

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so a null list makes this throw.
        return listItems.size();
    }

    /**
     * The reference is swapped without a copy, and notifyDataSetChanged rebinds every visible row,
     * recomputing which row shows the disclaimer.
     */
    public void updateList(List<WellnessNetworkItem> newList) {
        listItems = newList;
        notifyDataSetChanged();
    }
}
