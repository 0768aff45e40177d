/*
 * Gives typed access to the three text views of gotologin_dialog under a LinearLayout root, using
 * view binding. inflate produces the hierarchy unattached, optionally adds it to the parent, and
 * then calls bind. bind fills the fields by id lookup and throws for the first view that is
 * missing.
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

/**
 * Only bind can create an instance, so all three views are present whenever one exists.
 */
public final class GotologinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView txtLogin;

  private GotologinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull TextView textClose, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.textClose = textClose;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GotologinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotologinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout's own root is returned and passed to
    // bind; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.gotologin_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GotologinDialogBinding bind(@NonNull View rootView) {
    // Lookups run in the order error_text, text_close, txt_login, and id holds the current one.
    // The first missing view ends the labeled block, and id then identifies it.
    int id;
    missingId: {
      id = R.ViewIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, R.ViewIds.error_text);
      if (errorText == null) {
        break missingId;
      }

      id = R.ViewIds.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, R.ViewIds.text_close);
      if (textClose == null) {
        break missingId;
      }

      id = R.ViewIds.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_login);
      if (txtLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new GotologinDialogBinding((LinearLayout) rootView, errorText, textClose, txtLogin);
    }
    // Reached only through a break; it turns the missing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
