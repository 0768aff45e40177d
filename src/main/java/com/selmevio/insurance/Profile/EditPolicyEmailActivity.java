/*
 * Lets a user submit a new email address for a policy's proposer or member as a service request
 * followed by an endorsement. On start it fetches the edit-policy sub-sub-types and copies the
 * case fields from each entry whose display name is "email id"; submit cannot build a request
 * until those fields are set. Submit posts a new service request, and only when that returns code
 * 1 with data does it post an endorsement with the trimmed email. A success dialog follows. One
 * progress dialog is shown before each network step and dismissed by whichever callback ends the
 * chain. Intent extras such as "policyno", "email", "type" and "memberid" feed both requests.
 */
package com.selmevio.insurance.Profile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.EmailFilterAdapter;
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
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EditPolicyEmailActivity extends BaseActivity {

    /**
     * Case fields are written only by the sub-sub-type callback and read by the submit handler,
     * which treats a null subTypeNameValue as "fetch not done yet". caseID holds the success text
     * that the dialog shows as its heading.
     */
    private String requiredDocumentsValue, subTypeNameValue, subSubtypeNameValue, typeNameValue,
            assignedTeamValue, categoryValue, assignedUserValue, proofRequired, caseID;
    /**
     * requiredDocumentList is filled by getSubSubTypeData. allPhysicalPathList is sent as the
     * attachment content; nothing here adds to it, so the request carries an empty list.
     */
    private List<String> requiredDocument, requiredDocumentList, allPhysicalPathList;
    private HashMap<String, String> requiredDocumentsMap;
    private PrefHelper prefHelper;
    private String[] requiredDocumentArray;
    private ProgressDialog progressDialog;
    private TextView txtToolbarTitle;
    private ImageView imgBack;
    private Button btnSubmit;
    private AutoCompleteTextView edtUpdateEmail;
    private List<EndorsementRequestModel.Endorsement> endorsementList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Edit Email");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Edit Email", null);
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        prefHelper = new PrefHelper(this);
        // The loader is shown at once and cannot be cancelled, because the sub-sub-type call below
        // starts right away. That call's callback is what dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        endorsementList = new ArrayList<>();
        requiredDocumentList = new ArrayList<>();
        requiredDocumentsMap = new HashMap<>();
        allPhysicalPathList = new ArrayList<>();

        edtUpdateEmail = findViewById(R.id.edt_update_email);
        // Suggestions come from Utilities.getEmailList(). The click listener below reads
        // adapter.prevString, which is the text the adapter last filtered on.
        EmailFilterAdapter adapter = new EmailFilterAdapter(this, R.layout.spinner_item, R.id.textView, Utilities.getEmailList());
        edtUpdateEmail.setAdapter(adapter);
        // Completes the typed local part with the chosen email domain
        edtUpdateEmail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = adapter.prevString;
                if (!TextUtils.isEmpty(str) && str.contains("@")) {
                    // Keeps everything before the first "@" and appends the picked item. For
                    // example, prevString "abc@g" with item X gives "abc" + X. If prevString is
                    // empty or has no "@", the field is left as typed.
                    String prevStr = str.substring(0, str.indexOf("@"));
                    edtUpdateEmail.setText(prevStr + edtUpdateEmail.getAdapter().getItem(position));
                    edtUpdateEmail.setSelection(edtUpdateEmail.getText().length());
                }
            }
        });
        // Prefills the current email and puts the cursor at its end. The same extra is later
        // written into the notes description as the old value.
        if (getIntent() != null && getIntent().getStringExtra("email") != null) {
            edtUpdateEmail.setText(getIntent().getStringExtra("email"));
            edtUpdateEmail.setSelection(getIntent().getStringExtra("email").length());
        }
        btnSubmit = findViewById(R.id.btn_submit);
        // The loader is dismissed before isSuccess is checked, so a failed fetch never leaves it
        // on screen. Failure returns early, and the case fields stay null.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> originalCallBack = (isSuccess, result) -> {
            if (!isFinishing())
                progressDialog.dismiss();
            Utilities.showForceKeyboard(this);
            if (!isSuccess) {
                return;
            }

            if (result.getCode().intValue() == 1 && result.getData() != null) {
                // Every entry that matches overwrites the fields, so when several match, the last
                // one wins. Required documents are stored under the display name exactly as the
                // server spells it.
                for (int i = 0; i < result.getData().size(); i++) {
                    if (result.getData().get(i).getDisplayName().equalsIgnoreCase("email id")) {

                        if (result.getData().get(i).getRequiredDocuments() != null)
                            requiredDocumentsMap.put(result.getData().get(i).getDisplayName(), result.getData().get(i).getRequiredDocuments());
                        subTypeNameValue = result.getData().get(i).getCaseSubTypeName();
                        subSubtypeNameValue = result.getData().get(i).getCaseSubSubTypeName();
                        typeNameValue = result.getData().get(i).getCaseTypeName();
                        assignedTeamValue = result.getData().get(i).getAssignedToTeam();
                        categoryValue = result.getData().get(i).getCategory();
                        assignedUserValue = result.getData().get(i).getAssignedToUserId();
                    }
                }
                // Runs once per successful code-1 response, after the loop. The HashMap lookup for
                // "Email ID" is exact, unlike the equalsIgnoreCase match above, so it only finds
                // documents stored under that exact spelling.
                getSubSubTypeData("Email ID", 0);
            }
        };
        // First fetch of the sub-sub-types. The submit handler reissues the same call with the
        // same callback when the case fields are still missing.
        RetrofitService.createServiceEncryptedHeaders().create(API.class).getSubSubTypeEditPolicy().enqueue(new GenericCallBack<>(this, true, originalCallBack));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event labels depend on whether the screen was opened from the
                // profile-completion flow.
                if (getIntent().getBooleanExtra("is_from_Profile_completion", false))
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "contact info", "edit email submit", null);
                else
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "email_SubmitButtonClicked", null);
                // Only blank input is rejected. The trimmed text is sent to the endorsement
                // service, and there is no format check.
                if (TextUtils.isEmpty(edtUpdateEmail.getText().toString().trim())) {
                    Toast.makeText(EditPolicyEmailActivity.this, "Updated email should not be empty", Toast.LENGTH_LONG).show();
                } else if (subTypeNameValue == null) {
                    Toast.makeText(EditPolicyEmailActivity.this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                    progressDialog.show();
                    RetrofitService.createServiceEncryptedHeaders().create(API.class).getSubSubTypeEditPolicy().enqueue(new GenericCallBack<>(EditPolicyEmailActivity.this, true, originalCallBack));
                } else {
                    progressDialog.show();
                    // Builds the service request from the stored case fields and intent extras.
                    // Both "policyno" and the customer core id from PrefHelper are read here.
                    NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                    newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                    newServiceRequestRequest.setCustomerType("Retail Customer");
                    newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
                    newServiceRequestRequest.setOrigin("AHandroid");
                    newServiceRequestRequest.setIsClosed("Yes");
                    newServiceRequestRequest.setPolicyStatus("");
                    // The two names are joined with a space. All case fields stay null until
                    // the sub-sub-type call has succeeded.
                    newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                    newServiceRequestRequest.setPriority("");
                    newServiceRequestRequest.setComments("");
                    newServiceRequestRequest.setActivityDescription("");
                    newServiceRequestRequest.setActivitySubject("");
                    newServiceRequestRequest.setNotesTitle("");
                    // The notes description is set only when an "email" extra exists. It uses the
                    // untrimmed field text, while the endorsement later sends the trimmed text.
                    if (getIntent() != null && getIntent().getStringExtra("email") != null)
                        newServiceRequestRequest.setNotesDescription("Current Email ID:" + getIntent().getStringExtra("email") + " , updated Email ID:" + edtUpdateEmail.getText().toString() + ";");
                    newServiceRequestRequest.setProduct("");
                    newServiceRequestRequest.setAttachmentType("");
                    newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                    newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                    newServiceRequestRequest.setCaseType(typeNameValue);
                    newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                    newServiceRequestRequest.setCategory(categoryValue);
                    newServiceRequestRequest.setAssignedUser(assignedUserValue);
                    newServiceRequestRequest.setAttachmentName("");
                    newServiceRequestRequest.setAttachmentContent(allPhysicalPathList);
                    webCallRaiseNewServiceRequest(newServiceRequestRequest);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Looks up the stored documents for docname and appends them to requiredDocumentList. A value
     * with commas is split into pieces, so "a,b,c" adds three entries. Any other value is added as
     * a single entry, including null when nothing was stored.
     */
    private void getSubSubTypeData(String docname, int ponts) {
        requiredDocumentsValue = requiredDocumentsMap.get(docname);
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            // The limit is the string's length, which is never smaller than the number of pieces,
            // so nothing is merged. A positive limit also keeps trailing empty strings, so "a,b,"
            // gives "a", "b" and "".
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else
            requiredDocumentList.add(requiredDocumentsValue);
    }

    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        // When offline, the loader is dismissed here, because no callback will run to dismiss it.
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing())
                progressDialog.dismiss();
            return;
        }
        // There are three outcomes. With no data, an error toast is shown. Code 1 moves on to the
        // endorsement and leaves the loader showing. Any other code shows the server message and
        // records it for analytics.
        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> originalCallBack = (isSuccess, raiseResponse) -> {
            if (!isSuccess) {
                if (!isFinishing())
                    progressDialog.dismiss();
                return;
            }
            if (raiseResponse.getData() == null) {
                Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                if (!isFinishing())
                    progressDialog.dismiss();
            } else if (raiseResponse.getCode().intValue() == 1) {
                // The request number goes into caseID here for the success dialog shown after the
                // endorsement. The loader stays up until the endorsement callback dismisses it.
                caseID = "Request Submitted Successfully \nYour Request No. is " + raiseResponse.getData().getCaseID();
                // The server message is passed along so the success dialog can show it as its
                // note.
                callEndorsementAPIWebCall(raiseResponse.getMsg());
            } else {
                Toast.makeText(this, raiseResponse.getMsg(), Toast.LENGTH_LONG).show();
                if (!isFinishing())
                    progressDialog.dismiss();
                // An exception from the analytics call is only printed. The toast and loader
                // dismissal above have already happened.
                try {
                    AnalyticsCommon.setUEAnalytics(raiseResponse.getData().getStatusMessage(), "MSG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The raise request goes through createService(), not the encrypted-headers factory used
        // for the sub-sub-type fetch.
        RetrofitService.createService().create(API.class).postRaiseNewServiceRequest_V2(newServiceRequestRequest).enqueue(new GenericCallBack<>(this, true, originalCallBack));
    }

    /**
     * Builds the endorsement for "policyno". The "type" extra sets isProposer: "proposer" gives
     * "true", "member" gives "false" plus the member id, and any other value gives "false". With
     * no "type" extra, isProposer is never set.
     */
    private void callEndorsementAPIWebCall(String msg) {
        EndorsementRequestModel newServiceRequest = new EndorsementRequestModel();
        newServiceRequest.setPolicyNumber(getIntent().getStringExtra("policyno"));
        EndorsementRequestModel.Endorsement endorsement = new EndorsementRequestModel.Endorsement();

        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("proposer")) {
                newServiceRequest.setIsProposer("true");
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("member")) {
                newServiceRequest.setIsProposer("false");
                endorsement.setMemberId(getIntent().getStringExtra("memberid"));
            } else
                newServiceRequest.setIsProposer("false");
        }

        // The trimmed field text is the only real value in the endorsement. The other endorsement
        // and nominee fields below are sent as empty strings.
        endorsement.setEmail(edtUpdateEmail.getText().toString().trim());

        endorsement.setPancard("");
        endorsement.setAlternatecontactno("");
        endorsement.setMobileNo("");
        endorsement.setName("");
        EndorsementRequestModel.Nominee nominee = new EndorsementRequestModel.Nominee();
        nominee.setRelationship("");
        nominee.setMobile("");
        nominee.setName("");
        endorsement.setNominee(nominee);
        newServiceRequest.setEndorsement(endorsement);

        // Dismissing first makes this callback the end of the submit chain on every outcome.
        GenericCallBack.OriginalResponse<EndorsementResponseModel> originalCallBack = (isSuccess, result) -> {
            if (!isFinishing())
                progressDialog.dismiss();

            if (!isSuccess) {
                return;
            }
            // Success needs code 1, non-null data and a non-null response. Only then is the dialog
            // shown and the omni-channel event posted. That event uses the policy number from
            // PrefHelper, not the "policyno" extra.
            if (result.getCode().intValue() == 1 && result.getData() != null && result.getData().getResponse() != null) {
                showFeedbackSuccessDialog(msg);
                // The remaining event arguments come from the "memberid", "memberName" and "phone"
                // extras.
                Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"), getIntent().getStringExtra("memberName"), "EVE1038", "EMAIL ID", getIntent().getStringExtra("phone"));
            } else {
                Utilities.showToastMessage("Failed to updated email id", this);
            }
        };
        RetrofitService.createService().create(API.class).postEndorsementAPI(newServiceRequest).enqueue(new GenericCallBack<>(this, true, originalCallBack));
    }

    /**
     * The keyboard is hidden first so the dialog is not covered. The dialog cannot be cancelled by
     * back or by an outside touch, so the only way out is its visible button.
     */
    private void showFeedbackSuccessDialog(String msg) {
        Utilities.hideForceKeyboard(this, edtUpdateEmail);
        final Dialog dialogFeedback = new Dialog(this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();

        TextView tvFeedbackMessage = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView tvDesc = dialogFeedback.findViewById(R.id.txt_desc);
        TextView tvNote = dialogFeedback.findViewById(R.id.txt_note);
        tvNote.setVisibility(View.VISIBLE);
        // In the profile-completion flow a fixed note is shown; otherwise the note is the server
        // message from the raise call.
        if (getIntent().getBooleanExtra("is_from_Profile_completion", false))
            tvNote.setText("Your details will be updated shortly.");
        else
            tvNote.setText(msg);
        tvFeedbackMessage.setTextSize(20);
        tvFeedbackMessage.setText(caseID);
        tvDesc.setVisibility(View.GONE);

        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Service Request");
        // The track button is given text and a listener but is set to GONE, so it cannot be tapped
        // while hidden.
        btnReturn.setVisibility(View.GONE);
        btnReturn.setOnClickListener(view -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);
            dialogFeedback.dismiss();
            Intent intent = new Intent(EditPolicyEmailActivity.this, TrackRequestActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fromEditPolicyEmail", "true");
            startActivity(intent);
            finish();
        });

        Button btnContinue = dialogFeedback.findViewById(R.id.btn_view_details);
        // Relabelled "BACK" only in the profile-completion flow; otherwise it keeps the layout's
        // text.
        if(getIntent().getBooleanExtra("is_from_Profile_completion", false))
            btnContinue.setText("BACK");
        btnContinue.setVisibility(View.VISIBLE);
        btnContinue.setOnClickListener(view -> {
            // In the profile-completion flow this closes the screen. Otherwise it opens
            // PolicyDetailsActivity for the same policy with CLEAR_TOP, passing the "policyno"
            // extra as "policyNumber", and then finishes.
            if(getIntent().getBooleanExtra("is_from_Profile_completion", false)) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", "contact info", "edit email back", null);
                finish();
            } else {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "myProfile_editEmailSuccessviewDetails", null);
                Intent intent = new Intent(this, PolicyDetailsActivity.class);
                intent.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after super.onBackPressed(), using the email field's window.
        Utilities.hideForceKeyboard(this, edtUpdateEmail);
    }

    @Override
    protected int getLayoutResource() {
        // The views looked up in onCreate after super.onCreate come from this layout.
        return R.layout.edit_policy_email_details;
    }
}
