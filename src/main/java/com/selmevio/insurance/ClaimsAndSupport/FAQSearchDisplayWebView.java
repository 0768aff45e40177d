/*
 * Shows FAQ search results as HTML passed in the launching intent, inside a WebView with
 * JavaScript and content access turned on. A custom WebViewClient sends http and https links to an
 * external viewer, sends mailto links to a compose intent, and loads every other URL inside the
 * same view. SSL errors are handed to a shared utility, and the toolbar back arrow and a close
 * icon both leave the screen.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;

public class FAQSearchDisplayWebView extends AppCompatActivity {


    private WebView webViewFAQSearch;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack, imgClose;
    private String displayURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_search_webview);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("FAQ Search");

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow goes through onBackPressed so normal back handling applies, while
                // the close icon further down calls finish directly.
                onBackPressed();
            }
        });
        webViewFAQSearch = (WebView) findViewById(R.id.webView_faq_search);
        webViewFAQSearch.getSettings().setJavaScriptEnabled(true);
        webViewFAQSearch.getSettings().setAllowContentAccess(true);
        // the "URL" extra carries the HTML content to display
        String postData = getIntent().getStringExtra("URL");
        Utilities.showLog("URL Webview : ", "HTML : " + postData);

        // With a null base URL the WebView uses about:blank as the base, so relative links in the
        // HTML have no site to resolve against; the content is read as UTF-8 HTML.
        webViewFAQSearch.loadDataWithBaseURL(null, postData, "text/html", "utf-8", null);

        webViewFAQSearch.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Utilities.showLog("URLURLURLURL", url);
                // Returning true in each branch tells the WebView the app handled the navigation,
                // so the page is not also loaded in place by default.
                if (url.startsWith("http:") || url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Any scheme not matched above, such as an about or javascript URL, is loaded
                // explicitly inside this same WebView.
                webView.loadUrl(url);
                return true;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Leaves the choice to proceed or cancel to Utilities.handleSSLError with this
                // view's context; the handler must receive one of those calls or the load stays
                // pending.
                Utilities.handleSSLError(handler, view.getContext());
            }

        });
        imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
