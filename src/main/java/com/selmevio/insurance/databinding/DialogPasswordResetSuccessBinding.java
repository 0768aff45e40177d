/*
 * Binds the dialog_password_reset_success layout, whose root is a LinearLayout, to two text views,
 * txt_login and txt_password_change. inflate delegates to bind, which requires both IDs in that
 * order and throws a NullPointerException naming the first missing one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogPasswordResetSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtPasswordChange;

  private DialogPasswordResetSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLogin, @NonNull TextView txtPasswordChange) {
    this.rootView = rootView;
    this.txtLogin = txtLogin;
    this.txtPasswordChange = txtPasswordChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_password_reset_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordResetSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If txt_login is missing, id stays R.id.txt_login and the txt_password_change lookup never
    // runs.
    missingId: {
      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_password_change;
      TextView txtPasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordChange == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both text views are found.
      return new DialogPasswordResetSuccessBinding((LinearLayout) rootView, txtLogin,
          txtPasswordChange);
    }
    // Reached only through a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
