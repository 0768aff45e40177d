/*
 * Binds a list of medical report entries to the rows of a RecyclerView, and each row shows the
 * report's upload date, built from epoch seconds by convertEpochToString. Tapping a row while the
 * device is online logs an analytics event. The event holds the membership ID and the date shown
 * in the row. The tap then opens OpenPDFViewActivity with a fixed title and that entry's URL
 * value. The adapter keeps the list it is given and reads it on every bind, so the list must be
 * non-null.
 */
package com.selmevio.insurance.Profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.OpenPDFViewActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.MedicalReportURLResponse;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MedicalReportsDocumentsAdapter extends
        RecyclerView.Adapter<MedicalReportsDocumentsAdapter.MyViewHolder> {
    Context mContext;
    private List<MedicalReportURLResponse.ReportURLDatum> data;

    public MedicalReportsDocumentsAdapter(Context mContext, List<MedicalReportURLResponse.ReportURLDatum> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medical_report_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind sets the date text and replaces the row's click listener, so a recycled holder
        // never keeps the previous entry's listener.
        holder.textReport.setText(convertEpochToString(data.get(position).getReportUploadDateEpoch()));

        holder.relMedReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps while offline are ignored with no feedback: nothing is logged or opened.
                if (Utilities.isOnline(mContext)) {
                    //FIREBASE_ANALYTICS
                    Bundle bundle = new Bundle();
                    bundle.putString("member_id", new PrefHelper(mContext).getMembershipId());
                    if (holder.textReport.getText() != null) {
                        // The date sent to analytics is the text already shown in the row, not the
                        // raw epoch value.
                        bundle.putString("report_date", holder.textReport.getText().toString());
                    } else {
                        bundle.putString("report_date", "");
                    }
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item",
                            "policy_medical_report_download", bundle);
                    //FIREBASE_ANALYTICS

                    Intent downloadIntent = new Intent(mContext, OpenPDFViewActivity.class);
                    downloadIntent.putExtra("title", "Download Reports");
                    downloadIntent.putExtra("url", data.get(position).getUrls());
                    mContext.startActivity(downloadIntent);
                }
            }
        });
    }

    private String convertEpochToString(long epochDate) {

        Date date = new Date(epochDate * 1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd, MMM yyyy"); // the format of your date
        // Formatting uses the device's default time zone and locale. For example, 86400 seconds
        // becomes 86,400,000 ms, one day past the epoch, which formats as "02, Jan 1970" when the
        // default zone is UTC.
        String formattedDate = dateFormat.format(date);
        System.out.println(formattedDate);

        return formattedDate;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textReport;
        private final RelativeLayout relMedReport;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind reuses them.
            relMedReport = (RelativeLayout) itemView.findViewById(R.id.rl_med_rep_item);
            textReport = (TextView) itemView.findViewById(R.id.text_report);
        }
    }
}
