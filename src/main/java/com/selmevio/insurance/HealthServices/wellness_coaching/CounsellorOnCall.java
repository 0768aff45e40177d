/*
 * Collects a contact number and comments so a member can ask for a counsellor to call back, and
 * posts them to the server. onCreate binds the on-call layout shared with the other screens in
 * this package and reads the membership id from preferences once. onClick handles back and submit:
 * submit logs an analytics event, checks connectivity and then validate(), builds a nested request
 * and posts it asynchronously. The response callback dismisses the progress dialog and, only for
 * response code 1, opens HCMResultActivity and closes this screen.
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
import com.selmevio.insurance.HealthServices.model.CounsellorOnCallRequestModel;
import com.selmevio.insurance.HealthServices.model.CounsellorOnCallResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.math.BigInteger;

public class CounsellorOnCall extends AppCompatActivity implements View.OnClickListener {
    Button btn_submit;
    EditText comments, contact_no;
    ImageView image_back;
    TextView header_title;
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreate and sent twice, on the outer request model and on the nested
     * RequestCounselorOnCall object.
     */
    String membership_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellness_coaching_on_call_layout);

        header_title = (TextView) findViewById(R.id.header_title);
        // The title is set in code because the same layout is used by the doctor and smoke
        // cessation screens.
        header_title.setText("Counsellor On Call");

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
                // Logged on every submit tap, before the connectivity and field checks, so
                // attempts that go on to be rejected are counted too.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wCoaching_ConCallSubmit", null);

                // The && short-circuits, so validate() runs only when a connection is reported,
                // and nothing is built or sent unless both return true.
                if (Utilities.isInternetAvailable(CounsellorOnCall.this, null) && validate()) {
                    progressDialog.show();
                    // Made non-cancelable so the dialog cannot be dismissed while the request is
                    // in flight; only the callback below dismisses it.
                    progressDialog.setCancelable(false);

                    final CounsellorOnCallRequestModel counsellorOnCallRequestModel = new CounsellorOnCallRequestModel();
                    counsellorOnCallRequestModel.setUuid(membership_id);
                    counsellorOnCallRequestModel.setHcmApiMethod("requestCounselorOnCall");

                    CounsellorOnCallRequestModel.Data data = new CounsellorOnCallRequestModel.Data();
                    // Parsed only after validate() has accepted the contact field; the number goes
                    // into the request as a BigInteger rather than as text.
                    data.setContactNumber(new BigInteger(contact_no.getText().toString()));
                    data.setComments(comments.getText().toString());


                    CounsellorOnCallRequestModel.RequestCounselorOnCall requestCounselorOnCall = new CounsellorOnCallRequestModel.RequestCounselorOnCall();
                    requestCounselorOnCall.setUuid(membership_id);
                    requestCounselorOnCall.setData(data);

                    counsellorOnCallRequestModel.setRequestCounselorOnCall(requestCounselorOnCall);

                    // The dialog is dismissed before the success check, so it is cleared whether
                    // the call succeeds or fails.
                    RetrofitService.createService().create(API.class).postCounsellorOnCall(counsellorOnCallRequestModel).enqueue(new GenericCallBack<>(this, false, (GenericCallBack.OriginalResponse<CounsellorOnCallResponseModel>) (isSuccess, data1) -> {
                        progressDialog.dismiss();
                        if (!isSuccess) {
                            return;
                        }
                        // Only code 1 leads anywhere; any other code leaves the user on this form
                        // with what they entered.
                        switch (data1.getCode()) {
                            case 1:
                                Intent intent = new Intent(CounsellorOnCall.this, HCMResultActivity.class);
                                // This screen passes goTo 4 to HCMResultActivity; DoctorOnCall
                                // passes 3 and SmokeCessationProgram 5 to the same activity.
                                intent.putExtra("goTo", 4);
                                startActivity(intent);
                                // Finishing removes the form from the back stack, so going back
                                // from the result screen does not reopen it.
                                finish();
                                break;
                        }
                    }));
                }
                break;
        }
    }

    /**
     * Checks the contact number, then the comments, and returns false at the first failure, so
     * later fields are not checked.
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
