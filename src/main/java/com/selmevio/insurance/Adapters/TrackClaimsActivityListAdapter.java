/*
 * Binds claim-history rows to a list view, one row per claim, and opens a claim-detail screen when
 * a row is tapped. getView reads each claim from listItems and the matching date from listOfDate
 * at the same position. It turns the raw sub-status into a display label through statusMap and
 * colours that label by group. A ViewHolder stored in each row's tag saves repeated view lookups.
 * initiateDatabase and getStatsValue hold a second key-to-label mapping in the database through
 * statusDao: the first inserts 53 key/label rows, the second reads a label back by key.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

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

public class TrackClaimsActivityListAdapter extends BaseAdapter {
    public FragmentManager fragmentManager;
    Context mContext;
    LayoutInflater inflater;
    List<DashboardClaimsHistory.ClaimHistory> listItems;
    /**
     * Parallel to listItems: entry i is the intimation date shown for claim i, so both lists must
     * have the same length and order.
     */
    List<Date> listOfDate;
    /**
     * Maps a claim's raw sub-status string to the label shown in the status text view. getView
     * reads it but never changes it.
     */
    private Map<String, String> statusMap;
    /**
     * Only a scratch slot for the row being bound. Each getView call overwrites it before reading
     * it, so it carries nothing from one row to the next.
     */
    private String statusValue;

    /**
     * Set either by initiateDatabase or, lazily, by getStatsValue on first use; null until one of
     * them runs.
     */
    StatusDao statusDao;

    /**
     * Keeps references to the passed lists and map rather than copies, so changes the caller makes
     * later show up on the next getView. The inflater is built once here from the context and
     * reused for every new row.
     */
    public TrackClaimsActivityListAdapter(Context mContext,
                                          List<DashboardClaimsHistory.ClaimHistory> data,
                                          FragmentManager fragManager, List<Date> listOfDates, Map<String,String> statusMap) {
        this.listItems=data;
        this.mContext= mContext;
        this.fragmentManager = fragManager;
        this.inflater = LayoutInflater.from(mContext);
        this.listOfDate = listOfDates;
        this.statusMap = statusMap;
    }

    @Override
    public int getCount() {
        // The row count comes only from listItems; listOfDate is assumed to be at least as long.
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up through getItem or getItemId; getView and the click listener read
        // listItems directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            // Inflating with the parent but attachToRoot false lets the row take the parent's
            // layout params while the list view attaches the row itself.
            convertView = inflater.inflate(R.layout.track_claims_list_item, parent, false);
            holder=new ViewHolder(convertView);
            // The holder is kept in the view's tag so a recycled row skips the findViewById calls.
            convertView.setTag(holder);

        } else {
            holder=(ViewHolder) convertView.getTag();
        }


        // The claim number prefix tells the claim type
        String pre_string = listItems.get(position).getClaimNumber();
        // The claim number must be non-null and at least four characters long, or this call
        // throws. For example "1121045" gives "1121", which selects "Reimbursement".
        pre_string = pre_string.substring(0,4);

        // Only the prefixes "1111" and "1121" set a type label; any other prefix clears the type
        // text.
        if (pre_string.equals("1111")){
            holder.txtClaimType.setText("Cashless");
        }else if (pre_string.equals("1121")){
            holder.txtClaimType.setText("Reimbursement");
        }else {
            // Clearing is needed because a recycled row may still show the type of the claim it
            // last displayed.
            holder.txtClaimType.setText("");
        }


        // Day-month-year with two-digit day and month and a four-digit year, separated by hyphens.
        // The English locale keeps the digits Latin whatever the device language is.
        SimpleDateFormat sdformat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        holder.txtClaimID.setText(listItems.get(position).getClaimNumber());
        // The date is taken by the same position as the claim, so a listOfDate that is shorter
        // than listItems throws here.
        holder.txtIntimationDate.setText(sdformat.format(listOfDate.get(position)));

        // The raw sub-status is only a key into statusMap; a key missing from the map yields
        // null, so the status text goes empty and the colour falls through to yellow.
        statusValue = statusMap.get(listItems.get(position).getSubStatus());
        // A null label leaves the text view empty.
        holder.txtClaimStatus.setText(statusValue);
        if(statusValue !=null) {
            // Matching ignores case, so a label such as "Under Process" falls into this light-blue
            // group alongside "Cashless Authorised", "Claim Approved", "Under Deficiency" and
            // "Query".
            if (statusValue.equalsIgnoreCase("cashless authorised") || statusValue.equalsIgnoreCase("under process") || statusValue.equalsIgnoreCase("claim approved") || statusValue.equalsIgnoreCase("under deficiency") || statusValue.equalsIgnoreCase("query")) {
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.light_blue));
            } else if (statusValue.equalsIgnoreCase("cancelled") || statusValue.equalsIgnoreCase("rejected") || statusValue.equalsIgnoreCase("repudiation")) {
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (statusValue.equalsIgnoreCase("settled")) {
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_green));
            } else {
                // Labels in none of the groups, such as "Claim Intimated" or "UApproved" from the
                // initiateDatabase table, end up yellow. Every branch sets a colour, because a
                // recycled row would otherwise keep the previous claim's colour.
                holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_yellow));
            }
        } else {
            holder.txtClaimStatus.setTextColor(mContext.getResources().getColor(R.color.hhs_yellow));
        }
        // The listener reads the type and status text through this holder at tap time, not the
        // strings computed above.
        final ViewHolder finalHolder = holder;

        // Setting a listener replaces the one from the row's earlier binding, so a recycled row
        // always opens the claim at its current position.
        holder.llTrackClaims.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent ClaimIntent = new Intent(mContext, ClaimDetailRevampActivity.class);
                ClaimIntent.putExtra("claim_id",listItems.get(position).getClaimNumber() );
                ClaimIntent.putExtra("hospital_name", listItems.get(position).getHospital());
                ClaimIntent.putExtra("patient_name", listItems.get(position).getPatientName());
                // The type and status sent on are whatever the row's text views show; both can be
                // empty strings when the prefix or sub-status is not recognised.
                ClaimIntent.putExtra("claim_type", finalHolder.txtClaimType.getText().toString());
                ClaimIntent.putExtra("claim_status", finalHolder.txtClaimStatus.getText().toString());
                mContext.startActivity(ClaimIntent);

            }
        });
        return convertView;
    }

    /**
     * Builds the lookup from raw sub-status keys to the display labels used by the colour groups
     * in getView. Many keys collapse onto one label, for example every "Deficient" reminder
     * becomes "Under Deficiency". It also assigns statusDao.
     */
    private void initiateDatabase() {
        // The DAO is stored in the field, so a later getStatsValue call reuses it instead of
        // fetching it again.
        statusDao = ActivHealthApplication.getInstance().getDBMyDatabase().statusDao();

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
        Status status53 = new Status();
        // Each pair below is one key and its label. Every key differs from the others, while
        // labels repeat: for example "Claim Paid", "Paid" and "Payment details send to TPA" all
        // become "Settled". "Payment Batch Created" maps to "UApproved", which matches no colour
        // group in getView.
        status1.setStatusMappingKey("Denied");
        status1.setStatusMappingValue("Cancelled");
        status2.setStatusMappingKey("Authorized");
        status2.setStatusMappingValue("Cashless Authorised");
        status3.setStatusMappingKey("Approved");
        status3.setStatusMappingValue("Claim Approved");
        status4.setStatusMappingKey("Claim Approved");
        status4.setStatusMappingValue("Claim Approved");
        status5.setStatusMappingKey("Claim Intimated");
        status5.setStatusMappingValue("Claim Intimated");
        status6.setStatusMappingKey("Not Assessed");
        status6.setStatusMappingValue("Claim Intimated");
        status7.setStatusMappingKey("Query");
        status7.setStatusMappingValue("Query");
        status8.setStatusMappingKey("Claim Repudiated");
        status8.setStatusMappingValue("Rejected");
        status9.setStatusMappingKey("Claim Withdrawn");
        status9.setStatusMappingValue("Rejected");
        status10.setStatusMappingKey("Closed Without Payment");
        status10.setStatusMappingValue("Rejected");
        status11.setStatusMappingKey("Denial Call");
        status11.setStatusMappingValue("Rejected");
        status12.setStatusMappingKey("Duplicate");
        status12.setStatusMappingValue("Rejected");
        status13.setStatusMappingKey("No Claim");
        status13.setStatusMappingValue("Rejected");
        status14.setStatusMappingKey("Pre-Auth Denied");
        status14.setStatusMappingValue("Rejected");
        status15.setStatusMappingKey("Repudiated");
        status15.setStatusMappingValue("Rejected");
        status16.setStatusMappingKey("Withdraw");
        status16.setStatusMappingValue("Rejected");
        status17.setStatusMappingKey("No Claim CRG");
        status17.setStatusMappingValue("Repudiation");
        status18.setStatusMappingKey("Repudiated Call");
        status18.setStatusMappingValue("Repudiation");
        status19.setStatusMappingKey("Repudiation CRG");
        status19.setStatusMappingValue("Repudiation");
        status20.setStatusMappingKey("Claim Paid");
        status20.setStatusMappingValue("Settled");
        status21.setStatusMappingKey("Paid");
        status21.setStatusMappingValue("Settled");
        status22.setStatusMappingKey("Payment details send to TPA");
        status22.setStatusMappingValue("Settled");
        status23.setStatusMappingKey("Payment Batch Created");
        status23.setStatusMappingValue("UApproved");
        status24.setStatusMappingKey("Deficient");
        status24.setStatusMappingValue("Under Deficiency");
        status25.setStatusMappingKey("Deficient 1st Reminder");
        status25.setStatusMappingValue("Under Deficiency");
        status26.setStatusMappingKey("Deficient 2nd Reminder");
        status26.setStatusMappingValue("Under Deficiency");
        status27.setStatusMappingKey("Deficient 3rd Reminder");
        status27.setStatusMappingValue("Under Deficiency");
        status28.setStatusMappingKey("Deficient 4th Reminder");
        status28.setStatusMappingValue("Under Deficiency");
        status29.setStatusMappingKey("DRG");
        status29.setStatusMappingValue("Under Deficiency");
        status30.setStatusMappingKey("Under Deficiency");
        status30.setStatusMappingValue("Under Deficiency");
        status31.setStatusMappingKey("Cashless Medical");
        status31.setStatusMappingValue("Under Process");
        status32.setStatusMappingKey("Claim Recommended for Settlement");
        status32.setStatusMappingValue("Under Process");
        status33.setStatusMappingKey("Claim under investigation");
        status33.setStatusMappingValue("Under Process");
        status34.setStatusMappingKey("Closed QC");
        status34.setStatusMappingValue("Under Process");
        status35.setStatusMappingKey("DR Reply");
        status35.setStatusMappingValue("Under Process");
        status36.setStatusMappingKey("Expert Opinion");
        status36.setStatusMappingValue("Under Process");
        status37.setStatusMappingKey("Investigation");
        status37.setStatusMappingValue("Under Process");
        status38.setStatusMappingKey("Investigation report submitted");
        status38.setStatusMappingValue("Under Process");
        status39.setStatusMappingKey("Pre-Auth Requested");
        status39.setStatusMappingValue("Under Process");
        status40.setStatusMappingKey("PreAuth Denial QC");
        status40.setStatusMappingValue("Under Process");
        status41.setStatusMappingKey("Provider Management Team");
        status41.setStatusMappingValue("Under Process");
        status42.setStatusMappingKey("QC");
        status42.setStatusMappingValue("Under Process");
        status43.setStatusMappingKey("QC For Recommend");
        status43.setStatusMappingValue("Under Process");
        status44.setStatusMappingKey("Reciept of documents from insured");
        status44.setStatusMappingValue("Under Process");
        status45.setStatusMappingKey("Recommended for Qc");
        status45.setStatusMappingValue("Under Process");
        status46.setStatusMappingKey("Recommended PreAuth QC");
        status46.setStatusMappingValue("Under Process");
        status47.setStatusMappingKey("Reconsideration of claim");
        status47.setStatusMappingValue("Under Process");
        status48.setStatusMappingKey("Reimbursement Medical");
        status48.setStatusMappingValue("Under Process");
        status49.setStatusMappingKey("Reopen");
        status49.setStatusMappingValue("Under Process");
        status50.setStatusMappingKey("Repudiated QC");
        status50.setStatusMappingValue("Under Process");
        status51.setStatusMappingKey("Request For Approval");
        status51.setStatusMappingValue("Under Process");
        status52.setStatusMappingKey("Request for Re-Process");
        status52.setStatusMappingValue("Under Process");
        status53.setStatusMappingKey("Underwriting");
        status53.setStatusMappingValue("Under Process");
        // All 53 rows go in one insertAll call. A second call of this method submits the same keys
        // again; if the table keeps those repeats, getStatsValue resolves them by taking the first
        // row returned.
        statusDao.insertAll(status1,  status2, status3, status4, status5, status6, status7, status8,status9,status10,
                status11,  status12,  status13, status14, status15, status16, status17, status18, status19,status20,status21,
                status22,  status23,  status24, status25, status26, status27, status28, status29,status30,status31,
                status32,  status33,  status34, status35, status36, status37, status38, status39, status40,status41,status42,
                status43,  status44,  status45, status46, status47, status48, status49, status50 ,status51,status52,status53);

    }

    /**
     * statusDao is taken from the application database if not yet set. Needs at least one row for
     * the key; an empty result makes get(0) throw. When several rows share a key, the first one
     * returned wins.
     */
    public String getStatsValue(String key_val){
        // The DAO is fetched from the application's database only on first use, unless
        // initiateDatabase has already set it.
        if (statusDao == null) {
            statusDao = ActivHealthApplication.getInstance().getDBMyDatabase().statusDao();
        }
        // The lookup returns every row stored for the key; only the first one's label is used.
        List<Status> myList1= statusDao.findStatusMapping(key_val);
        return myList1.get(0).getStatusMappingValue();
    }

    /**
     * Holds one inflated row's child views, looked up once in the constructor and reused whenever
     * the row is recycled.
     */
    public class ViewHolder {
        TextView txtClaimID;
        TextView txtClaimType;
        TextView txtIntimationDate;
        TextView txtClaimStatus;
        TextView txtID;
        ImageView imgRightArrow;
        LinearLayout llTrackClaims;



        /**
         * Each cast assumes the row layout gives its ids these view types; a mismatched type
         * throws ClassCastException when the row is first inflated.
         */
        public ViewHolder(View itemView) {
            txtClaimID = (TextView) itemView.findViewById(R.id.txt_claim_id);
            txtIntimationDate = (TextView) itemView.findViewById(R.id.txt_intimation_date);
            txtClaimType = (TextView) itemView.findViewById(R.id.txt_claim_type);
            txtClaimStatus = (TextView) itemView.findViewById(R.id.txt_claim_status);
            txtID =(TextView) itemView.findViewById(R.id.txt_id_label);
            imgRightArrow = (ImageView) itemView.findViewById(R.id.img_right_arrow);
            llTrackClaims = (LinearLayout) itemView.findViewById(R.id.ll_track_claims_list);



        }
    }
}
