/*
 * Binds the gym_checkin_loading_layout layout, a LinearLayout root with a close button and a text
 * view. bind requires both children and fails with a NullPointerException naming the first one
 * that is missing. The root is stored twice, as rootView and as llMainCheckinLoading.
 * GymDetailLayoutBinding.bind calls this bind on its include_checkin_loading view, so that
 * included view must meet the same rules.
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

public final class GymCheckinLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Same object as getRoot(); bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llMainCheckinLoading;

  @NonNull
  public final TextView txtCheckinginto;

  private GymCheckinLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout llMainCheckinLoading, @NonNull TextView txtCheckinginto) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llMainCheckinLoading = llMainCheckinLoading;
    this.txtCheckinginto = txtCheckinginto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymCheckinLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymCheckinLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, and only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_checkin_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymCheckinLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_close);
      if (btnClose == null) {
        break missingId;
      }
      // This cast happens after btn_close is found but before the text lookup. A root that is not
      // a LinearLayout throws ClassCastException even when txt_checkinginto is also missing.
      LinearLayout llMainCheckinLoading = (LinearLayout) rootView;

      id = R.ViewIds.txt_checkinginto;
      TextView txtCheckinginto = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_checkinginto);
      if (txtCheckinginto == null) {
        break missingId;
      }

      return new GymCheckinLoadingLayoutBinding((LinearLayout) rootView, btnClose,
          llMainCheckinLoading, txtCheckinginto);
    }
    // id still holds whichever lookup failed, btn_close or txt_checkinginto, and its resource name
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
