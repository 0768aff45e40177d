/*
 * Lists the policies and members parsed from a JSON extra, and sends the chosen member, if not yet
 * registered, on to mobile setup. onCreate parses the extra with Gson, marks the first member of
 * the first policy as selected, and hands that same list to PolicyMemberAdapter. setListeners
 * wires the back, login and submit actions. Submit takes the adapter's selected policy position
 * and reads the isSelected flags on that policy's members. A registered member gets a dialog
 * pointing to login; any other selection is forwarded as name, member id and mobile extras.
 */
package com.selmevio.insurance.Dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.PolicyMemberAdapter;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.RegisterSetupMobileActivity;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;
import com.google.gson.Gson;

import java.util.List;

public class PolicyMembersActivity extends AppCompatActivity {
    /**
     * Parsed policy list, shared by reference with the adapter; submit reads the member selection
     * flags from these same objects.
     */
    List<GetPolicyMemberDetailsResponse.DataBean> policyList;
    ImageView imgToolbarBack;
    private PolicyMemberAdapter policyAdapter;
    /**
     * Intent extra key under which callers pass the member details response as a JSON string;
     * onCreate requires it to be non-empty.
     */
    public static final String MEMBER_DETAILS = "PolicyMemberDetails";
    public static final int REQUEST_CODE = 1212;
    private TextView btnSubmit;
    private LinearLayout ll_login_from_registration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_member_list);
        // Without an intent or a non-empty JSON extra there is nothing to show, so the screen
        // closes, and the return keeps setup from reaching the views and listeners.
        if(getIntent()==null){
            finish();
            return;
        }
        if(TextUtils.isEmpty(getIntent().getStringExtra(MEMBER_DETAILS))){
            finish();
            return;
        }
        // Gson maps the JSON string onto GetPolicyMemberDetailsResponse, and the list of policies
        // is taken from its data field.
        GetPolicyMemberDetailsResponse memberResponse = new Gson().fromJson( getIntent().getStringExtra(MEMBER_DETAILS),GetPolicyMemberDetailsResponse.class);
        policyList = memberResponse.getData();
        // Preselect the first member of the first policy so submit has a default choice before the
        // user taps anything; a first policy with zero members is left with no selection.
        if( policyList.get(0).getMembers().size()>0){
            policyList.get(0).getMembers().get(0).setSelected(true);
        }

        TextView tv_toolbar_title = (TextView) findViewById(R.ViewIds.toolbar_title);
        tv_toolbar_title.setText("Register");

        String screenName = "Register";
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, screenName, null);

        imgToolbarBack = (ImageView) findViewById(R.ViewIds.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        RecyclerView mRecyclerViewMemberID = (RecyclerView) findViewById(R.ViewIds.recycler_policy_group);
        // Vertical scrolling is turned off for the RecyclerView itself, so it does not scroll its
        // own rows.
        mRecyclerViewMemberID.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        policyAdapter = new PolicyMemberAdapter(this, policyList);
        mRecyclerViewMemberID.setAdapter(policyAdapter);
        btnSubmit = (TextView) findViewById(R.ViewIds.btn_submit);
        ll_login_from_registration = (LinearLayout)findViewById(R.ViewIds.ll_login_from_registration);
        setListeners();
    }


    private void setListeners() {
        imgToolbarBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        // Plain switch to login: this screen finishes, but earlier activities in the task stay in
        // place.
        ll_login_from_registration.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentLogin = new Intent(PolicyMembersActivity.this, LoginActivity.class);
                        startActivity(intentLogin);
                        finish();

                    }
                });

        btnSubmit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_userInfo_setup", null);
                        Intent intent = new Intent(PolicyMembersActivity.this, RegisterSetupMobileActivity.class);
                        String name = "" , mobile = "" , id ="";
                        // Members of the policy at the adapter's selected position; the loop below
                        // acts on the first member flagged as selected.
                        List<GetPolicyMemberDetailsResponse.DataBean.MembersBean> selectedMember = policyList.get(policyAdapter.getmSelectedPosition()).getMembers();
                        for (int i = 0; i < selectedMember.size(); i++){
                            if(selectedMember.get(i).isSelected()){
                                // An already registered member stops the flow here: a blocking
                                // dialog offers login, and the return skips starting the setup
                                // screen.
                                if(selectedMember.get(i).isIsRegistered()){
                                    final Dialog dialog = new Dialog(v.getContext());
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.setContentView(R.layout.gotologin_dialog);
                                    // With cancel and outside-touch both off, the dialog closes
                                    // only through Close or Go to login.
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);

                                    TextView txt_gotologin = (TextView) dialog.findViewById(R.ViewIds.txt_login);
                                    TextView textclose = (TextView) dialog.findViewById(R.ViewIds.text_close);

                                    SpannableStringBuilder terms_cond = new SpannableStringBuilder("Close");
                                    // The underline covers all five characters of Close.
                                    terms_cond.setSpan(new UnderlineSpan(), 0, terms_cond.length() , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    textclose.setText(terms_cond);

                                    textclose.setOnClickListener(
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_close", null);
                                                    dialog.dismiss();
                                                }
                                            });

                                    txt_gotologin.setOnClickListener(
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_goToLogin", null);
                                                    Intent intentLogin = new Intent(PolicyMembersActivity.this, LoginActivity.class);
                                                    // With these flags, login starts as the only
                                                    // activity in a fresh task, so this screen and
                                                    // everything beneath it leave the back stack.
                                                    intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intentLogin);
                                                    finish();
                                                    dialog.dismiss();
                                                }
                                            });
                                    dialog.show();
                                    return;
                                }
                                // Copy the selected member's details and stop at the first match.
                                // If no member is flagged, the loop ends without a match and name,
                                // memberId and mobile all go out as empty strings.
                                name = selectedMember.get(i).getFullName();
                                id  = selectedMember.get(i).getMemberId();
                                mobile = selectedMember.get(i).getMobilePhone1();
                                break;
                            }
                        }
                        intent.putExtra("name",name);
                        intent.putExtra("memberId",id);
                        intent.putExtra("mobile",mobile);
                        startActivity(intent);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
