/*
 * Binds a list of disease names to chips in a RecyclerView, one item per string, inflated through
 * the generated view binding.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.databinding.CmpDiseaseRecyclerItemBinding;

import java.util.List;

/**
 * One chip a disease the member is enrolled for in the chronic management program.
 */
public class CMPDiseaseListAdapter extends RecyclerView.Adapter<CMPDiseaseListAdapter.ViewHolder> {

    /**
     * Kept by reference, so changes made to the caller's list show only after the adapter is
     * notified.
     */
    private final List<String> diseases;
    private final Activity activity;

    public CMPDiseaseListAdapter(List<String> diseases, Activity activity) {
        this.diseases = diseases;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches each item view
        // itself.
        return new ViewHolder(CmpDiseaseRecyclerItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Shows the name at this position; a null entry gives empty text.
        holder.binding.txtDiseaseEnrolled.setText(diseases.get(position));
    }

    @Override
    public int getItemCount() {
        return diseases.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CmpDiseaseRecyclerItemBinding binding;

        ViewHolder(CmpDiseaseRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
