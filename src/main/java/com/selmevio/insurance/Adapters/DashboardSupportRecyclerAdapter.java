/*
 * Binds a list of support entries (an icon and a label each) into RecyclerView rows, and routes a
 * tap on a row by its label text. onCreateViewHolder inflates one row layout. onBindViewHolder
 * fills the icon and text from the list entry at that position and attaches a click listener. The
 * listener either swaps in a fragment through the hosting activity or starts a separate activity.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Dashboard.DashboardLandingActivity;
import com.selmevio.insurance.Dashboard.FAQCategorieFragment;
import com.selmevio.insurance.Dashboard.SupportRaiseNewRequestDashboardFragment;
import com.selmevio.insurance.models.DashBoardSupport;
import com.selmevio.insurance.R;

import java.util.List;

public class DashboardSupportRecyclerAdapter extends RecyclerView.Adapter<DashboardSupportRecyclerAdapter.ViewHolder>{

    /**
     * Used to start TrackRequestActivity and, after a cast, to swap fragments, so it must be a
     * DashboardLandingActivity or a tap on the FAQ or request entries throws ClassCastException.
     */
    Activity context;
   List<DashBoardSupport> listItems;
    LayoutInflater inflater;
    FragmentManager fragmentManager;

    public DashboardSupportRecyclerAdapter(List<DashBoardSupport> listItemsdata, Activity context, FragmentManager fragmentManager) {
        this.listItems=listItemsdata;
        this.context=context;
        // The inflater is built once from the activity and reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.fragmentManager=fragmentManager;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSupportIcon;
        TextView   txtSupportName;

        LinearLayout llSupportLayout;
        public ViewHolder(View itemView) {
            super(itemView);

            imgSupportIcon  = (ImageView) itemView.findViewById(R.id.img_support_icon);
            txtSupportName = (TextView) itemView.findViewById(R.id.txt_support_name);
            llSupportLayout=(LinearLayout)itemView.findViewById(R.id.ll_support_main);

        }
    }

    @Override
    public DashboardSupportRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.dashboard_support_recycler_item, parent, false);
        DashboardSupportRecyclerAdapter.ViewHolder viewHolder = new DashboardSupportRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getImageSupportURL is handed to setImageResource, so it must hold a drawable resource
        // id, not a URL string.
        holder.imgSupportIcon.setImageResource(listItems.get(position).getImageSupportURL());
        holder.txtSupportName.setText(listItems.get(position).getTextNameSupport());

        holder.llSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels are matched on their full text, including the trailing newline, and only
                // this test ignores case. The three texts differ, so at most one branch runs per
                // tap, and a label that matches none of them makes the tap do nothing.
                if(listItems.get(position).getTextNameSupport().equalsIgnoreCase("FAQ's\n"))
                {
                    // Each branch logs its own analytics event, with no parameters, before it
                    // navigates.
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard_support_FAQs",null);
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("claims_faq",false);
                    ((DashboardLandingActivity)context).fragmentTransaction(FAQCategorieFragment.newInstance(bundle),"",null );
                }

                if(listItems.get(position).getTextNameSupport().equals("Raise a new \nrequest"))
                {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard_support_raiseRequest",null);
                   ((DashboardLandingActivity)context).fragmentTransaction(SupportRaiseNewRequestDashboardFragment.newInstance(null), "", null);
                }

                if(listItems.get(position).getTextNameSupport().equals("Track Request\n"))
                {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard_support_trackRequest",null);
                    // Track Request is the only entry that opens a new activity; the other two
                    // replace a fragment inside the dashboard activity.
                    Intent newclaimintent = new Intent(context, TrackRequestActivity.class);
                    context.startActivity(newclaimintent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
}
