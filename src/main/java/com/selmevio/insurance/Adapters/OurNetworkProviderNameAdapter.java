/*
 * Backs the provider marker dialog: each row shows a name, and tapping it looks that name up among
 * the provider items and opens a map app there. Row count and text come only from the name list.
 * The click handler searches the item list by provider name, ignoring case, logs an analytics
 * event and starts a geo ACTION_VIEW intent through the stored context.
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
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItem;
import com.selmevio.insurance.R;

import java.util.List;

public class OurNetworkProviderNameAdapter extends RecyclerView.Adapter<OurNetworkProviderNameAdapter.ViewHolder> {

    List<OurNetworkItem> listItems;
    /**
     * Sets both how many rows exist and what each one displays, by position.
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

    public OurNetworkProviderNameAdapter(Context context, List<OurNetworkItem> listItems,String latitude,String longitude,List<String> listProviderNames) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.listItems = listItems;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listProviderNames = listProviderNames;
    }

    @Override
    public OurNetworkProviderNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params.
        View view = inflater.inflate(R.layout.our_network_marker_dialog_listitem, parent, false);
        return new OurNetworkProviderNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OurNetworkProviderNameAdapter.ViewHolder holder, final int position) {
        holder.txtProviderName.setText(listProviderNames.get(position));
        // The listener is replaced on every bind, so a recycled row uses the position it was last
        // bound to.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop keeps going after a match, so providers whose names differ only in case
                // each launch a map intent.
                for(int i = 0 ; i<listItems.size() ; i++)
                {
                    // When no provider name matches, the tap has no effect.
                    if(listItems.get(i).getProviderName().equalsIgnoreCase(listProviderNames.get(position)))
                    {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                                "click-icon", "hS_markerDialogClicked", null);
                        // Coordinates come from the matched item, not the adapter's own latitude
                        // and longitude. For example, 19.1, 72.8 and "Lab B" give
                        // "geo:19.1,72.8?z=15&q=Lab%20B" at zoom 15.
                        Uri uri = Uri.parse("geo:" + listItems.get(i).getLatitude() + "," + listItems.get(i).getLongitude()
                                + "?z=15&q=" + Uri.encode(listItems.get(i).getProviderName()));
                        // The geo scheme lets the system choose whichever installed app handles
                        // map locations.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count ignores listItems, so every name gets a row even without a matching provider.
        return listProviderNames.size();
    }

}
