/*
 * Shows the members of one policy group, the entry at mMainPosition in a shared list of groups, as
 * rows that let the user pick a member or edit a member's email and mobile number. Tapping an
 * unregistered row makes that member the only selected one across all groups and notifies the
 * Listener. Tapping a registered row offers a dialog leading to the login screen. An edit runs
 * three calls in order: a lookup that fills the case fields, then a service request built from
 * them, then, once a case ID returns, an endorsement carrying the new contact details from the
 * adapter's EditText fields.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.EndorsementRequestModel;
import com.selmevio.insurance.models.EndorsementResponseModel;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponse;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.util.List;

import retrofit2.Call;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MyViewHolder> {

    /**
     * All policy groups, shared with the caller. The adapter changes each member's selected flag
     * in place but displays only group mMainPosition.
     */
    List<GetPolicyMemberDetailsResponse.DataBean> mList;

    Activity mActivity;
    /**
     * Index of the group in mList whose members this adapter lists. Every row lookup goes through
     * mList.get(mMainPosition).
     */
    int mMainPosition;
    Listener mListener;
    /**
     * Case type, sub type, sub-sub type, team, category and user are filled by the lookup callback
     * when an edit dialog opens, and read when Save builds the service request. caseID receives
     * the confirmation text once a case is created. Because these live on the adapter rather than
     * on one dialog, every edit uses whatever the most recent lookup stored.
     */
    private String subTypeNameValue, subSubtypeNameValue, typeNameValue, requiredDocumentsValue, caseID, proofRequired ,assignedTeamValue,categoryValue,assignedUserValue;
    /**
     * The EditTexts of the most recently opened edit dialog. The Save handler and
     * callEndorsementAPIWebCall read them after the dialog is dismissed, and a dismissed dialog's
     * views still hold their text.
     */
    private EditText edtEmail, edtMobileNo;

    public MemberListAdapter(int mainPosition, Activity activity, List<GetPolicyMemberDetailsResponse.DataBean> policyList, Listener listener) {
        this.mMainPosition = mainPosition;
        this.mActivity = activity;
        this.mList = policyList;
        this.mListener = listener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.policy_member_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Selected rows get the red-bordered background and grey5 text; other rows clear the
        // background (resource 0) and use grey2. Both branches set every styled view because
        // RecyclerView reuses holders, which would otherwise keep a previous row's look.
        if (mList.get(mMainPosition).getMembers().get(position).isSelected()) {
            holder.llMemberParent.setBackgroundResource(R.drawable.red_bordered_grey_bg);
            holder.txtName.setTextColor(ContextCompat.getColor(mActivity.getBaseContext(), R.color.grey5));
            holder.txtMemberId.setTextColor(ContextCompat.getColor(mActivity.getBaseContext(), R.color.grey5));
            holder.txtMobile.setTextColor(ContextCompat.getColor(mActivity.getBaseContext(), R.color.grey5));
        } else {
            holder.llMemberParent.setBackgroundResource(0);
            holder.txtName.setTextColor(ContextCompat.getColor(mActivity.getBaseContext(), R.color.grey2));
            holder.txtMemberId.setTextColor(ContextCompat.getColor(mActivity.getBaseContext(), R.color.grey2));
            holder.txtMobile.setTextColor(ContextCompat.getColor(mActivity.getBaseContext(), R.color.grey2));
        }

        holder.txtName.setText(mList.get(mMainPosition).getMembers().get(position).getFullName());
        holder.txtMemberId.setText(mList.get(mMainPosition).getMembers().get(position).getMemberId());
        holder.txtMobile.setText(mList.get(mMainPosition).getMembers().get(position).getMobilePhone1());

        // The click handler is replaced in both branches for the same reuse reason: a recycled
        // holder must not keep a listener meant for a member of the other kind.
        if (mList.get(mMainPosition).getMembers().get(position).isIsRegistered()) {
            holder.txtRegistered.setVisibility(View.VISIBLE);
            holder.llMemberParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "user info screen", "member selection", null);

                    // Registered members are never marked selected. Instead a dialog that neither
                    // back press nor an outside tap can dismiss offers two choices: Close, or
                    // going to login.
                    Dialog dialog = new Dialog(view.getContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.setContentView(R.layout.gotologin_dialog);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    TextView txtLogin = dialog
                            .findViewById(R.id.txt_login);

                    TextView txtClose = dialog
                            .findViewById(R.id.text_close);

                    // Underlines the whole "Close" label, since the span runs from 0 to the
                    // builder's length of 5.
                    SpannableStringBuilder notTreatedStringBuilder = new SpannableStringBuilder("Close");
                    notTreatedStringBuilder.setSpan(new UnderlineSpan(), 0, notTreatedStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    txtClose.setText(notTreatedStringBuilder);
                    txtClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_close", null);
                            dialog.dismiss();
                        }
                    });

                    txtLogin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Starts LoginActivity and finishes the hosting activity, so going
                            // back from login does not return to this screen. The dialog is
                            // dismissed afterwards.
                            Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                            mActivity.startActivity(loginIntent);
                            mActivity.finish();

                            //dismiss the current dialog
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                }
            });
        } else {
            holder.txtRegistered.setVisibility(View.GONE);
            holder.llMemberParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the flag on every member of every group and sets it only on this row,
                    // so at most one member is selected overall. For example, with mMainPosition 1
                    // and position 2, only member 2 of group 1 ends up true. The Listener then
                    // receives the group index so the host can redraw.
                    for (int i = 0; i < mList.size(); i++) {
                        for (int j = 0; j < mList.get(i).getMembers().size(); j++) {
                            if (i == mMainPosition && position == j) {
                                mList.get(i).getMembers().get(j).setSelected(true);
                            } else {
                                mList.get(i).getMembers().get(j).setSelected(false);
                            }
                        }
                    }
                    mListener.updateSelectedPosition(mMainPosition);
                }
            });
        }

        // Edit flow: shows the edit dialog and a progress dialog together, starts the case-type
        // lookup, and pre-fills the fields with the member's current email and mobile number.
        holder.imgEditMemberDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialogHospital = new Dialog(mActivity);
                dialogHospital.setContentView(R.layout.dialog_registration_edit_member);
                dialogHospital.show();

                ProgressDialog progressDialog = new ProgressDialog(mActivity);
                progressDialog.setMessage("Loading....");
                progressDialog.setCancelable(false);
                progressDialog.show();


                // The progress dialog is hidden before success is checked. The callback scans the
                // results for entries whose display name equals "email id" ignoring case and
                // copies each match's case names and assignment into the adapter fields. If
                // several match, the last one wins. If none match or the code is not 1, the fields
                // keep their earlier values.
                GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> originalResponse = (success, response) -> {
                    progressDialog.dismiss();
                    if (!success)
                        return;

                    if (response.getCode() == 1 && response.getData() != null) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (response.getData().get(i).getDisplayName().equalsIgnoreCase("email id")) {
                                subTypeNameValue = response.getData().get(i).getCaseSubTypeName();
                                subSubtypeNameValue = response.getData().get(i).getCaseSubSubTypeName();
                                typeNameValue = response.getData().get(i).getCaseTypeName();
                                assignedTeamValue = response.getData().get(i).getAssignedToTeam();
                                categoryValue = response.getData().get(i).getCategory();
                                assignedUserValue = response.getData().get(i).getAssignedToUserId();
                            }
                        }
                    }
                };

                // The lookup uses the service with encrypted headers, while the two later calls
                // use the plain createService.
                API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);
                Call<RequestSubSubTypeResponse> caseSubSubTypeDataResponseCall = api.getSubSubTypeEditPolicy();
                caseSubSubTypeDataResponseCall.enqueue(new GenericCallBack<RequestSubSubTypeResponse>(mActivity, true, originalResponse));


                edtEmail = dialogHospital.findViewById(R.id.edt_email);
                edtMobileNo = dialogHospital.findViewById(R.id.edt_mobile_no);


                TextView txtMemberName = dialogHospital.findViewById(R.id.txt_member_name);
                txtMemberName.setText(mList.get(mMainPosition).getMembers().get(position).getFullName());

                TextView txtRegistered = dialogHospital.findViewById(R.id.txt_registered);
                // The registered tag keeps its layout visibility for unregistered members and is
                // only ever made visible here.
                if (mList.get(mMainPosition).getMembers().get(position).isIsRegistered()) {
                    txtRegistered.setVisibility(View.VISIBLE);
                }

                edtEmail.setText(mList.get(mMainPosition).getMembers().get(position).getEmail());
                edtMobileNo.setText(mList.get(mMainPosition).getMembers().get(position).getMobilePhone1());

                Button btnCancel = dialogHospital.findViewById(R.id.btn_cancel);
                Button btnSave = dialogHospital.findViewById(R.id.btn_save);

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogHospital.dismiss();
                    }
                });

                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Both fields must be non-blank after trimming; otherwise a toast is shown
                        // and nothing is sent. The progress dialog from the lookup is shown again
                        // and handed on, so each later step can hide it.
                        if (!TextUtils.isEmpty(edtEmail.getText().toString().trim()) && !TextUtils.isEmpty(edtMobileNo.getText().toString().trim())) {
                            progressDialog.show();
                            NewServiceRequestRequest newServiceRequestRequest = new NewServiceRequestRequest();
                            newServiceRequestRequest.setCustomer(new PrefHelper(mActivity).getCoreId());
                            newServiceRequestRequest.setCustomerType("Retail Customer");
                            // The policy number comes from this member's row. The customer is the
                            // core ID stored in PrefHelper.
                            newServiceRequestRequest.setPolicy(mList.get(mMainPosition).getMembers().get(position).getPolicyNumber());
                            newServiceRequestRequest.setOrigin("AHandroid");
                            newServiceRequestRequest.setIsClosed("Yes");
                            newServiceRequestRequest.setPolicyStatus("");
                            // Sub type and sub-sub type are joined with a space, e.g. "AB" and
                            // "CD" give "AB CD".
                            newServiceRequestRequest.setCaseTitle(subTypeNameValue + " " + subSubtypeNameValue);
                            newServiceRequestRequest.setPriority("");
                            newServiceRequestRequest.setComments("");
                            newServiceRequestRequest.setActivityDescription("");
                            newServiceRequestRequest.setActivitySubject("");
                            newServiceRequestRequest.setNotesTitle("");
                            // Notes put old and new values side by side. For example, old a@x, new
                            // b@x, old 111 and new 222 give "Current Email ID:a@x , updated Email
                            // ID:b@x;Current Number:111 , updated Number:222;". The new values are
                            // taken untrimmed.
                            newServiceRequestRequest.setNotesDescription("Current Email ID:" + mList.get(mMainPosition).getMembers().get(position).getEmail() + " , updated Email ID:" + edtEmail.getText().toString() + ";Current Number:" + mList.get(mMainPosition).getMembers().get(position).getMobilePhone1() + " , updated Number:" + edtMobileNo.getText().toString() + ";");
                            newServiceRequestRequest.setProduct("");
                            newServiceRequestRequest.setAttachmentType("");
                            newServiceRequestRequest.setCaseSubSubType(subSubtypeNameValue);
                            newServiceRequestRequest.setCaseSubType(subTypeNameValue);
                            newServiceRequestRequest.setCaseType(typeNameValue);
                            newServiceRequestRequest.setAssignedTeam(assignedTeamValue);
                            newServiceRequestRequest.setCategory(categoryValue);
                            newServiceRequestRequest.setAssignedUser(assignedUserValue);
                            newServiceRequestRequest.setAttachmentName("");
                            // The edit dialog closes as soon as the request is queued, without
                            // waiting for the result. Its EditTexts stay reachable through the
                            // adapter fields.
                            webCallRaiseNewServiceRequest(newServiceRequestRequest, progressDialog, position);
                            dialogHospital.dismiss();
                        } else {
                            Toast.makeText(mActivity, "Updated email or mobile no should not be empty", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }
        });
    }

    /**
     * First step after Save: posts the service request and moves on to the endorsement call only
     * if the response carries a case ID. When no connection is reported, it just hides the
     * progress dialog and returns.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest, ProgressDialog progressDialog, int position) {

        if (!Utilities.isInternetAvailable(mActivity, null)) {
            progressDialog.dismiss();
            return;
        }

        GenericCallBack.OriginalResponse<NewServiceRequestResponse> originalResponse = (success, response) -> {
            progressDialog.dismiss();
            if (!success)
                return;
            // A missing case ID is treated as a rejection: the status message is shown in an alert
            // and sent to analytics, and the endorsement call is skipped. Exceptions from
            // analytics are caught so they cannot break this callback.
            if (response.getCaseID() == null) {
                DialogUtility.showSingleButtonAlertDialog(mActivity,
                        "Activ Health", response.getStatusMessage(),
                        "Ok");
                progressDialog.dismiss();

                try {
                    AnalyticsCommon.setUEAnalytics(response.getStatusMessage(), "MSG");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Stores the confirmation text with the case number appended, then chains the
            // endorsement call with the same progress dialog and row position.
            caseID = "Request Submitted Successfully \nYour Request No. is "+ response.getCaseID();
            callEndorsementAPIWebCall(progressDialog,position);
        };

        API api = RetrofitService.createService().create(API.class);
        Call<NewServiceRequestResponse> listCall = api.postRaiseNewServiceRequest(newServiceRequestRequest);
        listCall.enqueue(new GenericCallBack<NewServiceRequestResponse>(mActivity, true, originalResponse));


    }

    /**
     * Builds the endorsement for the edited member. Only the member ID, email and mobile carry
     * data; PAN, alternate contact, name and the nominee's fields are sent as empty strings.
     * position must still index the member within group mMainPosition when this runs.
     */
    private void callEndorsementAPIWebCall(ProgressDialog progressDialog, int position) {
        EndorsementRequestModel requestModel = new EndorsementRequestModel();
        requestModel.setPolicyNumber(mList.get(mMainPosition).getMembers().get(position).getPolicyNumber());
        requestModel.setIsProposer("false");

        EndorsementRequestModel.Endorsement endorsement = new EndorsementRequestModel.Endorsement();
        endorsement.setMemberId(mList.get(mMainPosition).getMembers().get(position).getMemberId());

        // Empty text maps to an empty string. Since Save requires both fields to be non-blank, the
        // typed text, untrimmed, is what is normally sent.
        if(!TextUtils.isEmpty(edtEmail.getText().toString())){
            endorsement.setEmail(edtEmail.getText().toString());
        }else{
            endorsement.setEmail("");
        }

        endorsement.setPancard("");
        endorsement.setAlternatecontactno("");

        if(!TextUtils.isEmpty(edtMobileNo.getText().toString())){
            endorsement.setMobileNo(edtMobileNo.getText().toString());
        }else{
            endorsement.setMobileNo("");
        }

        endorsement.setName("");

        EndorsementRequestModel.Nominee nominee = new EndorsementRequestModel.Nominee();
        nominee.setRelationship("");
        nominee.setMobile("");
        nominee.setName("");
        endorsement.setNominee(nominee);
        requestModel.setEndorsement(endorsement);


        GenericCallBack.OriginalResponse<EndorsementResponseModel> originalResponse = (success, response) -> {
            progressDialog.dismiss();
            if (!success)
                return;
            // Success needs code 1 plus non-null data and a non-null inner response, and it ends
            // quietly. Any other response that reaches this point shows a failure toast.
            if (response.getCode() == 1 && response.getData() != null && response.getData().getResponse() != null) {
                return;
            }
            Utilities.showToastMessage("Failed to updated email id", mActivity);

        };

        API api = RetrofitService.createService().create(API.class);
        Call<EndorsementResponseModel> listCall = api.postEndorsementAPI(requestModel);
        listCall.enqueue(new GenericCallBack<EndorsementResponseModel>(mActivity, true, originalResponse));

    }

    @Override
    public int getItemCount() {
        // Counts only the members of group mMainPosition, so an empty group gives no rows.
        return mList.get(mMainPosition).getMembers().size();
    }

    /**
     * Receives the group index after a selection change, so the owner can refresh every group's
     * list; selections in other groups were cleared as well.
     */
    public interface Listener {
        void updateSelectedPosition(int parentPosition);
    }

    /**
     * Holds a row's views, looked up once per inflated item so that binding does not search the
     * hierarchy again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtMemberId, txtMobile, txtRegistered;
        public LinearLayout llMemberParent;
        public ImageView imgEditMemberDetails;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.name);
            txtMemberId = (TextView) itemView.findViewById(R.id.member_id);
            txtMobile = (TextView) itemView.findViewById(R.id.mobile);
            txtRegistered = (TextView) itemView.findViewById(R.id.text_registered);
            llMemberParent = (LinearLayout) itemView.findViewById(R.id.ll_member_item);
            imgEditMemberDetails = (ImageView) itemView.findViewById(R.id.img_edit_member_details);

        }
    }


}
