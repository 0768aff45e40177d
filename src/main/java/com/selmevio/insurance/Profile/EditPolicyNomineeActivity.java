/*
 * Lets a user change a policy's nominee name, contact number and relationship, and submits the
 * change as a service request followed by an endorsement. On creation it fills the form from
 * intent extras and loads the request-type settings, keeping the values of the entry whose display
 * name is nominee in fields. Submitting validates the form and posts a service request built from
 * those fields. Only when that request succeeds does it post the endorsement carrying the new
 * nominee. One progress dialog stays open across the settings load and across both submit calls,
 * and a success dialog showing the request number ends the flow.
 */
package com.selmevio.insurance.Profile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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

import retrofit2.Call;

public class EditPolicyNomineeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imgBack;
    private TextView txtToolbarTitle,txtCurrentRelationship;
    private Button btnSubmit;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    private EditText edtUpdateName,edtUpdateContact;
    private List<EndorsementRequestModel.Endorsement> endorsementList;
    private Spinner spnrRelation;
    /**
     * Label currently picked in the relationship spinner. It goes into the notes text of the
     * service request.
     */
    private String relation ;
    private List<String> relationList;
    private List<String> requiredDocument;
    private String[] requiredDocumentArray;
    /**
     * Case settings copied from the nominee entry of the settings response. They stay null until
     * that response arrives and are sent unchanged in the service request.
     */
    private String subTypeNameValue,typeNameValue,subSubtypeNameValue,requiredDocumentsValue,assignedTeamValue,categoryValue,assignedUserValue;
    private String proofRequired;
    /**
     * Maps each spinner label to the relationship code that the endorsement expects.
     */
    private HashMap<String, String> relationshipIdMap = null;
    private List<String> requiredDocumentList;
    /**
     * Keyed by the display name from the settings response. The value is that entry's
     * required-documents string, which may be comma-separated.
     */
    private HashMap<String, String> requiredDocumentsMap;
    /**
     * Holds the full success sentence including the request number, not the bare ID. The success
     * dialog shows it as its heading.
     */
    private String caseID;
    /**
     * Relationship code looked up from the picked label and sent in the endorsement's nominee.
     */
    private String relationID;
    private List<String> allPhysicalPathList;

    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_nominee_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Nominee Detail");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(EditPolicyNomineeActivity.this, "Edit Nominee Detail", null);

        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txtCurrentRelationship = findViewById(R.id.txt_current_relation);
        // Both the current-relationship label and the first spinner entry come from the
        // "nomineeRelation" extra.
        txtCurrentRelationship.setText(getIntent().getStringExtra("nomineeRelation"));

        edtUpdateName = findViewById(R.id.edt_update_name);
        edtUpdateName.setText(getIntent().getStringExtra("nominee"));
        // Places the cursor at the end of the prefilled name. The caller must pass the "nominee"
        // extra, because length() is called on it directly; the same holds for "nomineeContact"
        // below.
        edtUpdateName.setSelection(getIntent().getStringExtra("nominee").length());

        edtUpdateContact = findViewById(R.id.edt_update_contact);
        edtUpdateContact.setText(getIntent().getStringExtra("nomineeContact"));
        edtUpdateContact.setSelection(getIntent().getStringExtra("nomineeContact").length());

        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);


        prefHelper = new PrefHelper(EditPolicyNomineeActivity.this);
        progressDialog = new ProgressDialog(EditPolicyNomineeActivity.this);
        // The dialog is shown before the settings request and cannot be cancelled, so the form is
        // blocked until the settings callback dismisses it.
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        endorsementList = new ArrayList<>();

        requiredDocumentList = new ArrayList<>();
        requiredDocumentsMap = new HashMap<>();
        allPhysicalPathList = new ArrayList<>();

        spnrRelation = findViewById(R.id.spnr_relationship);
        // The current relationship is shown first, followed by all selectable ones
        relationList = new ArrayList<>();
        // Index 0 repeats the current relationship, so the spinner's initial selection keeps the
        // existing value until the user picks another.
        relationList.add(getIntent().getStringExtra("nomineeRelation"));
        relationList.add("Self");
        relationList.add("Spouse");
        relationList.add("Dependent Son");
        relationList.add("Dependent Daughter");
        relationList.add("Mother");
        relationList.add("Father");
        relationList.add("Father-in-law");
        relationList.add("Mother-in-law");
        relationList.add("Brother");
        relationList.add("Sister");
        relationList.add("Grand Father");
        relationList.add("Grand Mother");
        relationList.add("Grand Son");
        relationList.add("Grand Daughter");
        relationList.add("Son-in-law");
        relationList.add("Daughter-in-law");
        relationList.add("Sister-in-law");
        relationList.add("Brother-in-law");
        relationList.add("Nephew");
        relationList.add("Niece");
        relationList.add("Partnership");
        relationList.add("Proprietorship");
        relationList.add("HUF (Hindu Undivide Family)");
        relationList.add("Employer-Employee");

        ArrayAdapter relationAdapter = new ArrayAdapter(EditPolicyNomineeActivity.this, R.layout.spinner_item, relationList);
        relationAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnrRelation.setAdapter(relationAdapter);

        // Maps the spinner labels to the relationship codes sent with the endorsement
        relationshipIdMap = new HashMap<>();
        // Lookup is by exact label, so the order here need not match relationList, but every label
        // must be spelled identically in both places.
        relationshipIdMap.put("Self","R001");
        relationshipIdMap.put("Spouse","R002");
        relationshipIdMap.put("Dependent Son","R003");
        relationshipIdMap.put("Dependent Daughter","R004");
        relationshipIdMap.put("Mother","R005");
        relationshipIdMap.put("Father","R006");
        relationshipIdMap.put("Mother-in-law","R007");
        relationshipIdMap.put("Father-in-law","R008");
        relationshipIdMap.put("Brother","R009");
        relationshipIdMap.put("Sister","R0010");
        relationshipIdMap.put("Grand Father","R0011");
        relationshipIdMap.put("Grand Mother","R0012");
        relationshipIdMap.put("Grand Son","R0013");
        relationshipIdMap.put("Grand Daughter","R0014");
        relationshipIdMap.put("Son-in-law","R0015");
        relationshipIdMap.put("Daughter-in-law","R0016");
        relationshipIdMap.put("Brother-in-law","R0017");
        relationshipIdMap.put("Sister-in-law","R0018");
        relationshipIdMap.put("Nephew","R0019");
        relationshipIdMap.put("Niece","R0020");
        relationshipIdMap.put("Partnership","R0021");
        relationshipIdMap.put("Proprietorship","R0022");
        relationshipIdMap.put("HUF (Hindu Undivide Family)","R0023");
        relationshipIdMap.put("Employer-Employee","R0024");


        // The dialog is dismissed first whether or not the call succeeded, and this is skipped
        // once the activity is finishing. On failure the case fields stay null.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> requestSubSubTypeResponseOriginalResponse =(boolean isSuccess, RequestSubSubTypeResponse response)->{
            if(!isFinishing()){
                progressDialog.dismiss();
            }
            if (!isSuccess)
                return;

            if(response.getCode() == 1){
                if(response.getData() != null){
                    // The loop does not break, so if several entries have the display name nominee
                    // (compared without regard to case), the last one's values win.
                    for(int i = 0; i < response.getData().size(); i++){
                        if(response.getData().get(i).getDisplayName().equalsIgnoreCase("nominee")){
                            // A null document list is not stored, so the later lookup then finds
                            // nothing for that name.
                            if (response.getData().get(i).getRequiredDocuments() != null)
                                requiredDocumentsMap.put(response.getData().get(i).getDisplayName(),response.getData().get(i).getRequiredDocuments());
                            subTypeNameValue = response.getData().get(i).getCaseSubTypeName();
                            subSubtypeNameValue = response.getData().get(i).getCaseSubSubTypeName();
                            typeNameValue = response.getData().get(i).getCaseTypeName();
                            assignedTeamValue = response.getData().get(i).getAssignedToTeam();
                            categoryValue =  response.getData().get(i).getCategory();
                            assignedUserValue = response.getData().get(i).getAssignedToUserId();
                        }
                    }
                    // Runs once after the loop, even if nothing matched. The HashMap lookup is
                    // case-sensitive, so it only finds a value stored under exactly "Nominee".
                    getSubSubTypeData("Nominee",0);
                }
            }
        };
        // The settings call uses the encrypted-header service, while both submit posts below use
        // createService().
        API apiService = com.selmevio.insurance.Network.RetrofitService.createServiceEncryptedHeaders().create(API.class);
        Call<RequestSubSubTypeResponse> call = apiService.getSubSubTypeEditPolicy();
        call.enqueue(new GenericCallBack<RequestSubSubTypeResponse>(EditPolicyNomineeActivity.this, true, requestSubSubTypeResponseOriginalResponse));

        // Android reports the initial selection too, so relation and relationID are set to the
        // index-0 entry's values without any user action.
        spnrRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    relation = String.valueOf(parent.getItemAtPosition(position));
                    relationID = relationshipIdMap.get(relation);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the stored required-documents string for the given display name and appends its parts
     * to requiredDocumentList. The int parameter is not read.
     */
    private void getSubSubTypeData(String sub_sub_type_display, int i) {
        requiredDocumentsValue = requiredDocumentsMap.get(sub_sub_type_display);
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            // The limit equals the string's length, which is never below the number of parts, so
            // nothing is capped and trailing empty parts are kept. For example, "A,B," gives ["A",
            // "B", ""].
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else {
            // A value without a comma is added as a single entry. When no value was stored, null
            // is added.
            requiredDocumentList.add(requiredDocumentsValue);
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_submit ) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "nominee_SubmitButtonClicked",null);
            // Checks run in order: name, then contact, then mobile format. The first one that
            // fails shows its message and stops the submit before any dialog or network call.
            if (TextUtils.isEmpty(edtUpdateName.getText().toString().trim())) {
                Toast.makeText(EditPolicyNomineeActivity.this, "Updated name should not be empty", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(edtUpdateContact.getText().toString().trim())) {
                Toast.makeText(EditPolicyNomineeActivity.this, "Updated contact should not be empty", Toast.LENGTH_LONG).show();
                return;
            }
            if (!Validations.Mobile("Enter proper mobile no.!", edtUpdateContact))
                return;

            // Stays open through both posts. Only the failure branches of the service-request
            // callback or the endorsement callback dismiss it.
            progressDialog.show();
            NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
            // The customer ID comes from stored preferences, while the policy number comes from
            // the "policyno" extra.
            newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
            newServiceRequestRequest.setCustomerType("Retail Customer");
            newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
            newServiceRequestRequest.setOrigin("AHandroid");
            newServiceRequestRequest.setIsClosed("Yes");
            newServiceRequestRequest.setPolicyStatus("");
            // The two names are joined with a space. For example, "Policy" and "Nominee" give
            // "Policy Nominee".
            newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
            newServiceRequestRequest.setPriority("");
            newServiceRequestRequest.setComments("");
            newServiceRequestRequest.setActivityDescription("");
            newServiceRequestRequest.setActivitySubject("");
            newServiceRequestRequest.setNotesTitle("");
            // Builds a single text from old and new values. For example, old name A and new name B
            // begin it with "Current Nominee Name:A , Updated Nominee Name:B".
            newServiceRequestRequest.setNotesDescription("Current Nominee Name:" + getIntent().getStringExtra("nominee") + " , Updated Nominee Name:" + edtUpdateName.getText().toString() + ",Current Contact Number:" + getIntent().getStringExtra("nomineeContact") + ",Updated Contact Number:" + edtUpdateContact.getText().toString() + ",Current Relationship:" + getIntent().getStringExtra("nomineeRelation") + ",Updated Relationship" + relation + ";");
            newServiceRequestRequest.setProduct("");
            newServiceRequestRequest.setAttachmentType("");
            newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
            newServiceRequestRequest.setCaseSubType(subTypeNameValue);
            newServiceRequestRequest.setCaseType(typeNameValue);
            newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
            newServiceRequestRequest.setCategory(categoryValue);
            newServiceRequestRequest.setAssignedUser(assignedUserValue);
            newServiceRequestRequest.setAttachmentName("");
            // The attachment content is the shared path list; no entries are added to it in this
            // class.
            newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);

            webCallRaiseNewServiceRequest(newServiceRequestRequest);

        }
    }

    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest request) {
        // Without a connection the dialog is closed and no request is made. Any message is left to
        // the utility.
        if(!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing())
                progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> responseOriginalResponse = (boolean isSuccess, NewServiceRequestResponseKt response) -> {
            if (!isSuccess) {
                if (!isFinishing())
                    progressDialog.dismiss();
                return;
            }
            // A missing data block is checked before the code, so a response with a non-1 code and
            // no data shows the generic error rather than the server message.
            if (response.getData() == null) {
                Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                if (!isFinishing())
                    progressDialog.dismiss();
            } else if (response.getCode() != 1) {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_LONG).show();
                if (!isFinishing())
                    progressDialog.dismiss();
            }
            else {
                // For a returned ID of C1, the text becomes "Request Submitted Successfully", a
                // line break, then "Your Request No. is C1".
                caseID = "Request Submitted Successfully \nYour Request No. is "+response.getData().getCaseID();
                // Passes the response message, not the ID, so the dialog stays open into the
                // endorsement call.
                callEndorsementAPIWebCall(response.getMsg());
            }
        };
        API apiService = com.selmevio.insurance.Network.RetrofitService.createService().create(API.class);
        Call<NewServiceRequestResponseKt> call = apiService.postRaiseNewServiceRequest_V2(request);
        call.enqueue(new GenericCallBack<>(this, true, responseOriginalResponse));
    }

    /**
     * The parameter named caseId carries the service-request message, which the success dialog
     * shows as its note.
     */
    private void callEndorsementAPIWebCall(String caseId) {
        EndorsementRequestModel endorsementRequest = new EndorsementRequestModel();
        endorsementRequest.setPolicyNumber(getIntent().getStringExtra("policyno"));

        EndorsementRequestModel.Endorsement endorsement = new EndorsementRequestModel.Endorsement();

        // "proposer" and any unrecognised type give "true" and "member" gives "false". With no
        // type extra, the flag is not set at all.
        if (getIntent() != null && getIntent().getStringExtra("type") != null){
            if (getIntent().getStringExtra("type").equalsIgnoreCase("proposer"))
                endorsementRequest.setIsProposer("true");
            else if (getIntent().getStringExtra("type").equalsIgnoreCase("member"))
                endorsementRequest.setIsProposer("false");
            else
                endorsementRequest.setIsProposer("true");
        }

        // Member fields are sent blank; only the nominee object carries the edited values.
        endorsement.setMemberId("");
        endorsement.setEmail("");
        endorsement.setPancard("");
        endorsement.setAlternatecontactno("");
        endorsement.setMobileNo("");
        endorsement.setName("");

        EndorsementRequestModel.Nominee nominee = new EndorsementRequestModel.Nominee();
        // Name and contact are read again from the fields at this point. The text is untrimmed,
        // unlike the emptiness checks.
        nominee.setName(edtUpdateName.getText().toString());
        nominee.setMobile(edtUpdateContact.getText().toString());
        nominee.setRelationship(relationID);
        endorsement.setNominee(nominee);

        endorsementRequest.setEndorsement(endorsement);

        // The dialog is closed before the outcome is checked, so it closes on failure as well as
        // on success.
        GenericCallBack.OriginalResponse<EndorsementResponseModel> responseOriginalResponse = (boolean isSuccess, EndorsementResponseModel endorsementResponse) -> {
            if(!isFinishing())
                progressDialog.dismiss();
            if (!isSuccess)
                return;

            // Success needs code 1, a data block and a response inside it. Any other outcome,
            // including partial data, shows the failure toast.
            if (endorsementResponse.getCode() == 1 && endorsementResponse.getData() != null &&
                        endorsementResponse.getData().getResponse() != null) {
                showFeedbackSuccessDialog(caseId);
                // The channel event is posted only after a successful endorsement, using the
                // policy number from preferences and member details from the extras.
                Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(),getIntent().getStringExtra("memberid"),getIntent().getStringExtra("memberName"),"EVE1042","Nominee Name",getIntent().getStringExtra("phone"));
            }
            else {
                Utilities.showToastMessage("Failed to updated nominee details", this);
            }


        };
        API apiService = RetrofitService.createService().create(API.class);
        Call<EndorsementResponseModel> call = apiService.postEndorsementAPI(endorsementRequest);
        call.enqueue(new GenericCallBack<>(this, true, responseOriginalResponse));
    }

    /**
     * Shows msg as the note and the stored caseID sentence as the enlarged heading. The dialog
     * cannot be dismissed by back or an outside touch, so the user must leave through its button.
     */
    private void showFeedbackSuccessDialog(String msg) {
        Utilities.hideForceKeyboard(this, edtUpdateContact);
        Dialog dialogFeedback = new Dialog(this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView txtFeedbackReceived = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);
        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(msg);
        txtFeedbackReceived.setTextSize(20);
        txtFeedbackReceived.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        // The return button is hidden, so the view-details button is the only way out of the
        // dialog.
        btnReturn.setVisibility(View.GONE);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq",null);
                dialogFeedback.dismiss();
                Intent trackRequestIntent = new Intent(EditPolicyNomineeActivity.this, TrackRequestActivity.class);
                trackRequestIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                trackRequestIntent.putExtra("fromEditPolicyEmail","true");
                startActivity(trackRequestIntent);
                finish();
            }
        });
        Button btnViewDetails = dialogFeedback.findViewById(R.id.btn_view_details);
        btnViewDetails.setVisibility(View.VISIBLE);
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button","myProfile_editNomineeSuccessviewDetails", null);
                // Opens policy details for the same policy number. CLEAR_TOP together with
                // finish() removes this screen from the back stack.
                Intent intent = new Intent(EditPolicyNomineeActivity.this, PolicyDetailsActivity.class);
                intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

    }
}
