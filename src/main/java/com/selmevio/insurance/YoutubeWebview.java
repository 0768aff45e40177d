/*
 * Plays a video URL inside a supplied WebView. It substitutes the URL into a bundled full-screen
 * HTML asset and loads the result as base64 data. The supplied loader and no-internet layouts are
 * switched to match load success or failure. Callers construct it with the views and then call
 * load for each URL.
 */
package com.selmevio.insurance;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.selmevio.insurance.utils.Utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class YoutubeWebview {


    private WebView webview;
    private Context context;
    private LinearLayout loaderDialog, noInternetLayout;
    private String url;


    private static final String HTML_TEMPLATE_YOUTUBE_VIDEO = "youtube_video.html";
    private static final String HTML_TEMPLATE_WEB_VIDEO = "web_video.html";
    private static final String HTML_TEMPLATE_WEB_VIDEO_FULL_SCREEN = "web_video_full_screen.html";


    public YoutubeWebview(Context context, WebView webview, LinearLayout noInternetLayout, LinearLayout loaderDialog
                          ) {
        this.webview = webview;
        this.context = context;
        this.noInternetLayout = noInternetLayout;
        this.loaderDialog = loaderDialog;
    }

    public void load(final String url) {
        noInternetLayout.setVisibility(View.GONE);

        // An alpha of 1 out of 255 makes the background almost fully transparent.
        webview.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webview.getSettings().setJavaScriptEnabled(true);

        webview.clearCache(true);
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // When online, only an error whose URL equals the requested video URL (ignoring
                // case) swaps in the error layout, and other resource errors are ignored. When
                // offline, every error hides the page and shows the error layout.
                if (Utilities.isInternetAvailable(context)) {
                    if (request.getUrl().toString().equalsIgnoreCase(url)) {
                        loaderDialog.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                        // Pausing the hidden WebView stops its playback and timers.
                        view.onPause();
                    }
                } else {
                    view.setVisibility(View.GONE);
                    view.onPause();
                    noInternetLayout.setVisibility(View.VISIBLE);
                }
                super.onReceivedError(view, request, error);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                noInternetLayout.setVisibility(View.GONE);
                loaderDialog.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }

            // Returning true stops the WebView from loading any navigation the page starts, so it
            // stays on the template.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });


        this.url = url;
        Log.e("classname",context.getClass().getSimpleName());
        String txtHTML;
        String videoURl = readFromfile(HTML_TEMPLATE_WEB_VIDEO_FULL_SCREEN, context);
        Log.e("videoURL",videoURl);
        // Each literal %1 in the template becomes the video URL. If the asset could not be read,
        // the template is empty and the WebView loads an empty page.
        txtHTML = videoURl.replace("%1", url);
        Log.e("url",txtHTML);
        // Encoding as base64 lets loadData take the HTML with the "base64" encoding name, so
        // characters such as # or % in the page are not read as URL syntax.
        String encodedHtml = Base64.encodeToString(txtHTML.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
        webview.loadData(encodedHtml, "text/html", "base64");

    }

    /**
     * Reads a bundled asset as one string. readLine strips line breaks and the lines are joined
     * without separators, so a two-line file "a" and "b" comes back as "ab". On any read error the
     * method returns whatever was read so far, possibly an empty string.
     */
    public String readFromfile(String fileName, Context context) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            fIn = context.getResources().getAssets().open(fileName);
            isr = new InputStreamReader(fIn);
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Each close is guarded by a null check, since opening can fail before the later
            // readers exist. A close failure is swallowed, so the text already read is still
            // returned.
            try {
                if (isr != null) {
                    isr.close();
                }
                if (fIn != null) {
                    fIn.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        return returnString.toString();
    }
}
