/*
 * Fetches a privacy policy from the API and shows it as plain scrolling text in an activity with a
 * back-button toolbar. onCreate binds the views first and then starts the load, so the callback
 * can write into the text view. Loading creates a non-cancelable progress dialog, skips everything
 * when offline, and otherwise shows the dialog and enqueues the request. The callback closes the
 * dialog, turns the HTML into plain text, trims the leading style rules and displays the result.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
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

public class PrivacyPolicyProfile extends BaseActivity {
    private TextView tvPrivacyPolicy;
    private ProgressDialog progressDialog;
    private LinearLayout llMain;
    TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private WebView webViewTermsConidtions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadDataInView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        tvPrivacyPolicy = findViewById(R.id.tvPrivacyPolicy);
        // ScrollingMovementMethod lets the TextView scroll long text by itself, with no ScrollView
        // around it.
        tvPrivacyPolicy.setMovementMethod(new ScrollingMovementMethod());
        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Privacy Policy");
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(v -> onBackPressed());
        llMain = findViewById(R.id.ll_main);
        webViewTermsConidtions = findViewById(R.id.webView_privacypolicy_termscondition);
        webViewTermsConidtions.getSettings().setJavaScriptEnabled(true);
    }

    private void loadDataInView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // When offline the method returns before show(), so no dialog appears and no request is
        // sent.
        if (!Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
            return;
        }
        progressDialog.show();
        RetrofitService.createService()
                .create(API.class)
                .getPrivacyPolicy()
                .enqueue(new GenericCallBack<>(this, true, (GenericCallBack.OriginalResponse<TermsAndConditionResponse>) (success, result) -> {
                    // Dismissed before the success check, so the dialog also closes when the call
                    // fails.
                    progressDialog.dismiss();

                    if (!success) {
                        return;
                    }
                    String pageContentWYSIWYG = result.getPageContentWYSIWYG();
                    // toString drops the styling spans from the parsed HTML, leaving plain text.
                    String htmlText = Html.fromHtml(pageContentWYSIWYG).toString();
                    String htmlData = removeUnwantedData(htmlText);
                    Utilities.showLog("html data", pageContentWYSIWYG);
                    tvPrivacyPolicy.setText(htmlData);
                }));
    }

    // Drops everything up to the last '}' (e.g. leading style rules) and one leading blank line
    private String removeUnwantedData(String htmlData) {
        try {
            // Example: "p{margin:0}\n\nPolicy" becomes "\n\nPolicy" here and "Policy" below. With
            // no '}', lastIndexOf gives -1, so substring(0) keeps the whole string.
            htmlData = htmlData.substring(htmlData.lastIndexOf("}") + 1);
            if (htmlData.startsWith("\n\n")) {
                // replaceFirst takes a regex, but "\n\n" has no special characters and so matches
                // literally.
                htmlData = htmlData.replaceFirst("\n\n", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return htmlData;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.privacypolicy_termsconditon_layout;
    }
}
