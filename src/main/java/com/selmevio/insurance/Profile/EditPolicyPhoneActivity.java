/*
 * Lets a user change the mobile number on a policy by raising a service request and then posting
 * an endorsement with the new number. onCreate shows a non-cancelable progress dialog and fetches
 * case sub-sub-type metadata; its callback keeps the case type, sub-type, team, user and category
 * of the "mobile number" entry in fields. The submit button validates the number and builds a
 * NewServiceRequestRequest from those fields and the intent extras. webCallRaiseNewServiceRequest
 * posts it, and on success callEndorsementAPIWebCall posts the endorsement, whose callback shows
 * the success dialog and sends an omnichannel event. The one progress dialog stays up across both
 * posts and is dismissed on each exit path.
 */
package com.selmevio.insurance.Profile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.EndorsementRequestModel;
import com.selmevio.insurance.models.EndorsementResponseModel;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponseKt;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the intent extras "phone", "policyno", "type", "memberid", "memberName" and
 * "is_from_Profile_completion"; "policyno" and "type" decide which policy and which person the
 * change applies to.
 */
public class EditPolicyPhoneActivity extends BaseActivity {

    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    private List<EndorsementRequestModel.Endorsement> endorsementList;
    private EditText edtUpdatePhone;
    private Button btnSubmit;
    private List<String> requiredDocument;
    private String[] requiredDocumentArray;
    private List<String> requiredDocumentList;
    /**
     * This field and the five below are copied from the matching metadata entry and sent with the
     * service request; they stay null if no entry matched or the metadata call failed.
     */
    private String categoryValue;
    private String subTypeNameValue;
    private String typeNameValue;
    private String subSubtypeNameValue;
    private String assignedUserValue;
    private String assignedTeamValue;
    private String requiredDocumentsValue;
    /**
     * Maps an entry's display name to its raw comma-separated required-documents string.
     */
    private HashMap<String, String> requiredDocumentsMap;
    /**
     * Nothing in this class adds to this list, so the request carries an empty attachment list.
     */
    private List<String> allPhysicalPathList;
    private String proofRequired;
    private ImageView imgBack;
    private TextView txtToolbarTitle;
    /**
     * Holds the full heading shown in the success dialog, not just the case number.
     */
    private String caseID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtToolbarTitle =  findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Mobile Number");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(EditPolicyPhoneActivity.this, "Edit Mobile Number", null);

        imgBack =  findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        prefHelper = new PrefHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        // Shown before the metadata request so the screen is covered until its callback dismisses
        // the dialog.
        progressDialog.show();

        endorsementList = new ArrayList<EndorsementRequestModel.Endorsement>();
        requiredDocumentList = new ArrayList<String>();
        requiredDocumentsMap = new HashMap<>();
        allPhysicalPathList = new ArrayList<>();

        edtUpdatePhone = findViewById(R.id.edt_update_number);
        // Pre-fills the current number and puts the cursor after its last character, so the user
        // can edit from the end.
        if (getIntent() != null)
            if (getIntent().getStringExtra("phone") != null) {
                edtUpdatePhone.setText(getIntent().getStringExtra("phone"));
                edtUpdatePhone.setSelection(getIntent().getStringExtra("phone").length());
            }

        btnSubmit =  findViewById(R.id.btn_submit);

        // Runs when the metadata GET completes; dismissing only while the activity is not
        // finishing avoids touching a dialog whose window is going away.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> requestSubSubTypeResponse = (isSuccess, body) -> {
            if (this.isFinishing() == false) {
                progressDialog.dismiss();
            }
            // The keyboard is forced open even when the call failed, so the user can type at once.
            Utilities.showForceKeyboard(EditPolicyPhoneActivity.this);
            if (!isSuccess)
                return;

