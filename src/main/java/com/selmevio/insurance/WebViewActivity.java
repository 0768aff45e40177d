/*
 * Shows one web page, whose address and title come in as intent extras, inside a WebView, with a
 * toolbar, a share button and a loading Snackbar. The title picks the loading message, whether the
 * WebView cache and storage are wiped first, and how back presses and https links behave. A launch
 * from a notification also clears that notification, lowers the stored notification count and
 * posts a "viewed" action, keeping the request in preferences when the call fails. The
 * WebViewClient routes every navigation and adds or removes the JavaScript bridges per URL. The
 * WebChromeClient's file, camera and location requests are parked in fields until onActivityResult
 * or onRequestPermissionsResult finish them.
 */
package com.selmevio.insurance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.clevertap.android.sdk.CTWebInterface;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import in.juspay.hyper.webview.upi.HyperWebViewServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers pass the page title under KEY_TITLE and the address under KEY_URL; the title text is
 * also compared against fixed strings in onCreate, shouldOverrideUrlLoading and onBackPressed.
 */
public class WebViewActivity extends BaseActivity {

    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    /**
     * FILECHOOSER_RESULTCODE and CAMERA_MIC_PERMISSION_REQUEST_CODE share the value 1 without
     * clashing, because one returns through onActivityResult and the other through
     * onRequestPermissionsResult.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int CAMERA_MIC_PERMISSION_REQUEST_CODE = 1;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 3;
    private WebView webView;
    private ImageView imgBack, shareButton;
    private TextView toolbarTitle;
    private Toast mToastToShow;
    /**
     * Pending file-chooser callbacks: mUploadMessageB for the single-Uri openFileChooser path,
     * mUploadMessage for onShowFileChooser's Uri array; each is set just before the chooser opens
     * and nulled once onActivityResult has delivered a value.
     */
    private ValueCallback<Uri> mUploadMessageB;
    private ValueCallback<Uri[]> mUploadMessage;
    private ProgressBar progressBar;
    private String msg = "Please wait while we fetch your data!";
    /**
     * When false, onCreate clears the WebView cache, switches to LOAD_NO_CACHE and deletes all
     * WebStorage data before the first load; only the therapist and the two happiness titles set
     * it true.
     */
    boolean keepCache = false;
    /**
     * These default to "" rather than null so the TextUtils.isEmpty checks in onPageFinished
     * behave the same when the launch did not come from a notification.
     */
    private String fromNotifications = "", url="", wellness_id = "", member_id = "";
    private PrefHelper prefHelper;
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    private LinearLayout llWebviewLoader;
    /**
     * When non-empty, onPageFinished closes this screen as soon as a finished URL contains this
     * value, ignoring case.
     */
    private String redirectURI="";
    /**
     * The web page's camera request, held while the runtime CAMERA prompt is showing;
     * onRequestPermissionsResult grants it once the user allows.
     */
    private PermissionRequest cameraPermission;
    /**
     * While false, back on the Digital Health Assessment page asks the page to show its close
     * warning instead of leaving; setIsDeviceClose sets it.
     */
    private boolean isDeviceClose = false;
    private HyperWebViewServices hyperWebViewServices = null;

    /**
     * The origin and callback from a geolocation prompt that is waiting for the runtime location
     * dialog; onRequestPermissionsResult answers them once and then nulls both.
     */
    private GeolocationPermissions.Callback mGeolocationCallback;
    private String mGeolocationOrigin;

