/*
 * Shows a list of names in a marker dialog and, on a tap, finds that name among the doctor items
 * and opens a map app at it. Row count and text come only from the name list. The click handler
 * searches the item list by doctor name, ignoring case, then logs an analytics event and starts a
 * geo ACTION_VIEW intent through the stored context.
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
import com.selmevio.insurance.HealthServices.adapter.DoctorNetworkItem;
import com.selmevio.insurance.R;

import java.util.List;

public class OurNetworkDoctorNameAdapter extends RecyclerView.Adapter<OurNetworkDoctorNameAdapter.ViewHolder> {

    List<DoctorNetworkItem> listItems;
    /**
     * Its order alone sets row positions, and each row's text is read from it by position.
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

    public OurNetworkDoctorNameAdapter(Context context,List<DoctorNetworkItem> listItems,String latitude,String longitude,List<String> listProviderNames) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.listItems = listItems;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listProviderNames = listProviderNames;
    }

    @Override
    public OurNetworkDoctorNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to it.
        View view = inflater.inflate(R.layout.our_network_marker_dialog_listitem, parent, false);
        return new OurNetworkDoctorNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OurNetworkDoctorNameAdapter.ViewHolder holder, final int position) {
        holder.txtProviderName.setText(listProviderNames.get(position));
        // A fresh listener is set on every bind, so a recycled row acts on its current position
        // rather than an old one.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan does not stop at the first hit, so two items whose names differ only in
                // case each start their own map intent.
                for(int i = 0 ; i<listItems.size() ; i++)
                {
                    // A name with no matching item makes the tap do nothing.
                    if(listItems.get(i).getDoctorName().equalsIgnoreCase(listProviderNames.get(position)))
                    {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                                "click-item", "hS_markerDialogClicked", null);
                        // Coordinates come from the matched item, not from the adapter's latitude
                        // and longitude fields. For example, 19.1, 72.8 and "Dr A" give
                        // "geo:19.1,72.8?z=15&q=Dr%20A", centred at zoom level 15.
                        Uri uri = Uri.parse("geo:" + listItems.get(i).getLattitude() + "," + listItems.get(i).getLongitude()
                                + "?z=15&q=" + Uri.encode(listItems.get(i).getDoctorName()));
                        // ACTION_VIEW with a geo URI lets the system pick any installed app that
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
        // Rows follow the name list alone, so a name with no matching item still shows as a row.
        return listProviderNames.size();
    }

}
