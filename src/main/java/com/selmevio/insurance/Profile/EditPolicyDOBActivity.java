/*
 * Shows the member's name and current date of birth from the launching intent, and lets the user
 * pick a new date. On submit it posts a service request that records both the old and the new
 * date. newDob stays empty until a date is picked, and submit refuses to send while it is empty.
 * The request goes out on the createService client. Its callback hides the progress dialog and
 * closes the screen only when the response code is 1.
 */
package com.selmevio.insurance.Profile;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponseKt;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Raises a service request to correct a member's date of birth on the policy. The new date is
 * picked from a calendar that stops at today.
 */
public class EditPolicyDOBActivity extends BaseActivity {

    private TextView txtDateOfBirth;
    private ProgressDialog progressDialog;
    /**
     * Set only by the picker callback, always in "dd/MM/yyyy" form.
     */
    private String newDob = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_name)).setText(getIntent().getStringExtra("memberName"));
        txtDateOfBirth = findViewById(R.id.txt_date_of_birth);
        // The same "dob" extra is reused as the current value in the request notes, so it is shown
        // as received and not reformatted.
        txtDateOfBirth.setText(getIntent().getStringExtra("dob"));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        // Not cancelable, so the user cannot dismiss it while the request runs; only the response
        // callback hides it.
        progressDialog.setCancelable(false);

        ImageView imgDateOfBirth = findViewById(R.id.img_date_of_birth);
        imgDateOfBirth.setOnClickListener(v -> {
            // "Now" both seeds the picker's starting date and caps the latest date it will accept.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // Calendar and DatePicker both count months from zero, so the value passes
                // straight through. Picking 5 March 1990 arrives as month 2 and is formatted as
                // "05/03/1990". The time of day left over from getInstance is dropped by the
                // format.
                picked.set(year, month, day);
                // Locale.ENGLISH keeps the digits Western whatever the device locale is.
                newDob = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(picked.getTime());
                txtDateOfBirth.setText(newDob);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Any day after today is disabled in the picker.
            picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            picker.show();
        });

        Button btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(v -> {
            if (newDob.isEmpty()) {
                Toast.makeText(this, "Please select the date of birth", Toast.LENGTH_LONG).show();
                return;
            }
            progressDialog.show();
            NewServiceRequestRequest request = new NewServiceRequestRequest();
            // The customer comes from the stored core id, and the policy from the intent's
            // "policyno" extra.
            request.setCustomer(new PrefHelper(this).getCoreId());
            request.setCustomerType("Retail Customer");
            request.setPolicy(getIntent().getStringExtra("policyno"));
            request.setOrigin("AHandroid");
            request.setIsClosed("No");
            request.setCategory("Endorsements");
            request.setCaseType("Endorsements");
            request.setCaseSubType("Change In Date Of Birth");
            request.setCaseTitle("Change In Date Of Birth");
            // For example, "01/01/1990" changed to "05/03/1990" gives "Current DOB:01/01/1990 ,
            // updated DOB:05/03/1990;".
            request.setNotesDescription("Current DOB:" + getIntent().getStringExtra("dob") + " , updated DOB:" + newDob + ";");
            request.setUpdatedValue(newDob);
            GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> callBack = (isSuccess, response) -> {
                // If the activity is already finishing, the dismiss is skipped.
                if (!isFinishing())
                    progressDialog.dismiss();
                // The null check on getCode comes before comparing it with 1, which unboxes the
                // value. A failed call, a null body, a null code or any code other than 1 shows
                // the generic error and keeps the screen open so the user can submit again.
                if (isSuccess && response != null && response.getCode() != null && response.getCode() == 1) {
                    Toast.makeText(this, "Your request has been raised", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(this, getString(R.string.api_failed_error_msg), Toast.LENGTH_LONG).show();
                }
            };
            RetrofitService.createService().create(API.class).postRaiseNewServiceRequest_V2(request).enqueue(new GenericCallBack<>(this, true, callBack));
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_dob_details;
    }
}
