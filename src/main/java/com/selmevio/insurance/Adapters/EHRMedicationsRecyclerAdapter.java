/*
 * Lists medicines from a health record, each row showing the medicine name and its date, with a
 * dash standing in for either value when it is null.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.HealthRecordsResponse;

import java.util.List;

public class EHRMedicationsRecyclerAdapter extends RecyclerView.Adapter<EHRMedicationsRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference; the row count and each bind read from it by position.
     */
    private List<HealthRecordsResponse.Medicince> listItems;

    public EHRMedicationsRecyclerAdapter(Context mContext, List<HealthRecordsResponse.Medicince> list) {
        this.mContext = mContext;
        this.listItems = list;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not consulted.
        View v = inflater.inflate(R.layout.ehr_medications_recycler_items, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null name shows as a single dash, so the row never keeps text from a recycled holder.
        if (listItems.get(position).getMedicineName() == null) {
            holder.txtMedicationName.setText("-");
        } else {
            holder.txtMedicationName.setText(listItems.get(position).getMedicineName());
        }

        if (listItems.get(position).getDateTime() == null) {
            holder.txtMedicationDate.setText("-");
        } else {
            // A present date gets a trailing comma, so a value D shows as D followed by a comma,
            // while a null date shows only the dash.
            holder.txtMedicationDate.setText(listItems.get(position).getDateTime() + ",");
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgMedicationIcon;
        private TextView txtMedicationName, txtMedicationDate, txtMedicationTime, txtMedicationStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The icon, time and status views are looked up here, but onBindViewHolder never
            // writes them, so they show whatever the layout sets.
            imgMedicationIcon = itemView.findViewById(R.ViewIds.img_medication_icon);
            txtMedicationName = itemView.findViewById(R.ViewIds.txt_medication_name);
            txtMedicationDate = itemView.findViewById(R.ViewIds.txt_medication_date);
            txtMedicationTime = itemView.findViewById(R.ViewIds.txt_medication_time);
            txtMedicationStatus = itemView.findViewById(R.ViewIds.txt_medication_status);
        }
    }
}
