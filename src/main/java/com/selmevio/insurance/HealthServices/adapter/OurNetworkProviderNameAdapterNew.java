/*
 * Lists provider names in a RecyclerView and opens a map app when a row is tapped. Rows are
 * counted and labelled from listProviderNames alone. The click handler looks that name back up in
 * listItems by case-insensitive comparison and builds a geo: intent from the matching item's
 * coordinates.
 */
package com.selmevio.insurance.HealthServices.adapter;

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
import com.selmevio.insurance.R;

import java.util.List;

public class OurNetworkProviderNameAdapterNew  extends RecyclerView.Adapter<OurNetworkProviderNameAdapterNew.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    List<OurNetworkItemNew> listItems;
    String latitude;
    String longitude;
    List<String> listProviderNames;


    public OurNetworkProviderNameAdapterNew(Context context, List<OurNetworkItemNew> list, String latitude, String longitude, List<String> listProviderNames) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.listItems = list;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listProviderNames = listProviderNames;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.our_network_marker_dialog_listitem, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The position captured here is the one at bind time, so the click acts on the name that was
     * bound to this row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.txtProviderName.setText(listProviderNames.get(position));

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop does not stop at the first match: every item whose name matches logs
                // one analytics event and starts one map activity.
                for (int i = 0; i < listItems.size(); i++) {
                    if(listItems.get(i).getProviderName().equalsIgnoreCase(listProviderNames.get(position))) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hS_markerDialogClicked", null);
                        // For latitude 19.07, longitude 72.87 and name City Clinic this gives
                        // geo:19.07,72.87?z=15&q=City%20Clinic. The z=15 part sets the zoom, and
                        // Uri.encode keeps spaces and symbols in the name from breaking the query.
                        Uri gmmIntentUri = Uri.parse("geo:" + listItems.get(i).getLatitude() + "," + listItems.get(i).getLongitude() + "?z=15&q=" + Uri.encode(listItems.get(i).getProviderName()));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mContext.startActivity(mapIntent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listProviderNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtProviderName;
        LinearLayout llMain;
        public ViewHolder(View itemView) {
            super(itemView);
            txtProviderName = (TextView) itemView.findViewById(R.ViewIds.txt_spinner_item);
            llMain = (LinearLayout) itemView.findViewById(R.ViewIds.ll_main);
        }
    }
}
