/*
 * Wraps the views of the layout_earn_activ_day_home_success layout in one object whose public
 * fields point at its image, text and container views. Callers use either inflate overload, which
 * inflates the layout and passes the root to bind, or they call bind on a root they already hold.
 * bind looks up each required child by id and builds the object only when every one is found. The
 * root itself is kept privately and returned by getRoot, and the vwVideoRetry field refers to that
 * same root view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutEarnActivDayHomeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGotItt;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblSubErrorDesc;

  @NonNull
  public final TextView txtRateSession;

  @NonNull
  public final ConstraintLayout vwHeader;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout vwVideoRetry;

  private LayoutEarnActivDayHomeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGotItt, @NonNull ImageView error, @NonNull TextView lblErrorDesc,
      @NonNull TextView lblSubErrorDesc, @NonNull TextView txtRateSession,
      @NonNull ConstraintLayout vwHeader, @NonNull ConstraintLayout vwVideoRetry) {
    this.rootView = rootView;
    this.btnGotItt = btnGotItt;
    this.error = error;
    this.lblErrorDesc = lblErrorDesc;
    this.lblSubErrorDesc = lblSubErrorDesc;
    this.txtRateSession = txtRateSession;
    this.vwHeader = vwHeader;
    this.vwVideoRetry = vwVideoRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarnActivDayHomeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarnActivDayHomeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params for that
    // parent without adding it; the view is added by hand just below. With attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_earn_activ_day_home_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarnActivDayHomeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view, checked in field order.
    missingId: {
      id = R.ViewIds.btnGotItt;
      ImageView btnGotItt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotItt == null) {
        break missingId;
      }

      id = R.ViewIds.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblSubErrorDesc;
      TextView lblSubErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblSubErrorDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_rate_session;
      TextView txtRateSession = ViewBindings.findChildViewById(rootView, id);
      if (txtRateSession == null) {
        break missingId;
      }

      id = R.ViewIds.vwHeader;
      ConstraintLayout vwHeader = ViewBindings.findChildViewById(rootView, id);
      if (vwHeader == null) {
        break missingId;
      }

      ConstraintLayout vwVideoRetry = (ConstraintLayout) rootView;

      return new LayoutEarnActivDayHomeSuccessBinding((ConstraintLayout) rootView, btnGotItt, error,
          lblErrorDesc, lblSubErrorDesc, txtRateSession, vwHeader, vwVideoRetry);
    }
    // For example, if lblErrorDesc is absent, the message ends with the resource name of
    // R.ViewIds.lblErrorDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
