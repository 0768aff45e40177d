/*
 * Shows one policy party's contact and identity details, taken from the launching Intent's string
 * extras, and routes taps to edit screens for each field. The "type" extra ("proposer", "nominee"
 * or "member", in any case) decides which rows onCreate hides and which text views it fills. Each
 * row's click listener logs an analytics event and then starts an edit activity for that field.
 * The listener forwards selected extras, re-read from the launching intent, plus the memberid
 * field. The launching intent is the shared state: what is shown and what is forwarded both come
 * from it, not from the text views.
 */
package com.selmevio.insurance.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Hosts a list of tappable detail rows. Each row pairs a LinearLayout that takes the click and can
 * be hidden with a TextView that shows the current value.
 */
public class EditPolicyDetailsActivity extends BaseActivity {

    /**
     * Toolbar back arrow; onCreate makes it visible and wires it to onBackPressed.
     */
    private ImageView imgBack;

    private TextView txToolbarTitle;

    /**
     * Member id forwarded to every edit screen. It starts as "" so the forwarded extra is a
     * non-null string even when no id arrives. Only the proposer and member branches overwrite it,
     * and only when the "memberid" extra is present; a nominee always forwards "".
     */
    private String memberid = "";

    /**
     * Row containers. Hiding one with GONE removes the row from the layout, and a GONE view gets
     * no touches, so its click listener cannot fire.
     */
    private LinearLayout llName, llGender, llDob, llRelationship, llEmail,
            llPanCard, llPhoneNo, llAadharCard, llAddress, llAlternatePhoneNo;

    /**
     * Value labels inside the rows. Each is set at most once, in onCreate, from intent extras.
     */
    private TextView txtName, txtGender, txtDob, txtRelationship, txtEmail,
            txtPhoneNo, txtPanCard, txtAadharCard, txtAddress, txtAlternatePhoneNo;

