/*
 * Shows a list of specialization names, marks the one stored in preferences, and reports taps to a
 * listener. Each bind re-reads the stored specialization through PrefHelper, so the check mark
 * follows whatever was saved last rather than any state kept in the adapter. updateList swaps the
 * data and redraws every row.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;

import java.util.ArrayList;
import java.util.List;

public class SpecializationFilterAdapter_recycler extends RecyclerView.Adapter<SpecializationFilterViewHolder> {
    Context context;
    List<SpecializationFilterItem> listItems = new ArrayList<>();
    private SpecializationFilterListener mListener;
    LayoutInflater inflater;
    String specialization;
    String selectedSpecialization;


    public SpecializationFilterAdapter_recycler(Context context, List<SpecializationFilterItem> listItem, SpecializationFilterListener listener) {
        this.context = context;
        this.listItems = listItem;
        this.mListener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SpecializationFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_specialization_filter, parent, false);
        SpecializationFilterViewHolder viewHolder = new SpecializationFilterViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SpecializationFilterViewHolder holder, int position) {
        holder.text_name.setText(listItems.get(position).getName());
        // A new PrefHelper is made on every bind, and the comparison below is exact and
        // case-sensitive, so Cardiology does not mark cardiology.
        specialization = new PrefHelper(context).getSpecialization();
        if (listItems.get(position).getName().equals(specialization)){
            holder.image_is_selected.setVisibility(View.VISIBLE);
        } else {
            holder.image_is_selected.setVisibility(View.GONE);
        }

        holder.text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-healthProviderFilter_"+holder.text_name.getText().toString(), null);
                // Only this row's mark is shown here; marks on other rows change only when those
                // rows are bound again against the stored preference.
                holder.image_is_selected.setVisibility(View.VISIBLE);
                // The label text, not the list item, is passed on, so the listener receives
                // exactly what the row displays.
                selectedSpecialization = holder.text_name.getText().toString();
                mListener.specializationSelected(selectedSpecialization, context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Keeps a reference to the given list rather than a copy, and calls notifyDataSetChanged
     * because no per-item change is tracked.
     */
    public void updateList(List<SpecializationFilterItem> listItems){
        this.listItems=listItems;
        notifyDataSetChanged();
    }

    public interface SpecializationFilterListener{
        void specializationSelected(String name, Context context);
    }
}
