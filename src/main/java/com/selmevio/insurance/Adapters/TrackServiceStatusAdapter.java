/*
 * Fills one card per service case with its id, status, title and expected resolution date, taken
 * as text from each CaseDetail. The request date comes from a separate list at the same index.
 * getFormattedDate writes that date with an English ordinal suffix. The status text picks a
 * colour, or falls back to the colour the layout gave the status view.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.TrackServiceStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrackServiceStatusAdapter extends RecyclerView.Adapter<TrackServiceStatusAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<TrackServiceStatus.CaseDetail> listItems;
    private Context mContext;
    /**
     * Parallel to listItems: index i of each must describe the same case, and it needs at least as
     * many entries as listItems, which sets the row count.
     */
    private List<Date> listOfDates;

    public TrackServiceStatusAdapter(List<TrackServiceStatus.CaseDetail> listItems, Context context, List<Date> listOfDates) {
        this.listItems = listItems;
        this.mContext = context;
        this.listOfDates = listOfDates;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.track_service_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH);

        holder.txtCaseId.setText(listItems.get(position).getCaseId());
        holder.txtCaseStatus.setText(listItems.get(position).getCaseStatus());
        // Goes through getFormattedDate, so a request made on day 22 shows as 22nd, then the month
        // abbreviation, a comma and the year.
        holder.txtRequestDate.setText(getFormattedDate(listOfDates.get(position)));
        holder.txtResolutionType.setText(listItems.get(position).getCaseTitle());
        holder.txtResolutionDate.setText(listItems.get(position).getExpectedResolutionDate());
        // getCaseStatus() must not be null. A status outside these five gets the layout's
        // default colour.
        if (listItems.get(position).getCaseStatus().equalsIgnoreCase("open")) {
            // Open, closed as exception and canceled all use colorPrimary, problem solved uses
            // hhs_green and in progress uses hhs_orange; each match ignores case.
            holder.txtCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (listItems.get(position).getCaseStatus().equalsIgnoreCase("problem solved")) {
            holder.txtCaseStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_green));
        } else if (listItems.get(position).getCaseStatus().equalsIgnoreCase("in progress")) {
            holder.txtCaseStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_orange));
        } else if (listItems.get(position).getCaseStatus().equalsIgnoreCase("closed as exception")) {
            holder.txtCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (listItems.get(position).getCaseStatus().equalsIgnoreCase("canceled")) {
            holder.txtCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // Restoring the saved colours matters because holders are recycled; a row that last
            // showed an open case would otherwise keep colorPrimary for an unrecognised status.
            holder.txtCaseStatus.setTextColor(holder.defaultStatusColors);
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCaseId;
        private TextView txtCaseStatus;
        private TextView txtRequestDate;
        private TextView txtResolutionType;
        private TextView txtResolutionDate;
        private TextView txtViewDetail;
        private ColorStateList defaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);

            txtCaseId = (TextView) itemView.findViewById(R.id.txt_case_id);
            txtCaseStatus = (TextView) itemView.findViewById(R.id.txt_case_status);
            // Read right after the lookup and before any bind changes the colour, so it holds the
            // colours defined by the layout.
            defaultStatusColors = txtCaseStatus.getTextColors();
            txtRequestDate = (TextView) itemView.findViewById(R.id.txt_request_date);
            txtResolutionType = (TextView) itemView.findViewById(R.id.txt_resolution_type);
            txtResolutionDate = (TextView) itemView.findViewById(R.id.txt_resolution_date);
        }
    }

    /**
     * The day number picks the suffix: 1, 21 and 31 get st, 2 and 22 get nd, 3 and 23 get rd.
     * Because of the endsWith checks, 11, 12 and 13 fall through to th along with all other days.
     * For day 21 the result begins 21st, followed by the month abbreviation, a comma and the year.
     */
    private String getFormattedDate(Date date) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("d"); // the day of the month
        String myDate = simpleDateformat.format(date);
        SimpleDateFormat formatter;
        if (myDate.endsWith("1") && !myDate.endsWith("11"))
            formatter = new SimpleDateFormat("d'st' MMM, yyyy");
        else if (myDate.endsWith("2") && !myDate.endsWith("12"))
            formatter = new SimpleDateFormat("d'nd' MMM, yyyy");
        else if (myDate.endsWith("3") && !myDate.endsWith("13"))
            formatter = new SimpleDateFormat("d'rd' MMM, yyyy");
        else
            formatter = new SimpleDateFormat("d'th' MMM, yyyy");
        // These formatters take no Locale, so the month abbreviation follows the device's default
        // locale, unlike the English formatter used for claim dates.
        String str = formatter.format(date);

        return str;
    }
}
