/*
 * Feeds a ListView with claim history rows: claim number, intimation date, a claim type taken from
 * the number's first four characters, and a status label coloured by group. Each getView first
 * writes a fixed table of sub-status keys and display labels through statusDao, via
 * initiateDatabase. It then looks up the row's sub-status with getStatsValue, which relies on that
 * call having set statusDao. A tap bundles the claim fields, together with the type and status
 * text shown on screen, and hands a ClaimDetailsFragment to the hosting DashboardLandingActivity.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.ClaimDetailsFragment;
import com.selmevio.insurance.Dashboard.DashboardLandingActivity;
import com.selmevio.insurance.Database.Status;
import com.selmevio.insurance.Database.StatusDao;
import com.selmevio.insurance.models.DashboardClaimsHistory;
import com.selmevio.insurance.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TrackClaimsListAdapter extends BaseAdapter {
    public FragmentManager fragmentManager;
    /**
     * Holds the label of the row bound last. It is overwritten on every getView, so its value only
     * means something inside that call.
     */
    private String statusValue;
    /**
     * Reassigned from the application's database each time initiateDatabase runs.
     */
    StatusDao statusDao;
    List<DashboardClaimsHistory.DashboardClaimsHistoryResponse> listItems;
    List<String> dateList;
    List<Date> listOfDates;
    /**
     * Must be a DashboardLandingActivity, because the click handler casts it. It also supplies the
     * colours and the inflater.
     */
    Activity mContext;
    LayoutInflater inflater;

    public TrackClaimsListAdapter(Activity mContext, List<DashboardClaimsHistory.DashboardClaimsHistoryResponse> listItems,
                                  FragmentManager fragmentManager, List<Date> listOfDates) {
        this.listItems = listItems;
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
        this.inflater = LayoutInflater.from(mContext);
        this.listOfDates = listOfDates;
    }

    @Override
    public int getCount() {
        // One row per claim in listItems.
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays attached to a claim only while the list
        // order is unchanged.
        return position;
    }

    /**
     * Caches the row's views, so a recycled row skips the findViewById calls.
     */
    public class ViewHolder {
        TextView txtClaimID, txtIntimationDate, txtClaimType, txtClaimStatus, txtID;
        ImageView imgRightArrow;
        LinearLayout llTrackClaims;

        public ViewHolder(View view) {
            txtClaimID = (TextView) view.findViewById(R.id.txt_claim_id);
            txtIntimationDate = (TextView) view.findViewById(R.id.txt_intimation_date);
            txtClaimType = (TextView) view.findViewById(R.id.txt_claim_type);
            txtClaimStatus = (TextView) view.findViewById(R.id.txt_claim_status);
            txtID = (TextView) view.findViewById(R.id.txt_id_label);
            imgRightArrow = (ImageView) view.findViewById(R.id.img_right_arrow);
            llTrackClaims = (LinearLayout) view.findViewById(R.id.ll_track_claims_list);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null view means the ListView has no row to recycle, so a new row is inflated and its
        // holder is stored as the tag. Otherwise the holder stored at first inflation is read
        // back.
        if (view == null) {
            view = inflater.inflate(R.layout.track_claims_list_item, parent, false);
            viewHolder = new ViewHolder(view);
            // The tag is the only way back to the holder, so every inflated row must receive one
            // here.
            view.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // Must run before the status lookup because it assigns statusDao. It also writes all 53
        // mapping rows again on every bind.
        initiateDatabase();
        // The claim number needs at least four characters, or substring throws. Prefix "1111"
        // shows Cashless and "1121" shows Reimbursement. Any other prefix clears the text, so a
        // recycled view keeps no earlier type.
        String claimType = listItems.get(position).getClaimNumber().substring(0, 4);

        if(claimType.equals("1111")){
            viewHolder.txtClaimType.setText("Cashless");
        }else if(claimType.equals("1121")){
            viewHolder.txtClaimType.setText("Reimbursement");
        }else{
            viewHolder.txtClaimType.setText("");
        }

            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            // The claim number and intimation date are shown exactly as received.
            viewHolder.txtClaimID.setText(listItems.get(position).getClaimNumber());
            viewHolder.txtIntimationDate.setText(listItems.get(position).getIntimationDate());

        // Turns the server sub-status into a display label; for example, Deficient 2nd Reminder
        // becomes Under Deficiency.
        statusValue = getStatsValue(listItems.get(position).getSubStatus());
        viewHolder.txtClaimStatus.setText(statusValue);

            // Comparison ignores case. In-progress labels are light blue; Cancelled, Rejected and
            // Repudiation use the primary colour; Settled is green. Anything else, such as Claim
            // Intimated or a key passed through unchanged, is yellow. A colour is set on every
            // branch, so a recycled row never keeps its old colour.
            if (statusValue.equalsIgnoreCase("cashless authorised") ||
                statusValue.equalsIgnoreCase("under process") || statusValue.equalsIgnoreCase("claim approved") || statusValue.equalsIgnoreCase("under deficiency") || statusValue.equalsIgnoreCase("query")) {
            viewHolder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.light_blue));

        }else if (statusValue.equalsIgnoreCase("cancelled") || statusValue.equalsIgnoreCase("rejected") || statusValue.equalsIgnoreCase("repudiation")) {
           viewHolder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

        } else if (statusValue.equalsIgnoreCase("settled")) {
            viewHolder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_green));
        } else
            viewHolder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_yellow));

        // A new listener is set on each bind and replaces the one left by the row this view showed
        // before.
        viewHolder.llTrackClaims.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The fragment receives only these five string keys; renaming one here must be
                // matched where the fragment reads it.
                bundle.putString("claimID", listItems.get(position).getClaimNumber());
                bundle.putString("hospital_name", listItems.get(position).getHospitalName());
                bundle.putString("patient_name", listItems.get(position).getPatientName());
                // Type and status are read from the views at tap time, so the fragment gets the
                // shown labels (Cashless, Reimbursement or empty, and the mapped status), not the
                // raw codes.
                bundle.putString("claim_type", viewHolder.txtClaimType.getText().toString());
                bundle.putString("claim_status", viewHolder.txtClaimStatus.getText().toString());
                ((DashboardLandingActivity) mContext).fragmentTransaction(ClaimDetailsFragment.newInstance(bundle), "", ClaimDetailsFragment.class.getSimpleName());
            }
        });

        return view;
    }

    /**
     * Builds the table that maps server sub-status keys onto the few labels getView colours, and
     * passes every row to one insertAll call. It runs synchronously on whatever thread calls
     * getView. What happens to rows already stored under the same key is up to StatusDao.
     */
    private void initiateDatabase() {
        // Fetched from the application singleton's database on each call; this assignment is what
        // getStatsValue depends on.
        statusDao          = ActivHealthApplication.getInstance().getDBMyDatabase().statusDao();

        // New Status objects are built on every call, and each one gets only a key and a label.
        final Status status = new Status();
        final Status status1 = new Status();
        final Status status2 = new Status();
        final Status status3 = new Status();
        final Status status4 = new Status();
        final Status status5 = new Status();
        final Status status6 = new Status();
        final Status status7 = new Status();
        final Status status8 = new Status();
        final Status status9 = new Status();
        final Status status10 = new Status();
        final Status status11 = new Status();
        final Status status12 = new Status();
        final Status status13 = new Status();
        final Status status14 = new Status();
        final Status status15 = new Status();
        final Status status16 = new Status();
        final Status status17 = new Status();
        final Status status18 = new Status();
        final Status status19 = new Status();
        final Status status20 = new Status();
        final Status status21 = new Status();
        final Status status22 = new Status();
        final Status status23 = new Status();
        final Status status24 = new Status();
        final Status status25 = new Status();
        final Status status26 = new Status();
        final Status status27 = new Status();
        final Status status28 = new Status();
        final Status status29 = new Status();
        final Status status30 = new Status();
        final Status status31 = new Status();
        final Status status32 = new Status();
        final Status status33 = new Status();
        final Status status34 = new Status();
        final Status status35 = new Status();
        final Status status36 = new Status();
        final Status status37 = new Status();
        final Status status38 = new Status();
        final Status status39 = new Status();
        final Status status40 = new Status();
        final Status status41 = new Status();
        final Status status42 = new Status();
        final Status status43 = new Status();
        final Status status44 = new Status();
        final Status status45 = new Status();
        final Status status46 = new Status();
        final Status status47 = new Status();
        final Status status48 = new Status();
        final Status status49 = new Status();
        final Status status50 = new Status();
        final Status status51 = new Status();
        final Status status52 = new Status();

        // Each pair is key then label. The key is what findStatusMapping is queried with, and the
        // label is what the row shows.
        status.setStatusMappingKey("Denied");
        status.setStatusMappingValue("Cancelled");

        // Only Authorized produces Cashless Authorised, one of the light blue labels.
        status1.setStatusMappingKey("Authorized");
        status1.setStatusMappingValue("Cashless Authorised");

        status2.setStatusMappingKey("Approved");
        status2.setStatusMappingValue("Claim Approved");

        // A key can equal its label, so that text passes through the lookup unchanged but still
        // counts as a known status.
        status3.setStatusMappingKey("Claim Approved");
        status3.setStatusMappingValue("Claim Approved");

        status4.setStatusMappingKey("Claim Intimated");
        status4.setStatusMappingValue("Claim Intimated");

        status5.setStatusMappingKey("Not Assessed");
        status5.setStatusMappingValue("Claim Intimated");

        status6.setStatusMappingKey("Query");
        status6.setStatusMappingValue("Query");

        // Nine keys, from Claim Repudiated to Withdraw, all collapse to Rejected.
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

        // These three keys collapse to Repudiation, a separate label that is coloured the same as
        // Rejected.
        status16.setStatusMappingKey("No Claim CRG");
        status16.setStatusMappingValue("Repudiation");

        status17.setStatusMappingKey("Repudiated Call");
        status17.setStatusMappingValue("Repudiation");

        status18.setStatusMappingKey("Repudiation CRG");
        status18.setStatusMappingValue("Repudiation");

        // Three payment keys end as Settled, the only label drawn green.
        status19.setStatusMappingKey("Claim Paid");
        status19.setStatusMappingValue("Settled");

        status20.setStatusMappingKey("Paid");
        status20.setStatusMappingValue("Settled");

        status21.setStatusMappingKey("Payment details send to TPA");
        status21.setStatusMappingValue("Settled");

        // This label matches none of the colour tests, so a Payment Batch Created claim is shown
        // in yellow.
        status22.setStatusMappingKey("Payment Batch Created");
        status22.setStatusMappingValue("UApproved");

        // The four Deficient reminders, Deficient itself, DRG and Under Deficiency all collapse to
        // one light blue label.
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

        // From here to the end, every key maps to Under Process, the largest group.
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

       // All 53 objects go to the DAO in a single call; a key added above must also be added to
       // this list or it is never stored.
       statusDao.insertAll(status, status1, status2, status3, status4, status5, status6, status7, status8, status9,
                status10, status11, status12, status13, status14, status15, status16, status17, status18, status19,
                status20, status21, status22, status23, status24, status25, status26, status27, status28, status29,
                status30, status31, status32, status33, status34, status35, status36, status37, status38, status39,
                status40, status41, status42, status43, status44, status45, status46, status47, status48, status49,
                status50, status51, status52);
    }

    /**
     * Returns the label of the first matching row. If the query returns no rows, the key itself
     * is returned, or "" when it is null. statusDao must be set by initiateDatabase first.
     */
    public String getStatsValue(String key) {
        List<Status> value = statusDao.findStatusMapping(key);
        if (value.isEmpty()) {
            return key == null ? "" : key;
        }
        // When several rows exist for one key, only the first row's label is used.
        String status = value.get(0).getStatusMappingValue();
        return status;
    }
}
