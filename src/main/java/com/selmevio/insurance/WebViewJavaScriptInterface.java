/*
 * Exposes methods that page JavaScript can call. They show a message as a toast, or close the
 * hosting WebViewActivity through its back handling.
 */
package com.selmevio.insurance;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.selmevio.insurance.utils.Utilities;

class WebViewJavaScriptInterface {

    private Context context;
    private static final String TAG = "WebView";

    /*
     * Need a reference to the context in order to show messages and reach the hosting activity
     */
    public WebViewJavaScriptInterface(Context context) {
        // deviceClose casts this context to WebViewActivity, so that is the only context type it
        // works with.
        this.context = context;
    }

    /**
     * Called from the page's JavaScript.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        Log.v(TAG, "message ----" + message);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void deviceClose() {
        Utilities.showLog("zzz ","WebViewJavaScriptInterface deviceClose");
        ((WebViewActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((WebViewActivity) context).setIsDeviceClose(true);
                ((WebViewActivity) context).onBackPressed();
            }
        });
    }


}
