/*
 * Shows one row per claim document name and, when a row is tapped, logs an analytics event and
 * opens WebViewActivity on the matching document URL. Names and URLs come from two lists paired by
 * index: row n shows displayNameList entry n and opens memberDocumentsList entry n.
 */
package com.selmevio.insurance.Profile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;

import java.util.List;

public class ClaimDetailDocumentAdapter extends RecyclerView.Adapter<ClaimDetailDocumentAdapter.MyViewHolder> {

    Context mContext;

    /**
     * The lists are paired by index, so memberDocumentsList needs at least as many entries as
     * displayNameList; otherwise tapping a trailing row throws IndexOutOfBoundsException from get.
     */
    List<String> displayNameList,memberDocumentsList;

    public ClaimDetailDocumentAdapter(Context mContext, List<String> displayNameList, List<String> memberDocumentsList) {
        this.mContext = mContext;
        this.displayNameList = displayNameList;
        this.memberDocumentsList = memberDocumentsList;

    }

    @NonNull
    @Override
    public ClaimDetailDocumentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches each row itself. parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medical_report_item, parent, false);
        return new ClaimDetailDocumentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClaimDetailDocumentAdapter.MyViewHolder holder, final int position) {

        holder.textReport.setText(displayNameList.get(position));

        holder.relMedReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-item","claims_claimsDetailsDocument_clicked", null);

                Intent intent = new Intent(mContext,WebViewActivity.class);
                intent.putExtra("title","Download Claim Document");
                // position is the value captured when this row was bound, so the URL is taken from
                // the same index as the name shown in the row.
                intent.putExtra("url",memberDocumentsList.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only displayNameList sets the row count, so extra URLs beyond that length are never
        // shown.
        return displayNameList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView textReport;

        private final RelativeLayout relMedReport;

        private ImageView imgReport;

        public MyViewHolder(View view) {
            super(view);
            relMedReport = view.findViewById(R.ViewIds.rl_med_rep_item);
            textReport = view.findViewById(R.ViewIds.text_report);
            imgReport = view.findViewById(R.ViewIds.img_report);
        }
    }


}
