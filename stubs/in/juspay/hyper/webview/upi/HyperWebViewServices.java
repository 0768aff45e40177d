// Stand-in for Juspay's UPI web view payment bridge (no payment service here): it adds no UPI bridge to the page, so nothing is paid.
package in.juspay.hyper.webview.upi;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

public class HyperWebViewServices {
    public HyperWebViewServices(Activity activity, WebView webView) {}

    public void attach() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