            // Entries are matched by display name ignoring case; if several match, the last one's
            // values overwrite the earlier ones.
            if (body.getCode() == 1) {
                if (body.getData() != null) {
                    for (int i = 0; i < body.getData().size(); i++) {
                        if (body.getData().get(i).getDisplayName().equalsIgnoreCase("mobile number")) {
                            if (body.getData().get(i).getRequiredDocuments() != null)
                                requiredDocumentsMap.put(body.getData().get(i).getDisplayName(), body.getData().get(i).getRequiredDocuments());

                            subTypeNameValue = body.getData().get(i).getCaseSubTypeName();
                            subSubtypeNameValue = body.getData().get(i).getCaseSubSubTypeName();
                            typeNameValue = body.getData().get(i).getCaseTypeName();
                            assignedTeamValue = body.getData().get(i).getAssignedToTeam();
                            categoryValue = body.getData().get(i).getCategory();
                            assignedUserValue = body.getData().get(i).getAssignedToUserId();
                        }
                    }
                    // Runs once after the scan; its map lookup uses the exact key "Mobile Number",
                    // while the scan above matched ignoring case.
                    getSubSubTypeData("Mobile Number", 0);
                }
            }
        };
        // This GET uses the service with encrypted headers, while both later posts use the plain
        // service.
        API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);
        api.getSubSubTypeEditPolicy().enqueue(new GenericCallBack<>(this, true, requestSubSubTypeResponse));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event depends on whether the screen was opened from profile
                // completion.
                if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "contact info", "edit mobile number submit", null);
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile",
                            "click-button", "mobile_SubmitButtonClicked", null);
                }
                // Blank or whitespace-only input stops here with a toast; format checking is left
                // to Validations.Mobile, which receives the error message and returns false to
                // stop submission.
                if (TextUtils.isEmpty(edtUpdatePhone.getText().toString().trim())) {
                    Toast.makeText(EditPolicyPhoneActivity.this, "Updated phone should not be empty", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!Validations.Mobile("Enter proper mobile no.!", edtUpdatePhone))
                    return;

                // Shown again because the metadata callback dismissed it; it now stays up until
                // the service-request or endorsement step ends.
                progressDialog.show();
                NewServiceRequestRequest request = new NewServiceRequestRequest();
                request.setCustomer(prefHelper.getCoreId());
                request.setCustomerType("Retail Customer");
                request.setPolicy(getIntent().getStringExtra("policyno"));
                request.setOrigin("AHandroid");
                // Fixed values for every request from this screen; the policy number comes from
                // the "policyno" extra.
                request.setIsClosed("Yes");
                request.setPolicyStatus("");
                // The two names are joined with a space.
                request.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                request.setPriority("");
                request.setComments("");
                request.setActivityDescription("");
                request.setActivitySubject("");
                request.setNotesTitle("");
                // The note is set only when the old number was passed in; for example, old 111 and
                // new 222 give "Current Number:111 , updated Number:222;".
                if (getIntent() != null)
                    if (getIntent().getStringExtra("phone") != null)
                        request.setNotesDescription("Current Number:" + getIntent().getStringExtra("phone") + " , updated Number:" + edtUpdatePhone.getText().toString() + ";");
                request.setProduct("");
                request.setAttachmentType("");
                request.setCaseSubSubType(subSubtypeNameValue);
                request.setCaseSubType(subTypeNameValue);
                request.setCaseType(typeNameValue);
                request.setAssignedTeam(assignedTeamValue);
                request.setCategory(categoryValue);
                request.setAssignedUser(assignedUserValue);
                request.setAttachmentName("");
                request.setAttachmentContent(allPhysicalPathList);
                webCallRaiseNewServiceRequest(request);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_phone_details;
    }

    /**
     * Appends the required documents for the given display name to requiredDocumentList; the list
     * is never cleared, so repeated calls accumulate.
     */
    private void getSubSubTypeData(String requiredDocumentName, int pos) {
        requiredDocumentsValue = requiredDocumentsMap.get(requiredDocumentName);
        // A string with commas is split into several entries, for example "A,B" into "A" and "B";
        // a positive limit keeps trailing empty pieces, so "A,B," gives "A", "B" and an empty
        // string.
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else {
            // Without a comma the whole string is added as one entry, and null is added when the
            // map had no entry for the name.
            requiredDocumentList.add(requiredDocumentsValue);
        }
    }


    /**
     * Without connectivity the dialog shown by the submit click is dismissed and nothing is sent.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(this, null)) {
            if (this.isFinishing() == false)
                progressDialog.dismiss();
            return;
        }

        // On failure or a code other than 1 the dialog is dismissed and the flow ends; on success
        // the dialog stays up while the endorsement call runs.
        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> newServiceRequestResponseGenericCallBack = (isSuccess, body) -> {
            if (!isSuccess) {
                if (this.isFinishing() == false)
                    progressDialog.dismiss();
                return;
            }

            if (body.getCode() != 1) {
                Toast.makeText(this, body.getMsg(), Toast.LENGTH_LONG).show();
                if (this.isFinishing() == false)
                    progressDialog.dismiss();
                return;
            }
            // The heading is built here, for example "Request Submitted Successfully \nYour
            // Request No. is 123" for case 123; the response message is passed on for the dialog
            // note.
            caseID = "Request Submitted Successfully" + " \n" + "Your Request No. is " + body.getData().getCaseID();
            String txtMessage = body.getMsg();
            /*Calling endorsement api First*/
            callEndorsementAPIWebCall(txtMessage);
        };
        API apiService = RetrofitService.createService().create(API.class);
        apiService.postRaiseNewServiceRequest_V2(newServiceRequestRequest).enqueue(new GenericCallBack<>(this, true, newServiceRequestResponseGenericCallBack));
    }

    /*endorsement API Call*/
    private void callEndorsementAPIWebCall(String txtMessage) {

        // Builds the endorsement for the policy in the "policyno" extra; only the mobile number is
        // filled, and the other fields go as empty strings.
        EndorsementRequestModel requestModel = new EndorsementRequestModel();
        requestModel.setPolicyNumber(getIntent().getStringExtra("policyno"));
        EndorsementRequestModel.Endorsement endorsment = new EndorsementRequestModel.Endorsement();
        EndorsementRequestModel.Nominee nominee = new EndorsementRequestModel.Nominee();

        // "proposer" sets isProposer to "true"; "member" sets "false" and adds the member id; any
        // other type sets "false"; without a type extra isProposer is left unset.
        if (getIntent() != null)
            if (getIntent().getStringExtra("type") != null) {
                if (getIntent().getStringExtra("type").equalsIgnoreCase("proposer"))
                    requestModel.setIsProposer(String.valueOf(true));
                else if (getIntent().getStringExtra("type").equalsIgnoreCase("member")) {
                    requestModel.setIsProposer(String.valueOf(false));
                    endorsment.setMemberId(getIntent().getStringExtra("memberid"));
                } else
                    requestModel.setIsProposer(String.valueOf(false));
            }

        endorsment.setMobileNo(edtUpdatePhone.getText().toString());
        endorsment.setEmail("");
        endorsment.setPancard("");
        endorsment.setAlternatecontactno("");
        endorsment.setName("");
        nominee.setRelationship("");
        nominee.setMobile("");
        nominee.setName("");

        endorsment.setNominee(nominee);
        requestModel.setEndorsement(endorsment);

        // Ends the whole chain, so the progress dialog is dismissed here whatever the outcome.
        GenericCallBack.OriginalResponse<EndorsementResponseModel> endorsementResponseGenericCallBack = (isSuccess, body) -> {
            if (this.isFinishing() == false) {
                progressDialog.dismiss();
            }

            if (!isSuccess)
                return;

            // After this toast execution continues, so the success dialog and the event below
            // still follow for any successful call.
            if (body.getCode() != 1 || body.getData() == null || body.getData().getResponse() == null) {
                Utilities.showToastMessage("Failed to updated phone number", this);
            }
            showFeedbackSuccessDialog(txtMessage);
            // The event uses the policy number stored in preferences and the old number from the
            // "phone" extra, not the typed one.
            Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"),
                    getIntent().getStringExtra("memberName"), "EVE1037", "Mobile Number", getIntent().getStringExtra("phone"));

        };
        API apiService = RetrofitService.createService().create(API.class);
        apiService.postEndorsementAPI(requestModel).enqueue(new com.selmevio.insurance.utils.GenericCallBack<>(this, true, endorsementResponseGenericCallBack));
    }

    /**
     * Shows the result dialog; it cannot be cancelled or closed by touching outside, so only its
     * button leaves it.
     */
    private void showFeedbackSuccessDialog(String txtMessage) {
        Utilities.hideForceKeyboard(EditPolicyPhoneActivity.this, edtUpdatePhone);
        Dialog dialogFeedback = new Dialog(EditPolicyPhoneActivity.this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();

        TextView txtReceived =  dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc =  dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote =  dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        // In the profile-completion flow a fixed note replaces the server message.
        if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
            txtNote.setText("Your details will be updated shortly.");
        } else {
            txtNote.setText(txtMessage);
        }
        txtReceived.setTextSize(20);
        txtReceived.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnTrack =  dialogFeedback.findViewById(R.id.btn_return);
        btnTrack.setText("Track Your Service Request");
        // The track button is hidden, so its listener only runs if the button is made visible.
        btnTrack.setVisibility(View.GONE);
        btnTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile",
                        "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);
                dialogFeedback.dismiss();
                Intent trackIntent = new Intent(EditPolicyPhoneActivity.this, TrackRequestActivity.class);
                trackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                trackIntent.putExtra("fromEditPolicyPhone", "true");
                startActivity(trackIntent);
                finish();
            }
        });

        Button btnDetails =  dialogFeedback.findViewById(R.id.btn_view_details);
        // In the profile-completion flow the button reads "BACK" and just finishes; otherwise it
        // opens the policy details for the same policy number and finishes this screen.
        if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
            btnDetails.setText("BACK");
        }
        btnDetails.setVisibility(View.VISIBLE);


        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "contact info",
                            "edit mobile number back", null);
                    finish();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile",
                            "click-button", "myProfile_editPhoneSuccessviewDetails", null);
                    Intent infoIntent = new Intent(EditPolicyPhoneActivity.this, PolicyDetailsActivity.class);
                    infoIntent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                    infoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(infoIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling.
        super.onBackPressed();
        Utilities.hideForceKeyboard(EditPolicyPhoneActivity.this, edtUpdatePhone);
    }
}
