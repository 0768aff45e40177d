/*
 * Binds the activity_md_webview layout into one object whose public fields give typed access to a
 * back image, a web view, a progress bar, a title text and a toolbar. Callers either inflate the
 * layout through inflate, which delegates to bind, or pass an already inflated root straight to
 * bind. bind stops at the first required id it cannot find, so every field of a constructed
 * instance is non-null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityMdWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final WebView mdWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * assigned once here and never changes afterwards.
   */
  private ActivityMdWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgToolbarBack, @NonNull ConstraintLayout llMain,
      @NonNull WebView mdWebView, @NonNull ProgressBar progressBar, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.imgToolbarBack = imgToolbarBack;
    this.llMain = llMain;
    this.mdWebView = mdWebView;
    this.progressBar = progressBar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still returns the layout's own root, which bind needs; a
    // true attachToParent therefore requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_md_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      // llMain is the root itself rather than a looked-up child, because findChildViewById
      // searches only beneath rootView; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.mdWebView;
      WebView mdWebView = ViewBindings.findChildViewById(rootView, id);
      if (mdWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      return new ActivityMdWebviewBinding((ConstraintLayout) rootView, imgToolbarBack, llMain,
          mdWebView, progressBar, toolbarTitle, toolbarTop);
    }
    // Reached only through a break, so id still holds the id that failed, and getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
