/*
 * Binds a list of member names to rows. Tapping row i opens MedicalReportsDocumentsActivity,
 * passing the name at index i as "title" and the entry at index i of the second list as
 * "member_id". The two lists are indexed with the same position, so the id list must be at least
 * as long as the name list.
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

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;

import java.util.List;

public class MedicalReportsAdapter extends RecyclerView.Adapter<MedicalReportsAdapter.MyViewHolder> {

    List<String> memberIdList;
    List<String> memberId;
    Context mContext;

    /**
     * Stores the given list references, so later changes to either list appear only after the
     * caller notifies the adapter.
     */
    public MedicalReportsAdapter(Context context, List<String> medicalReportResponses, List<String> memberId) {
        this.mContext = context;
        this.memberIdList = medicalReportResponses;
        this.memberId = memberId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medical_report_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.textReport.setText(memberIdList.get(position));

        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.relMedReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, com.selmevio.insurance.Profile.MedicalReportsDocumentsActivity.class);
                intent.putExtra("member_id", memberId.get(position));
                intent.putExtra("title", memberIdList.get(position));
                mContext.startActivity(intent);
                Utilities.showLog("memberid's",memberId.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the name list only.
        return memberIdList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textReport;
        private final RelativeLayout relMedReport;
        private ImageView imgReport;

        public MyViewHolder(View itemView) {
            super(itemView);

            relMedReport = itemView.findViewById(R.id.rl_med_rep_item);
            textReport = itemView.findViewById(R.id.text_report);
            imgReport = itemView.findViewById(R.id.img_report);
            // The same arrow icon is set once per holder, when it is created, not on each bind.
            imgReport.setImageResource(R.drawable.button_black_arrow_onboarding);

        }
    }


}
