/*
 * Feeds a spinner from a list of city entries, writing each entry's getStateName value into a
 * single text row used for both the closed spinner and its dropdown.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ClaimStateModel;

import java.util.List;

public class ClaimsCitySpinnerAdapter extends ArrayAdapter {

    private Context mContext;
    private List<ClaimStateModel.ClaimStateModelData> cityList;

    public ClaimsCitySpinnerAdapter(@NonNull Context context, List<ClaimStateModel.ClaimStateModelData> city) {
        // The base adapter's row count comes from this same list, so getView's lookups in cityList
        // stay within range.
        super(context, 0, city);
        mContext = context;
        cityList = city;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Dropdown rows reuse getView, so they match the closed spinner.
        return getView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            // Inflation happens only when there is no recycled view to reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cashless_claim_spinner_item, parent, false);
        }

        TextView txt_spinner_item = convertView.findViewById(R.ViewIds.txt_spinner_item);

        txt_spinner_item.setText(cityList.get(position).getStateName());

        return convertView;
    }
}
