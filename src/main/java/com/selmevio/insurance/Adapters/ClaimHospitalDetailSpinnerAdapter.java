/*
 * Backs a filterable list of hospitals in which each row shows a provider name and address. The
 * list passed to the constructor stays the adapter's live list, and tempItems keeps a full
 * snapshot of it. The filter searches that snapshot on a worker thread, then on the UI thread
 * clears the live list and refills it with the matches, so getView, which reads responseData by
 * position, shows only those matches.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.HospitalDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class ClaimHospitalDetailSpinnerAdapter extends ArrayAdapter<HospitalDetailResponse.HospitalResponseData> {

    Context mContext;
    List<HospitalDetailResponse.HospitalResponseData> responseData;
    /**
     * Full copy of the starting items; filtering always searches this rather than the live list,
     * so an earlier narrowing never loses entries.
     */
    List<HospitalDetailResponse.HospitalResponseData> tempItems;
    /**
     * Matches from the latest non-null constraint; each such pass replaces it with a new list.
     */
    List<HospitalDetailResponse.HospitalResponseData> suggestion;

    public ClaimHospitalDetailSpinnerAdapter(@NonNull Context context, List<HospitalDetailResponse.HospitalResponseData> hospitalResponseData) {
        super(context, 0, hospitalResponseData);
        mContext = context;
        responseData = hospitalResponseData;
        tempItems = new ArrayList<>(hospitalResponseData);
        suggestion = new ArrayList<>();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.claim_hospital_detail_spinner_item, parent, false);
        }

        TextView txt_hospital_name = convertView.findViewById(R.ViewIds.txt_hospital_name);
        TextView txt_hospital_address = convertView.findViewById(R.ViewIds.txt_hospital_address);

        // Position indexes the live list that publishResults rewrites, the same list the base
        // adapter counts, so lookups stay in range.
        txt_hospital_name.setText(responseData.get(position).getProvider_name());
        txt_hospital_address.setText(responseData.get(position).getProvider_address());

        return convertView;
    }

    Filter mFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((HospitalDetailResponse.HospitalResponseData) resultValue).getProvider_name();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty results with a count of zero, which publishResults
            // then ignores.
            if (constraint != null) {
                suggestion = new ArrayList<>();
                for (HospitalDetailResponse.HospitalResponseData hospitalData : tempItems) {
                    // Case-insensitive substring test: typing "city" keeps a provider named "City
                    // Care" but drops "Metro Hospital".
                    if (hospitalData.getProvider_name().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestion.add(hospitalData);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestion;
                filterResults.count = suggestion.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<HospitalDetailResponse.HospitalResponseData> filteredList = (ArrayList<HospitalDetailResponse.HospitalResponseData>) results.values;
            List<HospitalDetailResponse.HospitalResponseData> temp = new ArrayList<>();
            // With zero matches the live list keeps whatever it held before, so a query with no
            // hits leaves the previous rows in place.
            if (results.count > 0) {
                clear();
                // The live list is cleared first and the matches are copied out before being
                // added, so afterwards it holds exactly this result.
                for (HospitalDetailResponse.HospitalResponseData hospitalDataCopy : new ArrayList<>(filteredList)) {
                    temp.add(hospitalDataCopy);
                }
                for (HospitalDetailResponse.HospitalResponseData hospitalData : temp) {
                    add(hospitalData);
                }
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
