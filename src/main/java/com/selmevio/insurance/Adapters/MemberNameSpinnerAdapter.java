/*
 * Feeds a spinner with insured members, showing each member's full name in a single-text row
 * layout.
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

import java.util.ArrayList;
import java.util.List;

public class MemberNameSpinnerAdapter extends ArrayAdapter {
    private Context mContext;
    private List<InsuredDetail> insuredList;

    /**
     * Passes layout resource 0 to ArrayAdapter because getView inflates its own row layout. The
     * same list supplies both the item count and the displayed names.
     */
    public MemberNameSpinnerAdapter(Context context, ArrayList<InsuredDetail> list) {
        super(context, 0, list);
        mContext = context;
        insuredList = list;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Inflates only when no recycled view is offered, then sets the text every time so that a
        // reused row shows the current member.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cashless_claim_spinner_item, parent, false);
        }

        TextView txtViewName = convertView.findViewById(R.id.txt_spinner_item);
        txtViewName.setText(insuredList.get(position).getFullName());

        return convertView;
    }
}
