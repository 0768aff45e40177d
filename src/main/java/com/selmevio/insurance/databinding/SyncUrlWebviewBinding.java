/*
 * Holds typed references to the two child views of the sync_url_webview layout, a TextView and a
 * WebView, plus its LinearLayout root. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up both children by ID and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Final and built only through bind, so every instance has both children present.
 */
public final class SyncUrlWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final WebView webviewSyncURL;

  private SyncUrlWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSkip,
      @NonNull WebView webviewSyncURL) {
    this.rootView = rootView;
    this.txtSkip = txtSkip;
    this.webviewSyncURL = webviewSyncURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncUrlWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added to parent afterwards. This
   * way bind receives the layout root, not the parent.
   */
  @NonNull
  public static SyncUrlWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_url_webview, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only within rootView. The root must be a LinearLayout, because the constructor call
   * casts it to that type.
   */
  @NonNull
  public static SyncUrlWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block reaches its return only when both lookups succeed. A break leaves id
    // holding the ID that failed.
    missingId: {
      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.webview_syncURL;
      WebView webviewSyncURL = ViewBindings.findChildViewById(rootView, id);
      if (webviewSyncURL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children exist.
      return new SyncUrlWebviewBinding((LinearLayout) rootView, txtSkip, webviewSyncURL);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
