/*
 * Shows an HTML string from the intent in a WebView for FAQ search results. Web links go to an
 * outside app, mailto links go to a mail sender, and any other link loads in place. The back and
 * close buttons both leave the screen.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;

public class FAQSearchDisplayWebViewActivity extends BaseActivity {

    private ImageView imgClose, imgToolbarBack;
    private TextView txtToolbarTitle;
    private WebView webViewFAQSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only asks for the activity to close; onCreate still runs to the end, so the
        // views below are set up anyway.
        if (!Utilities.isInternetAvailable(ActivHealthApplication.getInstance(), null)) finish();
        txtToolbarTitle = findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("FAQ Search");
        imgToolbarBack = findViewById(R.ViewIds.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webViewFAQSearch = findViewById(R.ViewIds.webView_faq_search);
        webViewFAQSearch.getSettings().setJavaScriptEnabled(true);
        webViewFAQSearch.getSettings().setAllowContentAccess(true);
        Utilities.showLog("URL Webview : ", "HTML : " + getIntent().getStringExtra("URL"));

        // The "URL" extra is used as the page's HTML content itself, not as an address to fetch.
        webViewFAQSearch.loadDataWithBaseURL(null, getIntent().getStringExtra("URL"), "text/html", "utf-8", null);

            // The client is set right after loading starts, and link taps from the page reach
            // shouldOverrideUrlLoading.
            webViewFAQSearch.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Utilities.showLog("URLURLURLURL", url);
                    // Every branch returns true, which stops the WebView from handling the link by
                    // default; only the last branch loads the link into this same view.
                    if (url.startsWith("http:") || url.startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                }
                @Override
                public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                    // super is not called, so how the error is resolved is left entirely to
                    // Utilities.handleSSLError.
                    Utilities.handleSSLError(handler, view.getContext());
                }
            });
        imgClose = findViewById(R.ViewIds.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes the activity directly, while the toolbar back arrow goes through
                // onBackPressed.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.faq_search_webview;
    }
}
