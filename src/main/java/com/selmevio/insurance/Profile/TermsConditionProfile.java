/*
 * Shows the terms and conditions screen by setting up the toolbar and views, then fetching the
 * page content over the network while a blocking progress dialog is shown. The HTML in the
 * response is flattened to plain text, cut down to what follows its last closing brace, and put
 * into a scrolling TextView. initView must run before loadDataInView, because the request path
 * reads llMain and writes into tvPrivacyPolicy.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.TermsAndConditionResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

public class TermsConditionProfile extends BaseActivity {
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private TextView tvPrivacyPolicy;
    private LinearLayout llMain;
    private WebView webViewTermsConidtions;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: loadDataInView uses llMain for the connectivity check, and its
        // callback fills tvPrivacyPolicy, so both must already be looked up.
        initView();
        loadDataInView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.privacypolicy_termsconditon_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadDataInView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        // With no connection the method returns before show(), so the non-cancelable dialog never
        // appears and no request is sent.
        if (!com.selmevio.insurance.utils.Utilities.isInternetAvailable(getApplicationContext(), llMain))
            return;

        progressDialog.show();
        final GenericCallBack.OriginalResponse<TermsAndConditionResponse> onResponse = (isSuccess, termsAndConditionResponse) -> {
            // The dialog is dismissed only while the activity is not finishing. On success the
            // text is still set even when this dismiss is skipped.
            if (!TermsConditionProfile.this.isFinishing())
                progressDialog.dismiss();
            if (!isSuccess)
                return;

            String htmlData = termsAndConditionResponse.getPageContentWYSIWYG();
            // Html.fromHtml turns the markup into styled text, and toString drops the styling.
            // This leaves plain text for the brace-based cleanup.
            String rawData = removeUnwantedData(Html.fromHtml(htmlData).toString());
            com.selmevio.insurance.utils.Utilities.showLog("html data" , htmlData);
            tvPrivacyPolicy.setText(rawData);
        };
        RetrofitService.createService().create(API.class).getTermsAndConditions().enqueue(new GenericCallBack<>(this, true, onResponse));
    }

    /**
     * Keeps only the text after the last '}' and removes one leading blank line, so
     * "p{margin:0}\n\nTerms" becomes "Terms". With no '}', lastIndexOf gives -1 and substring(0)
     * keeps the whole string. A null input throws inside the try, and null is returned.
     */
    private String removeUnwantedData(String rawData) {
        try {
            int indexOfLastParenthesis = rawData.lastIndexOf("}");

            rawData = rawData.substring(indexOfLastParenthesis + 1);

            if (rawData.startsWith("\n\n")) {
                rawData = rawData.replaceFirst("\n\n", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rawData;
    }

    private void initView() {
        tvPrivacyPolicy = (TextView) findViewById(R.id.tvPrivacyPolicy);
        // ScrollingMovementMethod lets the TextView scroll long terms text by itself, without a
        // surrounding ScrollView.
        tvPrivacyPolicy.setMovementMethod(new ScrollingMovementMethod());
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Terms And Conditions");
        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        llMain = (LinearLayout) findViewById(R.id.ll_main);
        webViewTermsConidtions = (WebView) findViewById(R.id.webView_privacypolicy_termscondition);
        WebSettings webSettings = webViewTermsConidtions.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }
}
