/*
 * Binds layout_gym_check_in, a LinearLayout root with a close Button and two LinearLayout
 * sections, to typed fields. The inflate overloads inflate the layout detached, optionally add it
 * to the given parent, and pass the root to bind, which resolves the children by id. The public
 * container field is the root itself, so container and getRoot() return the same view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutGymCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * This is set from the root by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llFitnessCentre;

  @NonNull
  public final LinearLayout llGymCheckin;

  private LayoutGymCheckInBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout container, @NonNull LinearLayout llFitnessCentre,
      @NonNull LinearLayout llGymCheckin) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.llFitnessCentre = llFitnessCentre;
    this.llGymCheckin = llGymCheckin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGymCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGymCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gym_check_in, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, but this line needs it to be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGymCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run for btnClose, llFitnessCentre and llGymCheckin in that order; the container cast
    // between them assigns no id, so a failure always reports one of these three.
    missingId: {
      id = R.ViewIds.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.ViewIds.llFitnessCentre;
      LinearLayout llFitnessCentre = ViewBindings.findChildViewById(rootView, id);
      if (llFitnessCentre == null) {
        break missingId;
      }

      id = R.ViewIds.llGymCheckin;
      LinearLayout llGymCheckin = ViewBindings.findChildViewById(rootView, id);
      if (llGymCheckin == null) {
        break missingId;
      }

      // The first argument and container are the same root, cast to LinearLayout.
      return new LayoutGymCheckInBinding((LinearLayout) rootView, btnClose, container,
          llFitnessCentre, llGymCheckin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
