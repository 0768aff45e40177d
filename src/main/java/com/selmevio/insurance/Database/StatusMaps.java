/*
 * Seeds a lookup table that maps raw claim status names to a smaller set of display categories,
 * then reads it back for logging. onCreate takes the status DAO from the application's database,
 * builds 53 Status rows, inserts them in one insertAll call, looks up one key through
 * getStatsValue and logs every stored row. getStatsValue uses the statusDao field that onCreate
 * sets, so it can only work after onCreate has run. The remaining overrides only report each
 * lifecycle and touch event to the AppDynamics InstrumentationCallbacks hooks and then defer to
 * AppCompatActivity.
 */
package com.selmevio.insurance.Database;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

/**
 * The activity never sets a content view, so everything it does shows up only in the log output.
 */
public class StatusMaps extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by getStatsValue; it stays null until onCreate runs, so an
     * earlier call to getStatsValue throws a NullPointerException.
     */
    private StatusDao statusDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reports creation to the AppDynamics agent before the framework's own onCreate. Every
        // override in this class follows the same report-then-super order.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // The DAO comes from the database held by the application singleton; this activity opens
        // no database of its own.
        statusDao = ActivHealthApplication.getInstance().getDBMyDatabase().statusDao();

        // One Status object per mapping, 53 in all (status plus status1 to status52). Each gets
        // its key and value below, and each must also be listed in the single insertAll call, so
        // adding a mapping means adding it in both places.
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

        // The key is the raw status name and the value is the category it is shown as. Several
        // keys fold into one category: status7 to status15 give nine keys for "Rejected", status23
        // to status29 give seven for "Under Deficiency", and status30 to status52 give
        // twenty-three for "Under Process". Some keys map to themselves, as "Claim Approved" does
        // in status3.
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

        // "Payment Batch Created" maps to "UApproved", a category that no other key uses.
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

        status45.setStatusMappingKey("Recommended PreAuth Qc");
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


        // All 53 rows go in through a single call inside onCreate, so the insert runs every time
        // the activity is created, not once per install.
        statusDao.insertAll(status, status1, status2, status3, status4, status5, status6, status7, status8, status9, status10,
                status11,status12,status13, status14, status15, status16, status17, status18, status19, status20, status21,
                status22, status23, status24, status25,status26,status27,status28, status29, status30, status31, status32,
                status33, status34, status35, status36, status37, status38, status39,status40,status41, status42, status43,
                status44, status45, status46, status47, status48, status49, status50, status51, status52);

        // Reads back every stored row for the log loop below. It runs after insertAll, so the
        // seeded rows are included.
        List<Status> statuses = statusDao.getAllStatus();

        // This lookup must come after insertAll, because getStatsValue indexes the first result
        // and a database with no matching row would give an empty list. With the rows above,
        // "Request for Re-Process" resolves to status51's value, "Under Process".
        Utilities.showLog("ValueFromDB", getStatsValue("Request for Re-Process"));

        for (Status status53 : statuses) {

            // Logs each row as key:value under the KeyValue tag, for example "Paid:Settled" for
            // status20.
            Utilities.showLog("KeyValue", status53.getStatusMappingKey() + ":" + status53.getStatusMappingValue());

        }
    }

    /**
     * Returns the mapped category for a raw status name; for example, "Deficient 2nd Reminder"
     * gives "Under Deficiency". It takes the first row the DAO returns, so if several rows share a
     * key only the first counts. With no match, get(0) throws IndexOutOfBoundsException, so
     * callers must pass a key that is stored.
     */
    public String getStatsValue(String statsKey) {

        List<Status> statuses = statusDao.findStatusMapping(statsKey);

        // Logs the value before returning it, repeating the same get(0) read.
        Utilities.showLog("status", statuses.get(0).getStatusMappingValue());

        return statuses.get(0).getStatusMappingValue();
    }

    /**
     * Passes the touch event to the agent first, then returns whatever the normal dispatch
     * returns, so touch handling itself is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * This and each lifecycle override below do only two things: notify InstrumentationCallbacks,
     * then call the superclass method.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }

}
