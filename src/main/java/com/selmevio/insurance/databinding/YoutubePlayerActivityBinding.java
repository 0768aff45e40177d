/*
 * Binds the youtube_player_activity layout, whose RelativeLayout root contains a WebView, a loader
 * row with a progress bar, and an error page with a retry button. Both inflate overloads inflate
 * detached, optionally add the root to parent, then call bind. bind looks up the five children in
 * a fixed order and throws, naming the first one that is missing. Otherwise it builds the binding
 * with every field non-null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class YoutubePlayerActivityBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWebviewLoader;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewErrorPage;

  @NonNull
  public final ImageButton webViewRetryOnError;

  /**
   * Private; only bind calls it, after confirming that all five views exist.
   */
  private YoutubePlayerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWebviewLoader, @NonNull ProgressBar progressBarWebview,
      @NonNull WebView webView, @NonNull LinearLayout webViewErrorPage,
      @NonNull ImageButton webViewRetryOnError) {
    this.rootView = rootView;
    this.llWebviewLoader = llWebviewLoader;
    this.progressBarWebview = progressBarWebview;
    this.webView = webView;
    this.webViewErrorPage = webViewErrorPage;
    this.webViewRetryOnError = webViewRetryOnError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent can still supply layout
    // parameters; attachment is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayerActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the first missing view, e.g.
    // R.id.webView when the loader and progress bar are found but the WebView is not.
    int id;
    missingId: {
      id = R.id.ll_webview_loader;
      LinearLayout llWebviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewLoader == null) {
        break missingId;
      }

      id = R.id.progress_bar_webview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewErrorPage;
      LinearLayout webViewErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (webViewErrorPage == null) {
        break missingId;
      }

      id = R.id.webViewRetryOnError;
      ImageButton webViewRetryOnError = ViewBindings.findChildViewById(rootView, id);
      if (webViewRetryOnError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though every
      // child was found.
      return new YoutubePlayerActivityBinding((RelativeLayout) rootView, llWebviewLoader,
          progressBarWebview, webView, webViewErrorPage, webViewRetryOnError);
    }
    // Converts the failing id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
