/*
 * Shows dashboard cards built from four parallel lists, giving each row two titles, a description
 * and an image resource. Tapping a card's icon logs an analytics event and opens an activity for
 * the first two rows only: the second opinion screen for row 0 and the travel emergency screen for
 * row 1. Taps on other rows do nothing.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity;
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity;
import com.selmevio.insurance.R;

import java.util.List;

public class DashboardKnowPolicyRecyclerAdapter extends RecyclerView.Adapter<DashboardKnowPolicyRecyclerAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * These lists are read at the same position as knowPolicyImage, so each must be at least as
     * long as it.
     */
    private List<String> knowPolicyTitles, knowPolicyDesc, listTitles1;
    private List<Integer> knowPolicyImage;

    public DashboardKnowPolicyRecyclerAdapter(Context mContext, List<String> listTitles, List<String> listTitles1, List<String> listDesc, List<Integer> listImage) {
        this.mContext = mContext;
        knowPolicyTitles = listTitles;
        this.listTitles1 = listTitles1;
        knowPolicyDesc = listDesc;
        knowPolicyImage = listImage;
        // The inflater is made once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dashboard_know_policy_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtTitle.setText(knowPolicyTitles.get(position));
        holder.txtTitle1.setText(listTitles1.get(position));
        holder.txtDesc.setText(knowPolicyDesc.get(position));
        // Each value in knowPolicyImage is used as a drawable resource id.
        holder.imgIcon.setImageResource(knowPolicyImage.get(position));
        // Only the icon gets a click listener here.
        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the position captured when the row was bound; since each bind resets
                // the listener, it tracks the current row.
                if (position ==0){
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard", "click-item", "dashboard-" + "knowPolicy_secondEOpinion", null);
                    Intent intent = new Intent(mContext,SecondOpinionAssistAmericaActivity.class);
                    mContext.startActivity(intent);
                }else if (position ==1){
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard", "click-item", "dashboard-" + "knowPolicy_travelMedicalEmergency", null);
                    Intent intent = new Intent(mContext,TravelEmergencyServicesActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The image list sets the row count, so extra entries in the text lists are never shown.
        return knowPolicyImage.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTitle, txtTitle1, txtDesc;
        private ImageView imgIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.ViewIds.txt_title);
            txtTitle1 = itemView.findViewById(R.ViewIds.txt_title_2);
            txtDesc = itemView.findViewById(R.ViewIds.txt_desc);
            imgIcon = itemView.findViewById(R.ViewIds.img_icon);

        }
    }
}
