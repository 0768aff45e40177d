/*
 * Shows a list of condition names as tappable rows. A tap logs an analytics event and opens a
 * CMPDetails fragment for that name through the hosting DashboardLandingActivity. Rows are
 * inflated from the parent's context. The activity passed in is used only for the click
 * navigation.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.DashboardLandingActivity;
import com.selmevio.insurance.Profile.CMPDetails;
import com.selmevio.insurance.R;

import java.util.List;

public class ProfileCMPListAdapter extends RecyclerView.Adapter<ProfileCMPListAdapter.ViewHolder> {

    List<String> listItems;
    FragmentManager fragmentManager;
    /**
     * Cast to DashboardLandingActivity in the click handler, so it must be that activity type.
     */
    Activity mContext;

    public ProfileCMPListAdapter(List<String> listItems, Activity mContext, FragmentManager fragmentManager) {
        this.listItems = listItems;
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_profile_cmp_layout;
        private ImageView imgRightArrowCmp;
        private TextView txtCmpDisease;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_profile_cmp_layout = (LinearLayout) itemView.findViewById(R.id.ll_profile_cmp_layout);
            imgRightArrowCmp = (ImageView) itemView.findViewById(R.id.img_right_arrow_cmp_profile);
            txtCmpDisease = (TextView) itemView.findViewById(R.id.txt_cmp_disease);
        }
    }

    @Override
    public ProfileCMPListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.profile_cmp_recycler_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProfileCMPListAdapter.ViewHolder holder, final int position) {
        // With exactly one entry, the row's layout params are replaced by full width and content
        // height. With two or more entries, the params from the inflated layout are left as they
        // are.
        if (listItems.size() == 1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.ll_profile_cmp_layout.setLayoutParams(params);
        }

        holder.ll_profile_cmp_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event name is myProfile_ followed by the row text, so a row named Diabetes
                // logs myProfile_Diabetes. The same position and text are passed to CMPDetails.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile_" + listItems.get(position), null);
                ((DashboardLandingActivity) mContext).fragmentTransaction(CMPDetails.newInstance(position, listItems.get(position)), "", null);
            }
        });

        // The text is set on every bind, so a recycled row never keeps an earlier name.
        holder.txtCmpDisease.setText(listItems.get(position));
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
}
