/*
 * Lets the user pick a from date and a to date within the last three months, checks them, and
 * starts FetchingGFitDataServiceI to sync steps for that range. The date pickers write a display
 * label and an unpadded year-month-day string into startDate and endDate. dateComparison and the
 * service extras use those strings. After submit, a blocking progress dialog stays up until a
 * local broadcast on GFIT_HELP_ACTION arrives. The listener then shows the message and, on
 * success, returns RESULT_OK and finishes. isRegistered tracks the listener's registration across
 * submit, onResume, onStop and onDestroy.
 */
package com.selmevio.insurance.googlefit;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GoogleFitHelpAtivity extends AppCompatActivity {

    /**
     * Non-cancelable dialog shown from submit until the listener gets a result; onStop checks it
     * to decide whether to keep listening.
     */
    ProgressDialog progressDialog;
    /**
     * Created lazily on the first submit, so onResume registers nothing before that.
     */
    LocalBroadcastManager localBroadcastManager;
    /**
     * Prevents double registration, since both submit and onResume register the listener.
     */
    private boolean isRegistered = false;
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
    /**
     * Held as year-month-day without zero padding, e.g. "2020-7-5"; empty until a date is picked.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * Action the listener is registered for; its intents are read for the IS_GOOGLE_FIT_SYNCED and
     * MESSAGE extras.
     */
    public static final String GFIT_HELP_ACTION = "GFIT_HELP_ACTION";
    public static final String FROM_GFIT_HELP = "GfitHelp";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_fit_help_layout);

        final TextView tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText("Active Dayz\u2122");

        ImageView toolbarImg = findViewById(R.id.img_toolbar_back);
        toolbarImg.setVisibility(View.VISIBLE);
        toolbarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        final TextView text_from_date = findViewById(R.id.text_from_date);
        final TextView text_to_date = findViewById(R.id.text_to_date);
        text_from_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Calendar cal1 = Calendar.getInstance();
                int year1 = cal1.get(Calendar.YEAR);
                int month1 = cal1.get(Calendar.MONTH);
                int day1 = cal1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(GoogleFitHelpAtivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // The label shows day-month-year while startDate keeps year-month-day for
                        // parsing. monthOfYear is 0-based, so July arrives as 6.
                        text_from_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        startDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activDayz","click-button","activDayz_from_date",null);

                    }
                }, year1, month1, day1);
                // Only the last three months can be picked
                Calendar cal2 = Calendar.getInstance();
                // Subtracting three months clamps to the target month's length, so from 31 May the
                // earliest day is 28 or 29 Feb.
                cal2.add(Calendar.MONTH, -3);
                dialog.getDatePicker().setMinDate(cal2.getTimeInMillis());

                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }

        });

        text_to_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Calendar cal1 = Calendar.getInstance();
                int year1 = cal1.get(Calendar.YEAR);
                int month1 = cal1.get(Calendar.MONTH);
                int day1 = cal1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(GoogleFitHelpAtivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        text_to_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        endDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;

                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activDayz","click-button","activDayz_to_date",null);

                    }
                }, year1, month1, day1);
                // Same three-month window as the from picker, so both ends fall in one range.
                Calendar cal2 = Calendar.getInstance();
                cal2.add(Calendar.MONTH, -3);
                dialog.getDatePicker().setMinDate(cal2.getTimeInMillis());

                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activDayz","click-button","activDayz_submit",null);
                // Emptiness is checked on the labels, which onDateSet fills together with
                // startDate and endDate.
                if(TextUtils.isEmpty(text_from_date.getText().toString())){
                    Toast.makeText(GoogleFitHelpAtivity.this,"From Date should not be empty!",Toast.LENGTH_LONG).show();
                    return;
                }

                if(TextUtils.isEmpty(text_to_date.getText().toString())){
                    Toast.makeText(GoogleFitHelpAtivity.this,"To Date should not be empty!",Toast.LENGTH_LONG).show();
                    return;
                }

                // Fails when the to date precedes the from date or either string cannot be parsed;
                // equal dates pass.
                if(!dateComparison(endDate,startDate)){
                    Toast.makeText(GoogleFitHelpAtivity.this,"To Date should be greater or equal to From Date!",Toast.LENGTH_LONG).show();
                    return;
                }

                progressDialog.setMessage("Please wait while we are syncing steps..");
                progressDialog.show();

                if (localBroadcastManager == null) {
                    localBroadcastManager = LocalBroadcastManager.getInstance(GoogleFitHelpAtivity.this);
                }

                // Registration happens here first, so no result broadcast is heard before the
                // first submit.
                if (!isRegistered) {
                    localBroadcastManager.registerReceiver(listener, new IntentFilter(GFIT_HELP_ACTION));
                    isRegistered = true;
                }
                // The range travels as yyyy-M-d strings under START_DATE and END_DATE, with
                // FROM_GFIT_HELP set to true.
                startService(new Intent(GoogleFitHelpAtivity.this, FetchingGFitDataServiceI.class)
                        .putExtra(FROM_GFIT_HELP, true)
                        .putExtra(START_DATE, startDate)
                        .putExtra(END_DATE, endDate));
            }
        });

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers a listener dropped in onStop, but only once a submit has created the
        // manager.
        if (localBroadcastManager != null && !isRegistered) {
            localBroadcastManager.registerReceiver(listener, new IntentFilter(GFIT_HELP_ACTION));
            isRegistered = true;
        }
    }

    private BroadcastReceiver listener = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            boolean isGoogleFitSynced = intent.getBooleanExtra("IS_GOOGLE_FIT_SYNCED", false);
            String message = intent.getStringExtra("MESSAGE");

            if(!isFinishing()){
                progressDialog.dismiss();}

            // A missing or empty MESSAGE is replaced by a generic connectivity hint, so a toast
            // always appears.
            if(TextUtils.isEmpty(message)){
                message = "Unable to sync! Make sure you have an active internet connection!";
            }

            Toast.makeText(GoogleFitHelpAtivity.this,message, Toast.LENGTH_LONG).show();
            // Only a successful sync closes the screen; on failure the user stays and can retry
            // with the same dates.
            if(isGoogleFitSynced){
                Intent returnIntent = new Intent();
                returnIntent.putExtra("editTextValue","value_here");
                GoogleFitHelpAtivity.this.setResult(RESULT_OK,returnIntent);
                finish();
            }

        }
    };

    /**
     * Clears the flag only when a manager exists; before the first submit nothing was registered.
     */
    private void unregisterReceiver() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(listener);
            isRegistered = false;
        }
    }

    /**
     * While a sync is running the listener stays registered, so a result arriving in the
     * background still dismisses the dialog and finishes the activity.
     */
    @Override
    protected void onStop() {
        // While the activity is stopped with no sync pending, result broadcasts do not reach the listener.
        if (progressDialog == null || !progressDialog.isShowing()) {
            unregisterReceiver();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters unconditionally, covering the case where onStop kept the listener because a
        // sync was running.
        unregisterReceiver();
        super.onDestroy();
    }


    /**
     * Parses both strings leniently with yyyy-MM-dd, which accepts single-digit parts. Returns
     * true when end is on or after start, e.g. ("2020-7-10", "2020-7-5") gives true. A parse
     * failure returns false.
     */
    public boolean dateComparison(String endDate, String startDate) {
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd" ,Locale.ENGLISH);
        try {
            Date date1 = myFormat.parse(endDate);
            Date date2 = myFormat.parse(startDate);

            if(date1.compareTo(date2) < 0){
                return false;
            }
            else if(date1.compareTo(date2) == 0){
                return true;
            }
            else{
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }
}
