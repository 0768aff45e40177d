/*
 * Binds the privacypolicy_termsconditon_layout screen: a heading TextView and a WebView under a
 * LinearLayout root that also serves as llMain. inflate always ends in bind, which checks both
 * children by id and throws NullPointerException naming the first one absent. Because of that
 * check, a built binding has non-null fields, and llMain and getRoot() refer to the same view.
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

public final class PrivacypolicyTermsconditonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final WebView webViewPrivacypolicyTermscondition;

  private PrivacypolicyTermsconditonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvPrivacyPolicy,
      @NonNull WebView webViewPrivacypolicyTermscondition) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.webViewPrivacypolicyTermscondition = webViewPrivacypolicyTermscondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacypolicyTermsconditonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacypolicyTermsconditonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given; the parent supplies layout params, and the
    // addView below runs only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.privacypolicy_termsconditon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacypolicyTermsconditonLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was missing; only
    // success reaches the return.
    missingId: {
      // The root doubles as llMain, so this cast needs no lookup; it throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The WebView is looked up after the TextView, so a layout missing both reports
      // tvPrivacyPolicy.
      id = R.ViewIds.webView_privacypolicy_termscondition;
      WebView webViewPrivacypolicyTermscondition = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrivacypolicyTermscondition == null) {
        break missingId;
      }

      return new PrivacypolicyTermsconditonLayoutBinding((LinearLayout) rootView, llMain,
          tvPrivacyPolicy, webViewPrivacypolicyTermscondition);
    }
    // Only reached through a break; id is then either tvPrivacyPolicy or
    // webView_privacypolicy_termscondition, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
