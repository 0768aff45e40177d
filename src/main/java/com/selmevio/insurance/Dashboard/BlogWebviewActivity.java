/*
 * Loads the URL from the "blogurl" intent extra into a WebView with JavaScript enabled. A
 * non-cancelable progress dialog stays up until the page reports 100% progress. The activity
 * finishes at once when the device is offline.
 */
package com.selmevio.insurance.Dashboard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;

public class BlogWebviewActivity extends BaseActivity {

    private ProgressDialog progressDialog;
    private WebView webViewTermsConidtions;
    String blogurl;

    private ImageView imgToolbarBack;
    TextView txtToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after finish keeps the rest of onCreate from setting up the WebView and
        // dialog.
        if(!Utilities.isOnline(this)){
            finish();
            return;
        }

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Active Together");
        ActivHealthApplication.getInstance ().getAnalyticsClass ().setCurrentScreenAnalytics (this,
                "Active Together",
                "");

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webViewTermsConidtions = (WebView) findViewById(R.id.webView_privacypolicy_termscondition);
        webViewTermsConidtions.getSettings().setJavaScriptEnabled(true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The dialog is shown before loading starts and is closed only from this progress
        // callback.
        webViewTermsConidtions.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can reach 100 on more than one load, so the isShowing check keeps later
                // reports from dismissing again.
                if (newProgress == 100 && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        blogurl = getIntent().getStringExtra("blogurl");
        webViewTermsConidtions.loadUrl(blogurl);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.privacypolicy_termsconditon_layout;
    }

}
