/*
 * Binds the gym_checkin_raisereq layout: a LinearLayout root holding the raise-request button and
 * a gym-name text view. inflate creates the tree and passes it to bind. bind checks for the button
 * first, then casts the root, then checks for the text view, and returns a binding only if both
 * children exist. GymDetailLayoutBinding.bind uses this on its include_checkin_raisereq view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class GymCheckinRaisereqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRaisereq;

  /**
   * Refers to the same view as getRoot(), since both come from casting the bound root.
   */
  @NonNull
  public final LinearLayout llMainCheckinRaisereq;

  @NonNull
  public final TextView textGymName;

  private GymCheckinRaisereqBinding(@NonNull LinearLayout rootView, @NonNull Button btnRaisereq,
      @NonNull LinearLayout llMainCheckinRaisereq, @NonNull TextView textGymName) {
    this.rootView = rootView;
    this.btnRaisereq = btnRaisereq;
    this.llMainCheckinRaisereq = llMainCheckinRaisereq;
    this.textGymName = textGymName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymCheckinRaisereqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymCheckinRaisereqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only below, and only when attachToParent is true; in that
    // case parent cannot be null.
    View root = inflater.inflate(R.layout.gym_checkin_raisereq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymCheckinRaisereqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_raisereq;
      Button btnRaisereq = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_raisereq);
      if (btnRaisereq == null) {
        break missingId;
      }
      // A root of another type throws ClassCastException here, once btn_raisereq has been found.
      LinearLayout llMainCheckinRaisereq = (LinearLayout) rootView;

      id = R.ViewIds.text_gym_name;
      TextView textGymName = ViewBindings.findChildViewById(rootView, R.ViewIds.text_gym_name);
      if (textGymName == null) {
        break missingId;
      }

      return new GymCheckinRaisereqBinding((LinearLayout) rootView, btnRaisereq,
          llMainCheckinRaisereq, textGymName);
    }
    // The message names the first absent child, btn_raisereq or text_gym_name, by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
