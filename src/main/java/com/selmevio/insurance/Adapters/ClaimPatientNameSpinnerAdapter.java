/*
 * Feeds a spinner of insured members, showing each member's full name in both the closed spinner
 * and its dropdown.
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
import com.selmevio.insurance.models.InsuredDetail;

import java.util.List;

public class ClaimPatientNameSpinnerAdapter extends ArrayAdapter {

    private Context mContext;
    List<String> PateintNameList;
    private List<InsuredDetail> insuredDetail;

    public ClaimPatientNameSpinnerAdapter(@NonNull Context context, List<InsuredDetail> listItems, List<String> PateintNameList) {
        // The base adapter counts rows from listItems, the same list getView reads, so positions
        // line up.
        super(context, 0, listItems);
        mContext = context;
        insuredDetail = listItems;
        this.PateintNameList = PateintNameList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cashless_claim_spinner_item, parent, false);
        }

        TextView txt_spinner_item = convertView.findViewById(R.ViewIds.txt_spinner_item);

        // A recycled row keeps its inflated layout, and only its text is overwritten here.
        txt_spinner_item.setText(insuredDetail.get(position).getFullName());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reusing getView gives dropdown rows the same layout and text as the selected item.
        return getView(position, convertView, parent);
    }
}
