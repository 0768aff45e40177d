/*
 * Shows a web page under a toolbar, with the page address and toolbar text taken from the
 * launching intent's url and title extras. While loading, a wait message and a progress bar are
 * shown and the web view is hidden. The web view client swaps the bar for the page once it is
 * ready to draw, and dismisses the message when loading ends. The toolbar back button closes the
 * screen.
 */
package com.selmevio.insurance;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.material.snackbar.Snackbar;

public class MDWebViewActivity extends BaseActivity {
    /**
     * Intent extra holding the address to load, which is passed unchanged to the web view.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    private WebView webView;
    private TextView toolbarTitle;
    private ImageView imgBack;
    private ProgressBar progressBar;
    private String msg = "Please wait while we fetch your data!";
    private LinearLayout llWebviewLoader;
    private PrefHelper prefHelper;
    private Toast mToastToShow;
    boolean keepCache = false;
    private String fromNotifications = "";
    private String url = "";
    private String wellness_id = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    private String redirectURI = "";

    @Override
    protected int getLayoutResource() {
        // The toolbar title, back button, progress bar, web view and main container are looked up
        // by id in this layout, so each must be present in it.
        return R.layout.activity_md_webview;
    }

    private final static int FILECHOOSER_RESULTCODE = 1;
    private ValueCallback<Uri> mUploadMessageB;
    private ValueCallback<Uri[]> mUploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Utilities.isInternetAvailable(ActivHealthApplication.getInstance(), null)) {
            finish();
        }
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        final Snackbar snackBar = Snackbar.make(findViewById(R.id.ll_main), "" + msg, Snackbar.LENGTH_LONG);
        // The message is built with LENGTH_LONG and then given 500000 ms, about eight minutes, so
        // it stays up until onPageFinished dismisses it instead of timing out.
        snackBar.setDuration(500000);
        snackBar.show();
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        webView = findViewById(R.id.mdWebView);
        // Kept hidden behind the progress bar until onPageCommitVisible, so a blank or half-drawn
        // page is not shown.
        webView.setVisibility(View.GONE);
        // configure the webview
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Script and DOM storage are enabled for the page, and with the cache mode above each load
        // fetches fresh content.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //set the webview client
        webView.setWebViewClient(new WebViewClient() {

            // Called when the new page's content is about to be drawn, which is before
            // onPageFinished; here the loader gives way to the page.
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                Log.i("zzz webView", "onPageCommitVisible");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("zzz webView", "onPageFinished");
                // The isFinishing check avoids touching the message on a screen that is already
                // closing.
                if (!isFinishing() && snackBar != null) {
                    snackBar.dismiss();
                }
            }
        }
        );

       Utilities.showLog("webViewURL", getIntent().getStringExtra(KEY_URL));
        //load url
        Log.i("zzz webView url", getIntent().getStringExtra(KEY_URL));
        // Loading starts only after the client is set, so both callbacks above fire for the first
        // page.
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
