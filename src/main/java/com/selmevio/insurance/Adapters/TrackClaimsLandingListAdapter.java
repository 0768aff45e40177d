/*
 * Shows a list of claim cards, one row per entry in listItems, with each row's date taken from the
 * same index of a separate list. Each bind works out the claim type from the first four characters
 * of the claim number. It then turns the raw sub-status into a label through statusMap and picks a
 * text colour from that label. Tapping a card logs an analytics event and opens
 * ClaimDetailRevampActivity with the claim's fields and the labels as shown on the card. A second
 * path, through statusDao, seeds and reads a database table of raw status keys and labels, but the
 * binding code reads only the map passed to the constructor.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.ClaimDetailRevampActivity;
import com.selmevio.insurance.Database.Status;
import com.selmevio.insurance.Database.StatusDao;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.DashboardClaimsHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Binds one card per claim. listItems and the dates list are parallel, so index i of each must
 * describe the same claim. statusMap maps a raw sub-status to the label shown on the card.
 */
public class TrackClaimsLandingListAdapter extends RecyclerView.Adapter<TrackClaimsLandingListAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflated in
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;
    private List<DashboardClaimsHistory.ClaimHistory> listItems;
    /**
     * Used to resolve colour resources during binding and to build and start the Intent when a
     * card is tapped.
     */
    private Context mContext;
    private FragmentManager fragmentManager;
    /**
     * Stays null until initiateDatabase or getStatsValue fetches it from the application database;
     * onBindViewHolder never reads it.
     */
    private StatusDao statusDao;
    /**
     * Read at the same index as listItems, so it must hold at least getItemCount() entries, each
     * non-null, or formatting the date throws during binding.
     */
    private List<Date> listOfDate;
    /**
     * Looked up on every bind of a row with a non-empty sub-status, so a change to this map shows
     * up the next time that row is rebound.
     */
    private Map<String, String> statusMap;

    /**
     * Stores the references as given rather than copying them, so later changes the caller makes
     * to the lists or the map are seen here; rows already on screen update only after a
     * RecyclerView notify call.
     */
    public TrackClaimsLandingListAdapter(Context context, List<DashboardClaimsHistory.ClaimHistory> listItems,
                                         FragmentManager fragmentManager, List<Date> dates, Map<String, String> statusMap) {
        this.mContext = context;
        this.listItems = listItems;
        this.fragmentManager = fragmentManager;
        this.inflater = LayoutInflater.from(context);
        this.listOfDate = dates;
        this.statusMap = statusMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the layout params from the item XML apply.
        View view = inflater.inflate(R.layout.track_claims_landing_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null entry still takes up a row. On that branch the card is hidden, its click
        // listener is removed and a toast is shown.
        if (listItems.get(position) != null) {
            // Made visible on every bind because a recycled holder may have been hidden by the
            // null-entry branch during an earlier bind.
            holder.llMain.setVisibility(View.VISIBLE);
            //// setting the data into each card item
            holder.txtClaimNo.setText(listItems.get(position).getClaimNumber());

            /// here the substring is made to get the first four digits of the claim_number string to
            /// compare it with predefined values of Cashless and Reimbursement.
            String claimType = listItems.get(position).getClaimNumber()
                    .substring(0,4);
            // Only the prefixes 1111 and 1121 set a type. Any other prefix clears txtClaimType.
            // The substring above throws
            // StringIndexOutOfBoundsException for claim numbers shorter than four characters.
            if (claimType.equals("1111"))
                holder.txtClaimType.setText("Cashless");
            else
            if (claimType.equals("1121"))
                holder.txtClaimType.setText("Reimbursement");
            else
                holder.txtClaimType.setText("");

            /// here the date of the claim is set in to the textview with Date format in dd-mm-yyyy,
            /// using the simple date format this can be acheived.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            // A new English-locale formatter is built on each bind; with dd-MM-yyyy the fifth day
            // of the third month prints as 05-03 followed by the four-digit year, with day and
            // month always padded to two digits.
            holder.txtClaimDate.setText(formatter.format(listOfDate.get(position)));

            // The text set here is replaced further down by activStatus, so what stays on the card
            // is the label worked out below.
            holder.txtClaimStatus.setText(listItems.get(position).getSubStatus());
            // Assigned by exactly one of the three branches below, and never null, because each
            // branch yields a non-null String.
            String activStatus;

            // There are three outcomes. A null or empty sub-status gives "". A key found in
            // statusMap gives its mapped label. An unknown key is shown as the raw text. For
            // example, if statusMap maps "Paid" to "Settled", the card reads Settled.
            if (!TextUtils.isEmpty(listItems.get(position).getSubStatus())) {
                // statusMap must not be null. A key that maps to a null value is treated the same
                // as a missing key.
                if (statusMap.get(listItems.get(position).getSubStatus()) == null) {
                    // The raw text can still match a colour label below; a raw Query with no map
                    // entry is shown as Query and coloured light_blue.
                    activStatus = listItems.get(position).getSubStatus();
                } else {
                    // For example, a map entry from Deficient to Under Deficiency puts Under
                    // Deficiency on the card, which then matches the light_blue group.
                    activStatus = statusMap.get(listItems.get(position).getSubStatus());
                }
            } else {
                activStatus = "";
            }
            holder.txtClaimStatus.setText(activStatus);

            // Every comparison ignores case, so Claim Approved and CLAIM APPROVED both give
            // light_blue. Anything unmatched falls through to hhs_yellow, including the empty
            // string from a missing sub-status and a label such as Claim Intimated.
            if (activStatus.equalsIgnoreCase("cashless authorised") ||
                    activStatus.equalsIgnoreCase("under process") ||
                    activStatus.equalsIgnoreCase("claim approved") ||
                    activStatus.equalsIgnoreCase("under deficiency") ||
                    activStatus.equalsIgnoreCase("query")) {
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.light_blue));
            } else if (activStatus.equalsIgnoreCase("cancelled") ||
                    activStatus.equalsIgnoreCase("rejected") ||
                    activStatus.equalsIgnoreCase("repudiation")) {
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (activStatus.equalsIgnoreCase("settled")) {
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_green));
            } else {
                // Because every branch sets a colour, a recycled holder never keeps the colour of
                // the claim it showed before.
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_yellow));
            }

            /// creating the clickevent for the whole item of the recyclerview
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged before the Intent is built, so the event is recorded for every tap
                    // regardless of what the launch does.
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard",
                            "click-item", "supportClaims_trackClaimDetails", null);
                    // position is the value captured when this row was bound, so the claim number,
                    // hospital and patient name are read from listItems at that index when the tap
                    // happens.
                    Intent intent = new Intent(mContext, ClaimDetailRevampActivity.class);
                    intent.putExtra("claim_id", listItems.get(position).getClaimNumber());
                    intent.putExtra("hospital_name", listItems.get(position).getHospital());
                    intent.putExtra("patient_name", listItems.get(position).getPatientName());
                    // Type and status are read back from the card's TextViews rather than the
                    // model, so the detail screen gets the labels as shown: Cashless,
                    // Reimbursement or an empty string for the type, and the mapped label for the
                    // status rather than the raw sub-status.
                    intent.putExtra("claim_type", holder.txtClaimType.getText().toString());
                    intent.putExtra("claim_status", holder.txtClaimStatus.getText().toString());
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.llMain.setVisibility(View.GONE);
            // Holders are recycled, so without clearing it a hidden row would still carry the tap
            // handler set during an earlier bind for a different claim.
            holder.llMain.setOnClickListener(null);
            Toast.makeText(mContext, "No Data To Show", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, each taking a row that binds as hidden.
        return listItems.size(); //returns the size of the data
    }

    /**
     * Keeps the five views found once per inflated item so that each bind only sets content
     * instead of searching the view hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtClaimNo;
        private TextView txtClaimType;
        private TextView txtClaimDate;
        private TextView txtClaimStatus;
        /**
         * The whole card: it is shown or hidden per row and carries the click listener.
         */
        private LinearLayout llMain;

        /// all the required variabilities are initialised here
        public ViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in track_claims_landing_list_item; a missing view leaves its
            // field null and the first bind that uses it throws.
            txtClaimNo = (TextView) itemView.findViewById(R.id.txt_claim_no);
            txtClaimDate = (TextView) itemView.findViewById(R.id.txt_claim_date);
            txtClaimType = (TextView) itemView.findViewById(R.id.txt_claim_type);
            txtClaimStatus = (TextView) itemView.findViewById(R.id.txt_claim_status);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * Seeds the status mapping table with 53 rows, each a raw status key and its display label.
     * It also assigns statusDao. Several raw keys share one label: 9 map to
     * Rejected, 23 to Under Process, 7 to Under Deficiency, 3 to Settled and 3 to Repudiation.
     */
    private void initiateDatabase() {
        // Taken from the application database in the same way getStatsValue fetches it lazily, so
        // both methods share one field.
        statusDao = ActivHealthApplication.getInstance().getDBMyDatabase().statusDao();
        // One Status object per row, named status and status1 through status52, each given a key
        // and a label below before the single insert.
        Status status = new Status();
        Status status1 = new Status();
        Status status2 = new Status();
        Status status3 = new Status();
        Status status4 = new Status();
        Status status5 = new Status();
        Status status6 = new Status();
        Status status7 = new Status();
        Status status8 = new Status();
        Status status9 = new Status();
        Status status10 = new Status();
        Status status11 = new Status();
        Status status12 = new Status();
        Status status13 = new Status();
        Status status14 = new Status();
        Status status15 = new Status();
        Status status16 = new Status();
        Status status17 = new Status();
        Status status18 = new Status();
        Status status19 = new Status();
        Status status20 = new Status();
        Status status21 = new Status();
        Status status22 = new Status();
        Status status23 = new Status();
        Status status24 = new Status();
        Status status25 = new Status();
        Status status26 = new Status();
        Status status27 = new Status();
        Status status28 = new Status();
        Status status29 = new Status();
        Status status30 = new Status();
        Status status31 = new Status();
        Status status32 = new Status();
        Status status33 = new Status();
        Status status34 = new Status();
        Status status35 = new Status();
        Status status36 = new Status();
        Status status37 = new Status();
        Status status38 = new Status();
        Status status39 = new Status();
        Status status40 = new Status();
        Status status41 = new Status();
        Status status42 = new Status();
        Status status43 = new Status();
        Status status44 = new Status();
        Status status45 = new Status();
        Status status46 = new Status();
        Status status47 = new Status();
        Status status48 = new Status();
        Status status49 = new Status();
        Status status50 = new Status();
        Status status51 = new Status();
        Status status52 = new Status();

        // Some rows map a key to the same text, such as Query to Query or Claim Approved to Claim
        // Approved, so looking up those keys returns them unchanged.
        status.setStatusMappingKey("Denied");
        status.setStatusMappingValue("Cancelled");
        status1.setStatusMappingKey("Authorized");
        status1.setStatusMappingValue("Cashless Authorised");
        status2.setStatusMappingKey("Approved");
        status2.setStatusMappingValue("Claim Approved");
        status3.setStatusMappingKey("Claim Approved");
        status3.setStatusMappingValue("Claim Approved");
        status4.setStatusMappingKey("Claim Intimated");
        status4.setStatusMappingValue("Claim Intimated");
        status5.setStatusMappingKey("Not Assessed");
        status5.setStatusMappingValue("Claim Intimated");
        status6.setStatusMappingKey("Query");
        status6.setStatusMappingValue("Query");
        status7.setStatusMappingKey("Claim Repudiated");
        status7.setStatusMappingValue("Rejected");
        status8.setStatusMappingKey("Claim Withdrawn");
        status8.setStatusMappingValue("Rejected");
        status9.setStatusMappingKey("Closed Without Payment");
        status9.setStatusMappingValue("Rejected");
        status10.setStatusMappingKey("Denial Call");
        status10.setStatusMappingValue("Rejected");
        status11.setStatusMappingKey("Duplicate");
        status11.setStatusMappingValue("Rejected");
        status12.setStatusMappingKey("No Claim");
        status12.setStatusMappingValue("Rejected");
        status13.setStatusMappingKey("Pre-Auth Denied");
        status13.setStatusMappingValue("Rejected");
        status14.setStatusMappingKey("Repudiated");
        status14.setStatusMappingValue("Rejected");
        status15.setStatusMappingKey("Withdraw");
        status15.setStatusMappingValue("Rejected");
        status16.setStatusMappingKey("No Claim CRG");
        status16.setStatusMappingValue("Repudiation");
        status17.setStatusMappingKey("Repudiated Call");
        status17.setStatusMappingValue("Repudiation");
        status18.setStatusMappingKey("Repudiation CRG");
        status18.setStatusMappingValue("Repudiation");
        status19.setStatusMappingKey("Claim Paid");
        status19.setStatusMappingValue("Settled");
        status20.setStatusMappingKey("Paid");
        status20.setStatusMappingValue("Settled");
        status21.setStatusMappingKey("Payment details send to TPA");
        status21.setStatusMappingValue("Settled");
        status22.setStatusMappingKey("Payment Batch Created");
        status22.setStatusMappingValue("UApproved");
        status23.setStatusMappingKey("Deficient");
        status23.setStatusMappingValue("Under Deficiency");
        status24.setStatusMappingKey("Deficient 1st Reminder");
        status24.setStatusMappingValue("Under Deficiency");
        status25.setStatusMappingKey("Deficient 2nd Reminder");
        status25.setStatusMappingValue("Under Deficiency");
        status26.setStatusMappingKey("Deficient 3rd Reminder");
        status26.setStatusMappingValue("Under Deficiency");
        status27.setStatusMappingKey("Deficient 4th Reminder");
        status27.setStatusMappingValue("Under Deficiency");
        status28.setStatusMappingKey("DRG");
        status28.setStatusMappingValue("Under Deficiency");
        status29.setStatusMappingKey("Under Deficiency");
        status29.setStatusMappingValue("Under Deficiency");
        status30.setStatusMappingKey("Cashless Medical");
        status30.setStatusMappingValue("Under Process");
        status31.setStatusMappingKey("Claim Recommended for Settlement");
        status31.setStatusMappingValue("Under Process");
        status32.setStatusMappingKey("Claim under investigation");
        status32.setStatusMappingValue("Under Process");
        status33.setStatusMappingKey("Closed QC");
        status33.setStatusMappingValue("Under Process");
        status34.setStatusMappingKey("DR Reply");
        status34.setStatusMappingValue("Under Process");
        status35.setStatusMappingKey("Expert Opinion");
        status35.setStatusMappingValue("Under Process");
        status36.setStatusMappingKey("Investigation");
        status36.setStatusMappingValue("Under Process");
        status37.setStatusMappingKey("Investigation report submitted");
        status37.setStatusMappingValue("Under Process");
        status38.setStatusMappingKey("Pre-Auth Requested");
        status38.setStatusMappingValue("Under Process");
        status39.setStatusMappingKey("PreAuth Denial QC");
        status39.setStatusMappingValue("Under Process");
        status40.setStatusMappingKey("Provider Management Team");
        status40.setStatusMappingValue("Under Process");
        status41.setStatusMappingKey("QC");
        status41.setStatusMappingValue("Under Process");
        status42.setStatusMappingKey("QC For Recommend");
        status42.setStatusMappingValue("Under Process");
        status43.setStatusMappingKey("Reciept of documents from insured");
        status43.setStatusMappingValue("Under Process");
        status44.setStatusMappingKey("Recommended for Qc");
        status44.setStatusMappingValue("Under Process");
        status45.setStatusMappingKey("Recommended PreAuth QC");
        status45.setStatusMappingValue("Under Process");
        status46.setStatusMappingKey("Reconsideration of claim");
        status46.setStatusMappingValue("Under Process");
        status47.setStatusMappingKey("Reimbursement Medical");
        status47.setStatusMappingValue("Under Process");
        status48.setStatusMappingKey("Reopen");
        status48.setStatusMappingValue("Under Process");
        status49.setStatusMappingKey("Repudiated QC");
        status49.setStatusMappingValue("Under Process");
        status50.setStatusMappingKey("Request For Approval");
        status50.setStatusMappingValue("Under Process");
        status51.setStatusMappingKey("Request for Re-Process");
        status51.setStatusMappingValue("Under Process");
        status52.setStatusMappingKey("Underwriting");
        status52.setStatusMappingValue("Under Process");

        // All 53 rows are passed to insertAll in a single call in the order they were built; how a
        // key already stored is handled is up to the DAO's insert rule.
        statusDao.insertAll(status, status1, status2, status3, status4, status5,
                status6, status7, status8, status9, status10, status11,
                status12, status13, status14, status15, status16, status17,
                status18, status19, status20, status21, status22, status23,
                status24, status25, status26, status27, status28, status29,
                status30, status31, status32, status33, status34, status35,
                status36, status37, status38, status39, status40, status41,
                status42, status43, status44, status45, status46, status47,
                status48, status49, status50, status51, status52
        );
    }

    /**
     * statusDao is taken from the application database if not yet set. Only the first matching row is
     * used, and an empty result throws IndexOutOfBoundsException.
     */
    public String getStatsValue(String name) {
        // Lets this method work whether or not initiateDatabase has run, since both fill the same
        // field.
        if (statusDao == null) {
            statusDao = ActivHealthApplication.getInstance().getDBMyDatabase().statusDao();
        }
        // If findStatusMapping returns the row seeded with key Paid, the value returned is
        // Settled.
        return statusDao.findStatusMapping(name).get(0).getStatusMappingValue();
    }
}