    @Override
    protected int getLayoutResource() {
        return R.layout.webview;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        // The hardware-acceleration flag goes on the window before super.onCreate, ahead of any
        // content view, because Android applies it when the window's views are created.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so the setup below still runs when the device is
        // offline.
        if(!Utilities.isOnline(this)){
            finish();
        }
        toolbarTitle = findViewById(R.id.toolbar_title);
        // A missing title extra leaves the toolbar text empty. That text is later compared with
        // fixed titles to choose link and back behaviour.
        toolbarTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        shareButton = findViewById(R.id.shareButton);
        // The share button appears for the blog title or whenever a "Blog" extra is present,
        // whatever its value.
        if (getIntent().hasExtra(KEY_TITLE) && "Activ Living Blog".equals(getIntent().getStringExtra(KEY_TITLE))) {
            shareButton.setVisibility(View.VISIBLE);
        }
        if(getIntent().hasExtra("Blog")){
            shareButton.setVisibility(View.VISIBLE);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the URL the screen was launched with, not the page currently displayed
                // after in-page navigation.
                if (getIntent().hasExtra(KEY_URL) && getIntent().getStringExtra(KEY_URL)!= null && !getIntent().getStringExtra(KEY_URL).toString().isEmpty()){
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra(KEY_URL));
                    startActivity(Intent.createChooser(intent, "Share using"));
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the close event, then uses the same back handling as the hardware back key.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("webview", "click-icon", "webview_close", null);
                onBackPressed();
            }
        });

        // Created before the notification block, which reads and writes the stored notification
        // count through it.
        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,toolbarTitle.getText().toString(), null);

        // Runs only when the launch carried a "fromNotifications" extra. It copies the optional
        // extras, clears the tray entry, updates the count and reports the view.
        if(getIntent() != null && getIntent().getStringExtra("fromNotifications") != null){
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if(getIntent().getStringExtra("fromNotificationsTray")!= null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if(getIntent().getStringExtra("wellness_id")!= null) {
                wellness_id = getIntent().getStringExtra("wellness_id");
            }

            // 0 is both the default and the "absent" value, so noti_id is only replaced by a real
            // id.
            if(getIntent().getIntExtra("noti_id",0)!= 0)
            {
                noti_id = getIntent().getIntExtra("noti_id",0);
            }
            if(getIntent().getStringExtra("member_id")!= null) {
                member_id = getIntent().getStringExtra("member_id");
            }
            if(getIntent().getStringExtra("url")!= null) {
                url = getIntent().getStringExtra("url");
            }
            if(getIntent().getStringExtra("redirect_uri")!= null) {
                redirectURI = getIntent().getStringExtra("redirect_uri");
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // A missing "template_id_delete" extra makes this cancel notification id 0.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete",0));
            // One notification has now been read. For example, a count of 1 drops to 0, and the id
            // 4 notification is then cancelled too.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if(prefHelper.getNotificationCount() == 0){
                NotificationManagerCompat notificationManager1 = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManager1.cancel(4);
            }

            // The request carries a single item: the notification id taken from the "noti_id"
            // extra ("0" when absent) and a view action of "1".
            NotificationActionRequestModel notificationActionApiRequestModel = new NotificationActionRequestModel();
            notificationActionApiRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData selectedData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> selectedlist = new ArrayList<>();
            // The item is added to the list before its fields are set; the list holds the same
            // object, so the later setters still reach the posted request.
            selectedlist.add(selectedData);
            notificationActionApiRequestModel.setPostData(selectedlist);
            selectedData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id",0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionBean.setView("1");
            selectedData.setActions(actionBean);
            // Runs after the network call returns. A failed call, or a reply with a code other
            // than 1 and a non-empty first data entry, appends this request to prefHelper's
            // offline list. The top-level id is first copied from its first item.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionViewCallback = (isSuccessfull, responseModel) -> {
                if (!isSuccessfull) {
                    List<NotificationActionRequestModel> notificationViewCallbackList = prefHelper.getOfflineNotificationData();
                    notificationActionApiRequestModel.setNotificationId(notificationActionApiRequestModel.getPostData().get(0).getNotificationId());
                    notificationViewCallbackList.add(notificationActionApiRequestModel);
                    prefHelper.setNotificationOfflineData(notificationViewCallbackList);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                } else {
                    // A code of 1 stores nothing. A non-1 code whose data list is null or empty
                    // also stores nothing.
                    if (responseModel.getCode() != 1 && responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                        List<NotificationActionRequestModel> notificationViewCallbackList = prefHelper.getOfflineNotificationData();
                        notificationActionApiRequestModel.setNotificationId(notificationActionApiRequestModel.getPostData().get(0).getNotificationId());
                        notificationViewCallbackList.add(notificationActionApiRequestModel);
                        prefHelper.setNotificationOfflineData(notificationViewCallbackList);
                        Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    }
                }
            };
            RetrofitService.createService().create(API.class)
                    .postNotificationsActionAPI(notificationActionApiRequestModel)
                    .enqueue(new GenericCallBack(this,true, notificationActionViewCallback,false));
        }
        // Titles are matched ignoring case. Only "therapist", "happiness quotient" and "happiness
        // buddy" keep the cache; every other title, listed or not, gets a fetch message and a
        // wiped cache. An empty or missing title keeps the default message, with keepCache still
        // false.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_TITLE))) {
            if (getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("therapist")) {
                msg = getString(R.string.looking_for_therapist);
                keepCache = true;
            } else if (getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("happiness quotient")) {
                msg = getString(R.string.loading_happiness_quotient_test);
                keepCache = true;
            } else if (getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("happiness buddy")) {
                msg = getString(R.string.connecting_to_happiness_buddy);
                keepCache = true;
            } else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("book health assessment")){
                msg = getString(R.string.please_wait_while_we_fetch_data);
                keepCache = false;
            } else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("list of devices")) {
                msg = getString(R.string.please_wait_while_we_fetch_list_of_device);
                keepCache = false;
            } else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("Activ Living Blog")) {
                msg = getString(R.string.please_wait_while_we_fetch_articles);
                keepCache = false;
            }else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("Policy Wording")) {
                msg = getString(R.string.please_wait_while_we_fetch_data);
                keepCache = false;
            }else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("Policy Summary")){
                msg = getString(R.string.please_wait_while_we_fetch_data);
                keepCache = false;
            }else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("Policy Schedule")) {
                msg = getString(R.string.please_wait_while_we_fetch_data);
                keepCache = false;
            }else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("E-Card")) {
                msg = getString(R.string.please_wait_while_we_fetch_ecard);
                keepCache = false;
            }else if(getIntent().getStringExtra(KEY_TITLE).equalsIgnoreCase("Policy Renew")) {
                msg = getString(R.string.please_wait_while_we_fetch_data);
                keepCache = false;
            }else {
                msg = getString(R.string.please_wait_while_we_fetch_data);
                keepCache = false;
            }

        }


        // The 500000 ms duration keeps the Snackbar up far beyond a normal page load, so
        // onPageFinished's dismiss is what normally hides it.
        Snackbar snackBar = Snackbar.make(findViewById(R.id.ll_main), "" + msg, Snackbar.LENGTH_LONG);
        snackBar.setDuration(500000);
        snackBar.show();
        progressBar = findViewById(R.id.progress_bar);
        // The spinner shows and the WebView stays GONE until onPageCommitVisible swaps them, so a
        // blank page is never seen.
        progressBar.setVisibility(View.VISIBLE);

        llWebviewLoader = findViewById(R.id.ll_webview_loader);
        webView = findViewById(R.id.webView);
        // The HyperWebViewServices helper is attached to the WebView before its settings and first
        // load; its activity results come back through request code 19 in onActivityResult.
        hyperWebViewServices = new HyperWebViewServices(this, webView);
        hyperWebViewServices.attach();
        webView.setVisibility(View.GONE);
        if (!keepCache) {
            Log.i("zzz webView","!keepCache");
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            WebStorage.getInstance().deleteAllData();
        }
        // JavaScript, DOM storage, geolocation and script-opened windows are enabled for the
        // loaded pages, while file URLs may not read other files or other origins.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // Bridges are chosen for the launch URL before the first load; shouldOverrideUrlLoading
        // chooses again for each later navigation.
        setJavascriptInterfaces(getIntent().getStringExtra(KEY_URL));
        // A download leaves the app: the URL goes to any app that handles ACTION_VIEW and this
        // screen closes. If no app can take it, the exception is logged and the screen stays open,
        // since finish() is inside the try.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.i("zzz webView", "onDownloadStart");
                Log.e("ERROR", "end URL" + url);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                // History is wiped on every resource load and again in onPageFinished. So
                // canGoBack is normally false and back usually closes the screen rather than
                // stepping back a page.
                view.clearHistory();
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.i("zzz webView", "shouldOverrideUrlLoading: "+url);
                // Re-checks the bridges on every navigation, so leaving an insurer page removes
                // "Android" and "CleverTap" for the next page.
                setJavascriptInterfaces(url);
                // Phone links open the dialer with the number filled in. The WebView itself never
                // loads them.
                if (url.startsWith("tel:")) {
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    dial.setData(Uri.parse(url));
                    startActivity(dial);
                    return true;
                } else if (url.contains("status=user_cancelled")) {
                    view.loadUrl(url);
                    return true;
                } else if (url.contains("status=auto_declined")) {
                    view.loadUrl(url);
                    return true;
                } else if (url.contains("status=error")) {
                    view.loadUrl(url);
                    return true;
                }else if (url.contains("status=auto_approved")) {
                    view.loadUrl(url);
                    return true;
                }
                else if (url.contains("status=needs_review"))
                {
                    view.loadUrl(url);
                    return true;
                }
                else if (url.contains("status=authorized"))
                {
                    view.loadUrl(url);
                    return true;
                }
                else if (url.contains("status=CHARGED"))
                {
                    view.loadUrl(url);
                    return true;
                }
                else if (url.startsWith("https://") && (toolbarTitle.getText()!=null && toolbarTitle.getText().equals(getString(R.string.digital_health_assessment)))) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    WebViewActivity.this.startActivity(i);
                    return true;
                }

                else if (url.startsWith("https://") && (toolbarTitle.getText()!=null && toolbarTitle.getText().equals("Active Age\u2122"))) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    WebViewActivity.this.startActivity(i);
                    return true;
                }
                // Everything else loads in this same WebView. Returning true tells the WebView the
                // navigation has been handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // The first committed frame is the signal to hide the spinner and reveal the
                // WebView.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                Log.i("zzz webView", "onPageCommitVisible");
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                view.clearHistory();
                super.onPageFinished(view, url);
                Log.i("zzz webView", "onPageFinished");
                // The Snackbar is dismissed when any page finishes loading, except when this
                // screen is already closing.
                if (!WebViewActivity.this.isFinishing()) {
                    if (snackBar != null) {
                        snackBar.dismiss();
                    }
                }

                // Example: with redirectURI "done", a finished URL ending in "/Done?x=1"
                // lowercases to contain "done" and closes the screen. After a notification launch,
                // it starts DashboardActivity as a new task with the back stack cleared and passes
                // fromNotifications along. Otherwise it just finishes back to the previous screen.
                if(!TextUtils.isEmpty(redirectURI))
                {
                    Log.i("zzz webView", "redirect UI");

                    if(url.toLowerCase().contains(redirectURI.toLowerCase()))
                    {
                        if(!TextUtils.isEmpty(fromNotifications)) {
                            Intent i = new Intent(WebViewActivity.this, DashboardActivity.class);
                            i.putExtra("fromNotifications", fromNotifications);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            WebViewActivity.this.startActivity(i);
                            finish();
                        }else{
                            finish();
                        }
                    }
                }
            }

        });

        Utilities.showLog("webViewURL", getIntent().getStringExtra(KEY_URL));

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // The callback is stored before the chooser opens; returning true promises the
                // WebView that onActivityResultAboveL will answer it.
                mUploadMessage = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            // This has no @Override because it is not part of the public WebChromeClient API; only
            // WebViews that call it by name reach it, and it feeds the single-Uri callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessageB = valueCallback;
                openImageChooserActivity();
            }

            // Invoked when the web view wants to check whether your app has permission to use a resource specified by the permission request.
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Log.i("zzz webView","onPermission");
                // Origins that Utilities.isInsurerUrl rejects are always denied, even when the app
                // already holds CAMERA. For insurer origins, holding CAMERA alone grants every
                // resource the page asked for.
                if (!Utilities.isInsurerUrl(request.getOrigin().toString())) {
                    request.deny();
                }
                else if (ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Permission has already been granted
                    request.grant(request.getResources());
                }
                else {
                    // requestPermissions is asynchronous and its result arrives later on the main
                    // thread, so storing the request after the call is still in time for
                    // onRequestPermissionsResult.
                    showCameraMicPermission();
                    cameraPermission=request;
                }

            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                super.onPermissionRequestCanceled(request);
                Log.i("zzz webView","onPermissionRequestCanceled");
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Log.i("zzz_webView", "onGeolocationPermissionsShowPrompt invoked for origin: " + origin);

            // Before Android M there is no runtime location prompt, so the origin is allowed at
            // once; the third argument false means WebView will ask again next time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    callback.invoke(origin, true, false);
                } else {
                boolean fineLocationGranted = (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                boolean coarseLocationGranted = (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);

                // Either fine or coarse location is enough. Only when both are missing is the
                // callback parked and both permissions requested.
                if (!fineLocationGranted && !coarseLocationGranted) {
                    mGeolocationOrigin = origin;
                    mGeolocationCallback = callback;
                    ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                } else {
                    callback.invoke(origin, true, false);
                }
            }
        }
    });

        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions,
                                           final int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
                // An empty result array, which Android reports when the prompt is interrupted,
                // only shows a toast and leaves cameraPermission unanswered.
                if (grantResults.length > 0) {
                    // Index 0 is CAMERA because showCameraMicPermission asks for that one
                    // permission only.
                    if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if(cameraPermission!=null && cameraPermission.getResources()!=null)
                            cameraPermission.grant(cameraPermission.getResources());

                    }else if(grantResults[0] == PackageManager.PERMISSION_DENIED){
                        // The dialog's dismiss takes the user back and opens the app's settings
                        // page.
                        showCameraMicPermissionDialog();
                    }else{
                        Toast.makeText(this, "Unable to Access Camera", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(this, "Unable to Access Camera", Toast.LENGTH_LONG).show();
                }

            } else if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
                boolean fineLocationGranted = false;
                boolean coarseLocationGranted = false;

                // Results are matched by permission name, since grantResults runs in step with the
                // permissions array and not in a fixed order.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        fineLocationGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    } else if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        coarseLocationGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }

                // With neither permission, the page is told no and the settings dialog appears;
                // with either one, the page is allowed. In both cases, the parked callback is
                // cleared afterwards so it is answered only once.
                if (!fineLocationGranted && !coarseLocationGranted) {
                    if (mGeolocationCallback != null && mGeolocationOrigin != null) {
                        mGeolocationCallback.invoke(mGeolocationOrigin, false, false);
                    }
                    Log.i("zzz_webView", "Location permission denied ");
                    showLocationPermissionDeniedDialog();
                } else {
                    if (mGeolocationCallback != null && mGeolocationOrigin != null) {
                        mGeolocationCallback.invoke(mGeolocationOrigin, true, false);
                    }
                }

                mGeolocationCallback = null;
                mGeolocationOrigin = null;
            }
        }

    private void showLocationPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Activ Health");
        builder.setMessage("Location Permission Denied!\n\nPlease enable location permissions from settings.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the app's permission settings through Utilities, then closes the
                        // dialog.
                        Utilities.goToPermissionSetting(WebViewActivity.this);
                        dialog.cancel();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        Utilities.showLog("zzz ","onBackPressed");
        // While isDeviceClose is false, back on the Digital Health Assessment page only runs the
        // page's WarningClosePopupOpen() and stays put. Once setIsDeviceClose(true) has been
        // called, back behaves as on other pages.
        if (toolbarTitle.getText()!=null && toolbarTitle.getText().equals(getString(R.string.digital_health_assessment)) && !isDeviceClose){
            Utilities.showLog("zzz ","Digital Health Assessment onBackPressed");

            // Ask the page to show its close warning popup
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("WarningClosePopupOpen()",null);
                    Utilities.showLog("zzz ", "evaluateJavascript WarningClosePopupOpen onBackPressed");
                }
            });
            return;



        }else if (getIntent().hasExtra("from_deeplink")){
            Intent i = new Intent(this, DashboardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        // Because of the clearHistory calls above, this usually finds no history and closes the
        // screen through super.onBackPressed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            Log.i("zzz webView url", "onBackPress");
            super.onBackPressed();
        }
    }

    /**
     * Only openable image content is offered, and no multiple-selection extra is set.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILECHOOSER_RESULTCODE) {
            // With neither callback pending, there is nobody to answer, so the result is dropped.
            if (null == mUploadMessageB && null == mUploadMessage) return;

            // A cancel or an empty return yields null, which tells the single-Uri callback that
            // nothing was picked.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();

            // The array callback, from onShowFileChooser, takes precedence when both are set.
            if (mUploadMessage != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);

            } else if (mUploadMessageB != null) {

                mUploadMessageB.onReceiveValue(result);
                mUploadMessageB = null;
            }

        }

        // Request code 19 is passed to the HyperWebViewServices helper attached in onCreate.
        if(requestCode == 19)
        {
            hyperWebViewServices.onActivityResult(requestCode,resultCode,intent);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadMessage == null)
            return;
        // Stays null on cancel or empty data, and the page receives null as "no file chosen".
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // ClipData fills one entry per picked item. A non-null data string then replaces
                // that array with a single entry; for example, one picked image usually arrives as
                // data and yields a one-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Each callback is answered once, then nulled so the next chooser starts clean.
        mUploadMessage.onReceiveValue(results);
        mUploadMessage = null;
    }

    private void showCameraMicPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Activ Health");
        builder.setPositiveButton(android.R.string.ok, null);
        // The message names the current screen by its toolbar title.
        builder.setMessage("Please enable Camera " +
                " permission to proceed" +
                " with " + toolbarTitle.getText().toString() +
                ".");
        // Any dismissal, OK or otherwise, goes back first and then opens the app's settings, which
        // also closes this screen.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onBackPressed();
                openAppSettings();
            }
        });

        builder.show();
    }

    private void showCameraMicPermission(){
        // Only CAMERA is requested; the answer comes back to onRequestPermissionsResult under
        // CAMERA_MIC_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},CAMERA_MIC_PERMISSION_REQUEST_CODE);
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // This screen finishes right after launching settings, so coming back from settings lands
        // on the screen beneath.
        startActivityForResult(intent, 111);
        finish();
    }

    // The app's interfaces are there only for the insurer's own pages; the page loaded next gets or loses them.
    private void setJavascriptInterfaces(String url) {
        // "Android" exposes a WebViewJavaScriptInterface built with this activity, and "CleverTap"
        // exposes the CTWebInterface on the default CleverTapAPI instance. Both names are removed
        // for any other URL.
        if (Utilities.isInsurerUrl(url)) {
            webView.addJavascriptInterface(new WebViewJavaScriptInterface(this), "Android");
            webView.addJavascriptInterface(new CTWebInterface(CleverTapAPI.getDefaultInstance(this)),"CleverTap");
        } else {
            webView.removeJavascriptInterface("Android");
            webView.removeJavascriptInterface("CleverTap");
        }
    }

    /**
     * Public, so objects holding this activity, such as the WebViewJavaScriptInterface built with
     * it, can turn off the back-button interception.
     */
    public void setIsDeviceClose(boolean isDeviceClose) {
        this.isDeviceClose = isDeviceClose;
        Utilities.showLog("zzz ","setIsDeviceClose= "+isDeviceClose);
    }


}
