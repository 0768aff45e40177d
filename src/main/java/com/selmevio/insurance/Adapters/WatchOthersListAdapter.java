/*
 * Shows a list of other tracker devices, each row giving a name, a category and a logo taken from
 * three parallel lists at the same index. The row count comes from the category list, so the name
 * and logo lists must be at least as long.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.WatchConnectAdapterModel;

import java.util.List;

public class WatchOthersListAdapter extends RecyclerView.Adapter<WatchOthersListAdapter.MyViewHolder> {

    List<WatchConnectAdapterModel> listItems;
    LayoutInflater inflater;
    Context mContext;
    private List<String> deviceCategoryOthers;
    private List<String> deviceNameOthers;
    /**
     * Holds drawable resource ids, since each entry is passed to setImageResource.
     */
    private List<Integer> imgLogoURLOthers;

    public WatchOthersListAdapter(Context context, List<String> deviceCategoryOthers,
                                  List<String> deviceNameOthers, List<Integer> imgLogoURL) {
        this.mContext = context;
        this.deviceCategoryOthers = deviceCategoryOthers;
        this.deviceNameOthers = deviceNameOthers;
        this.imgLogoURLOthers = imgLogoURL;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the watch_recommended_list_items layout, so every id looked up in MyViewHolder must
        // exist in it.
        View view = inflater.inflate(R.layout.watch_recommended_list_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txtTrackerName.setText(deviceNameOthers.get(position));
        // The Integer is unboxed for setImageResource, so a null entry in the logo list throws
        // here.
        holder.imgTrackerLogo.setImageResource(imgLogoURLOthers.get(position));
        holder.txtDeviceCategory.setText(deviceCategoryOthers.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty category list shows no rows, whatever the other two lists hold.
        return deviceCategoryOthers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTrackerName;
        TextView txtDeviceCategory;
        ImageView imgTrackerLogo;
        ImageView imgTrackerConnected;
        LinearLayout llMain;

        /**
         * Looks up the views once per inflated row so that binding only sets text and images.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            txtTrackerName = (TextView) itemView.findViewById(R.id.txt_tracker_name);
            txtDeviceCategory = (TextView) itemView.findViewById(R.id.txt_device_category);
            imgTrackerLogo = (ImageView) itemView.findViewById(R.id.img_tracker_logo);
            imgTrackerConnected = (ImageView) itemView.findViewById(R.id.img_tracker_connected);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }
}
