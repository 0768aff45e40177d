/*
 * Wraps the views of the webview layout in one object so callers get typed references instead of
 * repeated lookups. Either inflate overload reads the layout and hands the resulting root to bind,
 * which finds each required child by id, casts the root to LinearLayout and stores everything in
 * final fields. Bind can also be called directly on a view that is already inflated. If any
 * required child cannot be found, construction stops with a NullPointerException naming that
 * view's id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class WebviewBinding implements ViewBinding {

  /**
   * Same object as llMain; kept separately so getRoot can return it with its concrete type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgToolbarBack;

  @NonNull public final LinearLayout llMain;

  @NonNull public final LinearLayout llWebviewLoader;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ProgressBar progressBarWebview;

  @NonNull public final ImageView shareButton;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final Toolbar toolbarTop;

  @NonNull public final WebView webView;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null once an
   * instance exists.
   */
  private WebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgToolbarBack,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llWebviewLoader,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarWebview,
      @NonNull ImageView shareButton, @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgToolbarBack = imgToolbarBack;
    this.llMain = llMain;
    this.llWebviewLoader = llWebviewLoader;
    this.progressBar = progressBar;
    this.progressBarWebview = progressBarWebview;
    this.shareButton = shareButton;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving the attaching to the next step; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = ViewIds.img_toolbar_back;
      // Each lookup returns the matching view cast to the local's type, so a view with this id but
      // another class fails here with ClassCastException rather than with the missing-view
      // exception.
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      // The root itself is the llMain view, so it is cast rather than looked up; a root that is
      // not a LinearLayout fails with ClassCastException before any id is reported.
      LinearLayout llMain = (LinearLayout) rootView;

      id = ViewIds.ll_webview_loader;
      LinearLayout llWebviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewLoader == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progress_bar_webview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = ViewIds.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewBinding((LinearLayout) rootView, imgToolbarBack, llMain, llWebviewLoader,
          progressBar, progressBarWebview, shareButton, toolbarTitle, toolbarTop, webView);
    }
    // Example: if toolbar_title is absent, id still holds ViewIds.toolbar_title, getResourceName
    // turns it into its package:type/entry name, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
