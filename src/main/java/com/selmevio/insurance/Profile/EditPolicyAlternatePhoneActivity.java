/*
 * Lets the user change the alternate phone number on a policy through two chained server calls. On
 * start it fetches case sub-sub-types and keeps the fields of the "alternate number" entry, which
 * are used later as the service-request case type. On submit it validates the number and raises a
 * service request. If that request returns code 1, it then posts an endorsement with the new
 * number, and a successful endorsement shows a confirmation dialog. One progress dialog covers the
 * whole chain and is dismissed on every path that ends it.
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

import retrofit2.Call;

public class EditPolicyAlternatePhoneActivity extends BaseActivity {
    private ImageView imgBack;
    private EditText edtUpdatePhone;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    private Button btnSubmit;
    private TextView txtToolbarTitle;
    private List<EndorsementRequestModel.Endorsement> endorsementList;
    /**
     * typeNameValue and the case fields below start unset. They are filled only by the
     * sub-sub-type response, and the submit handler reads them when it builds the request.
     */
    private String requiredDocumentsValue, typeNameValue;
    private List<String> requiredDocumentList, allPhysicalPathList;
    private String[] requiredDocumentArray;
    private HashMap<String, String> requiredDocumentsMap;
    private String subTypeNameValue;
    private String subSubtypeNameValue;
    private String assignedTeamValue;
    private String categoryValue;
    private String assignedUserValue;
    /**
     * Despite its name, this holds the full confirmation sentence with the case number, and the
     * success dialog uses it as its heading.
     */
    private String caseID;

    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_alternate_phone_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtToolbarTitle = findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Edit Alternate Number");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Edit Alternate Number",null);

        imgBack = findViewById(R.ViewIds.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        prefHelper = new PrefHelper(EditPolicyAlternatePhoneActivity.this);
        progressDialog = new ProgressDialog(EditPolicyAlternatePhoneActivity.this);
        progressDialog.setMessage("Loading....");
        // The dialog is not cancelable and is shown straight away, so the screen stays blocked
        // until the sub-sub-type callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        endorsementList = new ArrayList<>();
        requiredDocumentList = new ArrayList<>();
        requiredDocumentsMap = new HashMap<>();
        allPhysicalPathList = new ArrayList<>();
        edtUpdatePhone = findViewById(R.ViewIds.edt_update_number);
        edtUpdatePhone.setText(getIntent().getStringExtra("alternatePhone"));
        // The cursor is moved to the end of the prefilled number. The null and length checks skip
        // this when no current number was passed.
        if (getIntent().getStringExtra("alternatePhone")!= null && getIntent().getStringExtra("alternatePhone").length()!=0){
            edtUpdatePhone.setSelection(getIntent().getStringExtra("alternatePhone").length());
        }
        btnSubmit = findViewById(R.ViewIds.btn_submit);

        // Runs when the sub-sub-type request finishes. It dismisses the loading dialog first, so
        // the screen unblocks even when the response is unusable.
        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> originalResponse = (isSuccess, data) -> {
            // Dismissing a dialog after the activity has begun finishing can fail because its
            // window is going away, so each dismiss in this class is guarded this way.
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            Utilities.showForceKeyboard(EditPolicyAlternatePhoneActivity.this);
            if (isSuccess) {
                if (data.getCode() == 1) {
                    if (data.getData() != null) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            // The match ignores case. If several entries match, the fields keep
                            // the values of the last one in the list.
                            if (data.getData().get(i).getDisplayName().equalsIgnoreCase("alternate number")) {
                                if (data.getData().get(i).getRequiredDocuments() != null) {
                                    // The map is keyed by the display name exactly as the server
                                    // sent it. The later lookup with "Alternate Number" is
                                    // exact-match, so it finds this entry only when the case is
                                    // the same.
                                    requiredDocumentsMap.put(data.getData().get(i).getDisplayName(), data.getData().get(i).getRequiredDocuments());
                                }
                                subTypeNameValue = data.getData().get(i).getCaseSubTypeName();
                                subSubtypeNameValue = data.getData().get(i).getCaseSubSubTypeName();
                                typeNameValue = data.getData().get(i).getCaseTypeName();
                                assignedTeamValue = data.getData().get(i).getAssignedToTeam();
                                categoryValue = data.getData().get(i).getCategory();
                                assignedUserValue = data.getData().get(i).getAssignedToUserId();
                            }
                        }
                        // This runs once after the loop whether or not a match was found, and
                        // fills requiredDocumentList from the map.
                        getSubSubTypeData("Alternate Number", 0);
                    }


                }
            }
        };
        // The request is queued asynchronously, so the submit listener below is live before this
        // response arrives.
        API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);
        Call<RequestSubSubTypeResponse> call = api.getSubSubTypeEditPolicy();
        GenericCallBack<RequestSubSubTypeResponse> responseCallBack = new GenericCallBack<>(this, true, originalResponse);
        call.enqueue(responseCallBack);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the analytics labels differ between the profile-completion entry point and
                // the normal profile entry point. The validation and request that follow are the
                // same.
                if (getIntent().getBooleanExtra("is_from_Profile_completion",false)) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", " contact info", "edit alternate mobile submit", null);

                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "alternateMobile_SubmitButtonClicked", null);

                }
                // trim() means a field holding only spaces also counts as empty.
                if (TextUtils.isEmpty(edtUpdatePhone.getText().toString().trim())) {
                    Toast.makeText(EditPolicyAlternatePhoneActivity.this, "Updated phone should not be empty", Toast.LENGTH_LONG).show();
                } else {
                    // Validations.Mobile decides the format. On false this returns without showing
                    // the progress dialog, so the user can correct the number.
                    if (!Validations.Mobile( "Enter proper mobile no.!", edtUpdatePhone))
                        return;
                    // This dialog stays up across both network calls. It is dismissed on a failure
                    // in either call or when the endorsement call completes.
                    progressDialog.show();

                    NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                    newServiceRequestRequest.setCustomer(prefHelper.getCoreId());
                    newServiceRequestRequest.setCustomerType("Retail Customer");
                    newServiceRequestRequest.setPolicy(getIntent().getStringExtra("policyno"));
                    newServiceRequestRequest.setOrigin("AHandroid");
                    // The service request is raised with IsClosed "Yes" and a blank policy status,
                    // priority and product, so only the customer, policy, title, notes and case
                    // fields carry data.
                    newServiceRequestRequest.setIsClosed("Yes");
                    newServiceRequestRequest.setPolicyStatus("");
                    // The two names are joined with a space, e.g. "Contact" and "Alternate
                    // Number" give "Contact Alternate Number". These fields are filled by the
                    // case-type lookup, so submitting before it returns sends unset values.
                    newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                    newServiceRequestRequest.setPriority("");
                    newServiceRequestRequest.setComments("");
                    newServiceRequestRequest.setActivityDescription("");
                    newServiceRequestRequest.setActivitySubject("");
                    newServiceRequestRequest.setNotesTitle("");
                    // The notes keep both numbers, for example "Current alternate
                    // Number:9000000000 , Updated alternate Number:9111111111;". A missing extra
                    // shows as "null" after the colon.
                    newServiceRequestRequest.setNotesDescription("Current alternate Number:" + getIntent().getStringExtra("alternatePhone") + " , Updated alternate Number:" + edtUpdatePhone.getText().toString() + ";");
                    newServiceRequestRequest.setProduct("");
                    newServiceRequestRequest.setAttachmentType("");
                    newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                    newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                    newServiceRequestRequest.setCaseType(typeNameValue);
                    newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                    newServiceRequestRequest.setCategory(categoryValue);
                    newServiceRequestRequest.setAssignedUser(assignedUserValue);
                    newServiceRequestRequest.setAttachmentName("");
                    // allPhysicalPathList is created empty in onCreate and is not added to here,
                    // so this request carries no attachments.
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
     * Fills requiredDocumentList from the stored required-documents string. caseTitle is the map
     * key, and position is not used.
     */
    private void getSubSubTypeData(String caseTitle, int position) {
        requiredDocumentsValue = requiredDocumentsMap.get(caseTitle);
        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            // Because the limit is the string's length, it is never smaller than the number of
            // pieces. Nothing is cut off and trailing empty pieces are kept, so "A,B," splits into
            // "A", "B" and "".
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else {
            // A value with no comma, or a missing one, is added as a single entry. Entries are
            // only ever added, so a second call would append to the earlier ones.
            requiredDocumentList.add(requiredDocumentsValue);
        }

    }

    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        // Without a connection the dialog is dismissed and nothing is sent. Any message to the
        // user is left to Utilities.isInternetAvailable.
        if (!Utilities.isInternetAvailable(this, null)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            return;
        }

        // The dialog is kept open when the next call starts and dismissed only on failure. It
        // shows an error toast for a non-1 code or missing data, and closes silently when
        // isSuccess is false.
        GenericCallBack.OriginalResponse<NewServiceRequestResponseKt> originalResponse = (isSuccess, data) -> {
            if (isSuccess) {
                if (data.getData() != null) {
                    if (data.getCode() == 1) {
                        // The case ID is saved now because the success dialog shown after the
                        // endorsement call uses this text as its heading.
                        caseID = "Request Submitted Successfully \nYour Request No. is " + data.getData().getCaseID();
                        // The service-request message is passed on so the success dialog can show
                        // it as its note once the endorsement succeeds.
                        callEndorsementAPIWebCall(data.getMsg());
                    } else {
                        Toast.makeText(this, data.getMsg(), Toast.LENGTH_LONG).show();
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                }
            } else {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
            }
        };
        API api = RetrofitService.createService().create(API.class);
        Call<NewServiceRequestResponseKt> call = api.postRaiseNewServiceRequest_V2(newServiceRequestRequest);
        GenericCallBack<NewServiceRequestResponseKt> responseCallBack = new GenericCallBack<>(this, true, originalResponse);
        call.enqueue(responseCallBack);
    }

    /**
     * Sends the new alternate number as a policy endorsement. It runs only after the service
     * request returns code 1, and toastMsg is that request's message.
     */
    private void callEndorsementAPIWebCall(String toastMsg) {
        EndorsementRequestModel endorsementRequestModel = new EndorsementRequestModel();
        endorsementRequestModel.setPolicyNumber(getIntent().getStringExtra("policyno"));
        EndorsementRequestModel.Endorsement endorsement = new EndorsementRequestModel.Endorsement();
        // IsProposer is "true" for type "proposer" and "false" for any other value. It is left
        // unset when no type extra is present, and a member ID is added only for type "member".
        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("proposer")) {
                endorsementRequestModel.setIsProposer("true");
            } else {
                if (getIntent().getStringExtra("type").equalsIgnoreCase("member")) {
                    endorsementRequestModel.setIsProposer("false");
                    endorsement.setMemberId(getIntent().getStringExtra("memberid"));
                } else {
                    endorsementRequestModel.setIsProposer("false");
                }
            }
        }
        endorsement.setAlternatecontactno(edtUpdatePhone.getText().toString());
        // Every other endorsement field, including the nominee, is sent as an empty string, so
        // only the alternate contact number is changed by this request.
        endorsement.setMobileNo("");
        endorsement.setEmail("");
        endorsement.setPancard("");
        endorsement.setName("");
        EndorsementRequestModel.Nominee nominee = new EndorsementRequestModel.Nominee();
        nominee.setRelationship("");
        nominee.setMobile("");
        nominee.setName("");
        endorsement.setNominee(nominee);
        endorsementRequestModel.setEndorsement(endorsement);
        // The loading dialog is dismissed before the result is checked, so it closes on success,
        // on failure and on a rejected response alike.
        GenericCallBack.OriginalResponse<EndorsementResponseModel> originalResponse = (isSuccess, data) -> {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            if (isSuccess) {
                // Success needs code 1, a data object and a non-null response inside it. Anything
                // short of that shows the failure toast, and neither the dialog nor the event call
                // runs.
                if (data.getCode() != 1 || data.getData() == null || data.getData().getResponse() == null) {
                    Utilities.showToastMessage("Failed to updated phone number", this);
                    return;
                }
                showFeedbackSuccessDialog(toastMsg);
                // The event call is made only after a confirmed endorsement, and it sends the
                // policy number from preferences instead of the "policyno" extra used by both
                // requests.
                Utilities.callPostEventOmniChannelAPI(prefHelper.getPolicyNumber(), getIntent().getStringExtra("memberid"), getIntent().getStringExtra("memberName"), "EVE1041", "ALTERNATE MOBILE NUMBER", getIntent().getStringExtra("phone"));
            }
        };

        API api = RetrofitService.createService().create(API.class);
        Call<EndorsementResponseModel> call = api.postEndorsementAPI(endorsementRequestModel);
        GenericCallBack<EndorsementResponseModel> responseCallBack = new GenericCallBack<>(this, true, originalResponse);
        call.enqueue(responseCallBack);
    }

    /**
     * Confirmation shown after the endorsement succeeds. The keyboard is hidden first because the
     * dialog cannot be cancelled and covers the input field.
     */
    private void showFeedbackSuccessDialog(String toastMsg) {
        Utilities.hideForceKeyboard(this, edtUpdatePhone);
        final Dialog dialogFeedback = new Dialog(this);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.setCanceledOnTouchOutside(false);
        dialogFeedback.show();
        TextView txtFeedback = dialogFeedback.findViewById(R.ViewIds.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.ViewIds.txt_desc);
        TextView txtNote = dialogFeedback.findViewById(R.ViewIds.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        // Profile-completion users see a fixed note, and everyone else sees the service-request
        // message passed in.
        if (getIntent().getBooleanExtra("is_from_Profile_completion",false)){
            txtNote.setText("Your details will be updated shortly.");
        }else {
            txtNote.setText(toastMsg);
        }
        txtFeedback.setTextSize(20);
        txtFeedback.setText(caseID);
        txtDesc.setVisibility(View.GONE);
        Button btnReturn = dialogFeedback.findViewById(R.ViewIds.btn_return);
        btnReturn.setText("Track Your Service Request");
        // The track-request button is given its text and listener but is hidden, so the
        // view-details button is the only way out of the dialog.
        btnReturn.setVisibility(View.GONE);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "editPolicy_raiseRequest_successTrackServiveReq", null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(EditPolicyAlternatePhoneActivity.this, TrackRequestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromEditPolicyPhone", "true");
                startActivity(intent);
                EditPolicyAlternatePhoneActivity.this.finish();
            }
        });
        Button btnViewDetails = dialogFeedback.findViewById(R.ViewIds.btn_view_details);
        // From profile completion the button reads "BACK" and only closes this screen. Otherwise
        // it opens the policy details for the same policy number.
        if (getIntent().getBooleanExtra("is_from_Profile_completion",false)){
            btnViewDetails.setText("BACK");
        }
        btnViewDetails.setVisibility(View.VISIBLE);
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getBooleanExtra("is_from_Profile_completion",false)) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile complete", " contact info", "edit alternate mobile back", null);
                    EditPolicyAlternatePhoneActivity.this.finish();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "myProfile_editAlternatePhoneSuccessviewDetails", null);
                    Intent intent2 = new Intent(EditPolicyAlternatePhoneActivity.this, PolicyDetailsActivity.class);
                    intent2.putExtra("policyNumber", getIntent().getStringExtra("policyno"));
                    // FLAG_ACTIVITY_CLEAR_TOP reuses a PolicyDetailsActivity already in the back
                    // stack and removes the screens above it, so going back does not return to
                    // this form.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent2);
                    EditPolicyAlternatePhoneActivity.this.finish();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the back handling, using the phone field to identify the
        // window.
        Utilities.hideForceKeyboard(this, edtUpdatePhone);
    }

}
