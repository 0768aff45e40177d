/*
 * Shows a list of timeline titles in a RecyclerView. Each item inflates the timeline layout once,
 * and the holder caches its text view so binding only sets the title for the position.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

import java.util.List;

/**
 * Lists the medical timelines (blood pressure, BMI, glucose) of the health records screen by title.
 */
public class EHRMedicalTimelineRecyclerAdapter extends RecyclerView.Adapter<EHRMedicalTimelineRecyclerAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every item.
     */
    private LayoutInflater inflater;
    private List<String> listItems;

    public EHRMedicalTimelineRecyclerAdapter(Context mContext, List<String> list) {
        this.listItems = list;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.ehr_medical_timeline_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title at this position; the list's order is the display order.
        holder.txtTimelineDay.setText(listItems.get(position));
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTimelineDay;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, not on every bind.
            txtTimelineDay = itemView.findViewById(R.id.txt_timeline_day);
        }
    }
}
