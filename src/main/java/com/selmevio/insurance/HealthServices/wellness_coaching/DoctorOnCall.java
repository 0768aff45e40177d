/*
 * Lets a member request a doctor's call back by entering a contact number and comments, which are
 * posted to the server as a requestDoctorOnCall request. onCreate binds the same on-call layout as
 * the counsellor screen, gives it its own title and loads the membership id from preferences. On
 * submit, onClick logs analytics, requires connectivity and valid fields, shows a blocking
 * progress dialog and enqueues the request. When the response arrives the dialog is dismissed; a
 * code of 1 moves on to HCMResultActivity and finishes this activity.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.model.DoctorOnCallRequestModel;
import com.selmevio.insurance.HealthServices.model.DoctorOnCallResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.math.BigInteger;

public class DoctorOnCall extends AppCompatActivity implements View.OnClickListener {
    ImageView image_back;
    Button btn_submit;
    EditText contact_no, comments;
    TextView header_title;
    private ProgressDialog progressDialog;
    /**
     * Loaded in onCreate; used as the uuid on both the outer request and the nested
     * RequestDoctorOnCall.
     */
    String membership_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellness_coaching_on_call_layout);

        header_title = (TextView) findViewById(R.id.header_title);
        // The title is the only layout difference from the counsellor screen, which uses the same
        // layout.
        header_title.setText("Doctor On Call");

        comments = (EditText) findViewById(R.id.comments);
        contact_no = (EditText) findViewById(R.id.contact_no);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        membership_id = new PrefHelper(this).getMembershipId();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;

            case R.id.btn_submit:
                // Fired on every submit tap, even when the later connectivity or validation checks
                // stop the request.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wCoaching_DocCallSubmit", null);

                // validate() is evaluated only when the connectivity check passes, because &&
                // short-circuits.
                if (Utilities.isInternetAvailable(DoctorOnCall.this, null) && validate()) {

                    progressDialog.show();
                    // While the request runs, the dialog cannot be cancelled by the user; the
                    // response callback is what dismisses it.
                    progressDialog.setCancelable(false);

                    DoctorOnCallRequestModel doctorOnCallRequestModel = new DoctorOnCallRequestModel();
                    doctorOnCallRequestModel.setUuid(membership_id);
                    doctorOnCallRequestModel.setHcmApiMethod("requestDoctorOnCall");


                    DoctorOnCallRequestModel.Data data = new DoctorOnCallRequestModel.Data();
                    // Runs only after validate() has passed the contact field, and stores the
                    // number as a BigInteger.
                    data.setContactNumber(new BigInteger(contact_no.getText().toString()));
                    data.setComments(comments.getText().toString());

                    DoctorOnCallRequestModel.RequestDoctorOnCall requestDoctorOnCall = new DoctorOnCallRequestModel.RequestDoctorOnCall();
                    requestDoctorOnCall.setUuid(membership_id);
                    requestDoctorOnCall.setData(data);

                    doctorOnCallRequestModel.setRequestDoctorOnCall(requestDoctorOnCall);

                    // Unlike CounsellorOnCall, this passes true as the second GenericCallBack
                    // argument; the lambda dismisses the dialog first so a failed call does not
                    // leave it showing.
                    RetrofitService.createService().create(API.class).postDoctorOnCall(doctorOnCallRequestModel).enqueue(new GenericCallBack<>(this, true, (GenericCallBack.OriginalResponse<DoctorOnCallResponseModel>) (isSuccess, data1) -> {
                        progressDialog.dismiss();
                        if (!isSuccess) {
                            return;
                        }

                        // Any response code other than 1 leaves this form open.
                        switch (data1.getCode()) {
                            case 1:
                                Intent intent = new Intent(DoctorOnCall.this, HCMResultActivity.class);
                                // goTo 3 is this screen's value for HCMResultActivity; the
                                // counsellor screen uses 4 and the smoke cessation screen 5.
                                intent.putExtra("goTo", 3);
                                startActivity(intent);
                                finish();
                                break;
                        }
                    }));
                }
                break;
        }
    }

    /**
     * Stops at the first field that fails: contact number first, then comments.
     */
    private boolean validate() {

        if (!Validations.Mobile("Please enter valid Contact No!", contact_no)) {
            return false;
        }
        if (!Validations.Edittext("Please enter your comments!", comments)) {
            return false;
        }
        return true;
    }


}
