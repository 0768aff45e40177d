/*
 * An `ArrayAdapter` of medicine names that renders each row through view binding, reusing recycled
 * row views.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.selmevio.insurance.databinding.MedicineDetailListItemsBinding;

import java.util.List;

/**
 * The medicines prescribed for one disease of the chronic management program, one row each.
 */
public class MedicineDetailsListAdapter extends ArrayAdapter<String> {

    public MedicineDetailsListAdapter(Context context, List<String> medicines) {
        // The layout resource is 0 because `getView` inflates its own binding and never uses the
        // adapter's default layout.
        super(context, 0, medicines);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is rebound with `bind` rather than inflated again. Only `convertView`
        // null means a new row.
        MedicineDetailListItemsBinding binding = convertView == null
                ? MedicineDetailListItemsBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : MedicineDetailListItemsBinding.bind(convertView);
        binding.txtMedicineName.setText(getItem(position));
        return binding.getRoot();
    }
}
