/*
 * Binds the layout that shows a username with a login button to typed fields. inflate creates the
 * LinearLayout-rooted layout and hands its root to bind. bind finds btnLogin and txtUsername by ID
 * and stores them, or throws a NullPointerException naming the first ID that was not found.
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

public final class ForgotUsernameViewUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView txtUsername;

  private ForgotUsernameViewUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotUsernameViewUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotUsernameViewUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does that when asked, after
    // layout params were taken from parent.
    View root = inflater.inflate(R.layout.forgot_username_view_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotUsernameViewUsernameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break skips to the error path with id still set to the ID that
    // failed.
    missingId: {
      id = R.ViewIds.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ForgotUsernameViewUsernameBinding((LinearLayout) rootView, btnLogin, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
