/*
 * Binds the successful check-in layout: a LinearLayout root, exposed also as llMainCheckinSuccess,
 * containing a button and a gym name label. inflate creates the tree and calls bind, which finds
 * the two children and throws if either is missing. The past check-in screen builds this binding
 * from its include_gym_success view.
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

public final class GymSucessfulCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final LinearLayout llMainCheckinSuccess;

  @NonNull
  public final TextView textGymName;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private GymSucessfulCheckinBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome,
      @NonNull LinearLayout llMainCheckinSuccess, @NonNull TextView textGymName) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.llMainCheckinSuccess = llMainCheckinSuccess;
    this.textGymName = textGymName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymSucessfulCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymSucessfulCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if asked, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.gym_sucessful_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymSucessfulCheckinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Looked up first, so if both children are absent the message names btn_home.
      id = R.ViewIds.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // The root itself, cast rather than searched, so it never sets id; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout llMainCheckinSuccess = (LinearLayout) rootView;

      id = R.ViewIds.text_gym_name;
      TextView textGymName = ViewBindings.findChildViewById(rootView, id);
      if (textGymName == null) {
        break missingId;
      }

      return new GymSucessfulCheckinBinding((LinearLayout) rootView, btnHome, llMainCheckinSuccess,
          textGymName);
    }
    // Turns the missing view's ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
