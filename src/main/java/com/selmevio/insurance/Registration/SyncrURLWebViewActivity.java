/*
 * Shows the page named by the "url" extra in a WebView, with a blocking progress dialog while
 * pages load and a Skip text that closes the screen. Cookies and cache are cleared first, and the
 * second-device preference is reset. When a finished page's URL contains the "redirecturi" extra,
 * ignoring case, the screen finishes. For urlType "sync_url" it first stores the tracker's name
 * and logo URL in PrefHelper. showDialog_DeviceConnected separately records a primary device and
 * shows a confirmation dialog with its icon.
 */
package com.selmevio.insurance.Registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class SyncrURLWebViewActivity extends BaseActivity {
    public WebView webView;
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.sync_url_webview;
    }
    private PrefHelper prefHelper;
    private TextView txtSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no connection the screen closes at once, and the return stops the WebView and
        // dialog from being set up on a finishing activity.
        if (!Utilities.isOnline(SyncrURLWebViewActivity.this)) {
            finish();
            return;
        }
        webView = findViewById(R.id.webview_syncURL);
        prefHelper = new PrefHelper(this);
        // Each time this screen opens, the second-device preference is reset to an empty string.
        prefHelper.setSecondDeviceConnect("");
        progressDialog = new ProgressDialog(SyncrURLWebViewActivity.this);
        progressDialog.setMessage("Loading.......");
        // The user cannot dismiss the dialog with Back; it stays until onPageFinished dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        txtSkip = findViewById(R.id.txt_skip);
        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each setWebViewClient call replaces the previous client, so the anonymous client
        // installed at the end of onCreate is the one that handles page events.
        webView.setWebViewClient(new WebViewClient());
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
        Utilities.showLog("WebView URL", "" + webView.getUrl());
        CookieManager cookieManager = CookieManager.getInstance();

        webView.setWebViewClient(new WebViewClient());
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
        Utilities.showLog("WebView URL", "" + webView.getUrl());
        // Cookie removal runs asynchronously; the callback only logs the Boolean, which is true
        // when any cookies were removed.
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean b) {
                Utilities.showLog("Syncurlwebview", "Cookie removed: " + b);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Utilities.showLog("WebView", "your current url when webpage loading.." + url);
            }

            public void onPageFinished(WebView view, String url) {
                Utilities.showLog("WebView", "your current url when webpage loading.. finish " + url);
                super.onPageFinished(view, url);
                // The isFinishing check keeps the dialog from being dismissed on an activity that
                // is already closing, for example after Skip.
                if (!isFinishing()) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                // Reaching the redirect URI means the tracker authorisation is complete
                if (url.toLowerCase().contains(getIntent().getStringExtra("redirecturi").toLowerCase())) {
                    // Both strings are lowercased before the contains test, so a loaded URL such
                    // as the redirect address followed by "?code=..." matches. Only urlType
                    // "sync_url" marks another tracker as synced; other types just close the
                    // screen.
                    if (getIntent().getStringExtra("urlType").equalsIgnoreCase("sync_url")) {
                        prefHelper.setOtherSynced(true);
                        prefHelper.setOtherSyncedName(getIntent().getStringExtra("trackerName"));
                        prefHelper.setOtherSyncedUrl(getIntent().getStringExtra("trackerLogoURL"));
                    }
                    finish();
                }
            }

            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            // A link tapped inside the page shows the progress dialog again, and the next
            // onPageFinished dismisses it. Returning the superclass result leaves the navigation
            // to the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Utilities.showLog("", "when you click on any interlink on webview that time you got url :-" + url);
                if (!isFinishing())
                    progressDialog.show();
                return super.shouldOverrideUrlLoading(view, url);
            }

            // The SSL error decision is left to Utilities.handleSSLError, which receives the
            // handler and context.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Utilities.handleSSLError(handler, view.getContext());
            }
        });
    }

    /**
     * Stores deviceName as the primary device, with "Google Fit" saved as "GoogleFit" and the
     * first-time-connection flag cleared. It then shows a transparent-background dialog with the
     * device icon and a message.
     */
    public void showDialog_DeviceConnected(Context mContext, String deviceName, String device_icon_url) {

        if (deviceName.equalsIgnoreCase("Google Fit")) {
            prefHelper.setIsFirstTimeDeviceConnected(false);
            prefHelper.setPrimaryDeviceConnected("GoogleFit");
        } else
            prefHelper.setPrimaryDeviceConnected(deviceName);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View layout = getLayoutInflater().inflate(R.layout.dialog_deviceconnection, null);
        builder.setView(layout);
        final AlertDialog dialogLayout = builder.create();
        dialogLayout.show();
        dialogLayout.setCancelable(true);
        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ImageView imageView = dialogLayout.findViewById(R.id.image_deviceicon);
        // The icon value "google-fit" selects the bundled logo. Any other value is loaded as a URL
        // by Glide, with a half-size thumbnail shown first and all versions cached on disk.
        if (device_icon_url.equalsIgnoreCase("google-fit")) {
            imageView.setImageResource(R.drawable.ic_google_fit_logo_2018_1);
        } else {
            Glide.with(mContext).load(device_icon_url)
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        }
        TextView text = dialogLayout.findViewById(R.id.text);
        text.setText("Connected to " + deviceName + ". Your health tracker will now allow you track your Active Dayz\u2122");

        final TextView text_button = dialogLayout.findViewById(R.id.text_button);
        text_button.setText("Close");
        RelativeLayout rl_button = dialogLayout.findViewById(R.id.rl_button);
        rl_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set to "Close" just above and not changed in this method, so a tap
                // dismisses the dialog. The other branch opens DashboardActivity and finishes this
                // screen.
                if (text_button.getText().toString().equalsIgnoreCase("Close")) {
                    dialogLayout.dismiss();
                } else {
                    dialogLayout.dismiss();
                    Intent intent = new Intent(SyncrURLWebViewActivity.this, DashboardActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
