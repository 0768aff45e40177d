/*
 * Shows the cashless claim steps as four description texts, each ending in a tappable link, plus a
 * start button. The button and the hospitalization link open CashlessActivity; the network,
 * request-review and settlement links open HealthServicesActivity, HostingActivity and
 * TrackClaimsActivity. Every link logs a Firebase event before starting its screen.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.HostingActivity;

public class CashlessProcessActivity extends AppCompatActivity {

    /**
     * txtStartClaim is bound to the btn_start_claim view but typed as TextView; only its click
     * listener is used.
     */
    private TextView txtStartClaim, txtToolbarTitle, txtHospitalizationDesc, txtNetworkDesc, txtRequestReviewDesc, txtSettlementDesc;
    private ImageView imgToolbarBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cashless_process_layout);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Cashless Claim");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(CashlessProcessActivity.this, "Cashless Process", null);

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtNetworkDesc = findViewById(R.id.txt_network_desc);

        txtHospitalizationDesc = findViewById(R.id.txt_hospitalization_desc);
        txtRequestReviewDesc = findViewById(R.id.txt_request_review_desc);
        txtSettlementDesc = findViewById(R.id.txt_settlement_desc);

        txtStartClaim = findViewById(R.id.btn_start_claim);
        // Unlike the four text links, the start button logs no analytics event before opening
        // CashlessActivity.
        txtStartClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CashlessProcessActivity.this, CashlessActivity.class);
                startActivity(intent);
            }
        });

        // Each description string must be at least 10 characters long, or setSpan gets a negative
        // start and throws.
        SpannableString networkDesc = new SpannableString(getString(R.string.cashless_process_network_desc));
        ClickableSpan clickableSpanNetwork = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // All four links log category supportClaims and action click-text, and the label
                // tells the links apart.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-text", "cashPro_networkHosp_clickHere", null);
                Intent intent = new Intent(CashlessProcessActivity.this, HealthServicesActivity.class);
                startActivity(intent);
            }
        };
        // Only the last 10 characters are clickable: for a 40-character string the span covers
        // indexes 30 to 40.
        networkDesc.setSpan(clickableSpanNetwork, networkDesc.length() - 10, networkDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtNetworkDesc.setText(networkDesc, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not deliver taps to its ClickableSpan, so
        // the link would do nothing.
        txtNetworkDesc.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString hospitalizationDesc = new SpannableString(getString(R.string.patient_identification_desc));
        ClickableSpan clickableSpanHospitalization = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-text", "cashPro_cashlessHosp_clickHere", null);
                Intent intent = new Intent(CashlessProcessActivity.this, CashlessActivity.class);
                startActivity(intent);
            }
        };
        hospitalizationDesc.setSpan(clickableSpanHospitalization, hospitalizationDesc.length() - 10, hospitalizationDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtHospitalizationDesc.setText(hospitalizationDesc, TextView.BufferType.SPANNABLE);
        txtHospitalizationDesc.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableString requestDesc = new SpannableString(getString(R.string.request_review_desc));
        ClickableSpan clickableSpanRequestReview = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-text", "cashPro_hospRequest_clickHere", null);
                Intent intent = new Intent(CashlessProcessActivity.this, HostingActivity.class);
                // The only extra passed is "host" with the value "claims".
                intent.putExtra("host", "claims");
                startActivity(intent);
            }
        };
        requestDesc.setSpan(clickableSpanRequestReview, requestDesc.length() - 10, requestDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtRequestReviewDesc.setText(requestDesc, TextView.BufferType.SPANNABLE);
        txtRequestReviewDesc.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableString settlementDesc = new SpannableString(getString(R.string.settlement_desc));
        ClickableSpan clickableSpanSettlement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-text", "cashPro_claimsSettle_clickHere", null);
                Intent intent = new Intent(CashlessProcessActivity.this, TrackClaimsActivity.class);
                startActivity(intent);
            }
        };
        // Same last-10-characters span as the other three descriptions; tapping it opens
        // TrackClaimsActivity.
        settlementDesc.setSpan(clickableSpanSettlement, settlementDesc.length() - 10, settlementDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtSettlementDesc.setText(settlementDesc, TextView.BufferType.SPANNABLE);
        txtSettlementDesc.setMovementMethod(LinkMovementMethod.getInstance());


    }
}
