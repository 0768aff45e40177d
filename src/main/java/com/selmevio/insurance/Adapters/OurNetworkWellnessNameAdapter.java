/*
 * Drives the wellness marker dialog: rows show names, and a tap finds matching wellness centres
 * and opens a map app at their location. Row count and text come only from the name list. The
 * click handler compares the name with each item's centre name, ignoring case, then logs an
 * analytics event and starts a geo ACTION_VIEW intent through the stored context.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.adapter.WellnessNetworkItem;
import com.selmevio.insurance.R;

import java.util.List;

public class OurNetworkWellnessNameAdapter extends RecyclerView.Adapter<OurNetworkWellnessNameAdapter.ViewHolder> {

    List<WellnessNetworkItem> listItems;
    /**
     * Provides each row's text by position and sets the total row count.
     */
    List<String> listProviderNames;

    private LayoutInflater inflater;
    private Context mContext;

    String latitude, longitude;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProviderName;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            txtProviderName = itemView.findViewById(R.id.txt_spinner_item);
            llMain = itemView.findViewById(R.id.ll_main);
        }
    }

    public OurNetworkWellnessNameAdapter(Context context,List<WellnessNetworkItem> listItems,String latitude,String longitude,List<String> listProviderNames) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.listItems = listItems;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listProviderNames = listProviderNames;
    }

    @Override
    public OurNetworkWellnessNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params only; attachToRoot false leaves adding the view
        // to the RecyclerView.
        View view = inflater.inflate(R.layout.our_network_marker_dialog_listitem, parent, false);
        return new OurNetworkWellnessNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OurNetworkWellnessNameAdapter.ViewHolder holder, final int position) {
        holder.txtProviderName.setText(listProviderNames.get(position));
        // Rebinding sets a new listener, so a recycled row always acts on its current position.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no break, so centres whose names differ only in case each open their
                // own map intent.
                for(int i = 0 ; i<listItems.size() ; i++)
                {
                    // A tap on a name with no matching centre does nothing.
                    if(listItems.get(i).getGtCentername().equalsIgnoreCase(listProviderNames.get(position)))
                    {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                                "click-item", "hS_markerDialogClicked", null);
                        // Coordinates are taken from the matched item, not the adapter's latitude
                        // and longitude fields. For example, 19.1, 72.8 and "Gym C" give
                        // "geo:19.1,72.8?z=15&q=Gym%20C".
                        Uri uri = Uri.parse("geo:" + listItems.get(i).getGtLatitude() + "," + listItems.get(i).getGtLongitude()
                                + "?z=15&q=" + Uri.encode(listItems.get(i).getGtCentername()));
                        // With a geo URI, ACTION_VIEW is resolved by any installed app that
                        // handles map locations.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Every name gets a row, whether or not a centre with that name exists.
        return listProviderNames.size();
    }

}
