/*
 * Shows the policy groups decoded from a JSON intent extra and lets the user pick one member to
 * continue registration. onCreate parses the extra with Gson, marks the first member of the first
 * group as selected, and hands the same list to PolicyMemberAdapter inside a RecyclerView that
 * does not scroll on its own. The submit handler reads the adapter's selected group position and
 * takes the first selected member in that group. If that member is already registered it shows a
 * go-to-login dialog; otherwise it passes the member's name, id and mobile number to
 * RegisterSetupMobileActivity. Selection flags live on the member beans, which the adapter and the
 * submit handler share.
 */
package com.selmevio.insurance.Registration;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.PolicyMemberAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;
import com.google.gson.Gson;

import java.util.List;

public class PolicyMembersActivity extends BaseActivity {
    /**
     * Intent extra key whose value must be a GetPolicyMemberDetailsResponse serialized as a JSON
     * string; callers put it there before starting this screen.
     */
    public static final String MEMBER_DETAILS = "PolicyMemberDetails";
    public static final int REQUEST_CODE = 1212;
    private PolicyMemberAdapter policyAdapter;
    ImageView imgToolbarBack;
    List<GetPolicyMemberDetailsResponse.DataBean> policyList;
    private TextView btnSubmit;
    private LinearLayout ll_login_from_registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent or an empty extra the screen closes at once instead of showing an empty
        // list.
        if (getIntent() == null) {
            finish();
            return;
        }
        String policyMembers = getIntent().getStringExtra(MEMBER_DETAILS);

        if (TextUtils.isEmpty(policyMembers)) {
            finish();
            return;
        }
        GetPolicyMemberDetailsResponse response = new Gson().fromJson(getIntent().getStringExtra(MEMBER_DETAILS), GetPolicyMemberDetailsResponse.class);
        policyList = response.getData();

        // Pre-selects the first member of the first group, so that a choice exists even if the
        // user taps submit without touching the list.
        if (policyList.get(0).getMembers().size() > 0) {
            policyList.get(0).getMembers().get(0).setSelected(true);
        }

        TextView txtTitle = (TextView) findViewById(R.id.toolbar_title);
        txtTitle.setText("Register");
        String strScreenTitle = "Register";
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, strScreenTitle, null);

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_policy_group);
        // The RecyclerView itself never scrolls vertically, because this layout manager reports
        // that it cannot.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the same list instance, so selection flags it changes on the member
        // beans are the ones the submit handler reads.
        policyAdapter = new PolicyMemberAdapter(this, policyList);
        recyclerView.setAdapter(policyAdapter);
        btnSubmit = (TextView) findViewById(R.id.btn_submit);
        ll_login_from_registration = (LinearLayout) findViewById(R.id.ll_login_from_registration);
        // Must run after the findViewById calls above, because the listeners are attached to
        // imgToolbarBack, ll_login_from_registration and btnSubmit.
        setListeners();

    }

    private void setListeners() {
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ll_login_from_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PolicyMembersActivity.this, LoginActivity.class);
                startActivity(intent);
                // finish removes this screen, so back from login does not return here.
                finish();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().
                        setFirebaseLogEvent("onboarding", "click-button", "onboarding_userInfo_setup", null);
                Intent intent = new Intent(PolicyMembersActivity.this, RegisterSetupMobileActivity.class);
                // Stay empty when no member in the chosen group is selected, and are then sent to
                // the next screen as empty strings.
                String name = "", membersId = "", mobileNo = "";
                // Only members of the group at the adapter's selected position are checked; other
                // groups are ignored.
                List<GetPolicyMemberDetailsResponse.DataBean.MembersBean> memberDetails = policyList.get(policyAdapter.getmSelectedPosition()).getMembers();
                // Stops at the first selected member: a registered member opens the dialog and
                // returns, while an unregistered one has its details copied and ends the loop.
                for (int i = 0; i < memberDetails.size(); i++) {
                    if (memberDetails.get(i).isSelected()) {
                        if (memberDetails.get(i).isIsRegistered()) {
                            final Dialog dialog = new Dialog(v.getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.gotologin_dialog);
                            // With both cancel options off, the dialog can only be closed through
                            // its two text actions.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            TextView txt_login = (TextView) dialog.findViewById(R.id.txt_login);
                            TextView text_close = (TextView) dialog.findViewById(R.id.text_close);
                            SpannableStringBuilder spanString = new SpannableStringBuilder("Close");
                            // Underlines the whole word, from index 0 to its length of 5.
                            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            text_close.setText(spanString);
                            text_close.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  ActivHealthApplication.getInstance().getAnalyticsClass().
                                                          setFirebaseLogEvent("onboarding", "click-text",
                                                                  "onboarding_alreadyRegister_close", null);
                                                  dialog.dismiss();
                                              }
                                          }
                            );
                            txt_login.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivHealthApplication.getInstance().getAnalyticsClass().
                                            setFirebaseLogEvent("onboarding", "click-text",
                                                    "onboarding_alreadyRegister_goToLogin", null);
                                    Intent intent = new Intent(PolicyMembersActivity.this, LoginActivity.class);
                                    // Clearing the task makes LoginActivity the only screen, so
                                    // back does not lead into the registration flow.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            // Returning here skips the extras and startActivity below, so the next
                            // registration screen is not opened while the dialog is up.
                            return;
                        } else {
                            name = memberDetails.get(i).getFullName();
                            membersId = memberDetails.get(i).getMemberId();
                            mobileNo = memberDetails.get(i).getMobilePhone1();
                            break;
                        }
                    }
                }

                intent.putExtra("name", name);
                intent.putExtra("memberId", membersId);
                intent.putExtra("mobile", mobileNo);
                // This screen is not finished here, unlike the login paths, so back from the next
                // screen returns to the member list.
                startActivity(intent);

            }
        });
    }

    /**
     * The views looked up in onCreate right after super.onCreate must exist in this layout.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.policy_member_list;
    }
}
