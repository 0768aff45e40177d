/*
 * Inflates activity_health_prime_rider_web or wraps an already inflated root, then resolves six
 * views and stores them in final fields. inflate always inflates without attaching and adds the
 * root to the parent itself only when asked. bind looks up each required child by id in order and
 * fails with a NullPointerException naming the first id it cannot find. The root is used directly
 * as llMain.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityHealthPrimeRiderWebBinding implements ViewBinding {
  /**
   * This is the same object as llMain, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final WebView webView;

  private ActivityHealthPrimeRiderWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView imgToolbarBack,
      @NonNull LinearLayout llMain, @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imgToolbarBack = imgToolbarBack;
    this.llMain = llMain;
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
  public static ActivityHealthPrimeRiderWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthPrimeRiderWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than the
    // parent. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_health_prime_rider_web, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this line dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthPrimeRiderWebBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error path can name the view that was
    // missing.
    int id;
    // Each break leaves the block early and falls through to the throw below. The only normal exit
    // is the return.
    missingId: {
      id = R.ViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      // The root itself is used here without any lookup. If the root is not a LinearLayout, this
      // cast fails with a ClassCastException rather than the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityHealthPrimeRiderWebBinding((LinearLayout) rootView, closeButton,
          imgToolbarBack, llMain, toolbarTitle, toolbarTop, webView);
    }
    // The name has the form package:id/entry. For example, if toolbar_top is absent, the message
    // ends in ":id/toolbar_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
