/*
 * Feeds a spinner of policies, with each row showing the policy number from one response entry and
 * the dropdown drawn the same way.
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
import com.selmevio.insurance.models.PolicyListResponseData;

import java.util.List;

public class ClaimPolicyNoSpinnerAdapter extends ArrayAdapter<PolicyListResponseData> {

    Context mContext;
    List<PolicyListResponseData> policyNo;

    public ClaimPolicyNoSpinnerAdapter(@NonNull Context context, List<PolicyListResponseData> policyNumber) {
        super(context, 0, policyNumber);
        mContext = context;
        policyNo = policyNumber;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cashless_claim_spinner_item, parent, false);
        }

        // getItem reads the list given to the base adapter, the same one kept in policyNo, so
        // either lookup yields the same entry.
        PolicyListResponseData policyListResponseData = getItem(position);

        TextView txt_spinner_item = convertView.findViewById(R.ViewIds.txt_spinner_item);

        // The row shows the policy number alone; the entry's other fields are not displayed.
        txt_spinner_item.setText(policyListResponseData.getPolicyNumber());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Delegating to getView keeps dropdown rows identical to the closed spinner.
        return getView(position, convertView, parent);
    }
}
