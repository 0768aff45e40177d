/*
 * Binds the faq_search_webview layout, a LinearLayout root with a close ImageView and a WebView.
 * Both inflate methods build the view tree and pass it to bind. bind finds the two children by id
 * and fails with a NullPointerException naming the first one that is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FaqSearchWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final WebView webViewFaqSearch;

  private FaqSearchWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull WebView webViewFaqSearch) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.webViewFaqSearch = webViewFaqSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSearchWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSearchWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the branch below adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.faq_search_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSearchWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_close is checked before webView_faq_search, so a layout missing both reports
      // img_close.
      id = R.ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.webView_faq_search;
      WebView webViewFaqSearch = ViewBindings.findChildViewById(rootView, id);
      if (webViewFaqSearch == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new FaqSearchWebviewBinding((LinearLayout) rootView, imgClose, webViewFaqSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