    /**
     * Gives this screen its layout. The ids looked up in onCreate must exist in that layout, or
     * findViewById returns null and the following calls fail.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.edit_policy_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any findViewById call, because the lookups below depend on the
        // activity's content view.
        super.onCreate(savedInstanceState);

        txToolbarTitle = findViewById(R.id.toolbar_title);
        // The "title" extra serves as the toolbar text and, on the next line, as the analytics
        // screen name, so both change together.
        txToolbarTitle.setText(getIntent().getStringExtra("title"));
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, getIntent().getStringExtra("title"), null);


        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);

        llName = findViewById(R.id.ll_name);
        llGender = findViewById(R.id.ll_gender);
        llEmail = findViewById(R.id.ll_email);
        llPhoneNo = findViewById(R.id.ll_phone_no);
        llAlternatePhoneNo = findViewById(R.id.ll_alternate_phone_no);
        llDob = findViewById(R.id.ll_dob);
        llAddress = findViewById(R.id.ll_address);
        llRelationship = findViewById(R.id.ll_relationship);
        llPanCard = findViewById(R.id.ll_pan_card);
        llAadharCard = findViewById(R.id.ll_aadhar);

        txtName = findViewById(R.id.txt_name);
        txtGender = findViewById(R.id.txt_gender);
        txtEmail = findViewById(R.id.txt_email);
        txtPhoneNo = findViewById(R.id.txt_phone_no);
        txtAddress = findViewById(R.id.txt_address);
        txtAlternatePhoneNo = findViewById(R.id.txt_alternate_phone_no);
        txtDob = findViewById(R.id.txt_dob);
        txtRelationship = findViewById(R.id.txt_relationship);
        txtPanCard = findViewById(R.id.txt_pan_card);
        txtAadharCard = findViewById(R.id.txt_aadhar);


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Does nothing unless a "type" extra is present. With a missing or unrecognised type,
        // every row stays visible and no label text is set here, although the click listeners
        // below are still attached.
        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            // Proposer: name, gender, date of birth and relationship are hidden. Contact and
            // identity fields are filled, and the address is built from up to four parts by
            // joinAddress.
            if (getIntent().getStringExtra("type").equalsIgnoreCase("proposer")) {
                llRelationship.setVisibility(View.GONE);
                llDob.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                llGender.setVisibility(View.GONE);
                txtEmail.setText(getIntent().getStringExtra("email"));
                // The four address extras are merged into one comma-separated line that skips null
                // or empty parts. The unmerged parts are still forwarded separately when the
                // address row is tapped.
                txtAddress.setText(joinAddress(getIntent().getStringExtra("address"), getIntent().getStringExtra("address1"), getIntent().getStringExtra("address2"), getIntent().getStringExtra("address3")));
                txtPhoneNo.setText(getIntent().getStringExtra("phone"));
                txtAlternatePhoneNo.setText(getIntent().getStringExtra("alternatePhone"));
                txtPanCard.setText(getIntent().getStringExtra("pancard"));
                txtAadharCard.setText(getIntent().getStringExtra("aadharno"));
                // The null check keeps memberid at "" instead of null when the extra is absent.
                if (getIntent().getStringExtra("memberid") != null) {
                    memberid = getIntent().getStringExtra("memberid");
                }
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("nominee")) {
                llAddress.setVisibility(View.GONE);
                llGender.setVisibility(View.GONE);
                llEmail.setVisibility(View.GONE);
                llDob.setVisibility(View.GONE);
                txtName.setText(getIntent().getStringExtra("memberName"));
                txtPhoneNo.setText(getIntent().getStringExtra("phone"));
                txtRelationship.setText(getIntent().getStringExtra("relation"));
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("member")) {
                llAlternatePhoneNo.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llPanCard.setVisibility(View.GONE);
                llAadharCard.setVisibility(View.GONE);
                if (getIntent().getStringExtra("memberid") != null) {
                    memberid = getIntent().getStringExtra("memberid");
                }
                txtName.setText(getIntent().getStringExtra("memberName"));
                txtGender.setText(getIntent().getStringExtra("gender"));
                txtEmail.setText(getIntent().getStringExtra("email"));
                txtPhoneNo.setText(getIntent().getStringExtra("phone"));
                // The dob is converted only when present. A value that does not parse makes
                // convertDate return null, which is then passed to setText.
                if (getIntent().getStringExtra("dob") != null) {
                    txtDob.setText(convertDate(getIntent().getStringExtra("dob")));
                } else {
                    txtDob.setText("");
                }
                txtRelationship.setText(getIntent().getStringExtra("relation"));
            }
        }

        // Every listener below reads extras from getIntent() at click time and forwards them
        // unchanged. An edit screen therefore gets the values this activity was launched with, not
        // anything it displays.
        llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_name", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyNameActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                intent.putExtra("phone", getIntent().getStringExtra("phone"));

                // memberid comes from the field set in onCreate, not from the intent, so for
                // proposer and member it is the extra's value or "".
                intent.putExtra("memberid", memberid);
                startActivity(intent);
            }
        });

        llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_email", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyEmailActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                intent.putExtra("email", getIntent().getStringExtra("email"));
                // Only some edit screens get "type": email, phone, alternate phone, PAN and
                // relationship. Name, address, Aadhaar, gender and date of birth are started
                // without it.
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("memberid", memberid);
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                startActivity(intent);
            }
        });
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_address", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyAddressActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                // The address editor receives the raw parts plus the state, city, district and
                // pincode extras. None of those last four are displayed on this screen.
                intent.putExtra("address", getIntent().getStringExtra("address"));
                intent.putExtra("address1", getIntent().getStringExtra("address1"));
                intent.putExtra("address2", getIntent().getStringExtra("address2"));
                intent.putExtra("address3", getIntent().getStringExtra("address3"));
                intent.putExtra("state", getIntent().getStringExtra("state"));
                intent.putExtra("city", getIntent().getStringExtra("city"));
                intent.putExtra("district", getIntent().getStringExtra("district"));
                intent.putExtra("pincode", getIntent().getStringExtra("pincode"));
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                intent.putExtra("memberid", memberid);
                startActivity(intent);
            }
        });
        llPhoneNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_mobile", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyPhoneActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                // The phone extra here is the same value every other edit screen also receives
                // under "phone".
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("memberid", memberid);
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                startActivity(intent);
            }
        });
        llAlternatePhoneNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_alternateMobile", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyAlternatePhoneActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                // Only this screen gets the "alternatePhone" extra; the rest get the primary
                // "phone".
                intent.putExtra("alternatePhone", getIntent().getStringExtra("alternatePhone"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("memberid", memberid);
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                startActivity(intent);
            }
        });
        llPanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_pancard", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyPanCardDetailsActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("pancard", getIntent().getStringExtra("pancard"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("memberid", memberid);
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                startActivity(intent);
            }
        });
        llAadharCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_aadhar", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyAadharNumberActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("aadharno", getIntent().getStringExtra("aadharno"));
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                intent.putExtra("memberid", memberid);
                startActivity(intent);

            }
        });
        llGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_gender", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyGenderDetailsActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                intent.putExtra("gender", getIntent().getStringExtra("gender"));
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                intent.putExtra("memberid", memberid);
                startActivity(intent);
            }
        });
        llDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_dob", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyDOBActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                // Forwards the raw dob extra in its original yyyy-MM-dd'T'HH:mm:ss form, not the
                // dd/MM/yyyy text shown in txtDob.
                intent.putExtra("dob", getIntent().getStringExtra("dob"));
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                intent.putExtra("memberid", memberid);
                startActivity(intent);
            }
        });
        llRelationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-icon", "edit_relationship", null);

                Intent intent = new Intent(EditPolicyDetailsActivity.this, EditPolicyRelationshipActivity.class);
                intent.putExtra("policyno", getIntent().getStringExtra("policyno"));
                intent.putExtra("memberName", getIntent().getStringExtra("memberName"));
                // "relation" and "type" together let the relationship editor see which kind of
                // party is being edited.
                intent.putExtra("relation", getIntent().getStringExtra("relation"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("memberid", memberid);
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                startActivity(intent);
            }
        });
    }


    /**
     * Joins the non-empty parts in argument order with ", ". A separator is added only once
     * something has already been appended, so there is never a leading comma. For example, ("A",
     * null, "", "B") skips the null and the empty string and gives "A, B". If every part is null
     * or empty, the result is "".
     */
    private String joinAddress(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Reformats a timestamp such as yyyy-MM-dd'T'HH:mm:ss into the day-first dd/MM/yyyy form. Both
     * formatters are fixed to Locale.ENGLISH, so parsing and output do not depend on the device
     * locale. A new pair is built on each call, so no SimpleDateFormat instance is shared between
     * calls.
     */
    public String convertDate(String convertDate) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // Stays null if parsing fails, so callers get null instead of an exception.
        String goal = null;
        try {
            // DateFormat.parse reads from the start of the string and may ignore trailing text. A
            // value that stops before the seconds field, such as a date with no time, throws
            // ParseException instead.
            goal = outputFormat.format(inputFormat.parse(convertDate));
        } catch (ParseException e) {

            // The failure is only printed. Execution continues and returns the still-null goal.
            e.printStackTrace();
        }
        return goal;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            if (!getIntent().getStringExtra("type").equalsIgnoreCase("proposer") && !getIntent().getStringExtra("type").equalsIgnoreCase("nominee")) {
                getIntent().getStringExtra("type").equalsIgnoreCase("member");
            }
        }
    }
}
