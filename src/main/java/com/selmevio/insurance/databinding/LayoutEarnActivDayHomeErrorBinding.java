/*
 * Binds the layout_earn_activ_day_home_error layout: a ConstraintLayout root with a Button, an
 * ImageView and two TextViews. inflate leads to bind, which looks up the four children in order
 * and throws naming the first missing id. The root is not looked up; it is cast and stored both as
 * rootView and as vwVideoRetry.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutEarnActivDayHomeErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotItt;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblSubErrorDesc;

  /**
   * Same object as the root that getRoot returns; bind fills it from the cast root rather than by
   * id.
   */
  @NonNull
  public final ConstraintLayout vwVideoRetry;

  private LayoutEarnActivDayHomeErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotItt, @NonNull ImageView error, @NonNull TextView lblErrorDesc,
      @NonNull TextView lblSubErrorDesc, @NonNull ConstraintLayout vwVideoRetry) {
    this.rootView = rootView;
    this.btnGotItt = btnGotItt;
    this.error = error;
    this.lblErrorDesc = lblErrorDesc;
    this.lblSubErrorDesc = lblSubErrorDesc;
    this.vwVideoRetry = vwVideoRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarnActivDayHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarnActivDayHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent at inflate time; addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_earn_activ_day_home_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarnActivDayHomeErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnGotItt;
      Button btnGotItt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotItt == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.id.lblSubErrorDesc;
      TextView lblSubErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblSubErrorDesc == null) {
        break missingId;
      }

      // Placed after all lookups, so when a child is missing, the missing-id exception is thrown
      // before any ClassCastException from a wrong root type. The same cast is repeated in the
      // constructor call.
      ConstraintLayout vwVideoRetry = (ConstraintLayout) rootView;

      return new LayoutEarnActivDayHomeErrorBinding((ConstraintLayout) rootView, btnGotItt, error,
          lblErrorDesc, lblSubErrorDesc, vwVideoRetry);
    }
    // Example: with btnGotItt and error found but lblErrorDesc missing, id equals
    // R.id.lblErrorDesc here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
